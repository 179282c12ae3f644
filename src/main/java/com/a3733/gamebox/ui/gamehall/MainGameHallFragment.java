/*
 * Hosts the game hall: a tab bar with one page per game class, plus search, download-manager and
 * category-picker buttons. After the views are bound, initViews adds status-bar padding when asked
 * and requests the class list. On success, initViewPager builds one type page per class, selects
 * the class named in the arguments and attaches the click handlers. The category dialog is built
 * lazily from the loaded class list. The type page shown last supplies its inner tab position
 * through OnGameHallListener and receives type picks.
 */
package com.a3733.gamebox.ui.gamehall;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.dialog.GameCateDialog;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏大厅
 */
@Deprecated
public class MainGameHallFragment extends BaseTabFragment {

    /**
     * Argument key for the class whose tab is selected once the class list arrives.
     */
    public static final String GAME_CLASS_ID = "game_class_id";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivGameChoose)
    ImageView ivGameChoose;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    public boolean transStatusBar;
    public String gameClassId;
    /**
     * Null until the category request succeeds; the category button treats null as a cue to
     * request the list again.
     */
    public List<BeanIdTitle> classList;
    /**
     * Set by the class page shown most recently; null until any class page has been shown.
     */
    public OnGameHallListener listener;
    public GameCateDialog gameCateDialog;

    public static MainGameHallFragment newInstance(boolean transStatusBar, String gameClassId) {
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBar);
        args.putString(GAME_CLASS_ID, gameClassId);
        MainGameHallFragment fragment = new MainGameHallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment has to be created through
        // newInstance.
        transStatusBar = arguments.getBoolean("trans_status_bar", false);
        gameClassId = arguments.getString(GAME_CLASS_ID);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // Pushes the content down by the status bar height so it is not drawn under the bar.
        if (transStatusBar) {
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        loadGameCate();
    }

    @SuppressLint("CheckResult")
    public final void initListener() {
        // Each button drops further taps for one second after a handled tap, so a quick double tap
        // opens a single screen.
        RxView.clicks(ivSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        SearchActivity.start(activity, null);
                    }
                });

        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, AppManagerActivity.class);
                    }
                });

        RxView.clicks(ivGameChoose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // After a failed load there are no categories yet, so the tap loads them
                        // again.
                        if (classList == null) {
                            loadGameCate();
                            return;
                        }
                        // The dialog is built once from the class list present at the first open
                        // and is reused after that.
                        if (gameCateDialog == null) {
                            showGameCateDialog();
                        }
                        // Marks the current class page and, when a class page has registered a
                        // listener, that page's inner type tab; with no listener it marks tab 0.
                        gameCateDialog.setSelect(viewPager.getCurrentItem(), listener == null ? 0 : listener.getCurrentItemIndex());
                        gameCateDialog.show();
                    }
                });
    }

    public final void initViewPager() {
        // A new adapter replaces any earlier one each time the class list is loaded.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        int index = 0;
        if (classList != null && !classList.isEmpty()) {
            for (int i = 0; i < classList.size(); i++) {
                BeanIdTitle title = classList.get(i);
                if (title != null) {
                    String id = title.getId();
                    // A class whose id equals the requested one picks that tab. If several match,
                    // the last one wins. With no match or no requested id, the first tab stays
                    // selected.
                    if (!isEmptyText(gameClassId) && gameClassId.equals(id)) {
                        index = i;
                    }
                    pagerAdapter.addItem(MainGameHallTypeFragment.newInstance(title), title.getTitle());
                }
            }
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        initListener();
        // After setAdapter the pager already sits at index 0, so only a different index needs a
        // move.
        if (index != 0) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Switches to the first class whose id equals classId, then resets that class page's inner
     * type pager to its first tab. An unknown id, or a class list that has not loaded, changes
     * nothing.
     */
    public void setGameHallViewPagerClassIndex(String classId) {
        if (classList != null && !classList.isEmpty()) {
            for (int i = 0; i < classList.size(); i++) {
                BeanIdTitle title = classList.get(i);
                if (title != null) {
                    String id = title.getId();
                    if (id.equals(classId)) {
                        viewPager.setCurrentItem(i);
                        // The cast relies on every page being a MainGameHallTypeFragment, which
                        // initViewPager is the only code here to add.
                        MainGameHallTypeFragment typeFragment = (MainGameHallTypeFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
                        typeFragment.viewPager.setCurrentItem(0);
                        break;
                    }
                }
            }
        }
    }

    public void setOnGameHallListener(OnGameHallListener listener) {
        this.listener = listener;
    }

    /**
     * 加载游戏分类列表
     */
    public final void loadGameCate() {
        HttpApi.getInstance().getGameCategoryNav(activity, new ResponseListener<JBeanGameCateNav>() {
            @Override
            public void onOk(JBeanGameCateNav jBeanGameCateNav) {
                // The response can arrive after the view is gone, and bound views must not be
                // touched then, so late answers are dropped.
                if (viewDestroyed) {
                    return;
                }
                JBeanGameCateNav.DataBean data = jBeanGameCateNav.getData();
                // A response without data leaves classList null and builds no pages.
                if (data == null) {
                    return;
                }
                classList = data.getClassList();
                initViewPager();
            }

            // A failure leaves the pager empty, but the buttons get their click handlers; the
            // category button loads the categories again.
            @Override
            public void onNg(int code, String msg) {
                if (viewDestroyed) {
                    return;
                }
                initListener();
            }
        });
    }

    public final void showGameCateDialog() {
        gameCateDialog = new GameCateDialog(activity, classList);
        gameCateDialog.setOnGameCateSelectedListener(new GameCateDialog.OnGameCateSelectedListener() {
            @Override
            public void onTypeSelected(int classIndex, BeanIdTitle typeTitle) {
                // Type picks are forwarded to the visible class page's listener, while class picks
                // are handled below by moving the outer pager.
                OnGameHallListener listener = MainGameHallFragment.this.listener;
                if (listener != null) {
                    listener.onGameCateSelected(classIndex, typeTitle);
                }
            }

            @Override
            public void onClassSelected(int classIndex, BeanIdTitle classTitle) {
                viewPager.setCurrentItem(classIndex);
            }
        });
    }

    /**
     * Implemented by the visible class page, so the outer fragment and its dialog can read and
     * move that page's inner tab.
     */
    public interface OnGameHallListener {
        void onGameCateSelected(int classIndex, BeanIdTitle typeTitle);

        int getCurrentItemIndex();
    }
}
