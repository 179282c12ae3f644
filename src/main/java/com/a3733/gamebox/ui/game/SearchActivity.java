/*
 * Runs the game search screen: launch extras pick a search type, which decides the result tabs,
 * the hint text and whether the screen is a "special" search (401, 501 or 601). The screen moves
 * between three states: a tag/history panel when the box is empty, a suggestion list while typing,
 * and a results pager after a search. Typing goes through the text watcher into loadQuickSearch.
 * Every way of submitting (button, keyboard action, tag, size filter, searchKeyword) ends in
 * performSearch, which saves history, shows results and posts a SearchEvent on RxBus. The
 * searched, quickLoading and suppressWatch flags are shared between these paths and decide which
 * text changes start suggestion requests.
 */
package com.a3733.gamebox.ui.game;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ClickUtil;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.cwbgamebox.ui.home.UpCommentSearchFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.DefaultSearchBean;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxBusClassifyMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.AnimationManager;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.SearchHotWorldUtils;
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestSearchActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Tab pages come from the inherited pagerAdapter, viewPager and tabLayout. The methods called from
 * onCreate read searchType and historyDao, which initData2 fills from the launch intent.
 */
public class SearchActivity extends BaseTabActivity {

    /**
     * The two panel codes passed to showPanel: SHOW_RESULT makes the result pager visible, and
     * SHOW_TAG shows the hot-word/history tags instead.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;
    /**
     * Sort orders toggled by btnOrder and exposed through getOrder: the selected button state
     * means ORDER_NEWEST (2) and the unselected state means ORDER_DEFAULT (1).
     */
    public static final int ORDER_NEWEST = 2;
    public static final int ORDER_DEFAULT = 1;

