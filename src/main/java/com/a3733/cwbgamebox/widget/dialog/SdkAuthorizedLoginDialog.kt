/*
 * Shows a prompt to log in to, or switch to, an account found through the SDK, and logs in with a
 * token. The constructor picks a bottom or centered dialog style from isPortrait, and getWidth and
 * initView use the same flag to size the window and set margins and avatar size.
 * setSdkAuthorizedUserInfo stores the token and fills in the texts and member info. The throttled
 * login button calls requestLogin, which hands that stored token to UserMagic.loginWithCode and
 * closes the dialog on success, so the info must be set before login is tapped.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.bean.BeanSdkLoginCheck
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.databinding.DialogSdkAuthorizedLoginBinding
import com.a3733.gamebox.magic.UserMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

/**
 * Status codes; setSdkAuthorizedUserInfo compares only against the literal 2, the same value as
 * SDK_LOGIN_STATUS_LOGIN.
 */
const val SDK_LOGIN_STATUS_NONE = 0
const val SDK_LOGIN_STATUS_SWITCH = 1
const val SDK_LOGIN_STATUS_LOGIN = 2

/**
 * sdk授权登录弹窗
 */
@SuppressLint("CheckResult")
class SdkAuthorizedLoginDialog(
    val activity: Activity, private var isPortrait: Boolean
) :
    BaseVBDialog<DialogSdkAuthorizedLoginBinding>(
        activity,
        if (isPortrait) R.style.DialogStyleBottom else R.style.DialogStyleCenter
    ) {

    /**
     * Filled by setSdkAuthorizedUserInfo and read by requestLogin, so that setter must run before
     * a login.
     */
    private var sdkToken: String? = ""

    override fun getHorizontalMargin(): Float {
        return 0F
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_sdk_authorized_login
    }

    override fun getWidth(): Int {
        // Portrait fills the screen width; otherwise the dialog is 320 dp wide.
        return if (isPortrait) ViewGroup.LayoutParams.MATCH_PARENT else DisplayUtils.dpToPx(320F)
    }

    public override fun initListener() {
        // throttleFirst passes only the first tap in each 1000 ms window, so a double tap sends
        // one login request, not two.
        RxView.clicks(binding.tvLogin)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onLoginClick(o) }

        RxView.clicks(binding.tvCancel)
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onCancelClick(o) }
    }

    public override fun initView() {
        // Tapping outside does nothing; only cancel or a successful login closes the dialog.
        setCanceledOnTouchOutside(false)
        // Portrait uses a 72 dp avatar and larger gaps; landscape uses a 50 dp avatar and tighter
        // 15–20 dp margins.
        if (isPortrait) {
            binding.llLayout.setBackgroundResource(R.drawable.shape_white_r15_top)
            (binding.tvTips.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(28F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(36F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).width =
                DisplayUtils.dpToPx(72F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).height =
                DisplayUtils.dpToPx(72F)
            (binding.tvLogin.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(41F)
        } else {
            binding.llLayout.setBackgroundResource(R.drawable.shape_white_r16)
            (binding.tvTips.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(15F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(15F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).width =
                DisplayUtils.dpToPx(50F)
            (binding.ivAvatar.layoutParams as LinearLayout.LayoutParams).height =
                DisplayUtils.dpToPx(50F)
            (binding.tvLogin.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dpToPx(20F)
        }
    }

    fun setSdkAuthorizedUserInfo(
        data: BeanSdkLoginCheck.DataBean,
        sdkToken: String
    ) {
        this.sdkToken = sdkToken

        // Status 2 gives the "log in" wording; any other value, including SDK_LOGIN_STATUS_SWITCH,
        // gives the "switch" wording.
        binding.tvLogin.text = if (data.status == 2) "登录" else "切换"
        binding.tvTitle.text = if (data.status == 2) "是否登录至以下账号" else "是否切换至以下账号"
        binding.tvTips.text = if (data.status == 2) "系统检测到你当前已登录以下账号" else "系统检测到你当前登录账号不一致"

        data.memInfo?.let { memInfo ->
            GlideUtils.loadSquareSmall(activity, memInfo.avatar, binding.ivAvatar)
            binding.tvNickname.text = memInfo.nickname
            // Prefers the mobile number and falls back to userId, e.g. mobile "" and userId "123"
            // shows "123"; if both are empty the row is hidden.
            val account =
                if (TextUtils.isEmpty(memInfo.mobile)) memInfo.userId else memInfo.mobile
            binding.tvAccount.text = account
            binding.tvAccount.visibility =
                if (TextUtils.isEmpty(account)) View.GONE else View.VISIBLE
        }
    }

    private fun onLoginClick(o: Any) {
        requestLogin()
    }

    private fun onCancelClick(o: Any) {
        dismiss()
    }

    // 切换或登录
    fun requestLogin() {
        // The dialog closes only in onSuccess; on failure it stays open so the user can retry or
        // cancel.
        UserMagic.getInstance().loginWithCode(activity, sdkToken, object : UserMagic.LoginListener {
            override fun onSuccess(bean: BeanUser?) {
                ToastUtils.show(activity, "登录成功")
                dismiss()
            }

            override fun onFailure(msg: String?) {

            }
        })
    }
}
