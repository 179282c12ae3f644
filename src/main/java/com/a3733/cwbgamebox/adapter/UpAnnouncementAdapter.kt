/*
 * Shows a game's tagged announcements, each row giving a coloured tag label and a title, and opens
 * a screen when a row is tapped. The adapter builds one holder per row from the
 * item_up_announcement layout. The holder binds the item at its position and sends taps to
 * openAnnouncement, which picks the screen from the item's type.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemUpAnnouncementBinding
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpAnnouncementAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.TagInformationBean>(activity) {
	override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
		val binding = getBinding(parent, R.layout.item_up_announcement) as ItemUpAnnouncementBinding
		return AnnouncementHolder(binding)
	}

	inner class AnnouncementHolder(val binding: ItemUpAnnouncementBinding) : HMBaseViewHolder(binding.root) {
		override fun onBind(position: Int) {
			val item = getItem(position)
			binding.tvName.text = item.tagName

			val tagColor = item.tagColor
			// Uses a fixed orange when the tag has no colour; any other string goes to
			// Color.parseColor as is, which reads forms such as #RRGGBB.
			val colorStr = if (tagColor.isNullOrEmpty()) "#FF7A00" else tagColor
			binding.tvName.setTextColor(Color.parseColor(colorStr))

			binding.tvContent.text = item.infomationTitle

			// throttleFirst lets the first tap through and drops any more taps in the next 500 ms,
			// so a quick double tap opens one screen.
			RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
				.subscribe { openAnnouncement(item, this@UpAnnouncementAdapter, it) }
		}

		fun openAnnouncement(bean: JBeanGameDetail.TagInformationBean, adapter: UpAnnouncementAdapter, o: Any?) {
			// A type that matches none of the three constants does nothing.
			when (bean.type) {
				TYPE_WEB -> {
					WebViewActivity.start(adapter.mActivity, bean.newsUrl)
				}
				TYPE_COLLECTION -> {
					UpCollectionDetailsActivity.start(adapter.mActivity, bean.otherId, null)
				}
				TYPE_WEB_NO_TOOLBAR -> {
					WebViewActivity.startNoToolBar(adapter.mActivity, bean.newsUrl)
				}
			}
		}

	}

}
