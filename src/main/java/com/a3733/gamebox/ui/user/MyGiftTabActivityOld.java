/*
 * Shows the user's gift bag as a tab screen with one tab, labelled with the whole-list string,
 * holding a GameGiftListFragment created with a null argument. The toolbar also shows a recycle
 * bin title on the right and hides its bottom line.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;

public class MyGiftTabActivityOld extends BaseTabActivity {

    @Override
    public void initData2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_gift_bag));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        toolbar.setTextRightTitle(getString(R.string.recycle_bin));
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The single page is added to pagerAdapter before setupTabs is called.
        pagerAdapter.addItem(GameGiftListFragment.newInstance(null), getString(R.string.whole));
        setupTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_new;
    }
}
