/*
 * Runs a search screen whose text field drives two flows. While the user types, the text watcher
 * calls loadQuickSearch, which asks the server for title hints and shows them in a quick-search
 * list. On the keyboard's search action or Enter, doSearch hides the hints and the keyboard,
 * reveals the result layer and posts a SearchEvent on RxBus for the result fragment in the single
 * tab, which then runs the full query. The flags searching and quickSearching are shared by the
 * watcher, the hint callbacks and doSearch: they keep hint requests from overlapping and keep
 * hints from reappearing once a full search has started.
 */
package com.a3733.gamebox.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ClickUtil;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.google.android.material.tabs.TabLayout;

public class PublishSearchActivity extends BaseTabActivity {
    /**
     * Codes for showResultLayer: only SHOW_RESULT makes layoutResult visible, and any other value,
     * SHOW_TAG included, makes it INVISIBLE, so it still takes up its space.
     */
    public static final int SHOW_RESULT = 103;
    public static final int SHOW_TAG = 104;

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.layoutResult)
    View layoutResult;
    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.btnDeleteSearch)
    ImageView btnDeleteSearch;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    public QuickSearchAdapter searchAdapter;
    /**
     * Set by doSearch and cleared by the next non-empty edit; while it is true, loadQuickSearch
     * starts nothing, and a late hint reply hides the hint list.
     */
    public boolean searching;
    /**
     * True while a hint request is in flight and cleared in both callbacks, so no more than one
     * hint request runs at a time.
     */
    public boolean quickSearching;
    /**
     * Lets setSearchText change the field without the watcher starting a hint request.
     */
    public boolean updatingText;
    public String searchType;
    public boolean hasDraft;

    /**
     * Intent extra key; the fragment's argument key holds the same string.
     */
    public static String HAS_DRAFT = "isHasDraft";

    /**
     * The hasDraft flag travels as the HAS_DRAFT extra and is read back in initData2.
     */
    public static void start(Activity activity, boolean hasDraft) {
        Intent intent = new Intent(activity, PublishSearchActivity.class);
        intent.putExtra(HAS_DRAFT, hasDraft);
        activity.startActivity(intent);
    }

    public static void start(Activity activity) {
        start(activity, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_player_publish_search;
    }

    @Override
    public void initData2() {
        // Neither start method puts a "type" extra, so when the screen is opened through them this
        // is null and initTabs skips its tab switch.
        searchType = getIntent().getStringExtra("type");
        hasDraft = getIntent().getBooleanExtra(HAS_DRAFT, false);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // While results are shown, Back clears the search instead of leaving: the clear button's
        // handler empties the field, and the watcher then hides the result layer.
        if (layoutResult.isShown()) {
            btnDeleteSearch.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Closes the soft keyboard that onCreate opened before the screen goes away.
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSearchInput();
        initTabs();

        // The screen starts with the result layer hidden until a full search runs.
        showResultLayer(SHOW_TAG);

        searchAdapter = new QuickSearchAdapter(this, hasDraft);
        rvResult.setAdapter(searchAdapter);

        // One listener serves both views, picking the action by view id.
        ClickUtil.ofViews(ivQrCode, btnDeleteSearch)
                .setClickInterval(500)
                .setOnViewClickListener(new ClickUtil.OnViewClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        switch (v.getId()) {
                            case R.id.btnDeleteSearch: // 清空搜索
                                // Emptying the field runs the watcher's empty branch, which drops
                                // the hints and hides the results.
                                etSearch.setText("");
                                break;
                            case R.id.ivQrCode: // 二维码
                                QRCodeActivity.start(selfActivity);
                                break;
                        }
                    }
                });

        IMUtils.showSoftInput(selfActivity, etSearch);
    }

    public final TextWatcher createSearchTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tests the untrimmed text, so a field holding only spaces still shows the clear
                // button while afterTextChanged treats it as empty.
                btnDeleteSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips edits made by setSearchText, so filling the field from code requests no
                // hints.
                if (updatingText) {
                    return;
                }
                String text = s.toString().trim();
                // Whitespace-only input counts as empty here because the text is trimmed first.
                if (isEmptyText(text)) {
                    searchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                    showResultLayer(SHOW_TAG);
                    return;
                }
                // Any edit after a full search turns hints back on: typing "ab" after searching
                // "a" clears searching, so hints for "ab" load.
                searching = false;
                loadQuickSearch(text);
            }
        };
    }

    public final void initSearchInput() {
        // Matches the clear button to any text already in the field before the watcher is
        // attached.
        btnDeleteSearch.setVisibility(isEmptyText(getTextValue(etSearch)) ? View.GONE : View.VISIBLE);
        etSearch.addTextChangedListener(createSearchTextWatcher());

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.debugWithTag(className, "actionId=" + actionId + ", event=" + event);
                // Every editor action hides the hint list, even one that is not handled below.
                layoutQuickSearch.setVisibility(View.GONE);
                switch (actionId) {
                    // IME_NULL may come with or without a key event. Only Enter searches, but every
                    // such event is consumed.
                    case EditorInfo.IME_NULL: {
                        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                            doSearch("1");
                        }
                        return true;
                    }
                    case EditorInfo.IME_ACTION_SEARCH: {
                        doSearch("1");
                        return true;
                    }
                }
                // Returning false leaves other actions to the default editor handling.
                return false;
            }
        });
    }

    public final void initTabs() {
        // Only one tab is added, with type "1", so page 0 is the only page.
        pagerAdapter.addItem(PublishSearchResultFragment.newInstance("1", hasDraft), getString(R.string.tab_game));

        setupTabs();

        viewPager.setOffscreenPageLimit(1);
        if (!isEmptyText(searchType)) {
            switch (searchType) {
                case "1":
                    viewPager.setCurrentItem(0);
                    break;
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        searchType = "1";
                        break;
                }
                highlightTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Scales the first tab up at start, because onPageSelected fires only on later page
        // changes.
        highlightTab(0);
    }

    public final void setSearchText(String text, int cursorPos) {
        updatingText = true;
        etSearch.setText(text);
        int length = getTextValue(etSearch).length();
        // Puts the cursor after the last character of whatever text the field now holds.
        etSearch.setSelection(length);
        updatingText = false;
    }

    public final void highlightTab(int position) {
        if (tabLayout == null) {
            return;
        }
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View view = tab.view;
                // The selected tab is drawn at 1.2 times its size and the others at normal size.
                view.setScaleX(position != i ? 1 : 1.2f);
                view.setScaleY(position != i ? 1 : 1.2f);
            }
        }
    }

    public final void loadQuickSearch(final String keyword) {
        // A call made while a request is in flight is dropped, but onOk catches up: if the "ab"
        // request is still running when the user types "abc", the "ab" reply sees that the field
        // holds "abc" and requests "abc".
        if (!quickSearching && !searching) {
            quickSearching = true;
            layoutQuickSearch.setVisibility(View.VISIBLE);
            emptyLayout.startLoading(true);
            HttpApi.getInstance().getTitleHints(keyword, 1, 15, true, selfActivity, new ResponseListener<JBeanGameList>() {
                @Override
                public void onOk(JBeanGameList beanVipHallList) {
                    // Views may be torn down once the screen is finishing, so late replies are
                    // ignored.
                    if (isFinishing()) {
                        return;
                    }
                    emptyLayout.onOk();
                    // Must be cleared before the catch-up call below, or that call would see a
                    // request still running and do nothing.
                    quickSearching = false;
                    // If a full search started or the field was emptied while waiting, the hints
                    // are hidden instead of shown.
                    if (!searching && !isEmptyText(getTextValue(etSearch))) {
                        layoutQuickSearch.setVisibility(View.VISIBLE);
                        searchAdapter.setItems(beanVipHallList.getData().getList());

                        String curKeyword = getTextValue(etSearch);
                        if (!isEmptyText(curKeyword) && !keyword.equals(curKeyword)) {
                            loadQuickSearch(curKeyword);
                        }
                    } else {
                        layoutQuickSearch.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    if (isFinishing()) {
                        return;
                    }
                    emptyLayout.onOk();
                    quickSearching = false;
                    if (layoutQuickSearch != null) {
                        layoutQuickSearch.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public final void showResultLayer(int show) {
        layoutResult.setVisibility(show == SHOW_RESULT ? View.VISIBLE : View.INVISIBLE);
    }

    public final void doSearch(String act) {
        // Empty input is ignored, so neither the searching flag nor the result layer changes.
        if (isEmptyText(getTextValue(etSearch))) {
            return;
        }
        searching = true;
        layoutQuickSearch.setVisibility(View.GONE);
        IMUtils.hideSoftInputFromView(selfActivity, etSearch);
        showResultLayer(SHOW_RESULT);

        // The event carries only the act code; the fragment reads the keyword straight from
        // etSearch.
        RxBus.getDefault().post(new SearchEvent(act));
    }

    /**
     * Fills the field silently, so no hint request starts, then runs a full search at once.
     */
    public void searchKeyword(String keyword) {
        if (isEmptyText(keyword)) return;

        setSearchText(keyword, keyword.length());
        layoutQuickSearch.setVisibility(View.GONE);
        doSearch("1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * RxBus message that starts a fresh search; getKeyword returns the act code given to the
     * constructor, and the fragment passes it on to restartSearch.
     */
    public static class SearchEvent {
        public String type;

        public SearchEvent(String type) {
            this.type = type;
        }

        public String getKeyword() {
            return type;
        }
    }

}
