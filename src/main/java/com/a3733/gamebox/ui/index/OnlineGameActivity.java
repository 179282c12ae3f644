/*
 * Shows a paged list of online games, built from each server response into mixed-type rows of a
 * CommonAdapter. onRefresh resets pageIndex to 1, and loadData requests that page. On success,
 * buildItemList flattens the banner, the new games, the discount block and the type groups into
 * rows, and pageIndex advances only after a success. Video players in the rows pause and resume
 * with window focus and are released on destroy. Pressing back during landscape fullscreen removes
 * the fullscreen player instead of closing the activity.
 */
package com.a3733.gamebox.ui.index;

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

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线游戏列表
 */
public class OnlineGameActivity extends BaseRecyclerActivity {

    public CommonAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new CommonAdapter(selfActivity);
        // Every group row gets a visible "see more" button, and clicking it opens a list using
        // that group's extra id and text1 as arguments.
        adapter.setOnCommonAdapterListener(new CommonAdapter.OnCommonAdapterListener() {
            @Override
            public void onInitBtnMore(BeanCommon item, TextView tvMore) {
                tvMore.setText(R.string.see_more);
                tvMore.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBtnMoreClicked(BeanCommon item, View view) {
                BtnBtGameListActivity.start(selfActivity, item.getExtraId(), item.getText1());
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.online_game));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next successful response replace the adapter's items instead of
        // appending to them.
        pageIndex = 1;
        loadData(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex already names the next page, because onOk increments it after each success. A
        // failed load leaves it unchanged, so a retry asks for the same page.
        loadData(pageIndex);
    }


    public final void loadData(int page) {
        HttpApi.getInstance().getOnlineList(selfActivity, page, new ResponseListener<JBeanOnline>() {
            @Override
            public void onOk(JBeanOnline jBeanOnline) {
                JBeanOnline.DataBean dataBean = jBeanOnline.getData();
                // The page-1 test reads the pageIndex field rather than the page argument. It has
                // the same value here, because only onOk changes the field.
                adapter.addItems(buildItemList(dataBean), pageIndex == 1);

                boolean hasMore = false;
                // Page 1 always reports more data, even with an empty type list. Later pages
                // report more only while typeList is non-empty. For example, page 2 with an empty
                // typeList gives hasMore false and stops further loading.
                if (pageIndex == 1 || (dataBean != null && dataBean.getTypeList() != null
                        && dataBean.getTypeList().size() > 0)) {
                    hasMore = true;
                }
                recyclerView.onOk(hasMore, "");
                pageIndex++;
            }

            @Override
            public void onNg(int statusCode, String errorMsg) {
                recyclerView.onNg(statusCode, errorMsg);
            }
        });
    }

    /**
     * Builds the rows in a fixed order: banner, new games, discount, then type groups. A null
     * response returns null instead of an empty list.
     */
    public final ArrayList<BeanCommon> buildItemList(JBeanOnline.DataBean data) {
        if (data == null) {
            return null;
        }

        ArrayList<BeanCommon> itemList = new ArrayList<>();

        // banner
        BeanCommon beanBanner = data.getBannerList();
        if (beanBanner != null) {
            List<BeanGame> gameList = beanBanner.getGameList();
            if (gameList != null && gameList.size() > 0) {
                // The banner becomes one row of view type 17, showing only the first game of its
                // list. An empty or missing game list drops the banner entirely.
                beanBanner.setViewType(17);
                BeanGame bean = gameList.get(0);
                beanBanner.setGame(bean);
                itemList.add(beanBanner);
            }
        }

        // 新游
        BeanCommon beanNew = data.getNewest();
        if (beanNew != null) {
            List<BeanGame> gameList = beanNew.getGameList();
            if (gameList != null && gameList.size() > 0) {
                int size = gameList.size();
                for (int i = 0; i < size; i++) {
                    // Each new game gets its own row, which copies the group's extra id and text1
                    // so the more-button handler gets the group's values. Only the first game
                    // carries the header title, so the heading appears once. For example, three
                    // new games give three rows, and only row 0 has a header.
                    BeanCommon beanCommon = new BeanCommon();
                    beanCommon.setExtraId(beanNew.getExtraId());
                    beanCommon.setText1(beanNew.getText1());

                    BeanGame beanGame = gameList.get(i);
                    if (i == 0) {
                        beanGame.setHeaderTitle(beanNew.getHeaderTitle());
                    }
                    beanCommon.setGame(beanGame);
                    itemList.add(beanCommon);
                }
            }
        }

        // 折扣
        BeanCommon beanDiscount = data.getDiscount();
        if (beanDiscount != null) {
            // The whole discount block is added as a single row of view type 18.
            beanDiscount.setViewType(18);
            itemList.add(beanDiscount);
        }

        // 游戏列表
        List<BeanCommon> typeList = data.getTypeList();
        if (typeList != null && !typeList.isEmpty()) {
            // Type groups are appended as they arrive, keeping whatever view types the server data
            // carries.
            itemList.addAll(typeList);
        }

        return itemList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both the custom player's static state and every player in the library, so no
        // video keeps playing after the screen is gone.
        JCVideoPlayerInner.sRelease();
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Any exception from the media player, such as a call made in an invalid state, is
        // swallowed so a focus change cannot crash the activity.
        try {
            if (hasFocus) {
                // Resumes only a player that exists, has not been released and is currently
                // paused. Losing focus does the reverse and pauses only while the player is
                // playing.
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } else {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        int screenOrientation = this.getRequestedOrientation();
        // Fullscreen playback runs in sensor landscape. Back first returns to portrait and clears
        // the translucent navigation flag before looking for the fullscreen view.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = (ViewGroup) (findViewById(android.R.id.content));
            // 全屏播放器的 view id
            View oldF = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            // If no fullscreen view is found, back falls through to normal handling, even though
            // the orientation has already been reset.
            if (oldF != null) {
                vp.removeView(oldF);
                JCVideoPlayerInner.sClearFullScreen();
                return;
            }
        }
        super.onBackPressed();
    }

}
