/*
 * Shows a bottom dialog that lists accounts for one game, page by page, and lets the user pick one
 * to recycle. initView wires the list's refresh and load-more and the swipe refresh to
 * loadAccounts, which fetches a page for the game's app id and feeds the adapter. Confirming
 * copies the selected row into a player object and passes it to xiaoHaoRecycle. That method
 * fetches the account's pay sum, makes sure an email or mobile number is bound, and then opens
 * TradeRecycleDialog through showRecycleDialog. A successful recycle reloads the list from page
 * one.
 */
package com.a3733.cwbgamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.adapter.GameRecycleAccountAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.databinding.DialogGameRecycleAccountBinding;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.blankj.utilcode.util.ScreenUtils;
import com.zhekouo.yyx.R;

import java.util.List;

public class GameRecycleAccountDialog extends BaseVBDialog<DialogGameRecycleAccountBinding> {

    public Activity activity;
    public BeanGame game;

    public GameRecycleAccountAdapter adapter;
    /**
     * Next page to request. A refresh resets it to 1, and it advances only after a response whose
     * list is non-null.
     */
    public int pageIndex = 1;
    /**
     * Guards against overlapping list requests. It is set before the request and cleared in both
     * callbacks, so a refresh or load-more issued while a request is in flight is dropped, not
     * queued.
     */
    public boolean loading = false;

