/*
 * Lets the user type a new password twice and submits it to the server through UpdatePswPresenter.
 * The caller passes a SetPswRequest in the intent; this screen only fills in its two password
 * values, so the phone number and SMS code the model sends come from the caller. The confirm
 * button first checks that the trimmed entry is 8 to 16 characters long and that both fields
 * match, then calls the presenter. When the presenter reports success it calls updataTrue. In
 * change mode that clears the stored login and opens LoginActivity; in both modes the screen then
 * closes. Each eye icon shows or hides its own field independently.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.getSMS.GetSMSActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.FinishActivityEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;

import org.greenrobot.eventbus.EventBus;

/***
 *
 * 密码找回
 *
 * */
public class UpdatePswActivity extends BaseActivity<UpdatePswContract.View, UpdatePswPresenter> implements UpdatePswContract.View {
    /**
     * Intent extra key for the serialized SetPswRequest; the cast in onCreate yields null if the
     * caller did not supply it.
     */
    public static final String SET_PSW_BEAN = "setPswBean";

    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_is_hide)
    ImageView ivIsHide;
    @BindView(R.id.edt_password2)
    EditText edtPassword2;
    @BindView(R.id.iv_is_hide2)
    ImageView ivIsHide2;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * True selects the recovery title and skips the logout in updataTrue; false selects the
     * change-password title and forces a fresh login after success.
     */
    boolean inSign;
    /**
     * True means the next tap on the first eye icon reveals the text; every tap flips it, so it
     * tracks the field's current mode.
     */
    private Boolean showPassword1 = true;
    private Boolean showPassword2 = true;
    private SetPswRequest setPswRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to true, so a caller that omits the extra gets the recovery behaviour.
        inSign = getIntent().getBooleanExtra(GetSMSActivity.PAGE_TYPE, true);
        setPswRequest = (SetPswRequest) getIntent().getSerializableExtra(SET_PSW_BEAN);
        setView(R.layout.activity_update_psw);
    }

    @Override
    protected UpdatePswPresenter createPresenter() {
        return new UpdatePswPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_white);
        if (inSign) {
            setTopTitle("找回密码");
        } else {
            setTopTitle("修改密码");
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.iv_is_hide, R.id.iv_is_hide2, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_is_hide:
                pwdShow(edtPassword, ivIsHide);
                break;
            case R.id.iv_is_hide2:
                pwdShow2(edtPassword2, ivIsHide2);
                break;
            case R.id.btn_confirm:
                // Both bounds are exclusive, so lengths 8 through 16 pass: a 7-character entry
                // shows the length message, and 16 characters are accepted. Leading and trailing
                // spaces are trimmed away before the length is counted.
                if (getPsw().length() > 7 && getPsw().length() < 17) {
                    if (getPsw().equals(getPsw2())) {
                        // Writes into the same request object the intent supplied, then sends it.
                        // The server receives both the password and its repeat.
                        setPswRequest.setPwd(getPsw());
                        setPswRequest.setPwds(getPsw2());
                        mPresenter.updatePassword(setPswRequest);
                    } else {
                        showMsg("两次密码输入不一致 请重新输入");
                    }
                } else {
                    showMsg("请输入8到16位密码 不能包含特殊字符");
                }
                break;
        }
    }

    /**
     * HideReturnsTransformationMethod shows plain text and PasswordTransformationMethod masks it.
     * After each switch the cursor is moved back to the end of the text, and the icon is swapped
     * to match the new state.
     */
    public void pwdShow(EditText editText, ImageView iv_is_hide) {
        if (showPassword1) {
            // 显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            iv_is_hide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword1 = !showPassword1;
        } else {
            // 隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            iv_is_hide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword1 = !showPassword1;
        }
    }

    /**
     * Same toggle as pwdShow, but it uses showPassword2, so the two fields keep separate
     * visibility states.
     */
    public void pwdShow2(EditText editText, ImageView iv_is_hide) {
        if (showPassword2) {
            // 显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            iv_is_hide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_show_pwd));
            showPassword2 = !showPassword2;
        } else {
            // 隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().length());
            iv_is_hide.setImageDrawable(getResources().getDrawable(R.mipmap.ic_hide_pwd));
            showPassword2 = !showPassword2;
        }
    }

    public String getPsw() {
        // Trimmed, so the checks and the values sent both ignore surrounding whitespace.
        return edtPassword.getText().toString().trim();
    }

    public String getPsw2() {
        return edtPassword2.getText().toString().trim();
    }

    @Override
    public void updataTrue() {
        if (!inSign) {
            // Change mode only: clears the saved session so the user must log in again with the
            // new password.
            ORMUtils.clearUserInfo();
            // Stores the mobile number followed by "-" with nothing after it. This must run before
            // setUserBean(null) on the next lines, because it reads the mobile number from the
            // current user bean.
            DDSP.savePhonePassword(BaseApplication.getUserBean().getMobile() + "-");
            DDSP.saveIsLogin(false);
            BaseApplication.setUserBean(null);
            BaseApplication.setShopIds("");
            // Posts FinishActivityEvent(true) so that any activity subscribed to it can close
            // before the login screen opens.
            EventBus.getDefault().post(new FinishActivityEvent(true));
            startActivity(LoginActivity.class);
        }
        finish();
    }

}
