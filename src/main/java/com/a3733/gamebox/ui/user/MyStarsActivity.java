/*
 * Builds the four collection tabs and ties the toolbar's edit switch to the selected tab. On each
 * page change, any edit mode left on from the previous tab is turned off first. Then the switch is
 * shown for every tab after the first.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.ui.mine.MyStarsCommentFragment;
import com.a3733.gamebox.R;

/**
 * 我的收藏: the collected games, trade roles, pick-up deals and comments, one tab each. The
 * edit switch (from MyGameTabActivity) shows on the role, pick-up and comment tabs, whose pages
 * register for it.
 */
public class MyStarsActivity extends MyGameTabActivity {

    public static void start(Context context) {
        ActivityUtils.startActivity(context, MyStarsActivity.class);
    }

    @Override
    public void addPages() {
        // The order matters: position 0 must stay the game tab, since the page listener hides the
        // switch only at position 0.
        pagerAdapter.addItem(new FavoriteGameFragment(), getString(R.string.game));
        pagerAdapter.addItem(new MyStarsRoleFragment(), getString(R.string.transaction));
        pagerAdapter.addItem(new MyStarsPickUpFragment(), "捡漏");
        pagerAdapter.addItem(new MyStarsCommentFragment(), getString(R.string.comment));
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_collection));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Switching edit mode off on each change keeps a tab from opening with selection
                // left on from another.
                if (isEditMode()) {
                    setEditMode(false);
                }
                if (toolbar != null) {
                    // This listener fires only on a page change, so the switch's state on the
                    // first tab at launch is not set here.
                    toolbar.setRightTitleVisibility(position > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
