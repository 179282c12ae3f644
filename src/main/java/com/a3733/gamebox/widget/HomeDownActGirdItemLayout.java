/*
 * Renders a titled grid of reward cards and runs the claim flow behind each card's button.
 * initData picks the title and column width from the type, then gives the reward list to a
 * TagGroup adapter that builds one card per entry through buildChildView. A click on a card's
 * button checks login, received state and gold cost in that order. A gold item first passes
 * through an exchange dialog before it joins the same claim path. Claiming loads the user's
 * sub-accounts for the stored gameId, lets the user pick one in a reused selection dialog, and
 * posts the claim; a successful response marks the entry received and restyles its button. The
 * chosen account sits in a static field, so every instance shares it and it carries over between
 * claims.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanCardDetail;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.ConfirmDialog;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaoHaoGiftCoinExchangeDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeDownActGirdItemLayout extends LinearLayout {

    /**
     * Card type values tested by claimReward; only these two types start a claim, and the gold
     * frame check in buildChildView uses the same value 1 as the gift type.
     */
    public static final int CARD_TYPE_GIFT = 1; //礼包
    public static final int CARD_TYPE_COUPON = 2; // 代金券

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    /**
     * Pixel width given to each card; initData sets it from the type and buildChildView reads it,
     * so initData must run before cards are built.
     */
    private int itemWidth;
    /**
     * Sub-account list from the last successful account lookup, handed to the selection dialog.
     */
    private List<XiaoHaoAccountBean> accounts;
    /**
     * Created on the first account selection and reused for later ones.
     */
    private XiaohaoGiftSelectDialog giftSelectDialog;

    /**
     * Horizontal padding of the tag group, subtracted from the screen width before it is split
     * into columns.
     */
    private int paddingSum;
    private View rootView;
    /**
     * An empty gameId makes the claim path stop before any request; both ids keep their previous
     * values when new data carries no game id.
     */
    private String gameId = "";
    private String classId = "";
    /**
     * Static, so one selection is shared by all instances of this layout and survives from one
     * claim to the next.
     */
    private static XiaoHaoAccountBean selectedAccount;

    public HomeDownActGirdItemLayout(Context context) {
        super(context);
        initViews();
    }

    public HomeDownActGirdItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomeDownActGirdItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        rootView = View.inflate(getContext(), R.layout.item_game_list_down_act, this);
        ButterKnife.bind(this, rootView);
        // Read after binding, since tagGroup is only assigned by ButterKnife.bind.
        paddingSum = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
    }

    public void initData(Activity activity, int type, JBeanHomeDownActInfo.DataBean.ListBean data) {
        // A gone or finishing activity, null data or an empty reward list hides the whole layout
        // instead of showing an empty grid.
        if (activity == null || activity.isFinishing() || data == null) {
            setVisibility(GONE);
            return;
        }
        List<JBeanHomeDownActInfo.DataBean.ListBean.TotalBean> totals = data.getTotal();
        if (totals == null || totals.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        // Types 1 and 2 use three columns, type 3 uses four. Example: widthPixels 1080 and
        // paddingSum 40 give (1080 - 40 - 1) / 3 = 346 for three columns and 1039 / 4 = 259 for
        // four, integer division dropping the rest. Any other type keeps the earlier title and
        // width.
        if (type == 1) {
            tvTitle.setText(activity.getString(R.string.login_recharge_gift));
            itemWidth = (getResources().getDisplayMetrics().widthPixels - paddingSum - 1) / 3;
        } else if (type == 2) {
            tvTitle.setText(activity.getString(R.string.gold_coin_exchange_mall));
            itemWidth = (getResources().getDisplayMetrics().widthPixels - paddingSum - 1) / 3;
        } else if (type == 3) {
            tvTitle.setText(R.string.fortune_members);
            itemWidth = (getResources().getDisplayMetrics().widthPixels - paddingSum - 1) / 4;
        }

        // Ids are taken only when the info has a non-empty game id; classId itself may still be
        // empty.
        if (data.getInfo() != null && !TextUtils.isEmpty(data.getInfo().getGameId())) {
            gameId = data.getInfo().getGameId();
            classId = data.getInfo().getClassId();
        }

        // The adapter reads the totals list captured here: a() returns its size and b() builds the
        // card for a position.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int a() {
                return totals.size();
            }

            @Override
            public View b(String tag, int position) {
                return buildChildView(activity, type, totals.get(position));
            }
        });
    }

    private View buildChildView(Activity activity, int type, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        View childView = View.inflate(getContext(), R.layout.item_game_list_down_act_child, null);
        // The entry is kept as the view tag so it can be read back from the card view.
        childView.setTag(totalBean);
        ImageView ivGameIcon = childView.findViewById(R.id.ivGameIcon);
        ImageView ivBgFrame = childView.findViewById(R.id.ivBgFrame);
        TextView tvTitle = childView.findViewById(R.id.tvTitle);
        TextView tvGet = childView.findViewById(R.id.tvGet);
        TextView tvInfo = childView.findViewById(R.id.tvInfo);

        // 背景框
        if (totalBean.getCardType() == 1) {
            ivBgFrame.setBackgroundResource(R.mipmap.bg_down_act_gold_frame);
        } else {
            ivBgFrame.setBackgroundResource(R.mipmap.bg_down_act_rectangular_box);
        }

        // 游戏图标
        GlideUtils.r(activity, totalBean.getImg(), ivGameIcon, 7f, R.mipmap.img_loader_blank);

        // 标题
        if (!TextUtils.isEmpty(totalBean.getTitle())) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(totalBean.getTitle());
        } else {
            tvTitle.setVisibility(GONE);
        }

        // The control text fills the info line, which is hidden when that text is empty.
        if (!TextUtils.isEmpty(totalBean.getControl())) {
            tvInfo.setVisibility(VISIBLE);
            tvInfo.setText(totalBean.getControl());
        } else {
            tvInfo.setVisibility(GONE);
        }

        // 領取状态相关
        updateReceiveState(activity, tvGet, totalBean);

        // 设置界面布局
        ViewGroup.LayoutParams lpCardItem = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each card takes the column width from initData, with its height from its content.
        childView.setLayoutParams(lpCardItem);

        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap cannot start the flow twice.
        RxView.clicks(tvGet)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 未登录专区提示登陆
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            // A logged-out user is sent to login and nothing else happens on this
                            // click.
                            LoginActivity.startForResult(activity);
                            return;
                        }

                        // 已经领取过的不需要再领取，并给出提示
                        if (totalBean.getIsReceive()) {
                            ToastUtils.b(activity, getContext().getString(R.string.you_have_already_received_this_reward));
                            return;
                        }

                        // 需要耗费游戏币兑换的直接弹出兑换弹框
                        if (totalBean.getGold() > 0) {
                            showGoldExchange(activity, tvGet, totalBean);
                            return;
                        }

                        claimReward(activity, tvGet, totalBean);
                    }
                });
        return childView;
    }

    /**
     * 1. 直接领取券码、礼包码
     */
    private void requestReceiveDefault(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        requestReceive(activity, tvGet, totalBean, "");
    }

    /**
     * 根据小号id直接领取
     */
    private void requestReceive(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean, String accountId) {
        ProgressDialogUtils.b(activity);
        // The claim carries the entry id and the chosen account id as a string.
        HttpApi.getInstance().receiveIndexPrize(activity, totalBean.getId(), accountId, new ResponseListener<JBeanCardDetail>() {
            @Override
            public void onOk(JBeanCardDetail jBeanCardDetail) {
                ProgressDialogUtils.a();
                // Only code 1 counts as success; any other code leaves the entry and button
                // unchanged. Gift cards (type 1) show the returned code, other types pass the
                // server message to ToastUtils.b and set the hide-banner flag.
                if (jBeanCardDetail.getCode() == 1) {
                    if (totalBean.getCardType() == 1) {
                        showGiftCode(activity, jBeanCardDetail.getData());
                    } else {
                        ToastUtils.b(activity, jBeanCardDetail.getMsg());
                        ConfigsMagic.getInstance().setHideBanner(true);
                    }
                    // Marking the entry received makes the next click stop at the already-received
                    // check, and the button is restyled right away.
                    totalBean.setIsReceive(true);
                    updateReceiveState(activity, tvGet, totalBean);
                }
            }

            @Override
            public void onNg(int statusCode, String error_msg) {
                // On failure the entry is not changed, so its button stays claimable.
                ProgressDialogUtils.a();
            }
        });
    }

    /**
     * 2. 请求我的小号
     */
    private void fetchAccountsAndClaim(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        // Without a game id no account lookup is made, so the click does nothing.
        if(TextUtils.isEmpty(gameId)) {
            return;
        }

        ProgressDialogUtils.b(activity);
        HttpApi.getInstance().loadMyXiaoHaoByGameIdDefault(activity, gameId, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount jBeanXiaoHaoChooseAccount) {
                ProgressDialogUtils.a();
                if(jBeanXiaoHaoChooseAccount != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = jBeanXiaoHaoChooseAccount.getData();
                    if(data != null) {
                        accounts = data.getList();
                        if(accounts != null && !accounts.isEmpty()) {
                            // A previous selection is kept if its id is still in the new list,
                            // otherwise the first account is chosen. Example: a stored account
                            // with id 5 against a list with ids 3 and 7 is replaced by the account
                            // with id 3.
                            if(getSelectedAccount() != null) {
                                // 检查selectId是否存在
                                boolean found = false;
                                for (XiaoHaoAccountBean account : accounts) {
                                    if (account.getId() == getSelectedAccount().getId()) {
                                        found = true;
                                        break;
                                    }
                                }

                                if (!found) {
                                    setSelectedAccount(accounts.get(0));
                                }
                            } else {
                                setSelectedAccount(accounts.get(0));
                            }

                            showAccountSelect(activity, tvGet, totalBean);
                            return;
                        }
                    }
                }
                // Reached for a null response, null data or an empty list; the confirm dialog
                // offers to open the game instead of claiming.
                showCreateAccountTip(activity);
            }

            @Override
            public void onNg(int statusCode, String error_msg) {
                ProgressDialogUtils.a();
            }
        });
    }

    private void claimReward(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        // Only gift and coupon types start a claim; any other card type does nothing on click.
        if (totalBean.getCardType() == CARD_TYPE_GIFT || totalBean.getCardType() == CARD_TYPE_COUPON ) {
            fetchAccountsAndClaim(activity, tvGet, totalBean);
        }
    }

    /**
     * 领取成功显示礼包码
     */
    private void showGiftCode(Activity activity, BeanCard beanCard) {
        // A successful claim without card data shows nothing.
        if (beanCard == null) {
            return;
        }

        String strTip = null;
        Spanned spanned = beanCard.getCardtext();
        // The tip stays null when the card text is empty; otherwise it is the instructions label,
        // a colon and the card text.
        if (!TextUtils.isEmpty(spanned)) {
            strTip = activity.getString(R.string.instructions) + ":" + spanned;
        }
        GiftCodeClipDialog gcDia = new GiftCodeClipDialog(activity);
        gcDia.setTip(strTip);
        gcDia.setCode(beanCard.getCardpass());
        gcDia.show();
    }

    /**
     * Received state wins over gold cost, so a received entry always shows the grey button even if
     * it had a gold price. Example: an unclaimed entry with gold 50 shows the consume-gold text
     * formatted with 50 on the large gold background.
     */
    private void updateReceiveState(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        if (totalBean.getIsReceive()) {
            tvGet.setText(R.string.received);
            tvGet.setBackgroundResource(R.mipmap.bg_get_gray);
            tvGet.setTextColor(activity.getResources().getColor(R.color.white));
        } else if (totalBean.getGold() > 0) {
            tvGet.setText(String.format(activity.getString(R.string.consume_gold_coins), totalBean.getGold()));
            tvGet.setBackgroundResource(R.mipmap.bg_get_gold_big);
            tvGet.setTextColor(activity.getResources().getColor(R.color.color_A25707));
        } else {
            tvGet.setText(R.string.receive);
            tvGet.setBackgroundResource(R.mipmap.bg_get_gold);
            tvGet.setTextColor(activity.getResources().getColor(R.color.color_A25707));
        }
    }

    /**
     * 显示选择xiaohao对话框
     */
    private void showAccountSelect(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        if (giftSelectDialog == null) {
            giftSelectDialog = new XiaohaoGiftSelectDialog(activity);
        }
        // The dialog is refilled with the latest accounts and the current selection on every call.
        giftSelectDialog.initData(accounts, selectedAccount);
        // The listener is replaced on every call so the pick acts on the card that opened the
        // dialog, not an earlier one.
        giftSelectDialog.setOnSelectListener(new XiaohaoGiftSelectDialog.XiaoHaoSelectListener() {
            @Override
            public void onSelected(XiaoHaoAccountBean accountBean) {
                if (accountBean != null) {
                    // A null pick is ignored; a valid pick becomes the shared selection and its id
                    // is sent with the claim.
                    selectedAccount = accountBean;
                    requestReceive(activity, tvGet, totalBean, String.valueOf(getSelectedAccount().getId()));
                }
            }
        });
        giftSelectDialog.show();
    }

    public void showGoldExchange(Activity activity, TextView tvGet, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean totalBean) {
        // A new exchange dialog is built for each click, with the entry passed in.
        XiaoHaoGiftCoinExchangeDialog exchangeDialog = new XiaoHaoGiftCoinExchangeDialog(activity, totalBean);
        exchangeDialog.setUserConfirmListener(new XiaoHaoGiftCoinExchangeDialog.UserConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming spends nothing here; it continues into the normal claim path.
                claimReward(activity, tvGet, totalBean);
            }
        });
        exchangeDialog.show();
    }

    private void showCreateAccountTip(Activity activity) {
        // Confirming opens the game detail for the stored gameId and classId; cancelling does
        // nothing.
        ConfirmDialog confirmDia = new ConfirmDialog(activity);
        confirmDia.setContent("请进入游戏创建小号后再领取")
                .setConfirmText(activity.getString(R.string.download_game))
                .setCancelText(activity.getString(R.string.download_later));
        confirmDia.setOnClickCallback(new ConfirmDialog.onClickCallback() {
            @Override
            public void onConfirm() {
                GameDetailActivity.start(activity, gameId, classId);
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDia.show();
    }

    /**
     * Static accessors for the selection shared by all instances.
     */
    public static XiaoHaoAccountBean getSelectedAccount() {
        return selectedAccount;
    }

    public static void setSelectedAccount(XiaoHaoAccountBean accountBean) {
        selectedAccount = accountBean;
    }
}
