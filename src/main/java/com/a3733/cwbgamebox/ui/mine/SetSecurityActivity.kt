/*
 * Screen where the user picks a security question and enters its answer. onCreate wires the OK
 * button, throttled to one click per 1000 ms, to submitSecurityQuestion. That method hides the
 * keyboard, checks that a question is selected and an answer entered, and sends both through
 * HttpApi while a progress dialog shows. On success it marks security as enabled on UserMagic,
 * toasts the server message and closes; on failure it only dismisses the dialog.
 */
package com.a3733.cwbgamebox.ui.mine

import android.os.Bundle
import android.view.View
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivitySetSecurityBinding
import com.a3733.gamebox.magic.UserMagic
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class SetSecurityActivity : BaseVBActivity<ActivitySetSecurityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_set_security

    override fun initData2() {

    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setTitleText(getString(R.string.set_security))
        setToolbarLineViewVisibility(View.GONE)
    }



    /**
     * Returns early, with a toast when no question is selected or an inline error when the answer
     * is blank; no request is sent in either case.
     */
    private fun submitSecurityQuestion() {
        KeyboardUtils.hideSoftInput(selfActivity)

        val questionId = binding.SecurityView.miv.select?.id
        if (questionId == null || questionId.length == 0) {
            ToastUtils.show(selfActivity, getString(R.string.please_select_question))
            return
        }

        var myitBo = getTextValue(binding.SecurityView.etMyitbo)
        if (myitBo.isNullOrEmpty()) {
            binding.SecurityView.etMyitbo.requestFocus()
            binding.SecurityView.etMyitbo.setError(getString(R.string.please_enter_a_my_it_bo))
            return
        }

        ProgressDialogUtils.show(selfActivity)
        HttpApi.getInstance().setSecurityQuestion(selfActivity, questionId, myitBo, object : ResponseListener<JBeanBase>() {

            // A failure only removes the progress dialog, leaving the screen open with the entered
            // answer.
            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.dismiss()
            }

            override fun onOk(bean: JBeanBase?) {
                ProgressDialogUtils.dismiss()
                // The security state is recorded on UserMagic before the screen closes, so
                // isSecurityEnabled checks made elsewhere in the app can see it.
                UserMagic.getInstance().markSecurityEnabled()
                ToastUtils.show(selfActivity, bean?.msg)
                finish()
            }
        })
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        RxView.clicks(binding.btnOk)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                submitSecurityQuestion()
            }

    }
}
