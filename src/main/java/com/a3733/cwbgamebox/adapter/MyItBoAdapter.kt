/*
 * Lists question entries through data binding and passes a tapped row's bean to the callback
 * supplied at construction, dropping repeated taps on the same row within one second.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.JBeanIndexExtra
import com.a3733.gamebox.databinding.ItemMyItBoBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class MyItBoAdapter(activity: Activity,
                    val onItemClickListener: (JBeanIndexExtra.QuestionBean) -> Unit)
    : BaseVBAdapter<JBeanIndexExtra.QuestionBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_my_it_bo))
    }

    inner class ItemHolder
    constructor(val binding: ItemMyItBoBinding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // The layout reads its displayed fields from this binding variable.
            binding.bean = bean

            // Taps within 1000 ms of a handled one are ignored.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { onItemClickListener(bean) }
        }
    }
}
