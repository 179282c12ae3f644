/*
 * Shows a removal target and tracks a drop zone at the bottom center of the app screen. The screen
 * size is read at init and on every configuration change, and the rectangle is computed in a
 * posted runnable. check tests a point against that rectangle and colors the icon and label to
 * show whether the point is inside. Callers pass coordinates in screen space, matching the
 * screen-sized rectangle.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.graphics.toColorInt

import cn.melsavio.libraries.widget.BaseView

import com.a3733.gamebox.databinding.ViewFloatRemoveBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

class FloatRemoveView : BaseView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    val binding = ViewFloatRemoveBinding.inflate(LayoutInflater.from(context))

    /**
     * Holds the zero-sized RectF until the posted computeRect runs, so check returns false before
     * then.
     */
    var rect = RectF()

    init {
        setContentView(binding.root)
        updateRectOnLayout()
    }

    // 屏幕底部居中的移除区域
    fun computeRect(w: Int, h: Int) {
        // For example, if SizeUtils.dp2px(200f) returns 600 and w is 1080, left is 240 and right is
        // 840. The area spans the full bottom SizeUtils.dp2px(170f) of height h.
        rect.left = (w - SizeUtils.dp2px(200f)) / 2f
        rect.top = h - SizeUtils.dp2px(170f).toFloat()
        rect.right = (w + SizeUtils.dp2px(200f)) / 2f
        rect.bottom = h.toFloat()
    }


    fun check(x: Float, y: Float): Boolean {
        // RectF.contains treats the left and top edges as inside and the right and bottom edges as
        // outside.
        val b = rect.contains(x, y)
        // Recolors on every call, so calling check on each move keeps the highlight matched to the
        // pointer.
        binding.ivRemove.setColorFilter(if (b) "#fe6600".toColorInt() else Color.WHITE)
        binding.tvRemove.setTextColor(if (b) "#fe6600".toColorInt() else Color.WHITE)
        return b
    }


    private fun updateRectOnLayout() {
        // The size is read right away, but the rectangle is only updated when the posted block
        // runs.
        val screenWidth = ScreenUtils.getAppScreenWidth()
        val screenHeight = ScreenUtils.getAppScreenHeight()
        post {
            computeRect(screenWidth, screenHeight)
        }
    }

    /**
     * Width and height can change on rotation, so the zone is computed again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updateRectOnLayout()
    }

}
