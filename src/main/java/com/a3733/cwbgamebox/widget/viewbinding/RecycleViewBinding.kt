/*
 * Binding adapter for submitList: it hands the list to the RecyclerView's current adapter through
 * addItems(list, true). It does nothing if no adapter is set.
 */
package com.a3733.cwbgamebox.widget.viewbinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseAdapter
import kotlin.jvm.JvmStatic

object RecycleViewBinding {

    @JvmStatic
    @BindingAdapter(value = ["submitList"])
    fun submitItemList(view: RecyclerView, itemList: List<Any>?) {
        view.adapter?.let {
            (it as HMBaseAdapter<Any>).addItems(itemList,true)
        }

    }


}
