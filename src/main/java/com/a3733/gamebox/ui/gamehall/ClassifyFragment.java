/*
 * Builds a game-category browser: it fetches the category list from HttpApi, turns each entry into
 * a child fragment page in a pager that drives a TabLayout, and keeps a dropdown type panel
 * (flGameType), the title text and the background in step with the selected page. initViews binds
 * tabs to the pager first, and onViewCreated then starts the load. Only after a successful load
 * does the fragment subscribe to sticky RxBusClassifyMessage events, because mapping a category id
 * to a page position needs classList. The loading flag, classList and selectedTitle are shared
 * between the network callback, click handlers and bus handler.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.homepage.CommonFragmentStatePagerAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.widget.ClassifyGameType;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.List;

public class ClassifyFragment extends BaseTabFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivSearch)
    View ivSearch;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tvGameType)
    TextView tvGameType;
    @BindView(R.id.ivGameTypeArrowDown)
    ImageView ivGameTypeArrowDown;
    @BindView(R.id.llGameType)
    LinearLayout llGameType;
    @BindView(R.id.flGameType)
    ClassifyGameType flGameType;

    /**
     * Set true when a request starts and false in both callbacks, so refresh never starts a second
     * overlapping load.
     */
    public boolean loading;
    public CommonFragmentStatePagerAdapter statePagerAdapter;
    public boolean transStatusBar;

    /**
     * Null until the first successful response; index i is also the pager position, because pages
     * are added in list order.
     */
    public List<BeanIdTitle> classList;
    public String selectedTitle = "";
    /**
     * Created at most once and disposed in onDestroy.
     */
    public Disposable rxBusDisposable;

    /**
     * The flag is stored under "trans_status_bar" and read back by init2; with no arguments it
     * stays false.
     */
    public static ClassifyFragment newInstance(boolean transStatusBar) {
        ClassifyFragment defaultFragment = new ClassifyFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        defaultFragment.setArguments(args);
        return defaultFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            transStatusBar = arguments.getBoolean("trans_status_bar", false);
        }
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(activity, true);

        // Top padding equal to the status bar height keeps content below a translucent status bar.
        if (transStatusBar) {
            int statusBarH = DisplayUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarH, 0, 0);
        }

        // Tabs are bound to the pager before any adapter exists, so the adapter set later by
        // loadGameTypes fills the tabs.
        setupTabs();
        initListener();
    }

    public final void initListener() {
        bindClick(ivSearch, o -> SearchActivity.start(activity, null));

        // Toggles the panel, then tells it which title to mark.
        bindClick(llGameType, o -> {
            toggleGameType();
            // A title that passes isEmptyText, or the literal "类型", is replaced by "全部" before
            // the panel is refreshed. Any other title is re-read from tvGameType.
            if (!isEmptyText(selectedTitle) && !selectedTitle.equals("类型")) {
                selectedTitle = tvGameType.getText().toString();
            } else {
                selectedTitle = "全部";
            }
            flGameType.refreshStatus(selectedTitle);
        });
    }

    public final void initRxBus() {
        // refresh re-runs loadGameTypes, which calls this again; the null check keeps a single
        // subscription.
        if (rxBusDisposable == null) {
            // A sticky subscription also receives the last message posted before it subscribed, so
            // an id sent before the categories loaded is still applied.
            rxBusDisposable = RxBus.getDefault()
                    .toObservableSticky(RxBusClassifyMessage.class)
                    .subscribe(rxBusMessage -> {
                        String classifyId = rxBusMessage.getClassifyId();
                        selectTypeById(classifyId);
                    });
        }
    }

    @Override
    public void onDestroy() {
        JCMediaManager.instance().releaseMediaPlayer();
        RxBus.disposeSafely(rxBusDisposable);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadGameTypes();
    }

    public void refresh() {
        if (!loading) {
            // Drops retained sticky events of these three types so they are not replayed to later
            // sticky subscribers after the reload.
            RxBus.getDefault().removeStickyEvent(String.class);
            RxBus.getDefault().removeStickyEvent(RxBusBaseMessage.class);
            RxBus.getDefault().removeStickyEvent(RxBusClassifyMessage.class);
            loadGameTypes();
        }
    }

    public final void loadGameTypes() {
        loading = true;
        // Each load starts from a fresh, empty adapter; on failure or missing data that empty
        // adapter is still set, clearing the old pages.
        statePagerAdapter = new CommonFragmentStatePagerAdapter(getChildFragmentManager());
        HttpApi.getInstance().getGameClassList(activity, new ResponseListener<JBeanGameCateNav>() {
            @Override
            public void onOk(JBeanGameCateNav bean) {
                loading = false;
                // The flag is reset before this check, so a destroyed fragment never leaves
                // loading stuck at true.
                if (isDestroyed) return;
                JBeanGameCateNav.DataBean dataBean = bean.getData();
                if (dataBean == null) {
                    viewPager.setAdapter(statePagerAdapter);
                } else {
                    classList = dataBean.getClassList();
                    for (int i = 0; i < classList.size(); i++) {
                        BeanIdTitle beanIdTitle = classList.get(i);
                        // Id "40" gets a ClassifyTabChildFragment; every other id gets a
                        // ClassifyChildFragment with its index. For example, [A id "1", B id "40"]
                        // gives page 0 ClassifyChildFragment(0, A) and page 1
                        // ClassifyTabChildFragment(B).
                        if ("40".equals(beanIdTitle.getId())) {
                            statePagerAdapter.addItem(ClassifyTabChildFragment.newInstance(beanIdTitle), beanIdTitle.getTitle());
                        } else {
                            statePagerAdapter.addItem(ClassifyChildFragment.newInstance(i, beanIdTitle), beanIdTitle.getTitle());
                        }
                    }
                    viewPager.setAdapter(statePagerAdapter);

                    // A null entry only toggles the panel. Otherwise the panel closes, the pager
                    // jumps to that position, and the title and background follow the entry.
                    flGameType.initXiaoHaoGameType(activity, classList, (position, beanIdTitle) -> {
                        if (beanIdTitle == null) {
                            toggleGameType();
                            return;
                        }
                        String id = beanIdTitle.getId();
                        selectedTitle = beanIdTitle.getTitle();
                        tvGameType.setText(selectedTitle);
                        toggleGameType();
                        viewPager.setCurrentItem(position);
                        updateBackground(id);
                    });
                    // The default first-type selection runs before subscribing, so a classify
                    // message delivered on subscription overrides it.
                    selectFirstType();
                    initRxBus();
                }
            }

            @Override
            public void onNg(int code, String msg) {
                loading = false;
                viewPager.setAdapter(statePagerAdapter);
            }
        });
    }

    /**
     * Reads TabView's non-public "textView" field by reflection; if the field is missing or
     * inaccessible it returns null and the callers leave the typeface unchanged.
     */
    public final TextView findTabTextView(TabLayout.TabView tabView) {
        try {
            Field field = TabLayout.TabView.class.getDeclaredField("textView");
            field.setAccessible(true);
            return (TextView) field.get(tabView);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void hideGameType() {
        flGameType.hide();
        // fillAfter keeps the arrow in its final rotation after the animation ends; showGameType
        // uses the reverse animation.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    public final void setupTabs() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = findTabTextView(tab.view);
                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = findTabTextView(tab.view);
                if (textView != null) {
                    textView.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab titles come from the titles given to the adapter's addItem.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setNoScroll(false);
    }

    public final void selectFirstType() {
        // An empty list leaves the title, panel and pager untouched.
        if (classList.isEmpty()) return;
        if (flGameType.isShown()) {
            hideGameType();
        }
        selectedTitle = classList.get(0).getTitle();
        tvGameType.setText(selectedTitle);
        flGameType.refreshStatus(selectedTitle);
        viewPager.setCurrentItem(0);
    }

    public final void selectTypeById(String classifyId) {
        // Messages that arrive before a successful load are ignored.
        if (classList != null) {
            if (flGameType.isShown()) {
                hideGameType();
            }
            // A non-empty id with no match leaves the page and title as they were, but the panel
            // is still hidden and the background is updated from that id.
            if (!TextUtils.isEmpty(classifyId)) {
                for (int i = 0; i < classList.size(); i++) {
                    if (classifyId.equals(classList.get(i).getId())) {
                        selectedTitle = classList.get(i).getTitle();
                        tvGameType.setText(selectedTitle);
                        flGameType.refreshStatus(selectedTitle);
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                selectFirstType();
            }
            updateBackground(classifyId);
        }
    }

    public final void updateBackground(String classifyId) {
        // Only id "40" gets color_f5f5f6 and the true flag on the panel; any other id, including
        // null or empty, gets white and false.
        if ("40".equals(classifyId)) {
            rootLayout.setBackgroundResource(R.color.color_f5f5f6);
            flGameType.setBg(R.color.color_f5f5f6, true);
        } else {
            rootLayout.setBackgroundResource(R.color.white);
            flGameType.setBg(R.color.white, false);
        }
    }

    public final void toggleGameType() {
        // The choice depends on the panel's current visibility, so repeated clicks alternate
        // between open and closed.
        if (flGameType.isShown()) {
            hideGameType();
        } else {
            showGameType();
        }
    }

    public final void showGameType() {
        flGameType.show();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
        animation.setFillAfter(true);
        ivGameTypeArrowDown.startAnimation(animation);
    }

    /**
     * Only moves the pager. Unlike selectTypeById, it leaves the title, panel and background as
     * they are, and null entries are skipped.
     */
    public void setGameHallViewPagerClassIndex(String classId) {
        if (classList == null || classList.isEmpty()) {
            return;
        }
        for (int i = 0; i < classList.size(); i++) {
            BeanIdTitle beanIdTitle = classList.get(i);
            if (beanIdTitle != null && beanIdTitle.getId().equals(classId)) {
                viewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
