/*
 * Empty Model, View and Presenter interfaces that tie the image viewer's classes together; View
 * adds nothing to BaseView.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import com.dd2007.app.shopkeeper.base.BaseView;

public class ImageShowContract {

    public interface Model {

    }

    public interface View extends BaseView {

    }


    public interface Presenter {

    }

}
