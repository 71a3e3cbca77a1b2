/*
 * Runs the shopkeeper's main screen: a side drawer, a title bar of buttons and four order tabs
 * whose lists can be narrowed to one shop. The tabs are built only after the presenter returns the
 * shop list to setSelectIds, so fragments stays null until then, and onResume and refreshList
 * check it. A shop passed to selectShop, a return to the screen, a new intent and an order-cancel
 * event all end in refreshList, which hands a shop id to each tab's listChange. Scanned or typed
 * order codes go to the presenter's queryIndentBelongShop, with one of its two arguments left
 * empty.
 */
package com.dd2007.app.shopkeeper.MVP.activity.main;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome.CapitalHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze.DataAnalyzeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome.EvaluateHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.message_centre.MessageCentreActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.search.SearchActivity;
import com.dd2007.app.shopkeeper.MVP.activity.scan.ScanActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome.ShopHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.userInfo.UserInfoActivity;
import com.dd2007.app.shopkeeper.MVP.fragment.main_pager.MainOrderFragment;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.PagerAllFragmentAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.FinishActivityEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.SelectShopIdsResponse;
import com.dd2007.app.shopkeeper.utils.AppTools;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.view.dialog.CallPhoneDialog;
import com.dd2007.app.shopkeeper.view.dialog.OrderConfirmEWMDialog;
import com.dd2007.app.shopkeeper.view.popupwindow.MainShopSelectPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view the presenter calls back and as the listener for the order-code
 * dialog's confirm button.
 */
