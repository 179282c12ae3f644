/*
 * Shows the user's badge acquisition log as a paged list grouped by year and month. A refresh
 * resets the page to 1, redraws the avatar and nickname, and fetches again. Each page that arrives
 * is appended to loadedBadges, the whole accumulated list is regrouped, and the adapter receives
 * the regrouped list. Any UserEvent on the RxBus triggers the same refresh, and that subscription
 * is disposed in onDestroy. Collapsing the app bar fades in the toolbar, and scrolling the list
 * copies the first visible group's year into the pinned year header.
 */
package com.a3733.cwbgamebox.ui.mine.badge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.BadgeRecordAdapter
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.bean.BeanBadgeRecord
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ActivityBadgeRecordBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.MobUtils
import com.google.android.material.appbar.AppBarLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

class BadgeRecordActivity : BaseVBRecyclerActivity<ActivityBadgeRecordBinding>() {

    var adapter: BadgeRecordAdapter? = null

    /**
     * Holds every item fetched since the last page-1 load, so a month split across two pages is
     * merged back into one group when regrouped.
     */
    private val loadedBadges = mutableListOf<BeanBadge.BeanBadgeItem>()

    /**
     * Assigned in onCreate through subscribeUserEvents and read in onDestroy.
     */
    lateinit var subscribe: Disposable

    override fun getLayoutId(): Int = R.layout.activity_badge_record

