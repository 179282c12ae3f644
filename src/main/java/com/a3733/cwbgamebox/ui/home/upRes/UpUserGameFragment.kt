/*
 * Hosts two tabs for one user: a played-games list and the collection list, each given the user id
 * read from the arguments. initViews builds the pager adapter first, then setupViewPager attaches
 * it to the tab layout and styles the tabs, and last initRxBus subscribes to sticky collection
 * events. Each such event switches to the second tab. onDestroy clears the stored event and
 * disposes the subscription, so it relies on initViews having set mDisposable.
 */
package com.a3733.cwbgamebox.ui.home.upRes

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.event.UpUserCollectionEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.gamebox.databinding.FragmentUpUserGameBinding
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class UpUserGameFragment : BaseVBTabFragment<FragmentUpUserGameBinding>() {
    var userId: String? = null

    /**
     * Assigned only in initRxBus and disposed in onDestroy.
     */
    lateinit var mDisposable: Disposable

    override fun getLayoutId(): Int = R.layout.fragment_up_user_game

    companion object {
        fun newInstance(userId: String?): UpUserGameFragment {
            val fragment = UpUserGameFragment()
            val bundle = Bundle()
            bundle.putString("id", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init2() {
        userId = arguments?.getString("id")
    }

    override fun initViews(
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        super.initViews(view, container, savedInstanceState)
        mPagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        // The order of addItem fixes the tab indices: played is 0 and collection is 1, which
        // initRxBus relies on.
        mPagerAdapter.addItem(
            UpUserGameListFragment.newInstance(TAB_PLAYED, userId),
            getString(R.string.up_have_played)
        )
        mPagerAdapter.addItem(
            UpUserCollectionFragment.newInstance(userId),
            getString(R.string.tab_collection)
        )
        setupViewPager()
        initRxBus()
    }

    fun initRxBus() {
        val stickyEventFlowable = RxBus.getDefault().toObservableSticky(
            UpUserCollectionEvent::class.java
        )
            .subscribe { event ->
                // Switch to the collection tab when a collection event arrives
                mPagerAdapter?.let {
                    if (it.count > 0) {
                        // Index 1 is the collection tab, the second one added in initViews.
                        viewPager?.setCurrentItem(1)
                    }
                }
            }
        mDisposable = stickyEventFlowable
    }

    override fun onDestroy() {
        super.onDestroy()
        // A sticky event stays stored for later subscribers, so it is removed together with
        // disposing this fragment's subscription.
        RxBus.getDefault().removeStickyEvent(
            UpUserCollectionEvent::class.java
        )
        RxBus.disposeSafely(mDisposable)
    }

    override fun setupViewPager() {
        viewPager.adapter = mPagerAdapter
        // setupWithViewPager creates the tabs from the adapter, so the styling loop must come
        // after it.
        tabLayout.setupWithViewPager(viewPager)

        for (i in 0 until mPagerAdapter.count) {
            tabLayout.getTabAt(i)?.let {
                // Only tab 0 starts highlighted, matching the pager's first page.
                styleTab(it, i == 0)
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(tab, true)
                // The second argument makes the pager scroll smoothly to the selected page.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun styleTab(tab: TabLayout.Tab, isSelect: Boolean) {
        if (tab.customView == null) {
            // The custom view is inflated once per tab, and later calls only restyle it.
            tab.setCustomView(R.layout.layout_tab_text)
        }

        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        textView?.apply {
            // Selected tabs are green and others gray, while the size and bold text are the same
            // in both states.
            setTextColor(Color.parseColor(if (isSelect) "#32B768" else "#666666"))
            setTextSize(15f)
            paint?.let {
                it.isFakeBoldText = true
            }
        }
    }
}
