/*
 * Click handler for the top user area: with a null user it opens login, and with a user it does
 * nothing.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.ui.account.LoginActivity

class TopUserLoginClick(private val user: BeanUser?, private val adapter: UpWelfareCenterIndexAdapter) :
    () -> Unit {

    override fun invoke() {
        if (user == null) {
            LoginActivity.start(adapter.mActivity)
        }
    }
}
