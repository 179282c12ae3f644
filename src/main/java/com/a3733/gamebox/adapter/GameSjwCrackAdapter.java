/*
 * Adapter that shows games in two row layouts: a regular row with icon, optional section header,
 * tags, brief text and discount, and a banner row with a large title image. getItemViewType picks
 * the layout per item and also records the item's aspect ratio in the shared scale field. onCreate
 * inflates the matching holder, and each holder's onBind fills its views from the item at that
 * position. Tapping a row opens the game detail screen with the item and some of its views, and
 * the header's more button posts an event on the bus.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSjwCrackAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    public int type;

    /**
     * Width-to-height ratio for banner images. It starts at 2.66 and is replaced when
     * getItemViewType sees an item with a nonzero scale; the value is shared by the whole adapter,
     * not kept per item.
     */
    public double scale = 2.66; // 宽高比

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;
    /**
     * This initializer runs only after super(activity) has returned, as field initializers follow
     * the superclass constructor. Element 0 is used as the width when sizing banner images.
     */
    public final int[] bannerSize = DisplayUtils.getScreenSize(activity);

    public GameSjwCrackAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_NORMAL gets the banner layout.
        if (viewType == VIEW_TYPE_NORMAL)
            return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));

        return new BannerViewHolder(inflateView(parent, R.layout.item_game_banner));
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Every call with a nonzero item scale overwrites the shared scale, so the last such item
        // seen decides the ratio used by banner holders created after it.
        double scale = item.getScale();
        if (scale != 0)
            this.scale = scale;
        // A banner is chosen only when the class id is one of the two listed values and a title
        // image exists; e.g. class id "1" with an empty title image still gets the normal row.
        if (("1".equals(item.getClassid()) || "49".equals(item.getClassid())) && !isEmpty2(item.getTitleimg())) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_NORMAL;
    }

    /**
     * onBind sets visibility on both branches of each optional part, so a holder bound again shows
     * nothing left over from its previous item.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.layoutHeader)
        View layoutHeader;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.btnMore)
        TextView btnMore;

        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {

            // The cast requires layoutItem's parent to be a LinearLayout. The top margin is set to
            // 8dp on every bind.
            final LinearLayout.LayoutParams itemLayoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            itemLayoutParams.topMargin = DisplayUtils.dpToPx(8f);
            layoutItem.setLayoutParams(itemLayoutParams);

            final BeanGame item = getItem(position);

            final String headerTitle = item.getHeaderTitle();
            if (isEmpty2(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                String launch = activity.getString(R.string.boutique_launch);
                // The more button appears only when the header text equals the boutique_launch
                // string resource.
                btnMore.setVisibility(launch.equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // Without a header color, the tag falls back to black text and its default style.
                // Otherwise parseColor needs a valid color string, or it throws
                // IllegalArgumentException.
                if (isEmpty2(item.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                tvHeaderTitle.setVisibility(View.GONE);
            }

            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);

            // The strip is cleared first so tags from a previous bind don't pile up. A null or
            // empty tag list leaves the strip empty.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> tags = item.getAppTag();
            if (tags != null && tags.size() > 0) {
                for (BeanGame.AppTagBean tag : tags) {
                    final View tagView = AppUtils.createRechargeTagView(activity, tag, 13);
                    layoutTag.addView(tagView);
                }
            }

            final String discount = item.getDiscount();
            if (isEmpty2(discount)) {
                // INVISIBLE rather than GONE keeps the label's space, so the row does not shift.
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            if (isEmpty2(item.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, item.getGameTag(), ivTag);
            }

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, item);

            tvBriefContent.setText(item.getYxftitle());

            // throttleFirst passes the first click and drops further clicks for 500 ms. For
            // example, clicks at 0, 200 and 600 ms open the detail screen twice, at 0 and at 600.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount label is passed only while it is shown; otherwise null
                            // goes in its place.
                            GameDetailActivity.start(activity, item, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Posts the string event on the default bus; the adapter does nothing
                            // else on this tap.
                            RxBus.getDefault().post("tab_new_game");
                        }
                    });
        }
    }

    public class BannerViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The height is fixed once, when the holder is created, from the screen width and the
            // scale current at that moment. For example, 1080 / 2.66 ≈ 406.0, which truncates to
            // 406 px.
            DisplayUtils.setHeight(ivThumb, (int) (bannerSize[0] / scale));
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);

            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);
            GlideUtils.loadUrl(activity, item.getTitleimg(), ivThumb);

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, item);

            final String discount = item.getDiscount();
            if (isEmpty2(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // isClickTooFast is checked on top of the 500 ms throttle; when it
                            // reports true, the tap is ignored.
                            if (isClickTooFast())
                                return;
                            // Unlike the regular row, this call also passes the title image view
                            // and its URL.
                            GameDetailActivity.start(activity, item, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null, item.getTitleimg());
                        }
                    });
        }
    }
}
