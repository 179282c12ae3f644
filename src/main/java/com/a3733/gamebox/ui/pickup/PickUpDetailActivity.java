/*
 * Shows one consignment listing from a BeanPickUp passed in the Intent, and lets the user buy it,
 * favourite it, share its game, or browse similar listings. The intent bean is drawn at once and
 * then replaced by the fuller record from getJianlouItem. bindDetail then sets the action button,
 * the server rows and the trade-history entry, and starts two follow-up requests: related listings
 * for the same game and the favourite state. Most later steps read the shared fields pickUp,
 * gameId, pickUpId, statusCode, platformNames and the two trade lists, so they depend on the
 * detail response having been bound first.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpDetailAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanTradeHistory;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUpDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoCreateOrder;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameStatusTradeView;
import com.a3733.gamebox.widget.dialog.TradeBuyToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeHistoryDialog;

import java.util.List;

/**
 * Screen for one listing. It uses the base recycler activity only for the short related-listings
 * list, which has no paging.
 */
public class PickUpDetailActivity extends BaseRecyclerActivity {

    /**
     * Intent key under which start() stores the Serializable BeanPickUp and initData2 reads it
     * back.
     */
    public static final String EXTRA_BEAN = "bean";
    public static final String GAME_BEAN = "game_bean";
    @BindView(R.id.recyclerView)
    HMRecyclerView recyclerView;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    /**
     * 商品详情
     */
    @BindView(R.id.ivStatusTrade)
    GameStatusTradeView ivStatusTrade;
    @BindView(R.id.ivGameIconMini)
    ImageView ivGameIconMini;
    @BindView(R.id.tvTitleMini)
    TextView tvTitleMini;
    @BindView(R.id.tvSubTitleMini)
    TextView tvSubTitleMini;
    @BindView(R.id.platformContainer)
    LinearLayout platformContainer;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvTradeHistory)
    TextView tvTradeHistory;
    /**
     * 更多同类寄售
     */
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.ivTuijian)
    ImageView ivTuijian;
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
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.tvSell)
    TextView tvSell;
    @BindView(R.id.llMoreConsumer)
    LinearLayout llMoreConsumer;
    @BindView(R.id.llAction)
    LinearLayout llAction;
    @BindView(R.id.btnBuySell)
    TextView btnBuySell;
    @BindView(R.id.ivCollection)
    TextView ivCollection;
    /**
     * Holds at most three related listings, filled by loadRelatedList.
     */
    private PickUpDetailAdapter adapter;
    /**
     * Starts as the intent bean and is replaced by the detail response's getRecycle() item in
     * bindDetail. Buying, sharing and opening the game read whichever is current.
     */
    private BeanPickUp pickUp;
    /**
     * Code from the server status info, set in updateActionButton. It stays 0 until detail loads,
     * and only 1 lets the buy button open the purchase dialog.
     */
    private int statusCode;
    /**
     * Slash-joined platform names built in bindPrice and passed to the purchase notice dialog.
     */
    private String platformNames;
    /**
     * Empty until bindGame sees a game. loadRelatedList refuses to run while it is empty.
     */
    private String gameId = "";
    /**
     * String form of the listing id, set in initView and sent with the related-list and favourite
     * requests.
     */
    private String pickUpId = "";
    private TradeBuyToKnowDialog tradeBuyToKnowDialog;
    /**
     * Both trade lists are stored by bindTradeHistoryVisibility and handed to the history dialog
     * when it opens.
     */
    private List<BeanTradeHistory> tradeList;
    private List<BeanTradeHistory> jlTradeList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_detail;
    }

    /**
     * Refuses a null bean with a toast instead of opening a screen that would have nothing to
     * load.
     */
    public static void start(Context context, BeanPickUp bean) {
        if (bean == null) {
            ToastUtils.show(context, context.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(context, PickUpDetailActivity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // Whatever is stored here is what initView checks. A missing extra leaves pickUp null, so
        // initView only shows a toast.
        pickUp = (BeanPickUp) intent.getSerializableExtra(EXTRA_BEAN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        // In immersive mode the content would sit under the status bar. Padding the top by the
        // status bar height pushes it down, and the other paddings stay as they are.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(),
                    DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(),
                    rootView.getPaddingBottom());
        }

        // The adapter and empty layout must exist before initView, because initView can start the
        // related-list request that writes into them.
        initRecyclerView();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the related listings, not the listing detail.
        loadRelatedList();
    }

    @Override
    public void onLoadMore() {
        // 不需要翻页
    }

    private void initRecyclerView() {
        // Related listings show in a vertical list. The empty view and error view are attached to
        // emptyLayout here, before any result arrives.
        adapter = new PickUpDetailAdapter(selfActivity, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(selfActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initEmptyLayout();
    }

    private void initEmptyLayout() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_comment_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // The empty view uses the shared comment-empty layout with its text replaced by the
        // no-commodity string.
        tvEmpty.setText(getString(R.string.no_commodity));

        emptyLayout.setEmptyView(emptyView);
        initErrorView();
    }

    private void initErrorView() {
        // The error view is built in code: a centred dark-grey 18sp TextView with 20dp padding on
        // all sides except the bottom.
        TextView tv = new TextView(selfActivity);
        int padding = DisplayUtils.dpToPx(20);
        tv.setPadding(padding, padding, padding, 0);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);

        emptyLayout.setErrorView(tv);
    }

    private void initView() {
        // An id of 0 counts as missing, the same check that loadDetail and createOrder repeat.
        if (pickUp == null || pickUp.getId() == 0) {
            ToastUtils.show(selfActivity, getString(R.string.missing_parameter));
            return;
        }

        // Marks the first refresh as done directly, because this screen loads its own data below
        // instead of relying on a first pull.
        firstRefreshDone = true;
        pickUpId = String.valueOf(pickUp.getId());
        // Draws price, game and platforms from the intent bean right away, so the screen has
        // content while loadDetail waits for the server.
        bindPrice(pickUp);
        loadDetail();
    }

    private void bindGame(BeanGame game) {
        if (game == null) {
            return;
        }

        // This is the only place gameId is set. A listing with no game leaves it unchanged, and
        // the related-list request then stops with a toast.
        gameId = game.getId();

        // The same game is bound twice: once into the compact header views, and once into the full
        // card with brief, tags, other info, discount and recommend badge.
        GameInfoShowUtils.fillGameInfo(selfActivity, game, ivGameIconMini, tvTitleMini, null,
                null, null, null, null,
                null, null);
        WidgetUtil.bindMainTitle(tvTitleMini, tvSubTitleMini, game);

        GameInfoShowUtils.fillGameInfo(selfActivity, game, ivGameIcon, tvTitle, null,
                tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
        WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

        downloadButton.init(selfActivity, game);
        // tvSell shows only when getDisXhTrade() is 0.
        tvSell.setVisibility(game.getDisXhTrade() == 0 ? View.VISIBLE : View.GONE);
    }

    private void bindDetail(BeanPickUp beanPickUp) {
        // The response wraps the listing. The inner getRecycle() item becomes pickUp and drives
        // price, game and status, while the outer object supplies the info HTML, servers and trade
        // lists.
        BeanPickUp data = beanPickUp.getRecycle();
        pickUp = data;

        bindPrice(data);

        String infoDetail = beanPickUp.getInfoDetail();
        // Detail text is HTML, rendered with Html.fromHtml and given 5dp of extra line spacing. An
        // empty value hides the view.
        if (!isEmptyText(infoDetail)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(Html.fromHtml(infoDetail));
            tvInfo.setLineSpacing(DisplayUtils.dpToPx(5), 1);
        } else {
            tvInfo.setVisibility(View.GONE);
        }

        // Runs after bindPrice, so gameId comes from the refreshed game record.
        loadRelatedList();
        addServerViews(layoutContainer, beanPickUp.getServers());
        updateActionButton(data.getStatusInfoJl());
        loadCollectionStatus();

        bindTradeHistoryVisibility(beanPickUp);
    }

    /**
     * Called for both the intent bean and the refreshed bean. Each call rebinds the game, which
     * updates gameId, and recomputes platformNames.
     */
    private void bindPrice(BeanPickUp beanPickUp) {
        String rmb = beanPickUp.getRmb();
        SpannableString ss = new SpannableString("￥" + rmb);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DisplayUtils.spToPx(12));
        // Only index 0, the currency sign, gets the 12sp span. For rmb "30" the text is "￥30", and
        // only "￥" is drawn smaller.
        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrice.setText(ss);

        bindGame(beanPickUp.getGame());

        // 显示平台
        List<BeanPlatform> platforms = beanPickUp.getPlatforms();
        platformNames = joinPlatformNames(platforms);
        WidgetUtil.showPlatformIcons(selfActivity, platformContainer, platforms);
    }

    private void loadDetail() {
        if (pickUp == null || pickUp.getId() == 0) {
            ToastUtils.show(selfActivity, getString(R.string.missing_parameter));
            return;
        }

        // A failed request is ignored, which leaves the intent-bean view as it is with no action
        // button.
        HttpApi.getInstance().getJianlouItem(selfActivity, pickUp.getId(), new ResponseListener<JBeanPickUpDetail>() {
            @Override
            public void onOk(JBeanPickUpDetail json) {
                bindDetail(json.getData());
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    private void loadRelatedList() {
        if (isEmptyText(gameId)) {
            ToastUtils.show(selfActivity, getString(R.string.missing_game_id_parameter));
            return;
        }

        // Requests page 1 with rows "0", filtered by gameId and sending the current pickUpId. The
        // other fixed arguments are passed unchanged.
        String page = String.valueOf(1);
        String rows = String.valueOf(0);
        HttpApi.getInstance().getPickUpList(selfActivity, 1, "0", page, rows,
                "0", "1", gameId, "0", pickUpId,
                new ResponseListener<JBeanPickUp>() {
                    @Override
                    public void onOk(JBeanPickUp json) {
                        JBeanPickUp.DataBean data = json.getData();
                        // A null data block changes nothing except the scroll reset below.
                        if (data != null) {
                            List<BeanPickUp> list = data.getList();
                            if (!list.isEmpty()) {
                                llMoreConsumer.setVisibility(View.VISIBLE);
                                tvMore.setVisibility(View.VISIBLE);

                                // Caps the list at three entries. With five results only the first
                                // three go to the adapter, with tvMore leading to the full list.
                                if (list.size() > 3) {
                                    list = list.subList(0, 3);
                                }
                                adapter.addItems(list, true);
                            } else {
                                tvMore.setVisibility(View.GONE);
                                recyclerView.onOk(false, getString(R.string.no_commodity));
                            }
                        }
                        // Runs after every successful response, so binding new content always
                        // leaves the screen at the top.
                        scrollView.scrollTo(0, 0);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        recyclerView.onNg(code, msg);
                    }
                });
    }

    @OnClick({R.id.ivBack, R.id.ivShare, R.id.ivKefu,
            R.id.tvMore, R.id.btnBuySell, R.id.cardView,
            R.id.tvTradeHistory, R.id.ivCollection})
    public void onClick(View v) {
        // Every handled click is dropped while FastClickUtils reports a rapid repeat.
        if (FastClickUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                share();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(selfActivity);
                break;
            case R.id.tvMore: {
                if (pickUp.getGame() == null) {
                    return;
                }

                PickUpHomeActivity.start(selfActivity, pickUp.getGame());
                break;
            }
            case R.id.btnBuySell: {
                // Login comes first. A logged-in user only reaches the dialog when statusCode is
                // 1, so a sold, trading or unloaded listing does nothing.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                if (statusCode != 1) {
                    return;
                }

                // The dialog is kept in a field so createOrder's callbacks can dismiss it. The
                // order is created only when the user confirms.
                tradeBuyToKnowDialog = new TradeBuyToKnowDialog(selfActivity, platformNames);
                tradeBuyToKnowDialog.setUserConfirmListener(new TradeBuyToKnowDialog.UserConfirmListener() {
                    @Override
                    public void onConfirm(boolean result) {
                        if (result) {
                            createOrder();
                        }
                    }
                }).show();
                break;
            }
            case R.id.cardView: {
                BeanGame game = null;
                if (pickUp.getGame() != null) {
                    game = pickUp.getGame();
                }

                if (game != null) {
                    GameDetailActivity.start(selfActivity, game, ivGameIcon);
                } else {
                    ToastUtils.show(selfActivity, getString(R.string.parameter_is_null));
                }
                break;
            }
            // Opens the history dialog with the lists saved by the last detail binding. This view
            // is visible only when at least one of them has entries.
            case R.id.tvTradeHistory:
                showTradeHistory();
                break;
            case R.id.ivCollection:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    return;
                }
                toggleCollection();
                break;
        }
    }

    private void showTradeHistory() {
        TradeHistoryDialog tradeHistoryDialog = new TradeHistoryDialog(selfActivity);
        tradeHistoryDialog.getTradeHistory(tradeList, jlTradeList);
    }

    private void share() {
        if (pickUp.getGame() == null) {
            ToastUtils.show(selfActivity, getString(R.string.parameter_is_null));
            return;
        }

        // Shares the game behind the listing by its id, not the listing itself.
        DialogManager.getInstance().shareWithListener(selfActivity, true,
                "1", pickUp.getGame().getId(), null);
    }

    private void loadCollectionStatus() {
        if (UserMagic.getInstance().isLoggedIn()) {
            // Favourite state is fetched only for logged-in users. A status of 1 shows the star as
            // selected, and any other value clears it.
            HttpApi.getInstance().getCollectStatus(String.valueOf(6),
                    pickUpId, selfActivity, new ResponseListener<JBeanGameStars>() {
                        @Override
                        public void onOk(JBeanGameStars json) {
                            ivCollection.setSelected(json.getData().getCollectionStatus() == 1);
                        }

                        @Override
                        public void onNg(int code, String msg) {

                        }
                    });
        }
    }

    private void toggleCollection() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        // Sends the opposite of the current selection, so a selected star asks to remove the
        // favourite. The view then follows the server's returned status rather than assuming
        // success.
        HttpApi.getInstance().collectResource(String.valueOf(6), pickUpId
                , !ivCollection.isSelected(), selfActivity, new ResponseListener<JBeanGameStars>() {
                    @Override
                    public void onOk(JBeanGameStars json) {
                        ivCollection.setSelected(json.getData().getStatus() == 1);
                        ToastUtils.show(selfActivity, json.getMsg());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    private void createOrder() {
        if (pickUp == null || pickUp.getId() == 0) {
            ToastUtils.show(selfActivity, getString(R.string.missing_parameter));
            return;
        }

        // A progress dialog covers the request. Both callbacks dismiss it along with the purchase
        // notice dialog.
        ProgressDialogUtils.show(selfActivity);
        int jsId = pickUp.getId();
        // Sends the price of the current pickUp, so an order placed after detail loads uses the
        // refreshed rmb.
        String rmb = pickUp.getRmb();

        HttpApi.getInstance().createXiaoHaoOrder(selfActivity, jsId, rmb,
                new ResponseListener<JBeanXiaoHaoCreateOrder>() {
                    @Override
                    public void onOk(JBeanXiaoHaoCreateOrder json) {
                        ProgressDialogUtils.dismiss();
                        tradeBuyToKnowDialog.dismiss();
                        if (json != null) {
                            JBeanXiaoHaoCreateOrder.OrderBean data = json.getData();
                            if (data != null) {
                                String payUrl = data.getPayUrl();
                                // Only a non-empty payment URL opens the payment page and closes
                                // this screen. Otherwise the user stays here with both dialogs
                                // closed.
                                if (!isEmptyText(payUrl)) {
                                    WebViewActivity.startByXiaoHaoPickUpDetail(selfActivity, payUrl
                                            , true);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        tradeBuyToKnowDialog.dismiss();
                    }
                });
    }

    /**
     * With no status info the action bar stays hidden and statusCode keeps its last value.
     */
    private void updateActionButton(BeanPickUp.StatusInfoJlBean bean) {
        if (bean == null) {
            return;
        }

        String color = bean.getColor();
        llAction.setVisibility(View.VISIBLE);
        // The button colour comes from the server string, so it must be in a format that
        // Color.parseColor accepts, such as "#RRGGBB".
        btnBuySell.setBackgroundDrawable(createRoundBackground(color));
        statusCode = bean.getCode();

        String text;
        // Codes 1, 3 and 4 use local strings. Any other code shows the server's own text.
        switch (statusCode) {
            case 1:
                text = getString(R.string.buy_now);
                break;
            case 3:
                text = getString(R.string.the_trumpet_is_trading);
                break;
            case 4:
                text = getString(R.string.role_sold);
                break;
            default:
                text = bean.getStr();
        }
        btnBuySell.setText(text);
    }

    /**
     * Builds a solid rectangle with 8dp rounded corners in the given colour.
     */
    private GradientDrawable createRoundBackground(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(DisplayUtils.dpToPx(8));
        return drawable;
    }

    private String joinPlatformNames(List<BeanPlatform> platforms) {
        if (platforms == null || platforms.isEmpty()) {
            return "";
        }

        // Null entries are skipped and each name gets a trailing slash, which is then removed. For
        // A, null, B this gives "A/B/" and then "A/B".
        StringBuilder builder = new StringBuilder();
        int size = platforms.size();
        for (int i = 0; i < size; i++) {
            BeanPlatform platform = platforms.get(i);
            if (platform != null) {
                builder.append(platform.getName()).append("/");
            }
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private void addServerViews(LinearLayout container, List<BeanPickUp.ServersBean> servers) {
        // Hides the server block when the list is null or empty.
        if (servers == null || servers.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        // Clears old rows first. Otherwise each rebind would add the server rows again below the
        // previous set.
        container.removeAllViews();

        for (int i = 0; i < servers.size(); i++) {
            container.addView(createServerView(servers.get(i)));
        }
    }

    private View createServerView(BeanPickUp.ServersBean bean) {
        View childView = View.inflate(selfActivity, R.layout.item_pick_up_detail_server_child, null);

        TextView tvServer = childView.findViewById(R.id.tvServer);
        TextView tvPrice = childView.findViewById(R.id.tvPrice);

        // Each row formats the server value into the regional-service string and shows its suma
        // value as the price.
        tvServer.setText(String.format(getString(R.string.regional_service_id_1), bean.getServer()));
        tvPrice.setText(bean.getSuma());
        return childView;
    }

    private void bindTradeHistoryVisibility(BeanPickUp data) {
        this.tradeList = data.getTradeList();
        this.jlTradeList = data.getJlList();

        // The history entry is shown if either list has at least one item. Both null or both empty
        // hides it.
        boolean hasData = false;

        if (tradeList != null && tradeList.size() > 0) {
            hasData = true;
        }

        if (jlTradeList != null && jlTradeList.size() > 0) {
            hasData = true;
        }
        tvTradeHistory.setVisibility(hasData ? View.VISIBLE : View.GONE);
    }
}
