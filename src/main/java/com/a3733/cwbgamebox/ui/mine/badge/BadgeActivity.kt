/*
 * Shows the user's badge screen: a header with avatar, nickname and the worn badge, above a list
 * of badges from the badge-list request. onRefresh resets mPage to 1, reloads the header and
 * requests data. Each successful response fills the adapter, advances mPage and passes the
 * response's worn badge to showWear, which also keeps it in wear for the header click. Two RxBus
 * subscriptions are opened in onCreate and disposed in onDestroy: one refreshes on user events,
 * the other updates the worn badge. Scrolling the app bar fades the toolbar in, and
 * pull-to-refresh is enabled only while the bar is fully expanded.
 */
package com.a3733.cwbgamebox.ui.mine.badge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.BadgeAdapter
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.bean.BeanBadge.BeanBadgeItem
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityBadgeBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.MainMySelfNewFragment
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class BadgeActivity : BaseVBRecyclerActivity<ActivityBadgeBinding>() {
    /**
     * Assigned in initRxBus, which onCreate calls, and disposed in onDestroy, so it must be set
     * before the activity is destroyed.
     */
    lateinit var subscribe: Disposable
    var title: String? = null
    var adapter: BadgeAdapter? = null
    lateinit var wearSubscribe: Disposable
    /**
     * Last badge given to showWear, whether worn or not; the header click opens its detail page
     * when it is set and the record page when it is null.
     */
    var wear: BeanBadgeItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_badge
    }

    private fun initRxBus() {
        subscribe = RxBus.getDefault()
            .toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { onRefresh() }

        // Only messages with code 10015 are handled; their payload is cast to a badge item and
        // shown as the worn badge.
        wearSubscribe = RxBus.getDefault()
            .toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe { message: RxBusBaseMessage ->
                if (message.code == 10015) {
                    showWear(message.getObject() as BeanBadgeItem?)
                }
            }
    }

    /**
     * The header first shows MainMySelfNewFragment.wearBadge, and the next response replaces it
     * through showWear. When logged out, only the avatar and nickname are reset and the worn-badge
     * area keeps its last state.
     */
    private fun refreshUserHeader() {
        if (UserMagic.getInstance().isLoggedIn()) {
            GlideUtils.loadSquareSmall(
                selfActivity,
                UserMagic.getInstance().getCurrentUser()?.getAvatar(),
                binding.ivAvatar
            )
            binding.tvNickname.text = UserMagic.getInstance().getCurrentUser()?.getNickname()
            showWear(MainMySelfNewFragment.wearBadge)
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.img_user_default)
            binding.tvNickname.text = "未登录"
        }
    }

    /**
     * A response replaces the list when mPage is 1 and is appended otherwise. For example, after
     * onRefresh sets mPage to 1, the first response replaces the items and mPage becomes 2.
     * Nothing is added while adapter is still null.
     */
    fun getData() {
        HttpApi.getInstance().getBadgeList(this, object : ResponseListener<BeanBadge>() {
            override fun onOk(response: BeanBadge?) {
                if (adapter != null) {
                    adapter!!.addItems(response?.data?.list, mPage == 1)
                }
                recyclerView.onOk(false, "暂无数据")
                mPage++
                showWear(response?.data?.wear)

            }

            // Hands the error code and message to the list view.
            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }

    override fun initData2() {
        title = intent?.getStringExtra("title")
    }

    fun initListener() {
        RxView.clicks(binding.clWear)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // A local copy lets the null check act as a smart cast, which the mutable property
                // would not allow inside the lambda.
                val wear = wear
                if (wear != null) {
                    BadgeDetailActivity.start(selfActivity, wear)
                } else {
                    BadgeRecordActivity.start(this)
                }
            }
    }

    fun initRecycleView() {
        adapter = BadgeAdapter(
            this
        ) { it: RecyclerView ->
            swipeRefreshLayout?.setHorizontalRecyclerView(it)
        }
        adapter?.setEnableFooter(false)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.clipToPadding = false
        // Padding of 14dp on the left, right and bottom, together with clipToPadding off, lets
        // items scroll through the padded area.
        recyclerView.setPadding(
            SizeUtils.dp2px(
                14f
            ), 0, SizeUtils.dp2px(14f), SizeUtils.dp2px(14f)
        )
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(
                SizeUtils.dp2px(14f),
                0,
                false
            )
        )
        recyclerView.adapter = adapter
        // Paging on scroll is switched off here, so onRefresh is what reloads the list.
        recyclerView.setLoadMoreEnabled(false)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitleText(title)
        setToolbarLineViewVisibility(View.GONE)
        // Without a toolbar, all of the styling below is skipped.
        var toolbar = toolbar ?: return
        toolbar.setTitleNavigationIcon(R.mipmap.ic_badge_back)
        toolbar.setBackgroundResource(R.color.transparent)
        toolbar.tv_title?.setTextColor(Color.parseColor("#FFFCEC"))
        // Top padding equal to the status bar height keeps the transparent toolbar's contents
        // below the status bar.
        toolbar.setPadding(0, DisplayUtils.getStatusBarHeight(resources), 0, 0)
        toolbar.tv_right_title?.visibility = View.VISIBLE
        toolbar.tv_right_title?.gravity = Gravity.CENTER
        toolbar.tv_right_title?.text = "获取记录"
        toolbar.tv_right_title?.textSize = 11f
        toolbar.tv_right_title?.setTextColor(Color.WHITE)
        val drawable = selfActivity!!.resources.getDrawable(R.mipmap.ic_badge_record_arrow)
        toolbar.tv_right_title?.compoundDrawablePadding = SizeUtils.dp2px(2f)
        toolbar.tv_right_title?.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        // The right title opens the record page and accepts at most one click per 500 ms.
        toolbar.tv_right_title?.let {
            RxView.clicks(it)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { BadgeRecordActivity.start(this) }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mutate() keeps the alpha change from reaching other views that share this drawable. The
        // toolbar starts invisible and is faded in by the listener below.
        binding.mToolbar.background
            .mutate().alpha = 0
        toolbar?.tv_title?.alpha = 0f
        //监听偏移量
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            binding.swipeRefreshLayout.isEnabled = i == 0
            // The fade is the scroll offset over the total range. For example, an offset of -100
            // with a range of 200 gives 0.5, so the background alpha is 128 and the title alpha is
            // 0.5.
            val percentage = Math.abs(i * 1f) / appBarLayout.totalScrollRange
            binding.mToolbar.background
                .mutate().alpha = (255 * percentage).roundToInt()
            toolbar?.tv_title?.alpha = percentage
        })
        // Any failure while setting the navigation bar colour is printed and does not stop the
        // setup.
        try {
            window.navigationBarColor = Color.parseColor("#0F0E0C") //底部导航栏颜色
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The subscriptions come first, then the adapter, then the header click handler.
        initRxBus()
        initRecycleView()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
        RxBus.disposeSafely(wearSubscribe)
    }

    override fun onLoadMore() {
        getData()
    }

    override fun onRefresh() {
        mPage =1
        refreshUserHeader()
        getData()
    }

    override fun getPageDynamicName(): String {
        return "Badge_pageView"
    }

    /**
     * The badge is stored even when it is null or not worn. Text and icon change only when is_wear
     * is 1. If icon_url is null, the previous image stays in place.
     */
    fun showWear(badge: BeanBadgeItem?) {
        wear = badge
        if (badge?.is_wear == 1) {
            binding.tvWear.text = "已佩戴"
            badge.icon_url?.let {
                GlideUtils.loadUrlWithPlaceholder(
                    selfActivity,
                    it,
                    binding.ivWear,
                    R.mipmap.ic_badge_record
                )
            }
        } else {
            binding.tvWear.text = "未佩戴"
            binding.ivWear.setImageResource(R.mipmap.ic_badge_record)
        }
    }

    companion object {
        /**
         * The title goes into the "title" extra, which initData2 reads; it defaults to "成就徽章" when
         * the argument is omitted.
         */
        fun start(context: Context?, title: String? = "成就徽章") {
            var intent = Intent(context, BadgeActivity::class.java)
            intent.putExtra("title", title)
            context?.startActivity(intent)
        }
    }
}
