/*
 * Empty Model, View and Presenter interfaces for the withdrawal screen; View only extends
 * BaseView.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.tixian;

import com.dd2007.app.shopkeeper.base.BaseView;

/**
 * 去提现
 */
public class TiXianContract {

    public interface Model {

    }

    public interface View extends BaseView {

    }


    public interface Presenter {

    }

}
