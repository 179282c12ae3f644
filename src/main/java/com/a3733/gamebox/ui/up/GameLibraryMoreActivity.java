/*
 * Shows one list of games fetched from the server by an id passed in the launch intent, with the
 * screen titled from the response. start puts the id in the "id" extra, initData2 reads it into
 * gameId, and onRefresh resets pageIndex and calls requestGameLibrary with it. Load-more is turned
 * off, so each refresh replaces the whole list.
 */
package com.a3733.gamebox.ui.up;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameLibraryMoreAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameLibraryMore;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class GameLibraryMoreActivity extends BaseRecyclerActivity {
    @BindView(R.id.swipeRefreshLayout)
    View swipeRefreshLayout;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    public GameLibraryMoreAdapter libraryAdapter;
    public String gameId;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, GameLibraryMoreActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_library_more;
    }

    @Override
    public void initData2() {
        gameId = getIntent().getStringExtra("id");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);

        swipeRefreshLayout.setBackgroundResource(R.color.white);
        // The whole list arrives in one response, so load-more and the adapter footer are both
        // switched off and onLoadMore does nothing.
        recyclerView.setLoadMoreEnabled(false);
        setupAdapter();
        showEmptyView();
    }

    public final void showEmptyView() {
        // Shown by emptyLayout when a response has no data; its background is cleared so it takes
        // on the colour behind it.
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_data);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void setupAdapter() {
        libraryAdapter = new GameLibraryMoreAdapter(this);
        libraryAdapter.setEnableFooter(false);
        recyclerView.setAdapter(libraryAdapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestGameLibrary(gameId);
    }

    @Override
    public void onLoadMore() {

    }

    public final void requestGameLibrary(String id) {
        HttpApi.getInstance().loadUpSpecialMore(this, id, new ResponseListener<BeanGameLibraryMore>() {
            @Override
            public void onOk(BeanGameLibraryMore beanGameLibraryMore) {
                // A missing body or missing data block counts as no result: emptyLayout shows its
                // empty state, and the title and list are left as they were.
                if (null == beanGameLibraryMore || null == beanGameLibraryMore.getData()) {
                    emptyLayout.onNg(true, null);
                    return;
                }

                setTitleText(beanGameLibraryMore.getData().getTitle());
                List<BeanGame> list = beanGameLibraryMore.getData().getGameList();
                // With pageIndex at 1, as onRefresh sets it, the new games replace the current
                // list rather than being appended.
                libraryAdapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(false, null);
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures go to the list's own error handling along with the server's code and
                // message.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
