/*
 * Shows one game as a banner row: a wide thumbnail, an icon, a title with its label, optional
 * discount text, and a tap that opens the game's detail screen. The thumbnail height is the screen
 * width divided by scale. It is set once in the constructor with the default scale, and again by
 * setScale when a bound item carries a different nonzero scale.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameBannerHolder extends HMBaseViewHolder {

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    /**
     * Width-to-height ratio of the thumbnail; on a 1080-pixel-wide screen the default gives
     * (int)(1080 / 2.66) = 406 pixels.
     */
    public double scale = 2.66;

    public GameBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_index_banner, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Uses the default scale until onBind supplies the item's own.
        DisplayUtils.setHeight(ivThumb, (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
    }

    @Override
    public void onBind(int position) {
        BeanCommon beanCommon = adapter.getItem(position);
        BeanGame info = beanCommon.getGame();

        setScale(beanCommon.getScale());

        WidgetUtil.bindGameLabel(tvTitle, ivTag, info);

        String discount = info.getDiscount();
        if (TextUtils.isEmpty(discount)) {
            // INVISIBLE rather than GONE keeps the discount's space in the layout.
            tvDiscount.setVisibility(View.INVISIBLE);
        } else {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discount);
        }

        GlideUtils.loadUrl(activity, info.getTitlepic(), ivIcon);
        GlideUtils.loadUrl(activity, info.getThumb(), ivThumb);

        // throttleFirst passes the first tap and drops further taps for the next 500 ms, so a
        // double tap opens the detail screen once. The discount view is passed only while it is
        // shown, and an analytics event is logged after the start call.
        RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(GameBannerHolder.this.activity,
                                info, ivIcon, ivThumb, tvDiscount.isShown() ? tvDiscount : null, info.getThumb());
                        UmengMagic.getInstance().onEvent(GameBannerHolder.this.activity,
                                "ad_click_list_banner");
                    }
                });
    }

    public void setScale(double scale) {
        // Zero is ignored because dividing by it gives no usable height, and an unchanged scale
        // skips the re-layout. For example, scale 2 on a 1080-pixel screen sets a height of 540
        // pixels.
        if (scale != 0 && this.scale != scale) {
            this.scale = scale;
            DisplayUtils.setHeight(ivThumb,
                    (int) (activity.getResources().getDisplayMetrics().widthPixels / scale));
        }
    }
}
