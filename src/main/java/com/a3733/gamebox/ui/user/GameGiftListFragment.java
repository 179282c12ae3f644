/*
 * Lists the user's gift codes page by page, with an optional name filter fixed when the fragment
 * is made. The filter travels in the arguments bundle, is read back in init2, and is sent with
 * every page request. Refresh restarts at page 1; each success adds the page, replacing the rows
 * on page 1, and then advances pageIndex.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * The user's gift codes (api/card/mine, not deleted), optionally only those whose name holds the
 * given text, a page at a time.
 */
public class GameGiftListFragment extends BaseRecyclerFragment {

    /**
     * Key for the filter text in the arguments bundle.
     */
    public static final String NAME_KEY = "name";

    public String name;
    public MyGiftAdapter adapter;

    /**
     * name null or empty lists every gift.
     */
    public static GameGiftListFragment newInstance(String name) {
        GameGiftListFragment fragment = new GameGiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(NAME_KEY, name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_list;
    }

    @Override
    public void init2() {
        // Without arguments, as when the bare constructor is used, name stays null, the same as an
        // unfiltered list.
        if (getArguments() != null) {
            name = getArguments().getString(NAME_KEY);
        }
    }

    @Override
    public void initViews(View view, ViewGroup parent, Bundle savedInstanceState) {
        super.initViews(view, parent, savedInstanceState);
        adapter = new MyGiftAdapter(activity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        requestGifts();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestGifts();
    }

    public final void requestGifts() {
        // "0" and the filter go with every page, so changing the filter needs a new fragment.
        HttpApi.getInstance().loadMyCards(activity, pageIndex, "0", name, new ResponseListener<JBeanCardList>() {
            @Override
            public void onOk(JBeanCardList bean) {
                // A missing data object counts as an empty page.
                List<BeanCard> cards = bean.getData() == null ? null : bean.getData().getList();
                adapter.addItems(cards, pageIndex == 1);
                // The server's message goes to the list along with the empty-or-not flag.
                recyclerView.onOk(cards != null && cards.size() > 0, bean.getMsg());
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // The failure may arrive after the view is destroyed, so the list is checked
                // first.
                if (recyclerView != null) {
                    recyclerView.onNg(code, msg);
                }
            }
        });
    }
}
