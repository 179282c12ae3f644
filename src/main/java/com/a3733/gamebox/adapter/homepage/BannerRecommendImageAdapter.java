/*
 * Feeds the home page's recommended banner. Binding sizes the edge view and the image from the
 * screen width and the item's scale, then loads the title image. It then switches on the item's
 * type string to show one of four overlays: a game card for "1", an activity card for "4", a
 * collection card for "31", and a plain title for any other type. The branches set each overlay's
 * visibility themselves because pages are reused. A throttled click on the image, subscribed at
 * the end of binding, passes the item to AppUtils.handleBannerClick. The context must be an
 * Activity, as it is cast for image loading, screen size and tags.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页推荐banner图
 */
public class BannerRecommendImageAdapter extends BannerAdapter<JBeanIndexIndex.BannerBean, BannerRecommendImageAdapter.BannerViewHolder> {

    public Context context;

    public BannerRecommendImageAdapter(Context context,List<JBeanIndexIndex.BannerBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_top_image_title, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, JBeanIndexIndex.BannerBean data, int position, int size) {

        // Both views get the same height so that the transparent edges line up with the image.
        setViewHeight(holder.edgeTransparentView, data);
        setViewHeight(holder.ivImage, data);
        GlideUtils.loadUrl((Activity) context, data.getTitleimg(), holder.ivImage);
        // Removes the listener left by an earlier bind; the subscription at the end of this method
        // installs a new one. If the method returns early for type "31" or "1", the image is left
        // with no click listener.
        holder.ivImage.setOnClickListener(null);

        // 按类型切换样式：1 游戏，4 活动，31 合集，其它显示标题
        String typebig = data.getType();
        // The type must be non-null, since switching on a null string throws NullPointerException.
        switch (typebig) {
            // Listed first, but it is reached only when the type matches none of the cases below.
            default:
                holder.rlGame.setVisibility(View.GONE);
                holder.rlCollection.setVisibility(View.GONE);
                holder.cvAct.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.VISIBLE);
                holder.tvBannerTitle.setText(data.getTitle());
                break;
            case "4":
                holder.rlGame.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.rlCollection.setVisibility(View.GONE);
                // The card is shown only when the activity title is present; the subtitle is set
                // without a check.
                if (TextUtils.isEmpty(data.getBannerTitle())) {
                    holder.cvAct.setVisibility(View.GONE);
                } else {
                    holder.cvAct.setVisibility(View.VISIBLE);
                    holder.tvActTitle.setText(data.getBannerTitle());
                    holder.tvActContent.setText(data.getBannerSubtitle());
                }
                break;
            case "31":
                JBeanIndexIndex.HejiBean heji = data.getHeji();
                // With no collection data, the method returns before any visibility changes, so
                // the page keeps whatever overlays its previous binding left.
                if (heji == null) return;
                holder.rlGame.setVisibility(View.GONE);
                holder.titleView.setVisibility(View.GONE);
                holder.cvAct.setVisibility(View.GONE);
                holder.rlCollection.setVisibility(View.VISIBLE);
                // An empty title is skipped, leaving the text already in the view. An empty
                // description or count clears its view.
                if (!TextUtils.isEmpty(heji.getTitle())) {
                    holder.tvCollectionName.setText(heji.getTitle());
                }
                if (!TextUtils.isEmpty(heji.getDesc())) {
                    holder.tvCollectionInfo.setText(heji.getDesc());
                } else {
                    holder.tvCollectionInfo.setText("");
                }
                if (!TextUtils.isEmpty(heji.getCount())) {
                    String hejiCount = heji.getCount();
                    // The raw count is both the format argument and the highlight target, so the
                    // part of the formatted text equal to the count is drawn in the highlight
                    // color.
                    String descFormat = String.format(context.getString(R.string.games_in_total), heji.getCount());
                    ViewUtil.setHighlightText(holder.tvCollectionCount, descFormat, hejiCount, R.color.color_FF8A00);
                } else {
                    holder.tvCollectionCount.setText("");
                }
                break;
            case "1":
                BeanGame game = data.getGame();
                if (game == null) return;
                holder.titleView.setVisibility(View.GONE);
                holder.rlCollection.setVisibility(View.GONE);
                holder.cvAct.setVisibility(View.GONE);
                holder.rlGame.setVisibility(View.VISIBLE);
                WidgetUtil.bindMainTitle(holder.tvGameName, holder.tvSubTitle, game);
                // Non-empty type names are joined with " | ", so ["RPG", "", "Card"] becomes "RPG
                // | Card"; the service date, if any, is appended as a colored font span for
                // Html.fromHtml to render.
                List<String> types = game.getType();
                StringBuilder info = new StringBuilder();
                if (types != null && !types.isEmpty()) {
                    boolean isFirst = true;
                    for (String type : types) {
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }
                        if (!isFirst) {
                            info.append(" | ");
                        }
                        info.append(type);
                        isFirst = false;
                    }
                }
                String info2 = game.getServiceDate();
                if (!TextUtils.isEmpty(info2)) {
                    info.append(" <font color=#FF962C>" + info2 + "</font>");
                }
                holder.tvGameInfo.setText(Html.fromHtml(info.toString()));

