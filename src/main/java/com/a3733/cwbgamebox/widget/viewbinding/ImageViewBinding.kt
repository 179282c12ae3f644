package com.a3733.cwbgamebox.widget.viewbinding

import android.app.Activity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import cn.melsavio.libraries.glide.GlideUtils
import kotlin.jvm.JvmStatic

object ImageViewBinding {

    /**
     * bind圆角图片
     * @param view 加载的控件
     * @param src 路径
     * @param radius 半径
     */
    @JvmStatic
    @BindingAdapter(value = ["glideRoundSrc", "radius"])
    fun loadRoundSrc(view: ImageView, src: String?, radius: Float) {
        // A null src is sent as an empty string. The view's context is cast to Activity, so the
        // view must be inflated with an Activity context.
        GlideUtils.loadRounded(view.context as Activity, src?:"", view, radius, 0)
    }

    /**
     * bind图片
     * @param view 加载的控件
     * @param src 路径
     */
    @JvmStatic
    @BindingAdapter(value = ["glideSrc"])
    fun loadSrc(view: ImageView, src: String?) {
        GlideUtils.loadUrl(view.context as Activity, src?:"", view)
    }

}
