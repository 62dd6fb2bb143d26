/* Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): opens a pick on an activity or a
 * fragment (the pick itself is the system picker, see PictureSelectionModel) and turns the picker's result
 * into LocalMedia. obtainMultipleResult reads the uris of the result (getClipData(), else getData()): a file
 * uri or a plain path is used as it is, a content uri is copied into the app's cache dir, so that every
 * LocalMedia's path, realPath and androidQToPath name a readable local file, with its size. Files over
 * queryMaxFileSize and those past maxSelectNum are left out. The system picker cannot crop or compress, so
 * the files are returned uncropped and uncompressed: when the pick asked for crop, cutPath names the picked
 * file itself and isCut() is true; when it asked for compress, compressPath likewise and isCompressed(). */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The options of the last pick handed to the system picker; its result is read against them. */
    static PictureSelectionModel pendingSelection;

    private final WeakReference<Activity> activity;
    private final WeakReference<Fragment> fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = new WeakReference<>(activity);
        this.fragment = new WeakReference<>(fragment);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    Activity getActivity() {
        return activity.get();
    }

    Fragment getFragment() {
        return fragment.get();
    }

    public static ArrayList<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel options = pendingSelection;
        Context context = options != null ? options.appContext : currentApplication();
        for (int i = 0; i < uris.size(); i++) {
            if (options != null && options.maxSelectNum > 0 && result.size() >= options.maxSelectNum) break;
            File file = toLocalFile(context, uris.get(i), i);
            if (file == null) continue;
            long size = file.length();
            if (options != null && options.queryMaxFileSize > 0 && size > options.queryMaxFileSize * 1024 * 1024) continue;
            String path = file.getAbsolutePath();
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            media.setRealPath(path);
            media.setAndroidQToPath(path);
            media.setSize(size);
            if (options != null && options.enableCrop) {
                media.setCutPath(path);
                media.setCut(true);
            }
            if (options != null && options.compress) {
                media.setCompressPath(path);
                media.setCompressed(true);
            }
            result.add(media);
        }
        return result;
    }

    private static File toLocalFile(Context context, Uri uri, int index) {
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            if (uri.getPath() == null) return null;
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme) || context == null) return null;
        ContentResolver resolver = context.getContentResolver();
        String extension = extensionOf(resolver, uri);
        File dir = new File(context.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File out = new File(dir, "PICK_" + System.currentTimeMillis() + "_" + index
                + (extension == null ? "" : "." + extension));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
        } catch (IOException e) {
            out.delete();
            return null;
        }
        return out;
    }

    /** The file extension from the provider's display name, else from its mime type; null when it tells neither. */
    private static String extensionOf(ContentResolver resolver, Uri uri) {
        try {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    String name = cursor.getString(0);
                    int dot = name.lastIndexOf('.');
                    if (dot >= 0 && dot < name.length() - 1) return name.substring(dot + 1);
                }
            }
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        } catch (RuntimeException e) {
            // a provider that only serves the stream: the copy goes without an extension
            return null;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
