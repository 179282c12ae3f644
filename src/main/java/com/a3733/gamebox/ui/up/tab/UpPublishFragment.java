/*
 * Shows the games published by the user whose id arrives as the "id" argument, paged from
 * getUpGameList. initView installs the empty view before it creates the adapter. The empty view
 * depends on whether that id equals the logged-in user's id: the owner gets a publish button that
 * opens GoToUpActivity, and anyone else gets a transparent no-data text. showEmptyView reads
 * userId, which initArguments sets. Each response replaces the items on page 1 or appends them on
 * later pages, then advances page.
 */
package com.a3733.gamebox.ui.up.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.cwbgamebox.adapter.UpGameListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.GoToUpActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 发布的游戏
 */
public class UpPublishFragment extends BaseRecyclerFragment {

    public UpGameListAdapter adapter;
    public String userId;

    public static UpPublishFragment newInstance(String id) {
        UpPublishFragment fragment = new UpPublishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
    }

    @Override
    public void initView(View contentView, ViewGroup container, Bundle savedInstanceState) {
        super.initView(contentView, container, savedInstanceState);

        // Needs userId to be set already, since the empty view it builds depends on who is
        // viewing.
        showEmptyView();

        adapter = new UpGameListAdapter(activity);
        // Type 4 is passed to the shared adapter; UpResFragment uses the same adapter with type 7.
        adapter.setType(4);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadPublishedGames();
    }

    @Override
    public void onLoadMore() {
        loadPublishedGames();
    }

    public final void showEmptyView() {
        View emptyView;
        // Compared with the logged-in user's id to decide whether the viewer owns this list.
        if (userId.equals(UserMagic.getInstance().getUserId())) {
            emptyView = View.inflate(activity, R.layout.layout_myself_up_publish_empty, null);
            View btnPublish = emptyView.findViewById(R.id.btnPublish);
            // throttleFirst keeps the first click in each one-second window and drops the rest, so
            // a quick double tap opens GoToUpActivity once.
            RxView.clicks(btnPublish)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, GoToUpActivity.class);
                        }
                    });
        } else {
            emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
            emptyView.setBackgroundColor(Color.TRANSPARENT);
            TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
            tvEmpty.setText(R.string.no_data);
        }
        emptyLayout.setEmptyView(emptyView);
    }

    public final void loadPublishedGames() {
        HttpApi.getInstance().getUpGameList(getActivity(), userId, page, new ResponseListener<BeanGameList>() {
            @Override
            public void onOk(BeanGameList beanGameList) {
                // A null body ends the callback without changing page or the list state.
                if (beanGameList == null) return;
                List<BeanGame> list = beanGameList.getData().getGameList();
                adapter.addItems(list, page == 1);
                // Whether the page had items is decided with CollectionUtil.isEmpty, not with
                // list.size() as in the sibling tabs.
                recyclerView.onOk(!CollectionUtil.isEmpty(list), null);
                page++;
            }

            @Override
            public void onNg(int errorCode, String msg) {
                recyclerView.onNg(errorCode, msg);
            }
        });
    }
}
