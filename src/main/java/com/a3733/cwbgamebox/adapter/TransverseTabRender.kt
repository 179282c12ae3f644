/*
 * Style rules for the horizontal list row. Items are 65dp wide with 12dp spacing, and titles are
 * 12sp black. Container padding is 10, 10, 14 and 3 dp for left, top, right and bottom at every
 * position.
 */
package com.a3733.cwbgamebox.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.blankj.utilcode.util.SizeUtils

class TransverseTabRender : SpImageTextTabViewHolder.LoadStyleRender {

    override fun getItemWidth(): Int {
        return SizeUtils.dp2px(65f)
    }

    override fun styleTitle(tv: TextView?) {

        tv?.setTextSize(12f)
        tv?.setTextColor(Color.BLACK)
        // Each setter is null-guarded on its own. Turning off font padding removes the extra space
        // above and below the title's glyphs.
        tv?.includeFontPadding = false
    }

    override fun getItemSpacing(): Int {
        return SizeUtils.dp2px(12f)
    }

    override fun prepareContainer(container: LinearLayout?, position: Int) {
        container?.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(10f), SizeUtils.dp2px(14f), SizeUtils.dp2px(3f))
    }

}
