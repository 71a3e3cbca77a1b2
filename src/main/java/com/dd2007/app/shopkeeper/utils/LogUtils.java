/*
 * Wraps android.util.Log behind the DEBUG switch and prefixes every tag with AppConfig.TAG plus a
 * fixed suffix. Each public overload takes either a Context, whose class simple name becomes the
 * tag, or only a message, which leaves the tag suffix empty. For v, d, w and e, a private method
 * adds the file, line, method, thread and class of the caller, read from a fixed stack depth, so
 * the nesting of these calls must stay as it is. The i level and showResponse log only the
 * message, with no caller detail.
 */
package com.dd2007.app.shopkeeper.utils;

import android.content.Context;
import android.util.Log;

import java.net.SocketTimeoutException;

public class LogUtils {

    /**
     * A compile-time constant: when it is false, the guarded bodies do nothing and the tag helpers
     * return empty strings.
     */
    public static final boolean DEBUG = true;

    private static final String SEPARATOR = ", ";

    // Log.v
    private static void v(String tag, String strMsg) {
        if (DEBUG) {
            // Index 4 skips the frames of the stack-trace call itself, this private method and the
            // public overload that called it, so it points at the code that called that overload.
            // Calling this method through a shorter or longer path would log the wrong frame.
            Log.v(
                    LogUtils.getTag() + tag,
                    getLogInfo(Thread.currentThread().getStackTrace()[4]) + strMsg);
        }
    }

    public static void v(Context context, String strMsg) {
        if (DEBUG) {
            LogUtils.v(LogUtils.context2Name(context), strMsg);
        }
    }

    public static void v(String strMsg) {
        if (DEBUG) {
            LogUtils.v("", strMsg);
        }
    }

    // Log.d
    private static void d(String tag, String strMsg) {
        if (DEBUG) {
            Log.d(LogUtils.getTag() + tag,
                    getLogInfo(Thread.currentThread().getStackTrace()[4]) + strMsg);
        }
    }

    public static void d(Context context, String strMsg) {
        if (DEBUG) {
            LogUtils.d(LogUtils.context2Name(context), strMsg);
        }
    }

    public static void d(String strMsg) {
        if (DEBUG) {
            LogUtils.d("", strMsg);
        }
    }

    // Log.i
    public static void i(String tag, String strMsg) {
        if (DEBUG)
            Log.i(LogUtils.getTag() + tag, strMsg);
    }

    public static void i(Context context, String strMsg) {
        if (DEBUG) {
            LogUtils.i(LogUtils.context2Name(context), strMsg);
        }
    }

    public static void i(String strMsg) {
        if (DEBUG) {
            LogUtils.i("", strMsg);
        }
    }

    // Log.w
    private static void w(String tag, String strMsg) {
        if (DEBUG) {
            Log.w(LogUtils.getTag() + tag,
                    getLogInfo(Thread.currentThread().getStackTrace()[4]) + strMsg);
        }
    }

    public static void w(Context context, String strMsg) {
        if (DEBUG) {
            LogUtils.w(LogUtils.context2Name(context), strMsg);
        }
    }

    public static void w(String strMsg) {
        if (DEBUG) {
            LogUtils.w("", strMsg);
        }
    }

    // Log.e
    private static void e(String tag, String strMsg) {
        if (DEBUG) {
            Log.e(LogUtils.getTag() + tag,
                    getLogInfo(Thread.currentThread().getStackTrace()[4]) + strMsg);
        }
    }

    /*Log请求的json*/
    public static void showResponse(String response) {
        if (DEBUG) {
            Log.i("Response", response);
        }
    }

    public static void e(Context context, String strMsg) {
        if (DEBUG) {
            LogUtils.e(LogUtils.context2Name(context), strMsg);
        }
    }

    public static void e(String strMsg) {
        if (DEBUG) {
            LogUtils.e("", strMsg);
        }
    }

    private static String context2Name(Context context) {
        if (DEBUG) {
            // Uses the simple name of the runtime class, so a subclass logs under its own name.
            return context.getClass().getSimpleName();
        } else {
            return "";
        }
    }

    private static String getTag() {
        if (DEBUG) {
            // The caller's tag is added after this prefix, so v(String), which passes an empty
            // tag, logs under the prefix alone.
            return AppConfig.TAG + "/.../";
        } else {
            return "";
        }
    }

    private static String getLogInfo(StackTraceElement stackTraceElement) {
        // Builds a bracketed summary such as "[ Foo.java, lineNumber=42, methodName=bar,
        // threadID=1, threadName=main, className=com.x.Foo ] ", which the caller puts in front of
        // the message.
        StringBuilder logInfoStringBuilder = new StringBuilder();
        String threadName = Thread.currentThread().getName();
        long threadID = Thread.currentThread().getId();
        String fileName = stackTraceElement.getFileName();
        String className = stackTraceElement.getClassName();
        String methodName = stackTraceElement.getMethodName();
        int lineNumber = stackTraceElement.getLineNumber();

        logInfoStringBuilder.append("[ ");
        logInfoStringBuilder.append(fileName).append(SEPARATOR);
        logInfoStringBuilder.append("lineNumber=").append(lineNumber).append(SEPARATOR);
        logInfoStringBuilder.append("methodName=").append(methodName).append(SEPARATOR);
        logInfoStringBuilder.append("threadID=").append(threadID).append(SEPARATOR);
        logInfoStringBuilder.append("threadName=").append(threadName).append(SEPARATOR);
        logInfoStringBuilder.append("className=").append(className);
        logInfoStringBuilder.append(" ] ");

        return logInfoStringBuilder.toString();
    }

    public static void onFailure(int errorNo, String strMsg) {
        if (DEBUG) {
            // The message goes through w(String), so the frame recorded at depth 4 is this method:
            // the logged file and line point here, not to whoever called onFailure.
            LogUtils.w("errorNo=" + errorNo + ",________________strMsg="
                    + strMsg);
        }
    }

    public static void onFailure(Context context, int errorNo, String strMsg) {
        if (DEBUG) {
            LogUtils.onFailure(errorNo, strMsg);
        }
    }

    public static void analyzeException(Exception e, Context context) {
        // Only a SocketTimeoutException produces output, at info level; any other exception, and
        // the context, are ignored.
        if (e instanceof SocketTimeoutException) {
            LogUtils.i("网络异常");
        }

    }
}