public class MainActivity extends BaseActivity<MainContract.View, MainPresenter> implements MainContract.View, BaseDialogPassListener {
    @BindView(R.id.btnLeft)
    Button btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnLeft2)
    Button btnLeft2;
    @BindView(R.id.btnRight2)
    Button btnRight2;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_drawer)
    LinearLayout leftDrawer;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager viewPager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;   //全部
    @BindView(R.id.iv_user_icon)
    CircleImageView ivUserIcon;  //用户头像
    @BindView(R.id.tv_user_name)
    TextView tvUserName;    //用户名
    @BindView(R.id.tv_versions)
    TextView tvVersions;    //版本号
    @BindView(R.id.rv_header)
    RelativeLayout rvHeader;

    /**
     * Request code for ScanActivity; onActivityResult handles only results carrying this code.
     */
    private int scanRequestCode = 6001;
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * Icons by tab index, in the same order as the titles built in initOrder; getTabView reads
     * both with one position.
     */
    private int[] tabIcons = {
            R.mipmap.wait_receive,
            R.mipmap.wait_service,
            R.mipmap.wait_completed,
            R.mipmap.wait_refunding
    };

    MainShopSelectPopup shopPopup;
    /**
     * After setSelectIds runs, index 0 is the added 全部 entry, so a size of 2 means exactly one
     * real shop.
     */
    List<SelectShopIdsResponse.DataBean> shopList = new ArrayList<>();

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always just shows the hint.
     */
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DDSP.saveIsLogin(true);

        // Must come before anything that touches the @BindView fields; initViews, which uses them,
        // runs later from onResume.
        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy, so the @Subscribe handlers receive events from
        // creation until destruction.
        EventBus.getDefault().register(this);

        initEvents();

        mPresenter.updateUserMessage();  //用户信息更新
    }

    @Override
    protected void onResume() {
        super.onResume();
        // fragments is assigned only in initOrder, so null means the shop list has not come back
        // yet: set the screen up and request it instead of refreshing.
        if (fragments == null) {
            initViews();
        } else {
            refreshData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 取消或拒单后，刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelOrderEvent(CancelOrderEvent event) {
        // Reloads the tabs once setSelectIds has created them; before that refreshList does
        // nothing.
        refreshList("");
    }


    /**
     * Closes this screen only when the event's flag is set; an event whose isFinish() is false is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(FinishActivityEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a press at t=10000 sets exitTime, a second at t=11500
        // differs by 1500 and calls exitApp, while one at t=12500 differs by 2500 and only shows
        // the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppUtils.exitApp();
        }
    }

    /**
     * Builds the four order tabs, each fragment given a code whose index matches titles and
     * tabIcons; setSelectIds calls it after every shop-list answer.
     */
    private void initOrder() {
        fragments = new ArrayList<>();
        fragments.add(MainOrderFragment.newInstance("1"));
        fragments.add(MainOrderFragment.newInstance("2"));
        fragments.add(MainOrderFragment.newInstance("3"));
        fragments.add(MainOrderFragment.newInstance("5"));

        titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("待服务");
        titles.add("已完成");
        titles.add("退款");

        PagerAllFragmentAdapter adapter = new PagerAllFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so the custom tab views
        // can only be attached after it.
        tabLayout.setupWithViewPager(viewPager);

        setupTabIcons();
    }

    /**
     * Swaps each tab's default view for an icon-and-title view; indices 0 to 3 match the four
     * fragments added in initOrder.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setCustomView(getTabView(0));
        tabLayout.getTabAt(1).setCustomView(getTabView(1));
        tabLayout.getTabAt(2).setCustomView(getTabView(2));
        tabLayout.getTabAt(3).setCustomView(getTabView(3));
    }

    /**
     * position must be below titles.size() and tabIcons.length, both 4, or the list or array
     * lookup throws.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.tabitem_main, null);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);
        txt_title.setText(titles.get(position));
        ImageView img_title = (ImageView) view.findViewById(R.id.img_title);
        img_title.setImageResource(tabIcons[position]);
        return view;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // Runs from onResume while fragments is still null; later returns go through refreshData
        // instead.
        setStatusbar(this);

        setTopTitle("全部");
        //设置标题图片
        Drawable rightDrawable = getResources().getDrawable(R.mipmap.arrows_below);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first or the arrow would not show.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, rightDrawable, null);
        tvTitle.setCompoundDrawablePadding(10);

        setButtonImage(btnLeft, R.mipmap.choutilan);
        setButtonImage(btnLeft2, R.mipmap.icon_saoma);
        setButtonImage(btnRight, R.mipmap.xiaoxi);
        setButtonImage(btnRight2, R.mipmap.sousuo);
        String avatar = "http://shop.example/user/" + BaseApplication.getUserBean().getPhotoUrl();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.mine_head);
        // Memory and disk caching are both off, so each load fetches the photo again and a changed
        // picture at the same address shows up.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(avatar)
                .apply(requestOptions)
                .into(ivUserIcon);
        // Falls back to the mobile number when the nickname is null or empty.
        if (TextUtils.isEmpty(BaseApplication.getUserBean().getNickName())) {
            tvUserName.setText(BaseApplication.getUserBean().getMobile());
        } else {
            tvUserName.setText(BaseApplication.getUserBean().getNickName());
        }

        // The shop answer arrives in setSelectIds, which builds the tabs; the unread count arrives
        // in setMessageNoReadCount.
        mPresenter.selectShopId();   //获取授权店铺
        mPresenter.queryMessageNoReadStateCount();  //获取未读消息数量
    }

    /**
     * Reloads the avatar and name the same way initViews does, then the unread count and every
     * tab.
     */
    private void refreshData() {
        String avatar = "http://shop.example/user/" + BaseApplication.getUserBean().getPhotoUrl();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.mine_head);
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this)
                .load(avatar)
                .apply(requestOptions)
                .into(ivUserIcon);

        if (TextUtils.isEmpty(BaseApplication.getUserBean().getNickName())) {
            tvUserName.setText(BaseApplication.getUserBean().getMobile());
        } else {
            tvUserName.setText(BaseApplication.getUserBean().getNickName());
        }

        mPresenter.queryMessageNoReadStateCount();  //获取未读消息数量
        // Every tab reloads; "" keeps the shop each tab last had picked in the popup (listChange).
        refreshList("");
    }

    /**
     * Draws resId to the left of the button's text; the bounds are set for the same reason as the
     * title arrow in initViews.
     */
    public void setButtonImage(Button view, int resId) { //Button 设置Drawable
        Drawable leftDrawable = getResources().getDrawable(resId);
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(),
                leftDrawable.getMinimumHeight());
        view.setCompoundDrawables(leftDrawable, null, null, null);
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.tvTitle,
            R.id.btnLeft,
            R.id.btnLeft2,
            R.id.btnRight,
            R.id.btnRight2,
            R.id.ll_drawer,
            R.id.ll_user_info,
            R.id.tv_shop,
            R.id.tv_capital,
            R.id.tv_evaluate,
            R.id.tv_data,
            R.id.tv_tel})
    @Override
    public void onTopMenuClick(View view) {
        // R.id.ll_drawer is bound to this method but has no case, so a click on it does nothing
        // here.
        switch (view.getId()) {
            case R.id.btnLeft:  //抽屉
                drawerLayout.openDrawer(leftDrawer);
                break;
            case R.id.btnLeft2: //扫码
                Intent intent = new Intent(this, ScanActivity.class);
                // The result comes back in onActivityResult under scanRequestCode.
                startActivityForResult(intent, scanRequestCode);
                break;
            case R.id.btnRight: //消息中心
                startActivity(MessageCentreActivity.class);
                break;
            case R.id.btnRight2:    //搜索
                startActivity(SearchActivity.class);
                break;
            case R.id.ll_user_info: //个人信息
                startActivity(UserInfoActivity.class);
                break;
            case R.id.tvTitle:
                // The popup opens only with two or more real shops; one shop gives a shopList of
                // 全部 plus that shop, size 2, and none gives size 1.
                if (shopList.size() > 2) {
                    initTopChoosePopWindow();
                }
                break;
            case R.id.tv_shop:   //店铺
                startActivity(ShopHomeActivity.class);
                break;
            case R.id.tv_data:   //数据分析
                startActivity(DataAnalyzeActivity.class);
                break;
            case R.id.tv_evaluate:   //评价
                startActivity(EvaluateHomeActivity.class);
                break;
            case R.id.tv_capital:   //资金
                startActivity(CapitalHomeActivity.class);
                break;
            case R.id.tv_tel:
                new CallPhoneDialog.Builder(this).create().show();
                break;
        }
    }


    //下拉列表弹框
    private void initTopChoosePopWindow() {
        // shopList grows past two entries only in setSelectIds, which also creates the popup with
        // its dismiss listener, so this branch is a fallback.
        if (shopPopup == null) {
            shopPopup = new MainShopSelectPopup(getContext(), shopList, this);
        }
        // Placed at the top center of the window holding tvTitle and pushed down by the title's
        // height plus 30 px, so it opens just below the title.
        shopPopup.showAtLocation(tvTitle, Gravity.TOP | Gravity.CENTER, 0,
                tvTitle.getHeight() + 30);
        // 背景色遮罩
        AppTools.setWindowAttributes(this, 0.5f);
    }

    /**
     * Each call rebuilds shopList, the popup and the tabs from scratch, replacing the earlier
     * ones.
     */
    @Override
    public void setSelectIds(List<SelectShopIdsResponse.DataBean> list) {
        String ids = "";
        shopList = new ArrayList<>();
        SelectShopIdsResponse.DataBean allBean = new SelectShopIdsResponse.DataBean();
        allBean.setText("全部");
        shopList.add(allBean);
        for (int i = 0; i < list.size(); i++) {
            SelectShopIdsResponse.DataBean dataBean = list.get(i);
            // Ids are joined with a trailing comma: shops 7 and 9 give "7,9,", and an empty list
            // gives "" and a shopList holding only 全部.
            ids += dataBean.getId() + ",";
            shopList.add(list.get(i));
        }
        // "全部" carries every shop id, so picking it clears a single shop's filter.
        allBean.setId(ids);
        BaseApplication.setShopIds(ids);
        // With exactly one shop the title shows its name instead of 全部, and tvTitle clicks will
        // not open the popup.
        if (shopList.size() == 2) {
            setTopTitle(shopList.get(1).getText());
        }

        shopPopup = new MainShopSelectPopup(getContext(), shopList, this);
        // Undoes the 0.5 dimming applied in initTopChoosePopWindow whenever the popup closes.
        shopPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppTools.setWindowAttributes(MainActivity.this, 1.0f);
            }
        });

        // The tabs are built only now, after the shop ids are stored; this is the point where
        // fragments becomes non-null.
        initOrder();
    }

    @Override
    public void setMessageNoReadCount(String num) {
        setBarUnreadCount(num);
    }

    @Override
    public void selectShop(SelectShopIdsResponse.DataBean dataBean) {
        // dataBean.getId() is the joined id list for 全部 or a single shop's id, so one refreshList
        // call covers both cases.
        refreshList(dataBean.getId());
        // With a single shop the title keeps that shop's name even when 全部 was picked.
        if (shopList.size() == 2) {
            setTopTitle(shopList.get(1).getText());
        } else {
            setTopTitle(dataBean.getText());
        }
    }

    @Override
    public void refreshList(String shopId) {
        // Before the shop list has answered there are no tabs to reload; initOrder loads them.
        if (fragments == null) return;
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because initOrder fills fragments only with MainOrderFragment
            // instances.
            MainOrderFragment fragment = (MainOrderFragment) fragments.get(i);
            fragment.listChange(shopId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, meaning any result other than RESULT_OK, and other request codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == scanRequestCode) {
                if (data != null) {
                    // The scanned code arrives as the extra "evm" and fills the indentNo slot,
                    // with the typed-code slot left empty.
                    String evm = data.getStringExtra("evm");
                    mPresenter.queryIndentBelongShop(evm, "");
                } else {
                    // With no returned data, a dialog asks for the code by hand; its confirm
                    // button comes back to confirmPass.
                    new OrderConfirmEWMDialog.Builder(this)
                            .setBaseDialogPassListener(this)
                            .create()
                            .show();
                }
            }
        }
    }

    @Override
    public void confirm(View view) {

    }

    @Override
    public void confirmPass(View view, String data) {
        // Only the dialog's btn_confirm_ewm is handled; the typed text fills the second slot and
        // the scan slot is left empty.
        switch (view.getId()) {
            case R.id.btn_confirm_ewm:
                mPresenter.queryIndentBelongShop("", data);
                break;
        }
    }
}
