/*
 * Lists the user's gift cards with search, paging and a swipe menu that moves a card to the
 * recycle bin. onRefresh resets to page 1 and onLoadMore asks for the page after the last success.
 * Both go through loadGifts, which sends the current search text with the request. firstLoad lets
 * the first response decide whether the search bar shows. A delete tap from the adapter goes to
 * deleteGift, and on success the card is removed from the local list without a reload unless the
 * list ends up empty.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MyGiftAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.ListenerHub.MyTextWatcher;
import com.a3733.gamebox.widget.SlideRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MyGiftActivity extends BaseRecyclerActivity {

    @BindView(R.id.recyclerView)
    SlideRecyclerView recyclerView;
    @BindView(R.id.etSearch)
    EditText etSearch; // 搜索框
    @BindView(R.id.btnDeleteSearch)
    View btnDeleteSearch;
    @BindView(R.id.clSearchLayout)
    View clSearchLayout;

    public MyGiftAdapter adapter;
    /**
     * True until the first successful load; set back to true when a delete empties the list, so
     * the search bar visibility is decided again.
     */
    public boolean firstLoad = true;

    @Override
    public int getLayoutId() {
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
                // The clear button shows only while there is text; emptying the field reloads the
                // unfiltered list, while typing alone sends no request.
                if (s == null) return;
                btnDeleteSearch.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
                if (s.toString().length() == 0) {
                    onRefresh();
                }
            }
        });
        btnDeleteSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                etSearch.setText("");
                onRefresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search, and returning true consumes it;
                // other actions pass through.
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
        setTitleText(getString(R.string.my_gift_bag));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        // The right title opens the recycle bin screen, styled smaller and grey.
        toolbar.setTextRightTitle(getString(R.string.recycle_bin));
        toolbar.tv_right_title.setTextSize(14);
        toolbar.tv_right_title.setTextColor(selfActivity.getResources().getColor(R.color.text_999));
        toolbar.setRightTitleClickListener(v -> onRecycleBinClick(v));
    }

    @SensorsDataInstrumented
    private void onRecycleBinClick(View v) {
        MyGiftRecycleBinActivity.start(selfActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MyGiftAdapter(selfActivity);
        adapter.setMine();
        recyclerView.setAdapter(adapter);
        // Row delete taps from the adapter arrive here with the row position.
        adapter.setOnDeleteClickLister((v, position) -> onDeleteClick(v, position));
        setupAdapter();
        initListener();
    }

    private void onDeleteClick(View v, Integer position) {
        deleteGift(position);
    }

    /**
     * The card is taken at the tap, and the response removes the row where that card now is.
     */
    public final void deleteGift(int position) {
        final BeanCard card = adapter.getItem(position);
        // The card's belong_id is the key sent to the server.
        String belong_id = card.getBelong_id();
        HttpApi.getInstance().logCardToRecovery(selfActivity, belong_id, new ResponseListener<JBeanBase>() {

            @Override
            public void onNg(int errorCode, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(selfActivity, msg);
                }
            }

            @Override
            public void onOk(JBeanBase beanBase) {
                if (beanBase == null) {
                    return;
                }
                if (beanBase.getCode() > 0) {
                    // The position is looked up again because the list may change before the
                    // response arrives; if the card is gone, nothing is removed.
                    int index = adapter.getItems().indexOf(card);
                    if (index >= 0) {
                        adapter.getItems().remove(index);
                        adapter.notifyItemRemoved(index);
                        // Rows after the removed one shift up and are rebound, e.g. 5 cards with
                        // index 1 removed leaves 4, so the range is 1 to 3; skipped when the last
                        // row was removed.
                        if (index != adapter.getItems().size()) {
                            adapter.notifyItemRangeChanged(index, adapter.getItems().size() - index);
                        }
                    }
                    // Closes any open swipe menu once the request succeeds.
                    recyclerView.closeMenu();
                    // An emptied list reloads page 1 with firstLoad set, so the search bar can
                    // hide again.
                    if (adapter.getItems().size() == 0) {
                        firstLoad = true;
                        onRefresh();
                    }
                }
                // The server message is shown whether or not the code was positive.
                if (!TextUtils.isEmpty(beanBase.getMsg())) {
                    ToastUtils.show(selfActivity, beanBase.getMsg());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh always starts from page 1 with the current search text.
        pageIndex = 1;
        loadGifts(pageIndex);
    }

    @Override
    public void onLoadMore() {
        // pageIndex holds the page after the last successful load, so a failed request is retried
        // on the next load more.
        loadGifts(pageIndex);
    }

    public final void loadGifts(int pageIndex) {
        // No request is sent until the search field is bound.
        if (etSearch == null || etSearch.getText() == null) return;
        // Passes "0" where the recycle bin screen passes "1"; the search text filters the results.
        HttpApi.getInstance().loadMyCards(selfActivity, pageIndex, "0", etSearch.getText().toString(), new ResponseListener<JBeanCardList>() {

            @Override
            public void onOk(JBeanCardList beanCardList) {
                List<BeanCard> cards = beanCardList.getData().getList();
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
                // The next page is set from the page just loaded, e.g. page 3 loaded sets
                // pageIndex to 4.
                MyGiftActivity.this.pageIndex = pageIndex + 1;
                // The list is told whether this page held any cards.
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
