package com.a3733.cwbgamebox.ui.main

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxManageActivity
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.ApiDomain
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.bean.homepage.BeanUnReadCount
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.etc.QRCodeActivity
import com.a3733.gamebox.ui.game.SearchActivity
import com.a3733.gamebox.ui.manage.AppManagerActivity
import com.a3733.gamebox.ui.user.MessageCenterActivity
import com.a3733.gamebox.util.QiYuServiceUtils
import com.a3733.gamebox.util.ViewUtil
import com.blankj.utilcode.util.CollectionUtils
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

/**
 * Shared top search bar for main tabs; subclasses supply the bar's binding and map the shared
 * event keys to their own ids.
 */
abstract class BaseMainSearchViewFragment<T : ViewDataBinding> : BaseVBTabFragment<T>() {

    private val defaultSearchList: MutableList<DefaultSearchBean> = mutableListOf()
    private lateinit var logoutDisposable: Disposable
    private lateinit var readCountDisposable: Disposable
    private lateinit var searchViewBinding: IncludeUpHomeTabSearchNewBinding

    abstract fun getEventId(eventId: String?): String?

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Must be set before the click handlers, subscriptions and loadDefaultSearchList, which
        // all use it.
        searchViewBinding = getSearchViewBinding()
        cn.melsavio.libraries.util.ViewUtil.fitStatusBar(searchViewBinding.root, DisplayUtils.getStatusBarHeight(resources))

        searchViewBinding.llSearch.throttleClick(eventId = getEventId("SEARCH")) {
            onSearchClicked()
        }
        searchViewBinding.ivMyGame.throttleClick(eventId = getEventId("GAMELIST")) {
            AppManagerActivity.start(mActivity, 0)
        }
        searchViewBinding.ivMessage.throttleClick(checkLogin = true, eventId = getEventId("MSG")) {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(mActivity)
            } else {
                MessageCenterActivity.start(mActivity, true)
            }
        }
        searchViewBinding.ivQrCode.throttleClick(eventId = getEventId("QRCODE")) {
            QRCodeActivity.start(mActivity)
        }
        searchViewBinding.clService.throttleClick(eventId = getEventId("SERVICE")) {
            QiYuServiceUtils.openService(mActivity)
        }
        searchViewBinding.ivSandBoxManage.throttleClick(eventId = getEventId("SANDBOX_MANAGE")) {
            SandBoxManageActivity.start(mActivity)
        }

        // Hide the unread badge after logout
        logoutDisposable = RxBus.getDefault().toObservableOfType(LogoutEvent::class.java)
            .subscribe {
                searchViewBinding.tvRedMessagePoint.visibility = View.GONE
            }

        readCountDisposable = RxBus.getDefault().toObservableOfType(BeanUnReadCount.DataBean::class.java)
            .subscribe { dataBean: BeanUnReadCount.DataBean? ->
                if (dataBean == null) return@subscribe

                // Counts that arrive while the tab is hidden are dropped, and the badge keeps its
                // last state.
                if (isShown) {
                    if (dataBean.sum <= 99) dataBean.sum.toString()
                    // A sum of 0 hides the badge; any other sum shows it.
                    val isEnable = dataBean.sum != 0
                    searchViewBinding.tvRedMessagePoint.visibility = if (isEnable) View.VISIBLE else View.GONE
                }
            }

        loadDefaultSearchList()
        initView()
    }

    abstract fun initView()

    abstract fun getSearchViewBinding(): IncludeUpHomeTabSearchNewBinding

    override fun onDestroy() {
        super.onDestroy()
        // Both subscriptions are set in initViews; if it never ran, these lateinit reads throw.
        RxBus.disposeSafely(logoutDisposable)
        RxBus.disposeSafely(readCountDisposable)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Any failure while toggling the flipper is ignored
        runCatching {
            if (isFirstShown) return@runCatching
            // With fewer than two hints there is nothing to rotate, so flipping is never started
            // or stopped.
            if (CollectionUtils.isEmpty(defaultSearchList) || defaultSearchList.size <= 1) return@runCatching

            if (isShown) {
                searchViewBinding.vst.startFlipping()
            } else {
                searchViewBinding.vst.stopFlipping()
            }
        }
    }

    private fun onSearchClicked() {
        val displayedChild = searchViewBinding.vst.displayedChild
        // The flipper is filled from this same list, so the shown child's index picks its hint; if
        // the index is out of range, a generic search opens instead.
        if (CollectionUtil.isValidIndex(defaultSearchList, displayedChild)) {
            SearchActivity.start(mActivity, defaultSearchList[displayedChild], null, null)
        } else {
            SearchActivity.startOutWord(mActivity, getString(R.string.search_for_it))
        }
        // Recorded whether a hint or the generic search was opened.
        StatisticsMagic.getInstance().recordEvent(mActivity, getEventId("SEARCH"))
        SensorsDataMagic.trackEvent("search_click")
    }

    /**
     * Test modes show a single environment label in its own colour instead of the configured
     * hints.
     */
    private fun loadDefaultSearchList() {
        defaultSearchList.clear()
        var textColor = Color.parseColor("#93999F")
        if (ApiDomain.getInstance().isTestModeAlpha()) {
            defaultSearchList.add(DefaultSearchBean("a环境"))
            textColor = Color.GREEN
        } else if (ApiDomain.getInstance().isTestModeCanary()) {
            defaultSearchList.add(DefaultSearchBean("c环境"))
            textColor = Color.RED
        } else {
            val searchList = ConfigsMagic.getInstance().getSearchList()
            if (!CollectionUtils.isEmpty(searchList)) {
                defaultSearchList.addAll(searchList)
            } else {
                // The list is never left empty, so the flipper always has at least one hint.
                defaultSearchList.add(DefaultSearchBean(getString(R.string.search_for_it)))
            }
        }

        // Clicking a flipped hint opens the search unless it was a repeated click
        searchViewBinding.vst.setData(mActivity, defaultSearchList, textColor, 12f) { i: Int? ->
            if (!ViewUtil.isDoubleClick()) {
                onSearchClicked()
            }
        }
    }
}
