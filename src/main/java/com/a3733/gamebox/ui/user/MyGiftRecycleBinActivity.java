/*
 * Shows the gift cards in the recycle bin with the same search and paging flow as the gift list.
 * Requests pass "1" where the gift list passes "0", the swipe menu is turned off and the toolbar
 * has no right action. onRefresh loads page 1, and onLoadMore loads the page after the last
 * success. firstLoad lets the first response decide whether the search bar shows, and a token
 * error clears the list.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.ListenerHub.MyTextWatcher;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MyGiftRecycleBinActivity extends BaseRecyclerActivity {

    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch; // 搜索框
    @BindView(R.id.btnDeleteSearch)
    View btnDeleteSearch;
    @BindView(R.id.clSearchLayout)
    View clSearchLayout;

    public MyGiftAdapter adapter;
    public boolean firstLoad = true;

    /**
     * Clearing non-empty text lets the text watcher refresh; when the field is already empty it
     * refreshes here, so each tap sends one request.
     */
    @SensorsDataInstrumented
    private void onDeleteSearchClick(View v) {
        if (etSearch.getText().length() > 0) {
            etSearch.setText("");
        } else {
            onRefresh();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyGiftRecycleBinActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        // Reuses the gift list layout, so the same view ids bind here.
        return R.layout.activity_my_gift;
    }

    @Override
    public void initData2() {

    }

    public final void setupAdapter() {
    }

    public final void initListener() {
        etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field reloads the whole bin; the clear button shows only while
                // there is text.
                if (s == null) return;
                btnDeleteSearch.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
                if (s.toString().length() == 0) {
                    onRefresh();
                }
            }
        });
        btnDeleteSearch.setOnClickListener(v -> onDeleteSearchClick(v));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search; other actions are not consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.recycle_bin));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyGiftAdapter(selfActivity);
        adapter.setMine();
        // Swiping is turned off and no delete listener is set, so rows have no delete menu here.
        recyclerView.setIsSlide(false);
        recyclerView.setAdapter(adapter);
        setupAdapter();
        initListener();
    }

    @Override
    public void onRefresh() {
        // A refresh always starts from page 1 with the current search text.
        pageIndex = 1;
        loadRecycleBin(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex holds the page after the last successful load.
        loadRecycleBin(pageIndex);
    }

    public final void loadRecycleBin(int pageIndex) {
        HttpApi.getInstance().loadMyCards(selfActivity, pageIndex, "1", etSearch.getText().toString(), new ResponseListener<JBeanCardList>() {

            @Override
            public void onOk(JBeanCardList beanCardList) {
                List<BeanCard> cards = beanCardList.getData().getList();
                // Only the first successful response sets the search bar visibility.
                if (firstLoad) {
                    firstLoad = false;
                    boolean hasCard = cards != null && cards.size() > 0;
                    if (hasCard) {
                        clSearchLayout.setVisibility(View.VISIBLE);
                    } else {
                        clSearchLayout.setVisibility(View.GONE);
                    }
                }
                // Page 1 replaces the list and later pages are appended.
                adapter.addItems(cards, pageIndex == 1);
                // Advances the stored page by one after each success, e.g. 1 to 2 after a refresh;
                // a failure leaves it as is.
                MyGiftRecycleBinActivity.this.pageIndex++;
                recyclerView.onOk(cards != null && cards.size() > 0, beanCardList.getMsg());
            }

            @Override
            public void onNg(int errorCode, String msg) {
                recyclerView.onNg(errorCode, msg);
            }

            @Override
            public void onTokenError(Activity activity) {
                super.onTokenError(activity);
                // After a token error the shown cards are cleared.
                adapter.clear();
            }

        });
    }

}
