/*
 * Shows a game's exclusive benefit entries with icon, title and description, and turns a tap on
 * each row's button into a dispatched action. The button first requires login and opens
 * LoginActivity otherwise. When the user is logged in, it copies the item's web_url, action_code
 * and title into a new BeanAction, sets the adapter's gameId as extraId, and passes it to
 * ActionUtils.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemMyGameWelfareBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * gameId may be null and is passed unchanged as extraId on every action.
 */
class MyGameWelfareAdapter(activity: Activity,
                           val gameId: String?) : BaseVBAdapter<JBeanGameDetail.ExclusiveBenefits>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_my_game_welfare))
    }

    inner class ItemHolder
    constructor(val binding: ItemMyGameWelfareBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val exclusiveBenefits = getItem(position)
            GlideUtils.loadUrl(mActivity, exclusiveBenefits.icon, binding.ivIcon)
            // An empty title or description is shown as empty text.
            binding.tvTitle.text = if (TextUtils.isEmpty(exclusiveBenefits.title)) "" else exclusiveBenefits.title
            binding.tvDesc.text = if (TextUtils.isEmpty(exclusiveBenefits.desc)) "" else exclusiveBenefits.desc

            // throttleFirst drops any further taps within 500 ms of a handled one, so a double tap
            // dispatches only once.
            RxView.clicks(binding.tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // When the user is not logged in, the login screen opens and the tap ends
                        // here; no action is built or kept for later.
                        if (!UserMagic.getInstance().isLoggedIn) {
                            LoginActivity.start(mActivity)
                            return@subscribe
                        }

                        // A fresh BeanAction is built on each tap from the item's current fields.
                        val action = BeanAction()
                        action.webUrl = exclusiveBenefits.web_url
                        action.actionCode = exclusiveBenefits.action_code
                        action.text1 = exclusiveBenefits.title
                        action.extraId = gameId
                        ActionUtils.dispatchAction(mActivity, action)
                    }
        }
    }
}
