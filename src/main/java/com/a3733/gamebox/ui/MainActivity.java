package com.a3733.gamebox.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.event.HomeGameLibEvent;
import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.event.UpHomeTabItemEvent;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.play.MainPlayFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.MainH5WelfareCenterFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.magic.AdMagic;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.gamehall.ClassifyFragment;
import com.a3733.gamebox.ui.gamehall.MainHomeTabFragment;
import com.a3733.gamebox.ui.maintab.MainTabBackTopView;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.MainBottomTabUtils;
import com.a3733.gamebox.widget.HomeTabImageView;
import com.a3733.gamebox.widget.LottieTabView;
import com.a3733.lib_hmycloud.view.MyHmyCardView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The main screen: five bottom tabs (home, games, gold, welfare, mine), switched by a tap on the
 * bar and by the tab events the rest of the app posts on RxBus (MainTabCheckEvent by position,
 * HomeGameLibEvent for the games tab, UpHomeTabItemEvent for home, "jump_make_gold", "tab_gift";
 * RxBusClassifyMessage puts the game hall's class page in the games tab).
 * Each tab's page is made on first use and kept; switching hides one page and shows the other.
 */
public class MainActivity extends BaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_GAME = 1;
    public static final int TAB_GOLD = 2;
    public static final int TAB_WELFARE = 3;
    public static final int TAB_MINE = 4;

    public static final String KEY_DATA = "data";
    public static final String KEY_CURRENT_TAB = "current_tab";
    public static final String TAG_TAB_PREFIX = "main_tab_";

    /**
     * Tab events are kept sticky for the pages that read them later; one event switches the tab
     * once, however many main screens subscribe to it.
     */
    public static final Set<Object> handledTabEvents = Collections.newSetFromMap(new WeakHashMap<>());

    // Bound by MainActivity_ViewBinding.
    public View rootView;
    public RelativeLayout rlBottomBar;
    public View vMask;
    public View viewMiddle;
    public View rlMainGold;
    public ImageView ivGoldIcon;
    public FrameLayout layoutContainer;
    public RelativeLayout container;
    public TextView tvTab4Tips;
    public LottieTabView mLottieHomeTab;
    public LottieTabView mLottieRankTab;
    public LottieTabView mLottieFuliTab;
    public LottieTabView mLottieMineTab;
    public ImageView tabViewBg;
    public ConstraintLayout rlBottomBarNew;
    public HomeTabImageView homeTabNew;
    public HomeTabImageView rankTabNew;
    public HomeTabImageView ivGoldIconNew;
    public HomeTabImageView fuliTabNew;
    public HomeTabImageView mineTabNew;
    public MyHmyCardView msgNumCard;
    public TextView msgNum;

    /**
     * The home tab's page (MainHomeTabFragment for app type 3); the older home pages look for their
     * host here.
     */
    public Fragment mTab1Fragment;
    public final Fragment[] tabFragments = new Fragment[5];
    public Fragment currentFragment;
    public int currentTab = -1;

    public boolean tabLocked;
    public boolean suppressStatistics;
    public boolean skipNextStatistics;

    public BeanPushAd pushAd;
    public String pendingData;
    public boolean loginRequested;
    public long lastBackPressTime;

    public MainActivity$10 appStatusListener;
    public Disposable tabCheckDisposable;
    public Disposable gameLibDisposable;
    public Disposable homeTabItemDisposable;
    public Disposable stringDisposable;
    public Disposable messageDisposable;
    public Disposable classifyDisposable;

    public static void start(Context context) {
        start(context, null);
    }

    public static void start(Context context, BeanPushAd ad) {
        start(context, ad, null);
    }

    /**
     * @param data a link to open once the main screen is up (and the user logged in)
     */
    public static void start(Context context, BeanPushAd ad, String data) {
        start(context, ad, data, null);
    }

    public static void start(Context context, BeanPushAd ad, String data, Map<String, String> loginInfo) {
        Intent intent = new Intent(context, MainActivity.class);
        if (ad != null) {
            intent.putExtra("serializable", ad);
        }
        if (!TextUtils.isEmpty(data)) {
            intent.putExtra(KEY_DATA, data);
        }
        if (loginInfo != null) {
            for (Map.Entry<String, String> entry : loginInfo.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        // A main screen already open is brought back, with the screens above it closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityUtils.startActivity(context, intent);
    }

    public static void setSuppressStatistics(MainActivity activity, boolean suppress) {
        activity.suppressStatistics = suppress;
    }

    public static void setSkipNextStatistics(MainActivity activity, boolean skip) {
        activity.skipNextStatistics = skip;
    }

    public static void invokeSelectGoldTab(MainActivity activity) {
        activity.selectTab(TAB_GOLD);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public void initData2() {
        readIntent(getIntent());
    }

    public final void readIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        String data = intent.getStringExtra(KEY_DATA);
        if (!TextUtils.isEmpty(data)) {
            pendingData = data;
            loginRequested = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The start's push ad and link were taken care of before the re-creation.
            pushAd = null;
            pendingData = savedInstanceState.getString(KEY_DATA);
            loginRequested = savedInstanceState.getBoolean("login_requested", false);
        }
        MainBottomTabUtils.getInstance().updateBottomTabs(this);

        mLottieHomeTab.setOnClickListener(v -> onTabClick(v, TAB_HOME));
        mLottieRankTab.setOnClickListener(v -> onTabClick(v, TAB_GAME));
        rlMainGold.setOnClickListener(v -> onTabClick(v, TAB_GOLD));
        mLottieFuliTab.setOnClickListener(v -> onTabClick(v, TAB_WELFARE));
        mLottieMineTab.setOnClickListener(v -> onTabClick(v, TAB_MINE));

        // The welfare tab's tip shows once a day until that tab is opened.
        if (SharedPreferMagic.getInstance().isTabTipExpired()) {
            tvTab4Tips.setVisibility(View.VISIBLE);
            SharedPreferMagic.getInstance().setTabTipShow4Now();
        } else {
            tvTab4Tips.setVisibility(View.GONE);
        }

        // After a re-creation the pages are back in the fragment manager; the tab shown is kept.
        int tab = savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_HOME);
        skipNextStatistics = true;
        selectTab(tab);

        tabCheckDisposable = RxBus.getDefault().toObservableSticky(MainTabCheckEvent.class)
                .subscribe(event -> {
                    if (handledTabEvents.add(event)) {
                        selectTabByCode(event.getPosition());
                    }
                });
        gameLibDisposable = RxBus.getDefault().toObservableSticky(HomeGameLibEvent.class)
                .subscribe(event -> {
                    if (handledTabEvents.add(event)) {
                        selectTabByCode(TAB_GAME);
                    }
                });
        homeTabItemDisposable = RxBus.getDefault().toObservableSticky(UpHomeTabItemEvent.class)
                .subscribe(event -> {
                    if (handledTabEvents.add(event)) {
                        selectTabByCode(TAB_HOME);
                    }
                });
        stringDisposable = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(this::onStringEvent);
        messageDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(this::onBaseMessage);
        // A class asked for (setGameHallFragmentClassIndex, actions, push codes, search) opens the
        // games tab at the class page, which takes the class from the same sticky message.
        classifyDisposable = RxBus.getDefault().toObservableSticky(RxBusClassifyMessage.class)
                .subscribe(event -> {
                    if (handledTabEvents.add(event)) {
                        showClassPage();
                    }
                });

        appStatusListener = new MainActivity$10(this);
        com.blankj.utilcode.util.AppUtils.registerAppStatusChangedListener(appStatusListener);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        AdMagic.getInstance().showAd(selfActivity);
        fetchUserInfo();
        new AppVersionMagic(selfActivity).requestUpdateCheck(false, true);
        if (pushAd != null) {
            AppUtils.handlePushAd(selfActivity, pushAd);
        }
        openPendingData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
        if (pushAd != null) {
            AppUtils.handlePushAd(selfActivity, pushAd);
        }
        openPendingData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUnreadCount();
        openPendingData();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
        outState.putString(KEY_DATA, pendingData);
        outState.putBoolean("login_requested", loginRequested);
    }

    @Override
    public void onDestroy() {
        RxBus.disposeSafely(tabCheckDisposable);
        RxBus.disposeSafely(gameLibDisposable);
        RxBus.disposeSafely(homeTabItemDisposable);
        RxBus.disposeSafely(stringDisposable);
        RxBus.disposeSafely(messageDisposable);
        RxBus.disposeSafely(classifyDisposable);
        if (appStatusListener != null) {
            com.blankj.utilcode.util.AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A video in full screen leaves it first, then another tab goes back to home.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if (currentTab != TAB_HOME) {
            selectTabByCode(TAB_HOME);
            return;
        }
        // 两秒内连续按两次返回键则退出
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(selfActivity, getString(R.string.exit_once_again));
        }
    }

    /**
     * While true, taps on the bar change nothing (a guide is showing over the page).
     */
    public void setLockTab(boolean lock) {
        tabLocked = lock;
    }

    /**
     * Opens the games tab at the given class of the game hall ("" for its first).
     */
    public void setGameHallFragmentClassIndex(String classId) {
        RxBus.getDefault().postSticky(new RxBusClassifyMessage(classId));
    }

    /**
     * The games tab's page becomes the game hall's class page (ClassifyFragment), which reads the
     * class asked for from the sticky RxBusClassifyMessage once its classes are loaded.
     */
    public final void showClassPage() {
        Fragment page = getTabFragment(TAB_GAME);
        if (!(page instanceof ClassifyFragment)) {
            getSupportFragmentManager().executePendingTransactions();
            if (page.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(page).commitNowAllowingStateLoss();
            }
            if (currentFragment == page) {
                currentFragment = null;
            }
            tabFragments[TAB_GAME] = ClassifyFragment.newInstance(statusBarImmersive);
        }
        selectTabByCode(TAB_GAME);
    }

    public final void onTabClick(View view, int index) {
        if (tabLocked) {
            updateTabViews(currentTab);
            return;
        }
        // A tap on the open tab whose back-to-top sign shows scrolls its page back up.
        if (index == currentTab) {
            LottieTabView tabView = getLottieTab(index);
            if (tabView != null && tabView.isBackUpShow() && currentFragment instanceof MainTabBackTopView) {
                ((MainTabBackTopView) currentFragment).backToTop();
                tabView.setBackUpLayoutVisible(false);
            }
            return;
        }
        suppressStatistics = false;
        selectTab(index);
    }

    /**
     * A switch the user did not tap is not counted in the statistics.
     */
    public final void selectTabByCode(int index) {
        skipNextStatistics = true;
        selectTab(index);
    }

    public void selectTab(int index) {
        if (index < TAB_HOME || index > TAB_MINE) {
            return;
        }
        Fragment target = getTabFragment(index);
        if (target != currentFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.layoutContainer, target, TAG_TAB_PREFIX + index);
            }
            // Tab events can arrive after the state is saved; the switch still goes through.
            transaction.commitAllowingStateLoss();
            currentFragment = target;
            // A video playing on the page left stops.
            JCVideoPlayer.releaseAllVideos();
        }
        boolean changed = currentTab != index;
        currentTab = index;
        updateTabViews(index);
        if (index == TAB_WELFARE) {
            tvTab4Tips.setVisibility(View.GONE);
        }
        if (changed && !suppressStatistics && !skipNextStatistics) {
            View tabView = getTabView(index);
            if (tabView != null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(tabView);
            }
        }
        skipNextStatistics = false;
    }

    public final Fragment getTabFragment(int index) {
        Fragment fragment = tabFragments[index];
        if (fragment == null) {
            FragmentManager manager = getSupportFragmentManager();
            fragment = manager.findFragmentByTag(TAG_TAB_PREFIX + index);
            if (fragment == null) {
                fragment = createTabFragment(index);
            }
            tabFragments[index] = fragment;
            if (index == TAB_HOME) {
                mTab1Fragment = fragment;
            }
        }
        return fragment;
    }

    public final Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_GAME:
                return MainPlayFragment.Companion.newInstance();
            case TAB_GOLD:
                return MainGoldFragment.newInstance(statusBarImmersive);
            case TAB_WELFARE:
                return MainH5WelfareCenterFragment.Companion.newInstance(SharedPreferMagic.getInstance().getWelfareUrl());
            case TAB_MINE:
                return MainMySelfNewFragment.newInstance(statusBarImmersive);
            case TAB_HOME:
            default:
                // App type 3 (the flavor the start's settings set) has the older home tab.
                if (AppUtils.isVariantThree()) {
                    return MainHomeTabFragment.newInstance();
                }
                return MainUpHomeFragment.Companion.newInstance();
        }
    }

    public final LottieTabView getLottieTab(int index) {
        switch (index) {
            case TAB_HOME:
                return mLottieHomeTab;
            case TAB_GAME:
                return mLottieRankTab;
            case TAB_WELFARE:
                return mLottieFuliTab;
            case TAB_MINE:
                return mLottieMineTab;
            default:
                return null;
        }
    }

    public final View getTabView(int index) {
        return index == TAB_GOLD ? rlMainGold : getLottieTab(index);
    }

    public final void updateTabViews(int index) {
        for (int i = TAB_HOME; i <= TAB_MINE; i++) {
            LottieTabView tabView = getLottieTab(i);
            if (tabView == null) {
                continue;
            }
            // Each page tells its back-to-top state again when shown.
            tabView.setBackUpLayoutVisible(false);
            if (i == index) {
                tabView.setChecked(true);
            } else {
                tabView.setChecked(false);
                tabView.unSelected();
            }
        }
        ivGoldIcon.setSelected(index == TAB_GOLD);
        homeTabNew.setSelect(index == TAB_HOME);
        rankTabNew.setSelect(index == TAB_GAME);
        ivGoldIconNew.setSelect(index == TAB_GOLD);
        fuliTabNew.setSelect(index == TAB_WELFARE);
        mineTabNew.setSelect(index == TAB_MINE);
    }

    public final void onStringEvent(String tag) {
        if ("jump_make_gold".equals(tag)) {
            rlMainGold.post(new MainActivity$3(this));
        } else if ("tab_gift".equals(tag)) {
            selectTabByCode(TAB_WELFARE);
        } else if ("jump_xiao_hao_trans".equals(tag)) {
            AccountTransactionActivity.start(selfActivity);
        }
    }

    /**
     * The pages report whether their back-to-top sign should show: 10008 home, 10009 and 10010
     * the games tab, 10011 welfare. Only the open tab shows it.
     */
    public final void onBaseMessage(RxBusBaseMessage message) {
        int tab;
        switch (message.getCode()) {
            case 10008:
                tab = TAB_HOME;
                break;
            case 10009:
            case 10010:
                tab = TAB_GAME;
                break;
            case 10011:
                tab = TAB_WELFARE;
                break;
            default:
                return;
        }
        LottieTabView tabView = getLottieTab(tab);
        if (tabView != null) {
            tabView.setBackUpLayoutVisible(tab == currentTab && Boolean.TRUE.equals(message.getObject()));
        }
    }

    public final void fetchUserInfo() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            return;
        }
        HttpApi.getInstance().loadUserInfo(false, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBean) {
                UserMagic.getInstance().saveUser(jBean.getData());
            }

            @Override
            public void onNg(int errCode, String msg) {
            }
        });
    }

    /**
     * The unread message count goes to the pages listening for it and to the badge of the mine tab.
     */
    public final void refreshUnreadCount() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            showUnreadCount(0);
            return;
        }
        HttpApi.getInstance().getUnreadCount(selfActivity, new ResponseListener<BeanUnReadCount>() {
            @Override
            public void onOk(BeanUnReadCount bean) {
                BeanUnReadCount.DataBean data = bean.getData();
                if (data != null) {
                    RxBus.getDefault().post(data);
                    showUnreadCount(data.getSum());
                }
            }

            @Override
            public void onNg(int errCode, String msg) {
            }
        });
    }

    public final void showUnreadCount(int count) {
        mLottieMineTab.showMsg(count);
        MainBottomTabUtils.getInstance().updateMsgNum(this, count);
    }

    /**
     * A link handed over with the start (from another app or a deep link) opens once the user is
     * logged in; the login screen is asked for once.
     */
    public final void openPendingData() {
        if (TextUtils.isEmpty(pendingData)) {
            return;
        }
        if (!UserMagic.getInstance().isLoggedIn()) {
            if (!loginRequested) {
                loginRequested = true;
                LoginActivity.start(selfActivity);
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pendingData));
        intent.setPackage(getPackageName());
        pendingData = null;
        loginRequested = false;
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
