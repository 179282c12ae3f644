package com.a3733.cwbgamebox.ui.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.melsavio.libraries.util.GsonUtils
import com.a3733.cwbgamebox.bean.BeanSdkLoginCheck
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.widget.dialog.SdkAuthorizedLoginDialog
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.ActivitySdkLaunchBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.ExternalLaunchManager
import com.blankj.utilcode.util.ActivityUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

open class ExternalLaunchActivity : BaseVBActivity<ActivitySdkLaunchBinding>() {

    /**
     * Created once and reused; its dismiss listener calls launchFromUri, so closing the dialog
     * always continues the launch.
     */
    private var authDialog: SdkAuthorizedLoginDialog? = null
    /**
     * Read at call time by the async callbacks; the wrapping branch replaces it with the wrapped
     * link.
     */
    var uri: Uri? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_sdk_launch
    }

    /**
     * Also re-run from onNewIntent. Any exception prints and finishes.
     */
    override fun initData2() {
        try {
            intent?.data?.also {
                uri = it
                val gameName = uri?.getQueryParameter(QUERY_GAME_NAME)
                val packageName = uri?.getQueryParameter(QUERY_PACKAGE_NAME)
                // A missing fromSandbox parameter counts as false.
                val isFromSandbox = uri?.getBooleanQueryParameter(QUERY_FROM_SANDBOX, false) == true
                val token = uri?.getQueryParameter(QUERY_TOKEN)
                // The launch manager is only updated when pn is present and non-empty, so
                // otherwise earlier values stay.
                if (!packageName.isNullOrEmpty()){
                    ExternalLaunchManager.getInstance().setLaunchUrl(packageName)
                    ExternalLaunchManager.getInstance().setLaunchParam(gameName)
                    ExternalLaunchManager.getInstance().setExternalLaunched(isFromSandbox)
                    ExternalLaunchManager.getInstance().setBackFloatingEnabled(true)
                }

                val showPrivacy = SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips
                // Direct handling only when other activities sit below this one in the task and
                // the privacy flag is false. The return skips the finish below, because the token
                // check is asynchronous and launchFromUri finishes later.
                if (!isTaskRoot && !showPrivacy) {
                    if (!token.isNullOrEmpty()) {
                        checkSdkLogin(token)
                    } else {
                        launchFromUri(uri)
                    }
                    return
                } else {
                    // Hand the original link over to the app's own action scheme
                    uri = Uri.Builder().scheme("a3733")
                        .authority("action")
                        .appendQueryParameter("data", uri.toString())
                        .build()
                    // The whole incoming link travels as the encoded "data" parameter; setPackage
                    // keeps the intent inside this app and the new-task flag is needed because it
                    // may start outside an existing task.
                    val newIntent = Intent()
                    newIntent.data = uri
                    newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    newIntent.putExtra("source", ExternalLaunchActivity::class.java.simpleName)
                    newIntent.setPackage(getPackageName())
                    startActivity(newIntent)
                }
            }
            // Also reached when the intent has no data.
            finish()
        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }
    }

    /**
     * Window alpha 0 makes the screen invisible; a tap on the page finishes it, with taps within
     * 1000 ms of the first ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams = window.attributes
        layoutParams.alpha = 0f
        window.attributes = layoutParams

        RxView.clicks(binding.page)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { finish() }
    }

    /**
     * Closes a showing dialog before the activity's window goes away.
     */
    override fun onDestroy() {
        if (authDialog?.isShowing == true) {
            authDialog?.dismiss()
        }
        super.onDestroy()
    }

    /**
     * setIntent makes initData2 read the new link instead of the one that first started this
     * activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        initData2()
    }

    /**
     * Error toasts are suppressed, and a failed check falls back to opening the link without the
     * login step. Status 1 or 2 shows the dialog; any other value, including a null bean or
     * status, launches directly.
     */
    fun checkSdkLogin(token: String) {
        HttpApi.getInstance().loginWithSdkToken(this, token, object : ResponseListener<BeanSdkLoginCheck?>() {
            override fun isShowErrToast(): Boolean {
                return false
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                launchFromUri(uri)
            }

            override fun onOk(bean: BeanSdkLoginCheck?) {
                val model = bean?.data?.status
                when (model) {
                    1, 2 -> showSdkAuthorizedLoginDialog(bean, token)
                    else -> launchFromUri(uri)
                }
            }

        })
    }

    /**
     * The dialog is shown only when memInfo is present and the token is non-empty; user info is
     * set after show. Any exception falls back to launching.
     */
    fun showSdkAuthorizedLoginDialog(bean: BeanSdkLoginCheck?, token: String?) {
        try {
            if (bean?.data?.memInfo != null && !token.isNullOrEmpty()) {
                if (authDialog == null) {
                    authDialog = SdkAuthorizedLoginDialog(this, true)
                    authDialog?.setOnDismissListener { launchFromUri(uri) }
                }
                authDialog?.show()
                authDialog?.setSdkAuthorizedUserInfo(bean.data, token)
            } else {
                launchFromUri(uri)
            }
        } catch (e: Throwable) {
            launchFromUri(uri)
            e.printStackTrace()
        }
    }

    /**
     * A showing dialog is closed first; a null link just finishes. An inline link with no
     * logged-in user is passed whole to MainActivity instead.
     */
    fun launchFromUri(uri: Uri?) {
        try {
            if (authDialog?.isShowing == true) {
                authDialog?.dismiss()
            }
            if (uri == null) {
                finish()
                return
            }

            val isInline = uri.getBooleanQueryParameter(QUERY_INLINE, false)
            val name = uri.getQueryParameter(QUERY_GAME_NAME)
            if (isInline) {
                if (!UserMagic.getInstance().isLoggedIn()) {
                    MainActivity.start(this, null, uri.toString())
                    finish()
                    return
                }
            }

            // Where both names exist the long one wins: ac=5&action_code=7 gives 7, only ac=5
            // gives 5, neither gives 0. A non-numeric value throws and ends in the catch, which
            // finishes.
            var actionCode = uri.getQueryParameter(QUERY_ACTION_CODE_SHORT)?.toInt() ?: 0
            actionCode = uri.getQueryParameter(QUERY_ACTION_CODE)?.toInt() ?: actionCode

            var webUrl = uri.getQueryParameter(QUERY_WEB_URL_SHORT)
            // Same rule for the web address: web_url overrides wu, and the result is URL-decoded
            // with UTF-8 when non-empty.
            webUrl = uri.getQueryParameter(QUERY_WEB_URL) ?: webUrl
            if (!webUrl.isNullOrEmpty()) {
                webUrl = URLDecoder.decode(webUrl, "UTF-8")
            }

            // game_id overrides ei, and class_id overrides ci below.
            var extraId = uri.getQueryParameter(QUERY_EXTRA_ID)
            extraId = uri.getQueryParameter(QUERY_GAME_ID) ?: extraId

            var cateId = uri.getQueryParameter(QUERY_CATE_ID_SHORT)
            cateId = uri.getQueryParameter(QUERY_CLASS_ID) ?: cateId

            val text = uri.getQueryParameter(QUERY_TEXT)
            val typeId = uri.getQueryParameter(QUERY_TYPE_ID)
            val hejiId = uri.getQueryParameter(QUERY_HEJI_ID)
            // da is set on the action only when present.
            val detailId = uri.getQueryParameter(QUERY_DETAIL_ID)?.toInt()

            // A non-empty action JSON replaces all the single parameters, including the game name.
            val actionJson = uri.getQueryParameter(QUERY_ACTION_JSON)
            val action: BeanAction
            if (actionJson.isNullOrEmpty()) {
                action = BeanAction()
                action.actionCode = actionCode
                action.webUrl = webUrl
                action.extraId = extraId
                action.cateId = cateId
                action.typeId = typeId
                action.text1 = text
                action.hejiId = hejiId
                detailId?.also { action.detailid = it }
                action.name = name
            } else {
                action = GsonUtils.getGson().fromJson(URLDecoder.decode(actionJson, "UTF-8"), BeanAction::class.java)
            }

            // Web pages on hosts outside the portal's own domains are replaced by a placeholder URL
            if (!action.webUrl.isNullOrEmpty()) {
                val host = Uri.parse(action.webUrl).host
                if (!ApiDomain.getInstance().isOwnHost(host)) {
                    action.webUrl = "x"
                }
            }

            // For every action code except 103 and 104, all activities other than MainActivity are
            // finished first.
            if (action.actionCode != 103 &&
                action.actionCode != 104
            ) {
                ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
            }
            finish()
            // Opened from another app's screen, this screen may be the app's only one: then it starts the action itself
            ActionUtils.dispatchAction(ActivityUtils.getTopActivity() ?: this, action)
        } catch (e: Throwable) {
            e.printStackTrace()
            finish()
        }
    }

    companion object {
        /**
         * Serializes the action to JSON, URL-encodes it into the "action" parameter that
         * launchFromUri reads, and replaces the intent flags with new-task. A null activity starts
         * nothing; exceptions are only printed.
         */
        fun startAction(activity: Activity?, action: BeanAction) {
            try {
                val uri = "a3733://launch?action=" + URLEncoder.encode(GsonUtils.getGson().toJson(action), "UTF-8")
                val intent = Intent.parseUri(uri, 0)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity?.startActivity(intent)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
