/*
 * Inflates the pre-search panel and fills it with local search history, a ranked hot-search game
 * list, a "guess you like" grid and a three-page bottom tab pager. Construction only inflates the
 * layout, binds views and opens the history DAO. show() is the entry point: it stores the activity
 * and the two tag listeners, then draws whatever state is cached and starts the network loads. The
 * load callbacks fill hotSearchGames, guessLikeItems and the bottom pager. History is read from
 * the local GreenDAO table on every refresh, and the two history views (the tag group and the flow
 * layout) re-render each other after a full clear.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.adapter.SearchGuessLikeAdapter;
import com.a3733.cwbgamebox.bean.BeaSearchGuessLike;
import com.a3733.cwbgamebox.bean.BeanHotSearch;
import com.a3733.cwbgamebox.bean.SearchBottomTabData;
import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.ui.home.SecondClassifyActivity;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.cwbgamebox.widget.CommonLoadLayout;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGridAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.search.SearchBeforeBottomPagerAdapter;
import com.a3733.gamebox.ui.game.search.SearchBeforeHotClassicAdapter;
import com.a3733.gamebox.ui.game.search.SearchBeforeHotCollectAdapter;
import com.a3733.gamebox.ui.game.search.SearchBeforeHotGameAdapter;
import com.a3733.gamebox.util.AnimationManager;
import com.a3733.gamebox.util.jk.OnSimpleListener;
import com.arc.fast.view.FastFlowLayout;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * CheckResult is suppressed because every RxView click subscription here drops its Disposable, and
 * InflateParams because several item views are inflated with a null root.
 */
@SuppressLint({"CheckResult", "InflateParams"})
public class SearchTagLayout extends LinearLayout {

    // Filled by updateHistoryTags. The last tag is always the clear-history footer, not a history
    // entry.
    @BindView(R.id.tagHistory)
    TagGroup tagHistory;
    @BindView(R.id.btnClearHistory)
    ImageView btnClearHistory;
    @BindView(R.id.layoutHistory)
    LinearLayout layoutHistory;

    @BindView(R.id.tagHotGame)
    TagGroup tagHotGame;
    @BindView(R.id.layoutHotGame)
    LinearLayout layoutHotGame;
    @BindView(R.id.layoutHot)
    LinearLayout layoutHot;

    // This grid and gameAdapter are set up by initRecyclerView and filled by loadGameList.
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public GameGridAdapter gameAdapter;

    // Second history view, drawn by updateHistoryRecord through CommonUtils into mFastFlowLayout,
    // with its own clear button.
    @BindView(R.id.layoutHistoryRecord)
    View layoutHistoryRecord;
    @BindView(R.id.mFastFlowLayout)
    FastFlowLayout mFastFlowLayout;
    @BindView(R.id.btnClearHistoryRecord)
    View btnClearHistoryRecord;

    // Made visible by loadGameList when a page of games loads.
    @BindView(R.id.layoutSearchLike)
    View layoutSearchLike;
    @BindView(R.id.ivRotate)
    ImageView ivRotate;
    @BindView(R.id.guessLikeRecycleView)
    HMRecyclerView guessLikeRecycleView;
    @BindView(R.id.hMEmptyLayout)
    HMEmptyLayout hMEmptyLayout;
    public SearchGuessLikeAdapter guessLikeAdapter;

    // The tallest height seen in onLayout. It only grows and is never reset here.
    public int maxHeight;
    // Stays null until show() runs, and almost every loader and click handler dereferences it.
    public AppCompatActivity activity;
    public TagGroup.OnTagClickListener searchClickListener, historyClickListener;

    // Resolved once during field initialisation, which runs after the super constructor, so
    // getResources() is already usable.
    public final int lightColor = getResources().getColor(R.color.color_F7F7F7);
    public final int darkColor = getResources().getColor(R.color.color_232323);

    // The last page requested for guess-you-like. initView sets it to 0 and getSearchGuessLike
    // raises it before each request.
    public int guessLikePage = 0;
    public List<BeaSearchGuessLike.Item> guessLikeItems;

