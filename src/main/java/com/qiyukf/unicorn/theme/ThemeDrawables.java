/*
 * Builds themed state-list backgrounds, icons and text color lists from hex color strings, usually
 * pairing a full-color drawable with a faded or neutral fallback made by withAlpha. Several
 * builders read UIConfigManager, and when its server theme is on they swap the neutral border,
 * icon tint or unselected text color for theme colors. Builders taking a color string return null
 * when it is empty, and a malformed string makes Color.parseColor throw.
 */
package com.qiyukf.unicorn.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.async.ScreenUtils2;
import com.qiyukf.unicorn.model.ChatStyleConfig;

public final class ThemeDrawables {

  /**
   * Replaces the alpha byte of baseColor with alpha scaled to 0..255 and truncated. For example,
   * 0.6f gives 153 (0x99), so 0xFF3366CC becomes 0x993366CC, and inputs outside 0..1 clamp to 0 or
   * 255.
   */
  public static int withAlpha(float alpha, int baseColor) {
    int alphaV = (int) (alpha * 255f);
    int alpha2;
    try {
      alpha2 = Math.min(255, Math.max(0, alphaV));
    } catch (Exception e) {
      return baseColor;
    }
    // Masking first clears the old alpha so the addition cannot carry into it. Shifting 153 left
    // by 24 sets the sign bit, which still yields the intended ARGB value.
    return (baseColor & 0x00ffffff) + (alpha2 << 24);
  }

