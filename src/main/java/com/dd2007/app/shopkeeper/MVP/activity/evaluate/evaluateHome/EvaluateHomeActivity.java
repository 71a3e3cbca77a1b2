/*
 * Shows evaluations in tabs, either for one product when a productId extra is present or for the
 * whole shop otherwise. initViews picks which count query the presenter runs. Its callback,
 * showPage, builds four list fragments and four count titles and attaches them to the ViewPager
 * and TabLayout. addReply opens AddReplyActivity, and a successful reply makes every fragment run
 * initData so the lists reload.
 */
package com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.dd2007.app.shopkeeper.MVP.activity.evaluate.addReply.AddReplyActivity;
import com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page.EvaluateTypeListFragment;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.PagerAllFragmentAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateNumResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHomeActivity extends BaseActivity<EvaluateHomeContract.View, EvaluateHomePresenter> implements EvaluateHomeContract.View {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tab_viewpager);
    }

    @Override
    protected EvaluateHomePresenter createPresenter() {
        return new EvaluateHomePresenter(ClassName);
    }

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager viewPager;
    /**
     * Built in showPage and kept so onActivityResult can reach the same fragment instances to
     * reload them.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    /**
     * An empty or missing value means shop-wide mode. initViews and showPage branch on it the same
     * way, so the query and the fragments agree.
     */
    private String productId = "";
    public static final String PRODUCT_ID = "productId";

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.evaluate);
        setLeftButtonImage(R.mipmap.ic_back_white);
        productId = getIntent().getStringExtra(PRODUCT_ID);
        // TextUtils.isEmpty treats both null (no extra) and "" as shop-wide.
        if (!TextUtils.isEmpty(productId)) {
            mPresenter.queryEvaluateCountByProductId(productId);
        } else {
            mPresenter.queryShopEvaluateCountByProductId();
        }
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void showPage(EvaluateNumResponse.DataBean dataBean) {
        // Each call creates a fresh list, and the new adapter set below replaces the earlier one.
        fragments = new ArrayList<>();
        if (!TextUtils.isEmpty(productId)) {
            // Each mode creates four fragments with type arguments "", "0", "1", "2", in the same
            // order as the four titles below.
            fragments.add(EvaluateTypeListFragment.newInstance("", productId));
            fragments.add(EvaluateTypeListFragment.newInstance("0", productId));
            fragments.add(EvaluateTypeListFragment.newInstance("1", productId));
            fragments.add(EvaluateTypeListFragment.newInstance("2", productId));
        } else {
            fragments.add(EvaluateTypeListFragment.newInstance(""));
            fragments.add(EvaluateTypeListFragment.newInstance("0"));
            fragments.add(EvaluateTypeListFragment.newInstance("1"));
            fragments.add(EvaluateTypeListFragment.newInstance("2"));
        }
        titles = new ArrayList<>();
        // Each title is a label followed by its count in parentheses; an allCounts of 12 gives
        // "全部(12)".
        titles.add("全部(" + dataBean.getAllCounts() + ")");
        titles.add("好评(" + dataBean.getGoodCounts() + ")");
        titles.add("中评(" + dataBean.getMiddleCounts() + ")");
        titles.add("差评(" + dataBean.getBadCounts() + ")");

        PagerAllFragmentAdapter adapter = new PagerAllFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void addReply(EvaluateTypeResponse.DataBean dataBean) {
        Intent intent = new Intent(this, AddReplyActivity.class);
        // An empty or null getId() falls back to getEvaluateId(); otherwise getId() is sent.
        if (TextUtils.isEmpty(dataBean.getId())) {
            intent.putExtra(AddReplyActivity.EVALUATE_ID, dataBean.getEvaluateId());
        } else {
            intent.putExtra(AddReplyActivity.EVALUATE_ID, dataBean.getId());
        }
        // onActivityResult matches request code 1001 to recognise this result.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the lists. Backing out of the reply screen sets no result, so the
        // default RESULT_CANCELED arrives and nothing is refreshed.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            for (int i = 0; i < fragments.size(); i++) {
                ((EvaluateTypeListFragment) fragments.get(i)).initData();
            }
        }
    }
}
