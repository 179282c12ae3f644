/*
 * Shows one paged game list whose kind is fixed by the "game_cate_type" argument: 1 is a
 * new-release list with today and yesterday sections, 2 a top list, and 3 a reservation list tied
 * to the user's login. initViews picks the adapter for that kind, and onRefresh and onLoadMore
 * route through loadData to the matching request. Each successful response advances pageIndex and
 * tells the list whether more pages exist. For kinds 1 and 3 the games field gathers rows across
 * pages and is handed whole to the adapter. Video playback is released when the view is destroyed.
 */
package com.a3733.gamebox.ui.game.newgame;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.group.GroupItem;
import cn.melsavio.libraries.group.GroupItemDecoration;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.adapter.GameNewGameSubscribeAdapter;
import com.a3733.gamebox.adapter.homepage.GameNewGameTopAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.ArrayList;
import java.util.List;

public class GameNewGameFragment extends BaseRecyclerFragment {

    /**
     * Argument key written by newInstance and read back in init2.
     */
    public static final String GAME_CATE_TYPE = "game_cate_type";

    public GameNewGameAdapter newsAdapter;
    public GameNewGameTopAdapter topAdapter;
    public GameNewGameSubscribeAdapter subscribeAdapter;

    public GroupItemDecoration groupDecoration;
    /**
     * Rows gathered across loaded pages; a response for page 1 clears it first.
     */
    public List<BeanGame> games = new ArrayList<>();
    /**
     * Login state seen when the reservation view was built, compared in onShownChanged to spot a
     * later login.
     */
    public boolean loggedIn; // 订阅目前需要登录

