/*
 * Lists cumulative sign-in prizes, each row with a normal claim button and an optional VIP claim
 * button, and sends claim requests. onBind styles each button from its status, where 0 means not
 * signed, 1 means claimed and 2 means claimable. Only status 2 lets a tap go on, and a VIP tap
 * also needs an SVIP user, otherwise a confirm dialog offers the recharge page. A claim goes
 * through tryClaimPrize to claimPrize, which calls the prize API with type 0 for normal or 1 for
 * VIP. On a positive response code it marks the bean claimed, broadcasts a refresh carrying gameId
 * and redraws every row.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.SignInPrizeBean
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.widget.dialog.SignInConfirmDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanGetCardNumber
import com.a3733.gamebox.databinding.ItemGameSignDetailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.ActionUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class GameDetailSignDetailTaskAdapter(activity: Activity) : BaseVBAdapter<SignInPrizeBean>(activity) {

    /**
     * Only read in tryClaimPrize, for its downA value.
     */
    var beanGame: BeanGame? = null
    /**
     * Sent as the "game_id" extra of the refresh broadcast after a successful claim.
     */
    var gameId: String? = ""

    fun tryClaimPrize(
        prizeBean: SignInPrizeBean?,
        type: Int?
    ) {
        // Goes on when the game has a non-empty downA or a bean is given; claimPrize then does
        // nothing unless the bean, its id and the type are all non-null.
        if (!TextUtils.isEmpty(beanGame?.downA) || prizeBean != null) {
            claimPrize(prizeBean, type)
        }
    }

    fun claimPrize(prizeBean: SignInPrizeBean?, type: Int?) {
        if (prizeBean != null) {
            val id = prizeBean.id
            if (id != null && type != null) {
                // The prize id is sent as an Int together with the claim type.
                HttpApi.getInstance().getSignInPrize(id.toInt(), type, mActivity, object : ResponseListener<JBeanGetCardNumber?>() {
                    override fun onOk(bean: JBeanGetCardNumber?) {
                        // The progress dialog is dismissed on both the success and the failure
                        // path.
                        ProgressDialogUtils.dismiss()
                        // The toast shows the server message, or default text when that is empty,
                        // before the code is checked, so it also appears when the code is not
                        // positive.
                        ToastUtils.show(mActivity, if (TextUtils.isEmpty(bean?.msg)) "领取成功" else bean?.msg)
                        // Only a code above 0 changes local state; zero or a negative code leaves
                        // the buttons as they were.
                        if (bean?.code!! > 0) {
                            // Type 0 updates the normal status and label; any other type updates
                            // the VIP fields.
                            if (type != null && type == 0) {
                                prizeBean.status = 1
                                prizeBean.button_text = "已领取"
                            } else {
                                prizeBean.vip_status = 1
                                prizeBean.vip_button_text = "已领取"
                            }

                            // Other listeners for this action can refresh that game's sign-in data
                            // from the game_id extra.
                            val intent = Intent("com.a3733.gamebox.action_SIGN_GIFT_GET_REFRESH")
                            intent.putExtra("game_id", gameId)
                            mActivity.sendBroadcast(intent)
                            // Rebinds all rows, so the changed status runs through setButtonState
                            // and the button shows the claimed style.
                            notifyDataSetChanged()
                        }
                    }

                    override fun onNg(errCode: Int, errMsg: String) {
                        ProgressDialogUtils.dismiss()
                        if (!TextUtils.isEmpty(errMsg)) ToastUtils.show(mActivity, errMsg)
                    }
                })
            }
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_game_sign_detail) as ItemGameSignDetailBinding)
    }

    inner class ItemHolder(val binding: ItemGameSignDetailBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult", "SetTextI18n")
        override fun onBind(position: Int) {
            // A null item returns early and leaves the row's views as they were.
            val bean = getItem(position) as SignInPrizeBean? ?: return
            bean.img?.let {
                GlideUtils.loadUrl(mActivity, it, binding.ivIcon)
            }
            binding.tvTitle.text = "累计签到${bean.day}天"
            binding.tvDesc.text = bean.info
            // A value above 0 shows the VIP section, e.g. 50 gives "50金币"; otherwise the three VIP
            // views are hidden.
            if (bean.vip_other_prize!! > 0) {
                binding.clShowVipItem.visibility = View.VISIBLE
                binding.ivHeadLabel.visibility = View.VISIBLE
                binding.tvVipPrice.visibility = View.VISIBLE
                binding.tvVipPrice.text = "${bean.vip_other_prize}金币"
            } else {
                binding.clShowVipItem.visibility = View.GONE
                binding.ivHeadLabel.visibility = View.GONE
                binding.tvVipPrice.visibility = View.GONE
            }

            // The button is restyled only when both its text and its status are non-null.
            bean.button_text?.let { buttonText ->
                bean.status?.let { status ->
                    setButtonState(binding.tvBtn1, buttonText, status.toInt())
                }
            }

            bean.vip_button_text?.let { vipButtonText ->
                bean.vip_status?.let { vipStatus ->
                    setButtonState(binding.tvBtn2, vipButtonText, vipStatus.toInt())
                }
            }

            //type 0 普通领取 按钮就是if 的binding.tvBtn1 type 1 VIP 领取 按钮就是else 的binding.tvBtn2
            RxView.clicks(binding.tvBtn1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Status 0 or 1 ignores the tap; only an unclaimed prize (2) sends a normal
                    // claim.
                    if (bean.status != null && bean.status!!.toInt() == 2) {
                        //领取普通东西
                        tryClaimPrize(bean, 0)
                    }
                }

            RxView.clicks(binding.tvBtn2)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    if (bean.vip_status != null && bean.vip_status!!.toInt() == 2) {
                        //领取VIP的
                        if (UserMagic.getInstance().currentUser.isSvip) {
                            // SVIP users claim at once; everyone else gets the dialog, where only
                            // a callback value of 1 opens the recharge page.
                            tryClaimPrize(bean, 1)
                        } else {
                            SignInConfirmDialog(mActivity, "领取${bean.vip_other_prize}金币，需开通SVIP！").apply {
                                onClickLister = {
                                    if (it == 1) {
                                        // Qualified with this@ because inside apply the receiver
                                        // is the dialog, not the adapter.
                                        ActionUtils.openSvipRechargePage(this@GameDetailSignDetailTaskAdapter.mActivity)
                                    }
                                }
                                show()
                            }
                        }
                    }
                }
        }

        //状态信息 未签到0，未领取2，已领取1
        fun setButtonState(textView: TextView, str: String, status: Int) {
            // A status outside 0 to 2 keeps the current background and color, but the text is
            // still set below.
            when (status) {
                0 -> {
                    textView.setBackgroundResource(R.drawable.bg_sign_prize_left)
                    // The eight-digit hex is ARGB, so the leading cc makes this text partly
                    // transparent.
                    textView.setTextColor(Color.parseColor("#cc534c6f"))
                }
                1 -> {
                    textView.setBackgroundResource(R.drawable.bg_sign_prize_taked)
                    textView.setTextColor(mActivity.resources.getColor(R.color.white))
                }
                2 -> {
                    textView.setBackgroundResource(R.drawable.bg_sign_prize_take)
                    textView.setTextColor(mActivity.resources.getColor(R.color.white))
                }
            }
            textView.text = str
        }
    }

}
