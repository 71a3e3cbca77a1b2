/*
 * Serves a fixed list of fragments to a ViewPager, with the titles list giving each tab's label at
 * the same index.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页 ViewPager 适配器：每页一个 Fragment，标题与之一一对应
 */
public class PagerAllFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Must be at least as long as fragments, since getCount comes from fragments alone.
     */
    private List<String> titles;

    public PagerAllFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when the FragmentManager does not already
        // hold a fragment for it, so each list entry is normally handed over once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // TabLayout.setupWithViewPager reads the tab labels from here.
        return titles.get(position);
    }
}
