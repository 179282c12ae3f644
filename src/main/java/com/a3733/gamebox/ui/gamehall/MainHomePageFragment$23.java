/*
 * Glide target that, once a banner image has loaded as a bitmap, extracts its colour palette. It
 * forwards the result, with the fragment and banner it was created for, to the palette listener.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class MainHomePageFragment$23 extends SimpleTarget<Bitmap> {
    public MainHomePageFragment$23(MainHomePageFragment target, JBeanIndexIndex.BannerBean bean) {
        this.fragment = target;
        this.bean = bean;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Palette generation runs asynchronously, so the result arrives in the listener, not here.
        Palette.from(bitmap).generate(new MainHomePageFragment$23$1(this));
    }

    public final MainHomePageFragment fragment;

    public final JBeanIndexIndex.BannerBean bean;
}
