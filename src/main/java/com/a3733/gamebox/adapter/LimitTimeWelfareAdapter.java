/*
 * Lists limited-time welfare rows, each a time slot holding several goods. For each slot, onBind
 * empties the row's container and adds one sub-view per non-null goods entry, styled by its
 * exchange status. Taps on a sub-view are throttled to one per 500 ms. A tap first checks login,
 * which opens the login screen when logged out, and calls exchangeWelfare only for the exchange
 * status. exchangeWelfare sends the goods id to raffleWelfare behind a progress dialog and, on
 * success or failure, asks the hosting LimitTimeWelfareActivity to refresh.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.LimitTimeWelfareActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LimitTimeWelfareAdapter extends HMBaseAdapter<BeanLimitWelfare.ListBean> {
    /**
     * Codes compared with InfoBean.getExStatus(); any other value matches no case of the switch in
     * onBind.
     */
    public final static int STATUS_NOT_STARTED = 0;
    public final static int STATUS_EXCHANGE = 1;
    public final static int STATUS_ROBBED = 2;
    public final static int STATUS_REDEEMED = 3;

    public LimitTimeWelfareAdapter(Activity activity) {
        super(activity);
        transparentBackground = true;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new WelfareHolder(inflateView(parent, R.layout.item_limit_time_welfare));
    }

    /**
     * Holds a single LinearLayout into which onBind adds the sub-views for one time slot.
     */
    public class WelfareHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public WelfareHolder(View itemView) {
            super(itemView);
            // Fills layoutItem through the generated binding; onBind depends on it being non-null.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanLimitWelfare.ListBean beanLimitWelfare = LimitTimeWelfareAdapter.this.getItem(position);
            // A null item returns before the container is cleared, so it is left as it is.
            if (beanLimitWelfare == null) {
                return;
            }
            // Holders are reused across positions, so sub-views from an earlier bind are removed
            // first; without this, goods would pile up on each rebind.
            layoutItem.removeAllViews();
            String startTime = beanLimitWelfare.getStartTime();
            String endTime = beanLimitWelfare.getEndTime();

            List<BeanLimitWelfare.ListBean.InfoBean> beanInfoList = beanLimitWelfare.getInfo();
            // A missing or empty goods list leaves the slot with an empty container.
            if (beanInfoList == null || beanInfoList.isEmpty()) {
                return;
            }
            for (int i = 0; i < beanInfoList.size(); i++) {
                BeanLimitWelfare.ListBean.InfoBean infoBean = beanInfoList.get(i);

                // Null entries add no sub-view, but i still counts them, which matters for the
                // divider test at the end of the loop.
                if (infoBean == null) {
                    continue;
                }
                int id = infoBean.getId();
                String goodsName = infoBean.getGoodsName();
                int type = infoBean.getExStatus();
                int maxExNum = infoBean.getMaxExNum();
                int useGoldNum = infoBean.getUseGoldNum();
                int restNum = infoBean.getRestNum();

                // For a status outside the four cases these zeros and the null label reach the
                // views unchanged: no background, default gravity, text size 0.
                int bg = 0;
                int gravity = 0;
                int textSize = 0;
                int textColor = 0;
                int marginLeft = 0;
                // 未知状态时图标与金币数仍保持可见
                int visibility = View.VISIBLE;
                String statusStr = null;
                switch (type) {
                    // For example, status 1 gives a white 14sp label with a 10dp left margin, and
                    // the icon and gold count stay visible. Statuses 2 and 3 center a 12sp label
                    // and hide both.
                    case STATUS_NOT_STARTED:
                        statusStr = activity.getString(R.string.the_robbery_has_not_been_started_yet);
                        textColor = activity.getResources().getColor(R.color.welfare_text);
                        marginLeft = DisplayUtils.dpToPx(3.0f);
                        gravity = Gravity.CENTER_VERTICAL;
                        bg = R.drawable.shape_welfare_change_bg_no_radius5;
                        textSize = 12;
                        visibility = View.VISIBLE;
                        break;
                    case STATUS_EXCHANGE:
                        statusStr = activity.getString(R.string.exchange);
                        textColor = activity.getResources().getColor(R.color.white);
                        marginLeft = DisplayUtils.dpToPx(10.0f);
                        gravity = Gravity.CENTER_VERTICAL;
                        bg = R.drawable.shape_welfare_change_bg_yes_radius5;
                        textSize = 14;
                        visibility = View.VISIBLE;
                        break;
                    case STATUS_ROBBED:
                        statusStr = activity.getString(R.string.it_has_been_robbed);
                        textColor = activity.getResources().getColor(R.color.welfare_text);
                        marginLeft = DisplayUtils.dpToPx(3.0f);
                        gravity = Gravity.CENTER;
                        bg = R.drawable.shape_welfare_change_bg_no_radius5;
                        textSize = 12;
                        visibility = View.GONE;
                        break;
                    case STATUS_REDEEMED:
                        statusStr = activity.getString(R.string.redeemed);
                        textColor = activity.getResources().getColor(R.color.welfare_text);
                        marginLeft = DisplayUtils.dpToPx(3.0f);
                        gravity = Gravity.CENTER;
                        bg = R.drawable.shape_welfare_change_bg_no_radius5;
                        textSize = 12;
                        visibility = View.GONE;
                        break;
                }
                // Inflated without a parent and added to layoutItem at the end of the loop; the
                // cast further down needs tvWelfareTips to sit inside a LinearLayout in this
                // layout.
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_limit_time_welfare_data, null);
                TextView tvWelfareTime = itemView.findViewById(R.id.tvWelfareTime);
                TextView tvTitle = itemView.findViewById(R.id.tvTitle);
                TextView tvRemain = itemView.findViewById(R.id.tvRemain);
                LinearLayout llWelfare = itemView.findViewById(R.id.llWelfare);
                ImageView ivWelfareIcon = itemView.findViewById(R.id.ivWelfareIcon);
                TextView tvWelfareNum = itemView.findViewById(R.id.tvWelfareNum);
                TextView tvWelfareTips = itemView.findViewById(R.id.tvWelfareTips);
                ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
                View view = itemView.findViewById(R.id.line);

                // Every sub-view gets the slot's time range as "start-end", though only the first
                // one shows it.
                tvWelfareTime.setText(String.format("%s-%s", startTime, endTime));
                // 只有第一条显示时间段
                tvWelfareTime.setVisibility(beanInfoList.indexOf(infoBean) == 0 ? View.VISIBLE : View.GONE);
                tvTitle.setText(goodsName);
                // remain is the count already taken. For example, maxExNum 50 and restNum 20 give
                // remain 30, a bar at 30 of 50, and both numbers passed to the placeholder string.
                int remain = maxExNum - restNum;
                progressBar.setMax(maxExNum);
                progressBar.setProgress(remain);
                tvRemain.setText(String.format(activity.getString(R.string.robbed_placeholder), remain, maxExNum));
                llWelfare.setBackgroundResource(bg);
                llWelfare.setGravity(gravity);
                ivWelfareIcon.setVisibility(visibility);
                tvWelfareNum.setText(String.valueOf(useGoldNum));
                tvWelfareNum.setTextColor(textColor);
                tvWelfareNum.setVisibility(visibility);
                // The int is taken as a size in sp by TextView.setTextSize(float).
                tvWelfareTips.setTextSize(textSize);
                tvWelfareTips.setText(statusStr);
                tvWelfareTips.setTextColor(textColor);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvWelfareTips.getLayoutParams();
                // Only the left margin changes with status; the other three margins are set to 0.
                layoutParams.setMargins(marginLeft, 0, 0, 0);
                tvWelfareTips.setLayoutParams(layoutParams);
                // id and status are effectively final locals, so each click listener keeps the
                // values of its own goods entry.
                int status = type;
                // throttleFirst passes the first click in each 500 ms window and drops the rest,
                // so rapid taps send one request.
                RxView.clicks(llWelfare).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Login is checked before status, so a logged-out tap on any
                                // status opens the login screen.
                                if (!isLoggedIn(true)) {
                                    return;
                                }
                                int welfareId = id;
                                // 只有可兑换状态才发起兑换
                                if (status == STATUS_EXCHANGE) {
                                    exchangeWelfare(welfareId);
                                }
                            }
                        });
                // 最后一条不显示分割线
                if (i < beanInfoList.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                layoutItem.addView(itemView);
            }
        }
    }


    /**
     * 兑换福利，完成后刷新页面
     *
     * @param welfareId 福利id
     */
    public final void exchangeWelfare(int welfareId) {
        // The dialog is shown before the request, and both callbacks dismiss it.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().raffleWelfare(activity, String.valueOf(welfareId), new ResponseListener<JBeanReceiveWelfare>() {
            @Override
            public void onOk(JBeanReceiveWelfare jBeanReceiveWelfare) {
                // The adapter's Activity is cast to LimitTimeWelfareActivity, so a different host
                // fails here with ClassCastException; the refresh reloads the statuses after the
                // exchange attempt.
                ProgressDialogUtils.dismiss();
                ((LimitTimeWelfareActivity) activity).onRefresh();
                // The server message is read first but used only when the response carries no
                // data.
                String msg = jBeanReceiveWelfare.getMsg();
                BeanReceiveWelfare data = jBeanReceiveWelfare.getData();
                if (data != null) {
                    // With data, the result is shown as a dialog built from the received goods
                    // name and type.
                    WelfareExchangeDialog welfareExchangeDialog = new WelfareExchangeDialog(activity, data.getGoodsName(), data.getType());
                    welfareExchangeDialog.show();
                } else {
                    ToastUtils.show(activity, msg);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure neither the code nor the message is shown to the user; the page is
                // only refreshed.
                ProgressDialogUtils.dismiss();
                ((LimitTimeWelfareActivity) activity).onRefresh();
            }
        });
    }

    /**
     * 检查是否已登录
     *
     * @param isShowNoLoginDialog true 未登录时跳转登录页
     * @return 是否已登录
     */
    public final boolean isLoggedIn(boolean isShowNoLoginDialog) {
        // For example, isLoggedIn(true) while logged out opens LoginActivity for a result and
        // returns false; isLoggedIn(false) only reports the state.
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();
        if (!loggedIn) {
            if (isShowNoLoginDialog) {
                LoginActivity.startForResult(activity);
            }
        }
        return loggedIn;
    }
}
