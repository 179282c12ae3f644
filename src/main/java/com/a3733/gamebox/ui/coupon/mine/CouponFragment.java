/*
 * Shows one tab of the user's own coupons; the tab is chosen by an int stored in the fragment
 * arguments. newInstance stores the value, init2 reads it back into tabType, and initViews builds
 * the adapter with it and subscribes to RxBus String events. A "coupon_refresh" event calls
 * onRefresh, which resets pageIndex and reloads through requestCoupons; load-more reuses the
 * current pageIndex. The empty-list text depends on tabType, and the bus subscription is released
 * in onDestroyView.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponNewAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponFragment extends BaseRecyclerFragment {

    @BindView(R.id.container)
    FrameLayout container;

    /**
     * newInstance writes this same key as the literal "tab_type", so the two must stay equal.
     */
    public static final String TAB_TYPE = "tab_type";
    public int tabType;
    public RecyclerViewHeader header;
    public CouponNewAdapter adapter;
    public Disposable disposable;

    public static CouponFragment newInstance(int tabType) {
        CouponFragment fragment = new CouponFragment();
        Bundle args = new Bundle();
        args.putInt("tab_type", tabType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void init2() {
        // A missing argument gives -1, which matches no case in the empty-view switch.
        this.tabType = getArguments().getInt(TAB_TYPE, -1);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.gray245));
        // The adapter is given the tab type so it can render items for this tab.
        adapter = new CouponNewAdapter(activity, tabType);
        recyclerView.setAdapter(adapter);
        // Spacing of 12dp and 18dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(18), true));
        setupEmptyView();
        subscribeRefreshEvents();
    }

    @Override
    public void onDestroyView() {
        // The subscription is disposed before the view is torn down, so a late refresh event does
        // not reload into a destroyed list.
        RxBus.disposeSafely(disposable);
        super.onDestroyView();
    }

    public final void setupEmptyView() {
        emptyLayout.setOnEmptyViewListener(new HMEmptyLayout.OnEmptyViewListener() {
            @Override
            public void onEmpty(String msg) {
                // For a tabType other than 0, 1 or 2, hintText stays null and null is passed to
                // the empty layout.
                String hintText = null;
                switch (tabType) {
                    case 0:
                        hintText = getString(R.string.no_voucher_available);
                        break;
                    case 1:
                        hintText = getString(R.string.no_expired_vouchers);
                        break;
                    case 2:
                        hintText = getString(R.string.no_vouchers_used);
                        break;
                }
                emptyLayout.setEmptyTextNoBack(hintText);
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Builds a white vertical header holding a 45dp centered orange notice and a 1px divider, then
     * attaches it to the list and overlays it in container. The notice text depends on
     * ConfigsMagic's isShowDownloadTab flag.
     */
    public final void addHeader() {
        header = new RecyclerViewHeader(activity);
        header.setBackgroundColor(Color.WHITE);
        header.setOrientation(LinearLayout.VERTICAL);

        TextView textView = new TextView(activity);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(activity.getResources().getColor(R.color.orange_normal));
        textView.setText(ConfigsMagic.getInstance().isShowDownloadTab() ? R.string.cash_coupon_limit1 : R.string.cash_coupon_limit2);
        header.addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(45));

        View lineView = new View(activity);
        lineView.setBackgroundColor(activity.getResources().getColor(R.color.gray245));
        header.addView(lineView, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        // The header is attached to the list before it is added to the container that sits over
        // the list.
        header.attachTo(recyclerView);

        container.addView(header, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLoadMore() {
        requestCoupons();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace the current items rather than append to
        // them.
        pageIndex = 1;
        requestCoupons();
    }

    public final void requestCoupons() {
        // The tab type is sent as text, for example tabType 2 becomes "2".
        HttpApi.getInstance().getMyCoupons(activity, String.valueOf(getTabType()), pageIndex,
                new ResponseListener<JBeanCoupon>() {
                    @Override
                    public void onOk(JBeanCoupon jBeanCoupon) {
                        List<BeanCoupon> list = jBeanCoupon.getData().getCouponList();
                        adapter.addItems(list, pageIndex == 1);
                        // An empty page reports no more data; no message is passed.
                        recyclerView.onOk(list.size() > 0, null);
                        // pageIndex advances only on success, so after a failure the next load
                        // retries the same page.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Once the view is destroyed, failures are dropped and the list is not
                        // told about the error.
                        if (isViewDestroyed) {
                            return;
                        }
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    public final int getTabType() {
        return tabType;
    }

    /**
     * 订阅刷新事件
     */
    public final void subscribeRefreshEvents() {
        // All String events on the bus reach this consumer; only an exact "coupon_refresh"
        // triggers a reload from page 1.
        disposable = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String eventCode) throws Exception {
                        if (eventCode.equals("coupon_refresh")) {
                            onRefresh();
                        }
                    }
                });
    }
}
