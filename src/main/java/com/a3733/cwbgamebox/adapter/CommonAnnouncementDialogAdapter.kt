/*
 * Renders the same FuLiNotice rows as CommonAnnouncementAdapter but inflates
 * item_common_announcement_dialog, so the list can use the dialog layout. onCreate builds an
 * AnnouncementHolder around that binding. Its onBind sets the tag name and title from getItem,
 * chooses the tag background from isFuLi, and wires the tap. isFuLi is shared by every row and
 * read on each bind, so set it before the list is bound.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemCommonAnnouncementDialogBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CommonAnnouncementDialogAdapter(activity: Activity) :
        BaseVBAdapter<JBeanGameDetail.FuLiNotice>(activity) {

    var isFuLi = true // 判断是否为福利再展示对应背景色

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return AnnouncementHolder(getBinding(parent, R.layout.item_common_announcement_dialog))
    }

    inner class AnnouncementHolder(val binding: ItemCommonAnnouncementDialogBinding) :
            HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvName.text = item.tag_name
            binding.tvContent.text = item.title
            if (isFuLi) {
                binding.tvName.setBackgroundResource(R.drawable.bg_c_detail_ann)
            } else {
                binding.tvName.setBackgroundResource(R.drawable.bg_c_detail_ann_y)
            }
            // The first tap passes and further taps within one second are ignored. Type 0 opens
            // url in WebViewActivity, type 1 opens the collection with id, and type 2 opens url
            // without a toolbar. Unknown types are ignored.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                when (item.type) {
                    0 -> WebViewActivity.start(mActivity, item.url)
                    1 -> UpCollectionDetailsActivity.start(mActivity, item.id, null)
                    2 -> WebViewActivity.startNoToolBar(mActivity, item.url)
                }
            }
        }

    }
}
