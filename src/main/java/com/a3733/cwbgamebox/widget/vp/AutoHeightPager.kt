/*
 * Supplies the view for each page so AutoHeightViewPager can measure its height.
 */
package com.a3733.cwbgamebox.widget.vp

import android.view.View

interface AutoHeightPager {
    fun getView(position: Int): View?
}
