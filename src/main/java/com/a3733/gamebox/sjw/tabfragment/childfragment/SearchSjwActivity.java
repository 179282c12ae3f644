/*
 * Runs the search screen: typing fetches title hints into a quick-search list, and submitting a
 * keyword saves it to history, shows the result area and posts a SearchEvent through RxBus for the
 * two result tabs. Three flags coordinate the flow. settingText mutes the text watcher while code
 * fills the box, searchStarted stops hint requests once a search is submitted until the user types
 * again, and loading keeps at most one hint request in flight. Searches start from the IME action,
 * the hardware Enter key, the throttled search button, a tag click or searchKeyword, and each of
 * them ends in performSearch.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchSjwAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.widget.SearchTagLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchSjwActivity extends BaseTabActivity {

    /**
     * Page types for showSearchPage: SHOW_RESULT shows the result layout, and SHOW_TAG shows the
     * tag layout and hides the results.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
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

    /**
     * True while a hint request is in flight; both callbacks clear it.
     */
    public boolean loading;
    public QuickSearchSjwAdapter quickSearchAdapter;

    public String searchType;

    public LBeanSearchHistoryDao searchHistoryDao;

    /**
     * Set only inside setSearchText so the text watcher ignores its own programmatic change.
     */
    public boolean settingText;
    public boolean searchStarted; // 已进行搜索，不再弹出快速搜索列表
    /**
     * Only afterTextChanged acts; the other callbacks are empty. A blank query clears and hides
     * the hints and returns to the tag page, and any other query clears searchStarted and asks for
     * hints.
     */
    public final TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            public Handler handler = new Handler();
            public Runnable pendingSearch;
            public boolean ignoreChanges;

            @Override
            public void afterTextChanged(Editable s) {
                // A tag click or searchKeyword returns here, so filling the box does not fetch
                // hints or undo searchStarted before performSearch runs.
                if (settingText) {
                    return;
                }

                // Trimmed, so input of only spaces counts as empty.
                String query = s.toString().trim();

                if (isEmptyText(query)) {
                    quickSearchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    showSearchPage(SHOW_TAG);
                    return;
                }

                // 开始输入新文本时，清除“搜索已提交”的标志
                searchStarted = false;

                requestQuickSearch(query);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            public final void handleQuery(String query) {
            }
        };
    }

    public final void bindSearchListeners() {
        etSearch.addTextChangedListener(createSearchTextWatcher());

        // Hides the hint list for every editor action. The IME search action searches right away.
        // For IME_NULL (hardware Enter) only the key-down event searches, but both down and up are
        // consumed, so one key press runs one search.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            Logger.log(className, "actionId="+actionId+", event="+event);
            layoutQuickSearch.setVisibility(View.GONE);

            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    performSearch("1");
                    return true;
            }

            if (actionId == EditorInfo.IME_NULL) {
                KeyEvent keyEvent = event;
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) { // 按下 Enter 键
                    performSearch("1");
                }
                return true;
            }
            // Any other action is left to the default handling.
            return false;
        });
    }

    /**
     * Adds the game tab (type "1") and the gift tab (type "101"). A "type" extra of "101" opens on
     * the second tab, any other non-empty value opens on the first, and a null extra leaves the
     * pager where it is. The page listener then writes the type of the selected tab back into
     * searchType.
     */
    public final void initSearchTabs() {
        pagerAdapter.addItem(SearchSjwResultFragment.newInstance("1"), getString(R.string.tab_game));
        pagerAdapter.addItem(SearchSjwResultFragment.newInstance("101"), getString(R.string.tab_gift));

        setupTabs();

        if (!isEmptyText(searchType)) {
            int item;
            switch (searchType) {
                case "101":
                    item = 1;
                    break;
                default:
                    item = 0;
                    break;
            }
            viewPager.setCurrentItem(item);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                String searchType = position == 1 ? "101" : "1";
                SearchSjwActivity.this.searchType = searchType;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Does nothing for an empty keyword. searchStarted is set before anything else, so a hint
     * response that arrives later hides the list instead of showing it over the results.
     */
    public final void performSearch(String searchType){
        String keyword = getTextValue(etSearch);
        if (isEmptyText(keyword)) {
            return;
        }

        searchStarted = true;
        layoutQuickSearch.setVisibility(View.GONE);
        IMUtils.hideSoftInput(selfActivity, etSearch);
        // Saves the keyword with the current time as a search-history row.
        searchHistoryDao.insertOrReplace(new LBeanSearchHistory(
                null, keyword, keyword,
                System.currentTimeMillis(), 0,"",""));
        showSearchPage(SHOW_RESULT);
        // The event carries the searchType argument ("1", "2" or "3" from the callers here),
        // stored in its keyword field.
        RxBus.getInstance().post(new SearchEvent(searchType));
    }

    /**
     * Drops the call if a request is already pending or a search was submitted. Text typed
     * meanwhile is not lost: if "ab" is in flight and the user types "abc", the "abc" call is
     * dropped, the "ab" hints are shown when they arrive, and then "abc" is requested.
     */
    public final void requestQuickSearch(final String keyword) {
        if (loading || searchStarted) {
            return;
        }
        loading = true;
        HttpApi.getInstance().getTitleHints(keyword, 1, 15,
                true, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGame) {
                // Cleared first so that the follow-up call at the end of this callback is not
                // rejected by the loading guard.
                loading = false;

                // 如果异步请求返回时已经提交了搜索或输入框为空，则隐藏快速搜索列表
                if (searchStarted || isEmptyText(getTextValue(etSearch))) {
                    layoutQuickSearch.setVisibility(View.GONE);
                    return;
                }

                layoutQuickSearch.setVisibility(View.VISIBLE);
                quickSearchAdapter.setItems(jBeanGame.getData().getList());

                // 检查编辑框当前内容是否和请求时一致
                String current = getTextValue(etSearch);
                if (!isEmptyText(current) && !keyword.equals(current)) {
                    // 内容已变化，触发下一次查询
                    requestQuickSearch(current);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                loading = false;
                // Checked for null because the failure can arrive after the views have been
                // unbound.
                if (layoutQuickSearch != null) {
                    layoutQuickSearch.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * A negative pos puts the cursor at the end: "abc" with -1 selects at 3. Any other pos must
     * not exceed the new text length. settingText is reset afterwards so later typing reaches the
     * watcher again.
     */
    public final void setSearchText(String text, int pos){
        settingText = true;
        etSearch.setText(text);
        int glen = pos;
        if (pos < 0) {
            glen = getTextValue(etSearch).length();
        }
        etSearch.setSelection(glen);
        settingText = false;
    }

    /**
     * @param type 显示哪个页面（包含结果和标签）
     */
    public final void showSearchPage(int type) {
        // The tag layout gets two click listeners. Each one fills the box with the tag and then
        // searches, the first with type "2" and the second with "3".
        if (type == SHOW_TAG) {
            searchTagLayout.show(selfActivity, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    setSearchText(tag, -1);
                    performSearch("2");
                }
            }, new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(View view, String tag) {
                    setSearchText(tag, -1);
                    performSearch("3");
                }
            });
        } else {
            searchTagLayout.setVisibility(View.GONE);
        }
        // Any type other than SHOW_RESULT makes the results INVISIBLE rather than GONE, so they
        // keep their layout space.
        layoutResult.setVisibility(type == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    public static void start(Activity activity, View shareView) {
        start(activity, shareView, null);

    }

    /**
     * The "type" extra is added only when non-empty. With a shareView, the launch animates under
     * the "shared_element" transition name that onCreate gives the search box; without one, the
     * activity starts plainly.
     */
    public static void start(Activity activity, View shareView, String searchType) {
        Intent intent = new Intent(activity, SearchSjwActivity.class);
        if(!TextUtils.isEmpty(searchType)){
            intent.putExtra("type", searchType);
        }
        if (shareView != null) {
            final ActivityOptionsCompat activityOptions =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity, shareView, "shared_element");
            ContextCompat.startActivity(activity, intent, activityOptions.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData2() {
        // The extra may be null, which initSearchTabs treats as no preferred tab.
        searchType = getIntent().getStringExtra("type");
        searchHistoryDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanSearchHistoryDao();
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must match the name used in start() for the shared-element transition to pair the views.
        ViewCompat.setTransitionName(etSearch, "shared_element");

        bindSearchListeners();
        initSearchTabs();
        showSearchPage(SHOW_TAG);

        quickSearchAdapter = new QuickSearchSjwAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);

        // throttleFirst lets only the first click in each 500 ms window through, so a double tap
        // runs one search.
        RxView.clicks(btnSearch)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        layoutQuickSearch.setVisibility(View.GONE);

                        performSearch("1");
                    }
                });

        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        QRCodeActivity.start(selfActivity);
                    }
                });

    }

    @Override
    public void finish() {
        // Hides the keyboard while the search box is still attached, before the activity closes.
        IMUtils.hideSoftInput(selfActivity, etSearch);
        super.finish();
    }

    /**
     * Fills the box with the keyword, cursor at the end and without triggering hints, then
     * searches as type "1". Empty keywords are ignored.
     */
    public void searchKeyword(String keyword) {
        if (isEmptyText(keyword)) {
            return;
        }
        setSearchText(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);

        performSearch("1");
    }

    /**
     * Holds the string passed to performSearch, which is the search-type code rather than the
     * typed text.
     */
    public static class SearchEvent {
        public String keyword;

        public SearchEvent(String keyword) {
            this.keyword = keyword;
        }

        public String getKeyword() {
            return keyword;
        }
    }
}
