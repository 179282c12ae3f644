/*
 * Chooses between a configurable bottom tab bar and the default one on the main screen, and fills
 * the configurable bar from the activity menu config. preloadTabImages downloads the background
 * and tab images through Glide on a background thread. It sets the stored flag read by
 * isNewTabEnabled only when every load returns without an exception or interrupt. updateBottomTabs
 * then shows the new bar, reading the background picture only from Glide's cache, so it relies on
 * that earlier preload. The flag is cleared at the start of each preload and whenever
 * updateBottomTabs fails, and that failure path falls back to the old bar.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.MainActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MainBottomTabUtils {

    /**
     * Holds only a cached true: isNewTabEnabled returns early while this is true, and nothing in
     * this class sets it back to false.
     */
    public boolean newTabEnabled = false;
    /**
     * Most recent preload thread; isPreloading reads it, and preloadTabImages interrupts it before
     * replacing it.
     */
    public Thread preloadThread;

    public static MainBottomTabUtils instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static MainBottomTabUtils getInstance() {
        if (instance == null) {
            instance = new MainBottomTabUtils();
        }
        return instance;
    }

    /**
     * Blocks the calling thread until Glide has the image, through submit().get(), so it is called
     * from the preload thread. A failed load surfaces as the exception from get(), and a null URL
     * throws here. Either one ends the preload run in its catch block.
     */
    public void preloadImage(Context context, String img) throws Exception {
        if (img != null) {
            Glide.with(context)
                    .load(img)
                    .submit()
                    .get();
        } else {
            throw new Exception("img=null");
        }
    }

    public boolean isPreloading() {
        return preloadThread != null && preloadThread.isAlive();
    }

    /**
     * Reads the stored preference only while the field is false. A preload that finishes later
     * therefore turns the new bar on at the next call. Any exception during the read yields false.
     */
    public boolean isNewTabEnabled() {
        try {
            if (newTabEnabled) {
                return true;
            }
            newTabEnabled = SharedPreferMagic.getInstance().isSuLoadMainBottomTabImage();
            return newTabEnabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void preloadTabImages(Context context) {
        // Cleared first so the stored flag is true only after a full run of the thread below; a
        // run skipped for missing config or failing partway leaves it false.
        SharedPreferMagic.getInstance().setSuLoadMainBottomTabImage(false);
        if (ConfigsMagic.getInstance().getActivityMenu() == null
                || ConfigsMagic.getInstance().getActivityMenu().getContent() == null) {
            return;
        }

        // The older thread checks isInterrupted only between image pairs; an interrupt that
        // arrives while it waits in get() makes get() throw, which ends it through its catch.
        if (preloadThread != null && preloadThread.isAlive()) {
            preloadThread.interrupt();
        }
        preloadThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Checked again because the config can change between scheduling the thread
                    // and the thread starting.
                    if (ConfigsMagic.getInstance().getActivityMenu() == null
                            || ConfigsMagic.getInstance().getActivityMenu().getContent() == null) {
                        return;
                    }

                    // The background picture is fetched only for bgType "1", the same case in
                    // which updateBottomTabs loads it from the cache.
                    if ("1".equals(ConfigsMagic.getInstance().getActivityMenu().getContent().getBgType())) {
                        preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getBgPic());
                    }
                    // Stops between pairs when a newer preload has replaced this thread, so the
                    // flag is never set by a run that was interrupted.
                    if (isInterrupted()) {
                        return;
                    }

                    // Each tab has a selected and an unselected image; a null or failing URL
                    // throws and skips every later tab as well as the flag.
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getHomePic());
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getHomeNoPic());
                    if (isInterrupted()) {
                        return;
                    }

                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getGamePic());
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getGameNoPic());
                    if (isInterrupted()) {
                        return;
                    }

                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getSpacePic());
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getSpaceNoPic());
                    if (isInterrupted()) {
                        return;
                    }

                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getBenefitPic());
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getBenefitNoPic());
                    if (isInterrupted()) {
                        return;
                    }

                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getMyPic());
                    preloadImage(context, ConfigsMagic.getInstance().getActivityMenu().getContent().getMyNoPic());

                    // Reached only when every load above returned normally and no interrupt check
                    // fired.
                    SharedPreferMagic.getInstance().setSuLoadMainBottomTabImage(true);
                } catch (Exception e) {
                    // Failures are only logged; the flag keeps the false set before the thread
                    // started.
                    e.printStackTrace();
                }
            }
        };
        preloadThread.start();
    }

    /**
     * Shows one of the two bars. For the new bar it sets the background, then gives each of the
     * five tabs its unselected and selected image, the font colours and a bound click view, and
     * finally selects the home tab. Any exception outside the image callback, such as a null
     * config or a bad colour, reverts to the old bar and clears the stored flag.
     */
    public void updateBottomTabs(final MainActivity activity) {
        try {
            if (isNewTabEnabled()) {
                activity.rlBottomBarNew.setVisibility(View.VISIBLE);
                activity.rlBottomBar.setVisibility(View.GONE);

                // With onlyRetrieveFromCache, an image that is not already cached fails to load.
                // onResourceReady then never runs, and the background and margin stay as they
                // were.
                if ("1".equals(ConfigsMagic.getInstance().getActivityMenu().getContent().getBgType())) {
                    Glide.with(activity)
                            .load(ConfigsMagic.getInstance().getActivityMenu().getContent().getBgPic())
                            .onlyRetrieveFromCache(true)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    activity.tabViewBg.setImageDrawable(resource);
                                    try {
                                        DrawableTransparencyCalculator.TransparencyResult result = DrawableTransparencyCalculator
                                                .calculate(resource);
                                        // The larger of the two transparencies, read as a percent,
                                        // scales SizeUtils.dp2px(58) into the container's
                                        // bottomMargin. For example, 40 gives 0.6 ×
                                        // SizeUtils.dp2px(58), truncated to int. When both are 0 the
                                        // margin stays unchanged.
                                        float topTrans = result.getLeftTransparency();
                                        float bottomTrans = result.getRightTransparency();
                                        if (topTrans != 0 || bottomTrans != 0) {
                                            float transMax = Math.max(topTrans, bottomTrans);
                                            float transFinal = 1f - transMax / 100f;
                                            transFinal *= SizeUtils.dp2px(58);

                                            // The cast requires the container's layout params to
                                            // be RelativeLayout.LayoutParams; any other type
                                            // throws, and the inner catch only logs it.
                                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) activity.layoutContainer
                                                    .getLayoutParams();
                                            lp.bottomMargin = (int) transFinal;
                                            activity.layoutContainer.setLayoutParams(lp);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                } else if ("2".equals(ConfigsMagic.getInstance().getActivityMenu().getContent().getBgType())) {
                    // bgType "2" uses a solid colour. Color.parseColor throws on an unparsable
                    // string, and the outer catch then falls back to the old bar.
                    if (ConfigsMagic.getInstance().getActivityMenu().getContent().getBgColor() != null
                            && !ConfigsMagic.getInstance().getActivityMenu().getContent().getBgColor().isEmpty()) {
                        activity.tabViewBg.setBackgroundColor(Color.parseColor(ConfigsMagic.getInstance()
                                .getActivityMenu().getContent().getBgColor()));
                    }
                }

                // setImage takes the unselected URL first and the selected URL second; each tab
                // below follows the same order.
                activity.homeTabNew.setImage(ConfigsMagic.getInstance().getActivityMenu().getContent().getHomeNoPic(),
                        ConfigsMagic.getInstance().getActivityMenu().getContent().getHomePic());
                activity.homeTabNew.setTextColor(ConfigsMagic.getInstance().getActivityMenu().getFontNoSelect(),
                        ConfigsMagic.getInstance().getActivityMenu().getFontSelect());
                activity.homeTabNew.setBindingClickView(activity.mLottieHomeTab);

                activity.rankTabNew.setImage(ConfigsMagic.getInstance().getActivityMenu().getContent().getGameNoPic(),
                        ConfigsMagic.getInstance().getActivityMenu().getContent().getGamePic());
                activity.rankTabNew.setTextColor(ConfigsMagic.getInstance().getActivityMenu().getFontNoSelect(),
                        ConfigsMagic.getInstance().getActivityMenu().getFontSelect());
                activity.rankTabNew.setBindingClickView(activity.mLottieRankTab);

                // This tab gets no text colours and is bound to rlMainGold instead of a Lottie
                // view.
                activity.ivGoldIconNew.setImage(ConfigsMagic.getInstance().getActivityMenu().getContent().getSpaceNoPic(),
                        ConfigsMagic.getInstance().getActivityMenu().getContent().getSpacePic());
                activity.ivGoldIconNew.setBindingClickView(activity.rlMainGold);

                activity.fuliTabNew.setImage(ConfigsMagic.getInstance().getActivityMenu().getContent().getBenefitNoPic(),
                        ConfigsMagic.getInstance().getActivityMenu().getContent().getBenefitPic());
                activity.fuliTabNew.setTextColor(ConfigsMagic.getInstance().getActivityMenu().getFontNoSelect(),
                        ConfigsMagic.getInstance().getActivityMenu().getFontSelect());
                activity.fuliTabNew.setBindingClickView(activity.mLottieFuliTab);

                activity.mineTabNew.setImage(ConfigsMagic.getInstance().getActivityMenu().getContent().getMyNoPic(),
                        ConfigsMagic.getInstance().getActivityMenu().getContent().getMyPic());
                activity.mineTabNew.setTextColor(ConfigsMagic.getInstance().getActivityMenu().getFontNoSelect(),
                        ConfigsMagic.getInstance().getActivityMenu().getFontSelect());
                activity.mineTabNew.setBindingClickView(activity.mLottieMineTab);

                activity.homeTabNew.setSelect(true);

            } else {
                activity.rlBottomBarNew.setVisibility(View.GONE);
                activity.rlBottomBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the stored flag, which isNewTabEnabled consults whenever its field is still
            // false, and shows the default bar instead.
            SharedPreferMagic.getInstance().setSuLoadMainBottomTabImage(false);
            activity.rlBottomBarNew.setVisibility(View.GONE);
            activity.rlBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes the badge only while the new bar is enabled. A count of 0 or below hides it, 1–99
     * shows the number, and 100 or more shows "99+". For example, 150 displays "99+" and -3 hides
     * the badge.
     */
    public void updateMsgNum(MainActivity activity, int msgNum) {
        try {
            if (isNewTabEnabled()) {
                if (msgNum <= 0) {
                    activity.msgNumCard.setVisibility(View.GONE);
                } else if (msgNum >= 100) {
                    activity.msgNumCard.setVisibility(View.VISIBLE);
                    activity.msgNum.setText("99+");
                } else {
                    activity.msgNumCard.setVisibility(View.VISIBLE);
                    activity.msgNum.setText(String.valueOf(msgNum));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
