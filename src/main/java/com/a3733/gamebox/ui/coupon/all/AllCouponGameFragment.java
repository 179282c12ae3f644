/*
 * Lists games for the game tab of the coupon center as a paged pull-to-refresh list. onRefresh
 * resets pageIndex to 1 and onLoadMore keeps the current page, and both go through requestGames to
 * getGameCoupons. Each response replaces or extends the adapter items. The fragment reads no
 * arguments, its empty-state text is fixed, and it has no bus subscription.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.BaseRecyclerFragment;

import java.util.List;

/**
 * 全部代金券 -- 游戏专区
 */
public class AllCouponGameFragment extends BaseRecyclerFragment {

    public CouponGameAdapter adapter;

    /**
     * An empty bundle is still attached, so getArguments returns a bundle rather than null.
     */
    public static AllCouponGameFragment newInstance() {
        AllCouponGameFragment f = new AllCouponGameFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {

    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));
        adapter = new CouponGameAdapter(activity);
        recyclerView.setAdapter(adapter);
        showEmptyView();
    }

    @Override
    public void onLoadMore() {
        requestGames();
    }

    @Override
    public void onRefresh() {
        // Page 1 makes the next response replace the existing games.
        pageIndex = 1;
        requestGames();
    }

    public final void showEmptyView() {
        View viewEmpty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        viewEmpty.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        String cashCoupon = getString(R.string.cash_coupon);
        String notYet = getString(R.string.not_yet);
        // The message is built from three resource strings; unlike the coupon tabs, it does not
        // depend on a category.
        String empty = notYet + getString(R.string.coupon_all_game) + cashCoupon;
        tvEmpty.setText(empty);
        emptyLayout.setEmptyView(viewEmpty);
    }

    public final void requestGames() {
        HttpApi.getInstance().getGameCoupons(activity, pageIndex, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList beanGameList) {
                List<BeanGame> list = beanGameList.getData().getList();
                // A page-1 response replaces the list and later pages append. The counter is
                // advanced before the list is told the outcome.
                adapter.addItems(list, pageIndex == 1);
                pageIndex++;
                // Reports whether the page had any games and passes along the server message.
                recyclerView.onOk(list.size() > 0, beanGameList.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors are handed to the list unchanged.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
