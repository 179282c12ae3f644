/*
 * Receives a game under "item" and places GameDetailServerFragment for it in flContainer.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 开服表: a game's servers (GameDetailServerFragment), from the server blocks of its detail page.
 */
public class GameDetailServerActivity extends BaseActivity {

    /**
     * Key of the Serializable game in the intent.
     */
    public static final String EXTRA_GAME = "item";

    public BeanGame game;

    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailServerActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
        game = (BeanGame) getIntent().getSerializableExtra(EXTRA_GAME);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.service_opening_table));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation and only with a game. After a recreation
        // the manager restores it, and a missing game leaves the container empty.
        if (savedInstanceState == null && game != null) {
            FragmentUtils.add(getSupportFragmentManager(), GameDetailServerFragment.newInstance(game), R.id.flContainer);
        }
    }
}
