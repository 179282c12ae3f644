/*
 * Feeds a banner carousel of coin images on the welfare center page. Each page loads its image
 * with 12-unit rounded corners and a placeholder. A tap, throttled to one per second, first checks
 * login. It sends guests to the login screen, and only for logged-in users does it open the stored
 * gold URL in a web page without a toolbar.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.databinding.BannerWelfareCoinBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.Navigation
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * 福利中心-畅玩豆轮播图
 */
class UpWelfareCenterCoinBannerAdapter(
    private val activity: Activity,
    data: List<BeanWelfareCenter.CoinBannerBean>?,
) : BannerAdapter<BeanWelfareCenter.CoinBannerBean?, UpWelfareCenterCoinBannerAdapter.BannerViewHolder>(
    data
) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflates through DataBindingUtil and casts the result to the layout's generated binding
        // class; the cast fails if that layout yields a different binding type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            activity.layoutInflater,
            R.layout.banner_welfare_coin, parent, false
        ) as BannerWelfareCoinBinding
        return BannerViewHolder(binding)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: BeanWelfareCenter.CoinBannerBean?,
        position: Int,
        size: Int,
    ) {
        data?.let {
            GlideUtils.loadRounded(
                activity,
                data.img,
                holder?.binding?.ivThumb,
                12f,
                R.drawable.shape_place_holder
            )

            // When holder is null, no click handler is attached to this page.
            holder?.itemView?.let {
                RxView.clicks(it)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (!isLoggedIn(true)) return@subscribe

                        Navigation.openWebPageNoToolBar(
                            activity,
                            SharedPreferMagic.getInstance().goldUrl
                        )
                    }
            }
        }
    }

    /**
     * 是否已经登录，未登录跳转登录
     */
    fun isLoggedIn(needTip: Boolean): Boolean {
        // Returns the login state as it was read. With needTip true, a guest also triggers
        // LoginActivity.startForResult, but the caller still receives false and stops.
        val bool = UserMagic.getInstance().isLoggedIn
        if (!bool && needTip) {
            LoginActivity.startForResult(activity)
        }
        return bool
    }

    class BannerViewHolder(val binding: BannerWelfareCoinBinding) :
        RecyclerView.ViewHolder(binding.root)

}
