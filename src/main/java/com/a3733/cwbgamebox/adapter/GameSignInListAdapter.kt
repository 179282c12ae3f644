/*
 * Binds each BeanSignInList into a row showing a rounded game icon, title, description, an
 * optional subtitle and a month-day date range. Tapping the row opens the game detail screen.
 * Tapping the sign button opens the sign-in detail screen, or the login screen when no user is
 * logged in. Both click streams are throttled so that only one click per 500 ms gets through. The
 * click subscriptions are created inside onBind, so a new pair is made each time a holder is
 * bound.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.bean.BeanSignInList
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailSignDetailActivity
import com.a3733.gamebox.databinding.ItemMoreGameSignInBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GameSignInListAdapter(activity: Activity) : BaseVBAdapter<BeanSignInList>(activity) {
    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return SignInHolder(getBinding(parent, R.layout.item_more_game_sign_in))
    }

    inner class SignInHolder(val binding: ItemMoreGameSignInBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            GlideUtils.loadRounded(
                mActivity,
                item.game_titlepic,
                binding.ivIcon,
                8f,
                R.drawable.shape_place_holder
            )
            binding.tvTitle.text = item.game_title
            binding.tvDesc.text = item.desc
            val subTitle = item.game_subtitle
            // TextUtils.isEmpty is true for both null and "", so a missing subtitle collapses the
            // view and takes up no space.
            binding.tvSubTitle.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
            binding.tvSubTitle.text = subTitle
            // Only month and day are shown, so the range does not show which year it falls in.
            val format = SimpleDateFormat("MM-dd")
            // Start and end times are in seconds
            val date = "${format.format(Date(item.start_time * 1000L))} - ${format.format(Date(item.end_time * 1000L))}"

            // The built range fills the placeholder in the game_sign_limit_time string resource.
            binding.tvTime.text = String.format(mActivity.getString(R.string.game_sign_limit_time), date)
            // throttleFirst passes the first click and drops any others within the next 500 ms, so
            // a double tap opens only one screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { openGameDetail(item, it) }
            RxView.clicks(binding.tvSign).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { onSignClick(item, it) }
        }

        private fun openGameDetail(bean: BeanSignInList, o: Any) {
            GameDetailActivity.start(mActivity, bean.game_id, bean.game_classid);
        }

        private fun onSignClick(bean: BeanSignInList, o: Any) {
            // Users who are not logged in are sent to login and never reach the sign-in detail
            // screen.
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity);
                return;
            }
            GameDetailSignDetailActivity.startActivity(mActivity, bean.game_id)
        }


    }
}