    public GameRecycleAccountDialog(@NonNull Activity activity, BeanGame game) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        this.game = game;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_game_recycle_account;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        // Height is 60% of ScreenUtils.getScreenHeight(), truncated. For example, 2000 gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * 0.6f);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.close.setOnClickListener(v->{
            cancel();
        });
        binding.ok.setOnClickListener(v -> {
            if (adapter != null) {
                // With no row selected, only a toast is shown and the dialog stays open.
                if (adapter.getSelect() == null) {
                    ToastUtils.show(getContext(), "未选择回收账号~");
                    return;
                }
                JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean bean = adapter.getSelect();
                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player = new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
                // Id and app id arrive as strings and must be numeric, since Integer.parseInt
                // throws NumberFormatException otherwise. The bean's title fills both the game
                // name and the title of the player.
                player.setId(Integer.parseInt(bean.getId()));
                player.setNickname(bean.getNickname());
                player.setAppId(Integer.parseInt(bean.getAppId()));
                player.setStatus(bean.getStatus());
                player.setCreateTime(bean.getCreateTime());
                player.setUpdateTime(bean.getUpdateTime());
                player.setLoginTime(bean.getLoginTime());
                player.setGameName(bean.getTitle());
                player.setTitle(bean.getTitle());
                player.setSubTitle(bean.getSubtitle());
                player.setGameIcon(bean.getTitlepic());
                player.setXhId(bean.getXhId());
                player.setStatusInfo(bean.getStatusInfo());

                xiaoHaoRecycle(player);
            }
        });

        adapter = new GameRecycleAccountAdapter(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Adds 24dp of horizontal padding on each side and none vertically.
        binding.recyclerView.setPadding(DisplayUtils.dpToPx(24.0f), 0, DisplayUtils.dpToPx(24.0f), 0);
        binding.recyclerView.setOnLoadingListener(new HMRecyclerView.OnLoadingListener() {
            @Override
            public void onRefresh() {
                loadAccounts(true);
            }

            @Override
            public void onLoadMore() {
                loadAccounts(false);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAccounts(true);
            }
        });
        // Loads page 1 as soon as the view is built.
        loadAccounts(true);
    }

    public final void loadAccounts(final boolean refresh) {
        // A call made while a request is in flight returns at once, even a refresh.
        if (loading) return;
        loading = true;
        if (refresh) {
            pageIndex = 1;
        }
        HttpApi.getInstance().getXiaoHaoManageList(activity, pageIndex, "",
                String.valueOf(game.getAppId()), new ResponseListener<JBeanXiaoHaoManage>() {
                    @Override
                    public void onOk(JBeanXiaoHaoManage obj) {
                        List<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> data = obj.getData().getList();
                        if (data != null) {
                            if (refresh) {
                                if (adapter != null) {
                                    // A refresh clears the selection so that a row picked in the
                                    // old list isn't confirmed against the new one.
                                    adapter.setSelect(null);
                                }
                            }
                            // Stores text2 and text3 from each page's response on the adapter;
                            // showRecycleDialog later reads them back for the recycle form.
                            adapter.setData(obj.getData().getText2(), obj.getData().getText3());
                            // pageIndex == 1 tells addItems whether this is the first page. For
                            // example, a refresh requests page 1 and leaves pageIndex at 2; the
                            // next load-more requests page 2 and leaves it at 3.
                            adapter.addItems(data, pageIndex == 1);
                            binding.recyclerView.setAutoScrollToTop(!data.isEmpty());
                            // Passes whether the page had any rows, together with the server
                            // message.
                            binding.recyclerView.onOk(data.size() > 0, obj.getMsg());
                            pageIndex++;
                        } else {
                            // A null list is reported as error -1 with the server message.
                            // pageIndex is not advanced, so the next load asks for the same page
                            // again.
                            binding.recyclerView.onNg(-1, obj.getMsg());
                        }
                        // Both callbacks clear loading and stop the swipe spinner, whichever
                        // trigger started the load.
                        loading = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        binding.recyclerView.onNg(code, msg);
                        loading = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    public boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public void xiaoHaoRecycle(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player) {
        if (player == null) return;
        ProgressDialogUtils.show(activity);
        String playerId = String.valueOf(player.getId());
        // Asks for the account's pay sum with the literal type argument 2. A progress dialog
        // covers the request, and both callbacks dismiss it.
        HttpApi.getInstance().getXiaoHaoPaySum(activity, playerId, String.valueOf(2), new ResponseListener<JBeanXiaoHaoPaySum>() {
            @Override
            public void onOk(JBeanXiaoHaoPaySum bean) {
                ProgressDialogUtils.dismiss();

                // If the response or its data is null, the progress dialog closes and nothing else
                // happens.
                if (bean != null) {
                    JBeanXiaoHaoPaySum.PaySumBean xiaoHaoPaySum = bean.getData();
                    if (xiaoHaoPaySum != null) {

                        float paySum = xiaoHaoPaySum.getPaySum();
                        int recyclePtb = xiaoHaoPaySum.getRecyclePtb();
                        int recycleGold = xiaoHaoPaySum.getRecycleGold();

                        // ConfigsMagic.isHw() decides which contact must be bound: an email when
                        // true, a mobile number otherwise.
                        if (ConfigsMagic.getInstance().isHw()) {
                            String email = UserMagic.getInstance().getEmail();
                            if (isEmptyText(email)) {
                                // When the contact is missing, the bind dialog is shown instead,
                                // and the recycle form opens only if its callback reports true.
                                // The return below keeps showRecycleDialog from also being called
                                // directly.
                                DialogManager.getInstance().showBindEmailDialog(activity, open -> {
                                    if (open) {
                                        showRecycleDialog(player, paySum, recyclePtb, recycleGold);
                                    }
                                    return null;
                                });
                                return;
                            }
                        } else {
                            String mobile = UserMagic.getInstance().getMobile2();
                            if (isEmptyText(mobile)) {
                                DialogManager.getInstance().showBindMobileDialog(activity, open -> {
                                    if (open) {
                                        showRecycleDialog(player, paySum, recyclePtb, recycleGold);
                                    }
                                    return null;
                                });
                                return;
                            }
                        }

                        showRecycleDialog(player, paySum, recyclePtb, recycleGold);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, msg);
            }
        });
    }

    /**
     * Opens the recycle form with the three amounts as strings and the adapter's text2 and text3
     * from the last loaded page. The form's listener sends the actual recycle request.
     */
    public final void showRecycleDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player, float paySum, int recyclePtb, int recycleGold) {

        final TradeRecycleDialog tradeDialog = new TradeRecycleDialog(activity, player,
                String.valueOf(recyclePtb),
                String.valueOf(recycleGold),
                String.valueOf(paySum),
                adapter.getText2(),
                adapter.getText3()
        );
        tradeDialog.setUserChooseRecycle(new TradeRecycleDialog.RecycleDialogListener() {
            @Override
            public void onRecycle(boolean ok, String receiveMethod, String receiveAccount, String receiveName, String password, String remark) {
                // The recycle request is sent, with the receive details the form collected, only
                // when the form reports ok.
                if (ok) {
                    String playerId = String.valueOf(player.getId());
                    ProgressDialogUtils.show(activity);
                    HttpApi.getInstance().recycleXiaoHao(activity, playerId, receiveMethod, receiveAccount,
                            receiveName, password, remark, new ResponseListener<JBeanBase>() {
                                @Override
                                public void onOk(JBeanBase bean) {
                                    ProgressDialogUtils.dismiss();
                                    // On success the form closes and the server's message is
                                    // toasted, or the default success string when that message is
                                    // empty. The list then reloads from page one.
                                    tradeDialog.dismiss();
                                    if (!isEmptyText(bean.getMsg())) {
                                        ToastUtils.show(activity, bean.getMsg());
                                    } else {
                                        ToastUtils.show(activity, activity.getString(R.string.trumpet_recycling_succeeded));
                                    }

                                    loadAccounts(true);
                                }

                                @Override
                                public void onNg(int code, String msg) {
                                    // On failure only the progress dialog closes; the form stays
                                    // open.
                                    ProgressDialogUtils.dismiss();
                                }
                            });
                }
            }
        });
        tradeDialog.show();
    }
}
