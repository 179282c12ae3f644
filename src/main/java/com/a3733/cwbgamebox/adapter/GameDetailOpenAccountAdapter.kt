/*
 * Fills each list row with one open-account entry: its icon, role name, area text, current price
 * and a struck-through original price. Tapping a row first copies the adapter-wide rule document
 * onto that entry and then opens a detail dialog for it. Tapping the icon opens a full image
 * viewer, but only when the entry has an image URL.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.StringUtils
import com.a3733.cwbgamebox.bean.OpenAccountBean
import com.a3733.cwbgamebox.bean.OpenAccountClassicInfo
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.dialog.OpenAccountDetailDialog
import com.a3733.gamebox.databinding.ItemGameDetailOpenAccountBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GameDetailOpenAccountAdapter(activity: Activity) : BaseVBAdapter<OpenAccountBean>(activity) {

    /**
     * Shared by all rows and copied onto an entry only at the moment its row is tapped, so a later
     * change applies to every tap after it.
     */
    var ruleDocument: OpenAccountClassicInfo.RuleDocument? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_game_detail_open_account) as ItemGameDetailOpenAccountBinding
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemGameDetailOpenAccountBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val info = getItem(position) as OpenAccountBean
            info.img?.apply {
                GlideUtils.loadUrlWithPlaceholder(mActivity, this, binding.ivIcon, R.drawable.shape_place_holder)
            }
            // Null or empty values become empty text, so a recycled row never keeps the previous
            // entry's name or area.
            binding.tvName.text = if (TextUtils.isEmpty(info.role_name)) "" else info.role_name
            binding.tvServerName.text = if (TextUtils.isEmpty(info.area_text)) "" else info.area_text
            binding.tvNewPrice.text = if (!TextUtils.isEmpty(info.current_price)) info.current_price else ""
            // The "¥" prefix is always shown: a price of "98" gives "¥98", and an empty price
            // leaves only "¥".
            binding.tvOldPrice.text = if (!TextUtils.isEmpty(info.price)) "¥" + info.price else "¥"
            StringUtils.applyStrikethrough(binding.tvOldPrice)

            // throttleFirst keeps the first tap and drops any repeats within 500 ms, so a quick
            // double tap opens a single dialog.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The dialog gets only the entry, so the rule document must travel on the bean
                    // itself.
                    info.ruleDocument = ruleDocument
                    OpenAccountDetailDialog(mActivity, info).show()
                }

            RxView.clicks(binding.ivIcon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The isEmpty check covers both a null and an empty URL.
                    if (!TextUtils.isEmpty(info.img)) {
                        ImageViewerActivity.start(mActivity, binding.ivIcon, info.img)
                    }
                }
        }
    }
}
