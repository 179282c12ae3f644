/*
 * Lays out a horizontal row of exactly five sign-in slots built from a list of beans, one icon per
 * slot, and keeps one slot selected. setData rebuilds the slots with addItemView and then calls
 * setSelect to restore the previous selection or fall back to the first slot. Taps on a filled
 * slot go through onItemClick into setSelect. setSelect widens the chosen slot, drops its top
 * margin, outlines its icon and shows its sign mark, then hands the matching bean to onItemLoader.
 * selectedPos is the state shared between these calls.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanSignInList
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class WelfareCenterSignInView : LinearLayout {

    /**
     * The selected slot gets weight 1.3125 against 1 for each other slot, so it is about 31%
     * wider.
     */
    private val selectedWeight = 21F / 16
    /**
     * -1 means nothing has been selected yet, and setData then falls back to slot 0.
     */
    private var selectedPos = -1
    private val itemPadding = SizeUtils.dp2px(1.5F)
    private var items: MutableList<BeanSignInList> = ArrayList()
    /**
     * Receives the bean of each newly selected slot as its receiver.
     */
    var onItemLoader: (BeanSignInList.() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        setPadding(SizeUtils.dp2px(16F), 0, SizeUtils.dp2px(16F), 0)
    }

    @SuppressLint("CheckResult")
    private fun onItemClick(pos: Int, o: Any) {
        // Tapping the slot that is already selected does nothing, so the loader is not invoked
        // again.
        if (selectedPos == pos) return
        setSelect(pos)
    }

    /**
     * Restyles every child, not only the old and new slot, so exactly one slot ends up with the
     * selected look.
     */
    private fun setSelect(pos: Int) {
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            (childAt.layoutParams as LinearLayout.LayoutParams).weight = if (i == pos) selectedWeight else 1F
            (childAt.layoutParams as LinearLayout.LayoutParams).topMargin = if (i == pos) 0 else SizeUtils.dp2px(6F)

            val ivIcon = childAt.findViewById<ImageView>(R.id.ivIcon)
            val ivSign = childAt.findViewById<ImageView>(R.id.ivSign)

            ivIcon?.isSelected = (i == pos)

            if (i == pos) {
                ivIcon?.setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
            } else {
                ivIcon?.setPadding(0, 0, 0, 0)
            }

            ivIcon?.setBackgroundResource(if (i == pos) R.drawable.shape_ff5c39_str_co11 else 0)
            ivSign?.visibility = if (i == pos) View.VISIBLE else View.INVISIBLE
        }

        // Slots past the end of the list hold no bean, so the loader is skipped for them, while
        // selectedPos is still updated below.
        if (items.size > pos) {
            onItemLoader?.invoke(items[pos])
        }

        selectedPos = pos
    }

    @SuppressLint("CheckResult")
    private fun addItemView(pos: Int, bean: BeanSignInList?) {
        // The view is inflated without a parent and added before its LinearLayout params are
        // replaced, with width 0, WRAP_CONTENT height and weight 1, so the five slots share the
        // row width equally.
        val itemView = inflate(context, R.layout.item_welfare_center_sign_in, null)
        addView(itemView)
        itemView.layoutParams = LinearLayout.LayoutParams(0, -2)
        (itemView.layoutParams as LinearLayout.LayoutParams).weight = 1F
        (itemView.layoutParams as LinearLayout.LayoutParams).leftMargin = if (pos == 0) 0 else SizeUtils.dp2px(18F)
        if (pos != 0) {
            val params = itemView.layoutParams as LinearLayout.LayoutParams
        }

        val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)

        // Only slots that have a bean get a tag, a visible icon, an image and a click handler, so
        // empty slots cannot be selected by tapping.
        bean?.run {
            itemView.tag = pos

            ivIcon.visibility = View.VISIBLE

            GlideUtils.r(context as Activity, bean.game_titlepic, ivIcon, 8F, 0)

            // throttleFirst drops any further taps within 500 ms of the first one.
            RxView.clicks(ivIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                onItemClick(pos, it)
            }
        }
    }

    fun setData(list: MutableList<BeanSignInList>?, loader: (BeanSignInList.() -> Unit)?) {
        onItemLoader = loader

        // A null list still replaces the loader, but it keeps the current slots and items
        // unchanged.
        list ?: return

        items = list

        removeAllViews()

        // 固定5个位置
        for (i in 0..4) {
            // Missing entries become null, so a list of two beans yields two filled slots and
            // three empty ones.
            addItemView(i, if (list.size > i) list[i] else null)
        }

        // The previous selection survives only if the new list still reaches it. For example, with
        // selectedPos 3 and a new list of size 2, the row falls back to slot 0. In either case the
        // loader is invoked again.
        if (selectedPos != -1 && list.size > selectedPos) {
            setSelect(selectedPos)
        } else {
            setSelect(0)
        }
    }
}
