/*
 * Builds a horizontal strip of recently downloaded games that still have coupons for the logged-in
 * user. loadLastGames requests the list over HTTP; on success with items it passes them through
 * fillLastGames to addLastGames. addLastGames keeps at most five games with coupons, puts a tip
 * view first, and appends one item per game from createGameItem. An empty or failed response hides
 * the strip. A response whose games have no coupons leaves the strip's views and visibility
 * unchanged.
 */
package com.a3733.gamebox.widget;

import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.base.BasicActivity;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.Navigation;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CouponLastGameView {

    public static void fillLastGames(final LinearLayout layout, final BasicActivity activity, List<BeanGame> list) {
        addLastGames(layout, activity, list);
    }

    public static void addLastGames(LinearLayout layout, final BasicActivity activity, List<BeanGame> list) {
        //过滤,只显示带券的游戏
        List<BeanGame> couponGames = new ArrayList<>();
        // The check runs after each add, so the loop stops as soon as five games are kept; e.g.
        // with coupon games at positions 0,2,3,5,7,9, the one at 9 is never reached.
        for (BeanGame game : list) {
            // A game needs both the coupon flag and a coupon count above zero.
            if (game.isHasCoupon() && game.getCouponNum() > 0) {
                couponGames.add(game);
            }
            if (couponGames.size() >= 5) {
                break;
            }
        }

        // Returns before touching the layout, so its earlier items and visibility stay as they
        // were.
        if (couponGames.size() == 0) {
            return;
        }

        layout.setVisibility(View.VISIBLE);
        layout.removeAllViews();

        for (int i = 0; i < couponGames.size(); i++) {
            // The tip view goes in front of the first game, so the layout holds one more child
            // than there are games.
            if (i == 0) {
                View tipView = View.inflate(activity, R.layout.item_coupon_all_horizontal_tip, null);
                layout.addView(tipView);
            }

            final View gameItem = createGameItem(activity, couponGames.get(i), i, couponGames.size());
            layout.addView(gameItem);
        }
    }

    public static View createGameItem(final BasicActivity activity, final BeanGame bean, int i, int size) {
        View inflate = View.inflate(activity, R.layout.item_coupon_all_horizontal, null);

        ImageView ivGameIcon = inflate.findViewById(R.id.ivGameIcon);
        TextView tvGameName = inflate.findViewById(R.id.tvGameName);
        TextView tvGmaeCoupon = inflate.findViewById(R.id.tvGameCoupon);
        GlideUtils.loadRounded(activity, bean.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
        tvGameName.setText(bean.getTitle());
        // The count is shown in red through HTML font markup, followed by the unclaimed-coupons
        // text.
        String couponHtml = "<font color=#FF0000> " + bean.getCouponNum() + "</font>张未领取";
        tvGmaeCoupon.setText(Html.fromHtml("" + couponHtml));

        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Sized so four items fit across the screen width minus 30dp; e.g. a 1080px screen at 3x
        // density gives (1080-90)/4 = 247px after integer division.
        int adjustItemWidth = (screenWidth - DisplayUtils.dpToPx(30.0F)) / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(adjustItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        int leftMargin = 0;
        int rightMargin = 0;
        // The first item gets 3dp on the left, the last 15dp on the right, and middle items none;
        // with a single game i is 0, so only the left margin applies.
        if (i == 0) {
            leftMargin = DisplayUtils.dpToPx(3.0F);
            rightMargin = DisplayUtils.dpToPx(0.0F);
        } else if (i == size - 1) {
            leftMargin = DisplayUtils.dpToPx(0.0F);
            rightMargin = DisplayUtils.dpToPx(15.0F);
        } else {
            leftMargin = DisplayUtils.dpToPx(0.0F);
            rightMargin = DisplayUtils.dpToPx(0.0F);
        }
        layoutParams.leftMargin = leftMargin;
        layoutParams.rightMargin = rightMargin;

        inflate.setLayoutParams(layoutParams);

        // Drops repeated clicks for one second after the first, then opens the coupon list for
        // this game.
        RxView.clicks(inflate)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Navigation.openCouponList(activity, bean);
                    }
                });

        return inflate;
    }

    public static void loadLastGames(final LinearLayout layout, final BasicActivity activity) {
        // Does nothing when the user is logged out or the layout is null, leaving the layout's
        // visibility unchanged.
        if (!UserMagic.getInstance().isLoggedIn()) {
            return;
        }

        if (layout == null) {
            return;
        }

        HttpApi.getInstance().loadDownloadedGamesWithCoupon(activity, true, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList data) {
                List<BeanGame> list = data.getData().getList();
                if (list == null || list.isEmpty()) {
                    layout.setVisibility(View.GONE);
                } else {
                    CouponLastGameView.fillLastGames(layout, activity, list);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends a fresh request; the strip's contents are replaced only if the response holds games
     * with coupons.
     */
    public static void refreshLastGames(final LinearLayout layout, final BasicActivity activity) {
        loadLastGames(layout, activity);
    }
}
