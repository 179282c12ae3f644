/*
 * Opens the full-screen image viewer when a screenshot in the album's horizontal list is tapped.
 * Before opening, it records each item's on-screen bounds.
 */
package com.a3733.cwbgamebox.ui.home.cdetail

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3733.gamebox.adapter.CommonGameScreenshots2Adapter
import com.a3733.gamebox.bean.NewImageBean
import com.a3733.gamebox.ui.etc.photo.ImageViewerNewActivity

internal class CommonGameDetail2FragmentAlbumItemClickListener(
    private val mHorList: RecyclerView,
    private val fragment: CommonGameDetail2Fragment
) : CommonGameScreenshots2Adapter.OnItemClickedListener {

    override fun onItemClick(v: View, position: Int) {
        val manager = mHorList.layoutManager as LinearLayoutManager
        val items = fragment.screenshotsAdapter?.items as ArrayList<NewImageBean>
        for (i in 0 until items.size) {
            // Items scrolled out of view have no laid-out view and keep an empty Rect.
            val view = manager.findViewByPosition(i)
            val rect = Rect()
            if (view != null) {
                manager.findViewByPosition(i)?.getGlobalVisibleRect(rect)
            }
            items[i].bounds = rect
        }
        // The list is passed in adapter order, so the tapped position is used unchanged.
        ImageViewerNewActivity.start(fragment.mActivity, items, position)
    }

    override fun onFooterClick() {}
}
