/*
 * Fills the games pager with four pages in a fixed order: chosen, new, category and rank. The
 * category page is also kept in a field so that a back press on that tab goes to it first.
 */
package com.a3733.gamebox.sjw.tabfragment;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabCategorySjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabRankSjwFragment;
import com.a3733.gamebox.ui.MainGameFragment;

/**
 * The games tab of the sjw shell: MainGameFragment with the shell's chosen, new, category and
 * rank pages; back closes the category page's open panel first.
 */
public class MainGameSjwFragment extends MainGameFragment {

    public TabCategorySjwFragment categorySjwFragment;

    /**
     * The flag goes in the arguments, which Android keeps when it recreates the fragment.
     */
    public static MainGameSjwFragment newInstance(boolean transStatusBar) {
        MainGameSjwFragment fragment = new MainGameSjwFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void addPages() {
        pagerAdapter.addItem(new TabJingxuanSjwFragment(), getString(R.string.carefully_chosen));
        pagerAdapter.addItem(new TabNewGameSjwFragment(), getString(R.string.new_game));
        // Kept in a field for onBackPressed, and it must stay third in the pager, at index 2.
        categorySjwFragment = new TabCategorySjwFragment();
        pagerAdapter.addItem(categorySjwFragment, getString(R.string.tab_category));
        pagerAdapter.addItem(TabRankSjwFragment.newInstance(), getString(R.string.tab_rank));
    }

    @Override
    public boolean onBackPressed() {
        // Index 2 is the category page added in addPages, so reordering the pages means changing
        // this number. Returning false leaves the back press to the caller.
        if (viewPager == null || viewPager.getCurrentItem() != 2 || categorySjwFragment == null) {
            return false;
        }
        return categorySjwFragment.onBackPressed();
    }
}
