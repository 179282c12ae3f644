/*
 * Lists videos for one game in a paged recycler and ties playback to the activity lifecycle. start
 * puts the game in the intent and initData2 reads it; the toolbar title, adapter and each request
 * then depend on it. onRefresh resets pageIndex to 1 and onLoadMore keeps the current value; both
 * go through requestVideos, whose success handler replaces or appends items and then advances
 * pageIndex. onPause and onResume keep the flag returned by JCMediaManager.setVideoPause and pass
 * it back on the next call, and onDestroy releases the adapter's video and the shared media
 * player.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailVideoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.VideoUtils;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import java.util.List;

public class GameDetailVideoActivity extends BaseRecyclerActivity {

    private static String GAME = "game";

    private boolean videoPaused = false;

    private BeanGame game;
    private GameDetailVideoAdapter adapter;

    /**
     * A null game starts nothing.
     */
    public static void start(Context context, BeanGame game) {
        if (game == null) {
            return;
        }

        Intent intent = new Intent(context, GameDetailVideoActivity.class);
        intent.putExtra(GAME, game);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if(intent != null) {
            game = (BeanGame) intent.getSerializableExtra(GAME);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // game comes from initData2 and must be present in the intent, or this call throws.
        toolbar.setTitle(game.getTitle());
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new GameDetailVideoAdapter(selfActivity, game);
        recyclerView.setAdapter(adapter);
        VideoUtils.attachToRecyclerView(selfActivity, recyclerView);
    }

    @Override
    public void onDestroy() {
        // Releases the adapter's video and the shared player before the base class tears down.
        adapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestVideos();
    }

    @Override
    public void onLoadMore() {
        requestVideos();
    }

    private void requestVideos() {
        HttpApi.getInstance().getGameVideoList(game.getId(), pageIndex, selfActivity,
                new ResponseListener<JBeanVideoRecommendById>() {
                    @Override
                    public void onOk(JBeanVideoRecommendById bean) {
                        List<JBeanVideoRecommendById.DataBean.ListBean> list = bean.getData().getList();
                        // Page 1 replaces the list, later pages append: refresh loads page 1 and
                        // sets pageIndex to 2, and the next load more fetches page 2 and sets it
                        // to 3.
                        adapter.addItems(list, pageIndex == 1);
                        adapter.setPage(pageIndex);
                        // The index advances even when the page comes back empty.
                        pageIndex++;
                        recyclerView.onOk(list.size() > 0, bean.getMsg());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The returned flag is stored and fed back in onResume, so both calls share one pause
        // state.
        videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);
    }

}
