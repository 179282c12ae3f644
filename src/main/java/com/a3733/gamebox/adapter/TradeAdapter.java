/*
 * Turns the user's own account-trade listings into list rows, and uses each row's status code to
 * decide which action buttons appear and what they do. onBind reads the status through
 * applyStatusInfo, styles the buttons with setTagText, fills the remaining fields with bindTrade,
 * then wires throttled click handlers that open dialogs or other screens. Confirmed actions call
 * deleteTrade, polishAccount or the price-edit request in showChangePriceDialog. Each of these
 * asks the owning fragment to refresh its list on success, and polishAccount also broadcasts a
 * refresh event on RxBus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;
import com.a3733.gamebox.widget.dialog.TradeCancelSellDialog;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Row holders are reused, so each bind sets every action button's visibility and text again
 * instead of relying on layout defaults.
 */
public class TradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    /**
     * Target of onRefresh after successful server changes, and the host passed when opening the
     * detail and edit screens; every refresh call checks it for null first.
     */
    public TabMyTradeChildFragment fragment;

    /**
     * Treated the same as status 0 in onBind: all five action and tip views are hidden.
     */
    public static final int STATUS_CLOSED = 6;

    public TradeAdapter(Activity activity, TabMyTradeChildFragment fragment) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new MyTradeHolder(inflateView(parent, R.layout.item_xiao_hao_my_new_trade));
    }

    public class MyTradeHolder extends HMBaseViewHolder {
        @BindView(R.id.rlGame)
        RelativeLayout rlGame;
        @BindView(R.id.llGameDetail)
        RelativeLayout llGameDetail;
        @BindView(R.id.tvEdit)
        TextView tvEdit;
        @BindView(R.id.tvAction)
        TextView tvAction;
        @BindView(R.id.tvChange)
        TextView tvChange;
        @BindView(R.id.tvPolish)
        TextView tvPolish;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvServerArea)
        TextView tvServerArea;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbTips)
        TextView tvPtbTips;
        @BindView(R.id.tvCheckFailTips)
        TextView tvCheckFailTips;
        @BindView(R.id.tvResult)
        TextView tvResult;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvSpecifyUsername)
        TextView tvSpecifyUsername;
        @BindView(R.id.platformContainer)
        LinearLayout platformContainer;


        public MyTradeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item returns at once and leaves the row showing whatever it was last bound
            // to.
            BeanXiaoHaoTrade b = getItem(position);
            if (b == null) return;

            // applyStatusInfo paints tvResult from the server's status info but returns the raw
            // status code, which drives both the button switch and every click handler below.
            int status = applyStatusInfo(b, tvResult);
            // tvTime is hidden on every bind, whatever the status.
            tvTime.setVisibility(View.GONE);

            // Each case sets all of tvCheckFailTips, tvEdit, tvAction, tvChange and tvPolish, so a
            // recycled row never keeps another status's buttons; setTagText makes a button visible
            // and colours it (2 yellow, 3 blue, 5 grey).
            switch (status) {
                case 0:
                case STATUS_CLOSED:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvChange.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    break;
                case 1:
                    tvCheckFailTips.setVisibility(View.VISIBLE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    // Status 1 offers only edit and cancel; the edit handler sends this status
                    // straight to the edit screen without the price-or-edit choice.
                    setTagText(tvEdit, activity.getString(R.string.edit), 3);
                    setTagText(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 2:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    setTagText(tvEdit, activity.getString(R.string.edit), 3);
                    setTagText(tvAction, activity.getString(R.string.grounding), 2);
                    setTagText(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 3:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    // For status 3 the action button becomes the off-shelf button, and its click
                    // handler below asks to take the trade off sale.
                    setTagText(tvAction, activity.getString(R.string.off_the_shelf), 2);
                    setTagText(tvChange, activity.getString(R.string.cancel), 5);
                    setTagText(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);

                    // Polish sub-state: 0 and 2 leave the button enabled with a yellow tag (2 with
                    // the secondary-polish label), while 1 and 3 show the polished-today label in
                    // grey and disable it; any other value keeps the plain polish label set just
                    // above.
                    int ptbSaleTwiceStatus = b.getPolishStatus();

                    switch (ptbSaleTwiceStatus) {
                        case 0:
                            setTagText(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);
                            tvPolish.setEnabled(true);
                            break;
                        case 1:
                            setTagText(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
                            tvPolish.setEnabled(false);
                            break;
                        case 2:
                            setTagText(tvPolish, activity.getString(R.string.svip_secondary_polishing), 2);
                            tvPolish.setEnabled(true);
                            break;
                        case 3:
                            setTagText(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
                            tvPolish.setEnabled(false);
                            break;
                    }

                    break;
                case 4:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    setTagText(tvEdit, activity.getString(R.string.edit), 3);
                    setTagText(tvAction, activity.getString(R.string.grounding), 2);
                    setTagText(tvChange, activity.getString(R.string.cancel), 5);
                    break;
                case 5:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    // Statuses 5 and 7 turn tvChange into a delete button, and the tvChange
                    // handler shows a delete confirmation for them instead of the cancel-sale
                    // dialog.
                    setTagText(tvChange, activity.getString(R.string.delete), 5);
                    break;
                case 7:
                    tvCheckFailTips.setVisibility(View.GONE);
                    tvEdit.setVisibility(View.GONE);
                    tvAction.setVisibility(View.GONE);
                    tvPolish.setVisibility(View.GONE);
                    setTagText(tvChange, activity.getString(R.string.delete), 5);
                    break;
            }

            // Runs after the switch, and its remark check sets tvCheckFailTips again, so that tip
            // finally shows only when the remark is non-empty, whatever the status case chose.
            bindTrade(b, ivImg, tvTitle, tvSubTitle, tvServerArea, tvContent,
                    tvPrice, tvPtb, tvPtbTips, tvCheckFailTips, platformContainer, tvSpecifyUsername);

            // throttleFirst passes the first click and drops any others in the following 500 ms,
            // so a double tap cannot open two screens or dialogs; 2 is passed as the request code.
            RxView.clicks(rlGame).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 进行交易详情查看
                            AccountSaleDetailActivity.startByTradeForRequestCode(fragment, b, 2);
                        }
                    });

            // status and b are the values captured when this row was bound, so every handler acts
            // on that code and item.
            RxView.clicks(tvEdit).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // 进行交易编辑|价格修改
                            switch (status) {
                                // For status 2 or 4 the user first chooses between a price change
                                // and a full edit; status 1 goes straight to the edit screen; any
                                // other status ignores the click.
                                case 2:
                                case 4:
                                    new EditTradeTipsDialog(activity).setUserPriceTips(new EditTradeTipsDialog.EditTradeTipsListener() {
                                        @Override
                                        public void onTipsChosen(boolean isChooseEditPrice) {
                                            if (isChooseEditPrice) {
                                                showChangePriceDialog(b);
                                            } else {
                                                // A full edit opens the edit screen for this trade
                                                // with request code 2, the same code the detail
                                                // screen uses.
                                                XiaoHaoEditTradeActivity.startByTradeAdapter(fragment, b, 2);
                                            }
                                        }
                                    }).show();
                                    break;
                                case 1:
                                    XiaoHaoEditTradeActivity.startByTradeAdapter(fragment, b, 2);
                                    break;
                            }
                        }
                    });

            RxView.clicks(tvAction).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Only statuses 2, 3 and 4 lead to a confirmation; other statuses
                            // ignore the click.
                            switch (status) {
                                case 2:
                                case 4: // 确认是否上架当前交易
                                    // The negative button has a null listener, so it only closes
                                    // the dialog without sending anything.
                                    new AlertDialog.Builder(activity)
                                            .setMessage(activity.getString(R.string.are_you_sure_to_go_on_the_shelf))
                                            .setNegativeButton(activity.getString(R.string.cancel), null)
                                            .setPositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Putting a trade on sale sends status "3".
                                                    deleteTrade(String.valueOf(b.getId()), String.valueOf(3));
                                                }
                                            })
                                            .show();
                                    break;
                                // The confirm button uses TradeStatusClickListener, which also
                                // reports the dialog click to analytics after starting the
                                // request.
                                case 3: // 确认是否下架当前交易
                                    new AlertDialog.Builder(activity)
                                            .setMessage(activity.getString(R.string.sure_take_offshelf_text))
                                            .setNegativeButton(activity.getString(R.string.cancel), null)
                                            .setPositiveButton(activity.getString(R.string.confirm),
                                                    new TradeStatusClickListener(TradeAdapter.this, b))
                                            .show();
                                    break;
                            }
                        }
                    });

            RxView.clicks(tvChange).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Statuses 1 to 4 go through TradeCancelSellDialog and statuses 5 and
                            // 7 through a delete confirmation; any other status ignores the click.
                            switch (status) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                    // Cancelling the sale sends status "5".
                                    new TradeCancelSellDialog(activity)
                                            .setUserCancelSell(new TradeCancelSellDialog.UserCancelSell() {
                                                @Override
                                                public void onCancelSell(boolean cancel) {
                                                    // Only a true callback sends the request; false does
                                                    // nothing.
                                                    if (cancel) {
                                                        deleteTrade(String.valueOf(b.getId()), String.valueOf(5));
                                                    }
                                                }
                                            })
                                            .show();
                                    break;
                                case 5:
                                case 7:
                                    new AlertDialog.Builder(activity)
                                            .setMessage(activity.getString(R.string.sure_delete_trade_text))
                                            .setNegativeButton(activity.getString(R.string.cancel), null)
                                            .setPositiveButton(activity.getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    deleteTrade(String.valueOf(b.getId()), String.valueOf(3));
                                                }
                                            })
                                            .show();
                                    break;
                            }
                        }
                    });

            RxView.clicks(tvPolish).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Only status 3 shows this button, and this check also ignores the
                            // click for any other bound status; both the trade id and the account
                            // id from getXhId are sent.
                            if (status == 3) {
                                // 打磨喇叭
                                polishAccount(String.valueOf(b.getId()), String.valueOf(b.getXhId()));
                            }
                        }
                    });
        }

    }

    public final void bindTrade(BeanXiaoHaoTrade b, ImageView ivImg, TextView tvTitle, TextView tvSubTitle,
                           TextView tvServerArea, TextView tvContent, TextView tvPrice, TextView tvPtb,
                           TextView tvPtbTips, TextView tvCheckFailTips, LinearLayout platformContainer, TextView tvSpecifyUsername) {
        // A null trade returns before any view is touched.
        if (b == null) return;

        BeanGame game = b.getGame();
        // When game is null, the image, title and subtitle keep whatever the recycled row last
        // showed.
        if (game != null) {
            // 图片
            String titlepic = game.getTitlepic();
            // A null picture URL skips the load; otherwise Glide loads it rounded with a 6.0
            // corner radius and the placeholder shape while loading.
            if (titlepic != null) {
                GlideUtils.loadRounded(activity, titlepic, ivImg,
                        6.0F, R.drawable.shape_place_holder);
            }

            tvTitle.setText(game.getTitle());
            // WidgetUtil receives both title views and the game, after the plain title has been
            // set.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
        }

        // 区服
        tvServerArea.setText(String.format(activity.getString(R.string.regional_service), b.getGameArea()));
        // ID
        tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), b.getXhId()));
        // 币值
        CharSequence gainPtb = String.valueOf(b.getGainPtb());
        // The coin value and its tip are shown on every bind, even when the value is 0.
        tvPtb.setVisibility(View.VISIBLE);
        tvPtb.setText(gainPtb);
        tvPtbTips.setVisibility(View.VISIBLE);
        // 审核不通过 status = 1 remark 作为未通过提示展示
        String remark = b.getRemark();
        // A remark from the server is shown as the failure tip; an empty remark hides the tip.
        if (isTextEmpty(remark)) { // 如果为空则不显示
            tvCheckFailTips.setVisibility(View.GONE);
        } else {
            tvCheckFailTips.setVisibility(View.VISIBLE);
            tvCheckFailTips.setText(remark);
        }
        List<BeanPlatform> platforms = b.getPlatforms();
        // The platform list is passed on as returned, without a null check here.
        WidgetUtil.showPlatformIcons(activity, platformContainer, platforms);
        // The designated-player line shows only when a username is set, formatted into the
        // designated_player string.
        if (!isTextEmpty(b.getSpecifyUsername())) {
            tvSpecifyUsername.setVisibility(View.VISIBLE);
            tvSpecifyUsername.setText(String.format(activity.getString(R.string.designated_player), b.getSpecifyUsername()));
        } else {
            tvSpecifyUsername.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a progress dialog while the request runs. On failure it only dismisses the dialog and
     * shows no message. On success it toasts the server message, or a default text when that
     * message is empty, then refreshes the fragment and posts "refresh_buy_list" on RxBus for
     * other subscribers.
     */
    public final void polishAccount(String tradeId, String xhId) {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().polishSaleAccount(activity, tradeId, xhId, new ResponseListener<JBeanPolishSaleAccount>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanPolishSaleAccount b) {
                ProgressDialogUtils.dismiss();
                String msg = b.getMsg();
                ToastUtils.show(activity, isTextEmpty(msg) ? activity.getString(R.string.the_trumpet_was_polished_successfully_today) : msg);
                if (fragment != null)
                    fragment.onRefresh();
                // Posted even when fragment is null, so other subscribers still reload.
                RxBus.getDefault().post("refresh_buy_list");
            }
        });
    }

    /**
     * Text and visibility change only for a non-empty key; an empty key keeps the old text and
     * visibility but still applies the colours. Types: 1 red, 2 yellow, 3 blue, 4 green, 5 grey
     * text on a grey shape, 6 grey text keeping the current background; any other type changes no
     * styling. Example: setTagText(tvChange, cancel, 5) makes tvChange visible with that text in
     * grey888 on the grey shape.
     */
    public final void setTagText(TextView view, String key, int type) {
        if (!TextUtils.isEmpty(key)) {
            view.setVisibility(View.VISIBLE);
            view.setText(key);
        }
        switch (type) {
            case 1:
                view.setTextColor(activity.getResources().getColor(R.color.trade_red));
                view.setBackgroundResource(R.drawable.shape_trade_red);
                break;
            case 2:
                view.setTextColor(activity.getResources().getColor(R.color.trade_yellow));
                view.setBackgroundResource(R.drawable.shape_trade_yellow);
                break;
            case 3:
                view.setTextColor(activity.getResources().getColor(R.color.trade_blue));
                view.setBackgroundResource(R.drawable.shape_trade_blue);
                break;
            case 4:
                view.setTextColor(activity.getResources().getColor(R.color.trade_green));
                view.setBackgroundResource(R.drawable.shape_trade_green);
                break;
            case 5:
                view.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                view.setBackgroundResource(R.drawable.shape_trade_grey);
                break;
            case 6:
                view.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
                break;
        }
    }

    /**
     * Opens the price dialog for trade b; on confirm, the entered fee and remark are sent in one
     * edit-price request.
     */
    public final void showChangePriceDialog(BeanXiaoHaoTrade b) {
        TradeChangePriceDialog dialog = new TradeChangePriceDialog(activity, b);
        dialog.setUserChangePrice(new TradeChangePriceDialog.UserChangePrice() {
                    @Override
                    public void onConfirm(String fee, String remark) {
                        // This request uses getSsId as the trade id, while the status and polish
                        // requests use getId.
                        int id = b.getSsId();
                        ProgressDialogUtils.show(activity);
                        HttpApi.getInstance().editXiaoHaoTradePrice(activity, String.valueOf(id), fee, remark, new ResponseListener<JBeanBase>() {
                            @Override
                            public void onNg(int code, String msg) {
                                // A failure shows no toast; it only removes the progress dialog
                                // and leaves the price dialog open.
                                ProgressDialogUtils.dismiss();
                            }

                            @Override
                            public void onOk(JBeanBase b) {
                                ProgressDialogUtils.dismiss();
                                // The price dialog is closed only on success, so after a failure
                                // it stays open for another try.
                                dialog.dismiss();
                                String msg = b.getMsg();
                                ToastUtils.show(activity, isTextEmpty(msg) ? activity.getString(R.string.modified_successfully) : msg);
                                if (fragment != null)
                                    fragment.onRefresh();
                            }
                        });

                    }
                }).show();
    }


    /**
     * Sends the target status string for the trade; the delete and off-shelf actions both pass
     * "3", cancelling a sale passes "5". No progress dialog is shown. The server message is toasted on both success and failure.
     */
    public final void deleteTrade(String tradeId, String status) {
        // Only success refreshes the fragment; a failure toasts the server message and leaves the
        // list as it was.
        HttpApi.getInstance().changeXiaoHaoTradeStatus(activity, tradeId, status, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(activity, msg);
            }

            @Override
            public void onOk(JBeanBase b) {
                ToastUtils.show(activity, b.getMsg());
                if (fragment != null)
                    fragment.onRefresh();
            }
        });
    }

    /**
     * Returns b.getStatus() unchanged; statusInfo only supplies tvResult's label and colour, and
     * when it is null tvResult keeps its previous text and colour. Color.parseColor throws
     * IllegalArgumentException for a colour string it cannot parse.
     */
    public final int applyStatusInfo(BeanXiaoHaoTrade b, TextView tvResult) {
        int status = b.getStatus();
        BeanStatus statusInfo = b.getStatusInfo();
        if (statusInfo != null) {
            tvResult.setTextColor(Color.parseColor(statusInfo.getColor()));
            tvResult.setText(statusInfo.getStr());
        }
        return status;
    }

}
