/*
 * Static factories for loading indicators. Two build a spinning KProgressHUD that cannot be
 * cancelled, one of them with a caption, and the third wraps a new SVProgressHUD for the given
 * context.
 */
package com.dd2007.app.shopkeeper.utils.ui;

import android.content.Context;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.kaopiz.kprogresshud.KProgressHUD;

public class KprogresshudOptition {


    /**
     * 旋转样式，不可取消
     */
    public static KProgressHUD getKProgressHUD(Context mContext) {
        return KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f);
    }

    /**
     * Only style, caption and the non-cancellable flag are set here, so animation speed and dim
     * amount stay at the library's defaults, unlike the no-label variant.
     */
    public static KProgressHUD getKProgressHUD(Context mContext,String label) {
        return KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel(label)
                .setCancellable(false);
    }



    public static SVProgressHUD getProgressHUD(Context mContext) {
        return new SVProgressHUD(mContext);
    }
}
