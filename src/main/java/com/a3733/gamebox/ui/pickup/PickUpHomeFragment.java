/*
 * Shows a paged list of pick-up listings, with three drop-down filter panels (put-on type,
 * platform and price range) and an optional game filter. initViews builds the adapter and the
 * put-on and platform panels, then getData starts the first load; the price panel is built later,
 * from the price ranges in a page-1 response. A filter selection writes its field (putOnType,
 * platformId, priceId or gameId), closes its panel through onTabSelected and calls onRefresh,
 * which resets pageIndex to 1 and calls loadData. loadData sends all filter fields together, and
 * each successful response adds its items and advances pageIndex, so onLoadMore fetches the next
 * page. listType, read from the arguments, chooses the request type, the empty text and whether
 * the filter bar is shown.
 */
package com.a3733.gamebox.ui.pickup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pickup.PickUpAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.BeanPickUp;
import com.a3733.gamebox.bean.JBeanPickUp;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoChooseGameActivity;
import com.a3733.gamebox.widget.XiaoHaoTradeChooseType;
import com.a3733.gamebox.widget.XiaoHaoTradePlatformView;
import com.a3733.gamebox.widget.XiaoHaoTradePriceType;
import com.a3733.gamebox.widget.dialog.PickUpTipDialog;

import java.util.List;

/**
 *捡漏主界面：上架类型、平台、价格区间和游戏筛选，以及列表。
 */
public class PickUpHomeFragment extends BaseRecyclerFragment {

