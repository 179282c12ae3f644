/*
 * Builds the online-play page: a transparent toolbar with search, a horizontal strip of head
 * games, and custom-styled tabs that each page an OnlinePlayFragment. onCreate sets up the strip,
 * subscribes to logout events and calls getData. getData rebinds the header every time but builds
 * tabs only while the tab layout is empty, so later refreshes from onResume or logout update only
 * the header. Two listeners keep tab selection and pager position in step, while updateSelectedTab
 * and updateUnselectedTab restyle the tab views.
 */
package com.a3733.cwbgamebox.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.adapter.OnlinePlayAdapter
import com.a3733.cwbgamebox.bean.BeanNewMiniGameInfo
import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.databinding.ActivityOnlinePlayBinding
import com.a3733.gamebox.ui.game.SearchActivity
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

/**
 * 联机游戏 页面
 */
class OnlinePlaySynthesisActivity : BaseVBTabActivity<ActivityOnlinePlayBinding>() {
    /**
     * Set in onCreate through initRxBus and disposed in onDestroy.
     */
    lateinit var logoutDisposable: Disposable
    /**
     * Created in initRecycleView, which onCreate runs before getData, so bindHeadGame can use it.
     */
    private lateinit var adapter: OnlinePlayAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OnlinePlaySynthesisActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_online_play

