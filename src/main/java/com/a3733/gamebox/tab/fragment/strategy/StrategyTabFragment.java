/*
 * Strategy screen with a search button and one pager tab per category. After the view is created
 * it makes an HMFragmentPagerAdapter on the child fragment manager, asks
 * HttpApi.getStrategyCategories for categories, and adds a StrategyPageFragment titled with each
 * category's title. setupViewPager runs whether the request succeeds with pages, returns no list,
 * or fails. The isStrategyInfo flag from the arguments is passed to every page and to the search
 * screen.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.tab.activity.StrategySearchActivity;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * 攻略
 */
public class StrategyTabFragment extends BaseTabFragment {

    /**
     * Same text as the key StrategyPageFragment uses for its own flag.
     */
    public static final String IS_STRATEGY_INFO = "is_strategy_info";
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public boolean transStatusBar;

    public List<JBeanStrategyCate.DataBean> tabBeans;
    public boolean isStrategyInfo;

    /**
     * isStrategyInfo is unboxed by putBoolean, so passing null throws a NullPointerException.
     */
    public static StrategyTabFragment newInstance(boolean transStatusBar, Boolean isStrategyInfo) {
        StrategyTabFragment fragment = new StrategyTabFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putBoolean(IS_STRATEGY_INFO, isStrategyInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_strategy;
    }

    @Override
    public void init2() {
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        isStrategyInfo = getArguments().getBoolean(IS_STRATEGY_INFO, false);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        if (transStatusBar) {
            rlTop.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the request, because the success callback adds pages to
        // it.
        initPagerAdapter();
        requestStrategyTabs();
    }

    public final void initPagerAdapter() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
    }

    public final void requestStrategyTabs() {
        HttpApi.getInstance().getStrategyCategories(activity, new ResponseListener<JBeanStrategyCate>() {
            @Override
            public void onOk(JBeanStrategyCate jBeanStrategyCate) {
                // A response that arrives after the view is gone adds no pages.
                if (viewDestroyed) {
                    return;
                }
                tabBeans = jBeanStrategyCate.getData();
                if (tabBeans == null) {
                    // A null category list still sets up the pager, with no pages.
                    setupViewPager();
                    return;
                }

                for (JBeanStrategyCate.DataBean tabBean : tabBeans) {
                    // Each category becomes one page, in the order the server returned them.
                    pagerAdapter.addItem(StrategyPageFragment.newInstance(tabBean, isStrategyInfo), tabBean.getTitle());
                }

                setupViewPager();
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the pager is still set up, with no pages added.
                setupViewPager();
            }
        });
    }

    @OnClick({R.id.btnSearch})
    public void onClick(View v) {
        // Opens search with the same isStrategyInfo flag the pages use.
        StrategySearchActivity.start(getActivity(), isStrategyInfo);
    }
}
