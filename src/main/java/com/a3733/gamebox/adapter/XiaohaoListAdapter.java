/*
 * Lists accounts from a JBeanXiaoHaoChooseAccount response and lets the user pick one, and picking
 * ends the hosting activity. The chosen bean goes back to the launching screen in the result
 * Intent under ACCOUNT_BEAN, with result code RESULT_CODE_ACCOUNT. The caller must check and read
 * those two constants to get it.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaohaoListAdapter extends HMBaseAdapter<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> {

    /**
     * The result code (2) and extra key that the opener uses to recognise and read the picked
     * account.
     */
    public static final int RESULT_CODE_ACCOUNT = 2;
    public static final String ACCOUNT_BEAN = "account_bean";

    public XiaohaoListAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_choose_account));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvRecharge)
        TextView tvRecharge;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean item = getItem(position);
            if (item != null) {
                String nickname = item.getNickname();
                String rmb = item.getRmb();
                // Fills nickname and rmb into the game_name and total_recharge format strings; a
                // null item leaves the row's text untouched.
                tvGameName.setText(String.format(activity.getString(R.string.game_name), nickname));
                tvRecharge.setText(String.format(activity.getString(R.string.total_recharge), rmb));
            }
            // Accepted taps, at most one per 500 ms window, hand item back to the opener and
            // finish the activity.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    Intent intent = new Intent();
                    intent.putExtra(ACCOUNT_BEAN, item);
                    // setResult must come before finish so that the opener receives the Intent.
                    activity.setResult(RESULT_CODE_ACCOUNT, intent);
                    activity.finish();
                }
            });
        }
    }
}
