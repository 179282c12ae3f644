/*
 * Shows the user's trade orders as list rows and turns each row's buttons into payment, cancel,
 * delete and login-help actions. onBind gets the status from bindOrderStatus, then uses
 * bindActionStyle to show and style the buttons for that status. Button clicks either call
 * requestPayment, which fetches a pay URL and opens it in WebViewActivity, or call updateOrder,
 * which sends a new status and refreshes the list. The fragment passed in is the shared launch
 * point for the detail and payment pages and the target of the list refresh.
 */
package com.a3733.gamebox.adapter.pickup;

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
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeChildFragment;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 小号交易-订单Adapter
 */
public class PickUpOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    /**
     * Used to start the detail and payment pages, and refreshed after a status change succeeds.
     */
    public PickUpTradeChildFragment fragment;

    public PickUpOrderAdapter(Activity activity, PickUpTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is given.
        return new MyOrderHolder(inflateView(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    public class MyOrderHolder extends HMBaseViewHolder {

        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.layout)
        View layout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields, which onBind relies on.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // With no item at this position the row is left exactly as it was last bound.
            BeanXiaoHaoOrder order = getItem(position);
            if (order == null)
                return;

            // The value is captured as final so the click handlers below act on the status seen at
            // bind time.
            final int status = bindOrderStatus(order, tvResult);
            long countdown = order.getCountdown();
            // Integer division truncates, so a countdown of 599 gives 9 minutes in the close
            // message.
            long minutes = countdown / 60;
            String closeString = String.format(activity.getString(R.string.close_in_minutes), minutes);

            // Rows are recycled, so each case hides the views it does not use. Case 0 makes tvTime
            // visible, and case 1 must hide it again. Any status other than 0, 1 or 2 leaves all
            // four views as they were.
            switch (status) {
                case 0:     // 待付款
                    // Style 6 changes only the text color, so tvTime keeps whatever background it
                    // already has.
                    bindActionStyle(tvTime, closeString, 6);
                    tvEdit.setVisibility(View.GONE);

                    // 1:红字,2:填充黄色,3:描边蓝色,4:描边绿色, 5:描边灰色,6:单纯灰字
                    bindActionStyle(tvAction, activity.getString(R.string.payment), 2);
                    bindActionStyle(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 1:
                    // Case 0 may have made this view visible on an earlier use of the row, so it
                    // is hidden here.
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);

                    // 1:红字,2:填充黄色,3:描边蓝色,4:描边绿色, 5:描边灰色,6:单纯灰字
                    bindActionStyle(tvAction, activity.getString(R.string.how_to_login), 2);
                    bindActionStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    // Only the delete button remains for this status.
                    tvAction.setVisibility(View.GONE);

                    // 1:红字,2:填充黄色,3:描边蓝色,4:描边绿色, 5:描边灰色,6:单纯灰字
                    bindActionStyle(tvChange, activity.getString(R.string.delete), 5);
                    break;
            }

            // 价格
            String rmb = order.getRmb();
            // The sign is prepended, so "12.5" becomes "￥12.5". The span covers index 0 to 1, so
            // only the sign is drawn at 12sp and the amount keeps the TextView's own size.
            SpannableString price = new SpannableString("￥" + rmb);
            price.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(price);
            tvPrice.setVisibility(View.VISIBLE);

            // 游戏信息
            BeanGame gameInfo = order.getGame();
            // The placeholder is shown when there is no game or no cover URL. Title texts are
            // reset so a recycled row never shows the previous order's game.
            if (gameInfo != null) {
                String titlepic = gameInfo.getTitlepic();
                if (titlepic != null) {
                    GlideUtils.loadRounded(activity, titlepic, ivImg, 6.0F, R.drawable.shape_place_holder);
                } else {
                    ivImg.setImageResource(R.drawable.shape_place_holder);
                }
                tvTitle.setText(gameInfo.getTitle());
                WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, gameInfo);
            } else {
                ivImg.setImageResource(R.drawable.shape_place_holder);
                tvTitle.setText("");
                tvSubTitle.setText("");
            }

            // 服务器
            if (!TextUtils.isEmpty(order.getGameArea())) {
                tvServerArea.setText(String.format(activity.getString(R.string.regional_service), order.getGameArea()));
            } else {
                tvServerArea.setText("");
            }

            tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), order.getXhId()));
            // 平台角标
            List<BeanPlatform> platforms = order.getPlatforms();
            WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);


            // 条目跳转详情
            RxView.clicks(layout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object event) throws Exception {
                            XiaoHaoOrderDetailActivity.startByOrder(fragment, order);
                        }
                    });

            // Captured for the click handlers below so they act on this row's order.
            final String orderId = order.getOrderId();

            // 去付款或登录提示
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object event) throws Exception {
                            // Status 2 has no action here, and its tvAction is hidden anyway.
                            switch (status) {
                                case 0://待付款
                                    // The pay request is skipped when the order id is empty.
                                    if (!isTextEmpty(orderId)) {
                                        requestPayment(orderId);
                                    }
                                    break;
                                case 1:
                                    new TradeLoginTipDialog(activity).show();
                                    break;
                                case 2:
                                    break;
                            }
                        }
                    });

            // 取消或删除
            RxView.clicks(tvChange)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object event) throws Exception {
                            switch (status) {
                                case 0://待付款
                                    // The dialog reports a boolean choice. true sends status "2"
                                    // through updateOrder, and false goes to payment instead.
                                    new TradeCancelWaitToPayDialog(activity)
                                            .setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelToWaitPay() {
                                                @Override
                                                public void onCancelWaitToPay(boolean status) {
                                                    if (status) {
                                                        updateOrder(orderId, String.valueOf(2));
                                                    } else {
                                                        requestPayment(orderId);
                                                    }
                                                }
                                            }).show();
                                    break;
                                case 1:
                                case 2:
                                    // Cases 1 and 2 both ask for confirmation first with a warning
                                    // that deletion cannot be undone. Only a confirm click sends
                                    // status "100".
                                    AlertDialogUtils.showTitledMessageWithListener(activity,null, activity.getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            updateOrder(orderId, String.valueOf(100));
                                        }
                                    });
                                    break;
                            }
                        }
                    });
        }

        /**************************************************************************
         * 逻辑处理
         **************************************************************************/

        /*
         * 请求支付地址
         */
        public final void requestPayment(String orderId) {
            //支付接口
            HttpApi.getInstance().getXiaoHaoPayUrl(activity, orderId, "202",
                    new ResponseListener<JBeanXiaoHaoPayUrl>() {
                        @Override
                        public void onOk(JBeanXiaoHaoPayUrl response) {
                            // A missing response or data object ends the request silently with no
                            // message.
                            if (response != null) {
                                JBeanXiaoHaoPayUrl.DataBean data = response.getData();
                                if (data != null) {

                                    String payUrl = data.getPayUrl();

                                    // The payment page opens only for a non-empty URL, started
                                    // from the fragment with 1 as its extra argument.
                                    if (!isTextEmpty(payUrl))
                                        WebViewActivity.startByOrder(fragment, payUrl, 1);

                                }
                            }
                        }

                        @Override
                        public void onNg(int code, String msg) {
                            // Failures show the message from the server as a toast, and nothing
                            // opens.
                            ToastUtils.show(activity, msg);
                        }
                    });
        }
    }

    /**
     * Sends the new status for one order. On success it shows the server's message and calls
     * fragment.onRefresh so the list reloads with the new state. On failure only a toast appears
     * and the list is unchanged.
     */
    public final void updateOrder(String orderId, String status) {
        HttpApi.getInstance().changeOrderStatus(activity, orderId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
            }

            @Override
            public void onOk(JBeanBase response) {
                ToastUtils.show(activity, response.getMsg());

                if (fragment != null) {
                    //更新订单列表
                    fragment.onRefresh();
                }
            }
        });
    }

    /*
     * 处理订单状态
     */
    public final int bindOrderStatus(BeanXiaoHaoOrder item, TextView tvStatus) {
        // The raw status is returned even when no status info exists. In that case tvStatus keeps
        // its previous text and color, which on a recycled row may belong to another order.
        int status = item.getStatus();

        // 用订单的状态信息设置文字和颜色
        BeanStatus statusInfo = item.getStatusInfo();
        if (statusInfo != null) {
            String color = statusInfo.getColor();
            String str = statusInfo.getStr();

            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException on a format it does not know.
            tvStatus.setTextColor(Color.parseColor(color));
            tvStatus.setText(str);
        }

        return status;
    }

    /*
     * 处理按钮样式
     */
    public final void bindActionStyle(TextView tvActionStyle, String content, int style) {

        // Empty or null content leaves the view's visibility and text untouched, but the style
        // below is still applied.
        if (!TextUtils.isEmpty(content)) {
            tvActionStyle.setVisibility(View.VISIBLE);
            tvActionStyle.setText(content);
        }

        // A style number outside 1 to 6 changes nothing. Cases 1 to 5 set both the text color and
        // the background.
        switch (style) {
            case 1://红字
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_red));
                tvActionStyle.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2://填充黄色
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                tvActionStyle.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3://描边蓝色
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                tvActionStyle.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4://描边绿色
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_green));
                tvActionStyle.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5://描边灰色
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                tvActionStyle.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            // Only the text color changes, so the view keeps its current background.
            case 6://单纯灰字
                tvActionStyle.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }
}
