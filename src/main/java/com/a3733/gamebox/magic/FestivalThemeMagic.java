/*
 * Holds one shared set of festival skin settings together with the views they apply to, and
 * recolors those views. Screens register header image views, tab layouts and views to whiten
 * through registerThemeViews, hand over the bottom tab radio buttons with setTabButtons, and give
 * the center image view to loadCenterImage, which also stores the Activity that later loads use.
 * applyConfig saves the background URL, center image URL, tab icon URL list and checked text
 * color, then pushes them into the views already registered. Views registered later pick up the
 * saved values at registration. Tab icons are fetched with Glide, and each button's unchecked and
 * checked drawables are kept in a map that its checked-change listener reads.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 节日主题工具类
 * 统一管理节日背景、Tab图标、中间按钮的动态换肤
 */
public class FestivalThemeMagic {

    // 单例实例
    public static final FestivalThemeMagic instance = new FestivalThemeMagic();

    /**
     * Returns the eagerly created instance, so every screen shares the same settings and
     * registered views until reset clears them.
     */
    public static FestivalThemeMagic getInstance() {
        return instance;
    }

    // 顶部背景
    public List<ImageView> bgImageViews = new ArrayList<>();
    /**
     * Layouts whose tab text and indicator turn white whenever a top background is applied.
     */
    public List<TabLayout> tabLayouts = new ArrayList<>();
    /**
     * Views whitened by applyThemeColors: text views through their text color, image views through
     * their drawable, and anything else through its background.
     */
    public List<View> themedViews = new ArrayList<>();

    // Tab图标
    public RadioButton[] tabButtons;
    /**
     * Filled by the two chained loads in setupTabButton; the checked-change listener swaps icons
     * only once a button's list holds at least two entries.
     */
    public Map<RadioButton, List<Drawable>> buttonDrawables = new HashMap<>();

    // 中间按钮
    public ImageView centerImageView;

    // 配置数据
    public String topBgUrl;
    /**
     * URL of the center button image; null or empty leaves the center view as it is.
     */
    public String centerTab;
    /**
     * Flat list of URLs in pairs, where entry 2k is the unchecked icon and 2k+1 the checked icon
     * of tabButtons[k]; for example five URLs and three buttons configure buttons 0 and 1 and
     * ignore the fifth URL.
     */
    public List<String> tabIcons;
    /**
     * Color string for checked tab text, parsed with Color.parseColor.
     */
    public String tabTextColor;

    // Activity引用
    public Activity activity;

    /**
     * 加载中间按钮图片
     *
     * @param centerImageView 中间ImageView
     */
    public void loadCenterImage(Activity activity, ImageView centerImageView) {
        // The Activity is stored before the empty check, so it is kept for applyConfig and
        // registerThemeViews even when no center image is configured yet.
        this.activity = activity;
        this.centerImageView = centerImageView;
        if (TextUtils.isEmpty(centerTab)) {
            return;
        }
        if (centerImageView != null && !ActivityUtils.isActivityDead(this.activity)) {
            GlideUtils.loadUrl(this.activity, centerTab, this.centerImageView);
        }
    }

