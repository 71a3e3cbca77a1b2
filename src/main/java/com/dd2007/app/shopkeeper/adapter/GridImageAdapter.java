/*
 * Shows picked images in a RecyclerView grid with an optional trailing add cell. getItemCount and
 * getItemViewType together place that cell at index list.size(), and only while the list is below
 * selectMax. onBindViewHolder turns the one shared cell layout into either an add button that
 * calls the registered listener, or a Glide-loaded picture whose delete icon removes its entry
 * from the list.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.shopkeeper.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的网格：已选图片（可删除）加一个“添加”格
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private Context mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The number of pictures at which the add cell disappears; defaults to 9.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * 点击“添加”格的回调
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Only getItemCount reads this, and lowering it below the current list size trims nothing: 5
     * pictures with selectMax 3 give 5 cells and no add cell.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list object, so a delete here also shrinks the caller's list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The add cell shows only while fewer than selectMax pictures are picked.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with selectMax 9: three pictures give four cells, and position 3 equals
        // list.size(), so it is the add cell. With nine pictures the count is nine, no position
        // reaches 9, and every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same griditem_image layout. The binding code decides what each
        // cell shows, so it must reset everything a recycled cell may carry.
        View view = LayoutInflater.from(mContext).inflate(R.layout.griditem_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // A recycled picture cell may still have a load running into this view.
            Glide.with(mContext).clear(holder.ivImg);
            holder.ivImg.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // A recycled add cell arrives with a hidden delete icon and an add listener on the
            // image, so both are reset here.
            holder.ivDel.setVisibility(View.VISIBLE);
            holder.ivImg.setOnClickListener(null);
            holder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time because earlier deletions shift rows
                    // after this holder was bound. NO_POSITION means the holder is being removed
                    // or is detached, and the click is ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // A full grid gains its add cell back, so the whole grid is redrawn.
                        notifyDataSetChanged();
                    }
                }
            });

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();
            requestOptions.error(R.mipmap.imgis_none);
            // Glide loads the entry's compressed file path with centerCrop filling the cell; a
            // failed load shows imgis_none.
            Glide.with(mContext).load(list.get(position).getCompressPath()).apply(requestOptions).into(holder.ivImg);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDel;

        /**
         * Both views are looked up once per holder and reused across rebinds.
         */
        ViewHolder(View view) {
            super(view);
            ivImg = (ImageView) view.findViewById(R.id.iv_img);
            ivDel = (ImageView) view.findViewById(R.id.iv_del);
        }
    }
}
