/*
 * Shows the user's orders in three tabs, each a MyOrderTabFragment in a ViewPager, under a search
 * box. While the user types, the box asks the server for quick hints and shows them in an overlay
 * panel. Only one hint request runs at a time; when it returns, a newer keyword starts the next
 * request. Pressing the keyboard's search key, choosing a keyword through searchKeyword, or
 * changing tab sends the box's trimmed text to the fragment for the current tab. Three flags
 * shared by the watcher, the request callbacks and searchKeyword decide whether a hint result is
 * shown or dropped.
 */
package com.a3733.gamebox.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.QuickSearchAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyOrderTabActivity extends BaseTabActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.btnSearch)
    EditText btnSearch;

    /**
     * orderKeyword is the last keyword sent to a fragment. selectedTabIndex follows the pager
     * position and indexes orderFragments.
     */
    public String orderKeyword = "";// 当前搜索关键字
    public int selectedTabIndex = 0;// 当前选中的Tab索引
    public List<MyOrderTabFragment> orderFragments;// 缓存Fragment引用

    @BindView(R.id.layoutQuickSearch)
    View layoutQuickSearch;

    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;

    @BindView(R.id.AppBarLayout)
    AppBarLayout appBarLayout;

    /**
     * loading is true while a hint request is in flight. searchCancelled hides and blocks hints
     * after a keyword is chosen. textSetByCode mutes the text watcher while this class sets the
     * box's text itself.
     */
    public boolean loading;
    public boolean searchCancelled;
    public boolean textSetByCode;
    public QuickSearchAdapter quickSearchAdapter;

    public final TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set by searchKeyword must not start a new hint request for the keyword the
                // user just chose.
                if (textSetByCode) {
                    return;
                }
                String content = s.toString().trim();
                // Clearing the box, or typing only spaces, empties the hint list and hides the
                // panel without calling the server.
                if (isEmptyText(content)) {
                    quickSearchAdapter.setItems(null);
                    layoutQuickSearch.setVisibility(View.GONE);
                } else {
                    // Fresh typing lifts the block that searchKeyword set, so hints appear again.
                    searchCancelled = false;
                    runQuickSearch(content);
                }
            }
        };
    }

    public final void initQuickSearchAdapter() {
        quickSearchAdapter = new QuickSearchAdapter(this);
        rvResult.setAdapter(quickSearchAdapter);
    }

    public final void runQuickSearch(String keyword) {
        // Input typed while a request is in flight is not lost: onOk compares the box's text to
        // the keyword it asked for.
        if (loading || searchCancelled) {
            return;
        }
        loading = true;
        layoutQuickSearch.setVisibility(View.VISIBLE);
        emptyLayout.startLoading(true);
        HttpApi.getInstance().getTitleHints(keyword, 1, 15, true, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // Once the activity is finishing, its views are left alone.
                if (isFinishing()) {
                    return;
                }
                emptyLayout.onOk();
                loading = false;
                // The user may have chosen a keyword or cleared the box since the request went
                // out. In that case the panel is hidden instead of showing stale hints.
                if (searchCancelled || isEmptyText(getTextValue(btnSearch))) {
                    layoutQuickSearch.setVisibility(View.GONE);
                    return;
                }
                layoutQuickSearch.setVisibility(View.VISIBLE);
                quickSearchAdapter.setItems(jBeanGameList.getData().getList());
                String latest = getTextValue(btnSearch);
                // 再次去检查最新 输入框内容
                if (!isEmptyText(latest)) {
                    // Example: a request goes out for "ab" and the user types "abc" meanwhile. The
                    // hints for "ab" are shown, "abc" differs, and loading is already false, so a
                    // request for "abc" follows.
                    if (!keyword.equals(latest)) {
                        // 再次去请求快速搜索
                        runQuickSearch(latest);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                emptyLayout.onOk();
                loading = false;
                if (layoutQuickSearch != null) {
                    layoutQuickSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    public final void submitSearch() {
        // Needs initPager to have run, because it reads orderFragments.
        orderKeyword = btnSearch.getText().toString().trim();
        IMUtils.hideSoftInputFromView(selfActivity, btnSearch);
        MyOrderTabFragment currentFragment = orderFragments.get(selectedTabIndex);
        currentFragment.searchOrder(orderKeyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_tablayout;
    }

    @Override
    public void initData2() {
    }

    public AppBarLayout.OnOffsetChangedListener offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is zero or negative as the bar collapses. An offset of -40 puts the
            // tabs 40 px further from the left edge.
            int offset = Math.abs(verticalOffset);
            appBarLayout.getTotalScrollRange();

            //获得布局参数
            LinearLayout.LayoutParams tabLayoutParameters = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
            tabLayoutParameters.leftMargin = offset + 0;//Tab左边距随滚动偏移增大
            tabLayout.setLayoutParams(tabLayoutParameters);
        }
    };

    public final void initView() {
        btnSearch.addTextChangedListener(createSearchWatcher());
        btnSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.debugWithTag(className, "actionId=" + actionId + ", event=" + event);
                // Only the search action is consumed. Returning false for any other action lets
                // the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // initView adds the text watcher before initQuickSearchAdapter creates the adapter that
        // the watcher writes to.
        initView();
        initPager();
        initListener();
        initQuickSearchAdapter();
    }

    public final void initListener() {
        // throttleFirst lets through only the first tap in each 1000 ms window, so quick repeated
        // taps call finish() once.
        Observable<Object> observable = RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS);
        observable.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * An empty keyword is ignored. Otherwise the keyword fills the box, the cursor moves to its
     * end, the hint panel closes and the current tab is searched.
     */
    public void searchKeyword(String keyword) {
        if (isEmptyText(keyword)) {
            return;
        }
        textSetByCode = true;
        btnSearch.setText(keyword);
        int selection = getTextValue(btnSearch).length();
        btnSearch.setSelection(selection);
        textSetByCode = false;
        // Set after the text, so a hint response still in flight hides the panel when it arrives
        // instead of showing results.
        searchCancelled = true;
        layoutQuickSearch.setVisibility(View.GONE);
        submitSearch();
    }


    private void initPager() {
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        orderFragments = new ArrayList<>();
        // The indices 0, 1 and 2 match MyOrderTabFragment's ORDER_TYPE_ALL, ORDER_TYPE_NO_PAY and
        // ORDER_TYPE_FINISH. Each fragment starts with an empty keyword.
        MyOrderTabFragment fragment1 = MyOrderTabFragment.newInstance(0, orderKeyword);
        MyOrderTabFragment fragment2 = MyOrderTabFragment.newInstance(1, orderKeyword);
        MyOrderTabFragment fragment3 = MyOrderTabFragment.newInstance(2, orderKeyword);

        // The list order must match the order of the pager pages, because selectedTabIndex holds a
        // page position.
        orderFragments.add(fragment1);
        orderFragments.add(fragment2);
        orderFragments.add(fragment3);

        pagerAdapter.addItem(fragment1, getString(R.string.whole));
        pagerAdapter.addItem(fragment2, getString(R.string.pending_payment));
        pagerAdapter.addItem(fragment3, getString(R.string.completed));

        // A limit of 2 keeps all three fragments alive, so the ones in orderFragments stay
        // attached when tabs change.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selectedTabIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly chosen tab is searched again with the box's current text, so every
                // tab follows the same keyword.
                selectedTabIndex = position;
                submitSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
