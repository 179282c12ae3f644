/*
 * Loads circle posts one page at a time for a given circle id and ordering type, and shows them in
 * a swipe-refresh list. newInstance stores both values in the arguments, init2 copies them into
 * gameId and gameType, and every request in loadData sends them along with the current page.
 * onRefresh resets page to 1, while load-more keeps the current page. page moves forward only
 * after a response with a non-null list, so after a failure the next load asks for the same page
 * again.
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CircleZybAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 热门 最新 列表
 */
public class CircleZybHotAndNewFragment extends BaseRecyclerFragment {

    public static final String GAME_ID_KEY = "game_id";
    public static final String GAME_TYPE_KEY = "game_type";

    public static CircleZybHotAndNewFragment newInstance(String gameId, int gameType) {
        CircleZybHotAndNewFragment fragment = new CircleZybHotAndNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(GAME_ID_KEY, gameId);
        bundle.putInt(GAME_TYPE_KEY, gameType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        gameId = bundle.getString(GAME_ID_KEY);
        // gameType is -1 when the key is missing.
        gameType = bundle.getInt(GAME_TYPE_KEY, -1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new CircleZybAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    public String gameId;
    public int gameType;
    public CircleZybAdapter adapter;

    public final void loadData() {
        HttpApiMaJia.getInstance()
                .requestCircles(activity, gameId, gameType, page, new ResponseListener<JBeanZybCircle>() {
                    @Override public void onOk(JBeanZybCircle bean) {
                        if (bean != null) {
                            List<JBeanZybCircle.DataBeanX> dataBeans = bean.getData();
                            if (dataBeans != null) {
                                // The flag is true only for page 1, which marks the result of a
                                // refresh.
                                adapter.addItems(dataBeans, page == 1);
                                // Passes whether any items arrived, with no message.
                                recyclerView.onOk(dataBeans.size() > 0, null);
                                // For example, a refresh sets page 1 and the response is added
                                // with the flag true. page then becomes 2, and the next load-more
                                // requests page 2. page is incremented even when the list is
                                // empty.
                                page++;
                            }
                        }
                    }

                    @Override public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
