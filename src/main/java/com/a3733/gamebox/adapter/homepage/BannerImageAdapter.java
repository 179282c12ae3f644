/*
 * Shows banner images, one banner_image_title page for each BannerBean. Binding loads the title
 * image, rounded by radius, or plain when radius is 0. It sets the page's side padding from the
 * item's padding in dp and hides the title and game areas. It then attaches a click, routed
 * through the login-aware click helper with the item's click id, that hands the item to
 * AppUtils.handleBannerClick and records a "banner_click" event with the title and position. The
 * context must be an Activity, since it is cast for image loading.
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
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.util.AppUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BannerImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, BannerImageAdapter.BannerViewHolder> {

    public Context context;

    /**
     * Corner radius for the loaded image; set it to 0 to load the image without rounding. It is
     * read at bind time, so a change applies to pages bound afterwards.
     */
    public float radius = 10.0F;

    public BannerImageAdapter(Context context,List<JBeanIndexIndex.BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, JBeanIndexIndex.BannerBean data, int position, int size) {
        if (radius == 0) {
            GlideUtils.loadUrl((Activity) context, data.getTitleimg(), holder.ivImage);
        } else {
            GlideUtils.loadRoundedWithQuality((Activity) context, data.getTitleimg(), holder.ivImage, radius, R.drawable.shape_place_holder, 95);
        }
        // Side padding is applied for a non-zero value. A zero value clears the side padding.
        if (data.getPadding() != 0) {
            int padding = DisplayUtils.dpToPx(data.getPadding());
            // This branch also sets top and bottom padding to 0, whereas the zero branch keeps
            // them. Example: padding 12 at 3x density gives 36 px on each side.
            holder.itemView.setPadding(padding, 0, padding, 0);
        } else {
            holder.itemView.setPadding(0, holder.itemView.getPaddingTop(), 0, holder.itemView.getPaddingBottom());
        }

        // Both areas are hidden on every bind, so a reused page never shows them; the title and
        // game text views are looked up but not filled by this adapter.
        holder.titleView.setVisibility(View.GONE);
        holder.rlGame.setVisibility(View.GONE);

        ViewExtKt.clickEventWithLogin(holder.ivImage, data.getClick_id(), false, context, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                AppUtils.handleBannerClick(context, data);

                // The position reported is the one passed to onBindView for this page.
                SensorsDataMagic.INSTANCE.trackEventWithProperties(
                        "banner_click",
                        new SensorsDataMagic.BannerProperties(context, data.getTitle(), position));
                return null;
            }
        });
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public BannerImageAdapter setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivImage;
        public TextView tvBannerTitle, tvGameName, tvGameInfo;
        public LinearLayout titleView;
        public View rlGame;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each field is found by id in the inflated layout; an id that is absent leaves its
            // field null.
            ivImage = itemView.findViewById(R.id.image);
            tvBannerTitle = itemView.findViewById(R.id.bannerTitle);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvGameInfo = itemView.findViewById(R.id.tvGameInfo);
            titleView = itemView.findViewById(R.id.titleView);
            rlGame = itemView.findViewById(R.id.rlGame);
        }
    }
}
