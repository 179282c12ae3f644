/*
 * Drives the gold shop list, where each BeanLimitWelfare.ListBean's view type decides its layout:
 * a footer with gold loot and turntable entries, or a welfare block listing the goods of one time
 * slot. A WelfareHolder inflates one item_gold_shop_data row per goods entry into its container
 * and styles each redeem button by exchange status. Clicking an open entry checks login through
 * isLoggedIn and then calls requestExchange. That method shows a progress dialog, posts the
 * exchange, and calls onRefresh on a hosting GoldShopActivity after both success and failure. On
 * success it shows a result dialog or the server's message.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanReceiveWelfare;
import com.a3733.gamebox.bean.JBeanReceiveWelfare;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.GoldShopActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoldShopAdapter extends HMBaseAdapter<BeanLimitWelfare.ListBean> {

    /**
     * View type codes carried by each bean. Only TYPE_FOOTER gets its own layout in onCreate;
     * every other value, including TYPE_EMPTY and TYPE_HEADER, falls to the welfare layout.
     */
    public static final int TYPE_ITEM = 0x00;
    public static final int TYPE_FOOTER = 0x01;
    public static final int TYPE_EMPTY = 0x02;
    public static final int TYPE_HEADER = 0x03;

    public GoldShopAdapter(Activity context) {
        super(context);
        this.transparentBackground = true;
    }

    @Override
    public int getItemViewType(int position, BeanLimitWelfare.ListBean bean) {
        // The bean decides its own row type, so whoever builds the list must set the matching
        // viewType on each welfare bean and on the footer bean.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_FOOTER:
                return new FooterHolder(getView(parent, R.layout.item_gold_shop_more));
            default:
                return new WelfareHolder(getView(parent, R.layout.item_gold_shop));
        }
    }

    public class FooterHolder extends HMBaseViewHolder {

        @BindView(R.id.rlGoldLoot)
        View rlGoldLoot;
        @BindView(R.id.rlGoldTurntable)
        View rlGoldTurntable;

        public FooterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {

            // Click listeners are subscribed again on every bind, and throttleFirst passes only
            // the first click in each 500 ms window.
            RxView.clicks(rlGoldLoot)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Logged-in users open the gamble URL saved in shared preferences in a
                            // web view without a toolbar. An empty or missing URL shows a
                            // coming-soon toast instead, and logged-out users are sent to login.
                            if (UserMagic.getInstance().isLoggedIn()) {
                                String goldGambleUrl = SharedPreferMagic.getInstance().getGoldGambleUrl();
                                if (!TextUtils.isEmpty(goldGambleUrl)) {
                                    WebViewActivity.startNoToolBar(activity, goldGambleUrl);
                                } else {
                                    // 暂无活动
                                    ToastUtils.show(activity,
                                            activity.getString(R.string.coming_soon));
                                }
                            } else {
                                LoginActivity.startForResult(activity);
                            }
                        }
                    });

            RxView.clicks(rlGoldTurntable)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The turntable opens without any login check, unlike the loot entry.
                            ActivityUtils.startActivity(activity, GoldTurnTableActivity.class);
                        }
                    });
        }
    }

    /**
     * 福利列表
     */
    public class WelfareHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        LinearLayout layoutItem;

        public WelfareHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public void onBind(int position) {
            BeanLimitWelfare.ListBean limitWelfareListBean = getItem(position);
            if (limitWelfareListBean == null) {
                return;
            }

            // Clears rows left from a previous bind, because this container is reused for other
            // beans and the rows below are appended to it.
            layoutItem.removeAllViews();

            // The slot's start and end times are shared by every goods row of this bean.
            String startTime = limitWelfareListBean.getStartTime();
            String endTime = limitWelfareListBean.getEndTime();

            List<BeanLimitWelfare.ListBean.InfoBean> info = limitWelfareListBean.getInfo();
            // With no info, the container stays empty after the clear above.
            if (info == null || info.isEmpty()) {
                return;
            }

            for (int i = 0; i < info.size(); i++) {
                BeanLimitWelfare.ListBean.InfoBean infoBean = info.get(i);
                if (infoBean == null) {
                    continue;
                }
                int id = infoBean.getId();

                String goodsName = infoBean.getGoodsName();

                int status = infoBean.getExStatus();

                int maxExNum = infoBean.getMaxExNum();
                int useGoldNum = infoBean.getUseGoldNum();
                int restNum = infoBean.getRestNum();

                // Status 1 gets the redeem_now text with the orange style. Statuses 0, 2 and 3 get
                // gray styles, each with its own string. Any other status leaves text null and
                // both colour and background at 0.
                String text = null;
                int backgroundResources = 0;
                int textColor = 0;
                switch (status) {
                    case 0:
                        text = activity.getString(R.string.the_robbery_has_not_been_started_yet);
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        backgroundResources = R.drawable.shape_gray_stroke_r14;
                        break;
                    case 1:
                        text = activity.getString(R.string.redeem_now);
                        textColor = activity.getResources().getColor(R.color.color_FE6600);
                        backgroundResources = R.drawable.shape_orange_stroke_r14;
                        break;
                    case 2:
                        text = activity.getString(R.string.come_late);
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        backgroundResources = R.drawable.shape_gray_stroke_r14;
                        break;
                    case 3:
                        text = activity.getString(R.string.redeemed);
                        textColor = activity.getResources().getColor(R.color.color_9A9A9A);
                        backgroundResources = R.drawable.shape_gray_stroke_r14;
                        break;
                }

                LayoutInflater inflater = LayoutInflater.from(activity);

                // Inflated with a null parent, so the root's layout_ attributes from the XML are
                // not applied when the row is added to layoutItem.
                View view = inflater.inflate(R.layout.item_gold_shop_data, null);

                View llWelfareTime = view.findViewById(R.id.llWelfareTime);
                TextView tvWelfareTime = view.findViewById(R.id.tvWelfareTime);
                TextView tvTitle = view.findViewById(R.id.tvTitle);
                TextView tvRemain = view.findViewById(R.id.tvRemain);
                TextView tvWelfareNum = view.findViewById(R.id.tvWelfareNum);
                TextView tvWelfareTips = view.findViewById(R.id.tvWelfareTips);
                View line = view.findViewById(R.id.line);

                tvWelfareTime.setText(String.format("(%s-%s)", startTime, endTime));
                // Only the row whose entry indexOf finds at position 0 shows the time range,
                // giving one time header per block.
                llWelfareTime.setVisibility(info.indexOf(infoBean) == 0 ? View.VISIBLE : View.GONE);

                tvTitle.setText(goodsName);

                // For example, restNum 3 and maxExNum 10 give the surplus string followed by
                // (3/10).
                tvRemain.setText(String.format("%s(%d/%d)", activity.getString(R.string.surplus), restNum, maxExNum));

                tvWelfareTips.setBackgroundResource(backgroundResources);
                // useGoldNum is substituted into the consume_gold_coins format string.
                tvWelfareNum.setText(String.format(activity.getString(R.string.consume_gold_coins), useGoldNum));
                tvWelfareTips.setText(text);
                tvWelfareTips.setTextColor(textColor);

                RxView.clicks(tvWelfareTips)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Logged-out users are sent to login. Once logged in, only status
                                // 1 (the redeemable style) triggers the exchange, so buttons in
                                // any other status do nothing.
                                if (!isLoggedIn(true)) return;
                                if (status == 1) {
                                    requestExchange(id);
                                }
                            }
                        });

                // The divider shows between rows and hides under the last one. For example, with 3
                // entries rows 0 and 1 show it and row 2 hides it.
                if (i < info.size() - 1) {
                    line.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.GONE);
                }

                layoutItem.addView(view);
            }
        }
    }

    /**
     * 验证login状态
     *
     * @param isJump 是否跳转到登录页面
     * @return 是否登录
     */
    public final boolean isLoggedIn(boolean isJump) {
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        // With isJump false, it only reports the login state and opens nothing.
        if (!isLogin && isJump) {
            LoginActivity.startForResult(activity);
        }
        return isLogin;
    }

    public final void requestExchange(int welfareId) {

        // The progress dialog is dismissed in both onOk and onNg, so every response path closes
        // it.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().raffleWelfare(activity, String.valueOf(welfareId), new ResponseListener<JBeanReceiveWelfare>() {
            @Override
            public void onOk(JBeanReceiveWelfare response) {
                ProgressDialogUtils.dismiss();

                // Calls onRefresh on the host only when it is a GoldShopActivity; other hosts get
                // no refresh.
                if (activity instanceof GoldShopActivity) {
                    GoldShopActivity instanceContext = (GoldShopActivity) activity;
                    instanceContext.onRefresh();
                }

                String msg = response.getMsg();
                BeanReceiveWelfare data = response.getData();
                // With data, a WelfareExchangeDialog shows the goods name and type. Without data,
                // the response message is shown as a toast.
                if (data != null) {
                    WelfareExchangeDialog dialog = new WelfareExchangeDialog(activity, data.getGoodsName(), data.getType());
                    dialog.show();
                } else {
                    ToastUtils.show(activity, msg);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure, the code and message are not shown to the user; the host is only
                // refreshed.
                ProgressDialogUtils.dismiss();
                if (activity instanceof GoldShopActivity) {
                    GoldShopActivity instanceContext = (GoldShopActivity) activity;
                    instanceContext.onRefresh();
                }
            }
        });
    }
}
