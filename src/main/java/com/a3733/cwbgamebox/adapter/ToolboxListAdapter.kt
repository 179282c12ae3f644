/*
 * Binds each toolbox category row: the category title, a nested vertical list of that category's
 * games, and a banner carousel that appears only when the category has banner entries. Each bind
 * builds a new ToolboxAdapter for the inner list and fills it from the item's game_list. The
 * banner setup casts the hosting Activity to LifecycleOwner, so the adapter has to be created with
 * an Activity that implements it.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.bean.BeanToolbox
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.adapter.homepage.BannerImageAdapter
import com.a3733.gamebox.databinding.ItemToolboxListBinding
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R

class ToolboxListAdapter(activity: Activity) : BaseVBAdapter<BeanToolbox.BeanToolboxList>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemToolboxListBinding = getBinding(parent, R.layout.item_toolbox_list)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemToolboxListBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvClassify.text = item.title
            // With no item animator, refilling the nested list on every rebind shows no change
            // animations.
            binding.rvTool.itemAnimator = null
            binding.rvTool.layoutManager = LinearLayoutManager(mActivity)
            // Nested scrolling is turned off, so the inner list does not scroll on its own inside
            // the outer list.
            binding.rvTool.setNestedScrollingEnabled(false)
            // A fresh inner adapter is made on every bind, so no games from a recycled row carry
            // over; its footer is turned off.
            val toolboxAdapter: ToolboxAdapter = ToolboxAdapter(mActivity)
            toolboxAdapter.setEnableFooter(false)
            binding.rvTool.adapter = toolboxAdapter
            toolboxAdapter.addItems(item.game_list, true)

            val banner = item.banner
            // A null or empty banner list hides the whole banner frame, and none of the banner
            // setup below runs.
            if (banner.isNullOrEmpty()) {
                binding.flBanner.visibility = View.GONE
            } else {
                binding.flBanner.visibility = View.VISIBLE
                // A ClassCastException is thrown here if the Activity is not a LifecycleOwner.
                binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                binding.banner.setAdapter(BannerImageAdapter(mActivity, item.banner))
                // The usable width is the screen width minus 114dp; for example, a 1080px screen
                // at density 3 gives 1080 - 342 = 738px.
                val width: Int = DisplayUtils.getScreenSize(mActivity).get(0) - SizeUtils.dp2px(114f)
                // Only the first banner's scale is read. The non-null assertion holds because the
                // empty case was handled above.
                val scale = item.banner!!.get(0).scale.toDouble()
                binding.banner.setIndicator(binding.indicator, false)
                binding.banner.setHeight(width, scale)
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#32B768"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#E6FFFFFF"))
                binding.banner.setIndicatorWidth(BannerUtils.dp2px(6f), BannerUtils.dp2px(10f))
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(6f))
                binding.banner.setBannerRound(8f)
                binding.banner.setIndicatorSpace(BannerUtils.dp2px(6f))
                binding.banner.setLoopTime(5000)
                binding.banner.indicator.indicatorConfig
                    .setMargins(IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(20f), SizeUtils.dp2px(8f)))
                // The indicator shows only when there is more than one banner, since a single page
                // has nothing to switch between.
                binding.indicator.visibility =  if (item.banner!!.size > 1) View.VISIBLE else View.GONE


            }

        }


    }

}
