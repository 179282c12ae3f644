/*
 * Shows one-time guide overlays by adding an inflated layout on top of an Activity's decor view.
 * Each show method first checks its own flag in SharedPreferMagic. It returns early if that flag
 * is off or an anchor view is null. Positioning is posted to an anchor view, so window locations
 * and image sizes are read after the current UI-thread work. The overlay fills the decor view, so
 * window coordinates can be used directly as RelativeLayout margins. Tapping the dismiss target
 * removes the overlay and clears the flag, so later calls return at the flag check.
 */
package com.a3733.gamebox.widget.guideview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GuideViewManager {

    public final static String TAG = "GuideViewManager";

    public static GuideViewManager instance;

    /**
     * Creates the shared instance lazily with double-checked locking. The class holds no other
     * state, so every caller gets the same stateless helper.
     */
    public static GuideViewManager getInstance() {
        if (instance == null) {
            synchronized (GuideViewManager.class) {
                if (instance == null) {
                    instance = new GuideViewManager();
                }
            }
        }
        return instance;
    }


    /**
     * 显示 游戏变形 引导（用完即销毁）
     *
     * @param activity  activity
     * @param pointView 小号点击的view
     * @param itemView  被插入的list里面的某个view
     */
    public void showTransFormGuide(final Activity activity, final View pointView, final View itemView) {
        // Returns at once when the stored flag is off, so nothing is inflated or added.
        if (!SharedPreferMagic.getInstance().isShowTransFormActivityGuide()) {
            return;
        }

        if (pointView == null || itemView == null) {
            return;
        }

        // Inflated with no parent, so the MATCH_PARENT sizes passed to addView below supply its
        // size. Being clickable, the overlay takes every touch and nothing beneath it responds
        // while it is shown.
        final View guideView = View.inflate(activity, R.layout.view_guide_activity_trans_form, null);
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        guideView.setClickable(true);
        parent.addView(guideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Deferred so the locations and heights below are read after the freshly added overlay and
        // the list item have had a chance to be measured. Read too early, they can be zero.
        itemView.post(new Runnable() {
            @Override
            public void run() {
                ImageView pointTips = guideView.findViewById(R.id.ivTransFormPointTips);
                ImageView point = guideView.findViewById(R.id.ivTransFormPoint);
                ImageView item = guideView.findViewById(R.id.ivTransFormItem);
                ImageView itemTips = guideView.findViewById(R.id.ivTransFormItemTips);
                ImageView toKnow = guideView.findViewById(R.id.ivTransFormToKnow);

                int[] pointLoc = new int[2];
                pointView.getLocationInWindow(pointLoc);
                final int[] itemLoc = new int[2];
                itemView.getLocationInWindow(itemLoc);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) point.getLayoutParams();
                // The point image's top edge goes to pointView's window y. The overlay starts at
                // the window top, so that y equals the margin inside it.
                lp.topMargin = pointLoc[1];
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                point.setLayoutParams(lp);

                lp = (RelativeLayout.LayoutParams) pointTips.getLayoutParams();
                // Puts the tip's bottom edge at the point image's vertical middle. Example:
                // pointView at y=300, point height 60 and tip height 80 give 300 + 30 - 80 = 250.
                lp.topMargin = pointLoc[1] + point.getHeight() / 2 - pointTips.getHeight();
                lp.addRule(RelativeLayout.LEFT_OF, point.getId());
                // The negative right margin pulls the tip 15dp past the point's left edge, so the
                // two overlap.
                lp.rightMargin = -DisplayUtils.dpToPx(15.0F);
                pointTips.setLayoutParams(lp);

                lp = (RelativeLayout.LayoutParams) item.getLayoutParams();
                // The item image sits 10dp below the list item's top, and the tip below adds 20dp
                // after the image height, leaving a 10dp gap. Example: an item at y=800 with a
                // 100px image puts the image at 800+10dp and the tip at 900+20dp.
                lp.topMargin = itemLoc[1] + DisplayUtils.dpToPx(10.0F);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                item.setLayoutParams(lp);

                lp = (RelativeLayout.LayoutParams) itemTips.getLayoutParams();
                lp.topMargin = itemLoc[1] + item.getHeight() + DisplayUtils.dpToPx(20.0F);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                itemTips.setLayoutParams(lp);

                // throttleFirst passes the first tap and drops any within the next 100ms. The
                // handler detaches the overlay and clears the flag, so later calls return at the
                // flag check.
                RxView.clicks(toKnow).throttleFirst(100, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                parent.removeView(guideView);
                                SharedPreferMagic.getInstance().setShowTransFormActivityGuide(false);
                            }
                        });

            }
        });

    }

    /**
     * 显示 游戏变形 引导（用完即销毁）
     *
     * @param activity activity
     * @param anchor   小号点击的view
     */
    public void showMineTransFormGuide(final Activity activity, final View anchor) {
        if (!SharedPreferMagic.getInstance().isShowTransFormMineGuide()) {
            return;
        }

        if (anchor == null) {
            return;
        }

        final View guideView = View.inflate(activity, R.layout.view_guide_mine_trans_form, null);
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        guideView.setClickable(true);
        parent.addView(guideView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        anchor.post(new Runnable() {
            @Override
            public void run() {
                ImageView tips = guideView.findViewById(R.id.ivTransFormTips);
                ImageView icon = guideView.findViewById(R.id.ivTransFormIcon);
                ImageView toKnow = guideView.findViewById(R.id.ivTransFormToKnow);

                int[] anchorLoc = new int[2];
                anchor.getLocationInWindow(anchorLoc);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) icon.getLayoutParams();
                // Centres the icon horizontally over the anchor. Example: anchor x=40, 200 wide,
                // with a 100-wide icon gives 40 + (200 - 100) / 2 = 90.
                lp.leftMargin = anchorLoc[0] + (anchor.getWidth() - icon.getWidth()) / 2;
                lp.topMargin = anchorLoc[1] - DisplayUtils.dpToPx(7.0F);
                icon.setLayoutParams(lp);

                lp = (RelativeLayout.LayoutParams) tips.getLayoutParams();
                // The tip's bottom edge meets the anchor's top edge, while the icon starts 7dp
                // above the anchor's top.
                lp.topMargin = anchorLoc[1] - tips.getHeight();
                tips.setLayoutParams(lp);

                // Taps within 1000ms of an accepted one are dropped, so the removal and flag write
                // run once per burst of taps.
                RxView.clicks(toKnow).throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                parent.removeView(guideView);
                                SharedPreferMagic.getInstance().setShowTransFormMineGuide(false);
                            }
                        });

            }
        });

    }

    /**
     * 首页，小号轮播下方点击
     *
     * @param activity activity
     * @param anchor   引导图标对齐的view
     */
    public void showMainYxkGuide(final Activity activity, final View anchor) {
        if (!SharedPreferMagic.getInstance().isShowMainYxkGuide()) {
            return;
        }

        if (anchor == null) {
            return;
        }

        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        // Inflating against the decor view with attachToRoot false keeps the layout root's own XML
        // layout params, which the single-argument addView below then uses.
        final View guideView = LayoutInflater.from(activity).inflate(R.layout.view_guide_main_yxk, parent, false);
        guideView.setClickable(true);
        parent.addView(guideView);
        final ImageView yxkImage = guideView.findViewById(R.id.ivYxk);
        final ImageView yxkTipImage = guideView.findViewById(R.id.ivYxkTip);
        anchor.post(new Runnable() {
            @Override
            public void run() {
                // Both images are made visible inside the posted task, just before the image is
                // moved to its computed place.
                yxkImage.setVisibility(View.VISIBLE);
                yxkTipImage.setVisibility(View.VISIBLE);
                int[] anchorLoc = new int[2];
                anchor.getLocationInWindow(anchorLoc);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) yxkImage.getLayoutParams();
                lp.leftMargin = anchorLoc[0] + (anchor.getWidth() - yxkImage.getWidth()) / 2;
                // Bottom of the image lines up with the anchor's bottom, then is raised by the
                // SizeUtils.dp2px(5.0F) offset. Example: anchor y=500, height 120, image 80 high gives
                // 540 minus that offset.
                lp.topMargin = anchorLoc[1] + anchor.getHeight() - yxkImage.getHeight() - SizeUtils.dp2px(5.0F);
                yxkImage.setLayoutParams(lp);

                yxkTipImage.requestLayout();

                // A tap on the overlay or on the image does the same thing: it removes the
                // overlay, clears the flag and posts the "jump_xiao_hao_trans" event on the
                // default RxBus. Both listeners are set only once the posted task runs, so earlier
                // taps land on the clickable overlay and do nothing.
                RxView.clicks(guideView)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                parent.removeView(guideView);
                                SharedPreferMagic.getInstance().setShowMainYxkGuide(false);
                                RxBus.getDefault().post("jump_xiao_hao_trans"); // 跳转
                            }
                        });

                RxView.clicks(yxkImage)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                parent.removeView(guideView);
                                SharedPreferMagic.getInstance().setShowMainYxkGuide(false);
                                RxBus.getDefault().post("jump_xiao_hao_trans"); // 跳转
                            }
                        });
            }
        });

    }

}
