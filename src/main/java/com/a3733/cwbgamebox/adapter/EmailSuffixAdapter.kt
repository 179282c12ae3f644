/*
 * Suggestion list of email suffixes built entirely in code. Each row is a bare TextView styled at
 * bind time. A suffix is highlighted when the user's current input contains it, ignoring case. A
 * tap passes the suffix back through onItemClick. The caller updates currentInput and rebinds rows
 * to refresh the highlight.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.mobile.auth.R
import java.util.concurrent.TimeUnit

class EmailSuffixAdapter(val activity: Activity,  val onItemClick: (String) -> Unit) :
    BaseVBAdapter<String>(activity) {

    /**
     * Read when a row is bound, so a change affects only rows bound afterwards.
     */
    var currentInput: String = ""

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // No layout is inflated; the holder applies all sizing and styling in onBind.
        return CardPassHolder(TextView(activity))
    }

    inner class CardPassHolder(val textView: TextView) : HMBaseViewHolder(textView) {
            override fun onBind(position: Int) {
                val item = getItem(position)
                // Full-width rows.
                textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                // 设置 TextView 的 padding
                textView.setPadding(SizeUtils.dp2px(15f),SizeUtils.dp2px(8f),SizeUtils.dp2px(15f),SizeUtils.dp2px(8f))
                // setTextSize with a float is in sp.
                textView.textSize = 15f
                // One line with the ellipsis in the middle, so both the start and the end of a
                // long suffix stay visible.
                textView.setLines(1)
                textView.ellipsize = TextUtils.TruncateAt.MIDDLE
                textView.setTextColor(if(currentInput.contains(item,true)) activity.getColor(R.color.colorPrimary) else activity.getColor(com.zhekouo.yyx.R.color.text_333))
                textView.text = item
                // Taps closer together than 500 ms after an accepted tap are ignored.
                RxView.clicks(textView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {

                    onItemClick(item)

                }
            }
        }

}
