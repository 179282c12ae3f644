package com.a3733.cwbgamebox.ui.home.cdetail

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.a3733.gamebox.adapter.CommonGameScreenshotsAdapter
import com.a3733.gamebox.bean.NewImageBean
import com.a3733.gamebox.ui.etc.photo.ImageViewerNewActivity

internal class CommonGameDetailSimpleAlbumItemClickListener(
    private val mHorList: RecyclerView,
    private val fragment: CommonGameDetailSimpleFragment
) : CommonGameScreenshotsAdapter.OnItemClickedListener {

    /**
     * Records each screenshot's on-screen bounds before the viewer opens. Items that are not laid
     * out get an empty Rect.
     */
    override fun onItemClicked(v: View, position: Int) {
        val manager = mHorList.layoutManager as LinearLayoutManager
        val items = fragment.screenshotsAdapter?.items as ArrayList<NewImageBean>
        for (i in 0 until items.size) {
            val view = manager.findViewByPosition(i)
            val rect = Rect()
            if (view != null) {
                manager.findViewByPosition(i)?.getGlobalVisibleRect(rect)
            }
            items[i].bounds = rect
        }
        val danmuListMap = ArrayList<NewImageBean>()
        var index = items.size - 1 - position
        // 有封面图时放在最前面，点击位置随之后移
        if (!TextUtils.isEmpty(fragment.getFirstImageUrl())) {
            danmuListMap.add(NewImageBean(fragment.getFirstImageUrl()))
            index += 1
        }
        // Screenshots follow the cover in reverse order, the adapter's trailing game entry first.
        // With a cover and three shots s1..s3, the list is cover, game, s3, s2, s1, and a click at
        // position 0 opens index 4.
        danmuListMap.addAll(items.asReversed())
        ImageViewerNewActivity.start(fragment.mActivity, danmuListMap, index)
    }

    override fun onMoreClicked() {}
}
