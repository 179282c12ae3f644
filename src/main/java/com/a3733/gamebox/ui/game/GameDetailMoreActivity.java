/*
 * Shows a game's extra detail page: a title bar with back, favorite, share and download-manager
 * buttons above either two tabs of fragments or a centered "no content" message. start packs the
 * game and a flag into the Intent, and initData2 unpacks them. onCreate then adjusts the title bar
 * for an immersive status bar, builds the content in initView and wires clicks in
 * bindClickListeners. Toggling the favorite goes through a server request whose callback updates
 * the game and the icon. On finish the new state is handed back to the caller under "is_favorite".
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.share.ShareInfo;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏详情更多
 */
public class GameDetailMoreActivity extends BaseTabActivity {
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivCollection)
    ImageView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.layoutMenu)
    LinearLayout layoutMenu;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Read from the Intent in initData2; if it is null, onCreate closes the screen. Its favorite
     * flag is updated in place by onFavoriteChanged and reported back in setResult.
     */
    public BeanGame game;
    /**
     * When true, the tabs are shown even if the game has no VIP prices and no news groups.
     */
    public boolean forceShowTabs = false;

    /**
     * showFavoriteDialog posts this with a 500 ms delay and onFavoriteChanged removes it, so the
     * progress dialog only appears when the favorite request takes longer than half a second.
     */
    public final Runnable dismissDialogTask = new Runnable() {
        @Override
        public void run() {
            ProgressDialogUtils.show(selfActivity);
        }
    };

    public static void start(Activity activity, BeanGame item) {
        start(activity, item, false);
    }

    /**
     * The extra keys must match those read in initData2. The caller gets request code 2222 back in
     * onActivityResult, with the is_favorite extra set by setResult.
     */
    public static void start(Activity activity, BeanGame item, boolean forceShowTabs) {
        Intent intent = new Intent(activity, GameDetailMoreActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("boolean", forceShowTabs);
        activity.startActivityForResult(intent, 2222);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_detail_more;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        game = (BeanGame) intent.getSerializableExtra("item");
        // A missing flag counts as false.
        forceShowTabs = intent.getBooleanExtra("boolean", false);
    }

    public final void initView() {
        tvTopTitle.setText(game.getTitle());
        ivCollection.setSelected(game.isFavorite());
        ActivityUtils.setStatusBarDarkMode(this, true);

        List<BeanGame.BeanVipPrice> vipPrices = game.getVipPrice();
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        boolean hasVipPrice = vipPrices != null && !vipPrices.isEmpty();
        boolean hasNewsGroups = newsGroups != null && !newsGroups.isEmpty();

        // Tabs appear if any one condition holds; for example, an empty VIP price list but one
        // news group still shows both tabs.
        if (forceShowTabs || hasVipPrice || hasNewsGroups) {
            // 强制显示或有内容时显示 tabs
            llTab.setVisibility(View.VISIBLE);
            // The rebate fragment becomes tab 0 and the news fragment tab 1, and setupTabs runs
            // only after both are added.
            pagerAdapter.addItem(GameDetailFanliItemFragment.newInstance(game), getString(R.string.rebate_activities));
            pagerAdapter.addItem(GameDetailNewsItemFragment.newInstance(game), getString(R.string.play_introduction));
            setupTabs();
            viewPager.setCurrentItem(0);
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.green_normal));
        } else {
            // 优惠折扣和游戏攻略都为空的时候显示提示文字
            TextView tvNoIntroduction = new TextView(selfActivity);
            tvNoIntroduction.setText(R.string.no_activity_introduction);
            tvNoIntroduction.setTextSize(16);
            tvNoIntroduction.setTextColor(getResources().getColor(R.color.gray160));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addContentView(tvNoIntroduction, params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check runs after super.onCreate and relies on game having been read by then; the
        // return skips the view setup below, which dereferences game.
        if (game == null) {
            finish();
            ToastUtils.show(selfActivity, getString(R.string.game_cannot_be_empty));
            return;
        }

        downloadBadgeView.setIcon(R.mipmap.ic_detail_toolbar_download_black);

        // Example: with a 48 px title and a 24 px status bar, the title grows to 72 px with 24 px
        // top padding, and back and menu move down 24 px.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            tvTopTitle.getLayoutParams().height += statusBarHeight;
            tvTopTitle.setPadding(tvTopTitle.getPaddingLeft(), statusBarHeight,
                    tvTopTitle.getPaddingRight(), 0);
            tvTopTitle.requestLayout();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    ivBack.getLayoutParams();
            params.topMargin = statusBarHeight;
            params = (RelativeLayout.LayoutParams)
                    layoutMenu.getLayoutParams();
            params.topMargin = statusBarHeight;
            // The title bar takes the enlarged title height, so with the numbers above it also
            // becomes 72 px and spans the status bar area.
            titleBar.getLayoutParams().height = tvTopTitle.getLayoutParams().height;
            titleBar.requestLayout();
        }

        initView();
        bindClickListeners();
    }

    @SuppressLint("CheckResult")
    public final void bindClickListeners() {

        // throttleFirst lets the first click through and drops any further clicks in the next 1000
        // ms. The same pattern guards all four buttons.
        RxView.clicks(ivCollection)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showFavoriteDialog();
                    }
                });

        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        RxView.clicks(ivShare)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Sharing needs a non-empty share URL, otherwise the click does nothing;
                        // an empty share title falls back to the game title.
                        if (game != null && !isEmptyText(game.getShareUrl())) {
                            ShareInfo shareInfo = new ShareInfo();
                            shareInfo.setIcon(game.getTitlepic());
                            String shareTitle = game.getShareTitle();
                            shareInfo.setTitle(isEmptyText(shareTitle) ? game.getTitle() : shareTitle);
                            shareInfo.setText(game.getYxftitle());
                            shareInfo.setUrl(game.getShareUrl());
                            MobUtils.share(selfActivity, shareInfo);
                        }
                    }
                });

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(selfActivity, AppManagerActivity.class);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is registered only while the screen is in the foreground, paired with
        // unregister in onPause.
        downloadBadgeView.register(selfActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadBadgeView.unregister();
    }

    public final void showFavoriteDialog() {
        // The delayed task is posted before the request so that a fast reply can cancel it before
        // any dialog shows.
        ivCollection.postDelayed(dismissDialogTask, 500);
        DialogManager.getInstance().requestBaseBoolean(selfActivity, false,
                game.getClassid(), game.getId(), game.isFavorite(),
                this::onFavoriteChanged);
    }

    /**
     * A null result means the request failed: only the pending dialog task is cancelled and the
     * favorite state stays as it was. A non-null result's isData is taken as the new favorite
     * state.
     */
    private void onFavoriteChanged(JBeanBaseBoolean jBeanBaseBoolean) {
        ProgressDialogUtils.dismiss();

        if (jBeanBaseBoolean != null) {
            game.setFavorite(jBeanBaseBoolean.isData());
            // The view field can be nulled by the binding's unbind before the reply arrives, hence
            // the check before touching it.
            if (ivCollection != null) {
                ivCollection.removeCallbacks(dismissDialogTask);
                ivCollection.setSelected(jBeanBaseBoolean.isData());
            }
            ToastUtils.show(selfActivity, jBeanBaseBoolean.getMsg());
        } else {
            if (ivCollection != null)
                ivCollection.removeCallbacks(dismissDialogTask);
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish so it reaches the caller; back presses also end
        // here.
        setResult();
        super.finish();
    }

    private void setResult() {
        // When the game was missing, no result is set and the caller receives the default
        // cancelled result.
        if (game == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("is_favorite", game.isFavorite());
        setResult(RESULT_OK, intent);
    }
}
