/*
 * Calls a presenter makes on its screen: messages, a progress bar, errors, back(), and the Android
 * Context.
 */
package com.dd2007.app.shopkeeper.base;

import android.content.Context;

public interface BaseView {
    void showMsg(String msg) ;
    void showMsg(int msgId);
    void showProgressBar();
    void showProgressBar(String msg);
    void hideProgressBar();
    void showErrorMsg(String errorMsg) ;
    void back() ;
    Context getContext();
}
