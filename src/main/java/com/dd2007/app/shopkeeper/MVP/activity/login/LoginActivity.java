/*
 * Runs the login screen. On start it asks for the storage, phone state and microphone permissions,
 * and fills the fields from the saved account-password pair. The login button passes the trimmed
 * account, password and IMEI to LoginPresenter, which answers through startMain or showMsg. On
 * success the user is stored, the pair is saved again, MainActivity starts and this screen
 * finishes. The eye icon toggles password visibility, the forgot-password text opens
 * GetSMSActivity, and two back presses within two seconds exit the app.
 */
package com.dd2007.app.shopkeeper.MVP.activity.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.getSMS.GetSMSActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.container)
    NestedScrollView mContainer;
    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.ll_main)
    LinearLayout mLlMain;
    @BindView(R.id.ll_btn)
    LinearLayout mLlBtn;

    /**
     * All three are requested together under request code 2000, and the same code is reused when
     * the settings screen is opened after a permanent denial.
     */
    private String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_login);
    }

    @Override
    protected LoginPresenter createPresenter() {
        // The base class's ClassName goes through the presenter into the LoginModel constructor.
        return new LoginPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //申请权限
            EasyPermissions.requestPermissions(this, "app需要获取以下权限", 2000, perms);
        }
        String phonePassword = DDSP.getPhonePassword();
        if (!TextUtils.isEmpty(phonePassword)) {
            // stored as "account-password"; the password itself may contain '-'
            String[] split = phonePassword.split("-", 2);
            // For example, "shop01-a-b" gives account "shop01" and password "a-b", while "shop01"
            // with no '-' gives one element, so only the account field is filled.
            if (split.length != 1) {
                edtPassword.setText(split[1]);
            }
            edtAccount.setText(split[0]);
        }
    }

    @Override
    protected void initEvents() {

    }


    @OnClick({R.id.btn_login, R.id.iv_is_hide, R.id.tv_alter_password})
    public void onClick(View view) {
        // Only the forgot-password branch uses the bundle, passing PAGE_TYPE true to
        // GetSMSActivity.
        Bundle bundle= new Bundle();
        switch (view.getId()) {
            case R.id.btn_login:
                // Both values are trimmed, so input made only of spaces counts as empty and shows
                // the prompt instead of sending a request.
                String account = getAccount();
                String pwd = getPassword();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showShort("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入密码");
                } else {
                    // Without the phone state permission the login goes out with no IMEI.
                    String imei = "";
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        imei = PhoneUtils.getIMEI();
                    }
                    // The answer arrives later through the presenter's callback, as startMain on
                    // success or showMsg otherwise.
                    mPresenter.login(account, pwd, imei);
                }
                break;
            case R.id.iv_is_hide:
                pwdShow();
                break;
            case R.id.tv_alter_password:
                bundle.putBoolean(GetSMSActivity.PAGE_TYPE,true);
                startActivity(GetSMSActivity.class,bundle);
                break;
            default:
                break;
        }
    }

    /**
     * startMain also reads these getters, so the pair it saves is the field text at the moment the
     * response arrives, not at the moment the button was pressed.
     */
    @Override
    public String getAccount() {
        return edtAccount.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return edtPassword.getText().toString().trim();
    }

    @Override
    public void startMain(UserBean dataBean) {
        // The user is persisted and set application-wide, and the pair is saved in the
        // "account-password" form that initViews splits on the next launch.
        ORMUtils.saveUserInfo(dataBean);
        DDSP.savePhonePassword(getAccount() + "-" + getPassword());
        BaseApplication.setUserBean(dataBean);
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and finish
        // drops this screen so back from the main screen does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * True means the next tap reveals the password, so the first tap shows the text and each later
     * tap flips it.
     */
    private Boolean showPassword = true;

    public void pwdShow() {
        if (showPassword) {
            edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The cursor is put back at the end of the text after the transformation method
            // changes.
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword = !showPassword;
        } else {
            edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            edtPassword.setSelection(edtPassword.getText().length());
            ivIsHide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword = !showPassword;
        }
    }

    /**
     * Holds the time of the last back press that showed the hint, and 0 makes the first press
     * always show it.
     */
    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // For example, a press at t followed by one at t+1500 ms exits, but a second press at
        // t+2500 ms shows the hint again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If any permission was denied with "never ask again", open the app settings screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Request code 2000 is reused for the app details settings screen.
            startActivityForResult(
                    new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null)),
                    2000);
        }
    }
}
