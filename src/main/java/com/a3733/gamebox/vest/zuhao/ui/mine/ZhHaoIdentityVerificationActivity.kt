/*
 * Shows the user's real-name verification state and, if not yet verified, lets them submit a name
 * and ID number. `init` sets up a notice with a clickable policy link, hides the form, then calls
 * `initData`, which loads the extended user profile. The form appears only once that request
 * succeeds. A successful submission closes the screen, and any error message from either request
 * is passed to `ToastUtils.b`.
 */
package com.a3733.gamebox.vest.zuhao.ui.mine

import android.app.Activity
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUserEx
import com.a3733.gamebox.bean.JBeanUserCertification
import com.a3733.gamebox.bean.JBeanUserEx
import com.a3733.gamebox.databinding.ActivityZhHaoIdentityVerificationBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.vest.zuhao.utils.TextImageUtils

class ZhHaoIdentityVerificationActivity : BaseVBActivity<ActivityZhHaoIdentityVerificationBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_zh_hao_identity_verification

    override fun initData2() {
    }

    override fun init() {
        setupStatusBar()

        binding.back.setOnClickListener { finish() }

        // `LinkMovementMethod` lets clickable spans in the TextView receive taps; without it the
        // policy link would render but not respond.
        binding.desc.setMovementMethod(LinkMovementMethod.getInstance())
        binding.desc.setText(
            TextImageUtils.getInstance().buildClickableText(
                "1、应国家未成年防沉迷政策要求，将限制未成年人每日游戏时间、充值等，详情请查看《防沉迷政策》\n" +
                        "2、实名认证通过之后，不可更改，请如实填写",

                object : TextImageUtils.MyClickSpan {
                    // `0xFFFF4052` exceeds `Int.MAX_VALUE`, so Kotlin types it as a Long; `toInt`
                    // keeps the low 32 bits, giving the negative Int Android uses for an opaque
                    // ARGB colour.
                    override fun color(): Int {
                        return 0xFFFF4052.toInt()
                    }

                    // This string matches the bracketed title inside the notice text above.
                    override fun text(): String {
                        return "《防沉迷政策》"
                    }

                    override fun onClick() {
                        // The URL is read at click time, so whatever value `ConfigsMagic` holds
                        // then is opened.
                        val url = ConfigsMagic.instance.underagePrivacyUrl
                        WebViewActivity.start(mActivity, url)
                    }

                }
            )
        )

        // The form stays hidden until the profile request succeeds, so a failed load leaves
        // nothing to submit.
        binding.contentLayout.visibility = View.GONE

        initData()
    }

    fun initData() {
        ProgressDialogUtils.b(mActivity)
        HttpApi.getInstance().loadUserInfoEx(mActivity, object : ResponseListener<JBeanUserEx?>() {
            override fun onOk(bean: JBeanUserEx?) {
                ProgressDialogUtils.a()
                // A null bean or null data falls back to a default `BeanUserEx`, so the screen
                // still shows the form and the status check below decides the branch.
                val userInfo = bean?.data ?: BeanUserEx()
                binding.contentLayout.visibility = View.VISIBLE

                ProgressDialogUtils.a()
                // Status 2 disables both fields and attaches no click listener to `ok`, so tapping
                // it does nothing in this state.
                if (userInfo.authStatus == 2) { // 2: already verified
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.name.isEnabled = false
                    binding.idNumber.isEnabled = false
                    binding.ok.setGradientColor(0xFFE0E0E0.toInt())
                    binding.ok.setText("已实名")
                    binding.name.setText(bean?.data?.realName)
                    binding.idNumber.setText(bean?.data?.idCard)
                } else {
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.ok.setOnClickListener {
                        // Trimming every char `<= ' '` strips spaces and control characters at
                        // both ends, e.g. "  张三\t" becomes "张三".
                        val name = binding.name.text.toString().trim { it <= ' ' }
                        val number = binding.idNumber.text.toString().trim { it <= ' ' }
                        // Only emptiness is checked here, name first; the ID number's format is
                        // left to the server.
                        if (name.isEmpty()) {
                            ToastUtils.b(mActivity, "请填写真实姓名~")
                        } else if (number.isEmpty()) {
                            ToastUtils.b(mActivity, "请填写身份证号码~")
                        } else {
                            ProgressDialogUtils.b(mActivity)
                            HttpApi.getInstance().certifyUser(name , number, mActivity, object : ResponseListener<JBeanUserCertification?>() {
                                override fun onOk(bean: JBeanUserCertification?) {
                                    ProgressDialogUtils.a()
                                    ToastUtils.b(mActivity, "实名认证已提交~")
                                    // The screen closes without returning a result to the caller.
                                    finish()
                                }

                                override fun onNg(errCode: Int, errMsg: String) {
                                    ProgressDialogUtils.a()
                                    ToastUtils.b(mActivity, errMsg)
                                }
                            })
                        }
                    }
                }
            }

            // On failure the content layout remains hidden.
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.a()
                ToastUtils.b(mActivity, errMsg)
            }
        })
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ZhHaoIdentityVerificationActivity::class.java))
        }
    }
}
