/*
 * Serves collection cards to a banner, one banner_collect page for each BeanHomeCollect. Binding
 * sizes the image to the screen width minus 30 dp, with height at width times ratio. It then loads
 * the banner rounded and sets the title, or hides the whole card when the item is null. Every bind
 * also subscribes a throttled click on the card that opens GameCollectMainActivity with the item
 * and its banner. The stored context must be an Activity, because it is cast for both image
 * loading and launching.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 合集卡片图
 */
public class BannerCollectAdapter extends BannerAdapter<BeanHomeCollect, BannerCollectAdapter.BannerViewHolder> {


    public Context context;
    /**
     * Used only in onBindView to derive the image height from its width.
     */
    public float ratio = 0.5635f;// 高 = 宽 * ratio

    public BannerCollectAdapter(Context context, List<BeanHomeCollect> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate= LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_collect,parent,false);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BeanHomeCollect data, int position, int size) {

        View collectLayout = holder.llCollectLayout;
        if(null != data){
            collectLayout.setVisibility(View.VISIBLE);
            String banner = data.getBanner();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Example: a 1080 px screen at 3x density gives 1080 - 90 = 990 px wide, and height
            // (int)(990 * 0.5635) = 557 px.
            holder.ivGameIcon.getLayoutParams().width = dm.widthPixels - DisplayUtils.dpToPx(30.0F);
            holder.ivGameIcon.getLayoutParams().height = (int)(holder.ivGameIcon.getLayoutParams().width * ratio);
            // The layout params were changed in place rather than through setLayoutParams, so a
            // new layout pass must be requested for the size to apply.
            holder.ivGameIcon.requestLayout();
            GlideUtils.loadRounded((Activity) context,banner,holder.ivGameIcon,10.0F,R.drawable.shape_place_holder);
            holder.tvGameTitle.setText(data.getTitle());
        }else {
            //隐藏这个模块
            collectLayout.setVisibility(View.GONE);
        }
        // Clicks that come within 1000 ms of the last accepted one are dropped, so a fast double
        // tap opens only one screen.
        RxView.clicks(holder.llCollectLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameCollectMainActivity.start((Activity) context,data,data.getBanner());
                    }
                });

    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;

        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;

        /**
         * The views are found here with findViewById, so the fields are filled without any
         * separate bind call.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            ivGameIcon = view.findViewById(R.id.ivGameIcon);
            tvGameTitle = view.findViewById(R.id.tvGameTitle);
            llCollectLayout = view.findViewById(R.id.llCollectLayout);
        }




    }
}
