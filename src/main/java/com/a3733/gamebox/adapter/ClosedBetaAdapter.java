/*
 * Shows each closed-beta entry as a row with the game icon, name and recruited count, then a list
 * of perk rows (coupon, gift cards, online privilege), then either a join button or the download
 * area. Tapping a claimable perk first checks login. It then loads the user's xiaohao accounts for
 * that game and either lets the user pick one in a dialog or creates one when none exist. Finally
 * it claims the coupon or fetches a gift code. selectedAccount and giftSelectDialog are shared by
 * all rows and kept between taps. After a successful join or coupon claim, a hosting
 * ClosedBetaActivity is told to refresh.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.closed_beta.JBeanClosedBetaList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.closed_beta.ClosedBetaActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClosedBetaAdapter extends HMBaseAdapter<JBeanClosedBetaList.ClosedBetaBean> {

    public HMBaseActivity activity;
    /**
     * The last chosen account, shared by every row. loadAccountsAndSelect resets it to the first
     * fetched account when it is null or no longer in the fetched list.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    /**
     * Created on first use in showAccountSelectDialog and reused afterwards; each show replaces
     * its data and its select listener.
     */
    public XiaohaoGiftSelectDialog giftSelectDialog;

    public ClosedBetaAdapter(HMBaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_closed_beta));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvGameMember)
        TextView tvGameMember;
        @BindView(R.id.llContent)
        LinearLayout llContent;
        @BindView(R.id.btn)
        Button btn;
        @BindView(R.id.downloadBtn)
        DownloadButton downloadBtn;
        @BindView(R.id.rvDownloadBtn)
        RelativeLayout rvDownloadBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item leaves the recycled row showing whatever it held before, because every
            // binding step sits inside this check.
            JBeanClosedBetaList.ClosedBetaBean item = getItem(position);
            if (item != null) {
                if (item.getGameInfo() != null) {
                    // The game info is optional. Without it, the download button is hidden and
                    // the icon shows the placeholder.
                    downloadBtn.setVisibility(View.VISIBLE);
                    downloadBtn.init(activity, item.getGameInfo());

                    String thumbUrl = item.getGameInfo().getTitlepic();
                    GlideUtils.loadRounded(activity, thumbUrl, ivGameIcon, 8f, R.drawable.shape_place_holder);
                } else {
                    downloadBtn.setVisibility(View.GONE);
                    ivGameIcon.setImageResource(R.drawable.shape_place_holder);
                }
                tvGameName.setText(item.getGameName());
                // The recruited count is wrapped in a font tag and passed through Html.fromHtml so
                // that only the number is coloured.
                tvGameMember.setText(Html.fromHtml("已招募内测员：<font color=#FF4D00>" + item.getTestMemCount() + "</font>"));

                // Rows are recycled, so the perk views added for the previous item must be removed
                // first; otherwise perks from earlier items would pile up in the list.
                llContent.removeAllViews();

                if (item.getCouponInfo() != null) {
                    // For the coupon, hasImage is false and showLingquBtn is isTake(). A taken
                    // coupon therefore gets a disabled "已获得" button, and an untaken one gets an
                    // enabled "领取" button.
                    llContent.addView(createWealView("内测专属代金券",
                            Html.fromHtml(item.getCouponInfo().getSum() + "元代金券"),
                            false, R.mipmap.ic_closed_beta_coupon, item.getCouponInfo().isTake(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Every perk click first requires the user to have joined the
                                    // test; non-members only get a toast.
                                    if (!item.isTest()) {
                                        ToastUtils.show(activity, "加入内测员即可领取专属福利哦~");
                                        return;
                                    }
                                    // Coupons are claimed with the closed-beta item's ID and
                                    // loadCoupon true. Gift cards below pass the card's own ID and
                                    // false.
                                    loadAccountsAndSelect(item.getGameId(), item.getId(), true);
                                }
                            }));
                }
                if (item.getCardsInfo() != null) {
                    for (BeanCard card : item.getCardsInfo()) {
                        // For a card, hasImage is true, so the button is always enabled. It reads
                        // "复制" when a code is already present and "领取" otherwise. The click
                        // handler uses the same test to decide between showing the code and
                        // claiming one.
                        llContent.addView(createWealView("内测礼包", card.getCardbody(),
                                true, R.mipmap.ic_closed_beta_gift, !TextUtils.isEmpty(card.getCardpass()), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!item.isTest()) {
                                            ToastUtils.show(activity, "加入内测员即可领取专属福利哦~");
                                            return;
                                        }
                                        if (TextUtils.isEmpty(card.getCardpass())) {
                                            loadAccountsAndSelect(item.getGameId(), card.getId(), false);
                                        } else {
                                            showGiftCodeDialog(card);
                                        }
                                    }
                                }));
                    }
                }

                if (!TextUtils.isEmpty(item.getPrivilege())) {
                    // For the privilege, showLingquBtn is isTest(). Members see a disabled "已获得"
                    // button, so this click handler only ever runs for non-members and just shows
                    // the toast.
                    llContent.addView(createWealView("线上特权", Html.fromHtml(item.getPrivilege()),
                            false, R.mipmap.ic_closed_beta_tequan, item.isTest(), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!item.isTest()) {
                                        ToastUtils.show(activity, "加入内测员即可领取专属福利哦~");
                                    }
                                }
                            }));
                }

                if (item.isTest()) {
                    rvDownloadBtn.setVisibility(View.VISIBLE);
                    btn.setVisibility(View.GONE);
                } else {
                    rvDownloadBtn.setVisibility(View.GONE);
                    btn.setVisibility(View.VISIBLE);
                    // The row counts as full once the recruited count reaches the load limit. For
                    // example, with 50 recruited and a load of 50, the button shows "人员已满" and is
                    // disabled.
                    if (item.getTestMemCount() >= item.getLoad()) {
                        btn.setText("人员已满");
                        btn.setEnabled(false);
                    } else {
                        btn.setText("加入内测员");
                        btn.setEnabled(true);
                    }
                }
                // throttleFirst passes the first tap and drops any further taps in the next 500
                // ms, so a quick double tap sends only one join request.
                RxView.clicks(btn)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> HttpApi.getInstance()
                                .participateInternalTest(activity, item.getId(), new ResponseListener<JBeanBase>() {
                                    @Override
                                    public void onNg(int code, String msg) {
                                        ProgressDialogUtils.dismiss();
                                    }

                                    @Override
                                    public void onOk(JBeanBase jBeanBase) {
                                        ProgressDialogUtils.dismiss();
                                        ToastUtils.show(activity, jBeanBase.getMsg());
                                        // The list is reloaded only when the host is the
                                        // closed-beta screen; other hosts just see the toast.
                                        if (activity instanceof ClosedBetaActivity) {
                                            ((ClosedBetaActivity) activity).onRefresh();
                                        }
                                    }
                                }));
            }
        }

        /**
         * Builds one perk row; the caller adds it to llContent. Inflating with llContent as parent
         * but attachToRoot false gives the row llContent's layout params without attaching it
         * twice. hasImage marks a copyable gift row, and showLingquBtn marks the perk as already
         * obtained.
         */
        public final View createWealView(String title, Spanned wealText, boolean hasImage, int wealIconResId, boolean showLingquBtn, View.OnClickListener onClickListener) {
            View wealView = LayoutInflater.from(activity).inflate(R.layout.item_closed_beta_weal, llContent, false);
            TextView tvTitle = wealView.findViewById(R.id.tvTitle);
            TextView tvContent = wealView.findViewById(R.id.tvContent);
            ImageView ivIcon = wealView.findViewById(R.id.ivIcon);
            TextView btn = wealView.findViewById(R.id.btn);

            tvTitle.setText(title);
            tvContent.setText(wealText);
            ivIcon.setImageResource(wealIconResId);

            // The button is disabled only for an obtained perk that is not copyable. Example:
            // showLingquBtn true and hasImage false gives !true || false, which is false.
            btn.setEnabled(!showLingquBtn || hasImage);
            // The nested ternary gives three labels: "复制" for obtained and copyable, "已获得" for
            // obtained but not copyable, and "领取" whenever not yet obtained.
            btn.setText(showLingquBtn ? hasImage ? "复制" : "已获得" : "领取");
            btn.setOnClickListener(onClickListener);

            return wealView;
        }

    }

    /**
     * 拉取该游戏下我的小号：有小号时弹窗选择后领取，没有小号时先创建小号再领取
     */
    public final void loadAccountsAndSelect(String gameId, String id, boolean loadCoupon) {
        // When the user is logged out, the login screen is opened and this claim stops here;
        // nothing resumes it after login.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
            return;
        }
        // The progress dialog is dismissed in both callbacks before any branching, so the account
        // dialog or account creation starts with it closed.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, gameId, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount jBeanXiaoHaoChooseAccount) {
                ProgressDialogUtils.dismiss();
                if (jBeanXiaoHaoChooseAccount != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = jBeanXiaoHaoChooseAccount.getData();
                    if (data != null) {
                        List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = data.getList();
                        if (list != null && !list.isEmpty()) {
                            // 以下两种情况默认选中第一个小号：
                            // 1.上次选中的小号不在列表中
                            // 2.上次没有选中
                            boolean isExist = false;
                            if (selectedAccount != null) {
                                for (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean newAccount : list) {
                                    // Matching is by getId alone, so a remembered account stays
                                    // selected if the refreshed list still contains an entry with
                                    // that ID.
                                    if (newAccount.getId() == selectedAccount.getId()) {
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (!isExist) {
                                    selectedAccount = list.get(0);
                                }
                            } else {
                                selectedAccount = list.get(0);
                            }
                            showAccountSelectDialog(list, id, loadCoupon);
                            return;
                        }
                    }
                }

                // Reached when the response, its data or its list is null or empty: one account is
                // created and then used for the claim.
                fetchAccountAndClaim(gameId, id, loadCoupon);
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * Creates an account named "小号1" for the game and claims with the first account returned. When
     * the creation fails or returns no accounts, the callbacks do nothing, so the claim ends
     * silently.
     */
    public final void fetchAccountAndClaim(String gameId, String id, boolean loadCoupon) {
        HttpApi.getInstance().createXiaoHaoAccount(activity, "小号1", gameId, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount jBeanXiaoHaoChooseAccount) {
                if (jBeanXiaoHaoChooseAccount != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = jBeanXiaoHaoChooseAccount.getData();
                    if (data != null) {
                        List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list = data.getList();
                        if (list != null && !list.isEmpty()) {
                            selectedAccount = list.get(0);
                            if (loadCoupon) {
                                // The new account's numeric ID is turned into a string because
                                // both claim paths take the xiaohao ID as text.
                                submitRequest(id, String.valueOf(selectedAccount.getId()));
                            } else {
                                showCardNumberDialog(id, String.valueOf(selectedAccount.getId()));
                            }
                        }
                    }
                }

            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * The dialog is given the current selectedAccount to preselect. A fresh listener is attached
     * on each call so that it captures this call's id and loadCoupon rather than those of an
     * earlier row.
     */
    public final void showAccountSelectDialog(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list, String id, boolean loadCoupon) {
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        giftSelectDialog.initData(list, selectedAccount);
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account) {
                // A null choice leaves selectedAccount unchanged and claims nothing.
                if (account != null) {
                    selectedAccount = account;
                    if (loadCoupon) {
                        submitRequest(id, String.valueOf(selectedAccount.getId()));
                    } else {
                        showCardNumberDialog(id, String.valueOf(selectedAccount.getId()));
                    }
                }
            }
        });
        giftSelectDialog.show();
    }

    public final void showCardNumberDialog(String id, String xiaoHaoId) {
        // Delegates the request and its dialog handling to DialogManager. Only a non-null result
        // is acted on: the code is shown, the list refreshed, and the card published.
        DialogManager.getInstance().fetchCardNumber(activity, id, xiaoHaoId, 0, new OnListener<JBeanGetCardNumber>() {
            @Override
            public void onResult(JBeanGetCardNumber jBeanGetCardNumber) {
                if (null != jBeanGetCardNumber) {
                    showGiftCodeDialog(jBeanGetCardNumber.getData());
                    if (activity instanceof ClosedBetaActivity) {
                        ((ClosedBetaActivity) activity).onRefresh();
                    }
                    // The section name is set before the post so that RxBus subscribers receive
                    // the card with its source already filled in.
                    if (activity instanceof BaseSensorsDataActivity) {
                        jBeanGetCardNumber.getData().setSection_name(((BaseSensorsDataActivity) activity).getSourceActName());
                    }
                    RxBus.getDefault().post(jBeanGetCardNumber.getData());
                }
            }
        });
    }

    /**
     * Here id is the closed-beta item's ID from the coupon row. On success the server's message is
     * shown and the list is refreshed.
     */
    public final void submitRequest(String id, String xiaohaoId) {
        // 用所选小号领取代金券
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadTextCoupon(activity, id, xiaohaoId, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase jBeanBase) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, jBeanBase.getMsg());
                if (activity instanceof ClosedBetaActivity) {
                    ((ClosedBetaActivity) activity).onRefresh();
                }
            }
        });
    }

    public final void showGiftCodeDialog(BeanCard card) {
        // A null card shows nothing.
        if (card == null) {
            return;
        }
        Spanned cardText = card.getCardtext();
        String tip = null;
        // The usage tip is built only when the card text is non-empty; otherwise the dialog is
        // given a null tip and only the code from getCardpass.
        if (!TextUtils.isEmpty(cardText)) {
            tip = "使用说明：" + cardText;
        }
        GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
        dialog.setTip(tip);
        dialog.setCode(card.getCardpass());
        dialog.show();
    }
}
