/*
 * Loads grid images with Glide helpers, choosing the helper by whether the URL starts with "http".
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;

import fm.jiecao.jcvideoplayer_lib.JCUtils;

public class NineViewImageLoader implements NineView.ImageLoader {

    @Override
    public void displayImage(Context context, ImageView imageView, String url) {
        if (url.startsWith("http")) {
            GlideUtils.r(JCUtils.getAppCompActivity(context), url,
                    imageView, 7, R.drawable.shape_place_holder);
        } else {
            // Everything from the x-oss-process query onward is cut off, so
            // "/a/b.jpg?x-oss-process=resize" becomes "/a/b.jpg".
            if (url.contains("?x-oss-process=")) {
                url = url.substring(0, url.indexOf("?x-oss-process="));
            }
            GlideUtils.p(context, url, imageView);
        }
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No cached bitmap is ever supplied.
        return null;
    }
}
