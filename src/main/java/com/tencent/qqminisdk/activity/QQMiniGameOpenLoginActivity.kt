/*
 * Runs a QQ or WeChat authorization for the mini game SDK from a 1×1 pixel window, then reports
 * the outcome. The login type comes from the "type" extra. onCreate starts the matching login flow
 * and subscribes to QQMiniGameLoginResultEvent on RxBus. Each event shows a toast for codes 1 to
 * 4, reports a null login to QQMiniGameManager unless the code is 1, and always finishes. QQ SDK
 * results come back through onActivityResult. The subscription is disposed in onDestroy.
 */
package com.tencent.qqminisdk.activity

import android.content.Intent
import android.os.Bundle
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ToastUtils
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivitySandboxScreenRecordBinding
import com.a3733.gamebox.util.TencentLoginManager
import com.tencent.qqminisdk.event.QQMiniGameLoginResultEvent
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.tauth.Tencent
import com.zhekouo.yyx.R

/**
 * 功能介绍：拉取qq授权进行登录小游戏sdk
 */
class QQMiniGameOpenLoginActivity : BaseVBActivity<ActivitySandboxScreenRecordBinding>() {

    /**
     * This lateinit is set on every path through onCreate, including the finish branch, because
     * finish only schedules destruction and onDestroy reads the field.
     */
    lateinit var disposable: io.reactivex.disposables.Disposable

    //qq授权场景状态
    var mLoginType: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_sandbox_screen_record
    }

    override fun initData2() {
        // Stays null when the extra is missing, which leads onCreate to finish straight away.
        mLoginType = intent?.getStringExtra("type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //透明悬浮activity
        this.setFinishOnTouchOutside(false)
        val window = this.window
        val wlp = window.attributes
        // A 1×1 window keeps the activity practically invisible while the login UI from the SDK
        // runs.
        wlp.height = 1
        wlp.width = 1
        window.attributes = wlp
        TencentLoginManager.getInstance().init(this)
        // The branch reads mLoginType right after super.onCreate, so it assumes initData2 has
        // already filled it by then.
        if (mLoginType == QQ.NAME) {
            TencentLoginManager.getInstance().loginQq(this)
        } else if (mLoginType == Wechat.NAME) {
            // Any type other than the QQ or WeChat platform names closes the activity without
            // starting a login.
            TencentLoginManager.getInstance().sendWechatAuth(this, 1)
        } else {
            finish()
        }
        disposable =
            RxBus.getDefault().toObservableOfType(QQMiniGameLoginResultEvent::class.java)
                .subscribe {
                    when (it.result) {
                        1 -> ToastUtils.show(this, "授权成功，请重新进行支付")
                        2 -> ToastUtils.show(this, "授权失败")
                        3 -> ToastUtils.show(this, "授权取消")
                        4 -> ToastUtils.show(this, "拒绝授权")
                    }
                    // Only code 1 skips reporting, so failure, cancel, refusal and unknown codes
                    // all send a null login result.
                    if (it.result != 1) {
                        QQMiniGameManager.get().sendLoginResult(this, null)
                    }
                    finish()
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result to the Tencent SDK with the manager's login listener, which
        // the QQ login flow needs to get its callback.
        Tencent.onActivityResultData(requestCode, resultCode, data, TencentLoginManager.getInstance().loginListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(disposable)
    }
}
