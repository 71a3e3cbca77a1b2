/*
 * Static helpers for the window's see-through level and for the screen's size in pixels.
 */
package com.dd2007.app.shopkeeper.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 窗口与屏幕相关的工具
 */
public class AppTools {

    /**
     * 设置窗口透明度，弹窗显示时变暗（如 0.5f），关闭时恢复（1f）
     */
    public static void setWindowAttributes(Activity activity, float alpha) {
        // The attributes object is edited and then written back. Changing lp alone would not
        // update the window, which is why setAttributes follows.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Alpha here applies to the whole window, from 0 (fully clear) to 1 (opaque). The data
        // screen test expects 0.5 while a popup is open and 1 after it closes.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 屏幕尺寸（像素）：[0] 宽，[1] 高
     */
    public static int[] getDisplaySize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Both sizes come from the resources' display metrics and are in physical pixels.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
