/*
 * Shows a list of game vouchers and handles claiming them. Each row shows the coupon's amount,
 * threshold, title and type-based styling, and sets two throttled listeners: one on the action
 * button and one on the whole row, which opens the coupon's game detail. A click on the action
 * button checks login, then the create-account tip, then opens the user's coupons or the service
 * center, or fetches the XiaoHao accounts for the coupon's game. A non-empty account list leads to
 * a claim, either for tipXiaoHaoId directly or for an account picked in the shared
 * XiaohaoCouponSelectDialog. A successful claim changes the coupon in place, refreshes or removes
 * the row according to type, and posts the coupon over RxBus.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.databinding.ItemGameDetailVoucherBinding;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.RxViewUtils;
import com.a3733.gamebox.widget.dialog.XiaohaoCouponSelectDialog;

import java.util.List;

public class GameGiftVoucherAdapter extends HMBaseAdapter<JBeanAllCoupon.DataBean.BeanAllCoupon> {
    /**
     * Passed to the download-or-open dialog when the create-account tip is shown; tapping a row
     * builds its own BeanGame from the coupon instead.
     */
    public BeanGame game;
    /**
     * When non-empty, the create-account tip is skipped and claims go straight to this id without
     * the selection dialog; null and an empty string are treated alike by both checks.
     */
    public String tipXiaoHaoId;

    public int type = 0;//领取成功后：0刷新列表，1移除该项

    /**
     * Created on first use and reused for later claims; each use replaces its coupon, list and
     * select listener, so only the most recent claim's listener is attached.
     */
    public XiaohaoCouponSelectDialog couponDialog;

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public GameGiftVoucherAdapter(Activity context, BeanGame game, String tipXiaoHaoId) {
        super(context);
        this.game = game;
        this.tipXiaoHaoId = tipXiaoHaoId;
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        notifyDataSetChanged();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemGameDetailVoucherBinding, JBeanAllCoupon.DataBean.BeanAllCoupon>(
                getBinding(parent, R.layout.item_game_detail_voucher)) {
            @Override
            public void onBindNew(int position, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
                binding.tvMoney.setText(String.valueOf(coupon.getMoney()));
                // The threshold is formatted into the full_yuan_available string resource.
                binding.tvReachMoney.setText(String.format(activity.getString(R.string.full_yuan_available), coupon.getReachMoney()));
                binding.tvRemark.setText(coupon.getTitle());
                // The background and text colors are reset to the default look before the switch,
                // so a holder rebound after showing a type 1 coupon does not keep the VIP styling;
                // type 2 keeps these defaults and only shows its tag.
                binding.cardLayout.setBackgroundResource(R.drawable.voucher_bg);
                binding.tvRemark.setTextColor(0xFF303236);
                binding.tvPeriod.setTextColor(0XFF93999F);
                switch (coupon.getType()) {
                    case 1:
                        binding.tagView.setVisibility(View.VISIBLE);
                        binding.tagView.setImageResource(R.mipmap.ic_svip_coupon2);
                        binding.cardLayout.setBackgroundResource(R.drawable.voucher_vip_bg);
                        binding.tvRemark.setTextColor(0xFF6A3410);
                        binding.tvPeriod.setTextColor(0XFFC29170);
                        break;
                    case 2:
                        binding.tagView.setVisibility(View.VISIBLE);
                        binding.tagView.setImageResource(R.mipmap.ic_up_coupon_sign_no_threshold2);
                        break;
                    default:
                        binding.tagView.setVisibility(View.GONE);
                        break;
                }
                // A claimed coupon shows its expiry text; an unclaimed one shows its period title.
                binding.tvPeriod.setText(coupon.isTakeStatus() ? coupon.getExpireTimeText()
                        : coupon.getPeriodTitle());
                int gradientColor;

                // The three button states are: claimed gives the use label, unselected; unclaimed
                // with remainPercent 0 gives run_out in grey, unselected; otherwise receive,
                // selected. The same remainPercent == 0 test sends clicks to the service center.
                if (coupon.isTakeStatus()) {
                    binding.tvAction.setSelected(false);
                    binding.tvAction.setText("去使用");
                    gradientColor = 0xFF1CCE94;
                } else {
                    //优惠券是否可领取
                    if (coupon.getRemainPercent() == 0) {
                        binding.tvAction.setSelected(false);
                        binding.tvAction.setText(R.string.run_out);
                        gradientColor = 0xFFCFD3D8;
                    } else {
                        binding.tvAction.setSelected(true);
                        binding.tvAction.setText(R.string.receive);
                        gradientColor = 0xFF1CCE94;
                    }
                }
                binding.tvAction.setGradientColor(gradientColor);
                // Both lambdas capture the coupon of this bind, and RxViewUtils throttles repeated
                // clicks.
                RxViewUtils.setThrottledClickListener(binding.tvAction,
                        o -> handleActionClick(coupon, o));
                RxViewUtils.setThrottledClickListener(binding.getRoot(),
                        o -> openGameDetail(coupon, o));
            }

            // The isClickTooFast guard and the login check come first, and a logged-out user is
            // sent to LoginActivity for a result. When the create-account tip is shown, the click
            // ends there. Otherwise the coupon's state picks the target: a claimed coupon opens
            // MyCouponActivity, remainPercent 0 opens ServiceCenterActivity, and anything else
            // starts the account fetch.
            private void handleActionClick(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, Object o)
                    throws Exception {
                if (isClickTooFast() || coupon == null) return;
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(activity);
                    return;
                }

                // A true AppUtils.isInSpecialPackages short-circuits the tip check, so in those
                // packages the tip is not shown from here even when tipXiaoHaoId is empty.
                if (AppUtils.isInSpecialPackages(activity)
                        || !showCreateAccountTip(coupon.getGameId(), coupon.getClassId(), coupon)) {
                    if (coupon.isTakeStatus()) {
                        MyCouponActivity.start(activity);
                    } else {
                        if (coupon.getRemainPercent() == 0) {
                            ServiceCenterActivity.start(activity);
                            return;
                        }
                        fetchAccountList(coupon);
                    }
                }
            }

            // Builds a minimal BeanGame from the coupon's fields (the int id as a string, package
            // name, title picture and class id) because GameDetailActivity.start takes a BeanGame.
            private void openGameDetail(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, Object o)
                    throws Exception {
                int gameId = coupon.getGameId();
                String packageName = coupon.getPackageName();
                BeanGame beanGame = new BeanGame();
                beanGame.setPackageName(packageName);
                beanGame.setId(String.valueOf(gameId));
                beanGame.setTitlepic(coupon.getTitlepic());
                beanGame.setClassid(coupon.getClassId());

                GameDetailActivity.start(activity, beanGame);
            }

            // A progress dialog covers the request, and both callbacks dismiss it. On failure
            // nothing else changes, so the row stays claimable.
            private void receiveCoupon(JBeanAllCoupon.DataBean.BeanAllCoupon coupon, String xhId) {
                ProgressDialogUtils.show(activity);
                HttpApi.getInstance().takeCoupon(activity, String.valueOf(coupon.getId()),
                        xhId, new ResponseListener<JBeanCoupon>() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onOk(JBeanCoupon jBeanCoupon) {
                                ProgressDialogUtils.dismiss();

                                ConfigsMagic.getInstance().setHideBanner(true);
                                // The coupon object in the list is updated before the refresh, so
                                // the rebind shows the use label and the new expiry text.
                                coupon.setTakeStatus(true);
                                if (jBeanCoupon != null
                                        && jBeanCoupon.getData() != null) {
                                    coupon.setExpireTimeText(jBeanCoupon.getData().getExpireTimeText());
                                }
                                if (type == 0) {
                                    notifyDataSetChanged();
                                } else if (type == 1) {
                                    removeItemAndNotify(coupon);
                                }
                                // Posts an RxBusBaseMessage with code 10000 carrying the updated
                                // coupon to RxBus subscribers.
                                RxBus.getDefault().post(new RxBusBaseMessage(10000, coupon));
                                ToastUtils.show(activity, jBeanCoupon.getMsg());
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                ProgressDialogUtils.dismiss();
                            }
                        });
            }

            // Loads the user's XiaoHao accounts for the coupon's game. The do/while(false) acts as
            // a breakable block: a null response, null data or a null or empty list breaks out to
            // the create-account tip, and only a non-empty list reaches showAccountDialog. A
            // failed request also falls back to the tip.
            private void fetchAccountList(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
                ProgressDialogUtils.show(activity);
                HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity,
                        String.valueOf(coupon.getGameId()), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
                            @Override
                            public void onOk(JBeanXiaoHaoChooseAccount jBeanXhAccount) {
                                ProgressDialogUtils.dismiss();
                                do {
                                    if (jBeanXhAccount == null) break;
                                    JBeanXiaoHaoChooseAccount.DataBean data = jBeanXhAccount.getData();
                                    if (data == null) break;
                                    List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list
                                            = data.getList();
                                    if (list == null || list.isEmpty()) break;
                                    showAccountDialog(list, coupon);
                                    return;
                                } while (false);

                                showCreateAccountTip(coupon.getGameId(), coupon.getClassId(), coupon);
                            }

                            @Override
                            public void onNg(int code, String msg) {
                                ProgressDialogUtils.dismiss();
                                showCreateAccountTip(coupon.getGameId(), coupon.getClassId(), coupon);
                            }
                        });
            }

            // With a tipXiaoHaoId the claim is made for it directly and the list goes unused.
            // Otherwise the dialog is shown and the chosen account's id is claimed, ignoring a
            // null selection. From handleActionClick, the dialog branch is reached when the
            // special-packages check let the click through with no tipXiaoHaoId.
            private void showAccountDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list,
                                           JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
                if (!TextUtils.isEmpty(tipXiaoHaoId)) {
                    receiveCoupon(coupon, tipXiaoHaoId);
                } else {
                    if (couponDialog == null) {
                        couponDialog = new XiaohaoCouponSelectDialog(activity);
                    }

                    couponDialog.setCoupon(coupon);
                    couponDialog.initData(list, null);
                    couponDialog.setOnSelectListener(new XiaohaoCouponSelectDialog.XiaoHaoSelectListener() {
                        @Override
                        public void onSelect(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean) {
                            if (accountBean != null) {
                                receiveCoupon(coupon, String.valueOf(accountBean.getId()));
                            }
                        }
                    });
                    couponDialog.show();
                }
            }

            // 未指定小号时弹出创建小号提示并返回true
            private boolean showCreateAccountTip(int gameId, String classId, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
                // Returns false with no UI when tipXiaoHaoId is set; otherwise it shows the
                // download-or-open dialog for the adapter's game field and returns true.
                if (tipXiaoHaoId != null
                        && !tipXiaoHaoId.isEmpty()) return false;

                DialogManager.getInstance().showDownloadOrOpenDialog(activity, game,
                        "请进入游戏创建小号再领取代金券");
                return true;
            }
        };
    }

    public void setType(int type) {
        this.type = type;
    }
}
