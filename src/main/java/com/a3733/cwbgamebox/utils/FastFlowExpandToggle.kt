/*
 * Rotates the ivArrow icon to 0 degrees when expanded and to 180 when collapsed, and returns false
 * in both cases.
 */
package com.a3733.cwbgamebox.utils

import android.view.View
import android.widget.ImageView
import com.zhekouo.yyx.R

internal object FastFlowExpandToggle : (View, Boolean) -> Boolean {
    override fun invoke(expand: View, isExpand: Boolean): Boolean {
        // The expand view must contain R.id.ivArrow, otherwise setting the rotation fails.
        val ivArrow = expand.findViewById<ImageView>(R.id.ivArrow)
        ivArrow.rotation = (if (isExpand) 0 else 180).toFloat()
        return false
    }
}
