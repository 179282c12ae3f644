/*
 * Builds a home screen with a banner above a set of tabbed item lists. initData fetches page 1 of
 * type "5". On success it fills the banner from the response's images, rebuilds three fixed
 * categories and creates one MainZuHao5ChildListFragment per category in a new pager adapter. On
 * failure the empty layout shows the error, and its retry action runs initData again. The tab
 * selection listener is registered in initViews before any tabs exist, so every tab added later
 * picks up the selected and unselected styles.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentMainZuHao5Binding
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.vest.zuhao.adapter.MainZh5BannerAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

class MainZuHao5Fragment : BaseVBTabFragment<FragmentMainZuHao5Binding>() {
    /**
     * Holds the tab categories in display order; initFragment reads it by index to title each tab.
     */
    var categories: ArrayList<ZhHomeData.CategoryItem> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_zu_hao5
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        ViewUtil.setTopOffset(binding.corLayout, DisplayUtils.getStatusBarHeight(resources))
        initListener()
        setupRetryListener()
        initData()
    }

    fun initData() {
        // A fresh adapter is created on every call, including each retry.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        HttpApi.getInstance().loadZhAllListFive(mActivity, 1,"5", object : ResponseListener<ZhHomeData>() {
            override fun onOk(data: ZhHomeData?) {
                setupBanner(data?.data?.gameImg)

                categories.clear()
                // The categories are fixed and do not come from the response; only the banner uses
                // the response data.
                categories.add(ZhHomeData.CategoryItem(5, "推荐"))
                categories.add(ZhHomeData.CategoryItem(4, "热门"))
                categories.add(ZhHomeData.CategoryItem(6, "最新"))

                initFragment()
                binding.hMEmptyLayout.visibility = View.GONE
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                binding.hMEmptyLayout.onNg(true, errMsg)
            }
        })
    }

    fun initFragment() {
        try {
            // Clearing the adapter and the tabs first keeps a repeated call from duplicating tabs.
            pagerAdapter.clear()
            tabLayout.removeAllTabs()
            for (item in categories) {
                pagerAdapter.addItem(MainZuHao5ChildListFragment.newInstance(item.typeid), item.typeName)
            }
            setupViewPager()

            // Expects the tab count to match categories after setupViewPager. A larger tab count
            // would make categories[i] throw, and the catch below only prints the stack trace.
            for (i in 0 until tabLayout.tabCount) {
                val tabAt = tabLayout.getTabAt(i)
                tabAt?.setCustomView(R.layout.tablayout_item_zh5)
                val view = tabAt?.customView?.findViewById<TextView>(R.id.tvTitle)
                view?.text = categories[i].typeName
                // Only the first tab starts with the selected style.
                setTabStyle(tabAt, i == 0,i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabStyle(tab, true,position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.run {
                    setTabStyle(tab, false,position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    fun setupBanner(bannerList: List<ZhHomeData.GameImgItem>?) {
        // A null or empty list hides the banner instead of showing an empty slider.
        if (CollectionUtils.isNullOrEmpty(bannerList)) {
            binding.mBanner.visibility = View.GONE
        } else {
            binding.mBanner.visibility = View.VISIBLE
            // Images rotate every 5000 ms with a rectangle indicator at the right. The indicator
            // is white when selected and semi-transparent white otherwise.
            binding.mBanner.addBannerLifecycleObserver(mActivity as androidx.lifecycle.LifecycleOwner) //添加生命周期观察者
                .setIntercept(false)
                .setAdapter(MainZh5BannerAdapter(mActivity, bannerList))
                .setLoopTime(5000)
                .setIndicator(RectangleIndicator(mActivity))
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorNormalColor(Color.parseColor("#66ffffff"))
                .setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                .setIndicatorHeight(BannerUtils.dp2px(4f))
                .setIndicatorSpace(BannerUtils.dp2px(6f))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(IndicatorConfig.Margins(0, 0, SizeUtils.dp2px(30f), SizeUtils.dp2px(10f)))

        }
    }

    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean, pos: Int) {
        tab?.run {
            val view = customView?.findViewById<TextView>(R.id.tvTitle)
            view?.textSize = 18f
            // Selected tabs are color_FF4069 and bold, others are black and normal; the size stays
            // 18 for both.
            view?.setTextColor(mActivity.resources.getColor(if (isSelect) R.color.color_FF4069 else R.color.black))
            view?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            val padding = DisplayUtils.dpToPx(5f)
            // The first tab gets no left padding, so its title lines up with the start edge; the
            // other tabs get 5 dp on both sides.
            if (pos == 0){
                view?.setPadding(0,0,padding,0)
            }else{
                view?.setPadding(padding,0,padding,0)
            }
        }
    }

    fun setupRetryListener() {
        binding.hMEmptyLayout.setOnRetryListener {
            // Shows loading before refetching; onOk then hides the layout, while onNg shows the
            // error again.
            binding.hMEmptyLayout.startLoading(true)
            initData()
        }
    }
}
