/*
 * Shows the coupons one game offers and lets the user claim them all for a chosen account. Every
 * onResume calls loadAccounts, which fetches the user's accounts for gameId. When at least one
 * exists, it applies one through applySelectedAccount, which stores selectedAccountId and calls
 * onRefresh; otherwise it shows tvTip and refreshes directly. onRefresh fetches coupons for gameId
 * and selectedAccountId, fills the adapter and shows the claim-all bar only for a non-empty list.
 * requestReceiveAll claims with the same gameId and selectedAccountId, then notifies other parts
 * of the app and reloads the list.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponListActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutContainer)
    View layoutContainer;
    @BindView(R.id.rvContainer)
    View rvContainer;
    @BindView(R.id.ivClose)
    View ivClose;
    @BindView(R.id.btnDesc)
    View btnDesc;
    @BindView(R.id.clWeekMonth)
    View clWeekMonth;
    /**
     * Claim-all button; its clicks, throttled to one per second in bindClickListeners, call
     * requestReceiveAll.
     */
    @BindView(R.id.tvAllReceive)
    RadiusTextView tvAllReceive;
    /**
     * Bar holding the claim-all button; showEmptyState hides it at creation and onRefresh shows it
     * again only when coupons are returned.
     */
    @BindView(R.id.llAllReceive)
    LinearLayout llAllReceive;
    @BindView(R.id.bottomLine)
    View bottomLine; // 底部分割线View，用于控制显示/隐藏
    /**
     * Spacer whose height onCreate sets to the system status bar height.
     */
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    /**
     * Shown in place of rlXiaoHao when loadAccounts finds no account; tapping it opens the
     * download-game dialog.
     */
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    /**
     * Account picker row, visible only when loadAccounts finds at least one account; tapping it
     * opens the selection dialog.
     */
    @BindView(R.id.rlXiaoHao)
    RelativeLayout rlXiaoHao;

    /**
     * Intent extra keys written by the start methods and read back in initData2, so both sides
     * must use these same constants.
     */
    public final static String EXTRA_GAME_ID = "gameId";
    public final static String EXTRA_REFRESH_ACTION = "refreshAction";
    public final static String EXTRA_IS_SHOW_DESC = "isShowDesc";
    public final static String EXTRA_IS_COUPON_CENTER = "isCouponCenter";

    public CouponGameDetailNewAdapter adapter;

    /**
     * Read from the intent; every start method returns without launching on an empty id, so it is
     * non-empty when launched through them.
     */
    public String gameId;

    /**
     * Last account list from loadAccounts; null until the first response, and handed to the
     * selection dialog each time it opens.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;
    public XiaohaoCouponSelectDialog accountDialog;
    /**
     * String form of selectedAccount's id, sent with both the coupon-list and the claim requests;
     * null until an account is applied.
     */
    public String selectedAccountId = null;
    /**
     * Static, so the last applied account outlives this activity instance and is reselected next
     * time if the new list still contains its id.
     */
    public static JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;

    /**
     * Logged-out users are sent to login and no request is made. The progress dialog shown here is
     * dismissed on both outcomes, but only success updates other screens and reloads the list.
     */
    public final void requestReceiveAll() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().takeCouponByGame(selfActivity, gameId, selectedAccountId, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase obj) {
                ProgressDialogUtils.dismiss();
                // On success the banner-hide flag is set and a base message with code 10000 is
                // posted on RxBus for any subscribers.
                ConfigsMagic.getInstance().setHideBanner(true);
                RxBus.getDefault().post(new RxBusBaseMessage(10000, ""));
                ToastUtils.show(selfActivity, obj.getMsg());
                // A launcher that passed a refreshAction gets a broadcast with that action; when
                // none was passed, no broadcast is sent.
                if (!TextUtils.isEmpty(refreshAction)) {
                    // 发送刷新广播
                    Intent intent = new Intent();
                    intent.setAction(refreshAction);
                    selfActivity.sendBroadcast(intent);
                }
                onRefresh();
            }
        });
    }

    /**
     * @param gameId 游戏ID
     */
    public static void start(Activity activity, String gameId) {
        // Delegates with a null refreshAction, so no extra is added and no broadcast follows a
        // claim.
        start(activity, gameId,  null);
    }

    public static void start(Activity activity, String gameId, String refreshAction) {
        // An empty or null gameId makes this launcher a no-op, as in the other start methods.
        if (TextUtils.isEmpty(gameId)) {
            return;
        }

        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        if (!TextUtils.isEmpty(refreshAction)) {
            intent.putExtra(EXTRA_REFRESH_ACTION, refreshAction);
        }
        ActivityUtils.startActivity(activity, intent);
        // Passing 0, 0 turns off the enter and exit animations for this launch; startWithCoupon
        // does not do this.
        activity.overridePendingTransition(0, 0);
    }

    public static void start(Activity activity, String gameId, boolean showDesc) {
        if (TextUtils.isEmpty(gameId)) {
            return;
        }

        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        // When this extra is absent, initData2 defaults showDesc to true.
        intent.putExtra(EXTRA_IS_SHOW_DESC, showDesc);
        ActivityUtils.startActivity(activity, intent);
        activity.overridePendingTransition(0, 0);
    }

    public static void startWithCoupon(Activity activity, String gameId, boolean isCouponCenter) {
        if (TextUtils.isEmpty(gameId)) {
            return;
        }

        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        // When this extra is absent, initData2 defaults couponCenter to true; the flag decides
        // what the download dialog's confirm button does.
        intent.putExtra(EXTRA_IS_COUPON_CENTER, isCouponCenter);
        ActivityUtils.startActivity(activity, intent);
    }

    public boolean couponCenter;
    /**
     * Broadcast action sent after a successful claim and passed to the adapter; null when the
     * launcher gave none.
     */
    public String refreshAction;
    public boolean showDesc;

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initData2() {
        // Both boolean options default to true when their extras are missing, e.g. the
        // two-argument start yields showDesc true and couponCenter true.
        gameId = getIntent().getStringExtra(EXTRA_GAME_ID);
        refreshAction = getIntent().getStringExtra(EXTRA_REFRESH_ACTION);
        showDesc = getIntent().getBooleanExtra(EXTRA_IS_SHOW_DESC, true);
        // 默认领取劵中心
        couponCenter = getIntent().getBooleanExtra(EXTRA_IS_COUPON_CENTER, true);
    }

    @OnClick({R.id.rlXiaoHao, R.id.tvTip})
    public void onClick(View view) {
        // Drops taps that FastClickUtils reports as too quick; the view binding also debounces
        // these two views.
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

    /**
     * Each click stream keeps only the first click in any 1000 ms window, so a double tap cannot
     * open two pages or send two claim requests. It reads the bound view fields, which must
     * already be set when it runs.
     */
    public final void bindClickListeners() {
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(btnDesc)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(selfActivity, ApiUrl.App.couponExplainUrl());
                    }
                });
        RxView.clicks(clWeekMonth)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionUtils.openCardPage(selfActivity);
                    }
                });
        RxView.clicks(tvAllReceive)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        requestReceiveAll();
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindClickListeners();
        // The cast expects the view to carry RelativeLayout params; when the params are null the
        // height is left as laid out.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewStatusBar.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = BarUtils.getStatusBarHeight();
        }

        ActivityUtils.setStatusBarDarkMode(this, true);

        // The adapter is given this screen's launch options and the list flag before it is
        // attached to the RecyclerView.
        adapter = new CouponGameDetailNewAdapter(selfActivity);
        adapter.setFromCouponList(true);
        adapter.setCouponCenter(couponCenter);
        adapter.setRefreshAction(refreshAction);
        recyclerView.addItemDecoration(new RecycleViewItemDecoration(SizeUtils.dp2px(12), SizeUtils.dp2px(18), true));
        recyclerView.setAdapter(adapter);

        // The explanation button shows unless the launcher passed showDesc as false.
        btnDesc.setVisibility(showDesc ? View.VISIBLE : View.GONE);

        // 初始化时隐藏所有按钮区域（在没有优惠券时应该隐藏）
        showEmptyState();
        firstRefreshDone = true;
    }

    @Override
    public void onRefresh() {
        // A null data payload returns early and leaves the list and buttons as they were, while a
        // failure goes to recyclerView.onNg. The claim bar and bottom line follow the list: for
        // example, 3 coupons show both, and an empty or null list hides both.
        HttpApi.getInstance().getCouponForGame(selfActivity, gameId, selectedAccountId, new ResponseListener<JBeanAllCoupon>() {
            @Override
            public void onOk(JBeanAllCoupon jBeanCenterCoupon) {
                JBeanAllCoupon.DataBean data = jBeanCenterCoupon.getData();
                if (data == null)
                    return;
                List<JBeanAllCoupon.DataBean.BeanAllCoupon> list = data.getList();
                adapter.addItems(list, true);
                recyclerView.onOk(false, "");
                
                // 控制按钮区域显示/隐藏
                if (list != null && list.size() > 0) {
                    // 有优惠券可以领取，显示按钮区域
                    llAllReceive.setVisibility(View.VISIBLE);
                    bottomLine.setVisibility(View.VISIBLE);
                } else {
                    llAllReceive.setVisibility(View.GONE);
                    bottomLine.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }
    // 空状态。
    public final void showEmptyState() {
        // Sets the empty-view text and hides the claim bar until onRefresh receives coupons.
        emptyLayout.setEmptyTextNoBack(getString(R.string.there_are_no_vouchers_for_this_game));
        llAllReceive.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
    }

    /**
     * Each path below ends in exactly one onRefresh. When accounts exist it goes through
     * applySelectedAccount; with no accounts, null data, a null response or a failure, it calls
     * onRefresh directly.
     */
    public final void loadAccounts() {
        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(selfActivity, gameId, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount response) {
                // Dismissed on both outcomes; the progress dialog may come from onResume when
                // needRefresh was set.
                ProgressDialogUtils.dismiss();
                if (response != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = response.getData();
                    if (data != null) {
                        accountList = data.getList();
                        if (accountList == null || accountList.isEmpty()) {
                            rlXiaoHao.setVisibility(View.GONE);
                            tvTip.setVisibility(View.VISIBLE);
                            // Prefers the server-supplied text and falls back to the fixed message
                            // only when that text is empty.
                            if (!isSequenceEmpty(data.getText()))
                                tvTip.setText(data.getText());
                            else
                                tvTip.setText("\u8bf7\u5148\u521b\u5efa\u6e38\u620f\u8d26\u53f7\uff0c\u518d\u9886\u4ee3\u91d1\u5238\u54e6");
                        } else {
                            tvTip.setVisibility(View.GONE);
                            rlXiaoHao.setVisibility(View.VISIBLE);

                            // 默认选中第一个
                            if (selectedAccount == null || !containsSelectedAccount()) {
                                applySelectedAccount(accountList.get(0)); // 默认选择当前游戏的第一个小号
                            } else {
                                applySelectedAccount(selectedAccount); // 默认选择上次选中的小号
                            }
                            // Returns so onRefresh is not called a second time, since
                            // applySelectedAccount already called it.
                            return;
                        }
                    }
                }
                // Loads coupons with whatever selectedAccountId currently holds.
                onRefresh();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                onRefresh();
            }
        });
    }
    
    /**
     * Scans the list comparing ids; it needs accountList and selectedAccount to be non-null, which
     * loadAccounts checks before calling it.
     */
    public final boolean containsSelectedAccount() {
        for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean bean : accountList) {
            if (selectedAccount.getId() == bean.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dialog is created once and reused. Each opening reloads it with the current list and
     * selection and replaces its listener, and a null choice changes nothing.
     */
    public final void showAccountSelectDialog() {
        if (accountDialog == null) {
            accountDialog = new XiaohaoCouponSelectDialog(selfActivity);
        }
        accountDialog.initData(accountList, selectedAccount);
        accountDialog.setOnSelectListener(new XiaohaoCouponSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelect(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                if (account != null) {
                    applySelectedAccount(account);
                }
            }
        });
        accountDialog.show();
    }

    /**
     * Set by refreshWhenResume; the next onResume reloads user info once and clears the flag on
     * both outcomes.
     */
    public boolean needRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // The user-info reload and loadAccounts run at the same time, and both callbacks dismiss
        // the progress dialog.
        if (needRefresh) {
            ProgressDialogUtils.show(selfActivity);
            HttpApi.getInstance().loadUserInfo(true, selfActivity, new ResponseListener<JBeanUser>() {
                @Override
                public void onOk(JBeanUser jBeanUser) {
                    needRefresh = false;
                    ProgressDialogUtils.dismiss();
                    BeanUser data = jBeanUser.getData();
                    // Saves the reloaded user through UserMagic.
                    UserMagic.getInstance().saveUser(data);
                }

                @Override
                public void onNg(int code, String msg) {
                    ProgressDialogUtils.dismiss();
                    needRefresh = false;
                }
            });
        }
        // 刷新账号
        loadAccounts();
    }

    @Override
    public void onLoadMore() {
    }

    // 本次Activity是否需要刷新的标记位
    public void refreshWhenResume() {
        // Only arms the flag; the reload itself waits for the next onResume.
        needRefresh = true;
    }

    /**
     * Shown from tvTip when the user has no account. Confirm opens the game's detail page when
     * couponCenter is true and otherwise finishes this screen, and cancel does nothing here.
     */
    public final void showDownloadGameDialog() {
        ConfirmDialog dialog = new ConfirmDialog(selfActivity);
        dialog.setContent("\u8bf7\u8fdb\u5165\u6e38\u620f\u521b\u5efa\u5c0f\u53f7\u518d\u9886\u53d6\u4ee3\u91d1\u5238")
                .setConfirmText(getString(R.string.download_game))
                .setCancelText(getString(R.string.download_later));
        dialog.setOnClickCallback(new ConfirmDialog.onClickCallback() {
            @Override
            public void onConfirm() {
                if (couponCenter) {
                    GameDetailActivity.start(selfActivity, gameId + "", "");
                } else {
                    finish();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * Every account choice takes effect here. It updates the static selectedAccount, its id
     * string, the label and the adapter's tip id, then reloads coupons for that account. account
     * must be non-null; e.g. id 57 makes "57" the value sent with later list and claim requests.
     */
    public final void applySelectedAccount(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
        selectedAccount = account;
        selectedAccountId = String.valueOf(account.getId());
        tvXiaoHao.setText(selectedAccount.getNickname());

        // adapter is null only before onCreate has created it.
        if (adapter != null) {
            adapter.setTipXiaoHaoId(selectedAccountId);
        }
        onRefresh();
    }

}
