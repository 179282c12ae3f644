/*
 * Glide target for a recommend banner image. When the bitmap arrives, it starts palette extraction
 * and routes the result, together with this fragment and banner, to the palette listener.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class MainHomeRecommendFragment$17 extends SimpleTarget<Bitmap> {
    public MainHomeRecommendFragment$17(MainHomeRecommendFragment fragment, JBeanIndexIndex.BannerBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // The listener reads fragment and bean back from this object, so both are kept as fields.
        Palette.from(bitmap).generate(new MainHomeRecommendFragment$17$1(this));
    }

    public final MainHomeRecommendFragment fragment;

    public final JBeanIndexIndex.BannerBean bean;
}
