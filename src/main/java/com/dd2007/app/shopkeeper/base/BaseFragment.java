package com.dd2007.app.shopkeeper.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the tab pages. The presenter is made in onCreate; subclasses bind their views in
 * onCreateView and call initViews and initEvents from onViewCreated.
 */
public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {

    protected String ClassName = getClass().getSimpleName();
    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    protected abstract T createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Messages, the HUD and the end of the session belong to the hosting screen.
     */
    private BaseView host() {
        return (BaseView) getActivity();
    }

    @Override
    public void showMsg(String msg) {
        host().showMsg(msg);
    }

    @Override
    public void showMsg(int msgId) {
        host().showMsg(msgId);
    }

    @Override
    public void showProgressBar() {
        host().showProgressBar();
    }

    @Override
    public void showProgressBar(String msg) {
        host().showProgressBar(msg);
    }

    @Override
    public void hideProgressBar() {
        host().hideProgressBar();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        host().showErrorMsg(errorMsg);
    }

    @Override
    public void back() {
        host().back();
    }
}
