package com.a3733.cwbgamebox.adapter

import androidx.recyclerview.widget.GridLayoutManager

class Sign7SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    // The seventh item takes two columns, all others one
    override fun getSpanSize(position: Int): Int {
        // GridLayoutManager throws if a span size exceeds its span count, so the grid needs at
        // least two spans.
        return if (position == 6) 2 else 1
    }
}
