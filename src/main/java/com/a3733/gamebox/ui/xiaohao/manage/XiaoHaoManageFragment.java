/*
 * Shows one searchable, paged list of small accounts, either all of them or grouped by game,
 * chosen by the int type passed through newInstance. The type picks the adapter, layout and search
 * hint in setupAdapter, and the request in loadSearch. Text changes, pull-to-refresh and the RxBus
 * refresh event all go through onRefresh, which resets to page 1 and calls loadSearch. The loading
 * flag lets only one request run at a time, and a search that arrives meanwhile is retried by
 * scheduleSearch until that request ends. Each response handler clears loading, feeds the adapter
 * and the recycler, then advances pageIndex.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoManageAdapter;
import com.a3733.gamebox.adapter.XiaoHaoManageByGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class XiaoHaoManageFragment extends BaseRecyclerFragment {

    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * At most one of these two adapters is created, the one matching type; the other stays null.
     */
    public XiaoHaoManageAdapter manageAdapter;
    public XiaoHaoManageByGameAdapter gameAdapter;

    public int type;
    /**
     * Search text read when the last request started; scheduleSearch compares the box against it
     * to decide whether a new search is needed.
     */
    public String keyword;
    /**
     * True from the start of a request until its onOk or onNg runs; while it is set, loadSearch
     * defers to scheduleSearch instead of sending another request.
     */
    public boolean loading;
    public Disposable rxDisposable;

    /**
     * Stores type in the arguments bundle under "type", which init2 reads back; pass TYPE_ALL or
     * TYPE_GAME from XiaoHaoManageHomeActivity, since any other value sets up no adapter and sends
     * no request.
     */
    public static XiaoHaoManageFragment newInstance(int type) {
        XiaoHaoManageFragment fragment = new XiaoHaoManageFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_manage;
    }

    @Override
    public void init2() {
        type = getArguments().getInt("type");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        setupAdapter();
        bindSearchWatcher();
        showEmptyView();
    }

    @Override
    public void onRefresh() {
        // Resets paging before loading, so the response handler passes true to addItems as its
        // first-page flag; the scroll brings the list back to its top for the new results.
        pageIndex = 1;
        recyclerView.scrollToPosition(0);
        loadSearch();
    }

    public final void bindSearchWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            // Every edit, including clearing the box, triggers a refresh at once; edits are only
            // delayed when a request is already in flight.
            public void afterTextChanged(Editable s) {
                onRefresh();
            }
        });
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.nothing_found);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void setupAdapter() {
        switch (type) {
            // Only the all-accounts list subscribes to RxBus refresh events, and no layout manager
            // is set here for it.
            case XiaoHaoManageHomeActivity.TYPE_ALL: {
                manageAdapter = new XiaoHaoManageAdapter(activity);
                recyclerView.setAdapter(manageAdapter);
                etSearch.setHint(R.string.please_enter_a_small_id);
                initRxBus();
                break;
            }
            case XiaoHaoManageHomeActivity.TYPE_GAME: {
                gameAdapter = new XiaoHaoManageByGameAdapter(activity);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                // The cast assumes the recycler's parent is a FrameLayout; the 6dp left and right
                // margins frame the two-column grid.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
                params.setMargins(DisplayUtils.dpToPx(6.0F), 0, DisplayUtils.dpToPx(6.0F), 0);
                recyclerView.setLayoutParams(params);
                recyclerView.setAdapter(gameAdapter);
                etSearch.setHint(R.string.please_enter_the_game_name_2);
                break;
            }
        }
    }

    public final void loadSearch() {
        // While a request runs, the new search is not dropped but re-checked every 300 ms by
        // scheduleSearch.
        if (loading) {
            scheduleSearch();
            return;
        }

        loading = true;
        // Captured here so scheduleSearch can tell whether the box changed after this request
        // started; onLoadMore also passes through here, so a later page uses the box's current
        // text.
        keyword = getTrimmedText(etSearch);
        switch (type) {
            case XiaoHaoManageHomeActivity.TYPE_ALL: {
                loadAll();
                break;
            }
            case XiaoHaoManageHomeActivity.TYPE_GAME: {
                loadGame();
                break;
            }
        }
    }

    public final void scheduleSearch() {
        // The chain stops once the view is destroyed, here and again inside run, so etSearch is
        // not touched after teardown.
        if (viewDestroyed) {
            return;
        }
        // Example: typing "ab" while a request for "a" runs lands here; 300 ms later "ab" differs
        // from "a", so this either waits another 300 ms if the request is still loading or calls
        // onRefresh to load page 1 for "ab".
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewDestroyed) {
                    return;
                }
                String keyword = getTrimmedText(etSearch);
                // Unchanged text ends the retry chain without reloading; a cleared box reloads
                // the whole list.
                if (keyword.equals(XiaoHaoManageFragment.this.keyword)) {
                    return;
                }

                if (loading) {
                    scheduleSearch();
                    return;
                }

                onRefresh();
            }
        }, 300); // 延时300毫秒
    }

    public final void loadAll() {
        HttpApi.getInstance().getXiaoHaoManage(activity, pageIndex, keyword,
                new ResponseListener<JBeanXiaoHaoManage>() {
                    @Override
                    public void onOk(JBeanXiaoHaoManage response) {
                        // A response arriving after the view is gone returns before touching the
                        // adapter or recycler.
                        if (viewDestroyed) {
                            return;
                        }
                        loading = false;
                        // A null list is reported through onNg with code -1 and the server
                        // message; an empty list still goes to onOk, with false and no auto-scroll
                        // to top.
                        List<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> items = response.getData().getList();
                        if (items != null) {
                            manageAdapter.addItems(items, pageIndex == 1);
                            recyclerView.setAutoScrollToTop(!items.isEmpty());
                            recyclerView.onOk(items.size() > 0, response.getMsg());
                        } else {
                            recyclerView.onNg(-1, response.getMsg());
                        }
                        // The page advances after every success response, even one with a null
                        // list, so the next onLoadMore asks for the following page.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int errorCode, String msg) {
                        if (viewDestroyed) {
                            return;
                        }
                        // Clearing loading on failure as well lets a pending scheduleSearch retry
                        // go ahead; pageIndex is not advanced, so the same page is requested
                        // again.
                        loading = false;
                        recyclerView.onNg(errorCode, msg);
                    }
                });
    }

    public final void loadGame() {
        // Same response handling as loadAll, but the per-game list request fills gameAdapter.
        HttpApi.getInstance().getXiaoHaoGameList(activity, pageIndex, keyword, 1,
                new ResponseListener<JBeanXiaoHaoManage>() {
                    @Override
                    public void onOk(JBeanXiaoHaoManage response) {
                        if (viewDestroyed) {
                            return;
                        }
                        loading = false;
                        List<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> items = response.getData().getList();
                        if (items != null) {
                            gameAdapter.addItems(items, pageIndex == 1);
                            recyclerView.setAutoScrollToTop(!items.isEmpty());
                            recyclerView.onOk(items.size() > 0, response.getMsg());
                        } else {
                            recyclerView.onNg(-1, response.getMsg());
                        }
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int errorCode, String msg) {
                        if (viewDestroyed) {
                            return;
                        }
                        loading = false;
                        recyclerView.onNg(errorCode, msg);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        loadSearch();
    }

    // -------------------- RxBus --------------------

    public final void initRxBus() {
        // Any earlier subscription is released first, so repeated calls leave a single listener;
        // message code 10001 reloads page 1 through onRefresh.
        RxBus.disposeSafely(rxDisposable);
        rxDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (rxBusBaseMessage.getCode() == 10001) {
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The RxBus subscription lives until the fragment itself is destroyed.
        RxBus.disposeSafely(rxDisposable);
    }
}
