/*
 * Runs one screen in two modes: binding an email to the account, or resetting the password through
 * an emailed verification code. The launch extras set the mode, the forced flag and an optional
 * prefilled email, and init configures the title, the password fields and the code button from
 * them. Each edit re-checks whether the submit button may be enabled. Submitting validates the
 * fields that the mode needs, then calls either bindEmail or resetPassword. In a forced binding,
 * closing the screen while the user still has no email logs the user out.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityForceBindEmailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.ViewUtil
import com.zhekouo.yyx.R

import io.reactivex.Observable
import io.reactivex.ObservableSource

class ForceBindEmailAndPasswordActivity : BaseVBActivity<ActivityForceBindEmailBinding>() {

    /**
     * Read from the ACTION extra, which defaults to false. True selects binding mode and false
     * selects password reset.
     */
    @JvmField
    var isBind = false
    /**
     * Read from EXTRA_BOOLEAN, which defaults to true. It only has an effect when isBind is also
     * true.
     */
    @JvmField
    var isForce = false
    /**
     * Null when the launch intent has no EXTRA_EMAIL. Then init leaves the email field empty and
     * editable.
     */
    @JvmField
    var email: String? = ""

    override fun isSlidrEnabled(): Boolean = false

    /**
     * This check reads the cached user email, not the text field. A successful bind updates that
     * cache before it calls finish, so it does not trigger the logout.
     */
    override fun finish() {
        // A forced binding that was left without an email logs the user out
        if (isForce && isBind && TextUtils.isEmpty(UserMagic.getInstance().email)) {
            UserMagic.getInstance().logout { LoginActivity.start(this) }
        }
        super.finish()
    }

    override fun getLayoutId() = R.layout.activity_force_bind_email

    override fun initData2() {

        // initData2 sets these fields and init then reads them, so init relies on initData2 having
        // run first.
        isBind = intent.getBooleanExtra(ACTION, false)
        isForce = intent.getBooleanExtra(EXTRA_BOOLEAN, true)
        email = intent?.getStringExtra(EXTRA_EMAIL)

    }

    override fun init() {

        binding.etEmail.setText(email)
        // A prefilled email is locked, so the code is sent to that address. An empty or null email
        // leaves the field editable.
        binding.etEmail.isEnabled = TextUtils.isEmpty(email)

        binding.tvTitle.text = getString(if (isBind) R.string.bind_email else
            R.string.reset_password)
        // When binding for a user who already has a password, both password fields are hidden.
        // updateButtonState and onSubmitClick then skip them as well.
        binding.etPassword.visibility =
            if (isBind && UserMagic.getInstance().isPasswordSet) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.etPasswordAgain.visibility =
            if (isBind && UserMagic.getInstance().isPasswordSet) {
                View.GONE
            } else {
                View.VISIBLE
            }

        if (isForce && isBind) {
            ToastUtils.show(this, "请先绑定邮箱后才能继续使用！")
        }

        // The button receives 60 and a callback. The callback returns the Observable produced by
        // sendVerificationCode for each press.
        binding.btnGetCode.init(this, 60) {
            sendVerificationCode(it)
        }

        initListener()
    }

    fun initListener() {
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.btn.setOnClickListener { onSubmitClick(it) }

        binding.etEmail.addTextChangedListener(createTextWatcher(binding.etEmail))
        binding.etCode.addTextChangedListener(createTextWatcher(binding.etCode))
        binding.etPassword.addTextChangedListener(createTextWatcher(binding.etPassword))
        binding.etPasswordAgain.addTextChangedListener(createTextWatcher(binding.etPasswordAgain))
    }

    /**
     * The empty Observable is returned when no email was entered and no request is made.
     * Observable.just(true) is returned after AppUtils.sendSmsCode has been called, with the code
     * type and scene taken from the current mode.
     */
    fun sendVerificationCode(it: Any): ObservableSource<Boolean> {

        val accountStr = getTextValue(binding.etEmail)

        // Focus moves to the code field first. If the email turns out to be empty, the next step
        // takes focus back to the email field.
        binding.etCode.isFocusable = true
        binding.etCode.isFocusableInTouchMode = true
        binding.etCode.requestFocus()

        if (isEmptyText(accountStr)) {
            binding.etEmail.requestFocus()
            // The transparent drawable shows the error text without the usual error icon.
            binding.etEmail.setError(getString(R.string.please_enter_your_mobile_mailbox), ColorDrawable(Color.TRANSPARENT))
            return Observable.empty<Boolean>()
        }

        AppUtils.sendSmsCode(
            selfActivity,
            getTextValue(binding.etEmail),
            getCodeType(),
            getSceneCode(),
            binding.btnGetCode
        )

        return Observable.just(true)
    }

    /**
     * One watcher is created for each field. Only onTextChanged does anything: it re-evaluates the
     * submit button after every keystroke.
     */
    fun createTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    fun updateButtonState() {

        val account = getTextValue(binding.etEmail)
        val password = getTextValue(binding.etPassword)
        val passwordAgain = getTextValue(binding.etPasswordAgain)
        val safetyCode = getTextValue(binding.etCode)

        binding.btn.isEnabled =
            if (isBind) {
                if (UserMagic.getInstance().isPasswordSet) {
                    account.isNotEmpty() && safetyCode.isNotEmpty()
                } else {
                    account.isNotEmpty() && safetyCode.isNotEmpty() &&
                            password.isNotEmpty() && passwordAgain.isNotEmpty()
                }
            } else {
                account.isNotEmpty() && safetyCode.isNotEmpty() &&
                        password.isNotEmpty() && passwordAgain.isNotEmpty()
            }
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
    }

    fun onBackClick(view: View) {
        if (!ViewUtil.isDoubleClick()) {
            finish()
        }
    }

    /**
     * isDoubleClick guards against rapid repeated taps. The keyboard is hidden before validation,
     * so any field error is visible.
     */
    fun onSubmitClick(view: View) {
        if (!ViewUtil.isDoubleClick()) {

            IMUtils.hideSoftInputFromView(this, binding.root)

            // The fields checked here match the enabling rules in updateButtonState for each mode.
            if (isBind) {
                if (UserMagic.getInstance().isPasswordSet) {
                    if (validateInputs(binding.etEmail, binding.etCode)) {
                        bindEmail()
                    }
                } else {
                    if (validateInputs(
                            binding.etEmail,
                            binding.etCode,
                            binding.etPassword,
                            binding.etPasswordAgain
                        )
                    ) {
                        bindEmail()
                    }
                }

            } else {
                if (validateInputs(
                        binding.etEmail,
                        binding.etCode,
                        binding.etPassword,
                        binding.etPasswordAgain
                    )
                ) {
                    resetPassword()
                }

            }

        }
    }

    /**
     * The password fields are sent even when they are hidden. In that case they hold whatever text
     * they had, usually empty.
     */
    fun bindEmail() {

        val account = getTextValue(binding.etEmail)
        val safetyCode = getTextValue(binding.etCode)
        val password = getTextValue(binding.etPassword)
        val passwordAgain = getTextValue(binding.etPasswordAgain)

        ProgressDialogUtils.show(this)
        HttpApi.getInstance().bindEmailFull(
            this,
            account,
            safetyCode,
            2,
            "",
            "",
            password,
            passwordAgain,
            object : ResponseListener<JBeanBase>() {
                // The email and password state is updated before finish runs. This stops the
                // forced-binding check in finish from logging the user out.
                override fun onOk(bean: JBeanBase) {
                    UserMagic.getInstance().updateEmail(account)
                    UserMagic.getInstance().markPasswordSet()
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(selfActivity, bean.msg)
                    finish()
                }

                // On failure only the dialog closes, so the user stays on the screen and can
                // retry.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    fun resetPassword() {

        val account = getTextValue(binding.etEmail)
        val safetyCode = getTextValue(binding.etCode)
        val password = getTextValue(binding.etPassword)

        ProgressDialogUtils.show(this)
        // Only the first password is sent. validateInputs has already confirmed that the second
        // one matches it.
        HttpApi.getInstance().resetPassword(
            this,
            account,
            safetyCode,
            password,
            object : ResponseListener<JBeanBase>() {
                override fun onOk(bean: JBeanBase) {
                    ProgressDialogUtils.dismiss()
                    ToastUtils.show(selfActivity, bean.msg)
                    finish()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                }
            })
    }

    /**
     * Fields are checked in the order they are passed, and checking stops at the first failure,
     * which gets the error message. Because etPassword is passed before etPasswordAgain, the match
     * check only runs once the first password is at least 6 characters long. For example, "abc12"
     * fails on length, while "abc123" with "abc124" fails on mismatch.
     */
    fun validateInputs(vararg views: View): Boolean {
        for (view in views) {
            when (view) {
                binding.etEmail -> {
                    val account = getTextValue(binding.etEmail)
                    if (account.isEmpty()) {
                        binding.etEmail.error = getString(R.string.please_enter_your_mobile_mailbox)
                        return false
                    }
                }

                binding.etCode -> {
                    val safetyCode = getTextValue(binding.etCode)
                    if (safetyCode.isEmpty()) {
                        binding.etCode.error = getString(R.string.security_code)
                        return false
                    }
                }

                binding.etPassword -> {
                    val password = getTextValue(binding.etPassword)
                    if (password.isEmpty()) {
                        binding.etPassword.error = getString(R.string.please_input_a_password)
                        return false
                    }
                    if (password.length < 6) {
                        binding.etPassword.requestFocus()
                        binding.etPassword.error =
                            getString(R.string.the_password_cannot_be_less_than_6_digits)
                        return false
                    }
                }

                binding.etPasswordAgain -> {
                    val passwordAgain = getTextValue(binding.etPasswordAgain)
                    // This value comes from the raw field text, while the other checks use
                    // getTextValue.
                    val password = binding.etPassword.text.toString()
                    if (passwordAgain.isEmpty()) {
                        binding.etPasswordAgain.error = getString(R.string.please_input_a_password)
                        return false
                    }
                    if (passwordAgain != password) {
                        binding.etPasswordAgain.requestFocus()
                        binding.etPasswordAgain.error =
                            getString(R.string.the_two_passwords_are_inconsistent)
                        return false
                    }
                }
            }
        }
        return true
    }

    // Parameters of the verification-code request: binding an email vs. resetting the password
    fun getSceneCode(): String = if (isBind) "11" else "4"

    /**
     * In binding mode it returns "2", otherwise "1".
     */
    fun getCodeType(): String = if (isBind) "2" else "1"

    companion object {

        /**
         * This extra key carries isBind. Only start sets it, always to true.
         */
        const val ACTION = "action"

        /**
         * This extra key carries isForce.
         */
        const val EXTRA_BOOLEAN = "boolean"
        /**
         * Opens the screen in binding mode. isForce decides whether finishing the screen without a
         * bound email logs the user out.
         */
        fun start(context: Context, isForce: Boolean) {
            context.startActivity(
                Intent(context, ForceBindEmailAndPasswordActivity::class.java)
                    .putExtra(ACTION, true)
                    .putExtra(EXTRA_BOOLEAN, isForce)
            )
        }

        const val EXTRA_EMAIL = "email"

        /**
         * Opens the screen in password-reset mode with the email prefilled and locked, because no
         * ACTION extra is set. FLAG_ACTIVITY_NEW_TASK lets the caller pass a Context that is not
         * an Activity.
         */
        fun startWithEmail(context: Context, email: String?) {
            context.startActivity(
                Intent(
                    context,
                    ForceBindEmailAndPasswordActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_EMAIL, email)
            )
        }
    }
}
