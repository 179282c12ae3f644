/*
 * Lists help-and-feedback questions, any number of which can be open at once. init puts the
 * SelectManager in MULTI mode. Each row hands its bean to the layout through data binding and
 * turns the unfold arrow to match the selection. A tap toggles that bean's selection through the
 * manager.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanCloudFeedback
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemCloudFeedbackBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 帮助与反馈的问题列表适配器
 */

class CloudFeedbackAdapter(activity: Activity) : SelectAdapter<BeanCloudFeedback.DataBean>(activity) {
    
    init {
        selectManager.setMode(SelectManager.Mode.MULTI)
    }
    
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = DataBindingUtil.inflate<ItemCloudFeedbackBinding>(mActivity.layoutInflater, R.layout.item_cloud_feedback, parent, false)
        return ItemHolder(binding)
    }
    
    inner class ItemHolder(val binding: ItemCloudFeedbackBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val bean = getItem(position)
            binding.bean = bean
            
            // Selection doubles as the expanded state: a selected bean turns the arrow 180 degrees
            // and an unselected one leaves it at 0.
            binding.ivUnfold.setRotation(if (bean.isSelected) 180f else 0f)
            
            // Passing the negated isSelected flips the state on each tap, so an unselected row
            // becomes selected; throttling to 500 ms stops a fast double tap from flipping it
            // back.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { selectManager.setSelected(bean, !bean.isSelected) }
        }
    }
    
}