    /**
     * 应用节日配置
     *
     * @param config 从JBeanIndexExtra.ConfigsBean中获取的配置
     */
    public void applyConfig(JBeanIndexExtra.ConfigsBean config) {
        // 保存配置
        this.topBgUrl = config.getTopBg();
        this.centerTab = config.getCenterTab();
        this.tabIcons = config.getTabIcons();
        this.tabTextColor = config.getTabTextColor();

        // Values are saved before this check, so with a dead Activity nothing is applied now but
        // later registrations still use the saved values.
        if (ActivityUtils.isActivityDead(activity)) return;

        // 应用顶部背景，主动去设置顶部背景图
        if (!bgImageViews.isEmpty() && !TextUtils.isEmpty(topBgUrl)) {
            // 应用顶部背景图片
            ActivityUtils.setStatusBarDarkMode(activity, false);
            // Every registered header view loads the same background URL.
            for (ImageView imageView : bgImageViews) {
                GlideUtils.loadUrl(activity, topBgUrl, imageView);
            }
            if (!tabLayouts.isEmpty()) {
                for (TabLayout tabLayout : tabLayouts) {
                    tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
                    tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                }
            }
            // Whitening of registered views happens only when a background image is actually
            // applied.
            applyThemeColors();

        }
        // 应用中间按钮
        if (centerImageView != null && !TextUtils.isEmpty(centerTab)) {
            // The image is loaded into a listener rather than straight into the view so the view's
            // width can be sized from the image's aspect ratio.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(activity).load(GlideUtils.buildUrl(centerTab))
                    .apply(requestOptions)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // View changes are posted to the main looper so they run on the UI
                            // thread whatever thread delivers the result.
                            new Handler(Looper.getMainLooper()).post(() -> {
                            if (null != centerImageView) {
                                if (centerImageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                    centerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                ViewGroup.LayoutParams lp = centerImageView.getLayoutParams();
                                // Width keeps the aspect ratio at a 50 dp height: if 50 dp is 150
                                // px and the image is 120x60 px, scale is 2.5 and width becomes
                                // 300 px.
                                float scale = (float) DisplayUtils.dpToPx(50.0F) / resource.getIntrinsicHeight();
                                lp.width = Math.round(resource.getIntrinsicWidth() * scale);
                                centerImageView.setLayoutParams(lp);
                                centerImageView.setImageDrawable(resource);
                            }
                            });
                            // Returning false leaves Glide's normal handling of the result in
                            // place.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .submit();
        }

        // 应用Tab图标和文字颜色
        if (tabButtons != null && tabIcons != null) {
            int iconSize = tabIcons.size();
            // 清空之前的缓存
            buttonDrawables.clear();

            // Takes two URLs per button and stops when buttons run out or the last URL has no
            // partner.
            for (int i = 0; i < iconSize; i += 2) {
                if (i / 2 >= tabButtons.length) {
                    break;
                }

                if (i + 1 >= iconSize) {
                    break;
                }

                String normalIcon = tabIcons.get(i);
                String selectedIcon = tabIcons.get(i + 1);
                RadioButton tabButton = tabButtons[i / 2];

                setupTabButton(tabButton, normalIcon, selectedIcon);
            }
        }
    }

    /**
     * Loads the unchecked icon first and starts the checked load only from its success callback,
     * so the unchecked drawable is added to the list before the checked one. Each icon is shown at
     * once if it matches the button's current state. If the unchecked load fails, the checked load
     * never starts, the button gets no map entry, and the listener leaves its icons unchanged.
     */
    public final void setupTabButton(RadioButton tabButton, String normalIcon, String selectedIcon) {
        if (ActivityUtils.isActivityDead(activity)) return;

        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // A new list for each call; it enters buttonDrawables only when the checked icon arrives.
        List<Drawable> drawables = new ArrayList<>();
        Glide.with(activity).load(GlideUtils.buildUrl(normalIcon))
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                        // setCompoundDrawables draws using the drawable's bounds rather than its
                        // intrinsic size, so both icons are fixed at 23 dp square.
                        resource.setBounds(0, 0, DisplayUtils.dpToPx(23.0F), DisplayUtils.dpToPx(23.0F));
                        drawables.add(resource);

                        if (!tabButton.isChecked()) {
                            tabButton.setCompoundDrawables(null, resource, null, null);
                        }
                        });

