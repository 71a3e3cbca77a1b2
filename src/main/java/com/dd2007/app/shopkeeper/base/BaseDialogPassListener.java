package com.dd2007.app.shopkeeper.base;

import android.view.View;

/**
 * Answer of the order dialogs: confirm from the confirm dialog, confirmPass with the typed or
 * picked value. view is the tapped control.
 */
public interface BaseDialogPassListener {
    void confirm(View view);

    void confirmPass(View view, String data);
}