    /**
     * Values sent as the types request parameter: TYPE_ZERO when listType is 0, and TYPE_ONE for
     * any other listType.
     */
    public static final String TYPE_ZERO = "0";
    public static final String TYPE_ONE = "1";

    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.llOperation)
    View llOperation;

    @BindView(R.id.llGamePlatform)
    LinearLayout llGamePlatform;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;
    @BindView(R.id.ivGamePlatformArrowDown)
    ImageView ivGamePlatformArrowDown;

    @BindView(R.id.flGamePlatform)
    XiaoHaoTradePlatformView flGamePlatform;
    /**
     * Keys for onTabSelected; their values only need to differ from each other.
     */
    public static final int TAB_PLATFORM = 4;

    @BindView(R.id.llGamePrice)
    LinearLayout llGamePrice;
    @BindView(R.id.tvGamePrice)
    TextView tvGamePrice;
    @BindView(R.id.ivGamePriceArrowDown)
    ImageView ivGamePriceArrowDown;

    @BindView(R.id.flPriceType)
    XiaoHaoTradePriceType flPriceType;
    public static final int TAB_PRICE = 3;

    @BindView(R.id.llPutOn)
    LinearLayout llPutOn;
    @BindView(R.id.tvPutOn)
    TextView tvPutOn;
    @BindView(R.id.ivPutOnArrowDown)
    ImageView ivPutOnArrowDown;

    @BindView(R.id.flPutOnType)
    XiaoHaoTradeChooseType flPutOnType;
    public static final int TAB_PUT_ON = 2;

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @BindView(R.id.llChooseGameGreen)
    LinearLayout llChooseGameGreen;
    @BindView(R.id.tvChooseGameGreen)
    TextView tvChooseGameGreen;

    public PickUpAdapter adapter;

    /**
     * Read from the "type" argument in init2. Only 0 shows the filter bar, lets onlyAccount be "0"
     * and allows the server message toast.
     */
    public int listType; // 列表类型

    /**
     * Filter state sent by loadData. putOnType comes from the put-on panel (1 to 6), and
     * platformId and priceId come from the parsed ids of the chosen BeanIdTitle; sortType is only
     * read in this code.
     */
    public int putOnType = 1; // 上架类型
    public int platformId = 11; // 平台
    public int sortType = 0; // 排序类型
    /**
     * Empty means no game filter; applyGameFilter sets it and tapping the chosen-game chip clears
     * it.
     */
    public String gameId = ""; // 游戏id
    /**
     * While this is true and listType is 0, loadData sends onlyAccount "0". It turns false the
     * first time a page-1 response carries non-empty about text, so later requests send "1".
     */
    public boolean showNotice = true; // 是否显示公告
    /**
     * Lets the page-1 server message toast at most once per fragment instance.
     */
    public boolean shouldToast = true; // 是否需要Toast数据消息
    public int priceId = 0; //价格区间ID
    /**
     * Mirrors the price label; OnClick uses it to tell refreshStatus which price entry to mark.
     */
    public String priceTitle = ""; //价格类型名字

    /**
     * Game passed through newInstance; getData applies it as the first filter.
     */
    public BeanGame game;
    /**
     * Used both as the request code and as the expected result code in onActivityResult.
     */
    public static final int REQUEST_CHOOSE_GAME = 1;

    public PickUpHomeFragment() {
    }

    public static PickUpHomeFragment newInstance(int type) {
        return newInstance(type, null);
    }

    /**
     * Packs the list type under "type" and the optional game under "item"; init2 reads both keys
     * back from getArguments().
     */
    public static PickUpHomeFragment newInstance(int type, BeanGame item) {
        PickUpHomeFragment fragment = new PickUpHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        bundle.putSerializable("item", item);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pick_up_home;
    }

    @Override
    public void init2() {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        listType = getArguments().getInt("type");
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // The adapter and panels are set up before getData, because the request callback writes
        // into the adapter.
        super.initViews(view, container, savedInstanceState);
        initView();
        initEmptyView();
        initPutOnFilter();
        initPlatformFilter();
        getData();
    }

    public final void getData() {
        // With a passed-in game, applyGameFilter starts loading without the spinner, and only if
        // the game's id is non-null. Without a game, a plain refresh loads page 1.
        if (game != null) {
            applyGameFilter(game, false);
        } else {
            onRefresh();
        }
    }

    public final void initView() {
        adapter = new PickUpAdapter(activity, listType);
        recyclerView.setAdapter(adapter);

        llOperation.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);
    }

    public final void initEmptyView() {
        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // The empty text also depends on listType: 0 gets one message and any other value gets the
        // other.
        tvEmpty.setText(listType == 0 ? R.string.no_leak_detection_release: R.string.no_missing_transaction_dynamics);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void initPutOnFilter() {
        flPutOnType.setUserChooseDataType(true, new XiaoHaoTradeChooseType.UserChooseDataType() {
            @Override
            public void onTypeChosen(int type, String typeInfo) {
                // Type 0 carries no filter; it only closes the panel, since onTabSelected toggles
                // an open panel shut.
                if (type == 0) {
                    onTabSelected(TAB_PUT_ON);
                    return;
                }

                tvPutOn.setText(typeInfo);

                // Types 1 to 6 become putOnType unchanged. Any other nonzero type still updates
                // the label and reloads, but keeps the previous putOnType.
                switch (type) {
                    case 1:
                        putOnType = 1;
                        break;
                    case 2:
                        putOnType = 2;
                        break;
                    case 3:
                        putOnType = 3;
                        break;
                    case 4:
                        putOnType = 4;
                        break;
                    case 5:
                        putOnType = 5;
                        break;
                    case 6:
                        putOnType = 6;
                        break;
                }
                onTabSelected(TAB_PUT_ON);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    public final void initPlatformFilter() {
        // Initial label; platformId is passed to the panel as its starting value.
        tvGamePlatform.setText("安卓");
        flGamePlatform.initXiaoHaoTradePlatform(platformId, new XiaoHaoTradePlatformView.OnSelectListener() {
            @Override
            public void onSelect(BeanIdTitle typeInfo) {
                // A null selection just closes the panel, without changing the filter or
                // reloading.
                if (typeInfo == null) {
                    onTabSelected(TAB_PLATFORM);
                    return;
                }
                String typeId = typeInfo.getId();
                // parseInt throws NumberFormatException unless the id is a base-10 integer string.
                platformId = Integer.parseInt(typeId);
                tvGamePlatform.setText(typeInfo.getTitle());
                onTabSelected(TAB_PLATFORM);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * Called through applyPriceRange for each page-1 response with a non-empty price list, so the
     * panel is rebuilt on every refresh from the server's ranges.
     */
    public final void initPriceFilter(List<BeanIdTitle> priceRange) {
        flPriceType.initXiaoHaoPriceType(activity, priceRange, new XiaoHaoTradePriceType.ISelectGameType() {
            @Override
            public void onSelect(BeanIdTitle bean) {
                if (bean == null) {
                    onTabSelected(TAB_PRICE);
                    return;
                }
                String id = bean.getId();
                // This id must also parse as an int. The title is kept in priceTitle for OnClick.
                priceId = Integer.parseInt(id);
                priceTitle = bean.getTitle();
                tvGamePrice.setText(priceTitle);
                onTabSelected(TAB_PRICE);
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });
    }

    /**
     * Each show/hide pair changes panel visibility, label colour and arrow icon together, so label
     * and arrow follow the panel when it is toggled through these methods.
     */
    public final void showPutOnFilter() {
        flPutOnType.show();
        tvPutOn.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    public final void hidePutOnFilter() {
        flPutOnType.hide();
        tvPutOn.setTextColor(getResources().getColor(R.color.black));
        ivPutOnArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    public final void showPlatformFilter() {
        flGamePlatform.show();
        tvGamePlatform.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    public final void hidePlatformFilter() {
        flGamePlatform.hide();
        tvGamePlatform.setTextColor(getResources().getColor(R.color.black));
        ivGamePlatformArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    public final void showPriceFilter() {
        flPriceType.show();
        tvGamePrice.setTextColor(getResources().getColor(R.color.colorPrimary));
        ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_up);
    }

    public final void hidePriceFilter() {
        flPriceType.hide();
        tvGamePrice.setTextColor(getResources().getColor(R.color.black));
        ivGamePriceArrowDown.setImageResource(R.mipmap.ic_transaction_arrow_down);
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        // Returns false; getData, called from initViews, starts the first load instead.
        return false;
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 and scrolls to the top before requesting, so loadData's callback treats
        // the response as page 1.
        pageIndex = 1; // 页码
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Requests the current pageIndex, which the last successful response already advanced.
        loadData();
    }

    public final void loadData() {
        // Example: listType 0 sends "0" on its first load and "1" once about text has been shown;
        // listType 1 always sends "1".
        String onlyAccount = (listType == 0 && showNotice) ? "0" : "1";
        String types = (listType == 0) ? TYPE_ZERO : TYPE_ONE;
        String platformKey = String.valueOf(platformId); // 平台key
        String sortKey = String.valueOf(sortType); // 排序key

        String putOnTypeNum = String.valueOf(putOnType);

        // Filter fields are read when the request is built. The page checks in the callback read
        // pageIndex when the response arrives, not the value that was sent.
        HttpApi.getInstance().getPickUpList(activity, pageIndex
                , types, putOnTypeNum
                , platformKey, sortKey
                , onlyAccount, gameId, String.valueOf(priceId), ""
                , new ResponseListener<JBeanPickUp>() {
                    @Override
                    public void onOk(JBeanPickUp body) {

                        JBeanPickUp.DataBean data = body.getData();

                        // A null data object leaves the list and the page counter untouched and
                        // does not notify the recycler.
                        if (data != null) {

                            //消息
                            if (getCurrentPage() == 1 && !TextUtils.isEmpty(data.getAbout())) {
                                showNotice = false; // 只显示一次
                                showPickUpTip(data.getAbout());
                            }

                            //过滤器
                            if (getPageNumber() == 1) {
                                if (data.getPriceRange() != null && data.getPriceRange().size() > 0) {
                                    applyPriceRange(data.getPriceRange());
                                }
                            }

                            //数据消息
                            if (getRequestPage() == 1) {
                                if (!isEmptyText(body.getMsg()) && getShouldToast() && getListType() == 0) {
                                    ToastUtils.show(getHostActivity(), body.getMsg());
                                    setShouldToast(false);
                                }
                            }

                            List<BeanPickUp> list = data.getList();
                            // The second argument is true only for page 1. Example: after
                            // onRefresh, page 1 is added with true and pageIndex becomes 2; the
                            // next onLoadMore requests page 2 and adds it with false.
                            adapter.addItems(list, getLoadPage() == 1);
                            recyclerView.onOk(list.size() > 0, null);
                            // pageIndex advances only after a successful page, so a failed request
                            // asks for the same page on the next load.
                            incrementPage();
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // Failures go to the recycler, and pageIndex stays unchanged.
                        getRecycler().onNg(code, msg);
                    }
                });
    }

    /**
     * These private helpers read shared fields. The four page getters all return pageIndex, and
     * incrementPage post-increments it and returns the old value.
     */
    private HMRecyclerView getRecycler() {
        return recyclerView;
    }

    private FragmentActivity getHostActivity() {
        return activity;
    }

    private boolean getShouldToast() {
        return shouldToast;
    }

    private int getCurrentPage() {
        return pageIndex;
    }

    private void applyPriceRange(List<BeanIdTitle> priceRange) {
        initPriceFilter(priceRange);
    }

    private int getRequestPage() {
        return pageIndex;
    }

    private void setShouldToast(boolean shouldToast) {
        this.shouldToast = shouldToast;
    }

    private int getLoadPage() {
        return pageIndex;
    }

    private int getPageNumber() {
        return pageIndex;
    }

    private int incrementPage() {
        return pageIndex++;
    }

    private int getListType() {
        return listType;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must equal REQUEST_CHOOSE_GAME, and the chosen
        // game arrives as the "game_bean" extra.
        if (requestCode == REQUEST_CHOOSE_GAME && resultCode == REQUEST_CHOOSE_GAME && data != null) {
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
            applyGameFilter(beanGame, true);
        }
    }

    /**
     * shouldRefresh only controls the spinner. The chip with the title replaces the search box
     * even when the id is null, but gameId is set and a reload happens only with a non-null id.
     */
    public final void applyGameFilter(BeanGame game, boolean shouldRefresh) {
        if (game == null) {
            return;
        }
        String id = game.getId();
        rlSearch.setVisibility(View.GONE);
        llChooseGameGreen.setVisibility(View.VISIBLE);
        tvChooseGameGreen.setText(game.getTitle());
        if (id != null) {
            this.gameId = id;
            if (shouldRefresh) {
                swipeRefreshLayout.setRefreshing(true);
            }
            onRefresh();
        }
    }

    @OnClick({R.id.llPutOn, R.id.llGamePrice, R.id.llGamePlatform, R.id.rlSearch, R.id.llChooseGameGreen})
    public void OnClick(View view) {
        // Taps that come too close together are ignored.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llPutOn:
                onTabSelected(TAB_PUT_ON);
                break;
            case R.id.llGamePrice:
                onTabSelected(TAB_PRICE);
                // A real range title keeps the label's current text. An empty title, or one equal
                // to the price or whole strings, falls back to whole; for example, before any
                // choice priceTitle is "", so refreshStatus gets the whole string.
                priceTitle = !isEmptyText(priceTitle) && !priceTitle.equals(getString(R.string.price))
                        && !priceTitle.equals(getString(R.string.whole))
                        ? tvGamePrice.getText().toString() : getString(R.string.whole);
                flPriceType.refreshStatus(priceTitle);
                break;
            case R.id.llGamePlatform:
                onTabSelected(TAB_PLATFORM);
                break;
            case R.id.rlSearch:
                // The chosen game comes back through onActivityResult.
                ActivityUtils.startActivityForResult(this, XiaoHaoChooseGameActivity.class, REQUEST_CHOOSE_GAME);
                break;
            case R.id.llChooseGameGreen:
                rlSearch.setVisibility(View.VISIBLE);
                llChooseGameGreen.setVisibility(View.GONE);
                // Clearing gameId drops the game filter. The game field is left as it is, and only
                // getData reads it.
                gameId = "";
                swipeRefreshLayout.setRefreshing(true);
                onRefresh();
                break;
        }
    }

    /**
     * isNoShowTxtBtn is passed to the dialog's setTvNoTipsBtn.
     */
    public void showTipDialog(boolean isNoShowTxtBtn,String tips) {
        if (TextUtils.isEmpty(tips)) {// 公告为空不显示
            return;
        }
        PickUpTipDialog tipDialog = new PickUpTipDialog(activity);
        tipDialog.setContent(tips);
        tipDialog.setTvNoTipsBtn(isNoShowTxtBtn);
        tipDialog.show();
    }

    private void showPickUpTip(String tips) {
        showTipIfNeeded(tips);
    }

    public final void showTipIfNeeded(String content) {
        if (!TextUtils.isEmpty(content)) { // 当公告不为空
            // Non-empty content is always saved. It is shown only when isPickUpTips() and
            // isPickUpTipsExit() are both true, and then showTipDialog is called with true.
            SharedPreferMagic.getInstance().setPickUpTipsContent(content);
            if (SharedPreferMagic.getInstance().isPickUpTips()) { // 当公告可以弹出
                if (!SharedPreferMagic.getInstance().isPickUpTipsExit()) {
                    return;
                }
                showTipDialog(true, content);
            }
        }
    }

    /**
     * Toggles the chosen panel. An open panel is closed and nothing else changes; a closed one
     * opens, then closes the first other open panel it finds and stops. Example: put-on is open
     * and platform is tapped, so platform opens, price is not shown, and put-on is hidden.
     */
    public final void onTabSelected(int index) {
        switch (index) {
            case TAB_PLATFORM:
                if (flGamePlatform.isShown()) {
                    hidePlatformFilter();
                    return;
                }
                showPlatformFilter();
                if (flPriceType.isShown()){
                    hidePriceFilter();
                    return;
                }
                if (flPutOnType.isShown()){
                    hidePutOnFilter();
                }
                break;

            case TAB_PRICE:
                if (flPriceType.isShown()) {
                    hidePriceFilter();
                    return;
                }
                showPriceFilter();
                if (flPutOnType.isShown()){
                    hidePutOnFilter();
                    return;
                }
                if (flGamePlatform.isShown()){
                    hidePlatformFilter();
                }
                break;

            case TAB_PUT_ON:
                if (flPutOnType.isShown()) {
                    hidePutOnFilter();
                    return;
                }
                showPutOnFilter();
                if (flPriceType.isShown()){
                    hidePriceFilter();
                    return;
                }
                if (flGamePlatform.isShown()){
                    hidePlatformFilter();
                }
                break;

        }
    }

}
