/*
 * Lists accounts for a recycle screen, one row per bean, with its id, total paid, a status label
 * and a check mark. Only beans whose recycle status is 1 can be picked. The adapter keeps a single
 * chosen bean in select, shared by every row, and a tap on an eligible row swaps that reference
 * and redraws the whole list so the one check mark moves. A tap on an ineligible row only shows a
 * toast, and callers read the choice through getSelect.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GameRecycleAccountAdapter extends HMBaseAdapter<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> {

    public Activity ownerActivity;
    /**
     * The chosen bean is matched against rows by reference, not by equals, so a bean that is not
     * the same object as a list entry checks no row. Null means nothing is chosen.
     */
    public JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean select;
    public String text2,text3;

    public GameRecycleAccountAdapter(Activity activity) {
        super(activity);
        this.ownerActivity = activity;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.accountId)
        TextView accountId;
        @BindView(R.id.rechargeAmount)
        TextView rechargeAmount;
        @BindView(R.id.cheked)
        ImageView cheked;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through this holder's binding class, which throws if any
            // of the four views is missing.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean item = getItem(position);

            accountId.setText("小号ID：" + item.getId());
            // The pay sum goes in through %s, so it is printed in its plain string form with no
            // rounding or number formatting.
            rechargeAmount.setText(String.format("累计充值：%s元", item.getPaySum()));

            // Status 1 gets the green label and dot. Every other value, including 0 or any unknown
            // code, falls to the red not-recyclable branch.
            if (item.getRecycleStatus()==1) {
                state.setText("可回收");
                state.setTextColor(0xFF32B768);
                state.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.drop_4dp_green, 0, 0, 0);
            } else {
                state.setText("不可回收");
                state.setTextColor(0xFFF44040);
                state.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.drop_4dp_red, 0, 0, 0);
            }

            if (select==item) {
                cheked.setImageResource(R.mipmap.ic_game_recycle_account_cheked);
            } else {
                cheked.setImageResource(R.mipmap.ic_game_recycle_account_uncheked);
            }

            // A new listener replaces the previous one on each bind, so a recycled row view always
            // acts on the bean it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (item.getRecycleStatus()==1) {
                        // Example: with A selected, tapping B sets select to B, and the full
                        // refresh redraws A unchecked and B checked. Tapping B again changes
                        // nothing and skips the refresh.
                        if (select!=item) {
                            select=item;
                            notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.show(getActivity(), "该小号不可回收~");
                    }
                    // Reports the click to the analytics helper whichever branch ran.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_recycle_account));
    }

    public Activity getActivity() {
        return ownerActivity;
    }

    /**
     * Replaces the activity returned by getActivity, which the not-recyclable toast uses.
     */
    public void setActivity(Activity activity) {
        this.ownerActivity = activity;
    }

    public JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean getSelect() {
        return select;
    }

    /**
     * Setting select does not refresh any rows. Call notifyDataSetChanged afterwards so the check
     * marks follow.
     */
    public void setSelect(JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean select) {
        this.select = select;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText3() {
        return text3;
    }

    public void setText3(String text3) {
        this.text3 = text3;
    }

    public void setData(String text2, String text3) {
        this.text2 = text2;
        this.text3 = text3;
    }
}
