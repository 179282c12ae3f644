/*
 * Lists games on an account-sale pick screen and hands the chosen one back to the calling
 * activity. Each row shows the game name, a getXhCount value formatted into the trumpet_number
 * string, and the game icon. Tapping a row puts the GameBean into the result Intent under
 * "game_bean" and sets RESULT_OK. It then hides the soft keyboard and finishes the activity, so
 * the adapter only makes sense inside an activity started for a result.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.IMUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AccountSaleChooseGameAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.GameBean> {

    public AccountSaleChooseGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_account_sale_choose_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvAccountNum)
        TextView tvAccountNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanAccountSaleChooseGameList.GameBean bean = getItem(position);
            // getItem may give null for a position with no bean. In that case the row keeps
            // whatever it showed before.
            if (bean == null) {
                return;
            }

            tvGameName.setText(bean.getGameName());
            tvAccountNum.setText(String.format(activity.getString(R.string.trumpet_number), bean.getXhCount()));
            GlideUtils.loadImage(activity, bean.getGameIcon(), ivGameIcon);

            // throttleFirst passes the first tap and drops any others within 500 ms. This keeps a
            // quick double tap from setting the result and finishing the activity twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Intent intent = new Intent();
                            intent.putExtra("game_bean", bean);
                            activity.setResult(Activity.RESULT_OK, intent);
                            // The soft keyboard is hidden through this row's view before the
                            // activity closes.
                            IMUtils.hideSoftInput(activity, itemView);
                            activity.finish();
                        }
                    });
        }
    }

}
