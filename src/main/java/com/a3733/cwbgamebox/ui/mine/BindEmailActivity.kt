/*
 * Runs the screen for binding an email to the current account, or for replacing one already bound,
 * as a small step machine. The field step picks which inputs show, which request type goes with
 * the code request and the submit, and which server call the button makes. On open, the account's
 * email picks step 3 (check old email) or step 2 (bind email). Each successful server reply either
 * moves the step forward and calls refreshView, or, on the last step, stores the email and closes
 * the screen. The text watchers and refreshView both call updateSubmitButton, so the button always
 * follows the visible fields.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import cn.melsavio.libraries.util.IMUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityBindEmailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.ViewUtil
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

import io.reactivex.Observable
import io.reactivex.ObservableSource

class BindEmailActivity : BaseVBActivity<ActivityBindEmailBinding>(){
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BindEmailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var currentUser: BeanUser? = null
    private var hasEmail = false
    private var hasSecurityQuestion: Boolean = false
    /**
     * Holds the bound email read in initData2. It is null or empty when no email is bound. Step 4
     * sends it as the old address, and refreshView shows it in step 3.
     */
    private var currentEmail: String? = null
    // 1 安全验证，2 绑定邮箱，3 校验旧邮箱，4 绑定新邮箱
    private var step = 2

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_email
    }

    /**
     * Reads account state from UserMagic. onOk handlers call it again to reload this state without
     * changing the step.
     */
    override fun initData2() {
        currentUser = UserMagic.getInstance().currentUser
        currentEmail = currentUser?.email
        hasEmail = !currentUser?.email.isNullOrEmpty()
        hasSecurityQuestion = UserMagic.getInstance().isSecurityEnabled
    }

    override fun init() {
        super.init()
        // Restyles the security question picker row. It only shows in step 1.
        binding.miv.setBackgroundResource(R.color.transparent)
        binding.miv.setPadding(
            SizeUtils.dp2px(16f),
            0,
            SizeUtils.dp2px(16f),
            0
        )
        binding.miv.icon.setVisibility(View.GONE)
        binding.miv.tvContent.text = getString(R.string.click_choose_security_question)
        binding.miv.tvContent.setTextColor(getColor(R.color.text_333))
        binding.miv.tvContent.setTextSize(14f)
        binding.miv.tvContent.paint.setFakeBoldText(true)
        binding.miv.tvContent
            .setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.mipmap.ic_my_it_bo_question), null, null, null)
        binding.miv.tvContent.compoundDrawablePadding = SizeUtils.dp2px(16f)
        // Tapping the code button calls sendCode. The 60 goes to the button's own init and is not
        // read here.
        binding.btnGetCode.init(this, 60) {
            sendCode(it)
        }
        initListener()

        // This must come after initData2 has set hasEmail. Accounts with an email start by
        // checking the old one, and the rest go straight to binding.
        step = if (hasEmail) 3 else 2

        refreshView()
    }

    private fun initListener() {
        binding.btn.setOnClickListener {
            submitForm()
        }

        binding.tvForget.setOnClickListener {
            openServiceCenter()
        }

        binding.etEmail.addTextChangedListener(newTextWatcher(binding.etEmail))
        binding.etCode.addTextChangedListener(newTextWatcher(binding.etCode))
        binding.etMyitbo.addTextChangedListener(newTextWatcher(binding.etMyitbo))
    }

    /**
     * Reads the email field and asks for a code for it. In step 3 that field is disabled and holds
     * currentEmail, so the code goes to the old address with request type 1. An empty field
     * returns an empty Observable instead of true, and no request is sent.
     */
    private fun sendCode(value: Any): ObservableSource<Boolean> {
        val email = getTextValue(binding.etEmail)

        // Moves focus to the code field first. On the empty email path, the requestFocus below
        // takes focus back to the email field.
        binding.etCode.isFocusableInTouchMode = true
        binding.etCode.isFocusable = true
        binding.etCode.requestFocus()

        if (isEmptyText(email)) {
            binding.etEmail.requestFocus()
            binding.etEmail.setError(getString(R.string.please_enter_your_mobile_mailbox), ColorDrawable(Color.TRANSPARENT))
            return Observable.empty<Boolean>()
        }

        // The request type comes from the current step, so steps 2 and 4 both send 2 here.
        AppUtils.sendSmsCode(selfActivity, email, getRequestType().toString(), getCodeType(), binding.btnGetCode)

        return Observable.just(true)
    }

    /**
     * Chooses the code type only from whether an email was bound when the screen loaded, not from
     * the current step.
     */
    private fun getCodeType(): String = if (hasEmail) "10" else "11"

    /**
     * Ignores rapid repeat taps and hides the keyboard. It then checks only the inputs for the
     * current step and sends them to one of two endpoints: steps 1 and 2 verify or bind, and steps
     * 3 and 4 replace.
     */
    private fun submitForm() {
        if (!ViewUtil.isDoubleClick()) {
            IMUtils.hideSoftInputFromView(this, binding.root)

            when(step) {
                1 -> {
                    if (!validateInputs(binding.miv, binding.etMyitbo)) return
                    val select = binding.miv.select
                    // Step 1 sends the selected question id and answer, with empty email and code.
                    submitVerification("", "", select?.id, getTextValue(binding.etMyitbo))
                }
                2 -> {
                    if (!validateInputs(binding.etEmail, binding.etCode)) return
                    submitVerification(getTextValue(binding.etEmail), getTextValue(binding.etCode), "", "")
                }
                3 -> {
                    if (!validateInputs(binding.etEmail, binding.etCode)) return
                    // Step 3 sends an empty old email, and step 4 below sends currentEmail.
                    submitReplaceEmail(getTextValue(binding.etEmail), getTextValue(binding.etCode), "")
                }
                4 -> {
                    if (!validateInputs(binding.etEmail, binding.etCode)) return
                    submitReplaceEmail(getTextValue(binding.etEmail), getTextValue(binding.etCode), currentEmail)
                }
            }
        }
    }

    /**
     * Checks the views in the order given and stops at the first empty one. Text fields get an
     * inline error, and a missing question choice gets a toast. Views not handled below pass.
     */
    private fun validateInputs(vararg views: View): Boolean {
        for (view in views) {
            when (view) {
                binding.etEmail -> {
                    val text = getTextValue(binding.etEmail)
                    if (text.isEmpty()) {
                        binding.etEmail.setError(getString(R.string.please_enter_your_mobile_mailbox))
                        return false
                    }
                }
                binding.etCode -> {
                    val text = getTextValue(binding.etCode)
                    if (text.isEmpty()) {
                        binding.etCode.setError(getString(R.string.security_code))
                        return false
                    }
                }
                binding.miv -> {
                    val select = binding.miv.select
                    if (select == null || select.id.isNullOrEmpty()) {
                        ToastUtils.show(selfActivity, getString(R.string.please_select_question))
                        return false
                    }
                }
                binding.etMyitbo -> {
                    val text = getTextValue(binding.etMyitbo)
                    if (text.isEmpty()) {
                        binding.etMyitbo.setError(getString(R.string.please_enter_a_my_it_bo))
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * One watcher per field. Each edit sets bold text when the field is not empty, then recomputes
     * the button state.
     */
    private fun newTextWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 使用扩展函数来判断是否有内容
                if (s?.isNotEmpty() == true) {  // 判断文本是否为非空
                    if (!editText.paint.isFakeBoldText) {
                        editText.paint.isFakeBoldText = true   // 非空时加粗
                    }
                } else {
                    editText.paint.isFakeBoldText = false  // 为空时不加粗
                }

                updateSubmitButton()  // 更新按钮状态
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * Step 1 enables the button only when a question with a non-empty id is chosen and an answer
     * is typed. Other steps need both email and code. For example, in step 3 with the email
     * prefilled and no code, the button stays disabled.
     */
    private fun updateSubmitButton() {
        val email = getTextValue(binding.etEmail)
        val code = getTextValue(binding.etCode)
        val myitbo = getTextValue(binding.etMyitbo)

        // 更新按钮状态
        binding.btn.isEnabled = if (step == 1) {
            val select = binding.miv.select
            !select?.id.isNullOrEmpty() && myitbo.isNotEmpty()
        } else {
            email.isNotEmpty() && code.isNotEmpty()
        }
    }

    private fun finishSelf() {
        finish()
    }

    /**
     * Hides the keyboard before closing. This also covers the delayed close after a successful
     * bind.
     */
    override fun finish() {
        IMUtils.hideSoftInputFromView(selfActivity, binding.root)
        super.finish()
    }

    private fun openServiceCenter() {
        if (!ViewUtil.isDoubleClick()) {
            ServiceCenterActivity.start(this)
        }
    }

    /**
     * Maps the step to a request type. Steps 1 and 3 give 1, steps 2 and 4 give 2, and any other
     * value gives 0.
     */
    private fun getRequestType(): Int {
        return when (step) {
            1 -> {
                1
            }

            2 -> {
                2
            }

            3 -> {
                1
            }

            4 -> {
                2
            }

            else -> 0
        }
    }

    /**
     * Shows a progress dialog and calls the basic bind endpoint with the current request type. On
     * failure, the dialog is closed and the step stays the same.
     */
    private fun submitVerification(username: String?, qcode: String, question: String?, answer: String?) {
        ProgressDialogUtils.show(this)

        HttpApi.getInstance().bindEmailBasic(
            this,
            username,
            qcode,
            getRequestType(),
            question,
            answer,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    // Resets the code button so the next step can request a new code.
                    binding.btnGetCode.reset()

                    if (step == 1) {
                        step = 2
                    } else if (step == 2) {
                        // Step 2 finishes here with the submitted email and returns before
                        // refreshView. The screen is closing, so its fields are left as they are.
                        username?.let { onBindSuccess(it, bean?.msg) }
                        return
                    } else {
                        // Any other step only reloads account data, then refreshes with the step
                        // unchanged.
                        initData2()
                    }
                    refreshView()
                }
            }
        )
    }

    /**
     * Works like submitVerification, but uses the replace endpoint for steps 3 and 4. Step 3 moves
     * to step 4, and step 4 finishes with the new email.
     */
    private fun submitReplaceEmail(email: String?, code: String?, oldEmail: String?) {
        ProgressDialogUtils.show(this)

        HttpApi.getInstance().replaceEmail(
            this,
            email,
            code,
            getRequestType(),
            oldEmail,
            object : ResponseListener<JBeanBase>() {
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                }

                override fun onOk(bean: JBeanBase?) {
                    ProgressDialogUtils.dismiss()
                    binding.btnGetCode.reset()

                    if (step == 3) {
                        step = 4
                    } else if (step == 4) {
                        email?.let { onBindSuccess(it, bean?.msg) }
                        return
                    } else {
                        initData2()
                    }
                    refreshView()
                }
            }
        )
    }

    private fun onBindSuccess(email: String, msg: String?) {
        // Uses the server message when there is one, and otherwise the default success text.
        val successMessage = if (msg.isNullOrEmpty()) getString(R.string.bind_success) else msg!!

        // 更新 UserMagic 中的邮箱
        UserMagic.getInstance().updateEmail(email)

        // 提示用户绑定成功
        ToastUtils.show(this, successMessage)

        // 延迟关闭 Activity
        binding.btn.postDelayed({
            // The 500 ms delay is posted on the button, so the toast appears before the screen
            // closes.
            finishSelf()
        }, 500)
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        // The title depends on hasEmail, so it shows whatever initData2 set before this call.
        setTitleText(getString(if (hasEmail) R.string.replace_email else R.string.bind_email))
    }

    /**
     * Rebuilds the fields for the current step. Both text fields are cleared first, which also
     * runs the watchers, and then each step fills in its own values.
     */
    private fun refreshView() {
        // If an email is already bound, step 3 locks the email field and shows that address
        // read-only. Otherwise the field stays editable.
        val isSpecialCase = !currentEmail.isNullOrEmpty()
        val enableInput = when (step) {
            3 -> {
                !isSpecialCase
            }

            else -> {
                true
            }
        }

        binding.etEmail.isFocusableInTouchMode = enableInput
        binding.etEmail.isEnabled = enableInput
        binding.etEmail.setText("")
        binding.etEmail.visibility = if (step == 1) View.GONE else View.VISIBLE
        binding.etCode.setText("")
        binding.llVerificationCode.visibility = if (step == 1) View.GONE else View.VISIBLE
        binding.miv.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.etMyitbo.visibility = if (step == 1) View.VISIBLE else View.GONE
        binding.tvForget.visibility = if (step == 1) View.VISIBLE else View.GONE

        when (step) {
            1 -> {
                binding.tvTitle.text = getString(R.string.security_verification)
                binding.btn.text = getString(R.string.next_step)
                binding.etMyitbo.setText("")
            }

            2 -> {
                // 获取焦点并弹出键盘
                binding.etEmail.requestFocus()
                IMUtils.showSoftInput(this, binding.etEmail)
                binding.etEmail.hint = getString(R.string.please_enter_your_email_address) // 自定义提示文本
                binding.tvTitle.text = getString(R.string.bind_email)
                binding.btn.text = getString(R.string.confirm_2)
            }

            3 -> {
                binding.tvTitle.text = getString(R.string.binding_mailbox_check)
                binding.etEmail.setText(currentEmail)
                binding.etEmail.hint = getString(R.string.please_enter_your_old_email_address)
                binding.btn.text = getString(R.string.next_step)
            }

            4 -> {
                // 获取焦点并弹出键盘
                binding.etEmail.requestFocus()
                IMUtils.showSoftInput(this, binding.etEmail)
                binding.tvTitle.text = getString(R.string.bind_new_mailbox)
                binding.etEmail.hint = getString(R.string.please_enter_your_new_email_address)
                binding.btn.text = getString(R.string.confirm_2)
            }
        }

        // Runs last so the button state matches the prefilled or cleared fields above.
        updateSubmitButton()
    }

}
