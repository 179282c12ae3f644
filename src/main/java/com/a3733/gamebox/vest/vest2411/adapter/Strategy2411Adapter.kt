/*
 * Binds strategy entries into rows with a cover image, title, game name and a like counter, and
 * lets a logged-in user like or unlike an entry in place. Each bind fills the row from its item
 * and wires two throttled click streams: tapping the row opens the detail screen, and tapping the
 * heart sends a like request. A successful response updates the item's like flag and count in
 * memory and then redraws the whole list, so the row shows the new state without a reload.
 */
package com.a3733.gamebox.vest.vest2411.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup

import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils

import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ItemStrategy2411Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import cn.melsavio.libraries.util.ToastUtils

@SuppressLint("CheckResult", "SetTextI18n", "UseCompatLoadingForDrawables")
class Strategy2411Adapter(val activity: Activity) : BaseVBAdapter<BeanNews>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_strategy2411) as ItemStrategy2411Binding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemStrategy2411Binding) : HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            binding.tvTitle.text = item.title
            GlideUtils.loadRounded(
                mActivity,
                item.titlepic,
                binding.ivIcon,
                10f,
                R.drawable.shape_place_holder10
            )
            binding.tvGameName.text = item.titlegame
            binding.tvHeart.text = item.likeCount.toString()
            // Only a flag of exactly 1 shows the filled heart; 0, and the -1 stored after an
            // unlike, both show the empty one.
            if (item.isLike == 1) {
                binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(
                    mActivity.resources.getDrawable(R.mipmap.vest2411_item_like_p),
                    null,
                    null,
                    null
                )
            } else {
                binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(
                    mActivity.resources.getDrawable(R.mipmap.vest2411_item_like_n),
                    null,
                    null,
                    null
                )
            }
            RxView.clicks(binding.root)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest2411GDetailActivity.start(mActivity, item)
                }
            RxView.clicks(binding.tvHeart)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // A user who is not logged in is sent to the login screen, and no request is
                    // made.
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.start(mActivity)
                        return@subscribe
                    }
                    // 1 likes the item, -1 withdraws an existing like
                    val type = if (item.isLike == 1) -1 else 1
                    HttpApi.getInstance().likeNews(
                        mActivity,
                        item.id,
                        type,
                        object : ResponseListener<JBeanBase>() {
                            override fun onNg(errCode: Int, errMsg: String?) {}
                            // Worked example: a count of 5 with flag 1 sends -1, stores flag -1
                            // and shows 4; the next tap sends 1 and shows 5 again. On failure onNg
                            // does nothing, so the item keeps its old flag and count.
                            override fun onOk(data: JBeanBase?) {
                                ToastUtils.show(mActivity, data?.msg)
                                item.isLike = type
                                if (type == 1) item.likeCount = item.likeCount + 1
                                else {
                                    item.likeCount = item.likeCount - 1
                                    // Stops the shown count from going below zero when an entry
                                    // whose count is already 0 is unliked.
                                    if (item.likeCount < 0) item.likeCount = 0
                                }
                                // Rebinding every row redraws this row's heart icon and count from
                                // the changed item.
                                notifyDataSetChanged()
                            }
                        })
                }
        }
    }
}
