/*
 * Shows a two-page pager of TabMyBargainFragment children and opens the page chosen through the
 * arguments. newInstance stores the page index in the arguments and init2 reads it back into
 * index. initViews then builds the adapter, links the tab strip and switches to that page.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;

public class MyBargainFragment extends BaseTabFragment {

    public static final String KEY_INDEX = "index";
    public static final int TAB_INDEX_SELL = 0; // 出售
    public static final int TAB_INDEX_BARGAIN = 1; // 还价

    /**
     * Page to open first; it is 0 when there are no arguments or they lack KEY_INDEX.
     */
    public int index;

    public static MyBargainFragment newInstance(int index) {
        MyBargainFragment fragment = new MyBargainFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, index);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_bargain;
    }

    @Override
    public void init2() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            index = bundle.getInt(KEY_INDEX, TAB_INDEX_SELL);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        initAdapter();
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // This adapter holds two pages, so the strip stays visible; it is hidden only when the
        // adapter holds one page or none.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // This must come after setAdapter, because the pager needs its pages before it can move.
        // Index 0 opens the my_sell page and 1 opens the my_offer page.
        viewPager.setCurrentItem(index, true);
    }

    public final void initAdapter() {
        // Using the child fragment manager keeps both pages inside this fragment's lifecycle.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(TabMyBargainFragment.newInstance(1), getString(R.string.my_sell));
        pagerAdapter.addItem(TabMyBargainFragment.newInstance(2), getString(R.string.my_offer));
    }

}
