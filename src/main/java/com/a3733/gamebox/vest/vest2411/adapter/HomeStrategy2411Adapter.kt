/*
 * Lists strategy articles with a title, rounded cover, game name and a like counter whose heart
 * icon shows whether the user has liked the article. Tapping a row opens the detail screen.
 * Tapping the heart sends a login check and then a like or unlike request through
 * HttpApi.likeNews. Only after the server accepts the request does the item's isLike and likeCount
 * change locally, and then every row is rebound.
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
import com.a3733.gamebox.databinding.ItemHomeStrategy2411Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411GDetailActivity
import cn.melsavio.libraries.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class HomeStrategy2411Adapter(val activity: Activity) :
    BaseVBAdapter<BeanNews?>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemHomeStrategy2411Binding =
            getBinding(parent, R.layout.item_home_strategy2411) as ItemHomeStrategy2411Binding
        return ItemHolder(binding)
    }

    inner class ItemHolder(val binding: ItemHomeStrategy2411Binding) :
        HMBaseViewHolder(binding.getRoot()) {

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun onBind(position: Int) {
            // A null entry leaves the row's previous content in place.
            val item: BeanNews = getItem(position) as BeanNews? ?: return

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
            // The heart goes on the start side at its intrinsic size: filled when isLike is 1,
            // outline for any other value.
            binding.tvHeart.setCompoundDrawablesWithIntrinsicBounds(
                if (item.isLike == 1)
                    mActivity.resources.getDrawable(R.mipmap.vest2411_item_like_p)
                else
                    mActivity.resources.getDrawable(R.mipmap.vest2411_item_like_n),
                null,
                null,
                null
            )

            RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    Vest2411GDetailActivity.start(activity, item)
                }

            // Heart taps are throttled to one per second.
            RxView.clicks(binding.tvHeart).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // A logged-out user is sent to the login screen and no request is made.
                    if (!UserMagic.getInstance().isLoggedIn) {
                        LoginActivity.start(mActivity)
                        return@subscribe
                    }

                    // 1 likes the item, -1 withdraws an existing like
                    val like = if (item.isLike == 1) -1 else 1
                    HttpApi.getInstance().likeNews(
                        mActivity,
                        item.id,
                        like,
                        object : ResponseListener<JBeanBase?>() {
                            // A failed request shows nothing and leaves the item unchanged.
                            override fun onNg(errCode: Int, errMsg: String?) {
                            }

                            override fun onOk(data: JBeanBase?) {
                                ToastUtils.b(mActivity, data?.msg)
                                // Example: isLike 0 and likeCount 5 sends 1, which gives isLike 1
                                // and likeCount 6; tapping again sends -1 and brings the count
                                // back to 5.
                                item.isLike = like
                                if (like == 1)
                                    item.likeCount = item.likeCount + 1
                                else {
                                    item.likeCount = item.likeCount - 1
                                    // The count is clamped so that withdrawing a like from a count
                                    // of 0 leaves 0, not -1.
                                    if (item.likeCount < 0)
                                        item.likeCount = 0
                                }
                                // Rebinds every row so the heart icon and count redraw from the
                                // updated item.
                                notifyDataSetChanged()
                            }
                        })
                }
        }
    }
}
