/*
 * Shows home collection entries as list rows with title, uploader nickname, collect and click
 * counts, and up to three rounded thumbnails. onCreate inflates the row binding and wraps it in
 * the inner holder, whose onBind fills the views from getItem(position) and wires two throttled
 * click streams. Tapping a row opens the details screen for that entry. Tapping the collect count
 * toggles the collect state on the server, then updates the item's flag and count locally and
 * redraws the row. Both taps send logged-out users to the login screen first.
 */
package com.a3733.cwbgamebox.adapter

import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.databinding.ItemUpCollectionListBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import cn.melsavio.libraries.util.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import android.app.Activity

class UpCollectionListAdapter(activity: Activity) :
    BaseVBAdapter<BeanHomeCollect>(activity) {
    inner class CollectionListHolder(val binding: ItemUpCollectionListBinding) :
        HMBaseViewHolder(binding.getRoot()) {

        public override fun onBind(position: Int) {
            val item = getItem(position)
            val imgList = item?.getImgList()
            binding.tvName.setText(item.getTitle())
            binding.tvUp.setText(
                String.format(
                    mActivity.getString(R.string.up_nickname),
                    item.getUpInfo()?.nickname ?: ""
                )
            )
            binding.tvCollect.setText(item.getCollects().toString())
            binding.tvCollect.setSelected(item.collect)
            binding.tvHot.setText(item.getClicks().toString())
            // Each of the three image views is always given a string. A two-image list such as
            // ["a", "b"] yields img1 = "a", img2 = "b" and img3 = "", so the third view is loaded
            // with an empty path.
            var img1 = ""
            if (imgList != null && imgList.isNotEmpty()) {
                img1 = imgList[0]
            }
            var img2 = ""
            if (imgList != null && imgList.isNotEmpty() && imgList.size > 1) {
                img2 = imgList[1]
            }
            var img3 = ""
            if (imgList != null && imgList.isNotEmpty() && imgList.size > 2) {
                img3 = imgList[2]
            }
            GlideUtils.loadRoundedWithQuality(mActivity, img1, binding.ivIcon1, 12f, 0, 95)
            GlideUtils.loadRoundedWithQuality(
                mActivity,
                img2,
                binding.ivIcon2,
                12f,
                0,
                95
            )
            GlideUtils.loadRoundedWithQuality(
                mActivity,
                img3,
                binding.ivIcon3,
                12f,
                0,
                95
            )

            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap opens the details screen once.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(mActivity)
                        return@Consumer
                    }

                    UpCollectionDetailsActivity.start(
                        mActivity,
                        item.getId(),
                        item.getTitle()
                    )
                })


            // The same 500 ms throttle keeps a double tap from sending two opposite collect
            // requests.
            RxView.clicks(binding.tvCollect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(Consumer {
                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(mActivity)
                        return@Consumer
                    }

                    // The request asks for the opposite of the current state: 0 when the item is
                    // already collected, 1 when it is not.
                    val isCollect = if (item.collect) 0 else 1
                    HttpApi.getInstance().collectGame(mActivity, item.getId(),
                        isCollect, object : ResponseListener<JBeanBase>() {
                            // On failure the item and its row stay as they were.
                            public override fun onNg(errCode: Int, errMsg: String) {
                            }

                            // On success the flag is flipped first, and the count then moves in
                            // the same direction as the new flag.
                            public override fun onOk(bean: JBeanBase?) {
                                ToastUtils.show(mActivity, bean?.getMsg())
                                item.setCollect(!item.collect) // 收藏
                                // Adjust the collect count to the new state, never below zero
                                item.setCollects(
                                    if (item.collect) item.getCollects() + 1 else item.getCollects() - 1
                                )
                                // For example, a collected item whose count is 0 becomes
                                // uncollected, drops to -1 here and is reset to 0.
                                if (item.getCollects() < 0) {
                                    item.setCollects(0)
                                }
                                // position is the value captured when this row was bound, and only
                                // that row is redrawn with the new flag and count.
                                notifyItemChanged(position)
                            }
                        })
                })
        }
    }

    /**
     * Every view type gets the same row layout and holder.
     */
    public override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding: ItemUpCollectionListBinding = getBinding(parent, R.layout.item_up_collection_list)
        return CollectionListHolder(binding)
    }
}
