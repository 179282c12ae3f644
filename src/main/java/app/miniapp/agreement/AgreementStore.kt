/*
 * Keeps agreement acceptance per account and per mini game in private preferences under
 * ua_<account>_<appId>; apply() writes to disk without blocking the caller.
 */
package app.miniapp.agreement

import android.content.Context
import android.content.SharedPreferences

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory

object AgreementStore {
    fun saveAgreementState(appId: String, account: String, isAccepted: Boolean) {
        val sp: SharedPreferences = AppLoaderFactory.g().context
            .getSharedPreferences("minigame_user_agreement", Context.MODE_PRIVATE)
        sp.edit().putBoolean("ua_${account}_$appId", isAccepted).apply()
    }
}
