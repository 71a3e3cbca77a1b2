/*
 * Collects reply text for one evaluation and hands it to the presenter to submit. The evaluation
 * id arrives as an intent extra read in initViews. On success the activity returns RESULT_OK to
 * its caller and closes.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;

public class AddReplyActivity extends BaseActivity<AddReplyContract.View, AddReplyPresenter> implements AddReplyContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_reply);
    }

    @Override
    protected AddReplyPresenter createPresenter() {
        return new AddReplyPresenter(ClassName);
    }

    @BindView(R.id.edt_reply)
    EditText edtReply;
    private String evaluateId = "";
    /**
     * Intent extra key under which callers pass the evaluation id; EvaluateHomeActivity.addReply
     * sets it.
     */
    public static final String EVALUATE_ID = "evaluate_id";

    @Override
    protected void initViews() {
        hideTopBar(true);
        evaluateId = getIntent().getStringExtra(EVALUATE_ID);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick({R.id.rl_home, R.id.tv_reply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_home:
                finish();
                break;
            case R.id.tv_reply:
                // The text is trimmed, so whitespace-only input counts as empty and shows the
                // prompt instead of sending anything.
                String replyContent = edtReply.getText().toString().trim();
                if (!TextUtils.isEmpty(replyContent)) {
                    mPresenter.addReply(replyContent,evaluateId);
                } else {
                    showMsg("请输入回复内容");
                }
                break;
        }
    }

    @Override
    public void addReplyTrue() {
        // RESULT_OK is what lets the caller's onActivityResult reload its lists; closing any other
        // way sends no such result.
        setResult(RESULT_OK);
        finish();
    }
}
