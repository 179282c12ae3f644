/*
 * Adapts Glide to the Unicorn SDK's image loader interface. loadImage decodes a bitmap
 * asynchronously and hands it to a listener, while loadImageSync blocks the calling thread until
 * the bitmap is ready.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements UnicornImageLoader {

    public Context appContext;

    public GlideImageLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener loadListener) {
        // A size of zero or below means full size in that dimension. For example, 0 by 300 loads
        // at the original width and a height of 300.
        int widthLocal = width <= 0 ? Target.SIZE_ORIGINAL : width;
        int heightLocal = height <= 0 ? Target.SIZE_ORIGINAL : height;
        Glide.with(appContext)
                .asBitmap()
                .load(uri)
                .into(new CustomTarget<Bitmap>(widthLocal, heightLocal) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        // The listener is called only on success. Failure, clearing and start are
                        // ignored, so a failed load never reaches the listener.
                        if (loadListener != null) {
                            loadListener.onLoadComplete(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }
                });
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        Bitmap bitmap = null;
        try {
            // submit().get() blocks until the decode finishes, so this must run off the main
            // thread. Width and height are not applied here.
            bitmap = Glide.with(appContext)
                    .asBitmap()
                    .load(uri)
                    .submit()
                    .get();
        } catch (ExecutionException | InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared, then returns
            // null as for any other failure.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        return bitmap;
    }
}
