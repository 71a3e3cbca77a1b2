/*
 * Shows one type of evaluation as a list, either for the shops or, when a product id is given, for
 * one product. A newInstance factory stores the type and product id in the arguments. After the
 * views are bound, initViews reads them, installs the matching adapter and asks the presenter for
 * data. initEvents then wires the reply button to hand the tapped item to the hosting
 * EvaluateHomeActivity.
 */
package com.dd2007.app.shopkeeper.MVP.fragment.evaluate_page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome.EvaluateHomeActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListEvaluateProductTypeAdapter;
import com.dd2007.app.shopkeeper.adapter.ListEvaluateTypeAdapter;
import com.dd2007.app.shopkeeper.base.BaseFragment;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.EvaluateTypeResponse;

import java.util.List;

public class EvaluateTypeListFragment extends BaseFragment<EvaluateTypeListContract.View, EvaluateTypeListPresenter> implements EvaluateTypeListContract.View {

    private View parentView;
    /**
     * initAdapter creates only one of mAdapter and productAdapter, chosen by productId, and the
     * other stays null.
     */
    private ListEvaluateTypeAdapter mAdapter;
    private ListEvaluateProductTypeAdapter productAdapter;
    public static final String TYPE = "type";
    public static final String PRODUCT_ID = "productId";
    /**
     * These empty defaults are overwritten in initViews; a missing argument key yields null, which
     * TextUtils.isEmpty treats like empty.
     */
    private String type = "";
    private String productId = "";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    EvaluateHomeActivity activity;

    /**
     * No PRODUCT_ID is stored, so the fragment lists evaluations by type for the shops.
     */
    public static EvaluateTypeListFragment newInstance(String type) {
        EvaluateTypeListFragment fragment = new EvaluateTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A non-empty productId switches the fragment to the per-product adapter and query.
     */
    public static EvaluateTypeListFragment newInstance(String type, String productId) {
        EvaluateTypeListFragment fragment = new EvaluateTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parentView = inflater.inflate(R.layout.fragment_evaluate_type, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initEvents();
    }

    @Override
    protected EvaluateTypeListPresenter createPresenter() {
        return new EvaluateTypeListPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here, so the fragment has to be built through a
        // newInstance method.
        productId = getArguments().getString(PRODUCT_ID);
        type = getArguments().getString(TYPE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        initData();
    }

    @Override
    protected void initEvents() {
        // Only the adapter made in initAdapter is non-null, so one branch runs; each handler
        // reacts only to tv_reply and passes that row's DataBean to addReply.
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_reply:
                            EvaluateTypeResponse.DataBean bean = (EvaluateTypeResponse.DataBean) adapter.getData().get(position);
                            activity.addReply(bean);
                            break;
                    }
                }
            });
        } else if (productAdapter != null) {
            productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_reply:
                            EvaluateTypeResponse.DataBean bean = (EvaluateTypeResponse.DataBean) adapter.getData().get(position);
                            activity.addReply(bean);
                            break;
                    }
                }
            });
        }
    }

    /**
     * For example, productId "p1" selects the product adapter, while null or "" selects the type
     * adapter; the empty layout goes into the RecyclerView's parent.
     */
    private void initAdapter() {
        if (!TextUtils.isEmpty(productId)) {
            productAdapter = new ListEvaluateProductTypeAdapter();
            productAdapter.setEmptyView(R.layout.listitem_main_empty, ((ViewGroup) mRecyclerView.getParent()));
            mRecyclerView.setAdapter(productAdapter);
        } else {
            mAdapter = new ListEvaluateTypeAdapter();
            mAdapter.setEmptyView(R.layout.listitem_main_empty, ((ViewGroup) mRecyclerView.getParent()));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Uses the same productId test as initAdapter, so the query sent matches the adapter its
     * result reaches; nothing is requested while mPresenter is null.
     */
    public void initData() {
        if (mPresenter != null) {
            if (!TextUtils.isEmpty(productId)) {
                mPresenter.queryProductEvaluateByType(type, productId);
            } else {
                mPresenter.queryEvaluateMessageByType(type);
            }
        }
    }

    @Override
    public void setEvaluateList(List<EvaluateTypeResponse.DataBean> data) {
        if (data != null && !data.isEmpty()) {
            mAdapter.setNewData(data);
        }
    }

    @Override
    public void setProductEvaluateList(List<EvaluateTypeResponse.DataBean> data) {
        if (data != null && !data.isEmpty()) {
            productAdapter.setNewData(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = ((EvaluateHomeActivity) context);
    }
}
