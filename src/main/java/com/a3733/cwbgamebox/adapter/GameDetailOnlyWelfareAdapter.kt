/*
 * Adapter for a game's exclusive benefits. Each row shows an icon, a title, a description and a
 * subtitle whose placement depends on action_code. Tapping a row opens login for guests; for
 * logged-in users it builds a BeanAction from the benefit and gameId and dispatches it. gameId is
 * lateinit and must be set before a logged-in user taps a row, otherwise reading it throws.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.ItemGameDetailsOnlyWelfareBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GameDetailOnlyWelfareAdapter(activity: Activity) : BaseVBAdapter<JBeanGameDetail.ExclusiveBenefits>(activity){

    lateinit var gameId:String

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_game_details_only_welfare) as ItemGameDetailsOnlyWelfareBinding

        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemGameDetailsOnlyWelfareBinding) : HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val benefits = getItem(position)
            GlideUtils.loadUrl(mActivity,benefits.icon,binding.ivIcon)
            // TextUtils.isEmpty treats null as empty, so a missing title or description shows as
            // blank text.
            binding.tvTitle.text = if (TextUtils.isEmpty(benefits.title)) "" else benefits.title
            binding.tvDesc.text = if (TextUtils.isEmpty(benefits.desc)) "" else benefits.desc
            // With no subtitle, both subtitle views are hidden, whatever the action_code.
            if(TextUtils.isEmpty(benefits.subtitle)){
                binding.tvSubtitle.visibility = View.GONE
                binding.tvSubtitle2.visibility = View.GONE
            } else {
                // Code 21 shows the subtitle in the second view and hides the first.
                if(benefits.action_code == 21){
                    binding.tvSubtitle.visibility = View.GONE
                    binding.tvSubtitle2.visibility = View.VISIBLE
                    binding.tvSubtitle2.text = benefits.subtitle
                }else {
                    binding.tvSubtitle.visibility = View.VISIBLE
                    binding.tvSubtitle2.visibility = View.GONE
                    // Code 13 keeps tvSubtitle visible but leaves it empty, while every other code
                    // shows the subtitle text in it.
                    if(benefits.action_code == 13){
                        binding.tvSubtitle.text = ""
                    } else {
                        binding.tvSubtitle.text = benefits.subtitle
                    }
                }
            }

            // The first tap in each 500 ms window is handled; the rest are dropped.
            RxView.clicks(binding.root)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .subscribe{

                    // A guest is sent to login and no action is dispatched, so the row must be
                    // tapped again after logging in.
                    if(!UserMagic.getInstance().isLoggedIn){
                        LoginActivity.start(mActivity)
                    }else {
                        // The benefit's URL, action code and title, plus this adapter's gameId, go
                        // into the action that ActionUtils handles.
                        var action = BeanAction()
                        action.webUrl = benefits.web_url
                        action.actionCode = benefits.action_code
                        action.text1 = benefits.title
                        action.extraId = gameId
                        ActionUtils.dispatchAction(mActivity,action);
                    }



                }

        }
    }
}
