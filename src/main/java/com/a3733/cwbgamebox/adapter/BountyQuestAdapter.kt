/*
 * Shows a list of bounty tasks as rows and drives each task from taking it to claiming its reward.
 * On each bind, onBind works out a display status from the item's record status and remaining
 * count, and that status sets the colours, texts, countdown and tap action for the row. Tapping
 * the button calls receiveTask or claimTaskRewards, which call the server, write the result back
 * into the same BountyTaskBean and refresh the row through notifyItemChanged. A successful take
 * then checks for a download link, whether the game is installed and whether the user has a role,
 * and shows the matching dialog.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ApkUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.BeanBountyTaskGet
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanWelfareCenter.BountyTaskBean
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount
import com.a3733.gamebox.databinding.ItemWelfareCenterBountyQuestBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * Status values compared against record_status. Values 0 to 3 match the comment in onBind, while 4
 * is produced in onBind when an untaken task has nothing left.
 */
private const val TASK_STATUS_NONE = 0
private const val TASK_STATUS_RECEIVED = 1
private const val TASK_STATUS_DONE = 2
private const val TASK_STATUS_EXPIRED = 3
private const val TASK_STATUS_NOT_TAKEN = 4

/**
 * The item beans are the only state. The network callbacks and the countdown write into them, and
 * the row is redrawn from them.
 */
