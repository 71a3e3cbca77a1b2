/*
 * Withdrawal screen that only inflates activity_tixian and sets the status bar, the title and a
 * white back icon. Its presenter is empty and initEvents wires nothing, so it shows a static
 * layout.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.tixian;

import android.os.Bundle;

import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.base.BaseActivity;

public class TiXianActivity extends BaseActivity<TiXianContract.View,TiXianPresenter> implements TiXianContract.View{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tixian);
    }

    @Override
    protected TiXianPresenter createPresenter() {
        return new TiXianPresenter();
    }

    @Override
    protected void initViews() {
        setStatusbar(this);
        setTopTitle("提现");
        setLeftButtonImage(R.mipmap.ic_back_white);

    }

    @Override
    protected void initEvents() {

    }


}
