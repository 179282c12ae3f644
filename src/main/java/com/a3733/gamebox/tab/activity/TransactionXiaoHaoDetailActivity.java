/*
 * Shows one account-trade listing and lets the viewer buy, collect or share it, or change its
 * status if they own it. The listing is built from either a BeanXiaoHaoOrder or a BeanXiaoHaoTrade
 * that initData2 reads from the intent. onCreate creates the image and consumer adapters, lets
 * initView fill the static fields and image pager, then calls refreshStatus to ask the server for
 * the current status. applyStatus turns that status into button labels and colors and stores
 * statusCode, which onClick later switches on together with isOwnOrder and isOwnTrade. Those two
 * ownership flags are written only as a side effect of getTradeId, so they hold real values only
 * after refreshStatus or another getTradeId call has run.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.pageradapter.TradeImageViewPagerAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.GameTradeMainActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

public class TransactionXiaoHaoDetailActivity extends BaseActivity {

    /**
     * Intent extra keys. startByOrder stores the order under ORDER_BEAN_KEY and both
     * start-by-trade methods store the trade under TRADE_BEAN_KEY; initData2 reads both, and
     * whichever bean is non-null selects the branch taken in the rest of the screen.
     */
    public static final String ORDER_BEAN_KEY = "order_bean";
    public static final String TRADE_BEAN_KEY = "trade_bean";
    public static final String GAME_BEAN = "game_bean";
    /**
     * Hex colors handed to createCornerDrawable, which runs them through Color.parseColor, so each
     * must stay in a form parseColor accepts or styling a button throws.
     */
    public static final String COLOR_RED = "#FF2424";
    public static final String COLOR_ORANGE = "#FF9205";
    public static final String COLOR_AMBER = "#FF9000";
    public static final String COLOR_BLUE = "#249BFF";
    public static final String COLOR_GREEN = "#47A83A";
    public static final String COLOR_GREY = "#A0A0A0";
    /**
     * Set by changeIndicator; when true, onPageSelected hides the page indicator only while page 0
     * is showing and shows it on every other page.
     */
    public boolean indicatorHidden;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.tvShowTime)
    TextView tvShowTime;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvGoldNum)
    RadiusTextView tvGoldNum;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvGameContent)
    TextView tvGameContent;
    @BindView(R.id.tvGameArea)
    TextView tvGameArea;
    @BindView(R.id.tvGameTitle)
    TextView tvGameTitle;
    @BindView(R.id.ivImgPic)
    ImageView ivImgPic;
    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;
    @BindView(R.id.tvXiaoHaoID)
    TextView tvXiaoHaoID;
    @BindView(R.id.tvXhDays)
    TextView tvXhDays;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvMoreConsumer)
    TextView tvMoreConsumer;
    @BindView(R.id.flViewPagerLayout)
    FrameLayout flViewPagerLayout;
    @BindView(R.id.ivQuestion)
    ImageView ivQuestion;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.indicator)
    LinearLayout indicator;

    /**
     * Game of the shown listing, copied from the order or trade in initView; it stays null when
     * the bean has no game, and the tvMore click passes it on as it is.
     */
    public BeanGame game;
    /**
     * Game id copied from game in initView; loadMoreConsumer shows a toast and makes no request
     * while it is empty.
     */
    public String gameId;
    /**
     * Each bean-choosing branch tests order before trade, so if both extras were present the order
     * would drive the screen.
     */
    public BeanXiaoHaoOrder order;
    public BeanXiaoHaoTrade trade;
    /**
     * Ownership flags, written only inside getTradeId by comparing the logged-in user id with the
     * bean's member id; they keep their last value, false at start, when no user id is available.
     */
    public boolean isOwnOrder;
    public boolean isOwnTrade;
    /**
     * Created by the buy click for status 3 and dismissed in both callbacks of requestCreateOrder.
     */
    public TradeBuyToKnowDialog buyToKnowDialog;
    /**
     * Status code from the last successful loadStatus; until one arrives it is 0, and both click
     * switches read it to choose an action.
     */
    public int statusCode;
    /**
     * Slash-joined platform names built in initView and handed to TradeBuyToKnowDialog on the buy
     * click.
     */
    public String platformNames;
    public BuyXiaoHaoAdapter consumerAdapter;
    public TradeImageViewPagerAdapter imageAdapter;
    /**
     * True when the bean has a non-empty video URL; set in showImages and checked by the scroll
     * and page listeners before they touch playback.
     */
    public boolean hasVideo;
    /**
     * Passed into JCMediaManager.setVideoPause on pause and on resume and replaced by its return
     * value each time, so onResume works from what onPause recorded.
     */
    public boolean videoPaused = false;

    /**
     * Applies pixel margins only when the view's layout params support margins; any other view is
     * left untouched, and requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Opens the detail screen for an order; a null order shows a toast and nothing is started.
     */
    public static void startByOrder(Context context, BeanXiaoHaoOrder order) {
        if (order == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, TransactionXiaoHaoDetailActivity.class);
        intent.putExtra(ORDER_BEAN_KEY, order);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Opens the detail screen for a trade; a null trade shows a toast and nothing is started.
     */
    public static void startByTrade(Context context, BeanXiaoHaoTrade trade) {
        if (trade == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, TransactionXiaoHaoDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, trade);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Fragment variant started for a result, so after a successful status change the fragment's
     * onActivityResult receives the result code 4 that requestRemoveTrade sets.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanXiaoHaoTrade trade, int requestCode) {
        Context context = fragment.getContext();
        if (trade == null) {
            ToastUtils.show(context, "缺少参数");
            return;
        }

        Intent intent = new Intent(context, TransactionXiaoHaoDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, trade);
        fragment.startActivityForResult(intent, requestCode);
    }

    public final void showDeleteOrderConfirm() {
        // After confirmation, sends the order id with status "2" through requestDeleteOrder;
        // btnDelete uses this for an owned order in codes 1 to 4.
        AlertDialogUtils.showConfirmDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String orderId = String.valueOf(order.getOrderId());
                if (!isEmptyText(orderId)) {
                    requestDeleteOrder(orderId, "2");
                }
            }
        });
    }

    public final void showCancelSellDialog() {
        // Shows TradeCancelSellDialog; only when the dialog reports sellIt as true does the trade
        // move to status "5" through requestRemoveTrade.
        new TradeCancelSellDialog(selfActivity).setUserCancelSell(new TradeCancelSellDialog.UserCancelSell() {
            @Override
            public void onCancelSell(boolean sellIt) {
                if (sellIt) {
                    String tradeId = String.valueOf(trade.getId());
                    if (!isEmptyText(tradeId)) {
                        requestRemoveTrade(tradeId, String.valueOf(5));
                    }
                }
            }
        }).show();
    }

    /**
     * Sends a new order status behind a progress dialog. On success it toasts the server message
     * and finishes; on failure it toasts the error and the screen stays open.
     * showDeleteOrderConfirm passes "2" and showCancelOrderConfirm passes "100".
     */
    public final void requestDeleteOrder(String orderId, String status) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().changeXiaoHaoOrderStatus(selfActivity, orderId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, bean.getMsg());
                finish();
            }
        });
    }

    /**
     * Same pattern for trades, but on success it also sets result code 4 with an empty intent
     * before finishing, so a caller that used startByTradeForRequestCode can react. Callers here
     * pass "3", "4", "5" or "100".
     */
    public final void requestRemoveTrade(String tradeId, String status) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().changeXiaoHaoTradeStatus(selfActivity, tradeId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, bean.getMsg());
                Intent intent = new Intent();
                selfActivity.setResult(4, intent);
                finish();
            }
        });
    }

    /**
     * Fetches the listing's current status. The action bar is shown and styled only when both data
     * and statusInfo are present, and the collection state is queried only after that.
     */
    public final void loadStatus(int tradeId) {
        HttpApi.getInstance().getTradeStatus(selfActivity, String.valueOf(tradeId), new ResponseListener<JBeanXiaoHaoStatus>() {
            @Override
            public void onOk(JBeanXiaoHaoStatus bean) {
                JBeanXiaoHaoStatus.DataBean data = bean.getData();
                if (data != null) {
                    BeanStatus statusInfo = data.getStatusInfo();
                    if (statusInfo != null) {
                        llAction.setVisibility(View.VISIBLE);
                        applyStatus(statusInfo);
                        // Reserves a bottom margin on the scroll view equal to llAction's height
                        // as measured at this moment, keeping the scroll content clear of the
                        // action bar.
                        setMargins(scrollView, 0, 0, 0, llAction.getHeight());
                        loadCollectionStatus();
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(selfActivity, msg);
                // On failure the action bar becomes invisible rather than gone, so it still takes
                // its space; the null check guards the case where llAction is not set.
                if (llAction != null) {
                    llAction.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Creates a purchase order. If the response carries a pay URL, it is opened in WebViewActivity
     * and this screen finishes; without one, the dialogs close and the screen stays. The buy
     * dialog is dismissed in both outcomes, so it must already exist when this runs, as it does on
     * the status-3 buy click.
     */
    public final void requestCreateOrder(String orderId, String tradePrice) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().createXiaoHaoOrder(selfActivity, orderId, tradePrice, new ResponseListener<JBeanXiaoHaoCreateOrder>() {
            @Override
            public void onOk(JBeanXiaoHaoCreateOrder bean) {
                ProgressDialogUtils.dismiss();
                buyToKnowDialog.dismiss();
                if (bean != null) {
                    JBeanXiaoHaoCreateOrder.OrderBean data = bean.getData();
                    if (data != null) {
                        String payUrl = data.getPayUrl();
                        if (!isEmptyText(payUrl)) {
                            WebViewActivity.startByXiaoHaoDetail(selfActivity, payUrl, true);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                buyToKnowDialog.dismiss();
            }
        });
    }

    public final void showCancelOrderConfirm() {
        // Same confirmation text as the delete dialog, but the order is sent status "100";
        // btnDelete uses this for an owned order in code 5.
        AlertDialogUtils.showConfirmDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String orderId = String.valueOf(order.getOrderId());
                if (!isEmptyText(orderId)) {
                    requestDeleteOrder(orderId, "100");
                }
            }
        });
    }

    public final void showDeleteTradeConfirm() {
        // Sends "100" through requestRemoveTrade for an owned trade in code 5.
        AlertDialogUtils.showConfirmDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String tradeId = String.valueOf(trade.getId());
                if (!isEmptyText(tradeId)) {
                    String logout = "100";
                    if (!isEmptyText(logout)) {
                        requestRemoveTrade(tradeId, logout);
                    }
                }
            }
        });
    }

    /**
     * Builds a filled rectangle with 5 dp corners for the action buttons. Color.parseColor throws
     * on any string it cannot parse, so the server colors that applyStatus passes in must be valid
     * color strings.
     */
    public final GradientDrawable createCornerDrawable(String bgColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setColor(Color.parseColor(bgColor));
        gd.setCornerRadius(DisplayUtils.dp2px(5));
        return gd;
    }

    /**
     * Joins non-null platform names with "/". For example [A, null, B] builds "A/B/", and the
     * final deleteCharAt drops the trailing slash to give "A/B". A null or empty list gives an
     * empty string.
     */
    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        if (platforms != null && !platforms.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            BeanPlatform beanPlatform;
            int size = platforms.size();
            for (int i = 0; i < size; i++) {
                beanPlatform = platforms.get(i);
                if (beanPlatform != null) {
                    sb.append(beanPlatform.getName());
                    sb.append("/");
                }
            }
            sb.deleteCharAt(sb.length() - 1);

            return sb.toString();
        }

        return "";
    }

    public final void showShareDialog() {
        // Opens the shared share dialog with type "3" and the resolved trade id; calling
        // getTradeId here also refreshes the ownership flags.
        DialogManager.getInstance().shareWithListener(selfActivity, true, "3", String.valueOf(getTradeId()), null);
    }

    /**
     * Asks whether the current user collected this trade, passing resource type "5", and selects
     * ivCollection when the server reports 1. Logged-out users skip the request, and failures are
     * ignored, so the current selection stays.
     */
    public final void loadCollectionStatus() {
        if (UserMagic.getInstance().isLoggedIn()) {
            HttpApi.getInstance().getCollectStatus(String.valueOf(5), String.valueOf(getTradeId()), selfActivity, new ResponseListener<JBeanGameStars>() {
                @Override
                public void onOk(JBeanGameStars bean) {
                    ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
                }

                @Override
                public void onNg(int code, String msg) {
                }
            });
        }
    }

    /**
     * Resolves the trade id and, as a side effect, the ownership flags. With an order, the id
     * comes from its trade snapshot and only isOwnOrder is updated. With a trade, its own id is
     * used and only isOwnTrade is updated. Returns -1 when neither bean exists or the order has no
     * snapshot.
     */
    public final int getTradeId() {
        int id = -1;
        String userId = UserMagic.getInstance().getUserId();
        if (order != null) {
            if (!isEmptyText(userId)) {
                // Member ids are compared as strings, so a member id of 42 matches a user id of
                // "42".
                isOwnOrder = userId.equals(String.valueOf(order.getMemId()));
            }

            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            if (tradeSnapshot != null) {
                id = tradeSnapshot.getTradeId();
            }
        } else if (this.trade != null) {
            if (!isEmptyText(userId)) {
                isOwnTrade = userId.equals(String.valueOf(this.trade.getMemId()));
            }

            id = this.trade.getId();
        }

        return id;
    }

    /**
     * Fetches other listings for the same game, passing this trade id, and shows at most three of
     * them in the consumer list; the fixed "0" and "1" arguments are passed as they are.
     */
    public final void loadMoreConsumer(int id) {
        if (isEmptyText(gameId)) {
            ToastUtils.show(selfActivity, getString(R.string.missing_game_id_parameter));
            return;
        }
        HttpApi.getInstance().getXiaoHaoTradeList(selfActivity, 1,
                "0", "1", "0",
                "0", gameId, String.valueOf(id), new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade bean) {
                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                // A list of 5 shows its first 3 through subList; a list of 2 shows
                                // both.
                                consumerAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                                // With fewer than three entries the more link is hidden and the
                                // list gets a bottom margin: llAction's height plus 10 dp when the
                                // action bar is on screen, otherwise a flat 60 dp.
                                if (list.size() < 3) {
                                    tvMoreConsumer.setVisibility(View.GONE);
                                    int buttomHeight = llAction.isShown() ? llAction.getHeight() + DisplayUtils.dp2px(10) : DisplayUtils.dp2px(60);
                                    setMargins(recyclerView, 0, 0, 0, buttomHeight);
                                }
                            } else {
                                llMoreConsumer.setVisibility(View.GONE);
                            }
                            // When the section is gone, the same bottom spacing is moved to the
                            // game card, along with 10 dp side margins.
                            if (llMoreConsumer.getVisibility() == View.GONE) {
                                int buttomHeight = llAction.isShown() ? llAction.getHeight() + DisplayUtils.dp2px(10) : DisplayUtils.dp2px(60);
                                setMargins(cardView, DisplayUtils.dp2px(10), 0, DisplayUtils.dp2px(10), buttomHeight);
                            }

                            // Clears the scroll view's bottom margin set by loadStatus, since the
                            // list or the card now carries the bottom spacing.
                            setMargins(scrollView, 0, 0, 0, 0);
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ToastUtils.show(selfActivity, msg);
                    }
                });
    }

    /**
     * The consumer adapter must exist before loadMoreConsumer adds items, which is why onCreate
     * calls this before initView and refreshStatus.
     */
    public final void initAdapter() {
        consumerAdapter = new BuyXiaoHaoAdapter(selfActivity, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(selfActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(consumerAdapter);
    }

    public final void initDrawables() {
        // One drawable instance is shared by both links. setBounds is required because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the bounds
        // exactly as given.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        drawable.setBounds(0, 0, DisplayUtils.dp2px(8), DisplayUtils.dp2px(8));
        tvMore.setCompoundDrawables(null, null, drawable, null);
        tvMoreConsumer.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Must run before initView, because showImages and loadHeaderImage both use imageAdapter.
     */
    public final void initImageAdapter() {
        imageAdapter = new TradeImageViewPagerAdapter();
    }

    /**
     * Applies a server status: it stores statusCode for onClick, shows the status image when one
     * is given, and sets the button labels and colors by code and ownership. Some codes use the
     * server-supplied color, others the fixed constants. Codes 0 to 7 and 9 are handled; any other
     * code, 8 included, hides the action bar and the more-listings section.
     */
    public final void applyStatus(BeanStatus statusInfo) {
        statusCode = statusInfo.getCodeX();
        String color = statusInfo.getColor();
        if (TextUtils.isEmpty(statusInfo.getImage())) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            GlideUtils.load(this, statusInfo.getImage(), ivCheck);
        }
        switch (statusCode) {
            case 0://审核中
                btnBuySell.setText(R.string.the_trumpet_is_under_review);
                btnBuySell.setBackgroundDrawable(createCornerDrawable(color));
                btnDelete.setVisibility(View.GONE);
                break;
            case 1://审核失败
                // An owner of a failed trade keeps only the grey cancel-sale button, which leads
                // to status "5" through the cancel-sell dialog.
                if (isOwnTrade) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.audit_failed);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_RED));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Owners in codes 2 and 4 see the grounding label, which onClick confirms and maps
                // to trade status "3", plus cancel sale.
                if (isOwnTrade) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.audit_successful);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_GREEN));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 3:
                // The owner of a code-3 trade sees off_the_shelf, which onClick maps to status
                // "4"; other viewers get buy_now and the collection toggle.
                if (isOwnTrade) {
                    btnBuySell.setText(R.string.off_the_shelf);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.buy_now);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_AMBER));
                    btnDelete.setVisibility(View.GONE);
                    ivCollection.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                if (isOwnTrade) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                } else {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.removed_from_the_shelf);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                }
                break;
            case 5://喇叭已取消
                // Code 5 is the only case that also checks isOwnOrder; for either owner the grey
                // delete button leads onClick to send status "100".
                if (isOwnOrder || isOwnTrade) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.delete);
                    btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                } else {
                    btnBuySell.setText(R.string.trumpet_has_been_cancelled);
                    btnBuySell.setBackgroundDrawable(createCornerDrawable(color));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 6://喇叭交易中
                btnBuySell.setText(R.string.the_trumpet_is_trading);
                btnBuySell.setBackgroundDrawable(createCornerDrawable(color));
                btnDelete.setVisibility(View.GONE);
                break;
            case 7:
                // Code 7 shows the same sold label to every viewer, with the collection toggle
                // visible.
                btnBuySell.setVisibility(View.GONE);
                btnDelete.setBackgroundDrawable(createCornerDrawable(COLOR_GREY));
                btnDelete.setText(R.string.role_sold);
                ivCollection.setVisibility(View.VISIBLE);
                break;
            case 9:
                btnBuySell.setText(R.string.the_trumpet_is_under_review);
                btnBuySell.setBackgroundDrawable(createCornerDrawable(color));
                btnDelete.setVisibility(View.GONE);
                break;
            default:
                llAction.setVisibility(View.INVISIBLE);
                llMoreConsumer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 待审核、审核失败不显示审核状态勾号
     */
    public final void updateCheckVisibility(int s) {
        // Code 9 is treated like 0 and 1 here, and any other code shows the mark.
        ivCheck.setVisibility((s == 0 || s == 1 || s == 9) ? View.GONE : View.VISIBLE);
    }

    public final void refreshStatus() {
        // Calling getTradeId before the request refreshes isOwnOrder and isOwnTrade, which
        // applyStatus reads when the response arrives.
        loadStatus(getTradeId());
    }

    /**
     * Loads the first image only to measure it, then sizes the pager container to the full screen
     * width with a height chosen by the image's shape.
     */
    public final void loadHeaderImage(String cover) {
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(selfActivity).asBitmap().load(cover).apply(requestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //得到屏幕宽度
                        int width = selfActivity.getResources().getDisplayMetrics().widthPixels;

                        //获取资源图片的宽高
                        int imgWidth = resource.getWidth();
                        int imgHeight = resource.getHeight();
                        // On a 1080 px wide screen, a 1200x800 image has ratio 1.5, so land is
                        // false and the height is 1080 / 1.4 = 771. An 800x1200 image has ratio
                        // 0.67, so land is true and the height is 1080 / 0.79 = 1367. The int cast
                        // truncates.
                        double ratio = (double) imgWidth / imgHeight;
                        // land is true for images taller than wide, and the adapter is told this
                        // before the container is resized.
                        boolean land = ratio < 1;
                        imageAdapter.setViewLandMode(land);
                        int finalHeight;
                        if (land) {
                            finalHeight = (int) (width / 0.79);
                        } else {
                            finalHeight = (int) (width / 1.4);
                        }

                        //设置图片的固定宽度和高度
                        flViewPagerLayout.getLayoutParams().width = width;
                        flViewPagerLayout.getLayoutParams().height = finalHeight;
                        flViewPagerLayout.requestLayout();
                    }
                });
    }

    /**
     * Takes the SsId value and price from whichever bean is present and passes them to
     * requestCreateOrder. With an order, the price comes from its snapshot and stays null if the
     * snapshot is missing; with neither bean, both arguments are null.
     */
    public final void createOrder() {
        String orderId = null, tradePrice = null;
        if (order != null) {
            orderId = String.valueOf(order.getSsId());
            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            if (tradeSnapshot != null) {
                tradePrice = String.valueOf(tradeSnapshot.getPrice());
            }
        } else if (this.trade != null) {
            orderId = String.valueOf(this.trade.getSsId());
            tradePrice = String.valueOf(this.trade.getPrice());
        }

        requestCreateOrder(orderId, tradePrice);
    }

    /**
     * Pauses or resumes the one shared JCMediaManager player. Both paths first check that it is
     * not released and not null, and any exception is swallowed so a player in a bad state does
     * not crash scrolling or paging.
     */
    public final void toggleVideoPlayback(boolean paused) {
        if (paused) { //暂停视频
            try {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null &&
                        JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
            }
        } else { //播放视频
            // Resuming is skipped when the user paused the player, so scrolling back or returning
            // to page 0 does not override that pause.
            if (imageAdapter.getVideoPlayer() != null && imageAdapter.getVideoPlayer().isUserPause()) {
                return;
            }
            try {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null &&
                        !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the pager only when there are images, sizes it from the first one, hands the bean to
     * the adapter, and builds one indicator dot per page.
     */
    public final void showImages(List<String> images) {
        flViewPagerLayout.setVisibility(images != null && !images.isEmpty() ? View.VISIBLE : View.GONE);
        if (images != null && !images.isEmpty()) {
            loadHeaderImage(images.get(0));
        }

        String videoUrl = "";
        if (order != null) {
            hasVideo = !isEmptyText(order.getVideoUrl());
            imageAdapter.setOrderData(selfActivity, order);
            videoUrl = order.getVideoUrl();
        } else if (trade != null) {
            hasVideo = !isEmptyText(trade.getVideoUrl());
            imageAdapter.setTradeData(selfActivity, trade);
            videoUrl = trade.getVideoUrl();
        }
        if (images != null) {
            // Keeps as many pages alive off screen as there are images, so pages are not destroyed
            // and rebuilt while swiping.
            viewPager.setOffscreenPageLimit(images.size());
        }
        viewPager.setAdapter(imageAdapter);
        if (images != null && !images.isEmpty()) {
            indicator.removeAllViews();
            int size = images.size();
            // A video adds one page, so 3 images plus a video give 4 dots, the first green and the
            // rest white.
            if (!TextUtils.isEmpty(videoUrl)) {
                size += 1;
            }
            for (int i = 0; i < size; i++) {
                ImageView img = new ImageView(selfActivity);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dp2px(15), DisplayUtils.dp2px(15));
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                img.setBackgroundResource(i == 0 ? R.mipmap.ic_green : R.mipmap.ic_white);
                img.setLayoutParams(params);
                indicator.addView(img);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("--->", "i:" + i + ",v:" + v + ",i1:" + i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Recolors every dot so only the selected index is green, which relies on dot
                // order matching page order.
                int childCount = indicator.getChildCount();
                for (int p = 0; p < childCount; p++) {
                    View child = indicator.getChildAt(p);
                    child.setBackgroundResource(p == i ? R.mipmap.ic_green : R.mipmap.ic_white);
                }
                if (!hasVideo) {
                    return;
                }
                // With a video, playback pauses on any page other than 0 and resumes on page 0.
                toggleVideoPlayback(viewPager.getCurrentItem() != 0);
                // The indicator is hidden only when changeIndicator asked for it and page 0 is
                // showing.
                indicator.setVisibility(indicatorHidden && viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Sends the opposite of the current selection as the requested collection state; the status in
     * the server's reply, not the request, decides the new selection.
     */
    public final void toggleCollection() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        HttpApi.getInstance().collectResource(String.valueOf(5), String.valueOf(getTradeId()),
                !ivCollection.isSelected(), selfActivity, new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars bean) {
                        ivCollection.setSelected(bean.getData().getStatus() == 1);
                        ToastUtils.show(selfActivity, bean.getMsg());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // In sensor landscape, back first restores portrait and clears the translucent navigation
        // flag. If the full-screen player view is attached, it is removed and
        // JCVideoPlayer.backPress handles the rest while the activity stays open; otherwise back
        // falls through to the normal behavior.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            // id of the full-screen video player view
            View fullView = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (fullView != null) {
                viewGroup.removeView(fullView);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Records the flag for onPageSelected and applies it at once; the null check lets this run
     * while indicator is not set.
     */
    public void changeIndicator(boolean am) {
        this.indicatorHidden = am;
        if (indicator != null) {
            indicator.setVisibility(am ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_xiao_hao_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // Either extra may be absent; the casts expect the bean types stored by the start methods.
        order = (BeanXiaoHaoOrder) intent.getSerializableExtra(ORDER_BEAN_KEY);
        trade = (BeanXiaoHaoTrade) intent.getSerializableExtra(TRADE_BEAN_KEY);
    }

    public final void initListener() {
        // Pauses the video once the scroll offset reaches half the screen width and resumes it
        // above that; on a 1080 px wide screen the switch is at scrollY 540, using integer
        // division.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //得到屏幕宽度
                int width = selfActivity.getResources().getDisplayMetrics().widthPixels;
                if (hasVideo) {
                    toggleVideoPlayback(scrollY >= width / 2);
                }
            }
        });
    }

    /**
     * Fills the static part of the screen from the order's trade snapshot or from the trade
     * itself; an order without a snapshot finishes the activity at once. Besides the views, it
     * sets game, gameId and platformNames, and calls showImages, which sets hasVideo.
     */
    public final void initView() {
        // The customer-service icon is made invisible but keeps its space.
        ivKefu.setVisibility(View.INVISIBLE);
        llMoreConsumer.setVisibility(View.GONE);
        List<BeanPlatform> platforms;
        if (order != null) {
            int xhId = order.getXhId();
            BeanTradeSnapShot tradeSnapshot = order.getTradeSnapshot();
            if (tradeSnapshot == null) {
                finish();
                return;
            }
            String desc = tradeSnapshot.getDesc();
            String gameArea = tradeSnapshot.getGameArea();

            String title = tradeSnapshot.getTitle();
            String secret = tradeSnapshot.getSecret();

            if (isEmptyText(secret)) {
                tvTwoLevelPwd.setVisibility(View.GONE);
            } else {
                tvTwoLevelPwd.setVisibility(View.VISIBLE);
                tvTwoLevelPwd.setText(secret);
            }
            tvXiaoHaoID.setText(String.format(getString(R.string.trumpet_id2), xhId));
            tvGameArea.setText(String.format(getString(R.string.regional_service), gameArea));
            tvGameContent.setText(title);
            if (!TextUtils.isEmpty(desc)) {
                tvDesc.setText(desc);
            } else {
                tvDesc.setVisibility(View.GONE);
            }
            game = order.getGame();
            if (game != null) {
                gameId = game.getId();
                String cover = game.getTitlepic();
                String gameTitle = game.getTitle();
                tvGameTitle.setText(gameTitle);
                if (cover != null) {
                    GlideUtils.loadRounded(selfActivity, cover, ivImgPic, 6f, R.drawable.shape_place_holder);
                }
            }

            long showTime = tradeSnapshot.getShowTime();
            String price = tradeSnapshot.getPrice();
            int goldNum = order.getGoldNum();
            String paySum = tradeSnapshot.getPaySum();
            String s = TimeUtils.format(showTime, TimeUtils.DEFAULT_FORMAT);
            // The order price is a string and is prefixed directly; the trade branch formats a
            // float price with %s instead.
            tvPrice.setText("￥" + price);
            tvGoldNum.setText(String.format(getString(R.string.return_gold_coins), goldNum));
            // The gold count text is filled, but the view is hidden in both branches.
            tvGoldNum.setVisibility(View.GONE);
            tvRecharge.setText(String.format(getString(R.string.total_value), paySum));
            // A show time of 0 displays not_on_the_shelf instead of a formatted date; the trade
            // branch formats the time without this check.
            tvShowTime.setText(String.format(getString(R.string.shelf_time_placeholder), showTime == 0 ? getString(R.string.not_on_the_shelf) : s));
            showImages(tradeSnapshot.getImages());
            platforms = order.getPlatforms();
            platformNames = joinPlatformNames(platforms);
        } else {
            if (trade != null) {
                int xhId = trade.getXhId();
                String desc = trade.getDesc();
                String gameArea = trade.getGameArea();
                String title = trade.getTitle();
                String secret = trade.getSecret();
                if (isEmptyText(secret)) {
                    tvTwoLevelPwd.setVisibility(View.GONE);
                } else {
                    tvTwoLevelPwd.setVisibility(View.VISIBLE);
                    tvTwoLevelPwd.setText(secret);
                }
                tvXiaoHaoID.setText(String.format(getString(R.string.trumpet_id2), xhId));
                tvGameArea.setText(String.format(getString(R.string.regional_service), gameArea));
                tvGameContent.setText(title);
                if (!TextUtils.isEmpty(desc)) {
                    tvDesc.setText(desc);
                } else {
                    tvDesc.setVisibility(View.GONE);
                }
                game = trade.getGame();
                if (game != null) {
                    gameId = game.getId();
                    String cover = game.getTitlepic();
                    String gameTitle = game.getTitle();
                    tvGameTitle.setText(gameTitle);
                    if (cover != null) {
                        GlideUtils.loadRounded(selfActivity, cover, ivImgPic, 6f, R.drawable.shape_place_holder);
                    }
                }

                long showTime = trade.getShowTime();
                float price = this.trade.getPrice();
                int goldNum = trade.getGoldNum();
                String paySum = trade.getPaySum();
                String s = TimeUtils.format(showTime, TimeUtils.DEFAULT_FORMAT);
                tvPrice.setText(String.format("￥%s", price));
                tvGoldNum.setText(String.format(getString(R.string.return_gold_coins), goldNum));
                tvGoldNum.setVisibility(View.GONE);
                tvRecharge.setText(String.format(getString(R.string.total_value), paySum));
                tvShowTime.setText(String.format(getString(R.string.shelf_time_placeholder), s));
                int xhDays = trade.getXhDays();
                // Days are shown only when non-zero; otherwise tvXhDays keeps its layout
                // visibility.
                if (xhDays != 0) {
                    tvXhDays.setText(String.format(getString(R.string.the_trumpet_has_been_created2), xhDays));
                    tvXhDays.setVisibility(View.VISIBLE);
                }
                // Only the trade branch sets a discount; an empty discount makes the tag invisible
                // but keeps its space.
                String discount = game != null ? game.getDiscount() : null;
                if (isEmptyText(discount)) {
                    tvDiscount.setVisibility(View.INVISIBLE);
                } else {
                    tvDiscount.setText(discount);
                    tvDiscount.setVisibility(View.VISIBLE);
                }
                showImages(trade.getImages());
                platforms = trade.getPlatforms();
                platformNames = joinPlatformNames(platforms);
            }
        }
        // Runs for both branches and when neither bean exists, but not for an order without a
        // snapshot, which has already returned.
        initDrawables();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 reloads the status, which also refreshes ownership; other request
        // codes are ignored.
        switch (requestCode) {
            case 1001:
                refreshStatus();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: both adapters come before initView, because showImages uses imageAdapter;
        // initView fills the screen before refreshStatus styles the buttons; the scroll listener
        // comes last.
        super.onCreate(savedInstanceState);
        ActivityUtils.setWindowBar(selfActivity, true);

        // With an immersive status bar, the root gets top padding equal to the status bar height
        // so the content starts below it.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }

        initImageAdapter();
        initAdapter();

        initView();

        refreshStatus();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every JCVideoPlayer video when the screen is destroyed.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause passes false and resume passes true, each along with the stored flag.
        videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);
    }

    @OnClick({R.id.ivShare, R.id.btnDelete, R.id.ivKefu, R.id.tvMoreConsumer, R.id.ivCollection, R.id.ivQuestion, R.id.tvMore, R.id.btnBuySell, R.id.cardView, R.id.ivBack})
    public void onClick(View view) {
        // One handler serves every bound control; taps that FastClickUtils reports as too fast are
        // dropped before any action.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.cardView: {
                // Uses a local game taken from the bean rather than the field, and shows a toast
                // when neither bean has a game.
                BeanGame game = null;
                if (order != null) {
                    game = order.getGame();
                } else if (trade != null) {
                    game = trade.getGame();
                }
                if (game != null) {
                    GameDetailActivity.start(selfActivity, game, ivImgPic);
                } else {
                    ToastUtils.show(selfActivity, getString(R.string.parameter_is_null));
                }
                break;
            }
            case R.id.btnBuySell:
                // Buying or changing the listing requires login; logged-out users are sent to
                // LoginActivity instead.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                // Only codes 2, 3 and 4 act here; any other status, including the 0 held before
                // loadStatus succeeds, does nothing.
                switch (statusCode) {
                    case 2:
                    case 4:
                        // Non-owners in codes 2 and 4 get no action from this button.
                        if (isOwnTrade) {
                            AlertDialogUtils.showConfirm(selfActivity, getString(R.string.are_you_sure_to_go_on_the_shelf), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String tradeId = String.valueOf(trade.getId());
                                    if (!isEmptyText(tradeId)) {
                                        requestRemoveTrade(tradeId, String.valueOf(3));
                                    }
                                }
                            });
                        }
                        break;
                    case 3:
                        if (isOwnTrade) {
                            new TradeSoldOutDialog(selfActivity).setUserSoldOut(new TradeSoldOutDialog.UserSoldOut() {
                                @Override
                                public void onSoldOut(boolean soldOut) {
                                    if (soldOut) {
                                        String tradeId = String.valueOf(trade.getId());
                                        if (!isEmptyText(tradeId)) {
                                            requestRemoveTrade(tradeId, String.valueOf(4));
                                        }
                                    }
                                }
                            }).show();
                            return;
                        } else {
                            // Non-owners in code 3 confirm through the purchase-notice dialog,
                            // which carries the platform names, before createOrder runs.
                            buyToKnowDialog = new TradeBuyToKnowDialog(selfActivity, platformNames);
                            buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
                                @Override
                                public void onConfirm(boolean ok) {
                                    if (ok) {
                                        createOrder();
                                    }
                                }
                            }).show();
                        }
                        break;
                }
                break;
            case R.id.tvMore:
            case R.id.tvMoreConsumer:
                // When ActivityMagic reports an existing GameTradeMainActivity, it is started by
                // class and given the game through an RxBus event; otherwise it is started fresh
                // with the game.
                if (ActivityMagic.getInstance().hasActivity(GameTradeMainActivity.class)) {
                    ActivityUtils.startActivity(selfActivity, GameTradeMainActivity.class);
                    RxBus.getDefault().post(new GameTradeMainActivity.RxEvent(game));
                } else {
                    GameTradeMainActivity.startByGameDetail(selfActivity, game);
                }
                break;
            case R.id.ivQuestion:
                // The question icon only shows an explanatory message and sends no request.
                AlertDialogUtils.showMessage(selfActivity, getString(R.string.total_recharge_of_all_current_small_area_services));
                break;
            case R.id.ivCollection:
                // Logged-out taps open LoginActivity here, so toggleCollection's own login check
                // is not reached for them.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                toggleCollection();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(selfActivity);
                break;
            case R.id.ivShare:
                showShareDialog();
                break;
            case R.id.btnDelete:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                // Codes 1 to 4 delete an owned order with status "2", or send an owned trade to
                // the cancel-sell dialog and status "5". Code 5 sends status "100" for an owned
                // order or trade. isOwnOrder is checked first, and viewers who own neither get no
                // action.
                switch (statusCode) {
                    case 1://审核失败
                    case 2:
                    case 3:
                    case 4:
                        if (isOwnOrder) {
                            showDeleteOrderConfirm();
                        } else if (isOwnTrade) {
                            showCancelSellDialog();
                        }
                        break;
                    case 5://喇叭已取消
                        if (isOwnOrder) {
                            showCancelOrderConfirm();
                        } else if (isOwnTrade) {
                            showDeleteTradeConfirm();
                        }
                        break;
                }
                break;

        }
    }
}
