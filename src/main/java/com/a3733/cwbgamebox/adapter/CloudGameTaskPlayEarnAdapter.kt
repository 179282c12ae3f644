/*
 * Shows cloud-game play-to-earn tasks as rows with an icon, a title, a requirement, a time limit,
 * a duration badge and one action button whose label and style follow the item's is_done state (0,
 * 1 or 2). Tapping the row opens the game detail screen. Tapping the button calls takeTask in
 * state 0 or rewardTask in state 1, and does nothing in state 2. The network callbacks write the
 * new state into the CloudTaskItem itself. They restyle the button only if its tag still holds
 * that same item, and onBind sets that tag on every bind.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.CloudTaskItem
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ItemCloudGameTaskPlayEarnBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ToastManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CloudGameTaskPlayEarnAdapter(var activity: Activity) :
    BaseVBAdapter<CloudTaskItem>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemCloudGameTaskPlayEarnBinding = getBinding(parent, R.layout.item_cloud_game_task_play_earn)
        return ItemHolder(binding)
    }


    /**
     * 领取任务
     *
     * @param taskId  任务
     * @param binding 任务view
     */
    fun submitTask(taskId: CloudTaskItem?, binding: ItemCloudGameTaskPlayEarnBinding) {
        // A reply with code > 0 moves the item to state 1. The button, while it still shows this
        // item, is restyled in place to match onBind case 1, without notifying the adapter.
        HttpApi.getInstance()
            .takeTask(mActivity, taskId?.id, object : ResponseListener<JBeanBase>() {
                // The plain toast with the server message is shown for any non-null reply, whether
                // or not code is positive.
                override fun onOk(bean: JBeanBase?) {
                    bean?.let {
                        ToastUtils.show(mActivity, bean.msg)
                        if (bean.code > 0) {
                            taskId?.is_done = 1
                            // Identity comparison, so a recycled holder now showing a different
                            // item is left alone; the changed is_done is still drawn at that
                            // item's next bind.
                            if (binding.btn.tag === taskId) {
                                binding.btn.setText("提交任务")
                                binding.btn.setBackgroundResource(R.drawable.shape_ecfbf4_co25)
                                binding.btn.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                            }
                        }
                    }
                }

                // A failed request leaves is_done and the button unchanged, so the next tap
                // repeats takeTask.
                override fun onNg(errCode: Int, errMsg: String) {
                }
            })
    }

    /**
     * 领取奖励
     *
     * @param taskId  任务
     * @param binding 任务view
     */
    fun claimReward(taskId: CloudTaskItem?, binding: ItemCloudGameTaskPlayEarnBinding) {

        // On code > 0 the item moves to state 2 and the reward toast is shown; on code <= 0 only
        // the server message is shown and the state stays 1.
        HttpApi.getInstance().rewardTask(mActivity, taskId?.id, object : ResponseListener<JBeanBase>() {
            override fun onOk(bean: JBeanBase?) {
                bean?.let {
                    if (bean.code > 0) {
                        taskId?.is_done = 2
                        // Same identity check as in submitTask; the restyle matches onBind case 2.
                        if (binding.btn.tag === taskId) {
                            binding.btn.setText("已完成")
                            binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                            binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                        }
                        ToastManager.getInstance().showPcCloudRewardToast(mActivity,bean.msg,false)
                    } else {
                        ToastUtils.show(mActivity, bean.msg)
                    }
                }
            }

            // A failed request keeps the item in state 1, so the button still leads to rewardTask.
            override fun onNg(errCode: Int, errMsg: String) {
            }
        })

    }


    /**
     * 打开游戏详情
     *
     * @param bean 任务
     */
    fun openGameDetail(bean: CloudTaskItem?) {
        // A null task or an empty game_id does nothing, so rows without a game are not clickable
        // in effect.
        if (bean != null && !TextUtils.isEmpty(bean.game_id)) {
            // Only classid, id and detailid are filled in; GameDetailActivity gets nothing else
            // from the task.
            val beanGame = BeanGame()
            beanGame.classid = bean.classid
            beanGame.id = bean.game_id
            beanGame.detailid = bean.detailid
            GameDetailActivity.start(mActivity, beanGame)
        }
    }


    inner class ItemHolder(private val binding: ItemCloudGameTaskPlayEarnBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item returns before any view is touched, so the row keeps whatever the
            // previous bind drew.
            val bean: CloudTaskItem = getItem(position) as CloudTaskItem? ?: return
            // submitTask and claimReward compare against this tag to tell whether the holder still
            // shows the task they changed.
            binding.btn.tag = bean
            binding.mShadowLayout.setRadius(DisplayUtils.dpToPx(12f).toFloat())
            bean.img?.let {
                GlideUtils.loadUrl(mActivity, it, binding.ivIcon)
            }
            binding.tvName.setText(bean.title)
            //任务要求
            binding.taskRequire.setText(bean.desc)
            //限时内
            binding.timeRequire.setText(bean.limited_time_desc)

            //任务时长
            binding.tvTime.setText("+" + bean.duration + "分钟")
            //设置完成状态
            when (bean.is_done) {
                // A value other than 0, 1 or 2 matches no branch and leaves the button as the last
                // bind styled it.
                0 -> {
                    //启用状态
                    binding.btn.setText("领取")
                    binding.btn.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co24)
                    binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))

                }

                1 -> {
                    //待提交任务状态
                    binding.btn.setText("提交任务")
                    binding.btn.setBackgroundResource(R.drawable.shape_ecfbf4_co25)
                    binding.btn.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                }

                2 -> {
                    // 已完成状态
                    binding.btn.setText("已完成")
                    binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                    binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                }
            }

            // The badge is hidden for an empty duration, for any duration starting with "0" (such
            // as "0" or "05"), and for finished tasks. For example, "15" with is_done 1 stays
            // visible.
            if (TextUtils.isEmpty(bean.duration) || bean.duration!!.startsWith("0") || bean.is_done == 2) {
                binding.tvTime.visibility = View.GONE
            } else {
                binding.tvTime.visibility = View.VISIBLE
            }

            // throttleFirst drops further taps within 1000 ms of the first one, so a double tap
            // opens the detail screen once.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    openGameDetail(bean)
                }
            //按钮点击事件
            RxView.clicks(binding.btn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {

                    // is_done is read at click time, not bind time, so after takeTask succeeds the
                    // next tap goes to claimReward without a rebind.
                    when (bean.is_done) {
                        0 -> {
                            //启用状态
                            submitTask(bean, binding)
                        }

                        1 -> {
                            // 提交任务
                            claimReward(bean, binding)
                        }
                    }
                }


        }
    }
}
