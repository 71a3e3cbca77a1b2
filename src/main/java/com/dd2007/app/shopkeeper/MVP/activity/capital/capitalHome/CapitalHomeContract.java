/*
 * Empty Model, View and Presenter interfaces for the capital home screen; View only extends
 * BaseView.
 */
package com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome;

import com.dd2007.app.shopkeeper.base.BaseView;

/**
 * 钱 总入口
 */
public class CapitalHomeContract {

    public interface Model {

    }

    public interface View extends BaseView {

    }


    public interface Presenter {

    }

}
