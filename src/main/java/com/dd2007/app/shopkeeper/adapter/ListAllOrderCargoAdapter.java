/*
 * List adapter for the goods lines of one order. Each row shows the product name, the price with a
 * yuan sign, the quantity with an x prefix and the product picture.
 */
package com.dd2007.app.shopkeeper.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;

public class ListAllOrderCargoAdapter extends BaseQuickAdapter<OrderInfoBean.VicesBean, BaseViewHolder> {

    public ListAllOrderCargoAdapter() {
        super(R.layout.listitem_all_order_cargo, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.VicesBean item) {
        Context context = helper.itemView.getContext();
        // Values are joined as-is with no number formatting. For example, price 12.5 and quantity
        // 3 show as ￥12.5 and x3.
        helper.setText(R.id.tv_vice_name, item.getProductName())
                .setText(R.id.tv_vice_money, "￥"+item .getProductMoney())
                .setText(R.id.tv_vice_num, "x" + item.getProductNum());

        ImageView imageView = helper.getView(R.id.iv_vice_icon);

        // Product pictures come from the shop image path and use Glide's default caching, unlike
        // the photo grids; errors show imgis_none.
        String url = "http://images.example/shop/" + item.getProductPicture();
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.imgis_none);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
