/*
 * Shows a searchable, paged list of gift packs. Typing, the keyboard's search key and the search
 * button all lead to one refresh path, which resets to page 1 and replaces the list. Scrolling on
 * fetches later pages into the same adapter. Answers can arrive out of order, so every request is
 * recorded in requestStates and flagged stale before a new search starts, and only the newest
 * request's answer changes the list.
 */
package com.a3733.gamebox.ui.gift;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GiftCenterAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGitfCenter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftCenterHomeActivity extends BaseRecyclerActivity {

    public static final int TAB_ALL = 0;
    public static final int TAB_RECHARGE = 1;
    public static final int TAB_FREE = 2;

    /**
     * Passes no extras, so the screen opens with an empty search keyword.
     */
    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, GiftCenterHomeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_center_home;
    }

    @BindView(R.id.rlTop)
    View rlTop;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // Posted so it runs after layout, when rlTop has its LayoutParams. The cast requires
        // rlTop's parent to be a LinearLayout, and the status-bar-height margin moves the top bar
        // below the status bar.
        rlTop.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
                lp.topMargin = DisplayUtils.getStatusBarHeight(getResources());
                rlTop.setLayoutParams(lp);
            }
        });

        setupSearch();
        // The adapter must exist before any answer arrives, because onOk adds items to it.
        adapter = new GiftCenterAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
        setupEmptyLayout();
    }

    @OnClick({R.id.back, R.id.tvSearch})
    public void OnClick(View v) {
        // Rapid repeated taps are ignored before either action runs.
        if (FastClickUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvSearch:
                performSearch();
                break;
        }
    }

    /**
     * Sent with every request, including load-more pages, and updated both by typing and by the
     * search action.
     */
    public String searchKeyword = "";
    public GiftCenterAdapter adapter;

    public final void setupSearch() {
        etSearch.addTextChangedListener(createSearchWatcher());
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                performSearch();
                return true;
            }
        });
    }

    public final TextWatcher createSearchWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the field, restarts the search at once with the
                // trimmed text and skips the empty-keyword prompt.
                searchKeyword = editable.toString().trim();
                markAllRequestsDone();
                onRefresh();
            }
        };
    }

    public final void performSearch() {
        String keyword = etSearch.getText().toString().trim();
        // An empty keyword only adds a prompt: the refresh below still runs and searches with an
        // empty keyword. A non-empty keyword also hides the keyboard.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(selfActivity, getString(R.string.please_enter_the_game_name));
        } else {
            hideKeyboard();
        }
        searchKeyword = keyword;
        // Stale requests must be flagged before onRefresh registers the new one; in the other
        // order the new request would be flagged too and its answer dropped.
        markAllRequestsDone();
        onRefresh();
    }

    // Request start time -> true once the request has been superseded, so its answer is ignored.
    public Map<Long, Boolean> requestStates = new HashMap();

    @Override
    public void finish() {
        // The keyboard is dismissed before the activity closes.
        hideKeyboard();
        super.finish();
    }

    public final void hideKeyboard() {
        // etSearch is null once the bindings are cleared.
        if (etSearch != null) {
            IMUtils.hideSoftInputFromView(selfActivity, etSearch);
            etSearch.clearFocus();
        }
    }

    /**
     * Flags every tracked request as superseded so its late answer is ignored; entries are not
     * removed here.
     */
    public final void markAllRequestsDone() {
        if (requestStates.isEmpty()) return;
        for (Long key : requestStates.keySet())
            requestStates.put(key, true);
    }

    public final void setupEmptyLayout() {
        // Reuses a shared empty-state layout and swaps its text for the no-gift message.
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        TextView emptyTv = emptyView.findViewById(R.id.tvEmpty);
        emptyTv.setText(R.string.no_gift_bag);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void requestGifts(boolean refresh) {
        // The start time keys this request. For example, request A at 1000 is stored as false; a
        // new search flips it to true and stores B, so A's late answer is discarded and B's is
        // shown.
        final Long requestTime = System.currentTimeMillis();
        requestStates.put(requestTime, false);
        // pageIndex is read when the request is sent, so a refresh asks for page 1 and each
        // load-more asks for the page after the last accepted one.
        HttpApi.getInstance().searchGiftCenter(0, searchKeyword, pageIndex, selfActivity,
                new ResponseListener<JBeanGitfCenter>() {
                    @Override
                    public void onOk(JBeanGitfCenter bean) {
                        // A response from a superseded search is dropped so it does not replace
                        // or extend the newer results.
                        if (requestStates.get(requestTime)) {
                            return;
                        }
                        List<BeanGame> list = bean.getData().getList();
                        // With refresh true this page replaces the list; with false it is
                        // appended.
                        adapter.addItems(list, refresh);
                        recyclerView.onOk(list.size() > 0, null);
                        // pageIndex advances only when a page is accepted, so after a failed or
                        // stale answer the next load asks for the same page again.
                        ++pageIndex;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        if (requestStates.get(requestTime)) {
                            return;
                        }
                        // Errors reach the list only while its view is still bound.
                        if (recyclerView != null) {
                            recyclerView.onNg(code, msg);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 and scrolling to the top means the replaced results are not
        // shown at an old scroll position.
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestGifts(true);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onLoadMore() {
        // Uses the current pageIndex and keyword and appends what comes back.
        requestGifts(false);
    }
}
