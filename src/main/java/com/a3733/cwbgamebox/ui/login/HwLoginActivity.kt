/*
 * Runs a two-mode account screen: mode 1 signs in with account and password, and mode 2 registers
 * a mobile or mailbox account with a repeated password and, when the server asks for it, an
 * emailed verification code. init wires the listeners and restores the last login name, plus the
 * password when saving is on. It switches to mode 2 when the prefs report no earlier login. Every
 * edit re-evaluates whether the main button is enabled, and one button runs either login or
 * register after validateInputs checks fields in order. The fields `mode` and `emailCodeRequired`
 * are shared state; a startup config request sets whether the code is required and supplies
 * mailbox suffixes, which are offered as drop-down completions in mode 2.
 */
package com.a3733.cwbgamebox.ui.login

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.IMUtils
import com.a3733.cwbgamebox.adapter.EmailSuffixAdapter
import com.a3733.cwbgamebox.bean.BeanEmailSuffix
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.ActivityHwLoginBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.MjUtils
import com.a3733.gamebox.util.URLSpanUtil
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The class compares `mode` with the literals 1 and 2 rather than these names; 1 is login and 2 is
 * registration.
 */
const val MODE_ONE = 1
const val MODE_TWO = 2

class HwLoginActivity : BaseVBActivity<ActivityHwLoginBinding>() {
    /**
     * Starts in login mode; only toggleLoginMode changes it, and every click, watcher and focus
     * handler branches on it.
     */
    private var mode = 1
    /**
     * Built lazily on the first suggestion list and reused afterwards, so the adapter and popup
     * are created together exactly once.
     */
    private var mPopup: CommonPopupWindowUtils? = null
    private var mEmailSuffixAdapter: EmailSuffixAdapter? = null
    /**
     * Restored into the fields each time the screen returns to mode 1; savedPassword stays null
     * when password saving is off.
     */
    private var savedAccount: String? = null
    private var savedPassword: String? = null
    /**
     * The account the last code request was sent for, put back into the field on entering mode 2
     * while btnGetCode has not finished its send.
     */
    private var pendingAccount: String? = null
    /**
     * False until the config reports user_email_code == 1; it drives the code row's visibility,
     * the button's enabled state and the code check in validateInputs.
     */
    private var emailCodeRequired = false
    /**
     * Replaced from the config response; while it is empty, showEmailSuffixes returns at once and
     * no popup appears.
     */
    private var mEmailSuffixes = mutableListOf<String>()