    override fun initToolbar() {
        super.initToolbar()
        setTitleText("获取记录")
        setToolbarLineViewVisibility(View.GONE)

        // 设置 Toolbar
        toolbar?.apply {
            // 设置 Toolbar 的返回图标
            setTitleNavigationIcon(R.mipmap.ic_badge_back)

            // 设置 Toolbar 的背景色
            setBackgroundResource(R.color.transparent)

            // 设置 Toolbar 的标题颜色
            tv_title?.setTextColor(Color.parseColor("#FFFCEC"))

            // 设置 Toolbar 的内边距
            setPadding(0, DisplayUtils.getStatusBarHeight(this@BadgeRecordActivity.resources), 0, 0)

            // 显示分享图标
            iv_right.setImageResource(R.mipmap.ic_badge_detail_share)
            iv_right.visibility = View.VISIBLE

            // Only the first tap in each 500 ms window starts sharing; later taps in that window
            // are dropped.
            RxView.clicks(iv_right)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    MobUtils.fetchAndShareDefault(this@BadgeRecordActivity, "15")
                }
        }
    }

    override fun initData2() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化时设置标题栏背景和文本透明度
        binding?.apply {
            // 设置 Toolbar 的背景透明度
            mToolbar.background.mutate().alpha = 0

            // 设置 Toolbar 的标题透明度
            toolbar?.tv_title?.alpha = 0f

            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                // 监听 AppBarLayout 的偏移量，只有完全展开时才允许下拉刷新
                binding?.swipeRefreshLayout?.isEnabled = offset == 0

                // The offset runs from 0 when expanded to minus totalScrollRange when collapsed;
                // with a range of 300 and an offset of -150, alpha is 0.5.
                val alpha: Float = abs(offset * 1f) / appBarLayout.totalScrollRange
                // mutate() gives this background its own drawable state, so the alpha change stays
                // off other views sharing it; 0.5 × 255 = 127.5 rounds to 128.
                binding?.mToolbar?.background?.mutate()?.alpha = (alpha * 255).roundToInt()

                // 监听 AppBarLayout 的偏移量，并根据偏移量改变标题栏文本透明度
                toolbar?.tv_title?.alpha = alpha

                // 未完全折叠时隐藏顶部年月
                if (alpha != 1f) {
                    // The year header is hidden whenever the bar is not fully collapsed; only the
                    // list's scroll listener makes it visible again.
                    llTopYear.visibility = View.GONE
                }
            })
        }

        try {
            // Any failure while setting the navigation bar colour is printed and ignored, so
            // creation continues.
            window.navigationBarColor = Color.parseColor("#151412")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        subscribeUserEvents()

        // 初始化 RecyclerView
        initRecycleView()
    }

    fun subscribeUserEvents() {
        subscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { onRefresh() }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(subscribe)
    }

    override fun onRefresh() {
        // Page 1 makes getData's onOk clear loadedBadges before adding the response.
        mPage = 1

        updateUserInfo()

        getData()
    }

    override fun onLoadMore() {
        // Uses mPage as left by the last successful onOk, which already points at the next page.
        getData()
    }

    override fun getPageDynamicName(): String {
        return "BadgeRecords_pageView"
    }

    fun updateUserInfo() {
        if (UserMagic.getInstance().isLoggedIn) {
            GlideUtils.loadSquareSmall(
                selfActivity,
                UserMagic.getInstance().currentUser?.avatar,
                binding?.ivAvatar
            )

            binding?.tvNickname?.text = UserMagic.getInstance().currentUser?.nickname

        } else {
            binding?.ivAvatar?.setImageResource(R.mipmap.img_user_default)
            binding?.tvNickname?.text = "未登录"
        }
    }

    fun initRecycleView() {
        swipeRefreshLayout.setBackground(null)
        adapter = BadgeRecordAdapter(this)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Keeps up to 100 off-screen item views before they are recycled.
        recyclerView.setItemViewCacheSize(100)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // findFirstVisibleItemPosition returns -1 when nothing is visible; the index check
                // turns that case into null.
                val item =
                    if (CollectionUtil.isValidIndex(adapter?.getItems(), firstVisibleItemPosition))
                        adapter?.getItem(firstVisibleItemPosition) as BeanBadge.BeanBadgeList?
                    else null
                item?.apply {
                    binding?.llTopYear?.visibility = View.VISIBLE
                    // An empty year text leaves the header's previous text in place.
                    year_text?.let {
                        if (it.isNotEmpty()) binding?.tvTopYear?.text = it
                    }
                }
            }
        })
    }

    fun getData() {
        HttpApi.getInstance().getMyBadgeLog(
            this,
            mPage,
            object : ResponseListener<BeanBadgeRecord?>() {
                override fun onOk(response: BeanBadgeRecord?) {
                    val data = response?.data?.list

                    // On a first-page response the accumulated list is cleared, so a refresh
                    // replaces old data rather than appending to it.
                    if (mPage == 1) loadedBadges.clear()
                    data?.let { loadedBadges.addAll(it) }

                    // 将数据按照月份分组
                    val list = groupByMonth(loadedBadges)

                    // The adapter gets the regrouped whole list, not just this page's items.
                    adapter?.addItems(list, true)

                    // The first argument is true only when this page returned at least one item.
                    recyclerView.onOk(
                        !data.isNullOrEmpty(),
                        "暂未获得徽章哦～"
                    )

                    // The page advances only on success, so a failed load retries the same page.
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    // 按照月份分组徽章
    fun groupByMonth(badgeList: List<BeanBadge.BeanBadgeItem>?): List<BeanBadge.BeanBadgeList>? {
        // An empty or null input yields null rather than an empty list.
        if (badgeList.isNullOrEmpty()) {
            return null
        }

        // 按年月分组徽章数据
        val groupedMap = mutableMapOf<Pair<Int, Int>, MutableList<BeanBadge.BeanBadgeItem>>()

        badgeList.forEach { item ->
            val calendar = Calendar.getInstance().apply {
                // create_time is in seconds, and Calendar reads it in the device's default time
                // zone.
                timeInMillis = item.create_time * 1000L // 转换为毫秒
            }
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，需要+1
            val key = Pair(year, month)

            // mutableMapOf keeps insertion order, so the groups follow the order in which each
            // month first appears in the fetched list.
            groupedMap.getOrPut(key) { mutableListOf() }.add(item)
        }

        // 构建结果列表
        val result = mutableListOf<BeanBadge.BeanBadgeList>()
        groupedMap.entries.forEachIndexed { index, entry ->
            val (year, month) = entry.key
            val items = entry.value

            // 年份与上一个分组不同时显示年份
            val showYear = if (index > 0) {
                // The previous key is found by walking the ordered key set; with keys (A,3),
                // (A,2), (B,12), showYear comes out true, false, true.
                val previousKey = groupedMap.keys.elementAt(index - 1)
                year != previousKey.first // 比较当前月份的年份和上一个月份的年份
            } else {
                true // 第一个分组总是显示年份
            }

            // 创建 BeanBadgeList 对象
            result.add(
                BeanBadge.BeanBadgeList(
                    list = items.toMutableList(),
                    year_text = "${year}年",
                    month_text = "$month 月",
                    is_show_year = showYear
                )
            )
        }

        return result
    }

    companion object {
        fun start(context: Context?) {
            // A null context does nothing.
            if (context != null) {
                val intent = Intent(context, BadgeRecordActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
