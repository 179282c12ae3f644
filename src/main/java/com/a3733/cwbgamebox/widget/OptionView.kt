/*
 * A padded text chip whose text colour and background switch between a selected look and an
 * unselected look.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color

import androidx.appcompat.widget.AppCompatTextView

import cn.melsavio.libraries.util.DisplayUtils

import com.zhekouo.yyx.R

class OptionView(context: Context) : AppCompatTextView(context) {
    // 定义颜色常量
    private val selectedColor: Int = Color.parseColor("#5ABF73")
    private val normalColor: Int = Color.parseColor("#555555")

    // 设置选项文字及默认样式
    fun setOptionText(text: String) {
        this.text = text
        setPadding(
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(5f),
            DisplayUtils.dpToPx(12f),
            DisplayUtils.dpToPx(5f)
        )
        textSize = 14f
        // Resets the chip to the normal colour, so setSelectedStatus must run after this for a
        // selected chip to show as selected.
        setTextColor(normalColor)
    }

    // 设置选中状态
    fun setSelectedStatus(select: Boolean) {
        // The background drawable is swapped together with the text colour on every call.
        if (select) {
            setTextColor(selectedColor)
            setBackgroundResource(R.drawable.button_select_gray_rp50)
        } else {
            setTextColor(normalColor)
            setBackgroundResource(R.drawable.button_unselect_gray_rp50)
        }
    }
}