    override fun getLayoutId() = R.layout.activity_hw_login

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
    }

    override fun init() {
        val str = getString(R.string.by_logging_in_you_have_agreed)
        val strFormat = String.format(
            str,
            ApiUrl.App.agreementUrl(),
            ApiUrl.App.privacyUrl()
        )
        // The agreement text is HTML carrying the agreement and privacy URLs; URLSpanUtil then
        // recolors those links and sends taps to openWebPage instead of an external browser.
        binding.cbCheck.text = Html.fromHtml(strFormat)
        binding.cbCheck.isChecked = false
        URLSpanUtil.process(binding.cbCheck, Color.parseColor("#165DFF"), false
        ) { url: String? ->
            openWebPage(
                url
            )
        }
        MjUtils.hideForChannel(mActivity, binding.cbCheck)
        initListener()

        // One stored flag decides both the checkbox state and whether the last password is
        // restored below.
        val isSavePassword = SharedPreferMagic.getInstance().isSavePasswurd()
        binding.cbSavePassword.isChecked = isSavePassword

        savedAccount = SharedPreferMagic.getInstance().getLastLoginName()
        binding.etAccount.setText(savedAccount)
        if (isSavePassword) {
            savedPassword = SharedPreferMagic.getInstance().getLastLoginPasswurd()
            binding.etPassword.setText(savedPassword)
        }

        // `mode` is still 1 here, so in practice only the SMS-login config flag decides
        // visibility.
        binding.tvSmsLogin.visibility = if (mode != 1 || !ConfigsMagic.getInstance().isSmsLogin()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        updateLoginButton()
        // A first-time user lands in registration mode; toggleLoginMode also re-evaluates the
        // button, so the earlier updateLoginButton result is replaced.
        if (!SharedPreferMagic.getInstance().isHwHaveLoggedIn()) {
            if (mode == 1) {
                toggleLoginMode()
            }
        }
        // Asynchronous: until the response arrives there are no suggestions and a code is not
        // required.
        loadEmailSuffixConfig()
    }

    override fun initData2() {}

    private fun initListener() {
        binding.ivBack.setOnClickListener { view: View? -> onBackClick(view) }
        binding.tvChangeMode.setOnClickListener { view: View? -> onToggleModeClick(view) }
        binding.btnLogin.setOnClickListener { view: View? -> onLoginButtonClick(view) }
        binding.tvSmsLogin.setOnClickListener { view: View? -> onSmsLoginClick(view) }
        binding.btnForgotPassword.setOnClickListener { view: View? ->
            onForgotPasswordClick(
                view
            )
        }
        // The lambda is the button's send action; sendVerificationCode returns an empty Observable
        // when the account is blank, so the button receives no value in that case.
        binding.btnGetCode.init(this, 60) { beanEmpty: Any? ->
            sendVerificationCode(
                beanEmpty
            )
        }
        setAccountListeners()
        // etAccount ends up with two watchers: one from setAccountListeners for suggestions and
        // this one for button enablement.
        binding.etAccount.addTextChangedListener( createInputWatcher())
        binding.etCode.addTextChangedListener(createInputWatcher())
        binding.etPassword.addTextChangedListener(createInputWatcher())
        binding.etPasswordAgain.addTextChangedListener(createInputWatcher())
    }

    private fun setAccountListeners() {
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Suggestions exist only in registration mode; clearing the field closes any open
                // popup.
                if (mode == 2) {
                    val input = s.toString()
                    if (input.isNotEmpty()) {
                        showEmailSuffixes(input)
                    } else {
                        mPopup?.dismiss()
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.etAccount.setOnFocusChangeListener { view, hasFocus ->
            onAccountFocusChange(view, hasFocus)
        }
    }

    /**
     * A fresh watcher per field, each doing nothing but re-evaluating the button.
     */
    private fun createInputWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateLoginButton()
            }

            override fun afterTextChanged(s: android.text.Editable?) {}
        }
    }

    private fun updateLoginButton() {
        val account = getTextValue(binding.etAccount)
        val verificationCode = getTextValue(binding.etCode)
        val password = getTextValue(binding.etPassword)
        val passwordAgain = getTextValue(binding.etPasswordAgain)
        binding.btnLogin.isEnabled = if (mode == 1) {
            !account.isEmpty() && !password.isEmpty()
        } else {
            if (account.isEmpty()) {
                false
            } else {
                !(emailCodeRequired && verificationCode.isEmpty()) &&
                        !(password.isEmpty() || passwordAgain.isEmpty())
            }
        }
    }

    /**
     * Losing focus, or gaining it in mode 1, closes the popup; in mode 2 focus reopens it for the
     * current text.
     */
    private fun onAccountFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus && mode == 2) {
            showEmailSuffixes(getTextValue(binding.etAccount))
        } else {
            mPopup?.dismiss()
        }
    }

    private fun toggleLoginMode() {
        // Flip first, then rebuild the fields, labels and row visibility for the new mode.
        mode = if (mode == 1) 2 else 1
        when (mode) {
            1 -> {
                binding.etAccount.setText(savedAccount)
                binding.etPassword.setText(savedPassword)
                binding.tvChangeMode.text = getString(R.string.account_registration)
                binding.tvTitle.text = getString(R.string.user_login)
                binding.ivAccount.setImageResource(R.mipmap.ic_login_user)
                binding.etAccount.setHint(getString(R.string.please_input_user_account))
                binding.llVerificationCode.visibility = View.GONE
                binding.llLoginAbout.visibility = View.VISIBLE
                binding.llPassWordAgain.visibility = View.GONE
                binding.btnLogin.text = getString(R.string.login)
                binding.tvSmsLogin.visibility = if (ConfigsMagic.getInstance().isSmsLogin()) View.VISIBLE else View.GONE
                // Dismissed so a list opened in registration mode does not remain over the login
                // form.
                mPopup?.dismiss()
            }

            2 -> {
                // Clears the restored login name so registration starts blank, while keeping
                // anything the user typed.
                if (savedAccount == getTextValue(binding.etAccount)) {
                    binding.etAccount.setText("")
                }
                // Restores the account a code was already sent to, so the running send and the
                // field stay in agreement.
                if (!binding.btnGetCode.isEndSend()) {
                    binding.etAccount.setText(pendingAccount)
                }
                // Code and both password fields are always cleared on entering registration.
                binding.etCode.setText("")
                binding.etPassword.setText("")
                binding.etPasswordAgain.setText("")
                binding.tvChangeMode.text = getString(R.string.user_login)
                binding.tvTitle.text = getString(R.string.account_registration)
                binding.ivAccount.setImageResource(R.mipmap.ic_login_mailbox)
                binding.etAccount.setHint(getString(R.string.please_enter_your_mobile_mailbox))
                // Depends on the config response; if it has not arrived yet, loadEmailSuffixConfig
                // updates the row later.
                binding.llVerificationCode.visibility = if (emailCodeRequired) View.VISIBLE else View.GONE
                binding.llLoginAbout.visibility = View.GONE
                binding.llPassWordAgain.visibility = View.VISIBLE
                binding.btnLogin.text = getString(R.string.register)
                binding.tvSmsLogin.visibility = View.GONE
            }
        }
        updateLoginButton()
        // Moving focus to the container takes it off etAccount, which also closes the popup
        // through the focus listener.
        binding.llContent.requestFocus()
        IMUtils.hideSoftInputFromView(mActivity, binding.etAccount)
    }

    private fun onBackClick(view: View?) {
        // Every click handler here uses the same ViewUtil.isDoubleClick guard against rapid
        // repeated taps.
        if (!ViewUtil.isDoubleClick()) {
            onBackPressed()
        }
    }

    private fun onToggleModeClick(view: View?) {
        if (!ViewUtil.isDoubleClick()) {
            toggleLoginMode()
        }
    }

    private fun onLoginButtonClick(view: View?) {
        if (!ViewUtil.isDoubleClick()) {
            when (mode) {
                1 -> login()
                2 -> register()
            }
        }
    }

    private fun onSmsLoginClick(view: View?) {
        if (!ViewUtil.isDoubleClick()) {
            ActivityUtils.startActivityForResult(
                this,
                LoginVerifyCodeActivity::class.java,
                1001
            )
            // This screen closes right after starting the code-login screen, so it does not stay
            // under it.
            finish()
        }
    }

    private fun onForgotPasswordClick(view: View?) {
        if (!ViewUtil.isDoubleClick()) {
            ActionUtils.openPasswordReset(mActivity, "")
        }
    }

    /**
     * Focus moves to the code field first. A blank account sends it back, with a transparent error
     * icon, and returns an empty Observable so btnGetCode gets no value. Otherwise the
     * request is sent and true is emitted.
     */
    private fun sendVerificationCode(beanEmpty: Any?): ObservableSource<Boolean> {
        val account = getTextValue(binding.etAccount)
        // The code field is made focusable before requesting focus so the request is not ignored.
        binding.etCode.setFocusable(true)
        binding.etCode.setFocusableInTouchMode(true)
        binding.etCode.requestFocus()
        if (isEmptyText(account)) {
            // A blank account takes focus back and shows the error with a transparent icon, so
            // only the message is visible.
            binding.etAccount.requestFocus()
            binding.etAccount.setError(
                getString(R.string.please_enter_your_mobile_mailbox),
                ColorDrawable(Color.TRANSPARENT)
            )
            return Observable.empty()
        }
        // Remembered so toggleLoginMode can put it back after a switch to login and back.
        pendingAccount = account
        AppUtils.sendSmsCode(
            mActivity,
            getTextValue(binding.etAccount),
            "",
            "2",
            binding.btnGetCode
        )
        return Observable.just(true)
    }

    private fun login() {
        // Login checks only these three views, in this order; the first failure stops the check.
        val inputViews = arrayOf<View>(binding.etAccount, binding.etPassword, binding.cbCheck)
        if (validateInputs(*inputViews)) {
            val account = getTextValue(binding.etAccount)
            val password = getTextValue(binding.etPassword)
            // The save-password choice is passed along with the credentials; the listener receives
            // the same account and password values.
            UserMagic.getInstance().loginWithAccount(
                mActivity,
                account,
                password,
                binding.cbSavePassword.isChecked,
                HwLoginClickLoginListener(account, password, this)
            )
        }
    }

    /**
     * Views are checked in the order given, and the first failure sets an error on that view and
     * returns false; views not passed are never checked. Example: "12345" as password fails the
     * length rule, and an empty code passes when emailCodeRequired is false.
     */
    private fun validateInputs(vararg views: View): Boolean {
        for (view in views) {
            when (view) {
                binding.etAccount -> {
                    val account = getTextValue(binding.etAccount)
                    if (account.isEmpty()) {
                        binding.etAccount.setError(getString(R.string.enter_one_user_name))
                        return false
                    }
                }

                binding.etCode -> {
                    val code = getTextValue(binding.etCode)
                    if (code.isEmpty() && emailCodeRequired) {
                        binding.etCode.setError(getString(R.string.security_code))
                        return false
                    }
                }

                binding.etPassword -> {
                    val password = getTextValue(binding.etPassword)
                    if (password.isEmpty()) {
                        binding.etPassword.setError(getString(R.string.please_input_a_password))
                        return false
                    } else if (password.length < 6) {
                        binding.etPassword.requestFocus()
                        binding.etPassword.setError(getString(R.string.the_password_cannot_be_less_than_6_digits))
                        return false
                    }
                }

                binding.etPasswordAgain -> {
                    val passwordAgain = getTextValue(binding.etPasswordAgain)
                    val password = binding.etPassword.text.toString()
                    if (passwordAgain.isEmpty()) {
                        binding.etPasswordAgain.setError(getString(R.string.please_input_a_password))
                        return false
                    } else if (passwordAgain != password) {
                        binding.etPasswordAgain.requestFocus()
                        binding.etPasswordAgain.setError(getString(R.string.the_two_passwords_are_inconsistent))
                        return false
                    }
                }

                binding.cbCheck -> {
                    // An unticked agreement opens the privacy dialog instead of an inline error,
                    // unless MjUtils.isCps2363Channel returns true.
                    if (!binding.cbCheck.isChecked && !MjUtils.isCps2363Channel(mActivity)) {
                        showPrivacyDialog()
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun showPrivacyDialog() {
        UserPrivacyDialog(mActivity).apply {
            setOnUserChoose { choose -> onPrivacyChoose(choose)  }
            show()
        }
    }

    /**
     * Accepting ticks the agreement and replays the button click, so the same login or register
     * path runs again; declining changes nothing.
     */
    private fun onPrivacyChoose(choose: Boolean) {
        if (choose) {
            binding.cbCheck.isChecked = true
            binding.btnLogin.performClick()
        }
    }

    /**
     * Registration checks all five views in this order, so an account error is reported before any
     * code or password error.
     */
    private fun register() {
        val inputViews = arrayOf<View>(
            binding.etAccount,
            binding.etCode,
            binding.etPassword,
            binding.etPasswordAgain,
            binding.cbCheck
        )
        if (validateInputs(*inputViews)) {
            val account = getTextValue(binding.etAccount)
            val password = getTextValue(binding.etPassword)
            // The code may be empty here when the config does not require it; the listener
            // receives the account and password read just above.
            UserMagic.getInstance().loginWithOther(
                this,
                getTextValue(binding.etAccount),
                getTextValue(binding.etCode),
                getTextValue(binding.etPassword),
                true,
                HwLoginClickRegisterListener(account, password, this)
            )
        }
    }

    private fun showEmailSuffixes(input: String) {
        if (mEmailSuffixes.isEmpty() || input.isEmpty()) return
        val results = when {
            input.contains("@") -> {
                val prefix = input.substringBefore("@")
                val suffix = input.substringAfter("@")
                if (prefix.isNotEmpty()) {
                    mEmailSuffixes
                        .filter { it.startsWith(suffix, ignoreCase = true) }
                        .map { "$prefix@$it" }
                } else emptyList()
            }

            else -> mEmailSuffixes.map { "$input@$it" }
        }

        if (results.isNotEmpty()) {
            showSuffixPopup(results)
        } else {
            mPopup?.dismiss()
        }
    }

    private fun loadEmailSuffixConfig() {
        // A failed request is ignored, leaving the empty suffix list and codes not required.
        HttpApi.getInstance().getEmailSuffixInfo(this, object : ResponseListener<BeanEmailSuffix?>() {
            override fun onOk(bean: BeanEmailSuffix?) {
                bean?.data?.let { data ->
                    data.email_suffix?.let { mEmailSuffixes = it.toMutableList() }
                    // Any value other than 1, including a missing one, turns the code requirement
                    // off.
                    emailCodeRequired = data.user_email_code == 1
                    binding.llVerificationCode.apply {
                        // Applied at once in case the user is already in registration mode.
                        visibility = if (emailCodeRequired && mode == 2) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {}
        })
    }

    /**
     * The first call builds the adapter and popup; later calls only refresh the items and show the
     * popup if it is hidden.
     */
    private fun showSuffixPopup(items: List<String>) {
        if (mPopup == null) {
            // Tapping a suggestion fills the account field, moves focus to the next empty
            // registration field and closes the list.
            mEmailSuffixAdapter = EmailSuffixAdapter(mActivity) { item ->
                binding.etAccount.setText(item)
                focusFirstInvalidField()
                mPopup?.dismiss()
            }.apply {
                setEnableFooter(false)
            }
            mPopup = CommonPopupWindowUtils.Builder(mActivity)
                .setHeight(0)
                .setLayoutId(R.layout.layout_email_popup_recycleview)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimAmount(1f)
                .setViewInterface { view: View, layoutResId: Int ->
                    setupSuffixList(
                        view,
                        layoutResId
                    )
                }
                .build()
            // A non-focusable popup leaves typing in the account field while the list is shown.
            mPopup?.isFocusable = false
            mPopup?.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        }

        // The adapter receives the current text along with the new items.
        mEmailSuffixAdapter?.currentInput = getTextValue(binding.etAccount)
        mEmailSuffixAdapter?.addItems(items, true)

        mPopup?.apply {
            if (!isShowing) {
                // Anchored under the account row and shown only when hidden, so each keystroke
                // updates the list without reopening it.
                showAsDropDown(binding.llAccount)
            }
        }
    }

    /**
     * Called when the popup inflates its layout, after mEmailSuffixAdapter has been assigned, so
     * the list binds to that adapter.
     */
    private fun setupSuffixList(view: View, layoutResId: Int) {
        view.findViewById<RecyclerView>(R.id.mRecyclerView).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mEmailSuffixAdapter
        }
    }

    private fun focusFirstInvalidField() {
        // Used only after picking a suggestion; fields are visited in form order, and the code
        // field counts only when its row is visible.
        if (mode != 2) return
        // 检查验证码
        if (binding.llVerificationCode.visibility == View.VISIBLE
            && getTextValue(binding.etCode).isEmpty()
        ) {
            binding.etCode.requestFocus()
            KeyboardUtils.showSoftInput(binding.etCode)
            return
        }
        // 检查密码
        if (getTextValue(binding.etPassword).isEmpty()) {
            binding.etPassword.requestFocus()
            KeyboardUtils.showSoftInput(binding.etPassword)
            return
        }
        // 检查重复密码
        if (getTextValue(binding.etPasswordAgain).isEmpty()) {
            binding.etPasswordAgain.requestFocus()
            KeyboardUtils.showSoftInput(binding.etPasswordAgain)
            return
        }
        // 全部通过则关闭键盘
        KeyboardUtils.hideSoftInput(window)
        binding.llContent.requestFocus()
    }

    /**
     * Runs for every close, including the one in onSmsLoginClick, so the keyboard and popup are
     * gone before the screen finishes.
     */
    override fun finish() {
        KeyboardUtils.hideSoftInput(mActivity)
        mPopup?.dismiss()
        super.finish()
    }

    /**
     * Agreement and privacy links open inside the app's web view screen.
     */
    private fun openWebPage(url: String?) {
        WebViewActivity.start(mActivity, url)
    }
}
