/*
 * Presenter for the withdrawal screen, with no model, state or methods.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.tixian;

import com.dd2007.app.shopkeeper.base.BasePresenter;

public class TiXianPresenter extends BasePresenter<TiXianContract.View> implements TiXianContract.Presenter {


    public TiXianPresenter(){

    }

}
