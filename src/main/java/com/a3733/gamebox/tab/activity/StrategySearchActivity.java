/*
 * Searches strategies as the user types. Every edit stores the text as keyword and starts a
 * refresh, and a blank keyword clears the list without any request. Results come in pages of
 * pageSize. The isStrategyInfo flag from the intent is passed both to the adapter and to the API
 * call. Each successful response sets pageIndex to one past the page it answered, so load-more
 * asks for the following page.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.adapter.StrategyAdapter;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class StrategySearchActivity extends BaseRecyclerActivity {

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    public StrategyAdapter adapter;
    public boolean isStrategyInfo;
    /**
     * Page size sent with every search request.
     */
    public int pageSize = 15;
    /**
     * Starts empty, so nothing is requested until the user types.
     */
    public String keyword = "";

    public static void start(Context context, boolean isStrategyInfo) {
        Intent intent = new Intent(context, StrategySearchActivity.class);
        intent.putExtra("is_strategy_info", isStrategyInfo);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        // Slide-to-close is turned off for this screen.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_search;
    }

    @Override
    public void initData2() {
        // Defaults to false when the extra is absent.
        isStrategyInfo = getIntent().getBooleanExtra("is_strategy_info", false);
    }

    @OnClick(R.id.tvCancel)
    public void onClick(View v) {
        finish();
    }

    @OnClick(R.id.btnDeleteSearch)
    public void onClickDelete(View v) {
        etSearch.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        // In immersive mode, the top padding is set to the status bar height so the search bar is
        // not drawn underneath it.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        adapter = new StrategyAdapter(selfActivity, isStrategyInfo);
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                // Runs on every edit, so each keystroke resets to page 1 and sends a new request.
                onRefresh();
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadSearch(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadSearch(pageIndex);
    }

    public final void loadSearch(int page) {
        // A blank keyword empties the adapter, reports nothing more to load and skips the network
        // call.
        if (TextUtils.isEmpty(keyword)) {
            adapter.clear();
            recyclerView.onOk(false, null);
            return;
        }
        HttpApi.getInstance().getStrategyList(selfActivity, isStrategyInfo, "", keyword, page, pageSize,
                new ResponseListener<JBeanStrategyList>() {
                    @Override
                    public void onOk(JBeanStrategyList bean) {
                        JBeanStrategyList.DataBean data = bean.getData();
                        // Null data is reported as no more results, so the loading state ends.
                        if (data == null) {
                            recyclerView.onOk(false, null);
                            return;
                        }

                        List<JBeanStrategyList.StrategyBean> list = data.getList();
                        if (list != null) {
                            // Replacing the list and scrolling both depend on
                            // page, which is 1 for a refresh.
                            adapter.addItems(list, page == 1);
                            recyclerView.onOk(list.size() > 0, null);
                            if (page == 1) {
                                recyclerView.scrollToPosition(0);
                            }
                            // Uses the requested page rather than the current field; for example,
                            // answering page 1 gives 2, and answering page 2 gives 3.
                            pageIndex = page + 1;
                        }
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                        // Errors go to the list widget, and pageIndex stays as it was.
                        recyclerView.onNg(errCode, errMsg);
                    }
                });
    }
}
