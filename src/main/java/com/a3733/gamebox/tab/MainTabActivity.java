/*
 * Hosts the bottom tab bar and swaps the content area between tab fragments. initTabs reads the
 * configured style data and builds one RadioButton per recognised tab through addTabButton. Each
 * button is tagged with its BeanTabData and keyed in tabButtons by the same hash code that serves
 * as its view id. On selection, onCheckedChanged looks the button up, and getFragmentForButton
 * picks or lazily builds the cached fragment for the tab's name and style. showFragment then hides
 * the previous fragment and shows or adds the new one. After creation the activity loads the user,
 * checks for updates and handles a push ad passed in through start.
 */
package com.a3733.gamebox.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.BeanTabData;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeBuyXiaoHaoFragment;
import com.a3733.gamebox.tab.fragment.home.HomeSellXiaoHaoFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTransactionFragment;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;
import com.a3733.gamebox.tab.fragment.strategy.StrategyTabFragment;
import com.a3733.gamebox.tab.fragment.video.VideoTabFragment;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.xiaohao.MainXiaoHaoFragment;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.vest.giftvest.ui.fragment.GiftVestGameLibFragment;
import com.a3733.gamebox.vest.giftvest.ui.fragment.GiftVestHomeFragment;
import com.a3733.gamebox.vest.giftvest.ui.fragment.GiftVestMineFragment;
import com.a3733.gamebox.vest.vest2411.ui.fragment.Main2411HomeFragment;
import com.a3733.gamebox.vest.vest2411.ui.fragment.Main2411MineFragment;
import com.a3733.gamebox.vest.vest2411.ui.fragment.Main2411NewsFragment;
import com.a3733.gamebox.vest.vest2411.ui.fragment.Main2411StrategyFragment;
import com.a3733.gamebox.vest.vest24112.ui.fragment.Main24112GameLibFragment;
import com.a3733.gamebox.vest.vest24112.ui.fragment.Main24112HomeFragment;
import com.a3733.gamebox.vest.vest24112.ui.fragment.Main24112MineFragment;
import com.a3733.gamebox.vest.zuhao.ui.main.MainMineZuHaoFragment;
import com.a3733.gamebox.vest.zuhao.ui.main.MainZhHomeFragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao1Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao2Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao3Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao4Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao5Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao6Fragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao7Fragment;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as rgTab's own checked-change listener, so tab switching is driven by the radio group's
 * selection rather than by per-button click handlers.
 */
