/*
 * Renders the account "mine" page: a header with the current user's name, account, gold and coupon
 * counts, a row of entry views, and an SVIP card filled from the server. Each entry view's clicks
 * are throttled through RxView and sent to a companion helper with this fragment. Most helpers
 * send logged-out users to LoginActivity instead of their destination. onResume redraws the header
 * from UserMagic, and every time the fragment becomes shown the SVIP card is requested again. All
 * parts share the view binding and mActivity, so they depend on initViews having run first.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.clickEventWithLogin
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.ApiUrl
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanActionNewList
import com.a3733.gamebox.databinding.FragmentGiftVestMineBinding
import com.a3733.gamebox.databinding.ItemMyVipInfoTabBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainMySelfNewFragment
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.account.MyProfileActivity
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity
import com.a3733.gamebox.ui.etc.ServiceCenterActivity
import com.a3733.gamebox.ui.etc.SettingsActivity
import com.a3733.gamebox.ui.etc.WebViewActivity
import com.a3733.gamebox.ui.user.MyGiftActivity
import com.a3733.gamebox.ui.user.MyStarsActivity
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageHomeActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestMessageActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 礼包马甲版“我的”页面。
 */
@SuppressLint("CheckResult", "UseCompatLoadingForDrawables")
class GiftVestMineFragment : BaseVBFragment<FragmentGiftVestMineBinding>() {

    /**
     * Each helper takes the fragment only to reach mActivity. Only openSettings and
     * openServiceCenter skip the login check. In every other helper, a logged-out tap opens only
     * the login screen, and the user must tap again after logging in to reach the destination.
     */
    companion object {
        /** 资料页：未登录时先跳转登录。 */
        private fun openProfile(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                ActivityUtils.startActivity(fragment.mActivity, MyProfileActivity::class.java)
            }
        }

        private fun openSettings(fragment: GiftVestMineFragment, it: Any?) {
            ActivityUtils.startActivity(fragment.mActivity, SettingsActivity::class.java)
        }

