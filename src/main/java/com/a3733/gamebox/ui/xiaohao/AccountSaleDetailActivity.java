/*
 * Shows the detail screen for one account listing in the trading market and lets the viewer buy,
 * bargain, favourite or share it, or lets the owner put it on or off the shelf, cancel or delete
 * it. Launch extras give an order, a trade or a bare trade id, and getTradeId resolves any of them
 * to one id. On create, the trade detail request fills the page; the status request then always
 * follows and sets statusCode, the two action buttons and the related-trade list. Ownership flags,
 * statusCode and tradeBean are shared state that click handlers read, so button behaviour depends
 * on the last completed status load.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BargainAdapter;
import com.a3733.gamebox.adapter.BuyXiaoHaoAdapter;
import com.a3733.gamebox.adapter.accountsale.AccountSaleDetailPicAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.dialog.BargainBottomDialog;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AccountSaleDetailActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData2; at most one of the order, trade or id extras is
     * expected per launch, and getTradeId checks them in that order.
     */
    public static final String ORDER_BEAN_KEY = "order_bean";
    public static final String TRADE_BEAN_KEY = "trade_bean";
    public static final String TRADE_ID_KEY = "trade_id";
    public static final String GAME_BEAN = "game_bean";
    /**
     * Fixed button background colours for applyStatus; every value must be a string
     * Color.parseColor accepts, or createRoundedBackground throws.
     */
    public static final String COLOR_RED = "#FF2424";
    public static final String COLOR_ORANGE = "#FF9205";
    public static final String COLOR_DEEP_ORANGE = "#FE6600";
    public static final String COLOR_BLUE = "#249BFF";
    public static final String COLOR_GREEN = "#47A83A";
    public static final String COLOR_GRAY = "#A0A0A0";
    /**
     * Holds the value returned by JCMediaManager.setVideoPause in onPause and passes it back in
     * onResume, so the pause and resume calls share this flag.
     */
    public boolean videoPausedByActivity = false;
    /**
     * True only while status is 3, the listing names a specific buyer, and the logged-in user is
     * someone else; a buy click then does nothing.
     */
    public boolean notDesignatedUser;
    /**
     * Set by getTradeId when an order was passed in and the logged-in user's id equals the order's
     * member id; when no user id is available it keeps its previous value.
     */
    public boolean ownsOrder;
    /**
     * Set by getTradeId and again by bindTradeDetail by comparing the user id with the trade's
     * member id; decides which owner actions applyStatus and onClick offer.
     */
    public boolean ownsTrade;
    /**
     * True when the order or trade has a non-empty video URL; the scroll listener only pauses or
     * resumes playback when this is set.
     */
    public boolean hasVideo;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.rvPic)
    RecyclerView rvPic;
    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.btnDelete)
    TextView btnDelete;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;

    /**
     * Exactly one of these is normally filled from the intent; bindTradeDetail later replaces
     * tradeBean with the server copy, so tradeBean is also set after an order or id launch.
     */
    public BeanXiaoHaoOrder orderBean;
    public BeanXiaoHaoTrade tradeBean;
    @BindView(R.id.videoPlayer)
    JCVideoPlayerInner videoPlayer;
    public int statusCode; // 状态码 （0、9.审核中 1.审核失败 2.审核成功 3.上架 4.下架 5.已作废 6.交易中 7.已出售）
    public BuyXiaoHaoAdapter buyAdapter;
    /**
     * Copied from the bound game in bindGameInfo; loadRelatedTrades refuses to run while it is
     * empty, so it depends on the detail request having succeeded first.
     */
    public String gameId;
    /**
     * Kept as a field because createOrder dismisses it in both callbacks; it is assigned before
     * submitOrder can run.
     */
    public TradeBuyToKnowDialog buyToKnowDialog;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;

    @BindView(R.id.ivGameIconMini)
    ImageView ivGameIconMini;
    @BindView(R.id.tvTitleMini)
    TextView tvTitleMini;
    @BindView(R.id.tvSubTitleMini)
    TextView tvSubTitleMini;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    @BindView(R.id.tvGameContent)
    TextView tvGameContent;
    @BindView(R.id.tvDesignatedUser)
    TextView tvDesignatedUser;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.llBargain)
    LinearLayout llBargain;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.llEmptyView)
    LinearLayout llEmptyView;
    @BindView(R.id.rvBargain)
    RecyclerView rvBargain;
    @BindView(R.id.tvBargainMore)
    TextView tvBargainMore;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    @BindView(R.id.ivBargain)
    TextView ivBargain;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;
    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMoreConsumer)
    TextView tvMoreConsumer;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.tvTradeHistory)
    TextView tvTradeHistory;
    public BeanGame game;
    /**
     * Slash-joined platform names built in bindTradeDetail and handed to the buy notice dialog.
     */
    public String platformNames;
    public BargainAdapter bargainAdapter;
    public int tradeId;
    /**
     * Both history lists come from the last detail response and are passed to TradeHistoryDialog
     * when the history link is tapped; either can be null.
     */
    public List<BeanTradeHistory> tradeHistoryList;
    public List<BeanTradeHistory> jlHistoryList;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;

    /**
     * @param context 上下文
     * @param bean    数据源
     */
    public static void startByOrder(Context context, BeanXiaoHaoOrder bean) {
        if (bean == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(ORDER_BEAN_KEY, bean);
        ActivityUtils.startActivity(context, intent);
    }

    public static void startByTrade(Context context, BeanXiaoHaoTrade bean) {
        if (bean == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, bean);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Starts for a result so the calling fragment learns about status changes: changeTradeStatus
     * sets result code 4 before finishing.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanXiaoHaoTrade bean, int requestCode) {
        Context context = fragment.getContext();
        if (bean == null) {
            ToastUtils.show(context, fragment.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, bean);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * No check is made here; a tradeId of 0 or below later resolves to -1 in getTradeId.
     */
    public static void startByTradeId(Context context, int tradeId) {
        Intent intent = new Intent(context, AccountSaleDetailActivity.class);
        intent.putExtra(TRADE_ID_KEY, tradeId);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_detail;
    }

    @Override
    public String getActName() {
        return "角色详情";
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        orderBean = (BeanXiaoHaoOrder) intent.getSerializableExtra(ORDER_BEAN_KEY);
        tradeBean = (BeanXiaoHaoTrade) intent.getSerializableExtra(TRADE_BEAN_KEY);
        tradeId = intent.getIntExtra(TRADE_ID_KEY, 0);
    }

    public final void initListener() {
        // Pauses the header video once the page scrolls past a threshold and resumes it when the
        // user scrolls back above it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is half of the display width in pixels; for a 1080-pixel-wide
                // screen, video pauses at scrollY 540 and resumes below it.
                int halfScreenHeight = selfActivity.getResources().getDisplayMetrics().widthPixels;

                if (hasVideo) {
                    boolean pause = scrollY >= (halfScreenHeight / 2);
                    toggleVideoPlayback(pause);
                }
            }
        });
    }

    public final void initView() {
        setMoreArrowDrawable();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result arriving for request code 1001 refetches the detail and status so the page
        // reflects changes made elsewhere.
        if (requestCode == 1001) {
            reloadDetail();
        }
    }

    @OnClick({R.id.ivBack, R.id.btnBuySell, R.id.btnDelete, R.id.cardView, R.id.ivShare, R.id.ivCollection, R.id.ivBargain, R.id.ivKefu,
            R.id.tvMore, R.id.tvBargainMore, R.id.tvMoreConsumer, R.id.tvTradeHistory})
    public void onClick(View v) {
        // Ignores rapid repeated taps so one tap cannot open two dialogs or send two status
        // requests.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        BeanXiaoHaoOrder bean;

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnBuySell:
            case R.id.btnDelete:
                // Both action buttons require login; an anonymous user is sent to login and the
                // action is not retried afterwards.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                if (v.getId() == R.id.btnBuySell) {
                    // Buy/sell button behaviour keys off the statusCode set by the last
                    // applyStatus; statuses other than 2, 3 and 4 do nothing on tap.
                    switch (statusCode) {
                        case 3:
                            // On status 3 the owner takes the listing off the shelf by sending
                            // status 4 once the sold-out dialog confirms.
                            if (ownsTrade) {
                                TradeSoldOutDialog tradeSoldOutDialog = new TradeSoldOutDialog(selfActivity);
                                tradeSoldOutDialog.setUserSoldOut(new TradeSoldOutDialog.UserSoldOut() {
                                    @Override
                                    public void onSoldOut(boolean ok) {
                                        if (ok) {
                                            String tradeId = String.valueOf(tradeBean.getId());
                                            if (!isEmptyText(tradeId)) {
                                                changeTradeStatus(tradeId, String.valueOf(4));
                                            }
                                        }
                                    }
                                }).show();
                            } else {
                                // A non-designated buyer sees a gray label from applyStatus and
                                // the tap is silently ignored.
                                if (notDesignatedUser) {
                                    return;
                                }

                                // The buy notice dialog shows the platform names; only a confirm
                                // leads to submitOrder and then createOrder.
                                buyToKnowDialog = new TradeBuyToKnowDialog(selfActivity, platformNames);
                                buyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
                                            @Override
                                            public void onConfirm(boolean ok) {
                                                if (ok) {
                                                    submitOrder();
                                                }
                                            }
                                        })
                                        .show();

                                BeanXiaoHaoTrade currentTrade = tradeBean;
                                // Records a button-click analytics event with the game and the
                                // trade price, or 0 when no trade bean is loaded.
                                SensorsDataMagic.INSTANCE.trackEventWithProperties("alt_account_detail_button_click", new SensorsDataMagic.AccountSaleDetailProperties(game, currentTrade != null ? currentTrade.getPrice() : 0));
                                return;
                            }
                            break;
                        case 2:
                        case 4:
                            // Statuses 2 and 4 let the owner put the listing on the shelf, sending
                            // status 3 after a confirm dialog.
                            if (ownsTrade) {
                                AlertDialogUtils.showConfirmDialog(selfActivity, getString(R.string.are_you_sure_to_go_on_the_shelf), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        String tradeId = String.valueOf(tradeBean.getId());
                                        if (!isEmptyText(tradeId)) {
                                            changeTradeStatus(tradeId, String.valueOf(3));
                                        }
                                    }
                                });
                            }
                            break;
                    }
                } else {
                    // Order ownership is checked before trade ownership, so a user who passed in
                    // their own order gets the order actions even if they also own the trade.
                    switch (statusCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            if (ownsOrder) {
                                confirmDeleteOrder();
                            } else if (ownsTrade) {
                                showCancelSellDialog();
                            }
                            break;
                        case 5:
                            if (ownsOrder) {
                                confirmCancelOrder();
                            } else if (ownsTrade) {
                                confirmCancelTrade();
                            }
                            break;
                    }
                }
                break;
            case R.id.cardView: {
                // Prefers the game from the launch order, falling back to the trade, so it works
                // both before and after the detail request fills tradeBean.
                bean = orderBean;
                BeanGame game = null;
                if (bean != null) {
                    game = bean.getGame();
                } else if (tradeBean != null) {
                    game = tradeBean.getGame();
                }
                if (game != null) {
                    GameDetailActivity.start(selfActivity, game, ivGameIcon);
                } else {
                    ToastUtils.show(selfActivity, getString(R.string.parameter_is_null));
                }
                break;
            }
            case R.id.ivShare:
                showShareDialog();
                break;
            case R.id.ivCollection:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                toggleCollection();
                break;
            case R.id.ivBargain:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                requestBargain();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(selfActivity);
                break;
            case R.id.tvMore:
            case R.id.tvMoreConsumer:
                // When a transaction list screen already exists, that class is started and an
                // event carrying the current game is posted to it; otherwise a new one is opened
                // for the game.
                if (ActivityMagic.getInstance().hasActivity(AccountTransactionActivity.class)) {
                    ActivityUtils.startActivity(selfActivity, AccountTransactionActivity.class);
                    RxBus.getDefault().post(new AccountTransactionActivity.RxEvent(game));
                } else {
                    AccountTransactionActivity.startByGameDetail(selfActivity, game);
                }
                break;
            case R.id.tvBargainMore:
                Navigation.startBargainList(selfActivity, String.valueOf(getTradeId()));
                break;
            case R.id.tvTradeHistory:
                showTradeHistory();
                break;
        }
    }

    public final void showTradeHistory() {
        // Hands both history lists, possibly null, to the dialog; the link is only visible when at
        // least one is non-empty.
        TradeHistoryDialog tradeHistoryDialog = new TradeHistoryDialog(selfActivity);
        tradeHistoryDialog.getTradeHistory(tradeHistoryList, jlHistoryList);
    }

    public final void confirmCancelTrade() {
        // Deleting a cancelled trade sends status 100 after a warning that the action cannot be
        // undone.
        AlertDialogUtils.showMessageDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String tradeId = String.valueOf(tradeBean.getId());
                        if (!isEmptyText(tradeId) && !isEmptyText("100")) {
                            changeTradeStatus(tradeId, "100");
                        }
                    }
                });
    }

    public final void confirmCancelOrder() {
        // Deleting a cancelled order sends order status 100 through changeOrderStatus, which
        // closes the page on success.
        AlertDialogUtils.showMessageDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String orderId = String.valueOf(orderBean.getOrderId());
                        if (!isEmptyText(orderId)) {
                            changeOrderStatus(orderId, "100");
                        }
                    }
                });
    }

    /**
     * Builds an 8dp rounded rectangle filled with the given colour; server-supplied colours pass
     * through here too, and Color.parseColor throws IllegalArgumentException for strings it cannot
     * parse.
     */
    public final GradientDrawable createRoundedBackground(String colorString) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(colorString));
        drawable.setCornerRadius(DisplayUtils.dip2px(8f));
        return drawable;
    }

    // 辅助方法：创建区服价格项目
    public final View createServerView(JBeanXiaoHaoTradeDetail.ServerBean bean) {
        // 使用 LayoutInflater 加载布局文件
        View serverView = View.inflate(selfActivity, R.layout.item_pick_up_detail_server_child, null);
        TextView tvServer = serverView.findViewById(R.id.tvServer);
        TextView tvPrice = serverView.findViewById(R.id.tvPrice);

        // Formats the server name into the regional service string resource; the money field is
        // shown as is.
        tvServer.setText(String.format(getString(R.string.regional_service_id_1), bean.getServer()));
        tvPrice.setText(bean.getMoney());
        return serverView;
    }

    public final void fillServerLayout(LinearLayout layout, List<JBeanXiaoHaoTradeDetail.ServerBean> list) {
        // Hides the container for a null or empty list instead of leaving stale rows visible.
        if (list == null || list.size() == 0) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        // Clears rows from a previous load so a reload does not append duplicates.
        layout.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            layout.addView(createServerView(list.get(i)));
        }

    }

    /**
     * Shows a progress dialog for the request; on success shows the server message and closes the
     * page, on failure shows the error and stays.
     */
    public final void changeOrderStatus(String orderId, String status) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().changeXiaoHaoOrderStatus(selfActivity, orderId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int errorCode, String errorMsg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, errorMsg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, bean.getMsg());
                finish();
            }
        });
    }

    public final void confirmDeleteOrder() {
        // Used for order statuses 1 to 4 and sends order status 2 after the warning dialog is
        // accepted.
        AlertDialogUtils.showMessageDialog(selfActivity, null, getString(R.string.it_cannot_be_restored_after_deletion),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 删除订单的逻辑
                        String orderId = String.valueOf(orderBean.getOrderId());
                        if (!isEmptyText(orderId)) {
                            changeOrderStatus(orderId, "2");
                        }
                    }
                });
    }

    public final void showCancelSellDialog() {
        // Cancelling a sale sends trade status 5 once the dialog reports a confirm.
        TradeCancelSellDialog tradeCancelSellDialog = new TradeCancelSellDialog(selfActivity);
        tradeCancelSellDialog
                .setUserCancelSell(new TradeCancelSellDialog.UserCancelSell() {
                    @Override
                    public void onCancelSell(boolean ok) {
                        if (ok) {
                            String tradeId = String.valueOf(tradeBean.getId());
                            if (!isEmptyText(tradeId)) {
                                changeTradeStatus(tradeId, String.valueOf(5));
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * On success sets result code 4 and finishes, so a fragment that used
     * startByTradeForRequestCode can refresh its list; on failure the page stays open with an
     * error toast.
     */
    public final void changeTradeStatus(String tradeId, String status) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().changeXiaoHaoTradeStatus(selfActivity, tradeId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int errorCode, String errorMsg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, errorMsg);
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
     * Asks the server whether bargaining is allowed for this trade and opens the bargain dialog
     * only on success; a failure just closes the progress dialog.
     */
    public final void requestBargain() {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().checkBargain(selfActivity, String.valueOf(getTradeId()), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();

                showBargainDialog();
            }

            @Override
            public void onNg(int errorCode, String errorMsg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * 绑定游戏信息
     */
    public final void bindGameInfo(BeanGame gameBean) {
        // Stores the game for later clicks and analytics; a null game leaves the header views and
        // gameId as they were.
        this.game = gameBean;
        if (game != null) {
            this.gameId = game.getId();
            // Fills the compact header first and then the full card; both get main and subtitle
            // from the same game.
            GameInfoShowUtils.fillGameInfo(selfActivity, game, ivGameIconMini, tvTitleMini, null, null, null,
                    null, null, null, null);
            WidgetUtil.bindMainTitle(tvTitleMini, tvSubTitleMini, game);

            GameInfoShowUtils.fillGameInfo(selfActivity, game, ivGameIcon, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, ivTuijian, null);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

            // 绑定下载按钮数据
            downloadButton.init(selfActivity, game);

        }
    }

    public final void toggleCollection() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }
        // Requests the opposite of the current selected state, then sets the icon from the status
        // the server returns, where 1 means collected.
        HttpApi.getInstance().collectResource(String.valueOf(5), String.valueOf(getTradeId()),
                !ivCollection.isSelected(), selfActivity, new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars stars) {
                        ivCollection.setSelected(stars.getData().getStatus() == 1);
                        ToastUtils.show(selfActivity, stars.getMsg());
                    }

                    @Override
                    public void onNg(int errorCode, String errorMsg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    public final void loadStatus(int tradeId) {

        // Second stage of loading: runs after the detail request on both success and failure, and
        // only a non-null status info triggers the follow-up steps.
        HttpApi.getInstance().getTradeStatus(selfActivity, String.valueOf(tradeId), new ResponseListener<JBeanXiaoHaoStatus>() {
            @Override
            public void onOk(JBeanXiaoHaoStatus jBeanXiaoHaoStatus) {
                JBeanXiaoHaoStatus.DataBean data = jBeanXiaoHaoStatus.getData();

                if (data != null) {
                    BeanStatus bean = data.getStatusInfo();
                    if (bean != null) {
                        // The action bar becomes visible before applyStatus so the default branch
                        // there can hide it again for an unknown code.
                        llAction.setVisibility(View.VISIBLE);

                        // Status is applied before loading related trades so applyStatus can hide
                        // llMoreConsumer for an unknown code; a later successful related-trade
                        // load sets it again.
                        applyStatus(bean);

                        loadRelatedTrades(tradeId);

                        refreshCollectionStatus();

                        updateDynamicActName();
                    }
                }
            }

            @Override
            public void onNg(int errorCode, String errorMsg) {
                ToastUtils.show(selfActivity, errorMsg);
                // On failure the action bar is made invisible, keeping its space but offering no
                // buttons for an unknown state.
                if (llAction != null) {
                    llAction.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Only a success carrying a non-empty pay URL opens the payment web page and closes this
     * screen; any other response just closes both dialogs.
     */
    public final void createOrder(String ssId, String trade_goods_id) {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().createXiaoHaoOrder(selfActivity, ssId, trade_goods_id, new ResponseListener<JBeanXiaoHaoCreateOrder>() {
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
            public void onNg(int errorCode, String errorMsg) {
                ProgressDialogUtils.dismiss();
                buyToKnowDialog.dismiss();
            }
        });

    }

    //分享
    public final void showShareDialog() {
        // Shares this trade by id; the fixed type argument selects the share content kind used by
        // the share dialog.
        DialogManager.getInstance().shareWithListener(selfActivity, true, "3", String.valueOf(getTradeId()), null);
    }

    /**
     * Always chains into loadStatus, even when the detail request fails or returns no data.
     */
    public final void loadTradeDetail(int tradeId) {

        HttpApi.getInstance().getXiaoHaoTradeDetail(selfActivity, String.valueOf(tradeId), new ResponseListener<JBeanXiaoHaoTradeDetail>() {
            @Override
            public void onOk(JBeanXiaoHaoTradeDetail jBeanXiaoHaoTradeDetail) {
                JBeanXiaoHaoTradeDetail.DataBean data = jBeanXiaoHaoTradeDetail.getData();
                if (data != null) {
                    bindTradeDetail(data);
                }

                loadStatus(getTradeId());
            }

            @Override
            public void onNg(int errorCode, String errorMsg) {
                loadStatus(getTradeId());
            }
        });
    }

    /**
     * 需要考虑信息不全的情况
     */
    public final int getTradeId() {
        String userId = UserMagic.getInstance().getUserId();
        if (orderBean != null) {
            if (!isEmptyText(userId)) {
                ownsOrder = userId.equals(String.valueOf(orderBean.getMemId()));
            }
            BeanTradeSnapShot snapShot = orderBean.getTradeSnapshot();
            return snapShot == null
                    ? -1 : snapShot.getTradeId();
        }
        if (tradeBean != null) {
            if (!isEmptyText(userId)) {
                ownsTrade = userId.equals(String.valueOf(tradeBean.getMemId()));
            }
            return tradeBean.getId();
        }
        // Reached only when neither bean was passed in and bindTradeDetail has not yet filled
        // tradeBean.
        return tradeId > 0
                ? tradeId
                : -1;
    }

    public final void refreshCollectionStatus() {
        if (UserMagic.getInstance().isLoggedIn()) {
            // Skipped for anonymous users, leaving the icon in its default state; a failed request
            // changes nothing.
            HttpApi.getInstance().getCollectStatus(String.valueOf(5), String.valueOf(getTradeId()),
                    selfActivity, new ResponseListener<JBeanGameStars>() {
                        @Override
                        public void onOk(JBeanGameStars stars) {
                            ivCollection.setSelected(stars.getData().getCollectionStatus() == 1);
                        }

                        @Override
                        public void onNg(int errorCode, String errorMsg) {

                        }
                    });
        }
    }

    public final void loadRelatedTrades(int tradeId) {
        // gameId comes from bindGameInfo, so a failed or empty detail response ends here with a
        // toast.
        if (isEmptyText(gameId)) {
            ToastUtils.show(selfActivity, getString(R.string.missing_game_id_parameter));
            return;
        }
        HttpApi.getInstance().getXiaoHaoTradeList(selfActivity, 1, "0", "1",
                "0", "0", gameId, String.valueOf(tradeId),
                new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade jBeanXiaoHaoTrade) {
                        JBeanXiaoHaoTrade.DataBean data = jBeanXiaoHaoTrade.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            // Shows at most three related trades: with 5 results the first 3 are
                            // shown and the more link stays, with 3 it also stays, and with 2 the
                            // link is hidden.
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                buyAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);

                                if (list.size() >= 3) {
                                    return;
                                }
                                tvMoreConsumer.setVisibility(View.GONE);
                            } else {
                                llMoreConsumer.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onNg(int errorCode, String errorMsg) {
                        ToastUtils.show(selfActivity, errorMsg);
                    }
                });
    }

    public final void initAdapters() {
        // Both adapters are created before reloadDetail so the network callbacks always have an
        // adapter to fill; calling getTradeId here also sets the ownership flags early.
        buyAdapter = new BuyXiaoHaoAdapter(selfActivity, false);
        LinearLayoutManager manager = new LinearLayoutManager(selfActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(buyAdapter);

        bargainAdapter = new BargainAdapter(selfActivity, String.valueOf(getTradeId()), false);
        // Making or cancelling a bargain appointment reloads the whole detail so bargains and
        // status stay in step.
        bargainAdapter.setCallback(new BargainAdapter.Callback() {
            @Override
            public void onMakeAppoint(BeanBargain required) {
                reloadDetail();
            }

            @Override
            public void onCancelAppoint(BeanBargain required) {
                reloadDetail();
            }
        });
        LinearLayoutManager bargainManager = new LinearLayoutManager(selfActivity);
        bargainManager.setOrientation(RecyclerView.VERTICAL);
        rvBargain.setLayoutManager(bargainManager);
        rvBargain.setAdapter(bargainAdapter);
    }

    public final void setMoreArrowDrawable() {
        // The arrow is bounded to 8dp square because setCompoundDrawables draws nothing without
        // bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_arrow_right);
        drawable.setBounds(0, 0, DisplayUtils.dip2px(8f), DisplayUtils.dip2px(8f));

        tvMoreConsumer.setCompoundDrawables(null, null, drawable, null);
    }

    public final void applyStatus(BeanStatus bean) {
        // Both buttons and the designated-buyer flag are reset on every call so a reload starts
        // from a known state; the collection and bargain icons are only changed in some branches
        // and otherwise keep their previous visibility.
        statusCode = bean.getCodeX();
        btnBuySell.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        notDesignatedUser = false;
        String color = bean.getColor();
        // The status badge image shows only when the server supplies an image URL.
        if (TextUtils.isEmpty(bean.getImage())) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, bean.getImage(), ivCheck);
        }

        switch (statusCode) {
            // Under review uses the server colour and leaves only the buy/sell button as a label.
            case 0:
            case 9:
                btnBuySell.setText(R.string.the_trumpet_is_under_review);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                btnDelete.setVisibility(View.GONE);
                break;
            case 1:
                if (ownsTrade) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                } else {
                    btnBuySell.setText(R.string.audit_failed);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_RED));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (ownsTrade) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                } else {
                    btnBuySell.setText(R.string.audit_successful);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_GREEN));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 3: {
                if (ownsTrade) {
                    btnBuySell.setText(R.string.off_the_shelf);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                    // 个人信息隐藏收藏和议价信息
                    ivCollection.setVisibility(View.GONE);
                    ivBargain.setVisibility(View.GONE);

                } else {
                    // A listing with no designated buyer, or a specify id of 0 or below, is open
                    // to everyone.
                    if (tradeBean == null || tradeBean.getSpecifyMemId() <= 0) {
                        btnBuySell.setText(R.string.buy_now);
                        btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_DEEP_ORANGE));
                    } else { // 如果限制交易对象
                        BeanUser user = UserMagic.getInstance().getCurrentUser();
                        // A null current user is treated as allowed here; tapping buy still sends
                        // them to login first.
                        if (user == null || user.getUserId().equals(String.valueOf(tradeBean.getSpecifyMemId()))) {
                            btnBuySell.setText(R.string.buy_now);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_DEEP_ORANGE));
                        } else {
                            btnBuySell.setText(R.string.sold_to_designated_players_only);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                            // 标识不可交易
                            notDesignatedUser = true;
                        }

                        // The bargain icon is hidden whenever a specific buyer is set, whether or
                        // not the viewer is that buyer.
                        ivBargain.setVisibility(View.GONE);
                    }
                    btnDelete.setVisibility(View.GONE);
                    // 显示收藏
                    ivCollection.setVisibility(View.VISIBLE);

                }
                break;
            }
            case 4:
                if (ownsTrade) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(COLOR_ORANGE));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                } else {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.removed_from_the_shelf);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                }
                break;
            case 5:
                // For a cancelled listing either kind of owner gets a delete button, which onClick
                // routes to the order or trade cancel path.
                if (ownsOrder || ownsTrade) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.delete);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                } else {
                    btnBuySell.setText(R.string.trumpet_has_been_cancelled);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            case 6:
                btnBuySell.setText(R.string.the_trumpet_is_trading);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(color));
                btnDelete.setVisibility(View.GONE);
                break;
            case 7:
                btnBuySell.setVisibility(View.GONE);
                btnDelete.setBackgroundDrawable(createRoundedBackground(COLOR_GRAY));
                btnDelete.setText(R.string.role_sold);
                // 已售收藏依旧可用
                ivCollection.setVisibility(View.VISIBLE);
                break;
            // Unknown codes hide the action bar and the related-trade block rather than show a
            // wrong action.
            default:
                llAction.setVisibility(View.INVISIBLE);
                llMoreConsumer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the video is fullscreen in sensor landscape, back first restores portrait and
        // removes the fullscreen player container; only when that container is missing does normal
        // back handling run.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup contentView = findViewById(android.R.id.content);
            // 全屏播放时添加到内容区的播放器视图
            View rlContainerView = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            if (rlContainerView != null) {
                contentView.removeView(rlContainerView);
                JCVideoPlayer.backPress();
                return;
            }
        }

        super.onBackPressed();
    }

    public final void reloadDetail() {
        // Detail and then status are refetched for the same resolved id; ownership flags are
        // refreshed along the way.
        loadTradeDetail(getTradeId());
    }

    public static void setMargins(View v, int l, int t, int r, int b) {
        // Only views whose layout params support margins are changed; others are left untouched.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Builds one viewer entry per picture with the on-screen bounds of its grid cell for the open
     * animation; cells not currently laid out get an empty Rect.
     */
    public final void openImageViewer(View view, int pos, List<String> rvData) {
        int currentPosition = pos;

        ArrayList<ImageBean> beans = new ArrayList<>();

        // The cast holds because GridLayoutManager, set in bindImages, extends
        // LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) rvPic.getLayoutManager();
        if (layoutManager != null) {
            for (int i = 0; i < rvData.size(); i++) {
                View childView = layoutManager.findViewByPosition(i);
                Rect bounds = new Rect();
                if (childView != null) {
                    childView.getGlobalVisibleRect(bounds);
                }

                ImageBean bean = new ImageBean();
                bean.setBounds(bounds);
                bean.setImgUrl(rvData.get(i));
                beans.add(bean);
            }
        }

        ImageViewerActivity.start(selfActivity, beans, currentPosition);
    }

    /**
     * Takes the ids from the order when one was passed in, otherwise from the trade; the second
     * argument is filled from the price value, and both may be null when neither bean exists.
     */
    public final void submitOrder() {

        String ssId;
        String trade_goods_id = null;

        if (orderBean != null) {
            ssId = String.valueOf(orderBean.getSsId());
            BeanTradeSnapShot snapShot = orderBean.getTradeSnapshot();
            if (snapShot != null) {
                trade_goods_id = String.valueOf(snapShot.getPrice());
            }
        } else {
            ssId = tradeBean != null ? String.valueOf(tradeBean.getSsId()) : null;
            trade_goods_id = tradeBean != null ? String.valueOf(tradeBean.getPrice()) : null;
        }

        createOrder(ssId, trade_goods_id);
    }

    /**
     * Pausing and resuming act on the shared media player; any error is ignored because scroll
     * events can arrive while the player is being released.
     */
    public final void toggleVideoPlayback(boolean videoPausedByScroll) {
        if (videoPausedByScroll) {
            try {
                // 正在播放则暂停
                if (JCMediaManager.instance().isReleased())
                    return;
                if (JCMediaManager.instance().mediaPlayer != null && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception ignored) {
            }
        } else {
            // 非用户手动暂停且未在播放时恢复播放
            if (videoPlayer.isUserPause()) {
                return;
            }
            try {
                if (JCMediaManager.instance().isReleased())
                    return;
                if (JCMediaManager.instance().mediaPlayer != null && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.start();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Spreads the gap so each column in a three-column grid loses the same width: with space 16,
     * the first column gets right 10, the middle gets 5 on each side, the last gets left 10, each
     * totalling 10.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int space;

        public SpacesItemDecoration(int spans) {
            this.space = spans;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position plus one modulo three maps positions 0, 1, 2 to 1, 2, 0 for first,
            // middle and last columns.
            int pos = (parent.getChildAdapterPosition(view) + 1) % 3; // 1为第一列，2为中间列，0为最后一列
            if (pos == 1) {
                outRect.right = space / 3 * 2;
            } else if (pos == 0) {
                outRect.left = space / 3 * 2;
            } else {
                outRect.left = space / 3;
                outRect.right = space / 3;
            }

            outRect.bottom = space;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        // In immersive mode the root is padded by the status bar height so content starts below
        // it.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        // Order matters: adapters must exist before reloadDetail's callbacks fill them.
        initView();
        initAdapters();
        reloadDetail();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player so playback does not continue after the page is gone.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPausedByActivity = JCMediaManager.instance().setVideoPause(false, videoPausedByActivity);

    }

    @Override
    public void onResume() {
        super.onResume();
        videoPausedByActivity = JCMediaManager.instance().setVideoPause(true, videoPausedByActivity);
    }

    @Override
    public JSONObject getTrackProperties() {
        BeanXiaoHaoTrade bean = tradeBean;

        return new SensorsDataMagic.AccountSaleDetailPageProperties(game, bean != null ? bean.getPrice() : 0,
                String.valueOf(statusCode));
    }

    public final void showBargainDialog() {
        // A successful bargain reloads the page so the new offer appears in the bargain list.
        BargainBottomDialog dialog = new BargainBottomDialog(selfActivity, String.valueOf(getTradeId()));
        dialog.setCallback(new BargainBottomDialog.Callback() {
            @Override
            public void onSuccess() {
                reloadDetail();
            }
        });
        dialog.show();
    }

    public final void showEmptyBargain() {
        rvBargain.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);

        tvEmpty.setText(R.string.come_and_bargain);
        tvBargainMore.setVisibility(View.GONE);
    }

    public final void showBargainList() {
        llEmptyView.setVisibility(View.GONE);
        rvBargain.setVisibility(View.VISIBLE);
        tvBargainMore.setVisibility(View.VISIBLE);

    }

    /**
     * 议价仅显示3条
     */
    public final void bindBargains(List<BeanBargain> list) {
        if (CollectionUtils.isEmpty(list)) {
            showEmptyBargain();
            return;
        }
        // Shows at most the first three bargains; the more link opens the full list.
        bargainAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
        showBargainList();
    }

    public final void bindTradeDetail(JBeanXiaoHaoTradeDetail.DataBean data) {
        BeanXiaoHaoTrade trade = data.getTrade();
        // A response without a trade closes the page, since every other step needs it.
        if (trade == null) {
            finish();
            return;
        }
        // The server copy replaces the launch bean so later clicks, price and ownership use
        // current data.
        tradeBean = trade;

        String userId = UserMagic.getInstance().getUserId();
        if (!isEmptyText(userId)) {
            ownsTrade = userId.equals(String.valueOf(tradeBean.getMemId()));
        }

        String desc = trade.getDesc();
        String title = trade.getTitle();
        tvGameContent.setText(title);

        // An empty description hides the view; nothing here makes it visible again on a later
        // reload.
        if (!TextUtils.isEmpty(desc)) {
            tvDesc.setText(desc);
        } else {
            tvDesc.setVisibility(View.GONE);
        }
        bindGameInfo(trade.getGame());

        float price = trade.getPrice();
        trade.getGoldNumNormal();
        // The price keeps Java float formatting, so 12.5 shows as 12.5 and 10 shows as 10.0 after
        // the currency sign; only the first character, the sign, is shrunk to 12sp.
        SpannableString spannableString = new SpannableString("￥" + price);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtils.sp2px(12f));
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(spannableString);

        if (tradeBean.getGoldNumVip() != 0) {
            tradeBean.getSpecifyMemId();
        }
        tvGoldNum.setText(String.format(getString(R.string.foldback_gold_coin_1), tradeBean.getGoldNumNormal(), ""));
        tvGoldNum.setVisibility(View.GONE);

        // The designated-buyer note shows for any non-zero specify id.
        tvDesignatedUser.setVisibility(trade.getSpecifyMemId() == 0 ? View.GONE : View.VISIBLE);

        bindImages(trade.getImages());

        List<BeanPlatform> platforms = trade.getPlatforms();
        // Computed before the buy dialog can open, since that dialog reads platformNames.
        platformNames = joinPlatformNames(platforms);
        WidgetUtil.showPlatformIcons(selfActivity, platformContainer, platforms);

        String infoDetail = data.getInfoDetail();

        if (!isEmptyText(infoDetail)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setLineSpacing(DisplayUtils.dip2px(5), 1);
            // The info text is server HTML rendered with 5dp extra line spacing.
            tvInfo.setText(Html.fromHtml(infoDetail));
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        fillServerLayout(layoutContainer, data.getServers());
        bindBargains(data.getBargainList());
        bindTradeHistory(data);
    }

    public final void bindTradeHistory(JBeanXiaoHaoTradeDetail.DataBean data) {
        tradeHistoryList = data.getTradeList();
        jlHistoryList = data.getJlList();

        // Counts how many of the two history lists have entries, from 0 to 2; the link shows when
        // at least one does.
        int total = 0;
        if (tradeHistoryList != null && !tradeHistoryList.isEmpty()) {
            total++;
        }
        if (jlHistoryList != null && !jlHistoryList.isEmpty()) {
            total++;
        }
        if (total > 0) {
            tvTradeHistory.setVisibility(View.VISIBLE);
        } else {
            tvTradeHistory.setVisibility(View.GONE);
        }
    }

    public final void bindImages(List<String> picList) {
        String videoUrl = "";
        // The launch order's video takes priority over the trade's; with neither bean set hasVideo
        // keeps its previous value.
        if (orderBean != null) {
            hasVideo = !isEmptyText(orderBean.getVideoUrl());
            videoUrl = orderBean.getVideoUrl();
        } else if (tradeBean != null) {
            hasVideo = !isEmptyText(tradeBean.getVideoUrl());
            videoUrl = tradeBean.getVideoUrl();
        }
        if (hasVideo) {
            videoPlayer.setVisibility(View.VISIBLE);
            // Height is set after layout so the width is known; for a 1000-pixel-wide player the
            // height becomes 500.
            videoPlayer.post(new Runnable() {
                @Override
                public void run() {
                    int videoPlayerWidth = videoPlayer.getWidth();
                    int videoPlayerHeight = videoPlayerWidth / 2;
                    videoPlayer.getLayoutParams().height = videoPlayerHeight;
                    videoPlayer.requestLayout();
                }
            });
            videoPlayer.setUp(videoUrl, 2);
            videoPlayer.setThumb(videoUrl);
        } else {
            videoPlayer.setVisibility(View.GONE);
        }

        if (picList != null && !picList.isEmpty()) {
            // Pictures show in a three-column grid; a null or empty list leaves the grid as it
            // was.
            rvPic.setLayoutManager(new GridLayoutManager(selfActivity, 3));
            AccountSaleDetailPicAdapter adapter = new AccountSaleDetailPicAdapter(selfActivity, picList);
            adapter.setOnItemClickedListener(new AccountSaleDetailPicAdapter.OnItemClickedListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    openImageViewer(view, pos, picList);
                }
            });
            rvPic.setAdapter(adapter);
            // 重新加载详情时不重复添加间距
            if (rvPic.getItemDecorationCount() == 0) {
                rvPic.addItemDecoration(new SpacesItemDecoration(DisplayUtils.dip2px(5)));
            }
        }

    }

    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        // Skips null entries and drops the trailing slash: a list of A, null, B gives A/B, and an
        // empty or null list gives an empty string.
        if (platforms == null || platforms.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            BeanPlatform platform = platforms.get(i);
            if (platform != null) {
                builder.append(platform.getName());
                builder.append("/");
            }
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    @Override
    public String getPageDynamicName() {
        return "altAccount_detail_view";
    }

    @Override
    public boolean isDynamicNameEnabled() {
        return false;
    }
}
