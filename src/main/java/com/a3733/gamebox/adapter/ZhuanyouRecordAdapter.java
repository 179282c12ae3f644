/*
 * Shows record rows, each with its game's icon and title and a status line whose text and color
 * come from the record. Tapping a row opens ZhuanyouDetailActivity for that record. RecordHolder
 * keeps the subtitle's layout colors so that rows without a status color can return to them after
 * being recycled.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 查询转游记录
 */
public class ZhuanyouRecordAdapter extends HMBaseAdapter<JBeanZhuanyouRecord.DataBean.ListBean> {

    public ZhuanyouRecordAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new RecordHolder(inflateView(parent, R.layout.item_trans_form_game_record));
    }

    public class RecordHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        /**
         * Read in the constructor, before any bind recolors the subtitle, so it holds the layout's
         * own colors.
         */
        private ColorStateList defaultSubTitleColors;

        public RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultSubTitleColors = tvSubTitle.getTextColors();
        }

        @Override
        public void onBind(int position) {
            JBeanZhuanyouRecord.DataBean.ListBean record = getItem(position);

            // A null record skips every view update; only the click subscription below is set.
            if (record != null) {
                BeanGame game = record.getGame();
                if (game != null) {
                    String title = game.getTitle();
                    String icon = game.getTitlepic();
                    tvTitle.setText(title);
                    // Only a null icon clears the image; any non-null string, even an empty one,
                    // is passed to Glide.
                    if (icon != null) {
                        GlideUtils.loadImage(activity, icon, ivIcon);
                    } else {
                        ivIcon.setImageDrawable(null);
                    }
                } else {
                    // A record without a game blanks the title and icon so a recycled row shows no
                    // stale game.
                    tvTitle.setText("");
                    ivIcon.setImageDrawable(null);
                }

                // Without a status, or without a color, tvSubTitle falls back to empty text or the
                // layout's default color.
                BeanStatus status = record.getStatus();
                if (status != null) {
                    String str = status.getStr();
                    String color = status.getColor();
                    tvSubTitle.setText(str);
                    if (color != null) {
                        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB", so
                        // "#FF0000" gives red; a string it cannot parse throws
                        // IllegalArgumentException.
                        tvSubTitle.setTextColor(Color.parseColor(color));
                    } else {
                        tvSubTitle.setTextColor(defaultSubTitleColors);
                    }
                } else {
                    tvSubTitle.setText("");
                    tvSubTitle.setTextColor(defaultSubTitleColors);
                }
            }

            // Taps inside 500 ms of the last accepted one are dropped, so rapid taps open one
            // detail screen; record is captured at bind time.
            RxView.clicks(itemView).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            //查看详情
                            ZhuanyouDetailActivity.start(activity, record);
                        }
                    });
        }
    }
}
