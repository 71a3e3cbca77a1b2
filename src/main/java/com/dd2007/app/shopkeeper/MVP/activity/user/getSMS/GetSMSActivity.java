/*
 * Runs the first step of recovering or changing a password: the user enters a phone number, asks
 * for an SMS code, types it, and moves on to the password screen. A tap on the get-code view
 * builds a SetPswRequest and hands it to the presenter, whose callback calls startTimer or
 * stopTimer back on this view. The countdown is held in the timer field and driven by MHandler
 * messages that call checkNowVerifyCodeState once a second. The request object is shared between
 * the two taps, so the next button goes forward only after a code was requested.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.getSMS;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw.UpdatePswActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.request.SetPswRequest;

import java.lang.ref.WeakReference;

public class GetSMSActivity extends BaseActivity<GetSMSContract.View, GetSMSPresenter> implements GetSMSContract.View {

    public static final String PAGE_TYPE = "page_type";
    /**
     * Used only as the Message.what code for countdown ticks; the one-second delay is set
     * separately in checkNowVerifyCodeState.
     */
    public static final int TIMER_60S = 1000;
    @BindView(R.id.tv_get_authcode)
    TextView tvGetAuthcode;
    @BindView(R.id.edt_phone_num)
    EditText edtPhoneNum;
    @BindView(R.id.edt_authcode)
    EditText edtAuthcode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_edt_close)
    ImageView ivEdtClose;

    boolean inSign;//true：登录页面过来，false：我的页面过来

    private MHandler mHandler;
    /**
     * Seconds left in the countdown; checkNowVerifyCodeState puts it back to 60 whenever it
     * reaches zero, so each new request starts from 60.
     */
    private int timer = 60;
    /**
     * Built on each get-code tap and null until then; the next button reads it to tell whether a
     * code was ever requested.
     */
    private SetPswRequest setPswRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to true when the caller passes no extra, which gives the recover-password
        // layout.
        inSign = getIntent().getBooleanExtra(PAGE_TYPE, true);
        setView(R.layout.activity_get_sms);

        if (mHandler == null) {
            mHandler = new MHandler(this);
        }
    }

    /**
     * Static and holding the activity only through a WeakReference, so a pending delayed tick does
     * not keep a finished activity alive; a tick arriving after the activity is collected is
     * dropped.
     */
    private static class MHandler extends Handler {

        private GetSMSActivity mActivity;
        private WeakReference<Activity> mReference;

        public MHandler(Activity activity) {
            this.mReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            mActivity = (GetSMSActivity) mReference.get();
            if (mActivity == null) return;

            if (msg.what == TIMER_60S) {
                mActivity.checkNowVerifyCodeState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any queued tick so the countdown, which reposts itself every second, ends with
            // the activity.
            mHandler.removeMessages(TIMER_60S);
        }
        mHandler = null;
    }

    @Override
    protected GetSMSPresenter createPresenter() {
        return new GetSMSPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setLeftButtonImage(R.mipmap.ic_back_white);
        if (inSign) {
            setTopTitle("找回密码");
            ivEdtClose.setVisibility(View.VISIBLE);
        } else {
            setTopTitle("修改密码");
            // From the account page the number comes from the logged-in user and cannot be edited
            // by touch, so the clear button is hidden.
            edtPhoneNum.setText(BaseApplication.getUserBean().getMobile());
            edtPhoneNum.setFocusableInTouchMode(false);
            ivEdtClose.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        edtAuthcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // While the phone number is not a valid mobile number, the next button keeps
                // whatever state it already had.
                if (!RegexUtils.isMobileExact(getPhoneNum())) {
                    return;
                }

                // Only a code of exactly four characters enables the button: "1234" enables it,
                // "123" or "12345" disables it.
                if (editable.length() == 4) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_get_authcode, R.id.btn_next, R.id.iv_edt_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_authcode:
                // The phone is captured here, at request time, so editing the number afterwards
                // does not change the phone sent on with the code.
                setPswRequest = new SetPswRequest();
                setPswRequest.setPhone(getPhoneNum());

                if (!RegexUtils.isMobileExact(getPhoneNum())) {
                    showMsg("手机号错误 请重新输入");
                    return;
                }

                // Stays disabled until checkNowVerifyCodeState resets the countdown, which blocks
                // repeated requests; on failure the presenter's stopTimer call re-enables it at
                // once.
                tvGetAuthcode.setEnabled(false);
                mPresenter.kepRegisterSMS(setPswRequest);
                break;
            case R.id.btn_next:
                if (setPswRequest == null) {
                    showMsg("请确认是否获取验证码");
                    return;
                }

                // The server checks the code when the new password is sent.
                setPswRequest.setSms(getAuthcode());

                Bundle bundle = new Bundle();
                bundle.putBoolean(PAGE_TYPE, inSign);
                bundle.putSerializable(UpdatePswActivity.SET_PSW_BEAN, setPswRequest);

                // The request carries the phone and code to UpdatePswActivity together with
                // inSign; this page then finishes so back does not return to it.
                startActivity(UpdatePswActivity.class, bundle);
                finish();
                break;
            case R.id.iv_edt_close:
                edtPhoneNum.setText("");
                break;
        }
    }

    @Override
    public String getPhoneNum() {
        return edtPhoneNum.getText().toString().trim();
    }

    @Override
    public String getAuthcode() {
        return edtAuthcode.getText().toString().trim();
    }

    @Override
    public void startTimer() {
        mHandler.sendEmptyMessage(TIMER_60S);
    }

    @Override
    public void stopTimer() {
        // Zeroing the counter first makes the following check take its reset branch at once,
        // restoring the label and re-enabling the get-code view.
        timer = 0;
        mHandler.removeMessages(TIMER_60S);
        checkNowVerifyCodeState();
    }

    /**
     * 检查当前验证码状态
     */
    private void checkNowVerifyCodeState() {
        // Each call with time left shows it, posts the next tick one second later and then counts
        // down; starting from 60 the label reads 60, 59, down to 1, and the 61st call resets.
        if (timer > 0) {
            tvGetAuthcode.setText("重新获取(" + timer + ")");
            mHandler.sendEmptyMessageDelayed(TIMER_60S, 1000);
            timer--;
        } else {
            timer = 60;
            tvGetAuthcode.setText("获取验证码");
            tvGetAuthcode.setEnabled(true);
        }
    }
}