    override fun initData2() {
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        // Pads the toolbar by the status bar height so it sits below the status bar on its
        // transparent background.
        ViewUtil.setPaddingTop(toolbar, DisplayUtils.getStatusBarHeight(resources))
        toolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white)
        toolbar.setBackgroundResource(R.color.transparent)
        toolbar.setRightTitleDrawable(R.mipmap.ic_mini_game_search)
        toolbar.setRightTitleClickListener {
            SearchActivity.start(this, null)
        }
    }

    private fun initRecycleView() {
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rv.addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(8f), false))
        adapter = OnlinePlayAdapter(this)
        adapter.setEnableFooter(false)
        binding.rv.adapter = adapter
    }


    /**
     * Each LogoutEvent calls getData; once tabs exist, that refreshes only the header.
     */
    private fun initRxBus() {
        logoutDisposable = RxBus.getDefault()
            .toObservableOfType(LogoutEvent::class.java)
            .subscribe { getData() } // 登出刷新数据
    }

    private fun getData() {
        HttpApi.getInstance()
            .getMiniGame(mActivity, object : ResponseListener<BeanNewMiniGameInfo?>() {
                override fun onOk(bean: BeanNewMiniGameInfo?) {
                    bean?.data?.apply {
                        bindHeadGame(this)
                    }
                    // Tabs are built on the first success that carries a tab_list. If an earlier
                    // response had none, a later one can still build them.
                    if (tabLayout.tabCount == 0) {
                        bean?.data?.tab_list?.apply {
                            setupViewPager(this)
                        }
                    }
                }

                // Failures leave the current content as it is.
                override fun onNg(errCode: Int, errMsg: String?) {
                }
            })
    }

    /**
     * Sets the adapter type before adding head games. The title image is loaded with placeholder 0
     * and hidden when its URL is null or empty.
     */
    private fun bindHeadGame(bean: BeanNewMiniGameInfo.DataBean) {
        bean.head_game?.apply {
            adapter.type = this.type
        }
        adapter.addItems(bean.head_game?.game_list, true)
        binding.tvSubTitle.text = bean.head_subtitle
        bean.head_game?.apply {
            title_img?.apply {
                GlideUtils.loadUrlWithPlaceholder(
                    /* context = */mActivity,
                    /* url = */this,
                    /* imageView = */binding.ivTitle,
                    0
                )
            }
        }
        binding.ivTitle.visibility =
            if (bean.head_game?.title_img.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setupTabs() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRecycleView()
        initRxBus()
        getData()
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, whose data onCreate already requested; after tabs exist, each
        // return to the page refetches the header.
        if (tabLayout.tabCount != 0) {
            getData()
        }
    }

    /**
     * Clears old tabs, then adds one 74dp custom tab per entry with a matching OnlinePlayFragment.
     * A title image URL is stored as the ImageView tag, which updateSelectedTab uses to choose
     * image or text.
     */
    private fun setupViewPager(beanTabs: List<BeanNewMiniGameInfo.BeanTab>) {
        tabLayout.removeAllTabs()
        pagerAdapter = HMFragmentPagerAdapter(supportFragmentManager)
        for (tab in beanTabs) {
            pagerAdapter.addItem(OnlinePlayFragment.newInstance(tab.id), tab.title)
            val customView = View.inflate(this, R.layout.tablayout_online_play, null)
            customView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                SizeUtils.dp2px(74f)
            )
            val newTab = tabLayout.newTab().setCustomView(customView)
            tabLayout.addTab(newTab)
            val tvTitle = customView.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = customView.findViewById<TextView>(R.id.tvSubTitle)
            val ivTitle = customView.findViewById<ImageView>(R.id.ivTitle)
            tvTitle?.text = tab.title
            tvSubTitle?.text = tab.subtitle
            tab.title_img?.apply {
                ivTitle?.tag = this
                GlideUtils.loadUrlWithPlaceholder(
                    /* context = */mActivity,
                    /* url = */this,
                    /* imageView = */ivTitle,
                    0
                )
            }
        }
        viewPager.adapter = pagerAdapter
        // Selecting a tab moves the pager without animation. The resulting onPageSelected selects
        // the tab that is already selected, which only reaches the empty onTabReselected, so the
        // two listeners do not loop.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, false)
                updateSelectedTab(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateUnselectedTab(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // 可以在这里添加滑动动画效果
            }

            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The first tab was auto-selected by addTab before the listener existed, so it is styled
        // here by hand.
        tabLayout.getTabAt(0)?.apply {
            updateSelectedTab(this)
        }

    }

    /**
     * Picks the background by position: with 3 tabs, 0 gets left, 1 center and 2 right. A single
     * tab matches position 0 first and gets left. A tab with an image tag shows the image instead
     * of text; otherwise the text becomes 17sp and dark.
     */
    private fun updateSelectedTab(tab: TabLayout.Tab) {
        val position = tab.position
        val flTab = tab.customView?.findViewById<FrameLayout>(R.id.flTab)
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        val ivTitle = tab.customView?.findViewById<ImageView>(R.id.ivTitle)
        val bg = when (position) {
            0 -> {
                R.drawable.ic_online_play_tab_left_bg
            }

            tabLayout.tabCount - 1 -> {
                R.drawable.ic_online_play_tab_right_bg
            }

            else -> {
                R.drawable.ic_online_play_tab_center_bg
            }
        }
        flTab?.setBackgroundResource(bg)
        if (ivTitle?.tag != null) {
            tvTitle?.visibility = View.GONE
            ivTitle.visibility = View.VISIBLE
        } else {
            tvTitle?.textSize = 17f
            tvTitle?.setTextColor(getColor(R.color.color_222222))
        }
    }

    /**
     * Undoes the selected style: no background, 15sp grey text shown again and the image hidden,
     * so image tabs show their text while unselected.
     */
    private fun updateUnselectedTab(tab: TabLayout.Tab) {
        val flTab = tab.customView?.findViewById<FrameLayout>(R.id.flTab)
        val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
        val ivTitle = tab.customView?.findViewById<ImageView>(R.id.ivTitle)
        flTab?.setBackgroundResource(0)
        tvTitle?.textSize = 15f
        tvTitle?.setTextColor(getColor(R.color.text_666))
        tvTitle?.visibility = View.VISIBLE
        ivTitle?.visibility = View.GONE
    }

    override fun onDestroy() {
        // Stops logout refreshes before the activity is torn down.
        RxBus.disposeSafely(logoutDisposable)
        super.onDestroy()
    }
}
