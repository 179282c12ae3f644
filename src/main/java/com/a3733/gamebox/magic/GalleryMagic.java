/*
 * Each request stores its callback, and for the multiple pick also the limit and a copy of the
 * earlier selection, in static pending fields before the intent is launched through start.
 * handleActivityResult then takes those fields and clears them before calling back, so each result
 * reaches at most one callback. Single requests and the multiple request each have one set of
 * pending fields, so a second request of the same kind replaces the first callback. Picked content
 * is copied or decoded into cacheDir/gallery, and the callbacks receive absolute file paths.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick images with the system picker (or take one with the camera) and hands back
 * file paths: each picked image is copied into the app's cache. The request is started from a
 * small fragment added to the screen, so the result comes back without the screen's help; a
 * screen that is not a FragmentActivity passes its results on through handleActivityResult.
 */
public class GalleryMagic {

    /**
     * These codes are how handleActivityResult tells results apart. FragmentActivity accepts only
     * 16-bit request codes from fragments, and 0x6a04 = 27140 is within the limit of 65535.
     */
    public static final int REQUEST_PICK = 0x6a01;
    public static final int REQUEST_PICK_MULTIPLE = 0x6a02;
    public static final int REQUEST_PICK_CROP = 0x6a03;
    public static final int REQUEST_CAMERA = 0x6a04;
    public static final String FRAGMENT_TAG = "GalleryMagic";
    /**
     * Only used by cropSquare to choose the decode sample size; it does not cap the saved image to
     * 1024.
     */
    public static final int MAX_SIDE = 1024;

    /**
     * These static fields are shared by every screen; they stay set until a matching result
     * arrives through handleActivityResult.
     */
    public static GalleryCallback pendingCallback;
    public static GalleryMultiPleCallback pendingMultipleCallback;
    /**
     * A value of 0 or less means no limit on the number of images.
     */
    public static int pendingMaxCount;
    public static List<BeanImage> pendingSelected;

    public interface GalleryCallback {
        void onSuccess(String path);

        void onError(String msg);
    }

    public interface GalleryMultiPleCallback {
        /**
         * The whole selection: the images passed in first, then the new ones, up to the maximum.
         */
        void onSuccess(List<BeanImage> images);

        void onError(String msg);
    }

    public static class BeanImage implements Serializable {
        public String path;
        public String thumb;

        public BeanImage(String path, String thumb) {
            this.path = path;
            this.thumb = thumb;
        }

        public String getPath() {
            return path;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * The picker's own record of the image, when it came from the picker. LocalMedia is only
         * Parcelable, so it is not serialized with the bean.
         */
        public transient LocalMedia localMedia;

        public LocalMedia getLocalMedia() {
            return localMedia;
        }

        public void setLocalMedia(LocalMedia localMedia) {
            this.localMedia = localMedia;
        }
    }

    public static void openGallery(Activity activity, GalleryCallback callback) {
        pick(activity, callback, REQUEST_PICK);
    }

    public static void openGallery2(Activity activity, GalleryCallback callback) {
        pick(activity, callback, REQUEST_PICK);
    }

    /**
     * Picks one image and keeps its centred square.
     */
    public static void openGalleryWithCrop(Activity activity, GalleryCallback callback) {
        pick(activity, callback, REQUEST_PICK_CROP);
    }

    public static void openCamera2(Activity activity, GalleryCallback callback) {
        pendingCallback = callback;
        start(activity, new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA, callback, null);
    }

    public static void openMultipleGallery(Activity activity, GalleryMultiPleCallback callback, int maxCount,
                                           List<BeanImage> selected) {
        // Works on a copy, so the caller's list is never changed; new images are appended to this
        // copy.
        List<BeanImage> current = selected != null ? new ArrayList<>(selected) : new ArrayList<>();
        // Example: with maxCount 9 and 9 images already chosen, onError is called and the picker
        // never opens.
        if (maxCount > 0 && current.size() >= maxCount) {
            if (callback != null) {
                callback.onError("最多选择" + maxCount + "张图片");
            }
            return;
        }
        pendingMultipleCallback = callback;
        pendingMaxCount = maxCount;
        pendingSelected = current;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Multi-select is offered only when more than one slot is left: with max 9 and 8 chosen,
        // one slot remains, so it is false; with max 0 it is true. The cap is enforced again when
        // the result is handled.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount <= 0 || maxCount - current.size() > 1);
        start(activity, intent, REQUEST_PICK_MULTIPLE, null, callback);
    }

    public static void pick(Activity activity, GalleryCallback callback, int requestCode) {
        pendingCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        start(activity, intent, requestCode, callback, null);
    }

