/*
 * Binds one game sign-in card into a GameSignInHolder. Invoking it with a BeanSignInList records
 * the item's click_id, fills the title, description and subtitle tag, and wires two taps. The sign
 * button goes through onSignClick, which asks for login first and then opens the sign detail
 * screen for game_id. The card body opens the game detail page.
 */
package com.a3733.cwbgamebox.adapter

import android.text.TextUtils
import androidx.core.view.isGone
import com.a3733.cwbgamebox.bean.BeanSignInList
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.gamedetail.GameDetailSignDetailActivity
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class GameSignInBinder(val adapter:UpWelfareCenterIndexAdapter, val holder: UpWelfareCenterIndexAdapter.GameSignInHolder): (BeanSignInList?) -> Unit {

    companion object {
        fun onSignClick(adapter: UpWelfareCenterIndexAdapter, item: BeanSignInList, v: Any?) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(adapter.mActivity)
                return
            }
            GameDetailSignDetailActivity.startActivity(adapter.mActivity, item.game_id)
        }
    }

    override fun invoke(item: BeanSignInList?) {
        // Recording runs before the null check, so a null item still records, with a null
        // click_id.
        StatisticsMagic.getInstance().recordEvent(adapter.mActivity, item?.click_id);
        // A null item leaves the holder's views and listeners as they were.
        item?.let { bean ->
            holder.binding.apply {
                tvTitle.text = bean.game_title
                tvDesc.text = bean.desc

                val game_subtitle = bean?.game_subtitle
                tvTag.text = game_subtitle
                // 当字幕为空时不显示
                tvTag.isGone = TextUtils.isEmpty(game_subtitle)
            }

            // throttleFirst passes the first tap and drops any further taps for the next 500 ms.
            RxView.clicks(holder.binding.tvSign).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                onSignClick(adapter, bean, it)
            }


            holder.binding.clContent
                .clickEventWithLogin(bean.click_id, listener = {
                    GameDetailActivity.start(adapter.mActivity, bean.game_id, bean.game_classid)
                })
        }

    }
}
