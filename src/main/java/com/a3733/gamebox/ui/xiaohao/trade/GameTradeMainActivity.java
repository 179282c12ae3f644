/*
 * Hosts a three-tab trading screen with buy, sell and trade-dynamics pages, and can open the buy
 * page for a specific game. A game arrives either as the EXTRA_GAME intent extra, read in
 * initData2 and applied by loadGameDelayed once the pager is built, or later as an RxEvent on
 * RxBus. Both paths wait 50 ms and then call buyXiaoHaoWithGame, which selects tab 0 and hands the
 * game to buyFragment. onCreate builds the pager before initListener because buyFragment and
 * viewPager are set in setupViewPager, and the RxBus subscription kept in rxSubscription is
 * disposed in onDestroy.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.BargainDynamicFragment;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoNewFragment;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.ui.xiaohao.SellXiaoHaoFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameTradeMainActivity extends BaseTabActivity {

    /**
     * Intent key for the Serializable BeanGame that initData2 reads back.
     */
    public static final String EXTRA_GAME = "bean_game";

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMyTrading)
    TextView tvMyTrading;
    @BindView(R.id.ivTradeToKnow)
    ImageView ivTradeToKnow;

    /**
     * Kept from setupViewPager so a game can be pushed into the buy tab without looking it up in
     * the adapter.
     */
    public BuyXiaoHaoNewFragment buyFragment;
    public BeanGame game;
    /**
     * RxBus subscription for RxEvent, disposed in onDestroy.
     */
    public Disposable rxSubscription;

    /**
     * A null game shows the missing-parameter toast and starts nothing, so this entry point only
     * opens the activity with a game to preselect.
     */
    public static void startByGameDetail(Context context, BeanGame game) {
        if (game == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, GameTradeMainActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_tablayout;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            game = (BeanGame) intent.getSerializableExtra(EXTRA_GAME);
        }
    }

    public final void initListener() {
        // Events with a null game are ignored; otherwise the switch runs 50 ms later through a
        // Handler on the current thread's looper, not inside the bus callback.
        rxSubscription = RxBus.getDefault().toObservableOfType(RxEvent.class).subscribe(new Consumer<RxEvent>() {
            @Override
            public void accept(@NonNull RxEvent event) throws Exception {
                if (event.game == null) {
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        buyXiaoHaoWithGame(event.game);
                    }
                }, 50);
            }
        });

        // throttleFirst lets the first click through and drops any further click in the next 1000
        // ms: clicks at 0, 400 and 1200 ms run the handler at 0 and 1200 ms. The two buttons below
        // use the same throttle.
        RxView.clicks(ivBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        RxView.clicks(ivTradeToKnow)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(selfActivity, ApiUrl.App.tradeExplainUrl());
                    }
                });

        RxView.clicks(tvMyTrading)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Logged-out users are sent to login and not on to MyTradeActivity.
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.start(selfActivity);
                            return;
                        }
                        ActivityUtils.startActivity(selfActivity, MyTradeActivity.class);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        setupViewPager();

        initListener();
    }

    private void setupViewPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());

        buyFragment = new BuyXiaoHaoNewFragment();
        pagerAdapter.addItem(buyFragment, getString(R.string.tab_buy_account));
        pagerAdapter.addItem(new SellXiaoHaoFragment(), getString(R.string.tab_sell_account));
        pagerAdapter.addItem(new BargainDynamicFragment(), getString(R.string.transaction_dynamics));

        // With three pages, a limit of 2 keeps every page alive once created, so switching tabs
        // does not recreate the buy fragment.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // Does nothing unless initData2 has already set game.
        loadGameDelayed();
    }

    public final void loadGameDelayed() {
        if (game != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    buyXiaoHaoWithGame(game);
                }
            }, 50);
        }
    }

    /**
     * Either step is skipped when its view or fragment is still null; tab 0 is the buy page
     * because buyFragment was added first.
     */
    public void buyXiaoHaoWithGame(BeanGame game) {
        if (viewPager != null) viewPager.setCurrentItem(0);
        if (buyFragment != null) buyFragment.loadWithGame(game);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(rxSubscription);
    }

    public static class RxEvent {

        public BeanGame game;

        public RxEvent(BeanGame game) {
            this.game = game;
        }
    }

}
