/*
 * Shows one XiaoHao order passed in through the intent. It fills rows for ids, times, pay mode and
 * secondary password, and hides each row whose value is empty or zero. initView reads the order
 * field set by initData2. Based on the order's numeric status, it labels the action and change
 * buttons and attaches throttled click handlers to them. Those handlers call requestPayUrl, which
 * opens a web payment page for result, or requestCancelOrder, which changes the order status on
 * the server and finishes with RESULT_OK. onActivityResult passes a successful payment result back
 * to this page's caller in the same way.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.TimeUtils;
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
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.TradeCancelWaitToPayDialog;
import com.a3733.gamebox.widget.dialog.TradeLoginTipDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class XiaoHaoOrderDetailActivity extends HMBaseActivity {
    /**
     * 账号订单
     */
    public static final String EXTRA_ORDER_BEAN = "order_bean";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvCurrentState)
    TextView tvCurrentState;
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.tvServerArea)
    TextView tvServerArea;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ll_orderItem)
    LinearLayout llOrderItem;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.ll_tradeIdItem)
    LinearLayout llTradeIdItem;
    @BindView(R.id.tvTradeId)
    TextView tvTradeId;
    @BindView(R.id.ll_tradeNoItem)
    LinearLayout llTradeNoItem;
    @BindView(R.id.tvTradeNo)
    TextView tvTradeNo;
    @BindView(R.id.ll_creataAtItem)
    LinearLayout llCreataAtItem;
    @BindView(R.id.tvCreatedAt)
    TextView tvCreatedAt;
    @BindView(R.id.ll_payTimeItem)
    LinearLayout llPayTimeItem;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.ll_payModeItem)
    LinearLayout llPayModeItem;
    @BindView(R.id.tvPayType)
    TextView tvPayType;
    @BindView(R.id.ll_TwoLevelPwd)
    LinearLayout llTwoLevelPwd;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvAction)
    TextView tvAction;
    @BindView(R.id.tvChange)
    TextView tvChange;
    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;

    /**
     * Set from the intent extra in initData2 and read by initView and the rlOrder click; when it
     * is null, initView binds nothing and no click handlers are attached.
     */
    public BeanXiaoHaoOrder order;

    public static void start(Context context, BeanXiaoHaoOrder order) {
        // A null order only shows a toast, and no activity is launched; otherwise the order
        // travels as a Serializable extra under EXTRA_ORDER_BEAN. Unlike startByOrder, no request
        // code is used here.
        if (order == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, XiaoHaoOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_BEAN, order);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * 小号订单详情
     */
    public static void startByOrder(Fragment fragment, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtils.show(fragment.getContext(), fragment.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(fragment.getContext(), XiaoHaoOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_BEAN, order);
        // Request code 1 lets the fragment receive the RESULT_OK this page sets after a status
        // change or a finished payment.
        fragment.startActivityForResult(intent, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_order_detail;
    }

    @Override
    public void initData2() {
        // A missing extra yields null here, which leaves the whole page unbound.
        order = (BeanXiaoHaoOrder) getIntent().getSerializableExtra(EXTRA_ORDER_BEAN);
    }

    public final void initView() {
        if (order != null) {
            BeanStatus statusInfo = order.getStatusInfo();
            if (statusInfo != null) {
                String colorStr = statusInfo.getColor();
                String str = statusInfo.getStr();
                // colorStr must be a form Color.parseColor accepts; otherwise it throws
                // IllegalArgumentException and setup stops before the text is set.
                tvCurrentState.setTextColor(Color.parseColor(colorStr));
                tvCurrentState.setText(str);
            }
            BeanGame game = order.getGame();
            if (game != null) {
                String titlepic = game.getTitlepic();
                if (titlepic != null) {
                    // The cover image is loaded only when titlepic is non-null, with rounded
                    // corners of 6.0F and a placeholder drawable.
                    GlideUtils.loadRounded(selfActivity, titlepic, ivImgPic, 6.0F, R.drawable.shape_place_holder);
                }
                WidgetUtil.bindMainTitle(tvGameTitle, tvSubTitle, game);
            }

            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();

            if (tradeSnapshot != null) {
                String gameArea = tradeSnapshot.getGameArea();
                String title = tradeSnapshot.getTitle();
                String price = tradeSnapshot.getPrice();
                tvServerArea.setText(String.format(getString(R.string.regional_service_2), gameArea));
                tvContent.setText(title);
                SpannableString ss = new SpannableString("￥" + price);
                // Only the first character, the currency sign, is shrunk to 12sp; the digits keep
                // the view's own size. For example, price "25" becomes "￥25" with the span over
                // index 0 to 1.
                ss.setSpan(new AbsoluteSizeSpan(DisplayUtils.spToPx(12.0F)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvPrice.setText(ss);
            }
            String orderId = order.getOrderId();
            // Without a snapshot, tradeId falls back to 0 and secret to null, so both their rows
            // are hidden below.
            int tradeId = tradeSnapshot != null ? tradeSnapshot.getTradeId() : 0;
            String tradeNo = order.getTradeNo();
            long createTime = order.getCreateTime();
            long payTime = order.getPayTime();
            String payModeStr = order.getPayModeStr();
            String secret = tradeSnapshot != null ? tradeSnapshot.getSecret() : null;
            // Each row is hidden when its value is empty (or 0 for numbers). Otherwise only the
            // text is set and visibility stays as the layout defines it.
            if (isEmptyText(orderId)) {
                llOrderItem.setVisibility(View.GONE);
            } else {
                tvOrderId.setText(orderId);
            }
            if (tradeId == 0) {
                llTradeIdItem.setVisibility(View.GONE);
            } else {
                tvTradeId.setText(String.valueOf(tradeId));
            }
            if (isEmptyText(tradeNo)) {
                llTradeNoItem.setVisibility(View.GONE);
            } else {
                tvTradeNo.setText(tradeNo);
            }
            // createTime is not checked for 0 the way payTime is; its row hides only if the
            // formatted string counts as empty text.
            String timestamp2String = TimeUtils.formatTimestamp(createTime, TimeUtils.dateTimePattern);
            if (isEmptyText(timestamp2String)) {
                llCreataAtItem.setVisibility(View.GONE);
            } else {
                tvCreatedAt.setText(timestamp2String);
            }
            // A zero payTime hides the row. A non-zero time whose formatted string is empty keeps
            // the row visible with the layout's placeholder text.
            if (payTime == 0) {
                llPayTimeItem.setVisibility(View.GONE);
            } else {
                String timestamp4String = TimeUtils.formatTimestamp(payTime, TimeUtils.dateTimePattern);
                if (!isEmptyText(timestamp4String)) {
                    tvPayTime.setText(timestamp4String);
                }
            }
            if (isEmptyText(payModeStr)) {
                llPayModeItem.setVisibility(View.GONE);
            } else {
                // The pay mode is followed directly by the payment label, so payModeStr "X" shows
                // as "X" plus that label with no separator.
                tvPayType.setText(String.format("%s%s", payModeStr, getString(R.string.payment)));
            }
            if (isEmptyText(secret)) {
                llTwoLevelPwd.setVisibility(View.GONE);
            } else {
                tvTwoLevelPwd.setText(secret);
            }
            List<BeanPlatform> platforms = order.getPlatforms();
            WidgetUtil.showPlatformIcons(selfActivity, platformContainer, platforms);


            // Both values are final because the anonymous click consumers below capture them.
            final int status = order.getStatus();
            // Integer division turns the countdown into whole minutes for close_in_minutes: 1800
            // gives 30 and 90 gives 1. Any value under 60 shows 0.
            final long countdown = order.getCountdown() / 60;

            String closeInMinutes = String.format(getString(R.string.close_in_minutes), countdown);
            // Status 0 shows the countdown, a pay button and a cancel button. Status 1 shows
            // how-to-login and delete. Status 2 shows only delete. Any other status leaves the
            // layout's defaults, and the click handlers below then do nothing.
            switch (status) {
                case 0:
                    bindStatusLabel(tvTime, closeInMinutes, 6);
                    tvEdit.setVisibility(View.GONE);
                    bindStatusLabel(tvAction, getString(R.string.payment), 2);
                    bindStatusLabel(tvChange, getString(R.string.cancel), 5);
                    break;
                case 1:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    bindStatusLabel(tvAction, getString(R.string.how_to_login), 2);
                    bindStatusLabel(tvChange, getString(R.string.delete), 5);
                    break;
                case 2:
                    tvTime.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    bindStatusLabel(tvChange, getString(R.string.delete), 5);
                    break;
            }


            Observable<Object> clicksAction = RxView.clicks(tvAction);
            // throttleFirst lets the first click through and drops further clicks within 500 ms,
            // so a double tap sends one request. In status 0, an empty orderId makes the click do
            // nothing.
            clicksAction.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (status) {
                        case 0:
                            if (!isEmptyText(orderId)) {
                                requestPayUrl(orderId);
                            }
                            break;
                        case 1:
                            new TradeLoginTipDialog(selfActivity).show();
                            break;
                    }
                }
            });


            Observable<Object> clicks = RxView.clicks(tvChange);
            clicks.throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    switch (status) {
                        case 0:
                            // The dialog callback decides the outcome: true cancels the order by
                            // sending status "2", and false goes to payment instead.
                            new TradeCancelWaitToPayDialog(selfActivity).setUserCancelWaitToPay(new TradeCancelWaitToPayDialog.UserCancelToWaitPay() {
                                @Override
                                public void onCancelWaitToPay(boolean isCancel) {
                                    if (isCancel) {
                                        requestCancelOrder(orderId, String.valueOf(2));
                                    } else {
                                        requestPayUrl(orderId);
                                    }
                                }
                            }).show();
                            break;
                        case 1:
                        case 2:
                            // Statuses 1 and 2 share this confirmation. Its listener sends status
                            // "100" for the order and then reports the dialog click to the
                            // analytics helper.
                            AlertDialogUtils.showTitledMessageWithListener(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(DialogInterface dialog, int which) {
                                    requestCancelOrder(orderId, String.valueOf(100));
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            });
                            break;
                    }
                }
            });


        }
    }

    /**
     * @param status 样式：1 红，2 黄，3 蓝，4 绿，5 灰（带背景），6 仅灰色文字
     */
    public final void bindStatusLabel(TextView view, String btnText, int status) {
        // Empty text leaves visibility and text unchanged, so a view hidden earlier stays hidden,
        // but the style below is still applied.
        if (!TextUtils.isEmpty(btnText)) {
            view.setVisibility(View.VISIBLE);
            view.setText(btnText);
        }
        switch (status) {
            case 1:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_red));
                view.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_yellow));
                view.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_blue));
                view.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_green));
                view.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_grey888));
                view.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            // Style 6 changes only the text color and keeps the current background; any number
            // outside 1 to 6 changes neither.
            case 6:
                view.setTextColor(selfActivity.getResources().getColor(R.color.trade_grey888));
                break;
            default:
                break;
        }
    }

    /**
     * 修改订单状态（取消或删除）
     */
    public final void requestCancelOrder(String orderId, String status) {
        // Serves both cancel ("2") and delete ("100"). On success it shows the server message,
        // sets RESULT_OK and finishes. On failure it only shows the message and the page stays
        // open.
        HttpApi.getInstance().changeXiaoHaoOrderStatus(selfActivity, orderId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ToastUtils.show(selfActivity, bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    public final void requestPayUrl(String orderId) {
        // "201" is always passed as a fixed argument. A null response, null data or empty URL ends
        // silently without opening anything.
        HttpApi.getInstance().getXiaoHaoPayUrl(selfActivity, orderId, "201", new ResponseListener<JBeanXiaoHaoPayUrl>() {
            @Override
            public void onOk(JBeanXiaoHaoPayUrl jBeanXiaoHaoPayUrl) {
                if (jBeanXiaoHaoPayUrl != null) {
                    JBeanXiaoHaoPayUrl.DataBean data = jBeanXiaoHaoPayUrl.getData();
                    if (data != null) {
                        String payUrl = data.getPayUrl();
                        if (!isEmptyText(payUrl)) {
                            // The payment page is opened with request code 1, the same code
                            // onActivityResult checks to close this page after payment.
                            WebViewActivity.startByOrder(selfActivity, payUrl, 1);
                        }
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(selfActivity, msg);
            }
        });
    }


    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The toolbar's own title is cleared and the layout's tvTitle view gets the heading; the
        // base setup runs after both.
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(R.string.order_details);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the payment page opened in requestPayUrl. Its RESULT_OK is
        // forwarded to this page's caller, and this page then closes.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // initView is called after super.onCreate and reads both the bound views and the order
        // field.
        initView();
    }

    @OnClick({R.id.rlOrder})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A fast repeat click returns early but is still reported to the analytics helper, so
        // every exit path tracks the click exactly once.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.rlOrder:
                // Opens the sale detail page for the same order object held in the order field.
                AccountSaleDetailActivity.startByOrder(selfActivity, order);
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
