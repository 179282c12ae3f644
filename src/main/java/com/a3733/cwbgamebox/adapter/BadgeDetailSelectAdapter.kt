/*
 * Shows a row of badge icons where selection is run by SelectManager, set at construction to the
 * single-must-one-selected mode. Each bind sizes the icon by whether it is selected and dims it by
 * whether the badge is owned. A tap hands the row's position to the select manager.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemBadgeDetailSelectBinding
import com.a3733.gamebox.util.select.SelectManager
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class BadgeDetailSelectAdapter(
    activity: Activity
) : SelectAdapter<BeanBadge.BeanBadgeItem>(activity) {

    /**
     * The mode is set in init so it applies before any item is bound or tapped.
     */
    init {
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    override fun onCreate(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_badge_detail_select) as ItemBadgeDetailSelectBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(
        val binding: ItemBadgeDetailSelectBinding
    ) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            // The link image is hidden at position 0, so links appear only between neighbouring
            // icons.
            binding.ivLink.visibility = if (position == 0) View.GONE else View.VISIBLE
            item?.icon_url?.let {
                GlideUtils.loadUrlWithPlaceholder(mActivity, it, binding.ivIcon, 0)
            }

            binding.llIcon.isSelected = item.isSelected
            // A selected icon is 50 dp wide against 38 dp otherwise. Owned badges (isHave) use 0.7
            // alpha and the rest 0.3, so owned ones look brighter.
            binding.ivIcon.layoutParams.width = SizeUtils.dp2px(if (item.isSelected) 50f else 38f)
            binding.ivIcon.alpha = if (item.isHave()) 0.7f else 0.3f

            RxView.clicks(binding.ivIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The position captured at bind time is what gets selected, throttled to one
                    // tap per 500 ms.
                    selectManager.setSelected(position, true)
                }
        }
    }
}
