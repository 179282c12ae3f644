/*
 * A TextView that centres its text together with a left or right compound drawable. It measures
 * their combined width and shifts the canvas before the normal drawing runs.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class DrawableCenterTextView : AppCompatTextView {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        // compoundDrawables is ordered left, top, right, bottom, so only indices 0 and 2 are used
        // here.
        val drawables = compoundDrawables
        val drawableLeft = drawables[0]
        val drawableRight = drawables[2]
        if (drawableLeft != null || drawableRight != null) {
            val text = text.toString()
            val textPaint = paint
            val textWidth = textPaint.measureText(text)
            var drawableWidth = 0f
            val drawablePadding = compoundDrawablePadding.toFloat()

            // When both drawables are present, only the left one's width is counted.
            if (drawableLeft != null) {
                drawableWidth = drawableLeft.intrinsicWidth.toFloat()
            } else if (drawableRight != null) {
                drawableWidth = drawableRight.intrinsicWidth.toFloat()
                setPadding(0, 0, (width - (textWidth + drawablePadding + drawableWidth)).toInt(), 0)
            }

            // Shift the canvas so text and drawable are centered together
            val bodyWidth = textWidth + drawablePadding + drawableWidth
            // For example, a 200 px view with 80 px of text, 8 px of padding and a 24 px drawable
            // gives a body width of 112 and a shift of (200 − 112) / 2 = 44 px.
            canvas.translate((this.width - bodyWidth) / 2, 0f)
        }
        super.onDraw(canvas)
    }
}
