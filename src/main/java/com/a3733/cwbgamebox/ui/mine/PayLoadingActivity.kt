/*
 * Shows an HTML page that is handed in as an intent extra and rendered in a WebView. start stores
 * the HTML under htmlDataKey. init reads it back, sets up the WebView with the client from
 * getWebViewClient, allows third-party cookies and a wide viewport, then loads the markup. The
 * screen closes itself as soon as it is paused, and it finishes with no exit animation. Subclasses
 * can override the layout and the WebView client.
 */
package com.a3733.cwbgamebox.ui.mine

import android.content.Context
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.databinding.ActivityPayLoadingBinding
import com.a3733.gamebox.util.WebViewUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.zhekouo.yyx.R

const val htmlDataKey = "html_data"

open class PayLoadingActivity : BaseVBActivity<ActivityPayLoadingBinding>() {
    companion object {
        fun start(packageContext: Context?, htmlData: String?) {
            val intent = Intent(packageContext, PayLoadingActivity::class.java)
            intent.putExtra(htmlDataKey, htmlData)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it. With a null context,
            // nothing is started.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            packageContext?.startActivity(intent)
        }
    }

    open override fun getLayoutId(): Int {
        return R.layout.activity_pay_loading
    }

    protected var htmlData: String? = null
    override fun initData2() {}
    override fun finish() {
        super.finish()
        // Passing 0 for both animations after finish removes the exit transition.
        overridePendingTransition(0, 0)
    }

    open fun getWebViewClient(): WebViewUtils.MyWebViewClient? {
        return object : WebViewUtils.MyWebViewClient(null) {
            private var lastUrl: String? = null
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The shared handler gets the first look at every URL, and a true result means the
                // navigation is consumed here.
                if (WebViewUtils.handleUrlLoading(mActivity, view, url, "")) {
                    return true
                }
                if (lastUrl != null && lastUrl == url) {
                    JSHookAop.loadUrl(view, url)
                    view.loadUrl(url)
                    return true
                }
                // Returning false lets the WebView load the URL itself.
                return false
            }
        }
    }

    override fun init() {
        super.init()
        val intent = intent
        htmlData = intent?.getStringExtra(htmlDataKey)
        WebViewUtils.setupWebView(binding.mWebView, mActivity, null, null, getWebViewClient())
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.mWebView, true)
        val webSettings = binding.mWebView.settings
        webSettings.useWideViewPort = true
        // With no extra, nothing is loaded and the WebView stays blank.
        htmlData?.let {
            val mWebView = binding.mWebView
            // The JSHookAop call gets the same arguments as the real load on the next line. A null
            // base URL means relative links in the markup have no origin.
            JSHookAop.loadDataWithBaseURL(mWebView, null, it, "text/html", "UTF-8", null)
            mWebView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
    }

    override fun onDestroy() {
        // Destroys the WebView before super so its resources are released while the binding is
        // still valid.
        binding.mWebView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching to another app or activity, closes the screen. The checks
        // stop finish from being called on an activity that is already finishing or destroyed.
        if (mActivity != null && !mActivity.isFinishing && !mActivity.isDestroyed) {
            finish()
        }
    }
}
