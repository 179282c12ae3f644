package com.tencent.qqminisdk.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.qqmini.sdk.launcher.log.QMLog
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.zhekouo.yyx.R
import org.json.JSONException
import org.json.JSONObject

/**
 * 功能介绍：处理自定义协议跳入小游戏
 */
class JumpActivity : Activity() {

    /**
     * The routing runs straight from creation, so the activity is only a pass-through for the
     * incoming URI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
    }

    /**
     * Reads getIntent each time, which is why onNewIntent must replace the stored intent before
     * calling this.
     */
    fun handleIntent() {
        val intent = intent
        var msg: String
        if (intent == null) {
            msg = "Failed to start mini app. intent is null"
            QMLog.e(TAG, msg)
        } else {
            val uri = intent.data
            if (uri != null) {
                val isProtocolShow =
                    SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips
                val qqMiniGamePlatformId =
                    SharedPreferMagic.getInstance().qqMiniGamePlatformId
                // The mini game path runs only when no privacy tips are pending and another
                // activity sits below this one in the task. Otherwise the else branch hands the
                // URI on to the rest of the app.
                if (!isProtocolShow && !isTaskRoot) {
                    // Without a stored platform id the link cannot be served, so the activity
                    // closes with no message.
                    if (TextUtils.isEmpty(qqMiniGamePlatformId)) {
                        finish()
                        return
                    }
                    // A logged-out user is sent to MainActivity with the full URI string, so the
                    // link can still be handled after login.
                    if (!UserMagic.getInstance().isLoggedIn) {
                        MainActivity.start(this, null, uri.toString())
                        finish()
                        return
                    }
                    val scheme = uri.scheme
                    // The scheme is compared ignoring case, so "ABC" and "abc" both match. An
                    // empty resource string skips the whole block and falls through to the final
                    // finish.
                    val mShareScheme = getString(R.string.mini_share_scheme)
                    if (!TextUtils.isEmpty(mShareScheme)) {
                        if (mShareScheme.equals(scheme, true)) {
                            val link = uri.getQueryParameter("link")
                            val scene = uri.getQueryParameter("scene")
                            val ext = uri.getQueryParameter("ext")

                            QMLog.i(TAG, "Get link: $link,scene = $scene")
                            // link takes priority. If both link and ext are present, ext is never
                            // read.
                            if (!TextUtils.isEmpty(link)) {
                                QQMiniGameManager.get().startMiniAppByLink(this, link)
                                return
                            } else if (!TextUtils.isEmpty(ext)) {
                                try {
                                    // ext must be a JSON object string, for example {"aid":"123"},
                                    // which starts the mini app with id "123". Text that is not
                                    // JSON lands in the catch below.
                                    val extJSONObj = JSONObject(ext)
                                    if (extJSONObj.has("aid") && !TextUtils.isEmpty(
                                            extJSONObj.optString(
                                                "aid" +
                                                        ""
                                            )
                                        )
                                    ) {
                                        val appId = extJSONObj.optString("aid")
                                        QQMiniGameManager.get().startMiniAppById(this, appId)
                                        return
                                    } else {
                                        // A missing or empty aid only shows a toast, and the
                                        // activity then closes just below.
                                        ToastUtils.show(this, "游戏appId为空，无法跳转")
                                    }
                                    finish()
                                    return
                                } catch (e: JSONException) {
                                    // Malformed ext JSON is logged, shown as a toast and closes the
                                    // activity.
                                    QMLog.e(TAG, "Failed to parse ext", e)
                                    ToastUtils.show(this, "schema解析ext失败，无法跳转")
                                    finish()
                                    return
                                }
                            } else {
                                // Reached when both link and ext are empty. After the toast,
                                // control falls through to the finish at the end.
                                ToastUtils.show(this, "schema解析link为空，无法跳转")
                            }
                        }
                    }
                } else {
                    var mobUri = Uri.Builder()
                        .scheme("a3733")
                        .authority("action")
                        .appendQueryParameter("data", uri.toString())
                        .build()
                    var mobIntent = Intent()
                    mobIntent.data = mobUri
                    // NEW_TASK plus setPackage keep the forwarded intent inside this app and let
                    // it start from a non-task context.
                    mobIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mobIntent.setPackage(this@JumpActivity.packageName)
                    startActivity(mobIntent)
                }
            } else {
                msg = "Failed to start mini app. uri is null"
                QMLog.e(TAG, msg)
            }
        }
        // Closes the activity for the null-intent, null-URI, forwarded, scheme-mismatch and
        // empty-link cases.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        // Tracking is notified before super and before the stored intent is replaced.
        PushAutoTrackHelper.onNewIntent(this, intent)
        super.onNewIntent(intent)
        // Without setIntent, handleIntent would read the intent that first created the activity
        // instead of the new one.
        setIntent(intent)
        handleIntent()
    }

    companion object {
        const val TAG = "JumpActivity"
    }
}
