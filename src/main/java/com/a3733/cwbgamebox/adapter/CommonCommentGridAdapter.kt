/*
 * Shows at most three thumbnails from a list of ImageBean items and opens ImageViewerActivity when
 * one is tapped. getItemCount caps the visible cells at maxDisplayCount, while mItems keeps every
 * image. onBind uses the full mItems.size to put a "+N" count on the last visible cell. On a tap,
 * the holder reads the on-screen bounds of each image from the recyclerView given to the
 * constructor, stores them on the items, and then passes the whole list and the tapped position to
 * the viewer.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.photoviewer.ImageBean
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemCommonCommentGridBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.a3733.gamebox.util.DrawableUtil
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class CommonCommentGridAdapter(activity: Activity, val recyclerView: RecyclerView?) :
        BaseVBAdapter<ImageBean>(activity) {

    private val maxDisplayCount = 3

    /**
     * With 5 images this returns 3; with 2 images it falls through to the base count, 2.
     */
    override fun getItemCount(): Int {
        // 设置最多展示3个格子
        return if (mItems.size > maxDisplayCount) {
            maxDisplayCount
        } else super.getItemCount()
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return AnnouncementHolder(getBinding(parent, R.layout.item_common_comment_grid))
    }

    inner class AnnouncementHolder(val binding: ItemCommonCommentGridBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            GlideUtils.loadRounded(
                    mActivity, item.thumbUrl,
                    binding.ivIcon, 12f, R.drawable.shape_place_holder
            )
            // Only the third cell of an over-full list shows the overflow count; with 5 images,
            // position 2 reads "+2". Every other cell hides the badge, because holders are reused.
            if (mItems.size > maxDisplayCount && position == maxDisplayCount - 1) {
                binding.tvMoreCount.visibility = View.VISIBLE
                binding.tvMoreCount.text = "+${mItems.size - maxDisplayCount}"
                binding.tvMoreCount.background = DrawableUtil.createSolidRounded(
                        Color.parseColor("#61000000"),
                        SizeUtils.dp2px(12f).toFloat()
                )
            } else {
                binding.tvMoreCount.visibility = View.GONE
            }
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                // The cast requires recyclerView's LayoutManager to be a LinearLayoutManager.
                // Every image gets a bounds Rect, not just the ones shown. Positions with no
                // laid-out view, such as index 3 and beyond, keep an empty Rect.
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
                var contOffset = 0
                // contOffset stays 0, so the loop covers indices 0 until mItems.size and writes
                // back to the same index.
                for (i in 0 until (mItems.size + contOffset)) {
                    val rect = Rect()
                    if (null != layoutManager.findViewByPosition(i)) {
                        layoutManager.findViewByPosition(i)?.getGlobalVisibleRect(rect)
                    }
                    mItems[i + contOffset].bounds = rect
                }
                // The viewer receives the full mItems list, so tapping the "+N" cell opens it at
                // position 2 of all images.
                ImageViewerActivity.start(mActivity, mItems, position)
            }
        }

    }
}
