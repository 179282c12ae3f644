/*
 * Shows the transaction center as a refresh-only list under a custom title bar. initViews pads the
 * title bar by the status bar height, wires the back button, and builds an adapter with a fixed
 * header view. Each refresh calls getData, which fills the header's image and text and the
 * adapter's items from one getTransactionCenter response and then ends the refresh on the list.
 * Paging is turned off, so onLoadMore does nothing.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.adapter.TransactionCenterAdapter;
import com.a3733.cwbgamebox.bean.BeanTransactionCenter;
import com.a3733.cwbgamebox.widget.TransactionCenterHeaderView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransactionFragment extends BaseRecyclerFragment {

    @BindView(R.id.flTitle)
    View flTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    public TransactionCenterAdapter adapter;
    public TransactionCenterHeaderView headerView;

    /**
     * Carries an empty argument bundle; this fragment reads no arguments.
     */
    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_transaction;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bg_transaction_center;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        // flTitle gets top padding equal to the status bar height so its content sits below the
        // status bar.
        ViewUtil.setPaddingTop(flTitle, DisplayUtils.getStatusBarHeight(getResources()));

        // Made transparent so whatever lies behind the refresh layout stays visible.
        swipeRefreshLayout.setBackgroundResource(R.color.transparent);

        initListener();

        initRecyclerView();
    }

    @Override
    public void init2() {

    }

    public final void getData() {
        HttpApi.getInstance().getTransactionCenter(activity, new ResponseListener<BeanTransactionCenter>() {
            @Override
            public void onOk(BeanTransactionCenter beanTransactionCenter) {
                // A null response or null data skips both updates but still ends the refresh
                // below; header and adapter are null-checked so the callback leaves them alone
                // when they are unset.
                if (beanTransactionCenter != null && beanTransactionCenter.getData() != null) {
                    if (headerView != null)
                        headerView.setData(beanTransactionCenter.getData().getTop_img(),
                                beanTransactionCenter.getData().getTop_txt());

                    if (adapter != null)
                        adapter.addItems(beanTransactionCenter.getData().getTab_action(), true);
                }
                if (recyclerView != null)
                    recyclerView.onOk(false, "");
            }

            @Override
            public void onNg(int code, String msg) {
                // Passes the failure code and message on to the list.
                if (recyclerView != null)
                    recyclerView.onNg(code, msg);
            }
        });
    }


    public final void initListener() {
        RxView.clicks(ivBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        activity.finish();
                    }
                });
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
    }

    public final void initRecyclerView() {
        recyclerView.setClipToPadding(false);
        // With clipToPadding off, the 20 dp bottom padding leaves space after the last item while
        // items still draw through the padded area during scrolling.
        recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(20));
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.getEmptyLayout().setBackground(null);
        adapter = new TransactionCenterAdapter(activity);
        adapter.setEnableFooter(false);

        headerView = new TransactionCenterHeaderView(activity);
        // onBind is empty because the header's content is set directly by headerView.setData in
        // getData, not at bind time.
        HMBaseViewHolder headerViewHolder = new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int position) {

            }
        };
        adapter.setHeaderViewHolder(headerViewHolder);
        recyclerView.setAdapter(adapter);
    }
}
