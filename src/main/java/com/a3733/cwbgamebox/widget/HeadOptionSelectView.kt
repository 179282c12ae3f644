package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll

/**
 * First row of MultiFilterView: the options of the first category and, at its end, a toggle that
 * shows or hides the other rows. The rows start hidden; each tap flips the state and reports it.
 */
class HeadOptionSelectView(context: Context) : LinearLayout(context), IOptionSelectView {

    private val optionSelectView = OptionSelectView(context)
    private val tvToggle = TextView(context)

    /**
     * true while the other rows are shown
     */
    var isExpanded = false
        private set

    var onLayoutStatusChangeListener: ((Boolean) -> Unit)? = null

    var onOptionSelectListener: ((id: String?, select: String) -> Unit)?
        get() = optionSelectView.onOptionSelectListener
        set(value) {
            optionSelectView.onOptionSelectListener = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(optionSelectView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        tvToggle.textSize = 14f
        tvToggle.setTextColor(Color.parseColor("#555555"))
        tvToggle.setPadding(DisplayUtils.dpToPx(10f), 0, 0, 0)
        addView(tvToggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        updateToggleText()
        tvToggle.setOnClickListener {
            isExpanded = !isExpanded
            updateToggleText()
            onLayoutStatusChangeListener?.invoke(isExpanded)
        }
    }

    fun addOptionString(bean: BeanClassifyCateAll.Category) {
        optionSelectView.addOptionString(bean)
    }

    private fun updateToggleText() {
        tvToggle.text = if (isExpanded) "收起" else "展开"
    }

    override fun getOpSelectId(): Map<String, String?> = optionSelectView.getOpSelectId()
}
