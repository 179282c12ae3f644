/*
 * Shows text cut to a set number of lines, ending with "... " and a colored label. setText stores
 * the content, shows it in full, then posts ellipsize so it runs once the layout exists. ellipsize
 * builds the shortened span text and caches it in expandedText. Setting the same string again
 * reuses that cache and skips the work. setExpandText and setExpandTextColor change the label or
 * its color and run ellipsize again.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.a3733.gamebox.R

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var originalText: CharSequence? = null
    private var expandedText: SpannableStringBuilder? = null
    private var maxLines = 3
    private var expandText: String? = "全文"
    private var expandTextColor = Color.GREEN

    init {
        // 读取自定义属性
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView).apply {
            try {
                // The styleable indices and their defaults fill the line limit, label and label
                // color; a missing label string falls back to "全文".
                maxLines = getInt(3, 3)
                expandText = getString(23) ?: "全文"
                expandTextColor = getColor(24, Color.GREEN)
            } finally {
                recycle()
            }
        }

        // Passes the limit to the TextView itself, so its layout and ellipsize use the same count.
        setMaxLines(maxLines)
    }


    private fun ellipsize() {
        try {
            originalText?.let { text ->
                if (lineCount > maxLines) {
                    // With maxLines 3 and a third line ending at index 120, the kept text is
                    // characters 0 to 116, and the ellipsis and label follow it.
                    val lineEndIndex = layout.getLineEnd(maxLines - 1)
                    // 截断到最大行数并追加展开提示
                    val builder = SpannableStringBuilder(text.subSequence(0, lineEndIndex - 3))
                    builder.apply {
                        append("... ")
                        append(expandText, ForegroundColorSpan(expandTextColor), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // Calls super so the shortened text does not go through the override and
                    // replace originalText.
                    super.setText(builder, BufferType.SPANNABLE)
                    expandedText = builder
                }
            }
        } catch (e: Exception) {
            // Here text is the view's current text, shown plain through super, with the line limit
            // applied again.
            super.setText(text, BufferType.NORMAL)
            setMaxLines(maxLines)
        }
    }

    fun setExpandText(text: String?) {
        if (expandText != text) {
            // Clearing expandedText and setting the original text again makes truncation run
            // again, so the new label is used.
            expandedText = null
            expandText = text
            originalText?.let { setText(it) }
        }
        expandText = text
        ellipsize()
    }

    fun setExpandTextColor(color: Int) {
        expandTextColor = color
        ellipsize()
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // 约束 不重复处理一个文本
        // 已有处理结果时 直接使用处理结果
        if (originalText?.toString() == text?.toString()) {
            if (expandedText != null) {
                super.setText(expandedText, BufferType.SPANNABLE)
                return
            }
        }

        originalText = null
        expandedText = null

        // Non-spannable input is wrapped, and null becomes an empty SpannableString.
        val content = text as? Spannable ?: SpannableString(text ?: "")
        super.setText(content, type)

        originalText = content
        // Posted because lineCount and layout are only valid after the view has been laid out.
        post { ellipsize() }
    }

}
