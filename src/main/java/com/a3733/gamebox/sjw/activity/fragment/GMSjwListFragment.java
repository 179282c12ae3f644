/*
 * Shows a paged game list whose request parameters are fixed, so every instance fetches the same
 * data. The listType argument only configures GameSjwListAdapter through setType. There is no
 * RxBus subscription and no filter tracking. Becoming visible only redraws the items already
 * loaded.
 */
package com.a3733.gamebox.sjw.activity.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSjwListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class GMSjwListFragment extends BaseRecyclerFragment {

    public GameSjwListAdapter adapter;
    public int listType;

    /**
     * The type is stored as an int under "type" and read in init2 before initViews passes it to
     * the adapter.
     */
    public static GMSjwListFragment newInstance(int type) {
        GMSjwListFragment fragment = new GMSjwListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        listType = getArguments().getInt("type");
    }

    @Override
    public void initViews(View viewRoot, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(viewRoot, container, savedInstanceState);
        adapter = new GameSjwListAdapter(activity);
        // setType must come after init2 has read listType, or the adapter gets the default 0.
        adapter.setType(listType);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean isRealShow) {
        super.onShownChanged(isVisibleToUser, isRealShow);
        if (!isRealShow && isVisibleToUser) {
            // Only redraws the existing rows and makes no new request.
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadPage(int page) {
        // The page number is the only value that varies, so listType has no effect on what is
        // fetched.
        HttpApi.getInstance().getCateGameList(null, "1", "43", page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBean) {
                List<BeanGame> list = jBean.getData().getList();
                adapter.addItems(list, page == 1);
                // pageIndex advances only here, after a successful page, so a failed load-more
                // asks for the same page again.
                pageIndex++;
                recyclerView.onOk(list.size() > 0, jBean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
}
