/*
 * Capital home screen: a TabLayout over a ViewPager with three CapitalTypeFragment pages, titled
 * awaiting settlement, settled and withdrawal. initViews builds a fragment list and a title list
 * in matching order and hands both to PagerAllFragmentAdapter. It then links the tabs to the
 * pager. The presenter is empty and no events are wired.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dd2007.app.shopkeeper.MVP.fragment.capital_page.CapitalTypeFragment;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.PagerAllFragmentAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CapitalHomeActivity extends BaseActivity<CapitalHomeContract.View, CapitalHomePresenter> implements CapitalHomeContract.View {


    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.vp_view)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private List<String> titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tab_viewpager);
        // Binding comes after setView so that the tabs and vp_view views exist when they are
        // looked up.
        ButterKnife.bind(this);
    }

    @Override
    protected CapitalHomePresenter createPresenter() {
        return new CapitalHomePresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.capital);
        setLeftButtonImage(R.mipmap.ic_back_white);

        fragments = new ArrayList<>();
        // Only the string type code differs between the pages. Codes 0 to 2 line up by index with
        // the three titles below, so any page added or reordered must change both lists together.
        fragments.add(CapitalTypeFragment.newInstance("0"));
        fragments.add(CapitalTypeFragment.newInstance("1"));
        fragments.add(CapitalTypeFragment.newInstance("2"));

        titles = new ArrayList<>();
        titles.add("待结算");
        titles.add("已结算");
        titles.add("提现");
        PagerAllFragmentAdapter adapter = new PagerAllFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initEvents() {

    }

}
