/*
 * Shows a paged list of games that have coupons, plus a strip of recently played games, and a
 * toolbar action that opens the coupon center. onRefresh resets the shared pageIndex to 1 and
 * onLoadMore reuses it; both go through requestGames, whose callback fills CouponGameAdapter and
 * then advances pageIndex. The recent-games strip in layoutContainer is redrawn on every resume
 * and whenever an RxBus message with code 10000 arrives. The RxBus subscription made in onCreate
 * is released in onDestroy.
 */
package com.a3733.gamebox.ui.coupon.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.cwbgamebox.ui.home.UpCouponCenterActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.widget.CouponLastGameView;
import com.a3733.gamebox.widget.TextActionProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

// 券游戏
public class CouponGameActivity extends BaseRecyclerActivity {

    /**
     * Filled in by CouponGameActivity_ViewBinding; refreshLastGame redraws the recent-games strip
     * inside this layout.
     */
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;

    public CouponGameAdapter adapter;
    /**
     * Holds the RxBus subscription so it can be disposed before resubscribing and again in
     * onDestroy.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_game;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.voucher_game_zone);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must be set before any request returns, since requestGames' callback adds
        // items straight into it.
        adapter = new CouponGameAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        setupEmptyView();
        subscribeRefresh();
    }

    public final void setupEmptyView() {
        // Inflated with no parent, so it is handed to emptyLayout as a detached view.
        View emptyView = View.inflate(selfActivity, R.layout.layout_coupon_empty, null);
        emptyView.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(getString(R.string.the_game_voucher_you_need_was_not_found));
        emptyLayout.setEmptyView(emptyView);
    }

    public final void subscribeRefresh() {
        // Drops any earlier subscription first, so calling this twice does not leave two listeners
        // each refreshing the strip.
        RxBus.disposeSafely(disposable);
        disposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage baseMessage) throws Exception {
                        int code = baseMessage.getCode();
                        switch (code) {
                            // Only code 10000 is acted on; every other bus message is ignored.
                            case 10000:
                                refreshLastGame();
                                break;
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The cast assumes the menu item's action provider is a TextActionProvider; any other
        // provider would throw here.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText(getString(R.string.coupon_collection_center));
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps in quick succession are dropped, so the coupon center is not
                // opened twice.
                if (FastClickUtils.isFastClick())
                    return;
                ActivityUtils.startActivity(selfActivity, UpCouponCenterActivity.class);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(disposable);
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 makes the next response replace the list instead of appending
        // to it.
        pageIndex = 1;
        requestGames();
    }

    public final void requestGames() {
        HttpApi.getInstance().getGameCoupons(selfActivity, pageIndex,
                new ResponseListener<JBeanGameList>() {
                    @Override
                    public void onOk(JBeanGameList jBeanGameList) {
                        List<BeanGame> gameList = jBeanGameList.getData().getList();
                        // A true flag clears the adapter first. Example: a refresh sets page 1,
                        // the reply replaces all items and pageIndex becomes 2, so the next
                        // onLoadMore fetches page 2 and appends it.
                        adapter.addItems(gameList, pageIndex == 1);
                        pageIndex++;
                        // An empty page reports false, which the list uses as "no more data"; the
                        // server message is passed along.
                        recyclerView.onOk(gameList.size() > 0, jBeanGameList.getMsg());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // pageIndex is not advanced on failure, so a retry asks for the same page
                        // again.
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on each resume updates the strip after the user returns from another screen.
        refreshLastGame();
    }

    public final void refreshLastGame() {
        CouponLastGameView.refreshLastGames(layoutContainer, selfActivity);
    }
}
