/*
 * Shows the store list. On setup it fills a vertical RecyclerView by asking the presenter for
 * shopListData, and the presenter pushes the parsed list back through setShopListData. Tapping a
 * row opens ShopInfoActivity with that row's id in the bundle.
 */
package com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.shop.shopInfo.ShopInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListShopHomeAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ShopListDataResponse;

import java.util.List;

public class ShopHomeActivity extends BaseActivity<ShopHomeContract.View, ShopHomePresenter> implements ShopHomeContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Assigned in initViews. initEvents and setShopListData both use it, so they rely on initViews
     * having run first.
     */
    private ListShopHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_shop_home);
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);

        setTopTitle(R.string.shop);
        setLeftButtonImage(R.mipmap.ic_back_white);

        //初始化recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ListShopHomeAdapter();
        mRecyclerView.setAdapter(adapter);

        //加载门店列表数据
        mPresenter.shopListData();
    }

    @Override
    protected void initEvents() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds the DataBean items set by setShopListData, so the cast
                // matches, and position indexes that same list.
                ShopListDataResponse.DataBean dataBean = (ShopListDataResponse.DataBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // ShopInfoActivity reads this key in its initData to learn which store to load.
                bundle.putString(ShopInfoActivity.SHOP_ID, dataBean.getId());
                startActivity(ShopInfoActivity.class, bundle);
            }
        });

    }


    @Override
    public void setShopListData(List<ShopListDataResponse.DataBean> dataBeans) {
        // Replaces the whole list rather than appending, so each reply shows only its own rows.
        adapter.setNewData(dataBeans);
    }
}
