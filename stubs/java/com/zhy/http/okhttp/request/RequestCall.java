/* Stand-in for okhttp-utils (not served by any registry here): sends one request asynchronously and reports to the callback on the main thread. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private static final int ID = 0;
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onBefore(request, ID));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled by its tag (the screen is gone) reports nothing.
                if (!call.isCanceled()) {
                    sendError(handler, callback, call, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The library first checks here for a cancelled call and reports it as an
                // IOException through onError and onAfter; this stub has no such check, and its
                // onFailure drops cancelled calls without a word.
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    handler.post(() -> {
                        callback.onResponse(result, ID);
                        callback.onAfter(ID);
                    });
                } catch (Exception e) {
                    sendError(handler, callback, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void sendError(Handler handler, final Callback<?> callback, final Call call, final Exception e) {
        handler.post(() -> {
            callback.onError(call, e, ID);
            callback.onAfter(ID);
        });
    }
}
