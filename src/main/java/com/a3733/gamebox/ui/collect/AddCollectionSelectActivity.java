/*
 * Lets the user search a game list and tick games, keeping a running selection that is handed back
 * to the caller. The selection comes in through the intent extra "array". Each loaded page is
 * marked against it by game id before it reaches the adapter, and adapter callbacks add games to
 * it or remove them. A search goes through search, which resets paging via onRefresh, while
 * onLoadMore fetches the next page for the same keyword. finish puts the current selection into
 * the result however the screen is closed.
 */
package com.a3733.gamebox.ui.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.AddCollectionSelectAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddCollectionSelectActivity extends BaseRecyclerActivity {

    public static final int REQUEST_CODE_ADD = 1000;
    /**
     * Used as the result code, not a request code. The caller matches only on REQUEST_CODE_ADD.
     */
    public static final int REQUEST_CODE_ADD_OK = REQUEST_CODE_ADD + 1;
    /**
     * Category id sent with every list request.
     */
    public final String CLASS_ID = "40";

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.tvSearch)
    TextView tvSearch;

    public AddCollectionSelectAdapter adapter;
    public List<BeanGame> selectedGames;
    /**
     * Last accepted search text. It is kept so that load-more pages query the same term even if
     * the box has been edited since.
     */
    public String keyword;

    /**
     * The context must be an Activity, because the cast is needed to call startActivityForResult.
     */
    public static void start(Context context, List<BeanGame> selectedGames) {
        Intent intent = new Intent(context, AddCollectionSelectActivity.class)
                .putExtra("array", (Serializable) selectedGames);
        ((Activity)context).startActivityForResult(intent, REQUEST_CODE_ADD);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_collection_select;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData2() {
        // A missing extra becomes an empty list, so later add and remove calls never meet null.
        selectedGames = (List<BeanGame>) getIntent().getSerializableExtra("array");
        if (selectedGames == null) {
            selectedGames = new ArrayList<>();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.select_game));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        initRecycleView();
        initListener();
        // No request is made on open. The empty layout shows its hint text until the first search.
        firstRefreshDone = true;
        emptyLayout.onOk(true, getString(R.string.add_collection_empty_text));
    }

    public final void initRecycleView() {
        adapter = new AddCollectionSelectAdapter(this, new AddCollectionSelectAdapter.SelectCallback() {
            @Override
            public void onSelect(BeanGame beanGame) {
                updateSelectedGame(beanGame);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public final void initListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the box holds text.
                ivClear.setVisibility(isEmptyText(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Send, search and the Enter key are all routed through tvSearch's click. They
            // therefore share its one-second throttle and the empty-keyword check, and returning
            // true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                    actionId == EditorInfo.IME_ACTION_SEARCH){
                tvSearch.performClick();
                return true;
            }
            return false;
        });

        RxView.clicks(ivClear)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        etSearch.setText("");
                    }
                });

        RxView.clicks(tvSearch)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        search();
                    }
                });
    }

    public final void search() {
        // Empty input shows a toast and leaves the previous keyword and list in place.
        keyword = etSearch.getText().toString();
        if (isEmptyText(keyword)) {
            ToastUtils.show(this, getString(R.string.toast_search_empty));
            return;
        }

        onRefresh();
    }

    @Override
    public void onRefresh() {
        emptyLayout.startLoading(true);
        // Page 1 makes the next successful load replace the adapter items instead of appending to
        // them.
        pageIndex = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    public final void loadGames() {
        KeyboardUtils.hideSoftInput(getWindow());
        HttpApi.getInstance().getGameListByFilter(CLASS_ID, "", "", pageIndex, keyword, selfActivity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                // pageIndex advances only after a response with a data body, so a failure retries
                // the same page on the next load. Example: a new search loads page 1, replacing
                // the items, and moves the index to 2. Load more then appends page 2 and moves it
                // to 3.
                if (jBeanGameList != null && jBeanGameList.getData() != null) {
                    List<BeanGame> data = markSelectedGames(jBeanGameList.getData().getList());
                    adapter.setKeyword(keyword);
                    adapter.addItems(data, pageIndex == 1);
                    recyclerView.onOk(!CollectionUtil.isEmpty(data), getString(R.string.no_data));
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final List<BeanGame> markSelectedGames(List<BeanGame> data) {
        // Copies the select flag from any selected game with the same id onto the freshly loaded
        // bean, so a game ticked earlier shows as ticked after a new search. Example: if id 12 is
        // selected and page 2 contains id 12, that entry's flag becomes true. The cost is page
        // size times selection size.
        for (BeanGame beanGame : data) {
            for (BeanGame selectedGame : selectedGames) {
                if (beanGame.getId().equals(selectedGame.getId())) {
                    beanGame.setSelect(selectedGame.isSelect());
                }
            }
        }
        return data;
    }

    public final void updateSelectedGame(BeanGame beanGame) {
        if (beanGame == null) {
            return;
        }
        // The bean's flag decides between adding and removing. Removal matches by id because the
        // list may hold a different instance of the same game. The break stops the loop right
        // after the list is modified.
        if (beanGame.isSelect()) {
            selectedGames.add(beanGame);
        } else {
            for (BeanGame selectedGame : selectedGames) {
                if (beanGame.getId().equals(selectedGame.getId())) {
                    selectedGames.remove(selectedGame);
                    break;
                }
            }
        }
    }

    @Override
    public void finish() {
        // Runs on every close, including back, so the caller always receives the current selection
        // under "array".
        Intent intent = new Intent();
        intent.putExtra("array", (Serializable) selectedGames);
        setResult(REQUEST_CODE_ADD_OK, intent);
        super.finish();
    }
}
