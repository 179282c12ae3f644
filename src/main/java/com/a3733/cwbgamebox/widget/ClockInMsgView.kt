/*
 * Shows a list of message strings as one inflated child view per string, with each text in its
 * tvMsg field, and replaces any earlier children on every call.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.melsavio.libraries.util.ViewUtil

import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class ClockInMsgView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setMsgList(msgList: List<String>?) {
        // Clearing first makes repeated calls replace the rows rather than append to them; a null
        // list leaves the view empty.
        this.removeAllViews()
        msgList?.forEachIndexed { index, s ->
            val v = View.inflate(context, R.layout.view_clock_in_msg, null)
            v.findViewById<TextView>(R.id.tvMsg)?.run {
                text = s
            }
            this.addView(
                v,
                ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
            )
            // Only children after the first get the 7dp margin, so the spacing falls between items
            // and not before the first one.
            if (index > 0) {
                ViewUtil.setViewMargin(v, SizeUtils.dp2px(7f))
            }
        }
    }

}
