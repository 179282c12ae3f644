/*
 * Shows one game-category tab: a vertical list of themes, size and order filters, and a paged game
 * list with video autoplay. After the view is created, loadCategories fetches themes and filter
 * options, and applyFilters selects the first of each and calls refresh. refresh resets page to 1
 * and calls loadGames, and appendGames adds each page and advances the counter that onLoadMore
 * continues from. Theme, size and order choices live in shared fields that every request reads, so
 * each change to them goes through refresh. On tab 0 or category "40", an event bus subscription
 * can switch the selected theme by its title.
 */
package com.a3733.gamebox.ui.gamehall;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ClassifyGameListAdapter;
import com.a3733.gamebox.adapter.ClassifyIndexNewAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.util.VideoUtils;
import com.a3733.gamebox.widget.GameOrderFilterLayout;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClassifyChildFragment extends BaseRecyclerFragment {

    /**
     * Only MODE_REFRESH is read, in appendGames, where it is compared with page; its value 1
     * matches the page number that refresh restarts from.
     */
    public static final int MODE_REFRESH = 1;
    public static final int MODE_LOAD_MORE = 2;

    /**
     * Bundle keys written by newInstance and read back in init2.
     */
    public static String KEY_CATEGORY = "BeanIdTitle";
    public static String KEY_POSITION = "position";

    @BindView(R.id.ivArrowOrder)
    ImageView ivArrowOrder;
    @BindView(R.id.ivArrowSize)
    ImageView ivArrowSize;
    @BindView(R.id.ivHotSel)
    ImageView ivHotSel;
    @BindView(R.id.ivNewSel)
    ImageView ivNewSel;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.ivNoDataIndex)
    TextView ivNoDataIndex;

    @BindView(R.id.llHot)
    LinearLayout llHot;
    @BindView(R.id.llNew)
    LinearLayout llNew;
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llSize)
    LinearLayout llSize;
    @BindView(R.id.llTab)
    LinearLayout llTab;
    @BindView(R.id.llTab2)
    LinearLayout llTab2;

    @BindView(R.id.orderFilter)
    GameOrderFilterLayout orderFilter;
    @BindView(R.id.rv_index)
    RecyclerView rv_index;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.tvNew)
    TextView tvNew;
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    @BindView(R.id.tvSize)
    TextView tvSize;

    /**
     * Tab index taken from the arguments; a value of 0 enables one of the bus events in initRxBus.
     */
    public int position;
    public BeanIdTitle category;
    public ClassifyIndexNewAdapter indexAdapter;
    public BeanIdTitle selectedSize;
    public BeanIdTitle selectedOrder;
    /**
     * Replaced by the server's list in loadCategories, and searched by title in
     * setGameHallViewPagerClassIndex.
     */
    public List<JBeanGameCateNav.CateThemeBean> themeList = new ArrayList<>();
    /**
     * Starts as an empty bean so loadGames can read it before any themes arrive; a null or type-0
     * theme makes loadGames return without sending a request.
     */
    public JBeanGameCateNav.CateThemeBean selectedTheme = new JBeanGameCateNav.CateThemeBean();

    public ClassifyGameListAdapter gameListAdapter;
    /**
     * Next page to request: refresh sets it to 1, and each successful append increases it by one.
     */
    public int page;
    /**
     * Holds the value returned by setVideoPause, which is passed back in on the next call so the
     * pause state carries across show and hide.
     */
    public boolean videoPaused;
    public Disposable messageDisposable;

    /**
     * Create the fragment through this method: init2 reads both values from the arguments, and a
     * fragment built without them has no arguments to read.
     */
    public static ClassifyChildFragment newInstance(int position, BeanIdTitle beanIdTitle) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_POSITION, position);
        args.putSerializable(KEY_CATEGORY, beanIdTitle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_child;
    }

    @Override
    public void init2() {
        Bundle bundle = getArguments();
        category = (BeanIdTitle) bundle.getSerializable(KEY_CATEGORY);
        position = bundle.getInt(KEY_POSITION);

    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        initAdapters();
        initListener();
    }

    /**
     * Returns false; the first game load is started by applyFilters after the categories arrive,
     * because loadGames needs a selected theme.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }


    @Override
    public void onDestroy() {
        // Releases video playback and the bus subscription; messageDisposable is still null if
        // initRxBus never subscribed.
        gameListAdapter.releaseVideo();
        JCMediaManager.instance().releaseMediaPlayer();
        RxBus.disposeSafely(messageDisposable);
        super.onDestroy();
    }

    /**
     * Continues from the current page value, which appendGames has already moved past the last
     * page shown.
     */
    @Override
    public void onLoadMore() {
        loadGames();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onShownChanged(boolean isShow, boolean firstTime) {
        super.onShownChanged(isShow, firstTime);
        if (isShow) {
            // On show, the stored flag is passed with true and the result is kept; autoplay runs
            // only on shows after the first one.
            videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);

            if (!firstTime) {
                VideoUtils.autoPlay(activity, recyclerView);
            }

        } else {
            videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadCategories();
    }

    public final void initListener() {
        // The retry view reloads the categories; throttling drops repeat taps within one second,
        // so a burst of taps sends a single request.
        RxView.clicks(ivNoDataIndex)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        loadCategories();
                    }
                });
        // Size and order panels are kept exclusive: opening one hides the other, and tapping the
        // tab of an open panel closes it.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        } else {
                            if (orderFilter.isShown()) {
                                orderFilter.hide();
                            }
                            sizeFilter.show();
                        }
                    }
                });

        RxView.clicks(llOrder)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (orderFilter.isShown()) {
                            orderFilter.hide();
                        } else {
                            if (sizeFilter.isShown()) {
                                sizeFilter.hide();
                            }
                            orderFilter.show();
                        }
                    }
                });
        // The hot and new tabs restyle themselves and set selectedOrder directly with ids "1" and
        // "3", without going through the order panel; every tap refreshes, even when that tab is
        // already selected.
        RxView.clicks(llHot)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        tvHot.setTextColor(Color.BLACK);
                        tvHot.setTypeface(Typeface.DEFAULT_BOLD);
                        ivHotSel.setVisibility(View.VISIBLE);
                        tvNew.setTextColor(getResources().getColor(R.color.gray120));
                        tvNew.setTypeface(Typeface.DEFAULT);
                        ivNewSel.setVisibility(View.INVISIBLE);

                        selectedOrder = new BeanIdTitle("1", getString(R.string.popular_games));
                        refresh();
                    }
                });
        RxView.clicks(llNew)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        tvNew.setTextColor(Color.BLACK);
                        tvNew.setTypeface(Typeface.DEFAULT_BOLD);
                        ivNewSel.setVisibility(View.VISIBLE);
                        tvHot.setTextColor(getResources().getColor(R.color.gray120));
                        tvHot.setTypeface(Typeface.DEFAULT);
                        ivHotSel.setVisibility(View.INVISIBLE);

                        selectedOrder = new BeanIdTitle("3", getString(R.string.new_game_on_the_shelf));
                        refresh();
                    }
                });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onShow() {
                // While the panel is open, the tab label is set to the close string, and
                // setFillAfter keeps the arrow where its animation ends.
                tvSize.setText(R.string.close);
                Animation up = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                up.setFillAfter(true);
                ivArrowSize.startAnimation(up);
            }

            @Override
            public void onHide() {
                // On hide, the label returns to the selected size's title; if nothing is selected,
                // the close text stays.
                if (selectedSize != null) {
                    tvSize.setText(selectedSize.getTitle());
                }
                Animation down = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                down.setFillAfter(true);
                ivArrowSize.startAnimation(down);
            }

            @Override
            public void onItemSelected(BeanIdTitle selected) {
                // Compared by reference: picking the entry already held does nothing, so no
                // request is sent.
                if (selectedSize == selected) {
                    return;
                }
                selectedSize = selected;
                refresh();
            }
        });
        orderFilter.setOnOrderSelectedListener(new GameOrderFilterLayout.OnOrderFilterListener() {
            @Override
            public void onShow() {
                tvOrder.setText(R.string.close);
                Animation up = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                up.setFillAfter(true);
                ivArrowOrder.startAnimation(up);
            }

            @Override
            public void onHide() {
                if (selectedOrder != null) {
                    tvOrder.setText(selectedOrder.getTitle());
                }
                Animation down = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                down.setFillAfter(true);
                ivArrowOrder.startAnimation(down);
            }

            @Override
            public void onItemSelected(BeanIdTitle selected) {
                if (selectedOrder == selected) {
                    return;
                }
                selectedOrder = selected;
                refresh();
            }
        });

    }

    public final void initRxBus() {
        // Subscribes only for tab 0 or category id "40", and only once, because loadCategories
        // calls this after every successful load, retries included.
        if ((position == 0 || "40".equals(category.getId())) &&
                messageDisposable == null) {
            messageDisposable = RxBus.getDefault().toObservableSticky(RxBusBaseMessage.class)
                    .subscribe(new Consumer<RxBusBaseMessage>() {
                        @Override
                        public void accept(RxBusBaseMessage message) throws Exception {
                            // Each code acts only on its matching tab: 10002 selects the theme
                            // titled by the message object on tab 0, while 10003 and 10004 select
                            // fixed titles on category "40".
                            if (message.getCode() == 10002
                                    && position == 0) {
                                String classStr = message.getObject().toString();
                                setGameHallViewPagerClassIndex(classStr);
                            } else if (message.getCode() == 10003
                                    && "40".equals(category.getId())) {
                                String classStr = "最热";
                                setGameHallViewPagerClassIndex(classStr);
                            } else if (message.getCode() == 10004
                                    && "40".equals(category.getId())) {
                                String classStr = "最新";
                                setGameHallViewPagerClassIndex(classStr);
                            }
                        }
                    });
        }
    }

    public final void refresh() {
        // Shows the spinner, scrolls to the top and restarts at page 1. For example, refresh
        // requests page 1, appendGames then moves page to 2, and a later onLoadMore requests page
        // 2.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        scrollToTop();
        page = 1;
        loadGames();
    }


    public final void initAdapters() {
        indexAdapter = new ClassifyIndexNewAdapter(getActivity());
        indexAdapter.setOnItemClickListener(new ClassifyIndexNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(JBeanGameCateNav.CateThemeBean bean) {
                // Stores the tapped theme, highlights it in the side list and reloads the games
                // from page 1.
                selectedTheme = bean;
                indexAdapter.setUserSelectedClassify(bean);
                rv_index.scrollBy(0, 0);
                refresh();
            }
        });

        LinearLayoutManager llmIndex = new LinearLayoutManager(getActivity());
        llmIndex.setOrientation(RecyclerView.VERTICAL);
        rv_index.setLayoutManager(llmIndex);
        rv_index.setAdapter(indexAdapter);

        gameListAdapter = new ClassifyGameListAdapter(getActivity());
        recyclerView.setAdapter(gameListAdapter);

        // Hooks the video helper to the game list so it can play videos as the user scrolls.
        VideoUtils.attachToRecyclerView(activity, recyclerView);
    }

    public final void appendGames(JBeanGameList jbean) {
        // Reached only for responses whose theme still matches the current selection.
        List<BeanGame> list = jbean.getData().getList();
        // The flag is true only when page is 1, which is the first response after refresh; later
        // pages pass false.
        gameListAdapter.addItems(list, page == MODE_REFRESH);
        recyclerView.scrollBy(0, 0);

        // Advanced after the items are added, so the next loadGames asks for the following page.
        ++page;

        // An empty page reports that no more data came back and shows the empty image; this also
        // happens when a later page returns empty.
        recyclerView.onOk(list.size() > 0, jbean.getMsg());
        ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void loadGames() {
        String ctid = category.getId();
        String classifyId = "";
        String special = "";
        // The theme type decides the request field: type 1 sends its old id as classifyId, type 2
        // sends it as special, and any other nonzero type sends both as empty. For example, a
        // type-2 theme with old id "7" sends classifyId "" and special "7".
        if (selectedTheme == null ||
                selectedTheme.getType() == 0) {
            return;
        }
        if (selectedTheme.getType() == 1) {
            classifyId = selectedTheme.getOldId();
        } else {
            if (selectedTheme.getType() == 2) {
                special = selectedTheme.getOldId();
            }
        }

        final JBeanGameCateNav.CateThemeBean cateTheme = selectedTheme;
        // The theme is captured so a response can be matched against the selection at the time of
        // the request. If the user picks another theme before it arrives, the old page is dropped
        // instead of mixed into the new list. The size and order picked go with it.
        HttpApi.getInstance().getThemeGameList(classifyId, special, selectedOrder == null ? null : selectedOrder.getId(),
                ctid, selectedSize == null ? null : selectedSize.getId(), page, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList list) {
                // Drop results that arrive after another theme was selected
                if (selectedTheme != cateTheme) {
                    return;
                }
                appendGames(list);
            }

            @Override
            public void onNg(int errCode, String msg) {
                // Errors go straight to the list view; no theme check is made here.
                recyclerView.onNg(errCode, msg);
            }
        });
    }

    public final void loadCategories() {
        HttpApi.getInstance().getCategoryThemes(category.getId(), activity, new ResponseListener<JBeanGameCateNav>() {
            @Override
            public void onOk(JBeanGameCateNav response) {
                // The view can be destroyed before this reply arrives, and the bound views below
                // must not be touched after that.
                if (isViewDestroyed) {
                    return;
                }

                JBeanGameCateNav.DataBean data = response.getData();
                // With no data, the retry view stays visible; tapping it calls this method again.
                if (data == null) {
                    ivNoDataIndex.setVisibility(View.VISIBLE);
                    return;
                }
                ivNoDataIndex.setVisibility(View.GONE);
                themeList = data.getCateThemeList();
                List<BeanIdTitle> sizeList = data.getSizeCate();
                List<BeanIdTitle> orderList = data.getGameOrder();

                applyFilters(sizeList, orderList);
                // Subscribing only after themeList is set gives bus events a list of titles to
                // match against.
                initRxBus();
            }

            @Override
            public void onNg(int errCode, String msg) {
                ivNoDataIndex.setVisibility(View.VISIBLE);
            }

        });
    }

    public final void applyFilters(List<BeanIdTitle> sizeList, List<BeanIdTitle> orderList) {
        // The theme list goes to the side adapter first; if it has entries, the first becomes both
        // highlighted and selected, otherwise the previous selectedTheme stays.
        indexAdapter.addItems(themeList, true);
        if (themeList != null && !themeList.isEmpty()) {
            JBeanGameCateNav.CateThemeBean cateTheme = themeList.get(0);
            indexAdapter.setUserSelectedClassify(cateTheme);
            selectedTheme = cateTheme;
        }

        // Each filter row is shown only when the server sent options for it, and it starts on the
        // first option.
        if (sizeList != null && !sizeList.isEmpty()) {
            selectedSize = sizeList.get(0);
            tvSize.setText(selectedSize.getTitle());
            llSize.setVisibility(View.VISIBLE);
            sizeFilter.setSizeList(sizeList, 3);
        }

        if (orderList != null && !orderList.isEmpty()) {
            selectedOrder = orderList.get(0);
            tvOrder.setText(selectedOrder.getTitle());
            llOrder.setVisibility(View.VISIBLE);
            orderFilter.setOrderList(orderList, 3);
        }

        rv_index.scrollBy(0, 0);
        // This refresh is what starts the first game request after the categories load.
        refresh();
    }


    public final void setGameHallViewPagerClassIndex(String classStr) {
        // Searches in order for the first theme whose title equals classStr; on a match it
        // selects, highlights and scrolls to that theme and reloads, and with no match nothing
        // changes.
        if (themeList != null && !themeList.isEmpty()) {
            for (int i = 0; i < themeList.size(); i++) {
                JBeanGameCateNav.CateThemeBean cateTheme = themeList.get(i);
                if (cateTheme != null && cateTheme.getTitle().equals(classStr)) {
                    selectedTheme = cateTheme;
                    indexAdapter.setUserSelectedClassify(cateTheme);
                    rv_index.scrollToPosition(i);
                    rv_index.scrollBy(0, 0);
                    refresh();
                    break;
                }
            }
        }
    }
}