  /**
   * Builds a rounded rectangle whose radius is in dp, with a 1dp border in tint. The pressed state
   * gets a lighter fill than the normal state.
   */
  public static StateListDrawable buildPressableBackground(String tint, String colorBackground, int radius) {
    if (TextUtils.isEmpty(tint) || TextUtils.isEmpty(colorBackground)) {
      return null;
    }

    float gradientRadius = ScreenUtils2.dpToPx(radius);
    StateListDrawable stateListDrawable = new StateListDrawable();

    GradientDrawable drawableEnable = new GradientDrawable();
    // 背景
    drawableEnable.setColor(Color.parseColor(colorBackground));
    // 形状
    drawableEnable.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableEnable.setCornerRadius(gradientRadius);
    // 边框
    drawableEnable.setStroke(ScreenUtils2.dpToPx(1), Color.parseColor(tint));

    GradientDrawable drawableDisabled = new GradientDrawable();
    // 背景
    int colorRes = "#00000000".equals(colorBackground) ? Color.parseColor("#1A999999") : withAlpha(0.6f, Color.parseColor(colorBackground));
    drawableDisabled.setColor(colorRes);

    // 形状
    drawableDisabled.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableDisabled.setCornerRadius(gradientRadius);
    // 边框
    drawableDisabled.setStroke(ScreenUtils2.dpToPx(1), Color.parseColor(tint));

    // StateListDrawable uses the first entry whose states match, so the specific state must be
    // added before the empty catch-all set; in reverse order the catch-all would always win. Every
    // builder here follows this order.
    stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawableDisabled);
    stateListDrawable.addState(new int[]{}, drawableEnable);
    return stateListDrawable;
  }

  /**
   * A pill-shaped button with 30dp corners: full color while enabled, otherwise a 60% alpha fill
   * with a matching 0.5dp border.
   */
  public static StateListDrawable buildPillButtonBackground(String colorEnabled) {
    if (TextUtils.isEmpty(colorEnabled)) {
      return null;
    }
    StateListDrawable stateListDrawable = new StateListDrawable();

    GradientDrawable drawableEnable = new GradientDrawable();
    // 背景
    drawableEnable.setColor(Color.parseColor(colorEnabled));
    // 形状
    drawableEnable.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableEnable.setCornerRadius(ScreenUtils2.dpToPx(30));

    GradientDrawable drawableDisabled = new GradientDrawable();
    // 背景
    drawableDisabled.setColor(withAlpha(0.6f, Color.parseColor(colorEnabled)));
    // 形状
    drawableDisabled.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableDisabled.setCornerRadius(ScreenUtils2.dpToPx(30));
    // 边框
    drawableDisabled.setStroke(ScreenUtils2.dpToPx(0.5f), withAlpha(0.6f, Color.parseColor(colorEnabled)));

    // Enabled is listed first, and a view without state_enabled falls through to the faded entry.
    stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, drawableEnable);
    stateListDrawable.addState(new int[]{}, drawableDisabled);
    return stateListDrawable;
  }

  /**
   * Uses the same enabled/disabled pairing as buildPillButtonBackground, but with 5dp corners.
   */
  public static StateListDrawable buildButtonBackground(String colorEnabled) {
    if (TextUtils.isEmpty(colorEnabled)) {
      return null;
    }

    StateListDrawable stateListDrawable = new StateListDrawable();

    GradientDrawable drawableEnable = new GradientDrawable();
    // 背景
    drawableEnable.setColor(Color.parseColor(colorEnabled));
    // 形状
    drawableEnable.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableEnable.setCornerRadius(ScreenUtils2.dpToPx(5));

    GradientDrawable drawableDisabled = new GradientDrawable();
    // 背景
    drawableDisabled.setColor(withAlpha(0.6f, Color.parseColor(colorEnabled)));
    // 形状
    drawableDisabled.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableDisabled.setCornerRadius(ScreenUtils2.dpToPx(5));
    // 边框
    drawableDisabled.setStroke(ScreenUtils2.dpToPx(0.5f), withAlpha(0.6f, Color.parseColor(colorEnabled)));

    stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, drawableEnable);
    stateListDrawable.addState(new int[]{}, drawableDisabled);
    return stateListDrawable;
  }

  /**
   * (边框 0.5dp, 背景透明)
   */
  public static StateListDrawable buildOutlineBackground(String colorSelected, int radius) {
    // Both states stay transparent with corners of radius dp, and only the border color tells them
    // apart.
    if (TextUtils.isEmpty(colorSelected)) {
      return null;
    }

    StateListDrawable stateListDrawable = new StateListDrawable();

    GradientDrawable drawableSelected = new GradientDrawable();
    // 背景
    drawableSelected.setColor(Color.parseColor("#00000000"));
    // 形状
    drawableSelected.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableSelected.setCornerRadius(ScreenUtils2.dpToPx(radius));
    // 边框
    drawableSelected.setStroke(ScreenUtils2.dpToPx(0.5f), Color.parseColor(colorSelected));


    // The unselected border takes the theme border color when the theme is customized, else
    // #999999.
    GradientDrawable drawableNormal = new GradientDrawable();
    // 背景
    drawableNormal.setColor(Color.parseColor("#00000000"));
    // 形状
    drawableNormal.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableNormal.setCornerRadius(ScreenUtils2.dpToPx(radius));
    // 边框
    drawableNormal.setStroke(ScreenUtils2.dpToPx(0.5f), Color.parseColor(UIConfigManager.getInstance().isCustomized() ? UIConfigManager.getInstance().getConfig().getTheme().getBorderColor() : "#999999"));

    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableSelected);
    stateListDrawable.addState(new int[]{}, drawableNormal);
    return stateListDrawable;
  }

  /**
   * (边框 1dp)
   */
  public static StateListDrawable buildChipBackground(String colorSelected) {
    // Both states use 2dp corners and a 1dp border.
    if (TextUtils.isEmpty(colorSelected)) {
      return null;
    }

    StateListDrawable stateListDrawable = new StateListDrawable();

    // The selected fill is colorSelected at 10% alpha (0.1f × 255 = 25, 0x19), with a solid border
    // of the same color.
    GradientDrawable drawableSelected = new GradientDrawable();
    // 背景
    drawableSelected.setColor(withAlpha(0.1f, Color.parseColor(colorSelected)));
    // 形状
    drawableSelected.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableSelected.setCornerRadius(ScreenUtils2.dpToPx(2));
    // 边框
    drawableSelected.setStroke(ScreenUtils2.dpToPx(1), Color.parseColor(colorSelected));


    GradientDrawable drawableNormal = new GradientDrawable();
    // 背景
    drawableNormal.setColor(Color.parseColor("#1A000000"));
    // 形状
    drawableNormal.setShape(GradientDrawable.RECTANGLE);
    // 圆角
    drawableNormal.setCornerRadius(ScreenUtils2.dpToPx(2));
    // 边框
    drawableNormal.setStroke(ScreenUtils2.dpToPx(1), Color.parseColor(UIConfigManager.getInstance().isCustomized() ? UIConfigManager.getInstance().getConfig().getTheme().getBorderColor() : "#26999999"));

    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawableSelected);
    stateListDrawable.addState(new int[]{}, drawableNormal);
    return stateListDrawable;
  }

  /**
   * Picks the helpful or unhelpful icon pair and tints the selected icon with tipColor. The normal
   * icon is tinted with the theme's onFore color only under a customized theme; SRC_IN keeps each
   * icon's shape and replaces its color.
   */
  public static StateListDrawable buildRobotIcon(Context context, String tipColor, boolean isHelpful) {
    Drawable selectedDrawable;
    Drawable normalDrawable;
    if (isHelpful) {
      selectedDrawable = context.getResources().getDrawable(R.drawable.ysf_ic_robot_useful_selected);
      normalDrawable = context.getResources().getDrawable(R.drawable.ysf_ic_robot_useful);
    } else {
      selectedDrawable = context.getResources().getDrawable(R.drawable.ysf_ic_robot_useless_selected);
      normalDrawable = context.getResources().getDrawable(R.drawable.ysf_ic_robot_useless);
    }

    selectedDrawable.setColorFilter(Color.parseColor(tipColor), PorterDuff.Mode.SRC_IN);
    if (UIConfigManager.getInstance().isCustomized()) {
      normalDrawable.setColorFilter(Color.parseColor(UIConfigManager.getInstance().getConfig().getTheme().getOnForeColor()), PorterDuff.Mode.SRC_IN);
    }

    StateListDrawable stateListDrawable = new StateListDrawable();
    stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
    stateListDrawable.addState(new int[]{}, normalDrawable);
    // Bounds are set from the minimum size the icons report, so the drawable can be drawn without
    // the caller sizing it first.
    stateListDrawable.setBounds(0, 0, stateListDrawable.getMinimumWidth(), stateListDrawable.getMinimumHeight());
    return stateListDrawable;
  }

  /**
   * Returns colorSelected when selected, otherwise colorNormal, which a customized theme overrides
   * with its tip color.
   */
  public static ColorStateList buildTextColor(String colorSelected, int colorNormal) {
    if (TextUtils.isEmpty(colorSelected)) {
      return null;
    }
    int[][] status = new int[][]{{android.R.attr.state_selected}, {}};
    int[] colors = new int[]{Color.parseColor(colorSelected), colorNormal};
    if (UIConfigManager.getInstance().isCustomized()) {
      colors[1] = Color.parseColor(UIConfigManager.getInstance().getConfig().getTheme().getTipColor());
    }
    return new ColorStateList(status, colors);
  }

  /**
   * Works like buildTextColor, but under a customized theme useTip picks what replaces
   * colorNormal: the tip color when true, the onFore color when false. Without customization
   * colorNormal is kept either way.
   */
  public static ColorStateList buildTintedTextColor(String colorSelected, int colorNormal, boolean useTip) {
    if (TextUtils.isEmpty(colorSelected)) {
      return null;
    }
    int[][] status = new int[][]{{android.R.attr.state_selected}, {}};
    int[] colors = new int[]{Color.parseColor(colorSelected), colorNormal};
    if (UIConfigManager.getInstance().isCustomized()) {
      ChatStyleConfig.ThemeColors theme = UIConfigManager.getInstance().getConfig().getTheme();
      if (useTip) {
        colors[1] = Color.parseColor(theme.getTipColor());
      } else {
        colors[1] = Color.parseColor(theme.getOnForeColor());
      }
    }
    return new ColorStateList(status, colors);
  }
}
