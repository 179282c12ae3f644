/*
 * Shows the "mine" tab: the current user's name, avatar and collection and like counts, plus rows
 * for profile, collection, likes, agreement, privacy, about, account closing and logout. Taps on
 * the header, collection and likes rows are throttled to one per second by RxView. The other rows
 * drop rapid repeats through FastClickUtils. Rows that need an account send a logged-out user to
 * LoginActivity instead. onResume redraws the header through updateLoginState and, only when
 * logged in, calls loadMineData to fill the counts. Logout goes through a confirmation dialog that
 * logs out, posts bus events and redraws the header.
 */
package com.a3733.gamebox.vest.vest2411.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.FastClickUtils
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.R
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.FragmentMain2411MineBinding
import com.a3733.gamebox.magic.UmengMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.account.MyProfileActivity
import com.a3733.gamebox.ui.etc.AboutUsActivity
import com.a3733.gamebox.ui.etc.CloseAccountActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.vest.vest2411.bean.J2411MineData
import com.a3733.gamebox.vest.vest2411.ui.activity.Vest2411CollectLikeActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * desc: 我的
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class Main2411MineFragment : BaseVBFragment<FragmentMain2411MineBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_main2411_mine

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        initListener()
    }

    /**
     * Called from initViews, so the binding already exists. The returned subscriptions are not
     * kept, so they last as long as the views that emit the clicks.
     */
    fun initListener() {
        RxView.clicks(binding.llHead).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(::openProfile)
        RxView.clicks(binding.llCollect).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(::openCollect)
        RxView.clicks(binding.llPraise).throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe(::openPraise)
        binding.agreement.setOnClickListener(::openAgreement)
        binding.privacy.setOnClickListener(::openPrivacy)
        binding.about.setOnClickListener(::openAbout)
        binding.cancelAccount.setOnClickListener(::openCloseAccount)
        binding.outLogin.setOnClickListener(::confirmLogout)
    }

    /**
     * The parameter is the unused click emission from RxView. Profile opens only when logged in.
     */
    private fun openProfile(o: Any?) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(mActivity)
            return
        }
        ActivityUtils.startActivity(mActivity, MyProfileActivity::class.java)
    }

    private fun openCollect(o: Any?) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(mActivity)
            return
        }
        // The same activity is opened by openPraise; the only difference is the second argument, 0
        // here and 1 there.
        Vest2411CollectLikeActivity.start(mActivity, 0)
    }

    private fun openPraise(o: Any?) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(mActivity)
            return
        }
        Vest2411CollectLikeActivity.start(mActivity, 1)
    }

    private fun openAgreement(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        WebViewActivity.start(mActivity, ApiUrl.App.agreementUrl())
    }

    private fun openPrivacy(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        WebViewActivity.start(mActivity, ApiUrl.App.privacyUrl())
    }

    private fun openAbout(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        ActivityUtils.startActivity(mActivity, AboutUsActivity::class.java)
    }

    /**
     * The fast-click check runs before the login check, so a rapid second tap is dropped even when
     * it would have led to the login screen.
     */
    private fun openCloseAccount(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(mActivity)
            return
        }
        ActivityUtils.startActivity(mActivity, CloseAccountActivity::class.java)
    }

    /**
     * 登出操作
     */
    private fun confirmLogout(view: View) {
        if (FastClickUtils.isFastClick()) {
            return
        }

        //显示一个警告框
        val dialog = NewCommonDialog.create(
            mActivity,
            "温馨提示",
            "确认退出登录？",
            { dialog, texViewCancel ->
                texViewCancel.text = mActivity.getString(R.string.cancel)
                texViewCancel.setTextColor(Color.parseColor("#bf999999"))
                // The cancel button only dismisses the dialog and leaves the login state
                // untouched.
                RxView.clicks(texViewCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe { aVoid: Any? -> dialog.dismiss() }
            },
            { dialog, texViewConfirm ->
                texViewConfirm?.text = mActivity.getString(R.string.logout)
                texViewConfirm?.setTextColor(mActivity.resources.getColor(R.color.color_0AC6C6))
                RxView.clicks(texViewConfirm!!).throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {_ ->
                    UmengMagic.getInstance().onEvent(mActivity, "logout")
                    // The block passed to logout posts the bus events. updateLoginState and
                    // dismiss run right after logout is called, not inside that block, so the
                    // header is redrawn from whatever isLoggedIn reports at that moment.
                    UserMagic.getInstance().logout {
                        RxBus.getDefault().post("float_image_certification_hide") //隐藏实名认证浮窗
                        RxBus.getDefault().post("float_image_first_coupon_show") //显示首次领券浮窗
                        RxBus.getDefault().post("float_image_user_regression_hide") //隐藏用户回归浮窗
                        // LogoutEvent is posted after the three float-image strings, so listeners
                        // for it see those posts first.
                        RxBus.getDefault().post(LogoutEvent())
                    }
                    updateLoginState()
                    dialog.dismiss()
                }
            }
        )
        // The safe call means nothing is shown if create returned null.
        dialog?.show()
    }

    /**
     * Redrawing on every resume picks up a login or logout done in another activity. When logged
     * out, counts are not fetched, and showNoLoginState has already set them to "-".
     */
    override fun onResume() {
        super.onResume()
        updateLoginState()
        if (UserMagic.getInstance().isLoggedIn()) {
            loadMineData()
        }
    }

    /**
     * If getCurrentUser returns null, the header falls back to the logged-out look even when
     * isLoggedIn was true.
     */
    fun showLoginState() {
        val user: BeanUser = UserMagic.getInstance().getCurrentUser() ?: run {
            showNoLoginState()
            return
        }
        binding.userName.text = user.nickname
        GlideUtils.loadUrlWithPlaceholder(mActivity, user.avatar, binding.userImage, 0)
        binding.outLogin.visibility = View.VISIBLE
        binding.cancelAccount.visibility = View.VISIBLE
        // Removes the arrow that showNoLoginState puts to the right of the name.
        binding.userName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Resets every header element, including both counts, so a previous user's name, avatar and
     * numbers do not remain after logout.
     */
    fun showNoLoginState() {
        binding.userName.text = ""
        binding.userImage.setImageResource(R.mipmap.ic_2411_my_user_img)
        binding.outLogin.visibility = View.GONE
        binding.cancelAccount.visibility = View.GONE
        val drawable = mActivity.resources.getDrawable(R.mipmap.ic_2411_mine_login_arrow)
        binding.userName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)

        binding.tvCollectCount.text = "-"
        binding.tvPraiseCount.text = "-"
    }

    fun updateLoginState() {
        if (UserMagic.getInstance().isLoggedIn()) {
            showLoginState()
        } else {
            showNoLoginState()
        }
    }

    /**
     * The counts change only when both the response and its inner data are non-null. A null result
     * or an onNg failure leaves them at "-" or their earlier values.
     */
    fun loadMineData() {
        HttpApi.getInstance().loadMyAccount(mActivity, object : ResponseListener<J2411MineData>() {
            override fun onOk(data: J2411MineData?) {
                if (data == null) {
                    return
                }
                val mineData: J2411MineData.Data? = data.data
                if (mineData == null) {
                    return
                }
                binding.tvCollectCount.text = mineData.collectionCount
                binding.tvPraiseCount.text = mineData.likeCount

            }

            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }
}
