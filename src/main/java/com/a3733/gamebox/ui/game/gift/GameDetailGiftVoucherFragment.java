/*
 * Lists a game's vouchers for the current xiaoHaoId under three filter tabs and offers a button
 * that claims all of them at once. The host pushes the game and xiaoHaoId in through setmGame and
 * setmXiaohaoId; onRefresh calls loadCoupons, which caches the server list in couponList, filters
 * it into the adapter through setTypeList and counts the claimable ones for updateOneClick. Tab
 * taps go through selectView, which filters the cached list again without a network call. RxBus
 * user events reload the list, and message code 10000 recounts the claimable vouchers. The two
 * subscriptions made in initViews are disposed in onDestroyView.
 */
package com.a3733.gamebox.ui.game.gift;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameGiftVoucherAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanAllGet;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.databinding.FragmentGameDetailGiftVoucherBinding;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.RxViewUtils;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadNew658Dialog;
import com.a3733.lib_hmycloud.view.MyHmyCardView;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameDetailGiftVoucherFragment extends BaseVBRecyclerFragment<FragmentGameDetailGiftVoucherBinding> {

    public int defaultPage = 1;
    public int selectedType = -1;  //状态:0-全部 1-未领取 2-已领取
    /**
     * Counts only claimable vouchers (untaken, remainPercent not 0, and type 1 only for SVIP
     * users), not every untaken one; it is kept so updateOneClickUpdate can show the button again
     * after a tab change.
     */
    public int oneClickCount = 0;  //未领取的数量
    public MyHmyCardView oneClickView;
    /**
     * Maps each tab card to its selectedType code; its keys are the whole tab set that selectView
     * restyles.
     */
    public Map<MyHmyCardView, Integer> tabViews = new HashMap<>();

    public BeanGame game;
    /**
     * Null means not set yet: setTypeList and the claim button ignore it. setmXiaohaoId turns null
     * into "", and onOneClick answers "" with a dialog instead of a claim.
     */
    public String xiaoHaoId = null;
    public String xiaoHaoName = null;
    public GameGiftVoucherAdapter voucherAdapter;

    public Disposable userEventSubscription;
    public Disposable messageSubscription;
    /**
     * Last list from the server, kept so that tab switches can filter locally.
     */
    public List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_gift_voucher;
    }

    @Override
    public void initViews(@Nullable View convertView, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.initViews(convertView, container, savedInstanceState);
        initRxBus();
        RxViewUtils.setThrottledClickListener(binding.help, o -> onHelpClick(o));
        swipeRefreshLayout.setBackgroundColor(0xfff7f8fa);

        // The adapter takes the game and xiaoHaoId as they are now; later changes reach it through
        // setGame and setTipXiaoHaoId.
        voucherAdapter = new GameGiftVoucherAdapter(activity, game, xiaoHaoId);
        voucherAdapter.setNoMoreTip("");
        voucherAdapter.setEnableFooter(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(voucherAdapter);
        tabViews.put(binding.all, 0);
        tabViews.put(binding.notReceived, 1);
        tabViews.put(binding.received, 2);
        // Moves selectedType from its initial -1 to 0. Runs before oneClickView is found, so
        // updateOneClick only stores the count at this point.
        selectView(binding.all);
        // Loads now only if setmXiaohaoId ran before the view was built; otherwise that setter
        // starts the first load.
        if (xiaoHaoId != null) {
            onRefresh();
        }
        oneClickView = binding.getRoot().findViewById(R.id.oneClick);
        oneClickView.setOnClickListener(view -> onOneClick(view));
    }

    public final void initRxBus() {
        // Both subscriptions live from view creation until onDestroyView disposes them.
        userEventSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class).subscribe(
                event -> onUserEvent(event));
        messageSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class).subscribe(message -> onRxMessage(message));
    }

    @Override
    public @Nullable
    String getTrackTitle() {
        return "all_voucher_page_view";
    }

    @Override
    public void onDestroyView() {
        RxBus.disposeSafely(userEventSubscription);
        RxBus.disposeSafely(messageSubscription);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        loadCoupons();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onShownChanged(boolean shown, boolean viewCreated) {

    }

    /**
     * Returns without a request until both the adapter and the game exist. It clears the adapter
     * and shows the spinner before the request, so old items vanish even if the request then
     * fails.
     */
    public final void loadCoupons() {
        if (voucherAdapter == null) {
            return;
        }

        if (game == null) {
            return;
        }
        voucherAdapter.clear();
        voucherAdapter.setType(selectedType);
        swipeRefreshLayout.setRefreshing(true);
        HttpApi.getInstance().getCouponForGame(activity, game.getId(), xiaoHaoId, new ResponseListener<JBeanAllCoupon>() {
            @Override
            public void onOk(JBeanAllCoupon jBeanAllCoupon) {
                JBeanAllCoupon.DataBean data = jBeanAllCoupon.getData();
                // A missing data block is treated as an empty list, which hides the claim button.
                if (data == null) {
                    GameDetailGiftVoucherFragment.this.couponList = new ArrayList<>();
                    setTypeList();
                    swipeRefreshLayout.setRefreshing(false);
                    updateOneClick(0);
                    return;
                }
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> couponList = data.getList();
                GameDetailGiftVoucherFragment.this.couponList = couponList != null ? couponList : new ArrayList<>();
                setTypeList();
                swipeRefreshLayout.setRefreshing(false);

                int nNotReceivedCnt = 0;
                for (JBeanAllCoupon.DataBean.BeanAllCoupon beanAllCoupon : GameDetailGiftVoucherFragment.this.couponList) {
                    // Example: untaken with remainPercent 0 is skipped; untaken type 1 counts only
                    // for SVIP; a taken one never counts. So for these three coupons a non-SVIP
                    // user gets 0 and an SVIP user gets 1.
                    if (!beanAllCoupon.isTakeStatus() && beanAllCoupon.getRemainPercent() != 0 && (UserMagic.getInstance().isSvip() || beanAllCoupon.getType() != 1)) {
                        nNotReceivedCnt++;
                    }
                }
                updateOneClick(nNotReceivedCnt);
            }

            @Override
            public void onNg(int code, String msg) {
                // couponList keeps its previous contents on failure, although the adapter was
                // already cleared.
                recyclerView.onNg(code, msg);
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @SensorsDataInstrumented
    private void onOneClick(View view) {

        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else if (xiaoHaoId != null) {
            if (xiaoHaoId.isEmpty()) {
                DialogManager.getInstance().showDownloadOrOpenDialog(activity, game, "请进入游戏创建小号再领取代金券");
            } else {
                HttpApi.getInstance().takeCouponByGameAll(activity, game.getId(), xiaoHaoId, new ResponseListener<JBeanAllGet>() {
                    @Override
                    public void onOk(JBeanAllGet jBeanAllGet) {
                        // Dismissed on success and on failure alike.
                        ProgressDialogUtils.dismiss();
                        if (jBeanAllGet != null && jBeanAllGet.getData() != null) {
                            ConfigsMagic.getInstance().setHideBanner(true);
                            // Code 10000 reaches this fragment's own onRxMessage, which recounts
                            // from the not-yet-refreshed couponList; onRefresh further down then
                            // reloads the real state.
                            RxBus.getDefault().post(new RxBusBaseMessage(10000, ""));
                            if (!ActivityUtils.isActivityDead(activity)) {

                                // Skipped if the activity is gone, but the refresh below still
                                // runs.
                                ConfirmDownloadNew658Dialog dialog = new ConfirmDownloadNew658Dialog(activity);
                                dialog.setTitleText(String.format("【%s】成功领取%s张代金券", xiaoHaoName, jBeanAllGet.getData().getSuccessCount()));
                                dialog.setContent("可在“我的-代金券”查看，请进入游戏内使用");
                                // The confirm label depends on whether the game's package is
                                // installed; either choice opens the game detail screen through
                                // onConfirm.
                                if (!PackageUtils.INSTANCE.isPackageInstalled(activity, game.getPackageName())) {
                                    dialog.setConfirmText("下载游戏", game);
                                } else {
                                    dialog.setConfirmText("打开游戏", game);
                                }
                                dialog.setOnClickCallback(new ConfirmDownloadDialog.onClickCallback() {
                                    @Override
                                    public void onConfirm() {
                                        GameDetailActivity.startTop(activity, game);
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Switches to the received tab only when the game is
                                        // installed and getNumber is 0, meaning no vouchers are
                                        // left that need conditions.
                                        if (PackageUtils.INSTANCE.isPackageInstalled(activity, game.getPackageName())) {
                                            if (jBeanAllGet.getData().getNumber() == 0) {
                                                selectView(binding.received);
                                            }
                                        }
                                    }
                                });
                                // A positive getNumber adds a hint with the count of vouchers
                                // still locked behind conditions.
                                if (jBeanAllGet.getData().getNumber() > 0) {
                                    dialog.setHintText(String.format("另有%s张代金券需要满足条件才能领取~", jBeanAllGet.getData().getNumber()));
                                }
                                dialog.show();
                            }
                        }

                        // Reloads whether or not the response carried data.
                        onRefresh();
                    }

                    @Override
                    public void onNg(int errorCode, String error) {
                        ProgressDialogUtils.dismiss();
                    }
                });
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void selectView(MyHmyCardView selectedView) {
        // Resets every tab to the unselected style and gives it a throttled listener again. The
        // selected tab then loses its listener, so tapping the current tab does nothing.
        for (MyHmyCardView view : tabViews.keySet()) {
            view.setGradientColor(0x00000000);
            TextView textView = (TextView) view.getChildAt(0);
            textView.setTextColor(0xff93999f);
            RxViewUtils.setThrottledClickListener(view, o -> onTabClick(view, o));
        }
        selectedView.setGradientColor(0xffecfbf4);
        TextView textView = (TextView) selectedView.getChildAt(0);
        textView.setTextColor(0xff1cce94);
        selectedView.setOnClickListener(null);
        // Unboxes the map value, so selectedView must be one of the three keys.
        selectedType = tabViews.get(selectedView);
        setTypeList();
        // Applies the new tab to the claim button with the cached count, without reloading; the
        // received tab hides it.
        updateOneClickUpdate();
    }

    private void onTabClick(MyHmyCardView view, Object o) throws Exception {
        selectView(view);
    }

    private void onHelpClick(Object o) throws Exception {
        WebViewActivity.start(activity, ApiUrl.App.couponExplainUrl());
    }

    /**
     * Tab 0 shows the whole list, tab 1 shows the untaken vouchers and tab 2 the taken ones.
     * Example: 5 vouchers with 2 taken give 3 items on tab 1 and 2 on tab 2. Tab 1 also shows
     * untaken vouchers that the claimable count leaves out.
     */
    public void setTypeList() {
        try {
            if (xiaoHaoId == null) {
                return;
            }
            if (voucherAdapter == null) {
                return;
            }
            if (couponList == null) {
                return;
            }
            voucherAdapter.setType(selectedType);
            if (selectedType == 0) {
                voucherAdapter.addItems(couponList, true);
            } else {
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> beanAllCouponList = new ArrayList<>();
                for (JBeanAllCoupon.DataBean.BeanAllCoupon beanAllCoupon : couponList) {
                    if (selectedType == 1) {
                        if (!beanAllCoupon.isTakeStatus()) {
                            beanAllCouponList.add(beanAllCoupon);
                        }
                    } else if (selectedType == 2) {
                        if (beanAllCoupon.isTakeStatus()) {
                            beanAllCouponList.add(beanAllCoupon);
                        }
                    }
                }
                voucherAdapter.addItems(beanAllCouponList, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block runs even after the early returns above, so the empty-state tip is
            // always set; a selectedType of -1 gives an empty tip.
            String tip = "";
            if (selectedType == 0 || selectedType == 1) {
                tip = "暂无可领取的代金券";
            } else if (selectedType == 2) {
                tip = "暂无已领取的代金券";
            }
            recyclerView.onOk(false, tip);
        }
    }

    public void setmGame(BeanGame game) {
        // Compares by reference, only pushes the game to the adapter and does not reload.
        if (this.game != game) {
            this.game = game;
            if (voucherAdapter != null) {
                voucherAdapter.setGame(game);
            }
        }
    }

    public void setmXiaohaoId(String xiaoHaoId, String xiaoHaoName) {
        // Null clears both the id and the name to "", so a missing xiaoHaoId is told apart from
        // the initial null.
        if (xiaoHaoId == null) {
            xiaoHaoId = "";
            xiaoHaoName = "";
        }
        // Compares by reference, so an equal string in a new instance still counts as a change.
        // onRefresh below runs either way.
        if (this.xiaoHaoId != xiaoHaoId) {
            this.xiaoHaoId = xiaoHaoId;
            this.xiaoHaoName = xiaoHaoName;
            if (voucherAdapter != null) {
                voucherAdapter.setTipXiaoHaoId(xiaoHaoId);
            }
        }
        onRefresh();
    }

    /**
     * Any user event reloads the list and so the claimable count.
     */
    private void onUserEvent(UserMagic.UserEvent userEvent) throws Exception {
        onRefresh();
    }

    private void onRxMessage(RxBusBaseMessage message) throws Exception {
        // Only code 10000 is handled; other codes are ignored.
        switch (message.getCode()) {
            case 10000: {
                int nNotReceivedCnt = 0;
                for (JBeanAllCoupon.DataBean.BeanAllCoupon beanAllCoupon : couponList) {
                    if (!beanAllCoupon.isTakeStatus() && beanAllCoupon.getRemainPercent() != 0 && (UserMagic.getInstance().isSvip() || beanAllCoupon.getType() != 1)) {
                        nNotReceivedCnt++;
                    }
                }
                updateOneClick(nNotReceivedCnt);
                break;
            }
        }
    }

    public void updateOneClick(int count) {
        // Stored before the null checks, so a count that arrives before the views exist is applied
        // later by updateOneClickUpdate.
        oneClickCount = count;
        if (oneClickView == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // Hidden when nothing is claimable or on the received tab, and the padding goes back to
        // the 6dp used in initViews.
        if (count == 0 || selectedType == 2) {
            oneClickView.setVisibility(View.GONE);
            recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6));
        } else {

            // 86dp of bottom padding keeps the last item clear of the button. The padding is
            // applied even in special packages, where the button stays hidden.
            recyclerView.setPadding(0, SizeUtils.dp2px(6), 0, SizeUtils.dp2px(86));
            if (AppUtils.isInSpecialPackages(activity)) {
                oneClickView.setVisibility(View.GONE);
            } else {
                oneClickView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the last stored count again after a tab change.
     */
    public void updateOneClickUpdate() {
        updateOneClick(oneClickCount);
    }

}
