/*
 * Shows a list of XiaoHao recycle records and lets the user redeem or delete each record. Each
 * row's holder shows the record's gold count, nickname, payment and recycle time, loads the game
 * title and picture, and picks which status views are visible from the record's status. Taps on
 * the redeem and delete views are throttled and confirmed in a dialog, then sent to HttpApi with
 * the record id. On success the owning activity refreshes the list. The text field is passed to
 * the redeem dialog as it stands when redeem is tapped, so setText1 decides what that dialog
 * receives.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleRecordActivity;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("ConstantConditions")
public class BuyXiaoHaoRecycleRecordAdapter extends HMBaseAdapter<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> {
    /**
     * Owning screen: it is the context for strings, dialogs and image loads, and onRefresh is
     * called on it after a successful redeem or delete.
     */
    public XiaoHaoRecycleRecordActivity activity;
    /**
     * Only these three status codes are handled. Any other value falls to the default case, which
     * hides all four status views.
     */
    public static final int STATUS_CAN_REDEEM = 1;
    public static final int STATUS_REDEEMED = 2;
    public static final int STATUS_NO_REDEEM = 13;

    public BuyXiaoHaoRecycleRecordAdapter(XiaoHaoRecycleRecordActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Passed unchanged to each TradeRedeemDialog; it is set only through setText1 and stays null
     * until then.
     */
    public String text;

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new ViewHolder(inflateView(parent, R.layout.item_xiaohao_recycle_record));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvPtb)
        TextView tvPtb;
        @BindView(R.id.tvPtbNum)
        TextView tvPtbNum;
        @BindView(R.id.tvRedeem)
        TextView tvRedeem;
        @BindView(R.id.tvHaveRedeem)
        TextView tvHaveRedeem;
        @BindView(R.id.tvDelete)
        TextView tvDelete;
        @BindView(R.id.tvNoWayRedeem)
        TextView tvNoWayRedeem;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.tvPaySum)
        TextView tvPaySum;
        @BindView(R.id.tvRecycleTime)
        TextView tvRecycleTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching ViewBinding class; the
            // returned unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null item at this position returns early, so the row keeps whatever an earlier
            // binding put in its views.
            JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean item = getItem(position);
            if (item == null) return;
            int status = item.getStatus();
            float paySum = item.getPaySum();
            String nickname = item.getNickname();
            long updateTime = item.getUpdateTime();
            int recycleGold = item.getRecycleGold();
            float redeemPriceGold = item.getRedeemPriceGold();
            float redeemPrice = item.getRedeemPrice();
            // The recycled gold is shown as a plain integer, e.g. 120 becomes "120".
            tvPtbNum.setText(String.valueOf(recycleGold));
            tvNickname.setText(String.format(activity.getString(R.string.role_placeholder), nickname));
            // Builds two colored HTML spans, the recharge label in grey and the amount in orange;
            // paySum is a float, so an amount of 6 is written as "6.0".
            String content = "<font color=#757575>" + activity.getString(R.string.recharge) + "</font><font color=#FE6600>" + paySum + "</font>";
            tvPaySum.setText(Html.fromHtml(content));
            // Formats updateTime with the library's date-time pattern and puts the result into the
            // recovery-time placeholder string.
            tvRecycleTime.setText(String.format(activity.getString(R.string.recovery_time_placeholder), TimeUtils.formatTimestamp(updateTime,TimeUtils.dateTimePattern)));
            BeanGame game = item.getGame();
            // The title and image are set only when game data is present, and cleared otherwise.
            // A null titlepic skips the image load and clears the image.
            if (game != null) {
                String titlepic = game.getTitlepic();
                String title = game.getTitle();
                tvTitle.setText(title);
                if (titlepic != null) {
                    GlideUtils.loadUrl(activity, titlepic, ivImg);
                } else {
                    ivImg.setImageDrawable(null);
                }
            } else {
                tvTitle.setText("");
                ivImg.setImageDrawable(null);
            }

            // Each case sets all four status views, so a reused row never keeps visibility from a
            // previous record; e.g. status 2 shows the redeemed label and the delete button, while
            // status 13 shows only the not-redeemable label.
            switch (status) {
                case STATUS_CAN_REDEEM://可赎回
                    tvRedeem.setVisibility(View.VISIBLE);
                    tvNoWayRedeem.setVisibility(View.GONE);
                    tvHaveRedeem.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    break;
                case STATUS_REDEEMED://已赎回
                    tvRedeem.setVisibility(View.GONE);
                    tvHaveRedeem.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvNoWayRedeem.setVisibility(View.GONE);
                    break;
                case STATUS_NO_REDEEM://不可赎回
                    tvRedeem.setVisibility(View.GONE);
                    tvNoWayRedeem.setVisibility(View.VISIBLE);
                    tvHaveRedeem.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    break;
                default:
                    tvRedeem.setVisibility(View.GONE);
                    tvNoWayRedeem.setVisibility(View.GONE);
                    tvHaveRedeem.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                    break;
            }
            //赎回喇叭
            RxView.clicks(tvRedeem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // Runs on a tap on the redeem view; throttleFirst keeps only the first tap
                        // in each 500 ms window, so a double tap within half a second opens one
                        // dialog.
                        @Override
                        public void accept(Object o) throws Exception {
                            // Opens the redeem dialog with the current text and the record's gold
                            // redeem price; the dialog reports the user's choice through onRedeem.
                            new TradeRedeemDialog(activity, text, redeemPriceGold)
                                    .setUserRedeem(new TradeRedeemDialog.UserRedeem() {
                                        @Override
                                        public void onRedeem(boolean haveRedeem) {
                                            // When the dialog reports false, nothing is sent.
                                            if (haveRedeem) {
                                                ProgressDialogUtils.show(BuyXiaoHaoRecycleRecordAdapter.this.activity);
                                                // Sends the record id and redeemPrice, not the gold
                                                // price, both as strings; the progress dialog shown
                                                // just before is dismissed in both callbacks.
                                                HttpApi.getInstance().redeemXiaoHao(activity, String.valueOf(item.getId()),
                                                        String.valueOf(redeemPrice), new ResponseListener<JBeanBase>() {
                                                            @Override
                                                            public void onNg(int code, String msg) {
                                                                // On failure the server message is toasted and the
                                                                // list is not refreshed.
                                                                ProgressDialogUtils.dismiss();
                                                                ToastUtils.show(activity, msg);
                                                            }

                                                            @Override
                                                            public void onOk(JBeanBase jBeanBase) {
                                                                ProgressDialogUtils.dismiss();
                                                                // When isEmpty2 finds a server message, that message
                                                                // takes priority over the local success string.
                                                                if (!isEmpty2(jBeanBase.getMsg())) {
                                                                    ToastUtils.show(activity, jBeanBase.getMsg());
                                                                } else {
                                                                    ToastUtils.show(activity, activity.getString(R.string.successful_repurchase_of_trumpet));
                                                                }
                                                                // Reloads the list so the row shows its new status.
                                                                activity.onRefresh();
                                                            }
                                                        });
                                            }
                                        }
                                    })
                                    .show();
                        }
                    });

            //删除
            RxView.clicks(tvDelete)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // Uses the same 500 ms throttle as redeem; a tap first asks for
                        // confirmation in a dialog with no title.
                        @Override
                        public void accept(Object o) throws Exception {
                            AlertDialogUtils.showTitledMessageWithListener(activity, null, activity.getString(R.string.confirm_deletion), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ProgressDialogUtils.show(BuyXiaoHaoRecycleRecordAdapter.this.activity);
                                    // Deletion is done by setting the record's status to the fixed
                                    // value "100" on the server, not through a separate delete
                                    // call.
                                    HttpApi.getInstance().changeXiaoHaoRecycleStatus(activity, String.valueOf(item.getId()),
                                            "100", new ResponseListener<JBeanBase>() {
                                                @Override
                                                public void onNg(int code, String msg) {
                                                    ProgressDialogUtils.dismiss();
                                                    ToastUtils.show(activity, msg);
                                                }

                                                @Override
                                                public void onOk(JBeanBase jBeanBase) {
                                                    ProgressDialogUtils.dismiss();
                                                    ToastUtils.show(activity, activity.getString(R.string.deleted_successfully));
                                                    // Reloads the list so it shows the record as the
                                                    // server now reports it.
                                                    activity.onRefresh();
                                                }
                                            });
                                }
                            });
                        }
                    });
        }
    }


    /**
     * Stores the text later given to each redeem dialog; rows that are already bound pick up the
     * new value on their next tap, because the click handler reads the field at that moment.
     */
    public void setText1(String text) {
        this.text = text;
    }
}
