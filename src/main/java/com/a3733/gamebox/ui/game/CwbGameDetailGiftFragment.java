/*
 * Shows a game's gift bags in a list, optionally filtered by one of the accounts returned for that
 * game. Each time the page becomes visible it either loads the account list first, or loads cards
 * at once for class ids "41" and "115". On the account path an account is picked and the cards are
 * reloaded with its id. Both paths end in onRefresh, which resets paging and calls loadCards. The
 * chosen account is held in a static field, so every instance shares it, and it is checked again
 * against each freshly loaded account list. A tab strip can be built from card groups and kept in
 * step with list scrolling through two shared flags.
 */
package com.a3733.gamebox.ui.game;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanCardList;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses recyclerView, swipeRefreshLayout, pageIndex, activity, needsRefresh and the
 * isEmptyText/isEmptyCollection helpers from BaseRecyclerFragment, since none of them is declared
 * here.
 */
public class CwbGameDetailGiftFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.paddingView)
    View paddingView;

    public BeanGame game;
    public UpGiftBagAdapter adapter;
    /**
     * Sent as a string page size on every card request; load-more is turned off in initViews, so
     * pages are fetched only through onRefresh.
     */
    public String pageSize = "100";
    public Disposable eventDisposable;
    /**
     * Static, so a selection made on one game's page is still set when another instance opens;
     * loadAccounts drops it if its id is not in the new list.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean currentAccount;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public boolean autoRefreshed;
    /**
     * Spacer height in pixels: 0 hides the spacer and lets the base class auto-refresh on first
     * show, while any other value shows it and refreshes inside initViews. It only takes effect if
     * setHeight is called before the views are initialised.
     */
    public int paddingHeight = 0;
    /**
     * Set while a tab tap is driving the list scroll, so onScrolled does not move the tab
     * selection back; cleared when scrolling goes idle.
     */
    public boolean tabClickScrolling = false;
    /**
     * True while the list is being dragged or settling, so a tab selection caused by scroll sync
     * does not start another scroll.
     */
    public boolean userScrolling = false;
    public XiaohaoGiftSelectDialog selectDialog;
    /**
     * Stays null until selectAccount runs, and in that case cards are requested without an account
     * id.
     */
    public String accountId = null;

    public static CwbGameDetailGiftFragment newInstance(BeanGame beanGame) {
        Bundle bundle = new Bundle();
        // init2 reads the game back from this "item" key.
        bundle.putSerializable("item", beanGame);
        CwbGameDetailGiftFragment cwbGameDetailGiftFragment = new CwbGameDetailGiftFragment();
        cwbGameDetailGiftFragment.setArguments(bundle);
        return cwbGameDetailGiftFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cwb_game_detail_gift;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);
        adapter = new UpGiftBagAdapter(activity);
        adapter.setNoMoreTipVisible(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreEnabled(false);
        swipeRefreshLayout.setEnabled(false);
        // A user event only marks the page as stale; the base class decides when to reload. The
        // subscription is disposed in onDestroyView.
        eventDisposable = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(new Consumer<UserMagic.UserEvent>() {
            @Override
            public void accept(@NonNull UserMagic.UserEvent event) throws Exception {
                needsRefresh = true;
            }
        });
        // With a non-zero padding the first load is started here, because isAutoRefreshFirstTime
        // then returns false.
        if (paddingHeight == 0) {
            paddingView.setVisibility(View.GONE);
        } else {
            paddingView.setVisibility(View.VISIBLE);
            paddingView.getLayoutParams().height = paddingHeight;
            onRefresh();
        }
    }

    @Override
    public boolean isAutoRefreshFirstTime() {
        return paddingHeight == 0;
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any dialog opens.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlXiaoHao:
                showAccountSelectDialog();
                break;

            case R.id.tvTip:
                showDownloadGameDialog();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so the bus cannot set needsRefresh on a torn-down view.
        RxBus.disposeSafely(eventDisposable);
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // pageIndex has already been advanced by the last successful onOk, so this requests the
        // next page.
        loadCards(pageIndex);
    }

    @Override
    public void onRefresh() {
        autoRefreshed = false;
        // Paging restarts at 1, so the next onOk replaces the items instead of appending to them.
        pageIndex = 1;
        loadCards(1);
    }

    @Override
    public void onShownChanged(boolean shown, boolean isFirstTime) {
        super.onShownChanged(shown, isFirstTime);
        if (shown) {
            String classid = game.getClassid();
            // For these two class ids the account lookup is skipped and cards are loaded with
            // whatever accountId is already set.
            if (classid.equals("41") || classid.equals("115")) {
                onRefresh();
            } else {
                loadAccounts();
            }
        }
    }

    public void setHeight(int height) {
        this.paddingHeight = height;
    }

    /**
     * 加载卡片数据
     */
    public final void loadCards(int type) {
        // Without a game no request is made; only the empty header is shown.
        if (this.game == null) {
            showEmptyView();
            return;
        }
        // The type argument is the page number, and accountId scopes the cards to the selected
        // account when one is set.
        HttpApi.getInstance().loadCardIndex(this.game.getId(), null, accountId, type, pageSize, activity, new ResponseListener<JBeanCardList>() {
            /**
             * 按分类将卡片分组，并据此初始化Tab栏
             * @param list 需要分组的数据
             */
            public final List<BeanCardMulti> groupCardsByClass(List<BeanCard> list) {
                List<BeanCardMulti> result = new ArrayList<>();
                List<BeanCard> class22List = new ArrayList<>();
                List<BeanCard> class23List = new ArrayList<>();
                List<BeanCard> class24List = new ArrayList<>();
                List<BeanCard> otherList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    BeanCard card = list.get(i);
                    if (card.getClassid().equals("22")) {
                        class22List.add(card);
                    } else if (card.getClassid().equals("23")) {
                        class23List.add(card);
                    } else if (card.getClassid().equals("24")) {
                        class24List.add(card);
                    } else {
                        otherList.add(card);
                    }
                }
                // Groups come out in a fixed order (23, 24, 22, then all other classes), and each
                // is titled by its first card's class name. Empty groups are skipped, so cards of
                // classes 22 and 99 give two groups with 22 first.
                if (!isEmptyCollection(class23List)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(class23List);
                    multi.setType(class23List.get(0).getClassName());
                    result.add(multi);
                }
                if (!isEmptyCollection(class24List)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(class24List);
                    multi.setType(class24List.get(0).getClassName());
                    result.add(multi);
                }
                if (!isEmptyCollection(class22List)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(class22List);
                    multi.setType(class22List.get(0).getClassName());
                    result.add(multi);
                }
                if (!isEmptyCollection(otherList)) {
                    BeanCardMulti multi = new BeanCardMulti();
                    multi.setCardList(otherList);
                    multi.setType(otherList.get(0).getClassName());
                    result.add(multi);
                }
                // The tabs are rebuilt from these group titles, so tab i matches group i.
                setupTabItems(result);
                return result;
            }

            @Override
            public void onOk(JBeanCardList bean) {
                List<BeanCard> list = bean.getData().getList();
                // Sorting happens before the empty check and before the adapter sees the list.
                sortByQqQun(list);

                // On the first page an empty result shows the empty header; otherwise any
                // header is cleared before items are appended.
                if (pageIndex == 1) {
                    // The empty header appears only when the first page is empty; every other
                    // result removes any header before the items are added.
                    if (list.isEmpty()) {
                        showEmptyView();
                    } else {
                        adapter.setHeaderViewHolder(null);
                    }
                } else {
                    adapter.setHeaderViewHolder(null);
                }
                adapter.setNoMoreTipVisible(false);
                // type == 1 tells the adapter whether this is the first page.
                adapter.addItems(list, type == 1);
                // Advanced only on success, so a failed page is requested again on the next
                // load-more.
                pageIndex++;
                recyclerView.onOk(false, bean.getMsg());
            }

            /**
             * 第一个数据不是Q群的情况下
             * 将Q群数据排列到最前面
             * @param list 需要排序的数据
             */
            public final void sortByQqQun(List<BeanCard> list) {
                // Nothing is reordered when the list has fewer than two cards or its first card
                // already carries a QQ group.
                if (list == null || list.size() <= 1 || !isEmptyText(list.get(0).getQqQun()))
                    return;

                // Loops over a copy because the list itself is changed inside the loop. Each QQ
                // card is moved to index 0, which reverses their order: [A, B(q), C, D(q)] becomes
                // [B, A, C, D] and then [D, B, A, C].
                for (BeanCard card : new ArrayList<>(list)) {
                    // Every card gets the current game attached, including cards without a QQ
                    // group, which stay where they are.
                    card.setGame(game);
                    if (isEmptyText(card.getQqQun())) continue;
                    list.remove(card);
                    list.add(0, card);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void loadAccounts() {
        if (game == null)
            return;

        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, game.getId(), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount bean) {
                // The progress dialog is dismissed on both success and failure before any view
                // changes.
                ProgressDialogUtils.dismiss();
                if (bean != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = bean.getData();
                    if (data != null) {
                        accountList = data.getList();
                        // With no accounts, the account row is replaced by a tip that uses the
                        // server text or a default prompt. Control then falls through to
                        // onRefresh, so cards still load.
                        if (accountList == null || accountList.isEmpty()) {
                            rlXiaoHao.setVisibility(View.GONE);
                            tvTip.setVisibility(View.VISIBLE);
                            if (! isEmptyText(data.getText())) {
                                tvTip.setText(data.getText());
                            } else {
                                tvTip.setText(R.string.please_create_a_game_account_first);
                            }
                        } else {
                            tvTip.setVisibility(View.GONE);
                            rlXiaoHao.setVisibility(View.VISIBLE);
                            // 若当前账号为空或不在账号列表中，则选择第一个账号，否则保持当前账号
                            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selected;
                            // Keeps the shared selection only if its id is still in the new list;
                            // otherwise the first account is used.
                            if (currentAccount == null || ! isCurrentAccountInList()) {
                                selected = accountList.get(0);
                            } else {
                                selected = currentAccount;
                            }
                            selectAccount(selected);
                            // selectAccount already refreshes, and returning here prevents a
                            // second refresh below.
                            return;
                        }
                    }
                }
                // Reached when the response or its data is null, or when the account list is
                // empty.
                onRefresh();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // A failed account lookup still loads cards, using the existing accountId.
                onRefresh();
            }
        });
    }

    public final boolean isCurrentAccountInList() {
        boolean ret = false;
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : accountList) {
            // Expects accountList and currentAccount to be non-null, which loadAccounts has
            // checked before calling this.
            if (currentAccount.getId() == account.getId()) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * 初始化Tab栏
     */
    public final void setupTabItems(List<BeanCardMulti> loadedData) {
        // Titles are taken in group order, and the old tabs are removed before the new ones are
        // added, so the tab count equals the group count.
        List<String> titles = new ArrayList<>();
        int size = loadedData.size();
        for (int i = 0; i < size; i++) {
            BeanCardMulti cardMulti = loadedData.get(i);
            titles.add(cardMulti.getType());
        }

        // 添加新的 Tab
        tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
        }
        ViewUtil.initBoldTabLayout(activity, tabLayout);
        // 设置滚动同步
        setupScrollSync();
    }

    /**
     * Syncs the two views both ways, with tabClickScrolling and userScrolling stopping each
     * direction from feeding the other.
     */
    public final void setupScrollSync() {
        // 设置 RecyclerView 滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The flag is reset only when scrolling settles, so onScrolled ignores the whole
                // animated scroll that a tab tap starts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabClickScrolling = false; // 滚动结束时重置tab点击滚动的标志
                }

                // SETTLING also counts, so a fling that is still moving blocks tab-driven
                // scrolling.
                userScrolling = newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING;
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 如果用户点击 TabLayout，不需要同步 TabLayout 的选中项
                if (tabClickScrolling) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (manager == null)
                    return;
                int firstVisibleItem = manager.findFirstVisibleItemPosition();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int totalItemCount = manager.getItemCount();

                // 更新 TabLayout 的选中项
                tabLayout.setScrollPosition(firstVisibleItem, 0f, true);
                // The first visible adapter position is used as the tab index; for example, item 2
                // at the top selects the third tab.
                TabLayout.Tab selectedTab = tabLayout.getTabAt(firstVisibleItem);
                tabLayout.selectTab(selectedTab);
            }
        });

        // 设置 TabLayout 点击监听器，点击时同步 RecyclerView 滚动
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("onTabSelected", "[onTabSelected] ==>  : =====================点击 ================" + tab.getPosition());
                // 如果用户正在滑动 RecyclerView，不需要同步到点击的 Tab
                if (userScrolling) {
                    return;
                }
                tabClickScrolling = true; // 设置标志，表示正在通过 TabLayout 点击滚动
                // The tab position is used directly as the adapter position to scroll to.
                int tabPosition = tab.getPosition();
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null)
                    return;
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Off-screen targets are reached with smoothScrollToPosition.
                if (tabPosition > lastVisibleItem || tabPosition < firstVisibleItem) {
                    // 非显示状态，跳转到指定位置
                    recyclerView.smoothScrollToPosition(tabPosition);

                } else {
                    // 目标项已经在可见范围内，直接平滑滚动到目标项
                    View targetView = recyclerView.getChildAt(tabPosition - firstVisibleItem);
                    // For an on-screen target, its child index is tabPosition minus
                    // firstVisibleItem (tab 3 with item 1 first gives child 2). Scrolling by that
                    // child's top puts it at the top of the list.
                    int top = targetView.getTop();
                    recyclerView.smoothScrollBy(0, top);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    public final void showDownloadGameDialog() {
        DialogManager.getInstance().showConfirmDownloadDialog(activity, game, getString(R.string.please_enter_the_game_to_create_a_trumpet_and_receive_the_gift_bag), getString(R.string.download_game), getString(R.string.download_later), new ConfirmDownloadDialog.onClickCallback() {
            @Override
            public void onConfirm() {
                // Only confirming opens the app manager; cancelling does nothing.
                AppManagerActivity.start(activity, 0, false, true);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void showAccountSelectDialog() {
        // Created once and reused; the data and listener are set again on every open so it shows
        // the latest list and selection.
        if (selectDialog == null)
            selectDialog = new XiaohaoGiftSelectDialog(activity);
        selectDialog.initData(accountList, currentAccount);
        selectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean bean) {
                // A null choice leaves the current account and the list unchanged.
                if (bean != null) {
                    selectAccount(bean);
                }
            }
        });
        selectDialog.show();
    }

    public final void selectAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        currentAccount = account;
        // Stored as a string because loadCards sends it as a request parameter.
        accountId = String.valueOf(account.getId());
        tvXiaoHao.setText(currentAccount.getNickname());

        if (adapter != null) {
            adapter.setTipXiaoHaoId(accountId);
        }
        // Every selection reloads the cards from page 1 for the new account.
        onRefresh();
    }

    public final void showEmptyView() {
        // Skips building the header when there is no host activity or it is finishing.
        if (activity == null) return;

        if (activity.isFinishing()) return;

        View emptyView = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // A fixed 350dp height gives the empty message space even though it is placed as a list
        // header.
        emptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(350.0F)));
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_gift_bag);
        // onBind is empty because the header's text is set once when it is inflated.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(emptyView) {
            @Override
            public void onBind(int position) {
            }
        });
    }
}
