/*
 * Opens the account trading screen and, when a game is supplied, hands it to the embedded
 * AccountTransactionFragment after a 50 ms delay so the fragment loads that game and hides its
 * title. A game can arrive in two ways: as a serializable intent extra, which initData2 stores in
 * game and initView passes on at the end of onCreate, or later as an RxEvent on RxBus, which
 * repeats the same fragment call. The static instance and the bus subscription are both released
 * in onDestroy.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.BaseActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AccountTransactionActivity extends BaseActivity {

    /**
     * Holds the most recently created screen; it is set in onCreate and cleared in onDestroy only
     * by that same instance.
     */
    public static AccountTransactionActivity instance;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;

    public static final String KEY_BEAN_GAME = "bean_game";
    /**
     * Released in onDestroy through RxBus.disposeSafely.
     */
    public Disposable subscription; // 用于取消事件订阅

    /**
     * Stays null when the screen is opened through start().
     */
    public BeanGame game;

    /**
     * Opens the screen without a game, so initView schedules nothing and hideTitle is never
     * called.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountTransactionActivity.class);
        context.startActivity(intent);
    }

    /**
     * 从游戏详情转入
     *
     * @param context 上下文
     * @param game    游戏
     */
    public static void startByGameDetail(Context context, BeanGame game) {
        // A null game shows a missing-parameter toast and starts nothing.
        if (game == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountTransactionActivity.class);
        intent.putExtra(KEY_BEAN_GAME, game);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_transaction;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // This is null when the extra is absent, for example after start(), so initView then
            // does nothing.
            game = (BeanGame) intent.getSerializableExtra(KEY_BEAN_GAME);
        }
        subscription = RxBus.getDefault().toObservableOfType(AccountTransactionActivity.RxEvent.class)
                .subscribe(new Consumer<AccountTransactionActivity.RxEvent>() {
                    @Override
                    public void accept(@NonNull final AccountTransactionActivity.RxEvent event) throws Exception {
                        // An event without a game is ignored, so the fragment keeps its current
                        // content.
                        if (event.game == null) return;

                        // The fragment call is posted 50 ms later through a Handler bound to the
                        // calling thread's Looper, not run inside the bus callback.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AccountTransactionFragment fragment = (AccountTransactionFragment) getSupportFragmentManager()
                                        .findFragmentById(R.id.fragment);
                                fragment.loadWithGame(event.game);
                                fragment.hideTitle();
                            }
                        }, 50);
                    }
                });
    }

    public final void initView() {
        // This only acts when the launching intent carried a game.
        if (game != null) { // 从游戏详情调过来的
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    AccountTransactionFragment fragment = (AccountTransactionFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.fragment);
                    fragment.loadWithGame(game);
                    fragment.hideTitle();
                }
            }, 50);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The default title is emptied so that only the custom tvTitle view shows the screen name.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.account_transaction);

        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        instance = this;
        // In immersive mode, the placeholder view is given the status bar height so that content
        // sits below the bar.
        if (statusBarImmersive) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(subscription);
        // This stops an older instance, destroyed after a newer one was created, from clearing the
        // newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * This is the bus message carrying a game for the open screen to show; a null game is dropped
     * by the subscriber.
     */
    public static class RxEvent {
        public BeanGame game;

        public RxEvent(BeanGame game) {
            this.game = game;
        }

    }
}
