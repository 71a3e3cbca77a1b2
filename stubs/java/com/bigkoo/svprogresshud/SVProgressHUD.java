/* Stand-in for SVProgressHUD (not served by any registry here): only its constructor is used, by a helper nothing calls. */
package com.bigkoo.svprogresshud;

import android.content.Context;

public class SVProgressHUD {

    public SVProgressHUD(Context context) {
    }
}
