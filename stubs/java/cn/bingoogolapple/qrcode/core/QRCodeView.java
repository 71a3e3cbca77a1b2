/* Stand-in for BGAQRCode (not served by any registry here): the scanner view with a stand-in camera and torch.
 * The stand-in camera's input is onCameraFrame(String text): while the camera is open and spotting, the text
 * "seen" in a frame goes to Delegate.onScanQRCodeSuccess and spotting stops until startSpot() is called again. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean flashlightOpen;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        flashlightOpen = false;
        cameraOpen = false;
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    /**
     * The stand-in preview draws no scan box.
     */
    public void showScanRect() {
    }

    public void openFlashlight() {
        flashlightOpen = cameraOpen;
    }

    public void closeFlashlight() {
        flashlightOpen = false;
    }

    public boolean isFlashlightOpen() {
        return flashlightOpen;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * The stand-in camera's input: a frame in which the code with this text is seen.
     */
    public void onCameraFrame(String text) {
        if (cameraOpen && spotting && mDelegate != null) {
            spotting = false;
            mDelegate.onScanQRCodeSuccess(text);
        }
    }
}
