/*
 * Model for the image viewer; it has no logic beyond passing the class name to BaseModel.
 */
package com.dd2007.app.shopkeeper.MVP.activity.ImageShow;

import com.dd2007.app.shopkeeper.base.BaseModel;

public class ImageShowModel extends BaseModel implements ImageShowContract.Model {

    public ImageShowModel(String className) {
        super(className);
    }
}