    @BindView(R.id.llSearch)
    View llSearch;
    @BindView(R.id.btn_search)
    View btnSearch;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.btnOrder)
    TextView btnOrder;
    @BindView(R.id.btnSize)
    TextView btnSize;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.searchTagLayout)
    SearchTagLayout searchTagLayout;
    @BindView(R.id.layoutResult)
    View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.btnDeleteSearch)
    ImageView btnDeleteSearch;
    @BindView(R.id.tvSearchTip)
    TextView tvSearchTip;
    @BindView(R.id.editIvTag)
    ImageView editIvTag;
    @BindView(R.id.fl_tab_layout)
    View tabLayoutContainer;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    @BindView(R.id.tvApplyGame)
    TextView tvApplyGame;
    @BindView(R.id.tvEditHint)
    TextView tvEditHint;
    @BindView(R.id.sv_search_tag)
    View layoutGameTag;
    @BindView(R.id.rl_little_game_tag)
    RelativeLayout layoutLittleGameTag;

    /**
     * Created in initPages with type "301" and kept apart from the pager pages; showPanel only
     * uses it to pause video when the tag panel appears.
     */
    public SearchResultFragment resultFragment;
    public QuickSearchAdapter quickSearchAdapter;
    public LBeanSearchHistoryDao historyDao;
    /**
     * Set true by performSearch and reset to false when the box gets non-empty text through the
     * watcher. While true, loadQuickSearch does nothing and late suggestion responses are dropped.
     */
    public boolean searched;
    /**
     * Raised only inside setSearchTextSilently. While it is set, the watcher still updates the
     * hint and icon but skips the suggestion and panel logic.
     */
    public boolean suppressWatch;
    /**
     * True while a suggestion request is in flight, so at most one runs at a time. Both response
     * callbacks clear it.
     */
    public boolean quickLoading;
    public int order = ORDER_NEWEST; // 默认最新
    /**
     * String code of the current search kind. It starts from the intent ("1" when absent) and
     * onPageSelected overwrites it with the code of the selected page.
     */
    public String searchType;
    public int classId;
    public String commentId;
    /**
     * Null until loadSizeCategories picks the first size category. After that it changes only when
     * the size filter reports a selection.
     */
    public String sizeId;
    public String searchName;
    public DefaultSearchBean defaultSearch;
    public BeanGameCate searchTag;
    public Disposable rxSubscription;
    /**
     * Inflated once on the first suggestion response that carries a hidden card, then reused as
     * the suggestion list header for later responses.
     */
    public View giftView;

    public int getOrder() {
        return order;
    }

    public String getSizeId() {
        return sizeId;
    }

    /**
     * Opens YsGiftVestSearchActivity instead of this screen when AppUtils reports the gift vest
     * app. Only non-empty type and name and a non-null item are added as extras, so the defaults
     * in initData2 apply to anything left out.
     */
    public static void start(Activity activity, DefaultSearchBean item, String type, String name) {
        Intent intent;
        if (AppUtils.isGiftVestApp(activity)) {
            intent = new Intent(activity, YsGiftVestSearchActivity.class);
        } else {
            intent = new Intent(activity, SearchActivity.class);
        }
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("type", type);
        }
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra("name", name);
        }
        if (item != null) {
            intent.putExtra("item", item);
        }
        activity.startActivity(intent);
    }

    /**
     * Passes an empty name, which start leaves out of the intent, so the hint falls back to the
     * default item or the generic text.
     */
    public static void start(Activity activity, String type) {
        start(activity, null, type, "");
    }

    /**
     * The name reaches initSearchInput as searchName and becomes the hint. performSearch later
     * uses that hint as the query when the box is left empty.
     */
    public static void startOutWord(Activity activity, String name) {
        start(activity, null, null, name);
    }

    /**
     * Always targets this activity, with no vest check. Type "501" makes this a comment search:
     * one comment page built from class_id and id, no history and no tag panel.
     */
    public static void startSearchComment(Activity activity, View view, int class_id, String id) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("type", "501");
        intent.putExtra("class_id", class_id);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * 关闭联想布局
     */
    public void closeSugLayout() {
        if (layoutQuickSearch != null) {
            layoutQuickSearch.postDelayed(() -> {
                clearQuickSearch();
            }, 500);
        }
    }

    private void clearQuickSearch() {
        // Guards against the delayed call arriving after the activity has died or the views are
        // gone.
        if (!ActivityUtils.isActivityDead(selfActivity)) {
            if (layoutQuickSearch != null && etSearch != null) {
                layoutQuickSearch.setVisibility(View.GONE);
                etSearch.setText("");
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN, so a tap outside the focused edit box hides the keyboard
        // once. The event is still passed on to super in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (IMUtils.isTouchOutsideEditText(v, ev)) {
                KeyboardUtils.hideSoftInput(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public String getActName() {
        return "搜索";
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type becomes "1", the general search. The class_id default is 103 when the
            // extra is absent.
            searchType = intent.getStringExtra("type") == null ? "1" : getIntent().getStringExtra("type");
            classId = intent.getIntExtra("class_id", 103);
            commentId = intent.getStringExtra("id");
            searchName = intent.getStringExtra("name");
            defaultSearch = (DefaultSearchBean) intent.getSerializableExtra("item");
        }
        // History is written through this greenDAO session. If it stays null, updateSearchHistory
        // does nothing.
        historyDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanSearchHistoryDao();

    }

    @Override
    public void onBackPressed() {
        // Back first leaves landscape video fullscreen. It returns early only when the fullscreen
        // player view exists. Otherwise, after resetting orientation, it falls through to the
        // checks below.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
            View currentView = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (currentView != null) {
                contentView.removeView(currentView);
                JCVideoPlayer.backPress();
                return;
            }
        }
        // Next, an open size filter is closed. Then, on the result panel (except comment search),
        // the text is cleared, and the watcher turns that into the tag panel. Only after all of
        // these does back finish the activity.
        if (sizeFilter != null && sizeFilter.isShown()) {
            sizeFilter.hide();
        } else if (layoutResult.isShown() && !searchType.equals("501")) { // 当前在显示结果界面
            etSearch.setText("");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // Order matters: initPages creates resultFragment, which showPanel(SHOW_TAG) calls for
        // non-comment searches, so initPages must run before it. loadSizeCategories is
        // asynchronous and fills the size filter later.
        subscribeBus();
        initSearchInput();
        initPages();
        loadSizeCategories();
        ivQrCode.setVisibility(View.GONE);
        tvApplyGame.setVisibility(TextUtils.isEmpty(ConfigsMagic.getInstance().getApplyNewGame()) ? View.GONE : View.VISIBLE);
        showPanel(SHOW_TAG);
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);
        // All of these views share one listener with a 500 ms minimum interval between clicks. Any
        // click closes an open size filter before the view-specific action runs.
        ClickUtil.ofViews(ivBack, ivQrCode, tvSearchTip, btnOrder, btnSize, btnDeleteSearch, btnSearch, etSearch, tvApplyGame)
                .setClickInterval(500L)
                .setOnViewClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (sizeFilter != null && sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                switch (view.getId()) {
                    case R.id.ivBack:
                        onBackPressed();
                        break;
                    case R.id.btn_search:
                        performSearch("1");
                        break;
                    case R.id.btnOrder:
                        if (btnOrder != null) {
                            // Flips the selection. For example, when unselected, selected becomes
                            // true, order becomes ORDER_NEWEST (2) and the label reads "newest".
                            // The new order applies to the next search.
                            boolean selected = !btnOrder.isSelected();
                            order = selected ? ORDER_NEWEST : ORDER_DEFAULT;
                            btnOrder.setSelected(selected);
                            btnOrder.setText(getString(selected ? R.string.newest : R.string.default_str));
                        }
                        break;
                    case R.id.btnSize:
                        if (sizeFilter != null && !sizeFilter.isShown()) {
                            sizeFilter.show();
                        }
                        break;
                    case R.id.etSearch:
                        // Tapping the box hides the QR icon and shows the delete button only when
                        // the trimmed text is non-empty.
                        adjustSearchIcons();
                        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                            btnDeleteSearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.btnDeleteSearch:
                        etSearch.setText("");
                        break;
                    case R.id.ivQrCode:
                        QRCodeActivity.start(selfActivity);
                        break;
                    case R.id.tvApplyGame:
                        // Stops here without opening the page when the user is not logged in. The
                        // check is passed true, which the helper uses when reporting that.
                        if (!ActionUtils.checkLoggedIn(selfActivity, true)) {
                            return;
                        }
                        WebViewActivity.startNoToolBar(selfActivity, ConfigsMagic.getInstance().getApplyNewGame());
                        break;
                    case R.id.tvSearchTip:
                        // searchTag is set by setSearchTag. Until it has been set, tapping the tip
                        // does nothing.
                        if (searchTag == null) return;
                        BtnBtGameListActivity.start(selfActivity, "0", searchTag.getTitle(), searchTag);
                        break;
                }
            }
        });
        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onItemSelected(BeanIdTitle item) {
                // Stores the chosen size id and updates the label. It then hides suggestions and
                // searches again with source "1", so choosing a filter refreshes results right
                // away.
                sizeId = item.getId();
                if (btnSize != null) {
                    btnSize.setText(item.getTitle());
                }
                layoutQuickSearch.setVisibility(View.GONE);
                performSearch("1");
            }
        });

        // Special searches show the small-game tag area. INVISIBLE rather than GONE keeps the
        // hidden layout's space in the layout.
        if (isSpecialSearch()) {
            layoutLittleGameTag.setVisibility(View.VISIBLE);
            layoutGameTag.setVisibility(View.INVISIBLE);
        } else {
            layoutLittleGameTag.setVisibility(View.INVISIBLE);
            layoutGameTag.setVisibility(View.VISIBLE);
        }

        // The keyboard opens 500 ms after creation. showKeyboard checks that the activity is still
        // alive when this runs.
        etSearch.postDelayed(this::showKeyboard, 500);

    }


    @Override
    public void onDestroy() {
        // Releases the tag layout, video player, rotation animation and input method references,
        // and disposes the bus subscription from subscribeBus, all before the base class teardown.
        searchTagLayout.release();
        JCMediaManager.instance().releaseMediaPlayer();
        AnimationManager.getInstance().stopRotation();
        IMUtils.fixInputMethodLeak(selfActivity);
        RxBus.disposeSafely(rxSubscription);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, whichever path led to finish.
        IMUtils.hideSoftInput(selfActivity, etSearch);

        super.finish();
    }

    /**
     * Transition动画监听，结束时弹出键盘
     */
    @TargetApi(19)
    public final Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                IMUtils.showSoftInput(selfActivity, etSearch);
            }

            @Override
            public void onTransitionCancel(Transition transition) {

            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        };
    }

    public final void loadSizeCategories() {
        // Requests category detail "0" and uses only its size categories. A null or empty list
        // leaves btnSize as it was and sizeId null. Failures are ignored.
        HttpApi.getInstance().getCategoryDetail("0", selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple response) {
                List<BeanIdTitle> sizeCate = response.getData().getSizeCate();
                if (sizeCate == null || sizeCate.isEmpty()) return;
                // The first category becomes the default size filter until the user picks another
                // in sizeFilter.
                sizeId = sizeCate.get(0).getId();
                if (btnSize != null) {
                    btnSize.setVisibility(View.VISIBLE);
                }
                if (sizeFilter != null) {
                    sizeFilter.setSizeList(sizeCate);
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void initSearchInput() {
        // Sets the delete button's starting visibility, because the watcher only updates it once
        // the text changes.
        btnDeleteSearch.setVisibility(isEmptyText(getTextValue(etSearch)) ? View.GONE : View.VISIBLE);

        etSearch.addTextChangedListener(createSearchWatcher());

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.debugWithTag(className, "actionId=" + actionId + ", event=" + event);
                // A plain Enter delivered without a KeyEvent is not handled here. Returning false
                // lets the editor keep its default handling.
                if (event == null && actionId == EditorInfo.IME_NULL) {
                    return false;
                }

                // A rapid repeat of an editor action is ignored.
                if (FastClickUtils.isFastClick()) {
                    return false;
                }
                // Suggestions are hidden before the switch, so even actions that are ignored below
                // close the suggestion list.
                layoutQuickSearch.setVisibility(View.GONE);
                switch (actionId) {
                    case EditorInfo.IME_NULL: // 纯回车，这里做了额外处理作为搜索键；actionId = 0
                        KeyEvent key = event;
                        if (key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            performSearch("1");
                        }
                        break;
                    case EditorInfo.IME_ACTION_SEARCH: // 搜索键；actionId = 3
                        performSearch("1");
                        break;
                    default: // 其他都忽略
                        return false;
                }
                // Returns false even after a search, which leaves the editor's default handling in
                // place.
                return false;
            }
        });

        // Hint priority for normal searches is: default item's keyword, then the launch name, then
        // the generic "search for it" text. Special 401/601 searches keep the layout's hint. The
        // hint matters because performSearch uses it as the query when the box is empty.
        if ("501".equals(searchType)) {
            tvEditHint.setText(R.string.search_for_it);
            editIvTag.setVisibility(View.GONE);
        } else if (!isSpecialSearch()) {
            if (defaultSearch != null) {
                tvEditHint.setText(TextUtils.isEmpty(defaultSearch.getKeyword()) ? getResources().getString(R.string.search_for_it) : defaultSearch.getKeyword());
            } else {
                tvEditHint.setText(TextUtils.isEmpty(searchName) ? getResources().getString(R.string.search_for_it) : searchName);
            }
            if (defaultSearch != null && !TextUtils.isEmpty(defaultSearch.getImg())) {
                editIvTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(selfActivity, defaultSearch.getImg(), editIvTag);
            } else {
                editIvTag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 搜索栏内容变化
     */
    public final TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            // handler, pendingRunnable and pending are declared here, but none of the callbacks
            // below refer to them.
            private final Handler handler = new Handler();
            private Runnable pendingRunnable;
            private boolean pending;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the raw length, so whitespace-only text shows the delete button even though
                // afterTextChanged treats the trimmed text as empty.
                btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                if (isEmptyText(keyword)) {
                    tvEditHint.setVisibility(View.VISIBLE);
                    // The image tag shows only when the hint is not the generic text and the
                    // default item has an image, which matches the setup in initSearchInput.
                    if (!selfActivity.getResources().getString(R.string.search_for_it).equals(tvEditHint.getText().toString()) && defaultSearch != null && !TextUtils.isEmpty(defaultSearch.getImg())) {
                        editIvTag.setVisibility(View.VISIBLE);
                    } else {
                        editIvTag.setVisibility(View.GONE);
                    }
                } else {
                    tvEditHint.setVisibility(View.GONE);
                    editIvTag.setVisibility(View.GONE);
                }
                // The hint and icon are always updated above. Silent updates stop here, before
                // suggestions or panels change.
                if (suppressWatch) {
                    return;
                }
                if (isEmptyText(keyword)) {
                    quickSearchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    showPanel(SHOW_TAG);
                } else {
                    // Editing after a search clears searched so suggestions can load again. Types
                    // 601 and 401 never request suggestions.
                    searched = false;
                    if (!"601".equals(searchType) && !"401".equals(searchType)) {
                        loadQuickSearch(keyword);
                    }
                }
            }
        };
    }

    /**
     * 初始化 ViewPager + TabLayout
     */
    public final void initPages() {
        // Special types get one page each: 601 and 401 get a game page, and 501 gets a comment
        // page. All other types get four pages, with codes "1000", "1", "901" and "701".
        resultFragment = SearchResultFragment.newInstance("301");
        if ("601".equals(searchType)) {
            pagerAdapter.addItem(SearchResultFragment.newInstance("601"), getString(R.string.tab_game));
        } else if ("401".equals(searchType)) {
            pagerAdapter.addItem(SearchResultFragment.newInstance("401"), getString(R.string.tab_game));
        } else if ("501".equals(searchType)) {
            pagerAdapter.addItem(UpCommentSearchFragment.Companion.newInstance(classId, commentId), getString(R.string.comment));
        } else {
            pagerAdapter.addItem(SearchResultFragment.newInstance("1000"), getString(R.string.comprehensive));
            pagerAdapter.addItem(SearchResultFragment.newInstance("1"), getString(R.string.tab_game));
            pagerAdapter.addItem(SearchResultFragment.newInstance("901"), getString(R.string.classify));
            pagerAdapter.addItem(SearchResultFragment.newInstance("701"), getString(R.string.tab_collection));
        }

        setupTabs();
        // The tab strip shows only when there are at least two pages.
        tabLayoutContainer.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);

        // A limit of 3 on either side keeps all four pages of a normal search attached while
        // switching.
        viewPager.setOffscreenPageLimit(3);
        if (!isEmptyText(searchType)) {
            // The starting page depends on the video setting. For example, type "301" opens page 2
            // when video is shown but falls to page 0 when it is not. Any unlisted type, including
            // "1", opens page 0.
            if (ConfigsMagic.getInstance().isShowVideo()) {
                switch (searchType) {
                    case "101":
                        viewPager.setCurrentItem(1);
                        break;
                    case "301":
                        viewPager.setCurrentItem(2);
                        break;
                    case "201":
                        viewPager.setCurrentItem(3);
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            } else {
                switch (searchType) {
                    case "101":
                        viewPager.setCurrentItem(1);
                        break;
                    case "201":
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        viewPager.setCurrentItem(0);
                        break;
                }
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the tab strip's scroll in step while the pager is dragged.
                tabLayout.setScrollPosition(position, positionOffset, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) { // 触发viewpage滑动的时候，选中对应的tab
                    if (tabLayout.getTabAt(position) != null) {
                        // Selecting the tab runs the tab listener from setupTabs, which restyles
                        // the tab and sets the same page again.
                        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                    }
                }

                IMUtils.hideSoftInput(selfActivity, etSearch);

                // searchType is rewritten from the page index with the same mapping as the
                // starting page. For example, with video off, position 2 gives "201". Anything not
                // listed gives "1".
                if (ConfigsMagic.getInstance().isShowVideo()) {
                    if (position == 1) {
                        //游戏库tab
                        searchType = "101";
                    } else if (position == 2) {
                        searchType = "301";
                    } else if (position == 3) {
                        searchType = "201";
                    } else {
                        //综合搜索
                        searchType = "1";
                    }
                } else {
                    if (position == 1) {
                        //游戏库tab
                        searchType = "101";
                    } else if (position == 2) {
                        searchType = "201";
                    } else {
                        //综合搜索
                        searchType = "1";
                    }
                }
                onTabPosition(position);

                if (sizeFilter != null && sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // The order and size buttons are hidden on page 1 and shown on every other page.
                if (btnOrder != null) {
                    btnOrder.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                }
                if (btnSize != null) {
                    btnSize.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }

        });
        onTabPosition(0);
    }

    /**
     * 初始化rxbus事件监听器
     */
    public final void subscribeBus() {
        // Listens for every RxBusBaseMessage. The subscription is kept so onDestroy can dispose
        // it.
        rxSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(message -> onPageMessage(message));
    }

    private void onPageMessage(RxBusBaseMessage msg) throws Exception {
        switch (msg.getCode()) {
            // Code 10014 carries a page index as its object and switches the pager to it. Other
            // codes are ignored.
            case 10014:
                int position = (int) msg.getObject();
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                break;

        }
    }

    /**
     * 是否为特殊搜索
     */
    public final boolean isSpecialSearch() {
        // Special searches skip history and the empty-box fallback to the hint, use the small-game
        // tag area, and keep their own hint.
        return "401".equals(searchType) || "601".equals(searchType) || "501".equals(searchType);
    }

    /**
     * 打开主页内搜索页面
     *
     * @param name 搜索关键字
     */
    public final void openMainPage(String name) {
        // After 100 ms on the main looper, starts MainActivity and posts two sticky messages: a
        // classify message, then code 10002 carrying the keyword.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.start(selfActivity, null);
                RxBus.getDefault().postSticky(new RxBusClassifyMessage());
                RxBus.getDefault().postSticky(new RxBusBaseMessage(10002, name));
            }
        }, 100);

    }

    /**
     * 执行搜索并根据类型跳转
     */
    public final void performSearch(String name) {
        // Source codes passed in name are "1" for the button, the keyboard, the size filter and
        // searchKeyword, and "3" for tag clicks. The value is forwarded in SearchEvent.
        if (sizeFilter != null && sizeFilter.isShown()) {
            sizeFilter.hide();
        }
        String content = getTextValue(etSearch);
        // Only normal searches fall back when the box is empty. A special search goes ahead with
        // empty content.
        if (isEmptyText(content) && !isSpecialSearch()) {
            if ("501".equals(searchType)) {
                ToastUtils.show(selfActivity, getResources().getString(R.string.toast_search_empty));
                return;
            }
            // This local hides the field of the same name, which is why the next lines use
            // this.defaultSearch.
            String defaultSearch = tvEditHint.getText().toString();
            if (defaultSearch.equals(getResources().getString(R.string.search_for_it))) {
                ToastUtils.show(selfActivity, getResources().getString(R.string.toast_search_empty));
                return;
            }
            // When the default item names a game, the empty-box search opens that game's detail
            // page instead of searching.
            if (this.defaultSearch != null && !TextUtils.isEmpty(this.defaultSearch.getGameId())) {
                IMUtils.hideSoftInput(selfActivity, etSearch);
                GameDetailActivity.start(selfActivity, this.defaultSearch.getGameId());
                return;
            }
            content = defaultSearch;
            // This plain setText runs the watcher without suppression, so it clears searched and
            // can start a suggestion request for the hint text. searched is set true below before
            // any response arrives, so that response is dropped.
            etSearch.setText(content);
            setSearchTextSilently(content, content.length());

        }

        // Order matters: searched must be true before results show, so suggestion responses still
        // in flight are ignored.
        searched = true;
        layoutQuickSearch.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);
        IMUtils.hideSoftInput(selfActivity, etSearch);
        updateSearchHistory(content);
        showPanel(SHOW_RESULT);
        RxBus.getDefault().post(new SearchEvent(name));
        // Moves the hot word rotation on by one after each search.
        SearchHotWorldUtils.nextIndex();
        adjustSearchIcons();
    }

    /**
     * 拉取联想词
     */
    public final void loadQuickSearch(String keyword) {
        // Skips the request while another is in flight, after a search, or for comment search. A
        // skipped keyword is caught up by the follow-up request at the end of onOk.
        if (!quickLoading && !searched && !"501".equals(searchType)) {
            quickLoading = true;
            layoutQuickSearch.setVisibility(View.VISIBLE);
            emptyLayout.startLoading(true);
            HttpApi.getInstance().getSearchSuggest(selfActivity, keyword, new ResponseListener<JBeanGameList>() {
                @Override
                @SuppressLint("CheckResult")
                public void onOk(JBeanGameList response) {
                    if (isFinishing()) return;
                    emptyLayout.onOk();
                    quickLoading = false;
                    // Results are used only if no search happened meanwhile and the box still has
                    // text. Otherwise the list is hidden.
                    if (!searched && !isEmptyText(getTextValue(etSearch))) {
                        if (response.getData() == null) return;
                        // The hidden card header is cleared when the response has no card game.
                        // Otherwise the reused giftView is filled with the card's title, text and
                        // game icon.
                        if (response.getData().getHide_card() == null || response.getData().getHide_card().getGame() == null) {
                            quickSearchAdapter.setHeaderViewHolder(null);
                        } else {
                            if (giftView == null) {
                                giftView = getLayoutInflater().inflate(R.layout.item_quick_search_gift_result, null, false);
                                giftView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                            }
                            BeanGame item = response.getData().getHide_card().getGame();
                            JBeanGameList.DataBean.HideCard hideCard = response.getData().getHide_card();
                            TextView tvTitle = giftView.findViewById(R.id.tvTitle);
                            tvTitle.setText(TextUtils.isEmpty(hideCard.getTitle()) ? "" : hideCard.getTitle());
                            TextView tvDesc = giftView.findViewById(R.id.tvDescribe);
                            tvDesc.setText(TextUtils.isEmpty(hideCard.getCopywriting()) ? "" : hideCard.getCopywriting());

                            ImageView ivIcon = giftView.findViewById(R.id.ivIcon);
                            GlideUtils.loadUrl(selfActivity, item.getTitlepic(), ivIcon);
                            // Clicks on the card are throttled to one per 500 ms and open the gift
                            // detail for the card id and its related card.
                            RxView.clicks(giftView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    CwbGameGiftDetailActivity.start(selfActivity, String.valueOf(response.getData().getHide_card().getCard_id()), null, hideCard.getRelated_card());
                                }
                            });
                            quickSearchAdapter.setHeaderViewHolder(new HMBaseViewHolder(giftView) {
                                @Override
                                public void onBind(int position) {

                                }
                            });
                            quickSearchAdapter.notifyDataSetChanged();
                        }

                        layoutQuickSearch.setVisibility(View.VISIBLE);
                        List<BeanGame> lists = new ArrayList<>();
                        // A synthetic first row wraps the top bean when at least one of its type,
                        // game or ad lists has items.
                        if (response.getData().getTopBean() != null && !(CollectionUtils.isNullOrEmpty(response.getData().getTopBean().getType()) && CollectionUtils.isNullOrEmpty(response.getData().getTopBean().getGame()) && CollectionUtils.isNullOrEmpty(response.getData().getTopBean().getAd()))) {
                            BeanGame topBean = new BeanGame();
                            topBean.setTopBean(response.getData().getTopBean());
                            lists.add(topBean);
                        }
                        lists.addAll(response.getData().getList());
                        quickSearchAdapter.setItems(lists);
                        String value = getTextValue(etSearch);
                        // If the text changed while the request ran, the current text is fetched
                        // next. For example, a request for "ab" while the user typed "abc" shows
                        // results for "ab" and then loads "abc". quickLoading is already false, so
                        // the guard lets it through.
                        if (isEmptyText(value) || keyword.equals(value)) {
                            return;
                        }
                        loadQuickSearch(value);
                    } else {
                        layoutQuickSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    if (isFinishing()) return;
                    // A failure ends the loading state and hides the suggestion list, leaving the
                    // previous panel underneath.
                    emptyLayout.onOk();
                    quickLoading = false;
                    if (layoutQuickSearch != null) {
                        layoutQuickSearch.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 弹出键盘
     */
    private void showKeyboard() {
        if (etSearch != null && !ActivityUtils.isActivityDead(selfActivity)) {
            KeyboardUtils.showSoftInput(etSearch);
        }
    }

    /**
     * 隐藏二维码按钮并调整删除按钮边距
     */
    public final void adjustSearchIcons() {
        // Hides the QR icon and sets the delete button's right margin to 10 dp, converted to
        // pixels.
        ivQrCode.setVisibility(View.GONE);
        ViewUtil.setMarginRight(btnDeleteSearch, DisplayUtils.dp2px(10.0F));
    }

    /**
     * 更新结果页显示
     */
    public final void showPanel(int type) {
        if (type == SHOW_TAG) {
            // Comment search hides the tags and returns without touching the result layout's
            // visibility.
            if ("501".equals(searchType)) {
                searchTagLayout.setVisibility(View.GONE);
                return;
            }
            // The first listener reports the hot word click and hands the word to the main page.
            // The second fills the box silently and searches with source "3".
            searchTagLayout.show(selfActivity,
                    new TagGroup.OnTagClickListener() {
                        @Override
                        public void onTagClick(View v, String tag) {
                            HttpApi.getInstance().clickHotWord(tag, selfActivity, null);
                            openMainPage(tag);
                        }
                    },
                    new TagGroup.OnTagClickListener() {
                        @Override
                        public void onTagClick(View v, String tag) {
                            setSearchTextSilently(tag, -1);
                            performSearch("3");
                        }
                    }
            );
            resultFragment.setVideoPause();
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }
        // Any type other than SHOW_RESULT makes the result layout INVISIBLE, so it keeps its
        // space.
        layoutResult.setVisibility(type == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 关键词搜索
     */
    public void searchKeyword(String keyword) {
        // Ignores empty keywords. Otherwise it fills the box without triggering suggestions, then
        // searches with source "1".
        if (isEmptyText(keyword)) return;
        setSearchTextSilently(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        performSearch("1");
    }

    /**
     * 静默更新搜索框文本
     */
    public final void setSearchTextSilently(String text, int cursor) {
        // Only the flag stops the watcher from loading suggestions. The watcher runs inside
        // setText, so resetting the flag right after covers it. The cursor goes to the length that
        // getTextValue reports.
        suppressWatch = true;
        etSearch.setText(text);

        int finalCursor = getTextValue(etSearch).length();
        etSearch.setSelection(finalCursor);
        suppressWatch = false;
    }

    // 配置tabLayout
    @Override
    public void setupTabs() {
        // The font is loaded from assets on each call and used only by selected tabs. Unselected
        // tabs fall back to the default normal typeface.
        viewPager.setAdapter(pagerAdapter);
        Typeface typeface = Typeface.createFromAsset(selfActivity.getAssets(), "D-DIN-Bold.ttf");
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabLayout.addTab(tab.setCustomView(R.layout.tablayout_item_search_result));
            if (tab.getCustomView() != null) {
                TextView tabItemText = tab.getCustomView().findViewById(R.id.tvTitle);
                View tabItemIndicator = tab.getCustomView().findViewById(R.id.indicatorIv);
                tabItemText.setText(pagerAdapter.getPageTitle(i));
                // Only the first tab gets the selected style up front, matching the pager's first
                // page.
                if (i == 0) {
                    tabItemText.setTextAppearance(selfActivity, R.style.tab_search_result_select_style);
                    tabItemText.setTypeface(typeface);
                    tabItemIndicator.setVisibility(View.VISIBLE);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inflates the custom view if it is missing, so the lookups below always have a
                // view.
                if (tab.getCustomView() == null) { // 防止空指针
                    tab.setCustomView(R.layout.tablayout_item_search_result);
                }
                TextView tabItemText = tab.getCustomView().findViewById(R.id.tvTitle);
                View tabItemIndicator = tab.getCustomView().findViewById(R.id.indicatorIv);
                tabItemIndicator.setVisibility(View.VISIBLE);
                tabItemText.setTextAppearance(selfActivity, R.style.tab_search_result_select_style);
                tabItemText.setTypeface(typeface);
                // Moving the pager triggers onPageSelected, which updates searchType and the
                // button visibility, keeping tabs and pages in sync in both directions.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_search_result);
                }
                TextView tabItemText = tab.getCustomView().findViewById(R.id.tvTitle);
                View tabItemIndicator = tab.getCustomView().findViewById(R.id.indicatorIv);
                tabItemIndicator.setVisibility(View.INVISIBLE);
                tabItemText.setTextAppearance(selfActivity, R.style.tab_search_result_normal_style);
                tabItemText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void onTabPosition(int position) {
    }

    /**
     * 设置搜索标签
     */
    public void setSearchTag(BeanGameCate item) {
        // The tag is stored even when the tip stays hidden, so the tip's click handler reads the
        // latest value.
        searchTag = item;
        // The tip is hidden for a null item, an item with an empty id, or any special search.
        if (item == null || isEmptyText(item.getId()) || isSpecialSearch()) {
            tvSearchTip.setVisibility(View.GONE);
            return;
        }
        tvSearchTip.setVisibility(View.VISIBLE);
        String tag = item.getTitle();
        // Formats the tip with the tag title and highlights that title in color_ff9000.
        String tip = String.format(getString(R.string.view_games_with_tag), tag);
        com.a3733.gamebox.util.ViewUtil.setHighlightText(tvSearchTip, tip, tag, R.color.color_ff9000);
    }

    /**
     * 更新搜索历史
     */
    public void updateSearchHistory(String name) {
        // History is not written for special searches or when the DAO was not set up.
        if (historyDao != null && !isSpecialSearch()) {
            // A null id is passed. The current time is stored with the keyword, which is given for
            // both name fields.
            LBeanSearchHistory history = new LBeanSearchHistory(null, name, name,
                    System.currentTimeMillis(), 0, "", "");
            historyDao.insertOrReplace(history);
        }
    }

    /**
     * Posted by performSearch on RxBus. The value it carries is performSearch's name argument,
     * which callers here pass as "1" or "3", not the typed text.
     */
    public static class SearchEvent {
        public final String keyword;

        public SearchEvent(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
