/*
 * Style rules for the top image-and-text tab strip, used by SpImageTextTabViewHolder. Each item is
 * 80dp wide with 9dp between items. All sizes go through SizeUtils.dp2px, so they scale with
 * screen density.
 */
package com.a3733.cwbgamebox.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.holder.SpImageTextTabViewHolder
import com.blankj.utilcode.util.SizeUtils

class TopTabRender : SpImageTextTabViewHolder.LoadStyleRender {

    override fun getItemWidth(): Int {
        return SizeUtils.dp2px(80f)
    }

    override fun styleTitle(tv: TextView?) {
        tv?.run {
            // Titles sit 8dp below the item top and are drawn white at 13sp with fake bold. A null
            // TextView is skipped.
            ViewUtil.setTopMargin(tv, SizeUtils.dp2px(8f))
            setTextSize(13f)
            setTextColor(Color.WHITE)
            paint.setFakeBoldText(true)
        }
    }

    override fun getItemSpacing(): Int {
        return SizeUtils.dp2px(9f)
    }

    override fun prepareContainer(container: LinearLayout?, position: Int) {

        container?.run {
            // Padding is 12, 10, 12 and 5 dp for left, top, right and bottom. The position
            // argument is unused, so every container gets the same padding.
            setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(10f), SizeUtils.dp2px(12f), SizeUtils.dp2px(5f))
        }
    }

}
