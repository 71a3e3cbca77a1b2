/*
 * Edits either the current user's nickname or gender, depending on the UPDATE_TYPE extra.
 * initViews reads that extra and shows either the text box or the three-row gender list. A save
 * tap or a row tap goes to the presenter, which posts that one field to the server. On success
 * updateTrue returns RESULT_OK and closes the screen, so the caller can reload its data.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListUserSelectSexAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *  修改用户昵称、性别
 */
public class UpdateUserInfoActivity extends BaseActivity<UpdateUserInfoContract.View, UpdateUserInfoPresenter>
        implements UpdateUserInfoContract.View {

    @BindView(R.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//RecyclerView选择框
    /**
     * Holds NAME or GENDER once initViews has read the intent; onRightButtonClick checks it again
     * because only nickname mode saves through the right button.
     */
    private String updateType="";//修改类型
    private ListUserSelectSexAdapter adapter;

    /**
     * Intent extra keys shared with the caller; NAME and GENDER are both values of UPDATE_TYPE and
     * keys for the current nickname or gender code.
     */
    public static final String UPDATE_TYPE = "updatetype";
    public static final String NAME = "name";
    public static final String GENDER = "gender";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_update_user_info);
    }

    @Override
    protected UpdateUserInfoPresenter createPresenter() {
        return new UpdateUserInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {

        updateType=getIntent().getStringExtra(UPDATE_TYPE);

        if (updateType.equals(NAME)) {
            setStatusbar(this);
            setTopTitle("修改昵称");
            setLeftButtonImage(R.mipmap.ic_back_white);
            setRightButtonText("保存", getResources().getColor(R.color.white));

            edtNickName.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            initNickName();
        } else if (updateType.equals(GENDER)) {
            setStatusbar(this);
            setTopTitle("修改性别");
            setLeftButtonImage(R.mipmap.ic_back_white);

            edtNickName.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Gender mode sets no save button: a row tap sends the change at once, see initEvents.
            initAdapter();
        }

    }

    private void initNickName(){
        edtNickName.setText(getIntent().getStringExtra(NAME));
    }

    //选择性别
    private void initAdapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListUserSelectSexAdapter();
        recyclerView.setAdapter(adapter);

        String gender=getIntent().getStringExtra(GENDER);

        // One flag per row, in the order male, female, private; the true flag marks the current
        // row. Example: gender "2" sets index 1, giving [false, true, false], and an unknown code
        // leaves all three false.
        List<Boolean> list=new ArrayList<>();
        for (int i=0;i<3;i++){
            list.add(false);
        }

        //1.男；2.女；3.保密',
        switch (gender){
            case "1":
                list.set(0,true);
                break;
            case "2":
                list.set(1,true);
                break;
            case "3":
                list.set(2,true);
                break;
            default:
                break;
        }
        adapter.setNewData(list);
    }

    @Override
    protected void initEvents() {
        // The adapter exists only after initAdapter has run in gender mode, so nickname mode
        // attaches no listener.
        if (adapter != null) {
            adapter.setOnItemClickListener((adapter, view, position) -> {
                
                    // The row index maps back to the gender code by adding one: tapping the second
                    // row (position 1) sends "2".
                    mPresenter.updateUserNameOrGender(GENDER,String.valueOf(position+1));
               
            });
        }

    }

    //保存昵称
    @Override
    public void onRightButtonClick(View view) {
        if (updateType.equals(NAME)) {
            String nickName=edtNickName.getText().toString().trim();
            // The input is trimmed first, so a nickname of only spaces is rejected with a prompt
            // and nothing is sent.
            if (TextUtils.isEmpty(nickName)){
                showMsg("请输入昵称");
            }else {
                // Sends under the key "nickName", not the NAME constant.
                mPresenter.updateUserNameOrGender("nickName",nickName);
            }
        }
    }

    @Override
    public void updateTrue() {
        // RESULT_OK makes UserInfoActivity's onActivityResult fetch the profile again; on a failed
        // save this screen stays open showing the server message.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
