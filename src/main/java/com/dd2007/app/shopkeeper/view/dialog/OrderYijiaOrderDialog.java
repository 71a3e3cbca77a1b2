/*
 * Builds a centred dialog for entering a negotiated price and passing it back through a
 * BaseDialogPassListener. create() inflates the layout, sets the window to 70% of the display
 * width and wires cancel and confirm. Confirm trims the input and shows a toast for empty text or
 * for text Double.valueOf cannot parse. Otherwise it sends the trimmed string and closes; on a
 * rejection the dialog stays open.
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
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;

public class OrderYijiaOrderDialog extends Dialog {
    public OrderYijiaOrderDialog(@NonNull Context context) {
        super(context);
    }
    public OrderYijiaOrderDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Used only once the entered amount parses; create() does not check it.
         */
        private BaseDialogPassListener passListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseDialogPassListener(BaseDialogPassListener onPassListener){
            this.passListener=onPassListener;
            return this;
        }

        public OrderYijiaOrderDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final OrderYijiaOrderDialog dialog = new OrderYijiaOrderDialog(context,R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_order_confirm_yijia, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            // Needs an Activity context for this cast.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // A 1080 px display width gives a 756 px dialog width.
            p.width = (int) (d.getWidth() * 0.7);
            dialogWindow.setAttributes(p);

            /**议价*/

            EditText edtYijia= (EditText) layout.findViewById(R.id.edt_yijia);
            /**5.取消*/
            View btn_cancel = layout.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            /**5.确定，校验并回传议价金额*/
            View btn_confirm_yijia = layout.findViewById(R.id.btn_confirm_yijia);
            btn_confirm_yijia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Trimmed once and reused for the emptiness check, the parse and the callback.
                    String money=edtYijia.getText().toString().trim();
                    if(!TextUtils.isEmpty(money)){

                        try {
                            // 仅用于校验金额格式
                            Double.valueOf(money);

                            // Reached only when the parse succeeded. The parsed number is
                            // discarded and the listener receives the trimmed text itself, so
                            // "12.50" is sent as "12.50". Anything Double.valueOf accepts, such as
                            // "1e2", also gets through.
                            passListener.confirmPass(view,money);
                            dialog.dismiss();

                        }catch (Exception e){
                            // The catch covers the NumberFormatException from the parse and any
                            // exception thrown by the listener. Both show this toast and leave the
                            // dialog open.
                            ToastUtils.showShort("请填写正确的金额");
                        }
                    }else {
                        // Empty or whitespace-only input such as "   " ends up here.
                        ToastUtils.showShort("议价金额不能为空");
                    }


                }
            });
            return dialog;
        }

    }
}
