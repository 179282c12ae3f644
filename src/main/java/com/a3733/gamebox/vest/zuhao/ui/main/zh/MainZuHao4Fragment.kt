/*
 * Builds a screen with a horizontal hot-game list above a tab strip of category pages; one
 * loadZhAllListFour response fills both. initViews offsets the layout for the status bar, creates
 * the selected-tab background, registers the retry and tab listeners, sets up the hot list, and
 * starts the load. On success the categories are copied, the pager and tabs are rebuilt with one
 * MainZuHao4ChildListFragment per category, and each tab gets a custom view styled by setTabStyle.
 * On failure the empty layout shows the error, and its retry button repeats the whole load.
 */
package com.a3733.gamebox.vest.zuhao.ui.main.zh

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.R
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.databinding.FragmentMainZuHao4Binding
import com.a3733.gamebox.util.DrawableUtil
import com.a3733.gamebox.vest.zuhao.adapter.MainZh4HotAdapter
import com.a3733.gamebox.vest.zuhao.bean.ZhHomeData
import com.google.android.material.tabs.TabLayout

class MainZuHao4Fragment : BaseVBTabFragment<FragmentMainZuHao4Binding>() {

    private var hotAdapter: MainZh4HotAdapter? = null
    /**
     * Created in initViews before any tab exists, because setTabStyle uses it for the selected
     * tab.
     */
    private lateinit var selectTabDrawable: Drawable
    /**
     * Cleared and refilled on each successful load; initFragment relies on index i here matching
     * tab i.
     */
    private val categories = ArrayList<ZhHomeData.CategoryItem>()

    override fun getLayoutId(): Int = R.layout.fragment_main_zu_hao4

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        ViewUtil.setTopOffset(binding.corLayout, DisplayUtils.getStatusBarHeight(resources))
        // The selected-tab background is a solid rounded drawable in color_37A8FF; the 18dp value
        // is converted to pixels first.
        selectTabDrawable = DrawableUtil.createSolidRounded(resources.getColor(R.color.color_37A8FF), DisplayUtils.dip2px(18F).toFloat())
        setupRetryListener()
        initListener()
        setupHotRecycler()
        initData()
    }

    private fun setupRetryListener() {
        binding.hMEmptyLayout.setOnRetryListener { reloadData() }
    }

    private fun initListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false)
            }

            // Reselecting a tab leaves its style as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 重新加载数据
     */
    private fun reloadData() {
        // The empty layout goes back to its loading state before the request is repeated.
        binding.hMEmptyLayout.startLoading(true)
        initData()
    }


    private fun initData() {
        // A new pager adapter is created on every load, so fragments from an earlier load are not
        // carried over.
        pagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        HttpApi.getInstance().loadZhAllListFour(mActivity, object : ResponseListener<ZhHomeData>() {
            override fun onOk(data: ZhHomeData?) {
                hotAdapter?.addItems(data?.data?.rmGame, true)
                categories.clear()
                data?.data?.categories?.let { categories.addAll(it) }
                initFragment()
                // The empty layout is hidden only after the tabs have been rebuilt.
                binding.hMEmptyLayout.visibility = View.GONE
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // On failure the categories and tabs from any earlier load stay as they were.
                binding.hMEmptyLayout.onNg(true, errMsg)
            }
        })
    }


    private fun initFragment() {
        // Any exception during the rebuild is printed and not rethrown, so the tabs may be left
        // only partly built.
        try {
            pagerAdapter.clear()
            // Old tabs are removed first so that a reload does not add duplicates.
            tabLayout.removeAllTabs()
            categories.forEach { item ->
                pagerAdapter.addItem(MainZuHao4ChildListFragment.newInstance(item.typeid), item.typeName)
            }
            setupViewPager()
            // The loop runs over tabLayout.tabCount but reads categories[i], so it assumes one tab
            // per category, in the same order.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.setCustomView(R.layout.tablayout_item_zh4)
                val customView = tab?.customView
                val tvTitle = customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.text = categories[i].typeName
                // Example: with three categories, tab 0 gets the bold white pill style and tabs 1
                // and 2 get the normal style.
                setTabStyle(tab, i == 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets every style property for both states, so each call fully overrides the previous style
     * of the tab.
     */
    private fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean) {
        tab?.let {
            val customView = it.customView
            val tvTitle = customView?.findViewById<TextView?>(R.id.tvTitle)
            val ivIndicator = it.customView?.findViewById<ImageView?>(R.id.ivIndicator)

            tvTitle?.textSize = 14F
            tvTitle?.setTextColor(mActivity.resources.getColor(if (isSelect) R.color.white else R.color.color_171713))

            tvTitle?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            tvTitle?.background = if (isSelect) selectTabDrawable else resources.getDrawable(R.drawable.shape_white_r18)
            val padding: Int = DisplayUtils.dip2px(10F)
            // Adds 10dp of horizontal padding on each side and no vertical padding.
            tvTitle?.setPadding(padding, 0, padding, 0)

            // INVISIBLE instead of GONE keeps the indicator's space, so the tab size stays the
            // same when selection changes.
            if (isSelect) ivIndicator?.visibility = View.VISIBLE
            else ivIndicator?.visibility = View.INVISIBLE
        }
    }

    private fun setupHotRecycler() {
        val recyclerView: RecyclerView = binding.hotRecyclerView
        // Items are laid out horizontally in a single row, left to right (not reversed).
        recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        hotAdapter = MainZh4HotAdapter(mActivity)
        hotAdapter?.setEnableFooter(false)
        binding.hotRecyclerView.adapter = hotAdapter
    }
}
