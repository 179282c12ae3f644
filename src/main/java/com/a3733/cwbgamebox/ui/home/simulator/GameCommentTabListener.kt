/*
 * Tab listener for GameCommentFragment: the first tab sets order to 0, any other tab sets it to 2,
 * then the spinner is shown and the list reloads from page 1.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.google.android.material.tabs.TabLayout

class GameCommentTabListener(  private val fragment: GameCommentFragment) : MyOnTabSelectedListener() {

    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.order = if (tab.position == 0) 0 else 2
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.onRefresh()
    }

    public override fun onTabUnselected(tab: TabLayout.Tab) {}

}
