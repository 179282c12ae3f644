/*
 * Loads one image with Glide, from a url or else a local file, into a drawable sized by an
 * ImageLoaderBuilder, and reports the result through an ImageLoadCallback. Every request uses the
 * loader's options: full disk caching, center crop, 12dp rounded corners and no animation. On
 * success, the single target sets the drawable's bounds to the builder's size. On failure, it
 * passes Glide's error drawable with success false and shows a toast on the activity's UI thread.
 */
package com.a3733.gamebox.widget.styleedittext.span;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class HMImageLoader {

    public final ImageLoaderBuilder builder;
    public final Context context;
    public final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public final SimpleTarget target = new SimpleTarget<Drawable>() {
        @Override
        public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
            if (drawable == null) {
                return;
            }
            if (builder != null) {
                // Bounds must be set here because HMImageSpan takes its size from them; a 600x400
                // builder gives bounds 0,0,600,400.
                drawable.setBounds(0, 0, builder.width, builder.height);
            }
            if (callback != null) {
                callback.onImageLoaded(drawable, true);
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            if (callback != null) {
                // The drawable here can be the error placeholder, so callers must check success
                // and not only null.
                callback.onImageLoaded(errorDrawable, false);
            }
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(() -> showLoadFailure());
            }
        }

        private void showLoadFailure() {
            ToastUtils.show(context, "图片载入失败");
        }
    };

    public ImageLoadCallback callback;

    public interface ImageLoadCallback {
        void onImageLoaded(Drawable drawable, boolean success);
    }

    public HMImageLoader(Context context, ImageLoaderBuilder builder) {
        this.context = context;
        this.builder = builder;
        requestOptions.transforms(
                new CenterCrop(),
                new RoundedCorners(SizeUtils.dp2px(12)));
        requestOptions.dontAnimate();
    }

    /**
     * The callback is stored before the checks, so an early return (no builder, no context, a
     * non-activity context or a dead activity) leaves it uninvoked.
     */
    public void load(@NonNull ImageLoadCallback callback) {
        this.callback = callback;

        if (builder == null) {
            return;
        }
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            return;
        }
        if (ActivityUtils.isActivityDead((Activity) context)) {
            return;
        }
        RequestBuilder requestBuilder;
        // A non-empty url wins over filePath; otherwise filePath must be non-null, since File
        // rejects null.
        if (!TextUtils.isEmpty(builder.url)) {
            requestBuilder = Glide.with(context).load(builder.url);
        } else {
            requestBuilder = Glide.with(context).load(new File(builder.filePath));
        }

        ((RequestBuilder) requestBuilder
                .error(R.mipmap.img_loader_empty)
                .override(builder.width, builder.height))
                .apply(requestOptions)
                .into(target);

    }

    public static class ImageLoaderBuilder {
        public String url;
        public String filePath;

        public int width;
        public int height;

        /**
         * Width and height are required up front; url or filePath is set afterwards.
         */
        public ImageLoaderBuilder(int width, int height) {
            this.width = width;
            this.height = height;
        }

    }

}
