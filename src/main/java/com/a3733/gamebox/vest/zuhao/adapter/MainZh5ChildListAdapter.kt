/*
 * Lists items as cards in a RecyclerView built on BaseVBAdapter, which supplies the inflated
 * binding, the item lookup and the activity. Each bound card shows a title, type, price and two
 * rounded images. It carries two tap targets: the whole card opens the detail screen by item id,
 * while the tvZh view opens order confirmation with the full item.
 */
package com.a3733.gamebox.vest.zuhao.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ItemMainZh5ChildListBinding
import com.a3733.gamebox.vest.zuhao.bean.ZhItemBean
import com.a3733.gamebox.vest.zuhao.ui.activity.ZhConfirmOrderActivity
import com.a3733.gamebox.vest.zuhao.ui.activity.ZuHaoDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MainZh5ChildListAdapter(activity: Activity) :
    BaseVBAdapter<ZhItemBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_main_zh5_child_list))
    }

    inner class ItemHolder(val binding: ItemMainZh5ChildListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            // getItem may return null; the row then keeps its previous contents and listeners.
            getItem(position)?.run {
                // The corner radius is converted from 14dp on each bind, because the shadow layout
                // takes pixels as a float.
                binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(14f).toFloat())
                binding.tvTitle.text = title
                binding.tvType.text = type
                GlideUtils.loadRounded(
                    mActivity,
                    titlepic,
                    binding.ivIcon,
                    10f, R.drawable.shape_place_holder10
                )

                // The price is shown after the ￥ sign exactly as stored, with no decimal
                // formatting.
                binding.tvUnitPrice.text = "￥$price"

                GlideUtils.loadRounded(
                    mActivity,
                    titleimg,
                    binding.ivRightIcon,
                    10f, R.drawable.shape_place_holder10
                )
                RxView.clicks(binding.root)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { openZuHaoDetail(this, it) }

                // tvZh gets its own click listener, so taps on it are handled here and do not also
                // reach the card-wide listener on the root.
                RxView.clicks(binding.tvZh)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { openConfirmOrder(this, it) }
            }
        }

        private fun openZuHaoDetail(item: ZhItemBean, unit: Any?) {
            ZuHaoDetailActivity.start(mActivity, item.id)
        }
        private fun openConfirmOrder(item: ZhItemBean, unit: Any?) {
            ZhConfirmOrderActivity.start(mActivity, item)
        }
    }
}
