package com.a3733.cwbgamebox.ui.home.upRes

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Assumes a grid of two spans. Every position except 2 takes a single column.
 */
class UpResDetailsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    // The item at position 2 spans both columns
    override fun getSpanSize(position: Int): Int {
        return if (position == 2) 2 else 1
    }

}
