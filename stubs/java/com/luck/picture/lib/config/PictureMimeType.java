/* Stand-in for PictureSelector (not served by any registry here): the kinds of media the picker can offer. */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
