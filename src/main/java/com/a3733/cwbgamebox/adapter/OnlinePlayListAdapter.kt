/*
 * Extends UpIndexItemAdapter's index list with three row layouts of its own and leaves every other
 * view type to the parent. View type -100 builds a title bar that reuses the shared top-style
 * binding. View type -101 builds a bottom bar that is collapsed to nothing. View type 18 builds a
 * game row filled by UpGameListAdapter's static helpers. The title and bottom holders extend the
 * shared Sp holders and share this adapter's changeMoreListener and isHomeTab state.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.holder.SpBottomViewHolder
import com.a3733.cwbgamebox.holder.SpTitleViewHolder
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpGameListBinding
import com.a3733.gamebox.databinding.LayoutUpIndexBottomBinding
import com.a3733.gamebox.databinding.LayoutUpIndexTopBinding
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

class OnlinePlayListAdapter : UpIndexItemAdapter {

    constructor(activity: Activity) : super(activity)

    constructor(
            activity: Activity,
            fragment: Fragment? = null
    ) : super(activity, fragment)

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Only these three view types are built here; any other value falls through to the
        // parent's onCreate after the when block.
        when (viewType) {
            -100 -> return TitleBarHolder(
                    getBinding(
                            parent,
                            R.layout.layout_up_index_top
                    ) as LayoutUpIndexTopBinding
            )

            -101 -> return BottomBarHolder(
                    getBinding(
                            parent,
                            R.layout.layout_up_index_bottom
                    ) as LayoutUpIndexBottomBinding
            )

            18 -> return GameHolder(getBinding(
                    parent,
                    R.layout.item_up_game_list
            ) as ItemUpGameListBinding)
        }
        return super.onCreate(parent, viewType)
    }

    inner class TitleBarHolder(binding: LayoutUpIndexTopBinding) :
            SpTitleViewHolder(binding, changeMoreListener, isHomeTab, this@OnlinePlayListAdapter) {

        override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
            // The shared top style is applied only for a non-null bean, but the visibility line
            // below always runs: a null bean or an empty headerTitle hides llTop.
            bean?.let { UpIndexItemAdapter.bindTopStyle(activity, it, binding, changeMoreListener, isHomeTab) }
            binding.llTop.visibility = if (TextUtils.isEmpty(bean?.headerTitle)) View.GONE else View.VISIBLE
            // These 18 dp margins are converted to pixels on every bind and are set after the
            // shared style, so they replace any left margin on the title and right margin on the
            // more arrow.
            ViewUtil.setMarginLeft(binding.llTitle, SizeUtils.dp2px(18f))
            ViewUtil.setMarginRight(binding.tvArrowMore, SizeUtils.dp2px(18f))
        }
    }

    inner class BottomBarHolder(binding: LayoutUpIndexBottomBinding) :
            SpBottomViewHolder(binding, this@OnlinePlayListAdapter) {

        override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
            // The bottom bar is hidden for every bean, including null, and its height is also set
            // to 0 so the row takes up no space in the list.
            itemView.visibility = View.GONE
            itemView.layoutParams.height = 0

        }
    }

    inner class GameHolder(val binding: ItemUpGameListBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            // If the item or its game is null, nothing is set, and the row's views keep whatever
            // they showed before.
            item?.let { data ->
                data.game?.let {

                    // isShowBtn is inverted for the last argument of setGameInfo: false passes 1
                    // and true passes 0.
                    UpGameListAdapter.setGameInfo(
                            mActivity, binding, 0,
                            it, position, 68f,
                            if (!data.isShowBtn) 1 else 0
                    )
                    UpGameListAdapter.bindTitleInfo(binding, it);

                }
            }

        }

    }
}
