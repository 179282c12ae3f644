/*
 * Lets the user enter an account and asks the server which recovery route applies to it. The send
 * button is enabled only while the account field has text. On a successful reply, a returned email
 * opens the email verification screen, otherwise a returned mobile number opens the password reset
 * screen, and anything else opens the service center. A failed request only shows the server's
 * message as a toast.
 */
package com.a3733.cwbgamebox.ui.login

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.cwbgamebox.ui.mine.ForceBindEmailAndPasswordActivity
import com.a3733.cwbgamebox.ui.mine.QuickResetPasswordActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCheckAccount
import com.a3733.gamebox.databinding.ActivityHwForgetPwdCheckAccountBinding
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.util.ViewUtil
import com.zhekouo.yyx.R

class HwForgetPwdCheckAccountActivity : BaseVBActivity<ActivityHwForgetPwdCheckAccountBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_hw_forget_pwd_check_account
    }

    override fun initData2() {}
    override fun init() {
        initListener()
    }

    fun initListener() {
        binding.ivBack.setOnClickListener { view: View? ->
            if (!ViewUtil.isDoubleClick()) {
                onBackPressed()
            }
        }
        binding.btn.setOnClickListener { view: View? ->
            if (!ViewUtil.isDoubleClick()) {
                checkAccount()
            }
        }
        // The button's enabled state changes only from this watcher, so until the first edit it
        // keeps the state set in the layout.
        binding.etAccount.addTextChangedListener(createTextWatcher())
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
    }

    fun checkAccount() {
        val account = getTextValue(binding.etAccount)
        // The account is read when the button is clicked, so the request uses whatever the field
        // holds at that moment.
        HttpApi.getInstance().checkHasMobile(this, account, object : ResponseListener<BeanCheckAccount?>() {
            override fun onOk(bean: BeanCheckAccount?) {
                // The progress dialog is dismissed first on both success and failure, before any
                // screen is opened.
                ProgressDialogUtils.dismiss()

                // 处理响应数据
                if (bean != null && bean.getData() != null) {

                    // 如果返回邮箱
                    if (!TextUtils.isEmpty(bean.getData().getEmail())) {
                        // 跳转到验证邮箱页面
                        ForceBindEmailAndPasswordActivity.Companion.startWithEmail(selfActivity, bean.data.email)
                        // Email is checked first, so when the reply carries both an email and a
                        // mobile number only the email screen opens, and this return stops the
                        // fall-through to the service center.
                        return
                    }

                    // 如果返回手机号码
                    if (!TextUtils.isEmpty(bean.getData().getMobile())) {
                        // 跳转到重置密码页面
                        QuickResetPasswordActivity.Companion.start(selfActivity, bean.data.mobile)
                        // This return stops a mobile match from also reaching the service center
                        // below.
                        return
                    }
                }

                // 返回其他数据，跳转到在线客服页面
                ServiceCenterActivity.start(selfActivity)
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()

                // 显示请求失败信息
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.show(selfActivity, errMsg)
                }
            }
        })
    }

    fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                updateButtonState()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }
    }

    fun updateButtonState() {
        val phone = getTextValue(binding.etAccount)
        val btn = binding.btn
        // For example, "a" gives length 1 and enables the button, while clearing the field gives 0
        // and disables it.
        val hasContent = phone.length > 0
        btn.setEnabled(hasContent)
    }

    companion object {
        fun start(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity.
            context.startActivity(Intent(context, HwForgetPwdCheckAccountActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("action", true))
        }
    }
}
