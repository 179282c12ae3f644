/*
 * Shows two PickUpHomeFragment pages in the base tab layout. A launch passes either a title or a
 * game as an intent extra. initData2 reads both back, initToolbar uses the title, and onCreate
 * hands the game to each page, or null when there is none. The pages are added after
 * super.onCreate, so game must already hold the extra by then. The right button checks login on
 * each tap, so a user who logs in later reaches the trade list without reopening this screen.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * 捡漏: the deals on offer (PickUpHomeFragment type 0, with its filters) and the deals lately
 * done (type 1), a tab each; started for a game, both are that game's. The title's right button
 * opens the user's own pick-up trades.
 */
public class PickUpHomeActivity extends BaseTabActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_GAME = "item";

    public String title;
    public BeanGame game;

    /**
     * The cast picks the String overload, since a bare null would match the BeanGame overload too.
     * With neither extra set, the title falls back to 捡漏 and both pages get a null game.
     */
    public static void start(Context context) {
        start(context, (String) null);
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, PickUpHomeActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Only the game extra is set, so the title stays null and shows the default.
     */
    public static void start(Context context, BeanGame game) {
        Intent intent = new Intent(context, PickUpHomeActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout_new;
    }

    @Override
    public void initData2() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // Null when the activity was started without a game.
        game = (BeanGame) getIntent().getSerializableExtra(EXTRA_GAME);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // A null or empty title, as from either start without a title, shows 捡漏.
        setTitleText(TextUtils.isEmpty(title) ? "捡漏" : title);
        setupStatusBar();
        // The toolbar may be absent, in which case no right button is set up.
        if (toolbar != null) {
            toolbar.setTextRightTitle("我的交易");
            toolbar.setRightTitleClickListener(v -> {
                // Login is checked at tap time, not when the screen opens.
                if (UserMagic.getInstance().isLoggedIn()) {
                    ActivityUtils.startActivity(selfActivity, PickUpTradeActivity.class);
                } else {
                    LoginActivity.start(selfActivity);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarLineViewVisibility(View.GONE);
        // Both pages must be in the adapter before setupTabs, which builds the tab strip from
        // them.
        pagerAdapter.addItem(PickUpHomeFragment.newInstance(0, game), "捡漏");
        pagerAdapter.addItem(PickUpHomeFragment.newInstance(1, game), "动态");
        setupTabs();
    }
}
