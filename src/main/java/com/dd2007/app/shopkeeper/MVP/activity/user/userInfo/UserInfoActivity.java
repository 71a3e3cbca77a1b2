/*
 * Shows the current user's profile and is where each change to it starts. initViews asks the
 * presenter for the profile, and setPersonalDate copies the reply into the app-wide UserBean and
 * fills in avatar, mobile, nickname and gender. Rows open the image picker, the nickname or gender
 * editor, or the password screen. Results come back in onActivityResult: an edited field triggers
 * a fresh fetch, and a picked image is uploaded, after which the presenter fetches again. Logout
 * clears stored login state, tells open subscriber screens to finish and opens login.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user.userInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.getSMS.GetSMSActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo.UpdateUserInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.UserBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.FinishActivityEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.PersonalDateResponse;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoContract.View, UserInfoPresenter>
        implements UserInfoContract.View {

    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;

    /**
     * Request code for both editor launches; one code suffices because either result is handled by
     * reloading the whole profile.
     */
    public static final int update_info = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_info);
        EventBus.getDefault().register(this);  //初始化EventBus,订阅本类，,,,必须有,finishActivity()方法
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);//注销
    }

    //主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishActivityEvent finishActivity) {
        // Only events built with true close the screen; startLogin posts such an event.
        if (finishActivity.isFinish()) {
            finish();
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("个人资料");
        setLeftButtonImage(R.mipmap.ic_back_white);

        // The profile is loaded each time this screen is created, and the fields stay empty until
        // setPersonalDate runs.
        mPresenter.personalDate();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.ll_select_face, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_update_psw
            , R.id.tv_logout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_select_face: //选择头像
                // maxSelectNum(1) caps the choice at one image, which onActivityResult relies on
                // when it reads only the first entry.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)      //最大图片选择数量
                        .previewImage(false)  //是否可预览图片
                        .isCamera(true)       //是否显示拍照按钮
                        .compress(true)       //是否压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                break;
            case R.id.ll_nick_name: //修改昵称

                intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra(UpdateUserInfoActivity.UPDATE_TYPE, UpdateUserInfoActivity.NAME);
                // An empty nickname falls back to the mobile number, matching what setPersonalDate
                // shows in the nickname row.
                if (TextUtils.isEmpty(BaseApplication.getUserBean().getNickName())){
                    intent.putExtra(UpdateUserInfoActivity.NAME, BaseApplication.getUserBean().getMobile());
                }else {
                    intent.putExtra(UpdateUserInfoActivity.NAME, BaseApplication.getUserBean().getNickName());
                }

                startActivityForResult(intent, update_info);
                break;
            case R.id.ll_sex://修改性别
                intent = new Intent(UserInfoActivity.this, UpdateUserInfoActivity.class);
                intent.putExtra(UpdateUserInfoActivity.UPDATE_TYPE, UpdateUserInfoActivity.GENDER);
                // Passes the stored gender code, which the editor uses to mark the current row.
                intent.putExtra(UpdateUserInfoActivity.GENDER, BaseApplication.getUserBean().getGender());
                startActivityForResult(intent, update_info);
                break;
            case R.id.ll_update_psw://修改密码
                Bundle bundle = new Bundle();
                bundle.putBoolean(GetSMSActivity.PAGE_TYPE, false); //修改页面
                startActivity(GetSMSActivity.class, bundle);
                break;
            case R.id.tv_logout: //退出
                // Only the request is sent here; local state is cleared in startLogin once the
                // server reports success.
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void startLogin() {
        //清空用户信息
        ORMUtils.clearUserInfo();
        BaseApplication.setUserBean(null);
        BaseApplication.setShopIds("");
        DDSP.saveIsLogin(false);
        // Posted from the main thread to MAIN-mode subscribers, it is delivered right away and
        // closes each open screen registered with such a handler, this one included.
        EventBus.getDefault().post(new FinishActivityEvent(true));

        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void setPersonalDate(PersonalDateResponse.DataBean data) {

        //更新用户信息
        UserBean userBean = BaseApplication.getUserBean();
        // Updates the shared UserBean in place, so the editors launched from here start from the
        // fresh values.
        userBean.setNickName(data.getNickName());
        userBean.setGender(data.getGender());
        userBean.setMobile(data.getMobile());
        userBean.setPhotoUrl(data.getPhotoUrl());

        //设置头像
        String pictureUrl="http://shop.example/user/"+data.getPhotoUrl();//获取头像图片地址

        //头像错误占位
        RequestOptions mRequestOptions = new RequestOptions();
        mRequestOptions.error(R.mipmap.mine_head);
        //跳过内存缓存
        mRequestOptions.skipMemoryCache(true);
        // With both caches off, each load goes to the network, so the avatar shown after an upload
        // is what the server returns now and not an earlier cached copy; a failed load shows
        // mine_head.
        mRequestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);//不缓存
        //加载图片
        Glide.with(this).load(pictureUrl).apply(mRequestOptions).into(ivUserIcon);

        tvMobile.setText(data.getMobile());

        //设置性别、昵称
        //判断昵称是否为空
        if (TextUtils.isEmpty(data.getNickName())){
            tvNickName.setText(data.getMobile());
        }else {
            tvNickName.setText(data.getNickName());
        }

        //1.男；2.女；3.未知
        switch (data.getGender()){
            // Codes outside 1 to 3 leave the gender text as it was.
            case "1":
                tvSex.setText("男");
                break;
            case "2":
                tvSex.setText("女");
                break;
            case "3":
                tvSex.setText("未知");
                break;
                default:
                    break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or editor returns another result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    List<LocalMedia> selectLocal = PictureSelector.obtainMultipleResult(data);
                    LocalMedia localMedia = selectLocal.get(0);
                    //获取图片名字
                    String[] split = localMedia.getCompressPath().split("/");
                    String fileName = split[split.length - 1];
                    String imgPath = localMedia.getCompressPath(); //临时路径

                    //修改头像接口
                    mPresenter.saveOrUpdateImg(imgPath, fileName);


                    break;
                case update_info: //修改昵称、性别页面
                    // The editor closed with RESULT_OK after saving, so the profile is fetched
                    // again to show the new nickname or gender.
                    mPresenter.personalDate();
                    break;
            }
        }
    }
}
