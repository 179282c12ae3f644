/*
 * Builds the account page: a header that shows the current user's nickname and avatar (or a blank
 * name and default image), rows that open other screens, a cache-size row and a logout button.
 * Each tap handler stops repeated taps in one of two ways: RxView throttling that keeps the first
 * click in each 1000 ms window, or an early return when FastClickUtils reports a fast click. The
 * header and logout button are redrawn by updateLoginState on every onResume and right after
 * logout. The cache size is read once in initView and again after the cache is cleared.
 */
package com.a3733.gamebox.vest.vest24112.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.util.FileUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.R
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentMain24112MineBinding
import com.a3733.gamebox.magic.UmengMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.account.MyProfileActivity
import com.a3733.gamebox.ui.etc.AboutUsActivity
import com.a3733.gamebox.ui.etc.AccountSafeActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

// 我的
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main24112MineFragment : BaseVBFragment<FragmentMain24112MineBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_main24112_mine

    /**
     * Only the cache size is filled in here; the login header is drawn by onResume, so it is also
     * refreshed when returning from the login or profile screens.
     */
    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        updateCacheSize()
        initListener()
    }

    fun initListener() {
        RxView.clicks(binding.llHead)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // A logged-out user tapping the header is sent to login instead of the profile
                // screen.
                if (!UserMagic.getInstance().isLoggedIn) {
                    LoginActivity.start(mActivity)
                    return@subscribe
                }
                ActivityUtils.startActivity(
                    mActivity,
                    MyProfileActivity::class.java
                )
            }

        binding.itemMyGame.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            ActivityUtils.startActivity(
                mActivity,
                AppManagerActivity::class.java
            )
        }
        binding.accountSafe.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // Account security uses the same login gate as the header, after the fast-click check.
            if (!UserMagic.getInstance().isLoggedIn) {
                LoginActivity.start(mActivity)
                return@setOnClickListener
            }
            ActivityUtils.startActivity(
                mActivity,
                AccountSafeActivity::class.java
            )
        }
        binding.agreement.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            WebViewActivity.start(mActivity, ApiUrl.App.agreementUrl())
        }
        binding.privacy.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            WebViewActivity.start(mActivity, ApiUrl.App.privacyUrl());
        }
        binding.about.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            ActivityUtils.startActivity(
                mActivity,
                AboutUsActivity::class.java
            )
        }
        binding.flClearCache.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // The cache is cleared inside the dialog's listener, and the size text is re-read
            // right after clearCache returns, so the row shows the size after clearing.
            AlertDialogUtils.showMessageWithListener(
                mActivity,
                getString(R.string.ok_to_clear_the_cache)
            )
            { dialogInterface, i ->
                ProgressDialogUtils.show(mActivity)
                FileUtils.clearCache(mActivity)
                updateCacheSize()
                ProgressDialogUtils.dismiss()
            }
        }
        binding.outLogin.setOnClickListener {
            if (FastClickUtils.isFastClick()) return@setOnClickListener
            // create takes two setup lambdas, one for the cancel view and one for the confirm
            // view; each sets its text and colour and attaches its own throttled click handler.
            NewCommonDialog.create(mActivity, "温馨提示", "确认退出登录？", { newCommonDialog, tvCancel ->
                tvCancel?.text = mActivity.getString(R.string.cancel)
                tvCancel.setTextColor(Color.parseColor("#bf999999"))
                RxView.clicks(tvCancel)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        newCommonDialog.dismiss()
                    }
            }) { newCommonDialog, tvOk ->
                tvOk?.text = mActivity.getString(R.string.logout)
                tvOk?.setTextColor(mActivity.resources.getColor(R.color.color_FF4069))
                RxView.clicks(tvOk!!)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // The analytics event is sent before logout is called.
                        UmengMagic.getInstance().onEvent(mActivity, "logout")
                        // The callback posts three string events and a LogoutEvent on the shared
                        // RxBus, so any subscribers to those events can react to the logout.
                        UserMagic.getInstance().logout {
                            RxBus.getDefault()
                                .post("float_image_certification_hide")
                            RxBus.getDefault()
                                .post("float_image_first_coupon_show")
                            RxBus.getDefault()
                                .post("float_image_user_regression_hide")
                            RxBus.getDefault().post(LogoutEvent())
                        }
                        // This runs after logout(...) returns, outside its callback, and then the
                        // dialog is closed.
                        updateLoginState()
                        newCommonDialog?.dismiss()
                    }
            }?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        updateLoginState()
    }

    fun showLoginState() {
        // If no current user object is available, the logged-out view is shown even though
        // updateLoginState chose this branch.
        val bean = UserMagic.getInstance().currentUser
        if (bean == null) {
            showNoLoginState()
            return
        }
        binding.userName.text = bean.nickname
        GlideUtils.loadUrlWithPlaceholder(mActivity, bean.avatar, binding.userImage, 0)
        // The logout button is visible only while a user is shown; showNoLoginState hides it.
        binding.outLogin.visibility = View.VISIBLE
    }

    fun showNoLoginState() {
        // Clears the name, restores the default avatar and removes the logout button, undoing each
        // change that showLoginState makes.
        binding.userName.text = ""
        binding.userImage.setImageResource(R.mipmap.ic_24112_my_user_img)
        binding.outLogin.visibility = View.GONE
    }

    fun updateLoginState() {
        if (UserMagic.getInstance().isLoggedIn) {
            showLoginState()
        } else {
            showNoLoginState()
        }
    }

    fun updateCacheSize() {
        // The size text from FileUtils is shown exactly as it is returned.
        binding.tvCacheSize.text = FileUtils.getCacheSize(mActivity)
    }

}
