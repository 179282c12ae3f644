/*
 * Shows the GM game list by adding GMSjwListFragment, built with the type TYPE_GM_GAME, into the
 * flContainer view of its layout.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSjwListAdapter;
import com.a3733.gamebox.sjw.activity.fragment.GMSjwListFragment;
import com.a3733.gamebox.ui.BaseActivity;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * The GM games of the sjw shell (GMSjwListFragment) under a title.
 */
public class BtnGMSjwListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        // This layout has to contain flContainer, the view that hosts the fragment.
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("GM游戏");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    GMSjwListFragment.newInstance(GameSjwListAdapter.TYPE_GM_GAME), R.id.flContainer);
        }
    }
}
