package com.dd2007.app.shopkeeper.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.utils.ui.KprogresshudOptition;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Base of the tab pages. The presenter is made in onCreate; subclasses bind their views in
 * onCreateView and call initViews and initEvents from onViewCreated.
 */
public abstract class BaseFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {

    protected String ClassName = getClass().getSimpleName();
    protected T mPresenter;

    private KProgressHUD hud;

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

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showMsg(int msgId) {
        ToastUtils.showShort(msgId);
    }

    @Override
    public void showProgressBar() {
        if (hud == null) {
            hud = KprogresshudOptition.getKProgressHUD(getActivity());
            hud.show();
        }
    }

    @Override
    public void showProgressBar(String msg) {
        if (hud == null) {
            hud = KprogresshudOptition.getKProgressHUD(getActivity(), msg);
            hud.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    /**
     * The session ended: the hosting screen logs out.
     */
    @Override
    public void back() {
        ((BaseView) getActivity()).back();
    }
}
