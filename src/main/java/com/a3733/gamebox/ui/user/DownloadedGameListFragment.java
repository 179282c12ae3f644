/*
 * Fragment that shows a paged list of games for one list type, passed through arguments as
 * TYPE_PLAYING or TYPE_DOWNLOAD. init2 reads the type, initViews attaches the game adapter, and
 * refresh and load-more both call loadGames, which replaces the list on page 1 and appends on
 * later pages.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

public class DownloadedGameListFragment extends BaseRecyclerFragment {

    public static final String ARG_TYPE = "type";
    /**
     * Type codes are strings because they are sent to the request as given.
     */
    public static final String TYPE_PLAYING = "-1";
    public static final String TYPE_DOWNLOAD = "1";

    public String type;

    public UpGameSearchListAdapter adapter;

    public static DownloadedGameListFragment newInstance(String type) {
        DownloadedGameListFragment fragment = new DownloadedGameListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, type stays null and is still passed to the request.
            type = bundle.getString(ARG_TYPE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstance) {
        super.initViews(view, parent, savedInstance);
        adapter = new UpGameSearchListAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Refresh restarts paging at 1. pageIndex then moves only after a successful load, so
        // load-more after a failure retries the same page.
        pageIndex = 1;
        loadGames(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadGames(pageIndex);
    }


    public final void loadGames(final int page) {
        HttpApi.getInstance().loadDownloadedGames(page, activity, false, type, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList data) {
                List<BeanGame> list = data.getData().getList();
                // Passing page == 1 as the replace flag clears the old rows only on the first
                // page; for example, with 20 rows shown, page 2 appends while a refresh swaps all
                // 20 out.
                adapter.addItems(list, page == 1);
                pageIndex++;
                // An empty page reports that no more pages follow, which ends load-more.
                recyclerView.onOk(list.size() > 0, data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

}
