/*
 * Click handler for a home section header. It turns the section's actionCode, id and headerTitle
 * into a BeanAction and hands it to ActionUtils for routing.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils

internal class NewsClickAction(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: UpIndexItemAdapter
) : Function0<Unit?> {

    override fun invoke() {
        // actionCode 17 skips the login check. Any other code while logged out opens LoginActivity
        // for result and dispatches nothing.
        if (!UserMagic.getInstance().isLoggedIn && bean.actionCode != 17) {
            LoginActivity.startForResult(adapter.activity)
            return
        }
        val action = BeanAction().apply {
            actionCode = bean.actionCode
            extraId = bean.id
            text1 = bean.headerTitle
        }
        ActionUtils.dispatchAction(adapter.activity, action)
    }
}