class BountyQuestAdapter(activity: Activity) :
    BaseVBAdapter<BountyTaskBean>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding<ItemWelfareCenterBountyQuestBinding>(parent, R.layout.item_welfare_center_bounty_quest)
        return TaskHolder(binding)
    }

    inner class TaskHolder(val binding: ItemWelfareCenterBountyQuestBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {

            val item = getItem(position)

            // Derived display status. For example, record_status 0 with residue 0 becomes 4 (not
            // taken), while 0 with residue 3 stays 0. Every later branch and the click handler
            // read this local value, not item.record_status.
            val record_status = if (item.record_status == 0 && item.residue == 0) 4 else item.record_status

            // When there is no subtitle the plain title is shown; otherwise mainTitle is shown and
            // the subtitle goes in its own view below.
            binding.tvTitle.text = if (item.detail?.subtitle.isNullOrEmpty()) item.detail?.title else item.detail?.mainTitle

            val subtitle = item?.detail?.subtitle
            binding.tvSubTitle.text = subtitle
            binding.tvSubTitle.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

            GlideUtils.loadRoundImage(mActivity, item.detail?.titlepic, binding.ivIcon, 8f, R.drawable.shape_place_holder)

            //图标
            setToGray(binding.ivIcon, record_status == TASK_STATUS_EXPIRED)
            //难度
            binding.ratingBar.rating = item.difficulty.toFloat()
            // Both grey-out helpers are called with false as well as true, so a recycled row that
            // showed an expired task gets its colours back.
            setRatingBarGray(binding.ratingBar, record_status == TASK_STATUS_EXPIRED)
            // The format string receives a colour hex and a number, and Html.fromHtml renders the
            // colour. Expired tasks use grey, all other statuses use orange.
            binding.tvRemain.setText(
                Html.fromHtml(
                    String.format(
                        mActivity.getString(R.string.task_remain),
                        if (record_status == TASK_STATUS_EXPIRED) "#777777" else "#FE6600",
                        item.residue
                    )
                )
            )
            //任务奖励
            binding.tvRewards.setText(
                Html.fromHtml(
                    String.format(
                        mActivity.getString(R.string.task_rewards),
                        if (record_status == TASK_STATUS_EXPIRED) "#777777" else "#FE6600",
                        item.gold
                    )
                )
            )
            //任务要求
            binding.tvDemand.setText(Html.fromHtml(String.format(mActivity.getString(R.string.task_demand), item.describe)))
            //任务时限
            val tvRemainingTime = String.format(
                mActivity.getString(R.string.task_time_limit),
                item.limited_time / 3600
            )

            /*赏金任务0未领取1已领取可提交2已完成3已过期*/
            val isHandled = when (record_status) {
                /*赏金任务已领取*/
                TASK_STATUS_RECEIVED -> {
                    // The received state sets up the whole button itself and returns true, so the
                    // shared button setup below is skipped.
                    binding.tvGet.setText(mActivity.getString(R.string.submit_task))
                    binding.tvGet.setEnabled(true)
                    binding.tvGet.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co29)
                    binding.tvRemainingTime.text = mActivity.getString(R.string.task_time_tips)
                    binding.taskTimeView.visibility = View.VISIBLE
                    // The callback stores each tick in item.residue_time, so a later rebind
                    // restarts the countdown from the time left and not from the full limit.
                    binding.taskTimeView.setRemainTime(item.residue_time) { remainTime ->
                        item.residue_time = remainTime
                        // At zero the bean is marked expired and the row is rebound. The rebind
                        // sends it down the expired branch, which hides and releases the timer.
                        if (remainTime == 0L) {
                            if (record_status != TASK_STATUS_EXPIRED) {
                                item.record_status = TASK_STATUS_EXPIRED
                                // notifyItemChanged is posted to the view's message queue, so it
                                // runs after this callback returns and not inside it.
                                binding.taskTimeView.post { notifyItemChanged(position) }
                            }
                        }
                    }
                    // Any status outside 0 to 4 also returns true, so the button text, background
                    // and enabled state are left as they were.
                    true
                }
                // For every status except received the countdown view is hidden and released,
                // because holders are reused between rows. The static limit text is shown instead.
                TASK_STATUS_NONE,
                TASK_STATUS_DONE,
                TASK_STATUS_EXPIRED,
                TASK_STATUS_NOT_TAKEN -> {
                    // Built from limited_time divided by 3600, so a limit of 7200 shows 2.
                    binding.tvRemainingTime.text = tvRemainingTime
                    binding.taskTimeView.visibility = View.GONE
                    binding.taskTimeView.release()
                    false
                }
                else -> true
            }

            if (!isHandled) {
                // Only the untaken state gets the green gradient; done, expired and sold out all
                // use the grey shape.
                binding.tvGet.setBackgroundResource(
                    if (record_status == TASK_STATUS_NONE) R.drawable.shape_gradient_6ddc8c_21b98a_co29
                    else R.drawable.shape_d8d7e0_co30
                )
                when (record_status) {
                    TASK_STATUS_NONE -> {
                        binding.tvGet.text = mActivity.getString(R.string.get_task)
                        binding.tvGet.isEnabled = true
                    }

                    /*赏金任务已完成/已领完*/
                    TASK_STATUS_DONE,
                    TASK_STATUS_NOT_TAKEN -> {
                        binding.tvGet.text = if (record_status == TASK_STATUS_DONE)
                            mActivity.getString(R.string.task_done)
                        else
                            mActivity.getString(R.string.task_empty)
                        // The done state disables the button. The sold-out state stays enabled so
                        // that a tap can show its toast.
                        binding.tvGet.isEnabled = record_status != TASK_STATUS_DONE
                    }
                    /*赏金任务已过期*/
                    TASK_STATUS_EXPIRED -> {
                        binding.tvGet.text = mActivity.getString(R.string.task_expired)
                        binding.tvGet.isEnabled = true
                    }
                }
            }

            //设置点击事件
            itemView.throttleClick(item.click_id) {
                // Tapping anywhere on the row opens the game detail, whatever the task status.
                GameDetailActivity.start(mActivity, item.detail)
            }

            //领取任务
            RxView.clicks(binding.tvGet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Every button action first needs a logged-in user; otherwise the login screen
                    // opens and nothing else happens.
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.start(mActivity)
                    } else {
                        // The handler uses the record_status and position captured during this
                        // bind. Done falls through to the empty branch.
                        when (record_status) {
                            TASK_STATUS_RECEIVED -> {
                                claimTaskRewards(item, position)
                            }
                            TASK_STATUS_EXPIRED -> {//任务已过期
                                ToastUtils.show(mActivity, mActivity.getString(R.string.the_bounty_quest_has_expired))
                            }
                            TASK_STATUS_NOT_TAKEN -> {//任务已被领完
                                ToastUtils.show(
                                    mActivity,
                                    mActivity.getString(R.string.the_bounty_mission_has_already_been_claimed)
                                )
                            }
                            TASK_STATUS_NONE -> {//未领取
                                receiveTask(item, position)
                            }
                            else -> {
                            }
                        }
                    }
                }
        }
    }

    /**
     * Grey tints are applied to both the filled and the empty stars. Passing null for both lets
     * the RatingBar fall back to its theme colours.
     */
    fun setRatingBarGray(ratingBar: RatingBar, isGreyOut: Boolean) {
        if (isGreyOut) {
            // 设置进度颜色为灰色
            ratingBar.progressTintList = ColorStateList.valueOf(Color.parseColor("#B1B0B8"))
            // 设置背景颜色为灰色
            ratingBar.progressBackgroundTintList = ColorStateList.valueOf(Color.parseColor("#999999"))
        } else {
            // 还原颜色（可根据需要设置默认颜色）
            ratingBar.progressTintList = null // 使用主题默认颜色
            ratingBar.progressBackgroundTintList = null // 使用主题默认背景颜色
        }
    }

    /**
     * A saturation of 0 turns the icon to grayscale; clearing the filter with null shows full
     * colour again.
     */
    fun setToGray(imageView: ImageView, isGreyOut: Boolean) {
        if (isGreyOut) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f) // 将饱和度设置为0，实现去色
            val filter = ColorMatrixColorFilter(matrix)
            imageView.colorFilter = filter
        } else {
            imageView.colorFilter = null
        }
    }

    /**
     * Submits the task using the record_id saved by receiveTask. Only success changes the bean,
     * setting it to done so the rebind greys out and disables the button. Failure just closes the
     * progress dialog and leaves the row as it was.
     */
    fun claimTaskRewards(item: BountyTaskBean, position: Int) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance()
            .getBountyTaskRewards(mActivity, item.record_id, object : ResponseListener<JBeanBase>() {
                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    item.record_status = TASK_STATUS_DONE
                    notifyItemChanged(position)
                }

                override fun onNg(errorCode: Int, errorMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * Takes the task on the server. The status and record id it returns are copied onto the bean;
     * if data is null, the old values stay.
     */
    fun receiveTask(item: BountyTaskBean, position: Int) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance()
            .getBountyTask(mActivity, item.id, object : ResponseListener<BeanBountyTaskGet>() {
                override fun onOk(bean: BeanBountyTaskGet?) {
                    ProgressDialogUtils.dismiss()

                    val data = bean?.data
                    data?.let {
                        item.record_status = it.status
                        item.record_id = it.id
                    }

                    // Resetting residue_time to the full limit means the countdown that starts on
                    // rebind in the received state begins at the whole time allowed.
                    item.residue_time = item.limited_time

                    // 刷新对应的 item
                    notifyItemChanged(position)

                    // The install and role checks run only when item.status is 1. Otherwise the
                    // row refresh is the only result.
                    if (item.status == 1) {
                        //检查是否有安装下载地址
                        var hasDown = !item.detail?.downA.isNullOrEmpty()
                        // With no download link the install check is skipped and the flow goes
                        // straight to the role check.
                        if (hasDown) {
                            val packageName = item.detail?.packageName
                            var isInstalled = ApkUtils.isInstalled(mActivity, packageName)
                            if (!isInstalled) {
                                // A missing game shows dialog type 1, whose action opens the game
                                // detail. The return skips the role check, so no server call for
                                // roles is made.
                                DialogManager.getInstance().showTake648TipDialog(
                                    mActivity,
                                    item.detail,
                                    1,
                                    "您当前尚未创建角色，请先下载游戏并创建角色",
                                    "领取成功",
                                    R.drawable.shape_gradient_0fb089_5be06f_co29
                                ) {
                                    GameDetailActivity.start(mActivity, item.detail)
                                }
                                return
                            }
                        }
                        // The progress dialog is already closed at this point, so the role lookup
                        // runs without it, even though its callbacks dismiss it again.
                        checkAccountRoles(item)
                    }
                }

                override fun onNg(errorCode: Int, errorMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * Loads the user's accounts for the task's game id and picks a dialog from the result.
     */
    fun checkAccountRoles(bountyTaskBean: BountyTaskBean) {
        HttpApi.getInstance()
            .loadMyXiaoHaoByGameIdDefault(
                mActivity,
                bountyTaskBean.detail?.id,
                object : ResponseListener<JBeanXiaoHaoChooseAccount>() {
                    override fun onOk(bean: JBeanXiaoHaoChooseAccount?) {
                        ProgressDialogUtils.dismiss()
                        val list = bean?.data?.list
                        // 没有创建角色，弹出创建角色提示
                        if (list.isNullOrEmpty()) {
                            DialogManager.getInstance().showTake648TipDialog(
                                mActivity,
                                bountyTaskBean.detail,
                                2,
                                "您当前尚未创建角色，请先进入游戏创建角色",
                                "领取成功",
                                R.drawable.shape_gradient_0fb089_5be06f_co29,
                                null
                            );
                        }else{
                            DialogManager.getInstance().showTake648TipDialog(
                                mActivity,
                                null,
                                3,
                                "任务已领取，快去完成吧~",
                                null,
                                R.drawable.shape_gradient_0fb089_5be06f_co29,
                                null
                            );
                        }
                    }

                    // On failure no dialog is shown. The task is already taken, so the row keeps
                    // the state set in receiveTask.
                    override fun onNg(errorCode: Int, errorMsg: String?) {
                        ProgressDialogUtils.dismiss()
                    }
                }
            )

    }
}
