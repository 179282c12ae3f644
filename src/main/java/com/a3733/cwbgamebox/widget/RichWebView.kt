package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Shows an HTML fragment (a comment's rich text) fitted to the view's width, and reports when the
 * page has finished loading.
 */
class RichWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {

    private var onLoadFinishedListener: (() -> Unit)? = null

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onLoadFinishedListener?.invoke()
            }
        }
    }

    /**
     * Called once for each page that finishes loading after it is set.
     */
    fun setOnLoadFinishedListener(listener: () -> Unit) {
        onLoadFinishedListener = listener
    }

    /**
     * A null html shows an empty page. Images are scaled down to the view's width.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setHtml(html: String?) {
        val page = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>body{margin:0;padding:0;word-wrap:break-word;}img{max-width:100%;height:auto;}</style>" +
                "</head><body>" + (html ?: "") + "</body></html>"
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
    }
}
