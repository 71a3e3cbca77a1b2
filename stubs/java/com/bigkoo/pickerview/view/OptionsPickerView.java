/* Stand-in for Android-PickerView (not served by any registry here): a bottom dialog listing the options; a tap picks one and closes it. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textSize;
    private final int dividerColor;
    private final int outSideColor;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int textSize, int dividerColor,
                             int outSideColor) {
        this.context = context;
        this.listener = listener;
        this.textSize = textSize;
        this.dividerColor = dividerColor;
        this.outSideColor = outSideColor;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(new ColorDrawable(dividerColor));
        listView.setDividerHeight(1);
        listView.setAdapter(new ArrayAdapter<T>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                view.setGravity(Gravity.CENTER);
                return view;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // A tap picks at once and closes the dialog, and the second and third indices are
                // always 0, where the library's wheel picker reports its positions when its
                // confirm button is pressed.
                listener.onOptionsSelect(position, 0, 0, view);
            }
        });
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(listView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the alpha of outSideColor is used, as the window's dim amount, where the library
        // paints the area outside the picker in that colour.
        window.setDimAmount(Color.alpha(outSideColor) / 255f);
        dialog.show();
    }
}
