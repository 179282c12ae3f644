/*
 * Shows a list of XiaoHao entries and runs a recycle flow when a row is tapped. The ViewHolder
 * fills each row from its item and sends throttled clicks to xiaoHaoRecycle. That method fetches
 * the entry's pay sum and recycle amounts, then checks that the user has a bound email or mobile,
 * depending on a config flag. After that it opens showRecycleDialog, which posts the recycle
 * request on confirm and refreshes the host activity on success. tradeInfo and tradeTip are set
 * through setData and passed into each dialog.
 */
package com.a3733.gamebox.adapter;

import android.graphics.Color;
import android.text.TextUtils;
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
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BuyXiaoHaoRecycleAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Host activity, used as the context for views, strings, dialogs and requests, and refreshed
     * after a successful recycle.
     */
    public XiaoHaoRecycleActivity activity;

    /**
     * Stored by setData and passed unchanged into each TradeRecycleDialog; it stays null until
     * setData is called.
     */
    public String tradeInfo;

    public String tradeTip;

    /**
     * Holds the most recently built dialog so the request callback can dismiss it; each
     * showRecycleDialog call replaces it.
     */
    public TradeRecycleDialog recycleDialog;

    public BuyXiaoHaoRecycleAdapter(XiaoHaoRecycleActivity activity) {
        super(activity);
        this.activity = activity;
        setNoMoreTip(activity.getString(R.string.no_more_tip_1));
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup root, int viewType) {
        View view = inflateView(root, R.layout.item_xiao_hao_all_player_recycle);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item) {
        return item.getViewType();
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
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHao = getItem(position);
            // For a null item the row keeps whatever its views already show.
            if (xiaoHao == null) {
                return;
            }

            String gameName = xiaoHao.getGameName();

            String gameIcon = xiaoHao.getGameIcon();

            String nickName = xiaoHao.getNickname();

            // The image is loaded only when an icon URL is present; otherwise the ImageView keeps
            // its current content.
            if (!isEmpty2(gameIcon)) {
                GlideUtils.loadUrl(activity, gameIcon, ivImgPic);
            }

            tvGameTitle.setText(xiaoHao.getTitle());
            // An empty or null subtitle hides the view so it takes no space. VISIBLE has to be set
            // again in the other branch because holders are reused.
            if (TextUtils.isEmpty(xiaoHao.getSubTitle())) {
                tvSubTitle.setVisibility(View.GONE);
            } else {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(xiaoHao.getSubTitle());
            }

            // The nickname fills the placeholder in a format string resource.
            tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), nickName));

            BeanStatus statusInfo = xiaoHao.getStatusInfo();
            // Without status info, the status text and color are left unchanged. The color string
            // must be in a form Color.parseColor accepts, such as #RRGGBB, or that call throws.
            if (statusInfo != null) {
                String statusColor = statusInfo.getColor();
                String statusTv = statusInfo.getStr();

                tvXiaoHaoStatus.setTextColor(Color.parseColor(statusColor));
                tvXiaoHaoStatus.setText(statusTv);

            }

            // throttleFirst lets the first click through and drops further clicks for the next 500
            // ms, so a quick double tap starts only one recycle flow.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            xiaoHaoRecycle(xiaoHao);
                        }
                    });
        }

    }

    /**
     * Call this before any dialog is shown, because showRecycleDialog reads both values when it
     * builds the dialog.
     */
    public void setData(String tradeInfo, String tradeTip) {
        this.tradeInfo = tradeInfo;
        this.tradeTip = tradeTip;
    }

    /**
     * The amounts are converted to strings for the dialog; for example, paySum 12.5f becomes
     * "12.5" and recyclePtb 30 becomes "30".
     */
    public final void showRecycleDialog(final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHao, float paySum, int recyclePtb, int recycleGold) {
        recycleDialog = new TradeRecycleDialog(activity, xiaoHao, String.valueOf(recyclePtb), String.valueOf(recycleGold), String.valueOf(paySum), tradeInfo, tradeTip);
        recycleDialog.setUserChooseRecycle(new TradeRecycleDialog.RecycleDialogListener() {
            @Override
            public void onRecycle(boolean ok, String mobile, String email, String ptbCode, String ldbCode, String qq) {
                // The request is sent only for a confirmed choice. The contact and code values
                // from the dialog are forwarded unchanged along with the entry id.
                if (ok) {
                    String xiaoHaoId = String.valueOf(xiaoHao.getId());
                    ProgressDialogUtils.b(activity);
                    HttpApi.getInstance().recycleXiaoHao(activity, xiaoHaoId, mobile, email, ptbCode, ldbCode, qq, new ResponseListener<JBeanBase>() {
                        @Override
                        public void onOk(JBeanBase bean) {
                            ProgressDialogUtils.a();
                            recycleDialog.dismiss();
                            // The server message is shown when it is present, otherwise a default
                            // success text; the list is then reloaded through the activity.
                            if (!isEmpty2(bean.getMsg())) {
                                ToastUtils.b(activity, bean.getMsg());
                            } else {
                                ToastUtils.b(activity, activity.getString(R.string.trumpet_recycling_succeeded));
                            }
                            activity.onRefresh();
                        }

                        @Override
                        public void onNg(int errorCode, String message) {
                            ProgressDialogUtils.a();
                        }
                    });

                }
            }
        }).show();
    }

    /**
     * Fetches the pay sum for the entry, then requires a bound contact before the recycle dialog
     * opens; a null entry does nothing.
     */
    public void xiaoHaoRecycle(final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHao) {
        if (xiaoHao == null) {
            return;
        }

        ProgressDialogUtils.b(activity);

        final String xiaoHaoId = String.valueOf(xiaoHao.getId());

        HttpApi.getInstance().getXiaoHaoPaySum(activity, xiaoHaoId, String.valueOf(2), new ResponseListener<JBeanXiaoHaoPaySum>() {
            @Override
            public void onOk(JBeanXiaoHaoPaySum bean) {
                ProgressDialogUtils.a();
                // A null response or null data ends the flow without opening any dialog.
                if (bean == null) {
                    return;
                }

                JBeanXiaoHaoPaySum.PaySumBean pay = bean.getData();
                if (pay == null) {
                    return;
                }

                final float paySum = pay.getPaySum();
                final int recyclePtb = pay.getRecyclePtb();
                final int recycleGold = pay.getRecycleGold();

                // An account must be bound (email or mobile, depending on config) before recycling
                if (ConfigsMagic.getInstance().isHw()) {
                    String email = UserMagic.getInstance().getEmail();
                    if (isEmpty2(email)) {
                        // If the bind dialog reports success, the flow resumes with the amounts
                        // already fetched; otherwise it stops here.
                        DialogManager.getInstance().showBindEmailDialog(activity, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean isOk) {
                                if (isOk) {
                                    showRecycleDialog(xiaoHao, paySum, recyclePtb, recycleGold);
                                }
                                return null;
                            }
                        });
                        // Returning here skips the direct call below, so the recycle dialog can
                        // only come from the bind callback.
                        return;
                    }
                } else {
                    String mobile = UserMagic.getInstance().getMobile2();
                    if (isEmpty2(mobile)) {
                        DialogManager.getInstance().showBindMobileDialog(activity, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean isOk) {
                                if (isOk) {
                                    showRecycleDialog(xiaoHao, paySum, recyclePtb, recycleGold);
                                }
                                return null;
                            }
                        });
                        return;
                    }
                }

                // Reached only when the required contact is already bound.
                showRecycleDialog(xiaoHao, paySum, recyclePtb, recycleGold);
            }

            @Override
            public void onNg(int errorCode, String message) {
                // On failure the server's message is shown as given.
                ProgressDialogUtils.a();
                ToastUtils.b(activity, message);
            }
        });
    }
}
