/*
 * Loads a URL into this ImageView through GlideUtils; the view's context must be an Activity, or
 * the cast throws.
 */
package com.a3733.cwbgamebox.exts

import android.app.Activity
import android.widget.ImageView
import cn.melsavio.libraries.glide.GlideUtils

fun ImageView.loadImage(url: String) {
    GlideUtils.f(context as Activity, url, this)
}
