/*
 * Builds the order-list pager: three PickUpTradeChildFragment pages for all, to-be-paid and
 * purchased orders, shown in a ViewPager with a TabLayout strip. initViews creates the adapter
 * through initTabs, attaches it, then links the tabs. The strip is hidden when there is at most
 * one page.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

public class PickUpTradeFragment extends BaseTabFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static PickUpTradeFragment newInstance() {
        PickUpTradeFragment fragment = new PickUpTradeFragment();
        // An empty bundle is still set, so getArguments returns non-null later.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_trade;
    }

    @Override
    public void init2() {
        // The returned arguments are not used.
        getArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@NonNull View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // initTabs must run first, since it creates the pagerAdapter used on the next line.
        initTabs();
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their titles from the adapter, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
        // With the three pages added in initTabs the strip is visible; it would hide only with one
        // page or none.
        tabLayout.setVisibility(pagerAdapter.getCount() <= 1 ? View.GONE : View.VISIBLE);
    }

    public final void initTabs() {
        // Using the child fragment manager makes these pages belong to this fragment rather than
        // to the activity.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_ALL), getString(R.string.whole));
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_WAIT_PAY), getString(R.string.to_be_paid));
        pagerAdapter.addItem(PickUpTradeChildFragment.newInstance(PickUpTradeChildFragment.TAB_MY_ORDER_HAVE_PAY), getString(R.string.purchased));
    }
}
