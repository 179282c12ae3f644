/*
 * initData2 reads the article and its list type from the intent, and onCreate loads the article
 * into the web view and wires two throttled buttons. Each button asks the server for the opposite
 * of one flag on the shared BeanNews; only on success is the flag stored and both labels redrawn
 * by showSwitches. A guest is sent to LoginActivity and no request is made.
 */
package com.a3733.gamebox.vest.vest2411.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanNews
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.databinding.ActivityVest2411GdetailBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * One news or strategy article of the 2411 shell: its page (the article's url, else its text) in
 * the web view, and the collect and like switches under it (api/news/collection, api/news/like;
 * guests log in first).
 */
@SuppressLint("CheckResult")
class Vest2411GDetailActivity : BaseVBActivity<ActivityVest2411GdetailBinding>() {

    companion object {
        const val EXTRA_ITEM = "item"
        const val EXTRA_TYPE = "type"

        /**
         * type: the list the article came from (0 news, 1 strategy).
         */
        fun start(context: Context, item: BeanNews?, type: Int = 0) {
            // A null article starts nothing, so the page never opens without an item.
            if (item == null) {
                return
            }
            val intent = Intent(context, Vest2411GDetailActivity::class.java)
            intent.putExtra(EXTRA_ITEM, item)
            intent.putExtra(EXTRA_TYPE, type)
            context.startActivity(intent)
        }
    }

    private var item: BeanNews? = null
    private var type = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_vest2411_gdetail
    }

    override fun initData2() {
        item = intent?.getSerializableExtra(EXTRA_ITEM) as? BeanNews
        type = intent?.getIntExtra(EXTRA_TYPE, 0) ?: 0
    }

    override fun initToolbar() {
        super.initToolbar()
        // An article without a title shows an empty title.
        toolbar?.setTextTitle(item?.title ?: "")
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no article from the intent, onCreate stops after the base setup and loads nothing.
        val news = item ?: return
        binding.mDetailLoadLayout.visibility = View.GONE
        binding.swipeRefreshLayout.isEnabled = false
        // A non-empty titleurl wins; otherwise newstext is shown as HTML with no base URL, and
        // null text shows an empty page.
        if (!TextUtils.isEmpty(news.titleurl)) {
            binding.webView.loadUrl(news.titleurl)
        } else {
            binding.webView.loadDataWithBaseURL(null, news.newstext ?: "", "text/html", "utf-8", null)
        }
        showSwitches()
        // throttleFirst lets one tap through per second, so a quick double tap sends one request.
        RxView.clicks(binding.tvCollect).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            if (checkLogin()) {
                // The requested state is the opposite of the current one: 1 becomes 0, any other
                // value becomes 1.
                val status = if (news.collectionStatus == 1) 0 else 1
                HttpApi.getInstance().collectNews(mActivity, news.id, status, object : ResponseListener<JBeanBase>() {
                    override fun onOk(data: JBeanBase?) {
                        // The flag changes only once the server accepts; onNg leaves it, so the
                        // label keeps the old state.
                        news.collectionStatus = status
                        ToastUtils.show(mActivity, data?.msg)
                        showSwitches()
                    }

                    override fun onNg(errCode: Int, errMsg: String?) {
                    }
                })
            }
        }
        RxView.clicks(binding.tvLike).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            if (checkLogin()) {
                val status = if (news.isLike == 1) 0 else 1
                HttpApi.getInstance().likeNews(mActivity, news.id, status, object : ResponseListener<JBeanBase>() {
                    override fun onOk(data: JBeanBase?) {
                        news.isLike = status
                        // likeCount follows the flag: liking at 12 shows 13, unliking at 13 shows
                        // 12.
                        news.likeCount = news.likeCount + if (status == 1) 1 else -1
                        showSwitches()
                    }

                    override fun onNg(errCode: Int, errMsg: String?) {
                    }
                })
            }
        }
    }

    private fun checkLogin(): Boolean {
        if (UserMagic.getInstance().isLoggedIn()) {
            return true
        }
        // Returns false at once; the tapped action is not repeated after logging in.
        LoginActivity.start(mActivity)
        return false
    }

    /**
     * Both labels are read from the one BeanNews that the requests also change, so they show the
     * state last confirmed by the server.
     */
    private fun showSwitches() {
        val news = item ?: return
        binding.tvCollect.text = if (news.collectionStatus == 1) "已收藏" else "收藏"
        binding.tvLike.text = (if (news.isLike == 1) "已赞 " else "点赞 ") + news.likeCount
    }
}
