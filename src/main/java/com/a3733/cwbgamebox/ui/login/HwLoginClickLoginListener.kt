/*
 * After a successful account login, the entered username and password are saved with the user's
 * avatar. The mobile number is stored as the last login phone, then the login screen returns
 * RESULT_OK and closes. Failures are ignored.
 */
package com.a3733.cwbgamebox.ui.login

import android.app.Activity

import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.magic.UserRecordMagic

class HwLoginClickLoginListener(
    private val username: String,
    private val password: String,
    private val activity: HwLoginActivity
) : UserMagic.LoginListener {

    override fun onSuccess(user: BeanUser) {
        val avatar = user.getAvatar()
        UserRecordMagic.getInstance().saveRecord(username, password, avatar)
        // A null mobile is stored as an empty string.
        SharedPreferMagic.getInstance().setLastLoginPhone(if (user.mobile == null) "" else user.mobile)
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onFailure(msg: String) {}
}
