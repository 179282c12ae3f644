/*
 * Shows a list of trade orders as rows, each with a status label, game details, a price and up to
 * two action buttons, and sends the user's choices on a row to the server. onCreate builds every
 * row from the same layout into a MyOrderHolder. onBind lets bindStatus fill the label and return
 * the order's numeric status, picks and styles the buttons by that status, and fills the rest
 * through bindOrderItem. Clicks are throttled and handled using the status captured at bind time:
 * they open the order detail, request a pay URL, show a login tip, or call cancelOrder.
 * cancelOrder refreshes the host fragment once the server accepts the change.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    /**
     * Style code for bindActionButton that greys the text but keeps the current background; it is
     * used for the countdown label.
     */
    public static final int STYLE_DISABLED = 6;
    /**
     * Host fragment: the detail and pay screens start from it, and cancelOrder calls its onRefresh
     * after a successful change.
     */
    public TabMyTradeChildFragment fragment;

    public OrderAdapter(Activity context, TabMyTradeChildFragment fragment) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * viewType is ignored, so every row gets the same layout and holder type.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyOrderHolder(inflate(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    /**
     * Inner (non-static) class, so it reads the adapter's activity, fragment and items, and calls
     * the adapter's bind helpers directly.
     */
    public class MyOrderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvCheckFailTips)
        TextView tvCheckFailTips;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.llGameDetail)
        RelativeLayout llGameDetail;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        TextView tvPtbTips;
        @BindView(R.id.rlGame)
        RelativeLayout rlGame;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view, so they are all set before onBind can
            // use them.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanXiaoHaoOrder order = getItem(position);
            // A null item returns early, and the row keeps whatever the previous bind left in it.
            if (order == null) return;

            int status = bindStatus(order, tvResult);
            // Integer division by 60 feeds the close_in_minutes text: a countdown of 150 gives 2,
            // and any value under 60 gives 0.
            long countdown = order.getCountdown() / 60;
            String cancelString = String.format(activity.getString(R.string.close_in_minutes), countdown);

            // Statuses 0, 1 and 2 set these views; for any other value, tvTime, tvEdit,
            // tvAction and tvChange are hidden.
            switch (status) {
                case 0:
                    // Status 0: tvTime shows the countdown in grey text, the action button offers
                    // payment in yellow, and the change button offers cancel in grey.
                    bindActionButton(tvTime, cancelString, STYLE_DISABLED);
                    tvEdit.setVisibility(View.GONE);
                    bindActionButton(tvAction, activity.getString(R.string.payment), 2);
                    bindActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                // Status 1 offers the login help and delete; status 2 offers delete only.
                case 1:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    bindActionButton(tvAction, activity.getString(R.string.how_to_login), 2);
                    bindActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    bindActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                default:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvChange.setVisibility(View.GONE);
                    break;
            }

            // Runs for every status, including those whose buttons are all hidden.
            bindOrderItem(order, ivImg, tvTitle, tvSubTitle, tvServerArea, tvContent, tvPrice, tvPtb, tvPtbTips, platformContainer);

            // Each bind subscribes a new click stream. throttleFirst passes the first click and
            // drops any others within 500 ms, so a double tap opens the detail screen once.
            RxView.clicks(rlGame)
                    .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            XiaoHaoOrderDetailActivity.startByOrder(fragment, order);
                        }
                    });
            // orderId and status are locals captured by the listeners below, so each click acts on
            // the order the row held when it was bound.
            String orderId = order.getOrderId();
            RxView.clicks(tvAction)
                    .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Only statuses 0 and 1 react here; for any other status the button is
                            // hidden by the switch above.
                            switch (status) {
                                case 0://待支付
                                    // The pay request is skipped when the order id is empty.
                                    if (!isEmptyText(orderId))
                                        requestPayUrl(orderId);
                                    break;
                                case 1:
                                    new TradeLoginTipDialog(activity).show();
                                    break;
                            }
                        }
                    });
            RxView.clicks(tvChange)
                    .throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            switch (status) {
                                case 0://待支付
                                    // For an unpaid order, cancel first asks through this dialog.
                                    // Its callback either sends the cancel or goes back to
                                    // payment.
                                    new TradeCancelWaitToPayDialog(activity)
                                            .setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelToWaitPay() {
                                                @Override
                                                public void onCancelWaitToPay(boolean needCancel) {
                                                    if (needCancel) {
                                                        // Sends the status value "2" to cancel the unpaid
                                                        // order.
                                                        cancelOrder(orderId, String.valueOf(2));
                                                    } else {
                                                        //有机会支付
                                                        requestPayUrl(orderId);
                                                    }
                                                }
                                            })
                                            .show();
                                    break;
                                case 1:
                                case 2:
                                    // Delete asks for confirmation with no title. The listener
                                    // given here sends the status value "100" for an order in
                                    // status 1 or 2.
                                    AlertDialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            cancelOrder(orderId, String.valueOf(100));
                                        }
                                    });
                                    break;
                            }
                        }
                    });
        }

        /**
         * Asks the server for a payment page for the order, passing the fixed value "201", and
         * opens the returned URL in WebViewActivity with the fragment as host.
         */
        public final void requestPayUrl(String orderId) {
            HttpApi.getInstance().getXiaoHaoPayUrl(activity, orderId, "201", new ResponseListener<JBeanXiaoHaoPayUrl>() {
                @Override
                public void onOk(JBeanXiaoHaoPayUrl jBeanXiaoHaoPayUrl) {
                    // The page opens only when the response, its data and a non-empty pay URL are
                    // all present; if any of them is missing, nothing happens and no message is
                    // shown.
                    if (jBeanXiaoHaoPayUrl != null) {
                        JBeanXiaoHaoPayUrl.DataBean data = jBeanXiaoHaoPayUrl.getData();
                        if (data != null) {
                            String payUrl = data.getPayUrl();
                            if (!isEmptyText(payUrl)) {
                                WebViewActivity.startByOrder(fragment, payUrl, 1);
                            }
                        }
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    // A failed request reaches the user only as a toast with the server's message.
                    ToastUtils.show(activity, msg);
                }
            });
        }
    }

    /**
     * Sends a new status for the order. onBind passes "2" to cancel an unpaid order and "100" to
     * delete one; the value is forwarded as given.
     */
    public final void cancelOrder(String orderId, String status) {
        HttpApi.getInstance().changeXiaoHaoOrderStatus(activity, orderId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase jBeanBase) {
                ToastUtils.show(activity, jBeanBase.getMsg());
                // The refresh runs only when a fragment was supplied to the constructor.
                if (fragment != null) {
                    fragment.onRefresh();
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
            }
        });
    }

    /**
     * Returns data.getStatus() whether or not statusInfo exists; statusInfo controls only the
     * label's text and color. If statusInfo is null, tvResult keeps its previous text and color.
     */
    public final int bindStatus(BeanXiaoHaoOrder data, TextView tvResult) {
        int order_status = data.getStatus();
        BeanStatus statusInfo = data.getStatusInfo();
        if (statusInfo != null) {
            statusInfo.getCodeX();
            String color = statusInfo.getColor();
            String str = statusInfo.getStr();
            // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws IllegalArgumentException and the bind stops here.
            tvResult.setTextColor(Color.parseColor(color));
            tvResult.setText(str);
        }
        return order_status;
    }

    public final void bindOrderItem(BeanXiaoHaoOrder item, ImageView ivImage, TextView tvTitle, TextView tvSubTitle, TextView tvServerArea,
                               TextView tvContent, TextView tvPrice, TextView tvPtb, TextView tvPtbTips, LinearLayout platformContainer) {
        if (item == null) return;

        BeanGame game = item.getGame();
        if (game != null) {
            String titlepic = game.getTitlepic();
            // Without a titlepic, the image view keeps its old image. Otherwise the image is
            // loaded with a corner radius of 6 and shape_place_holder as the placeholder.
            if (titlepic != null) {
                GlideUtils.loadRoundImage(activity, titlepic, ivImage, 6.0F, R.drawable.shape_place_holder);
            }
            tvTitle.setText(game.getTitle());
            // The title text is set before both title views are passed to WidgetUtil.bindMainTitle
            // together with the game.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
        }
        BeanTradeSnapShot tradeSnapshot = item.getTradeSnapshot();
        // With no snapshot, the server area, content and price keep their old values, and tvPrice
        // keeps its old visibility.
        if (tradeSnapshot != null) {
            tvServerArea.setText(String.format(activity.getString(R.string.regional_service), tradeSnapshot.getGameArea()));
            tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), item.getXhId()));
            tvPrice.setVisibility(View.VISIBLE);
            //格式化钱
            SpannableString spanPoint = new SpannableString("￥" + tradeSnapshot.getPrice());
            spanPoint.setSpan(new AbsoluteSizeSpan(DisplayUtils.dip2px(12.0F)), 0, "￥".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(spanPoint);
        }
        List<BeanPlatform> platforms = item.getPlatforms();
        // Runs even when platforms is null; handling of null or empty lists is left to WidgetUtil.
        WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);
    }

    /**
     * Makes tv visible and sets name only when name is non-empty. An empty or null name leaves the
     * visibility and text as they were, but the style below still applies.
     */
    public final void bindActionButton(TextView tv, String name, int type) {
        if (!TextUtils.isEmpty(name)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(name);
        }
        // Types 1 to 5 set both the text color and the background, and type 6 sets only grey text.
        // Any other value leaves the styling unchanged.
        switch (type) {
            case 1:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_red));
                tv.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                tv.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                tv.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_green));
                tv.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                tv.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6:
                tv.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }
}