                // The score shows "0.0" when the rating object is missing or its value is 0;
                // otherwise it shows the value's string form, for example 8.5 becomes "8.5".
                info2 = "0.0";
                if (game.getRating() != null && game.getRating().getRating() != 0) {
                    info2 = "" + game.getRating().getRating();
                }
                holder.tvGoal.setText(info2);

                // The tag container may be absent from the layout. When present, it is emptied on
                // every bind, so tags from a reused page never pile up, and then gets a single tag
                // view only if the game has extra tags.
                if (holder.layoutTag != null) {
                    holder.layoutTag.removeAllViews();
                    List<BeanGame.AppTagBean> extraTag = game.getExtraTag();
                    if (extraTag != null && extraTag.size() > 0) {
                        holder.layoutTag.addView(AppUtils.createStyledTagRecyclerView((Activity) context, extraTag, 10, 1));
                    }
                }

                break;
        }

        // Clicks within 1000 ms of the last accepted click are dropped.
        RxView.clicks(holder.ivImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object event) throws Exception {
                        AppUtils.handleBannerClick(context, data);
                    }
                });
    }

    /**
     * Holds every overlay's views; lookups whose id is absent stay null.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public View edgeTransparentView; // 页面两边透明图片
        public ImageView ivImage;
        public TextView tvBannerTitle;
        public TextView tvSubTitle, tvGameName, tvGameInfo, tvGoal;
        public TextView tvCollectionName, tvCollectionInfo, tvCollectionCount;
        public TextView tvActTitle, tvActContent;
        public LinearLayout titleView;
        public View rlGame;
        public View rlCollection;
        public View cvAct;
        public LinearLayout layoutTag;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            edgeTransparentView = itemView.findViewById(R.id.edgeTransparentView);
            ivImage = itemView.findViewById(R.id.image);
            tvBannerTitle = itemView.findViewById(R.id.bannerTitle);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvCollectionName = itemView.findViewById(R.id.tvCollectionName);
            tvGameInfo = itemView.findViewById(R.id.tvGameInfo);
            tvCollectionInfo = itemView.findViewById(R.id.tvCollectionInfo);
            tvGoal = itemView.findViewById(R.id.tvGoal);
            tvCollectionCount = itemView.findViewById(R.id.tvCollectionCount);
            titleView = itemView.findViewById(R.id.titleView);
            rlGame = itemView.findViewById(R.id.rlGame);
            rlCollection = itemView.findViewById(R.id.rlCollection);
            cvAct = itemView.findViewById(R.id.cvAct);
            tvActTitle = itemView.findViewById(R.id.tvActTitle);
            tvActContent = itemView.findViewById(R.id.tvActContent);
            layoutTag = itemView.findViewById(R.id.layoutTag);
        }
    }

    /**
     * Sets the view's height to screen width divided by the item's scale, for example 1080 / 2.0 =
     * 540 px. Only RelativeLayout and LinearLayout params are updated; any other params type
     * leaves the view unchanged. A scale of 0 gives an infinite quotient, which the int cast turns
     * into Integer.MAX_VALUE.
     */
    public void setViewHeight(View view, final JBeanIndexIndex.BannerBean bannerBean) {
        double scale = bannerBean.getScale();
        int totalWidth = DisplayUtils.getScreenSize((Activity) context)[0];
        int newHeight = (int) (totalWidth / scale);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.height = newHeight;
            view.setLayoutParams(params);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.height = newHeight;
            view.setLayoutParams(params);
        }
    }
}
