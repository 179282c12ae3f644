/*
 * Shows past trade records in a dialog split into two sections, one for each list passed to
 * getTradeHistory. getTradeHistory decides which sections and whether the divider appear, then
 * fills each section through fillContainer, which builds one row per record with createItemView.
 * Only after that is the dialog shown; when both lists are empty, a toast appears instead and the
 * dialog stays hidden. The ivClose click arrives through the listener set in the ViewBinding class
 * and dismisses the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanTradeHistory;

import java.util.List;

/**
 * 小号交易记录
 */
public class TradeHistoryDialog extends Dialog {

    @BindView(R.id.llTrade)
    LinearLayout llTrade;
    @BindView(R.id.llPickUp)
    LinearLayout llPickUp;
    @BindView(R.id.layoutContainerTrade)
    LinearLayout layoutContainerTrade;
    @BindView(R.id.layoutContainerPickUp)
    LinearLayout layoutContainerPickUp;
    @BindView(R.id.line)
    View line;

    /**
     * Used to inflate rows, to load avatars through Glide and to read strings.
     */
    public Activity activity;

    public TradeHistoryDialog(@NonNull Activity mActivity) {
        super(mActivity);
        this.activity = mActivity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = View.inflate(mActivity, R.layout.trade_dialog_history, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(rootView);
        ButterKnife.bind(this, rootView);

        // Lets the back key cancel the dialog.
        setCancelable(true);
    }

    /**
     * 添加子项的内容
     */
    public final void fillContainer(LinearLayout container, List<BeanTradeHistory> beanTradeHistoryList) {
        // A null or empty list hides the container and returns before removeAllViews, so any older
        // rows stay inside the hidden container.
        if (beanTradeHistoryList == null || beanTradeHistoryList.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps rows from piling up when the same dialog is filled more than once.
        container.removeAllViews();
        for (int i = 0; i < beanTradeHistoryList.size(); i++) {
            View child = createItemView(beanTradeHistoryList.get(i));
            container.addView(child);
        }
    }
    /**获取子项布局*/
    public final View createItemView(BeanTradeHistory bean) {
        // The row is inflated with a null parent, so layout_* attributes on its root are not
        // applied when it is added to the container.
        View itemView = View.inflate(activity,R.layout.item_trade_dialog_history_child,null);
        ImageView ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
        TextView tvUsername = itemView.findViewById(R.id.tvUsername);
        TextView tvMoney = itemView.findViewById(R.id.tvMoney);
        TextView tvUpdateTime = itemView.findViewById(R.id.tvUpdateTime);

        GlideUtils.loadSquareSmall(activity, bean.getAvatar(), ivUserAvatar);
        tvUsername.setText(bean.getNickname());
        // The amount gets a "¥" prefix as it is, with no number formatting applied to getRmb().
        tvMoney.setText("¥"+bean.getRmb());
        tvUpdateTime.setText(TimeUtils.formatTimestamp(bean.getUpdateTime(), TimeUtils.dateTimePattern));

        return itemView;
    }

    /**
     * 获取历史交易记录
     * @param beanTradeHistoryListXiaoHao   出售小号的历史记录
     * @param beanTradeHistoryListPickUp    提货小号的历史记录
     */
    public void getTradeHistory(List<BeanTradeHistory> beanTradeHistoryListXiaoHao,
                                List<BeanTradeHistory> beanTradeHistoryListPickUp){
        // lineShow counts the non-empty sections. The divider shows only when it reaches 2, and
        // the dialog is shown when it is at least 1. For example, a trade list of 3 and an empty
        // pick-up list give 1, so the dialog shows without the divider.
        int lineShow = 0;
        if (beanTradeHistoryListXiaoHao!=null&&beanTradeHistoryListXiaoHao.size()>0) {
            llTrade.setVisibility(View.VISIBLE);
            fillContainer(layoutContainerTrade,beanTradeHistoryListXiaoHao);
            lineShow++;
        } else {
            llTrade.setVisibility(View.GONE);
        }
        if (beanTradeHistoryListPickUp!=null && beanTradeHistoryListPickUp.size()>0){
            llPickUp.setVisibility(View.VISIBLE);
            fillContainer(layoutContainerPickUp,beanTradeHistoryListPickUp);
            lineShow++;
        }else {
            llPickUp.setVisibility(View.GONE);
        }
        line.setVisibility(lineShow>1?View.VISIBLE:View.GONE);
        if (lineShow>0) {
            show();
        }else {
            ToastUtils.show(activity,activity.getString(R.string.no_trumpet_history));
        }
    }

    @OnClick({R.id.ivClose})
    public void onClick(View v) {
        // FastClickUtils adds its own guard on top of the debouncing done by the binding listener,
        // and ivClose is the only id handled.
        if (FastClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }
}
