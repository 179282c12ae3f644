/*
 * Shows a paged list of home collections inside a NestedScrollView over a background image, and
 * turns the scroll position into a header alpha for a registered listener. initViews sets things
 * up in order: it finds the home tab fragment, installs the scroll listener, builds the list and
 * empty view, wires the add button, then measures the background after layout. onRefresh and
 * onLoadMore both go through loadPage and share pageIndex with it, which advances only after a
 * successful load. The add button asks for login first.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.HomeCollectionAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanHomeCollectIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.collect.AddCollectionActivity;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.maintab.OnScrollListener;
import com.a3733.gamebox.util.ViewUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainHomeCollectionFragment extends BaseRecyclerFragment implements MainTabPageView {

    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.rootLayout)
    NestedScrollView rootLayout;
    @BindView(R.id.rvContainer)
    View rvContainer;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;

    public static MainHomeCollectionFragment newInstance() {
        return new MainHomeCollectionFragment();
    }

    public HomeCollectionAdapter adapter;
    public OnScrollListener scrollListener;
    public MainHomeTabFragment homeTabFragment;
    /**
     * Height of ivBg in pixels. It stays zero until updateBgHeight runs after layout, and while it
     * is zero setMainHeaderViewAlpha sends nothing, which also avoids dividing by zero.
     */
    public int bgHeight;
    /**
     * Header height in pixels taken from the home tab fragment; zero means it has not been taken
     * yet.
     */
    public int topPadding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_collection;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        homeTabFragment = findHomeTabFragment();

        initScrollListener();
        // bgHeight is still zero at this point, so this call sends nothing yet; later calls from
        // scrolling and onHiddenChanged do.
        setMainHeaderViewAlpha();

        initRecyclerView();
        initEmptyView();

        initListener();

        // Posting delays the read until ivBg has been laid out; calling getHeight directly here
        // would give zero.
        ivBg.post(this::updateBgHeight);
    }

    @Override
    public void init2() {
    }

    public final void initListener() {
        // throttleFirst keeps only the first click in each 500 ms window, so a quick double tap
        // opens the add screen once.
        RxView.clicks(ivAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When logged out, checkLogin(true) starts the login screen instead and
                        // the add screen is not opened.
                        if (!checkLogin(true))
                            return;
                        AddCollectionActivity.start(getContext());
                    }
                });
    }

    public final void initScrollListener() {
        rootLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // No alpha is sent while the fragment is hidden; onHiddenChanged sends it again
                // when the fragment is shown.
                if (isShown()) {
                    setMainHeaderViewAlpha();
                }
            }
        });
    }

    /**
     * Returns null when the host is not MainActivity or its mTab1Fragment is not a
     * MainHomeTabFragment, and loadPage then skips the top padding.
     */
    public final MainHomeTabFragment findHomeTabFragment() {
        if (activity instanceof MainActivity) {
            if (((MainActivity) activity).mTab1Fragment != null
                    && ((MainActivity) activity).mTab1Fragment instanceof MainHomeTabFragment) {
                return (MainHomeTabFragment) ((MainActivity) activity).mTab1Fragment;
            }
        }
        return null;
    }

    public final void initEmptyView() {
        emptyLayout.setMinimumHeight(ScreenUtils.getAppScreenHeight());
        View emptyView = View.inflate(activity, R.layout.layout_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void initRecyclerView() {
        // With nested scrolling off, the outer NestedScrollView does the scrolling, and its
        // scrollY drives the header alpha.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setMinimumHeight(ScreenUtils.getAppScreenHeight());
        adapter = new HomeCollectionAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        ViewUtil.setMargins(recyclerView, 0, SizeUtils.dp2px(7), 0, SizeUtils.dp2px(7));
    }

    /**
     * Returns the current login state; only when logged out and toLogin is true does it also start
     * LoginActivity for a result.
     */
    public final boolean checkLogin(boolean toLogin) {
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        if (!isLogin) {
            if (toLogin)
                LoginActivity.startForResult(activity);
        }
        return isLogin;
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the response load as the first page, since addItems gets page
        // == 1.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already holds the next page, because onOk increments it after each successful
        // load.
        loadPage(pageIndex);
    }

    public final void loadPage(final int page) {
        HttpApi.getInstance().loadCollectList(activity, page, "0",
                new ResponseListener<BeanHomeCollectIndex>() {

                    @Override
                    public void onOk(BeanHomeCollectIndex beanHomeCollect) {
                        // Leave room for the home tab header above the list, measured once
                        if (homeTabFragment != null && topPadding == 0) {
                            topPadding = homeTabFragment.getTopHeight();
                            // Example: topPadding 300 px on a density-3 screen gives px2dp 100, so
                            // the value passed is 130.
                            recyclerView.setPaddingTop(SizeUtils.px2dp(topPadding) + 30);
                        }
                        List<BeanHomeCollect> list = beanHomeCollect.getData().getList();
                        adapter.addItems(list, page == 1);
                        // The first argument is true only when this page returned items.
                        recyclerView.onOk(!isEmptyCollection(list), null);

                        // Incremented only on success, so after a failure the next onLoadMore asks
                        // for the same page again.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int errorCode, String errorMsg) {
                        recyclerView.onNg(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void backToTop() {
        if (recyclerView != null) {
            recyclerView.backToTop();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setMainHeaderViewAlpha();
    }

    @Override
    public void setMainHeaderViewAlpha() {
        if (rootLayout != null && bgHeight > 0) {
            // Example: with bgHeight 600 and scrollY 300 the alpha is 0.5; nothing clamps it, so
            // scrolling past the image gives values above 1.
            float alpha = 1f * rootLayout.getScrollY() / bgHeight;
            if (scrollListener != null)
                scrollListener.onScroll(alpha, 0);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    /**
     * Runs through ivBg.post, after the image has a measured height.
     */
    private void updateBgHeight() {
        bgHeight = ivBg.getHeight();
    }
}
