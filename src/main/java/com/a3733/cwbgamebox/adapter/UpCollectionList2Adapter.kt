/*
 * Shows collection list rows with a banner, title, optional UP owner avatar and nickname, collect
 * count and click count. Tapping the row opens the details screen for logged-in users. Tapping the
 * collect count calls HttpApi.collectGame to toggle the collected state. On success, the bean is
 * changed in place and the row is redrawn through notifyItemChanged.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemUpCollectionList2Binding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCollectionList2Adapter(activity: Activity) : BaseVBAdapter<BeanHomeCollect>(activity) {

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return CollectionListHolder(getBinding(parent, R.layout.item_up_collection_list2))
    }

    inner class CollectionListHolder(val binding: ItemUpCollectionList2Binding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // A null item leaves the row untouched.
            val bean = getItem(position) ?: return
            val url = bean.listBanner
            // The banner is loaded only when the URL is non-null, with radius 8 and 0 as the
            // placeholder resource.
            if (url != null) GlideUtils.loadRoundedWithQuality(mActivity, url, binding.ivIcon, 8f, 0, 95)
            binding.tvName.text = bean.title
            val upInfo = bean.upInfo
            if (upInfo != null) {
                GlideUtils.loadSquareSmall(mActivity, upInfo.avatar, binding.ivAvatar)
                binding.tvUpNickname.text = "合集UP主：" + upInfo.nickname
            }
            // This hides the whole owner block when upInfo is null, matching the null check just
            // above.
            binding.llUpInfo.visibility =
                    if (bean.upInfo == null) View.GONE else View.VISIBLE
            binding.tvCollect.text = bean.collects.toString()
            // The selected state follows bean.collect, so the count's look tracks whether the
            // collection is collected.
            binding.tvCollect.isSelected = bean.collect
            binding.tvHot.text = bean.clicks.toString()

            // Only the first tap in each 500 ms window is handled; logged-out users are sent to
            // login instead of the details screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(mActivity)
                            return@subscribe
                        }

                        UpCollectionDetailsActivity.start(mActivity, bean.id, bean.title)
                    }
            RxView.clicks(binding.tvCollect).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.startForResult(mActivity)
                            return@subscribe
                        }
                        // The flag is read before the request: 1 asks to collect when not yet
                        // collected, and 0 asks to uncollect.
                        val collect = bean.collect
                        HttpApi.getInstance()
                            .collectGame(mActivity, bean.id, if (!collect) 1 else 0,
                                object : ResponseListener<JBeanBase>() {
                                    override fun onOk(response: JBeanBase?) {
                                        ToastUtils.show(mActivity, response?.msg)
                                        // The local state is flipped only after the server answers
                                        // OK. For example, collect false with collects 5 becomes
                                        // true with 6, and true with 0 becomes false with -1,
                                        // which is clamped to 0 below.
                                        bean.collect = !bean.collect
                                        bean.collects = if (bean.collect) bean.collects + 1 else bean.collects - 1
                                        //防止负数
                                        if (bean.collects < 0) bean.collects = 0
                                        // This re-runs onBind for this position, so the new count
                                        // and selected state are read from the changed bean.
                                        notifyItemChanged(position)
                                    }

                                    // On failure the bean and the view stay unchanged, and no
                                    // message is shown.
                                    override fun onNg(errCode: Int, errMsg: String) {
                                    }
                                })
                    }
        }
    }
}
