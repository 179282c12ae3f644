/*
 * Lists games to choose from. Tapping a row stores the game title with the current time in the
 * local search table, returns the BeanGame to the calling activity under GAME_BEAN with result
 * code RESULT_CODE_GAME, and finishes it. Each row shows the title and the title picture loaded by
 * URL.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoChooseGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Extra key for the chosen BeanGame in the result intent.
     */
    public static final String GAME_BEAN = "game_bean";
    public static final int RESULT_CODE_GAME = 1;

    public BuyXiaoHaoChooseGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHoler(inflateView(parent, R.layout.item_xiao_hao_choose_game));
    }

    public class ViewHoler extends HMBaseViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;

        public ViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null row binds nothing, so a recycled row keeps the title and icon it showed
            // before.
            BeanGame item = getItem(position);
            if (item == null) {
                return;
            }
            tvGameName.setText(item.getTitle());
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);

            // Only the first click in each 500 ms window is handled, so a fast double tap neither
            // inserts twice nor finishes twice.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //保存数据到数据库
                            GreenDaoMagic.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao()
                                    .insertOrReplace(new LBeanXiaoHaoGameSearch(null, item.getTitle(), System.currentTimeMillis()));
                            // The title is written before the result is set, so it is stored even
                            // though the activity finishes right after.
                            Intent intent = new Intent();
                            intent.putExtra(GAME_BEAN, item);
                            activity.setResult(RESULT_CODE_GAME, intent);
                            IMUtils.hideSoftInputFromView(activity, itemView);
                            activity.finish();
                        }
                    });
        }
    }
}
