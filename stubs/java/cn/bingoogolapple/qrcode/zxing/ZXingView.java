/* Stand-in for BGAQRCode (not served by any registry here): the zxing scanner view; decodeQRCode really decodes a picture file through zxing core. */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands the text of the QR code in the picture at this path to the delegate, or null when none is found.
     */
    public void decodeQRCode(String picturePath) {
        String result = null;
        Bitmap bitmap = null;
        try (InputStream in = new BufferedInputStream(new FileInputStream(picturePath))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // No such picture: the delegate gets null.
        }
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            try {
                result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(width, height, pixels))), hints).getText();
            } catch (ReaderException e) {
                // No readable code in the picture: the delegate gets null.
            }
        }
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }
}
