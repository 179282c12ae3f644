/*
 * Shows one category's strategies as a paged list of 15 items per page, fetched with
 * HttpApi.getStrategyList using the category id from tabBean. init2 reads the category and the
 * isStrategyInfo flag from the arguments, and initViews builds a StrategyAdapter with that flag.
 * onRefresh restarts at page 1 and onLoadMore asks for the current pageIndex, which the success
 * callback raises after each page that returns a list.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanStrategyCate;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class StrategyPageFragment extends BaseRecyclerFragment {

    /**
     * Argument key for the serialized category bean.
     */
    public static final String TAB_BEAN = "tab_bean";

    public JBeanStrategyCate.DataBean tabBean;
    public boolean isStrategyInfo;

    public int pageSize = 15;
    public StrategyAdapter strategyAdapter;

    public static StrategyPageFragment newInstance(JBeanStrategyCate.DataBean tabBean, boolean isStrategyInfo) {
        StrategyPageFragment fragment = new StrategyPageFragment();
        Bundle args = new Bundle();
        args.putSerializable(TAB_BEAN, tabBean);
        args.putBoolean("is_strategy_info", isStrategyInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        // requestStrategies calls tabBean.getId(), so the arguments must carry a category under
        // TAB_BEAN.
        tabBean = (JBeanStrategyCate.DataBean) bundle.getSerializable(TAB_BEAN);
        isStrategyInfo = bundle.getBoolean("is_strategy_info", false);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        strategyAdapter = new StrategyAdapter(activity, isStrategyInfo);
        recyclerView.setAdapter(strategyAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestStrategies(pageIndex);
    }

    @Override
    public void onLoadMore() {
        requestStrategies(pageIndex);
    }

    /**
     * The parameter hides the field, so the callback names StrategyPageFragment.this.pageIndex.
     * Example: refresh sets 1, page 1 succeeds and the field becomes 2, and the next load-more
     * requests page 2.
     */
    public final void requestStrategies(int pageIndex) {
        HttpApi.getInstance().getStrategyList(activity, isStrategyInfo, tabBean.getId(), "", pageIndex, pageSize, new ResponseListener<JBeanStrategyList>() {
            @Override
            public void onOk(JBeanStrategyList jBeanStrategyList) {
                JBeanStrategyList.DataBean dataBean = jBeanStrategyList.getData();
                // A response without data returns without telling recyclerView and keeps the page
                // number.
                if (dataBean == null) {
                    return;
                }

                List<JBeanStrategyList.StrategyBean> beans = dataBean.getList();
                if (beans != null) {
                    strategyAdapter.addItems(beans, StrategyPageFragment.this.pageIndex == 1);

                    recyclerView.onOk(beans.size() > 0, null);

                    StrategyPageFragment.this.pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors that arrive after the view is destroyed are ignored instead of being
                // passed to recyclerView.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }
}
