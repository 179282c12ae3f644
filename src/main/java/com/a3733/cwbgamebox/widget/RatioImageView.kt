/*
 * An image view that sets one side from the other, using ratio as width divided by height, and
 * measures normally when ratio is zero.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.a3733.gamebox.R

class RatioImageView : AppCompatImageView {
    @JvmField
    var ratio = 0F

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the first attribute of the RatioImageView styleable, defaulting to 0, which means
        // no ratio is applied.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        ratio = typedArray.getFloat(0, 0F)
        typedArray.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setRatio(ratio: Float) {
        this.ratio = ratio
        // Makes onMeasure run again with the new ratio.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // A known width takes priority: width 300 with ratio 1.5 gives an exact height of 200.
        // Without a width, a height of 200 gives a width of 300.
        if (ratio != 0F) {
            if (width <= 0) {
                widthMeasureSpec =
                    MeasureSpec.makeMeasureSpec((height * ratio).toInt(), MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec =
                    MeasureSpec.makeMeasureSpec((width / ratio).toInt(), MeasureSpec.EXACTLY)
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
