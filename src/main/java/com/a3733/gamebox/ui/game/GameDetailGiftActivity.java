/*
 * Hosts a GameDetailGiftFragment for the game passed in the "extra_game" intent extra, under a
 * toolbar titled with the gift tab string and without its line view. onCreate calls init after
 * super.onCreate. The fragment is added to llContainer only when a game was read, so a missing
 * extra leaves the screen empty.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.view.View;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.blankj.utilcode.util.FragmentUtils;

public class GameDetailGiftActivity extends BaseActivity {

    public BeanGame game;
    public GameDetailGiftFragment giftFragment;

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_gift;
    }

    @Override
    public void initData2() {
        if (getIntent() != null) {
            game = (BeanGame) getIntent().getSerializableExtra("extra_game");
        }
    }

    @Override
    public void init() {
        if (game != null) {
            giftFragment = GameDetailGiftFragment.newInstance(game);
            FragmentUtils.add(getSupportFragmentManager(), giftFragment, R.id.llContainer);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.tab_gift));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
