/*
 * Lists games with icon, title and subtitle, and forwards the tapped game to the callback given at
 * construction.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemClockinMoreGameBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * The listener is a nullable var read at click time, so null makes taps do nothing, and replacing
 * it also affects rows that are already bound.
 */
class ClockInMoreGameAdapter(
    activity: Activity,
var onDialogItemClickListener: ((BeanGame)->Unit)?
) : BaseVBAdapter<BeanGame>(activity) {

  

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemClockinMoreGameBinding = getBinding(parent, R.layout.item_clockin_more_game)

        return PicHolder(binding)
    }

    @SuppressLint("CheckResult")
    inner class PicHolder(val binding: ItemClockinMoreGameBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // If there is no item at this position, the row keeps whatever it showed before.
            val bean = getItem(position) ?: return

            // A null titlepic skips the load, so a recycled row keeps its previous icon.
            bean.titlepic?.let { GlideUtils.loadUrl(mActivity, it, binding.icon) }
           binding. tvName.text = bean.title
            binding.tvSubTitle.text = bean.subtitle
            // throttleFirst passes only the first tap in each 500 ms window to the listener.
            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    onDialogItemClickListener?.invoke(bean)
                }
        }
    }
    
}
