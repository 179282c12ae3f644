/*
 * Lists subcategory labels as tiles whose colours depend on isSpecial and opens
 * SecondClassifyActivity for the tapped category. Each tap goes through clickEventWithLogin with
 * the item's click_id, and the screen is opened inside that block.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.gamebox.databinding.ItemUpCateNewInnerBinding
import com.zhekouo.yyx.R

/**
 * isSpecial is fixed when the adapter is created, so every tile in one list uses the same colour
 * scheme.
 */
class UpCateItemNewInnerAdapter(activity: Activity, val isSpecial: Boolean) : BaseVBAdapter<BeanClassifyCateAll.CategoryItem>(activity) {

    var onItemClickListener: ((String) -> Unit)? = null
    var bigId: Int = 0

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_cate_new_inner) as ItemUpCateNewInnerBinding
        return GameHolder(binding)
    }

    inner class GameHolder(val binding: ItemUpCateNewInnerBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvTitle.text = item.title

            // Both branches set the text colour and the background, so a recycled tile never keeps
            // the other scheme.
            if(isSpecial){
                binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                binding.root.setBackgroundResource(R.drawable.shape_8021b98a_frame_co4)
            }else{
                binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.color_5a))
                binding.root.setBackgroundResource(R.drawable.shape_f9f9f9_co4)
            }

            binding.root.clickEventWithLogin(item.click_id,false) {
                // The item's numeric id is turned into a string here and its title is passed
                // along, with an empty string first and 0 as the fourth argument.
                SecondClassifyActivity.start(mActivity, "", item.id.toString(), 0, item.title)
            }

        }

    }

}
