/*
 * Shows an optional remote image above an optional tip text, hiding whichever part has no value.
 * The binding is built when the view is constructed and set as its content in the init block, and
 * setData is then called at any time to fill both parts and switch their visibility.
 */
package com.a3733.cwbgamebox.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.ViewTransactionCenterHeaderBinding

class TransactionCenterHeaderView : BaseView {

    /**
     * Property initializers and init blocks run in declaration order, so the binding already
     * exists when the init block below attaches its root.
     */
    var binding: ViewTransactionCenterHeaderBinding = ViewTransactionCenterHeaderBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        // The size is applied before the content is attached.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setContentView(binding.root)
    }

    fun setData(image: String?, tips: String?) {
        image?.run {
            // Runs only for a non-null image, and the cast requires the view's context to be an
            // Activity.
            GlideUtils.g(context as Activity, image, binding.ivImage, 0);
        }

        binding.tvTip.text = tips

        // Visibility uses null-or-empty, so a blank image or tip hides its view even though it was
        // still handed to the loader or TextView above.
        binding.ivImage.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTip.visibility = if (tips.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
