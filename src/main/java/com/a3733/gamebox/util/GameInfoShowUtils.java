/*
 * Fills a game list item's views from a BeanGame: icon, name label, a one-line HTML info string,
 * tag row, sale badge, recommend marker and tag image. The two short entry points only add
 * defaults (service date shown, tag style 0) before the full method runs. In the full method every
 * view argument may be null and is then skipped. fillGameStateInfo is a separate variant that
 * writes either size and tags or a coming-soon line with a subscriber count, and it expects all
 * its views to be non-null.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.zhuanyou.tab.GameTransformMainActivity;

import java.util.List;

/**
 * 游戏信息展示
 */
public class GameInfoShowUtils {

    /**
     * Shows the service date and uses tag style 0.
     */
    public static void fillGameInfo(Activity mActivity, BeanGame bean, ImageView ivIcon, TextView tvName, ImageView ivLabelIcon, TextView tvInfo, LinearLayout llTag, TextView tvState, TextView tvSale, ImageView ivType, ImageView gameTag) {
        fillGameInfoWithFlag(mActivity, bean, ivIcon, tvName, ivLabelIcon,
                tvInfo, llTag, tvState, tvSale, ivType, gameTag, true);
    }

    /**
     * Same as fillGameInfoFull with tag style 0.
     */
    public static void fillGameInfoWithFlag(Activity mActivity, BeanGame bean, ImageView ivIcon, TextView tvName, ImageView ivLabelIcon, TextView tvInfo, LinearLayout llTag, TextView tvState, TextView tvSale, ImageView ivType, ImageView gameTag, boolean isShowServiceDate) {
        fillGameInfoFull(mActivity, bean, ivIcon, tvName, ivLabelIcon,
                tvInfo, llTag, tvState, tvSale, ivType, gameTag, isShowServiceDate, 0);
    }


    public static void fillGameInfoFull(Activity mActivity, BeanGame bean, ImageView ivIcon, TextView tvName,
                                        ImageView ivLabelIcon, TextView tvInfo, LinearLayout llTag, TextView tvState,
                                        TextView tvSale, ImageView ivType, ImageView gameTag, boolean isShowServiceDate,
                                        int tagStyle) {
        // With no activity or bean nothing is touched, so the views keep whatever an earlier bind
        // put in them.
        if (mActivity == null || bean == null) return;

        WidgetUtil.bindGameLabel(tvName, ivLabelIcon, bean);

        // icon
        if (ivIcon != null) {
            GlideUtils.loadRounded(mActivity, bean.getTitlepic(), ivIcon, 6, R.drawable.shape_place_holder);
        }

        List<String> gameType = bean.getType();
        StringBuilder gameInfo = new StringBuilder();
        // 拼接评分
        String score = "";
        // A non-zero rating object wins, otherwise getScore10 is used. For example, rating 0 and
        // score10 "8.5" gives "8.5". A final score of "0", "0.0" or empty adds nothing to the info
        // line.
        if (bean.getRating() != null) {
            if (bean.getRating().getRating() != 0) {
                score = bean.getRating().getRating() + "";
            }
        }
        if (TextUtils.isEmpty(score) || "0.0".equals(score)) {
            score = bean.getScore10();
        }
        if (!TextUtils.isEmpty(score) && !"0.0".equals(score) && !"0".equals(score)) {
            // Inside GameTransformMainActivity the score is wrapped in a colored font tag.
            // Elsewhere it is plain text, and both forms end with two spaces.
            if (mActivity instanceof GameTransformMainActivity) {
                gameInfo.append("<font color=#2BBE88>")
                        .append(score).append(mActivity.getString(R.string.score))
                        .append("  </font>");

            } else {
                gameInfo.append(score).append(mActivity.getString(R.string.score))
                        .append("  ");
            }
        }
        // For example, types ["RPG", "", "Card"] yield "RPG | Card".
        if (gameType != null && !gameType.isEmpty()) {
            boolean isFirst = true; // 标记是否是第一个元素

            for (String type : gameType) {
                if (!TextUtils.isEmpty(type)) { // 跳过空字符串
                    if (!isFirst) {
                        gameInfo.append(" | "); // 只有不是第一个元素时才添加分隔符
                    }
                    gameInfo.append(type);
                    isFirst = false; // 标记已经处理过第一个元素
                }
            }
        }
        // h5 游戏拼接游玩人数
        String gameSize = bean.getSizeA(); // app 游戏大小
        String h5PeopleNum = bean.getTotaldown(); // h5 游玩人数
        // Only games with an H5 URL get a player count. A digits-only count is shortened by
        // formatLargeNumber, and any other text is appended as is. A digit string beyond int range
        // makes Integer.parseInt throw NumberFormatException, and nothing here catches it.
        if (!TextUtils.isEmpty(bean.getH5Url())) {
            if (!TextUtils.isEmpty(h5PeopleNum)) {
                if (TextUtils.isDigitsOnly(h5PeopleNum)) {
                    gameInfo.append(" ").append(StringUtils.formatLargeNumber(Integer.parseInt(h5PeopleNum))).append(mActivity.getString(R.string.people_have_played_2));
                } else {
                    gameInfo.append(" ").append(h5PeopleNum).append(mActivity.getString(R.string.people_have_played_2));
                }
            }
        } else {//  app 游戏大小
            if (!TextUtils.isEmpty(gameSize)) {
            }
        }
        // 开服日期
        String serviceData = bean.getServiceDate();
        if (isShowServiceDate && !TextUtils.isEmpty(serviceData)) {
            // Tag style 2 prints the date in white, and any other style prints it in a different
            // color.
            if (tagStyle == 2) {
                gameInfo.append(" <font color=#FFFFFF>").append(serviceData).append("</font>");
            } else {
                gameInfo.append(" <font color=#FF962C>").append(serviceData).append("</font>");
            }
        }

        if (tvInfo != null) {
            // Html.fromHtml turns the accumulated font tags into styled spans, which is why the
            // info string is built as HTML.
            tvInfo.setText(!" null".equals(gameInfo.toString()) ? Html.fromHtml(gameInfo.toString()) : "");
        }

        // 游戏标签
        if (llTag != null) {
            // Cleared first so that repeated binds on the same layout do not stack tag views.
            llTag.removeAllViews();
            final List<BeanGame.AppTagBean> extraTag = bean.getExtraTag();
            if (extraTag != null && extraTag.size() > 0) {
                View tagView = AppUtils.createStyledTagRecyclerView(mActivity, extraTag, 10, tagStyle);
                llTag.addView(tagView);
                // With tags, the info line has no padding. Without tags, a 10dp top padding
                // offsets it instead.
                if (tvInfo != null) tvInfo.setPadding(0, 0, 0, 0);
            } else {
                if (tvInfo != null) tvInfo.setPadding(0, DisplayUtils.dpToPx(10), 0, 0);

            }
            if (tvInfo != null) tvInfo.requestLayout();
        }
        // This method always hides the state text.
        if (tvState != null) {
            tvState.setVisibility(View.GONE);
        }

        boolean isSubsidy = bean.isSubsidy();// 减免  部分
        String discount = bean.getDiscount(); // 折扣部分
        String firstPlayIcon = bean.getFirstPlayIcon(); // 首发部分
        boolean hadCoupon = bean.isHasCoupon(); // 点卷部分

        // Only one badge is shown, chosen in this order: subsidy, discount text, first-play text,
        // coupon. With none of these the badge is made INVISIBLE, which keeps its space, unlike
        // GONE.
        if (isSubsidy) {
            if (tvSale != null) {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(R.string.subsidy);
            }

        } else if (!TextUtils.isEmpty(discount)) {
            if (tvSale != null) {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(discount);
            }

        } else if (!TextUtils.isEmpty(firstPlayIcon)) {
            if (tvSale != null) {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(firstPlayIcon);
            }

        } else if (hadCoupon) {
            if (tvSale != null) {
                tvSale.setVisibility(View.VISIBLE);
                tvSale.setText(mActivity.getString(R.string.cash_coupon));
            }
        } else {
            if (tvSale != null) {
                tvSale.setVisibility(View.INVISIBLE);
            }
        }

        boolean isTuijian = bean.isTuijian();
        if (ivType != null) {
            ivType.setVisibility(isTuijian ? View.VISIBLE : View.GONE);
        }
        // 游戏标签图标
        String url = bean.getGameTag();
        // An empty tag URL hides the image but keeps its space. Otherwise Glide loads the URL into
        // it.
        if (TextUtils.isEmpty(url)) {
            if (gameTag != null) {
                gameTag.setVisibility(View.INVISIBLE);
            }
        } else {
            if (gameTag != null) {
                gameTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(mActivity, url, gameTag);
            }
        }
    }

