/*
 * Shows JBeanGameDetail.BuildPluginsBean entries as rows with an icon, a title and a description.
 * onCreate inflates item_common_build_plugins into a holder, and its onBind fills the row from
 * getItem. When getItem gives null, the holder returns early and keeps whatever the recycled row
 * last showed.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemCommonBuildPluginsBinding
import com.a3733.gamebox.util.DrawableUtil
import com.zhekouo.yyx.R

@SuppressLint("CheckResult")
class CommonBuildPluginsAdapter(activity: Activity) :
        BaseVBAdapter<JBeanGameDetail.BuildPluginsBean>(activity) {


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return AnnouncementHolder(getBinding(parent, R.layout.item_common_build_plugins))
    }

    inner class AnnouncementHolder(val binding: ItemCommonBuildPluginsBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            binding.tvDesc.text = item.desc
            // TextUtils.isEmpty treats both null and "" as empty. In that case the image is
            // cleared so a reused row does not keep the previous entry's icon.
            if (!TextUtils.isEmpty(item.icon)) {
                GlideUtils.loadUrl(mActivity, item.icon, binding.ivIcon)
            } else {
                binding.ivIcon.setImageDrawable(null)
            }
            // The divider background is rebuilt on every bind from color_E3E5E8 and a 1dp value
            // converted to pixels.
            binding.line.background = DrawableUtil.createSolidRounded(
                    mActivity.resources.getColor(R.color.color_E3E5E8), DisplayUtils.dpToPx(1f).toFloat()
            )

        }

    }
}
