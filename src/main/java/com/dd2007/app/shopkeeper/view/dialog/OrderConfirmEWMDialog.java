/*
 * Builds a centred dialog in which a consumption code is typed into a PhoneCode view and returned
 * through a BaseDialogPassListener. create() inflates the layout, sizes the window to 70% of the
 * display width and wires cancel and confirm. Confirm delivers the code and closes the dialog, or
 * shows a toast and stays open when the code is empty. The builder's context must be an Activity.
 */
package com.dd2007.app.shopkeeper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.view.CustomView.PhoneCode;

public class OrderConfirmEWMDialog extends Dialog {
    public OrderConfirmEWMDialog(@NonNull Context context) {
        super(context);
    }
    public OrderConfirmEWMDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Needed by the confirm handler whenever the code is non-empty; create() does not check
         * it.
         */
        private BaseDialogPassListener passListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseDialogPassListener(BaseDialogPassListener onPassListener){
            this.passListener=onPassListener;
            return this;
        }

        public OrderConfirmEWMDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final OrderConfirmEWMDialog dialog = new OrderConfirmEWMDialog(context,R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_order_confirm_ewm, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // Same sizing as the other order dialogs: a 1080 px display width gives a 756 px
            // dialog.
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

            // Declared final so the anonymous click listener below can capture it.
            final PhoneCode pc_1= (PhoneCode) layout.findViewById(R.id.pc_1);

            /**5.确定，回传填写的消费码*/
            View btn_confirm_ewm = layout.findViewById(R.id.btn_confirm_ewm);
            btn_confirm_ewm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // TextUtils.isEmpty is true for null or zero length. Unlike the remark dialog,
                    // the code is not trimmed, so whatever getPhoneCode returns is checked and
                    // sent as is.
                    if(!TextUtils.isEmpty(pc_1.getPhoneCode())){
                        passListener.confirmPass(view,pc_1.getPhoneCode());
                        // The dialog closes only after the code has been handed to the listener.
                        dialog.dismiss();
                    }else {
                        ToastUtils.showShort("消费码不能为空");
                    }

                }
            });
            return dialog;
        }

    }
}
