/*
 * Shows one order from the user's order list: game icon and name, prices, order number, times,
 * status and refund state, plus pay, cancel and more actions. The order arrives through the static
 * currentOrder field, which start sets before launching, not through the intent. onCreate renders
 * it via initView, which calls updateStatusViews, which calls updateRefundViews for refund states.
 * Cancelling asks for confirmation, calls the close-order API and, on success, marks the same
 * order object closed and renders it again. Every click stream is throttled so repeated taps in a
 * short window are dropped.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.KefuUtils;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 我的订单详情
 */
public class MyOrderDetailActivity extends HMBaseActivity {

    public static final String ORDER_BEAN_KEY = "order_bean";
    /**
     * Refund states are compared with getRefundStatus, and the order states below with getStatus;
     * they share values, so 1 means refunding in one field and waiting for payment in the other.
     */
    public static final int ORDER_REFUND_NO = 0; // 无退款
    public static final int ORDER_REFUNDING = 1; // 退款中
    public static final int ORDER_REFUND_SUCC = 2; // 退款成功
    public static final int ORDER_WAIT_PAY = 1; // 待支付
    public static final int ORDER_PAY = 2; // 已支付
    public static final int ORDER_DELETE = 3; // 已删除

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPayPrice)
    TextView tvPayPrice;
    @BindView(R.id.tvPayPriceTip)
    TextView tvPayPriceTip;
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    @BindView(R.id.tvOrderNoTip)
    TextView tvOrderNoTip;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tvRefundPrice)
    TextView tvRefundPrice;
    @BindView(R.id.tvRefundPriceTip)
    TextView tvRefundPriceTip;
    @BindView(R.id.tvRefundTime)
    TextView tvRefundTime;
    @BindView(R.id.tvRefundTimeTip)
    TextView tvRefundTimeTip;
    @BindView(R.id.tvUpdateTime)
    TextView tvUpdateTime;
    @BindView(R.id.tvTimeTip)
    TextView tvTimeTip;
    @BindView(R.id.tvOrderTimeCreate)
    TextView tvOrderTimeCreate;
    @BindView(R.id.tvOrderTimeCreateTip)
    TextView tvOrderTimeCreateTip;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.llBtn)
    LinearLayout llBtn;
    @BindView(R.id.tvPayTypeTip)
    TextView tvPayTypeTip;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    /**
     * Holds the order to show. It is static, so start must set it before the activity is created,
     * and a later start call replaces it for any screen already open, since the handlers read this
     * field.
     */
    public static JBeanMyOrder.BeanMyOrderList currentOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_detail;
    }

    @Override
    public void initData2() {

    }

    /**
     * A null order only shows the missing-parameter toast, and nothing is launched.
     */
    public static void start(Context context, JBeanMyOrder.BeanMyOrderList orderBean) {
        if (orderBean != null) {
            Intent intent = new Intent(context, MyOrderDetailActivity.class);
            MyOrderDetailActivity.currentOrder = orderBean;
            ActivityUtils.startActivity(context, intent);
        } else {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
        }
    }

    public final void initView() {
        // With no order, the views keep their layout defaults and nothing else is drawn.
        if (currentOrder == null) return;

        tvName.setText(currentOrder.getTitle());
        tvTitle.setText(currentOrder.getSubtitle());
        GlideUtils.loadRoundedWithQuality(selfActivity, currentOrder.getTitlepic(), ivAvatar, 8f, R.drawable.shape_place_holder, 95);
        tvOriginalPrice.setText(currentOrder.getOriginalPrice());
        // The format string is filled with the original price first and the discount price second.
        tvTips.setText(String.format(getString(R.string.total_price_discount),
                currentOrder.getOriginalPrice(), currentOrder.getDiscountPrice()));
        tvOrderNo.setText(currentOrder.getOrderId());
        tvOrderTimeCreate.setText(TimeUtils.formatTimestamp(currentOrder.getCreateTime(), TimeUtils.dateTimePattern));
        updateStatusViews();
    }

    /**
     * Assumes currentOrder is non-null, as initView checks. The closed flag wins over status, so a
     * closed order shows the closure layout whatever its status. Otherwise status 1 shows the
     * waiting-payment layout with the buttons, and status 2 shows the paid layout with time, pay
     * way and the more link. Any other value falls back to the closure layout. The refund check
     * runs last and overwrites the status text, so an order with status 2 and refund status 1
     * reads as refund in progress.
     */
    public final void updateStatusViews() {
        if (currentOrder.getClosed() == 1) {
            tvStatus.setText(R.string.transaction_closure);
            tvPayPriceTip.setText(R.string.actual_payment);
            tvPayPrice.setText(currentOrder.getAmount());

            llBtn.setVisibility(View.GONE);

            tvTimeTip.setVisibility(View.VISIBLE);
            tvTimeTip.setText(R.string.cancellation_time);

            tvUpdateTime.setVisibility(View.VISIBLE);
            tvUpdateTime.setText(TimeUtils.formatTimestamp(currentOrder.getUpdateTime(), TimeUtils.dateTimePattern));
        } else {
            switch (currentOrder.getStatus()) {
                case ORDER_WAIT_PAY:
                    tvStatus.setText(R.string.order_to_be_paid);
                    tvPayPriceTip.setText(R.string.payment_required);
                    tvPayPrice.setText(currentOrder.getAmount());

                    llBtn.setVisibility(View.VISIBLE);
                    break;

                case ORDER_PAY:
                    tvStatus.setText(R.string.order_completed);
                    tvPayPriceTip.setText(R.string.actual_payment);
                    tvPayPrice.setText(currentOrder.getAmount());

                    llBtn.setVisibility(View.GONE);

                    tvTimeTip.setVisibility(View.VISIBLE);
                    tvTimeTip.setText(R.string.order_time);

                    tvUpdateTime.setVisibility(View.VISIBLE);
                    // A pay time of 0 leaves tvUpdateTime with whatever text it had, instead of
                    // formatting a zero timestamp.
                    if (currentOrder.getPayTime() != 0) {
                        tvUpdateTime.setText(TimeUtils.formatTimestamp(currentOrder.getPayTime(),
                                TimeUtils.dateTimePattern));
                    }

                    tvPayTypeTip.setVisibility(View.VISIBLE);
                    tvPayType.setVisibility(View.VISIBLE);
                    tvPayType.setText(currentOrder.getPayway());

                    tvMore.setVisibility(View.VISIBLE);
                    break;

                default:
                    tvStatus.setText(R.string.transaction_closure);
                    tvPayPriceTip.setText(R.string.actual_payment);
                    tvPayPrice.setText(currentOrder.getAmount());

                    llBtn.setVisibility(View.GONE);

                    tvTimeTip.setVisibility(View.VISIBLE);
                    tvTimeTip.setText(R.string.cancellation_time);

                    tvUpdateTime.setVisibility(View.VISIBLE);
                    tvUpdateTime.setText(TimeUtils.formatTimestamp(currentOrder.getUpdateTime(), TimeUtils.dateTimePattern));
                    break;
            }
        }

        // 0-无退款；1-退款中；2-已退款
        if (currentOrder.getRefundStatus() == ORDER_REFUNDING) {
            tvStatus.setText(R.string.refund_in_progress);
            tvRefundPriceTip.setText(R.string.refund_amount_requested);
            // While a refund is in progress, the requested refund shows the order amount; once
            // refunded, it shows the refund amount instead.
            tvRefundPrice.setText(currentOrder.getAmount());

            updateRefundViews();
        } else if (currentOrder.getRefundStatus() == ORDER_REFUND_SUCC) {
            tvStatus.setText(R.string.refund_successful);
            tvRefundPriceTip.setText(R.string.refund_amount);
            tvRefundPrice.setText(currentOrder.getRefundAmount());

            updateRefundViews();
        }
    }

    /**
     * Switches the screen to refund mode. It reveals the refund rows, greys the paid price,
     * relabels the order number as the refund number, shows the update time as the refund time,
     * and hides the create and update time rows. It runs after the status branch, so its hiding of
     * the time rows wins over that branch.
     */
    public final void updateRefundViews() {
        tvRefundPriceTip.setVisibility(View.VISIBLE);
        tvRefundPrice.setVisibility(View.VISIBLE);

        tvPayPriceTip.setTextColor(0xFFAAAAAA);
        tvPayPrice.setTextColor(0xffAAAAAA);

        tvOrderNoTip.setText(R.string.refund_num);

        tvRefundTimeTip.setVisibility(View.VISIBLE);
        tvRefundTime.setVisibility(View.VISIBLE);
        tvRefundTime.setText(TimeUtils.formatTimestamp(currentOrder.getUpdateTime(), TimeUtils.dateTimePattern));

        tvOrderTimeCreateTip.setVisibility(View.GONE);
        tvOrderTimeCreate.setVisibility(View.GONE);

        tvTimeTip.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both calls use the @BindView fields, so they come after super.onCreate.
        ActivityUtils.setStatusBarLightMode(selfActivity, true);
        initView();
        initListener();
    }

    public final void initListener() {
        // throttleFirst passes the first click and drops any others for the next 1000 ms, so a
        // double tap acts once; the avatar and name use 500 ms.
        RxView.clicks(ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(obj -> finish());
        RxView.clicks(tvMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe((obj) -> showMorePopup(currentOrder, tvMore));

        RxView.clicks(tvPay).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    // The pay and cancel handlers check currentOrder and skip an empty pay URL or
                    // order id, so such a tap does nothing instead of opening a blank page or
                    // cancelling without an id.
                    if (currentOrder == null) return;
                    String payUrl = currentOrder.getPayUrl();
                    if (!isEmptyText(payUrl))
                        WebViewActivity.startByOrder(selfActivity, payUrl, 1);
                });

        RxView.clicks(tvCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    if (currentOrder == null) return;
                    String orderId = currentOrder.getOrderId();
                    if (!isEmptyText(orderId))
                        showCancelDialog(currentOrder);
                });

        // Tapping the icon or the name opens the game's detail page from the order's game and
        // class ids.
        RxView.clicks(ivAvatar).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    if (currentOrder != null) GameDetailActivity.start(selfActivity,
                            currentOrder.getGameId(), currentOrder.getClassId());
                });

        RxView.clicks(tvName).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(obj -> {
                    if (currentOrder != null) GameDetailActivity.start(selfActivity,
                            currentOrder.getGameId(), currentOrder.getClassId());
                });
    }

    public final void showMorePopup(JBeanMyOrder.BeanMyOrderList order, TextView tvMore) {
        // The popup is built only on the first call and reused afterwards; its content listeners
        // are wired once, in onContentViewReady.
        if (popupWindow == null) {
            popupWindow = new CommonPopupWindowUtils.Builder(selfActivity)
                    .setLayoutId(R.layout.popup_order_more)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setBackgroundDimAmount(1.0f)
                    .setViewInterface(new CommonPopupWindowUtils.ViewInterface() {
                        @Override
                        public void onContentViewReady(View view, int height) {
                            TextView tvOrderDel = view.findViewById(R.id.tvOrderDel);
                            TextView tvOrderRefund = view.findViewById(R.id.tvOrderRefund);

                            // Both entries dismiss the popup, and the refund entry then opens the
                            // customer service contact.
                            tvOrderDel.setOnClickListener((view1) -> popupWindow.dismiss());
                            tvOrderRefund.setOnClickListener((view1) -> {
                                popupWindow.dismiss();
                                KefuUtils.contactKefu(selfActivity);
                            });
                        }
                    })
                    .setFocusable(true)
                    .build();
        }

        // These lines run on every show, whether the popup is new or reused: they set the refund
        // entry's text and visibility and hide the delete entry each time.
        TextView tvOrderRefund = popupWindow.getContentView().findViewById(R.id.tvOrderRefund);
        tvOrderRefund.setText(R.string.contact_customer_service_for_refund);
        tvOrderRefund.setVisibility(View.VISIBLE);
        popupWindow.getContentView().findViewById(R.id.tvOrderDel).setVisibility(View.GONE);

        popupWindow.showAsDropDown(tvMore);
    }

    public final void showCancelDialog(JBeanMyOrder.BeanMyOrderList order) {
        // Only the positive button goes on to cancelOrder; the no button adds nothing beyond the
        // dialog's own handling.
        CommonDialog dialog = new CommonDialog(selfActivity, true);
        dialog.setMsg(getString(R.string.confirm_to_cancel_the_order));
        dialog.setPositiveBtn(getString(R.string.yse), v -> {
            cancelOrder(order);
        });
        dialog.setCancelBtn(getString(R.string.no), v -> {
        });
        dialog.show();
    }

    public final void cancelOrder(JBeanMyOrder.BeanMyOrderList order) {
        HttpApi.getInstance().closeOrder(selfActivity, order.getOrderId(),
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int code, String msg) {
                        // On failure only the returned message is shown, and the order is left
                        // unchanged.
                        ToastUtils.show(selfActivity, msg);
                    }

                    @Override
                    public void onOk(JBeanBase data) {
                        ToastUtils.show(selfActivity, data.getMsg());

                        // Only a response code of 1 counts as closed. The same order object, which
                        // is currentOrder when reached from the cancel button, is marked closed
                        // with the current time, and initView redraws it. updateStatusViews then
                        // takes the closed branch and hides the buttons.
                        if (data.getCode() == 1) {
                            order.setClosed(1);
                            order.setUpdateTime(System.currentTimeMillis());
                            initView();
                        }
                    }
                });
    }

    /**
     * Created lazily by showMorePopup and kept for the activity's lifetime so the popup is reused.
     */
    public CommonPopupWindowUtils popupWindow;
}