    public static void start(Activity activity, Intent intent, int requestCode, GalleryCallback single,
                             GalleryMultiPleCallback multiple) {
        try {
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // Reuses a fragment that is already attached, so repeated requests do not add more
                // fragments.
                ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(FRAGMENT_TAG);
                if (fragment == null) {
                    fragment = new ResultFragment();
                    // commitNow attaches the fragment immediately, because
                    // Fragment.startActivityForResult throws when the fragment is not yet
                    // attached.
                    fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
                }
                fragment.startActivityForResult(intent, requestCode);
            } else {
                // Here the result goes to the activity's own onActivityResult, which must forward
                // it to handleActivityResult.
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            String msg = "无法打开相册";
            if (single != null) {
                single.onError(msg);
            }
            if (multiple != null) {
                multiple.onError(msg);
            }
        }
    }

    /**
     * Hands a result of the picker or the camera to the waiting callback; other requests are left
     * alone.
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity == null) {
            return;
        }
        // File work uses the application context, so copying does not depend on the activity that
        // started it.
        Context context = activity.getApplicationContext();
        switch (requestCode) {
            case REQUEST_PICK:
            case REQUEST_PICK_CROP:
            case REQUEST_CAMERA: {
                GalleryCallback callback = pendingCallback;
                // The callback is cleared before use, so a repeated result for the same code finds
                // null and returns.
                pendingCallback = null;
                if (callback == null) {
                    return;
                }
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onError("已取消");
                    return;
                }
                try {
                    String path;
                    if (requestCode == REQUEST_CAMERA) {
                        Bundle extras = data.getExtras();
                        // Without EXTRA_OUTPUT, the camera returns only a small Bitmap in the
                        // "data" extra, and that bitmap is what gets saved.
                        Object bitmap = extras != null ? extras.get("data") : null;
                        if (!(bitmap instanceof Bitmap)) {
                            throw new IOException("no photo");
                        }
                        path = saveBitmap(context, (Bitmap) bitmap);
                    } else if (data.getData() == null) {
                        throw new IOException("no image");
                    } else if (requestCode == REQUEST_PICK_CROP) {
                        // The picked image is decoded, cut to its centred square and saved as a
                        // JPEG; the other pick mode copies the original bytes unchanged.
                        path = saveBitmap(context, cropSquare(context, data.getData()));
                    } else {
                        path = copyToCache(context, data.getData());
                    }
                    callback.onSuccess(path);
                } catch (Exception e) {
                    callback.onError("图片读取失败");
                }
                break;
            }
            case REQUEST_PICK_MULTIPLE: {
                GalleryMultiPleCallback callback = pendingMultipleCallback;
                // The earlier selection copied by openMultipleGallery; new images are appended to
                // it.
                List<BeanImage> images = pendingSelected != null ? pendingSelected : new ArrayList<>();
                int max = pendingMaxCount;
                pendingMultipleCallback = null;
                pendingSelected = null;
                if (callback == null) {
                    return;
                }
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onError("已取消");
                    return;
                }
                List<Uri> uris = new ArrayList<>();
                // Multiple picks arrive as ClipData and a single pick as getData; ClipData is read
                // first when both are present.
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
                try {
                    for (Uri uri : uris) {
                        // Example: with max 9, 7 images kept and 4 returned, two are copied and
                        // the loop stops.
                        if (max > 0 && images.size() >= max) {
                            break;
                        }
                        String path = copyToCache(context, uri);
                        // path and thumb both point at the same cached copy.
                        images.add(new BeanImage(path, path));
                    }
                    // The callback gets the earlier images followed by the new ones; a failed copy
                    // sends onError instead, and the list is not delivered.
                    callback.onSuccess(images);
                } catch (Exception e) {
                    callback.onError("图片读取失败");
                }
                break;
            }
            default:
                break;
        }
    }

    public static File newCacheFile(Context context) {
        File dir = new File(context.getCacheDir(), "gallery");
        dir.mkdirs();
        // The time plus a random number keeps names apart when several images are copied in the
        // same millisecond.
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 100000) + ".jpg");
    }

    public static String copyToCache(Context context, Uri uri) throws IOException {
        File file = newCacheFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream may give null when the provider cannot open the Uri; this becomes an
            // IOException for the caller.
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    public static Bitmap cropSquare(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        // Example: for a 5000-px side the sample goes 1 to 2 (5000 > 2048), then to 4 (2500 >
        // 2048), and stops at 1250.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        // A power-of-two sample makes the decoder shrink each side by that factor; a sample of 4
        // turns 5000 × 3000 into about 1250 × 750.
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Example: a 1200 × 1600 bitmap gives side 1200, x 0 and y 200, so equal parts are cut
        // from the top and the bottom.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }

    public static String saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = newCacheFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 90, which is why cache files end in .jpg even for camera or
            // cropped images.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Receives the picker's result for GalleryMagic.
     */
    public static class ResultFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // getActivity is null once the fragment is detached; handleActivityResult then returns
            // and the pending callback is not called.
            handleActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }
}
