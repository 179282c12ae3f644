/*
 * Shows a category's options as a horizontally scrolling row of OptionView chips and tracks one
 * selection by both title and id. addOptionString rebuilds the row and works out the starting
 * selection. Each chip built by createOptionView updates selectText and selectId on click,
 * notifies onOptionSelectListener and recolours every chip through refreshSelection. getOpSelectId
 * reports the current id under the category key.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import cn.melsavio.libraries.util.DisplayUtils

import com.a3733.cwbgamebox.bean.BeanClassifyCateAll

import java.util.HashMap

class OptionSelectView(context: Context) : HorizontalScrollView(context), IOptionSelectView {
    var key = ""
    /**
     * Kept from the last unfiltered call. Ids are always looked up here by title, even while a
     * filtered bean is on screen.
     */
    var dataBean: BeanClassifyCateAll.Category? = null
    var filterDataBean: BeanClassifyCateAll.Category? = null
    var selectText: String? = null
    var selectId: String? = null
    var onOptionSelectListener: ((id: String?, select: String) -> Unit)? = null

    var mContentView: LinearLayout

    init {
        isHorizontalScrollBarEnabled = false

        mContentView = LinearLayout(context)
        mContentView.orientation = LinearLayout.HORIZONTAL
        mContentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        addView(mContentView)
    }

    /**
     * An empty list hides the row and leaves the old chips in place. Otherwise the starting text
     * comes from selectId when set, else the category name, else the first title. With name 'All'
     * and items A(1), B(2), it is 'All'; with an empty name, 'A'; with selectId '2', 'B'. A
     * non-empty name becomes a leading chip.
     */
    fun addOptionString(bean: BeanClassifyCateAll.Category, isFilter: Boolean = false) {
        key = bean.key;
        if (bean.list.isEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            if (!isFilter) {
                dataBean = bean;
            }
            mContentView.removeAllViews()
            selectText = if (selectId != null) {
                bean.list.find { it.id.toString() == selectId }?.title
            } else {
                bean.name.ifEmpty {
                    bean.list[0].title

                }
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, DisplayUtils.dpToPx(10f), 0)
            mContentView.setPadding(
                0,
                DisplayUtils.dpToPx(10f),
                0,
                DisplayUtils.dpToPx(10f)
            )
            if (bean.name.isNotEmpty()) {
                mContentView.addView(createOptionView(bean.name), params)
            }
            bean.list.forEach { category ->
                mContentView.addView(createOptionView(category.title), params)
            }
        }

    }

    fun createOptionView(optionText: String): OptionView {
        return OptionView(context).apply {
            setOptionText(optionText)
            // 设置初始选择状态
            if (optionText == selectText) {
                // This fills the id for a default chosen by title, such as 'A' above. The name
                // chip finds no id unless an item shares its title.
                selectId = dataBean?.list?.find { it.title == selectText }?.id?.toString()
            }
            setSelectedStatus(optionText == selectText)
            setOnClickListener {
                if (selectText == optionText) {
                    return@setOnClickListener
                }

                selectText = optionText
                // Matching is by title, so with duplicate titles the first item's id wins, and the
                // name chip gives a null id.
                selectId = dataBean?.list?.find { item -> item.title == selectText }?.id?.toString()
                onOptionSelectListener?.invoke(selectId, selectText!!)
                refreshSelection()
            }
        }
    }

    fun cleanSelect() {
        selectId = null
        selectText = dataBean?.name
        refreshSelection()
    }

    fun refreshSelection() {
        for (i in 0 until mContentView.childCount) {
            (mContentView.getChildAt(i) as OptionView).apply {
                setSelectedStatus(text.toString() == selectText)
            }
        }
    }

    override fun getOpSelectId(): Map<String, String?> {
        return HashMap<String, String?>().apply {
            put(key, selectId)
        }
    }

    fun setFilter(pid: String) {


    }


}
