/*
 * Shows a paged, refreshable list of online games with inline video. loadPage fetches a page and
 * buildItemList flattens it into rows for one CommonAdapter. The pageIndex counter is shared by
 * both paths: refresh resets it to 1 and every successful load advances it. Each row's more button
 * opens BtnBtGameSjwListActivity for that row's section. Back first leaves full-screen video, and
 * all videos are released on destroy.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanOnline;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class OnlineGameSjwActivity extends BaseRecyclerActivity {

    public CommonAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.online_game);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new CommonAdapter(selfActivity);

        adapter.setOnCommonAdapterListener(new CommonAdapter.OnCommonAdapterListener() {
            @Override
            public void onInitBtnMore(final BeanCommon model, TextView btnMore) {
                btnMore.setText(R.string.see_more);
                btnMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon model, View v) {
                // Relies on each row carrying its section's extra id and title, which
                // buildItemList copies onto the newest rows.
                BtnBtGameSjwListActivity.start(selfActivity, model.getExtraId(), model.getText1());
            }

        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onBackPressed() {
        // Only a landscape request counts as full-screen video. Orientation and the navigation
        // flag are reset before the player view is looked up, so they are reset even when no
        // full-screen view is found and back falls through to the default.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            // id of the full-screen video player view
            View fullScreenItem = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (fullScreenItem != null) {
                viewGroup.removeView(fullScreenItem);
                JCVideoPlayerInner.sClearFullScreen();
                // Back is consumed here, so leaving full screen does not also close the activity.
                return;
            }
        }

        super.onBackPressed();
    }

    /**
     * Flattens one response into rows in a fixed order: banner, newest games, discount, then the
     * type sections. Returns null for null data. Empty or missing sections add nothing. For
     * example, a banner with 4 games, newest with 3 games, a discount and 2 type sections give 1 +
     * 3 + 1 + 2 = 7 rows.
     */
    public final ArrayList<BeanCommon> buildItemList(JBeanOnline.DataBean dataBean) {
        if (dataBean == null) {
            return null;
        }

        ArrayList<BeanCommon> itemList = new ArrayList<>();

        BeanCommon banner = dataBean.getBannerList();
        if (banner != null) {
            List<BeanGame> gameList = banner.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                // The banner and discount rows get view types 17 and 18. The newest rows and type
                // sections keep whatever view type they already have.
                banner.setViewType(17);

                // 只取第一个
                BeanGame game = gameList.get(0);
                banner.setGame(game);
                itemList.add(banner);
            }
        }

        BeanCommon newest = dataBean.getNewest();
        if (newest != null) {
            List<BeanGame> gameList = newest.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                int size = gameList.size();
                for (int i = 0; i < size; i++) {
                    // Each newest game becomes its own row, copying the section's extra id and
                    // title so its more button opens the right list.
                    BeanCommon item = new BeanCommon();
                    item.setExtraId(newest.getExtraId());
                    item.setText1(newest.getText1());

                    BeanGame game = gameList.get(i);
                    if (i == 0) {
                        // Only the first game gets the section's header title.
                        game.setHeaderTitle(newest.getHeaderTitle());
                    }
                    item.setGame(game);

                    itemList.add(item);
                }
            }
        }

        BeanCommon discount = dataBean.getDiscount();
        if (discount != null) {
            discount.setViewType(18);
            itemList.add(discount);
        }

        List<BeanCommon> typeList = dataBean.getTypeList();
        if (typeList != null && !typeList.isEmpty()) {
            itemList.addAll(typeList);
        }

        return itemList;
    }


    @Override
    public void onLoadMore() {
        // Uses the current pageIndex, which the last successful load has already advanced.
        loadPage(pageIndex);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from the first page.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    public final void loadPage(int page) {
        HttpApi.getInstance().getOnlineList(selfActivity, page,
                new ResponseListener<JBeanOnline>() {
                    @Override
                    public void onOk(JBeanOnline bean) {
                        JBeanOnline.DataBean dataBean = bean.getData();
                        // Reads pageIndex, not the page argument, so the flag is true only for the
                        // first page.
                        adapter.addItems(buildItemList(dataBean), pageIndex == 1);
                        // Page 1 always reports more data. Later pages report more only when they
                        // brought type sections, so a page 2 with an empty type list ends paging.
                        boolean hasMore = pageIndex == 1 ||
                                (dataBean != null && dataBean.getTypeList() != null
                                        && dataBean.getTypeList().size() > 0);
                        recyclerView.onOk(hasMore, "");
                        // Advanced only on success, so after a failure the next load-more asks for
                        // the same page again.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any playing inline video once the activity is gone.
        JCVideoPlayer.releaseAllVideos();
    }
}
