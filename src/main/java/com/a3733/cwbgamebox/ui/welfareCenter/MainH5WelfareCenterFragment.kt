/*
 * Hosts the welfare center web page inside the main tabs and bridges it to app events over RxBus.
 * After the page loads, it subscribes once to sticky tab-check events and forwards their action
 * into the page through JavaScript. While the page scrolls, it posts whether the view is past one
 * screen height, so another part of the app can show a back-to-top control. onDestroy disposes the
 * subscription and clears the sticky event.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.GsonUtils
import com.a3733.cwbgamebox.event.MainTabCheckEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.ui.MainWebViewFragment
import com.a3733.gamebox.util.WebViewUtils
import com.blankj.utilcode.util.ScreenUtils
import io.reactivex.disposables.Disposable

class MainH5WelfareCenterFragment : MainWebViewFragment() {
    var mH5Disposable: Disposable? = null
    var isShowBackTop = false
    var scrollBackTopHeight = 0
    var isFirstLoad = true
    override fun onPageLoaded() {
        swipeRefreshLayout?.isEnabled = true
        swipeRefreshLayout?.isRefreshing = false
        // Subscribing only once keeps repeated page loads from stacking subscriptions. Because the
        // observable is sticky, the last event posted before this point is delivered right away.
        if (mH5Disposable == null) {
            mH5Disposable = RxBus.getDefault().toObservableSticky(MainTabCheckEvent::class.java)
                .subscribe { mainTabCheckEvent: MainTabCheckEvent ->
                    if (mainTabCheckEvent.position == 3) {
                        val action = mainTabCheckEvent.action
                        if (action != null) {
                            try {
                                // The action is serialized to JSON and passed as the argument of
                                // the page's onAction function.
                                val actStr = GsonUtils.getGson().toJson(action)
                                if (webView != null) webView.loadUrl("javascript:onAction($actStr)")
                                // The page's onResume function is called only alongside the first
                                // forwarded action. isFirstLoad is cleared even when webView is
                                // null.
                                if (isFirstLoad && webView != null) webView.loadUrl("javascript:onResume()")
                                isFirstLoad = false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
        }
    }

    override fun backToTop() {
        webView?.scrollTo(0, 0)
    }

    override fun getFragmentName(): String {
        return "福利中心"
    }

    override fun isNeedSetDynamicActName(): Boolean {
        return true
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        scrollBackTopHeight = ScreenUtils.getScreenHeight()
        emptyView.visibility = View.VISIBLE
        emptyView.startLoading(true)
        val viewTreeObserver = webView?.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnScrollChangedListener { //滚动越过阈值时通知是否显示回到顶部
                if (webView != null) {
                    // Posts only when the threshold is crossed. With a screen height of 2000,
                    // scrolling from 1900 to 2100 posts true, while scrolling from 2100 to 2500
                    // posts nothing.
                    if (isShowBackTop != webView.scrollY > scrollBackTopHeight) {
                        isShowBackTop = webView.scrollY > scrollBackTopHeight
                        RxBus.getDefault().post(RxBusBaseMessage(10011, isShowBackTop))
                    }
                }
            }
        }
        WebViewUtils.bindScrollRefresh(webView, swipeRefreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(mH5Disposable)
        // Removing the sticky event stops a later instance from replaying an action that was meant
        // for this one.
        RxBus.getDefault().removeStickyEvent(MainTabCheckEvent::class.java)
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Re-sends the current back-to-top state when the tab is shown again. It compares against
        // the screen height directly and does not update isShowBackTop.
        if (isShown && !isFirstShown && webView != null) RxBus.getDefault().post(
            RxBusBaseMessage(
                10011,
                webView.scrollY > ScreenUtils.getScreenHeight()
            )
        )
    }

    companion object {
        fun newInstance(url: String?): MainH5WelfareCenterFragment {
            val fragment = MainH5WelfareCenterFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            // The arguments carry the page url and an is_full flag set to true.
            bundle.putBoolean("is_full", true)
            fragment.arguments = bundle
            return fragment
        }
    }
}
