/*
 * Lists a game's rebate activities (BeanNews rows), each with a title, a validity period and an
 * action button. The button's action depends on applyType.type: 1 opens the activity page, 2
 * requests the rebate award directly through applyFanli, 4 opens the rebate application screen
 * after a login check, and any other value opens a consultation chat. Tapping anywhere else on the
 * row opens the activity page with an optional action button. When the game passed in is non-null,
 * its title prefixes the labels as "gameTitle_".
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.mine.RebateApplyActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ItemMyGameFanliBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.etc.WebViewButtonActivity
import com.a3733.gamebox.ui.fanli.MyFanliActivity
import com.a3733.gamebox.util.QiYuServiceUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * mGame may be null, in which case the labels built below use the activity title alone.
 */
class MyGameFanliAdapter(activity: Activity, mGame: BeanGame?) : BaseVBAdapter<BeanNews>(activity) {

    val activity: Activity = activity
    val mGame: BeanGame? = mGame

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_my_game_fanli) as ItemMyGameFanliBinding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemMyGameFanliBinding) : HMBaseViewHolder(binding.root) {
        
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)

            binding.tvTitle.text = bean.title
            // timeType 1 means the rebate never expires. Any other value shows the formatted start
            // and end timestamps as "start - end".
            if (bean.timeType == 1) {
                binding.tvDesc.setText(R.string.long_term_effectiveness)
            } else {
                val start = TimeUtils.formatTimestamp(bean.startTime, TimeUtils.dotDatePattern)
                val end = TimeUtils.formatTimestamp(bean.endTime, TimeUtils.dotDatePattern)
                binding.tvDesc.text = "${start} - ${end}"
            }
            // The server's button label is used only when applyType exists and isEmpty2 rejects
            // typeStr; otherwise the layout's default text stays.
            if (bean.applyType != null && !isEmpty2(bean.applyType.typeStr)) {
                binding.tvBtn.text = bean.applyType.typeStr
            }

            RxView.clicks(binding.tvBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Button action depends on the apply type
                    when (bean.applyType?.type) {
                        // Type 1 opens the activity page itself, passing the activity id.
                        1 -> {
                            WebViewActivity.startByGameActive(
                                mActivity, bean.titleurl, true, bean.id
                            )
                        }
                        // Type 2 requests the reward immediately, without opening another screen.
                        2 -> {
                            applyFanli(bean)
                        }
                        // A logged-out user is sent to login and nothing else happens. The last
                        // argument tells the application screen whether rechargeType differs from
                        // 10.
                        4 -> {
                            if (!UserMagic.getInstance().isLoggedIn) {
                                LoginActivity.startForResult(mActivity)
                                return@subscribe
                            }
                            RebateApplyActivity.start(
                                mActivity,
                                bean.id,
                                bean.gameId,
                                bean.rechargeType != 10
                            )
                        }
                        else -> {
                            // Reached for any other type and also when applyType is null. The
                            // title is, for example, "GameA_Rebate" with game GameA and activity
                            // Rebate, or just "Rebate" without a game.
                            QiYuServiceUtils.openConsult(
                                mActivity, bean.titleurl,
                                "${if (mGame != null) "${mGame.title}_" else ""}${bean.title}"
                            )
                        }
                    }
                }

            RxView.clicks(binding.root)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Same "gameTitle_activityTitle" label as the consultation title above.
                    val title = "${if (mGame != null) "${mGame.title}_" else ""}${bean.title}"
                    // The page's extra button is shown only when applyType exists and its type is
                    // neither 1 nor 2, since those types already act directly through the row
                    // button. A null applyType gives false.
                    val isShow = bean.applyType != null && bean.applyType.type != 1
                            && bean.applyType.type != 2
                    WebViewButtonActivity.startByGameActive(mActivity, bean.titleurl, true, bean.id, title, isShow, bean
                        ,"${if (mGame != null) "${mGame.title}_" else ""}${bean.title}")
                }
        }
    }

    /**
     * Does nothing for a null bean. A progress dialog covers the request. On success it shows the
     * server's message, if any, and opens the user's rebate list. On failure it only hides the
     * progress dialog, with no message.
     */
    fun applyFanli(bean: BeanNews?) {
        if (bean == null) return
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().obtainRebateAward(mActivity, bean.id, object : ResponseListener<JBeanBase>() {
            // This bean is the response and shadows the activity parameter of the same name.
            override fun onOk(bean: JBeanBase?) {
                ProgressDialogUtils.dismiss()
                bean?.msg?.let {
                    ToastUtils.show(mActivity, it)
                }
                MyFanliActivity.start(mActivity)
            }

            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
            }
        })
    }

}
