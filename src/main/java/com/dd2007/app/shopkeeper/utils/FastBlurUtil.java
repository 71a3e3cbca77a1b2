package com.dd2007.app.shopkeeper.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片模糊处理
 */
public class FastBlurUtil {

    private static final int RADIUS = 8;

    /**
     * Downloads the image, shrinks it by downScale and blurs it. Blocks, so call it off the main
     * thread. Returns null when the image cannot be fetched or decoded.
     */
    public static Bitmap GetUrlBitmap(String url, int downScale) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream is = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            is.close();
            conn.disconnect();
            if (bitmap == null) {
                return null;
            }
            int width = Math.max(1, bitmap.getWidth() / downScale);
            int height = Math.max(1, bitmap.getHeight() / downScale);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, false);
            return doBlur(scaled, RADIUS);
        } catch (Exception e) {
            LogUtils.e("FastBlurUtil: " + e);
            return null;
        }
    }

    /**
     * Box blur run twice in each direction (close to a Gaussian). Returns a new bitmap.
     */
    public static Bitmap doBlur(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pix = new int[w * h];
        source.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pix, tmp, w, h, radius, true);
            boxBlur(tmp, pix, w, h, radius, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pix, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * One box blur pass along rows (horizontal) or columns, reading in and writing out. Each
     * output pixel is the mean of the 2 * radius + 1 pixels around it, edges clamped.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int div = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * w : line;
            int sa = 0, sr = 0, sg = 0, sb = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, len) * step];
                sa += p >>> 24;
                sr += (p >> 16) & 0xff;
                sg += (p >> 8) & 0xff;
                sb += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[start + i * step] = ((sa / div) << 24) | ((sr / div) << 16) | ((sg / div) << 8) | (sb / div);
                int add = in[start + clamp(i + radius + 1, len) * step];
                int sub = in[start + clamp(i - radius, len) * step];
                sa += (add >>> 24) - (sub >>> 24);
                sr += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                sg += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                sb += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
