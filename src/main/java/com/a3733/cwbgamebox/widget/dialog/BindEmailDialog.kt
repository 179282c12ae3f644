/*
 * A centred dialog that collects an email address and a verification code, requests the code
 * through AppUtils.sendSmsCode and submits both with HttpApi.bindEmailBasic. Construction runs
 * initView before bindClicks because the click bindings read the binding field that initView
 * assigns. On submit, the email and code fields are checked in that order. A successful reply goes
 * to onBindSuccess, which stores the email on the current user, shows a toast, reports true to
 * onResultListener and closes the dialog. A failed request reports false and leaves the dialog
 * open.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogBindEmailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BindEmailDialog(
    val mActivity: Activity,
    private val onResultListener: (Boolean) -> Unit
) : Dialog(mActivity, R.style.DialogStyleCenter) {

    /**
     * Assigned in initView; reading it earlier, as bindClicks would if it ran first, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBindEmailBinding

    init {
        initView()
        bindClicks()
    }

    /**
     * Shows the progress dialog, then posts the fields with the fixed bindType; both callbacks
     * dismiss the progress dialog first so it never stays over the form.
     */
    fun bindEmail(email: String?, code: String, question_1: String, answer_1: String) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().bindEmailBasic(
            mActivity,
            email, code, bindType, question_1, answer_1,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    onResultListener(false)
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    binding.btnGetCode.reset()

                    // A null email skips onBindSuccess, so in that case neither the listener nor
                    // dismiss is called.
                    email?.let { successEmail ->
                        onBindSuccess(successEmail, bean?.msg)
                    }
                }
            })
    }

    fun onBindSuccess(email: String, msg: String?) {
        // Falls back to the bind_success string when the server message is null or empty, so msg
        // "" shows the local text.
        val message = if (msg.isNullOrEmpty())
            mActivity.getString(R.string.bind_success) else msg

        // The stored email is updated before the listener runs, so a listener reading the user
        // already sees the new address.
        UserMagic.getInstance().updateEmail(email)
        ToastUtils.show(
            mActivity,
            message
        )
        onResultListener(true)
        dismiss()
    }

    /**
     * Returns trimmed text, so input of only spaces yields "" and counts as empty in submit and in
     * the code request.
     */
    fun getString(tv: TextView): String {
        return tv.text.toString().trim()
    }

    /**
     * Sent as an Int to bindEmailBasic and as the string "2" to sendSmsCode.
     */
    val bindType: Int
        get() = 2

    @SuppressLint("CheckResult", "SetTextI18n")
    fun bindClicks() {
        // Each click stream uses throttleFirst, so taps repeated within the window (1000 ms here,
        // 500 ms for the other buttons) run the action once.
        RxView.clicks(binding.btnDeletePhone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            binding.etEmail.setText("")
        }

        RxView.clicks(binding.ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        RxView.clicks(binding.cancelTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            dismiss()
        }

        RxView.clicks(binding.ensureTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            submit()
        }
    }

    fun isEmpty(s: String?): Boolean {
        return TextUtils.isEmpty(s)
    }

    fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mActivity),
            R.layout.dialog_bind_email, null, false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        // Width is the screen width minus 40 dp: if dpToPx(40f) returns 120, a 1080-pixel screen
        // gives a 960-pixel dialog.
        lp?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(40f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        binding.etEmail.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while the email field holds text.
                binding.btnDeletePhone.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })
        // The lambda returns Observable.empty() without requesting a code when the trimmed email
        // is blank, and Observable.just(true) after calling sendSmsCode.
        binding.btnGetCode.init(mActivity, 60) {
            val email: String = getString(binding.etEmail)
            binding.etCode.isFocusable = true
            binding.etCode.isFocusableInTouchMode = true
            binding.etCode.requestFocus()
            if (isEmpty(email)) {
                binding.etEmail.requestFocus()
                binding.etEmail.setError(mActivity.getString(R.string.please_enter_your_mobile_mailbox), ColorDrawable(Color.TRANSPARENT))
                return@init Observable.empty()
            }
            AppUtils.sendSmsCode(mActivity,getString(binding.etEmail), bindType.toString(), "11", binding.btnGetCode)
            Observable.just(true)
        }
    }

    fun submit() {
        // Validation stops at the first blank field, focusing it and setting its error; the email
        // is checked before the code.
        if (isEmpty(getString(binding.etEmail))) {
            binding.etEmail.requestFocus()
            binding.etEmail.setError(mActivity.getString(R.string.please_enter_your_mobile_mailbox), ColorDrawable(Color.TRANSPARENT))
            return
        }

        if (isEmpty(getString(binding.etCode))) {
            binding.etCode.requestFocus()
            binding.etCode.setError(mActivity.getString(R.string.security_code))
            return
        }

        val phone = getString(binding.etEmail)
        val code = getString(binding.etCode)
        // Empty strings are passed for question_1 and answer_1.
        bindEmail(phone, code, "", "")
    }
}