    /**
     * There are no null checks here: the activity, the bean and all three views must be non-null.
     */
    public static void fillGameStateInfo(Activity mActivity, BeanGame bean, LinearLayout llTag, TextView tvInfo, TextView tvName) {
        long startTime = bean.getStartTime();
        llTag.removeAllViews();
        CharSequence text;
        // State "1" counts as opened. The tag row gets tags with wrap-content height, or a fixed
        // 15dp gap when there are none, and the info line shows the size string. Any other state
        // falls to the coming-soon branch.
        if ("1".equals(bean.getState())) { // 已开服
            final List<BeanGame.AppTagBean> extraTag = bean.getExtraTag();
            if (extraTag != null && extraTag.size() > 0) {
                View tagView = AppUtils.createTagRecyclerView(mActivity, extraTag, 10);
                llTag.addView(tagView);
                llTag.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                llTag.getLayoutParams().height = DisplayUtils.dpToPx(15);
            }
            llTag.requestLayout();
            text = bean.getSizeA(); // 大小
        } else {
            // 即将开服
            String readyOpen = mActivity.getString(R.string.coming_soon);
            // A start time of 0 keeps the plain coming-soon text. Otherwise the formatted
            // month-day, in a highlight color, is followed by the starting text.
            if (startTime != 0) {
                String serviceDate = TimeUtils.formatTimestamp(startTime, TimeUtils.chineseMonthDayPattern);
                readyOpen = "<font color=#FF9D02>" + serviceDate + "</font>" + mActivity.getString(R.string.starting);
            }
            String subscribeNum = StringUtils.formatLargeNumber(bean.getSubscribeNum());
            subscribeNum = "<font color=#FF9D02>" + subscribeNum + "</font>" + mActivity.getString(R.string.appointment_2);
            // Eight non-breaking space entities keep a visible gap, since HTML collapses ordinary
            // spaces.
            String info = readyOpen + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;" + subscribeNum;
            text = Html.fromHtml(info);
        }
        tvInfo.setText(text);

        // 游戏名
        tvName.setText(bean.getYxftitle());
    }

}
