/* Stand-in for PictureSelector (not served by any registry here): starts the system picker and turns its result into LocalMedia files. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /**
     * Kept from create() so the static obtainMultipleResult can copy content uris into the cache dir.
     */
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
    }

    /**
     * One LocalMedia per returned uri (getData(), or the ClipData items): a file uri gives its path, a content
     * uri is copied to a file in the cache dir. The compressed path is that same file.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            String path = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? copyToCache(uri) : uri.getPath();
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setCompressPath(path);
            media.setCompressed(true);
            result.add(media);
        }
        return result;
    }

    private static String copyToCache(Uri uri) {
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        String suffix = type == null ? "" : "." + type.substring(type.indexOf('/') + 1);
        try (InputStream in = resolver.openInputStream(uri)) {
            File file = File.createTempFile("picture", suffix, appContext.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            }
            return file.getPath();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + uri, e);
        }
    }
}
