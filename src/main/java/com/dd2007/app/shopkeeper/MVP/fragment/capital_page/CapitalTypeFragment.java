/*
 * One tab of the capital screen, its mode fixed by the "type" argument. Types "0" and "1" show a
 * Jiesuan list with a total amount and an order count, and "2" shows a Tixian list with a single
 * value. initViews sets the labels, the adapter and the sign for that mode and requests page 1.
 * initEvents then hooks load-more on whichever adapter exists. The set callbacks replace or append
 * rows and move the shared index forward one page per successful response.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.capital_page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.capital.tixian.TiXianActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListCapitalHomeJiesuanAdapter;
import com.dd2007.app.shopkeeper.adapter.ListCapitalHomeTixianAdapter;
import com.dd2007.app.shopkeeper.base.BaseFragment;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class CapitalTypeFragment extends BaseFragment<CapitalTypeContract.View, CapitalTypePresenter> implements CapitalTypeContract.View {

    /**
     * These view fields are filled by CapitalTypeFragment_ViewBinding when ButterKnife.bind runs
     * in onCreateView.
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_moneytitle1)
    TextView tvMoneytitle1;
    @BindView(R.id.tv_moneytitle2)
    TextView tvMoneytitle2;
    @BindView(R.id.ll_moneytitle2)
    LinearLayout llMoneytitle2;
    @BindView(R.id.tv_titlevalue1)
    TextView tvTitlevalue1;
    @BindView(R.id.tv_titlevalue2)
    TextView tvTitlevalue2;

    private View parentView;
    /**
     * Next page to request. It is advanced only in setCapitalTixianList and setCapitalJiesuanList
     * after a page arrives, so a failed request is retried with the same number.
     */
    private int index = 1;
    /**
     * Only the adapter for this tab's mode is created; the other stays null, so initEvents
     * registers exactly one load-more listener.
     */
    private ListCapitalHomeTixianAdapter tixianAdapter;
    private ListCapitalHomeJiesuanAdapter jiesuanAdapter;
    public static final String TYPE = "type";
    /**
     * Sent with every Jiesuan list page and totals query; unused in mode "2".
     */
    private String sign = "0";

    /**
     * initViews switches on this argument, so it must be "0", "1" or "2". Any other value leaves
     * the list with no adapter and requests nothing, and a missing argument makes the switch throw
     * NullPointerException.
     */
    public static CapitalTypeFragment newInstance(String type) {
        CapitalTypeFragment fragment = new CapitalTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_capital_type, container, false);
        // Binding happens before the view is returned, so initViews in onViewCreated finds every
        // field set.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because initEvents only hooks the adapter that initViews
        // creates.
        initViews();
        initEvents();
    }

    @Override
    protected CapitalTypePresenter createPresenter() {
        return new CapitalTypePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The pager keeps the fragment when it drops the page's view, so a new view starts again
        // from page 1.
        index = 1;
        switch (getArguments().getString(TYPE)) {
            case "0":
                llMoneytitle2.setVisibility(View.VISIBLE);
                tvMoneytitle1.setText("待结算金额：");
                tvMoneytitle2.setText("订单数：");
                jiesuanAdapter = new ListCapitalHomeJiesuanAdapter();
                mRecyclerView.setAdapter(jiesuanAdapter);
                // The list and the totals use the same sign, so both describe the same Jiesuan
                // kind.
                sign = "0";
                // Two independent requests: the list page fills the recycler, and the totals fill
                // tvTitlevalue1 and tvTitlevalue2 through setCapitalOrderResponse.
                mPresenter.assetMoneyManagement(index, sign);
                mPresenter.queryAssetJSMoneyAndJSIndent(sign);
                break;
            case "1":
                llMoneytitle2.setVisibility(View.VISIBLE);
                tvMoneytitle1.setText("已结算金额：");
                tvMoneytitle2.setText("订单数：");
                jiesuanAdapter = new ListCapitalHomeJiesuanAdapter();
                mRecyclerView.setAdapter(jiesuanAdapter);
                sign = "1";
                mPresenter.assetMoneyManagement(index, sign);
                mPresenter.queryAssetJSMoneyAndJSIndent(sign);
                break;
            case "2":
                // Tixian mode hides the second title row and sends no totals query; tvTitlevalue1
                // is filled from the first list page instead.
                llMoneytitle2.setVisibility(View.GONE);
                tvMoneytitle1.setText("余额：");
                tixianAdapter = new ListCapitalHomeTixianAdapter();
                mRecyclerView.setAdapter(tixianAdapter);
                mPresenter.withDrawManagement(index);
                break;
        }
    }

    @Override
    protected void initEvents() {

        if (tixianAdapter != null) {
            // Load-more asks for the page in index, which the previous response has already
            // advanced. Passing mRecyclerView lets the adapter watch its scrolling.
            tixianAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.withDrawManagement(index);
                }
            }, mRecyclerView);
        }
        if (jiesuanAdapter != null) {
            jiesuanAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    mPresenter.assetMoneyManagement(index, sign);
                }
            }, mRecyclerView);
        }
    }

    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


        }

    };

    @OnClick(R.id.tv_drawmoney)
    public void onViewClicked() {
        startActivity(TiXianActivity.class);
    }

    @Override
    public void setCapitalTixianList(CapitalTixianListResponse tixianResponse) {
        // The adapter's loading state is cleared first, whichever branch follows.
        tixianAdapter.loadMoreComplete();
        // Page 1 replaces the rows and sets the top value from the response's getCode; later pages
        // append.
        if (index == 1) {
            tvTitlevalue1.setText(tixianResponse.getCode());
            tixianAdapter.setNewData(tixianResponse.getData());
        } else {
            tixianAdapter.addData(tixianResponse.getData());
        }
        // With pageCount 3, index becomes 4 once page 3 arrives, and 4 > 3 calls loadMoreEnd. A
        // pageCount of 0 or 1 ends paging after the first page.
        index++;
        if (index > tixianResponse.getParms().getPageCount()) {
            tixianAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setCapitalJiesuanList(CapitalJiesuanListResponse jiesuanResponse) {
        jiesuanAdapter.loadMoreComplete();
        // Same paging as the Tixian list, but the totals come from the separate totals request.
        if (index == 1) {
            jiesuanAdapter.setNewData(jiesuanResponse.getData());
        } else {
            jiesuanAdapter.addData(jiesuanResponse.getData());
        }
        index++;
        if (index > jiesuanResponse.getParms().getPageCount()) {
            jiesuanAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setCapitalOrderResponse(CapitalOrderResponse.DataBean dataBean) {
        // Concatenating with "" yields a String, so setText never reads the number as a resource
        // id.
        tvTitlevalue1.setText("" + dataBean.getSumMoney());
        tvTitlevalue2.setText("" + dataBean.getCountNum());
    }
}
