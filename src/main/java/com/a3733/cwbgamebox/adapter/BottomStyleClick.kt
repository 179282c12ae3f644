/*
 * Click handler for a welfare-center entry: when viewType is 46 and no user is logged in it opens
 * login and stops; otherwise it hands the bean to adapter.onItemClick.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity

class BottomStyleClick(private val bean: BeanWelfareCenter.DataBean, private val adapter: UpWelfareCenterIndexAdapter) :
    () -> Unit {
    override fun invoke() {
        // this view type needs a logged-in user
        if (bean.viewType == 46) {
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(adapter.mActivity)
                return
            }
        }
        adapter.onItemClick(bean)
    }
}
