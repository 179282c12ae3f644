/*
 * Adapter for a ranked list of games that mixes gray divider rows with game rows, choosing the row
 * kind from each item's own view type. Game rows are styled by list position and class id. For
 * class id "40", every row shows a numeric rank and the uploader's nickname. Otherwise, the first
 * three rows get badge images, gradient backgrounds and white text, and later rows get a numeric
 * rank. Clicking a row or its title opens a GM web page, the up-game detail or the normal game
 * detail, depending on the mode set through setType and the item's class id. Two helpers fill
 * coupon labels into given views and decide whether a news hint should show.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCouponGame;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.local.LocalBeanNewsTime;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.MathUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClassifyGameListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Matched in onCreate to inflate a divider row.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECOMMEND = 1112;
    public float imageRatio = 0.5635f;
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    /**
     * Mode compared with TYPE_GM_HELPER in the click handlers. It is 0 until setType is called,
     * which leaves the class-id routing in charge.
     */
    public int type;
    public boolean videoPlaying;

    public ClassifyGameListAdapter(Activity context) {
        super(context);
    }

    /**
     * Delegates to the item, so each BeanGame must carry a view type that onCreate understands.
     */
    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_LINE gets a divider row. Every other type, including VIEW_TYPE_RECOMMEND,
        // gets a game row.
        switch (viewType) {
            case VIEW_TYPE_LINE:
                return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_classify_game));
    }

    /**
     * Writes a cash-coupon summary into the two views and returns true, or writes the gift-pack
     * labels and returns false. The summary is built only when coupons are enabled in ConfigsMagic
     * and couponGame has a nonzero count or sCount; counts of zero or below add nothing. Example:
     * count 2 and sCount 1 give a total count of 3, with the two sums combined through
     * MathUtils.add2.
     */
    public final boolean bindCouponText(BeanCouponGame couponGame, TextView tvTitle, TextView tvContent) {
        BigDecimal money = new BigDecimal(0);
        int count = 0;
        if (ConfigsMagic.getInstance().isShowCoupon() &&
                couponGame != null &&
                (couponGame.getCount() != 0 || couponGame.getsCount() != 0)) {
            if (couponGame.getCount() > 0) {
                money = MathUtils.add2(money.toString(), couponGame.getSum());
                count = couponGame.getCount();
            }
            if (couponGame.getsCount() > 0) {
                money = MathUtils.add2(money.toString(), couponGame.getsSum());
                count += couponGame.getsCount();
            }
        }

        // When the gate above fails, count stays 0, so this check falls through to the gift-pack
        // labels whatever money holds.
        if (MathUtils.isPositive(money.toString()) && count != 0) {
            tvTitle.setText(R.string.cash_coupon);
            // The amount and the count phrase get different colors through an HTML font string
            // built from the localized unit words.
            tvContent.setText(Html.fromHtml("<font color=#FF354D>¥" + money + activity.getString(R.string.yuan) +
                    "</font><font color=#888888>" +
                    activity.getString(R.string.common) + count + activity.getString(R.string.zhang) + "</font>"));
            return true;
        }
        tvTitle.setText(R.string.value_pack);
        tvContent.setText(R.string.my_exclusive_gift_bag);
        return false;
    }

    /**
     * Returns true when the game's leading news item has no click recorded in the local store, or
     * has not reached its start time yet. localBeanNewsTimeDao must be non-null. A null data, or
     * no non-empty news group, yields false before the store is queried.
     */
    public final boolean shouldShowNewsTip(BeanGame data, LocalBeanNewsTimeDao localBeanNewsTimeDao, String gameId) {
        if (data == null) {
            return false;
        }

        List<List<BeanNews>> newsGroups = data.getNewsGroups();
        if (newsGroups == null || newsGroups.isEmpty()) {
            return false;
        }

        // Flattens every group, skipping null or empty ones, so all news competes for the single
        // leading slot.
        List<BeanNews> newsList = new ArrayList<>();
        for (List<BeanNews> newsGroup : newsGroups) {
            if (newsGroup == null || newsGroup.isEmpty()) {
                continue;
            }
            newsList.addAll(newsGroup);
        }
        if (newsList.isEmpty()) {
            return false;
        }

        // Items with the same class name are ordered by newstime ascending. Otherwise class id
        // "22" comes first, then the class name equal to the localized strategy string, then
        // newstime ascending. Example: for a strategy item and an item with class id "22" under
        // another class name, the "22" item sorts first.
        Collections.sort(newsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }

                final String bigTalkClassId = "22";
                boolean big1 = bigTalkClassId.equals(o1.getClassid());
                if (big1 != bigTalkClassId.equals(o2.getClassid())) {
                    return big1 ? -1 : 1;
                }

                boolean strategy1 = activity.getString(R.string.strategy).equals(o1.getClassName());
                if (strategy1 != activity.getString(R.string.strategy).equals(o2.getClassName())) {
                    return strategy1 ? -1 : 1;
                }
                return Long.compare(o1.getNewstime(), o2.getNewstime());
            }
        });

        // Only the first item after sorting decides the result.
        BeanNews beanNews = newsList.get(0);
        String newsId = beanNews.getId();
        long openTime = beanNews.getStartTime();
        // Current time in seconds, compared directly with the item's start time below.
        long currentTimeSec = System.currentTimeMillis() / 1000;
        // Loads every stored record and scans them in order. The first record with a matching news
        // id supplies the click time.
        List<LocalBeanNewsTime> localBeanNewsTimes = localBeanNewsTimeDao.queryBuilder().list();

        long userClickClassStartTime = 0;
        if (localBeanNewsTimes != null) {
            for (LocalBeanNewsTime localBeanNewsTime : localBeanNewsTimes) {
                if (localBeanNewsTime == null) {
                    continue;
                }

                if (!newsId.equals(localBeanNewsTime.getBeanNewsId())) {
                    continue;
                }

                userClickClassStartTime = localBeanNewsTime.getUserClickTime();
                break;
            }
        }

        // A click time of 0 counts as never clicked. Example: a matching record clicked at 1000,
        // with start time 500 and now at 2000, gives false; with no matching record the result is
        // true.
        return userClickClassStartTime == 0 || currentTimeSec < openTime;
    }

    /**
     * Divider row with nothing to bind.
     */
    public class LineHolder extends HMBaseViewHolder {
        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
        }

    }

    /**
     * Restores the volume of the player held in videoPlayer; does nothing while that field is
     * null.
     */
    public void releaseVideo() {
        if (videoPlayer != null) {
            videoPlayer.restoreVolume();
        }
    }

    public JCVideoPlayerInner videoPlayer;

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;
        @BindView(R.id.ivRank)
        ImageView ivRank;
        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, so a missing view id
            // fails when the holder is created rather than during bind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanGame gameItem = getItem(position);

            // Hidden on every bind; nothing later in this method makes it visible.
            layoutBtn.setVisibility(View.GONE);

            // These rows always show the numeric rank as position + 1, with larger colored text
            // for the first three positions. For example, position 0 shows "1" at 18sp.
            if ("40".equals(gameItem.getClassid())) { // up分类
                tvRank.setVisibility(View.VISIBLE);
                tvRank.setText(String.valueOf(position + 1));

                switch (position) {
                    case 0:
                        tvRank.setTextColor(0xFFFF5757);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    case 1:
                        tvRank.setTextColor(0xFFFFA800);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    case 2:
                        tvRank.setTextColor(0xFF577CFF);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        break;
                    default:
                        tvRank.setTextColor(0xFF797979);
                        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        break;
                }
                ivRank.setVisibility(View.GONE);
                // Clears any gradient background a reused holder kept from a top-three row of the
                // other branch.
                layoutItem.setBackgroundDrawable(null);
                tvTitle.setTextColor(0xFF000000);
                tvSubTitle.setTextColor(Color.parseColor("#FE6600"));
                tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title);
                // Runs before the overrides below, so the size text and the nickname replace what
                // fillGameInfo wrote. Without upInfo, the brief content from fillGameInfo stays.
                GameInfoShowUtils.fillGameInfo(activity, gameItem, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                tvOtherInfo.setVisibility(View.VISIBLE);
                tvOtherInfo.setText(gameItem.getSizeA());
                tvBriefContent.setPadding(0, 0, 0, 0);
                tvBriefContent.requestLayout();
                ivAvatar.setVisibility(View.VISIBLE);
                if (gameItem.getUpInfo() != null) {
                    tvBriefContent.setTextColor(Color.DKGRAY);
                    tvBriefContent.setText(gameItem.getUpInfo().getNickname());
                }
            } else {
                // Undoes what the class id "40" branch may have left on a reused holder: the
                // avatar, the brief text and the rank style.
                ivAvatar.setVisibility(View.GONE);
                tvBriefContent.setText("");
                tvRank.setTextColor(0xFF797979);
                tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                switch (position) {
                    // The top three rows swap the numeric rank for a badge image and a gradient
                    // background with white text. The brief text color is set after
                    // fillGameInfoFull, so it wins over any color that call sets.
                    case 0: {
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_one);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_orange_r16);
                        tvTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameInfoShowUtils.fillGameInfoFull(activity, gameItem, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(Color.WHITE);
                    }
                    break;
                    case 1: {
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_two);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_gray_r16);
                        tvTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameInfoShowUtils.fillGameInfoFull(activity, gameItem, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(0xFFFFFFFF);
                    }
                    break;
                    case 2: {
                        tvRank.setVisibility(View.GONE);
                        ivRank.setVisibility(View.VISIBLE);
                        ivRank.setImageResource(R.mipmap.iv_class_rank_three);
                        layoutItem.setBackgroundResource(R.drawable.shape_gradient_yellow_r16);
                        tvTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setTextColor(0xFFFFFFFF);
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title_white);
                        GameInfoShowUtils.fillGameInfoFull(activity, gameItem, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag, true, 2);
                        tvBriefContent.setTextColor(0xFFFFFFFF);
                    }
                    break;
                    // From the fourth row on, the rank shows as text, so position 5 shows "6", on
                    // the default background. Here the brief text color is set before
                    // fillGameInfo.
                    default: {
                        tvRank.setVisibility(View.VISIBLE);
                        tvRank.setText(String.valueOf(position + 1));
                        ivRank.setVisibility(View.GONE);
                        layoutItem.setBackgroundDrawable(null);
                        tvTitle.setTextColor(0xFF000000);
                        tvSubTitle.setTextColor(Color.parseColor("#FE6600"));
                        tvSubTitle.setBackgroundResource(R.drawable.bg_sub_title);
                        tvBriefContent.setTextColor(0xFF929292);
                        GameInfoShowUtils.fillGameInfo(activity, gameItem, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                    }
                }
            }
            // Runs for every game row after the branch-specific styling.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, gameItem);
            // throttleFirst keeps the first click and drops further clicks within the next 500 ms,
            // which prevents double launches. GM helper mode is checked before the class id, so in
            // that mode even class id "40" rows open the GM page. The discount view is passed to
            // the detail screen only while it is shown.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (type == TYPE_GM_HELPER) {
                        GMWebViewActivity.start3733(activity, gameItem.getGmUrl());
                        UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                    } else if ("40".equals(gameItem.getClassid())) {
                        UpGameDetailActivity.start(activity, gameItem);
                    } else {
                        GameDetailActivity.start(activity, gameItem, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                }
            });

            // The title area repeats the same routing as the whole row.
            RxView.clicks(llTitle).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (type == TYPE_GM_HELPER) {
                        GMWebViewActivity.start3733(activity, gameItem.getGmUrl());
                        UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                    } else if ("40".equals(gameItem.getClassid())) {
                        UpGameDetailActivity.start(activity, gameItem);
                    } else {
                        GameDetailActivity.start(activity, gameItem, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                }
            });
        }
    }


    /**
     * Affects even rows bound earlier, since the click handlers read type at click time.
     */
    public void setType(int type) {
        this.type = type;
    }
}
