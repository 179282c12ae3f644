/*
 * Screen for resetting an account password, either by phone number plus SMS code or by account
 * name plus a security question answer. onCreate runs initView, which prefills fields from the
 * launch extra and wires the buttons, and then setupLayout, which reveals the input groups chosen
 * by resetMode and login state. The OK button goes through onOkClick, which uses the same mode and
 * login checks to pick resetByPhone or resetBySecurityQuestion. Both check fields in order, stop
 * at the first empty or invalid one, and show a progress dialog while HttpApi runs; on success
 * they toast the server message and close. The chosen country code is held in a field and sent
 * with code requests and phone resets.
 */
package com.a3733.cwbgamebox.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanCountry
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityQuickResetPasswordBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.CountryCodeActivity
import com.a3733.gamebox.util.AppUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class QuickResetPasswordActivity : BaseVBActivity<ActivityQuickResetPasswordBinding>() {

    /**
     * Raw value of the "content" launch extra; initView copies it into the account field, and also
     * into the phone field when it is exactly 11 digits.
     */
    var account: String? = ""
    /**
     * Dialing prefix, shown as "+86" until onCountrySelected replaces it; sent as a string with
     * code requests and phone resets.
     */
    private var countryCode = 86

    override fun getLayoutId(): Int = R.layout.activity_quick_reset_password

    override fun initData2() {
        val intent = intent
        account = intent?.getStringExtra("content")
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(getString(R.string.reset_password))
        setToolbarLineViewVisibility(View.GONE)
    }

    /**
     * Hides the keyboard tied to the phone field before the window closes, so it does not stay up
     * over the previous screen.
     */
    override fun finish() {

        IMUtils.hideSoftInputFromView(selfActivity, binding.etPhone)
        super.finish()
    }

    /**
     * Both flags read the UserMagic singleton on every access, so they reflect login changes made
     * after the screen opened.
     */
    val isNotLoggedIn: Boolean get() = !UserMagic.getInstance().isLoggedIn
    val isLoggedInWithSecurity: Boolean get() = UserMagic.getInstance().isLoggedIn && UserMagic.getInstance().isSecurityEnabled
    /**
     * 0:重置密码，1：设置密保，2：验证密保，3：验证部分密保
     */
    val resetMode: Int
        get() {
            // Fixed at 0, so setupLayout and onOkClick only take their branch 0: a phone plus SMS
            // reset with a 6-character password minimum.
            return 0
        }

    /**
     * Must run after initView: for logged-in users, showAccountInput and showPhoneInput overwrite
     * the values initView copied from the launch extra.
     */
    fun setupLayout() {
        when (resetMode) {
            0 -> {
                // 0.重置密码：手机号 + 短信验证码
                showPhoneInput()
                return
            }

            // Mode 1 picks groups by login state; onOkClick repeats these same three cases, so the
            // fields on screen match the request that is sent.
            1 -> {
                // 1.设置密保：
                if (isNotLoggedIn) {
                    // 未登录：手机号 + 短信验证码
                    showPhoneInput()
                } else if (isLoggedInWithSecurity) {
                    // 已设置密保：账号 + 密保
                    showAccountInput()
                    showSecurityInput()
                } else {
                    // 已登录未设置密保：用登录的手机号 + 短信验证码，并设置密保
                    showPhoneInput()
                    showSecurityInput()
                }
                return
            }

            2, 3 -> {
                // 2.验证密保：账号 + 密保；3.验证部分密保：账号 + 密保
                showAccountInput()
                showSecurityInput()
                return
            }
        }
    }

    fun showAccountInput() {
        // For a logged-in user, the stored username replaces whatever initView put here from the
        // launch extra.
        if (!isNotLoggedIn) binding.etAccount.setText(UserMagic.getInstance().getUsername())
        if (resetMode == 0) binding.etPassword.hint = "请输入新密码"
        binding.llAccount.visibility = View.VISIBLE
    }

    fun showSecurityInput() {
        binding.llSecurity.visibility = View.VISIBLE
        // True when security is already set or the mode is not 1, choosing between the wording for
        // picking an existing question and the wording for setting a new one.
        val onlySecurity = isLoggedInWithSecurity || resetMode != 1
        binding.myItBoView.tvMyItBo.text = if (onlySecurity) "请选择密保问题" else "请设置密保问题"
        binding.llPassWord.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
        binding.llPassWordContent.setPadding(SizeUtils.dp2px(11f), SizeUtils.dp2px(10f), SizeUtils.dp2px(11f), SizeUtils.dp2px(10f))
        ViewUtil.setMargins(binding.btnOk, SizeUtils.dp2px(31f), SizeUtils.dp2px(20f), SizeUtils.dp2px(31f), SizeUtils.dp2px(20f))
        binding.llPassWordContent.setBackgroundResource(R.drawable.shape_f4f4f4_co6)
        binding.tvPassword.visibility = View.VISIBLE
        (binding.nsv.layoutParams as LinearLayout.LayoutParams).weight = 1f
    }

    fun showPhoneInput() {
        // For logged-in users, the stored mobile number replaces any 11-digit value that initView
        // took from the extra.
        if (!isNotLoggedIn) binding.etPhone.setText(UserMagic.getInstance().mobile2)
        binding.llVerificationCode.visibility = View.VISIBLE
    }

    /**
     * Checks account, selected question, answer and new password in that order, and stops at the
     * first empty one with an inline error or toast; no minimum password length is checked on this
     * path.
     */
    fun resetBySecurityQuestion() {
        val userName = getTextValue(binding.etAccount)
        if (userName.isNullOrEmpty()) {
            binding.etAccount.requestFocus()
            binding.etAccount.setError(getString(R.string.please_enter_a_account))
            return
        }

        val miv = binding.myItBoView.miv
        val questionId = miv.select?.id
        if (questionId.isNullOrEmpty()) {
            ToastUtils.show(selfActivity, getString(R.string.please_select_question))
            return
        }

        var myitBo = getTextValue(binding.myItBoView.etMyitbo)
        if (myitBo.isNullOrEmpty()) {
            binding.myItBoView.etMyitbo.requestFocus()
            binding.myItBoView.etMyitbo.setError(getString(R.string.please_enter_a_my_it_bo))
            return
        }

        var password = getTextValue(binding.etPassword)
        if (password.isNullOrEmpty()) {
            binding.etPassword.requestFocus()
            binding.etPassword.setError(getString(R.string.please_enter_a_new_password))
            return
        }

        ProgressDialogUtils.show(selfActivity)
        HttpApi.getInstance().resetPasswordBySecurity(selfActivity, userName, questionId, myitBo, password, object : ResponseListener<JBeanBase?>() {
            // A failure only dismisses the dialog; the screen stays open with the user's input
            // intact.
            override fun onNg(errCode: Int, errMsg: String) {
                ProgressDialogUtils.dismiss()
            }

            override fun onOk(bean: JBeanBase?) {
                ProgressDialogUtils.dismiss()
                UserMagic.getInstance().markSecurityEnabled()
                ToastUtils.show(selfActivity, bean?.msg)
                finish()
            }
        })
    }

    /**
     * Checks phone, SMS code and new password first, then the length rule, and only while the
     * security group is visible, the question and answer.
     */
    fun resetByPhone() {
        var mobile = getTextValue(binding.etPhone)
        if (mobile.isNullOrEmpty()) {
            binding.etPhone.requestFocus()
            binding.etPhone.setError(getString(R.string.please_enter_your_mobile_number), ColorDrawable(Color.TRANSPARENT))
            return
        }
        var verifyCode = getTextValue(binding.etSecurityCode)
        if (verifyCode.isNullOrEmpty()) {
            binding.etSecurityCode.requestFocus()
            binding.etSecurityCode.setError(getString(R.string.security_code))
            return
        }

        var password = getTextValue(binding.etPassword)
        if (password.isNullOrEmpty()) {
            binding.etPassword.requestFocus()
            binding.etPassword.setError(getString(R.string.please_enter_a_new_password))
            return
        }
        // Minimum length is 6 for mode 0 and 8 otherwise; in mode 0, the 5-character "abc12" is
        // rejected and any 6 characters pass.
        val pwdLen = if (resetMode == 0) 6 else 8
        val resId =
            if (resetMode == 0) R.string.the_new_password_cannot_be_less_than_6_digits else R.string.the_new_password_cannot_be_less_than_8_digits
        if (password.length < pwdLen) {
            binding.etPassword.requestFocus()
            binding.etPassword.setError(getString(resId))
            return
        }

        // Question id and answer are read even when the security group is hidden and are passed to
        // resetPassword as they are, possibly null or empty.
        val miv = binding.myItBoView.miv
        val questionId = miv.select?.id
        var myitBo = getTextValue(binding.myItBoView.etMyitbo)
        if (binding.llSecurity.getVisibility() == View.VISIBLE) {
            if (questionId.isNullOrEmpty()) {
                ToastUtils.show(selfActivity, getString(R.string.please_select_question))
                return
            }

            if (myitBo.isNullOrEmpty()) {
                binding.myItBoView.etMyitbo.requestFocus()
                binding.myItBoView.etMyitbo.setError(getString(R.string.please_enter_a_my_it_bo))
                return
            }
        }

        ProgressDialogUtils.show(selfActivity)
        HttpApi.getInstance()
            .resetPassword(
                mobile,
                verifyCode,
                countryCode.toString(),
                password,
                selfActivity,
                questionId,
                myitBo,
                object : ResponseListener<JBeanBase?>() {
                    override fun onNg(errCode: Int, errMsg: String) {
                        ProgressDialogUtils.dismiss()
                    }

                    override fun onOk(bean: JBeanBase?) {
                        ProgressDialogUtils.dismiss()
                        // Security is marked enabled only when the question fields were shown and
                        // therefore checked and submitted.
                        if (binding.llSecurity.getVisibility() == View.VISIBLE) {
                            UserMagic.getInstance().markSecurityEnabled()
                        }
                        ToastUtils.show(selfActivity, bean?.msg)
                        finish()
                    }
                })
    }


    fun initView() {
        // 修改状态栏颜色
        ActivityUtils.setStatusBarDarkMode(selfActivity, true)

        // An account of exactly 11 digits, such as "13800138000", fills both the phone and account
        // fields; a value like "player01" fills only the account field.
        if (!isEmptyText(account)) {
            if (TextUtils.isDigitsOnly(account) && account != null && account!!.length == 11) {
                binding.etPhone.setText(account)
            }
            binding.etAccount.setText(account)
        }


        binding.tvCountryCode.setText("+${countryCode}")
        // The delete button starts out matching the prefilled phone text, and the watcher keeps it
        // in sync on each edit.
        binding.btnDeletePhone.setVisibility(if (isEmptyText(getTextValue(binding.etPhone))) View.GONE else View.VISIBLE)
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.btnDeletePhone.setVisibility(if (s != null && s.length == 0) View.GONE else View.VISIBLE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // When the phone field is blank, the provider returns an empty Observable; otherwise it
        // asks AppUtils to send the code with the current country code and returns a single true.
        binding.btnGetCode.init(this, 60) {
            var mobile = getTextValue(binding.etPhone)
            if (isEmptyText(mobile)) {
                binding.etPhone.requestFocus()
                binding.etPhone.setError(getString(R.string.please_enter_your_mobile_number), ColorDrawable(Color.TRANSPARENT))
                return@init Observable.empty()
            }
            AppUtils.requestVerifyCodeWithVoice(selfActivity, mobile, "4", countryCode.toString(), binding.btnGetCode)
            Observable.just(true)
        }

        // throttleFirst keeps the first click and drops further clicks within 1000 ms, on every
        // button here, so a double tap cannot open two pickers or send two requests.
        RxView.clicks(binding.llCountryArea)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                CountryCodeActivity.start(selfActivity) { //国家返回监听
                    onCountrySelected(it)
                }
            }

        RxView.clicks(binding.btnDeletePhone)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.etPhone.setText("")
            }

        // This subscription only repeats the empty-phone check; the code itself is requested by
        // the init provider above.
        RxView.clicks(binding.btnGetCode)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                var mobile = getTextValue(binding.etPhone)
                if (isEmptyText(mobile)) {
                    binding.etPhone.requestFocus()
                    binding.etPhone.setError(getString(R.string.please_enter_your_mobile_number), ColorDrawable(Color.TRANSPARENT))
                    return@subscribe
                }
            }

        RxView.clicks(binding.btnOk)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                onOkClick()
            }

    }

    /**
     * 国家选择
     */
    fun onCountrySelected(country: BeanCountry?) {
        // A null result leaves the previous code and label in place.
        if (country != null) {
            countryCode = country.countryCode
            binding.tvCountryCode.setText("+${countryCode}")
        }
    }

    /**
     * Hides the keyboard, then routes to the reset method that matches the groups setupLayout
     * showed for the same mode and login state.
     */
    private fun onOkClick() {
        KeyboardUtils.hideSoftInput(this)
        when (resetMode) {
            0 -> {
                resetByPhone()
                return
            }

            1 -> {
                if (isNotLoggedIn) {
                    resetByPhone()
                } else if (isLoggedInWithSecurity) {
                    resetBySecurityQuestion()
                } else {
                    resetByPhone()
                }
                return
            }

            2, 3 -> {
                resetBySecurityQuestion()
                return
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        setupLayout()

    }

    companion object {
        /**
         * Launches the reset screen and passes the account under the "content" key that initData2
         * reads.
         */
        fun start(activity: Activity, account: String?) {
            var intent = Intent(activity, QuickResetPasswordActivity::class.java)
            intent.putExtra("content", account)
            activity.startActivity(intent)
        }
    }
}
