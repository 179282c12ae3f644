/*
 * Shows the user's chosen strategies in a three-column grid, paged from HttpApi.getMainGameIndex
 * using the selection saved in SharedPreferMagic. Once the view exists, checkStrategySelection
 * either opens ChooseStrategyActivity when no selection is saved or starts a refresh. onRefresh
 * resets pageIndex to 1 and onLoadMore keeps it; both go through requestStrategyList, which raises
 * pageIndex after each page that returns a list. An RxBus subscription made in init2 starts a
 * delayed refresh when "code_refresh_strategy_list" is posted, and onDestroyView disposes it.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.tab.activity.AddStrategyActivity;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;
import com.a3733.gamebox.tab.adapter.MyStrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.WavesImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略中心 - 我的攻略
 */
public class StrategyFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivAdd)
    WavesImageView ivAdd;
    /**
     * Kept so onDestroyView can dispose the RxBus subscription made in init2.
     */
    public Disposable subscription;

    public MyStrategyAdapter adapter;

    /**
     * When true, initView pads rootLayout by the status bar height so content starts below it.
     */
    public boolean transStatusBar;

    /**
     * Stores the flag under "trans_status_bar"; init2 reads it back and falls back to true if it
     * is absent.
     */
    public static StrategyFragment newInstance(boolean transStatusBar) {
        StrategyFragment fragment = new StrategyFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy;
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // The first load is started from onViewCreated through checkStrategySelection, which first
        // makes sure a selection exists.
        return false;
    }

    @Override
    public void init2() {
        // initView reads transStatusBar, so this assignment must happen before the views are set
        // up.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
        // Every String posted on the bus reaches this subscriber, but only
        // "code_refresh_strategy_list" causes a reload.
        subscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(s -> {
            if ("code_refresh_strategy_list".equals(s)) {
                if (recyclerView != null) {
                    // Posting through recyclerView delays the reload by 300 ms and runs it on the
                    // UI thread; with no recyclerView the event is dropped.
                    recyclerView.postDelayed(() -> {
                        if (swipeRefreshLayout != null) {
                            // Shows the refresh spinner by hand because onRefresh only resets the
                            // page and requests data.
                            swipeRefreshLayout.setRefreshing(true);
                        }
                        Logger.e("onReceiveEvent");
                        onRefresh();
                    }, 300);
                }
            }
        });
    }

    @Override
    public void initViews(View rootView, ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        initView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so swipeRefreshLayout and recyclerView are ready for
        // checkStrategySelection.
        initData();
    }

    public final void initData() {
        checkStrategySelection();
    }

    public final void initView() {
        if (transStatusBar) {
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        BeanStyleData style = ConfigsMagic.getInstance().getStyleData();
        // A style color of 1 swaps the add button to its blue icon; any other value or a null
        // style keeps the layout's icon.
        if (style != null && style.getColor() == 1) {
            ivAdd.setImageResource(R.mipmap.ic_add_strategy_blue);
        }

        adapter = new MyStrategyAdapter(activity);
        recyclerView.setAdapter(adapter);
        // Vertical grid of three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public final void checkStrategySelection() {
        List<BeanStrategy> selected = SharedPreferMagic.getInstance().getSelectedStrategyList();

        boolean selectedStrategy = SharedPreferMagic.getInstance().isSelectedStrategy();
        // If the saved flag is false or the saved list is empty, the chooser opens and no request
        // is made.
        if (!selectedStrategy || isEmptyCollection(selected)) {
            ActivityUtils.startActivity(activity, ChooseStrategyActivity.class);
            return;
        }

        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    public final void requestStrategyList() {
        // Re-read from preferences on each call, so a selection saved by markSelectedStrategies is
        // used on the next page.
        List<BeanStrategy> selected = SharedPreferMagic.getInstance().getSelectedStrategyList();

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selected.size(); i++) {
            // Joins ids with commas and no trailing comma, e.g. ids 5, 9, 12 give "5,9,12".
            sb.append(i == selected.size() - 1 ? selected.get(i).getId() : selected.get(i).getId() + ",");
        }

        HttpApi.getInstance().getMainGameIndex(activity, pageIndex, sb.toString(), false, new ResponseListener<JBeanSelectStrategy>() {
            @Override
            public void onOk(JBeanSelectStrategy jBeanSelectStrategy) {
                JBeanSelectStrategy.Data data = jBeanSelectStrategy.getData();
                // A response with no data returns without telling recyclerView and leaves
                // pageIndex unchanged.
                if (data == null) {
                    return;
                }
                List<BeanStrategy> beanList = data.getList();
                markSelectedStrategies(selected, beanList);

                if (beanList != null) {
                    // Passes whether this is page 1, so the first page is handled apart from later
                    // pages being appended.
                    adapter.addItems(beanList, pageIndex == 1);

                    // Reports whether this page had any items.
                    recyclerView.onOk(beanList.size() > 0, null);

                    if (pageIndex == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    // Raised only after a list arrives, so the next onLoadMore asks for the
                    // following page.
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Does nothing when either list is null or both have the same size. Otherwise it marks every
     * returned item selected and saves the returned items, plus saved items not returned, as the
     * new selection.
     */
    public final void markSelectedStrategies(List<BeanStrategy> selected, List<BeanStrategy> beanList) {
        if (beanList == null || selected == null || beanList.size() == selected.size()) {
            return;
        }

        for (BeanStrategy beanStrategy : beanList) {
            beanStrategy.setSelected(true);
        }
        // Example: saved ids {1,2,3} and returned {2,4} give sizes 3 and 2, so merged becomes
        // [2,4,1,3], with 2 and 4 marked selected.
        List<BeanStrategy> merged = new ArrayList<>(beanList);
        for (BeanStrategy old : selected) {
            if (!containsId(beanList, old)) {
                merged.add(old);
            }
        }
        SharedPreferMagic.getInstance().saveSelectedStrategyList(merged);
    }

    private static boolean containsId(List<BeanStrategy> list, BeanStrategy item) {
        for (BeanStrategy b : list) {
            // Compares ids as text so that ids of different types with the same text still match;
            // two null ids both become "null" and match.
            if (String.valueOf(b.getId()).equals(String.valueOf(item.getId()))) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.disposeSafely(subscription);
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page; the callback sees pageIndex == 1 and scrolls back to the
        // top.
        pageIndex = 1;

        requestStrategyList();
    }

    @Override
    public void onLoadMore() {
        requestStrategyList();
    }

    @OnClick({R.id.ivAdd})
    public void onClick(View v) {
        // Returns early when ViewUtil.isDoubleClick reports a repeated tap, so AddStrategyActivity
        // is not opened twice.
        if (ViewUtil.isDoubleClick()) {
            return;
        }

        int i = v.getId();
        if (i == R.id.ivAdd) {
            ActivityUtils.startActivity(activity, AddStrategyActivity.class);
        }
    }
}