    // Gates getSearchGuessLike. It turns false after a non-empty page arrives, so a retry through
    // loadAllData does not replace items the user already sees. Only the guess-like refresh button
    // turns it back on.
    public boolean guessLikeEnabled = true;

    public LBeanSearchHistoryDao historyDao;
    // Kept so the refresh button can set the same adapter again after shuffling, which makes
    // TagGroup rebuild its views in the new order.
    public TagGroup.TagAdapter hotGameTagAdapter;

    // Null until loadHotSearch gets a non-empty list. updateHotGameTags treats null as "not loaded
    // yet".
    public List<BeanHotSearch.HotSearchGame> hotSearchGames;

    // Retry handler for the error state: shows the loading view again and repeats both requests in
    // loadAllData.
    private void reloadData() {
        hMEmptyLayout.startLoading(true);
        loadAllData();
    }

    public SearchTagLayout(Context context) {
        this(context, null);
    }

    public SearchTagLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // All three constructors end here, so every instance is inflated and bound before any setter
    // or show() call.
    public SearchTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // Needs activity for CommonLoadLayout, so it can only run after show() has stored it.
    public final void initLoadingView() {
        CommonLoadLayout commonLoadLayout = new CommonLoadLayout(activity);
        hMEmptyLayout.setProgressView(commonLoadLayout);
        hMEmptyLayout.setOnRetryListener(this::reloadData);
    }

    // Two gates apply. With the custom-recommend preference off, layoutHot is hidden whatever
    // items are held. Otherwise the section appears only when guessLikeItems is non-empty.
    public final void updateGuessLike() {
        if (!SharedPreferMagic.getInstance().isCustomRecommend()) {
            layoutHot.setVisibility(GONE);
            return;
        }
        if (CollectionUtils.isEmpty(guessLikeItems)) {
            layoutHot.setVisibility(GONE);
        } else {
            layoutHot.setVisibility(VISIBLE);
            initGuessLikeAdapter();
            guessLikeAdapter.addItems(guessLikeItems, true);
        }
    }

    // Builds the adapter lazily, once. Later calls do nothing, so the item decoration and layout
    // manager are never added twice. The four typed cases open a screen and save the title with a
    // history code: 1 for a game, 4 for a web page, 3 for a collection, 2 for a category. For
    // example, a type 701 item titled "X" opens the collection and stores "X" with code 3 and its
    // id.
    public final void initGuessLikeAdapter() {
        if (guessLikeAdapter == null) {
            guessLikeAdapter = new SearchGuessLikeAdapter(activity);
            guessLikeAdapter.setOnItemClick((view, bean) -> {
                // 按类型跳转：1 游戏，402 网页，701 合集，901 分类，其余按关键词搜索
                switch (bean.getType()) {
                    // Acts like a keyword tag click, then posts RxBus message 10014 with argument
                    // 0. It returns before updateHistoryRecord, as the default branch does.
                    case -1:
                        if (historyClickListener != null) {
                            historyClickListener.onTagClick(view, bean.getTitle());
                        }
                        RxBus.getDefault().post(new RxBusBaseMessage(10014, 0));
                        return null;
                    case 1:
                        GameDetailActivity.start(activity, bean.getId(), bean.getClassid());
                        // Empty titles are not saved, but the page still opens and the history
                        // view is still refreshed below.
                        if (!TextUtils.isEmpty(bean.getTitle())) {
                            CommonUtils.INSTANCE.saveSearchHistory(bean.getTitle(), 1, bean.getId(), "");
                        }
                        break;
                    case 402:
                        WebViewActivity.startNoToolBar(activity, bean.getWeb_url());
                        if (!TextUtils.isEmpty(bean.getTitle())) {
                            CommonUtils.INSTANCE.saveSearchHistory(bean.getTitle(), 4, bean.getWeb_url(), "");
                        }
                        break;
                    case 701:
                        UpCollectionDetailsActivity.start(activity, bean.getId(), null);
                        if (!TextUtils.isEmpty(bean.getTitle())) {
                            CommonUtils.INSTANCE.saveSearchHistory(bean.getTitle(), 3, bean.getId(), "");
                        }
                        break;
                    case 901:
                        SecondClassifyActivity.start(activity, "", bean.getId(), 0, bean.getTitle(), true);
                        if (!TextUtils.isEmpty(bean.getTitle())) {
                            CommonUtils.INSTANCE.saveSearchHistory(bean.getTitle(), 2, bean.getId(), bean.getBig_id());
                        }
                        break;
                    default:
                        if (historyClickListener != null) {
                            historyClickListener.onTagClick(view, bean.getTitle());
                        }
                        return null;
                }
                // Only the four typed cases reach this line, so the flow layout shows the entry
                // that was just saved.
                updateHistoryRecord();
                return null;
            });
            guessLikeAdapter.setEnableFooter(false);
            // Adds a 20dp gap between items of the two-column grid.
            guessLikeRecycleView.addItemDecoration(new RecycleViewItemDecoration(0, SizeUtils.dp2px((float) 20), false));
            guessLikeRecycleView.setLayoutManager(new GridLayoutManager(activity, 2));
            guessLikeRecycleView.setAdapter(guessLikeAdapter);
        }
    }

