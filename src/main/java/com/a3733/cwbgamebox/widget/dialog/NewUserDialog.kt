/*
 * Shows a 300 dp centred pop-up whose image comes from a BeanNewUserPop.DataBean and whose accept
 * button acts according to login state. While the dialog is open it listens on RxBus for user
 * events, so finishing login elsewhere either runs action 102 and closes the dialog or fetches the
 * pop-up data again and redraws the image. The close, accept and request-failure paths all end in
 * dismiss, which also disposes that listener.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.bean.BeanNewUserPop
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.databinding.DialogNewUserBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class NewUserDialog(
    val activity: Activity,
    var data: BeanNewUserPop.DataBean?,
    val showNext: () -> Unit
) : BaseVBDialog<DialogNewUserBinding>(activity) {

    var mDisposable: Disposable? = null

    override fun getLayoutRes(): Int = R.layout.dialog_new_user

    override fun setStyle() {
        val params = window?.attributes
        params?.apply {
            gravity = Gravity.CENTER
            width = SizeUtils.dp2px(300f)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = params
    }

    /**
     * Disposing here stops later user events from reaching a closed dialog.
     */
    override fun dismiss() {
        super.dismiss()
        RxBus.disposeSafely(mDisposable)
    }

    override fun initListener() {
        // Events that arrive while logged out are ignored. For a logged-in user whose
        // isNewBackUser is false, action 102 runs and the dialog closes; otherwise the pop-up data
        // is fetched again.
        mDisposable = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe {
            if (UserMagic.getInstance().isLoggedIn) {
                if (!UserMagic.getInstance().isNewBackUser) {
                    ActionUtils.dispatchAction(activity, BeanAction(102))
                    dismiss()
                } else {
                    loadNewUserPop()
                }
            }
        }

        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            dismissOnClose()
        }
        RxView.clicks(binding.tvAccept).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onAcceptClick()
        }
    }

    override fun initView() {
        data?.run {
            image?.let { activity.apply { GlideUtils.loadUrl(this, it, binding.ivImage) } }
        }
    }

    private fun dismissOnClose() {
        dismiss()
    }

    /**
     * A tap while logged out opens the login screen and leaves the dialog open, so the RxBus
     * listener can react once login completes. When isNewBackUser is true, showNext runs before
     * the dialog closes.
     */
    private fun onAcceptClick() {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(activity)
            return
        }
        if (!UserMagic.getInstance().isNewBackUser) {
            ActionUtils.dispatchAction(activity, BeanAction(102))
            dismiss()
        } else {
            showNext()
            dismiss()
        }
    }

    fun loadNewUserPop() {
        HttpApi.getInstance().getNewUserPopUp(activity, object : ResponseListener<BeanNewUserPop>() {
            override fun onNg(errCode: Int, errMsg: String) {
                dismiss()
            }

            override fun onOk(bean: BeanNewUserPop?) {
                // A response that arrives after the dialog has closed is dropped, and a null body
                // or null data keeps the current image. A failed request closes the dialog
                // instead.
                if (isShowing && bean != null) {
                    var data = bean.data
                    if (data != null) {
                        this@NewUserDialog.data = data
                        initView()
                    }
                }
            }
        })
    }
}
