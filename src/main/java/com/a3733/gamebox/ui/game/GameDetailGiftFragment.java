/*
 * Shows a game's gift cards grouped into sections, with a tab bar for jumping between sections and
 * a picker for the account the gifts are fetched for. Each time the fragment is shown,
 * loadAccounts fetches the player's accounts for the game. If there are any, it picks one through
 * setSelectedAccount, which calls onRefresh; otherwise onRefresh runs directly, and either way
 * loadGifts requests page 1. loadGifts reorders the cards, groupCards splits them into sections
 * and rebuilds the tabs, and the adapter receives one item per section. The scroll and tab
 * listeners share the tabSelecting and userScrolling flags so that a tab click and the list
 * position follow each other without feeding back.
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameDetailGiftAdapter;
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

public class GameDetailGiftFragment extends BaseRecyclerFragment {

    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;
    /**
     * Sent as the page size of every gift request, as a string.
     */
    public String pageSize = "100";
    public BeanGame game;

    public GameDetailGiftAdapter adapter;
    public Disposable userEventSubscription;
    public boolean loadPending;
    /**
     * Accounts from the last successful loadAccounts; they fill the account dialog.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts;
    /**
     * Static, so the chosen account outlives this fragment instance and is picked again by
     * loadAccounts while it is still in the returned list.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    /**
     * Id of selectedAccount as text, sent with every gift request; null until an account is
     * chosen.
     */
    public String accountId = null;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    public boolean tabSelecting = false; // true while a tab click is scrolling the list
    public boolean userScrolling = false; // true while the list is dragged or settling

    /**
     * Stores the game as a Serializable under "item"; init2 reads it back under the same key.
     */
    public static GameDetailGiftFragment newInstance(BeanGame game) {
        GameDetailGiftFragment fragment = new GameDetailGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", game);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift;
    }

    @Override
    public void init2() {
        game = (BeanGame) getArguments().getSerializable("item");
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        adapter = new GameDetailGiftAdapter(activity);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadMoreEnabled(false);

        swipeRefreshLayout.setEnabled(false);
        setupListeners();

        // A user event only sets needsRefresh; no request is made here. The subscription is
        // disposed in onDestroyView.
        userEventSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(new Consumer<UserMagic.UserEvent>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull UserMagic.UserEvent event) throws Exception {
                needsRefresh = true;
            }
        });
    }

    /**
     * No automatic first load: gifts load only after loadAccounts has chosen an account, found
     * none or failed.
     */
    @Override
    public boolean isAutoRefreshFirstTime() {
        return false;
    }

    /**
     * Runs on every show, not only the first, so each return to the page refetches accounts and
     * then gifts.
     */
    @Override
    public void onShownChanged(boolean shown, boolean firstTime) {
        super.onShownChanged(shown, firstTime);
        if (shown) {
            loadAccounts();
        }
    }
    /**
     * Puts the "no gift" layout into the adapter's header slot, and does nothing when the activity
     * is missing or finishing.
     */
    public final void showEmptyView() {
        if (activity == null) return;
        if (activity.isFinishing()) return;
        View view = View.inflate(activity, R.layout.layout_xiao_hao_empty, null);
        // The empty view is the adapter header, 350dp high.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(350.0F)));
        ((TextView) view.findViewById(R.id.tvEmpty)).setText(R.string.no_gift_bag);
        // The header view is static, so binding has nothing to update.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(view) {
            @Override
            public void onBind(int position) {
            }
        });
    }



    public final void loadGifts(int page) {
        // Without a game no request is made and only the empty view is shown.
        if (game == null) {
            showEmptyView();
            return;
        }

        // The request carries the game id, the chosen account id (null when none) and the page
        // number.
        HttpApi.getInstance().loadCardIndex(game.getId(), null, accountId, page, pageSize, activity, new ResponseListener<JBeanCardList>() {
            @Override
            public void onOk(JBeanCardList jBeanCardAllList) {

                List<BeanCard> list = jBeanCardAllList.getData().getList();

                // sortCards reorders the list in place before grouping.
                sortCards(list);

                // The empty header depends on the pageIndex field, while replacing versus
                // appending uses the page argument; onRefresh sets both to 1 for the first load.
                if (pageIndex == 1 && list.isEmpty()) {
                    showEmptyView();
                } else {
                    adapter.setHeaderViewHolder(null);
                }

                // page == 1 makes the new sections replace the old ones instead of being appended.
                adapter.addItems(groupCards(list), page == 1);
                adapter.setTipXiaoHaoId(accountId);

                // pageIndex advances only on success, so onLoadMore asks for the next page after a
                // good response and repeats the same page after a failure.
                pageIndex++;
                recyclerView.onOk(false, jBeanCardAllList.getMsg());
            }

            // Moves cards that have a QQ group to the front when the first card has none
            public final void sortCards(List<BeanCard> list) {
                // Lists of zero or one card, and lists already led by a card with a QQ group, are
                // left as they are.
                if (list != null && list.size() > 1) {
                    if (!isEmptyText(list.get(0).getQqQun())) {
                        return;
                    }
                    // Iterating a copy lets the original list be changed inside the loop without a
                    // ConcurrentModificationException. Each moved card goes to index 0, so moved
                    // cards end up in reverse order: [A without group, B, C] becomes [B, A, C] and
                    // then [C, B, A].
                    for (BeanCard bean : new ArrayList<>(list)) {
                        bean.setGame(game);
                        if (!isEmptyText(bean.getQqQun())) {
                            list.remove(bean);
                            list.add(0, bean);
                        }
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void loadAccounts() {
        // Without a game nothing is requested and no gift load follows.
        if (game == null) return;
        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, game.getId(), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount bean) {
                ProgressDialogUtils.dismiss();
                if (bean != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = bean.getData();
                    if (data != null) {
                        accounts = data.getList();
                        if (accounts != null && !accounts.isEmpty()) {
                            tvTip.setVisibility(View.GONE);
                            rlXiaoHao.setVisibility(View.VISIBLE);

                            // Keep the previous selection if it still exists, otherwise take the first account
                            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountToSet;
                            // Matching is by id, so an account object kept from an earlier
                            // response still counts as present.
                            if (selectedAccount != null && isSelectedInAccounts()) {
                                accountToSet = selectedAccount;
                            } else {
                                accountToSet = accounts.get(0);
                            }
                            // setSelectedAccount refreshes the list itself
                            setSelectedAccount(accountToSet);
                            // Returns here because setSelectedAccount has already called
                            // onRefresh; falling through would load the gifts twice.
                            return;
                        } else {
                            rlXiaoHao.setVisibility(View.GONE);
                            tvTip.setVisibility(View.VISIBLE);
                            // Text from the server is shown when present; empty or missing text
                            // falls back to the create-account prompt.
                            if (!isEmptyText(data.getText())) {
                                tvTip.setText(data.getText());
                            } else {
                                tvTip.setText(R.string.please_create_a_game_account_first);
                            }
                        }
                    }
                }
                // Reached when there is no usable account list, so gifts load with whatever
                // accountId is already set.
                onRefresh();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // A failed account lookup still loads gifts, with the accountId already set.
                onRefresh();
            }
        });

    }

    /**
     * Linear search by id; it expects accounts and selectedAccount to be non-null, which
     * loadAccounts checks before calling it.
     */
    public final boolean isSelectedInAccounts() {
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account : accounts) {
            if (selectedAccount.getId() == account.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts cards into four sections by classid, which must be non-null because equals is called
     * on it. Sections come out in the order classid "23", "24", "22", then all others, and empty
     * sections are dropped; each section takes the className of its first card as its title.
     * Example: classids [22, 23, 5, 22] give [23: one card], [22: two cards], [others: one card].
     * Inside a section, cards keep their input order.
     */
    public final List<BeanCardMulti> groupCards(List<BeanCard> list) {
        List<BeanCardMulti> listMuilt = new ArrayList<>();
        List<BeanCard> weekCards = new ArrayList<>();
        List<BeanCard> monthCards = new ArrayList<>();
        List<BeanCard> newCards = new ArrayList<>();
        List<BeanCard> otherCards = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BeanCard bean = list.get(i);
            if (bean.getClassid().equals("22")) {
                weekCards.add(bean);
            } else if (bean.getClassid().equals("23")) {
                monthCards.add(bean);
            } else if (bean.getClassid().equals("24")) {
                newCards.add(bean);
            } else {
                otherCards.add(bean);
            }
        }
        if (!isEmptyCollection(monthCards)) {
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(monthCards);
            beanCardMulti.setType(monthCards.get(0).getClassName());
            listMuilt.add(beanCardMulti);
        }
        if (!isEmptyCollection(newCards)) {
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(newCards);
            beanCardMulti.setType(newCards.get(0).getClassName());
            listMuilt.add(beanCardMulti);
        }
        if (!isEmptyCollection(weekCards)) {
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(weekCards);
            beanCardMulti.setType(weekCards.get(0).getClassName());
            listMuilt.add(beanCardMulti);
        }
        if (!isEmptyCollection(otherCards)) {
            BeanCardMulti beanCardMulti = new BeanCardMulti();
            beanCardMulti.setCardList(otherCards);
            beanCardMulti.setType(otherCards.get(0).getClassName());
            listMuilt.add(beanCardMulti);
        }
        // Rebuilding the tabs here keeps them in step with the sections on every load.
        setupTabs(listMuilt);
        return listMuilt;
    }


    /**
     * One tab per section, in section order; removeAllTabs comes first so repeated loads do not
     * stack tabs.
     */
    public final void setupTabs(List<BeanCardMulti> listMuilt) {
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < listMuilt.size(); i++) {
            titleList.add(listMuilt.get(i).getType());
        }
        tabLayout.removeAllTabs();

        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titleList.get(i));
            tabLayout.addTab(tab);
        }

        // A single group needs no tabs
        if (titleList.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
        ViewUtil.initBoldTabLayout(activity, tabLayout);
    }

    // Keeps the selected tab and the list position in sync
    public final void setupListeners() {
        // Scrolling drives the tab selection, except while tabSelecting is set by a tab click.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // tabSelecting stays set until the list stops, so onScrolled ignores the whole
                // scroll a tab click started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabSelecting = false;
                }
                // Covers both finger drags and flings; smooth scrolls started by a tab click also
                // pass through SETTLING.
                userScrolling = (newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!tabSelecting) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        int totalItemCount = layoutManager.getItemCount();
                        // The first visible adapter position is used directly as the tab index, so
                        // section N is taken to sit at position N. selectTab fires onTabSelected,
                        // which ignores it while userScrolling is true.
                        tabLayout.setScrollPosition(firstVisibleItem, 0, true);
                        TabLayout.Tab tabAt = tabLayout.getTabAt(firstVisibleItem);
                        tabLayout.selectTab(tabAt);

                    }
                }
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i("onTabSelected", "[onTabSelected] ==>  : =====================\u70b9\u51fb ================" + tab.getPosition());
                // Selections made by the scroll listener during a drag or fling are ignored; only
                // other selections move the list.
                if (!userScrolling) {
                    tabSelecting = true;
                    int position = tab.getPosition();
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // A target off screen goes to smoothScrollToPosition; a target on screen
                        // is scrolled exactly to the top.
                        if (position > lastVisibleItem || position < firstVisibleItem) {
                            recyclerView.smoothScrollToPosition(position);
                        } else {
                            // Target is on screen: scroll it to the top
                            int top = recyclerView.getChildAt(position - firstVisibleItem).getTop();
                            recyclerView.smoothScrollBy(0, top);
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Shown from the tip that appears when there is no account; confirming opens
     * AppManagerActivity with fixed arguments, and cancelling does nothing.
     */
    public final void showDownloadDialog() {
        DialogManager.getInstance().showConfirmDownloadDialog(activity, game,
                getString(R.string.please_enter_the_game_to_create_a_trumpet_and_receive_the_gift_bag),
                getString(R.string.download_game), getString(R.string.download_later),
                new ConfirmDownloadDialog.onClickCallback() {
                    @Override
                    public void onConfirm() {
                        AppManagerActivity.start(activity, 0, false, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Created on first use and reused for later openings.
     */
    public XiaohaoGiftSelectDialog giftSelectDialog;

    public final void showAccountDialog() {
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        // Refilled on every opening with the current accounts and selection, and the listener is
        // replaced each time.
        giftSelectDialog.initData(accounts, selectedAccount);

        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                if (account != null) {
                    setSelectedAccount(account);
                }
            }
        });

        giftSelectDialog.show();
    }

    /**
     * Writes the static selection, shows the nickname, passes the id to the adapter, then reloads
     * from page 1 through onRefresh. It needs a non-null account; the dialog listener checks this.
     */
    public final void setSelectedAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        selectedAccount = account;
        accountId = String.valueOf(selectedAccount.getId());
        tvXiaoHao.setText(selectedAccount.getNickname());

        // adapter exists only after initViews.
        if (adapter != null) {
            adapter.setTipXiaoHaoId(accountId);
        }

        onRefresh();
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View v) {
        // Rapid repeated taps are dropped.
        if (FastClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.tvTip) {
            showDownloadDialog();
        } else if (id == R.id.rlXiaoHao) {
            showAccountDialog();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging so loadGifts fetches page 1 and replaces the shown sections.
        loadPending = false;
        pageIndex = 1;
        loadGifts(pageIndex);
    }

    @Override
    public void onLoadMore() {
        loadGifts(pageIndex);
    }

    @Override
    public void onDestroyView() {
        // Disposed before super so the subscription does not outlive the view; initViews makes a
        // new one for each view.
        RxBus.disposeSafely(userEventSubscription);
        super.onDestroyView();
    }
}
