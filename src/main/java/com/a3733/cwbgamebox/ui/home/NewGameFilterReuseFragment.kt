/*
 * Builds a new-game screen with a row of featured games above tabs, where each tab pages a
 * NewGameFilterChildFragment for one game type. initViews reads the padding arguments and runs
 * initView, which sets the header background, creates the top adapter and wires retry. It then
 * runs initData, which sends two separate requests. One fills the top list and title; the other
 * returns the type list that setupTabs turns into pages and tabs. The pager adapter stays null
 * until that type list arrives, so backToTop only expands the app bar before then.
 */
package com.a3733.cwbgamebox.ui.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.adapter.NewGameFilterTopGameAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGameList
import com.a3733.gamebox.databinding.FragmentNewGameFilterReuseBinding
import com.a3733.gamebox.ui.maintab.MainTabPageView
import com.a3733.gamebox.ui.maintab.OnScrollListener
import com.a3733.gamebox.util.DrawableUtil
import com.zhekouo.yyx.R

class NewGameFilterReuseFragment : BaseVBTabFragment<FragmentNewGameFilterReuseBinding>(),
    MainTabPageView {

    /**
     * Created in initView, which runs before initData, so the top-game response always finds it
     * set.
     */
    private var topGameAdapter: NewGameFilterTopGameAdapter? = null
    /**
     * Null until setupTabs runs; backToTop checks it before touching the pager.
     */
    private var pagerAdapter2: HMFragmentPagerAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_game_filter_reuse
    }

    companion object {

        /**
         * Always marks the page as not full screen, so initViews pads the root by height; for
         * example, height 120 gives 120 px of top padding.
         */
        fun newInstance(height: Int): NewGameFilterReuseFragment {
            val args = Bundle()
            args.putBoolean("is_full_screen", false)
            args.putInt("height", height)
            val fragment = NewGameFilterReuseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Expands the app bar with animation, then scrolls the selected child page to the top. The
     * cast holds because setupTabs adds only NewGameFilterChildFragment pages.
     */
    override fun backToTop() {
        binding.appBarLayout.setExpanded(true, true)
        pagerAdapter2?.apply {
            val currentFragment =
                getItem(binding.viewPager.currentItem) as NewGameFilterChildFragment
            currentFragment.backToTop()
        }
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // These defaults apply when there are no arguments: full screen with no padding.
        var isFullScreen = true
        var height = 0
        arguments?.apply {
            isFullScreen = getBoolean("is_full_screen")
            height = getInt("height")
        }
        if (!isFullScreen) {
            binding?.root?.setPadding(0, height, 0, 0)
        }

        // initView must come first so topGameAdapter exists and the retry listener is attached
        // before any response can arrive.
        initView()
        initData()
    }

    override fun setOnScrollListener(listener: OnScrollListener?) {
    }

    override fun setMainHeaderViewAlpha() {
    }

    private fun initData() {
        HttpApi.getInstance()
            .getNewGameList2(mActivity, object : ResponseListener<BeanGameList>() {
                // Nothing changes unless the list is non-null. The title is replaced only when
                // present, and the adapter is filled and attached to rvTopGame on every success.
                override fun onOk(bean: BeanGameList?) {
                    bean?.data?.apply {
                        list?.let {
                            if (title != null) {
                                binding.topTitle.text = title
                            }
                            topGameAdapter?.addItems(it, true)
                            binding.rvTopGame.adapter = topGameAdapter
                        }
                    }
                }

                // Failures of the top-list request are ignored; only a type-list failure shows the
                // error state.
                override fun onNg(errCode: Int, errMsg: String) {
                }
            })
        HttpApi.getInstance()
            .getGameScreenList(mActivity, 1, 0, 0, 0, 1, object : ResponseListener<BeanGameList>() {
                // A missing or empty type list builds no tabs but still hides the empty layout.
                override fun onOk(bean: BeanGameList?) {
                    bean?.data?.typeList?.let {
                        if (it.isNotEmpty()) {
                            setupTabs(it)
                        }
                    }
                    binding.emptyLayout.visibility = View.GONE
                }

                // Shows the error state; its retry listener repeats both requests.
                override fun onNg(errCode: Int, errMsg: String) {
                    binding.emptyLayout.onNg(true, null)
                }
            })
    }

    private fun initView() {
        val drawable = DrawableUtil.createVerticalGradient(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#F7F8FA")
        )
        binding.appBarLayout.background = drawable
        topGameAdapter = NewGameFilterTopGameAdapter(mActivity)
        binding.emptyLayout.setOnRetryListener {
            binding.emptyLayout.startLoading(true)
            initData()
        }
    }

    /**
     * Each type becomes one child page keyed by its id and titled by txt. Tabs take their text
     * from the adapter titles, and setupWithViewPager then links the tab layout to the pager.
     */
    private fun setupTabs(typesList: List<BeanGameList.TypesBean>) {
        val adapter = HMFragmentPagerAdapter(childFragmentManager)
        pagerAdapter2 = adapter
        for (item in typesList) {
            adapter.addItem(NewGameFilterChildFragment.newInstance(item.id), item.txt)
        }
        binding.viewPager.adapter = adapter
        val tabCount = adapter.count
        for (i in 0 until tabCount) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(adapter.getPageTitle(i)))
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
