/*
 * Shows a list of new-user or returning-user tasks, each with its title, its reward text and one
 * action button whose label and style follow the task's is_finish state. Taps on that button are
 * throttled, and the state read at tap time decides what happens. A task still to do is reported
 * to onItemClickListener and then routed by its mark in handleTaskMark. A claimable task is only
 * reported, and a claimed one shows a toast. hasItemUnTake and takeAllFinish1Item let the host
 * check for claimable tasks and then mark them all as claimed locally.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity
import com.a3733.cwbgamebox.ui.mine.BindEmailActivity
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemNewOrReturnTaskBinding
import com.a3733.gamebox.ui.etc.AccountSafeActivity
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class NewOrReturnTaskAdapter(activity: Activity) : BaseVBAdapter<UpHomeSelectIndex.NewTaskItem>(activity) {

    /**
     * Gets the state code (0 or 1) and the tapped item; it is never called for items in state 2.
     */
    var onItemClickListener: ((Int, UpHomeSelectIndex.NewTaskItem) -> Unit)? = null

    /**
     * Returns true as soon as one item is in state 1 (done but not yet claimed); a null or empty
     * list gives false.
     */
    fun hasItemUnTake(): Boolean {
        if (items != null && items.isNotEmpty()) {
            for (item in items) {
                if (item.is_finish == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Changes only the in-memory items, e.g. states [0, 1, 1, 2] become [0, 2, 2, 2]; with a null
     * or empty list nothing changes and no refresh is made.
     */
    fun takeAllFinish1Item() {
        if (items != null && items.isNotEmpty()) {
            for (item in items) {
                if (item.is_finish == 1) {
                    item.is_finish = 2
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_new_or_return_task) as ItemNewOrReturnTaskBinding
        return CouponHolder(binding)
    }

    inner class CouponHolder(val binding: ItemNewOrReturnTaskBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item returns early, so the row keeps whatever it showed before.
            val item = getItem(position) as UpHomeSelectIndex.NewTaskItem? ?: return

            binding.tvTitle.text = item.title
            // A non-empty gold value gives a "+gold" reward; otherwise the coupon amount is shown
            // followed by the currency string resource. Experience appears in both cases.
            val des: String = if (!TextUtils.isEmpty(item.gold)) {
                "完成得<font color=#FE6600>+" + item.gold + "</font>、经验<font color=#FE6600>+" + item.exp + "</font>"
            } else {
                "完成得<font color=#FE6600>" + item.coupon + mActivity.getString(R.string.yuan) + "</font>、经验<font color=#FE6600>+" + item.exp + "</font>"
            }
            // Html.fromHtml turns the font color tags into coloured spans.
            binding.tvDesc.text = Html.fromHtml(des)

            // is_finish: 0 = to do, 1 = done and claimable, 2 = already claimed
            when (item.is_finish) {
                0 -> {
                    binding.tvBtn.text = "去完成"
                    binding.tvBtn.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
                    binding.tvBtn.setBackgroundResource(R.drawable.shape_21b986_frame_co25)
                }
                1 -> {
                    binding.tvBtn.text = "领取"
                    binding.tvBtn.setTextColor(mActivity.resources.getColor(R.color.white))
                    binding.tvBtn.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co29)
                }
                2 -> {
                    binding.tvBtn.text = "已领取"
                    binding.tvBtn.setTextColor(mActivity.resources.getColor(R.color.cccccc))
                    binding.tvBtn.setBackgroundResource(R.drawable.shape_cc_frame_r25)
                }
            }

            // throttleFirst passes the first tap and drops any further taps for the next 500 ms.
            // The lambda reads item.is_finish when the tap happens, not when the row was bound.
            RxView.clicks(binding.tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                when (item.is_finish) {
                    0 -> {
                        onItemClickListener?.invoke(0, item)
                        // The listener is told first, then the user is sent to the screen for this
                        // task.
                        handleTaskMark(item)
                    }
                    1 -> {
                        // The adapter leaves the item's state unchanged here; any claiming and
                        // state update happen through the listener.
                        onItemClickListener?.invoke(1, item)
                    }
                    2 -> {
                        ToastUtils.showToast(mActivity, mActivity.getString(R.string.received_reward))
                    }
                }
            }
        }

    }

    /**
     * Chooses a destination from the task's mark. A null item, a null mark or a mark not listed
     * below does nothing.
     */
    fun handleTaskMark(newTaskItem: UpHomeSelectIndex.NewTaskItem?) {
        val mark = newTaskItem?.mark ?: return

        when(mark) {
            "follow_gzh", "bind_wx" -> {
                val action = BeanAction()
                action.actionCode = 5002
                ActionUtils.dispatchAction(mActivity, action)
            }
            "gold_dial" -> {
                ActivityUtils.startActivity(mActivity, GoldTurnTableActivity::class.java)
            }
            "mem_info" -> {
                ActivityUtils.startActivity(mActivity, AccountSafeActivity::class.java)
            }
            "mobile" -> {
                // "mem_info" and "mobile" open the same account screen.
                ActivityUtils.startActivity(mActivity, AccountSafeActivity::class.java)
            }
            "band_email" -> {
                BindEmailActivity.start(mActivity)
            }
            "down_game" -> {
                SecondClassifyActivity.start(mActivity, "", "26")
            }
            "first_pay" -> {
                // "first_pay" and "pay100" show the same dialog, which differs only in the amount
                // in its message. The positive button is given no listener.
                val dialog = CommonDialog(mActivity)
                dialog.setTitle("任务提示")
                val msg = "在平台游戏内使用微信支付/支付宝支付累计充值满6元，即可完成任务哦~"
                dialog.setMsg(msg)
                dialog.setPositiveBtn(mActivity.getString(R.string.i_got_it), null)
                dialog.show()
            }
            "pay100" -> {
                val dialog = CommonDialog(mActivity)
                dialog.setTitle("任务提示")
                val msg = "在平台游戏内使用微信支付/支付宝支付累计充值满100元，即可完成任务哦~"
                dialog.setMsg(msg)
                dialog.setPositiveBtn(mActivity.getString(R.string.i_got_it), null)
                dialog.show()
            }
        }

    }

}
