/*
 * Shows a paged list of trade listings fetched through HttpApi, filtered by data type, platform,
 * status and an optional game id. The two dropdown panels and the game picker change the filter
 * fields and then call onRefresh. onRefresh resets the page to one, forgets every in-flight
 * request and issues a fresh request, while onLoadMore reuses the same request with the current
 * page. Each request is keyed by its start time in pendingRequests, so answers to requests dropped
 * by a refresh are ignored. A successful answer advances pageIndex, so page numbers move only when
 * data arrives.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.magic.NoticeMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyXiaoHaoFragment extends BaseRecyclerFragment {


    /**
     * TWO and THREE also select the data-type and platform panels in togglePanel, and ONE doubles
     * as the request and result code for the game picker.
     */
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int THREE = 3;
    /**
     * An empty game id means no game filter, and it is sent as is in the request.
     */
    public static final String DEFAULT_GAME_ID = "";

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;
    @BindView(R.id.tvLatestRelease)
    TextView tvLatestRelease;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.ivArrowDown)
    ImageView ivArrowDown;
    @BindView(R.id.llLatestRelease)
    LinearLayout llLatestRelease;
    @BindView(R.id.ivArrowRight)
    ImageView ivArrowRight;
    @BindView(R.id.llChooseGame)
    LinearLayout llChooseGame;
    @BindView(R.id.flDataType)
    XiaoHaoTradeChooseType flDataType;
    @BindView(R.id.tvAllPlatForm)
    TextView tvAllPlatForm;
    @BindView(R.id.ivArrowDownPlatForm)
    ImageView ivArrowDownPlatForm;
    @BindView(R.id.llAllPlatForm)
    LinearLayout llAllPlatForm;
    @BindView(R.id.flPlatFormType)
    XiaoHaoTradePlatformType flPlatFormType;


    public BuyXiaoHaoAdapter adapter;
    // Request start time -> flag; responses of requests no longer in the map are ignored
    public Map<Long, Boolean> pendingRequests = new HashMap<>();

    /**
     * These values are sent as strings in every request; through the panel listeners dataType
     * takes 1 to 3 and platformType takes 0, 11 or 12.
     */
    public int dataType = ONE;
    public int platformType = ZERO;
    public int status = ZERO;
    public String gameId = DEFAULT_GAME_ID; // 游戏 ID，空字符串表示全部

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_buy;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        adapter = new BuyXiaoHaoAdapter(activity, true);
        recyclerView.setAdapter(adapter);

        setupEmptyView();
        setupDataTypeListener();
        setupPlatformListener();
    }

    /**
     * Replaces the list's empty state with a custom view carrying the no-release text.
     */
    public final void setupEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_game_release);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void setupDataTypeListener() {
        flDataType.setUserChooseDataType(new XiaoHaoTradeChooseType.UserChooseDataType() {
            @Override
            public void onTypeChosen(int id, String typeName) {
                // Id 0 carries no choice: it only folds the panel, without touching dataType or
                // reloading.
                if (id == 0) {
                    togglePanel(TWO);
                    return;
                }

                tvLatestRelease.setText(typeName);
                // Ids 1 to 3 map straight to dataType; any other id leaves the previous value but
                // still reloads.
                switch (id) {
                    case 1:
                        dataType = ONE;
                        break;
                    case 2:
                        dataType = TWO;
                        break;
                    case 3:
                        dataType = THREE;
                        break;
                }

                togglePanel(TWO);
                // Shows the spinner before reloading, since onRefresh itself only starts the
                // request.
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    public final void setupPlatformListener() {
        flPlatFormType.setUserChoosePlatFormType(new XiaoHaoTradePlatformType.UserChoosePlatFormType() {
            @Override
            public void onPlatformChosen(int id, String typeName) {
                // An empty name is treated as a dismiss: the panel toggles closed and no reload
                // happens.
                if (isEmptyText(typeName)) {
                    togglePanel(THREE);
                    return;
                }

                tvAllPlatForm.setText(typeName);
                // The chosen id is translated to the platform code sent to the server, e.g. id 2
                // sends platformType 11 and id 1 sends 0.
                switch (id) {
                    case 1:
                        platformType = ZERO;
                        break;
                    case 2:
                        platformType = 11;
                        break;
                    case 3:
                        platformType = 12;
                        break;
                }

                togglePanel(THREE);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    @OnClick({R.id.llChooseGameGreen, R.id.llLatestRelease, R.id.llChooseGame, R.id.llAllPlatForm})
    public void OnClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtils.isFastClick()) return;

        switch (view.getId()) {
            // Tapping the green chip removes the game filter: the plain picker comes back, gameId
            // becomes empty and the list reloads.
            case R.id.llChooseGameGreen:
                llChooseGame.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                gameId = DEFAULT_GAME_ID;
                onRefresh();
                break;
            case R.id.llLatestRelease:
                togglePanel(TWO);
                break;
            case R.id.llChooseGame:
                // Request code ONE is what onActivityResult checks for the returned game.
                ActivityUtils.startActivityForResult(this, XiaoHaoChooseGameActivity.class, ONE);
                break;
            case R.id.llAllPlatForm:
                togglePanel(THREE);
                break;
        }
    }

    // ==================== 请求相关 ====================

    @Override
    public void onLoadMore() {
        requestTradeList();
    }

    @Override
    public void onRefresh() {
        // Starting again at page one and clearing the map means any answer still in flight from
        // earlier filters or pages is dropped when it arrives.
        pageIndex = ONE;
        clearPendingRequests();
        requestTradeList();
    }

    public final void requestTradeList() {
        // The start time is the key the callbacks capture; two requests started in the same
        // millisecond share one entry.
        Long time = System.currentTimeMillis();
        pendingRequests.put(time, false);
        // ZERO and an empty string are sent as fixed arguments with every request, and the rest
        // comes from pageIndex and the filter fields.
        HttpApi.getInstance().getXiaoHaoTradeList(activity,
                pageIndex,
                String.valueOf(ZERO),
                String.valueOf(dataType),
                String.valueOf(platformType),
                String.valueOf(status),
                gameId,
                "",
                new ResponseListener<JBeanXiaoHaoTrade>() {

                    @Override
                    public void onOk(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                        // A missing key means onRefresh or clearPendingRequests ran after this
                        // request started, so its result belongs to an old query; a true value is
                        // skipped too.
                        Boolean isPre = pendingRequests.get(time);
                        if (isPre == null || isPre) return;

                        JBeanXiaoHaoTrade.DataBean data = jBeanXiaoHaoTrade.getData();
                        if (data == null) return;
                        List<BeanXiaoHaoTrade> beans = data.getList();

                        // The flag tells the adapter whether this answer is for the first page.
                        adapter.addItems(beans, pageIndex == ONE);
                        // Reports to the list whether this page held any items; for example, an
                        // empty page after page 3 yields false.
                        recyclerView.onOk(beans.size() > ZERO, null);

                        // The page moves forward only after a successful answer, so a failed load
                        // asks for the same page on the next onLoadMore.
                        pageIndex++;

                        NoticeMagic.getInstance().showNoticeIfNeeded(activity, "trade", data.getNotice());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Skips UI work once the fragment's view is gone, then applies the same
                        // staleness check as onOk.
                        if (viewDestroyed) return;
                        Boolean isPre = pendingRequests.get(time);
                        if (isPre == null || isPre) return;
                        recyclerView.onNg(code, msg);
                    }

                });
    }

    // ==================== UI 相关 ====================

    public final void togglePanel(int index) {
        // Opening one panel closes the other, so at most one is shown after a toggle; indices
        // other than TWO and THREE do nothing.
        switch (index) {
            case TWO:
                if (flDataType.isShown()) {
                    hideDataTypePanel();
                } else {
                    showDataTypePanel();
                    if (flPlatFormType.isShown()) {
                        hidePlatformPanel();
                    }
                }
                break;
            case THREE:
                if (flPlatFormType.isShown()) {
                    hidePlatformPanel();
                } else {
                    showPlatformPanel();
                    if (flDataType.isShown()) {
                        hideDataTypePanel();
                    }
                }
                break;
        }
    }

    public final void showDataTypePanel() {
        flDataType.show();
        Animation rotateUpAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        // Keeping the end state holds the arrow rotated after the animation finishes instead of
        // snapping back.
        rotateUpAnim.setFillAfter(true);
        ivArrowDown.startAnimation(rotateUpAnim);
    }

    public final void hideDataTypePanel() {
        flDataType.hide();
        Animation rotateDownAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        rotateDownAnim.setFillAfter(true);
        ivArrowDown.startAnimation(rotateDownAnim);
    }

    public final void showPlatformPanel() {
        flPlatFormType.show();
        Animation rotateUpAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        rotateUpAnim.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(rotateUpAnim);
    }

    public final void hidePlatformPanel() {
        flPlatFormType.hide();
        Animation rotateDownAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        rotateDownAnim.setFillAfter(true);
        ivArrowDownPlatForm.startAnimation(rotateDownAnim);
    }

    // ==================== 公共方法 ====================

    public void loadWithGame(BeanGame bGame) {
        // Filters are reset even when bGame is null, so a null call just restores the default
        // texts and values without reloading.
        resetFilters();
        if (bGame == null) return;
        String gameId = bGame.getId();
        llChooseGame.setVisibility(View.GONE);
        llChooseGameGreen.setVisibility(View.VISIBLE);
        tvChooseGameGreen.setText(bGame.getTitle());
        // The game's id replaces the filter and a refresh follows, with data type and platform
        // already back at their defaults.
        this.gameId = gameId;
        clearPendingRequests();
        onRefresh();
    }

    /**
     * Each view is null-checked so this can run while the views are not bound, for example after
     * unbind; the filter fields are reset either way.
     */
    public final void resetFilters() {
        // 重置文字显示
        if (tvLatestRelease != null) {
            tvLatestRelease.setText(R.string.latest_release);
        }
        if (tvAllPlatForm != null) {
            tvAllPlatForm.setText(R.string.all_platforms);
        }

        // 重置选择器状态
        if (flDataType != null) {
            flDataType.setRgType();
        }
        if (flPlatFormType != null) {
            flPlatFormType.setRgType();
        }

        // 重置筛选参数
        dataType = ONE;
        platformType = ZERO;
    }

    public final void clearPendingRequests() {
        // Dropping every key makes all outstanding callbacks ignore their results.
        pendingRequests.clear();
    }

    @Override
    public void init2() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code ONE with data is taken, so a cancelled picker leaves the filter as it
        // was.
        if (requestCode == ONE && resultCode == ONE && data != null) {
            BeanGame bGame = (BeanGame) data.getSerializableExtra("game_bean");
            if (bGame == null) return;

            String gameId = bGame.getId();
            llChooseGame.setVisibility(View.GONE);
            llChooseGameGreen.setVisibility(View.VISIBLE);
            tvChooseGameGreen.setText(bGame.getTitle());
            // Unlike loadWithGame, this path keeps the current data type and platform choices; a
            // null id updates the chip but does not reload.
            if (gameId != null) {
                this.gameId = gameId;
                onRefresh();
            }
        }
    }

}
