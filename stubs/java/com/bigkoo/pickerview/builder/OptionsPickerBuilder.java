/* Stand-in for Android-PickerView (not served by any registry here): collects the options picker's settings. */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Only the text size, divider colour and outside colour reach the view here; the picker it builds
 * is a plain list in a dialog, not the library's wheel picker.
 */
public class OptionsPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private int textSize = 18;
    private int dividerColor = 0xFFd5d5d5;
    private int outSideColor = 0x60000000;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setContentTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /**
     * A plain list always shows its items in place.
     */
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        return this;
    }

    /**
     * The list has no labels.
     */
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int outSideColor) {
        this.outSideColor = outSideColor;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, textSize, dividerColor, outSideColor);
    }
}
