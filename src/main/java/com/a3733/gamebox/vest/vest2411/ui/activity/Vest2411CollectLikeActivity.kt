/*
 * Shows a two-page tabbed screen that opens on a page chosen by the caller. start stores the index
 * as an int extra, initData2 reads it into tabIndex, and setupTabs10 fills the pager and then
 * selects that page.
 */
package com.a3733.gamebox.vest.vest2411.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.melsavio.libraries.util.ActivityUtils

import com.a3733.cwbgamebox.ui.base.BaseVBTabActivity
import com.a3733.gamebox.R
import com.a3733.gamebox.databinding.ActivityVest2411CollectLikeBinding
import com.a3733.gamebox.vest.vest2411.ui.fragment.Vest2411CollectLikeChildFragment

class Vest2411CollectLikeActivity : BaseVBTabActivity<ActivityVest2411CollectLikeBinding>() {

    companion object {
        fun start(context: Context, index: Int) {
            val intent = Intent(context, Vest2411CollectLikeActivity::class.java)
            // The key must match the one read in initData2. Index 0 opens the first tab and 1
            // opens the second.
            intent.putExtra("index", index)
            ActivityUtils.startActivity(context, intent)
        }
    }

    @JvmField
    var tabIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_vest2411_collect_like
    }

    override fun initData2() {
        intent?.let {
            // If the extra is missing, the first tab is used.
            tabIndex = it.getIntExtra("index", 0)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        mToolbar?.setTextTitle("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        setupTabs10()
    }

    fun setupTabs10() {
        pagerAdapter.apply {
            // Each page's position equals the number passed to newInstance, so the start index
            // maps straight to a page.
            addItem(
                Vest2411CollectLikeChildFragment.newInstance(0),
                selfActivity.resources.getString(R.string.collection)
            )
            addItem(
                Vest2411CollectLikeChildFragment.newInstance(1),
                "赞过"
            )
        }
        // Both items are added before this call, so the tabs are built from a full adapter.
        setupTabs()
        // The page is selected last, after the tabs exist. For example, start(context, 1) shows
        // the second page.
        viewPager.currentItem = tabIndex
    }
}
