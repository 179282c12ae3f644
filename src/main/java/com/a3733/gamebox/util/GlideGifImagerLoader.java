/*
 * Lets the Unicorn SDK load GIF images into an ImageView through Glide.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.widget.ImageView;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.qiyukf.unicorn.api.UnicornGifImageLoader;

import java.io.Serializable;

public class GlideGifImagerLoader implements UnicornGifImageLoader, Serializable {
    public Context appContext;

    public GlideGifImagerLoader(Context context) {
        // Keeps only the application context, so the loader does not hold an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void loadGifImage(final String uri, final ImageView imageView, final String mimeType) {
        // A null uri or mime type leaves the view untouched. Otherwise a blank image is shown
        // while loading and on error.
        if (uri != null && mimeType != null) {
            Glide.with(this.appContext)
                    .load(uri)
                    .placeholder(R.mipmap.img_loader_blank)
                    .error(R.mipmap.img_loader_blank)
                    .into(imageView);
        }
    }
}
