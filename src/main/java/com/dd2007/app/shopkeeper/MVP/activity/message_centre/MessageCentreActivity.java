package com.dd2007.app.shopkeeper.MVP.activity.message_centre;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo.ProductInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListMessageCentreAdapter;
import com.dd2007.app.shopkeeper.base.BaseActivity;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.MessageListResponse;

public class MessageCentreActivity extends BaseActivity<MessageCentreContract.View, MessageCentrePresenter> implements MessageCentreContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ListMessageCentreAdapter mAdapter;

    /**
     * Next page number to request, starting at 1. initData resets it to 1, and it advances only
     * when a page arrives.
     */
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_message_centre);
    }

    @Override
    protected MessageCentrePresenter createPresenter() {
        return new MessageCentrePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle(R.string.message);
        setRightTextButtonText("全部已读");
        setLeftButtonImage(R.mipmap.ic_back_white);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ListMessageCentreAdapter();
        // Shown while the adapter has no items.
        mAdapter.setEmptyView(R.layout.listitem_main_empty, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // The first page is requested as soon as the views are set up.
        initData();
    }

    @Override
    protected void initEvents() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageListResponse.DataBean item = (MessageListResponse.DataBean) adapter.getData().get(position);
                // Only unread items (state 0) send a request. The item is marked read locally
                // straight away, without waiting for the server reply.
                if (item.getReadState() == 0){
                    mPresenter.updateMessage(item.getMessageId());
                    item.setReadState(1);
                    mAdapter.notifyItemChanged(position);
                }
                // Any type other than 1 or 2 is only marked read and stays on this screen.
                if (item.getType() == 2){ //跳转到商品详情
                    Bundle bundle = new Bundle();
                    bundle.putString(ProductInfoActivity.PRODUCT_ID, item.getRelatedDatald());
                    startActivity(ProductInfoActivity.class, bundle);
                }else if (item.getType() == 1){ //跳转到订单详情
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(OrderInfoActivity.INDENT_NO, item.getRelatedDatald());
                    startActivity(OrderInfoActivity.class, bundle);
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
    }

    @Override
    public void onRightTextButtonClick(View view) {
        // Marks everything read on the server. On success the presenter calls initData, which
        // reloads from page 1.
        mPresenter.updateMessageReadState();
    }

    @Override
    public void initData() {
        index = 1;
        mPresenter.queryMessages(index);
    }

    @Override
    public void setMessageListResponse(MessageListResponse data) {
        // Ends the loading footer first, whether this page replaces the list or is appended to it.
        mAdapter.loadMoreComplete();
        // Page 1, from the first load or a pull-to-refresh, replaces the list and stops the
        // spinner. Later pages are appended.
        if (index == 1) {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setNewData(data.getData());
        } else {
            mAdapter.addData(data.getData());
        }
        // Example: with pageCount 3, receiving page 3 makes index 4, which is greater than 3, so
        // load-more is ended.
        index++;
        if (index > data.getParms().getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    private void loadMore() {
        // Requests the page after the last one received. index changes only when a page arrives,
        // so a failed page is requested again.
        mPresenter.queryMessages(index);
    }
}
