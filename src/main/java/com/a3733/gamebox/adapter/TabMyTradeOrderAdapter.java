/*
 * Renders each trade order row in the user's order tab and turns taps on that row into order
 * actions. A holder shows the status label and, based on the order's numeric status, up to three
 * action buttons. It also shows the game and snapshot details and the platform icons. Taps go
 * through throttled RxView click streams and lead to paying, cancelling, deleting or a login-tip
 * dialog. Paying first fetches a pay URL and then opens a web page. Status changes go through
 * requestOrderAction, which on success asks the owning fragment to refresh the list.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoPayUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoOrderDetailActivity;
import com.a3733.gamebox.util.DrawableUtil;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

@SuppressLint({"CheckResult", "SetTextI18n"})
public class TabMyTradeOrderAdapter extends HMBaseAdapter<BeanXiaoHaoOrder> {

    // Launcher for the detail and payment screens, and the target of onRefresh after a successful
    // status change; when null, the refresh is skipped.
    public TabMyTradeChildFragment childFragment;

    // Style code for applyActionButton that only sets a grey text colour and leaves the background
    // alone; used for the countdown label.
    public static final int GREY_STYLE = 6;

    public TabMyTradeOrderAdapter(Activity context, TabMyTradeChildFragment childFragment) {
        super(context);
        this.childFragment = childFragment;
    }

    // Posts orderStatus as the new status of orderId. Within this adapter, cancel sends "2" and
    // delete sends "100". On failure the server message is toasted; on success its message is
    // toasted and the list reloads.
    public final void requestOrderAction(final String orderId, final String orderStatus) {
        HttpApi.getInstance().changeXiaoHaoOrderStatus(activity, orderId, orderStatus, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ToastUtils.showToast(activity, msg);
            }

            @Override
            public void onOk(JBeanBase jBeanBase) {
                ToastUtils.showToast(activity, jBeanBase.getMsg());
                if (childFragment != null) {
                    childFragment.onRefresh();
                }
            }
        });
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // The view fields are filled in the holder constructor, so each holder is ready to bind as
        // soon as it is created.
        return new MyOrderHolder(inflateView(parent, R.layout.item_tab_my_trade_order));
    }


    public class MyOrderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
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
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.rlGame)
        View rlGame;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;
        @BindView(R.id.tvRealPrice)
        TextView tvRealPrice;

        public MyOrderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; every listed id is required, so a missing
            // view fails here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanXiaoHaoOrder bean = getItem(position);
            // With no item the row keeps whatever content it showed before.
            if (bean == null) {
                return;
            }
            // Styles tvResult and returns the raw status, which later picks both the buttons and
            // what their taps do.
            int orderStatus = bindOrderStatus(bean, tvResult);
            long countdown = bean.getCountdown();
            // Countdown is in seconds and integer division drops the remainder, e.g. 125 seconds
            // gives minute 2, which is formatted into close_in_minutes.
            long minute = countdown / 60;
            String countDown = String.format(activity.getString(R.string.close_in_minutes), minute);
            // Status 0 shows the countdown, pay and cancel; 1 hides the countdown and shows
            // how-to-login and delete; 2 shows only delete. Any other status leaves the three
            // views as they were.
            switch (orderStatus) {
                case 0:
                    /*待支付*/
                    applyActionButton(tvTime, countDown, GREY_STYLE);
                    applyActionButton(tvAction, activity.getString(R.string.payment), 2);
                    applyActionButton(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 1:
                    tvTime.setVisibility(View.GONE);
                    applyActionButton(tvAction, activity.getString(R.string.how_to_login), 7);
                    applyActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    applyActionButton(tvChange, activity.getString(R.string.delete), 5);
                    break;
                default:
                    break;
            }
            // tvCash is passed as null; the details method does not touch that parameter.
            applyOrderDetails(bean, ivImg, tvTitle, tvSubTitle, tvServerArea, tvContent, tvPrice, tvRealPrice, null, platformContainer);

            // throttleFirst lets the first tap through and drops further taps within 500 ms, so a
            // double tap opens one detail screen.
            RxView.clicks(rlGame)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            XiaoHaoOrderDetailActivity.startByOrder(childFragment, bean);
                        }
                    });
            final String orderId = bean.getOrderId();
            RxView.clicks(tvAction)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The status captured at bind time decides the action: status 0 pays,
                            // status 1 shows login help, others do nothing.
                            switch (orderStatus) {
                                case 0:
                                    // A pay request is made only when isEmptyText does not report
                                    // the order id as empty.
                                    if (!isEmptyText(orderId)) {
                                        requestPayUrl(orderId);
                                    }
                                    break;
                                case 1:
                                    new TradeLoginTipDialog(activity).show();
                                    break;
                                default:
                            }
                        }
                    });
            RxView.clicks(tvChange).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (orderStatus) {
                        // The dialog reports the user's choice: true cancels the order by sending
                        // status "2", and false continues straight to payment.
                        case 0:
                            //如果退出当前订单
                            new TradeCancelWaitToPayDialog(activity)
                                    .setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelToWaitPay() {
                                        @Override
                                        public void onCancelWaitToPay(boolean cancel) {
                                            // cancel the order, otherwise go on to pay
                                            if (cancel) {
                                                requestOrderAction(orderId, String.valueOf(2));
                                            } else {
                                                requestPayUrl(orderId);
                                            }
                                        }
                                    }).show();
                            break;
                        // Statuses 1 and 2 share the delete confirmation. On confirm, "100" is
                        // sent and the dialog click is reported to SensorsData tracking.
                        case 1:
                        case 2:
                            AlertDialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    requestOrderAction(orderId, String.valueOf(100));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * Requests a pay URL for orderId with the fixed argument "201". The web page opens only
         * when the response, its data and a non-empty payUrl are all present; otherwise nothing
         * happens. Failures are toasted.
         */
        public final void requestPayUrl(String orderId) {
            HttpApi.getInstance().getXiaoHaoPayUrl(activity, orderId, "201", new ResponseListener<JBeanXiaoHaoPayUrl>() {
                @Override
                public void onOk(JBeanXiaoHaoPayUrl response) {
                    if (response != null) {
                        JBeanXiaoHaoPayUrl.DataBean data = response.getData();
                        if (data != null) {
                            String payUrl = data.getPayUrl();
                            if (!isEmptyText(payUrl)) {
                                // Passes 1 along with the URL so the fragment can tell this page
                                // apart when it returns.
                                WebViewActivity.startByOrder(childFragment, payUrl, 1);
                            }
                        }
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    ToastUtils.showToast(activity, msg);
                }
            });
        }

    }

    // Fills the game and trade-snapshot parts of a row. With a null game, the image and titles are
    // left unchanged; with a null snapshot, area, id and prices are left unchanged. The platform
    // icons are always refreshed.
    public final void applyOrderDetails(BeanXiaoHaoOrder bean, ImageView ivImg, TextView tvTitle, TextView tvSubTitle, TextView tvServerArea, TextView tvContent, TextView tvPrice,
                                   TextView tvRealPrice, TextView tvCash, LinearLayout platformContainer) {
        if (bean == null) {
            return;
        }
        BeanGame game = bean.getGame();
        if (game != null) {
            String titlepic = game.getTitlepic();
            if (titlepic != null) {
                // Loads a rounded image with a 6 radius and a placeholder, and only when a title
                // picture URL exists.
                GlideUtils.loadRoundImage(activity, titlepic, ivImg, 6.0f, R.drawable.shape_place_holder);
            }
            tvTitle.setText(game.getTitle());
            // Runs after setText, so the helper's own title layout applies on top of the plain
            // title.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
        }
        BeanTradeSnapShot snapShot = bean.getTradeSnapshot();
        if (snapShot != null) {
            tvServerArea.setText(String.format(activity.getString(R.string.regional_service), snapShot.getGameArea()));
            tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), bean.getXhId()));
            tvPrice.setVisibility(View.VISIBLE);

            // Only the currency sign (span 0 to 1) is set to 13 dp, e.g. price "30" gives "￥30"
            // with a small "￥" and "30" at the view's own size.
            SpannableString span = new SpannableString("￥" + snapShot.getPrice());
            span.setSpan(new AbsoluteSizeSpan(13, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvPrice.setText(span);
            // The paid-sum line shows only for a non-empty paySum; otherwise it is hidden, so
            // recycled rows do not keep an old value.
            if (!TextUtils.isEmpty(snapShot.getPaySum())) {
                tvRealPrice.setVisibility(View.VISIBLE);
                tvRealPrice.setText("实充￥" + snapShot.getPaySum());
            } else {
                tvRealPrice.setVisibility(View.GONE);
            }
        }
        List<BeanPlatform> platformData = bean.getPlatforms();
        // Called even when the platform list is null, so the helper decides what an empty
        // container shows.
        WidgetUtil.showPlatformIcons(activity, platformContainer, platformData);
    }

    // Applies the server-provided status colour and text to tvResult, bold only for status 0.
    // Without statusInfo the label is left unchanged, but the status is still returned for the
    // caller.
    public final int bindOrderStatus(BeanXiaoHaoOrder bean, TextView tvResult) {
        final int orderStatus = bean.getStatus();
        BeanStatus statusInfo = bean.getStatusInfo();
        String statusStr, statusColor;
        if (statusInfo != null) {
            statusInfo.getCodeX();
            statusColor = statusInfo.getColor();
            statusStr = statusInfo.getStr();
            // Color.parseColor needs a colour string such as "#RRGGBB" or "#AARRGGBB".
            tvResult.setTextColor(Color.parseColor(statusColor));
            tvResult.setText(statusStr);
            tvResult.setTypeface(Typeface.defaultFromStyle(orderStatus == 0 ? Typeface.BOLD : Typeface.NORMAL));
        }
        return orderStatus;
    }

    // Shows and sets the text only when it is non-empty; null or empty text leaves visibility and
    // text as they were, but the style is still applied.
    public final void applyActionButton(TextView buttonView, String text, int buttonStyle) {
        if (!TextUtils.isEmpty(text)) {
            buttonView.setVisibility(View.VISIBLE);
            buttonView.setText(text);
        }
        // Styles 1–5 and 7 set a text colour plus a solid rounded background with a 16 dp radius.
        // Style 6 changes only the text colour, and any other value changes nothing.
        switch (buttonStyle) {
            case 1:
                buttonView.setTextColor(activity.getResources().getColor(R.color.white));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.trade_red), DisplayUtils.dp2px(16.0f)));
                break;
            case 2:
                buttonView.setTextColor(activity.getResources().getColor(R.color.white));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.color_ff6649), DisplayUtils.dp2px(16.0f)));
                break;
            case 3:
                buttonView.setTextColor(activity.getResources().getColor(R.color.white));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.trade_blue), DisplayUtils.dp2px(16.0f)));
                break;
            case 4:
                buttonView.setTextColor(activity.getResources().getColor(R.color.white));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.trade_green), DisplayUtils.dp2px(16.0f)));
                break;
            case 5:
                buttonView.setTextColor(activity.getResources().getColor(R.color.color_93999f));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.color_F7F8FA), DisplayUtils.dp2px(16.0f)));
                break;
            case 6:
                buttonView.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
            case 7:
                buttonView.setTextColor(activity.getResources().getColor(R.color.color_2bbe88));
                buttonView.setBackground(DrawableUtil.createSolidRounded(activity.getResources().getColor(R.color.color_ECFBF4), DisplayUtils.dp2px(16.0f)));
                break;
            default:
                break;
        }
    }

}
