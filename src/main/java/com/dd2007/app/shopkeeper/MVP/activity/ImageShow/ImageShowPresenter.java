/*
 * Presenter for the image viewer; it only creates an ImageShowModel from the class name and
 * declares no methods that use it.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import com.dd2007.app.shopkeeper.base.BasePresenter;

public class ImageShowPresenter extends BasePresenter<ImageShowContract.View> implements ImageShowContract.Presenter {
    private ImageShowContract.Model mModel;

    public ImageShowPresenter(String className) {
        mModel = new ImageShowModel(className);

    }

}
