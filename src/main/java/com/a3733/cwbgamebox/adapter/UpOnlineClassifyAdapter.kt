/*
 * Lists category themes as text rows. Tapping a row opens UpOnlineClassifyListActivity with the
 * adapter-wide classId and the row's oldId, title and type. Taps are throttled through RxBinding
 * so that a quick double tap opens only one screen.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpOnlineClassifyListActivity
import com.a3733.gamebox.bean.JBeanGameCateNav
import com.a3733.gamebox.databinding.ItemUpOnlineClassifyBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpOnlineClassifyAdapter(activity: Activity) : BaseVBAdapter<JBeanGameCateNav.CateThemeBean>(activity) {
    /**
     * Shared by every row and read only when a click fires, so it must be set before the user
     * taps; a null value is passed on as it is.
     */
    var classId: String? = null

    inner class CateHolder : HMBaseViewHolder {
        val binding: ItemUpOnlineClassifyBinding

        constructor(binding: ItemUpOnlineClassifyBinding) : super(binding.root) {
            this.binding = binding
        }

        override fun onBind(position: Int) {
            // A null item makes this non-null cast throw.
            val bean = getItem(position) as JBeanGameCateNav.CateThemeBean

            binding.tvCate.text = bean.title
            // throttleFirst lets the first click through and drops any others within 500 ms. For
            // example, taps at 0, 200 and 600 ms open the screen at 0 and at 600 ms.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { v: Any? ->
                        UpOnlineClassifyListActivity.start(mActivity,
                                classId, bean.oldId, bean.title, bean.type)
                    }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_online_classify) as ItemUpOnlineClassifyBinding
        return CateHolder(binding)
    }
}