        private fun openSuggest(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                WebViewActivity.startNoToolBar(
                    fragment.mActivity,
                    ApiUrl.WebApp.feedbackUrl(),
                    true
                )
            }
        }

        private fun openMessage(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                YsGiftVestMessageActivity.start(fragment.mActivity)
            }
        }

        private fun openGift(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                ActivityUtils.startActivity(fragment.mActivity, MyGiftActivity::class.java)
            }
        }

        /**
         * Does something only when logged out; a logged-in tap on the coin entry opens nothing.
         */
        private fun requireLoginForCoin(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            }
        }

        private fun openCoupon(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                MyCouponActivity.start(fragment.mActivity)
            }
        }

        private fun openStars(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                MyStarsActivity.start(fragment.mActivity)
            }
        }

        private fun openXiaoHaoManage(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                XiaoHaoManageHomeActivity.start(fragment.mActivity)
            }
        }

        /**
         * Behind the login check, the destination is the app help page from ActionUtils.
         */
        private fun openWechatRemind(fragment: GiftVestMineFragment, it: Any?) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(fragment.mActivity)
            } else {
                ActionUtils.openAppHelpPage(fragment.mActivity)
            }
        }

        private fun openServiceCenter(fragment: GiftVestMineFragment, it: Any?) {
            ServiceCenterActivity.start(fragment.mActivity)
        }
    }

    /**
     * Requests the modular list and renders only its first entry whose type is "svip". Because it
     * runs on every show, views and the sub-entry adapter are rebuilt each time.
     */
    fun loadSvipInfo() {
        HttpApi.getInstance().loadMyModularV3(mActivity, object : ResponseListener<JBeanActionNewList>() {
            override fun onOk(jBean: JBeanActionNewList?) {
                // A null bean, data or list gives null here and hides the card. With types
                // ["gift", "svip", "svip"], the second entry is used.
                val svip = jBean?.data?.list?.firstOrNull { it.type == "svip" }
                if (svip == null) {
                    binding.svipLayout.mhCardView.visibility = View.GONE
                    return
                }
                binding.svipLayout.mhCardView.visibility = View.VISIBLE

                binding.svipLayout.btnText.text = svip.buttonText
                // The prefix is added only to a non-empty time. When the time is empty, the old
                // text stays but the next line hides the view.
                if (!TextUtils.isEmpty(svip.expirationTime)) {
                    binding.svipLayout.time.text = "｜${svip.expirationTime}"
                }
                binding.svipLayout.time.visibility = if (TextUtils.isEmpty(svip.expirationTime)) View.GONE else View.VISIBLE
                // The discount label is shown, and given focus, only when its text is non-empty.
                if (TextUtils.isEmpty(svip.svipZhekouTxt)) {
                    binding.svipLayout.svipZheKouTv.visibility = View.GONE
                } else {
                    binding.svipLayout.svipZheKouTv.visibility = View.VISIBLE
                    binding.svipLayout.svipZheKouTv.text = svip.svipZhekouTxt
                    binding.svipLayout.svipZheKouTv.isFocusable = true
                    binding.svipLayout.svipZheKouTv.requestFocus()
                }
                // The click dispatches the svip entry captured from this response, converted with
                // toBeanAction, under the "SVIP" event id from MainMySelfNewFragment.
                binding.svipLayout.mhCardView.clickEventWithLogin(
                    MainMySelfNewFragment.getEventId("SVIP"), false, mActivity) {
                    ActionUtils.dispatchMySelfFunction(mActivity, svip.toBeanAction())
                }

                // A new adapter with its footer disabled is created per response. It binds the
                // icon, title and subtitle of each sub-entry of the svip item.
                val adapter = object : HMBaseAdapter<JBeanActionNewList.ListBean>(mActivity) {
                    init {
                        setEnableFooter(false)
                    }

                    override fun onCreate(parent: ViewGroup, viewType: Int): HMBaseViewHolder =
                        object : BaseViewHolder<ItemMyVipInfoTabBinding, JBeanActionNewList.ListBean>(
                            getBinding(parent, R.layout.item_my_vip_info_tab)
                        ) {
                            override fun onBindNew(position: Int, item: JBeanActionNewList.ListBean?) {
                                // Null rows are left unbound.
                                if (item == null) return
                                GlideUtils.loadUrl(mActivity, item.icon, binding?.icon)
                                binding?.title?.text = item.title
                                binding?.desc?.text = item.subtitle
                            }
                        }
                }

                // Fills the adapter before attaching it to the RecyclerView, so the list is
                // complete when first laid out.
                adapter.addItems(svip.list, true)
                binding.svipLayout.rvVipInfo.adapter = adapter
            }

            // Failures are ignored, so the card keeps whatever visibility and content the last
            // successful load left.
            override fun onNg(errCode: Int, errMsg: String) {
            }
        })
    }

    /**
     * Sets only 15dp left and right margins on the SVIP card; it touches no corner radius.
     */
    fun setCardRadius() {
        ViewUtil.setMarginLeft(binding.svipLayout.mhCardView, DisplayUtils.dpToPx(15f))
        ViewUtil.setMarginRight(binding.svipLayout.mhCardView, DisplayUtils.dpToPx(15f))
    }

    override fun getLayoutId(): Int = R.layout.fragment_gift_vest_mine

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Pushes the settings icon below the status bar. For example, a 72px status bar plus 10dp
        // at density 3 (30px) gives a 102px top margin.
        ViewUtil.setMarginTop(binding.ivSetting, DisplayUtils.getStatusBarHeight(resources) + DisplayUtils.dpToPx(10f))
        setCardRadius()
        initListener()
    }

    override fun getBgRes(): Int = R.color.color_f9

    /**
     * throttleFirst passes the first click and drops the rest for 1000 ms. Taps at 0, 400 and 1200
     * ms fire at 0 and 1200 only, so a double tap cannot open a screen twice.
     */
    fun initListener() {
        RxView.clicks(binding.clHead).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openProfile(this, it) }
        RxView.clicks(binding.ivSetting).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openSettings(this, it) }
        RxView.clicks(binding.ivMsg).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openMessage(this, it) }
        RxView.clicks(binding.llGift).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openGift(this, it) }
        RxView.clicks(binding.llCoin).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { requireLoginForCoin(this, it) }
        RxView.clicks(binding.llCoupon).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openCoupon(this, it) }
        RxView.clicks(binding.itemCollect).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openStars(this, it) }
        RxView.clicks(binding.smallManage).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openXiaoHaoManage(this, it) }
        RxView.clicks(binding.wechatRemind).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openWechatRemind(this, it) }
        RxView.clicks(binding.contactServer).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openServiceCenter(this, it) }
        RxView.clicks(binding.flSuggest).throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { openSuggest(this, it) }
    }

    /**
     * Redrawn on every resume, so coming back from login, profile or settings shows the current
     * account.
     */
    override fun onResume() {
        super.onResume()
        updateLoginState()
    }

    /**
     * Reloads the SVIP card on every show, not only the first, so it tracks server changes.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown) {
            loadSvipInfo()
        }
    }

    @SuppressLint("SetTextI18n")
    fun showLoginState() {
        // Falls back to the logged-out view when no user object is present, even if the caller saw
        // a logged-in state.
        val user = UserMagic.getInstance().getCurrentUser()
        if (user == null) {
            showNoLoginState()
            return
        }

        binding.userName.text = user.nickname
        binding.tvUid.text = "账号：" + user.username
        binding.tvUid.visibility = View.VISIBLE
        // Gold and coupon counts are printed as raw numbers, with no formatting.
        binding.tvCoinCount.text = user.gold.toString()
        binding.tvCouponCount.text = user.coupon.toString()
        // A placeholder of 0 is passed, so no resource is set in place while the avatar loads.
        GlideUtils.loadUrlWithPlaceholder(mActivity, user.avatar, binding.userImage, 0)
    }

    /**
     * Clears every header field that showLoginState sets. Counters show "-" and the avatar resets
     * to the bundled default, so no previous user's data remains after logout.
     */
    fun showNoLoginState() {
        binding.userName.text = ""
        binding.tvUid.text = ""
        binding.tvUid.visibility = View.GONE
        binding.tvCoinCount.text = "-"
        binding.tvCouponCount.text = "-"
        binding.userImage.setImageResource(R.mipmap.ic_24112_my_user_img)
    }

    /**
     * Picks the header view from the login flag. showLoginState still re-checks for a null user.
     */
    fun updateLoginState() {
        if (UserMagic.getInstance().isLoggedIn()) {
            showLoginState()
        } else {
            showNoLoginState()
        }
    }
}
