/*
 * Lists gift codes given as plain strings. Each row shows the code behind a label, and tapping the
 * copy view passes the raw code, without the label, to the onCopy callback supplied by the caller.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemCardPassBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CardPassAdapter(activity: Activity, val onCopy: (str: String) -> Unit) :
    BaseVBAdapter<String>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemCardPassBinding =
            getBinding(parent, R.layout.item_card_pass) as ItemCardPassBinding
        return CardPassHolder(binding)
    }

    inner class CardPassHolder(val binding: ItemCardPassBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val cardPass = getItem(position)
            binding.tvCardpass.text = "礼包码:$cardPass"

            // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
            // quick double tap calls onCopy once.
            RxView.clicks(binding.tvCopy).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                onCopy(cardPass)
            }
        }
    }
}
