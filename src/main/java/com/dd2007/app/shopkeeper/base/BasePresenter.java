/*
 * Base for presenters that keep a weak reference to their view and hand out a StringCallback
 * subclass for HTTP requests. attachView must be called first: it sets the view reference and the
 * class name that the callbacks use. The callbacks show and hide the view's progress bar, log each
 * request and response, and turn a failure into a message from Constants, going back on a 401.
 */
package com.dd2007.app.shopkeeper.base;

import com.blankj.utilcode.util.LogUtils;
import com.dd2007.app.shopkeeper.utils.Constants;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;

public abstract class BasePresenter<V extends BaseView> {
    protected WeakReference<V> mView;
    private String simpleClassname ;
    /**
     * True by default, so only the boolean constructor can stop onBefore from showing the progress
     * bar.
     */
    private boolean mShowDialog = true;

    protected BasePresenter(){
    }

    protected BasePresenter(boolean isShowDialog){
        mShowDialog = isShowDialog ;
    }

    /**
     * Must run before getView or any callback: until then mView is null, getView throws
     * NullPointerException, and the logs print the class name as null.
     */
    public void attachView(V view) {

        simpleClassname = getClass().getSimpleName();
        mView = new WeakReference<V>(view);

    }

    protected V getView() {

        return mView.get();
    }

    private String formatResponseString(Exception e, String requestURL) {
        String errorMessage ;
        // SocketTimeoutException is itself an IOException, so it must be tested before the
        // IOException branch, or a timeout would fall into the status-code checks.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            errorMessage = Constants.CONNECT_EXCEPTION;
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = Constants.SOCKET_TIMEOUT_EXCEPTION;
        } else if (e instanceof IOException) {
            String error = e.toString() ;
            // Matches the code anywhere in the exception text, so any "404" in the message, even
            // inside a path, selects EXCEPTION_404.
            if (error.contains("404")){
                errorMessage = Constants.EXCEPTION_404;
            }else if (error.contains("429")){
                errorMessage = Constants.EXCEPTION_429;

            }else if (error.contains("401")){
                errorMessage = Constants.EXCEPTION_401;
            }else {
                errorMessage = Constants.EXCEPTION_OTHER;
            }
        } else {
            errorMessage = e.toString();
        }
        return errorMessage;
    }

    /**
     * Inner, not static, so it reads the enclosing presenter's view, mShowDialog and class name. A
     * subclass that overrides these methods without calling super no longer shows or hides the
     * progress bar.
     */
    public abstract class MyStringCallBack extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {
            super.onBefore(request, id);
            if (getView() != null && mShowDialog){
                getView().showProgressBar();
            }
            LogUtils.i("DD2007onBefore","okhttp: before" + simpleClassname + "-----\nRequestInfoBefore:  requestURL:  "+request.url().toString() + "   requestID:  "+ id);
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtils.i("DD2007onError",simpleClassname + "----\nRequestInfo:  requestURL:  "+call.request().url().toString() + "    " + "Exception:  "+e.toString()  + "   requestID:  "+ id);
            if (getView() != null){
                getView().hideProgressBar();
                getView().showErrorMsg(formatResponseString(e,call.request().url().toString()));
                // Uses the same text test as formatResponseString: once the error is shown, any
                // exception whose text contains 401 also calls back() on the view.
                if (e.toString().contains("401")){
                    getView().back();
                }
            }

        }
        @Override
        public void onResponse(String response, int id) {
            if (getView() != null){
                getView().hideProgressBar();
            }
            LogUtils.i("DD2007onResponse","okhttp: onResponse "+simpleClassname + "---\n" + response + "   requestID:  "+ id);
        }
    }
}
