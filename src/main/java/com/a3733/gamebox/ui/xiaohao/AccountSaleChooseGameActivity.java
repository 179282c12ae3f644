/*
 * Shows a searchable, paged list of games fetched from HttpApi for the account-sale flow. Each
 * edit in etSearch stores a trimmed searchKey and leads to onRefresh, which resets pageIndex to 1
 * and calls loadGames. onLoadMore calls loadGames with the stored pageIndex. A successful page
 * either replaces (page 1) or appends to the adapter's rows and then moves pageIndex one past the
 * page fetched, so refresh and load-more share that counter. Quick bursts of edits are merged
 * through the searchLater runnable posted on etSearch.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class AccountSaleChooseGameActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.etSearch)
    EditText etSearch;

    public AccountSaleChooseGameAdapter gameAdapter;
    public String searchKey;
    /**
     * Posted on etSearch so a pending search can be cancelled with removeCallbacks; it reads
     * searchKey only when it runs, so it searches the newest text.
     */
    public final Runnable searchLater = this::onRefresh;

    @Override
    public void finish() {
        // Hides the soft keyboard tied to etSearch before the activity finishes.
        IMUtils.hideSoftInput(selfActivity, etSearch);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose;
    }

    @Override
    public void initData2() {

    }

    public final void initView() {
        setupEmptyView();

        // Registers this activity as the TextWatcher; of the three callbacks, only onTextChanged
        // acts on edits.
        etSearch.addTextChangedListener(this);

        gameAdapter = new AccountSaleChooseGameAdapter(selfActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        recyclerView.setAdapter(gameAdapter);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.select_game));
        super.initSupportToolbar(toolbar);
    }

    @OnClick(R.id.btnDeleteSearch)
    public void onClickDelete(View v) {
        // Clearing the text fires onTextChanged with an empty key, which reloads page 1 with an
        // empty searchKey.
        etSearch.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        initView();
    }

    @Override
    public void onLoadMore() {
        // pageIndex already points at the next page, because each successful load leaves it one
        // past the page it fetched.
        loadGames(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Resetting the shared counter makes the response replace the adapter's rows instead of
        // appending.
        pageIndex = 1;
        loadGames(pageIndex);
    }

    /**
     * The parameter shadows the field, and the callback uses the value captured at request time.
     * Example: a refresh asks for page 1, the rows are replaced and the field becomes 2, so the
     * next onLoadMore asks for page 2.
     */
    public final void loadGames(int pageIndex) {
        HttpApi.getInstance().getAccountSaleGameList(selfActivity, pageIndex, searchKey, new ResponseListener<JBeanAccountSaleChooseGameList>() {
            @Override
            public void onOk(JBeanAccountSaleChooseGameList jBeanAccountSaleChooseGameList) {
                if (jBeanAccountSaleChooseGameList != null) {
                    JBeanAccountSaleChooseGameList.DataBean data = jBeanAccountSaleChooseGameList.getData();
                    if (data != null) {
                        List<JBeanAccountSaleChooseGameList.GameBean> list = data.getList();
                        // The second argument is true only for page 1, which drops the old rows
                        // before adding the new ones.
                        gameAdapter.addItems(list, pageIndex == 1);
                        recyclerView.onOk(list.size() > 0, null);

                        // Advances only after a response with non-null data, so a failed load
                        // requests the same page again next time.
                        AccountSaleChooseGameActivity.this.pageIndex = pageIndex + 1;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures leave pageIndex unchanged and pass the code and message to the recycler
                // view.
                AccountSaleChooseGameActivity.this.recyclerView.onNg(code, msg);
            }
        });
    }

    public final void setupEmptyView() {
        View empty = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        empty.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) empty.findViewById(R.id.tvEmpty)).setText(getString(R.string.no_games_found));
        emptyLayout.setEmptyView(empty);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed before use, so typing "  abc " searches for "abc".
        searchKey = s.toString().trim();

        // A change within 200 ms of the previous one sends no request at once; the newest key is
        // searched 200 ms after the last such change.
        etSearch.removeCallbacks(searchLater);
        if (FastClickUtils.isFastClickWithin(200L)) {
            etSearch.postDelayed(searchLater, 200L);
            return;
        }

        // Otherwise the search runs at once; any delayed search queued earlier was removed above,
        // so it does not run a second time.
        onRefresh();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
