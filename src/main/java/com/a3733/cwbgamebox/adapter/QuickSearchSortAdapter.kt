/*
 * Shows category suggestions as title-only rows. A tap saves a history record and opens the
 * category screen. onCreate wraps each inflated row in ItemHolder, and onBind fills in the title
 * and subscribes to throttled clicks. Each handled tap stores history of type 2 with the category
 * id and big_id, then starts SecondClassifyActivity for that id and title, and finally runs
 * onItemClick.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.DetailTypeBean
import com.a3733.gamebox.databinding.ItemQuickSearchSortBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class QuickSearchSortAdapter(mActivity: Activity) : BaseVBAdapter<DetailTypeBean>(mActivity) {

    /**
     * Invoked last in each handled tap, after navigation has started. Null skips it.
     */
    var onItemClick: (() -> Unit)? = null

    inner class ItemHolder(val binding: ItemQuickSearchSortBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as DetailTypeBean
            binding.tvTitle.text = if (TextUtils.isEmpty(bean.title)) "" else bean.title
            // throttleFirst ignores further taps for 1000 ms after the first one, which prevents
            // duplicate screens.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    // Untitled categories still navigate, but they leave no history entry.
                    if (!TextUtils.isEmpty(bean.title)) {
                        CommonUtils.saveSearchHistory(
                            bean.title,
                            2,
                            bean.id,
                            bean.big_id
                        )
                    }
                    // Passes an empty string and 0 along with the category id and title.
                    SecondClassifyActivity.start(mActivity, "", bean.id, 0, bean.title)
                    onItemClick?.invoke()
                }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_quick_search_sort) as ItemQuickSearchSortBinding
        return ItemHolder(binding)
    }
}
