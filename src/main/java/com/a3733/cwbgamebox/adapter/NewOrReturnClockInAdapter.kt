/*
 * Shows a seven-day sign-in reward list and handles taps that claim a reward. Index 6 gets its own
 * last-day layout. Both holders call bindItem, which styles the cell by item.state and attaches a
 * throttled click handler. Tapping a claimable cell calls one of two HTTP sign endpoints. A
 * response with code > 0 marks the item claimed locally, redraws the list, fires onRefreshListener
 * and opens a success dialog. A progress dialog covers each request, and both callbacks close it.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemNewOrReturnClockInBinding
import com.a3733.gamebox.databinding.ItemNewOrReturnClockInLastBinding
import com.a3733.gamebox.util.DialogManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class NewOrReturnClockInAdapter(activity: Activity) : BaseVBAdapter<UpHomeSelectIndex.GoldListBean>(activity) {

    /**
     * Invoked only after a successful claim, so the host can reload its data. When it is null,
     * nothing happens.
     */
    var onRefreshListener: (() -> Unit)? = null

    /**
     * Only index 6, the seventh cell, gets VIEW_TYPE_LAST. In an eight-item list, index 7 falls
     * back to VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int, item: UpHomeSelectIndex.GoldListBean?): Int {
        return when (position) {
            6 -> VIEW_TYPE_LAST
            else -> VIEW_TYPE_ITEM
        }
    }

    /**
     * Views are found by id on a generic ViewDataBinding, so both layouts must contain ivIcon,
     * tvTitle, signLabel and indexTv.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun bindItem(mActivity: Activity, binding: ViewDataBinding, item: UpHomeSelectIndex.GoldListBean, isLastItem: Boolean, position: Int) {
        val ivIcon = binding.root.findViewById<ImageView>(R.id.ivIcon)
        val tvTitle = binding.root.findViewById<TextView>(R.id.tvTitle)
        val signLabel = binding.root.findViewById<TextView>(R.id.signLabel)
        val indexTv = binding.root.findViewById<TextView>(R.id.indexTv)

        tvTitle.text = item.title
        // The day number is 1-based, so position 0 shows "1".
        indexTv.text = (position + 1).toString()

        if(isLastItem) {
            // The last-day icon is loaded from the item's URL and is skipped when the URL is null.
            // Ordinary days always use the fixed coin icon.
            item.icon?.let { url-> GlideUtils.loadUrl(mActivity, url, ivIcon) }
        } else {
            ivIcon.setImageResource(R.mipmap.ic_nr_sign7_coin)
        }

        when (item.state) {
            0 -> { // 不可领取
                binding.root.isSelected = false
                indexTv.isSelected = true
                tvTitle.setTextColor(mActivity.resources.getColor(R.color.text_333))
                signLabel.visibility = View.GONE
            }
            1 -> { // 可以领取
                binding.root.isSelected = true
                indexTv.isSelected = true
                tvTitle.setTextColor(mActivity.resources.getColor(R.color.text_333))
                signLabel.visibility = View.VISIBLE
            }
            2 -> { // 已领取
                // A claimed cell replaces its title with the claimed text. It is dimmed by an ARGB
                // colour whose alpha byte is 0x4c.
                tvTitle.text = "已领取"
                tvTitle.setTextColor(Color.parseColor("#4c333333"))
                binding.root.isSelected = false
                indexTv.isSelected = false
                signLabel.visibility = View.GONE
            }
        }

        // A subscription is made on each bind, and throttleFirst ignores taps within 500 ms of the
        // first. The handler reads item.state when the tap happens, so after a claim sets it to 2,
        // a later tap shows the already-claimed toast. State 0 ignores taps.
        RxView.clicks(binding.root)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                when (item.state) {
                    1 -> {
                        if (isLastItem) {
                            takeSign7Reward7(item)
                        } else {
                            takeSign7Reward(item)
                        }
                    }
                    2 -> {

                        ToastUtils.show(mActivity, "已领取奖励")
                    }
                }
            }
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        // Any view type other than VIEW_TYPE_ITEM gets the last-day holder.
        return when (viewType) {
            VIEW_TYPE_ITEM -> ItemHolder(getBinding<ItemNewOrReturnClockInBinding>(parent, R.layout.item_new_or_return_clock_in))
            else -> ItemLastHolder(getBinding<ItemNewOrReturnClockInLastBinding>(parent, R.layout.item_new_or_return_clock_in_last))
        }
    }

    inner class ItemHolder(val binding: ItemNewOrReturnClockInBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            // If getItem returns null, the holder leaves the row unbound.
            val item = getItem(position) ?: return
            bindItem(mActivity, binding, item, false, position)
        }
    }

    inner class ItemLastHolder(val binding: ItemNewOrReturnClockInLastBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            bindItem(mActivity, binding, item, true, position)
        }
    }

    // 普通签到
    fun takeSign7Reward(item: UpHomeSelectIndex.GoldListBean) {
        // The dialog is shown before the request, and both onOk and onNg dismiss it.
        ProgressDialogUtils.show(mActivity)
        // The request sends the item's num and gold. A null bean or a code of 0 or less only
        // closes the dialog, so the item stays claimable.
        HttpApi.getInstance()
            .activeSign(mActivity, item.num, item.gold, object : ResponseListener<JBeanClockInHelpOrGold>() {
                override fun onOk(bean: JBeanClockInHelpOrGold?) {
                    ProgressDialogUtils.dismiss()
                    if (bean != null) {
                        if (bean.code > 0) {
                            // Setting state 2 locally updates the cell right away, before any
                            // refresh through onRefreshListener arrives.
                            item.state = 2
                            notifyDataSetChanged()
                            onRefreshListener?.invoke()

                            DialogManager.getInstance()
                                .showSignIn7SuccessDialog(mActivity, bean.data?.gold, true)
                        }
                    }
                }

                // A failure only closes the dialog and leaves the state unchanged, so the user can
                // tap again.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    // 七天签到
    fun takeSign7Reward7(item: UpHomeSelectIndex.GoldListBean) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance()
            .activeSignSeven(mActivity, item.num, item.gold, object : ResponseListener<JBeanClockInHelpOrGold>() {
                override fun onOk(bean: JBeanClockInHelpOrGold?) {
                    ProgressDialogUtils.dismiss()
                    if (bean != null) {
                        if (bean.code > 0) {
                            item.state = 2
                            notifyDataSetChanged()
                            onRefreshListener?.invoke()

                            DialogManager.getInstance()
                                .showSignIn7SuccessDialog(mActivity, bean.data?.gold, false)
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

}