public class MainTabActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    View rootView;
    /**
     * Bottom tab group; addTabButton appends its buttons at runtime, and its first child is
     * treated as the default tab.
     */
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;

    /**
     * Fragment currently visible in R.id.layoutContainer. showFragment hides it before showing the
     * next one and then replaces it. It is null until the first fragment is shown.
     */
    public Fragment currentFragment; // 当前fragment

    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; it starts at 0,
     * so the first press can never exit.
     */
    public long lastBackPressTime; // 上一次点击返回键的时间

    /**
     * Read from the "serializable" extra in initData2 and handed to AppUtils.handlePushAd in
     * onPostCreate; null when start was called without an ad.
     */
    public BeanPushAd pushAd; // 通过Intent传入的推送广告信息

    /**
     * Style configuration captured by initTabs: its color picks the tab theme and its tab list
     * decides which buttons exist.
     */
    public BeanStyleData styleData;
    /**
     * Filled by addTabButton and read by onCheckedChanged with the checked id, which only works
     * because each button's id is set to the same value as its key. Replaced with an empty map on
     * every initTabs call.
     */
    public Map<Integer, RadioButton> tabButtons; // key使用tab的hashCode

    // fragment
    public MineTabFragment mineTabFragment;
    /**
     * This and the fragment fields below are caches filled lazily by getFragmentForButton. Once a
     * field is set it is reused as is, so a later request with a different style for the same
     * field still gets the first instance.
     */
    public HomeTabFragment homeTabFragment; // 资讯
    public VideoTabFragment videoTabFragment;
    public CommunityTabFragment communityTabFragment;
    /**
     * Shown for a "trade" tab whose style is neither 2 nor 3; those styles are split by initTabs
     * into buy, sell and conclude tabs instead.
     */
    public MainXiaoHaoFragment xiaoHaoFragment;
    public StrategyTabFragment strategyTabFragment;
    /**
     * Used for "mine" tabs with style 2 or 3.
     */
    public TransactionMineTabFragment transactionMineTabFragment;

    public HomeTransactionFragment homeTransactionFragment;

    public HomeSellXiaoHaoFragment homeSellXiaoHaoFragment;
    public HomeBuyXiaoHaoFragment homeBuyXiaoHaoFragment;
    public StrategyFragment strategyFragment;

    /**
     * Built with the second argument true; used for "glnews" tabs and for "gl" tabs whose style is
     * not 1, 2 or 3.
     */
    public StrategyTabFragment strategyTabAltFragment;
    /**
     * Shared by the "welfare" tab and by "home" tabs with a style outside 1 to 4, so both resolve
     * to the same instance.
     */
    public WelfareFragment welfareFragment;

    // 租号
    public Fragment zuhaoFragment;
    public Fragment zuhaoHomeFragment;
    public Fragment zuhaoMineFragment;

    // 2411
    public Fragment home2411Fragment;
    public Fragment mine2411Fragment;
    public Fragment strategy2411Fragment;
    public Fragment news2411Fragment;

    public Fragment home24112Fragment;
    public Fragment mine24112Fragment;
    public Fragment gameLib24112Fragment;

    // 礼包马甲
    public Fragment homeGiftVestFragment;
    public Fragment gameLibGiftVestFragment;
    public Fragment mineGiftVestFragment;

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    /**
     * Puts pushAd under the "serializable" key only when it is non-null. initData2 reads the same
     * key, so the two must stay in step.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainTabActivity.class);
        if (pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public void initData2() {
        // Leaves pushAd null when there is no intent or no such extra; the cast assumes the extra
        // holds a BeanPushAd, as start stores it.
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // Exits only when this press comes within 2000 ms of the recorded one. With a first press
        // at 10,000 ms, a second at 11,500 ms gives a difference of 1,500 and exits. A second
        // press at 12,500 ms gives 2,500, so it only shows the toast again and restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // super.onBackPressed runs first, then the exit hook, and only then is the process
            // killed; nothing placed after killProcess can be relied on to run.
            int currentPid = android.os.Process.myPid();
            AppAopHelper.onAppExit();
            android.os.Process.killProcess(currentPid);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(selfActivity, getString(R.string.exit_once_again));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // The checked id is the button hash code set in addTabButton. An id that is not in the map
        // matches nothing and switches no fragment, for example the -1 a RadioGroup reports when
        // its selection is cleared.
        RadioButton tabButton = tabButtons.get(checkId);
        if (tabButton != null) {
            // This local variable shadows the field of the same name; the field itself is updated
            // inside showFragment. A null result leaves the current fragment shown, for example
            // from a "zh" tab whose style is outside 1 to 7.
            Fragment currentFragment = getFragmentForButton(tabButton);
            if (currentFragment != null) {
                showFragment(currentFragment);
                // Stops any video players, so playback from the tab being hidden does not continue
                // behind the new one.
                JCVideoPlayer.releaseAllVideos();
                // Dark status bar mode is requested only when the festival theme has no top
                // background, and it is re-applied on every switch, as onCreate does once.
                ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
            }
        }
        // Analytics tracking runs for every change, including ids that matched no button.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkId);
    }

    /**
     * A null button, which getDefaultFragment passes when rgTab has no children, falls back to the
     * plain MineTabFragment.
     */
    public final Fragment getFragmentForButton(RadioButton button) {
        if (button == null) {
            if (mineTabFragment == null) {
                mineTabFragment = MineTabFragment.newInstance(statusBarImmersive);
            }
            return mineTabFragment;
        }

        // The tag is the BeanTabData attached in addTabButton. Name and style here are therefore
        // the ones the button was built from, including the synthetic trade_buy, trade_sell and
        // trade_conclude entries made by initTabs.
        BeanTabData tabData = (BeanTabData) button.getTag();

        String tabName = tabData.getName();
        // Unlisted names return null. addTabButton only creates buttons for names that isValidTab
        // accepts, and every one of those has a case here, so the default branch is not reached
        // from buttons built by this class.
        switch (tabName) {
            case "welfare": {
                if (welfareFragment == null) {
                    welfareFragment = WelfareFragment.newInstance(statusBarImmersive);
                }
                return welfareFragment;
            }

            case "glnews":
                break;

            case "gamelibrary": {
                // Style 2 gets GiftVestGameLibFragment; every other style, including 0, shares the
                // single Main24112GameLibFragment.
                if (tabData.getStyle() == 2) {
                    if (gameLibGiftVestFragment == null) {
                        gameLibGiftVestFragment = new GiftVestGameLibFragment();
                    }
                    return gameLibGiftVestFragment;
                }
                if (gameLib24112Fragment == null) {
                    gameLib24112Fragment = new Main24112GameLibFragment();
                }
                return gameLib24112Fragment;
            }

            case "gl": {
                // Styles 1, 2 and 3 each map to their own strategy fragment; any other style
                // breaks out of the switch.
                if (tabData.getStyle() == 1) {
                    if (strategyTabFragment == null) {
                        strategyTabFragment = StrategyTabFragment.newInstance(statusBarImmersive, false);
                    }
                    return strategyTabFragment;
                } else if (tabData.getStyle() == 2) {
                    if (strategyFragment == null) {
                        strategyFragment = StrategyFragment.newInstance(statusBarImmersive);
                    }
                    return strategyFragment;
                } else if (tabData.getStyle() == 3) {
                    if (strategy2411Fragment == null) {
                        strategy2411Fragment = new Main2411StrategyFragment();
                    }
                    return strategy2411Fragment;
                }
                break;
            }

            case "news": {
                // Style 4 uses the 2411 news fragment. Any other style builds HomeTabFragment with
                // that style, but only on the first call; later calls return the cached instance
                // whatever their style.
                if (tabData.getStyle() == 4) {
                    if (news2411Fragment == null) {
                        news2411Fragment = new Main2411NewsFragment();
                    }
                    return news2411Fragment;
                }

                if (homeTabFragment == null) {
                    homeTabFragment = HomeTabFragment.newInstance(statusBarImmersive, tabData.getStyle());
                }
                return homeTabFragment;
            }

            case "video": {
                if (videoTabFragment == null) {
                    videoTabFragment = VideoTabFragment.newInstance(statusBarImmersive);
                }
                return videoTabFragment;
            }

            case "dynamic": {
                if (communityTabFragment == null) {
                    communityTabFragment = CommunityTabFragment.newInstance(statusBarImmersive);
                }
                return communityTabFragment;
            }

            case "trade": {
                if (xiaoHaoFragment == null) {
                    xiaoHaoFragment = MainXiaoHaoFragment.newInstance(statusBarImmersive);
                }
                return xiaoHaoFragment;
            }

            case "trade_conclude": {
                if (homeTransactionFragment == null) {
                    homeTransactionFragment = HomeTransactionFragment.newInstance(statusBarImmersive);
                }
                return homeTransactionFragment;
            }


            case "home": {
                // Styles 1 to 4 each map to their own home fragment. For example, style 3 returns
                // a Main24112HomeFragment, built once and then kept in home24112Fragment.
                if (tabData.getStyle() == 1) {
                    if (zuhaoHomeFragment == null) {
                        zuhaoHomeFragment = new MainZhHomeFragment();
                    }
                    return zuhaoHomeFragment;
                } else if (tabData.getStyle() == 2) {
                    if (home2411Fragment == null) {
                        home2411Fragment = new Main2411HomeFragment();
                    }
                    return home2411Fragment;
                } else if (tabData.getStyle() == 3) {
                    if (home24112Fragment == null) {
                        home24112Fragment = new Main24112HomeFragment();
                    }
                    return home24112Fragment;
                } else if (tabData.getStyle() == 4) {
                    if (homeGiftVestFragment == null) {
                        homeGiftVestFragment = new GiftVestHomeFragment();
                    }
                    return homeGiftVestFragment;
                }
                // 其他风格的首页使用福利页
                if (welfareFragment == null) {
                    welfareFragment = WelfareFragment.newInstance(statusBarImmersive);
                }
                return welfareFragment;
            }

            case "trade_sell": {
                if (homeSellXiaoHaoFragment == null) {
                    homeSellXiaoHaoFragment = HomeSellXiaoHaoFragment.newInstance(statusBarImmersive);
                }
                return homeSellXiaoHaoFragment;
            }

            case "trade_buy": {
                if (homeBuyXiaoHaoFragment == null) {
                    homeBuyXiaoHaoFragment = HomeBuyXiaoHaoFragment.newInstance(statusBarImmersive, tabData.getStyle());
                }
                return homeBuyXiaoHaoFragment;
            }

            case "zh": {
                if (zuhaoFragment == null) {
                    // The concrete class is chosen by style only when the field is first built.
                    // With a style outside 1 to 7 no case matches, so the field stays null, null
                    // is returned, and checking the tab shows nothing new.
                    switch (tabData.getStyle()) {
                        case 1:
                            zuhaoFragment = new MainZuHao1Fragment();
                            break;
                        case 2:
                            zuhaoFragment = new MainZuHao2Fragment();
                            break;
                        case 3:
                            zuhaoFragment = new MainZuHao3Fragment();
                            break;
                        case 4:
                            zuhaoFragment = new MainZuHao4Fragment();
                            break;
                        case 5:
                            zuhaoFragment = new MainZuHao5Fragment();
                            break;
                        case 6:
                            zuhaoFragment = new MainZuHao6Fragment();
                            break;
                        case 7:
                            zuhaoFragment = new MainZuHao7Fragment();
                            break;
                    }
                }
                return zuhaoFragment;
            }

            case "mine": {
                // Styles 2 to 7 each have a branch; any other style, including 1, falls through to
                // MineTabFragment.
                if (tabData.getStyle() == 2) {
                    if (transactionMineTabFragment == null) {
                        transactionMineTabFragment = TransactionMineTabFragment.newInstance(statusBarImmersive);
                    }
                    return transactionMineTabFragment;
                } else if (tabData.getStyle() == 3) {
                    // Style 3 builds with the extra true flag. If style 2 has already filled
                    // transactionMineTabFragment, that existing instance is returned unchanged.
                    if (transactionMineTabFragment == null) {
                        transactionMineTabFragment = TransactionMineTabFragment.newInstance(statusBarImmersive, true);
                    }
                    return transactionMineTabFragment;
                } else if (tabData.getStyle() == 5) {
                    if (mine2411Fragment == null) {
                        mine2411Fragment = new Main2411MineFragment();
                    }
                    return mine2411Fragment;
                } else if (tabData.getStyle() == 6) {
                    if (mine24112Fragment == null) {
                        mine24112Fragment = new Main24112MineFragment();
                    }
                    return mine24112Fragment;
                } else if (tabData.getStyle() == 7) {
                    if (mineGiftVestFragment == null) {
                        mineGiftVestFragment = new GiftVestMineFragment();
                    }
                    return mineGiftVestFragment;
                } else if (tabData.getStyle() == 4) {
                    if (zuhaoMineFragment == null) {
                        zuhaoMineFragment = MainMineZuHaoFragment.newInstance();
                    }
                    return zuhaoMineFragment;
                }

                if (mineTabFragment == null) {
                    mineTabFragment = MineTabFragment.newInstance(statusBarImmersive);
                }
                return mineTabFragment;
            }

            default:
                return null;
        }
        // glnews以及未匹配风格的攻略
        if (strategyTabAltFragment == null) {
            strategyTabAltFragment = StrategyTabFragment.newInstance(statusBarImmersive, true);
        }
        return strategyTabAltFragment;
    }

    /**
     * Lists the 14 tab names that getFragmentForButton handles. A switch on a String throws
     * NullPointerException for null, so tab names must be non-null here.
     */
    public final boolean isValidTab(String tabName) {
        switch (tabName) {
            case "welfare":
            case "home":
            case "glnews":
            case "gamelibrary":
            case "gl":
            case "video":
            case "dynamic":
            case "trade":
            case "trade_conclude": // 交易
            case "trade_buy":
            case "trade_sell":
            case "news":
            case "mine":
            case "zh":
                return true;
        }
        return false;
    }

    /**
     * Fallback title that addTabButton uses only when the configured title is empty. "home" and
     * "gamelibrary" have no case here and get an empty string.
     */
    public final String getTabTitle(String tabName) {
        switch (tabName) {
            case "glnews":
            case "news":
                return getString(R.string.tab_infomation);
            case "gl":
                return getString(R.string.strategy);
            case "welfare":
                return getString(R.string.welfare);
            case "dynamic":
                return getString(R.string.tab_community);
            case "trade":
                return getString(R.string.tab_xiaohao);
            case "trade_conclude":
                return getString(R.string.tab_transaction);
            case "trade_sell":
                return getString(R.string.tab_sell_account);
            case "trade_buy":
                return getString(R.string.tab_buy_account);
            case "mine":
                return getString(R.string.tab_mine);
            case "video":
                return getString(R.string.tab_video);
            case "zh":
                return getString(R.string.rent_no);
            default:
                return "";
        }
    }

    /**
     * 初始化底部类型
     */
    public final void initTabs() {
        // Reset before any early return, so tabButtons is never null afterwards, even when no tabs
        // are built.
        tabButtons = new HashMap<>();
        styleData = ConfigsMagic.getInstance().getStyleData();
        // Without style data or with an empty tab list no buttons are added, and
        // getDefaultFragment then falls back to the mine fragment.
        if (styleData == null) {
            return;
        }
        // A color of 1 selects the blue theme in addTabButton and getTabIconRes; any other value
        // uses the default green theme.
        int color = styleData.getColor();
        List<BeanTabData> tabDataList = styleData.getTab();

        if (tabDataList == null || tabDataList.isEmpty()) {
            return;
        }

        for (BeanTabData tabData : tabDataList) {
            // A "trade" tab with style 2 or 3 is replaced by three buttons in the order buy, sell,
            // conclude, each inheriting its style, and the original entry gets no button. These
            // entries carry no title, so addTabButton labels them through getTabTitle. Any other
            // trade style stays a single button.
            if ("trade".equals(tabData.getName()) && (tabData.getStyle() == 2 || tabData.getStyle() == 3)) {
                //买号
                BeanTabData buyTabData = new BeanTabData();
                buyTabData.setName("trade_buy");
                buyTabData.setStyle(tabData.getStyle());
                addTabButton(color, buyTabData);
                //出号
                BeanTabData sellTabData = new BeanTabData();
                sellTabData.setName("trade_sell");
                sellTabData.setStyle(tabData.getStyle());
                addTabButton(color, sellTabData);
                //交易
                BeanTabData transTabData = new BeanTabData();
                transTabData.setName("trade_conclude");
                transTabData.setStyle(tabData.getStyle());
                addTabButton(color, transTabData);
            } else {
                addTabButton(color, tabData);
            }
            // Marks the config as using the transaction mine page only when a mine tab of style 2
            // is present; style 3, which uses the same fragment field, does not set it.
            if (tabData.getName().equals("mine") && tabData.getStyle() == 2) {
                ConfigsMagic.getInstance().setTransactionMine(true);
            }
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceType"})
    public final void addTabButton(int theme, BeanTabData tabData) {

        // 过滤未知tab
        if (!isValidTab(tabData.getName())) {
            return;
        }

        // An exception inside, such as a drawable that cannot be loaded, drops only this tab. The
        // map entry and addView come last, so a failed tab leaves no half-built button behind, and
        // the caller's loop still adds later tabs.
        try {
            int tabColorN = R.color.tab_green;
            String tabNormalColorN = "#999999";
            // Theme 1 pairs the blue checked color with the lighter #c6c6c6 unchecked color; any
            // other theme uses green with #999999.
            if (theme == 1) {
                tabColorN = R.color.tab_blue;
                tabNormalColorN = "#c6c6c6";
            }

            int color_checked = getResources().getColor(tabColorN);
            int color_normal = Color.parseColor(tabNormalColorN);

            RadioButton tabButton = new RadioButton(this);
            tabButton.setBackground(new ColorDrawable(Color.TRANSPARENT));
            // A ColorStateList uses the first entry whose states all match, so the checked entry
            // must come before the empty catch-all entry.
            tabButton.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{color_checked, color_normal}
            ));

            // 字体大小
            tabButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // Removes the radio circle, so each tab shows only its top icon and text.
            tabButton.setButtonDrawable(null);

            StateListDrawable newDrawable = new StateListDrawable();
            String tabName = tabData.getName();
            int checkedId = getTabIconRes(tabData, theme, tabName, true);
            int normalId = getTabIconRes(tabData, theme, tabName, false);

            // A zero id from getTabIconRes (for example "home" with a style other than 1 to 4)
            // makes getDrawable throw. The catch below swallows it, so that tab gets no button.
            Drawable checkedDrawable = getResources().getDrawable(checkedId);
            Drawable normalDrawable = getResources().getDrawable(normalId);

            // SRC_IN keeps each icon's shape (its alpha) and fills it with the tab color, so the
            // same artwork serves either theme color.
            checkedDrawable.setColorFilter(color_checked, PorterDuff.Mode.SRC_IN);
            normalDrawable.setColorFilter(color_normal, PorterDuff.Mode.SRC_IN);

            // As with the text colors, the checked state is added before the empty catch-all
            // state, because a StateListDrawable draws the first entry that matches.
            newDrawable.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
            newDrawable.addState(new int[]{}, normalDrawable);

            int width = DisplayUtils.dp2px(24);
            int height = width;
            // setCompoundDrawables uses the drawable's current bounds rather than its intrinsic
            // size, so the icon is sized here to 24 dp square; without these bounds it would have
            // zero size.
            newDrawable.setBounds(0, 0, width, height);

            tabButton.setCompoundDrawables(null, newDrawable, null, null);
            // A non-empty configured title wins over the built-in one from getTabTitle.
            String text = tabData.getTitle();
            if (TextUtils.isEmpty(text)) {
                text = getTabTitle(tabName);
            }

            tabButton.setText(text);
            tabButton.setGravity(Gravity.CENTER);

            // 注意保证setId与setTag时获取的id一致
            tabButton.setId(tabButton.hashCode());
            // The tag carries the tab's name and style through to getFragmentForButton when the
            // button is checked.
            tabButton.setTag(tabData);
            tabButton.setPadding(0, DisplayUtils.dp2px(5), 0, DisplayUtils.dp2px(5));
            tabButton.setCompoundDrawablePadding(DisplayUtils.dp2px(2));

            // Stored under the same hash code used as the view id, so the checkedId that
            // onCheckedChanged receives finds this button.
            tabButtons.put(tabButton.hashCode(), tabButton);

            // Zero width with weight 1 gives every tab an equal share of the bar's width; with
            // four tabs, for example, each gets a quarter.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            rgTab.addView(tabButton, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the checked (isSel true) or unchecked mipmap for a tab name, using the blue set when
     * theme is 1. Style matters only for gl (3), news (4), mine (4, 5, 6) and home (1 to 4). The
     * method returns 0 when no case returns a value.
     */
    public final int getTabIconRes(BeanTabData tabData, int theme, String tabName, boolean isSel) {
        if (theme == 1) {
            switch (tabName) {
                case "dynamic":
                    return isSel ? R.mipmap.tab_blue_community_sel : R.mipmap.tab_blue_community;
                case "gl":
                    if (tabData.getStyle() == 3) {
                        return isSel ? R.mipmap.ic_2411_main_strategy_p : R.mipmap.ic_2411_main_strategy_n;
                    }
                    return isSel ? R.mipmap.tab_blue_strategy_sel : R.mipmap.tab_blue_strategy;
                case "news":
                    if (tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_2411_main_news_p : R.mipmap.ic_2411_main_news_n;
                    }
                    return isSel ? R.mipmap.tab_blue_information_sel : R.mipmap.tab_blue_information;
                case "glnews":
                case "gamelibrary":
                    return isSel ? R.mipmap.tab_blue_strategy_info_sel : R.mipmap.tab_blue_strategy_info;
                case "mine":
                    if (tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_zh_main_mine_normal : R.mipmap.ic_zh_main_mine_checked;
                    } else if (tabData.getStyle() == 5 || tabData.getStyle() == 6) {
                        return isSel ? R.mipmap.ic_2411_main_mine_p : R.mipmap.ic_2411_main_mine_n;
                    }
                    return isSel ? R.mipmap.tab_blue_mine_sel : R.mipmap.tab_blue_mine;
                case "trade":
                    return isSel ? R.mipmap.tab_blue_transaction_sel : R.mipmap.tab_blue_transaction;
                case "home":
                    if (tabData.getStyle() == 1) {
                        return isSel ? R.mipmap.ic_zh_main_home_normal : R.mipmap.ic_zh_main_home_checked;
                    } else if (tabData.getStyle() == 2 || tabData.getStyle() == 3 || tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_2411_main_home_p : R.mipmap.ic_2411_main_home_n;
                    }
                    break;
                case "trade_conclude":
                    return isSel ? R.mipmap.tab_blue_conclude_sel : R.mipmap.tab_blue_conclude;
                case "trade_sell":
                    return isSel ? R.mipmap.tab_blue_sell_account_sel : R.mipmap.tab_blue_sell_account;
                case "trade_buy":
                    return isSel ? R.mipmap.tab_blue_buy_account_sel : R.mipmap.tab_blue_buy_account;
                case "video":
                    return isSel ? R.mipmap.tab_blue_video_sel : R.mipmap.tab_blue_video;
                case "zh":
                    return isSel ? R.mipmap.ic_zh_main_rent_normal : R.mipmap.ic_zh_main_rent_checked;
                case "welfare":
                    return isSel ? R.mipmap.tab_blue_wealfare_sel : R.mipmap.tab_wealfare;
            }
        } else {
            switch (tabName) {
                case "dynamic":
                    return isSel ? R.mipmap.tab_community_sel : R.mipmap.tab_community;
                case "gl":
                    if (tabData.getStyle() == 3) {
                        return isSel ? R.mipmap.ic_2411_main_strategy_p : R.mipmap.ic_2411_main_strategy_n;
                    }
                    return isSel ? R.mipmap.tab_strategy_sel : R.mipmap.tab_strategy;
                case "news":
                    if (tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_2411_main_news_p : R.mipmap.ic_2411_main_news_n;
                    }
                    return isSel ? R.mipmap.tab_information_sel : R.mipmap.tab_information;
                case "mine":
                    if (tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_zh_main_mine_normal : R.mipmap.ic_zh_main_mine_checked;
                    } else if (tabData.getStyle() == 5 || tabData.getStyle() == 6) {
                        return isSel ? R.mipmap.ic_2411_main_mine_p : R.mipmap.ic_2411_main_mine_n;
                    }
                    return isSel ? R.mipmap.tab_mine_sel : R.mipmap.tab_mine;
                case "glnews":
                case "gamelibrary":
                    return isSel ? R.mipmap.tab_strategy_info_sel : R.mipmap.tab_strategy_info;
                case "trade":
                    return isSel ? R.mipmap.tab_transaction_sel : R.mipmap.tab_transaction;
                case "home":
                    if (tabData.getStyle() == 1) {
                        return isSel ? R.mipmap.ic_zh_main_home_normal : R.mipmap.ic_zh_main_home_checked;
                    } else if (tabData.getStyle() == 2 || tabData.getStyle() == 3 || tabData.getStyle() == 4) {
                        return isSel ? R.mipmap.ic_2411_main_home_p : R.mipmap.ic_2411_main_home_n;
                    }
                    break;
                case "trade_conclude":
                    return isSel ? R.mipmap.tab_conclude_sel : R.mipmap.tab_conclude;
                case "trade_sell":
                    return isSel ? R.mipmap.tab_sell_account_sel : R.mipmap.tab_sell_account;
                case "trade_buy":
                    return isSel ? R.mipmap.tab_buy_account_sel : R.mipmap.tab_buy_account;
                case "video":
                    return isSel ? R.mipmap.tab_video_sel : R.mipmap.tab_video;
                case "zh":
                    return isSel ? R.mipmap.ic_zh_main_rent_normal : R.mipmap.ic_zh_main_rent_checked;
                case "welfare":
                    return isSel ? R.mipmap.tab_wealfare_sel : R.mipmap.tab_wealfare;
            }
        }
        return 0;
    }

    /**
     * 切换fragment
     */
    public final void showFragment(Fragment fragment) {
        // Null is ignored, so callers may pass getFragmentForButton's result straight through, as
        // onCreate does after recreation.
        if (fragment == null)
            return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Fragments are hidden rather than removed, so each tab keeps its view and state.
        // Reselecting the current fragment hides and shows it in the same transaction, which
        // leaves it visible.
        if (currentFragment != null)
            ft.hide(currentFragment);

        // A fragment is added to R.id.layoutContainer only the first time it is shown; after that
        // isAdded is true and it is simply shown again.
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.layoutContainer, fragment);
        }
        // commitAllowingStateLoss lets a switch made after the activity's state was saved go
        // through instead of throwing; the cost is that such a change is missing from the saved
        // state.
        ft.commitAllowingStateLoss();
        // Set straight after commit, even though the transaction runs later, so the next call
        // hides the right fragment even before this transaction has executed.
        currentFragment = fragment;
    }

    public final Fragment getDefaultFragment() {
        RadioButton defaultTabButton = null;
        // Checks the first button so that the bar's highlight matches the default fragment being
        // returned.
        if (rgTab.getChildCount() > 0) {
            defaultTabButton = (RadioButton) rgTab.getChildAt(0);
            defaultTabButton.setChecked(true);
        }
        return getFragmentForButton(defaultTabButton);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTabs must run before getDefaultFragment, which reads rgTab's first child.
        initTabs();
        // On recreation the FragmentManager restores its own fragments, so the restored tab
        // fragments are removed and the default tab is shown again, since the cached fragment
        // fields and currentFragment start out null again.
        if (savedInstanceState == null) {
            Fragment defaultFragment = getDefaultFragment();
            if (defaultFragment != null) {
                showFragment(defaultFragment);
            }
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                // Only fragments whose container id is layoutContainer are removed, so other
                // fragments held by the FragmentManager are kept.
                if (f.getId() == R.id.layoutContainer) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            showFragment(getDefaultFragment());
        }

        // Attached only after the default tab has been checked, so the initial selection is
        // handled solely by the direct showFragment calls above and is not repeated through
        // onCheckedChanged.
        rgTab.setOnCheckedChangeListener(this);
        ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
    }

    @Override
    public void onDestroy() {
        // Cancels any toast still managed by ToastUtils, such as the exit prompt from
        // onBackPressed, before the activity goes away.
        ToastUtils.cancel();
        super.onDestroy();
    }

    /**
     * 获取用户信息
     */
    public final void fetchUserInfo() {
        // On success the returned user replaces the one held by UserMagic; on failure the stored
        // user is cleared only for the error codes checked in onNg.
        HttpApi.getInstance().loadUserInfo(false, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser beanUser) {
                BeanUser data = beanUser.getData();
                UserMagic.getInstance().setUser(data);
            }

            @Override
            public void onNg(int errorCode, String errorMessage) {
                // Only the server's answer that the session is no longer valid (-2/-3 token
                // expired, -11 signed out elsewhere) clears the stored user; a network failure keeps it.
                if (errorCode == -2 || errorCode == -3 || errorCode == -11)
                    UserMagic.getInstance().setUser(null);
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate has built the tabs and shown the default fragment, so the user
        // fetch, the update check and the push ad all start once the tab UI is in place.
        fetchUserInfo(); // 获取用户信息

        new AppVersionMagic(selfActivity).requestUpdateCheck(false, true);

        if (pushAd != null) {
            AppUtils.handlePushAd(selfActivity, pushAd);
        }
    }

    @Override
    public void onResume() {
        UmengMagic.getInstance().onResume(selfActivity);
        super.onResume();
    }

}
