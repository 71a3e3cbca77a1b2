/*
 * Builds a centred dialog listing service staff in a RecyclerView so one can be picked to take an
 * order. The Builder collects the context, a list of ServicePersonsResponse.DataBean entries and a
 * BaseDialogPassListener. create() inflates the layout, sizes the window and fills a
 * ListOrderJiedanSelectPersonAdapter with the list. The dialog closes from the ll_fork view or
 * after a pick, and a pick is returned as one string joining the person's service id and mobile
 * with a semicolon.
 */
package com.dd2007.app.shopkeeper.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.adapter.ListOrderJiedanSelectPersonAdapter;
import com.dd2007.app.shopkeeper.base.BaseDialogPassListener;
import com.dd2007.app.shopkeeper.okhttp3.entity.responseBean.ServicePersonsResponse;

import java.util.List;

public class OrderSelectJiedanDialog extends Dialog {
    public OrderSelectJiedanDialog(@NonNull Context context) {
        super(context);
    }

    public OrderSelectJiedanDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        /**
         * Read once when create() runs; calling setPersons afterwards does not change a dialog
         * already built.
         */
        List<ServicePersonsResponse.DataBean> persons;
        private Context context;
        private BaseDialogPassListener passListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPersons(List<ServicePersonsResponse.DataBean> persons) {
            this.persons = persons;
            return this;
        }


        public Builder setBaseDialogPassListener(BaseDialogPassListener onPassListener) {
            this.passListener = onPassListener;
            return this;
        }

        public OrderSelectJiedanDialog create() {
            /**1. 获取LayoutInfalter实例**/
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            /**2.获取自定义(Custom) Dialog布局**/
            final OrderSelectJiedanDialog dialog = new OrderSelectJiedanDialog(context, R.style.NPDialog);
            final View layout = inflater.inflate(R.layout.dialog_order_select_jiedan, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // 设置dialog位于居中部位
            Window dialogWindow = dialog.getWindow();
            // Requires an Activity context; the cast fails otherwise.
            WindowManager m = ((Activity) context).getWindowManager();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            dialogWindow.setGravity(Gravity.CENTER);
            Display d = m.getDefaultDisplay();
            // Width is 70% of the display width, so 720 px gives 504 px.
            p.width = (int) (d.getWidth() * 0.7);
            dialogWindow.setAttributes(p);

            //关闭弹窗
            layout.findViewById(R.id.ll_fork).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ll_fork is this dialog's close control; there is no separate cancel button.
                    dialog.dismiss();
                }
            });

            /**5.列表选择接单人*/
            RecyclerView mRecyclerView = (RecyclerView) layout.findViewById(R.id.jiedan_recycler_view);
            // LinearLayoutManager defaults to vertical, so the list shows one person per row.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            ListOrderJiedanSelectPersonAdapter mAdapter = new ListOrderJiedanSelectPersonAdapter();
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setNewData(persons);

            // Fires for clicks on child views inside a row, not for taps on the row itself.
            // position indexes the adapter's current data.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    ServicePersonsResponse.DataBean dataBean = (ServicePersonsResponse.DataBean) adapter.getData().get(position);

                    // Payload is serviceId + ";" + serviceMobile, so id "s1" and mobile "m1" give
                    // "s1;m1". String concatenation turns a null field into the text "null".
                    passListener.confirmPass(view, dataBean.getServiceId() + ";" + dataBean.getServiceMobile());
                    // Picking closes the dialog right after the listener has been told.
                    dialog.dismiss();
                }
            });


            return dialog;
        }

    }
}
