/*
 * Shows a resource's image URLs as a list. Tapping one opens ImageViewerActivity with every image,
 * starting at the tapped one. onCreate inflates each item, and ImageHolder.onBind loads the URL at
 * its position and attaches a click stream throttled to one tap per 500 ms. Each tap rebuilds the
 * viewer list from mItems at that moment, so items changed after binding still show up in the
 * viewer.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.photoviewer.ImageBean
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemUpResDetailsImageBinding
import com.a3733.gamebox.ui.etc.ImageViewerActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpResDetailsImageAdapter(activity: Activity) : BaseVBAdapter<String>(activity) {
    inner class ImageHolder : HMBaseViewHolder {
        private val binding: ItemUpResDetailsImageBinding

        constructor(binding: ItemUpResDetailsImageBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun onBind(position: Int) {
            // The item is the image URL string itself.
            val imgUrl = getItem(position)

            GlideUtils .loadUrl(mActivity, imgUrl, binding.ivImage)

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Null URLs are skipped, so the list can be shorter than mItems.
                        val list = ArrayList<ImageBean>()
                        for (url in mItems) {
                            if (url != null) {
                                val bean = ImageBean()
                                bean.imgUrl = url
                                // The same URL serves as both the full image and the thumbnail.
                                bean.thumbUrl = url
                                list.add(bean)
                            }
                        }
                        // adapterPosition is read at click time, and ivImage is passed as the view
                        // the viewer opens from.
                        ImageViewerActivity.start(mActivity,
                                binding.ivImage, list,
                                adapterPosition)
                    }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_res_details_image) as ItemUpResDetailsImageBinding
        return ImageHolder(binding)
    }
}
