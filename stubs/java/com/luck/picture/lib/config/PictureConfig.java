/* Stand-in for PictureSelector (not served by any registry here): its request code. */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
