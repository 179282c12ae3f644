/*
 * Shows XiaoHaoAllPlayerList entries as rows with the game icon, title, nickname, a colored status
 * label and an optional last-login time. In choose mode, tapping a row hands the pick back to the
 * hosting Activity. onBind reads isChoose when it wires the row, while the tap handler reads
 * isFromFanli only at the moment of the tap. A pick finishes the Activity with result code 3 and
 * the player bean. When isFromFanli is false, it also carries a pay sum fetched from the server
 * before finishing.
 */
package com.a3733.gamebox.tab.adapter;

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
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransactionXiaoHaoAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * This is the result code passed to setResult on every pick, so the caller can tell this reply
     * apart from others.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;
    /**
     * This Intent extra key carries the picked player bean and is set on both pick paths.
     */
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    /**
     * This Intent extra key carries the PaySumBean. It is set only on the request path, and only
     * when the response and its data are both non-null.
     */
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";
    /**
     * The field is typed as Activity rather than Context so that a pick can call setResult and
     * finish on it.
     */
    public Activity activity;
    public boolean isChoose;
    public boolean isFromFanli;

    public TransactionXiaoHaoAdapter(Activity context) {
        super(context);
        activity = context;
    }

    /**
     * Items can report different view types through getViewType, but onCreate ignores viewType and
     * always inflates the same layout.
     */
    @Override
    public int getItemViewType(int position, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList data) {
        return data.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.transaction_item_xiao_hao));
    }

    /**
     * onBind reads this flag, so only rows bound while it is true get the tap handler. Rows that
     * are already bound change only when they bind again.
     */
    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    /**
     * The tap handler reads this flag when the tap happens, so a change also affects rows that are
     * already bound.
     */
    public void setIsFromFanli(boolean value){
        this.isFromFanli=value;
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
        @BindView(R.id.tvLoginTime)
        TextView tvLoginTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player = getItem(position);
            if (player != null) {

                String title = player.getGameName();
                String imgPath = player.getGameIcon();

                int gameId = player.getId();
                String xiaoHao = player.getNickname();

                // Only a non-empty icon path starts a rounded image load; otherwise the image view
                // is left untouched.
                if (!isTextEmpty(imgPath)) {
                    GlideUtils.loadRounded(activity, imgPath, ivImgPic, 30.0F, R.mipmap.ic_launcher);
                }
                tvGameTitle.setText(title);

                tvXiaoHao.setText(xiaoHao);

                BeanStatus statusInfo = player.getStatusInfo();
                // Status text and color are set only when statusInfo exists. The color must be a
                // string that Color.parseColor accepts, such as "#FF5A5A", or it throws
                // IllegalArgumentException.
                if (statusInfo != null) {
                    String color = statusInfo.getColor();
                    String statusXiaoHao = statusInfo.getStr();
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                    tvXiaoHaoStatus.setText(statusXiaoHao);
                }

                // A login time of 0 or less hides the field. For example, 0 sets it to GONE, while
                // a positive timestamp is formatted with dateTimePattern and placed into the
                // last_login_time string.
                if (player.getLoginTime() > 0) {
                    tvLoginTime.setVisibility(View.VISIBLE);
                    tvLoginTime.setText(String.format(activity.getString(R.string.last_login_time), TimeUtils.formatTimestamp(player.getLoginTime(), TimeUtils.dateTimePattern)));
                } else {
                    tvLoginTime.setVisibility(View.GONE);
                }

                if (isChoose) {

                    // Picking an account returns it (and, unless coming from rebate, its pay sum) to the caller
                    RxView.clicks(itemView)
                            .throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // The id is read again from the captured player at tap time
                                    // and sent to getXiaoHaoPaySum as a string, along with a fixed
                                    // second argument of "1".
                                    final int gameId = player.getId();
                                    // On this path the bean is returned immediately and no request
                                    // is made.
                                    if(isFromFanli){
                                        Intent intent=new Intent();
                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN,player);
                                        activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT,intent);
                                        activity.finish();
                                    }else{
                                        // The progress dialog stays up until the request reports
                                        // back, and both onOk and onNg dismiss it.
                                        ProgressDialogUtils.show(activity);
                                        HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(gameId), String.valueOf(1), new ResponseListener<JBeanXiaoHaoPaySum>() {
                                            @Override
                                            public void onOk(JBeanXiaoHaoPaySum response) {
                                                ProgressDialogUtils.dismiss();

                                                // If the response or its data is null, the dialog
                                                // closes but no result is set and the Activity stays
                                                // open.
                                                if (response != null) {
                                                    JBeanXiaoHaoPaySum.PaySumBean dataBean = response.getData();
                                                    if (dataBean != null) {
                                                        Intent intent=new Intent();
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN,player);
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM,dataBean);
                                                        activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT,intent);
                                                        activity.finish();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNg(int code, String s) {
                                                // On failure the message s is shown as a toast and
                                                // the screen stays open, so another row can be
                                                // tapped.
                                                ProgressDialogUtils.dismiss();
                                                ToastUtils.show(activity,s);
                                            }
                                        });
                                    }
                                }
                            });
                }
            }
        }
    }
}
