/*
 * Gives every screen the same frame and life cycle. onCreate shows the shared activity_base layout
 * and creates and attaches the presenter. The subclass's setView then inflates its own layout into
 * fl_content, binds all views with Butter Knife and calls the init hooks, so the top-bar helpers
 * work only after setView. onDestroy tears down the binding, the loading HUD and pending requests
 * together. back() handles an ended session by clearing stored login state before opening the
 * login screen.
 */
package com.dd2007.app.shopkeeper.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.FinishActivityEvent;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;
import com.dd2007.app.shopkeeper.utils.ui.KprogresshudOptition;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: the top bar above a content frame, the presenter, the progress HUD and
 * toasts. Subclasses call setView(layout) from onCreate, which binds the views and then runs
 * initViews and initEvents.
 */
public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {

    /**
     * Set before createPresenter runs; presenters pass it to their model as the request tag.
     */
    protected String ClassName = getClass().getSimpleName();
    /**
     * Null when createPresenter returns null, so code using it must allow for that.
     */
    protected T mPresenter;

    /**
     * Placeholder view at the top of activity_base, sized by setStatusbar to the status bar
     * height.
     */
    @BindView(R.id.SysStatusBar)
    View SysStatusBar;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    Button btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tv_unread_num)
    TextView tv_unread_num;

    /**
     * Null until setView runs; onDestroy checks for that, since a screen may be destroyed without
     * having called setView.
     */
    private Unbinder unbinder;
    /**
     * Non-null exactly while a HUD is on screen; the show and hide methods use it as their only
     * flag.
     */
    private KProgressHUD hud;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must be in place before setView, which looks up fl_content inside it.
        setContentView(R.layout.activity_base);
        mPresenter = createPresenter();
        // ScanActivity has no presenter.
        if (mPresenter != null) {
            // The cast is unchecked, so the subclass must itself implement V or the presenter
            // receives a view of the wrong type.
            mPresenter.attachView((V) this);
        }
    }

    protected void setView(@LayoutRes int layoutResID) {
        FrameLayout flContent = (FrameLayout) findViewById(R.id.fl_content);
        // attachToRoot is true, so the subclass layout becomes a child of fl_content and the
        // return value is not needed.
        LayoutInflater.from(this).inflate(layoutResID, flContent, true);
        // Binding runs after inflation, so both the base top-bar views and the subclass views are
        // present. initViews and initEvents can then use any bound field.
        unbinder = ButterKnife.bind(this);
        initViews();
        initEvents();
    }

    protected abstract T createPresenter();

    protected abstract void initViews();

    protected abstract void initEvents();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which passes it to this activity's permission
        // callbacks and annotated methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Unbinding nulls bound fields and removes click listeners; unbinder is then cleared
            // so this step runs once.
            unbinder.unbind();
            unbinder = null;
        }
        // A HUD still showing is dismissed so its dialog does not outlive the activity window.
        hideProgressBar();
        // Requests still running under ClassName are cancelled before the activity goes away.
        OkHttpUtils.getInstance().cancelTag(ClassName);
        super.onDestroy();
    }

    protected void hideTopBar(boolean hide) {
        rl_top_bar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Lays the window under a translucent status bar and sizes the placeholder to the bar's height.
     */
    public void setStatusbar(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists from API 19; on older versions the window and the
        // placeholder stay as they are.
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup.LayoutParams layoutParams = SysStatusBar.getLayoutParams();
            layoutParams.height = getStatusHeight(activity);
            SysStatusBar.setLayoutParams(layoutParams);
        }
    }

    /**
     * The system status bar height in px, 0 when the platform does not say.
     */
    protected int getStatusHeight(Activity activity) {
        // getIdentifier returns 0 for an unknown name, and that case maps to a height of 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    protected void setTopTitle(String title) {
        tvTitle.setText(title);
    }

    protected void setTopTitle(@StringRes int resId) {
        tvTitle.setText(resId);
    }

    protected void setLeftButtonImage(@DrawableRes int resId) {
        Drawable leftDrawable = getResources().getDrawable(resId);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its minimum size first; without them the icon would not show.
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        btnLeft.setCompoundDrawables(leftDrawable, null, null, null);
        btnLeft.setVisibility(View.VISIBLE);
    }

    protected void setRightButtonText(String text, @ColorInt int color) {
        btnRight.setText(text);
        btnRight.setTextColor(color);
        btnRight.setVisibility(View.VISIBLE);
    }

    protected void setRightTextButtonText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Badge on the message button; hidden for "0" or no count.
     */
    protected void setBarUnreadCount(String num) {
        // Only the exact string "0" counts as zero, so "00" or " 0" still shows the badge.
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            tv_unread_num.setVisibility(View.GONE);
        } else {
            tv_unread_num.setText(num);
            tv_unread_num.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Left finishes the screen. The two right-hand controls go to hooks that do nothing unless a
     * subclass overrides them.
     */
    @OnClick({R.id.btnLeft, R.id.btnRight, R.id.tvRight})
    public void onTopMenuClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.btnRight:
                onRightButtonClick(view);
                break;
            case R.id.tvRight:
                onRightTextButtonClick(view);
                break;
        }
    }

    public void onRightButtonClick(View view) {
    }

    public void onRightTextButtonClick(View view) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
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

    /**
     * One HUD at a time: a request started while one shows keeps it up.
     */
    @Override
    public void showProgressBar() {
        // If a HUD is already up, the call leaves it unchanged. For example, showProgressBar("A")
        // then showProgressBar("B") keeps "A" on screen until hideProgressBar.
        if (hud == null) {
            hud = KprogresshudOptition.getKProgressHUD(this);
            hud.show();
        }
    }

    @Override
    public void showProgressBar(String msg) {
        if (hud == null) {
            hud = KprogresshudOptition.getKProgressHUD(this, msg);
            hud.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Calling this with no HUD does nothing, which lets onDestroy call it unconditionally.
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
     * The session ended (HTTP 401): forget the user, close the open screens and go to login.
     */
    @Override
    public void back() {
        // Every request refused at once reports here; the first one logs out.
        if (isFinishing()) {
            return;
        }
        // The user is cleared from ORMUtils storage, from BaseApplication and from the saved login
        // flag before the event asks the other screens to close.
        ORMUtils.clearUserInfo();
        BaseApplication.setUserBean(null);
        BaseApplication.setShopIds("");
        DDSP.saveIsLogin(false);
        EventBus.getDefault().post(new FinishActivityEvent(true));
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
