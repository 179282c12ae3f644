/*
 * Handles quick sign-up: it asks the server for a generated username, shows it, and lets the user
 * copy it or fetch it again. Login validates, in order, the account, a password of at least 8
 * characters, a selected question, a non-empty answer and agreement to the terms. It then hands
 * them to UserMagic.loginWithPhone. On success it saves the credentials record and the last login
 * phone, sets RESULT_OK and finishes. Every button click is throttled so only the first tap in
 * each second is handled.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.bean.BeanQuickRegister
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.databinding.ActivityQuickRegisterBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.magic.UserRecordMagic
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.util.MjUtils
import com.a3733.gamebox.util.URLSpanUtil
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class QuickRegisterActivity : BaseVBActivity<ActivityQuickRegisterBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_quick_register

    override fun initData2() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        // fetchAccount runs after the listeners are in place, so a failed fetch can be retried by
        // tapping the empty account field.
        fetchAccount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 1002 closes this screen as well.
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            1002 -> finish()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
    }

    fun initView() {
        ActivityUtils.setLightStatusBar(mActivity, true)
        var agreementStr = getString(R.string.by_logging_in_you_have_agreed)
        // Fills the string's two format arguments with the agreement URL and the privacy URL.
        agreementStr = String.format(agreementStr, ApiUrl.App.agreementUrl(), ApiUrl.App.privacyUrl())
        // Html.fromHtml turns the anchors into URL spans. URLSpanUtil then colours them orange and
        // opens each one in WebViewActivity.
        binding.layoutAgree.cbCheck.text = Html.fromHtml(agreementStr)
        // Starts unchecked, so the terms must be accepted before login.
        binding.layoutAgree.cbCheck.isChecked = false
        URLSpanUtil.process(binding.layoutAgree.cbCheck, getColor(R.color.color_orange), false) { url: String? -> WebViewActivity.start(mActivity, url) }
    }

    fun initListener() {
        // throttleFirst passes the first click and drops others within 1000 ms. For example, taps
        // at 0 ms and 400 ms yield one handling.
        RxView.clicks(binding.tvAccount).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            var account = binding.tvAccount.text
            account = account?.toString()
            // The account is fetched again only while the field is empty, so tapping a shown
            // account does nothing.
            if (account.isNullOrEmpty()) {
                fetchAccount()
            }
        }
        RxView.clicks(binding.tvCopy).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            val account = binding.tvAccount.text.toString()
            if (account.isEmpty()) {
                ToastUtils.show(mActivity, getString(R.string.please_get_a_account))
            } else {
                MixUtils.copyTextToClipboard(mActivity, account)
                ToastUtils.show(mActivity, getString(R.string.copy_successful))
            }
        }
        RxView.clicks(binding.btnLogin).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            KeyboardUtils.hideSoftInput(this)
            val account = binding.tvAccount.text.toString()
            if (account.isEmpty()) {
                ToastUtils.show(mActivity, getString(R.string.please_get_a_account))
                return@subscribe
            }
            val psd = getTextValue(binding.etPassword)
            // The boundary is 8 characters: a 7-character password is rejected and an 8-character
            // one passes.
            if (psd.length < 8) {
                binding.etPassword.requestFocus()
                binding.etPassword.error = getString(R.string.the_new_password_cannot_be_less_than_8_digits)
                return@subscribe
            }
            // Null covers both no selection and a selected item without an id.
            val checkedQuestion = binding.myItBoView.miv.select?.id
            if (checkedQuestion.isNullOrEmpty()) {
                ToastUtils.show(mActivity, getString(R.string.please_select_question))
                return@subscribe
            }
            val answer = getTextValue(binding.myItBoView.etMyitbo)
            if (answer.isNullOrEmpty()) {
                binding.myItBoView.etMyitbo.requestFocus()
                binding.myItBoView.etMyitbo.error = getString(R.string.please_enter_a_my_it_bo)
                return@subscribe
            }
            // When isCps2363Channel is true, the agreement check is skipped. Otherwise the dialog
            // shows and login stops, so the user must tap login again after agreeing.
            if (!binding.layoutAgree.cbCheck.isChecked && !MjUtils.isCps2363Channel(mActivity)) {
                showPrivacyDialog()
                return@subscribe
            }
            UserMagic.getInstance()
                .loginWithPhone(mActivity, account, checkedQuestion, answer, psd, object : UserMagic.LoginListener {
                    override fun onSuccess(user: BeanUser?) {
                        UserRecordMagic.getInstance().saveRecord(account, psd, user?.avatar)
                        // A null mobile is stored as an empty string.
                        SharedPreferMagic.getInstance().setLastLoginPhone(if (user?.mobile == null) "" else user?.mobile)
                        setResult(RESULT_OK)
                        finish()
                    }

                    // A failure leaves the screen as it is and takes no action here.
                    override fun onFailure(msg: String?) {}
                })
        }
    }

    private fun fetchAccount() {
        HttpApi.getInstance().getUsername(
            mActivity,
            object : ResponseListener<BeanQuickRegister>() {
                override fun onOk(bean: BeanQuickRegister?) {
                    // A null bean or data sets empty text, which leaves the field ready for a
                    // fetch on tap.
                    binding.tvAccount.text = bean?.data?.username
                }

                // Errors are ignored, and the empty field is the only sign of them.
                override fun onNg(errCode: Int, errMsg: String?) {}
            }
        )
    }

    private fun showPrivacyDialog() {
        val privacyDialog = UserPrivacyDialog(mActivity)
        // Only an accept ticks the box, and login does not start by itself afterwards.
        privacyDialog.setOnUserChoose { result: Boolean ->
            if (result) {
                binding.layoutAgree.cbCheck.isChecked = true
            }
        }
        privacyDialog.show()
    }
}
