/*
 * Splash screen that chooses between manual and automatic login. initViews reads a stored login
 * flag and a stored "account-password" string from DDSP. If the user is not logged in, if
 * READ_PHONE_STATE is missing or if there is no pair, it posts startLogin after a delay. Otherwise
 * WelcomePresenter logs in with the device IMEI and answers through startMain or startLogin. Both
 * of those end this activity with finish, and onDestroy clears any delayed launch still waiting on
 * the handler.
 */
package com.dd2007.app.shopkeeper.MVP.activity.welcome;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;

public class WelcomeActivity extends BaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View {
    /**
     * Created on the thread that builds the activity and bound to its looper. It holds the delayed
     * login launches so that onDestroy can drop them.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_welcome);
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Read before the branch, though only the logged-in branch uses it.
        String phonePassword = DDSP.getPhonePassword();
        boolean isLogin = DDSP.getIsLogin();
        if (!isLogin) {
            // 2000 ms keeps the splash visible before the login screen opens.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLogin();
                }
            }, 2000);
        } else {
            // Auto-login sends the IMEI, which needs READ_PHONE_STATE. Without that permission, or
            // without a stored "account-password" pair, the user logs in by hand after the same
            // delay.
            if (ActivityCompat.checkSelfPermission(WelcomeActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                    || !phonePassword.contains("-")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLogin();
                    }
                }, 2000);
            } else {
                // For "user-p-w", split[0] is the account "user" and split[1] is the password "p-w".
                String[] split = phonePassword.split("-", 2);
                // No delay on this path: the splash stays up until the presenter's reply calls
                // startMain or startLogin.
                mPresenter.login(split[0], split[1], PhoneUtils.getIMEI());
            }
        }


    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onDestroy() {
        // A splash left before its delay opens no login screen afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void startMain(UserBean dataBean) {
        // The returned user is stored through ORMUtils and also in BaseApplication before
        // MainActivity opens. finish removes the splash from the back stack.
        ORMUtils.saveUserInfo(dataBean);
        BaseApplication.setUserBean(dataBean);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void startLogin() {
        // Clears the saved user and resets the flag, so the next launch takes the manual-login
        // branch at once.
        ORMUtils.clearUserInfo();
        DDSP.saveIsLogin(false);
        startActivity(LoginActivity.class);
        finish();
    }
}
