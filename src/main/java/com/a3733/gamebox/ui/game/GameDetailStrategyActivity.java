/*
 * Shows a game's rebate prices and news as a bottom sheet that slides up when it opens and down
 * when it closes. start passes the game under "item" and initData2 reads it. If the game is
 * missing, onCreate closes at once; otherwise it sizes the container, plays the enter animation,
 * fills the views and wires up the close taps. Every close path goes through the overridden
 * finish, which plays the exit animation before the activity really finishes.
 */
package com.a3733.gamebox.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GameNewsLayout;
import com.a3733.gamebox.widget.VipPriceLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏攻略充值折扣
 */
public class GameDetailStrategyActivity extends BaseActivity {

    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.vipPriceLayout)
    VipPriceLayout vipPriceLayout;
    @BindView(R.id.gameNewsLayout)
    GameNewsLayout gameNewsLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    public BeanGame game;

    /**
     * Launched with startActivityForResult and request code 2222.
     */
    public static void start(Activity activity, BeanGame game) {
        Intent intent = new Intent(activity, GameDetailStrategyActivity.class);
        intent.putExtra("item", game);
        activity.startActivityForResult(intent, 2222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_strategy;
    }

    @Override
    public void initData2() {
        game = (BeanGame) getIntent().getSerializableExtra("item");
    }

    /**
     * The price block is hidden for classid "40" or when the config hides rebates. When both the
     * VIP price list and the news groups are null or empty, tvEmpty shows a no-activity text in
     * 16sp gray.
     */
    public final void initView() {
        if (!"40".equals(game.getClassid()) && !ConfigsMagic.getInstance().isHideRebate()) {
            vipPriceLayout.init(game.getVipContent(), game.getVipPrice());
        } else {
            vipPriceLayout.setVisibility(View.GONE);
        }
        gameNewsLayout.setData(game);

        List<BeanGame.BeanVipPrice> vipPrice = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if ((vipPrice == null || vipPrice.isEmpty()) && (newsGroups == null || newsGroups.isEmpty())) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getString(R.string.no_activity_introduction));
            tvEmpty.setTextSize(16);
            tvEmpty.setTextColor(getResources().getColor(R.color.gray160));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Relies on game being set by the time super.onCreate returns. Without a game the activity
        // closes with a toast and skips the view setup, which would otherwise dereference null.
        if (game == null) {
            finish();
            ToastUtils.show(selfActivity, getString(R.string.game_cannot_be_empty));
            return;
        }

        // Fixes the sheet at 500dp high before the slide-in starts.
        layoutContainer.getLayoutParams().height = DisplayUtils.dpToPx(500);
        rootView.startAnimation(
                AnimationUtils.loadAnimation(selfActivity, R.anim.translate_from_bottom));
        initView();
        bindEvents();
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * Plays translate_to_bottom on rootView and calls the real finish only when the animation
     * ends, so the sheet is seen sliding away. overridePendingTransition(0, 0) then stops a system
     * transition from playing on top of it.
     */
    @Override
    public void finish() {
        Animation animation = AnimationUtils.loadAnimation(
                selfActivity, R.anim.translate_to_bottom);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                superFinish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(animation);
    }

    /**
     * Lets the anonymous animation listener reach Activity.finish, which the override above hides.
     */
    private void superFinish() {
        super.finish();
    }

    /**
     * A tap on the close icon or on the root view closes the screen. throttleFirst drops taps
     * within 1000ms of the first one, so repeated taps do not restart the exit animation.
     */
    public final void bindEvents() {
        RxView.clicks(ivClose).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxView.clicks(rootView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }
}
