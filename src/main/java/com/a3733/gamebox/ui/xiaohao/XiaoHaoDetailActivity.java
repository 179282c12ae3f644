/*
 * Shows the detail page of one account-trade listing, opened with either an order bean or a trade
 * bean. onCreate fills the page from that bean, then refreshStatus derives a trade id and the
 * owner flags and fetches the live status. applyStatus turns the status code and ownership into
 * the labels and colours of btnBuySell and btnDelete; only after that do related listings and the
 * collection state load. Clicks switch on the stored statusCode and owner flags to open dialogs
 * whose confirmations post status changes or an order and then close the page. Video playback
 * follows the selected pager page and the scroll position.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.bean.JBeanXiaoHaoStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoTrade;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.GameTradeMainActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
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

/**
 * 小号交易详情
 */
public class XiaoHaoDetailActivity extends BaseActivity {

    /**
     * Extra keys: startByOrder and startByTrade each put exactly one of these, and initData2 reads
     * both back.
     */
    public static final String ORDER_BEAN_KEY = "order_bean";
    public static final String TRADE_BEAN_KEY = "trade_bean";
    public static final String GAME_BEAN = "game_bean";
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.ivQuestion)
    ImageView ivQuestion;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivKefu)
    ImageView ivKefu;

    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.btnDelete)
    TextView btnDelete;

    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.flViewPagerLayout)
    FrameLayout flViewPagerLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    @BindView(R.id.ivCheck)
    ImageView ivCheck;
    @BindView(R.id.tvXiaoHaoID)
    TextView tvXiaoHaoID;
    @BindView(R.id.tvGameArea)
    TextView tvGameArea;
    @BindView(R.id.tvGameContent)
    TextView tvGameContent;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
    @BindView(R.id.layoutItem)
    FrameLayout layoutItem;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvGoldNum)
    RadiusTextView tvGoldNum;
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    @BindView(R.id.tvShowTime)
    TextView tvShowTime;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.tvTwoLevelPwd)
    TextView tvTwoLevelPwd;
    @BindView(R.id.tvDesignatedUser)
    TextView tvDesignatedUser;
    @BindView(R.id.tvXhDays)
    TextView tvXhDays;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tvRemark)
    TextView tvRemark;

    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.tvMoreConsumer)
    TextView tvMoreConsumer;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.layoutBtn)
    LinearLayout layoutBtn;

    /**
     * Filled by initData2; when both are non-null, initView, resolveTradeId, setupImages,
     * submitOrder and the card click all check orderBean first.
     */
    public BeanXiaoHaoOrder orderBean;
    public BeanXiaoHaoTrade tradeBean;
    public BeanGame game;
    /**
     * Set only by resolveTradeId, by comparing the logged-in user id with the bean's member id;
     * they start false, are never reset, and only the flag for the bean in use is ever computed.
     */
    public boolean isOrderOwner;
    public boolean isTradeOwner;
    /**
     * Taken from the game's id in initView; it stays null when the bean carries no game, and
     * loadRelatedTrades then stops with a toast.
     */
    public String gameId;
    public BuyXiaoHaoAdapter buyAdapter;
    public TradeImageViewPagerAdapter tradeImageAdapter;

    /**
     * Set in setupImages from the bean's video URL; both the page listener and the scroll listener
     * skip all playback handling while it is false.
     */
    public boolean hasVideo;
    /**
     * Written by changeIndicator and read in onPageSelected, so a later return to page 0 keeps the
     * indicator hidden.
     */
    public boolean indicatorHidden;
    /**
     * Last code stored by applyStatus; it stays 0 until the first status arrives, and the
     * btnDelete and btnBuySell branches in onClick have no case for 0, so clicks before then do
     * nothing.
     */
    public int statusCode;
    /**
     * Created on each buy click for a status-3 listing; createOrder dismisses it in both
     * callbacks, so createOrder must run only after this dialog exists, which holds because
     * submitOrder is called only from its confirm listener.
     */
    public TradeBuyToKnowDialog buyToKnowDialog;
    /**
     * Slash-joined platform names from joinPlatformNames, handed to TradeBuyToKnowDialog.
     */
    public String platformNames;
    /**
     * Cleared at the start of every applyStatus and set only for status 3 when a non-owner is not
     * the designated buyer; it turns the buy click into a no-op.
     */
    public boolean isDesignatedBlocked;

    /**
     * Hex strings passed to createRoundedBackground, which parses them with Color.parseColor.
     */
    public static final String RED_COLOR = "#FF2424";
    public static final String ORANGE_COLOR = "#FF9205";
    public static final String GOLD_COLOR = "#FF9000";
    public static final String BLUE_COLOR = "#249BFF";
    public static final String GREEN_COLOR = "#47A83A";
    public static final String GRAY_COLOR = "#A0A0A0";

    /**
     * Changes margins only when the view's layout params are MarginLayoutParams and does nothing
     * otherwise; requestLayout is needed because editing the params object alone does not trigger
     * a new layout pass.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * With null data it shows a toast and starts nothing; the bean goes in under ORDER_BEAN_KEY
     * and comes back through getSerializableExtra in initData2.
     */
    public static void startByOrder(Context context, BeanXiaoHaoOrder data) {
        if (data == null) {
            ToastUtils.b(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra(ORDER_BEAN_KEY, data);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Same as startByOrder but for a trade listing, stored under TRADE_BEAN_KEY.
     */
    public static void startByTrade(Context context, BeanXiaoHaoTrade data) {
        if (data == null) {
            ToastUtils.b(context, context.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, data);
        ActivityUtils.startActivity(context, intent);
    }

    /**
     * Starts through the fragment so the result reaches it; changeTradeStatus answers with result
     * code 4 after a successful status change, and the fragment sees that under requestCode.
     */
    public static void startByTradeForRequestCode(Fragment fragment, BeanXiaoHaoTrade data, int requestCode) {
        Context context = fragment.getContext();
        if (data == null) {
            ToastUtils.b(context, fragment.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(context, XiaoHaoDetailActivity.class);
        intent.putExtra(TRADE_BEAN_KEY, data);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Confirmation for an order owner's delete on statuses 1 to 4; on confirm it sends order
     * status "2" through changeOrderStatus, which closes the page on success.
     */
    public final void confirmDeleteOrder() {
        AlertDialogUtils.g(
                selfActivity,
                null,
                getString(R.string.it_cannot_be_restored_after_deletion)
                , (dialog, which) -> {
                    // The id is read when the user confirms, not when the dialog opens.
                    String orderId = String.valueOf(orderBean.getOrderId());
                    if (!isEmptyText(orderId)) {
                        changeOrderStatus(orderId, "2");
                    }
                });
    }

    /**
     * For a trade owner on statuses 1 to 4: on confirm it sends trade status 5, the code that
     * applyStatus later shows with a delete button for owners.
     */
    public final void confirmCancelSell() {
        TradeCancelSellDialog cancelSellDialog = new TradeCancelSellDialog(selfActivity).setUserCancelSell(isConfirm -> {
            if (isConfirm) {
                String tradeId = String.valueOf(tradeBean.getId());
                if (!isEmptyText(tradeId)) {
                    changeTradeStatus(tradeId, String.valueOf(5));
                }
            }
        });
        cancelSellDialog.show();
    }

    /**
     * Posts the new order status, calling ProgressDialogUtils.b before the request and
     * ProgressDialogUtils.a in both callbacks. Success passes the server message to ToastUtils.b
     * and finishes without setting a result; failure keeps the page open.
     */
    public final void changeOrderStatus(String orderId, String newStatus) {
        ProgressDialogUtils.b(selfActivity);
        HttpApi.getInstance().changeXiaoHaoOrderStatus(selfActivity, orderId, newStatus, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int resultCode, String msg) {
                ProgressDialogUtils.a();
                ToastUtils.b(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.a();
                ToastUtils.b(selfActivity, bean.getMsg());
                finish();
            }
        });
    }

    /**
     * Shared by every trade status change in this class: 3 from the list-again dialog, 4 from the
     * sold-out dialog, 5 from cancel sale and 100 from remove. On success it sets result code 4
     * with an empty intent before finishing, which is what startByTradeForRequestCode callers
     * receive.
     */
    public final void changeTradeStatus(String tradeId, String newStatus) {
        ProgressDialogUtils.b(selfActivity);
        HttpApi.getInstance().changeXiaoHaoTradeStatus(selfActivity, tradeId, newStatus, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int resultCode, String msg) {
                ProgressDialogUtils.a();
                ToastUtils.b(selfActivity, msg);
            }

            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.a();
                ToastUtils.b(selfActivity, bean.getMsg());
                Intent intent = new Intent();
                selfActivity.setResult(4, intent);
                finish();
            }
        });
    }

    /**
     * Fetches the live status for the given trade id. Only a response with both data and status
     * info changes the page; a missing part leaves it as is, and a failure makes llAction
     * invisible while keeping its space.
     */
    public final void loadTradeStatus(int tradeId) {
        HttpApi.getInstance().getTradeStatus(selfActivity, String.valueOf(tradeId), new ResponseListener<JBeanXiaoHaoStatus>() {
            @Override
            public void onOk(JBeanXiaoHaoStatus bean) {
                JBeanXiaoHaoStatus.DataBean data = bean.getData();
                if (data != null) {
                    BeanStatus beanStatus = data.getStatusInfo();
                    if (beanStatus != null) {
                        // llAction is made visible before applyStatus because the default case of
                        // applyStatus may hide it again for an unknown code.
                        llAction.setVisibility(View.VISIBLE);
                        applyStatus(beanStatus);
                        // Reserves room under the scroll view for the action bar;
                        // loadRelatedTrades sets this margin back to 0 once its response carries
                        // data.
                        setMargins(scrollView, 0, 0, 0, llAction.getHeight());
                        // Related listings and collection state are requested only after a status
                        // has been applied; the trade id is passed on and sent as the last filter
                        // argument of the list request.
                        loadRelatedTrades(tradeId);
                        loadCollectStatus();
                    }

                }
            }

            @Override
            public void onNg(int resultCode, String msg) {
                ToastUtils.b(selfActivity, msg);
                if (llAction != null) {
                    llAction.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Creates an order from a snapshot id and price. On success with a non-empty pay URL it opens
     * the payment page in WebViewActivity and finishes; with no URL the dialog is dismissed and
     * the page stays open.
     */
    public final void createOrder(String ssId, String price) {
        ProgressDialogUtils.b(selfActivity);
        HttpApi.getInstance().createXiaoHaoOrder(selfActivity, ssId, price, new ResponseListener<JBeanXiaoHaoCreateOrder>() {
            @Override
            public void onOk(JBeanXiaoHaoCreateOrder bean) {
                ProgressDialogUtils.a();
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
            public void onNg(int resultCode, String msg) {
                ProgressDialogUtils.a();
                // A failure closes the dialog; the request layer has already shown the error.
                buyToKnowDialog.dismiss();
            }
        });
    }

    /**
     * Order-side delete for status 5, sending "100" instead of the "2" used by confirmDeleteOrder.
     */
    public final void confirmRemoveOrder() {
        AlertDialogUtils.g(
                selfActivity,
                null,
                getString(R.string.it_cannot_be_restored_after_deletion)
                , (dialog, which) -> {
                    String orderId = String.valueOf(orderBean.getOrderId());
                    if (!isEmptyText(orderId)) {
                        changeOrderStatus(orderId, "100");
                    }
                });
    }

    /**
     * Trade-side counterpart of confirmRemoveOrder; the status literal is constant, so only the
     * trade id check can stop the call.
     */
    public final void confirmRemoveTrade() {
        AlertDialogUtils.g(
                selfActivity,
                null,
                getString(R.string.it_cannot_be_restored_after_deletion)
                , (dialog, which) -> {
                    String tradeId = String.valueOf(tradeBean.getId());
                    String status = "100";
                    if (!isEmptyText(tradeId) && !isEmptyText(status)) {
                        changeTradeStatus(tradeId, status);
                    }
                });
    }

    /**
     * Builds the rounded button background used by applyStatus, with a 5dp corner radius converted
     * to pixels. Color.parseColor throws IllegalArgumentException on a string it cannot parse, and
     * several statuses pass the colour string from the server.
     */
    public final GradientDrawable createRoundedBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(DisplayUtils.dpToPx(5));
        return drawable;
    }

    /**
     * Joins platform names with "/", skipping null entries. Example: [A, null, B] builds "A/" then
     * "A/B/", and deleting the last character leaves "A/B". A null or empty list, or one holding
     * only nulls, yields an empty string.
     */
    public final String joinPlatformNames(List<BeanPlatform> platforms) {
        if (platforms == null || platforms.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = platforms.size(); i < size; i++) {
            BeanPlatform beanPlatform = platforms.get(i);
            if (beanPlatform != null) {
                sb.append(beanPlatform.getName()).append("/");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Shares this listing with type "3" and the resolved trade id, which is "-1" when no id could
     * be found.
     */
    public final void showShareDialog() {
        int tradeId = resolveTradeId();
        DialogManager.getInstance().shareWithListener(selfActivity, true,
                "3", String.valueOf(tradeId), null);
    }

    /**
     * 加载收藏状态
     */
    public final void loadCollectStatus() {
        // Not logged in means no request, and ivCollection keeps its current selected state.
        // Otherwise it asks for resource type "5" with the resolved trade id; selected means a
        // collection status of 1, and a failure changes nothing.
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        if (!isLogin) return;

        HttpApi.getInstance().getCollectStatus(
                String.valueOf(5),
                String.valueOf(resolveTradeId()),
                selfActivity,
                new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars bean) {
                        ivCollection.setSelected(bean.getData().getCollectionStatus() == 1);
                    }

                    @Override
                    public void onNg(int resultCode, String msg) {
                    }
                });
    }

    //提取trade id 作为查询交易状态使用
    public final int resolveTradeId() {
        // Returns -1 when neither bean is set or the order has no snapshot. As a side effect it
        // sets the owner flag for the bean in use: with user id "42" and member id 42,
        // String.valueOf gives "42" and the flag becomes true. An empty user id leaves the flag
        // untouched.
        String userId = UserMagic.getInstance().getUserId();
        int tradeID = -1;
        if (orderBean != null) {
            if (!isEmptyText(userId)) {
                isOrderOwner = userId.equals(String.valueOf(orderBean.getMemId()));
            }
            BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
            if (tradeSnapshot != null) {
                tradeID = tradeSnapshot.getTradeId();
            }
        } else if (tradeBean != null) {
            if (!isEmptyText(userId)) {
                isTradeOwner = userId.equals(String.valueOf(tradeBean.getMemId()));
            }
            tradeID = tradeBean.getId();
        }
        return tradeID;
    }

    /**
     * 获取相关小号
     */
    public final void loadRelatedTrades(int tradeStatus) {
        // Without a game id it shows a toast and sends nothing; otherwise it requests page 1 of
        // listings for this game with fixed filters plus the tradeStatus argument.
        if (isEmptyText(gameId)) {
            ToastUtils.b(selfActivity, getString(R.string.missing_game_id_parameter));
            return;
        }

        HttpApi.getInstance().getXiaoHaoTradeList(selfActivity, 1, "0", "1", "0"
                , "0", gameId, String.valueOf(tradeStatus), new ResponseListener<JBeanXiaoHaoTrade>() {
                    @Override
                    public void onOk(JBeanXiaoHaoTrade bean) {
                        JBeanXiaoHaoTrade.DataBean data = bean.getData();
                        if (data != null) {
                            List<BeanXiaoHaoTrade> list = data.getList();
                            // Shows at most three entries: 5 results add the first 3 via subList,
                            // 2 results add both. Fewer than 3 also hides the more link and gives
                            // the list a bottom margin; exactly 3 keeps the link and the margin as
                            // they were.
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                buyAdapter.addItems(list.size() > 3 ? list.subList(0, 3) : list, true);
                                if (list.size() < 3) {
                                    tvMoreConsumer.setVisibility(View.GONE);
                                    // The bottom gap is llAction's height plus 10dp when the
                                    // action bar is on screen, else a fixed 60dp.
                                    setMargins(recyclerView, 0, 0, 0, llAction.isShown() ? llAction.getHeight() + DisplayUtils.dpToPx(10) : DisplayUtils.dpToPx(60));
                                }
                            } else {
                                llMoreConsumer.setVisibility(View.GONE);
                            }
                            // With no related section, the gap that keeps content clear of the
                            // action bar goes on the game card instead.
                            if (llMoreConsumer.getVisibility() == View.GONE) {
                                setMargins(cardView, DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(10), llAction.isShown() ? llAction.getHeight() + DisplayUtils.dpToPx(10) : DisplayUtils.dpToPx(60));
                            }
                            // Clears the bottom margin loadTradeStatus put on the scroll view,
                            // since the list or card now carries that gap.
                            setMargins(scrollView, 0, 0, 0, 0);
                        }

                    }

                    @Override
                    public void onNg(int resultCode, String msg) {
                        ToastUtils.b(selfActivity, msg);
                    }
                });
    }

    /**
     * Must run before loadRelatedTrades, which adds items to buyAdapter.
     */
    public final void initRecyclerView() {
        buyAdapter = new BuyXiaoHaoAdapter(selfActivity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(selfActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(buyAdapter);
    }

    /**
     * setCompoundDrawables draws nothing without bounds, so the arrow is sized to 8dp first; one
     * drawable instance is shared by both links.
     */
    public final void setupArrowDrawables() {
        Drawable rightArrow = getResources().getDrawable(R.mipmap.ic_arrow_right);
        rightArrow.setBounds(0, 0, DisplayUtils.dpToPx(8), DisplayUtils.dpToPx(8));
        tvMore.setCompoundDrawables(null, null, rightArrow, null);
        tvMoreConsumer.setCompoundDrawables(null, null, rightArrow, null);
    }

    /**
     * Must run before initView, because setupImages hands the bean to tradeImageAdapter and
     * updateVideoPlayback reads its player.
     */
    public final void initImageAdapter() {
        tradeImageAdapter = new TradeImageViewPagerAdapter();
    }

    /**
     * Both buttons are made visible and isDesignatedBlocked cleared first, so each call starts
     * from the same state and a case only hides or relabels. Codes 0, 6 and 9, and the non-owner
     * side of 5, colour btnBuySell with the server's colour; the rest use the class constants.
     * Ownership splits cases 1 to 5: an owner gets action labels, anyone else a status label. An
     * unknown code hides the bar and the related section.
     */
    public final void applyStatus(BeanStatus beanStatus) {
        statusCode = beanStatus.getCodeX();
        String statusColor = beanStatus.getColor();
        String statusIcon = beanStatus.getImage();

        // The status icon shows only when the server sends an image URL, which goes to
        // GlideUtils.f with ivCheck.
        if (TextUtils.isEmpty(statusIcon)) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            GlideUtils.f(this, statusIcon, ivCheck);
        }

        btnBuySell.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.VISIBLE);
        isDesignatedBlocked = false;
        switch (statusCode) {
            // 审核中
            case 0:
            // 0 and 9 share one branch, and neither button acts on these codes in onClick.
            case 9: {
                btnBuySell.setText(R.string.the_trumpet_is_under_review);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(statusColor));
                btnDelete.setVisibility(View.GONE);
                break;
            }
            // 审核失败
            case 1: {
                // A trade owner sees only btnDelete, which onClick maps to confirmCancelSell for
                // status 1.
                if (isTradeOwner) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                } else {
                    btnBuySell.setText(R.string.audit_failed);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(RED_COLOR));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            }
            // 审核通过
            case 2: {
                // For owners, btnBuySell on status 2 opens the list-again confirmation in onClick,
                // which sends status 3.
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(ORANGE_COLOR));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                } else {
                    btnBuySell.setText(R.string.audit_successful);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(GREEN_COLOR));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            }
            // 出售中
            case 3: {
                // Owners can delist, sending status 4 through TradeSoldOutDialog, or cancel the
                // sale.
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.off_the_shelf);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(ORANGE_COLOR));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                } else {
                    //指定购买者
                    BeanXiaoHaoTrade xiaoHaoTrade = tradeBean;
                    // A specifyMemId above 0 names a designated buyer. Example: specifyMemId 88
                    // and current user "42" give the grey label and set isDesignatedBlocked; user
                    // "88" gets the buy button. With no current user the buy button shows, and
                    // onClick then sends the user to login.
                    if (xiaoHaoTrade != null
                            && xiaoHaoTrade.getSpecifyMemId() > 0) {
                        BeanUser currentUser = UserMagic.getInstance().getCurrentUser();
                        if (currentUser != null && !currentUser.getUserId()
                                .equals(String.valueOf(xiaoHaoTrade.getSpecifyMemId()))) {
                            btnBuySell.setText(R.string.sold_to_designated_players_only);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                            isDesignatedBlocked = true;
                        } else {
                            btnBuySell.setText(R.string.buy_now);
                            btnBuySell.setBackgroundDrawable(createRoundedBackground(GOLD_COLOR));
                        }
                    } else {
                        btnBuySell.setText(R.string.buy_now);
                        btnBuySell.setBackgroundDrawable(createRoundedBackground(GOLD_COLOR));
                    }
                    // For non-owners of a listing on sale, btnDelete is hidden and the collect
                    // button shown.
                    btnDelete.setVisibility(View.GONE);
                    ivCollection.setVisibility(View.VISIBLE);
                }
                break;
            }
            // 已下架
            case 4: {
                if (isTradeOwner) {
                    btnBuySell.setText(R.string.grounding);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(ORANGE_COLOR));
                    btnDelete.setText(R.string.cancel_a_sale);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                } else {
                    // Non-owners see a grey removed label in btnDelete; clicking it does something
                    // only when isOrderOwner is set, which routes to confirmDeleteOrder.
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.removed_from_the_shelf);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                }
                break;
            }
            // 已取消
            case 5: {
                // Either owner flag qualifies, and onClick routes btnDelete on status 5 to
                // confirmRemoveOrder or confirmRemoveTrade accordingly.
                if (isOrderOwner || isTradeOwner) {
                    btnBuySell.setVisibility(View.GONE);
                    btnDelete.setText(R.string.delete);
                    btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                } else {
                    btnBuySell.setText(R.string.trumpet_has_been_cancelled);
                    btnBuySell.setBackgroundDrawable(createRoundedBackground(statusColor));
                    btnDelete.setVisibility(View.GONE);
                }
                break;
            }
            // 交易中
            case 6: {
                btnBuySell.setText(R.string.the_trumpet_is_trading);
                btnBuySell.setBackgroundDrawable(createRoundedBackground(statusColor));
                btnDelete.setVisibility(View.GONE);
                break;
            }
            // 已出售
            case 7: {
                // Sold listings keep only the grey sold label; onClick has no case for 7, so
                // clicking it does nothing.
                btnBuySell.setVisibility(View.GONE);
                btnDelete.setBackgroundDrawable(createRoundedBackground(GRAY_COLOR));
                btnDelete.setText(R.string.role_sold);
                ivCollection.setVisibility(View.VISIBLE);
                break;
            }
            // INVISIBLE keeps the bar's space in the layout, unlike the GONE used for the related
            // section.
            default: {
                llAction.setVisibility(View.INVISIBLE);
                llMoreConsumer.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Hides ivCheck for codes 0, 1 and 9 and shows it otherwise; unlike applyStatus it does not
     * look at whether an icon URL exists.
     */
    public final void updateCheckIcon(int statusCode) {
        if (statusCode == 0
                || statusCode == 1
                || statusCode == 9) {
            ivCheck.setVisibility(View.GONE);
        } else {
            ivCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * resolveTradeId runs first so the owner flags are set before the status response reaches
     * applyStatus; a -1 id is still sent.
     */
    public final void refreshStatus() {
        int tradeId = resolveTradeId();
        loadTradeStatus(tradeId);
    }

    /**
     * Sizes the pager box from the first image only. Example with a 1080px screen: a 720x1280
     * image gives radio 0.5625, so setViewLandMode(true), ratio 0.79 and height 1080/0.79 =
     * 1367px; a 1280x720 image gives 1.40 and 771px. The bitmap is used only for its size.
     */
    public final void loadCoverImage(String url) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(selfActivity).asBitmap().load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = getResources().getDisplayMetrics().widthPixels;
                        double radio = (double) resource.getWidth() / resource.getHeight();
                        tradeImageAdapter.setViewLandMode(radio < 1);
                        double ratio = radio < 1 ? 0.79 : 1.40;
                        double v = width / ratio;
                        flViewPagerLayout.getLayoutParams().width = width;
                        flViewPagerLayout.getLayoutParams().height = (int) v;
                        flViewPagerLayout.requestLayout();
                    }
                });
    }

    /**
     * 提交订单
     */
    public final void submitOrder() {
        // For an order, ssId and price come from the order and its snapshot, and price stays null
        // without a snapshot; for a trade the float price becomes text, so 12.5f gives "12.5".
        // createOrder is called even when both stay null.
        String ssId = null;
        String price = null;
        if (orderBean != null) {
            ssId = String.valueOf(orderBean.getSsId());
            BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
            if (tradeSnapshot != null) {
                price = String.valueOf(tradeSnapshot.getPrice());
            }
        } else if (tradeBean != null) {
            ssId = String.valueOf(tradeBean.getSsId());
            price = String.valueOf(tradeBean.getPrice());

        }
        createOrder(ssId, price);
    }

    /**
     * Holds the value returned by JCMediaManager.setVideoPause and passes it back on the next
     * onPause or onResume call.
     */
    public boolean videoPaused = false;

    /**
     * true pauses the shared media player if it is playing; false restarts it unless the pager's
     * player reports a user pause, so a video the user stopped is not resumed by scrolling or
     * paging. Both branches check isReleased and null first, and any exception, such as
     * IllegalStateException from MediaPlayer in a wrong state, is swallowed.
     */
    public final void updateVideoPlayback(boolean shouldPause) {
        if (shouldPause) {
            try {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null) {
                    if (JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.pause();
                    }
                }
            } catch (Exception e) {
            }
        } else {
            if (tradeImageAdapter.getVideoPlayer() != null && tradeImageAdapter.getVideoPlayer().isUserPause()) {
                return;
            }
            try {
                if (!JCMediaManager.instance().isReleased() && JCMediaManager.instance().mediaPlayer != null) {
                    if (!JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.start();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    public final void setupImages(List<String> imageList) {
        // The pager is hidden for a null or empty list; otherwise the first image sets its size.
        flViewPagerLayout.setVisibility(imageList != null && !imageList.isEmpty() ? View.VISIBLE : View.GONE);
        if (imageList != null && !imageList.isEmpty()) {
            loadCoverImage(imageList.get(0));
        }

        String videoUrl = "";
        // The adapter gets the whole bean and hasVideo follows its video URL, with an order taking
        // precedence over a trade.
        if (orderBean != null) {
            hasVideo = !isEmptyText(orderBean.getVideoUrl());
            tradeImageAdapter.setOrderData(selfActivity, orderBean);
            videoUrl = orderBean.getVideoUrl();
        } else if (tradeBean != null) {
            hasVideo = !isEmptyText(tradeBean.getVideoUrl());
            tradeImageAdapter.setTradeData(selfActivity, tradeBean);
            videoUrl = tradeBean.getVideoUrl();
        }

        // Keeps every image page alive; with a null list the limit is 1.
        viewPager.setOffscreenPageLimit(imageList != null ? imageList.size() : 1);
        viewPager.setAdapter(tradeImageAdapter);

        if (imageList != null && !imageList.isEmpty()) {
            indicator.removeAllViews();
            // One dot per image plus one for a video. Example: 3 images and a video URL give 4
            // dots, the first green. No dots are built when there are no images, even with a
            // video.
            int count = imageList.size() + (TextUtils.isEmpty(videoUrl) ? 0 : 1);
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(selfActivity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15));
                dot.setScaleType(ImageView.ScaleType.CENTER_CROP);
                dot.setBackgroundResource(i == 0 ? R.mipmap.ic_green : R.mipmap.ic_white);
                dot.setLayoutParams(lp);
                indicator.addView(dot);
            }
        }

        // Added once per setupImages call, and initView calls setupImages once.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("--->", "i:" + i + ",v:" + v + ",i1:" + i1);
            }

            @Override
            public void onPageSelected(int i) {
                // Recolours the dots so only the selected index is green.
                int count = indicator.getChildCount();
                for (int j = 0; j < count; j++) {
                    indicator.getChildAt(j).setBackgroundResource(j == i ? R.mipmap.ic_green : R.mipmap.ic_white);
                }
                // With a video, every page but 0 pauses playback and page 0 lets it resume; on
                // page 0 the indicator also honours indicatorHidden.
                if (hasVideo) {
                    boolean isVideoCurrentItem = viewPager.getCurrentItem() != 0;
                    updateVideoPlayback(isVideoCurrentItem);
                    indicator.setVisibility(indicatorHidden && viewPager.getCurrentItem() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_detail;
    }

    /**
     * Reads both extras, and the one the start method did not put is null. Both fields must be set
     * before initView and refreshStatus run, since every branch there reads them.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        orderBean = (BeanXiaoHaoOrder) intent.getSerializableExtra(ORDER_BEAN_KEY);
        tradeBean = (BeanXiaoHaoTrade) intent.getSerializableExtra(TRADE_BEAN_KEY);
    }

    /**
     * Pauses the video once the page scrolls at least half a screen width down and resumes it
     * above that; with a 1080px width the switch point is scrollY 540. It runs on every scroll
     * change, and only when there is a video.
     */
    public final void initListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int i = getResources().getDisplayMetrics().widthPixels;
                if (hasVideo) {
                    updateVideoPlayback(scrollY >= i / 2);
                }
            }
        });
    }

    /**
     * Fills the page from whichever bean is present. Both branches show the two-level password
     * only when non-empty, hide the description when empty, fill game info and the download button
     * only when a game exists, set the gold text but keep it hidden, and pass images and platforms
     * to setupImages and the platform icons.
     */
    @SuppressLint("DefaultLocale")
    public final void initView() {

        if (orderBean != null) {
            int xhId = orderBean.getXhId();
            BeanTradeSnapShot tradeSnapshot = orderBean.getTradeSnapshot();
            if (tradeSnapshot == null) {
                finish();
                return;
            }
            String title = tradeSnapshot.getTitle();
            String gameArea = tradeSnapshot.getGameArea();
            String secret = tradeSnapshot.getSecret();
            String desc = tradeSnapshot.getDesc();
            if (isEmptyText(secret)) {
                tvTwoLevelPwd.setVisibility(View.GONE);
            } else {
                tvTwoLevelPwd.setVisibility(View.VISIBLE);
                tvTwoLevelPwd.setText(secret);
            }

            // The order branch uses fixed prefixes here, while the trade branch builds the same
            // lines from string resources.
            tvXiaoHaoID.setText("小号ID: " + xhId);
            tvGameArea.setText("区服: " + gameArea);
            tvGameContent.setText(title);
            if (!TextUtils.isEmpty(desc)) {
                tvDesc.setText(desc);
            } else {
                tvDesc.setVisibility(View.GONE);
            }

            game = orderBean.getGame();
            if (game != null) {
                gameId = game.getId();
                GameInfoShowUtils.fillGameInfo(selfActivity, game,
                        ivGameIcon, tvTitle,
                        null, tvBriefContent, layoutTag,
                        tvOtherInfo, tvDiscount, ivTuijian, null);
                downloadButton.init(selfActivity, game);
            }

            long showTime = tradeSnapshot.getShowTime();
            String price = tradeSnapshot.getPrice();
            int returnGold = orderBean.getGoldNum();
            String paySum = tradeSnapshot.getPaySum();
            String showTime2 = TimeUtils.formatTimestamp(showTime, TimeUtils.dateTimePattern);
            // The snapshot price is already text, so it goes in as %s.
            tvPrice.setText(String.format("￥%s", price));
            tvGoldNum.setText(String.format(getString(R.string.return_gold_coins), returnGold));
            tvGoldNum.setVisibility(View.GONE);
            tvRecharge.setText(String.format(getString(R.string.total_value), paySum));
            // A show time of 0 is displayed as not on the shelf; the trade branch formats the time
            // without this check.
            tvShowTime.setText(String.format(getString(R.string.shelf_time_placeholder), showTime == 0 ? getString(R.string.not_on_the_shelf) : showTime2));
            List<String> imageList = tradeSnapshot.getImages();
            setupImages(imageList);
            List<BeanPlatform> platforms = orderBean.getPlatforms();
            platformNames = joinPlatformNames(platforms);
            WidgetUtil.showPlatformIcons(selfActivity, platformContainer, platforms);
        } else if (tradeBean != null) {
            int id = tradeBean.getXhId();
            String desc = tradeBean.getDesc();
            String gameArea = tradeBean.getGameArea();
            String title = tradeBean.getTitle();
            String secret = tradeBean.getSecret();
            if (isEmptyText(secret)) {
                tvTwoLevelPwd.setVisibility(View.GONE);
            } else {
                tvTwoLevelPwd.setVisibility(View.VISIBLE);
                tvTwoLevelPwd.setText(secret);
            }
            tvXiaoHaoID.setText(String.format("%s%d", getString(R.string.trumpet_id), id));
            tvGameArea.setText(String.format(getString(R.string.regional_service), gameArea));
            tvGameContent.setText(title);

            if (!TextUtils.isEmpty(desc)) {
                tvDesc.setText(desc);
            } else {
                tvDesc.setVisibility(View.GONE);
            }

            game = tradeBean.getGame();
            if (game != null) {
                gameId = game.getId();
                GameInfoShowUtils.fillGameInfo(selfActivity,
                        game, ivGameIcon, tvTitle, null, tvBriefContent,
                        layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
                downloadButton.init(selfActivity, game);
            }

            long showTime = tradeBean.getShowTime();
            float price = tradeBean.getPrice();
            int returnGold = tradeBean.getGoldNum();
            String paySum = tradeBean.getPaySum();
            String showTime2 = TimeUtils.formatTimestamp(showTime, TimeUtils.dateTimePattern);
            // The float price is concatenated, so 99f shows as "￥99.0".
            tvPrice.setText("￥" + price);
            tvGoldNum.setText(String.format(getString(R.string.return_gold_coins), returnGold));
            tvGoldNum.setVisibility(View.GONE);
            // Shown when any designated buyer id is set; applyStatus decides separately whether
            // the current user may buy.
            tvDesignatedUser.setVisibility(tradeBean.getSpecifyMemId() != 0 ? View.VISIBLE : View.GONE);
            tvRecharge.setText(String.format(getString(R.string.total_value), paySum));
            tvShowTime.setText(String.format(getString(R.string.shelf_time_placeholder), showTime2));

            int xhDays = tradeBean.getXhDays();
            // Days are shown only when non-zero, and this branch never hides the view.
            if (xhDays != 0) {
                tvXhDays.setText(String.format(getString(R.string.the_trumpet_has_been_created2), xhDays));
                tvXhDays.setVisibility(View.VISIBLE);
            }
            List<String> imageList = tradeBean.getImages();
            setupImages(imageList);
            List<BeanPlatform> platforms = tradeBean.getPlatforms();
            platformNames = joinPlatformNames(platforms);
            WidgetUtil.showPlatformIcons(selfActivity, platformContainer, platforms);
            BeanStatus statusInfo = this.tradeBean.getStatusInfo();
            if (statusInfo != null) {
                tvResult.setVisibility(View.VISIBLE);
                // Color.parseColor throws on a colour string it cannot parse.
                tvResult.setTextColor(Color.parseColor(statusInfo.getColor()));
                tvResult.setText(statusInfo.getStr());
            } else {
                tvResult.setVisibility(View.GONE);
            }

            String remark = tradeBean.getRemark();
            if (isEmptyText(remark)) {
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(remark);
            }
        }

        // Runs for both branches and when neither bean is set, but not after the early finish for
        // a missing snapshot.
        setupArrowDrawables();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 re-fetches the status and owner flags whatever the result code is.
        if (requestCode == 1001) {
            this.refreshStatus();
        }
    }

    @Override
    public void onBackPressed() {
        //监听返回键
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            // Leaving sensor landscape restores portrait and clears the translucent navigation
            // flag before the fullscreen player view is looked up.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup vp = findViewById(android.R.id.content);
            // 全屏播放时添加到内容区的视图
            View fullView = findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
            // When that view exists it is removed and JCVideoPlayer.backPress handles the press;
            // otherwise the orientation still resets and normal back handling follows.
            if (fullView != null) {
                vp.removeView(fullView);
                JCVideoPlayer.backPress();
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * Stores the flag so onPageSelected keeps honouring it, and applies it at once when indicator
     * is non-null.
     */
    public void changeIndicator(boolean isContentFragment) {
        this.indicatorHidden = isContentFragment;
        if (indicator != null) {
            indicator.setVisibility(isContentFragment ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick({R.id.tvMoreConsumer, R.id.btnDelete, R.id.ivShare,
            R.id.ivCollection, R.id.btnBuySell,
            R.id.ivBack, R.id.tvMore, R.id.ivKefu, R.id.cardView, R.id.ivQuestion})
    public void onClick(View view) {
        // Returns early whenever FastClickUtils.isFastClick reports true, for every button below.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cardView: {
                BeanGame beanGame = null;
                if (orderBean != null) {
                    beanGame = orderBean.getGame();
                } else if (tradeBean != null) {
                    beanGame = tradeBean.getGame();
                }
                // Without a game in the bean, a toast replaces the navigation.
                if (beanGame != null) {
                    GameDetailActivity.start(selfActivity, beanGame, ivGameIcon);
                } else {
                    ToastUtils.b(selfActivity, getString(R.string.parameter_is_null));
                }
            }
            break;
            case R.id.btnDelete: {
                // Not logged in means LoginActivity starts and no dialog opens.
                boolean isLogin = UserMagic.getInstance().isLoggedIn();
                if (!isLogin) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                // Status 5 removes with status 100; 1 to 4 delete an order with status 2 or cancel
                // a sale with status 5. The order owner is checked before the trade owner, and
                // with neither flag set nothing happens.
                switch (statusCode) {
                    case 5: {
                        if (isOrderOwner) {
                            confirmRemoveOrder();
                        } else if (isTradeOwner) {
                            confirmRemoveTrade();
                        }
                        break;
                    }
                    case 3:
                    case 4:
                    case 2:
                    case 1: {
                        if (isOrderOwner) {
                            confirmDeleteOrder();
                        } else if (isTradeOwner) {
                            confirmCancelSell();
                        }
                        break;
                    }
                }
            }
            break;
            case R.id.tvMore:
            case R.id.tvMoreConsumer: {
                // When GameTradeMainActivity is already open it is started again and sent the game
                // through an RxBus event; otherwise a new one is started for the game.
                if (ActivityMagic.getInstance().hasActivity(GameTradeMainActivity.class)) {
                    ActivityUtils.startActivity(selfActivity, GameTradeMainActivity.class);
                    RxBus.getDefault().post(new GameTradeMainActivity.RxEvent(game));
                } else {
                    GameTradeMainActivity.startByGameDetail(selfActivity, game);
                }
            }
            break;
            case R.id.btnBuySell: {
                boolean isLogin = UserMagic.getInstance().isLoggedIn();
                if (!isLogin) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }

                // For a trade owner, 2 and 4 ask to list again with status 3 and 3 asks to delist
                // with status 4. A non-owner on 3 gets the buy notice unless isDesignatedBlocked
                // is set; other codes do nothing.
                switch (statusCode) {
                    case 4:
                    case 2: {
                        if (isTradeOwner) {
                            AlertDialogUtils.c(selfActivity,
                                    getString(R.string.are_you_sure_to_go_on_the_shelf),
                                    (dialog, which) -> {
                                        String tradeId = String.valueOf(tradeBean.getId());
                                        if (!isEmptyText(tradeId)) {
                                            changeTradeStatus(tradeId, String.valueOf(3));
                                        }
                                    });
                        }
                    }
                    break;
                    case 3: {
                        if (isTradeOwner) {
                            TradeSoldOutDialog tradeSoldOutDialog = new TradeSoldOutDialog(selfActivity).setUserSoldOut(isConfirm -> {
                                if (isConfirm) {
                                    String tradeId = String.valueOf(tradeBean.getId());
                                    if (!isEmptyText(tradeId)) {
                                        changeTradeStatus(tradeId, String.valueOf(4));
                                    }
                                }
                            });
                            tradeSoldOutDialog.show();
                        } else {
                            if (isDesignatedBlocked) {
                                return;
                            }
                            // The dialog is kept in buyToKnowDialog so createOrder can dismiss it
                            // once the order request answers.
                            buyToKnowDialog = new TradeBuyToKnowDialog(selfActivity, platformNames)
                                    .setUserConfirmListener((isConfirm) -> {
                                        if (isConfirm) {
                                            submitOrder();
                                        }
                                    });
                            buyToKnowDialog.show();
                        }
                    }
                    break;
                }
            }
            break;
            case R.id.ivQuestion:
                AlertDialogUtils.b(selfActivity, getString(R.string.total_recharge_of_all_current_small_area_services));
                break;
            case R.id.ivCollection: {
                boolean isLogin = UserMagic.getInstance().isLoggedIn();
                if (!isLogin) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                // toggleCollection repeats the login check itself.
                toggleCollection();
            }
            break;
            case R.id.ivShare: {
                showShareDialog();
            }
            break;
            case R.id.ivKefu: {
                ServiceCenterActivity.start(selfActivity);
            }
            break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    public final void toggleCollection() {
        // The request asks for the opposite of the current selected state; the icon changes only
        // after the server answers, using the returned status, so a failure leaves it as it was.
        boolean isCollected = ivCollection.isSelected();
        boolean isLoggedIn = UserMagic.getInstance().isLoggedIn();
        if (!isLoggedIn) {
            LoginActivity.startForResult(selfActivity);
            return;
        }
        HttpApi.getInstance().collectResource(
                String.valueOf(5),
                String.valueOf(resolveTradeId()),
                !isCollected, selfActivity, new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars bean) {
                        ivCollection.setSelected(bean.getData().getStatus() == 1);
                        ToastUtils.b(selfActivity, bean.getMsg());
                    }

                    @Override
                    public void onNg(int resultCode, String msg) {
                        ProgressDialogUtils.a();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With statusBarImmersive, rootView gets top padding equal to the status bar height so
        // content starts below it.
        if (statusBarImmersive) {
            rootView.setPadding(
                    rootView.getPaddingLeft(),
                    DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }
        // The image adapter and the list adapter must exist before initView and the status request
        // use them, and refreshStatus runs after initView has set gameId, which loadRelatedTrades
        // needs.
        initImageAdapter();
        initRecyclerView();
        initView();
        refreshStatus();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player so playback ends with the page.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passes false on pause and true on resume, keeping the returned flag for the next call.
        videoPaused = JCMediaManager.instance().setVideoPause(false, videoPaused);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPaused = JCMediaManager.instance().setVideoPause(true, videoPaused);
    }
}
