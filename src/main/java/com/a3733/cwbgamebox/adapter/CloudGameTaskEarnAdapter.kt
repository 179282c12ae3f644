/*
 * Renders cloud-game task rows and moves each task through its states with HTTP calls. onBind
 * draws the button from the item's type and is_done and tags the button with the item. Throttled
 * click streams send row taps to openGameDetail and button taps to daySign, completeTask or
 * takeReward. Each success handler updates is_done, then repaints the button only if its tag is
 * still the same item, because the holder may have been rebound to another row meanwhile. The ad
 * path in the companion object repaints nothing and reports back through onBackRefresh instead.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.CloudTaskItem
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.utils.HmyCloudMagic
import com.a3733.gamebox.ads.AdsMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ItemCloudGameTaskEarnBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.ToastManager
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class CloudGameTaskEarnAdapter(activity: Activity) :
    BaseVBAdapter<CloudTaskItem?>(activity) {

    /**
     * Inflates the row layout into a view binding and wraps it in an ItemHolder, so onBind reaches
     * views through the binding.
     */
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemCloudGameTaskEarnBinding>(parent, R.layout.item_cloud_game_task_earn)
        return ItemHolder(binding)
    }

    /**
     * Invoked only after a video-ad task's reward is granted in completeTask; when it is null,
     * that success causes no reload.
     */
    var onBackRefresh: (() -> Unit)? = null

    /**
     * The item is updated, and the bound button in place while it still shows that item, so the row
     * changes without a full list refresh.
     */
    fun daySign(item: CloudTaskItem?, binding: ItemCloudGameTaskEarnBinding) {
        HttpApi.getInstance().daySign(mActivity, object : ResponseListener<JBeanBase?>() {

            override fun onNg(errCode: Int, errMsg: String) {
                // Only error code -41 triggers a pause; every other error is dropped without
                // feedback.
                if (errCode == -41) {
                    HmyCloudMagic.pause()
                }
            }

            override fun onOk(bean: JBeanBase?) {
                if (null == bean) return
                // A positive code means success; otherwise the server message is shown and the
                // item keeps its state. Setting is_done to 1 is enough here, since onBind treats
                // any nonzero is_done on a sign-in row as done.
                if (bean.code > 0) {
                    item?.is_done = 1
                    // Reference identity on the tag skips the repaint if the recycled holder now
                    // shows another item; that row is redrawn from its own data on the next bind.
                    if (binding.btn.tag === item) {
                        binding.btn.text = "已完成"
                        binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                        binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                    }
                    ToastManager.getInstance().showPcCloudRewardToast(mActivity, bean.msg, false)
                } else {
                    ToastUtils.show(mActivity, bean.msg)
                }
            }
        })
    }

    /**
     * Starts a pending task. The server message is toasted whatever the code, and the follow-up
     * depends on type: type 2 moves the row to the "领取" (claim) state in place and opens the game
     * page, while type 1 shows an ad and relies on onBackRefresh to reload.
     */
    fun completeTask(item: CloudTaskItem?, binding: ItemCloudGameTaskEarnBinding) {
        HttpApi.getInstance().takeTask(mActivity, item?.id, object : ResponseListener<JBeanBase?>() {

            override fun onNg(errCode: Int, errMsg: String) {}
            override fun onOk(bean: JBeanBase?) {
                if (null == bean) return
                // Uses the top activity rather than mActivity for this toast.
                ToastUtils.show(ActivityUtils.getTopActivity(), bean.msg)
                if (null == item) return
                if (bean.code > 0) {
                    if (item.type == 2) { // 去完成操作
                        item.is_done = 1 // 完成状态
                        if (binding.btn.tag === item) {
                            binding.btn.text = "领取"
                            binding.btn.setBackgroundResource(R.drawable.shape_ecfbf4_co25)
                            binding.btn.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                        }
                        openGameDetail(item)
                    } else if (item.type == 1) { // 观看视频
                        // The task's duration is passed as the ad's reward amount, and the same
                        // task id is rewarded once the ad succeeds.
                        loadRewardAdAndTakeReward(mActivity, item.id, item.duration, {
                            onBackRefresh?.invoke()
                        })
                    }
                }
            }
        })
    }

    /**
     * Returns without navigating when the item or its game_id is empty. Otherwise it builds a
     * BeanGame holding only the three ids the detail page is given.
     */
    fun openGameDetail(item: CloudTaskItem?) {
        if (null == item || TextUtils.isEmpty(item.game_id)) return

        val game = BeanGame()
        game.classid = item.classid
        game.id = item.game_id
        game.detailid = item.detailid
        GameDetailActivity.start(mActivity, game)
    }

    /**
     * Claims a finished task's reward; success sets is_done to 2, the state onBind draws as final.
     */
    fun takeReward(item: CloudTaskItem?, binding: ItemCloudGameTaskEarnBinding) {
        HttpApi.getInstance().rewardTask(mActivity, item?.id, object : ResponseListener<JBeanBase?>() {

            override fun onNg(errCode: Int, errMsg: String) {}
            override fun onOk(bean: JBeanBase?) {
                if (null == bean) return
                if (bean.code > 0) {
                    item?.is_done = 2
                    if (binding.btn.tag === item) {
                        binding.btn.text = "已完成"
                        binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                        binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                    }
                    ToastManager.getInstance().showPcCloudRewardToast(mActivity, bean.msg, false)
                } else {
                    ToastUtils.show(mActivity, bean.msg)
                }
            }
        })
    }

    inner class ItemHolder(val binding: ItemCloudGameTaskEarnBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            // Set before anything else so that request callbacks can check whether this button
            // still belongs to the item.
            binding.btn.tag = item
            GlideUtils.loadRounded(mActivity, item.icon, binding.ivIcon, 4f, R.drawable.shape_place_holder10)

            binding.tvName.text = item.title
            binding.tvTime.visibility = View.VISIBLE
            // For example, a duration of 30 reads "+30分钟" (+30 minutes).
            binding.tvTime.text = "+" + item.duration + "分钟"
            binding.tvDesc.text = item.desc
            // Sign-in rows (type 0) have only two looks: not yet signed, or done.
            if (item.type == 0) {
                if (item.is_done != 0) {
                    binding.btn.text = "已完成"
                    binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                } else {
                    binding.btn.text = "签到"
                    binding.btn.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co19)
                }
                binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
            } else {
                // Other types use three states: 0 pending, 1 ready to claim, 2 claimed. A value
                // outside 0–2 leaves the button as the previous bind left it.
                when (item.is_done) {
                    0 -> {
                        var s = "去完成"
                        if (item.is_circle == 1) { // 循环类型任务
                            // Repeating tasks append a progress count: used_num 2 and num 5 give
                            // "去完成2/5".
                            s += item.used_num.toString() + "/" + item.num
                        }
                        binding.btn.text = s

                        binding.btn.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co19)
                        binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                    }
                    1 -> {
                        binding.btn.text = "领取"
                        binding.btn.setBackgroundResource(R.drawable.shape_ecfbf4_co25)
                        binding.btn.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                    }
                    2 -> {
                        binding.btn.text = "已完成"
                        binding.btn.setBackgroundResource(R.drawable.shape_cc_co24)
                        binding.btn.setTextColor(mActivity.resources.getColor(R.color.white))
                    }
                }
            }

            // After a tap, further taps within 1000 ms are dropped, so a double tap sends no
            // second request.
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { onGameClick(item, this@CloudGameTaskEarnAdapter, it) }

            RxView.clicks(binding.btn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { onRewardClick(item, this@CloudGameTaskEarnAdapter, this@ItemHolder, it) }
        }

        private fun onGameClick(
            item: CloudTaskItem,
            adapter: CloudGameTaskEarnAdapter,
            o: Any?
        ) {
            // Only types 2 and 3 open the game page from a row tap; sign-in and video rows ignore
            // it.
            if (item.type == 2 || item.type == 3) {
                adapter.openGameDetail(item)
            }
        }

        private fun onRewardClick(
            item: CloudTaskItem,
            adapter: CloudGameTaskEarnAdapter,
            holder: ItemHolder,
            any: Any?
        ) {
            // Type 3 rows and is_done values of 2 or more fall through with no action. A sign-in
            // row reacts only while it is still unsigned.
            when (item.type) {
                0 -> { // 签到
                    if (item.is_done == 0) {
                        adapter.daySign(item, holder.binding)
                    }
                }
                1, 2 -> { // 观看广告或者去完成操作
                    when (item.is_done) {
                        0 -> { // 未完成
                            adapter.completeTask(item, holder.binding)
                        }
                        1 -> { // 已完成
                            adapter.takeReward(item, holder.binding)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Loads a reward ad and asks the server to reward taskId once the ad succeeds.
         * onTakeRewardListener runs only when the reward call returns a positive code; onAdClose
         * runs whenever the ad closes. Ad errors and failed requests end silently.
         */
        fun loadRewardAdAndTakeReward(mActivity: Activity?, taskId: String?, rewardAmount: String?,
                                      onTakeRewardListener: (() -> Unit)?,
                                      onAdClose: (() -> Unit)? = null) {
            AdsMagic.getInstance().loadRewardAd(mActivity, rewardAmount,
                object : AdsMagic.LoadAdListener {
                    override fun onClose() { onAdClose?.invoke() }
                    override fun onSuccess() {
                        HttpApi.getInstance().rewardTask(mActivity, taskId, object :
                            ResponseListener<JBeanBase?>() {
                            override fun onNg(errCode: Int, errMsg: String) {}
                            override fun onOk(bean: JBeanBase?) {
                                if (null == bean) return
                                if (bean.code > 0) {
                                    onTakeRewardListener?.invoke()
                                    ToastManager.getInstance().showPcCloudRewardToast(mActivity, bean.msg, false)
                                } else {
                                    ToastUtils.show(mActivity, bean.msg)
                                }
                            }
                        })
                    }
                    override fun onError() { }
                })
        }
    }
}
