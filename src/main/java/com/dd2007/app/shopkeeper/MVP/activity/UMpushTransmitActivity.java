/*
 * Adds nothing to UmengNotifyClickActivity, so all push-click handling is inherited.
 */
package com.dd2007.app.shopkeeper.MVP.activity;

import com.umeng.message.UmengNotifyClickActivity;

public class UMpushTransmitActivity extends UmengNotifyClickActivity {

}
