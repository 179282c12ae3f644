/*
 * Supplies the pages of a banner carousel from a list of banner beans. onCreateHolder inflates the
 * banner layout, and the holder looks up its views once by id. onBindView loads the banner picture
 * with rounded corners, hides the title and game overlays, and sends taps on the picture to
 * AppUtils.handleBannerClick. The context given to the constructor is cast to Activity for image
 * loading and is also handed to the click handler, so it has to be an Activity.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeBannerImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, HomeBannerImageAdapter.BannerViewHolder> {

    public Context context;

    public HomeBannerImageAdapter(Context context, List<JBeanIndexIndex.BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the view layout params from the
        // parent without adding it, because the RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final JBeanIndexIndex.BannerBean bannerBean, int position, int size) {
        GlideUtils.loadRoundedWithQuality((Activity) context,
                bannerBean.getTitleimg(), holder.image, 10f, R.drawable.shape_place_holder, 95);
        // Both overlays are set to GONE on every bind, so a reused page never shows one and only
        // the picture takes space.
        holder.titleLayout.setVisibility(View.GONE);
        holder.gameLayout.setVisibility(View.GONE);

        // Only the picture view reacts to taps. throttleFirst with 1000 ms lets one tap through
        // per second, so a fast double tap triggers the banner action once.
        RxView.clicks(holder.image)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AppUtils.handleBannerClick(context, bannerBean);
                    }
                });
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView bannerTitleText;
        public TextView gameNameText;
        public TextView gameInfoText;

        public LinearLayout titleLayout;
        public View gameLayout;

        /**
         * image, titleLayout and gameLayout are used in onBindView, so banner_image_title must
         * contain those ids or the bind meets a null view.
         */
        public BannerViewHolder(@NonNull View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            bannerTitleText = view.findViewById(R.id.bannerTitle);
            gameNameText = view.findViewById(R.id.tvGameName);
            gameInfoText = view.findViewById(R.id.tvGameInfo);

            titleLayout = view.findViewById(R.id.titleView);
            gameLayout = view.findViewById(R.id.rlGame);
        }
    }
}
