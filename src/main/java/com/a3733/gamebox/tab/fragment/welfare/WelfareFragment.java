/*
 * Shows the user's gold balance above a list of welfare items, both loaded by one
 * HttpApi.getWelfare request. onRefresh sets pageIndex back to 1 and onLoadMore keeps it; both
 * call loadData, which writes the gold text, gives the list to the WelfareAdapter and then
 * advances pageIndex. A gold-added callback from the adapter starts a refresh, while user events
 * from RxBus only set needsRefresh. The subscription made in initViews is disposed in
 * onDestroyView.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.bean.JBeanWelfare;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.adapter.WelfareAdapter;
import com.a3733.gamebox.tab.adapter.WelfareTaskAdapter;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class WelfareFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvCoin)
    TextView tvCoin;

    public WelfareAdapter welfareAdapter;

    /**
     * Set from the arguments in init2, and true when the key is absent.
     */
    public boolean transStatusBar;

    /**
     * Opened in initViews and disposed in onDestroyView, so each created view holds one
     * subscription.
     */
    public Disposable subscription;

    public static WelfareFragment newInstance(boolean transStatusBar) {
        WelfareFragment fragment = new WelfareFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        transStatusBar = arguments.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);
        welfareAdapter = new WelfareAdapter(activity);
        welfareAdapter.setCallback(new WelfareTaskAdapter.OnClickCallback() {
            @Override
            public void onGoldAdded(JBeanStrategyAddGold.DataBean dataBean) {
                // Claiming gold changes the balance and the items, so both are reloaded from page
                // 1.
                onRefresh();
            }
        });
        recyclerView.setAdapter(welfareAdapter);
        header.attachTo(recyclerView);

        subscription = RxBus.getDefault()
                .toObservableOfType(UserMagic.UserEvent.class)
                .subscribe(new Consumer<UserMagic.UserEvent>() {
                    @Override
                    public void accept(@NonNull UserMagic.UserEvent userEvent) throws Exception {
                        // Only marks needsRefresh; no request is made here.
                        needsRefresh = true;
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Disposed as the view goes away, so later user events no longer reach this fragment.
        RxBus.disposeSafely(subscription);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData();
    }

    /**
     * The request carries no page number. pageIndex only decides whether the adapter is told this
     * is page 1 and whether the list scrolls back to the top.
     */
    public final void loadData() {
        HttpApi.getInstance().getWelfare(activity, new ResponseListener<JBeanWelfare>() {
            @Override
            public void onOk(JBeanWelfare bean) {
                JBeanWelfare.Data data = bean.getData();
                // Missing data ends the callback before the balance, list, recycler state or
                // pageIndex change.
                if (data == null)
                    return;
                // When isEmptyText reports the gold value empty, 0 is shown; a value such as 120
                // is shown as it is.
                tvCoin.setText(isEmptyText(data.getGold()) ? "0" : data.getGold());

                List<JBeanWelfare.BeanList> datas = data.getList();
                // A missing list ends the callback after the balance has already been updated.
                if (datas == null)
                    return;
                welfareAdapter.addItems(datas, pageIndex == 1);
                // The first argument is false whatever the list size, so the recycler is not told
                // that more pages exist.
                recyclerView.onOk(false, null);
                if (pageIndex == 1) {
                    // After a refresh the list goes back to its first item.
                    recyclerView.scrollToPosition(0);
                }
                pageIndex ++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors reach the recycler with the code the listener received.
                recyclerView.onNg(code, msg);
            }
        });
    }




}
