/*
 * Shows simulator save entries, and each row's item viewType decides how its icon is loaded:
 * INVALID_VIEW_TYPE marks a preview entry, and any other value a formal save. Both kinds fill the
 * title, nickname and avatar. The tvMySign label is shown for previews, or for saves whose user_id
 * equals the logged-in user's id. Tapping a row only shows a toast telling the user to use the
 * save inside the game.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.SimulatorConfigBean
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSimulatorSaveBinding
import com.a3733.gamebox.magic.UserMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.io.File
import java.util.concurrent.TimeUnit

class SimulatorSaveAdapter(activity: Activity) :
    BaseVBAdapter<SimulatorConfigBean.SaveBean>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            getBinding(
                parent, R.layout.item_simulator_save
            )
        )
    }

    inner class ItemHolder(val binding: ItemSimulatorSaveBinding) :
        HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) ?: return
            if (item.viewType == INVALID_VIEW_TYPE) {
                // 预览封面展示样式
                try {
                    // Both iconUrl and icon are tried. When both are set, the local-file request
                    // into ivIcon is issued last. Anything thrown while building either request is
                    // caught and printed, so the rest of the row still binds.
                    item.iconUrl?.let {
                        GlideUtils.r(mActivity, it, binding.ivIcon, 4f, R.drawable.shape_d9_co4)
                    }
                    item.icon?.let {
                        GlideUtils.t(mActivity, File(it), binding.ivIcon, 4f, R.drawable.shape_d9_co4)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            } else {
                // 正式的存档展示样式
                GlideUtils.r(mActivity, item.icon, binding.ivIcon, 4f, R.drawable.shape_d9_co4)
            }

            // True only when the save has a non-empty user_id, a current user exists with a
            // non-empty id, and the two ids are equal. For example, user_id "7" with no logged-in
            // user gives false, so the label is hidden unless the item is a preview.
            val showSignForCreator = !item.user_id.isNullOrEmpty()
                    && UserMagic.getInstance()?.currentUser?.userId.isNullOrEmpty().not()
                    && UserMagic.getInstance()?.currentUser?.userId == item.user_id
            if (item.viewType == INVALID_VIEW_TYPE || showSignForCreator) {
                binding.tvMySign.visibility = View.VISIBLE
            } else {
                binding.tvMySign.visibility = View.GONE
            }

            binding.tvTitle.text = item.title
            binding.tvName.text = item.nickname
            GlideUtils.l(mActivity, item.avatar, binding.ivAvatar)

            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                ToastUtils.b(mActivity, "请进入游戏使用存档")
            }
        }
    }
}
