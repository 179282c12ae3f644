/*
 * Lists accounts on a choose-account screen and, when a row is tapped, hands the chosen account
 * back to the calling activity through setResult and finishes it. Each row shows the account name,
 * a colored status text, the game title and an icon taken from a URL or from the installed app.
 * The fromFanli flag, set through setIsFromFanli, changes both the name format and what a tap
 * does. With the flag set, the row is returned at once. Without it, the pay sum is first fetched
 * from HttpApi and returned alongside the row.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoAllPlayerChooseAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> {

    /**
     * Intent extra key under which the tapped row is returned on both tap paths.
     */
    public static final String ALL_PLAYER_ACCOUNT_BEAN = "all_player_account_bean";
    /**
     * Intent extra key for the pay-sum data, which is put only on the path that fetches it.
     */
    public static final String ALL_PLAYER_ACCOUNT_PAY_SUM = "all_player_account_pay_sum";

    /**
     * Result code given to setResult on both success paths.
     */
    public static final int RESULT_CODE_ALL_PLAYER_ACCOUNT = 3;
    /**
     * Read on each bind and again on each tap, so a change affects the click path at once but the
     * name format only for rows bound afterwards.
     */
    public boolean fromFanli;

    public BuyXiaoHaoAllPlayerChooseAccountAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_xiao_hao_all_player_choose_account_and_recycle));
    }

    public class ViewHoler extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHao)
        TextView tvXiaoHao;
        @BindView(R.id.tvXiaoHaoStatus)
        TextView tvXiaoHaoStatus;
        @BindView(R.id.ivImgPic)
        ImageView ivImgPic;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null row binds nothing, so a recycled row keeps whatever it showed before.
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item = getItem(position);
            if (item == null) {
                return;
            }
            String gameTitle = item.getGameName();
            String sponsorPic = item.getGameIcon();
            String nickName = item.getNickname();

            BeanStatus statusInfo = item.getStatusInfo();
            if (statusInfo != null) {
                String color = statusInfo.getColor();
                String str = statusInfo.getStr();
                // With an empty color only the text is set, so the text color stays whatever the
                // view already had.
                if (!isEmpty2(color)) {
                    tvXiaoHaoStatus.setTextColor(Color.parseColor(color));
                }
                tvXiaoHaoStatus.setText(str);
            }

            // Without fromFanli the nickname is placed into the trumpet_placeholder format string;
            // with it the nickname is shown unchanged.
            if (fromFanli) {
                tvXiaoHao.setText(nickName);
            } else {
                tvXiaoHao.setText(String.format(activity.getString(R.string.trumpet_placeholder), nickName));
            }

            // Icon source order: the remote URL first, then the installed app's icon looked up by
            // package name. If neither is available, the ImageView is cleared.
            if (!isEmpty2(sponsorPic)) {
                GlideUtils.loadUrl(activity, sponsorPic, ivImgPic);
            } else {
                ivImgPic.setImageDrawable(null);
                String pkgName = item.getPkgName();
                if (!isEmpty2(pkgName)) {
                    PackageManager packageManager = activity.getPackageManager();
                    // getApplicationInfo throws PackageManager.NameNotFoundException when the
                    // package is not installed; it is caught below and the image stays cleared.
                    try {
                        Drawable ApplicationIcon = packageManager.getApplicationIcon(packageManager.getApplicationInfo(pkgName, 0));
                        ivImgPic.setImageDrawable(ApplicationIcon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            tvGameTitle.setText(gameTitle);

            // throttleFirst lets only the first click in each 500 ms window through, so a quick
            // double tap does not start two requests or finish twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {

                            // The id comes from the row captured at bind time and is sent to the
                            // pay-sum request as a string together with String.valueOf(1).
                            int userId = item.getId();
                            if (fromFanli) {
                                Intent intent = new Intent();
                                intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                activity.finish();
                            } else {
                                // The progress dialog shown here is dismissed in both onOk and
                                // onNg.
                                ProgressDialogUtils.show(activity);
                                HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(userId), String.valueOf(1),
                                        new ResponseListener<JBeanXiaoHaoPaySum>() {
                                            @Override
                                            public void onOk(JBeanXiaoHaoPaySum bean) {
                                                ProgressDialogUtils.dismiss();
                                                // If the response or its data is null, the dialog
                                                // closes but no result is set and the activity stays
                                                // open.
                                                if (bean != null) {
                                                    JBeanXiaoHaoPaySum.PaySumBean data = bean.getData();
                                                    if (data != null) {
                                                        Intent intent = new Intent();
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_BEAN, item);
                                                        intent.putExtra(ALL_PLAYER_ACCOUNT_PAY_SUM, data);
                                                        activity.setResult(RESULT_CODE_ALL_PLAYER_ACCOUNT, intent);
                                                        activity.finish();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onNg(int ret, String msg) {
                                                ProgressDialogUtils.dismiss();
                                                // On failure the message passed to onNg is toasted
                                                // and the screen stays open, so another row can be
                                                // tapped.
                                                ToastUtils.show(activity, msg);
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    public void setIsFromFanli(boolean fromFanli) {
        this.fromFanli = fromFanli;
    }

}
