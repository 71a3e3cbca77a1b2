/*
 * Presenter for the capital home screen, with no model, state or methods of its own.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome;

import com.dd2007.app.shopkeeper.base.BasePresenter;

public class CapitalHomePresenter extends BasePresenter<CapitalHomeContract.View> implements CapitalHomeContract.Presenter {


    public CapitalHomePresenter() {

    }

}
