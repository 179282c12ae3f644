/*
 * Opens the full-size image viewer for a tapped screenshot, or the screenshots detail page when
 * the footer is tapped. Before opening the viewer it records where each item sits on screen, so
 * the viewer gets the items together with their on-screen bounds.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.photoviewer.ImageBean
import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailPicsActivity
import com.a3733.gamebox.adapter.CwbGameScreenshotsAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.ui.etc.ImageViewerActivity

/**
 * 游戏截图列表点击：进入大图查看，或进入截图详情页。
 */
internal class AlbumItemClickListener(
    private val recyclerView: RecyclerView,
    private val adapter: CwbGameScreenshotsAdapter,
    private val activity: Activity,
    private val game: BeanGame
) : CwbGameScreenshotsAdapter.OnItemClickedListener {

    override fun onItemClick(v: View, position: Int) {
        // This cast throws ClassCastException if the RecyclerView uses any layout manager that is
        // not a LinearLayoutManager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = 0
        // The range covers every adapter item, from 0 to size - 1, not just the ones on screen.
        // With 5 items, the loop runs for i = 0..4.
        val lastVisibleItemPosition = firstVisibleItemPosition + adapter.items.size
        // This is a cast, not a copy, so the bounds set below are written onto the adapter's own
        // ImageBean objects.
        val mImageBeanArrayList = adapter.items as ArrayList<ImageBean>
        for (i in firstVisibleItemPosition..<lastVisibleItemPosition) {
            val view = layoutManager.findViewByPosition(i)
            val mRect = Rect()
            if (view != null) {
                layoutManager.findViewByPosition(i)?.getGlobalVisibleRect(mRect)
            }
            // An item whose view is not attached, such as item 4 when only items 0 to 2 are on
            // screen, keeps an empty Rect of (0,0,0,0).
            mImageBeanArrayList[i - firstVisibleItemPosition].bounds = mRect
        }
        ImageViewerActivity.start(activity, mImageBeanArrayList, position)
    }

    override fun onFooterClick() {
        // Does nothing when game.id is null, because the detail page needs a non-null id.
        game.id?.let { UpGameDetailPicsActivity.start(activity, it, game) }
    }
}
