/*
 * A centred dialog that binds a phone number: the user picks a country code, requests a
 * verification code through AppUtils.requestVerifyCodeWithVoice and submits the number and code
 * with HttpApi.bindPhone. countryCode starts at 86 and is replaced by the CountryCodeActivity
 * result. It is sent with both the code request and the bind call. Construction calls initView
 * before bindClicks since the click handlers use binding. A reply whose code is positive saves the
 * country code and number for the local user, reports true and closes the dialog. A failed request
 * or a non-positive code reports false and keeps the dialog open.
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
import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.DialogBindMobileBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.CountryCodeActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.jk.MyTextWatcher
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class BindMobileDialog(
    val mActivity: Activity,
    private val onResultListener: (Boolean) -> Unit
) : Dialog(mActivity, R.style.DialogStyleCenter) {

    /**
     * Replaced only when CountryCodeActivity returns a non-null item; read at the moment each
     * request is sent.
     */
    private var countryCode = 86

    lateinit var binding: DialogBindMobileBinding

    init {
        initView()
        bindClicks()
    }

    fun getString(tv: TextView): String {
        return tv.text.toString().trim()
    }

    @SuppressLint("CheckResult", "SetTextI18n")
    fun bindClicks() {
        // Hides the keyboard before opening the country picker; a null result leaves countryCode
        // and its label unchanged.
        RxView.clicks(binding.llCountryArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            IMUtils.hideSoftInputFromView(mActivity, binding.edtPhone)
            CountryCodeActivity.start(mActivity) { item ->
                item?.let {
                    countryCode = item.countryCode
                    // For example, picking an item with countryCode 44 sets the label to "+44".
                    binding.tvCountryCode.text = "+$countryCode"
                }
            }
        }

        // Throttled to one clear per second, while the other buttons use 500 ms windows.
        RxView.clicks(binding.btnDeletePhone).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            binding.edtPhone.setText("")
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
            R.layout.dialog_bind_mobile, null, false
        )
        setContentView(binding.root)

        setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = window
        val lp = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        // Same sizing as the email dialog: if dpToPx(40f) returns 120, a 1080-pixel screen gives a
        // 960-pixel width.
        lp?.width = context.resources.displayMetrics.widthPixels - DisplayUtils.dpToPx(40f)
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        binding.edtPhone.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                binding.btnDeletePhone.visibility = if (TextUtils.isEmpty(s.toString())) View.GONE else View.VISIBLE
            }
        })
        // The lambda returns Observable.empty() without any request when the trimmed phone is
        // blank, and Observable.just(true) once the code request has been made.
        binding.btnGetCode.init(mActivity, 60) {
            val phone: String = getString(binding.edtPhone)
            if (TextUtils.isEmpty(phone)) {
                binding.edtPhone.requestFocus()
                binding.edtPhone.setError(mActivity.getString(R.string.please_enter_your_mobile_number), ColorDrawable(Color.TRANSPARENT))
                return@init Observable.empty()
            }
            // Passes the current countryCode as a string, so a country picked after this call
            // changes what bindPhone sends but not this request.
            AppUtils.requestVerifyCodeWithVoice(mActivity,phone, "5", countryCode.toString(), binding.btnGetCode)
            Observable.just(true)
        }
    }

    fun submit() {
        // Checks stop at the first blank field: the phone number first, then the code, each
        // focused and marked with an error.
        if (isEmpty(getString(binding.edtPhone))) {
            binding.edtPhone.requestFocus()
            binding.edtPhone.setError(mActivity.getString(R.string.please_enter_your_mobile_number), ColorDrawable(Color.TRANSPARENT))
            return
        }

        if (isEmpty(getString(binding.edtCode))) {
            binding.edtCode.requestFocus()
            binding.edtCode.setError(mActivity.getString(R.string.security_code))
            return
        }

        val phone = getString(binding.edtPhone)
        val code = getString(binding.edtCode)
        bindMobile(phone, code)
    }

    /**
     * Both callbacks dismiss the progress dialog before anything else, so it closes whether the
     * bind succeeds or fails.
     */
    fun bindMobile(phone: String, code: String) {
        ProgressDialogUtils.show(mActivity)
        HttpApi.getInstance().bindPhone(
            phone, code, countryCode.toString(),
            mActivity,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String) {
                    ProgressDialogUtils.dismiss()
                    onResultListener(false)
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    // A null bean closes only the progress dialog; neither the listener nor
                    // dismiss runs.
                    bean?.let {
                        ToastUtils.show(mActivity, it.msg)
                        // onOk alone is not treated as success: the toast always shows the server
                        // message, but a code of 0 or below reports false and keeps the dialog
                        // open.
                        if (it.code > 0) {
                            UserMagic.getInstance().updateCountryCode(countryCode)
                            // The mobile number is written through userDao only when a current
                            // user exists, while the country code is saved in either case.
                            UserMagic.getInstance().currentUser?.let { user -> user.mobile = phone; UserMagic.getInstance().userDao.update(user) }
                            onResultListener(true)
                            dismiss()
                        } else {
                            onResultListener(false)
                        }
                    }
                }
            })
    }
}
