/*
 * Builds a centred yes/no dialog for confirming an order. Cancel just closes it; confirm calls the
 * listener's confirm(view) with no payload and then closes it. The Builder carries only the
 * context, which must be an Activity, and the listener. create() returns the dialog without
 * showing it.
 */
package com.dd2007.app.shopkeeper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;

public class OrderConfirmOrderDialog extends Dialog {
    public OrderConfirmOrderDialog(@NonNull Context context) {
        super(context);
    }
    public OrderConfirmOrderDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Required before confirm is tapped. This dialog calls confirm rather than confirmPass, so
         * no text is passed back.
         */
        private BaseDialogPassListener passListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseDialogPassListener(BaseDialogPassListener onPassListener){
            this.passListener=onPassListener;
            return this;
        }

        public OrderConfirmOrderDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final OrderConfirmOrderDialog dialog = new OrderConfirmOrderDialog(context,R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_order_confirm_order, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            // The Activity cast is how the display size is reached; a non-Activity context throws
            // here.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // 70% of the display width, truncated, so 1080 px gives 756 px.
            p.width = (int) (d.getWidth() * 0.7);
            dialogWindow.setAttributes(p);

            /**5.取消*/
            View btn_cancel = layout.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            /**5.确定订单*/
            View btn_confirm_order = layout.findViewById(R.id.btn_confirm_order);
            btn_confirm_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The view passed on is the confirm button that was tapped.
                    passListener.confirm(view);
                    // Dismissal follows the callback, so the dialog is still showing while the
                    // listener runs.
                    dialog.dismiss();
                }
            });
            return dialog;
        }

    }
}
