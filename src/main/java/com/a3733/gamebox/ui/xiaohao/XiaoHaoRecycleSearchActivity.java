/*
 * Lets the user pick an account entry from a paged list that is filtered by the text typed into
 * etSearch. Each text change stores the trimmed keyword, marks every earlier request as ignored
 * and refreshes from page 1. requestPlayers keys each call by a timestamp in requestStates with
 * the flag false. Both callbacks check that flag before touching the adapter or the list, so
 * responses to older keywords are dropped. pageIndex and keyword are shared between the text
 * watcher, the refresh and load-more paths and the callbacks.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleSearchAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择游戏对应小号处
 */
public class XiaoHaoRecycleSearchActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public BuyXiaoHaoRecycleSearchAdapter searchAdapter;
    /**
     * Stays null until the first text change; onTextChanged then sets it to the trimmed input.
     */
    public String keyword;

    // request id -> whether the response should be ignored
    public Map<Long, Boolean> requestStates = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_search;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.select_trumpet));
        toolbar.setLineViewVisibility(View.GONE);
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the watcher; of the three callbacks, only onTextChanged does
        // any work.
        etSearch.addTextChangedListener(this);
        searchAdapter = new BuyXiaoHaoRecycleSearchAdapter(selfActivity);
        recyclerView.setAdapter(searchAdapter);
        setupSearchBox();
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestPlayers();
    }

    @Override
    public void onLoadMore() {
        requestPlayers();
    }

    public final void setupSearchBox() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means input such as "  abc " is sent as "abc", and a change that only adds
        // spaces at the ends still refreshes.
        keyword = s.toString().trim();
        // Runs before onRefresh, so the new request's id is added afterwards and stays unflagged.
        cancelPendingRequests();
        onRefresh();
    }

    public final void cancelPendingRequests() {
        if (requestStates.isEmpty()) {
            return;
        }
        // Only values of existing keys are replaced, which is not a structural change to the
        // HashMap, so updating it during keySet iteration is allowed.
        for (Long key : requestStates.keySet()) {
            requestStates.put(key, true);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void requestPlayers() {
        // The current millisecond is used as the key, and false means the response is still
        // wanted.
        Long requestId = System.currentTimeMillis();
        requestStates.put(requestId, false);
        HttpApi.getInstance().getXiaoHaoAllPlayers(selfActivity,
                pageIndex, String.valueOf(2), keyword, new ResponseListener<JBeanXiaoHaoAllPlayer>() {
                    @Override
                    public void onOk(JBeanXiaoHaoAllPlayer result) {
                        // A request flagged by a later text change is ignored completely, so it
                        // neither changes the list nor advances pageIndex.
                        if (requestStates.get(requestId)) return;
                        if (result == null) return;
                        JBeanXiaoHaoAllPlayer.DataBean data = result.getData();
                        if (data == null) return;
                        data.getText1();
                        String text2 = data.getText2();
                        String text3 = data.getText3();
                        // text2 and text3 go to the adapter on every accepted page.
                        searchAdapter.setData(text2, text3);
                        List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = data.getList();
                        // A null list becomes empty, so the size check cannot fail on null and the
                        // page is reported as having no rows, with the no_trumpet message.
                        if (list == null) list = new ArrayList<>();
                        searchAdapter.addItems(list, pageIndex == 1);
                        recyclerView.onOk(list.size() > 0,
                                getString(R.string.no_trumpet));
                        // Advances only for accepted responses, so onLoadMore then asks for the
                        // next page with the same keyword.
                        pageIndex ++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Failures from requests that are no longer wanted are dropped the same
                        // way, so their errors do not appear under a newer search.
                        if (requestStates.get(requestId)) return;
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
