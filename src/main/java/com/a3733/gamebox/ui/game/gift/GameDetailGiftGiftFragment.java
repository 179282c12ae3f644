/*
 * Shows one game's gift cards for one sub-account in a list with three tabs (all, not yet
 * received, received), plus a button that claims every available gift at once. setmGame and
 * setmXiaohaoId supply the game and account, and onRefresh then goes through reload and fetchGifts
 * to the card request. The response is reordered, grouped by class id into multiList, and
 * setTypeList filters that list by the selected tab into the adapter. The loading flag blocks
 * overlapping requests, and count keeps the last claimable total so a tab switch can reapply the
 * button's visibility.
 */
package com.a3733.gamebox.ui.game.gift;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailGiftNewAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllGet;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.databinding.FragmentGameDetailGiftGiftBinding;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.RxViewUtils;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadNew658Dialog;
import com.a3733.lib_hmycloud.view.MyHmyCardView;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetailGiftGiftFragment extends BaseVBRecyclerFragment<FragmentGameDetailGiftGiftBinding> {
    /**
     * Next page to request: set back to 1 on refresh and raised by one after each successful
     * response.
     */
    public int page = 1;
    /**
     * True while a card request is in flight; fetchGifts returns at once while it is set, and both
     * callbacks clear it.
     */
    public boolean loading = false;
    public GameDetailGiftNewAdapter adapter;
    public Disposable rxBusDisposable;
    public BeanGame game;
    /**
     * Selected tab index as mapped in tabViews (0 all, 1 not received, 2 received); -1 until
     * selectView first runs.
     */
    public int type = -1;
    /**
     * Claimable total from the last page-1 response, or 0 after a failed request; kept so
     * updateOneClickUpdate can reapply it.
     */
    public int count = 0;
    /**
     * Null means no account has been supplied yet, so nothing is fetched; an empty string means
     * setmXiaohaoId was given null.
     */
    public String xiaoHaoId = null;
    public String xiaoHaoName = null;
    public MyHmyCardView oneClickView;
    public Map<MyHmyCardView, Integer> tabViews = new HashMap<>();
    /**
     * Unfiltered groups from the last response; tab switches filter this list again without a new
     * request.
     */
    public List<BeanCardMulti> multiList = new ArrayList<>();

    /**
     * Page size sent with each request, as a string.
     */
    public String pageSize = "100";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift_gift;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);

        initRxBus();
        swipeRefreshLayout.setBackgroundColor(0xFFF7F8FA);
        // The adapter takes whatever xiaoHaoId is set now, which may still be null; later changes
        // reach it through setTipXiaoHaoId.
        adapter = new GameDetailGiftNewAdapter(activity, xiaoHaoId);
        adapter.setNoMoreTip("");
        adapter.setEnableFooter(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));

        // Tab index per view; selectView reads the index back from this map, so every tab view
        // must be registered here.
        tabViews.put(binding.all, 0);
        tabViews.put(binding.notReceived, 1);
        tabViews.put(binding.received, 2);
        // Runs before oneClickView is assigned, so its updateOneClick call only stores count and
        // returns early.
        selectView(binding.all);

        // Fetches only when the account is already known; otherwise setmXiaohaoId starts the first
        // load.
        if (xiaoHaoId != null) {
            onRefresh();
        }
        oneClickView = binding.getRoot().findViewById(R.id.oneClick);
        // Kept hidden until a response reports a nonzero claimable count.
        oneClickView.setVisibility(View.GONE);
        oneClickView.setOnClickListener(this::onOneClick);

    }

    public final void initRxBus() {
        // Any BeanCard posted on the bus reloads page 1; the posted card's content is not used.
        rxBusDisposable = RxBus.getDefault().toObservableOfType(BeanCard.class).subscribe(beanCard -> onCardMessage(beanCard));
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view is torn down so a late bus message cannot start a refresh
        // against destroyed views.
        RxBus.disposeSafely(rxBusDisposable);
        super.onDestroyView();
    }

    private void onCardMessage(BeanCard beanCard) throws Exception {
        onRefresh();
    }


    @Override
    public void onRefresh() {
        reload(true);
    }

    @Override
    public void onLoadMore() {
        reload(false);
    }

    private void onOneClick(View view) {
        // Claiming needs a logged-in user; otherwise the login screen opens and nothing is
        // claimed.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        if (xiaoHaoId == null) {
            return;
        }
        // An empty id (from a null account in setmXiaohaoId) means there is no game account, so
        // the user is sent to download or open the game instead.
        if (xiaoHaoId.isEmpty()) { // 小号不存在
            DialogManager.getInstance().showDownloadOrOpenDialog(activity, game, "请先下载安装游戏并登录创建游戏账号哦！");
        } else {
            HttpApi.getInstance().getGameAllCard(activity, game.getId(), xiaoHaoId, new ResponseListener<JBeanAllGet>() {
                @Override
                public void onOk(JBeanAllGet bean) {
                    ProgressDialogUtils.dismiss();
                    if (bean != null && bean.getData() != null) {
                        // Broadcasts a plain message with code 10016 and an empty payload once the
                        // claim returns data.
                        RxBus.getDefault().post(new RxBusBaseMessage(10016, ""));
                        // The dialog is built only while the activity is still usable, because the
                        // response can arrive after it has closed.
                        if (!ActivityUtils.isInvalid(activity)) {
                            ConfirmDownloadNew658Dialog confirmDownloadDialog = new ConfirmDownloadNew658Dialog(activity);
                            // Title shows the account name and the number of gifts claimed, for
                            // example 【name】成功领取3个礼包.
                            confirmDownloadDialog.setTitleText(String.format("【%s】成功领取%s个礼包", xiaoHaoName, bean.getData().getGetCount()));
                            confirmDownloadDialog.setContent("点击礼包可查看礼包详情，复制礼包码到游戏内兑换即可");
                            PackageUtils packageUtils = PackageUtils.INSTANCE;
                            if (!packageUtils.isPackageInstalled(activity, game.getPackageName())) {
                                confirmDownloadDialog.setConfirmText("下载游戏", game);
                            } else {
                                confirmDownloadDialog.setConfirmText("打开游戏", game);
                            }
                            confirmDownloadDialog.setOnClickCallback(new ConfirmDownloadDialog.onClickCallback() {
                                @Override
                                public void onConfirm() {
                                    GameDetailActivity.startTop(activity, game);
                                }

                                // Dismissing the dialog moves to the received tab only when the
                                // game is installed and no gifts are held back by conditions.
                                @Override
                                public void onCancel() {
                                    PackageUtils packageUtils = PackageUtils.INSTANCE;
                                    if(packageUtils.isPackageInstalled(activity,game.getPackageName())){
                                        if(bean.getData().getConditionCount()==0){
                                            selectView(binding.received);
                                        }
                                    }
                                }
                            });
                            // Adds a hint only when some gifts still need conditions to be met
                            // before they can be claimed.
                            if (bean.getData().getConditionCount() != 0) {
                                confirmDownloadDialog.setHintText(String.format("另有%s个礼包需要满足条件才能领取~", bean.getData().getConditionCount()));
                            }
                            confirmDownloadDialog.show();
                        }
                    }
                    // Reloads even when the response had no data, so the list always reflects the
                    // claim attempt.
                    onRefresh();
                }

                @Override
                public void onNg(int errCode, String errMsg) {
                    ProgressDialogUtils.dismiss();
                }
            });
        }

    }

    private void onTabClick(MyHmyCardView cardView, Object v) throws Exception {
        selectView(cardView);
    }

    public void selectView(MyHmyCardView cardView) {
        // Resets every tab to the unselected style and re-attaches a throttled click listener,
        // which restores the listener a previously selected tab lost.
        for (MyHmyCardView view : tabViews.keySet()) {
            view.setGradientColor(Color.TRANSPARENT);
            ((TextView) view.getChildAt(0)).setTextColor(0xFF93999F);
            RxViewUtils.setThrottledClickListener(view, v -> onTabClick(view, v));

        }
        cardView.setGradientColor(0xFFECFBF4);
        ((TextView) cardView.getChildAt(0)).setTextColor(0xFF1CCE94);
        // The selected tab loses its listener, so tapping it again does not refilter the list.
        cardView.setOnClickListener(null);
        type = tabViews.get(cardView);

        setTypeList();

        updateOneClickUpdate();
    }

    /**
     * Tab 0 shows multiList as is. Tab 1 keeps cards whose cardpass is null or empty, and tab 2
     * keeps cards that have one. Each group is copied with only its matching cards, and groups
     * left empty are dropped. Example: a group of three cards where one has a code yields one card
     * on tab 2 and two cards on tab 1.
     */
    public void setTypeList() {
        try {
            if (adapter == null || multiList == null) {
                return;
            }
            adapter.setType(type);
            if (type == 0) {
                adapter.addItems(multiList, true);
            } else {
                List<BeanCardMulti> temp = new ArrayList<>();
                for (BeanCardMulti multi : multiList) {
                    BeanCardMulti multiTemp = new BeanCardMulti();
                    multiTemp.setType(multi.getType());
                    multiTemp.setItemType(multi.getItemType());

                    // 1: 未领取（无礼包码），2: 已领取（有礼包码）
                    for (BeanCard card : multi.getCardList()) {
                        if (type == 1) {
                            if (card.getCardpass() == null || card.getCardpass().isEmpty()) {
                                multiTemp.getCardList().add(card);
                            }
                        } else if (type == 2) {
                            if (card.getCardpass() != null && !card.getCardpass().isEmpty()) {
                                multiTemp.getCardList().add(card);
                            }
                        }

                    }
                    if (!multiTemp.getCardList().isEmpty()) {
                        temp.add(multiTemp);
                    }
                }
                adapter.addItems(temp, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after the early return above, so the list always gets an empty message
            // matching the tab.
            String emptyMessage = "";
            if (type == 0 || type == 1) {
                emptyMessage = "暂无可领取的礼包";
            } else if (type == 2) {
                emptyMessage = "暂无已领取的礼包";
            }
            recyclerView.onOk(false, emptyMessage);
        }
    }

    public final void reload(boolean isRefresh) {
        fetchGifts(isRefresh, null);
    }

    /**
     * The guards run in order: an in-flight request blocks everything. A refresh resets page
     * before the adapter, account and game checks, so a blocked refresh still rewinds to page 1.
     */
    public final void fetchGifts(boolean isRefresh, View.OnClickListener onFinishListener) {
        if (loading) {
            return;
        }
        if (isRefresh) {
            page = 1;
        }
        if (adapter == null) {
            return;
        }
        if (xiaoHaoId == null) {
            return;
        }
        if (game == null) {
            return;
        }
        loading = true;
        // The list is cleared before the request, so it stays empty until the response arrives.
        adapter.clear();
        adapter.setType(type);
        swipeRefreshLayout.setRefreshing(true);
        HttpApi.getInstance().loadCardIndex(game.getId(), null, xiaoHaoId, page, pageSize, activity, new ResponseListener<JBeanCardList>() {
            @Override
            public void onOk(JBeanCardList bean) {
                List<BeanCard> items = bean.getData().getList();
                // Cards are reordered and linked to the game before grouping, so that order
                // carries into each group.
                moveQqQunFirst(items);
                if (page == 1) {
                    if (items.isEmpty()) {
                        showEmptyView();
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }
                    // The one-click count is taken only from the first page's trueCount.
                    updateOneClick(bean.getData().getTrueCount());
                } else {
                    adapter.setHeaderViewHolder(null);
                }

                adapter.setType(type);

                // Replaces the groups rather than appending to them, so a later page's cards
                // replace earlier ones in the list.
                multiList = groupCards(items);

                setTypeList();

                page++;
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                // Called with a null view only to signal the end of the request; reload always
                // passes no listener.
                if (onFinishListener != null) {
                    onFinishListener.onClick(null);
                }
            }

            // Splits cards by class id into four buckets and emits them in the order 23, 24, 22,
            // then everything else. Each group is named after its first card's class name, and
            // empty buckets are skipped. Example: ids [22, 99, 23] give groups for 23, then 22,
            // then 99.
            public final List<BeanCardMulti> groupCards(List<BeanCard> items) {
                List<BeanCardMulti> addList = new ArrayList<>();
                List<BeanCard> cardList1 = new ArrayList<>();
                List<BeanCard> cardList2 = new ArrayList<>();
                List<BeanCard> cardList3 = new ArrayList<>();
                List<BeanCard> cardList4 = new ArrayList<>();//其他
                for (int i = 0; i < items.size(); i++) {
                    BeanCard beanCard = items.get(i);
                    if (beanCard.getClassid().equals("22")) {
                        cardList1.add(beanCard);
                    } else if (beanCard.getClassid().equals("23")) {
                        cardList2.add(beanCard);
                    } else if (beanCard.getClassid().equals("24")) {
                        cardList3.add(beanCard);
                    } else {
                        cardList4.add(beanCard);
                    }
                }

                if (!isEmptyCollection(cardList2)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(cardList2);
                    String className = cardList2.get(0).getClassName();
                    multi.setType(className);
                    addList.add(multi);
                }
                if (!isEmptyCollection(cardList3)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(cardList3);
                    String className = cardList3.get(0).getClassName();
                    multi.setType(className);
                    addList.add(multi);
                }
                if (!isEmptyCollection(cardList1)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(cardList1);
                    String className = cardList1.get(0).getClassName();
                    multi.setType(className);
                    addList.add(multi);
                }
                if (!isEmptyCollection(cardList4)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(cardList4);
                    String className = cardList4.get(0).getClassName();
                    multi.setType(className);
                    addList.add(multi);
                }
                return addList;
            }

            // A single card only gets the game attached. If the first card already has a QQ group,
            // the list is left as it is, and the other cards get no game attached. Otherwise each
            // card with a QQ group moves to the front, so several such cards end up in reverse
            // order: [A, B(qq), C(qq)] becomes [C, B, A].
            public final void moveQqQunFirst(List<BeanCard> cardList) {
                if (cardList == null || cardList.isEmpty()) {
                    return;
                }
                if (cardList.size() == 1) {//单个
                    BeanCard beanCard = cardList.get(0);
                    beanCard.setGame(game);
                    return;
                }
                if (!isEmptyText(cardList.get(0).getQqQun())) {
                    return;
                }

                // Iterates over a copy because the loop removes and reinserts cards in the
                // original list.
                for (BeanCard beanCard : new ArrayList<>(cardList)) {
                    beanCard.setGame(game);
                    String qqQun = beanCard.getQqQun();
                    if (!isEmptyText(qqQun)) {
                        cardList.remove(beanCard);
                        cardList.add(0, beanCard);
                    }
                }


            }

            @Override
            public void onNg(int errCode, String errMsg) {
                // Shows the error through the list, clears the loading state, and hides the
                // one-click button through a zero count.
                recyclerView.onNg(errCode, errMsg);
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                if (onFinishListener != null) {
                    onFinishListener.onClick(null);
                }
                updateOneClick(0);
            }
        });
    }

    public final void showEmptyView() {
        // Skips the empty header when there is no activity or it is finishing, because the view
        // cannot be inflated then.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        View headerView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // A fixed 350dp header stands in for the empty state; its bind step does nothing because
        // the content is static.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(350)));
        TextView tvEmpty = headerView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_gift_bag);
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int pos) {

            }
        });
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShow) {

    }


    /**
     * Only stores the game; nothing reloads until onRefresh runs.
     */
    public void setmGame(BeanGame g) {
        if (game != g) {
            game = g;
        }
    }

    public void setmXiaohaoId(String xiaoHaoId, String xiaoHaoName) {

        // A null account becomes an empty id and name, which onOneClick treats as no game account.
        if (xiaoHaoId == null) {
            xiaoHaoId = "";
            xiaoHaoName = "";
        }
        // This is a reference comparison, so any different String object counts as a change and
        // updates the adapter's id.
        if (this.xiaoHaoId != xiaoHaoId) {
            this.xiaoHaoId = xiaoHaoId;
            this.xiaoHaoName = xiaoHaoName;
            if (adapter != null) {
                adapter.setTipXiaoHaoId(xiaoHaoId);
            }
        }
        // Refreshes on every call, changed or not, so the first account supplied after initViews
        // starts the initial load.
        onRefresh();
    }

    /**
     * Stores count before the view checks so later tab switches can reapply it. The button shows
     * only for a nonzero count outside the received tab, with 86dp of bottom padding so it does
     * not cover the list. In special packages the padding still grows but the button stays hidden.
     */
    public void updateOneClick(int count) {
        this.count = count;
        if (oneClickView == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        if (count != 0 && type != 2) {
            recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(86));

            if (AppUtils.isInSpecialPackages(activity)) {
                oneClickView.setVisibility(View.GONE);
            } else {
                oneClickView.setVisibility(View.VISIBLE);

            }
        } else {
            oneClickView.setVisibility(View.GONE);
            recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));

        }

    }

    /**
     * Reapplies the stored count after a tab change, since the received tab must hide the button.
     */
    public void updateOneClickUpdate() {
        updateOneClick(count);
    }

}
