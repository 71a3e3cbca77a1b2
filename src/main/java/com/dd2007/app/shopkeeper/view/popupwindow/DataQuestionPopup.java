/*
 * Shows a hint string in a transparent, focusable popup whose width is 40% of the first value from
 * AppTools.getDisplaySize and whose height wraps its content. The constructor runs init at once,
 * so the text view exists before setHint can be called.
 */
package com.dd2007.app.shopkeeper.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.utils.AppTools;

public class DataQuestionPopup extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    /**
     * Kept as a field so setHint can replace the text after the popup is built.
     */
    TextView tvHint;

    public DataQuestionPopup(Context context, String hint) {
        super(context);
        mContext = context;
        init(hint);
    }

    private void init(String hint) {
        mMenuView = LayoutInflater.from(mContext).inflate(R.layout.popup_data_question, null);
        tvHint = (TextView) mMenuView.findViewById(R.id.tv_hint);
        tvHint.setText(hint);
        int[] displayParams = AppTools.getDisplaySize(mContext);
        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth((int) (displayParams[0] * .4));
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获取焦点
        this.setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popmenu_animation);
    }

    /**
     * Changes only the shown text; size and other window settings stay as init set them.
     */
    public void setHint(String hint) {
        tvHint.setText(hint);
    }


}
