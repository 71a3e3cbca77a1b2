/* Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry here): a RecyclerView adapter over a list with row and child clicks, an empty view and a load-more footer. */
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;
    private static final int TYPE_FOOTER = 2;

    protected Context mContext;
    private final int mLayoutResId;
    private List<T> mData;
    private int mEmptyLayoutResId;
    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mRecyclerView;
    private boolean mLoading;
    private boolean mLoadMoreEnd;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /**
     * Replaces the rows; a new first page also re-arms load-more after loadMoreEnd().
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        // The whole list is redrawn, where the library notifies only the inserted range.
        notifyDataSetChanged();
    }

    /**
     * The layout is inflated into the RecyclerView itself when it is shown (the only row while there is no data).
     */
    public void setEmptyView(int layoutResId, ViewGroup parent) {
        mEmptyLayoutResId = layoutResId;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        mLoadMoreListener = listener;
        mRecyclerView = recyclerView;
        mLoading = false;
        mLoadMoreEnd = false;
        notifyDataSetChanged();
    }

    public void loadMoreComplete() {
        mLoading = false;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        mLoading = false;
        mLoadMoreEnd = true;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) {
            return mEmptyLayoutResId != 0 ? 1 : 0;
        }
        return mData.size() + (mLoadMoreListener != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) {
            return TYPE_EMPTY;
        }
        return position < mData.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        // The load-more footer is a bare TextView with fixed text, where the library inflates a
        // LoadMoreView layout with its own loading and end states.
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            view = footer;
        } else {
            view = LayoutInflater.from(mContext).inflate(viewType == TYPE_EMPTY ? mEmptyLayoutResId : mLayoutResId,
                    parent, false);
        }
        // The holder is always a plain BaseViewHolder, where the library creates an instance of
        // the subclass K by reflection.
        final K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        if (viewType == TYPE_ITEM) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                    }
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_ITEM:
                convert(holder, mData.get(position));
                break;
            case TYPE_FOOTER:
                // The footer is bound when the list is scrolled to its end: ask for the next page once.
                if (!mLoading && !mLoadMoreEnd) {
                    mLoading = true;
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mLoadMoreListener.onLoadMoreRequested();
                        }
                    });
                }
                ((TextView) holder.itemView).setText(mLoadMoreEnd ? "没有更多数据" : "正在加载中...");
                break;
            default:
                break;
        }
    }
}
