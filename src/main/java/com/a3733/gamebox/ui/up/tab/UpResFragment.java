/*
 * Shows a paged game list from loadCollectionGames in a UpGameListAdapter set to type 7. Every
 * request sends the fixed values "3" and "40" along with the current page. A refresh resets page
 * to 1, so the reply replaces the list, while load more appends the next page. Unlike the sibling
 * tabs, this one advances page before calling recyclerView.onOk, and it passes the response's
 * message along.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class UpResFragment extends BaseRecyclerFragment {

    public UpGameListAdapter adapter;

    public static UpResFragment newInstance() {
        UpResFragment fragment = new UpResFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        adapter = new UpGameListAdapter(activity);
        adapter.setType(7);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadResources();
    }

    @Override
    public void onLoadMore() {
        loadResources();
    }


    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadResources() {
        // String.valueOf(3) gives the string "3", so both fixed values go out as strings.
        HttpApi.getInstance().loadCollectionGames(String.valueOf(3), "40", page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList beanGameList) {
                List<BeanGame> list = beanGameList.getData().getList();
                // page == 1 replaces the items; later pages append.
                adapter.addItems(list, page == 1);
                page++;
                // The server's message is handed to the list together with whether this page had
                // items.
                recyclerView.onOk(list.size() > 0, beanGameList.getMsg());
            }

            @Override
            public void onNg(int errorCode, String msg) {
                // On error page is left unchanged, so the next load more asks for the same page
                // again.
                recyclerView.onNg(errorCode, msg);
            }
        });
    }
}
