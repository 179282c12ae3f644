/*
 * Lists coupons in a row design showing a game icon, amount, threshold and title, with badges that
 * depend on the coupon type. Each bind fills the row, sets the button for taken or untaken, and
 * subscribes two click handlers. The button claims, uses or asks for login, and the whole row
 * opens the game's detail page. Claiming goes through takeCoupon, which on success marks the item
 * taken, refreshes the list and announces the claim on the RxBus in two forms.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ApkUtil;
import com.a3733.gamebox.widget.RadiusTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("UnusedDeclaration")
public class CouponAllNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {
    public CouponAllNewAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Static pass-through to the instance takeCoupon.
     */
    public static void takeCouponFor(CouponAllNewAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        adapter.takeCoupon(coupon);
    }

    /**
     * These getters all return the same activity field.
     */
    public static Activity getToastActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getGlideActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getGameDetailActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getItemClickActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getMoneyActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getReachMoneyActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Returns the base adapter's isEmpty result. In the button handler, a true result for the
     * package name shows the recharge toast.
     */
    public static boolean isRechargeable(CouponAllNewAdapter adapter, CharSequence sequence) {
        return adapter.isEmpty(sequence);
    }

    public static Activity getRechargeToastActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getRechargeStringActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getInstalledCheckActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getApkActivity(CouponAllNewAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = inflateView(parent, R.layout.item_all_coupon_common_new);
        return new CouponAllHolder(view);
    }

    public class CouponAllHolder extends HMBaseViewHolder {
        @BindView(R.id.rootLayout) LinearLayout rootLayout;
        @BindView(R.id.ivGameIcon) ImageView ivGameIcon;
        @BindView(R.id.tvMoney) TextView tvMoney;
        @BindView(R.id.tvReachMoney) TextView tvReachMoney;
        @BindView(R.id.tvRemark) TextView tvRemark;
        @BindView(R.id.btnAction) RadiusTextView btnAction;
        @BindView(R.id.ivFirstReceiveCoupon) ImageView ivFirstReceiveCoupon;
        @BindView(R.id.tvSvip) TextView tvSvip;

        public CouponAllHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanAllCoupon.DataBean.BeanAllCoupon item = getItem(position);
            if (item == null) {
                return;
            }

            final String titlepic = item.getTitlepic();
            String money = item.getMoney();
            String reachMoney = item.getReachMoney();
            String title = item.getTitle();

            // The icon is drawn with corner radius 10, with a placeholder shape shown while it
            // loads.
            GlideUtils.loadRoundImage(getGlideActivity(CouponAllNewAdapter.this), titlepic, ivGameIcon, 10f, R.drawable.shape_place_holder);
            // Money is used only as a string inside resource formats, never parsed, so any value
            // is accepted.
            tvMoney.setText(String.format(getMoneyActivity(CouponAllNewAdapter.this).getString(R.string.voucher_placeholder), money));
            tvReachMoney.setText(String.format(getReachMoneyActivity(CouponAllNewAdapter.this).getString(R.string.full_yuan_available), reachMoney));
            tvRemark.setText(title);

            int type = item.getType();
            // Java matches cases by value, not by position, so default still covers every type
            // other than 1 and 2, including 0, and neither badge shows. Type 1 shows the SVIP tag
            // and type 2 the first-receive badge. Each branch sets both views, so recycled rows
            // keep no stale badge.
            switch (type) {
                default:
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    tvSvip.setVisibility(View.GONE);
                    break;
                case 1:
                    ivFirstReceiveCoupon.setVisibility(View.GONE);
                    tvSvip.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
                    tvSvip.setVisibility(View.GONE);
                    break;
            }
            // Only type 1 gets the yellow background; every other type, 2 included, gets white.
            rootLayout.setBackgroundResource(type == 1 ? R.drawable.shape_coupon_yellow : R.drawable.shape_coupon_white);

            // Captured for the click handler below; once a claim succeeds, the list refresh
            // rebinds the row and captures true.
            final boolean taken = item.isTakeStatus();
            if (taken) {
                btnAction.setTextColor(0xFFAAAAAA);
                btnAction.setBackgroundColor(0xFFEBEBEB);
                btnAction.setText(R.string.received);
            } else {
                btnAction.setText(R.string.receive);
                btnAction.setTextColor(0xFFFFFFFF);
                btnAction.setBackgroundColor(0xFF47A83A);
            }

            // Resubscribed on every bind with a 1000 ms throttle, so only the first click per
            // second passes, followed by the inherited isClickTooFast check.
            RxView.clicks(btnAction).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (isClickTooFast())
                        return;
                    if (item == null)
                        return;
                    // Login is checked at click time, not at bind time; a logged-out user is sent
                    // to the login screen whatever the coupon state.
                    if (UserMagic.getInstance().isLoggedIn()) {
                        if (taken) {
                            // 去使用
                            int gameId = item.getGameId();
                            String packageName = item.getPackageName();
                            // When isRechargeable is false for the package name, the game is
                            // launched if installed or else its detail page opens; when true, only
                            // a toast appears.
                            if (!isRechargeable(CouponAllNewAdapter.this, packageName)) {
                                if (ApkUtils.isPackageInstalled(getInstalledCheckActivity(CouponAllNewAdapter.this), packageName)) {
                                    ApkUtil.launchApp(getApkActivity(CouponAllNewAdapter.this), packageName);
                                } else { // 安装
                                    // 跳转游戏详情页面
                                    BeanGame beanGame = new BeanGame();
                                    beanGame.setPackageName(packageName);
                                    beanGame.setId(String.valueOf(gameId));
                                    GameDetailActivity.start(getGameDetailActivity(CouponAllNewAdapter.this), beanGame);
                                }
                            } else {
                                ToastUtils.show(getRechargeToastActivity(CouponAllNewAdapter.this), getRechargeStringActivity(CouponAllNewAdapter.this).getString(R.string.any_3733_game_recharge_is_available));
                            }
                        } else {
                            // 领取
                            takeCoupon(item);
                        }
                    } else { // 未登录，跳转登录界面
                        LoginActivity.startForResult(getLoginActivity(CouponAllNewAdapter.this));
                    }
                }
            });

            // The row click has no login check and no isClickTooFast check, only the throttle. It
            // always opens the detail page, passing titlepic and the icon view as well as the
            // package name and id.
            RxView.clicks(itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    int gameId = item.getGameId();
                    String packageName = item.getPackageName();
                    // 跳转游戏详情页面
                    BeanGame beanGame = new BeanGame();
                    beanGame.setPackageName(packageName);
                    beanGame.setId(String.valueOf(gameId));
                    beanGame.setTitlepic(titlepic);
                    GameDetailActivity.start(getItemClickActivity(CouponAllNewAdapter.this), beanGame, ivGameIcon);
                }
            });

        }
    }

    /**
     * Claim flow: a progress dialog, a server request with the id as a string and a null third
     * argument, and dismissal of the dialog in both callbacks.
     */
    public final void takeCoupon(final JBeanAllCoupon.DataBean.BeanAllCoupon item) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().takeCoupon(activity, String.valueOf(item.getId()), null, new ResponseListener<JBeanCoupon>() {
            @Override
            public void onOk(JBeanCoupon bean) {
                ProgressDialogUtils.dismiss();
                ConfigsMagic.getInstance().setHideBanner(true);

                // The item is updated in place and the list fully refreshed, turning this row's
                // button grey with the received text.
                item.setTakeStatus(true);
                notifyDataSetChanged();

                // The claim is posted twice: once as the item alone, and once wrapped in an
                // RxBusBaseMessage with code 10000, so subscribers of either type are told.
                RxBus.getDefault().post(item);
                RxBus.getDefault().post(new RxBusBaseMessage(10000, item));

                ToastUtils.show(getToastActivity(CouponAllNewAdapter.this), bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                // A failed claim only closes the dialog; no error is shown and the item remains
                // unclaimed.
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