                        Glide.with(activity).load(GlideUtils.buildUrl(selectedIcon))
                                .apply(requestOptions)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        new Handler(Looper.getMainLooper()).post(() -> {
                                        resource.setBounds(0, 0, DisplayUtils.dpToPx(23.0F), DisplayUtils.dpToPx(23.0F));
                                        drawables.add(resource);
                                        // Replaces any list an earlier call stored for this
                                        // button.
                                        buttonDrawables.put(tabButton, drawables);

                                        if (tabButton.isChecked()) {
                                            tabButton.setCompoundDrawables(null, resource, null, null);
                                        }
                                        });
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                })
                                .submit();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .submit();

        if (!TextUtils.isEmpty(tabTextColor)) {
            // 设置文字颜色
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            };
            // ColorStateList takes the first matching state set, so the checked entry must come
            // before the empty set, which matches every other state and makes unchecked text
            // black.
            int[] colors = new int[]{
                    Color.parseColor(tabTextColor),
                    Color.BLACK
            };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            tabButton.setTextColor(colorStateList);
        }

        // 设置选中状态监听
        tabButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            List<Drawable> checkedDrawables = buttonDrawables.get(buttonView);
            if (checkedDrawables != null && checkedDrawables.size() >= 2) {
                // index 0 当前按钮未选中时的图标
                // index 1 当前按钮已选中时的图标
                buttonView.setCompoundDrawables(null, checkedDrawables.get(isChecked ? 1 : 0), null, null);
            }
        });
    }

    /**
     * Same pairing as applyConfig; when icons are not known yet, the buttons are only stored, and
     * applyConfig configures them once the config arrives.
     */
    public void setTabButtons(RadioButton... tabButtons) {
        this.tabButtons = tabButtons;

        if (null == tabIcons || tabIcons.isEmpty() || tabButtons == null) {
            return;
        }

        int iconSize = tabIcons.size();
        // 清空之前的缓存
        buttonDrawables.clear();

        for (int i = 0; i < iconSize; i += 2) {
            if (i / 2 >= tabButtons.length) {
                break;
            }

            if (i + 1 >= iconSize) {
                break;
            }
            String normalIcon = tabIcons.get(i);
            String selectedIcon = tabIcons.get(i + 1);
            RadioButton tabButton = this.tabButtons[i / 2];

            setupTabButton(tabButton, normalIcon, selectedIcon);
        }
    }

    /**
     * True once a config with a non-empty top background URL has been applied.
     */
    public boolean hasTopBg() {
        return !TextUtils.isEmpty(topBgUrl);
    }

    /**
     * 注册主题相关视图（用于统一设置背景和文字颜色）
     *
     * @param activity    Activity
     * @param topBg       顶部背景ImageView
     * @param tabLayout   需要设置白色文字的TabLayout
     * @param themedViews 需要设置白色文字/着色的View列表
     */
    public void registerThemeViews(Activity activity, ImageView topBg, TabLayout tabLayout, View... themedViews) {
        // Views accumulate across calls until reset, and a view passed twice is kept twice.
        this.bgImageViews.add(topBg);
        this.tabLayouts.add(tabLayout);
        if (themedViews != null && themedViews.length != 0) {
            Collections.addAll(this.themedViews, themedViews);
        }

        // FIT_XY stretches the background to fill the header whatever the image's proportions.
        topBg.setScaleType(ImageView.ScaleType.FIT_XY);

        // If a config already arrived, it is applied now; otherwise applyConfig applies it later
        // through these lists.
        if (!TextUtils.isEmpty(topBgUrl)) {
            if (!ActivityUtils.isActivityDead(this.activity)) {
                GlideUtils.loadUrl(this.activity, topBgUrl, topBg);
                if (tabLayout != null) {
                    tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
                    tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
                }
            }

            // Whitening runs even when the Activity check fails, since it only touches views.
            applyThemeColors();
        }
    }

    /**
     * Tints every registered view white; image views and other views keep their drawable's shape
     * because SRC_ATOP paints white only where the drawable already has pixels.
     */
    public final void applyThemeColors() {
        // 统一设置所有View为白色文字，设置ImageView为白色着色
        if (themedViews == null || themedViews.isEmpty()) {
            return;
        }

        for (View view : themedViews) {
            // TextView is tested first, so buttons and other TextView subclasses get white text
            // instead of a tinted background.
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.WHITE);
            } else if (view instanceof ImageView) {
                // 设置ImageView为白色着色
                ImageView imageView = (ImageView) view;
                Drawable drawable = imageView.getDrawable();

                if (drawable != null) {
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                    imageView.setImageDrawable(drawable);
                }
            } else {
                // 其他View尝试设置背景着色
                Drawable drawable = view.getBackground();
                if (drawable != null) {
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                    view.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Tab buttons are not cleared here, so a later setTabButtons or applyConfig still sees the
        // old array until it is replaced.
        activity = null;
        topBgUrl = null;
        centerTab = null;
        tabTextColor = null;
        centerImageView = null;
        tabIcons = null;
        tabLayouts.clear();
        bgImageViews.clear();
        buttonDrawables.clear();
        themedViews.clear();
    }
}
