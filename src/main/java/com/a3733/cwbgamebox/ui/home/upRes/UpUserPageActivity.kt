/*
 * Shows a user's profile page, with one layout when the server reports the page belongs to the
 * signed-in user and another for anyone else. onCreate requests the profile, and the first reply
 * with data picks the self or other branch. That branch fills the header, adds the pager fragments
 * and fills the two-entry tab style lists; only then do setupTabs and initRxBus run. Later
 * replies, such as after a login event, refresh only the header because the pager is no longer
 * empty. The follow state lives in mData.is_focus and is kept in step by toggleFocus, the
 * FocusEvent subscription and the follow button.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.CommonPopupWindowUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil

import com.a3733.cwbgamebox.event.FocusEvent
import com.a3733.cwbgamebox.event.UpUserCollectionEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUserIndexInfo
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityUpUserPageBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.up.tab.UpDynamicFragment
import com.a3733.gamebox.ui.up.tab.UpPublishFragment
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.math.abs

class UpUserPageActivity : BaseVBTabActivity<ActivityUpUserPageBinding>() {

    /**
     * Latest profile data from the server; is_focus of 1 means followed, and anything else,
     * including a null mData, is shown as not followed.
     */
    var mData: BeanUserIndexInfo.DataBean? = null
    /**
     * Taken from the "id" extra that start and startForResult put in the intent, and sent with
     * every request this page makes.
     */
    var userId: String? = null
    var mDisposable: Disposable? = null
    var mDisposableCollection: Disposable? = null
    var mDisposableFocus: Disposable? = null
    /**
     * Each of these three lists holds two entries once filled: index 0 styles an unselected tab
     * and index 1 a selected one. They are filled only by the show*Page branch on the first load,
     * so styleTab must not run before then.
     */
    var tabTextColor = ArrayList<String>()
    var tabTextSize = ArrayList<Float>()
    var tabTextBold = ArrayList<Boolean>()
    var popWindow: CommonPopupWindowUtils? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_up_user_page
    }

    override fun initData2() {
        userId = intent?.getStringExtra("id")
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        // The top margin equals the status bar height, so the transparent toolbar sits just below
        // the status bar instead of under it.
        toolbar?.let { mToolbar ->
            ViewUtil.setMargins(
                mToolbar,
                0,
                DisplayUtils.getStatusBarHeight(resources),
                0,
                0
            )
            mToolbar.setBackgroundColor(resources.getColor(R.color.transparent))
            mToolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)
            ViewUtil.setSize(mToolbar.iv_right, SizeUtils.dp2px(18f))
            // throttleFirst passes the first tap and drops any further taps for 500 ms, so a quick
            // double tap opens the popup only once.
            RxView.clicks(mToolbar.iv_right)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    showActionPopup()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collapsing area stops at 69dp plus the status bar height. In the fade listener, a
        // totalScrollRange of 300 and a verticalOffset of -150 give an alpha of 1 - 150/300 = 0.5.
        binding.ctb.minimumHeight = SizeUtils.dp2px(69f) + DisplayUtils.getStatusBarHeight(resources)
        // Fade the collapsing toolbar out as the app bar scrolls away
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.ctb.alpha = 1 - abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
        })
        // This first guess compares the intent id with the local user id; show*Page sets the
        // background again from the server's is_self flag once data arrives.
        binding.appBarLayout.setBackgroundResource(
            if (userId == UserMagic.getInstance().userId)
                R.drawable.ic_up_self_user_page
            else
                R.drawable.ic_up_other_user_page
        )
        // The lists are emptied here so that only one show*Page branch fills them.
        tabTextColor.clear()
        tabTextSize.clear()
        tabTextBold.clear()
        loadUserInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the sticky event keeps a later instance of this page from receiving a stale
        // collection event on subscribe.
        RxBus.getDefault().removeStickyEvent(UpUserCollectionEvent::class.java)
        RxBus.disposeSafely(mDisposable)
        RxBus.disposeSafely(mDisposableCollection)
        RxBus.disposeSafely(mDisposableFocus)
    }

    /**
     * Runs once, after the first load has added the fragments and style lists; tab 0 starts styled
     * as selected and every other tab as unselected.
     */
    override fun setupTabs() {
        viewPager.adapter = pagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        for (index in 0 until pagerAdapter.count) {
            tabLayout.getTabAt(index)?.let {
                styleTab(it, index == 0)
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) =
                Unit

            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
                viewPager.setCurrentItem(tab.position, true)
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }
        })
    }

    /**
     * The custom tab view is inflated only once per tab, and later calls restyle it. On the
     * other-user page, for example, a selected tab gets #111111 at 18 with fake bold, and an
     * unselected one #333333 at 15 without bold.
     */
    private fun styleTab(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.layout_tab_text)
        }
        val tvTab = tab.customView?.findViewById<TextView>(android.R.id.text1)
        tvTab?.setTextColor(
            Color.parseColor(
                if (isSelect)
                    tabTextColor[1]
                else
                    tabTextColor[0]
            )
        )
        tvTab?.textSize =
            if (isSelect)
                tabTextSize[1]
            else
                tabTextSize[0]
        tvTab?.paint?.isFakeBoldText =
            if (isSelect)
                tabTextBold[1]
            else
                tabTextBold[0]
    }

    /**
     * The popup is built on the first tap and reused after that, so bindBlockUserView binds its
     * block button only once.
     */
    private fun showActionPopup() {
        if (popWindow == null) {
            popWindow =
                CommonPopupWindowUtils.Builder(this)
                    .setLayoutId(R.layout.popup_up_user_page_action)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setHeight(R.style.AnimDown)
                    .setBackgroundDimAmount(1.0f)
                    .setViewInterface { view, _ ->
                        bindBlockUserView(view)
                    }
                    .setFocusable(true)
                    .build()
        }
        toolbar?.let {
            popWindow?.showAsDropDown(it.iv_right)
        }
    }

    /**
     * The header fields are refreshed on every call. The follow click handler, the three tabs
     * (dynamic, game, resource) and the style lists are added only while the pager is empty, so
     * reloads do not repeat them.
     */
    private fun showOtherUserPage(upInfo: BeanUserIndexInfo.UpBean) {
        toolbar?.setRightTitleDrawable(R.drawable.ic_up_user_page_right)
        binding.appBarLayout.setBackgroundResource(R.drawable.ic_up_other_user_page)
        binding.clOther.visibility = View.VISIBLE
        binding.tvOtherNickname.text = upInfo.nickname
        binding.tvFollows.text = Html.fromHtml(
            String.format(
                getString(R.string.up_res_details_user_follows),
                upInfo.focus_count
            )
        )
        binding.tvFans.text = Html.fromHtml(
            String.format(
                getString(R.string.up_res_details_user_fans),
                upInfo.fans_count
            )
        )
        // Only an is_focus of exactly 1 shows "followed"; 0, another value or a null mData shows
        // the follow label.
        binding.tvFocus.setText(
            if (mData?.is_focus == 1)
                R.string.followed
            else
                R.string.up_follow
        )
        binding.tvFocus.isSelected = mData?.is_focus == 1
        GlideUtils.loadSquareSmall(selfActivity, upInfo.avatar, binding.ivOtherAvatar)
        // A non-empty pager means this page was set up before, so only the header above is
        // refreshed.
        if (pagerAdapter.count > 0) return
        RxView.clicks(binding.tvFocus)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onFocusClicked(it)
            }
        pagerAdapter.addItem(UpDynamicFragment.newInstance(userId),
            getString(R.string.tab_dynamic)
        )
        pagerAdapter.addItem(UpUserGameFragment.newInstance(userId),
            getString(R.string.game)
        )
        pagerAdapter.addItem(UpPublishFragment.newInstance(userId),
            getString(R.string.up_resource)
        )
        tabTextColor.add("#333333")
        tabTextColor.add("#111111")
        tabTextSize.add(15f)
        tabTextSize.add(18f)
        tabTextBold.add(false)
        tabTextBold.add(true)
    }

    /**
     * The self page hides the right toolbar button, so the block popup cannot be opened here. It
     * has two tabs, and both tab sizes are 20 and bold, so selection changes only the colour.
     */
    private fun showSelfUserPage(upInfo: BeanUserIndexInfo.UpBean) {
        toolbar?.iv_right?.visibility = View.GONE
        binding.appBarLayout.setBackgroundResource(R.drawable.ic_up_self_user_page)
        binding.clSelf.visibility = View.VISIBLE
        binding.tvSelfNickname.text = upInfo.nickname
        binding.tvIp.text = String.format(
            getString(R.string.ip_territory),
            upInfo.ip_region
        )
        GlideUtils.loadSquareSmall(selfActivity, upInfo.avatar, binding.ivSelfAvatar)
        if (pagerAdapter.count > 0) return
        pagerAdapter.addItem(UpDynamicFragment.newInstance(userId),
            getString(R.string.tab_dynamic)
        )
        pagerAdapter.addItem(UpPublishFragment.newInstance(userId),
            getString(R.string.up_publish)
        )
        tabTextColor.add("#666666")
        tabTextColor.add("#111111")
        tabTextSize.add(20f)
        tabTextSize.add(20f)
        tabTextBold.add(true)
        tabTextBold.add(true)
    }

    /**
     * Called once, on the first load. A user event reloads the profile, a sticky collection event
     * moves the pager to index 1 (the publish tab on the self page, the game tab on the other-user
     * page), and follow events keep the button in step.
     */
    private fun initRxBus() {
        mDisposable = RxBus.getDefault()
            .toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe {
                loadUserInfo()
            }
        mDisposableCollection = RxBus.getDefault()
            .toObservableSticky(UpUserCollectionEvent::class.java)
            .subscribe {
                pagerAdapter?.let { adapter ->
                    if (adapter.count > 0)
                        viewPager?.currentItem = 1
                }
            }
        mDisposableFocus = RxBus.getDefault()
            .toObservableOfType(FocusEvent::class.java)
            .subscribe {
                // Events are ignored before data arrives or when they concern another user, and a
                // null isFocus counts as not followed.
                if (!(mData == null || it.upId != userId)) {
                    mData?.is_focus = it.isFocus ?: 0
                    binding.tvFocus.setText(
                        if (mData?.is_focus == 1)
                            R.string.followed
                        else
                            R.string.up_follow
                    )
                    binding.tvFocus.isSelected = mData?.is_focus == 1
                }
            }
    }

    /**
     * Failures and replies without data or up are ignored, so the page keeps whatever it showed
     * before.
     */
    private fun loadUserInfo() {
        HttpApi.getInstance()
            .loadUserIndexInfo(this, userId, object : ResponseListener<BeanUserIndexInfo>() {
                override fun onOk(bean: BeanUserIndexInfo?) {
                    if (bean?.data != null && bean.data.up != null) {
                        // firstLoad must be read before show*Page runs, because that call adds the
                        // pager items and would make the count non-zero.
                        val firstLoad = pagerAdapter.count == 0
                        mData = bean.data
                        val upInfo = bean.data.up
                        if (bean.data.isIs_self)
                            showSelfUserPage(upInfo)
                        else
                            showOtherUserPage(upInfo)
                        if (firstLoad) {
                            setupTabs()
                            initRxBus()
                        }
                    }
                }

                override fun onNg(errCode: Int, errMsg: String) = Unit
            })
    }

    /**
     * A user who is not logged in is sent to the login screen and no follow request is made.
     */
    private fun onFocusClicked(t: Any?) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.startForResult(selfActivity)
            return
        }
        toggleFocus()
    }

    /**
     * Works the same way as the follow check: the block request is made only for a logged-in user.
     */
    private fun onBlockClicked(t: Any?) {
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.startForResult(selfActivity)
            return
        }
        blockUser()
    }

    /**
     * The popup builder calls this with the inflated popup view; if the layout has no tvBlockUser,
     * nothing is bound.
     */
    private fun bindBlockUserView(view: View) {
        view.findViewById<TextView>(R.id.tvBlockUser)?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { event ->
                    onBlockClicked(event)
                }
        }
    }

    /**
     * Asks the server for the opposite of the current state: an is_focus of 0 sends "1" to follow,
     * while any other value, or no data at all, sends "0".
     */
    private fun toggleFocus() {
        val focus = (
                if (mData != null) {
                    if (mData?.is_focus == 0)
                        "1"
                    else
                        "0"
                } else
                    "0"
                )
        HttpApi.getInstance()
            .focusUser(this, userId, focus, object : ResponseListener<JBeanBase>() {
                // On success the local flag flips the same way (0 becomes 1, anything else becomes
                // 0). The button is updated, and a FocusEvent is posted so other subscribers,
                // including this page's own, see the new state. The server message is shown even
                // if mData is null.
                override fun onOk(bean: JBeanBase) {
                    if (mData != null) {
                        mData?.let {
                            it.is_focus = if (mData?.is_focus == 0)
                                1
                            else
                                0
                        }
                        binding.tvFocus.setText(
                            if (mData?.is_focus == 1)
                                R.string.followed
                            else
                                R.string.up_follow
                        )
                        binding.tvFocus.isSelected = mData?.is_focus == 1
                        RxBus.getDefault().post(FocusEvent(userId, mData?.is_focus))
                    }
                    ToastUtils.show(selfActivity, bean.msg)
                }

                override fun onNg(errCode: Int, errMsg: String) = Unit
            })
    }

    /**
     * Sends "1" for this user and closes the page once the server accepts; a failure leaves the
     * page open with no message.
     */
    private fun blockUser() {
        HttpApi.getInstance()
            .blockUser(this, userId, "1", object : ResponseListener<JBeanBase>() {
                override fun onOk(bean: JBeanBase) {
                    ToastUtils.show(selfActivity, bean.msg)
                    finish()
                }

                override fun onNg(errCode: Int, errMsg: String) = Unit
            })
    }

    companion object {
        /**
         * The "id" extra is what initData2 reads into userId.
         */
        fun start(context: Context, userId: String) {
            Intent(context, UpUserPageActivity::class.java).apply {
                putExtra("id", userId)
                context.startActivity(this)
            }
        }

        /**
         * The context must be an Activity, because the cast throws for any other Context.
         */
        fun startForResult(context: Context, userId: String, requestCode: Int) {
            Intent(context, UpUserPageActivity::class.java).apply {
                putExtra("id", userId)
                (context as Activity).startActivityForResult(this, requestCode)
            }
        }
    }
}
