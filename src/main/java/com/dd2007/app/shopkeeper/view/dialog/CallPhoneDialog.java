/*
 * Builds a centred dialog that shows a phone number and hands it to the system dialer. The Builder
 * holds the context and an optional number. create() inflates the layout, sizes the window, wires
 * the cancel and call buttons and returns the dialog without calling show(). The context must be
 * an Activity because create() casts it to read the display size.
 */
package com.dd2007.app.shopkeeper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dd2007.app.shopkeeper.R;

/**
 * 拨打电话 dialog  自定义
 */

public class CallPhoneDialog extends Dialog {
    public CallPhoneDialog(@NonNull Context context) {
        super(context);
    }
    public CallPhoneDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder {
        private Context context;
        /**
         * Optional; left null, the number already in the layout's tv_phone is what gets dialled.
         */
        private String phone;

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public CallPhoneDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final CallPhoneDialog dialog = new CallPhoneDialog(context,R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_call_phone, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            // Throws ClassCastException unless the builder was given an Activity context.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // Window width is 70% of the display width, truncated to whole pixels, so a 1080 px
            // wide display gives 756 px.
            p.width = (int) (d.getWidth() * 0.7);
            dialogWindow.setAttributes(p);

            /**5.取消*/
            TextView tv_return = (TextView) layout.findViewById(R.id.tv_return);
            tv_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            /**5.拨打显示的电话号码*/
            final TextView tv_phone = (TextView) layout.findViewById(R.id.tv_phone);
            // A number set on the builder replaces the layout's default one.
            if (phone != null) {
                tv_phone.setText(phone);
            }
            TextView tv_call = (TextView) layout.findViewById(R.id.tv_call);
            tv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The number is read back from the view at tap time, so it dials whatever
                    // tv_phone shows, trimmed of surrounding spaces. ACTION_DIAL only opens the
                    // dialer with the number filled in and does not place the call.
                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tv_phone.getText().toString().trim()));
                    context.startActivity(intent);

                    // The dialog is dismissed after the dialer is launched, so it is already
                    // closed when the user comes back.
                    dialog.dismiss();
                }
            });
            return dialog;
        }

    }


}
