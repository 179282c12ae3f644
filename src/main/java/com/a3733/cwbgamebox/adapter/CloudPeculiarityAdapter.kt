/*
 * Fills each Peculiarity of BeanCloudOnHook into a data-bound row. The layout's binding
 * expressions draw the row, and the holder only hands over the item. The list type is nullable, so
 * a null entry is passed on to the layout unchanged.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.bean.BeanCloudOnHook
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemCloudOnHookPeculiarityBinding
import com.zhekouo.yyx.R

class CloudPeculiarityAdapter(activity: Activity) :
    BaseVBAdapter<BeanCloudOnHook.Peculiarity?>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemCloudOnHookPeculiarityBinding = getBinding(parent, R.layout.item_cloud_on_hook_peculiarity)
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemCloudOnHookPeculiarityBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            // No null check here; the value goes straight to setBean.
            val item = getItem(position)
            binding.setBean(item)
        }

    }
}