    public static GameNewGameFragment newInstance(int type) {
        GameNewGameFragment fragment = new GameNewGameFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(GAME_CATE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Kind of list, read from the arguments in init2; values other than 1, 2 and 3 leave the list
     * without an adapter and load nothing.
     */
    public int cateType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_new_game;
    }

    @Override
    public void init2() {
        cateType = getArguments().getInt(GAME_CATE_TYPE);
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        HMBaseAdapter adapter = null;
        switch (cateType) {
            case 1: {
                newsAdapter = new GameNewGameAdapter(activity);
                adapter = newsAdapter;
            } break;
            case 2: {
                topAdapter = new GameNewGameTopAdapter(activity);
                adapter = topAdapter;
            } break;
            case 3: {
                subscribeAdapter = new GameNewGameSubscribeAdapter(activity);
                // Kind 3 sets its adapter directly and returns, and also records whether the user
                // is logged in at this point.
                recyclerView.setAdapter(subscribeAdapter);
                loggedIn = UserMagic.getInstance().isLoggedIn();
                return;
            }
            default:
                return;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Both video-capable adapters release their players and then the shared media manager,
        // before the base class tears down the view.
        if (newsAdapter != null) {
            newsAdapter.releaseVideo();
            JCMediaManager.instance().releaseMediaPlayer();
        }

        if (subscribeAdapter != null) {
            subscribeAdapter.releaseVideo();
            JCMediaManager.instance().releaseMediaPlayer();
        }
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next response clear the gathered rows instead of
        // appending.
        pageIndex = 1;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Uses the current pageIndex, which each successful response for kinds 1 and 3 has already
        // advanced.
        loadData();
    }

    @Override
    public void onShownChanged(boolean shown, boolean fromUser) {
        super.onShownChanged(shown, fromUser);

        // On the reservation tab, a login that happened while the fragment was alive triggers one
        // reload; loggedIn is set first, so later shows do not reload again.
        if (shown && cateType == 3) {
            boolean curLoggedIn = UserMagic.getInstance().isLoggedIn();
            if (!loggedIn && curLoggedIn) {
                loggedIn = true;
                onRefresh();
            }
        }
    }

    public final void loadData() {
        switch (cateType) {
            case 1:
            case 2: {
                requestNewGames();
            } break;

            case 3: {
                requestSubscribeGames();
            } break;
        }
    }

    public final void requestNewGames() {
        // cateType is sent as the list type, so kinds 1 and 2 use the same request with different
        // types.
        HttpApi.getInstance().getNewGameList(activity, cateType, pageIndex, new ResponseListener<JGameNewGame>() {
            @Override
            public void onOk(JGameNewGame resp) {
                JGameNewGame.DataBean data = resp.getData();
                // This local list shadows the field, which is why the field is written through
                // GameNewGameFragment.this.
                List<BeanGame> games = data.getList();
                boolean hasMore = false;
                switch (cateType) {
                    case 1: {
                        if (newsAdapter != null)
                            newsAdapter.setTime(resp.getTime());

                        List<BeanGame> todayList = data.getTodayList();
                        List<BeanGame> yesterdayList = data.getYesterdayList();
                        // Example for page 1 with 2 today rows, 1 yesterday row and 10 regular
                        // rows: the field holds 13 rows. The first two are tagged view type 1 and
                        // the third view type 2, followed by the 10 regular rows with their own
                        // types. Later pages add only the regular rows.
                        if(pageIndex == 1){
                        GameNewGameFragment.this.games.clear();
                        if (todayList != null && !todayList.isEmpty()) {
                            for (BeanGame game : todayList) {
                                game.setViewType(1);
                            }
                            GameNewGameFragment.this.games.addAll(todayList);
                        }
                        if (yesterdayList != null && !yesterdayList.isEmpty()) {
                            for (BeanGame game : yesterdayList) {
                                game.setViewType(2);
                            }
                            GameNewGameFragment.this.games.addAll(yesterdayList);
                        }}
                        GameNewGameFragment.this.games.addAll(games);
                        // The whole gathered list is passed with true each time, not just the new
                        // page.
                        newsAdapter.addItems(GameNewGameFragment.this.games, true);
                        pageIndex++;
                        // More pages are expected while a page returns at least one regular row;
                        // an empty page ends paging.
                        hasMore = games.size() > 0;
                    } break;
                    case 2: {
                        // The top list passes only the new page, with the second argument true
                        // only on page 1; hasMore stays false here.
                        topAdapter.addItems(games, pageIndex == 1);
                    } break;
                    default:
                        // Any other kind returns without calling onOk on the list.
                        return;
                }

                recyclerView.onOk(hasMore, resp.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors that arrive after the view is destroyed are not passed to the list.
                if (isViewDestroyed)
                    return;
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void requestSubscribeGames() {
        HttpApi.getInstance().getSubscribedGames(pageIndex, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList resp) {
                List<BeanGame> games = resp.getData().getList();

                // Page 1 clears the rows, so a refresh after login replaces the list instead of
                // extending it.
                if (pageIndex == 1) {
                    GameNewGameFragment.this.games.clear();
                }
                GameNewGameFragment.this.games.addAll(games);
                subscribeAdapter.addItems(GameNewGameFragment.this.games, true);

                // An empty page reports no more data; pageIndex still advances after reporting.
                recyclerView.onOk(games.size() > 0, resp.getMsg());
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void addDateDecoration() {
        // Builds one header view that the decoration reuses for every group, styled with a light
        // gray background and 10sp gray text converted to pixels.
        View groupView = LayoutInflater.from(getActivity()).inflate(R.layout.include_layout_add_date, null);
        groupView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        TextView tvAddDate = (TextView) groupView.findViewById(R.id.tvAddDate);
        tvAddDate.setTextColor(Color.parseColor("#666666"));
        tvAddDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.spToPx(10));
        groupDecoration = new GroupItemDecoration(getActivity(), groupView, new GroupItemDecoration.DecorationCallback() {
            @Override
            public void onBindGroupView(View groupView, GroupItem gi) {
                TextView tvAddDate = (TextView) groupView.findViewById(R.id.tvAddDate);
                // Each group's label comes from the "name" extra that updateGroups stores.
                tvAddDate.setText(gi.getExtra("name").toString());
            }
        });
        recyclerView.addItemDecoration(groupDecoration);
    }

    public final void updateGroups(boolean isNewsDate) {
        // With no rows, the existing groups are left untouched.
        if (games == null || games.size() == 0) {
            return;
        }
        List<GroupItem> dates = new ArrayList<>();
        String lastDate = "";
        for (int i = 0; i < games.size(); i++) {
            BeanGame game = games.get(i);
            // isNewsDate picks the news time string; otherwise the start time string is used.
            String date = isNewsDate ? game.getNewsTimeString() : game.getStartTimeString();
            // A group starts wherever the date differs from the previous row's, so dates A, A, B,
            // A give groups at positions 0, 2 and 3; a date that returns later starts a new group.
            if (!date.equals(lastDate)) {
                lastDate = date;
                GroupItem item = new GroupItem(i);
                item.putExtra("name", date);
                dates.add(item);
            }
        }
        // Groups are applied only once addDateDecoration has created the decoration; before that,
        // the computed list is discarded.
        if (groupDecoration != null) {
            groupDecoration.setGroup(dates);
        }
    }
}
