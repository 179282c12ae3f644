/*
 * Hosts the two post tabs and the publish action. initToolbar sets the title and adds a right-side
 * publish button. onCreate adds the square tab first and the followed tab second, then setupTabs
 * builds the tabs.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * 动态: the square and the followed posts a tab each; the title's right button posts one
 * (DynamicReleaseActivity; guests log in first).
 */
public class DynamicMainActivity extends BaseTabActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_new;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("动态");
        setupStatusBar();
        // The publish button is added only when the toolbar exists.
        if (toolbar != null) {
            toolbar.setTextRightTitle(getString(R.string.publish));
            toolbar.setRightTitleClickListener(v -> {
                // Login is checked on every tap, so a user who logs in through LoginActivity and
                // taps again reaches the editor.
                if (UserMagic.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(selfActivity, DynamicReleaseActivity.class);
                } else {
                    LoginActivity.start(selfActivity);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarLineViewVisibility(View.GONE);
        pagerAdapter.addItem(Dynamic2SquareFragment.newInstance(), getString(R.string.square));
        pagerAdapter.addItem(DynamicFollowedFragment.newInstance(), getString(R.string.follow));
        setupTabs();
    }
}
