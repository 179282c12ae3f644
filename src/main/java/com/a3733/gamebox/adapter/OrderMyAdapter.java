/*
 * Shows a user's order list. Each row shows the game name, subtitle, rounded picture and prices,
 * plus a status label taken from the closed flag, the status code and the refund status. Throttled
 * taps pay, cancel, open the order or game details, or open a "more" popup with delete and refund
 * entries. Cancel and delete first ask for confirmation, then call the HTTP API; when the server
 * answers with code 1, the item is marked closed or removed locally and the whole list is redrawn.
 * The popup is built once per holder and reused, and its actions are rebound to the tapped item
 * each time it opens.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;
import com.a3733.gamebox.ui.user.MyOrderTabFragment;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OrderMyAdapter extends HMBaseAdapter<JBeanMyOrder.BeanMyOrderList> {

    /**
     * The host fragment, used only to start the payment web page.
     */
    public MyOrderTabFragment fragment;

    public OrderMyAdapter(Activity context, MyOrderTabFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // All rows use one layout, so viewType is ignored.
        return new MyOrderHolder(inflateView(parent, R.layout.item_my_order));
    }

    public class MyOrderHolder extends HMBaseViewHolder {
        @BindView(R.id.viewItem)
        View viewItem;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvPayPrice)
        TextView tvPayPrice;
        @BindView(R.id.tvPayPriceTip)
        TextView tvPayPriceTip;
        @BindView(R.id.tvCancel)
        TextView tvCancel;
        @BindView(R.id.tvPay)
        TextView tvPay;
        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvRefundStatus)
        TextView tvRefundStatus;
        @BindView(R.id.rlBtn)
        RelativeLayout rlBtn;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class before any onBind can
            // read them; a missing view id throws here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanMyOrder.BeanMyOrderList item = getItem(position);
            // A null item leaves the row's views showing whatever they last displayed.
            if (item == null) {
                return;
            }
            tvName.setText(item.getTitle());
            tvTitle.setText(item.getSubtitle());
            GlideUtils.loadRoundedWithQuality(activity, item.getTitlepic(), ivAvatar, 8f, R.drawable.shape_place_holder, 95);
            tvOriginalPrice.setText(item.getOriginalPrice());
            // Both prices go into the format placeholders of the total-price string resource.
            tvTips.setText(String.format(activity.getString(R.string.total_price_preference), item.getOriginalPrice(), item.getDiscountPrice()));

            // The closed flag overrides the status: a closed order with status 1 still shows the
            // closure label and hides pay and cancel.
            if (item.getClosed() == 1) {
                tvStatus.setText(R.string.transaction_closure);
                tvPayPriceTip.setText(R.string.actual_payment);
                tvPayPrice.setText(item.getAmount());
                tvPay.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                tvMore.setVisibility(View.VISIBLE);
            } else {
                int status = item.getStatus();
                // Status 1 is the only case that shows pay and cancel; the amount is labelled as
                // still to be paid.
                if (status == 1) {
                    tvStatus.setText(R.string.pending_payment);
                    tvPayPriceTip.setText(R.string.payment_required);
                    tvPayPrice.setText(item.getAmount());
                    tvPay.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);
                } else {
                    // Status 2 is shown as a successful trade, and any other value, such as 0 or
                    // 3, as closed; both show only the "more" button.
                    if (status == 2) {
                        tvStatus.setText(R.string.successful_trade);
                    } else {
                        tvStatus.setText(R.string.transaction_closure);
                    }
                    tvPayPriceTip.setText(R.string.actual_payment);
                    tvPayPrice.setText(item.getAmount());
                    tvPay.setVisibility(View.GONE);
                    tvCancel.setVisibility(View.GONE);
                    tvMore.setVisibility(View.VISIBLE);
                }
            }

            // Refund status is shown apart from the order status: 1 means in progress, 2 means
            // successful, and any other value hides the label; every branch sets visibility
            // because holders are reused for other rows.
            if (item.getRefundStatus() == 1) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText(R.string.refund_in_progress);
            } else if (item.getRefundStatus() == 2) {
                tvRefundStatus.setVisibility(View.VISIBLE);
                tvRefundStatus.setText(R.string.refund_successful);
            } else {
                tvRefundStatus.setVisibility(View.GONE);
            }

            // throttleFirst passes the first tap and drops the rest in the next 1000 ms; for taps
            // at 0, 400 and 1200 ms, those at 0 and 1200 open the page. Handlers are set up again
            // on every bind, so each one acts on the item captured for this position.
            RxView.clicks(tvPay)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            String payUrl = item.getPayUrl();
                            // With no pay URL the tap does nothing.
                            if (!isEmpty(payUrl)) {
                                WebViewActivity.startByOrder(fragment, payUrl, 1);
                            }
                        }
                    });

            RxView.clicks(tvCancel)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            String orderId = item.getOrderId();
                            // Without an order id the cancel tap does nothing, so no request is
                            // sent with an empty id.
                            if (isEmpty(orderId)) {
                                return;
                            }
                            // false selects closing the order rather than deleting its record.
                            showConfirmDialog(false, item);
                        }
                    });

            RxView.clicks(viewItem)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            MyOrderDetailActivity.start(activity, item);
                        }
                    });

            // The picture and the name both open the same game page and use a shorter 500 ms
            // window.
            RxView.clicks(ivAvatar)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            GameDetailActivity.start(activity, item.getGameId(), item.getClassId());
                        }
                    });

            RxView.clicks(tvName)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            GameDetailActivity.start(activity, item.getGameId(), item.getClassId());
                        }
                    });

            RxView.clicks(tvMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object unit) throws Exception {
                            // The popup drops down under the tapped "more" button.
                            showMorePopup(item, tvMore);
                        }
                    });
        }

        /**
         * Created on the first "more" tap and kept for the holder's lifetime; the menu click
         * handlers also use it to dismiss the popup.
         */
        public CommonPopupWindowUtils popupWindow;

        public final void showMorePopup(JBeanMyOrder.BeanMyOrderList item, TextView tvMore) {
            // Menu actions are bound to the current item on every show, since the holder is recycled.
            if (popupWindow == null) {
                // Setup runs only when no popup exists yet; the callback binds the actions once
                // the content view is ready.
                popupWindow = new CommonPopupWindowUtils.Builder(activity)
                        .setLayoutId(R.layout.popup_order_more)
                        .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setHeight(R.style.AnimDown)
                        .setBackgroundDimAmount(1f)
                        .setViewInterface(new CommonPopupWindowUtils.ViewInterface() {
                            @Override
                            public void onContentViewReady(View view, int layoutResId) {
                                bindMenuActions(item, view);
                            }
                        })
                        .setFocusable(true)
                        .build();
            }
            // Rebinds on every show, so delete and refund act on the item passed this time even if
            // the popup was built for an earlier row.
            bindMenuActions(item, popupWindow.getContentView());

            // Refund entry only for paid orders with no refund yet
            if (item.getStatus() == 2 && item.getRefundStatus() == 0) {
                // Visibility is set in both branches because the same popup view is reused across
                // items.
                popupWindow.getContentView().findViewById(R.id.tvOrderRefund).setVisibility(View.VISIBLE);
            } else {
                popupWindow.getContentView().findViewById(R.id.tvOrderRefund).setVisibility(View.GONE);
            }
            popupWindow.showAsDropDown(tvMore);
        }

        /**
         * Replaces the click handlers on the delete and refund entries; the view passed in must
         * contain tvOrderDel and tvOrderRefund, as the popup layout does.
         */
        public final void bindMenuActions(JBeanMyOrder.BeanMyOrderList item, View view) {
            TextView tvOrderDel = view.findViewById(R.id.tvOrderDel);
            TextView tvOrderRefund = view.findViewById(R.id.tvOrderRefund);
            tvOrderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The popup is dismissed before anything else, so it closes even when a
                    // missing order id skips the delete confirmation.
                    popupWindow.dismiss();
                    String orderId = item.getOrderId();
                    if (!isEmpty(orderId)) {
                        showConfirmDialog(true, item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            tvOrderRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Refund has no API call here; it opens the customer-service contact instead.
                    KefuUtils.contactKefu(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * Asks the user to confirm; delete true leads to deleteOrder and false to closeOrder, and
         * the "no" button only records the click for tracking.
         */
        public final void showConfirmDialog(final boolean delete, final JBeanMyOrder.BeanMyOrderList item) {
            CommonDialog dialog = new CommonDialog(activity, true);
            dialog.setMsg(delete ? activity.getString(R.string.confirm_to_delete_the_order_record) : activity.getString(R.string.confirm_to_cancel_the_order));
            dialog.setPositiveBtn(activity.getString(R.string.yse), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (delete) {
                        deleteOrder(item);
                    } else {
                        closeOrder(item);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setCancelBtn(activity.getString(R.string.no), new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }

        public final void closeOrder(JBeanMyOrder.BeanMyOrderList item) {
            // On a failed request the error message is shown. On a reply, the server message is
            // always shown, but the local item changes only when the code is 1.
            HttpApi.getInstance().closeOrder(activity, item.getOrderId(), new ResponseListener<JBeanBase>() {
                @Override
                public void onNg(int code, String msg) {
                    ToastUtils.show(activity, msg);
                }

                @Override
                public void onOk(JBeanBase result) {
                    ToastUtils.show(activity, result.getMsg());
                    if (result.getCode() == 1) {
                        // Setting closed to 1 makes onBind take the closed branch, so after the
                        // redraw the row hides pay and cancel and shows "more" without reloading
                        // the list.
                        item.setClosed(1);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        public final void deleteOrder(JBeanMyOrder.BeanMyOrderList item) {
            HttpApi.getInstance().deleteOrder(activity, item.getOrderId(), new ResponseListener<JBeanBase>() {
                @Override
                public void onNg(int code, String msg) {
                    ToastUtils.show(activity, msg);
                }

                @Override
                public void onOk(JBeanBase result) {
                    ToastUtils.show(activity, result.getMsg());
                    if (result.getCode() == 1) {
                        // The item is removed from the adapter's data before the redraw, so the
                        // row disappears without reloading the list.
                        removeItem(item);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
