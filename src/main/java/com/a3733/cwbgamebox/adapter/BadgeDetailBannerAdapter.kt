/*
 * Feeds badge items into a banner carousel, inflating one image page per item and loading each
 * badge's icon into it with Glide.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.widget.RatioImageView
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R

class BadgeDetailBannerAdapter(
    val context: Context?,
    list: MutableList<BeanBadge.BeanBadgeItem>?
) : BannerAdapter<BeanBadge.BeanBadgeItem, BadgeDetailBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BannerViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_banner_image, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BeanBadge.BeanBadgeItem?,
        position: Int,
        size: Int
    ) {
        // The ratio is set on every bind, before any image loads.
        holder?.ivIcon?.setRatio(1f)

        // Items without an icon URL skip loading, so a reused page keeps whatever image it last
        // showed.
        data?.icon_url?.let {
            // The context is cast to Activity here, so the adapter must be given an Activity or
            // null.
            GlideUtils.loadUrlWithPlaceholder(context as Activity?, it, holder?.ivIcon, 0)
        }
    }

    class BannerViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found by id in item_banner_image; every use goes through safe calls.
         */
        var ivIcon: RatioImageView? = itemView.findViewById(R.id.image)
    }

}
