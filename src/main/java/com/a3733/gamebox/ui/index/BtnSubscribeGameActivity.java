/*
 * Lists new games open for subscription in a paged recycler, with a toolbar menu that opens the
 * app manager or search. onRefresh sets pageIndex to 1 and reuses onLoadMore, which requests the
 * page that pageIndex names. A successful response then bumps pageIndex, so the next load-more
 * fetches the following page. On the first page, an extra list of new games from the response is
 * wrapped in a single BeanGame with view type 1 and placed at the top. Both response callbacks
 * return early if the activity is already dead.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameSubscribeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 新游预约全部
 */
public class BtnSubscribeGameActivity extends BaseRecyclerActivity {

    public GameSubscribeAdapter adapter;

    /**
     * Root layout, bound by the generated binding; onCreate adjusts its top padding.
     */
    @BindView(R.id.rootView)
    View rootView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler2;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.new_tour_reservation));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In immersive mode the top padding becomes the status bar height, keeping content below
        // the bar, while the other three sides keep their padding.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()), rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }

        adapter = new GameSubscribeAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wish, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SensorsDataInstrumented
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap inside the fast-click window is consumed without navigating, but it is still
        // reported to the analytics tracker.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        int itemId = item.getItemId();
        if (itemId == R.id.action_app_manager) {
            ActivityUtils.startActivity(selfActivity, AppManagerActivity.class);
        } else if (itemId == R.id.action_search) {
            ActivityUtils.startActivity(selfActivity, SearchActivity.class);
        }

        // The superclass result is kept and returned after tracking, so both the fast-click path
        // and this path report the item once.
        boolean tracked = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return tracked;
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        HttpApi.getInstance().getSubscribedGames(pageIndex, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // The response can arrive after the activity has finished, and then nothing is
                // done to its views.
                if (ActivityUtils.isActivityDead(selfActivity)) {
                    return;
                }

                List<BeanGame> list = jBeanGameList.getData().getList();
                // pageIndex is only incremented after this check, so here it still equals the page
                // that was requested.
                if (pageIndex == 1) {
                    List<BeanGame> newGameList = jBeanGameList.getData().getNewGameList();
                    if (newGameList != null) {
                        BeanGame newGameListHolder = new BeanGame();
                        newGameListHolder.setViewType(1);
                        newGameListHolder.setGameList(newGameList);
                        // Index 0 puts the new-games block ahead of the regular entries, and it
                        // counts toward list.size() below, so a first page holding only new games
                        // still reports items.
                        list.add(0, newGameListHolder);
                    }
                }

                adapter.addItems(list, pageIndex == 1);
                recyclerView.onOk(list.size() > 0, jBeanGameList.getMsg());
                // A failed load never reaches this line, so pageIndex stays put and the next
                // load-more retries that page.
                pageIndex++;
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                if (ActivityUtils.isActivityDead(selfActivity)) {
                    return;
                }

                recyclerView.onNg(errCode, errMsg);
            }
        });
    }

}
