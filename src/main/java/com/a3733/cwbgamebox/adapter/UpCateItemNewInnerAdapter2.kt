/*
 * Lists subcategories as an icon and a title and, on tap, opens either a collection detail screen
 * or a second-level classification screen. The item's big_id decides which one.
 * UpCateItemNewAdapter creates one of these adapters per group row, in a two-column grid.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCate
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.databinding.ItemUpCateNewInner2Binding
import com.zhekouo.yyx.R

class UpCateItemNewInnerAdapter2(activity: Activity) : BaseVBAdapter<BeanClassifyCate.Item>(activity) {

    var onItemClickListener: ((String) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_cate_new_inner2) as ItemUpCateNewInner2Binding
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemUpCateNewInner2Binding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)

            // No icon load is started when img is null.
            item.img?.let { GlideUtils.loadUrl(mActivity, it, binding.ivIcon) }
            binding.tvTitle.text = item.title

            // The opening logic runs inside clickEventWithLogin, which gets the item's click_id
            // and false.
            binding.root.clickEventWithLogin(item.click_id,false) {
                // With big_id 0 and id 12, UpCollectionDetailsActivity opens for 12; with any
                // other big_id, such as 3, SecondClassifyActivity opens with id 12 and the title.
                if(item.big_id == 0){
                    UpCollectionDetailsActivity.start(mActivity, item.id, null)
                }else{
                    SecondClassifyActivity.start(mActivity, "", item.id, 0, item.title)
                }
            }

        }

    }

}
