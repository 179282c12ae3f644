/*
 * Data binding adapters that attach click listeners from layout attributes. clickNoFast adds a
 * one-second guard, while clickListener and onClick set the listener unchanged.
 */
package com.a3733.cwbgamebox.widget.viewbinding

import android.view.View
import androidx.databinding.BindingAdapter
import com.zhekouo.yyx.R
import kotlin.jvm.JvmStatic

object AnyViewBinding {

    @JvmStatic
    @BindingAdapter("clickNoFast")
    fun bindClickNoFast(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener { v: View? ->
            val currentTime = System.currentTimeMillis()
            // The last accepted time is stored in this view's own tag, so each view has its own
            // window. A first click has no tag, so it always fires.
            val lastClickTime = view.getTag(R.id.last_click_time) as Long?
            if (lastClickTime == null || currentTime - lastClickTime > 1000) {
                // Clicks at 0, 800 and 1100 ms fire at 0 and 1100 only. Ignored taps leave the
                // stored time unchanged.
                listener?.onClick(v)
                view.setTag(R.id.last_click_time, currentTime)
            }
        }
    }

    // The plain click adapters the binding Impls call: the listener, or none, is set as it is.
    @JvmStatic
    @BindingAdapter("clickListener")
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    @JvmStatic
    @BindingAdapter("onClick")
    fun bindOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
