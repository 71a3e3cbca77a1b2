/*
 * Lists shop entries in a vertical RecyclerView inside a transparent, focusable popup whose width
 * is 80% of the first value from AppTools.getDisplaySize. Tapping a row hands that entry to the
 * MainContract.View through selectShop and then closes the popup. The constructor stores the
 * context and the view before init runs, because init inflates from mContext and its click
 * listener calls mView.
 */
package com.dd2007.app.shopkeeper.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainContract;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListMainShopPopupWindowAdapter;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.SelectShopIdsResponse;
import com.dd2007.app.shopkeeper.utils.AppTools;

import java.util.List;

public class MainShopSelectPopup extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private ListMainShopPopupWindowAdapter adapter;
    /**
     * Receives the tapped shop entry through selectShop.
     */
    private MainContract.View mView;

    public MainShopSelectPopup(Context context, List<SelectShopIdsResponse.DataBean> list, MainContract.View mView) {
        super(context);
        mContext = context;
        this.mView = mView;
        init(list);
    }

    private void init(List<SelectShopIdsResponse.DataBean> list) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_main_shop_select, null);
        RecyclerView recyclerView = (RecyclerView) mMenuView.findViewById(R.id.rv_popup_houses);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ListMainShopPopupWindowAdapter();
        recyclerView.setAdapter(adapter);
        // The list is given straight to the adapter, so rows match it position for position.
        adapter.setNewData(list);

        int[] displayParams = AppTools.getDisplaySize(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (displayParams[0] * .8));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position, so it
                // is the entry that row shows.
                SelectShopIdsResponse.DataBean item = (SelectShopIdsResponse.DataBean) adapter.getData().get(position);
                // The choice is reported before dismiss, so the view gets the entry while the
                // popup is still open.
                mView.selectShop(item);
                dismiss();
            }
        });

        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popmenu_animation);
    }


}
