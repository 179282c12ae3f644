/*
 * Shows a list of accounts found by a recycle search and lets the user recycle one. Each row shows
 * the game icon, title, nickname and a colored status. Tapping a row fetches the pay sum and
 * recycle amounts, then opens a TradeRecycleDialog. Confirming that dialog sends the recycle
 * request, and success closes the host activity with result code 6. setData should run before any
 * row is tapped, because each new dialog reads the account and password stored at that moment.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoRecycleSearchAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Holds the most recently opened dialog; the success callback dismisses whatever this field
     * points to when the response arrives.
     */
    public TradeRecycleDialog dialog;
    /**
     * Account and password stored by setData and handed to every dialog created afterwards; they
     * stay null until setData is called.
     */
    public String accountInfo;
    public String passwordInfo;

    public BuyXiaoHaoRecycleSearchAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    public void setData(String account, String password) {
        this.accountInfo = account;
        this.passwordInfo = password;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds the dialog with the amounts as strings, e.g. paySum 12.5f becomes "12.5" and ptb
         * 30 becomes "30", and stores it in the adapter's dialog field before showing it.
         */
        public final void showDialog(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item, float paySum,
                                int ptb, int gold) {
            dialog = new TradeRecycleDialog(activity, item, String.valueOf(ptb), String.valueOf(gold),
                    String.valueOf(paySum), accountInfo, passwordInfo);
            dialog.setUserChooseRecycle(new TradeRecycleDialog.RecycleDialogListener() {
                @Override
                public void onRecycle(boolean isConfirm, String useRatPtb, String useExtra, String num, String price, String totalPrice) {
                    // A cancelled dialog sends nothing; only a confirmation starts the request.
                    if (isConfirm) {
                        String productId = String.valueOf(item.getId());
                        ProgressDialogUtils.show(activity);
                        // The item's id is sent as the product id, together with the values the
                        // user chose in the dialog.
                        HttpApi.getInstance().recycleXiaoHao(activity, productId, useRatPtb, useExtra, num, price,
                                totalPrice, new ResponseListener<JBeanBase>() {
                                    @Override
                                    public void onOk(JBeanBase jBeanBase) {
                                        ProgressDialogUtils.dismiss();
                                        dialog.dismiss();
                                        // The server's message is shown when it has text;
                                        // otherwise a fixed success string is shown.
                                        if (!isEmpty2(jBeanBase.getMsg())) {
                                            ToastUtils.show(activity, jBeanBase.getMsg());
                                        } else {
                                            ToastUtils.show(activity, activity.getString(R.string.trumpet_recycling_succeeded));
                                        }
                                        Intent intent = new Intent();
                                        // Reports result code 6 with an empty intent to the
                                        // activity that started this one, then closes the current
                                        // activity.
                                        activity.setResult(6, intent);
                                        activity.finish();
                                    }

                                    @Override
                                    public void onNg(int code, String msg) {
                                        // On failure only the progress dialog is hidden; the
                                        // recycle dialog stays open and no message is shown.
                                        ProgressDialogUtils.dismiss();
                                    }
                                });
                    }
                }
            }).show();
        }

        @Override
        public void onBind(int position) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = getItem(position);
            if (item != null) {
                String gameName = item.getGameName();
                String gameIcon = item.getGameIcon();
                item.getId();
                String nickname = item.getNickname();
                // An empty icon URL skips the image load and clears the image.
                if (!isEmpty2(gameIcon)) {
                    GlideUtils.loadUrl(activity, gameIcon, ivImgPic);
                } else {
                    ivImgPic.setImageDrawable(null);
                }
                tvGameTitle.setText(gameName);
                // The nickname is inserted into the format string resource to build the account
                // label.
                tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), nickname));
                BeanStatus statusInfo = item.getStatusInfo();
                // Without status info, the status view's text and color are not changed here.
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String str = statusInfo.getStr();
                    // Color.parseColor throws IllegalArgumentException when the server sends a
                    // color string it cannot parse.
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                    tvXiaoHaoStatus.setText(str);
                }
                // Fetch the recycle amounts first, then show the recycle dialog
                RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The progress dialog stays up until either callback hides it.
                                ProgressDialogUtils.show(activity);
                                int xiaoHaoId = item.getId();
                                HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(xiaoHaoId),
                                        String.valueOf(2), new ResponseListener<JBeanXiaoHaoPaySum>() {
                                            @Override
                                            public void onOk(JBeanXiaoHaoPaySum response) {
                                                ProgressDialogUtils.dismiss();
                                                // The dialog opens only when both the response and
                                                // its data are present; otherwise the progress
                                                // dialog is hidden and nothing else happens.
                                                if (response != null) {
                                                    JBeanXiaoHaoPaySum.PaySumBean data = response.getData();
                                                    if (data != null) {
                                                        float paySum = data.getPaySum();
                                                        int ptb = data.getRecyclePtb();
                                                        int gold = data.getRecycleGold();
                                                        // The fetched values feed straight into showDialog,
                                                        // so the dialog always shows the amounts from this
                                                        // latest request.
                                                        showDialog(item, paySum, ptb, gold);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNg(int code, String msg) {
                                                ProgressDialogUtils.dismiss();
                                                // On failure the server's message is shown as a
                                                // toast and no dialog opens.
                                                ToastUtils.show(activity, msg);
                                            }
                                        });
                            }
                        });
            }
        }
    }
}
