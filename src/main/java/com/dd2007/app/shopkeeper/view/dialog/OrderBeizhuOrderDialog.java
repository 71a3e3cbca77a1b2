/*
 * Builds a centred dialog that collects a remark and passes it back through a
 * BaseDialogPassListener. The Builder stores the context and listener. create() inflates the
 * layout, sets the window to 70% of the display width and wires cancel and confirm. Confirm closes
 * the dialog only after a non-blank remark has been delivered; blank input shows a toast and keeps
 * the dialog open.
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

public class OrderBeizhuOrderDialog extends Dialog {
    public OrderBeizhuOrderDialog(@NonNull Context context) {
        super(context);
    }
    public OrderBeizhuOrderDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Must be set before confirm is tapped with text present; create() does not check it.
         */
        private BaseDialogPassListener passListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBaseDialogPassListener(BaseDialogPassListener onPassListener){
            this.passListener=onPassListener;
            return this;
        }

        public OrderBeizhuOrderDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final OrderBeizhuOrderDialog dialog = new OrderBeizhuOrderDialog(context,R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_order_confirm_beizhu, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            // Requires an Activity context; any other Context fails this cast.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // For example, a 720 px wide display gives a 504 px wide dialog.
            p.width = (int) (d.getWidth() * 0.7);
            dialogWindow.setAttributes(p);

            /**备注*/

            EditText edtBeizhu= (EditText) layout.findViewById(R.id.edt_beizhu);
            /**5.取消*/
            View btn_cancel = layout.findViewById(R.id.btn_cancel);
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            /**5.确定，回传填写的备注*/
            View btn_confirm_beizhu = layout.findViewById(R.id.btn_confirm_beizhu);
            btn_confirm_beizhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Trimming before the check treats whitespace-only input as empty. "  " shows
                    // the toast and leaves the dialog open, while "  late delivery " is sent as
                    // "late delivery".
                    if(!TextUtils.isEmpty(edtBeizhu.getText().toString().trim())){
                        passListener.confirmPass(view,edtBeizhu.getText().toString().trim());
                        // Dismissal comes only after the listener returns, so the remark is
                        // delivered before the dialog closes.
                        dialog.dismiss();

                    }else {
                        ToastUtils.showShort("请填写备注内容");
                    }


                }
            });
            return dialog;
        }

    }
}