    public final void updateHotGameTags() {
        // Not loaded yet. Returning here leaves layoutHotGame exactly as it was, which is why
        // show() can call this before any data arrives.
        if (hotSearchGames == null) {
            return;
        }
        if (CollectionUtils.isEmpty(hotSearchGames)) {
            layoutHotGame.setVisibility(GONE);
        } else {
            hotGameTagAdapter = new TagGroup.TagAdapter() {
                @Override
                public int getTagCount() {
                    // Shows at most 8 entries: 12 games give 8 tags and 5 games give 5.
                    return hotSearchGames.size() <= 8 ? hotSearchGames.size() : 8;
                }

                @Override
                public View getTagView(String s, int pos) {
                    // The tag text argument is ignored. The position picks the game and also
                    // drives its rank number and colour in buildHotGameView.
                    return buildHotGameView(hotSearchGames.get(pos), pos);
                }
            };
            tagHotGame.setTagAdapter(hotGameTagAdapter);
        }
    }

    // Builds a two-column grid and requests the page held in guessLikePage, the same counter the
    // guess-like requests advance.
    @Deprecated
    public final void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        gameAdapter = new GameGridAdapter(activity);
        recyclerView.setAdapter(gameAdapter);
        loadGameList(guessLikePage);
    }

    // Fires two independent requests. Guess-like has its own gating, and only the bottom hot list
    // drives hMEmptyLayout's loading and error states.
    public final void loadAllData() {
        getSearchGuessLike();
        HttpApi.getInstance()
                .getSearchHotList(activity, new ResponseListener<SearchBottomTabData>() {
                    @Override
                    public void onOk(SearchBottomTabData bean) {
                        // Any success hides the loading or empty view, even when the data turns
                        // out to be empty.
                        hMEmptyLayout.setVisibility(GONE);

                        // The bottom section is hidden only when the response is null or all three
                        // lists are empty. If any one list has items, all three pages are built.
                        if (bean == null || bean.getData() == null
                                || (CollectionUtils.isEmpty(bean.getData().getType())
                                && CollectionUtils.isEmpty(bean.getData().getCollect())
                                && CollectionUtils.isEmpty(bean.getData().getGame()))) {
                            bottomTabLayout.setVisibility(GONE);
                            bottomViewPager.setVisibility(GONE);
                            return;
                        }

                        // 底部三栏搜索结果：游戏热搜、经典游戏、专辑
                        bottomTabLayout.setVisibility(VISIBLE);
                        bottomViewPager.setVisibility(VISIBLE);
                        bindBottomTabs(bean.getData());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Shows the error state, whose retry listener (set in initLoadingView)
                        // calls reloadData.
                        hMEmptyLayout.onNg(true, null);
                    }
                });
    }

    // Declared mid-class but bound by the same ButterKnife.bind call in initView as the other
    // fields.
    @BindView(R.id.bottomViewPager)
    ViewPager bottomViewPager;
    @BindView(R.id.bottomTabLayout)
    TabLayout bottomTabLayout;
    // Set on the first bindBottomTabs call, so later successes, such as a retry, do not add pages
    // and tabs a second time.
    public boolean searchBottomInited;

    // Re-reads the at most 10 newest rows on every call, so any insert or delete shows up after
    // the next call.
    public final void updateHistoryTags() {
        List<LBeanSearchHistory> list = queryHistoryList();
        if (CollectionUtils.isEmpty(list)) { // 隐藏
            layoutHistory.setVisibility(GONE);
            btnClearHistory.setVisibility(GONE);
            // No adapter is set in this branch, so the old tags have to be removed by hand.
            tagHistory.removeAllViews();
        } else {
            layoutHistory.setVisibility(VISIBLE);
            btnClearHistory.setVisibility(VISIBLE);

            // The adapter reports one more tag than there are entries, and that last position is
            // the footer. With 3 entries, positions 0 to 2 are history and position 3 is the
            // footer.
            int count = list.size();
            tagHistory.setTagAdapter(new TagGroup.TagAdapter() {
                @Override
                public int getTagCount() {
                    return count + 1;
                }

                @Override
                public View getTagView(String s, int position) {
                    if (position == count) {
                        return getHistoryFooterView();
                    }
                    return buildHistoryView(historyClickListener, list.get(position));
                }
            });

            // 清空所有历史记录
            RxView.clicks(btnClearHistory)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The rows are deleted only after the user confirms in the dialog.
                            // Both history views are then redrawn from the now-empty table.
                            confirmClearHistory(new OnSimpleListener() {
                                @Override
                                public void onCallback() {
                                    historyDao.deleteAll();
                                    updateHistoryTags();
                                    updateHistoryRecord();
                                }
                            });
                        }
                    });
        }
    }

    // Same query as updateHistoryTags, rendered into the flow layout. Tags use
    // historyClickListener, so it must be set first.
    public final void updateHistoryRecord() {
        List<LBeanSearchHistory> list = queryHistoryList();
        if (CollectionUtils.isEmpty(list)) {
            layoutHistoryRecord.setVisibility(GONE);
        } else {
            layoutHistoryRecord.setVisibility(VISIBLE);
            CommonUtils.INSTANCE.setSearchHistoryTags(activity, mFastFlowLayout, list, historyClickListener);

            // 清空所有历史记录
            RxView.clicks(btnClearHistoryRecord)
                    .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            confirmClearHistory(new OnSimpleListener() {
                                @Override
                                public void onCallback() {
                                    historyDao.deleteAll();
                                    // Hidden directly instead of re-running this method, then the
                                    // tag-group view is refreshed to match.
                                    layoutHistoryRecord.setVisibility(GONE);
                                    updateHistoryTags();
                                }
                            });
                        }
                    });
        }
    }

    // The footer forwards its click to btnClearHistory. Clearing from the footer therefore goes
    // through the same confirmation dialog as the clear button.
    private View getHistoryFooterView() {
        View itemView = View.inflate(getContext(), R.layout.item_search_history_footer, null);

        RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        btnClearHistory.performClick();
                    }
                });

        return itemView;
    }

    // The factory's two lambdas receive the dialog and a button. Cancel only dismisses. Confirm
    // runs the listener first, then dismisses. Both buttons ignore repeat taps within 1 second,
    // and nothing is shown if the factory returns null.
    public final void confirmClearHistory(OnSimpleListener listener) {
        Dialog dialog = NewCommonDialog.Companion.create(activity, "温馨提示",
                "请确认删除全部历史记录", (dialog1, cancelView) -> {
                    cancelView.setText(activity.getString(R.string.cancel));
                    RxView.clicks(cancelView)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(o -> dialog1.dismiss());
                    return null;
                }, (confirmDialog, confirmView) -> {
                    RxView.clicks(confirmView)
                            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                            .subscribe(o -> {
                                if (listener != null) {
                                    listener.onCallback();
                                }
                                confirmDialog.dismiss();
                            });
                    return null;
                });
        if (dialog != null) {
            dialog.show();
        }
    }

    // Does nothing when disabled. The refresh button therefore re-enables it before calling, while
    // loadAllData calls it as is.
    private void getSearchGuessLike() {
        if (!guessLikeEnabled) {
            return;
        }
        // The page advances before the request and is only reset when a page comes back empty, so
        // each refresh asks for the next page even after a failure.
        guessLikePage++;
        HttpApi.getInstance()
                .getSearchGuessLike(activity, guessLikePage, new ResponseListener<BeaSearchGuessLike>() {
                    @Override
                    public void onOk(BeaSearchGuessLike bean) {
                        // A non-empty page replaces the held items in place, keeping the same list
                        // object, and disables further fetches until the user taps refresh.
                        if (!CollectionUtils.isEmpty(bean.getData().getGuess())) {
                            guessLikeEnabled = false;
                            guessLikeItems.clear();
                            guessLikeItems.addAll(bean.getData().getGuess());
                            updateGuessLike();
                        } else {
                            // An empty page means the list has run out, so the next refresh
                            // starts again from page 1.
                            guessLikePage = 0;
                        }
                        // The rotation stops after every response. onNg always stops it too.
                        AnimationManager.getInstance().stopRotation();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        AnimationManager.getInstance().stopRotation();
                    }
                });
    }

    // ButterKnife routes clicks on these five views here after the bind in initView.
    @OnClick({R.id.ll_refresh, R.id.ll_guess_like_refresh, R.id.llTakeWelfare,
            R.id.llFindGame, R.id.llToRank})
    public void onButterClick(View view) {
        switch (view.getId()) {
            // Shuffles the whole list in place, then sets the same adapter again. The top 8 and
            // their ranks are recomputed from the new order, so games beyond the first 8 can
            // appear, and whichever game lands first gets rank 1 and its colour.
            case R.id.ll_refresh:
                if (hotSearchGames != null) {
                    Collections.shuffle(hotSearchGames);
                }
                if (hotGameTagAdapter != null) {
                    tagHotGame.setTagAdapter(hotGameTagAdapter);
                }
                break;
            case R.id.ll_guess_like_refresh:
                // Starts spinning the refresh icon. Both callbacks of getSearchGuessLike stop it.
                AnimationManager.getInstance().startRotation(ivRotate, 300L);
                // Re-enabled so the request goes out even if an earlier page already succeeded.
                guessLikeEnabled = true;
                getSearchGuessLike();
                break;
            case R.id.llFindGame:
                SecondClassifyActivity.start(activity, "", "");
                break;
            case R.id.llToRank:
                // Posts a sticky tab-select event with index 1 and closes the search screen. The
                // welfare button does the same with index 3.
                RxBus.getDefault().postSticky(new MainTabCheckEvent(1));
                activity.finish();
                break;
            case R.id.llTakeWelfare:
                RxBus.getDefault().postSticky(new MainTabCheckEvent(3));
                activity.finish();
                break;
        }
    }

    // Records the tallest layout height seen: heights of 600 then 400 leave maxHeight at 600.
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int height = b - t;
        if (height > maxHeight) {
            maxHeight = height;
        }
    }

    // Newest first by UpdatedAt, at most 10 rows. Both history views use this query.
    public List<LBeanSearchHistory> queryHistoryList() {
        return historyDao.queryBuilder()
                .orderDesc(LBeanSearchHistoryDao.Properties.UpdatedAt)
                .limit(10)
                .list();
    }

    // Only the game grid adapter is released here, and only if initRecyclerView created it.
    public void release() {
        if (gameAdapter != null) {
            gameAdapter.release();
        }
    }

    // The listeners are stored before any history view is built, because each tag captures
    // historyClickListener when it is created. initLoadingView runs after activity is set because
    // it needs it.
    public void show(AppCompatActivity activity, TagGroup.OnTagClickListener searchClickListener,
                     TagGroup.OnTagClickListener historyClickListener) {
        this.activity = activity;
        this.searchClickListener = searchClickListener;
        this.historyClickListener = historyClickListener;
        setVisibility(VISIBLE);
        // On a first show hotSearchGames is still null and this returns at once. loadHotSearch
        // fills it in later.
        updateHotGameTags();
        updateHistoryRecord();
        initLoadingView();
        loadHotSearch(historyClickListener);
        loadAllData();
    }

    // Each tag has two click streams, each ignoring repeats within 500ms. The body passes the
    // keyword to the listener. The delete button removes that one row and re-runs
    // updateHistoryTags only.
    public final View buildHistoryView(TagGroup.OnTagClickListener listener, LBeanSearchHistory h) {
        final View itemView = View.inflate(getContext(), R.layout.item_search_history_new, null);
        TextView tvHistory = itemView.findViewById(R.id.tvHistory);
        tvHistory.setText(h.getSearchKeyText());

        RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (listener != null) {
                            listener.onTagClick(itemView, h.getSearchKeyText());
                        }
                    }
                });

        View btnDel = itemView.findViewById(R.id.btnDel);
        RxView.clicks(btnDel)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        historyDao.delete(h);
                        updateHistoryTags();
                    }
                });

        return itemView;
    }

    public final View buildHotGameView(BeanHotSearch.HotSearchGame bean, int pos) {
        // Inflated against this layout to get layout params, but not attached to it.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_game_hot_search, SearchTagLayout.this, false);
        TextView tv_order = itemView.findViewById(R.id.tv_order);
        TextView tvName = itemView.findViewById(R.id.tvTitle);
        TextView tvClass = itemView.findViewById(R.id.tvSubTitle);
        ImageView ivIcon = itemView.findViewById(R.id.ivIcon);
        GlideUtils.loadUrl(activity, bean.getTitlepic(), ivIcon);
        tvName.setText(bean.getTitle());
        // Ranks are 1-based. Positions 0, 1 and 2 get their own colours, and the rest keep the
        // layout's default.
        tv_order.setText(String.valueOf(pos + 1));
        if (pos == 0) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_ff4614));
        } else if (pos == 1) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_fb7e24));
        } else if (pos == 2) {
            tv_order.setTextColor(activity.getResources().getColor(R.color.color_ffc03f));
        }

        RxView.clicks(itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The numeric id is converted to a string for GameDetailActivity.
                        GameDetailActivity.start(activity, String.valueOf(bean.getId()), bean.getClassid());
                    }
                });
        return itemView;
    }

    // A failure is ignored, and the hot section keeps its earlier state.
    public final void loadHotSearch(TagGroup.OnTagClickListener clickListener) {
        HttpApi.getInstance()
                .loadHotSearch(activity, new ResponseListener<BeanHotSearch>() {
                    @Override
                    public void onOk(BeanHotSearch bean) {
                        // An empty result leaves hotSearchGames unchanged, so a list from an
                        // earlier load stays on screen.
                        if (!CollectionUtils.isEmpty(bean.getData().getHot_search_game())) {
                            hotSearchGames = bean.getData().getHot_search_game();
                            updateHotGameTags();
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                });
    }

    // Success reveals layoutSearchLike and adds the page to gameAdapter, so initRecyclerView must
    // have created the adapter first.
    public final void loadGameList(final int page) {
        HttpApi.getInstance()
                .loadSearchLikeGames(activity, page, new ResponseListener<JBeanGameList>() {
                    @Override
                    public void onOk(JBeanGameList bean) {
                        layoutSearchLike.setVisibility(VISIBLE);
                        final List<BeanGame> list = bean.getData().getList();
                        gameAdapter.addItems(list, page == 1);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                    }
                });
    }

    // Inflating with this as the root attaches the layout to this view. The bind must follow the
    // inflation so every @BindView and @OnClick id can be found.
    public final void initView() {
        View rootView = View.inflate(getContext(), R.layout.view_search_tag, this);
        ButterKnife.bind(rootView);
        historyDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanSearchHistoryDao();

        // Starts at 0, so the first guess-like request asks for page 1.
        guessLikePage = 0;
        guessLikeItems = new ArrayList<>();
    }

    // Builds the bottom pager once: three pages in a fixed order (hot games, classic types,
    // collections), with titles from a string array. Tabs are added by hand and the first is
    // styled as selected. Two listeners keep the pager and the tabs in step.
    public final void bindBottomTabs(SearchBottomTabData.Data data) {
        if (searchBottomInited) {
            return;
        }
        searchBottomInited = true;

        List<View> views = new ArrayList<>();
        // The index picks each page's background, adapter type and data list.
        for (int i = 0; i < 3; i++) {
            View view = activity.getLayoutInflater().inflate(R.layout.layout_recycleview, null, false);
            RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setNestedScrollingEnabled(false);

            HMBaseAdapter adapter;
            switch (i) {
                case 0:
                    view.setBackgroundResource(R.drawable.shape_search_bottom_card1);
                    adapter = new SearchBeforeHotGameAdapter(activity);
                    recyclerView.setAdapter(adapter);
                    adapter.addItems(data.getGame(), true);
                    break;
                case 1:
                    view.setBackgroundResource(R.drawable.shape_search_bottom_card2);
                    adapter = new SearchBeforeHotClassicAdapter(activity);
                    recyclerView.setAdapter(adapter);
                    adapter.addItems(data.getType(), true);
                    break;
                case 2:
                    view.setBackgroundResource(R.drawable.shape_search_bottom_card3);
                    adapter = new SearchBeforeHotCollectAdapter(activity);
                    recyclerView.setAdapter(adapter);
                    adapter.addItems(data.getCollect(), true);
                    break;
            }

            views.add(view);
        }

        SearchBeforeBottomPagerAdapter bottomPagerAdapter = new SearchBeforeBottomPagerAdapter(views,
                activity.getResources().getStringArray(R.array.search_before_bottom_tabs));
        bottomViewPager.setPageMargin(DisplayUtils.dpToPx(18.0f));
        // With a limit of 2, all three pages stay built while the user swipes.
        bottomViewPager.setOffscreenPageLimit(2);
        bottomViewPager.setAdapter(bottomPagerAdapter);

        // TabLayout
        for (int i = 0; i < bottomPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = bottomTabLayout.newTab();
            bottomTabLayout.addTab(tab.setCustomView(R.layout.tablayout_item_search_before));
            // Each tab uses a custom title view, so its style is set on that TextView and not by
            // the TabLayout.
            if (tab.getCustomView() != null) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setText(bottomPagerAdapter.getPageTitle(i));
                if (i == 0) {
                    tvTitle.setTextAppearance(activity, R.style.tab_search_before_select_style);
                }
            }
        }

        int pageCount = bottomPagerAdapter.getCount();
        // The strip is hidden when the pager adapter reports one page or fewer.
        bottomTabLayout.setVisibility(pageCount <= 1 ? GONE : VISIBLE);

        bottomViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab. That tab's listener calls setCurrentItem for
                // the page already shown, which does not fire onPageSelected again, so the two
                // listeners do not loop.
                if (bottomTabLayout.getTabAt(position) != null) {
                    bottomTabLayout.getTabAt(position).select();
                }
            }
        });

        bottomTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view is recreated if missing, so the title lookup below always finds
                // a view.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_search_before);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tvTitle);
                textView.setTextAppearance(activity, R.style.tab_search_before_select_style);
                bottomViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_search_before);
                }
                TextView textView = tab.getCustomView().findViewById(R.id.tvTitle);
                textView.setTextAppearance(activity, R.style.tab_search_before_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
