/*
 * Shows one coupon category as a paged pull-to-refresh list. The category number comes from the
 * fragment arguments and is sent with pageIndex to getCouponList, and each response replaces or
 * extends the adapter items. While shown, the fragment listens on the bus for coupon events and
 * marks the matching item as taken. The redraw is deferred until the fragment is hidden. The
 * subscription is replaced each time the fragment becomes visible and disposed in onDestroy.
 */
package com.a3733.gamebox.ui.coupon.all;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 代金券领取中心
 */
public class AllCouponFragment extends BaseRecyclerFragment {

    public static final String TAB_TYPE = "tab_type";
    public int tabType; // 1:最高折扣 2:最近使用
    public CouponGameDetailNewAdapter adapter;

    /**
     * Set when a bus event changed an item in place; the adapter is redrawn once on the next
     * shown-to-hidden change and the flag is cleared.
     */
    public boolean pendingRefresh;

    public Disposable subscription;

    /**
     * The category is passed through the arguments bundle so init2 can read it back.
     */
    public static AllCouponFragment newInstance(int tabType) {
        AllCouponFragment f = new AllCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_TYPE, tabType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // Falls back to -1 when the argument is absent.
        tabType = getArguments().getInt(TAB_TYPE, -1);
    }

    @Override
    public void initViews(View parentView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(parentView, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));
        adapter = new CouponGameDetailNewAdapter(activity);
        adapter.setFromCouponList(false);
        adapter.setCouponCenter(false);
        // Spacing values are given in dp and converted to pixels for the decoration.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(18), true));
        recyclerView.setAdapter(adapter);
        initEmptyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(subscription);
    }

    @Override
    public void onLoadMore() {
        requestCoupons();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        pageIndex = 1;
        requestCoupons();
    }

    @Override
    public void onShownChanged(boolean shownPrev, boolean shownNew) {
        super.onShownChanged(shownPrev, shownNew);
        if (shownNew) {
            RxBus.disposeSafely(subscription);
            subscription = RxBus.getDefault().toObservableOfType(JBeanAllCoupon.DataBean.BeanAllCoupon.class).subscribe(new Consumer<JBeanAllCoupon.DataBean.BeanAllCoupon>() {
                @Override
                public void accept(JBeanAllCoupon.DataBean.BeanAllCoupon beanAllCoupon) throws Exception {
                    List<JBeanAllCoupon.DataBean.BeanAllCoupon> items = adapter.getItems();
                    // Returns early when no items are loaded, so nothing is marked.
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    for (JBeanAllCoupon.DataBean.BeanAllCoupon item : items) {
                        // Only the first item with a matching id is marked, then the loop stops.
                        if (item.getId() == beanAllCoupon.getId()) {
                            item.setTakeStatus(true);
                            pendingRefresh = true;
                            break;
                        }
                    }
                }
            });
        } else {
            // Redraws only on a real transition from shown to hidden, and only if an event changed
            // something.
            if (shownPrev) {
                if (pendingRefresh) {
                    pendingRefresh = false;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    public final void initEmptyView() {
        View viewEmpty = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        viewEmpty.setBackgroundColor(Color.TRANSPARENT);
        TextView tvEmpty = viewEmpty.findViewById(R.id.tvEmpty);
        String cashCoupon = getString(R.string.cash_coupon);
        String notYet = getString(R.string.not_yet);
        String empty = null;
        // Only 0, 1 and 2 produce text. Any other value, such as 3 or the -1 default, leaves empty
        // as null, and that null is passed to setText.
        switch (tabType) {
            case 0:
                empty = notYet + getString(R.string.coupon_all_hot) + cashCoupon;
                break;
            case 1:
                empty = notYet + getString(R.string.coupon_all_recently) + cashCoupon;
                break;
            case 2:
                empty = notYet + getString(R.string.coupon_all_highest_discount) + cashCoupon;
                break;
        }
        tvEmpty.setText(empty);
        emptyLayout.setEmptyView(viewEmpty);
    }

    public final void requestCoupons() {
        HttpApi.getInstance().getCouponList(activity, String.valueOf(tabType), pageIndex, new ResponseListener<JBeanAllCoupon>() {
            @Override
            public void onOk(JBeanAllCoupon beanAllCoupon) {
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = beanAllCoupon.getData().getList();
                // The response for page 1 replaces the items and later pages append. pageIndex is
                // then advanced, so the next load-more asks for page 2, 3 and so on.
                adapter.addItems(list, pageIndex == 1);
                // Reports to the list whether this page returned any items; a null list counts as
                // empty.
                recyclerView.onOk(list != null && !list.isEmpty(), null);
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Ignores errors that arrive after the fragment's view has been torn down.
                if (viewDestroyed) {
                    return;
                }
                recyclerView.onNg(code, msg);
            }
        });
    }

}
