/*
 * Shows coupons as list rows and lets a logged-in user claim one for a game account. Each bound
 * row fills in the amount, threshold, title and a type tag, then sets the action button's text and
 * selected state from the coupon's taken flag and remaining share. A tap on the button picks a
 * route: a taken coupon gives a toast, an empty one opens the service center, and otherwise the
 * coupon is claimed at once with tipXiaoHaoId, through an account list and select dialog in
 * couponCenter mode, or through a confirm dialog that leads to the game. A successful claim marks
 * the coupon taken, rebinds all rows, posts RxBus events and may send the refreshAction broadcast.
 * The hosting screen sets the flags through the setters, and the click handlers read them at tap
 * time.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponGameDetailNewAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {

    /**
     * When true, a button tap loads the user's accounts before claiming, a row tap opens the game
     * detail page, the confirm dialog opens the game instead of finishing the activity, and a
     * claim skips the bare RxBus post of the coupon.
     */
    public boolean couponCenter;
    /**
     * Broadcast action sent after a successful claim; null or empty sends nothing.
     */
    public String refreshAction;

    /**
     * Outside couponCenter, a non-empty value makes a tap claim straight for this id without any
     * dialog.
     */
    public String tipXiaoHaoId = null; //用于提示领取的代金券的小号ID

    public final Activity activity;
    /**
     * Read only in showAccountSelectDialog, where together with a non-empty tipXiaoHaoId it skips
     * the account choice.
     */
    public boolean fromCouponList = false;  //是否来自领劵列表

    public CouponGameDetailNewAdapter(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type uses the same row layout.
        return new Holder(inflateView(parent, R.layout.item_coupon_game_detail));
    }

    public void setCouponCenter(boolean couponCenter) {
        this.couponCenter = couponCenter;
    }

    public void setFromCouponList(boolean fromCouponList) {
        this.fromCouponList = fromCouponList;
    }

    public void setRefreshAction(String refreshAction) {
        this.refreshAction = refreshAction;
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        // Every visible row is bound again after the id changes.
        notifyDataSetChanged();
    }

    public class Holder extends HMBaseViewHolder {

        @BindView(R.id.clItem)
        View clItem;
        @BindView(R.id.tvYuan)
        TextView tvYuan;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tvReachMoney)
        TextView tvReachMoney;
        @BindView(R.id.tagView)
        ImageView tagView;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvAction)
        TextView tvAction;

        /**
         * Created on first need and reused for later account choices in this holder.
         */
        public XiaohaoCouponSelectDialog selectDialog;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; this has to happen before
            // onBind touches any view.
            ButterKnife.bind(this, itemView);
        }

        @Override
        @SuppressLint("CheckResult")
        public void onBind(int position) {
            // When getItem yields null, the row keeps whatever a previous bind left in its views.
            JBeanAllCoupon.DataBean.BeanAllCoupon coupon = getItem(position);
            if (coupon == null) {
                return;
            }

            String yuanStr = coupon.getMoney();
            String reachMoneyStr = coupon.getReachMoney();
            tvYuan.setTextColor(0xFFFF3C3C);
            tvMoney.setTextColor(0xFFFF3C3C);
            tvMoney.setText(String.valueOf(yuanStr));
            // The resource is a format string whose placeholder receives reachMoneyStr, the
            // threshold value as the coupon supplies it.
            tvReachMoney.setText(String.format(context.getString(R.string.full_yuan_available), reachMoneyStr));
            tvRemark.setText(coupon.getTitle());
            coupon.getPeriod();
            // Type 1 gets the svip tag and svip colors, type 2 the no-threshold tag, and any other
            // value hides the tag and uses plain styling.
            int type = coupon.getType();
            if (type == 1) { // svip专享的券
                tagView.setVisibility(View.VISIBLE);
                tagView.setImageResource(R.mipmap.ic_svip_coupon);
                updateStatusViews(coupon, true);
            } else if (type == 2) { // 无门槛的券
                tagView.setVisibility(View.VISIBLE);
                tagView.setImageResource(R.mipmap.ic_up_coupon_sign_no_threshold);
                updateStatusViews(coupon, false);
            } else {
                tagView.setVisibility(View.GONE);
                // 其他类型按普通券显示
                updateStatusViews(coupon, false);
            }

            // throttleFirst drops further taps within 1000 ms of one that went through, and
            // isClickTooFast is checked as well.
            RxView.clicks(tvAction)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object aVoid) throws Exception {
                            if (isClickTooFast() || null == coupon) {
                                return;
                            }

                            // When not logged in, the login screen opens for a result and nothing
                            // is claimed.
                            if (!UserMagic.getInstance().isLoggedIn()) {
                                LoginActivity.startForResult(context);
                                return;
                            }

                            // The taken check comes before the empty check, so a taken coupon with
                            // remainPercent 0 only shows the received toast.
                            boolean isTake = coupon.isTakeStatus();
                            if (isTake) {
                                ToastUtils.show(context, context.getString(R.string.received));
                            } else if (coupon.getRemainPercent() == 0) {
                                ServiceCenterActivity.start(context);
                            } else {
                                if (couponCenter) { // 领券中心
                                    loadAccountList(coupon);
                                } else {
                                    // An empty tipXiaoHaoId sends the user toward the game to
                                    // create an account; a set one claims immediately for that id.
                                    if (isTextEmpty(tipXiaoHaoId)) {
                                        showGameConfirmDialog(coupon.getGameId(), coupon.getClassId(), coupon);
                                    } else {
                                        takeCoupon(coupon, tipXiaoHaoId);
                                    }
                                }
                            }
                        }
                    });

            // Row taps act only in couponCenter mode, building a minimal BeanGame from the coupon
            // to open its detail page.
            RxView.clicks(clItem)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object aVoid) throws Exception {
                            if (couponCenter) {
                                int gameId = coupon.getGameId();
                                String packageName = coupon.getPackageName();
                                BeanGame beanGame = new BeanGame();
                                beanGame.setPackageName(packageName);
                                beanGame.setId(String.valueOf(gameId));
                                beanGame.setTitlepic(coupon.getTitlepic());
                                beanGame.setClassid(coupon.getClassId());
                                GameDetailActivity.start(context, beanGame);
                            }
                        }
                    });
        }

        public final void takeCoupon(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, String xiaoHaoId) {
            // The progress dialog is closed in both the success and the failure callback.
            ProgressDialogUtils.show(context);
            HttpApi.getInstance().takeCoupon(context, String.valueOf(coupon.getId()), xiaoHaoId,
                    new ResponseListener<JBeanCoupon>() {
                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public void onOk(JBeanCoupon jBeanCoupon) {
                            ProgressDialogUtils.dismiss();
                            ConfigsMagic.getInstance().setHideBanner(true);
                            // Local state is updated first, so the notifyDataSetChanged below
                            // repaints this row as received with the new expiry text.
                            coupon.setTakeStatus(true);
                            if (jBeanCoupon != null && jBeanCoupon.getData() != null) {
                                coupon.setExpireTimeText(jBeanCoupon.getData().getExpireTimeText());
                            }
                            if (!couponCenter) {
                                // The bare coupon is posted only outside couponCenter, while the
                                // wrapped message with code 10000 is posted in both modes.
                                RxBus.getDefault().post(coupon);
                            }
                            notifyDataSetChanged();
                            RxBus.getDefault().post(new RxBusBaseMessage(10000, coupon));
                            ToastUtils.show(context, jBeanCoupon.getMsg());
                            if (!TextUtils.isEmpty(refreshAction)) {
                                // 领取成功后刷新数据
                                Intent ir = new Intent();
                                ir.setAction(refreshAction);
                                // Sent through the activity only when a refresh action was
                                // configured.
                                activity.sendBroadcast(ir);
                            }
                        }

                        @Override
                        public void onNg(int errorCode, String msg) {
                            // On failure only the progress dialog closes; the coupon stays untaken
                            // and its row is not rebound.
                            ProgressDialogUtils.dismiss();
                        }
                    });
        }

        public final void loadAccountList(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            ProgressDialogUtils.show(context);
            // Loads the user's accounts for this coupon's game. A non-empty list leads to the
            // select dialog, while a null response, missing data, an empty list or a request error
            // all fall back to the confirm dialog.
            HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(context, String.valueOf(coupon.getGameId()),
                    new ResponseListener<JBeanXiaoHaoChooseAccount>() {
                        @Override
                        public void onOk(JBeanXiaoHaoChooseAccount jBeanXiaoHaoHomeAccount) {
                            ProgressDialogUtils.dismiss();
                            if (jBeanXiaoHaoHomeAccount != null) {
                                JBeanXiaoHaoChooseAccount.DataBean data = jBeanXiaoHaoHomeAccount.getData();
                                if (data != null) {
                                    List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = data.getList();
                                    if (list != null && !list.isEmpty()) {
                                        showAccountSelectDialog(list, coupon);
                                        return;
                                    }
                                }
                            }
                            showGameConfirmDialog(coupon.getGameId(), coupon.getClassId(), coupon);
                        }

                        @Override
                        public void onNg(int errorCode, String msg) {
                            ProgressDialogUtils.dismiss();
                            showGameConfirmDialog(coupon.getGameId(), coupon.getClassId(), coupon);
                        }
                    });
        }

        /**
         * Derives colors and button state from isSvipType, the taken flag and remainPercent, in
         * the same order as the tap handler, so the label matches what a tap will do. The money
         * and threshold colors set here replace the ones set earlier in onBind.
         */
        public final void updateStatusViews(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, boolean isSvipType) {
            boolean isTake = coupon.isTakeStatus();
            int accentColor = 0xFFFE4A26;
            tvMoney.setTextColor(accentColor);
            tvYuan.setTextColor(accentColor);
            tvReachMoney.setTextColor(accentColor);
            coupon.getRemainPercent();
            if (isSvipType) {
                int svipTextColor = 0xFF75440D;
                tvRemark.setTextColor(svipTextColor);
                tvPeriod.setTextColor(0x8075440D);

                // Selected is true only in the claimable state; taken and run-out coupons both
                // leave the button unselected.
                if (isTake) {
                    tvAction.setSelected(false);
                    tvAction.setText(R.string.received);
                } else if (coupon.getRemainPercent() == 0) {
                    tvAction.setSelected(false);
                    tvAction.setText(R.string.run_out);
                } else {
                    tvAction.setSelected(true);
                    tvAction.setText(R.string.receive);
                }
            } else {
                int truthTextColor = 0xFF333333;
                tvRemark.setTextColor(truthTextColor);
                tvPeriod.setTextColor(0xFF999999);

                if (isTake) {
                    tvAction.setText(R.string.received);
                    tvAction.setSelected(false);
                } else if (coupon.getRemainPercent() == 0) {
                    tvAction.setText(R.string.run_out);
                    tvAction.setSelected(false);
                } else {
                    tvAction.setText(R.string.receive);
                    tvAction.setSelected(true);
                }
            }

            // A taken coupon shows its expiry text, such as the one returned by a claim, and an
            // untaken one shows its period title.
            tvPeriod.setText(isTake ? coupon.getExpireTimeText() : coupon.getPeriodTitle());
        }


        public final void showAccountSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            // Reached only from the couponCenter path: with fromCouponList set and a non-empty
            // tipXiaoHaoId, the choice is skipped and the coupon is claimed for that id.
            if (fromCouponList && !TextUtils.isEmpty(tipXiaoHaoId)) {
                takeCoupon(coupon, tipXiaoHaoId);
                return;
            } else {
                if (null == selectDialog) {
                    selectDialog = new XiaohaoCouponSelectDialog(context);
                }
                // The reused dialog gets this coupon, the list and a new listener each time, so a
                // choice always claims the coupon that was tapped last.
                selectDialog.setCoupon(coupon);
                selectDialog.initData(list, null);
                selectDialog.setOnSelectListener(new XiaohaoCouponSelectDialog.XiaoHaoSelectListener() {
                    @Override
                    public void onSelect(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean) {
                        // A null choice claims nothing.
                        if (accountBean != null) {
                            takeCoupon(coupon, String.valueOf(accountBean.getId()));
                        }
                    }
                });
                selectDialog.show();
            }
        }

        public final void showGameConfirmDialog(int gameID, String classId, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            String confirmText;
            // The confirm label offers download when the coupon's package is not installed and
            // offers to open the game otherwise.
            if (!PackageUtils.INSTANCE.isPackageInstalled(context, coupon.getPackageName())) {
                confirmText = context.getString(R.string.download_game);
            } else {
                confirmText = context.getString(R.string.open_game);
            }
            dialog.setContent("请进入游戏创建小号再领取代金券").setConfirmText(confirmText)
                    .setCancelText(context.getString(R.string.download_later));
            dialog.setOnClickCallback(new ConfirmDialog.onClickCallback() {
                @Override
                public void onConfirm() {
                    // Confirm finishes the current activity unless couponCenter is set and the
                    // game id is positive; for example, gameID 0 always finishes, while 25 in
                    // couponCenter mode opens that game's detail page.
                    if (!couponCenter || gameID <= 0) {
                        context.finish();
                    } else {
                        GameDetailActivity.start(context, gameID + "", classId);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
    }

}
