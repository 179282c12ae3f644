/*
 * Builds a fixed-width, confirm-style dialog with a title, an HTML message and two text buttons,
 * and leaves the buttons for the caller to configure. The caller passes lambdas that receive the
 * dialog and each button's TextView during initView, so text, visibility and click handling are
 * set there. create is the guarded entry point: it refuses a dead activity.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.util.ActivityUtils
import com.a3733.gamebox.databinding.DialogNewCommonBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class NewCommonDialog(
    val activity: Activity,
    val title: String? = null,
    private val htmlMessage: String? = null,
    private val cancelCallback: ((NewCommonDialog,TextView)->Unit)? = null,
    private val sureCallback: ((NewCommonDialog,TextView)->Unit)? = null)
    : BaseVBDialog< DialogNewCommonBinding>(activity) {

    companion object {
        fun create(
            activity: Activity?,
            title: String? = null,
            msg: String? = null,
            onCancelView: ((NewCommonDialog, TextView) -> Unit)? = null,
            onSureView: ((NewCommonDialog, TextView) -> Unit)? = null): NewCommonDialog? {
            // Returns null instead of a dialog when the activity is dead, so callers must
            // null-check the result; the !! below throws if a null activity ever gets past this
            // check.
            if (ActivityUtils.isActivityDead(activity)) return null

            return NewCommonDialog(
                activity!!,
                title, msg, onCancelView, onSureView
            )
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_new_common;
    }
    override fun getWidth(): Int {
        // 300 dp converted to pixels for the current screen density.
        return SizeUtils.dp2px(300.0f);
    }

    override fun initView() {
        // A null title or message leaves whatever text the layout already holds.
        if (title != null) {
            binding.tvTitle.setText(title)
        }
        if (htmlMessage != null) {
            binding.tvMsg.setText(Html.fromHtml(htmlMessage))
        }
        // The callbacks run before the divider check, so hiding tvCancel inside cancelCallback
        // gives a single-button dialog and also hides the divider.
        cancelCallback?.invoke(this,binding.tvCancel)
        sureCallback?.invoke(this,binding.tvSure)
        if (binding.tvCancel.visibility == View.GONE) {
            binding.vline.visibility = View.GONE
        }
    }
    /**
     * Sets plain text, unlike the constructor's message, which is parsed as HTML.
     */
    fun setMsg(msg:String?){
        binding.tvMsg.setText(msg)
    }
    fun setTitle(title:String?){
        binding.tvTitle.setText(title)
    }
    override fun initListener() {
    }
}
