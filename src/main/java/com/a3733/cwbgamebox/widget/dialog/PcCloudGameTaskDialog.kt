/*
 * Shows a bottom dialog with two swipeable pages of cloud-game earning tasks, built on
 * BaseBottomDialog. initData fixes the height, wires the close and rule clicks, then builds a
 * ViewPager with one custom-view tab per page. The pager and the tab strip are kept in step both
 * ways. Swiping moves the indicator and selects the tab, and selecting a tab scrolls the pager and
 * swaps the title text style. The first page reports a text through its dataListener, which is
 * kept in dataTitle and shown as the body of the rules dialog.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import com.a3733.cwbgamebox.ui.home.cloudgame.CloudGameTaskEarnFragment
import com.a3733.cwbgamebox.ui.home.cloudgame.CloudGameTaskPlayEarnFragment
import com.a3733.gamebox.databinding.DialogPcCloudGameTaskBinding
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class PcCloudGameTaskDialog(val mActivity: FragmentActivity) :
    BaseBottomDialog<DialogPcCloudGameTaskBinding>() {

    /**
     * Null until the first page's dataListener fires. Each later report overwrites it.
     */
    private var dataTitle: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_pc_cloud_game_task
    }

    override fun initData() {
        // The sheet height is 60% of ScreenUtils.getScreenHeight(). For example, 2000 gives (2000 *
        // 0.6f).toInt() = 1200.
        height = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
        initView()
        initListener()
        setupViewPager()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        RxView.clicks(binding.ivClose).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onCloseClicked(it)
        }
        RxView.clicks(binding.tvActRule).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onActRuleClicked(it)
        }
    }

    fun initView() {

    }

    private fun onCloseClicked(o: Any) {
        dismiss()
    }

    private fun onActRuleClicked(o: Any) {
        // If the first page has not reported yet, the rules dialog gets a null body.
        DialogManager.getInstance()
            .showCommonRuleDialog(
                mActivity,
                getString(R.string.activity_rules),
                dataTitle
            )
    }

    fun setupViewPager() {
        // childFragmentManager keeps the page fragments scoped to this dialog rather than to the
        // hosting activity.
        val adapter =
            HMFragmentPagerAdapter(
                childFragmentManager
            )
        val taskEarnFragment = CloudGameTaskEarnFragment.newInstance()
        taskEarnFragment.dataListener = {
            dataTitle = it
        }
        // Order of addItem sets the page positions, so the task page is index 0 and the play page
        // is index 1. The tab titles are read back by these indices.
        adapter.addItem(
            taskEarnFragment,
            "做任务赚"
        )

        adapter.addItem(
            CloudGameTaskPlayEarnFragment.newInstance(),
            "玩游戏赚"
        )
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Moves the indicator in step with a drag. For example, position 0 with an offset
                // of 0.5 puts it halfway toward tab 1.
                binding.tabLayout.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab triggers onTabSelected, which asks the pager for the page that
                // is already current.
                binding.tabLayout.getTabAt(position)?.select()
            }

        })

        val count = adapter.count
        // Adds one tab per page, so two tabs here. The first tab added to an empty TabLayout
        // becomes selected.
        for (i in 0 until count) {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setCustomView(R.layout.tablayout_item_pc_cloud_taskl)
            )
            val tvTitle =
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.text = adapter.getPageTitle(i)

            // The selection listener is not attached yet, so the auto-selected first tab gets its
            // selected style here by hand.
            if (i == 0) tvTitle?.setTextAppearance(
                mActivity,
                R.style.tab_pc_cloud_task_select_style
            )

        }
        // Attached after the tabs are built, so the initial auto-selection does not run these
        // callbacks.
        binding.tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {

                // Inflates the tab layout if a tab has no custom view, so the title lookup below
                // can find tvTitle.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_pc_cloud_taskl)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                tvTitle?.setTextAppearance(mActivity, R.style.tab_pc_cloud_task_select_style)
                // Smooth-scrolls to the tapped page. The pager's onPageSelected then selects this
                // same tab again.
                binding.viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tablayout_item_pc_cloud_taskl)
                }
                val tvTitle = tab.customView?.findViewById<TextView>(R.id.tvTitle)
                // Puts the title of the tab being left back to the normal style.
                tvTitle?.setTextAppearance(mActivity, R.style.tab_pc_cloud_task_normal_style)
            }
        })
    }

}
