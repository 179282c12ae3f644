/*
 * Binds badge items into one of four row styles, chosen once per adapter by viewMode. Every holder
 * goes through setViewData. It looks up the shared views by id, so a view missing from a layout is
 * skipped, and then fills the image, the texts, the new-badge marker and the owned or unowned
 * transparency. It also attaches a throttled click that opens the badge detail screen. Subclass
 * holders call the shared bind first and then hide or resize views, so their changes override what
 * setViewData set.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.bean.BeanBadge.BeanBadgeItem
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.mine.badge.BadgeDetailActivity
import com.a3733.gamebox.databinding.ItemBadgeGridBinding
import com.a3733.gamebox.databinding.ItemBadgeLinerVerticalBinding
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class BadgeItemAdapter(activity: Activity, val viewMode: Int) :
    BaseVBAdapter<BeanBadgeItem>(activity) {
    /**
     * viewType is ignored, so every row of one adapter uses the same holder. Modes 2 and 4 reuse
     * the grid layout with different post-bind tweaks, mode 3 uses the vertical list layout, and
     * any other value falls back to the plain grid.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return when (viewMode) {
            2 ->
                LinearHorizontalHolder(getBinding(parent, R.layout.item_badge_grid))

            3 ->
                LinearVerticalHolder(getBinding(parent, R.layout.item_badge_liner_vertical))

            4 ->
                GridRecordHolder(getBinding(parent, R.layout.item_badge_grid))

            else ->
                GridHolder(getBinding(parent, R.layout.item_badge_grid))

        }
    }

    /**
     * Takes a generic ViewBinding so both layout types can share it. Each view is found by id and
     * null-checked, so a layout without, for example, tvSubtitle just skips that step. A null bean
     * leaves the texts null, hides the description and subtitle, and draws the row at 0.3 alpha.
     */
    fun setViewData(binding: ViewBinding, bean: BeanBadgeItem?) {
        // 共用部分控件
        val ivBadge = binding.root.findViewById<ImageView>(R.id.ivBadge)
        val tvName = binding.root.findViewById<TextView>(R.id.tvName)
        val tvSubtitle = binding.root.findViewById<TextView>(R.id.tvSubtitle)
        val tvDesc = binding.root.findViewById<TextView>(R.id.tvDesc)
        val tvGetNumber = binding.root.findViewById<TextView>(R.id.tvGetNumber)
        val ivNew = binding.root.findViewById<ImageView>(R.id.ivNew)

        //图片
        if (ivBadge != null && bean != null && bean.icon_url != null) {
            GlideUtils.loadUrlWithPlaceholder(activity, bean.icon_url, ivBadge, 0)
        }

        //名称
        tvName?.text = bean?.name

        //达标文字
        tvDesc?.text = bean?.arrive_text
        // Hidden when the text is null or empty, so the view takes no space.
        tvDesc?.visibility = if (bean?.arrive_text.isNullOrEmpty()) View.GONE else View.VISIBLE

        //副标题
        tvSubtitle?.text = bean?.subtitle
        tvSubtitle?.visibility = if (bean?.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        //获得数量
        tvGetNumber?.text = "已有${bean?.have_num}人获得"

        //新徽章标识
        ivNew?.visibility = if (bean?.is_new == 1) View.VISIBLE else View.GONE

        //未获得勋章，半透明显示
        binding.root.alpha = if (bean?.isHave() == true) 1f else 0.3f

        //点击
        RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // viewMode 4 is the record grid, and that flag is passed on to the detail screen.
            // throttleFirst ignores further taps within 500 ms of the first one.
            BadgeDetailActivity.start(activity, bean, viewMode == 4)
        }
    }

    open inner class GridHolder(val binding: ItemBadgeGridBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setViewData(binding, bean)
        }
    }

    inner class GridRecordHolder(binding: ItemBadgeGridBinding) : GridHolder(binding) {
        override fun onBind(position: Int) {
            super.onBind(position)
            // Runs after the shared bind, so the count text that setViewData always fills is
            // hidden in record grids.
            binding.tvGetNumber.visibility = View.GONE
        }
    }

    inner class LinearHorizontalHolder(binding: ItemBadgeGridBinding) : GridHolder(binding) {
        override fun onBind(position: Int) {
            super.onBind(position)
            val bean = getItem(position)
            // Sizes are fixed in dp and converted to pixels: a 100 dp cell with a 70x70 dp icon.
            // The visibility changes below override the ones setViewData just made.
            binding.clContent.layoutParams.width = SizeUtils.dp2px(100f)
            binding.ivBadge.layoutParams.width = SizeUtils.dp2px(70f)
            binding.ivBadge.layoutParams.height = SizeUtils.dp2px(70f)
            binding.ivNew.visibility = View.GONE
            binding.tvGetNumber.visibility = View.GONE
            binding.tvDesc.visibility = View.GONE
            binding.tvGetDate.visibility = View.VISIBLE
            // create_time is in seconds and is multiplied by 1000 to get milliseconds, so 1 s
            // becomes 1000 ms. bean!! throws if the item at this position is null.
            binding.tvGetDate.text = TimeUtils.formatTimestamp(
                bean!!.create_time * 1000,
                TimeUtils.dotDatePattern
            ) + " 获得"
        }
    }

    /**
     * Same shared bind as GridHolder, but over the vertical list binding and with no extra
     * adjustments.
     */
    inner class LinearVerticalHolder(val binding: ItemBadgeLinerVerticalBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            setViewData(binding, bean)
        }
    }
}
