/*
 * Declares integer resource constants in nine nested classes, one per resource kind: styleable,
 * string, style, id, dimen, drawable, color, anim and attr. Every field is public static final and
 * set from a literal, so javac treats it as a compile-time constant and copies the number into
 * each class that reads it; a changed value reaches callers only after they are recompiled. That
 * also lets the fields serve as switch case labels and annotation arguments. Each field carries
 * the androidx annotation matching its nested class, so lint can flag, say, a color constant
 * passed where a string resource is expected. There are no methods, no mutable state and no
 * required call order.
 */
package cn.melsavio.libraries;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;


/**
 * Final, so it cannot be subclassed; it holds only the nested constant classes and no instance
 * state, and callers reach a value by a two-level name such as R2.id.btnOk. The ranges of the
 * nested classes do not overlap: anim 1–96, attr 1349–1572, color 1582–1872, dimen 2554–2774 and
 * 3304–3321, drawable 4280–4341, id 4361–6064, string 6766–6979, style 8734–8803, styleable
 * 9053–11112. Within this class, a bare int can therefore be traced to one kind by its range.
 */
public final class R2 {

  /**
   * Styleable constants mostly rise by one from field to field, in three stretches: 9053–9259,
   * 9385–9428 and 9790–11112. In several groups, such as FlexboxLayout_Layout, FontFamilyFont,
   * GradientColorItem, LinearLayoutCompat_Layout and SnackbarLayout, the fields declared first
   * carry numbers above the sibling group that follows them. Code that needs an order must compare
   * the values, not rely on where a field sits in the source.
   */
  public static final class styleable {
    /**
     * Badge_ takes 9053–9055, the lowest styleable values here. Badge_verticalOffset and
     * Badge_verticalOffsetWithText share their suffixes with attr verticalOffset (1529) and
     * verticalOffsetWithText (1530). The same suffix maps to a different int depending on which
     * nested class is read, and the two are not interchangeable.
     */
    @StyleableRes
    public static final int Badge_number = 9053;

    @StyleableRes
    public static final int Badge_verticalOffset = 9054;

    @StyleableRes
    public static final int Badge_verticalOffsetWithText = 9055;

    /**
     * The 22 Banner_ constants run without gaps from 9056 to 9077, and each name repeats banner_
     * after the group prefix. A member's value is 9056 plus its position in the run; for example,
     * Banner_banner_loop_time is the sixteenth entry, so its value is 9056 + 15 = 9071.
     */
    @StyleableRes
    public static final int Banner_banner_auto_loop = 9056;

    @StyleableRes
    public static final int Banner_banner_indicator_gravity = 9057;

    @StyleableRes
    public static final int Banner_banner_indicator_height = 9058;

    @StyleableRes
    public static final int Banner_banner_indicator_margin = 9059;

    @StyleableRes
    public static final int Banner_banner_indicator_marginBottom = 9060;

    @StyleableRes
    public static final int Banner_banner_indicator_marginLeft = 9061;

    @StyleableRes
    public static final int Banner_banner_indicator_marginRight = 9062;

    @StyleableRes
    public static final int Banner_banner_indicator_marginTop = 9063;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_color = 9064;

    @StyleableRes
    public static final int Banner_banner_indicator_normal_width = 9065;

    @StyleableRes
    public static final int Banner_banner_indicator_radius = 9066;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_color = 9067;

    @StyleableRes
    public static final int Banner_banner_indicator_selected_width = 9068;

    @StyleableRes
    public static final int Banner_banner_indicator_space = 9069;

    @StyleableRes
    public static final int Banner_banner_infinite_loop = 9070;

    @StyleableRes
    public static final int Banner_banner_loop_time = 9071;

    @StyleableRes
    public static final int Banner_banner_orientation = 9072;

    @StyleableRes
    public static final int Banner_banner_radius = 9073;

    @StyleableRes
    public static final int Banner_banner_round_bottom_left = 9074;

    @StyleableRes
    public static final int Banner_banner_round_bottom_right = 9075;

    @StyleableRes
    public static final int Banner_banner_round_top_left = 9076;

    @StyleableRes
    public static final int Banner_banner_round_top_right = 9077;

    /**
     * BaseProgressIndicator_ spans 9078–9086, nine values. Its trackColor (9084),
     * trackCornerRadius (9085) and trackThickness (9086) share suffixes with attr trackColor 1490,
     * trackCornerRadius 1493 and trackThickness 1495. The attr numbers are not spaced the same
     * way, so no single offset converts one kind to the other.
     */
    @StyleableRes
    public static final int BaseProgressIndicator_android_indeterminate = 9078;

    @StyleableRes
    public static final int BaseProgressIndicator_hideAnimationBehavior = 9079;

    @StyleableRes
    public static final int BaseProgressIndicator_indicatorColor = 9080;

    @StyleableRes
    public static final int BaseProgressIndicator_minHideDelay = 9081;

    @StyleableRes
    public static final int BaseProgressIndicator_showAnimationBehavior = 9082;

    @StyleableRes
    public static final int BaseProgressIndicator_showDelay = 9083;

    @StyleableRes
    public static final int BaseProgressIndicator_trackColor = 9084;

    @StyleableRes
    public static final int BaseProgressIndicator_trackCornerRadius = 9085;

    @StyleableRes
    public static final int BaseProgressIndicator_trackThickness = 9086;

    /**
     * BottomAppBar_ covers 9087–9098, twelve values. BottomAppBar_elevation (9088) is one of
     * several elevation entries, alongside BottomNavigationView_elevation 9100,
     * ExtendedFloatingActionButton_elevation 9829 and FloatingActionButton_elevation 9866. Each is
     * a separate int, so code must read the one whose prefix matches the group it handles.
     */
    @StyleableRes
    public static final int BottomAppBar_backgroundTint = 9087;

    @StyleableRes
    public static final int BottomAppBar_elevation = 9088;

    @StyleableRes
    public static final int BottomAppBar_fabAlignmentMode = 9089;

    @StyleableRes
    public static final int BottomAppBar_fabAnimationMode = 9090;

    @StyleableRes
    public static final int BottomAppBar_fabCradleMargin = 9091;

    @StyleableRes
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9092;

    @StyleableRes
    public static final int BottomAppBar_fabCradleVerticalOffset = 9093;

    @StyleableRes
    public static final int BottomAppBar_hideOnScroll = 9094;

    @StyleableRes
    public static final int BottomAppBar_navigationIconTint = 9095;

    /**
     * The three padding…SystemWindowInsets entries, 9096–9098, are contiguous.
     * BottomSheetBehavior_Layout (9126–9128) and Insets (9938–9940) have padding entries with the
     * same suffixes at other values.
     */
    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9096;

    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9097;

    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9098;

    /**
     * BottomNavigationView_ occupies 9099–9109, eleven values, with android_minHeight first at
     * 9099. BottomNavigationView_menu (9109), NavigationBarView_menu (10442), NavigationView_menu
     * (10475) and Toolbar_menu (11007) share a suffix but hold unrelated numbers.
     */
    @StyleableRes
    public static final int BottomNavigationView_android_minHeight = 9099;

    @StyleableRes
    public static final int BottomNavigationView_elevation = 9100;

    @StyleableRes
    public static final int BottomNavigationView_itemBackground = 9101;

    @StyleableRes
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9102;

    @StyleableRes
    public static final int BottomNavigationView_itemIconSize = 9103;

    @StyleableRes
    public static final int BottomNavigationView_itemIconTint = 9104;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceActive = 9105;

    @StyleableRes
    public static final int BottomNavigationView_itemTextAppearanceInactive = 9106;

    @StyleableRes
    public static final int BottomNavigationView_itemTextColor = 9107;

    @StyleableRes
    public static final int BottomNavigationView_labelVisibilityMode = 9108;

    @StyleableRes
    public static final int BottomNavigationView_menu = 9109;

    /**
     * BottomSheetBehavior_Layout_ spans 9110–9131, twenty-two values, starting with the three
     * android_ entries at 9110–9112. The behavior_ entries sit together at 9114–9121, followed by
     * gestureInsetBottomIgnored at 9122 and the seven inset entries at 9123–9129.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_elevation = 9110;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_maxHeight = 9111;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 9112;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_backgroundTint = 9113;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9114;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9115;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9116;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9117;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9118;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9119;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9120;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9121;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9122;

    /**
     * The seven inset suffixes here (9123–9129) appear in the same order in Insets (9935–9941).
     * Any entry of Insets is therefore this group's counterpart plus 812; for example, marginTop
     * is 9125 + 812 = 9937.
     */
    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginLeftSystemWindowInsets = 9123;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginRightSystemWindowInsets = 9124;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_marginTopSystemWindowInsets = 9125;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9126;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9127;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9128;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9129;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9130;

    @StyleableRes
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9131;

    /**
     * ButtonBarLayout_allowStacking stands alone at 9132, one above
     * BottomSheetBehavior_Layout_shapeAppearanceOverlay (9131) and one below
     * Capability_queryPatterns (9133).
     */
    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 9132;

    /**
     * Capability_ holds two values, 9133 and 9134, in name order: queryPatterns, then
     * shortcutMatchRequired.
     */
    @StyleableRes
    public static final int Capability_queryPatterns = 9133;

    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 9134;

    /**
     * CardView_ runs 9135–9147, thirteen values. contentPadding (9143) and its four side variants
     * (9144–9147) are consecutive. ShapeableImageView has a seven-entry contentPadding family at
     * 10616–10622, so the two groups are not offset copies of each other.
     */
    @StyleableRes
    public static final int CardView_android_minHeight = 9135;

    @StyleableRes
    public static final int CardView_android_minWidth = 9136;

    @StyleableRes
    public static final int CardView_cardBackgroundColor = 9137;

    @StyleableRes
    public static final int CardView_cardCornerRadius = 9138;

    @StyleableRes
    public static final int CardView_cardElevation = 9139;

    @StyleableRes
    public static final int CardView_cardMaxElevation = 9140;

    @StyleableRes
    public static final int CardView_cardPreventCornerOverlap = 9141;

    @StyleableRes
    public static final int CardView_cardUseCompatPadding = 9142;

    @StyleableRes
    public static final int CardView_contentPadding = 9143;

    @StyleableRes
    public static final int CardView_contentPaddingBottom = 9144;

    @StyleableRes
    public static final int CardView_contentPaddingLeft = 9145;

    @StyleableRes
    public static final int CardView_contentPaddingRight = 9146;

    @StyleableRes
    public static final int CardView_contentPaddingTop = 9147;

    /**
     * Carousel_ spans 9148–9157, ten values, and each name repeats carousel_ after the prefix.
     * Carousel_carousel_touchUpMode (9155) is followed by the two touchUp_ entries, 9156 and 9157.
     */
    @StyleableRes
    public static final int Carousel_carousel_backwardTransition = 9148;

    @StyleableRes
    public static final int Carousel_carousel_emptyViewsBehavior = 9149;

    @StyleableRes
    public static final int Carousel_carousel_firstView = 9150;

    @StyleableRes
    public static final int Carousel_carousel_forwardTransition = 9151;

    @StyleableRes
    public static final int Carousel_carousel_infinite = 9152;

    @StyleableRes
    public static final int Carousel_carousel_nextState = 9153;

    @StyleableRes
    public static final int Carousel_carousel_previousState = 9154;

    @StyleableRes
    public static final int Carousel_carousel_touchUpMode = 9155;

    @StyleableRes
    public static final int Carousel_carousel_touchUp_dampeningFactor = 9156;

    @StyleableRes
    public static final int Carousel_carousel_touchUp_velocityThreshold = 9157;

    /**
     * CheckedTextView_ uses 9158–9161. The android_checkMark entry at 9158 and the plain
     * checkMarkCompat at 9159 are separate ints.
     */
    @StyleableRes
    public static final int CheckedTextView_android_checkMark = 9158;

    @StyleableRes
    public static final int CheckedTextView_checkMarkCompat = 9159;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTint = 9160;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTintMode = 9161;

    /**
     * Chip_ is the largest group below 9259, with forty-two values from 9162 to 9203. The seven
     * android_ entries come first (9162–9168), then the rest in alphabetical order.
     * Chip_textEndPadding (9202) and Chip_textStartPadding (9203) differ from attr textEndPadding
     * 1407 and textStartPadding 1423.
     */
    @StyleableRes
    public static final int Chip_android_checkable = 9162;

    @StyleableRes
    public static final int Chip_android_ellipsize = 9163;

    @StyleableRes
    public static final int Chip_android_maxWidth = 9164;

    @StyleableRes
    public static final int Chip_android_text = 9165;

    @StyleableRes
    public static final int Chip_android_textAppearance = 9166;

    @StyleableRes
    public static final int Chip_android_textColor = 9167;

    @StyleableRes
    public static final int Chip_android_textSize = 9168;

    @StyleableRes
    public static final int Chip_checkedIcon = 9169;

    @StyleableRes
    public static final int Chip_checkedIconEnabled = 9170;

    @StyleableRes
    public static final int Chip_checkedIconTint = 9171;

    @StyleableRes
    public static final int Chip_checkedIconVisible = 9172;

    @StyleableRes
    public static final int Chip_chipBackgroundColor = 9173;

    @StyleableRes
    public static final int Chip_chipCornerRadius = 9174;

    @StyleableRes
    public static final int Chip_chipEndPadding = 9175;

    @StyleableRes
    public static final int Chip_chipIcon = 9176;

    @StyleableRes
    public static final int Chip_chipIconEnabled = 9177;

    @StyleableRes
    public static final int Chip_chipIconSize = 9178;

    @StyleableRes
    public static final int Chip_chipIconTint = 9179;

    @StyleableRes
    public static final int Chip_chipIconVisible = 9180;

    @StyleableRes
    public static final int Chip_chipMinHeight = 9181;

    @StyleableRes
    public static final int Chip_chipMinTouchTargetSize = 9182;

    @StyleableRes
    public static final int Chip_chipStartPadding = 9183;

    @StyleableRes
    public static final int Chip_chipStrokeColor = 9184;

    @StyleableRes
    public static final int Chip_chipStrokeWidth = 9185;

    @StyleableRes
    public static final int Chip_chipSurfaceColor = 9186;

    /**
     * The closeIcon entries, 9187–9193, form a seven-value block. SearchView_closeIcon (10593)
     * shares a suffix but not a value.
     */
    @StyleableRes
    public static final int Chip_closeIcon = 9187;

    @StyleableRes
    public static final int Chip_closeIconEnabled = 9188;

    @StyleableRes
    public static final int Chip_closeIconEndPadding = 9189;

    @StyleableRes
    public static final int Chip_closeIconSize = 9190;

    @StyleableRes
    public static final int Chip_closeIconStartPadding = 9191;

    @StyleableRes
    public static final int Chip_closeIconTint = 9192;

    @StyleableRes
    public static final int Chip_closeIconVisible = 9193;

    @StyleableRes
    public static final int Chip_ensureMinTouchTargetSize = 9194;

    @StyleableRes
    public static final int Chip_hideMotionSpec = 9195;

    @StyleableRes
    public static final int Chip_iconEndPadding = 9196;

    @StyleableRes
    public static final int Chip_iconStartPadding = 9197;

    @StyleableRes
    public static final int Chip_rippleColor = 9198;

    @StyleableRes
    public static final int Chip_shapeAppearance = 9199;

    @StyleableRes
    public static final int Chip_shapeAppearanceOverlay = 9200;

    @StyleableRes
    public static final int Chip_showMotionSpec = 9201;

    @StyleableRes
    public static final int Chip_textEndPadding = 9202;

    @StyleableRes
    public static final int Chip_textStartPadding = 9203;

    /**
     * ChipGroup_ covers 9204–9210. Its selectionRequired (9208) and singleSelection (9210) share
     * suffixes with MaterialButtonToggleGroup_selectionRequired (10194) and singleSelection
     * (10195), which are separate ints.
     */
    @StyleableRes
    public static final int ChipGroup_checkedChip = 9204;

    @StyleableRes
    public static final int ChipGroup_chipSpacing = 9205;

    @StyleableRes
    public static final int ChipGroup_chipSpacingHorizontal = 9206;

    @StyleableRes
    public static final int ChipGroup_chipSpacingVertical = 9207;

    @StyleableRes
    public static final int ChipGroup_selectionRequired = 9208;

    @StyleableRes
    public static final int ChipGroup_singleLine = 9209;

    @StyleableRes
    public static final int ChipGroup_singleSelection = 9210;

    /**
     * CircularProgressIndicator_ holds three consecutive values, 9211–9213, and sits directly
     * before the CircularProgressView_ run.
     */
    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9211;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 9212;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 9213;

    /**
     * CircularProgressView_ spans 9214–9220, seven values. Its progress entry is the last, at
     * 9220, and the next value, 9221, starts ClockFaceView_.
     */
    @StyleableRes
    public static final int CircularProgressView_backColor = 9214;

    @StyleableRes
    public static final int CircularProgressView_backWidth = 9215;

    @StyleableRes
    public static final int CircularProgressView_progColor = 9216;

    @StyleableRes
    public static final int CircularProgressView_progFirstColor = 9217;

    @StyleableRes
    public static final int CircularProgressView_progStartColor = 9218;

    @StyleableRes
    public static final int CircularProgressView_progWidth = 9219;

    @StyleableRes
    public static final int CircularProgressView_progress = 9220;

    /**
     * ClockFaceView_ has 9221 and 9222. ClockHandView_, just below, continues at 9223.
     */
    @StyleableRes
    public static final int ClockFaceView_clockFaceBackgroundColor = 9221;

    @StyleableRes
    public static final int ClockFaceView_clockNumberTextColor = 9222;

    /**
     * ClockHandView_ uses 9223–9225. ClockHandView_materialCircleRadius (9224) and
     * RadialViewGroup_materialCircleRadius (10534) share a suffix but not a value.
     */
    @StyleableRes
    public static final int ClockHandView_clockHandColor = 9223;

    @StyleableRes
    public static final int ClockHandView_materialCircleRadius = 9224;

    @StyleableRes
    public static final int ClockHandView_selectorSize = 9225;

    /**
     * CollapsingToolbarLayout_ spans 9226–9248, twenty-three values. The expandedTitleMargin block
     * runs from 9231 to 9235: the base entry, then Bottom, End, Start and Top.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9226;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9227;

    @StyleableRes
    public static final int CollapsingToolbarLayout_collapsedTitleTextColor = 9228;

    @StyleableRes
    public static final int CollapsingToolbarLayout_contentScrim = 9229;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9230;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9231;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9232;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9233;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9234;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9235;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9236;

    @StyleableRes
    public static final int CollapsingToolbarLayout_expandedTitleTextColor = 9237;

    @StyleableRes
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 9238;

    @StyleableRes
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 9239;

    @StyleableRes
    public static final int CollapsingToolbarLayout_maxLines = 9240;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9241;

    @StyleableRes
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9242;

    @StyleableRes
    public static final int CollapsingToolbarLayout_statusBarScrim = 9243;

    @StyleableRes
    public static final int CollapsingToolbarLayout_title = 9244;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleCollapseMode = 9245;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titleEnabled = 9246;

    @StyleableRes
    public static final int CollapsingToolbarLayout_titlePositionInterpolator = 9247;

    @StyleableRes
    public static final int CollapsingToolbarLayout_toolbarId = 9248;

    /**
     * The two CollapsingToolbarLayout_Layout_ entries, 9249 and 9250, come after toolbarId (9248)
     * both in the source and in value. This is unlike several later groups, where the _Layout
     * entries are declared first but numbered last.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9249;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9250;

    /**
     * ColorStateListItem_ holds five values, 9251–9255. It has both alpha (9251) and android_alpha
     * (9252), and both lStar forms (android_lStar 9254, lStar 9255); each plain/android_ pair is
     * two distinct ints.
     */
    @StyleableRes
    public static final int ColorStateListItem_alpha = 9251;

    @StyleableRes
    public static final int ColorStateListItem_android_alpha = 9252;

    @StyleableRes
    public static final int ColorStateListItem_android_color = 9253;

    @StyleableRes
    public static final int ColorStateListItem_android_lStar = 9254;

    @StyleableRes
    public static final int ColorStateListItem_lStar = 9255;

    /**
     * CompoundButton_ covers 9256–9259. The next declared field,
     * ConstraintLayout_Layout_android_elevation, is 9385, a step of 126 rather than one, so
     * neighbours in the source are not always neighbours in value.
     */
    @StyleableRes
    public static final int CompoundButton_android_button = 9256;

    @StyleableRes
    public static final int CompoundButton_buttonCompat = 9257;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 9258;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 9259;

    /**
     * ConstraintLayout_Layout_ spans 9385–9428, forty-four values. The twenty-five android_
     * entries fill 9385–9409, and the barrier, chain, circularflow, constraint and flow entries
     * follow from 9410. ConstraintLayout_Layout_barrierDirection is 9411, while
     * Layout_barrierDirection is 10038.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_android_elevation = 9385;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_height = 9386;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_margin = 9387;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginBottom = 9388;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginEnd = 9389;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal = 9390;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginLeft = 9391;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginRight = 9392;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginStart = 9393;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginTop = 9394;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_marginVertical = 9395;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_layout_width = 9396;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxHeight = 9397;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_maxWidth = 9398;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minHeight = 9399;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_minWidth = 9400;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_orientation = 9401;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_padding = 9402;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingBottom = 9403;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingEnd = 9404;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingLeft = 9405;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingRight = 9406;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingStart = 9407;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_paddingTop = 9408;

    @StyleableRes
    public static final int ConstraintLayout_Layout_android_visibility = 9409;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9410;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierDirection = 9411;

    @StyleableRes
    public static final int ConstraintLayout_Layout_barrierMargin = 9412;

    @StyleableRes
    public static final int ConstraintLayout_Layout_chainUseRtl = 9413;

    @StyleableRes
    public static final int ConstraintLayout_Layout_circularflow_angles = 9414;

    @StyleableRes
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle = 9415;

    @StyleableRes
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius = 9416;

    @StyleableRes
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP = 9417;

    @StyleableRes
    public static final int ConstraintLayout_Layout_circularflow_viewCenter = 9418;

    /**
     * ConstraintLayout_Layout_constraintSet (9419) and include_constraintSet (11098) share a
     * suffix, 1679 apart.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_constraintSet = 9419;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9420;

    @StyleableRes
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 9421;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 9422;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 9423;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 9424;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 9425;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 9426;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 9427;

    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9428;

    public static final @StyleableRes
    int CustomAttribute_customIntegerValue=9790;
    public static final @StyleableRes
    int CustomAttribute_customPixelDimension=9791;
    public static final @StyleableRes
    int CustomAttribute_customReference=9792;
    public static final @StyleableRes
    int CustomAttribute_customStringValue=9793;
    public static final @StyleableRes
    int CustomAttribute_methodName=9794;
    /**
     * DesignTheme_ holds 9795 and 9796. MaterialComponentsTheme_bottomSheetDialogTheme (10232) and
     * MaterialComponentsTheme_bottomSheetStyle (10233) carry the same suffixes at other values.
     */
    public static final @StyleableRes
    int DesignTheme_bottomSheetDialogTheme=9795;
    public static final @StyleableRes
    int DesignTheme_bottomSheetStyle=9796;
    /**
     * DrawableIndicator_ takes 9797 for normal_drawable and 9798 for selected_drawable.
     */
    public static final @StyleableRes
    int DrawableIndicator_normal_drawable=9797;
    public static final @StyleableRes
    int DrawableIndicator_selected_drawable=9798;
    /**
     * DrawerArrowToggle_ spans 9799–9806, eight values. DrawerArrowToggle_thickness (9806) and
     * attr thickness (1430) are separate ints.
     */
    public static final @StyleableRes
    int DrawerArrowToggle_arrowHeadLength=9799;
    public static final @StyleableRes
    int DrawerArrowToggle_arrowShaftLength=9800;
    public static final @StyleableRes
    int DrawerArrowToggle_barLength=9801;
    public static final @StyleableRes
    int DrawerArrowToggle_color=9802;
    public static final @StyleableRes
    int DrawerArrowToggle_drawableSize=9803;
    public static final @StyleableRes
    int DrawerArrowToggle_gapBetweenBars=9804;
    public static final @StyleableRes
    int DrawerArrowToggle_spinBars=9805;
    public static final @StyleableRes
    int DrawerArrowToggle_thickness=9806;
    /**
     * DrawerLayout_elevation is the only DrawerLayout_ entry, at 9807.
     */
    public static final @StyleableRes
    int DrawerLayout_elevation=9807;
    /**
     * EdgeTransparentView_ holds 9808 for edge_position and 9809 for edge_width.
     */
    public static final @StyleableRes
    int EdgeTransparentView_edge_position=9808;
    public static final @StyleableRes
    int EdgeTransparentView_edge_width=9809;
    /**
     * ExpandableTextView_ spans 9810–9827, eighteen values, and every name carries ep_ after the
     * prefix. The eight ep_need_ flags are consecutive, 9819–9826, and ep_self_color closes the
     * group at 9827.
     */
    public static final @StyleableRes
    int ExpandableTextView_ep_contract_color=9810;
    public static final @StyleableRes
    int ExpandableTextView_ep_contract_text=9811;
    public static final @StyleableRes
    int ExpandableTextView_ep_end_color=9812;
    public static final @StyleableRes
    int ExpandableTextView_ep_expand_color=9813;
    public static final @StyleableRes
    int ExpandableTextView_ep_expand_text=9814;
    public static final @StyleableRes
    int ExpandableTextView_ep_link_color=9815;
    public static final @StyleableRes
    int ExpandableTextView_ep_link_res=9816;
    public static final @StyleableRes
    int ExpandableTextView_ep_max_line=9817;
    public static final @StyleableRes
    int ExpandableTextView_ep_mention_color=9818;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_always_showright=9819;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_animation=9820;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_contract=9821;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_convert_url=9822;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_expand=9823;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_link=9824;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_mention=9825;
    public static final @StyleableRes
    int ExpandableTextView_ep_need_self=9826;
    public static final @StyleableRes
    int ExpandableTextView_ep_self_color=9827;
    /**
     * The two Behavior_Layout entries are declared first but hold 9834 and 9835. The group's
     * numbers run from collapsedSize (9828) to shrinkMotionSpec (9833), and only then come these
     * two.
     */
    public static final @StyleableRes
    int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=9834;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=9835;
    /**
     * collapsedSize starts the group's numeric order at 9828. The six entries from here to
     * shrinkMotionSpec rise by one each.
     */
    public static final @StyleableRes
    int ExtendedFloatingActionButton_collapsedSize=9828;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_elevation=9829;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_extendMotionSpec=9830;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_hideMotionSpec=9831;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_showMotionSpec=9832;
    public static final @StyleableRes
    int ExtendedFloatingActionButton_shrinkMotionSpec=9833;
    /**
     * FileNameTextView_ spans 9836–9839. Its four suffixes match attr ysf_fntMaxLines through
     * ysf_fntTextSize (1558–1561) in the same order, so each styleable value is the attr value
     * plus 8278; for example, 1559 + 8278 = 9837 for ysf_fntText.
     */
    public static final @StyleableRes
    int FileNameTextView_ysf_fntMaxLines=9836;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntText=9837;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntTextColor=9838;
    public static final @StyleableRes
    int FileNameTextView_ysf_fntTextSize=9839;
    /**
     * The ten FlexboxLayout_Layout_ entries are declared first but numbered 9852–9861, after the
     * twelve FlexboxLayout_ container entries below, which hold 9840–9851.
     */
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_alignSelf=9852;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexBasisPercent=9853;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexGrow=9854;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_flexShrink=9855;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_maxHeight=9856;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_maxWidth=9857;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_minHeight=9858;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_minWidth=9859;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_order=9860;
    public static final @StyleableRes
    int FlexboxLayout_Layout_layout_wrapBefore=9861;
    /**
     * The container entries begin the group's numbers at 9840 and end with showDividerVertical at
     * 9851, one below FlexboxLayout_Layout_layout_alignSelf (9852). The three divider drawables
     * (9842–9844) and three showDivider entries (9849–9851) each form a block.
     */
    public static final @StyleableRes
    int FlexboxLayout_alignContent=9840;
    public static final @StyleableRes
    int FlexboxLayout_alignItems=9841;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawable=9842;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawableHorizontal=9843;
    public static final @StyleableRes
    int FlexboxLayout_dividerDrawableVertical=9844;
    public static final @StyleableRes
    int FlexboxLayout_flexDirection=9845;
    public static final @StyleableRes
    int FlexboxLayout_flexWrap=9846;
    public static final @StyleableRes
    int FlexboxLayout_justifyContent=9847;
    public static final @StyleableRes
    int FlexboxLayout_maxLine=9848;
    public static final @StyleableRes
    int FlexboxLayout_showDivider=9849;
    public static final @StyleableRes
    int FlexboxLayout_showDividerHorizontal=9850;
    public static final @StyleableRes
    int FlexboxLayout_showDividerVertical=9851;
    /**
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is declared first but holds 9879,
     * above every other FloatingActionButton_ value.
     * ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide is 9834.
     */
    public static final @StyleableRes
    int FloatingActionButton_Behavior_Layout_behavior_autoHide=9879;
    /**
     * FloatingActionButton_android_enabled begins the group's numeric order at 9862, and the
     * seventeen entries through useCompatPadding (9878) rise by one.
     * FloatingActionButton_useCompatPadding and attr useCompatPadding (1526) are separate ints.
     */
    public static final @StyleableRes
    int FloatingActionButton_android_enabled=9862;
    public static final @StyleableRes
    int FloatingActionButton_backgroundTint=9863;
    public static final @StyleableRes
    int FloatingActionButton_backgroundTintMode=9864;
    public static final @StyleableRes
    int FloatingActionButton_borderWidth=9865;
    public static final @StyleableRes
    int FloatingActionButton_elevation=9866;
    public static final @StyleableRes
    int FloatingActionButton_ensureMinTouchTargetSize=9867;
    public static final @StyleableRes
    int FloatingActionButton_fabCustomSize=9868;
    public static final @StyleableRes
    int FloatingActionButton_fabSize=9869;
    public static final @StyleableRes
    int FloatingActionButton_hideMotionSpec=9870;
    public static final @StyleableRes
    int FloatingActionButton_hoveredFocusedTranslationZ=9871;
    public static final @StyleableRes
    int FloatingActionButton_maxImageSize=9872;
    public static final @StyleableRes
    int FloatingActionButton_pressedTranslationZ=9873;
    public static final @StyleableRes
    int FloatingActionButton_rippleColor=9874;
    public static final @StyleableRes
    int FloatingActionButton_shapeAppearance=9875;
    public static final @StyleableRes
    int FloatingActionButton_shapeAppearanceOverlay=9876;
    public static final @StyleableRes
    int FloatingActionButton_showMotionSpec=9877;
    public static final @StyleableRes
    int FloatingActionButton_useCompatPadding=9878;
    /**
     * FlowLayout_ holds 9880 for itemSpacing and 9881 for lineSpacing.
     */
    public static final @StyleableRes
    int FlowLayout_itemSpacing=9880;
    public static final @StyleableRes
    int FlowLayout_lineSpacing=9881;
    /**
     * FontFamilyFont_ is declared before FontFamily_ but numbered after it, 9889–9898. The five
     * android_ entries (9889–9893) and the five plain ones (9894–9898) list the same suffixes in
     * the same order, so each plain value is its android_ twin plus 5; for example,
     * android_fontWeight 9892 pairs with fontWeight 9897.
     */
    public static final @StyleableRes
    int FontFamilyFont_android_font=9889;
    public static final @StyleableRes
    int FontFamilyFont_android_fontStyle=9890;
    public static final @StyleableRes
    int FontFamilyFont_android_fontVariationSettings=9891;
    public static final @StyleableRes
    int FontFamilyFont_android_fontWeight=9892;
    public static final @StyleableRes
    int FontFamilyFont_android_ttcIndex=9893;
    public static final @StyleableRes
    int FontFamilyFont_font=9894;
    public static final @StyleableRes
    int FontFamilyFont_fontStyle=9895;
    public static final @StyleableRes
    int FontFamilyFont_fontVariationSettings=9896;
    public static final @StyleableRes
    int FontFamilyFont_fontWeight=9897;
    public static final @StyleableRes
    int FontFamilyFont_ttcIndex=9898;
    /**
     * FontFamily_ takes 9882–9888, seven values, all named fontProvider…. These values sit below
     * the FontFamilyFont_ entries declared above them.
     */
    public static final @StyleableRes
    int FontFamily_fontProviderAuthority=9882;
    public static final @StyleableRes
    int FontFamily_fontProviderCerts=9883;
    public static final @StyleableRes
    int FontFamily_fontProviderFetchStrategy=9884;
    public static final @StyleableRes
    int FontFamily_fontProviderFetchTimeout=9885;
    public static final @StyleableRes
    int FontFamily_fontProviderPackage=9886;
    public static final @StyleableRes
    int FontFamily_fontProviderQuery=9887;
    public static final @StyleableRes
    int FontFamily_fontProviderSystemFontFamily=9888;
    /**
     * ForegroundLinearLayout_ covers 9899–9901. The two android_ foreground entries come before
     * foregroundInsidePadding.
     */
    public static final @StyleableRes
    int ForegroundLinearLayout_android_foreground=9899;
    public static final @StyleableRes
    int ForegroundLinearLayout_android_foregroundGravity=9900;
    public static final @StyleableRes
    int ForegroundLinearLayout_foregroundInsidePadding=9901;
    /**
     * Fragment_ holds 9902–9904. android_name (9903) and android_tag (9904) repeat as
     * FragmentContainerView_android_name (9905) and FragmentContainerView_android_tag (9906), as
     * different ints.
     */
    public static final @StyleableRes
    int Fragment_android_id=9902;
    public static final @StyleableRes
    int Fragment_android_name=9903;
    public static final @StyleableRes
    int Fragment_android_tag=9904;
    /**
     * FragmentContainerView_ takes 9905 and 9906, directly after Fragment_android_tag.
     */
    public static final @StyleableRes
    int FragmentContainerView_android_name=9905;
    public static final @StyleableRes
    int FragmentContainerView_android_tag=9906;
    /**
     * GradientColorItem_ is declared before GradientColor_ but holds 9919 and 9920, above the
     * twelve GradientColor_ values (9907–9918). GradientColorItem_android_color and
     * GradientColor_android_centerColor are unrelated ints.
     */
    public static final @StyleableRes
    int GradientColorItem_android_color=9919;
    public static final @StyleableRes
    int GradientColorItem_android_offset=9920;
    /**
     * GradientColor_ spans 9907–9918, and all twelve entries carry android_. The start, center and
     * end entries are spread by alphabetical order rather than grouped by position.
     */
    public static final @StyleableRes
    int GradientColor_android_centerColor=9907;
    public static final @StyleableRes
    int GradientColor_android_centerX=9908;
    public static final @StyleableRes
    int GradientColor_android_centerY=9909;
    public static final @StyleableRes
    int GradientColor_android_endColor=9910;
    public static final @StyleableRes
    int GradientColor_android_endX=9911;
    public static final @StyleableRes
    int GradientColor_android_endY=9912;
    public static final @StyleableRes
    int GradientColor_android_gradientRadius=9913;
    public static final @StyleableRes
    int GradientColor_android_startColor=9914;
    public static final @StyleableRes
    int GradientColor_android_startX=9915;
    public static final @StyleableRes
    int GradientColor_android_startY=9916;
    public static final @StyleableRes
    int GradientColor_android_tileMode=9917;
    public static final @StyleableRes
    int GradientColor_android_type=9918;
    /**
     * ImageFilterView_ covers 9921–9934, fourteen values. ImageFilterView_warmth (9934) pairs by
     * name with attr warmth (1538), and ImageFilterView_overlay (9930) shares its name with id
     * overlay (0x1400); all three are different kinds and numbers.
     */
    public static final @StyleableRes
    int ImageFilterView_altSrc=9921;
    public static final @StyleableRes
    int ImageFilterView_blendSrc=9922;
    public static final @StyleableRes
    int ImageFilterView_brightness=9923;
    public static final @StyleableRes
    int ImageFilterView_contrast=9924;
    public static final @StyleableRes
    int ImageFilterView_crossfade=9925;
    public static final @StyleableRes
    int ImageFilterView_imagePanX=9926;
    public static final @StyleableRes
    int ImageFilterView_imagePanY=9927;
    public static final @StyleableRes
    int ImageFilterView_imageRotate=9928;
    public static final @StyleableRes
    int ImageFilterView_imageZoom=9929;
    public static final @StyleableRes
    int ImageFilterView_overlay=9930;
    public static final @StyleableRes
    int ImageFilterView_round=9931;
    public static final @StyleableRes
    int ImageFilterView_roundPercent=9932;
    public static final @StyleableRes
    int ImageFilterView_saturation=9933;
    public static final @StyleableRes
    int ImageFilterView_warmth=9934;
    /**
     * Insets_ spans 9935–9941. It holds the same seven suffixes, in the same order, as
     * BottomSheetBehavior_Layout_ 9123–9129, each 812 higher.
     */
    public static final @StyleableRes
    int Insets_marginLeftSystemWindowInsets=9935;
    public static final @StyleableRes
    int Insets_marginRightSystemWindowInsets=9936;
    public static final @StyleableRes
    int Insets_marginTopSystemWindowInsets=9937;
    public static final @StyleableRes
    int Insets_paddingBottomSystemWindowInsets=9938;
    public static final @StyleableRes
    int Insets_paddingLeftSystemWindowInsets=9939;
    public static final @StyleableRes
    int Insets_paddingRightSystemWindowInsets=9940;
    public static final @StyleableRes
    int Insets_paddingTopSystemWindowInsets=9941;
    /**
     * KeyAttribute_ spans 9942–9960, nineteen values. Its twelve android_ entries (9942–9953) are
     * followed by curveFit at 9954 and the remaining motion entries.
     * KeyAttribute_transformPivotTarget (9958) and Transform_transformPivotTarget (11042) share a
     * suffix.
     */
    public static final @StyleableRes
    int KeyAttribute_android_alpha=9942;
    public static final @StyleableRes
    int KeyAttribute_android_elevation=9943;
    public static final @StyleableRes
    int KeyAttribute_android_rotation=9944;
    public static final @StyleableRes
    int KeyAttribute_android_rotationX=9945;
    public static final @StyleableRes
    int KeyAttribute_android_rotationY=9946;
    public static final @StyleableRes
    int KeyAttribute_android_scaleX=9947;
    public static final @StyleableRes
    int KeyAttribute_android_scaleY=9948;
    public static final @StyleableRes
    int KeyAttribute_android_transformPivotX=9949;
    public static final @StyleableRes
    int KeyAttribute_android_transformPivotY=9950;
    public static final @StyleableRes
    int KeyAttribute_android_translationX=9951;
    public static final @StyleableRes
    int KeyAttribute_android_translationY=9952;
    public static final @StyleableRes
    int KeyAttribute_android_translationZ=9953;
    public static final @StyleableRes
    int KeyAttribute_curveFit=9954;
    public static final @StyleableRes
    int KeyAttribute_framePosition=9955;
    public static final @StyleableRes
    int KeyAttribute_motionProgress=9956;
    public static final @StyleableRes
    int KeyAttribute_motionTarget=9957;
    public static final @StyleableRes
    int KeyAttribute_transformPivotTarget=9958;
    public static final @StyleableRes
    int KeyAttribute_transitionEasing=9959;
    public static final @StyleableRes
    int KeyAttribute_transitionPathRotate=9960;
    /**
     * KeyCycle_ spans 9961–9981, twenty-one values. Its ten android_ entries fill 9961–9970, and
     * the five wave entries close the group at 9977–9981.
     */
    public static final @StyleableRes
    int KeyCycle_android_alpha=9961;
    public static final @StyleableRes
    int KeyCycle_android_elevation=9962;
    public static final @StyleableRes
    int KeyCycle_android_rotation=9963;
    public static final @StyleableRes
    int KeyCycle_android_rotationX=9964;
    public static final @StyleableRes
    int KeyCycle_android_rotationY=9965;
    public static final @StyleableRes
    int KeyCycle_android_scaleX=9966;
    public static final @StyleableRes
    int KeyCycle_android_scaleY=9967;
    public static final @StyleableRes
    int KeyCycle_android_translationX=9968;
    public static final @StyleableRes
    int KeyCycle_android_translationY=9969;
    public static final @StyleableRes
    int KeyCycle_android_translationZ=9970;
    public static final @StyleableRes
    int KeyCycle_curveFit=9971;
    public static final @StyleableRes
    int KeyCycle_framePosition=9972;
    public static final @StyleableRes
    int KeyCycle_motionProgress=9973;
    public static final @StyleableRes
    int KeyCycle_motionTarget=9974;
    public static final @StyleableRes
    int KeyCycle_transitionEasing=9975;
    public static final @StyleableRes
    int KeyCycle_transitionPathRotate=9976;
    public static final @StyleableRes
    int KeyCycle_waveOffset=9977;
    public static final @StyleableRes
    int KeyCycle_wavePeriod=9978;
    public static final @StyleableRes
    int KeyCycle_wavePhase=9979;
    public static final @StyleableRes
    int KeyCycle_waveShape=9980;
    public static final @StyleableRes
    int KeyCycle_waveVariesBy=9981;
    /**
     * KeyPosition_ covers 9982–9993, twelve values, from curveFit to transitionEasing. Its
     * percentX (9990) and percentY (9991) are adjacent.
     */
    public static final @StyleableRes
    int KeyPosition_curveFit=9982;
    public static final @StyleableRes
    int KeyPosition_drawPath=9983;
    public static final @StyleableRes
    int KeyPosition_framePosition=9984;
    public static final @StyleableRes
    int KeyPosition_keyPositionType=9985;
    public static final @StyleableRes
    int KeyPosition_motionTarget=9986;
    public static final @StyleableRes
    int KeyPosition_pathMotionArc=9987;
    public static final @StyleableRes
    int KeyPosition_percentHeight=9988;
    public static final @StyleableRes
    int KeyPosition_percentWidth=9989;
    public static final @StyleableRes
    int KeyPosition_percentX=9990;
    public static final @StyleableRes
    int KeyPosition_percentY=9991;
    public static final @StyleableRes
    int KeyPosition_sizePercent=9992;
    public static final @StyleableRes
    int KeyPosition_transitionEasing=9993;
    /**
     * KeyTimeCycle_ spans 9994–10014, twenty-one values. KeyTimeCycle_android_scaleY is 10000, the
     * first five-digit styleable value, and the values keep rising by one across that boundary.
     */
    public static final @StyleableRes
    int KeyTimeCycle_android_alpha=9994;
    public static final @StyleableRes
    int KeyTimeCycle_android_elevation=9995;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotation=9996;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotationX=9997;
    public static final @StyleableRes
    int KeyTimeCycle_android_rotationY=9998;
    public static final @StyleableRes
    int KeyTimeCycle_android_scaleX=9999;
    public static final @StyleableRes
    int KeyTimeCycle_android_scaleY=10000;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationX=10001;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationY=10002;
    public static final @StyleableRes
    int KeyTimeCycle_android_translationZ=10003;
    public static final @StyleableRes
    int KeyTimeCycle_curveFit=10004;
    public static final @StyleableRes
    int KeyTimeCycle_framePosition=10005;
    public static final @StyleableRes
    int KeyTimeCycle_motionProgress=10006;
    public static final @StyleableRes
    int KeyTimeCycle_motionTarget=10007;
    public static final @StyleableRes
    int KeyTimeCycle_transitionEasing=10008;
    public static final @StyleableRes
    int KeyTimeCycle_transitionPathRotate=10009;
    /**
     * The wave entries here start with waveDecay (10010), which KeyCycle_ does not use. So
     * KeyTimeCycle_waveOffset (10011) and KeyCycle_waveOffset (9977) cannot be converted into each
     * other by the distance between the groups' first values.
     */
    public static final @StyleableRes
    int KeyTimeCycle_waveDecay=10010;
    public static final @StyleableRes
    int KeyTimeCycle_waveOffset=10011;
    public static final @StyleableRes
    int KeyTimeCycle_wavePeriod=10012;
    public static final @StyleableRes
    int KeyTimeCycle_wavePhase=10013;
    public static final @StyleableRes
    int KeyTimeCycle_waveShape=10014;
    /**
     * KeyTrigger_ spans 10015–10027, thirteen values. The three onCross entries (10019–10021)
     * precede triggerId, triggerReceiver and triggerSlack, which match attr 1504–1506 in the same
     * order.
     */
    public static final @StyleableRes
    int KeyTrigger_framePosition=10015;
    public static final @StyleableRes
    int KeyTrigger_motionTarget=10016;
    public static final @StyleableRes
    int KeyTrigger_motion_postLayoutCollision=10017;
    public static final @StyleableRes
    int KeyTrigger_motion_triggerOnCollision=10018;
    public static final @StyleableRes
    int KeyTrigger_onCross=10019;
    public static final @StyleableRes
    int KeyTrigger_onNegativeCross=10020;
    public static final @StyleableRes
    int KeyTrigger_onPositiveCross=10021;
    public static final @StyleableRes
    int KeyTrigger_triggerId=10022;
    public static final @StyleableRes
    int KeyTrigger_triggerReceiver=10023;
    public static final @StyleableRes
    int KeyTrigger_triggerSlack=10024;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnCross=10025;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnNegativeCross=10026;
    public static final @StyleableRes
    int KeyTrigger_viewTransitionOnPositiveCross=10027;
    /**
     * Layout_ runs 10028–10103, seventy-six values, the second-largest styleable group after
     * Theme_. Several suffixes repeat those in ConstraintLayout_Layout_ at different numbers; for
     * example, chainUseRtl is 9413 there and 10040 here.
     */
    public static final @StyleableRes
    int Layout_android_layout_height=10028;
    public static final @StyleableRes
    int Layout_android_layout_marginBottom=10029;
    public static final @StyleableRes
    int Layout_android_layout_marginEnd=10030;
    public static final @StyleableRes
    int Layout_android_layout_marginLeft=10031;
    public static final @StyleableRes
    int Layout_android_layout_marginRight=10032;
    public static final @StyleableRes
    int Layout_android_layout_marginStart=10033;
    public static final @StyleableRes
    int Layout_android_layout_marginTop=10034;
    public static final @StyleableRes
    int Layout_android_layout_width=10035;
    public static final @StyleableRes
    int Layout_android_orientation=10036;
    public static final @StyleableRes
    int Layout_barrierAllowsGoneWidgets=10037;
    public static final @StyleableRes
    int Layout_barrierDirection=10038;
    public static final @StyleableRes
    int Layout_barrierMargin=10039;
    public static final @StyleableRes
    int Layout_chainUseRtl=10040;
    public static final @StyleableRes
    int Layout_constraint_referenced_ids=10041;
    public static final @StyleableRes
    int Layout_constraint_referenced_tags=10042;
    public static final @StyleableRes
    int Layout_guidelineUseRtl=10043;
    public static final @StyleableRes
    int Layout_layout_constrainedHeight=10044;
    public static final @StyleableRes
    int Layout_layout_constrainedWidth=10045;
    /**
     * The layout_constraint… entries run from 10046 to 10088 in alphabetical order, so the
     * Baseline, Bottom, Circle, End, Guide, Height and later anchors are not grouped by axis.
     */
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_creator=10046;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toBaselineOf=10047;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toBottomOf=10048;
    public static final @StyleableRes
    int Layout_layout_constraintBaseline_toTopOf=10049;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_creator=10050;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_toBottomOf=10051;
    public static final @StyleableRes
    int Layout_layout_constraintBottom_toTopOf=10052;
    public static final @StyleableRes
    int Layout_layout_constraintCircle=10053;
    public static final @StyleableRes
    int Layout_layout_constraintCircleAngle=10054;

        /**
         * These fields are indented one level deeper than those above, but braces, not
         * indentation, decide nesting, so they are still members of styleable, continuing at
         * 10055. The class ends at the closing brace before class string.
         */
        @StyleableRes
        public static final int Layout_layout_constraintCircleRadius = 10055;
        @StyleableRes
        public static final int Layout_layout_constraintDimensionRatio = 10056;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toEndOf = 10057;
        @StyleableRes
        public static final int Layout_layout_constraintEnd_toStartOf = 10058;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_begin = 10059;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_end = 10060;
        @StyleableRes
        public static final int Layout_layout_constraintGuide_percent = 10061;
        @StyleableRes
        public static final int Layout_layout_constraintHeight = 10062;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_default = 10063;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_max = 10064;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_min = 10065;
        @StyleableRes
        public static final int Layout_layout_constraintHeight_percent = 10066;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_bias = 10067;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_chainStyle = 10068;
        @StyleableRes
        public static final int Layout_layout_constraintHorizontal_weight = 10069;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_creator = 10070;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toLeftOf = 10071;
        @StyleableRes
        public static final int Layout_layout_constraintLeft_toRightOf = 10072;
        @StyleableRes
        public static final int Layout_layout_constraintRight_creator = 10073;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toLeftOf = 10074;
        @StyleableRes
        public static final int Layout_layout_constraintRight_toRightOf = 10075;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toEndOf = 10076;
        @StyleableRes
        public static final int Layout_layout_constraintStart_toStartOf = 10077;
        @StyleableRes
        public static final int Layout_layout_constraintTop_creator = 10078;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toBottomOf = 10079;
        @StyleableRes
        public static final int Layout_layout_constraintTop_toTopOf = 10080;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_bias = 10081;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_chainStyle = 10082;
        @StyleableRes
        public static final int Layout_layout_constraintVertical_weight = 10083;
        @StyleableRes
        public static final int Layout_layout_constraintWidth = 10084;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_default = 10085;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_max = 10086;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_min = 10087;
        @StyleableRes
        public static final int Layout_layout_constraintWidth_percent = 10088;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteX = 10089;
        @StyleableRes
        public static final int Layout_layout_editor_absoluteY = 10090;
        @StyleableRes
        public static final int Layout_layout_goneMarginBaseline = 10091;
        @StyleableRes
        public static final int Layout_layout_goneMarginBottom = 10092;
        @StyleableRes
        public static final int Layout_layout_goneMarginEnd = 10093;
        @StyleableRes
        public static final int Layout_layout_goneMarginLeft = 10094;
        @StyleableRes
        public static final int Layout_layout_goneMarginRight = 10095;
        @StyleableRes
        public static final int Layout_layout_goneMarginStart = 10096;
        @StyleableRes
        public static final int Layout_layout_goneMarginTop = 10097;
        @StyleableRes
        public static final int Layout_layout_marginBaseline = 10098;
        @StyleableRes
        public static final int Layout_layout_wrapBehaviorInParent = 10099;
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth (10100–10103) end the group. They
         * hold different values from the ConstraintLayout_Layout_android_ max and min entries
         * (9397–9400).
         */
        @StyleableRes
        public static final int Layout_maxHeight = 10100;
        @StyleableRes
        public static final int Layout_maxWidth = 10101;
        @StyleableRes
        public static final int Layout_minHeight = 10102;
        @StyleableRes
        public static final int Layout_minWidth = 10103;
        /**
         * LikeButton_ spans 10104–10114, eleven values. LikeButton_unlike_drawable (10114) pairs
         * by name with attr unlike_drawable (1524), as a different int.
         */
        @StyleableRes
        public static final int LikeButton_anim_scale_factor = 10104;
        @StyleableRes
        public static final int LikeButton_circle_end_color = 10105;
        @StyleableRes
        public static final int LikeButton_circle_start_color = 10106;
        @StyleableRes
        public static final int LikeButton_dots_primary_color = 10107;
        @StyleableRes
        public static final int LikeButton_dots_secondary_color = 10108;
        @StyleableRes
        public static final int LikeButton_icon_size = 10109;
        @StyleableRes
        public static final int LikeButton_icon_type = 10110;
        @StyleableRes
        public static final int LikeButton_is_enabled = 10111;
        @StyleableRes
        public static final int LikeButton_like_drawable = 10112;
        @StyleableRes
        public static final int LikeButton_liked = 10113;
        @StyleableRes
        public static final int LikeButton_unlike_drawable = 10114;
        /**
         * LinearConstraintLayout_android_orientation is this group's only entry, at 10115.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 10115;
        /**
         * The four LinearLayoutCompat_Layout_ entries are declared first but hold 10125–10128,
         * above the nine LinearLayoutCompat_ values (10116–10124) that follow them in the source.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 10125;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 10126;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 10127;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 10128;
        /**
         * LinearLayoutCompat_android_baselineAligned starts the group's numeric order at 10116.
         * The five android_ entries end at weightSum (10120), and divider through showDividers
         * take 10121–10124.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 10116;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 10117;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 10118;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 10119;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 10120;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 10121;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 10122;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 10123;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 10124;
        /**
         * LinearProgressIndicator_ holds 10129 and 10130. Its indicatorDirectionLinear differs
         * from CircularProgressIndicator_indicatorDirectionCircular (9211).
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10129;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10130;
        /**
         * ListPopupWindow_ takes 10131 and 10132, the two android_dropDown offset entries.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10131;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10132;
        /**
         * LoadingImageView_ spans 10133–10135.
         */
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 10133;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 10134;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 10135;
        /**
         * LottieAnimationView_ covers 10136–10156, twenty-one values, and every name carries
         * lottie_ after the prefix. A member's value is 10136 plus its position; for example,
         * lottie_loop is the thirteenth entry, so its value is 10148.
         */
        @StyleableRes
        public static final int LottieAnimationView_lottie_asyncUpdates = 10136;
        @StyleableRes
        public static final int LottieAnimationView_lottie_autoPlay = 10137;
        @StyleableRes
        public static final int LottieAnimationView_lottie_cacheComposition = 10138;
        @StyleableRes
        public static final int LottieAnimationView_lottie_clipTextToBoundingBox = 10139;
        @StyleableRes
        public static final int LottieAnimationView_lottie_clipToCompositionBounds = 10140;
        @StyleableRes
        public static final int LottieAnimationView_lottie_colorFilter = 10141;
        @StyleableRes
        public static final int LottieAnimationView_lottie_defaultFontFileExtension = 10142;
        @StyleableRes
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 10143;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fallbackRes = 10144;
        @StyleableRes
        public static final int LottieAnimationView_lottie_fileName = 10145;
        @StyleableRes
        public static final int LottieAnimationView_lottie_ignoreDisabledSystemAnimations = 10146;
        @StyleableRes
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 10147;
        @StyleableRes
        public static final int LottieAnimationView_lottie_loop = 10148;
        @StyleableRes
        public static final int LottieAnimationView_lottie_progress = 10149;
        @StyleableRes
        public static final int LottieAnimationView_lottie_rawRes = 10150;
        @StyleableRes
        public static final int LottieAnimationView_lottie_renderMode = 10151;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatCount = 10152;
        @StyleableRes
        public static final int LottieAnimationView_lottie_repeatMode = 10153;
        @StyleableRes
        public static final int LottieAnimationView_lottie_speed = 10154;
        @StyleableRes
        public static final int LottieAnimationView_lottie_url = 10155;
        @StyleableRes
        public static final int LottieAnimationView_lottie_useCompositionFrameRate = 10156;
        /**
         * LuckyMonkeyPanelView_ holds 10157 for prizeImg and 10158 for prizeName.
         */
        @StyleableRes
        public static final int LuckyMonkeyPanelView_prizeImg = 10157;
        @StyleableRes
        public static final int LuckyMonkeyPanelView_prizeName = 10158;
        /**
         * MaterialAlertDialog_ covers 10159–10162, the four backgroundInset entries in Bottom,
         * End, Start, Top order.
         */
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10159;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10160;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 10161;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 10162;
        /**
         * MaterialAlertDialogTheme_ follows at 10163–10168, six values, each named
         * materialAlertDialog….
         */
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 10163;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 10164;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 10165;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 10166;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 10167;
        @StyleableRes
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 10168;
        /**
         * MaterialAutoCompleteTextView_ spans 10169–10171. Its android_inputType (10169) and
         * SearchView_android_inputType (10591) are separate ints.
         */
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 10169;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 10170;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItems = 10171;
        /**
         * MaterialButton_ spans 10172–10192, twenty-one values, with the six android_ entries
         * first. strokeColor (10191) and strokeWidth (10192) repeat in MaterialCardView_ (10227,
         * 10228) and ShapeableImageView_ (10625, 10626) at other numbers.
         */
        @StyleableRes
        public static final int MaterialButton_android_background = 10172;
        @StyleableRes
        public static final int MaterialButton_android_checkable = 10173;
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 10174;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 10175;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 10176;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 10177;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 10178;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 10179;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 10180;
        @StyleableRes
        public static final int MaterialButton_elevation = 10181;
        @StyleableRes
        public static final int MaterialButton_icon = 10182;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 10183;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 10184;
        @StyleableRes
        public static final int MaterialButton_iconSize = 10185;
        @StyleableRes
        public static final int MaterialButton_iconTint = 10186;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 10187;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 10188;
        @StyleableRes
        public static final int MaterialButton_shapeAppearance = 10189;
        @StyleableRes
        public static final int MaterialButton_shapeAppearanceOverlay = 10190;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 10191;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 10192;
        /**
         * MaterialButtonToggleGroup_ holds 10193–10195, the same three names ChipGroup_ uses at
         * 9204, 9208 and 9210.
         */
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 10193;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 10194;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 10195;
        /**
         * MaterialCalendar_ covers 10196–10205, ten values. Its last three, yearSelectedStyle,
         * yearStyle and yearTodayStyle (10203–10205), match attr 1555–1557 in order, an offset of
         * 8648.
         */
        @StyleableRes
        public static final int MaterialCalendar_android_windowFullscreen = 10196;
        @StyleableRes
        public static final int MaterialCalendar_dayInvalidStyle = 10197;
        @StyleableRes
        public static final int MaterialCalendar_daySelectedStyle = 10198;
        @StyleableRes
        public static final int MaterialCalendar_dayStyle = 10199;
        @StyleableRes
        public static final int MaterialCalendar_dayTodayStyle = 10200;
        @StyleableRes
        public static final int MaterialCalendar_nestedScrollable = 10201;
        @StyleableRes
        public static final int MaterialCalendar_rangeFillColor = 10202;
        @StyleableRes
        public static final int MaterialCalendar_yearSelectedStyle = 10203;
        @StyleableRes
        public static final int MaterialCalendar_yearStyle = 10204;
        @StyleableRes
        public static final int MaterialCalendar_yearTodayStyle = 10205;
        /**
         * MaterialCalendarItem_ spans 10206–10215, ten values. The four android_inset entries
         * (10206–10209) hold different numbers from MaterialButton_'s (10174–10177).
         */
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetBottom = 10206;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetLeft = 10207;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetRight = 10208;
        @StyleableRes
        public static final int MaterialCalendarItem_android_insetTop = 10209;
        @StyleableRes
        public static final int MaterialCalendarItem_itemFillColor = 10210;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearance = 10211;
        @StyleableRes
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 10212;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeColor = 10213;
        @StyleableRes
        public static final int MaterialCalendarItem_itemStrokeWidth = 10214;
        @StyleableRes
        public static final int MaterialCalendarItem_itemTextColor = 10215;
        /**
         * MaterialCardView_ covers 10216–10228, thirteen values. checkedIcon through
         * checkedIconTint form a five-value block at 10218–10222.
         */
        @StyleableRes
        public static final int MaterialCardView_android_checkable = 10216;
        @StyleableRes
        public static final int MaterialCardView_cardForegroundColor = 10217;
        @StyleableRes
        public static final int MaterialCardView_checkedIcon = 10218;
        @StyleableRes
        public static final int MaterialCardView_checkedIconGravity = 10219;
        @StyleableRes
        public static final int MaterialCardView_checkedIconMargin = 10220;
        @StyleableRes
        public static final int MaterialCardView_checkedIconSize = 10221;
        @StyleableRes
        public static final int MaterialCardView_checkedIconTint = 10222;
        @StyleableRes
        public static final int MaterialCardView_rippleColor = 10223;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearance = 10224;
        @StyleableRes
        public static final int MaterialCardView_shapeAppearanceOverlay = 10225;
        @StyleableRes
        public static final int MaterialCardView_state_dragged = 10226;
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 10227;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 10228;
        /**
         * MaterialCheckBox_ spans 10229–10231. useMaterialThemeColors appears here (10231), in
         * MaterialRadioButton_ (10270), in SwitchMaterial_ (10734) and as attr 1527, each with its
         * own number.
         */
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 10229;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 10230;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 10231;
        /**
         * MaterialComponentsTheme_ spans 10232–10263, thirty-two values. Its thirteen
         * textAppearance entries (10250–10262) share names with attr textAppearanceBody1 through
         * textAppearanceSubtitle2, but the attr numbers are interleaved with other names, so no
         * single offset links them.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 10232;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 10233;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 10234;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 10235;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 10236;
        /**
         * MaterialComponentsTheme_colorAccent (10237) and Theme_colorAccent (10929) carry the same
         * suffix 692 apart. Code reading one theme's colour must use the constant with that
         * theme's prefix.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 10237;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 10238;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 10239;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 10240;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 10241;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 10242;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 10243;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 10244;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 10245;
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 10246;
        @StyleableRes
        public static final int MaterialComponentsTheme_scrimBackground = 10247;
        @StyleableRes
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 10248;
        @StyleableRes
        public static final int MaterialComponentsTheme_tabStyle = 10249;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 10250;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 10251;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceButton = 10252;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceCaption = 10253;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 10254;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 10255;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 10256;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 10257;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 10258;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 10259;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceOverline = 10260;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 10261;
        @StyleableRes
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 10262;
        @StyleableRes
        public static final int MaterialComponentsTheme_textInputStyle = 10263;
        /**
         * MaterialDivider_ spans 10264–10268. Its dividerInsetEnd and dividerInsetStart (10265,
         * 10266) differ from NavigationView_dividerInsetEnd and dividerInsetStart (10453, 10454).
         */
        @StyleableRes
        public static final int MaterialDivider_dividerColor = 10264;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetEnd = 10265;
        @StyleableRes
        public static final int MaterialDivider_dividerInsetStart = 10266;
        @StyleableRes
        public static final int MaterialDivider_dividerThickness = 10267;
        @StyleableRes
        public static final int MaterialDivider_lastItemDecorated = 10268;
        /**
         * MaterialRadioButton_ holds 10269 and 10270, the same two names MaterialCheckBox_ uses at
         * 10229 and 10231.
         */
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 10269;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 10270;
        /**
         * MaterialShape_ takes 10271 and 10272. The shapeAppearance and shapeAppearanceOverlay
         * pair recurs in many groups, each time at another value.
         */
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 10271;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 10272;
        /**
         * MaterialTabHost_ spans 10273–10279. textColorList (10278) and textSize (10279) share
         * names with attr textColorList 1405 and textSize 1422.
         */
        @StyleableRes
        public static final int MaterialTabHost_indicatorColor = 10273;
        @StyleableRes
        public static final int MaterialTabHost_indicatorHeight = 10274;
        @StyleableRes
        public static final int MaterialTabHost_tabColor = 10275;
        @StyleableRes
        public static final int MaterialTabHost_tabColorPressed = 10276;
        @StyleableRes
        public static final int MaterialTabHost_tabHeight = 10277;
        @StyleableRes
        public static final int MaterialTabHost_textColorList = 10278;
        @StyleableRes
        public static final int MaterialTabHost_textSize = 10279;
        /**
         * MaterialTextAppearance_ holds 10280–10282 and MaterialTextView_ continues at
         * 10283–10285. Both groups list android_lineHeight and lineHeight, four distinct ints in
         * all.
         */
        @StyleableRes
        public static final int MaterialTextAppearance_android_letterSpacing = 10280;
        @StyleableRes
        public static final int MaterialTextAppearance_android_lineHeight = 10281;
        @StyleableRes
        public static final int MaterialTextAppearance_lineHeight = 10282;
        @StyleableRes
        public static final int MaterialTextView_android_lineHeight = 10283;
        @StyleableRes
        public static final int MaterialTextView_android_textAppearance = 10284;
        @StyleableRes
        public static final int MaterialTextView_lineHeight = 10285;
        /**
         * MaterialTimePicker_ takes 10286 for clockIcon and 10287 for keyboardIcon.
         */
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 10286;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 10287;
        /**
         * MaterialToolbar_ covers 10288–10292. MaterialToolbar_titleCentered (10292) and attr
         * titleCentered (1462) are different kinds.
         */
        @StyleableRes
        public static final int MaterialToolbar_logoAdjustViewBounds = 10288;
        @StyleableRes
        public static final int MaterialToolbar_logoScaleType = 10289;
        @StyleableRes
        public static final int MaterialToolbar_navigationIconTint = 10290;
        @StyleableRes
        public static final int MaterialToolbar_subtitleCentered = 10291;
        @StyleableRes
        public static final int MaterialToolbar_titleCentered = 10292;
        /**
         * MenuGroup_ spans 10293–10298, six values, all android_. MenuItem_ repeats
         * android_enabled, android_id, android_menuCategory, android_orderInCategory and
         * android_visible at different numbers.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 10293;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 10294;
        @StyleableRes
        public static final int MenuGroup_android_id = 10295;
        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 10296;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 10297;
        @StyleableRes
        public static final int MenuGroup_android_visible = 10298;
        /**
         * MenuItem_ covers 10299–10321, twenty-three values. Four entries (10299–10302) sort
         * before the thirteen android_ ones (10303–10315), and the rest follow from 10316.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 10299;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 10300;
        @StyleableRes
        public static final int MenuItem_actionViewClass = 10301;
        @StyleableRes
        public static final int MenuItem_alphabeticModifiers = 10302;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 10303;
        @StyleableRes
        public static final int MenuItem_android_checkable = 10304;
        
         /**
          * These fields carry an extra leading space before the annotation, which has no effect on
          * the declaration. MenuItem_ values continue at 10305.
          */
         @StyleableRes
        public static final int MenuItem_android_checked = 10305;
         @StyleableRes
        public static final int MenuItem_android_enabled = 10306;
         @StyleableRes
        public static final int MenuItem_android_icon = 10307;
         @StyleableRes
        public static final int MenuItem_android_id = 10308;
         @StyleableRes
        public static final int MenuItem_android_menuCategory = 10309;
         @StyleableRes
        public static final int MenuItem_android_numericShortcut = 10310;
         @StyleableRes
        public static final int MenuItem_android_onClick = 10311;
         @StyleableRes
        public static final int MenuItem_android_orderInCategory = 10312;
         @StyleableRes
        public static final int MenuItem_android_title = 10313;
         @StyleableRes
        public static final int MenuItem_android_titleCondensed = 10314;
         @StyleableRes
        public static final int MenuItem_android_visible = 10315;
         @StyleableRes
        public static final int MenuItem_contentDescription = 10316;
         @StyleableRes
        public static final int MenuItem_iconTint = 10317;
         @StyleableRes
        public static final int MenuItem_iconTintMode = 10318;
         @StyleableRes
        public static final int MenuItem_numericModifiers = 10319;
         @StyleableRes
        public static final int MenuItem_showAsAction = 10320;
         @StyleableRes
        public static final int MenuItem_tooltipText = 10321;
         /**
          * MenuView_ spans 10322–10330, nine values. The seven android_ entries come first, then
          * preserveIconSpacing and subMenuArrow.
          */
         @StyleableRes
        public static final int MenuView_android_headerBackground = 10322;
         @StyleableRes
        public static final int MenuView_android_horizontalDivider = 10323;
         @StyleableRes
        public static final int MenuView_android_itemBackground = 10324;
         @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 10325;
         @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 10326;
         @StyleableRes
        public static final int MenuView_android_verticalDivider = 10327;
         @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 10328;
         @StyleableRes
        public static final int MenuView_preserveIconSpacing = 10329;
         @StyleableRes
        public static final int MenuView_subMenuArrow = 10330;
         /**
          * MiniSdkFormItem_ covers 10331–10354, twenty-four values, and each name ends in Sdk. A
          * member's value is 10331 plus its position; for example, leftIconSdk is the ninth entry,
          * so its value is 10339.
          */
         @StyleableRes
        public static final int MiniSdkFormItem_backgroundSdk = 10331;
         @StyleableRes
        public static final int MiniSdkFormItem_bgTypeSdk = 10332;
         @StyleableRes
        public static final int MiniSdkFormItem_customHeightSdk = 10333;
         @StyleableRes
        public static final int MiniSdkFormItem_customPaddingSdk = 10334;
         @StyleableRes
        public static final int MiniSdkFormItem_editHintSdk = 10335;
         @StyleableRes
        public static final int MiniSdkFormItem_editMinWidthSdk = 10336;
         @StyleableRes
        public static final int MiniSdkFormItem_firstLineTextSdk = 10337;
         @StyleableRes
        public static final int MiniSdkFormItem_leftIconHeightSdk = 10338;
         @StyleableRes
        public static final int MiniSdkFormItem_leftIconSdk = 10339;
         @StyleableRes
        public static final int MiniSdkFormItem_leftIconWidthSdk = 10340;
         @StyleableRes
        public static final int MiniSdkFormItem_leftTextColorSdk = 10341;
         @StyleableRes
        public static final int MiniSdkFormItem_leftTextSdk = 10342;
         @StyleableRes
        public static final int MiniSdkFormItem_needFocusBgSdk = 10343;
         @StyleableRes
        public static final int MiniSdkFormItem_needSetHeghtSdk = 10344;
         @StyleableRes
        public static final int MiniSdkFormItem_rightIconHeightSdk = 10345;
         @StyleableRes
        public static final int MiniSdkFormItem_rightIconSdk = 10346;
         @StyleableRes
        public static final int MiniSdkFormItem_rightIconWidthSdk = 10347;
         @StyleableRes
        public static final int MiniSdkFormItem_rightTextColorSdk = 10348;
         @StyleableRes
        public static final int MiniSdkFormItem_rightTextSdk = 10349;
         @StyleableRes
        public static final int MiniSdkFormItem_secondLineTextSdk = 10350;
         @StyleableRes
        public static final int MiniSdkFormItem_showArrowSdk = 10351;
         @StyleableRes
        public static final int MiniSdkFormItem_switchCheckedSdk = 10352;
         @StyleableRes
        public static final int MiniSdkFormItem_switchSubTextSdk = 10353;
         @StyleableRes
        public static final int MiniSdkFormItem_switchTextSdk = 10354;
         /**
          * MockView_ spans 10355–10360, six values, each named mock_….
          */
         @StyleableRes
        public static final int MockView_mock_diagonalsColor = 10355;
         @StyleableRes
        public static final int MockView_mock_label = 10356;
         @StyleableRes
        public static final int MockView_mock_labelBackgroundColor = 10357;
         @StyleableRes
        public static final int MockView_mock_labelColor = 10358;
         @StyleableRes
        public static final int MockView_mock_showDiagonals = 10359;
         @StyleableRes
        public static final int MockView_mock_showLabel = 10360;
         /**
          * Motion_ covers 10361–10371, eleven values. Motion_animateRelativeTo (10362) and
          * Motion_animate_relativeTo (10363) differ only in their underscore and capital, yet hold
          * separate ints.
          */
         @StyleableRes
        public static final int Motion_animateCircleAngleTo = 10361;
         @StyleableRes
        public static final int Motion_animateRelativeTo = 10362;
         @StyleableRes
        public static final int Motion_animate_relativeTo = 10363;
         @StyleableRes
        public static final int Motion_drawPath = 10364;
         @StyleableRes
        public static final int Motion_motionPathRotate = 10365;
         @StyleableRes
        public static final int Motion_motionStagger = 10366;
         @StyleableRes
        public static final int Motion_pathMotionArc = 10367;
         @StyleableRes
        public static final int Motion_quantizeMotionInterpolator = 10368;
         @StyleableRes
        public static final int Motion_quantizeMotionPhase = 10369;
         @StyleableRes
        public static final int Motion_quantizeMotionSteps = 10370;
         @StyleableRes
        public static final int Motion_transitionEasing = 10371;
         /**
          * MotionEffect_ spans 10372–10379, eight values, each prefixed motionEffect_.
          */
         @StyleableRes
        public static final int MotionEffect_motionEffect_alpha = 10372;
         @StyleableRes
        public static final int MotionEffect_motionEffect_end = 10373;
         @StyleableRes
        public static final int MotionEffect_motionEffect_move = 10374;
         @StyleableRes
        public static final int MotionEffect_motionEffect_start = 10375;
         @StyleableRes
        public static final int MotionEffect_motionEffect_strict = 10376;
         @StyleableRes
        public static final int MotionEffect_motionEffect_translationX = 10377;
         @StyleableRes
        public static final int MotionEffect_motionEffect_translationY = 10378;
         @StyleableRes
        public static final int MotionEffect_motionEffect_viewTransition = 10379;
         /**
          * MotionHelper_ holds 10380 for onHide and 10381 for onShow.
          */
         @StyleableRes
        public static final int MotionHelper_onHide = 10380;
         @StyleableRes
        public static final int MotionHelper_onShow = 10381;
         /**
          * MotionLabel_ spans 10382–10406, twenty-five values, with nine android_ entries first.
          * MotionLabel_textOutlineColor (10399), TextEffects_textOutlineColor (10811) and attr
          * textOutlineColor (1418) are three different ints.
          */
         @StyleableRes
        public static final int MotionLabel_android_autoSizeTextType = 10382;
         @StyleableRes
        public static final int MotionLabel_android_fontFamily = 10383;
         @StyleableRes
        public static final int MotionLabel_android_gravity = 10384;
         @StyleableRes
        public static final int MotionLabel_android_shadowRadius = 10385;
         @StyleableRes
        public static final int MotionLabel_android_text = 10386;
         @StyleableRes
        public static final int MotionLabel_android_textColor = 10387;
         @StyleableRes
        public static final int MotionLabel_android_textSize = 10388;
         @StyleableRes
        public static final int MotionLabel_android_textStyle = 10389;
         @StyleableRes
        public static final int MotionLabel_android_typeface = 10390;
         @StyleableRes
        public static final int MotionLabel_borderRound = 10391;
         @StyleableRes
        public static final int MotionLabel_borderRoundPercent = 10392;
         @StyleableRes
        public static final int MotionLabel_scaleFromTextSize = 10393;
         @StyleableRes
        public static final int MotionLabel_textBackground = 10394;
         @StyleableRes
        public static final int MotionLabel_textBackgroundPanX = 10395;
         @StyleableRes
        public static final int MotionLabel_textBackgroundPanY = 10396;
         @StyleableRes
        public static final int MotionLabel_textBackgroundRotate = 10397;
         @StyleableRes
        public static final int MotionLabel_textBackgroundZoom = 10398;
         @StyleableRes
        public static final int MotionLabel_textOutlineColor = 10399;
         @StyleableRes
        public static final int MotionLabel_textOutlineThickness = 10400;
         @StyleableRes
        public static final int MotionLabel_textPanX = 10401;
         @StyleableRes
        public static final int MotionLabel_textPanY = 10402;
         @StyleableRes
        public static final int MotionLabel_textureBlurFactor = 10403;
         @StyleableRes
        public static final int MotionLabel_textureEffect = 10404;
         @StyleableRes
        public static final int MotionLabel_textureHeight = 10405;
         @StyleableRes
        public static final int MotionLabel_textureWidth = 10406;
         /**
          * MotionLayout_ covers 10407–10412. MotionLayout_motionProgress (10411) shares a suffix
          * with KeyAttribute_ (9956), KeyCycle_ (9973), KeyTimeCycle_ (10006) and PropertySet_
          * (10532).
          */
         @StyleableRes
        public static final int MotionLayout_applyMotionScene = 10407;
         @StyleableRes
        public static final int MotionLayout_currentState = 10408;
         @StyleableRes
        public static final int MotionLayout_layoutDescription = 10409;
         @StyleableRes
        public static final int MotionLayout_motionDebug = 10410;
         @StyleableRes
        public static final int MotionLayout_motionProgress = 10411;
         @StyleableRes
        public static final int MotionLayout_showPaths = 10412;
         /**
          * MotionScene_ holds 10413 and 10414. MotionScene_layoutDuringTransition (10414) and
          * Transition_layoutDuringTransition (11048) are separate values.
          */
         @StyleableRes
        public static final int MotionScene_defaultDuration = 10413;
         @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 10414;
         /**
          * MotionTelltales_ spans 10415–10417, matching attr telltales_tailColor,
          * telltales_tailScale and telltales_velocityMode (1358–1360) in order, an offset of 9057.
          */
         @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 10415;
         @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 10416;
         @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 10417;
         /**
          * MultipleStatusLayout_ covers 10418–10423, six values, each ending in View.
          */
         @StyleableRes
        public static final int MultipleStatusLayout_customView = 10418;
         @StyleableRes
        public static final int MultipleStatusLayout_emptyView = 10419;
         @StyleableRes
        public static final int MultipleStatusLayout_errorView = 10420;
         @StyleableRes
        public static final int MultipleStatusLayout_loadingView = 10421;
         @StyleableRes
        public static final int MultipleStatusLayout_noNetworkView = 10422;
         @StyleableRes
        public static final int MultipleStatusLayout_requestView = 10423;
         /**
          * NavigationBarActiveIndicator_ spans 10424–10428. The three android_ entries come before
          * marginHorizontal and shapeAppearance.
          */
         @StyleableRes
        public static final int NavigationBarActiveIndicator_android_color = 10424;
         @StyleableRes
        public static final int NavigationBarActiveIndicator_android_height = 10425;
         @StyleableRes
        public static final int NavigationBarActiveIndicator_android_width = 10426;
         @StyleableRes
        public static final int NavigationBarActiveIndicator_marginHorizontal = 10427;
         @StyleableRes
        public static final int NavigationBarActiveIndicator_shapeAppearance = 10428;
         /**
          * NavigationBarView_ spans 10429–10442, fourteen values. Its itemBackground (10432)
          * differs from BottomNavigationView_itemBackground (9101) and
          * NavigationView_itemBackground (10458).
          */
         @StyleableRes
        public static final int NavigationBarView_backgroundTint = 10429;
         @StyleableRes
        public static final int NavigationBarView_elevation = 10430;
         @StyleableRes
        public static final int NavigationBarView_itemActiveIndicatorStyle = 10431;
         @StyleableRes
        public static final int NavigationBarView_itemBackground = 10432;
         @StyleableRes
        public static final int NavigationBarView_itemIconSize = 10433;
         @StyleableRes
        public static final int NavigationBarView_itemIconTint = 10434;
         @StyleableRes
        public static final int NavigationBarView_itemPaddingBottom = 10435;
         @StyleableRes
        public static final int NavigationBarView_itemPaddingTop = 10436;
         @StyleableRes
        public static final int NavigationBarView_itemRippleColor = 10437;
         @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceActive = 10438;
         @StyleableRes
        public static final int NavigationBarView_itemTextAppearanceInactive = 10439;
         @StyleableRes
        public static final int NavigationBarView_itemTextColor = 10440;
         @StyleableRes
        public static final int NavigationBarView_labelVisibilityMode = 10441;
         @StyleableRes
        public static final int NavigationBarView_menu = 10442;
         /**
          * NavigationRailView_ covers 10443–10447. Its two padding inset entries (10446, 10447)
          * are separate from the BottomAppBar_ and Insets_ padding entries.
          */
         @StyleableRes
        public static final int NavigationRailView_headerLayout = 10443;
         @StyleableRes
        public static final int NavigationRailView_itemMinHeight = 10444;
         @StyleableRes
        public static final int NavigationRailView_menuGravity = 10445;
         @StyleableRes
        public static final int NavigationRailView_paddingBottomSystemWindowInsets = 10446;
         @StyleableRes
        public static final int NavigationRailView_paddingTopSystemWindowInsets = 10447;
         /**
          * NavigationView_ spans 10448–10482, thirty-five values, with four android_ entries
          * first. The itemShape entries fill 10465–10471.
          */
         @StyleableRes
        public static final int NavigationView_android_background = 10448;
         @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 10449;
         @StyleableRes
        public static final int NavigationView_android_layout_gravity = 10450;
         @StyleableRes
        public static final int NavigationView_android_maxWidth = 10451;
         @StyleableRes
        public static final int NavigationView_bottomInsetScrimEnabled = 10452;
         @StyleableRes
        public static final int NavigationView_dividerInsetEnd = 10453;
         @StyleableRes
        public static final int NavigationView_dividerInsetStart = 10454;
         @StyleableRes
        public static final int NavigationView_drawerLayoutCornerSize = 10455;
         @StyleableRes
        public static final int NavigationView_elevation = 10456;
         @StyleableRes
        public static final int NavigationView_headerLayout = 10457;
         @StyleableRes
        public static final int NavigationView_itemBackground = 10458;
         @StyleableRes
        public static final int NavigationView_itemHorizontalPadding = 10459;
         @StyleableRes
        public static final int NavigationView_itemIconPadding = 10460;
         @StyleableRes
        public static final int NavigationView_itemIconSize = 10461;
         @StyleableRes
        public static final int NavigationView_itemIconTint = 10462;
         @StyleableRes
        public static final int NavigationView_itemMaxLines = 10463;
         @StyleableRes
        public static final int NavigationView_itemRippleColor = 10464;
         @StyleableRes
        public static final int NavigationView_itemShapeAppearance = 10465;
         @StyleableRes
        public static final int NavigationView_itemShapeAppearanceOverlay = 10466;
         @StyleableRes
        public static final int NavigationView_itemShapeFillColor = 10467;
         @StyleableRes
        public static final int NavigationView_itemShapeInsetBottom = 10468;
         @StyleableRes
        public static final int NavigationView_itemShapeInsetEnd = 10469;
         @StyleableRes
        public static final int NavigationView_itemShapeInsetStart = 10470;
         @StyleableRes
        public static final int NavigationView_itemShapeInsetTop = 10471;
         @StyleableRes
        public static final int NavigationView_itemTextAppearance = 10472;
         @StyleableRes
        public static final int NavigationView_itemTextColor = 10473;
         @StyleableRes
        public static final int NavigationView_itemVerticalPadding = 10474;
         @StyleableRes
        public static final int NavigationView_menu = 10475;
         @StyleableRes
        public static final int NavigationView_shapeAppearance = 10476;
         @StyleableRes
        public static final int NavigationView_shapeAppearanceOverlay = 10477;
         @StyleableRes
        public static final int NavigationView_subheaderColor = 10478;
         @StyleableRes
        public static final int NavigationView_subheaderInsetEnd = 10479;
         @StyleableRes
        public static final int NavigationView_subheaderInsetStart = 10480;
         @StyleableRes
        public static final int NavigationView_subheaderTextAppearance = 10481;
         @StyleableRes
        public static final int NavigationView_topInsetScrimEnabled = 10482;
         /**
          * NineGridLayout_ takes 10483–10486, and NineGridView_ follows at 10487–10491 with ngv_
          * names. NineGridLayout_maxSize (10484) and NineGridView_ngv_maxSize (10488) are
          * different ints.
          */
         @StyleableRes
        public static final int NineGridLayout_imgGap = 10483;
         @StyleableRes
        public static final int NineGridLayout_maxSize = 10484;
         @StyleableRes
        public static final int NineGridLayout_showStyle = 10485;
         @StyleableRes
        public static final int NineGridLayout_singleImgSize = 10486;
         @StyleableRes
        public static final int NineGridView_ngv_gridSpacing = 10487;
         @StyleableRes
        public static final int NineGridView_ngv_maxSize = 10488;
         @StyleableRes
        public static final int NineGridView_ngv_mode = 10489;
         @StyleableRes
        public static final int NineGridView_ngv_singleImageRatio = 10490;
         @StyleableRes
        public static final int NineGridView_ngv_singleImageSize = 10491;
         /**
          * OnClick_ holds 10492 and 10493. OnClick_targetId (10493) and attr targetId (1357) are
          * different kinds.
          */
         @StyleableRes
        public static final int OnClick_clickAction = 10492;
         @StyleableRes
        public static final int OnClick_targetId = 10493;
         /**
          * OnSwipe_ spans 10494–10512, nineteen values, with the five spring entries at
          * 10505–10509. touchAnchorId, touchAnchorSide and touchRegionId (10510–10512) match attr
          * 1486–1488 in order.
          */
         @StyleableRes
        public static final int OnSwipe_autoCompleteMode = 10494;
         @StyleableRes
        public static final int OnSwipe_dragDirection = 10495;
         @StyleableRes
        public static final int OnSwipe_dragScale = 10496;
         @StyleableRes
        public static final int OnSwipe_dragThreshold = 10497;
         @StyleableRes
        public static final int OnSwipe_limitBoundsTo = 10498;
         @StyleableRes
        public static final int OnSwipe_maxAcceleration = 10499;
         @StyleableRes
        public static final int OnSwipe_maxVelocity = 10500;
         @StyleableRes
        public static final int OnSwipe_moveWhenScrollAtTop = 10501;
         @StyleableRes
        public static final int OnSwipe_nestedScrollFlags = 10502;
         @StyleableRes
        public static final int OnSwipe_onTouchUp = 10503;
         @StyleableRes
        public static final int OnSwipe_rotationCenterId = 10504;
         @StyleableRes
        public static final int OnSwipe_springBoundary = 10505;
         @StyleableRes
        public static final int OnSwipe_springDamping = 10506;
         @StyleableRes
        public static final int OnSwipe_springMass = 10507;
         @StyleableRes
        public static final int OnSwipe_springStiffness = 10508;
         @StyleableRes
        public static final int OnSwipe_springStopThreshold = 10509;
         @StyleableRes
        public static final int OnSwipe_touchAnchorId = 10510;
         @StyleableRes
        public static final int OnSwipe_touchAnchorSide = 10511;
         @StyleableRes
        public static final int OnSwipe_touchRegionId = 10512;
         /**
          * PageMenuLayout_ holds 10513 and 10514, both named pagemenu_….
          */
         @StyleableRes
        public static final int PageMenuLayout_pagemenu_row_count = 10513;
         @StyleableRes
        public static final int PageMenuLayout_pagemenu_span_count = 10514;
         /**
          * PictureLongScaleImageView_ covers 10515–10520. tileBackgroundColor (10519) and
          * zoomEnabled (10520) share names with attr 1446 and 1572.
          */
         @StyleableRes
        public static final int PictureLongScaleImageView_assetName = 10515;
         @StyleableRes
        public static final int PictureLongScaleImageView_panEnabled = 10516;
         @StyleableRes
        public static final int PictureLongScaleImageView_quickScaleEnabled = 10517;
         @StyleableRes
        public static final int PictureLongScaleImageView_src = 10518;
         @StyleableRes
        public static final int PictureLongScaleImageView_tileBackgroundColor = 10519;
         @StyleableRes
        public static final int PictureLongScaleImageView_zoomEnabled = 10520;
         /**
          * PictureMediumBoldTextView_stroke_Width is this group's only entry, at 10521.
          */
         @StyleableRes
        public static final int PictureMediumBoldTextView_stroke_Width = 10521;
         /**
          * PictureRoundCornerRelativeLayout_ spans 10522–10524, each named ps….
          */
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 10522;
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psCorners = 10523;
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 10524;
         /**
          * PopupWindow_ covers 10525–10527, and PopupWindowBackgroundState_state_above_anchor
          * follows at 10528. PopupWindow_android_popupBackground (10526) and
          * Spinner_android_popupBackground (10707) are separate.
          */
         @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 10525;
         @StyleableRes
        public static final int PopupWindow_android_popupBackground = 10526;
         @StyleableRes
        public static final int PopupWindow_overlapAnchor = 10527;
         @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 10528;
         /**
          * PropertySet_ spans 10529–10533. PropertySet_visibilityMode (10533) and attr
          * visibilityMode (1536) are different kinds.
          */
         @StyleableRes
        public static final int PropertySet_android_alpha = 10529;
         @StyleableRes
        public static final int PropertySet_android_visibility = 10530;
         @StyleableRes
        public static final int PropertySet_layout_constraintTag = 10531;
         @StyleableRes
        public static final int PropertySet_motionProgress = 10532;
         @StyleableRes
        public static final int PropertySet_visibilityMode = 10533;
         /**
          * RadialViewGroup_materialCircleRadius stands alone at 10534.
          */
         @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 10534;
         /**
          * RangeSlider_ holds 10535 and 10536. RangeSlider_values and attr values (1528) share a
          * name.
          */
         @StyleableRes
        public static final int RangeSlider_minSeparation = 10535;
         @StyleableRes
        public static final int RangeSlider_values = 10536;
         /**
          * RecycleListView_ (10537, 10538) and RecyclerView_ (10539 onward) are different groups
          * despite their similar prefixes.
          */
         @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 10537;
         @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 10538;
         /**
          * RecyclerView_ spans 10539–10550, twelve values. The four fastScroll drawables are
          * contiguous at 10543–10546.
          */
         @StyleableRes
        public static final int RecyclerView_android_clipToPadding = 10539;
         @StyleableRes
        public static final int RecyclerView_android_descendantFocusability = 10540;
         @StyleableRes
        public static final int RecyclerView_android_orientation = 10541;
         @StyleableRes
        public static final int RecyclerView_fastScrollEnabled = 10542;
         @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10543;
         @StyleableRes
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10544;
         @StyleableRes
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10545;
         @StyleableRes
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10546;
         @StyleableRes
        public static final int RecyclerView_layoutManager = 10547;
         @StyleableRes
        public static final int RecyclerView_reverseLayout = 10548;
         @StyleableRes
        public static final int RecyclerView_spanCount = 10549;
         @StyleableRes
        public static final int RecyclerView_stackFromEnd = 10550;
         /**
          * RoundImageView_ covers 10551–10554, one radius per corner, each named riv_….
          */
         @StyleableRes
        public static final int RoundImageView_riv_leftBottomRadius = 10551;
         @StyleableRes
        public static final int RoundImageView_riv_leftTopRadius = 10552;
         @StyleableRes
        public static final int RoundImageView_riv_rightBottomRadius = 10553;
         @StyleableRes
        public static final int RoundImageView_riv_rightTopRadius = 10554;
         /**
          * Scale_disappearedScale is this group's only entry, at 10555.
          */
         @StyleableRes
        public static final int Scale_disappearedScale = 10555;
         /**
          * ScanBoxView_ spans 10556–10586, thirty-one values. The doc comment further down sits
          * between two members of this group and ends nothing: values continue from 10570 to 10571
          * across it.
          */
         @StyleableRes
        public static final int ScanBoxView_animTime = 10556;
         @StyleableRes
        public static final int ScanBoxView_barCodeTipText = 10557;
         @StyleableRes
        public static final int ScanBoxView_barcodeRectHeight = 10558;
         @StyleableRes
        public static final int ScanBoxView_borderColor = 10559;
         @StyleableRes
        public static final int ScanBoxView_borderSize = 10560;
         @StyleableRes
        public static final int ScanBoxView_cornerColor = 10561;
         @StyleableRes
        public static final int ScanBoxView_cornerLength = 10562;
         @StyleableRes
        public static final int ScanBoxView_cornerWidth = 10563;
         @StyleableRes
        public static final int ScanBoxView_customGridScanLineDrawable = 10564;
         @StyleableRes
        public static final int ScanBoxView_customScanLineDrawable = 10565;
         @StyleableRes
        public static final int ScanBoxView_isBarcode = 10566;
         @StyleableRes
        public static final int ScanBoxView_isCenterVertical = 10567;
         @StyleableRes
        public static final int ScanBoxView_isOnlyDecodeScanBoxArea = 10568;
         @StyleableRes
        public static final int ScanBoxView_isScanLineReverse = 10569;
         @StyleableRes
        public static final int ScanBoxView_isShowDefaultGridScanLineDrawable = 10570;
        
/**
 * Resource ID constants.
 */


        @StyleableRes
        public static final int ScanBoxView_isShowDefaultScanLineDrawable = 10571;
        /**
         * ScanBoxView_ continues here. tipBackgroundColor through tipTextSize (10581–10584) match
         * attr 1457–1460 in order, an offset of 9124, and toolbarHeight (10585) and topOffset
         * (10586) pair with attr 1475 and 1485.
         */
        @StyleableRes
        public static final int ScanBoxView_isShowTipBackground = 10572;
        @StyleableRes
        public static final int ScanBoxView_isShowTipTextAsSingleLine = 10573;
        @StyleableRes
        public static final int ScanBoxView_isTipTextBelowRect = 10574;
        @StyleableRes
        public static final int ScanBoxView_maskColor = 10575;
        @StyleableRes
        public static final int ScanBoxView_qrCodeTipText = 10576;
        @StyleableRes
        public static final int ScanBoxView_rectWidth = 10577;
        @StyleableRes
        public static final int ScanBoxView_scanLineColor = 10578;
        @StyleableRes
        public static final int ScanBoxView_scanLineMargin = 10579;
        @StyleableRes
        public static final int ScanBoxView_scanLineSize = 10580;
        @StyleableRes
        public static final int ScanBoxView_tipBackgroundColor = 10581;
        @StyleableRes
        public static final int ScanBoxView_tipTextColor = 10582;
        @StyleableRes
        public static final int ScanBoxView_tipTextMargin = 10583;
        @StyleableRes
        public static final int ScanBoxView_tipTextSize = 10584;
        @StyleableRes
        public static final int ScanBoxView_toolbarHeight = 10585;
        @StyleableRes
        public static final int ScanBoxView_topOffset = 10586;
        /**
         * ScrimInsetsFrameLayout_insetForeground (10587) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (10588) are single-entry groups.
         */
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 10587;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10588;
        /**
         * SearchView_ covers 10589–10605, seventeen values. SearchView_voiceIcon (10605) and attr
         * voiceIcon (1537) are different kinds.
         */
        @StyleableRes
        public static final int SearchView_android_focusable = 10589;
        @StyleableRes
        public static final int SearchView_android_imeOptions = 10590;
        @StyleableRes
        public static final int SearchView_android_inputType = 10591;
        @StyleableRes
        public static final int SearchView_android_maxWidth = 10592;
        @StyleableRes
        public static final int SearchView_closeIcon = 10593;
        @StyleableRes
        public static final int SearchView_commitIcon = 10594;
        @StyleableRes
        public static final int SearchView_defaultQueryHint = 10595;
        @StyleableRes
        public static final int SearchView_goIcon = 10596;
        @StyleableRes
        public static final int SearchView_iconifiedByDefault = 10597;
        @StyleableRes
        public static final int SearchView_layout = 10598;
        @StyleableRes
        public static final int SearchView_queryBackground = 10599;
        @StyleableRes
        public static final int SearchView_queryHint = 10600;
        @StyleableRes
        public static final int SearchView_searchHintIcon = 10601;
        @StyleableRes
        public static final int SearchView_searchIcon = 10602;
        @StyleableRes
        public static final int SearchView_submitBackground = 10603;
        @StyleableRes
        public static final int SearchView_suggestionRowLayout = 10604;
        @StyleableRes
        public static final int SearchView_voiceIcon = 10605;
        /**
         * ShapeAppearance_ spans 10606–10615: five cornerFamily entries, then five cornerSize
         * entries, each in base, BottomLeft, BottomRight, TopLeft, TopRight order. So each
         * cornerSize value is its cornerFamily twin plus 5, for example TopLeft 10609 + 5 = 10614.
         */
        @StyleableRes
        public static final int ShapeAppearance_cornerFamily = 10606;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10607;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10608;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10609;
        @StyleableRes
        public static final int ShapeAppearance_cornerFamilyTopRight = 10610;
        @StyleableRes
        public static final int ShapeAppearance_cornerSize = 10611;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10612;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeBottomRight = 10613;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopLeft = 10614;
        @StyleableRes
        public static final int ShapeAppearance_cornerSizeTopRight = 10615;
        /**
         * ShapeableImageView_ covers 10616–10626, eleven values, with seven contentPadding entries
         * first.
         */
        @StyleableRes
        public static final int ShapeableImageView_contentPadding = 10616;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingBottom = 10617;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingEnd = 10618;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingLeft = 10619;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingRight = 10620;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingStart = 10621;
        @StyleableRes
        public static final int ShapeableImageView_contentPaddingTop = 10622;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearance = 10623;
        @StyleableRes
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10624;
        @StyleableRes
        public static final int ShapeableImageView_strokeColor = 10625;
        @StyleableRes
        public static final int ShapeableImageView_strokeWidth = 10626;
        /**
         * ShapedImageView_ spans 10627–10631, matching attr ysf_siv_border_color through
         * ysf_siv_shape (1567–1571) in order. Each styleable value is therefore the attr value
         * plus 9060.
         */
        @StyleableRes
        public static final int ShapedImageView_ysf_siv_border_color = 10627;
        @StyleableRes
        public static final int ShapedImageView_ysf_siv_border_overlay = 10628;
        @StyleableRes
        public static final int ShapedImageView_ysf_siv_border_width = 10629;
        @StyleableRes
        public static final int ShapedImageView_ysf_siv_fill_color = 10630;
        @StyleableRes
        public static final int ShapedImageView_ysf_siv_shape = 10631;
        /**
         * ShimmerFrameLayout_ covers 10632–10646, fifteen values. Its duration (10636) differs
         * from Transition_duration (11047), ViewTransition_duration (11075) and
         * YsfDotProgressBar_duration (11088).
         */
        @StyleableRes
        public static final int ShimmerFrameLayout_angle = 10632;
        @StyleableRes
        public static final int ShimmerFrameLayout_auto_start = 10633;
        @StyleableRes
        public static final int ShimmerFrameLayout_base_alpha = 10634;
        @StyleableRes
        public static final int ShimmerFrameLayout_dropoff = 10635;
        @StyleableRes
        public static final int ShimmerFrameLayout_duration = 10636;
        @StyleableRes
        public static final int ShimmerFrameLayout_fixed_height = 10637;
        @StyleableRes
        public static final int ShimmerFrameLayout_fixed_width = 10638;
        @StyleableRes
        public static final int ShimmerFrameLayout_intensity = 10639;
        @StyleableRes
        public static final int ShimmerFrameLayout_relative_height = 10640;
        @StyleableRes
        public static final int ShimmerFrameLayout_relative_width = 10641;
        @StyleableRes
        public static final int ShimmerFrameLayout_repeat_count = 10642;
        @StyleableRes
        public static final int ShimmerFrameLayout_repeat_delay = 10643;
        @StyleableRes
        public static final int ShimmerFrameLayout_repeat_mode = 10644;
        @StyleableRes
        public static final int ShimmerFrameLayout_shape = 10645;
        @StyleableRes
        public static final int ShimmerFrameLayout_tilt = 10646;
        /**
         * SignInButton_ spans 10647–10649.
         */
        @StyleableRes
        public static final int SignInButton_buttonSize = 10647;
        @StyleableRes
        public static final int SignInButton_colorScheme = 10648;
        @StyleableRes
        public static final int SignInButton_scopeUris = 10649;
        /**
         * SimpleRatingBar_ covers 10650–10669, twenty values, each named srb_…. The four
         * srb_pressed entries are contiguous at 10659–10662.
         */
        @StyleableRes
        public static final int SimpleRatingBar_srb_backgroundColor = 10650;
        @StyleableRes
        public static final int SimpleRatingBar_srb_borderColor = 10651;
        @StyleableRes
        public static final int SimpleRatingBar_srb_drawBorderEnabled = 10652;
        @StyleableRes
        public static final int SimpleRatingBar_srb_fillColor = 10653;
        @StyleableRes
        public static final int SimpleRatingBar_srb_gravity = 10654;
        @StyleableRes
        public static final int SimpleRatingBar_srb_isIndicator = 10655;
        @StyleableRes
        public static final int SimpleRatingBar_srb_maxStarSize = 10656;
        @StyleableRes
        public static final int SimpleRatingBar_srb_minRating = 10657;
        @StyleableRes
        public static final int SimpleRatingBar_srb_numberOfStars = 10658;
        @StyleableRes
        public static final int SimpleRatingBar_srb_pressedBackgroundColor = 10659;
        @StyleableRes
        public static final int SimpleRatingBar_srb_pressedBorderColor = 10660;
        @StyleableRes
        public static final int SimpleRatingBar_srb_pressedFillColor = 10661;
        @StyleableRes
        public static final int SimpleRatingBar_srb_pressedStarBackgroundColor = 10662;
        @StyleableRes
        public static final int SimpleRatingBar_srb_rating = 10663;
        @StyleableRes
        public static final int SimpleRatingBar_srb_starBackgroundColor = 10664;
        @StyleableRes
        public static final int SimpleRatingBar_srb_starBorderWidth = 10665;
        @StyleableRes
        public static final int SimpleRatingBar_srb_starCornerRadius = 10666;
        @StyleableRes
        public static final int SimpleRatingBar_srb_starSize = 10667;
        @StyleableRes
        public static final int SimpleRatingBar_srb_starsSeparation = 10668;
        @StyleableRes
        public static final int SimpleRatingBar_srb_stepSize = 10669;
        /**
         * Slider_ spans 10670–10691, twenty-two values, with the five android_ entries first.
         * Slider_trackColor (10688) is distinct from BaseProgressIndicator_trackColor (9084) and
         * attr trackColor (1490).
         */
        @StyleableRes
        public static final int Slider_android_enabled = 10670;
        @StyleableRes
        public static final int Slider_android_stepSize = 10671;
        @StyleableRes
        public static final int Slider_android_value = 10672;
        @StyleableRes
        public static final int Slider_android_valueFrom = 10673;
        @StyleableRes
        public static final int Slider_android_valueTo = 10674;
        @StyleableRes
        public static final int Slider_haloColor = 10675;
        @StyleableRes
        public static final int Slider_haloRadius = 10676;
        @StyleableRes
        public static final int Slider_labelBehavior = 10677;
        @StyleableRes
        public static final int Slider_labelStyle = 10678;
        @StyleableRes
        public static final int Slider_thumbColor = 10679;
        @StyleableRes
        public static final int Slider_thumbElevation = 10680;
        @StyleableRes
        public static final int Slider_thumbRadius = 10681;
        @StyleableRes
        public static final int Slider_thumbStrokeColor = 10682;
        @StyleableRes
        public static final int Slider_thumbStrokeWidth = 10683;
        @StyleableRes
        public static final int Slider_tickColor = 10684;
        @StyleableRes
        public static final int Slider_tickColorActive = 10685;
        @StyleableRes
        public static final int Slider_tickColorInactive = 10686;
        @StyleableRes
        public static final int Slider_tickVisible = 10687;
        @StyleableRes
        public static final int Slider_trackColor = 10688;
        @StyleableRes
        public static final int Slider_trackColorActive = 10689;
        @StyleableRes
        public static final int Slider_trackColorInactive = 10690;
        @StyleableRes
        public static final int Slider_trackHeight = 10691;
        /**
         * SnackbarLayout_ is declared before Snackbar_ but numbered 10695–10702, after the three
         * Snackbar_ values (10692–10694) that follow it in the source.
         */
        @StyleableRes
        public static final int SnackbarLayout_actionTextColorAlpha = 10695;
        @StyleableRes
        public static final int SnackbarLayout_android_maxWidth = 10696;
        @StyleableRes
        public static final int SnackbarLayout_animationMode = 10697;
        @StyleableRes
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10698;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTint = 10699;
        @StyleableRes
        public static final int SnackbarLayout_backgroundTintMode = 10700;
        @StyleableRes
        public static final int SnackbarLayout_elevation = 10701;
        @StyleableRes
        public static final int SnackbarLayout_maxActionInlineWidth = 10702;
        /**
         * Snackbar_ holds 10692–10694. Snackbar_snackbarButtonStyle (10692) and
         * MaterialComponentsTheme_snackbarButtonStyle (10248) are separate ints.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 10692;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 10693;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 10694;
        /**
         * SpinKitView_ takes 10703 for SpinKit_Color and 10704 for SpinKit_Style.
         */
        @StyleableRes
        public static final int SpinKitView_SpinKit_Color = 10703;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Style = 10704;
        /**
         * Spinner_ spans 10705–10709. Spinner_popupTheme (10709) and Toolbar_popupTheme (11010)
         * share a suffix.
         */
        @StyleableRes
        public static final int Spinner_android_dropDownWidth = 10705;
        @StyleableRes
        public static final int Spinner_android_entries = 10706;
        @StyleableRes
        public static final int Spinner_android_popupBackground = 10707;
        @StyleableRes
        public static final int Spinner_android_prompt = 10708;
        @StyleableRes
        public static final int Spinner_popupTheme = 10709;
        /**
         * State_ holds 10710 and 10711. State_constraints and Variant_constraints (11054) are
         * different values.
         */
        @StyleableRes
        public static final int State_android_id = 10710;
        @StyleableRes
        public static final int State_constraints = 10711;
        /**
         * StateListDrawable_ spans 10712–10717, all android_.
         * StateListDrawableItem_android_drawable (10718) and StateSet_defaultState (10719) follow
         * as single entries.
         */
        @StyleableRes
        public static final int StateListDrawable_android_constantSize = 10712;
        @StyleableRes
        public static final int StateListDrawable_android_dither = 10713;
        @StyleableRes
        public static final int StateListDrawable_android_enterFadeDuration = 10714;
        @StyleableRes
        public static final int StateListDrawable_android_exitFadeDuration = 10715;
        @StyleableRes
        public static final int StateListDrawable_android_variablePadding = 10716;
        @StyleableRes
        public static final int StateListDrawable_android_visible = 10717;
        @StyleableRes
        public static final int StateListDrawableItem_android_drawable = 10718;
        @StyleableRes
        public static final int StateSet_defaultState = 10719;
        /**
         * SwitchCompat_ covers 10720–10733, fourteen values. Its thumbTint, thumbTintMode, track,
         * trackTint and trackTintMode share names with attr 1437, 1438, 1489, 1496 and 1497; the
         * attr numbers are not evenly spaced, so no fixed offset maps one to the other.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 10720;
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 10721;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 10722;
        @StyleableRes
        public static final int SwitchCompat_showText = 10723;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 10724;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 10725;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 10726;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 10727;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 10728;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 10729;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 10730;
        @StyleableRes
        public static final int SwitchCompat_track = 10731;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 10732;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 10733;
        /**
         * SwitchMaterial_useMaterialThemeColors stands alone at 10734.
         */
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 10734;
        /**
         * TabItem_ spans 10735–10737, all android_.
         */
        @StyleableRes
        public static final int TabItem_android_icon = 10735;
        @StyleableRes
        public static final int TabItem_android_layout = 10736;
        @StyleableRes
        public static final int TabItem_android_text = 10737;
        /**
         * TabLayout_ covers 10738–10763, twenty-six values. tabRippleColor (10759) maps by name to
         * attr 1349, and tabTextColor (10762) to attr 1354. The offsets differ, 9410 and 9408,
         * because attr has tabSecondaryStyle and tabStyle interleaved.
         */
        @StyleableRes
        public static final int TabLayout_tabBackground = 10738;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 10739;
        @StyleableRes
        public static final int TabLayout_tabGravity = 10740;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 10741;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 10742;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 10743;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 10744;
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationMode = 10745;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 10746;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 10747;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 10748;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 10749;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 10750;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 10751;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 10752;
        @StyleableRes
        public static final int TabLayout_tabMode = 10753;
        @StyleableRes
        public static final int TabLayout_tabPadding = 10754;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 10755;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 10756;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 10757;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 10758;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 10759;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 10760;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 10761;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 10762;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 10763;
        /**
         * TagGroup_ spans 10764–10782, nineteen values, each named atg_…. Themes_tagGroupStyle
         * (10992) and attr tagGroupStyle (1356) relate only by name.
         */
        @StyleableRes
        public static final int TagGroup_atg_backgroundColor = 10764;
        @StyleableRes
        public static final int TagGroup_atg_borderColor = 10765;
        @StyleableRes
        public static final int TagGroup_atg_borderStrokeWidth = 10766;
        @StyleableRes
        public static final int TagGroup_atg_checkedBackgroundColor = 10767;
        @StyleableRes
        public static final int TagGroup_atg_checkedBorderColor = 10768;
        @StyleableRes
        public static final int TagGroup_atg_checkedMarkerColor = 10769;
        @StyleableRes
        public static final int TagGroup_atg_checkedTextColor = 10770;
        @StyleableRes
        public static final int TagGroup_atg_dashBorderColor = 10771;
        @StyleableRes
        public static final int TagGroup_atg_horizontalPadding = 10772;
        @StyleableRes
        public static final int TagGroup_atg_horizontalSpacing = 10773;
        @StyleableRes
        public static final int TagGroup_atg_inputHint = 10774;
        @StyleableRes
        public static final int TagGroup_atg_inputHintColor = 10775;
        @StyleableRes
        public static final int TagGroup_atg_inputTextColor = 10776;
        @StyleableRes
        public static final int TagGroup_atg_isAppendMode = 10777;
        @StyleableRes
        public static final int TagGroup_atg_pressedBackgroundColor = 10778;
        @StyleableRes
        public static final int TagGroup_atg_textColor = 10779;
        @StyleableRes
        public static final int TagGroup_atg_textSize = 10780;
        @StyleableRes
        public static final int TagGroup_atg_verticalPadding = 10781;
        @StyleableRes
        public static final int TagGroup_atg_verticalSpacing = 10782;
        /**
         * TextAppearance_ covers 10783–10798, sixteen values, with twelve android_ entries first.
         * textAllCaps (10797) and textLocale (10798) share names with attr 1361 and 1417.
         */
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 10783;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 10784;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 10785;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 10786;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 10787;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 10788;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 10789;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 10790;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 10791;
        @StyleableRes
        public static final int TextAppearance_android_textSize = 10792;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 10793;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 10794;
        @StyleableRes
        public static final int TextAppearance_fontFamily = 10795;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 10796;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 10797;
        @StyleableRes
        public static final int TextAppearance_textLocale = 10798;
        /**
         * TextEffects_ spans 10799–10812, fourteen values. Its borderRound (10808) and
         * borderRoundPercent (10809) repeat MotionLabel_ names (10391, 10392) at different
         * numbers.
         */
        @StyleableRes
        public static final int TextEffects_android_fontFamily = 10799;
        @StyleableRes
        public static final int TextEffects_android_shadowColor = 10800;
        @StyleableRes
        public static final int TextEffects_android_shadowDx = 10801;
        @StyleableRes
        public static final int TextEffects_android_shadowDy = 10802;
        @StyleableRes
        public static final int TextEffects_android_shadowRadius = 10803;
        @StyleableRes
        public static final int TextEffects_android_text = 10804;
        @StyleableRes
        public static final int TextEffects_android_textSize = 10805;
        @StyleableRes
        public static final int TextEffects_android_textStyle = 10806;
        @StyleableRes
        public static final int TextEffects_android_typeface = 10807;
        @StyleableRes
        public static final int TextEffects_borderRound = 10808;
        @StyleableRes
        public static final int TextEffects_borderRoundPercent = 10809;
        @StyleableRes
        public static final int TextEffects_textFillColor = 10810;
        @StyleableRes
        public static final int TextEffects_textOutlineColor = 10811;
        @StyleableRes
        public static final int TextEffects_textOutlineThickness = 10812;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled stands alone at 10813. attr
         * textInputLayoutFocusedRectEnabled is 1412.
         */
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10813;
        /**
         * TextInputLayout_ spans 10814–10880, sixty-seven values, with seven android_ entries
         * first. The eleven box entries fill 10821–10831.
         */
        @StyleableRes
        public static final int TextInputLayout_android_enabled = 10814;
        @StyleableRes
        public static final int TextInputLayout_android_hint = 10815;
        @StyleableRes
        public static final int TextInputLayout_android_maxEms = 10816;
        @StyleableRes
        public static final int TextInputLayout_android_maxWidth = 10817;
        @StyleableRes
        public static final int TextInputLayout_android_minEms = 10818;
        @StyleableRes
        public static final int TextInputLayout_android_minWidth = 10819;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 10820;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 10821;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 10822;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10823;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10824;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10825;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10826;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10827;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 10828;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeErrorColor = 10829;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 10830;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidthFocused = 10831;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 10832;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 10833;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 10834;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextColor = 10835;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 10836;
        @StyleableRes
        public static final int TextInputLayout_counterTextColor = 10837;
        /**
         * The endIcon (10838–10843), errorIcon (10846–10848), passwordToggle (10860–10864) and
         * startIcon (10873–10877) blocks each stay contiguous because of alphabetical order, not
         * by design of the numbers.
         */
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 10838;
        @StyleableRes
        public static final int TextInputLayout_endIconContentDescription = 10839;
        @StyleableRes
        public static final int TextInputLayout_endIconDrawable = 10840;
        @StyleableRes
        public static final int TextInputLayout_endIconMode = 10841;
        @StyleableRes
        public static final int TextInputLayout_endIconTint = 10842;
        @StyleableRes
        public static final int TextInputLayout_endIconTintMode = 10843;
        @StyleableRes
        public static final int TextInputLayout_errorContentDescription = 10844;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 10845;
        @StyleableRes
        public static final int TextInputLayout_errorIconDrawable = 10846;
        @StyleableRes
        public static final int TextInputLayout_errorIconTint = 10847;
        @StyleableRes
        public static final int TextInputLayout_errorIconTintMode = 10848;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 10849;
        @StyleableRes
        public static final int TextInputLayout_errorTextColor = 10850;
        @StyleableRes
        public static final int TextInputLayout_expandedHintEnabled = 10851;
        @StyleableRes
        public static final int TextInputLayout_helperText = 10852;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 10853;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 10854;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextColor = 10855;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 10856;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 10857;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 10858;
        @StyleableRes
        public static final int TextInputLayout_hintTextColor = 10859;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 10860;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 10861;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 10862;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 10863;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 10864;
        @StyleableRes
        public static final int TextInputLayout_placeholderText = 10865;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextAppearance = 10866;
        @StyleableRes
        public static final int TextInputLayout_placeholderTextColor = 10867;
        @StyleableRes
        public static final int TextInputLayout_prefixText = 10868;
        @StyleableRes
        public static final int TextInputLayout_prefixTextAppearance = 10869;
        @StyleableRes
        public static final int TextInputLayout_prefixTextColor = 10870;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearance = 10871;
        @StyleableRes
        public static final int TextInputLayout_shapeAppearanceOverlay = 10872;
        @StyleableRes
        public static final int TextInputLayout_startIconCheckable = 10873;
        @StyleableRes
        public static final int TextInputLayout_startIconContentDescription = 10874;
        @StyleableRes
        public static final int TextInputLayout_startIconDrawable = 10875;
        @StyleableRes
        public static final int TextInputLayout_startIconTint = 10876;
        @StyleableRes
        public static final int TextInputLayout_startIconTintMode = 10877;
        @StyleableRes
        public static final int TextInputLayout_suffixText = 10878;
        @StyleableRes
        public static final int TextInputLayout_suffixTextAppearance = 10879;
        @StyleableRes
        public static final int TextInputLayout_suffixTextColor = 10880;
        /**
         * Theme_ is the largest styleable group, 108 values from 10881 to 10988. Its only android_
         * entries, windowAnimationStyle (10916) and windowIsFloating (10917), sit in the middle
         * after alertDialogTheme rather than first.
         */
        @StyleableRes
        public static final int Theme_actionBarDivider = 10881;
        @StyleableRes
        public static final int Theme_actionBarItemBackground = 10882;
        @StyleableRes
        public static final int Theme_actionBarPopupTheme = 10883;
        @StyleableRes
        public static final int Theme_actionBarSize = 10884;
        @StyleableRes
        public static final int Theme_actionBarSplitStyle = 10885;
        @StyleableRes
        public static final int Theme_actionBarStyle = 10886;
        @StyleableRes
        public static final int Theme_actionBarTabBarStyle = 10887;
        @StyleableRes
        public static final int Theme_actionBarTabStyle = 10888;
        @StyleableRes
        public static final int Theme_actionBarTabTextStyle = 10889;
        @StyleableRes
        public static final int Theme_actionBarTheme = 10890;
        @StyleableRes
        public static final int Theme_actionBarWidgetTheme = 10891;
        @StyleableRes
        public static final int Theme_actionButtonStyle = 10892;
        @StyleableRes
        public static final int Theme_actionDropDownStyle = 10893;
        @StyleableRes
        public static final int Theme_actionMenuTextAppearance = 10894;
        @StyleableRes
        public static final int Theme_actionMenuTextColor = 10895;
        @StyleableRes
        public static final int Theme_actionModeBackground = 10896;
        @StyleableRes
        public static final int Theme_actionModeCloseButtonStyle = 10897;
        @StyleableRes
        public static final int Theme_actionModeCloseDrawable = 10898;
        @StyleableRes
        public static final int Theme_actionModeCopyDrawable = 10899;
        @StyleableRes
        public static final int Theme_actionModeCutDrawable = 10900;
        @StyleableRes
        public static final int Theme_actionModeFindDrawable = 10901;
        @StyleableRes
        public static final int Theme_actionModePasteDrawable = 10902;
        @StyleableRes
        public static final int Theme_actionModePopupWindowStyle = 10903;
        @StyleableRes
        public static final int Theme_actionModeSelectAllDrawable = 10904;
        @StyleableRes
        public static final int Theme_actionModeShareDrawable = 10905;
        @StyleableRes
        public static final int Theme_actionModeSplitBackground = 10906;
        @StyleableRes
        public static final int Theme_actionModeStyle = 10907;
        @StyleableRes
        public static final int Theme_actionModeWebSearchDrawable = 10908;
        @StyleableRes
        public static final int Theme_actionOverflowButtonStyle = 10909;
        @StyleableRes
        public static final int Theme_actionOverflowMenuStyle = 10910;
        @StyleableRes
        public static final int Theme_activityChooserViewStyle = 10911;
        @StyleableRes
        public static final int Theme_alertDialogButtonGroupStyle = 10912;
        @StyleableRes
        public static final int Theme_alertDialogCenterButtons = 10913;
        @StyleableRes
        public static final int Theme_alertDialogStyle = 10914;
        @StyleableRes
        public static final int Theme_alertDialogTheme = 10915;
        @StyleableRes
        public static final int Theme_android_windowAnimationStyle = 10916;
        @StyleableRes
        public static final int Theme_android_windowIsFloating = 10917;
        @StyleableRes
        public static final int Theme_autoCompleteTextViewStyle = 10918;
        @StyleableRes
        public static final int Theme_borderlessButtonStyle = 10919;
        @StyleableRes
        public static final int Theme_buttonBarButtonStyle = 10920;
        @StyleableRes
        public static final int Theme_buttonBarNegativeButtonStyle = 10921;
        @StyleableRes
        public static final int Theme_buttonBarNeutralButtonStyle = 10922;
        @StyleableRes
        public static final int Theme_buttonBarPositiveButtonStyle = 10923;
        @StyleableRes
        public static final int Theme_buttonBarStyle = 10924;
        @StyleableRes
        public static final int Theme_buttonStyle = 10925;
        @StyleableRes
        public static final int Theme_buttonStyleSmall = 10926;
        @StyleableRes
        public static final int Theme_checkboxStyle = 10927;
        @StyleableRes
        public static final int Theme_checkedTextViewStyle = 10928;
        /**
         * Theme_colorAccent through Theme_colorSwitchThumbNormal (10929–10936) form a contiguous
         * block of eight colour entries.
         */
        @StyleableRes
        public static final int Theme_colorAccent = 10929;
        @StyleableRes
        public static final int Theme_colorButtonNormal = 10930;
        @StyleableRes
        public static final int Theme_colorControlActivated = 10931;
        @StyleableRes
        public static final int Theme_colorControlHighlight = 10932;
        @StyleableRes
        public static final int Theme_colorControlNormal = 10933;
        @StyleableRes
        public static final int Theme_colorPrimary = 10934;
        @StyleableRes
        public static final int Theme_colorPrimaryDark = 10935;
        @StyleableRes
        public static final int Theme_colorSwitchThumbNormal = 10936;
        @StyleableRes
        public static final int Theme_controlBackground = 10937;
        @StyleableRes
        public static final int Theme_dialogPreferredPadding = 10938;
        @StyleableRes
        public static final int Theme_dialogTheme = 10939;
        @StyleableRes
        public static final int Theme_dividerHorizontal = 10940;
        @StyleableRes
        public static final int Theme_dividerVertical = 10941;
        @StyleableRes
        public static final int Theme_dropDownListViewStyle = 10942;
        @StyleableRes
        public static final int Theme_dropdownListPreferredItemHeight = 10943;
        @StyleableRes
        public static final int Theme_editTextBackground = 10944;
        @StyleableRes
        public static final int Theme_editTextColor = 10945;
        @StyleableRes
        public static final int Theme_editTextStyle = 10946;
        @StyleableRes
        public static final int Theme_homeAsUpIndicator = 10947;
        @StyleableRes
        public static final int Theme_listChoiceBackgroundIndicator = 10948;
        @StyleableRes
        public static final int Theme_listDividerAlertDialog = 10949;
        @StyleableRes
        public static final int Theme_listPopupWindowStyle = 10950;
        @StyleableRes
        public static final int Theme_listPreferredItemHeight = 10951;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightLarge = 10952;
        @StyleableRes
        public static final int Theme_listPreferredItemHeightSmall = 10953;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingLeft = 10954;
        @StyleableRes
        public static final int Theme_listPreferredItemPaddingRight = 10955;
        @StyleableRes
        public static final int Theme_panelBackground = 10956;
        @StyleableRes
        public static final int Theme_panelMenuListTheme = 10957;
        @StyleableRes
        public static final int Theme_panelMenuListWidth = 10958;
        @StyleableRes
        public static final int Theme_popupMenuStyle = 10959;
        @StyleableRes
        public static final int Theme_popupWindowStyle = 10960;
        @StyleableRes
        public static final int Theme_radioButtonStyle = 10961;
        @StyleableRes
        public static final int Theme_ratingBarStyle = 10962;
        @StyleableRes
        public static final int Theme_searchViewStyle = 10963;
        @StyleableRes
        public static final int Theme_selectableItemBackground = 10964;
        @StyleableRes
        public static final int Theme_selectableItemBackgroundBorderless = 10965;
        @StyleableRes
        public static final int Theme_spinnerDropDownItemStyle = 10966;
        @StyleableRes
        public static final int Theme_spinnerStyle = 10967;
        @StyleableRes
        public static final int Theme_switchStyle = 10968;
        @StyleableRes
        public static final int Theme_textAppearanceLargePopupMenu = 10969;
        @StyleableRes
        public static final int Theme_textAppearanceListItem = 10970;
        @StyleableRes
        public static final int Theme_textAppearanceListItemSmall = 10971;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultSubtitle = 10972;
        @StyleableRes
        public static final int Theme_textAppearanceSearchResultTitle = 10973;
        @StyleableRes
        public static final int Theme_textAppearanceSmallPopupMenu = 10974;
        @StyleableRes
        public static final int Theme_textColorAlertDialogListItem = 10975;
        @StyleableRes
        public static final int Theme_textColorSearchUrl = 10976;
        @StyleableRes
        public static final int Theme_toolbarNavigationButtonStyle = 10977;
        @StyleableRes
        public static final int Theme_toolbarStyle = 10978;
        /**
         * The ten window entries, 10979–10988, match attr windowActionBar through windowNoTitle
         * (1545–1554) in order, so each Theme_ value is its attr counterpart plus 9434; for
         * example, 1554 + 9434 = 10988.
         */
        @StyleableRes
        public static final int Theme_windowActionBar = 10979;
        @StyleableRes
        public static final int Theme_windowActionBarOverlay = 10980;
        @StyleableRes
        public static final int Theme_windowActionModeOverlay = 10981;
        @StyleableRes
        public static final int Theme_windowFixedHeightMajor = 10982;
        @StyleableRes
        public static final int Theme_windowFixedHeightMinor = 10983;
        @StyleableRes
        public static final int Theme_windowFixedWidthMajor = 10984;
        @StyleableRes
        public static final int Theme_windowFixedWidthMinor = 10985;
        @StyleableRes
        public static final int Theme_windowMinWidthMajor = 10986;
        @StyleableRes
        public static final int Theme_windowMinWidthMinor = 10987;
        @StyleableRes
        public static final int Theme_windowNoTitle = 10988;
        /**
         * ThemeEnforcement_ covers 10989–10991. Themes_tagGroupStyle (10992), named with a
         * trailing s, is a separate group from Theme_.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 10989;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 10990;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 10991;
        @StyleableRes
        public static final int Themes_tagGroupStyle = 10992;
        /**
         * Toolbar_ spans 10993–11022, thirty values. The titleMargin entries (11015–11020) match
         * attr titleMargin through titleMargins (1465–1470) in order, an offset of 9550.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 10993;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 10994;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 10995;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 10996;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 10997;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 10998;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 10999;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 11000;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 11001;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 11002;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 11003;
        @StyleableRes
        public static final int Toolbar_logo = 11004;
        @StyleableRes
        public static final int Toolbar_logoDescription = 11005;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 11006;
        @StyleableRes
        public static final int Toolbar_menu = 11007;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 11008;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 11009;
        @StyleableRes
        public static final int Toolbar_popupTheme = 11010;
        @StyleableRes
        public static final int Toolbar_subtitle = 11011;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 11012;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 11013;
        @StyleableRes
        public static final int Toolbar_title = 11014;
        @StyleableRes
        public static final int Toolbar_titleMargin = 11015;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 11016;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 11017;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 11018;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 11019;
        @StyleableRes
        public static final int Toolbar_titleMargins = 11020;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 11021;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 11022;
        /**
         * Tooltip_ covers 11023–11030, eight values, ending with backgroundTint at 11030.
         * Tooltip_android_text, MenuItem_tooltipText (10321) and attr tooltipText (1483) are three
         * different ints.
         */
        @StyleableRes
        public static final int Tooltip_android_layout_margin = 11023;
        @StyleableRes
        public static final int Tooltip_android_minHeight = 11024;
        @StyleableRes
        public static final int Tooltip_android_minWidth = 11025;
        @StyleableRes
        public static final int Tooltip_android_padding = 11026;
        @StyleableRes
        public static final int Tooltip_android_text = 11027;
        @StyleableRes
        public static final int Tooltip_android_textAppearance = 11028;
        @StyleableRes
        public static final int Tooltip_android_textColor = 11029;
        @StyleableRes
        public static final int Tooltip_backgroundTint = 11030;
        /**
         * Transform_ spans 11031–11042, twelve values, with eleven android_ entries followed by
         * transformPivotTarget.
         */
        @StyleableRes
        public static final int Transform_android_elevation = 11031;
        @StyleableRes
        public static final int Transform_android_rotation = 11032;
        @StyleableRes
        public static final int Transform_android_rotationX = 11033;
        @StyleableRes
        public static final int Transform_android_rotationY = 11034;
        @StyleableRes
        public static final int Transform_android_scaleX = 11035;
        @StyleableRes
        public static final int Transform_android_scaleY = 11036;
        @StyleableRes
        public static final int Transform_android_transformPivotX = 11037;
        @StyleableRes
        public static final int Transform_android_transformPivotY = 11038;
        @StyleableRes
        public static final int Transform_android_translationX = 11039;
        @StyleableRes
        public static final int Transform_android_translationY = 11040;
        @StyleableRes
        public static final int Transform_android_translationZ = 11041;
        @StyleableRes
        public static final int Transform_transformPivotTarget = 11042;
        /**
         * Transition_ covers 11043–11053, eleven values. transitionDisable (11052) maps to attr
         * 1499 and transitionFlags (11053) to attr 1501, because attr transitionEasing sits
         * between them.
         */
        @StyleableRes
        public static final int Transition_android_id = 11043;
        @StyleableRes
        public static final int Transition_autoTransition = 11044;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 11045;
        @StyleableRes
        public static final int Transition_constraintSetStart = 11046;
        @StyleableRes
        public static final int Transition_duration = 11047;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 11048;
        @StyleableRes
        public static final int Transition_motionInterpolator = 11049;
        @StyleableRes
        public static final int Transition_pathMotionArc = 11050;
        @StyleableRes
        public static final int Transition_staggered = 11051;
        @StyleableRes
        public static final int Transition_transitionDisable = 11052;
        @StyleableRes
        public static final int Transition_transitionFlags = 11053;
        /**
         * Variant_ spans 11054–11058, one constraints entry and four region_ bounds.
         */
        @StyleableRes
        public static final int Variant_constraints = 11054;
        @StyleableRes
        public static final int Variant_region_heightLessThan = 11055;
        @StyleableRes
        public static final int Variant_region_heightMoreThan = 11056;
        @StyleableRes
        public static final int Variant_region_widthLessThan = 11057;
        @StyleableRes
        public static final int Variant_region_widthMoreThan = 11058;
        /**
         * View_ covers 11059–11063. View_android_theme (11060) and View_theme (11063) are
         * distinct, and attr theme is 1428.
         */
        @StyleableRes
        public static final int View_android_focusable = 11059;
        @StyleableRes
        public static final int View_android_theme = 11060;
        @StyleableRes
        public static final int View_paddingEnd = 11061;
        @StyleableRes
        public static final int View_paddingStart = 11062;
        @StyleableRes
        public static final int View_theme = 11063;
        /**
         * ViewBackgroundHelper_ spans 11064–11066. ViewPager2_android_orientation (11067) and
         * ViewStubCompat_ (11068–11070) follow.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11064;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11065;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11066;
        @StyleableRes
        public static final int ViewPager2_android_orientation = 11067;
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11068;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11069;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11070;
        /**
         * ViewTransition_ covers 11071–11085, fifteen values. SharedValue and SharedValueId sort
         * first because they start with a capital. upDuration (11084) and viewTransitionMode
         * (11085) share names with attr 1525 and 1532.
         */
        @StyleableRes
        public static final int ViewTransition_SharedValue = 11071;
        @StyleableRes
        public static final int ViewTransition_SharedValueId = 11072;
        @StyleableRes
        public static final int ViewTransition_android_id = 11073;
        @StyleableRes
        public static final int ViewTransition_clearsTag = 11074;
        @StyleableRes
        public static final int ViewTransition_duration = 11075;
        @StyleableRes
        public static final int ViewTransition_ifTagNotSet = 11076;
        @StyleableRes
        public static final int ViewTransition_ifTagSet = 11077;
        @StyleableRes
        public static final int ViewTransition_motionInterpolator = 11078;
        @StyleableRes
        public static final int ViewTransition_motionTarget = 11079;
        @StyleableRes
        public static final int ViewTransition_onStateTransition = 11080;
        @StyleableRes
        public static final int ViewTransition_pathMotionArc = 11081;
        @StyleableRes
        public static final int ViewTransition_setsTag = 11082;
        @StyleableRes
        public static final int ViewTransition_transitionDisable = 11083;
        @StyleableRes
        public static final int ViewTransition_upDuration = 11084;
        @StyleableRes
        public static final int ViewTransition_viewTransitionMode = 11085;
        /**
         * YsfDotProgressBar_ spans 11086–11090, and YsfPagerTabLayout_itemLayout (11091) stands
         * alone.
         */
        @StyleableRes
        public static final int YsfDotProgressBar_amount = 11086;
        @StyleableRes
        public static final int YsfDotProgressBar_animationDirection = 11087;
        @StyleableRes
        public static final int YsfDotProgressBar_duration = 11088;
        @StyleableRes
        public static final int YsfDotProgressBar_endColor = 11089;
        @StyleableRes
        public static final int YsfDotProgressBar_startColor = 11090;
        @StyleableRes
        public static final int YsfPagerTabLayout_itemLayout = 11091;
        /**
         * Groups with lowercase names come after every capitalised one. download_ takes
         * 11092–11097, and each name repeats download_ after the prefix.
         */
        @StyleableRes
        public static final int download_download_bg_line_color = 11092;
        @StyleableRes
        public static final int download_download_bg_line_width = 11093;
        @StyleableRes
        public static final int download_download_line_color = 11094;
        @StyleableRes
        public static final int download_download_line_width = 11095;
        @StyleableRes
        public static final int download_download_text_color = 11096;
        @StyleableRes
        public static final int download_download_text_size = 11097;
        /**
         * include_constraintSet is a single entry at 11098.
         */
        @StyleableRes
        public static final int include_constraintSet = 11098;
        /**
         * mini_sdk_Switch_ spans 11099–11106, eight values. Its switchMinWidth and switchPadding
         * (11099, 11100) differ from SwitchCompat_switchMinWidth and switchPadding (10725, 10726).
         */
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_switchMinWidth = 11099;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_switchPadding = 11100;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_switchTextAppearance = 11101;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_textOff = 11102;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_textOn = 11103;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_thumb = 11104;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_thumbTextPadding = 11105;
        @StyleableRes
        public static final int mini_sdk_Switch_mini_sdk_track = 11106;
        /**
         * mini_sdk_TextAppearanceSwitch_ spans 11107–11112 and ends the styleable class at its
         * highest value. The style class has a field with the same name,
         * mini_sdk_TextAppearanceSwitch, at 8768.
         */
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_fontFamily = 11107;
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textAllCaps = 11108;
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textColor = 11109;
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textColorHighlight = 11110;
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textColorHint = 11111;
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textColorLink = 11112;
  }

  /**
   * Holds 214 string IDs from 6766 to 6979, rising by one in declaration order. A field's value is
   * 6766 plus its zero-based position; for example, abc_search_hint is the thirty-fourth field, so
   * its value is 6766 + 33 = 6799.
   */
  public static final class string {


    /**
     * aar_package holds 6766, the lowest string value. It comes first because 'r' sorts before 'b'
     * in its second letter.
     */
    @StringRes public static final int aar_package = 6766;

    /**
     * The abc_ strings span 6767–6807, forty-one values.
     */
    @StringRes public static final int abc_action_bar_home_description = 6767;

    @StringRes public static final int abc_action_bar_home_description_format = 6768;

    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 6769;

    @StringRes public static final int abc_action_bar_up_description = 6770;

    @StringRes public static final int abc_action_menu_overflow_description = 6771;

    @StringRes public static final int abc_action_mode_done = 6772;

    @StringRes public static final int abc_activity_chooser_view_see_all = 6773;

    @StringRes public static final int abc_activitychooserview_choose_application = 6774;

    @StringRes public static final int abc_capital_off = 6775;

    @StringRes public static final int abc_capital_on = 6776;

    /**
     * The abc_font_family entries take 6777–6788, twelve values in alphabetical order.
     */
    @StringRes public static final int abc_font_family_body_1_material = 6777;

    @StringRes public static final int abc_font_family_body_2_material = 6778;

    @StringRes public static final int abc_font_family_button_material = 6779;

    @StringRes public static final int abc_font_family_caption_material = 6780;

    @StringRes public static final int abc_font_family_display_1_material = 6781;

    @StringRes public static final int abc_font_family_display_2_material = 6782;

    @StringRes public static final int abc_font_family_display_3_material = 6783;

    @StringRes public static final int abc_font_family_display_4_material = 6784;

    @StringRes public static final int abc_font_family_headline_material = 6785;

    @StringRes public static final int abc_font_family_menu_material = 6786;

    @StringRes public static final int abc_font_family_subhead_material = 6787;

    @StringRes public static final int abc_font_family_title_material = 6788;

    /**
     * The nine abc_menu_…_shortcut_label entries fill 6789–6797, and abc_prepend_shortcut_label
     * follows at 6798.
     */
    @StringRes public static final int abc_menu_alt_shortcut_label = 6789;

    @StringRes public static final int abc_menu_ctrl_shortcut_label = 6790;

    @StringRes public static final int abc_menu_delete_shortcut_label = 6791;

    @StringRes public static final int abc_menu_enter_shortcut_label = 6792;

    @StringRes public static final int abc_menu_function_shortcut_label = 6793;

    @StringRes public static final int abc_menu_meta_shortcut_label = 6794;

    @StringRes public static final int abc_menu_shift_shortcut_label = 6795;

    @StringRes public static final int abc_menu_space_shortcut_label = 6796;

    @StringRes public static final int abc_menu_sym_shortcut_label = 6797;

    @StringRes public static final int abc_prepend_shortcut_label = 6798;

    /**
     * abc_search_hint (6799) precedes the five abc_searchview_description entries (6800–6804).
     */
    @StringRes public static final int abc_search_hint = 6799;

    @StringRes public static final int abc_searchview_description_clear = 6800;

    @StringRes public static final int abc_searchview_description_query = 6801;

    @StringRes public static final int abc_searchview_description_search = 6802;

    @StringRes public static final int abc_searchview_description_submit = 6803;

    @StringRes public static final int abc_searchview_description_voice = 6804;

    @StringRes public static final int abc_shareactionprovider_share_with = 6805;

    @StringRes public static final int abc_shareactionprovider_share_with_application = 6806;

    @StringRes public static final int abc_toolbar_collapse_description = 6807;

    @StringRes public static final int add_tag = 6808;

    @StringRes public static final int app_name = 6809;

    @StringRes public static final int appbar_scrolling_view_behavior = 6810;

    @StringRes public static final int banner_adapter_null_error = 6811;

    @StringRes public static final int bottom_sheet_behavior = 6812;

    @StringRes public static final int bottomsheet_action_expand_halfway = 6813;

    /**
     * call_notification_ spans 6814–6820, seven values. The four action entries come before the
     * three text entries.
     */
    @StringRes public static final int call_notification_answer_action = 6814;

    @StringRes public static final int call_notification_answer_video_action = 6815;

    @StringRes public static final int call_notification_decline_action = 6816;

    @StringRes public static final int call_notification_hang_up_action = 6817;

    @StringRes public static final int call_notification_incoming_text = 6818;

    @StringRes public static final int call_notification_ongoing_text = 6819;

    @StringRes public static final int call_notification_screening_text = 6820;

    /**
     * character_counter_ covers 6821–6823.
     */
    @StringRes public static final int character_counter_content_description = 6821;

    @StringRes public static final int character_counter_overflowed_content_description = 6822;

    @StringRes public static final int character_counter_pattern = 6823;

    @StringRes public static final int chip_text = 6824;

    @StringRes public static final int clear_text_end_icon_content_description = 6825;

    /**
     * common_google_play_services_ spans 6826–6840, fifteen values. common_open_on_phone (6841)
     * and the two common_signin_button_text entries (6842, 6843) close the common_ block.
     */
    @StringRes public static final int common_google_play_services_enable_button = 6826;

    @StringRes public static final int common_google_play_services_enable_text = 6827;

    @StringRes public static final int common_google_play_services_enable_title = 6828;

    @StringRes public static final int common_google_play_services_install_button = 6829;

    @StringRes public static final int common_google_play_services_install_text = 6830;

    @StringRes public static final int common_google_play_services_install_title = 6831;

    @StringRes public static final int common_google_play_services_notification_channel_name = 6832;

    @StringRes public static final int common_google_play_services_notification_ticker = 6833;

    @StringRes public static final int common_google_play_services_unknown_issue = 6834;

    @StringRes public static final int common_google_play_services_unsupported_text = 6835;

    @StringRes public static final int common_google_play_services_update_button = 6836;

    @StringRes public static final int common_google_play_services_update_text = 6837;

    @StringRes public static final int common_google_play_services_update_title = 6838;

    @StringRes public static final int common_google_play_services_updating_text = 6839;

    @StringRes public static final int common_google_play_services_wear_update_text = 6840;

    @StringRes public static final int common_open_on_phone = 6841;

    @StringRes public static final int common_signin_button_text = 6842;

    @StringRes public static final int common_signin_button_text_long = 6843;

    @StringRes public static final int error_icon_content_description = 6844;

    @StringRes public static final int exposed_dropdown_menu_content_description = 6845;

    @StringRes public static final int fab_transformation_scrim_behavior = 6846;

    @StringRes public static final int fab_transformation_sheet_behavior = 6847;

    @StringRes public static final int fcm_fallback_notification_channel_label = 6848;

    /**
     * fuzzydatetime_ holds 6849 for at_once and 6850 for just_now.
     */
    @StringRes public static final int fuzzydatetime_at_once = 6849;

    @StringRes public static final int fuzzydatetime_just_now = 6850;

    @StringRes public static final int hide_bottom_view_on_scroll_behavior = 6851;

    @StringRes public static final int icon_content_description = 6852;

    @StringRes public static final int ijkplayer_dummy = 6853;

    @StringRes public static final int indicator_color_error = 6854;

    @StringRes public static final int item_view_role_description = 6855;

    @StringRes public static final int jump_ad = 6856;

    @StringRes public static final int label = 6857;

    @StringRes public static final int lib_minigame = 6858;

    @StringRes public static final int lib_minilauncher = 6859;

    /**
     * m3_ref_typeface_ takes 6860–6863, and m3_sys_motion_easing_ follows at 6864–6874.
     */
    @StringRes public static final int m3_ref_typeface_brand_medium = 6860;

    @StringRes public static final int m3_ref_typeface_brand_regular = 6861;

    @StringRes public static final int m3_ref_typeface_plain_medium = 6862;

    @StringRes public static final int m3_ref_typeface_plain_regular = 6863;

    /**
     * The eleven m3_sys_motion_easing_ strings are a separate set from the five
     * material_motion_easing_ strings (6881–6885).
     */
    @StringRes public static final int m3_sys_motion_easing_emphasized = 6864;

    @StringRes public static final int m3_sys_motion_easing_emphasized_accelerate = 6865;

    @StringRes public static final int m3_sys_motion_easing_emphasized_decelerate = 6866;

    @StringRes public static final int m3_sys_motion_easing_emphasized_path_data = 6867;

    @StringRes public static final int m3_sys_motion_easing_legacy = 6868;

    @StringRes public static final int m3_sys_motion_easing_legacy_accelerate = 6869;

    @StringRes public static final int m3_sys_motion_easing_legacy_decelerate = 6870;

    @StringRes public static final int m3_sys_motion_easing_linear = 6871;

    @StringRes public static final int m3_sys_motion_easing_standard = 6872;

    @StringRes public static final int m3_sys_motion_easing_standard_accelerate = 6873;

    @StringRes public static final int m3_sys_motion_easing_standard_decelerate = 6874;

    /**
     * material_ strings span 6875–6894, twenty values. The seven material_timepicker_ entries
     * close the set at 6888–6894.
     */
    @StringRes public static final int material_clock_display_divider = 6875;

    @StringRes public static final int material_clock_toggle_content_description = 6876;

    @StringRes public static final int material_hour_selection = 6877;

    @StringRes public static final int material_hour_suffix = 6878;

    @StringRes public static final int material_minute_selection = 6879;

    @StringRes public static final int material_minute_suffix = 6880;

    @StringRes public static final int material_motion_easing_accelerated = 6881;

    @StringRes public static final int material_motion_easing_decelerated = 6882;

    @StringRes public static final int material_motion_easing_emphasized = 6883;

    @StringRes public static final int material_motion_easing_linear = 6884;

    @StringRes public static final int material_motion_easing_standard = 6885;

    @StringRes public static final int material_slider_range_end = 6886;

    @StringRes public static final int material_slider_range_start = 6887;

    @StringRes public static final int material_timepicker_am = 6888;

    @StringRes public static final int material_timepicker_clock_mode_description = 6889;

    @StringRes public static final int material_timepicker_hour = 6890;

    @StringRes public static final int material_timepicker_minute = 6891;

    @StringRes public static final int material_timepicker_pm = 6892;

    @StringRes public static final int material_timepicker_select_time = 6893;

    @StringRes public static final int material_timepicker_text_input_mode_description = 6894;

    /**
     * mini_game_ strings cover 6895–6918, twenty-four values. The sixteen record entries fill
     * 6900–6915, and the three screen_record entries fill 6916–6918.
     */
    @StringRes public static final int mini_game_export_log_to = 6895;

    @StringRes public static final int mini_game_join_group_allow = 6896;

    @StringRes public static final int mini_game_join_group_confirm_tip = 6897;

    @StringRes public static final int mini_game_join_group_refuse = 6898;

    @StringRes public static final int mini_game_log_file_invalid = 6899;

    @StringRes public static final int mini_game_record_close_error = 6900;

    @StringRes public static final int mini_game_record_do_not_start = 6901;

    @StringRes public static final int mini_game_record_encode_error = 6902;

    @StringRes public static final int mini_game_record_encode_thread = 6903;

    @StringRes public static final int mini_game_record_error = 6904;

    @StringRes public static final int mini_game_record_failed = 6905;

    @StringRes public static final int mini_game_record_file_output_stream_error = 6906;

    @StringRes public static final int mini_game_record_init_error = 6907;

    @StringRes public static final int mini_game_record_is_recording_now = 6908;

    @StringRes public static final int mini_game_record_microphone_forbidden = 6909;

    @StringRes public static final int mini_game_record_no_sdcard = 6910;

    @StringRes public static final int mini_game_record_sample_rate_error = 6911;

    @StringRes public static final int mini_game_record_sdcard_full = 6912;

    @StringRes public static final int mini_game_record_so_load_error = 6913;

    @StringRes public static final int mini_game_record_too_short = 6914;

    @StringRes public static final int mini_game_record_write_file_error = 6915;

    @StringRes public static final int mini_game_screen_record_at_least_3s = 6916;

    @StringRes public static final int mini_game_screen_record_max_time_3min = 6917;

    @StringRes public static final int mini_game_screen_record_once_again = 6918;

    /**
     * mini_qqauthorization_ spans 6919–6923, five values.
     */
    @StringRes public static final int mini_qqauthorization_apply_info = 6919;

    @StringRes public static final int mini_qqauthorization_bottom_text = 6920;

    @StringRes public static final int mini_qqauthorization_hint_content = 6921;

    @StringRes public static final int mini_qqauthorization_manage_phone = 6922;

    @StringRes public static final int mini_qqauthorization_user_other_phone = 6923;

    /**
     * mini_sdk_ strings run from 6924 to the end of the class at 6979, fifty-six values.
     */
    @StringRes public static final int mini_sdk_agree = 6924;

    @StringRes public static final int mini_sdk_apply_add_to_my_app_list_content = 6925;

    @StringRes public static final int mini_sdk_apply_add_to_my_app_list_title = 6926;

    @StringRes public static final int mini_sdk_camera_can_not_start = 6927;

    @StringRes public static final int mini_sdk_cancel = 6928;

    @StringRes public static final int mini_sdk_cant_create_file = 6929;

    @StringRes public static final int mini_sdk_cant_open_file_chooser = 6930;

    @StringRes public static final int mini_sdk_cant_open_sound_recorder = 6931;

    @StringRes public static final int mini_sdk_content_desc_button = 6932;

    @StringRes public static final int mini_sdk_content_desc_dialog_hint = 6933;

    @StringRes public static final int mini_sdk_content_desc_selected = 6934;

    @StringRes public static final int mini_sdk_content_desc_unselected = 6935;

    @StringRes public static final int mini_sdk_disagree = 6936;

    @StringRes public static final int mini_sdk_exit_game = 6937;

    @StringRes public static final int mini_sdk_file_browser_title = 6938;

    @StringRes public static final int mini_sdk_game_close_confirm_hint = 6939;

    @StringRes public static final int mini_sdk_game_close_persistent_debug_version = 6940;

    @StringRes public static final int mini_sdk_game_instructions = 6941;

    @StringRes public static final int mini_sdk_game_leave_battle_game = 6942;

    @StringRes public static final int mini_sdk_game_leave_battle_game_message = 6943;

    @StringRes public static final int mini_sdk_game_open_persistent_debug_version = 6944;

    /**
     * The mini_sdk_game_raffle_ entries fill 6945–6959, fifteen values.
     */
    @StringRes public static final int mini_sdk_game_raffle_again = 6945;

    @StringRes public static final int mini_sdk_game_raffle_fail = 6946;

    @StringRes public static final int mini_sdk_game_raffle_fail_ad_fail_twice_auto_reward = 6947;

    @StringRes public static final int mini_sdk_game_raffle_fail_ad_load_fail = 6948;

    @StringRes public static final int mini_sdk_game_raffle_fail_image_load_fail = 6949;

    @StringRes public static final int mini_sdk_game_raffle_fail_watch_ad_success = 6950;

    @StringRes public static final int mini_sdk_game_raffle_know = 6951;

    @StringRes public static final int mini_sdk_game_raffle_limited = 6952;

    @StringRes public static final int mini_sdk_game_raffle_no_network = 6953;

    @StringRes public static final int mini_sdk_game_raffle_out_of_time = 6954;

    @StringRes public static final int mini_sdk_game_raffle_share_success = 6955;

    @StringRes public static final int mini_sdk_game_raffle_success_close_hint = 6956;

    @StringRes public static final int mini_sdk_game_raffle_success_close_left_btn = 6957;

    @StringRes public static final int mini_sdk_game_raffle_success_close_right_btn = 6958;

    @StringRes public static final int mini_sdk_game_raffle_success_image_load_fail = 6959;

    @StringRes public static final int mini_sdk_game_str = 6960;

    @StringRes public static final int mini_sdk_game_version = 6961;

    @StringRes public static final int mini_sdk_guard_force_logout = 6962;

    /**
     * The five mini_sdk_keyboard_ entries take 6963–6967.
     */
    @StringRes public static final int mini_sdk_keyboard_go = 6963;

    @StringRes public static final int mini_sdk_keyboard_next = 6964;

    @StringRes public static final int mini_sdk_keyboard_ok = 6965;

    @StringRes public static final int mini_sdk_keyboard_search = 6966;

    @StringRes public static final int mini_sdk_keyboard_send = 6967;

    @StringRes public static final int mini_sdk_kingcard_tip = 6968;

    @StringRes public static final int mini_sdk_lite_open = 6969;

    @StringRes public static final int mini_sdk_more_privacy_title = 6970;

    @StringRes public static final int mini_sdk_msg_unsupport_i_know = 6971;

    @StringRes public static final int mini_sdk_ok = 6972;

    /**
     * The seven mini_sdk_perm_desc_ entries, 6973–6979, end the string class. The five builtin
     * ones are contiguous at 6975–6979.
     */
    @StringRes public static final int mini_sdk_perm_desc_add_friend = 6973;

    @StringRes public static final int mini_sdk_perm_desc_address = 6974;

    @StringRes public static final int mini_sdk_perm_desc_builtin_call_phone = 6975;

    @StringRes public static final int mini_sdk_perm_desc_builtin_camera = 6976;

    @StringRes public static final int mini_sdk_perm_desc_builtin_location = 6977;

    @StringRes public static final int mini_sdk_perm_desc_builtin_record_audio = 6978;

    @StringRes public static final int mini_sdk_perm_desc_builtin_rw_external_storage = 6979;
  }

  /**
   * Holds seventy style IDs from 8734 to 8803, rising by one in declaration order. Names use
   * underscores where style names are dotted, so each nesting level appears as one more underscore
   * segment.
   */
  public static final class style {

    /**
     * The Widget_MaterialComponents_ entries span 8734–8757, twenty-four values. The eight
     * TextInputLayout variants take 8734–8741, and the ten TimePicker entries 8743–8752.
     */
    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 8734;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 8735;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 8736;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 8737;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 8738;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 8739;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 8740;

    @StyleRes public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 8741;

    @StyleRes public static final int Widget_MaterialComponents_TextView = 8742;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker = 8743;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Button = 8744;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Clock = 8745;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display = 8746;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 8747;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 8748;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 8749;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 8750;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton = 8751;

    @StyleRes public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 8752;

    /**
     * The four Toolbar variants fill 8753–8756, followed by Tooltip (8757) and
     * Widget_Support_CoordinatorLayout (8758).
     */
    @StyleRes public static final int Widget_MaterialComponents_Toolbar = 8753;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 8754;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8755;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 8756;

    @StyleRes public static final int Widget_MaterialComponents_Tooltip = 8757;

    @StyleRes public static final int Widget_Support_CoordinatorLayout = 8758;

    /**
     * mini_sdk_ styles cover 8759–8781, twenty-three values. The ten capitalised names (8759–8768)
     * sort before the thirteen lowercase ones (8769–8781).
     */
    @StyleRes public static final int mini_sdk_ActionSheetAnimation = 8759;

    @StyleRes public static final int mini_sdk_BottomSheet = 8760;

    @StyleRes public static final int mini_sdk_CustomAnimationDialog = 8761;

    @StyleRes public static final int mini_sdk_MenuDialogStyle = 8762;

    @StyleRes public static final int mini_sdk_MiniAppAuthDetailDialog = 8763;

    @StyleRes public static final int mini_sdk_MiniAppAuthDialog = 8764;

    @StyleRes public static final int mini_sdk_MiniAppCloseDialog = 8765;

    @StyleRes public static final int mini_sdk_MiniAppInputDialog = 8766;

    @StyleRes public static final int mini_sdk_QQProgressDialog = 8767;

    @StyleRes public static final int mini_sdk_TextAppearanceSwitch = 8768;

    @StyleRes public static final int mini_sdk_action_sheet_btn_style = 8769;

    @StyleRes public static final int mini_sdk_action_sheet_content_style = 8770;

    @StyleRes public static final int mini_sdk_action_sheet_layout_style = 8771;

    @StyleRes public static final int mini_sdk_action_sheet_secondary_title_style = 8772;

    @StyleRes public static final int mini_sdk_action_sheet_title_layout_style = 8773;

    @StyleRes public static final int mini_sdk_action_sheet_title_style = 8774;

    @StyleRes public static final int mini_sdk_base_dialog_style = 8775;

    @StyleRes public static final int mini_sdk_custom_animation_toast = 8776;

    @StyleRes public static final int mini_sdk_permission_dialog = 8777;

    @StyleRes public static final int mini_sdk_switch_optimus = 8778;

    @StyleRes public static final int mini_sdk_tallerBarStyle = 8779;

    @StyleRes public static final int mini_sdk_title_btn = 8780;

    @StyleRes public static final int mini_sdk_title_text = 8781;

    /**
     * roundedCornerStyle38 stands alone at 8782.
     */
    @StyleRes public static final int roundedCornerStyle38 = 8782;

    /**
     * ucrop_ styles span 8783–8788, six values. video_ styles follow at 8789–8791.
     */
    @StyleRes public static final int ucrop_ImageViewWidgetIcon = 8783;

    @StyleRes public static final int ucrop_TextViewCropAspectRatio = 8784;

    @StyleRes public static final int ucrop_TextViewWidget = 8785;

    @StyleRes public static final int ucrop_TextViewWidgetText = 8786;

    @StyleRes public static final int ucrop_WrapperIconState = 8787;

    @StyleRes public static final int ucrop_WrapperRotateButton = 8788;

    @StyleRes public static final int video_popup_toast_anim = 8789;

    @StyleRes public static final int video_style_dialog_progress = 8790;

    @StyleRes public static final int video_vertical_progressBar = 8791;

    /**
     * ysf_ styles cover 8792–8803, twelve values, ending the style class.
     */
    @StyleRes public static final int ysf_dialog_default_style = 8792;

    @StyleRes public static final int ysf_dialog_query_product_style = 8793;

    @StyleRes public static final int ysf_dialog_window_animation_style = 8794;

    @StyleRes public static final int ysf_form_dialog_style = 8795;

    @StyleRes public static final int ysf_horizontal_light_thin_divider = 8796;

    @StyleRes public static final int ysf_leave_msg_field_list_item_value = 8797;

    @StyleRes public static final int ysf_leave_msg_theme = 8798;

    @StyleRes public static final int ysf_list_view = 8799;

    @StyleRes public static final int ysf_media_select_theme = 8800;

    @StyleRes public static final int ysf_popup_dialog_style = 8801;

    @StyleRes public static final int ysf_product_dialogWindowAnim = 8802;

    @StyleRes public static final int ysf_window_theme = 8803;
  }

  /**
   * View IDs are written in hexadecimal. Three runs rise by one: 0x1109–0x128a (4361–4746, 386
   * fields), then five isolated values, then 0x168e–0x17b0 (5774–6064, 291 fields). The isolated
   * values are ivImg 0x1290 (4752), overlay 0x1400 (5120), rootView 0x1500 (5376), textView 0x1580
   * (5504) and tvName 0x1600 (5632).
   */
  public static final class id {

        /**
         * The four capitalised names come first, 0x1109–0x110c (4361–4364), and the lowercase
         * names start at accelerate, 0x110d.
         */
        @IdRes
        public static final int TOP_START = 0x1109;
        @IdRes
        public static final int ThreeBounce = 0x110a;
        @IdRes
        public static final int WanderingCubes = 0x110b;
        @IdRes
        public static final int Wave = 0x110c;
        @IdRes
        public static final int accelerate = 0x110d;
        @IdRes
        public static final int accessibility_action_clickable_span = 0x110e;
        /**
         * The thirty-two accessibility_custom_action_ IDs, 0x110f–0x112e, follow text order, not
         * numeric order: _0 is 0x110f, _1 is 0x1110, _10 is 0x1111 and _2 is 0x111b. Adding N to
         * the _0 value does not give _N; for example, 0x110f + 2 is _10.
         */
        @IdRes
        public static final int accessibility_custom_action_0 = 0x110f;
        @IdRes
        public static final int accessibility_custom_action_1 = 0x1110;
        @IdRes
        public static final int accessibility_custom_action_10 = 0x1111;
        @IdRes
        public static final int accessibility_custom_action_11 = 0x1112;
        @IdRes
        public static final int accessibility_custom_action_12 = 0x1113;
        @IdRes
        public static final int accessibility_custom_action_13 = 0x1114;
        @IdRes
        public static final int accessibility_custom_action_14 = 0x1115;
        @IdRes
        public static final int accessibility_custom_action_15 = 0x1116;
        @IdRes
        public static final int accessibility_custom_action_16 = 0x1117;
        @IdRes
        public static final int accessibility_custom_action_17 = 0x1118;
        @IdRes
        public static final int accessibility_custom_action_18 = 0x1119;
        @IdRes
        public static final int accessibility_custom_action_19 = 0x111a;
        @IdRes
        public static final int accessibility_custom_action_2 = 0x111b;
        @IdRes
        public static final int accessibility_custom_action_20 = 0x111c;
        @IdRes
        public static final int accessibility_custom_action_21 = 0x111d;
        @IdRes
        public static final int accessibility_custom_action_22 = 0x111e;
        @IdRes
        public static final int accessibility_custom_action_23 = 0x111f;
        @IdRes
        public static final int accessibility_custom_action_24 = 0x1120;
        @IdRes
        public static final int accessibility_custom_action_25 = 0x1121;
        @IdRes
        public static final int accessibility_custom_action_26 = 0x1122;
        @IdRes
        public static final int accessibility_custom_action_27 = 0x1123;
        @IdRes
        public static final int accessibility_custom_action_28 = 0x1124;
        @IdRes
        public static final int accessibility_custom_action_29 = 0x1125;
        @IdRes
        public static final int accessibility_custom_action_3 = 0x1126;
        @IdRes
        public static final int accessibility_custom_action_30 = 0x1127;
        @IdRes
        public static final int accessibility_custom_action_31 = 0x1128;
        @IdRes
        public static final int accessibility_custom_action_4 = 0x1129;
        @IdRes
        public static final int accessibility_custom_action_5 = 0x112a;
        @IdRes
        public static final int accessibility_custom_action_6 = 0x112b;
        @IdRes
        public static final int accessibility_custom_action_7 = 0x112c;
        @IdRes
        public static final int accessibility_custom_action_8 = 0x112d;
        @IdRes
        public static final int accessibility_custom_action_9 = 0x112e;
        /**
         * action0 (0x112f) and the three actionDown/DownUp/Up entries (0x1130–0x1132) sort before
         * action_bar because digits and capitals come before the underscore.
         */
        @IdRes
        public static final int action0 = 0x112f;
        @IdRes
        public static final int actionDown = 0x1130;
        @IdRes
        public static final int actionDownUp = 0x1131;
        @IdRes
        public static final int actionUp = 0x1132;
        /**
         * The eight action_bar_ IDs fill 0x1133–0x113a (4403–4410).
         */
        @IdRes
        public static final int action_bar = 0x1133;
        @IdRes
        public static final int action_bar_activity_content = 0x1134;
        @IdRes
        public static final int action_bar_container = 0x1135;
        @IdRes
        public static final int action_bar_right_clickable_text = 0x1136;
        @IdRes
        public static final int action_bar_root = 0x1137;
        @IdRes
        public static final int action_bar_spinner = 0x1138;
        @IdRes
        public static final int action_bar_subtitle = 0x1139;
        @IdRes
        public static final int action_bar_title = 0x113a;
        @IdRes
        public static final int action_container = 0x113b;
        @IdRes
        public static final int action_context_bar = 0x113c;
        @IdRes
        public static final int action_divider = 0x113d;
        @IdRes
        public static final int action_image = 0x113e;
        @IdRes
        public static final int action_list_trigger_button = 0x113f;
        @IdRes
        public static final int action_menu_divider = 0x1140;
        @IdRes
        public static final int action_menu_presenter = 0x1141;
        @IdRes
        public static final int action_mode_bar = 0x1142;
        @IdRes
        public static final int action_mode_bar_stub = 0x1143;
        @IdRes
        public static final int action_mode_close_button = 0x1144;
        /**
         * The eleven action_sheet_ IDs span 0x1145–0x114f (4421–4431).
         */
        @IdRes
        public static final int action_sheet_actionView = 0x1145;
        @IdRes
        public static final int action_sheet_btnCancel = 0x1146;
        @IdRes
        public static final int action_sheet_button = 0x1147;
        @IdRes
        public static final int action_sheet_checkedIcon = 0x1148;
        @IdRes
        public static final int action_sheet_containerview = 0x1149;
        @IdRes
        public static final int action_sheet_contentView = 0x114a;
        @IdRes
        public static final int action_sheet_scrollview = 0x114b;
        @IdRes
        public static final int action_sheet_secondary_title = 0x114c;
        @IdRes
        public static final int action_sheet_showIcon = 0x114d;
        @IdRes
        public static final int action_sheet_showIcon_Left = 0x114e;
        @IdRes
        public static final int action_sheet_title = 0x114f;
        @IdRes
        public static final int action_text = 0x1150;
        @IdRes
        public static final int actions = 0x1151;
        @IdRes
        public static final int actionsLayout = 0x1152;
        @IdRes
        public static final int actionsLayoutRl = 0x1153;
        @IdRes
        public static final int actions_page_indicator = 0x1154;
        @IdRes
        public static final int activity_chooser_view_content = 0x1155;
        @IdRes
        public static final int activity_work_sheet_image = 0x1156;
        @IdRes
        public static final int ad_full_id = 0x1157;
        @IdRes
        public static final int ad_small_id = 0x1158;
        @IdRes
        public static final int ad_time = 0x1159;
        @IdRes
        public static final int add = 0x115a;
        @IdRes
        public static final int adjust_height = 0x115b;
        @IdRes
        public static final int adjust_width = 0x115c;
        @IdRes
        public static final int af_root = 0x115d;
        @IdRes
        public static final int alertTitle = 0x115e;
        @IdRes
        public static final int aligned = 0x115f;
        @IdRes
        public static final int allStates = 0x1160;
        @IdRes
        public static final int always = 0x1161;
        /**
         * animateToEnd (0x1162) and animateToStart (0x1163) are adjacent. The id named
         * autoCompleteToEnd is 0x1175.
         */
        @IdRes
        public static final int animateToEnd = 0x1162;
        @IdRes
        public static final int animateToStart = 0x1163;
        @IdRes
        public static final int antiClockwise = 0x1164;
        @IdRes
        public static final int anticipate = 0x1165;
        @IdRes
        public static final int aouth_logout_cancel = 0x1166;
        @IdRes
        public static final int aouth_logout_conform = 0x1167;
        @IdRes
        public static final int app_info_layout = 0x1168;
        @IdRes
        public static final int app_video_brightness = 0x1169;
        @IdRes
        public static final int app_video_brightness_box = 0x116a;
        @IdRes
        public static final int app_video_brightness_icon = 0x116b;
        @IdRes
        public static final int arc = 0x116c;
        @IdRes
        public static final int asConfigured = 0x116d;
        @IdRes
        public static final int async = 0x116e;
        @IdRes
        public static final int audioRecord = 0x116f;
        @IdRes
        public static final int auth_desc = 0x1170;
        @IdRes
        public static final int auth_desc_layout = 0x1171;
        @IdRes
        public static final int auth_title = 0x1172;
        @IdRes
        public static final int auto = 0x1173;
        @IdRes
        public static final int autoComplete = 0x1174;
        @IdRes
        public static final int autoCompleteToEnd = 0x1175;
        @IdRes
        public static final int autoCompleteToStart = 0x1176;
        @IdRes
        public static final int automatic = 0x1177;
        @IdRes
        public static final int back = 0x1178;
        @IdRes
        public static final int back_tiny = 0x1179;
        @IdRes
        public static final int background = 0x117a;
        /**
         * banner_data_key (0x117b) and banner_pos_key (0x117c) are consecutive view IDs, 4475 and
         * 4476.
         */
        @IdRes
        public static final int banner_data_key = 0x117b;
        @IdRes
        public static final int banner_pos_key = 0x117c;
        @IdRes
        public static final int barrier = 0x117d;
        @IdRes
        public static final int baseline = 0x117e;
        @IdRes
        public static final int beginning = 0x117f;
        @IdRes
        public static final int bestChoice = 0x1180;
        @IdRes
        public static final int bk = 0x1181;
        @IdRes
        public static final int blocking = 0x1182;
        @IdRes
        public static final int bodyLayout = 0x1183;
        @IdRes
        public static final int bottom = 0x1184;
        @IdRes
        public static final int bottom_divider_line = 0x1185;
        @IdRes
        public static final int bottom_layout = 0x1186;
        @IdRes
        public static final int bottom_line = 0x1187;
        @IdRes
        public static final int bottom_nar_bar = 0x1188;
        @IdRes
        public static final int bottom_progressbar = 0x1189;
        @IdRes
        public static final int bounce = 0x118a;
        /**
         * The nine camel-case btn IDs, btnCheck to btnScrollToTop, take 0x118b–0x1193. The nine
         * btn_ IDs take 0x1194–0x119c, because capitals sort before the underscore.
         */
        @IdRes
        public static final int btnCheck = 0x118b;
        @IdRes
        public static final int btnDelete = 0x118c;
        @IdRes
        public static final int btnDivider = 0x118d;
        @IdRes
        public static final int btnLayout = 0x118e;
        @IdRes
        public static final int btnOk = 0x118f;
        @IdRes
        public static final int btnRetry = 0x1190;
        @IdRes
        public static final int btnRotateImg = 0x1191;
        @IdRes
        public static final int btnSaveImg = 0x1192;
        @IdRes
        public static final int btnScrollToTop = 0x1193;
        @IdRes
        public static final int btn_back_2_game = 0x1194;
        @IdRes
        public static final int btn_cancel = 0x1195;
        @IdRes
        public static final int btn_close = 0x1196;
        @IdRes
        public static final int btn_commit = 0x1197;
        @IdRes
        public static final int btn_export_log = 0x1198;
        @IdRes
        public static final int btn_load_fail_reload = 0x1199;
        @IdRes
        public static final int btn_more_menu = 0x119a;
        @IdRes
        public static final int btn_settings = 0x119b;
        @IdRes
        public static final int btn_start = 0x119c;
        @IdRes
        public static final int buttonAudioMessage = 0x119d;
        @IdRes
        public static final int buttonPanel = 0x119e;
        @IdRes
        public static final int buttonSend = 0x119f;
        @IdRes
        public static final int buttonTextMessage = 0x11a0;
        @IdRes
        public static final int callMeasure = 0x11a1;
        @IdRes
        public static final int cancel = 0x11a2;
        @IdRes
        public static final int cancel_action = 0x11a3;
        @IdRes
        public static final int cancel_button = 0x11a4;
        @IdRes
        public static final int carryVelocity = 0x11a5;
        @IdRes
        public static final int cbAll = 0x11a6;
        @IdRes
        public static final int cb_maintain = 0x11a7;
        /**
         * cb_once_sub_1 through cb_once_sub_3 are 0x11a8–0x11aa, so each is 0x11a7 plus its
         * suffix; for example, sub_2 is 0x11a9 (4521).
         */
        @IdRes
        public static final int cb_once_sub_1 = 0x11a8;
        @IdRes
        public static final int cb_once_sub_2 = 0x11a9;
        @IdRes
        public static final int cb_once_sub_3 = 0x11aa;
        @IdRes
        public static final int cb_original = 0x11ab;
        @IdRes
        public static final int center = 0x11ac;
        @IdRes
        public static final int centerCrop = 0x11ad;
        @IdRes
        public static final int centerInside = 0x11ae;
        @IdRes
        public static final int center_layout = 0x11af;
        @IdRes
        public static final int chain = 0x11b0;
        @IdRes
        public static final int chain2 = 0x11b1;
        @IdRes
        public static final int checkbox = 0x11b2;
        @IdRes
        public static final int checked = 0x11b3;
        /**
         * chip, chip1, chip2 and chip3 take 0x11b4–0x11b7, and chip_group follows at 0x11b8. These
         * IDs are unrelated to the Chip_ styleable values.
         */
        @IdRes
        public static final int chip = 0x11b4;
        @IdRes
        public static final int chip1 = 0x11b5;
        @IdRes
        public static final int chip2 = 0x11b6;
        @IdRes
        public static final int chip3 = 0x11b7;
        @IdRes
        public static final int chip_group = 0x11b8;
        @IdRes
        public static final int chronometer = 0x11b9;
        @IdRes
        public static final int circle = 0x11ba;
        @IdRes
        public static final int circle_center = 0x11bb;
        @IdRes
        public static final int clear_text = 0x11bc;
        @IdRes
        public static final int clockwise = 0x11bd;
        @IdRes
        public static final int closest = 0x11be;
        @IdRes
        public static final int collapseActionView = 0x11bf;
        @IdRes
        public static final int column = 0x11c0;
        @IdRes
        public static final int column_reverse = 0x11c1;
        @IdRes
        public static final int complain_callback_arrow_image = 0x11c2;
        @IdRes
        public static final int complain_callback_text = 0x11c3;
        @IdRes
        public static final int compress = 0x11c4;
        @IdRes
        public static final int confirm = 0x11c5;
        @IdRes
        public static final int confirm_button = 0x11c6;
        @IdRes
        public static final int constraint = 0x11c7;
        @IdRes
        public static final int container = 0x11c8;
        @IdRes
        public static final int container_top_btns = 0x11c9;
        @IdRes
        public static final int content = 0x11ca;
        @IdRes
        public static final int contentPanel = 0x11cb;
        @IdRes
        public static final int content_layout = 0x11cc;
        @IdRes
        public static final int contiguous = 0x11cd;
        @IdRes
        public static final int continuousVelocity = 0x11ce;
        @IdRes
        public static final int control_download_btn = 0x11cf;
        @IdRes
        public static final int controls_shadow = 0x11d0;
        @IdRes
        public static final int controls_wrapper = 0x11d1;
        @IdRes
        public static final int coordinator = 0x11d2;
        @IdRes
        public static final int cos = 0x11d3;
        @IdRes
        public static final int counterclockwise = 0x11d4;
        @IdRes
        public static final int current = 0x11d5;
        @IdRes
        public static final int currentState = 0x11d6;
        @IdRes
        public static final int custom = 0x11d7;
        @IdRes
        public static final int customButtonContainer = 0x11d8;
        @IdRes
        public static final int customPanel = 0x11d9;
        @IdRes
        public static final int cut = 0x11da;
        /**
         * The cw_ IDs follow text order: cw_0 0x11db, cw_180 0x11dc, cw_270 0x11dd, cw_90 0x11de.
         * The value therefore does not rise with the angle in the name.
         */
        @IdRes
        public static final int cw_0 = 0x11db;
        @IdRes
        public static final int cw_180 = 0x11dc;
        @IdRes
        public static final int cw_270 = 0x11dd;
        @IdRes
        public static final int cw_90 = 0x11de;
        @IdRes
        public static final int dark = 0x11df;
        @IdRes
        public static final int dataBinding = 0x11e0;
        @IdRes
        public static final int date_picker_actions = 0x11e1;
        @IdRes
        public static final int day_pv = 0x11e2;
        @IdRes
        public static final int dcv_message_list_fragment_robot_evaluator = 0x11e3;
        @IdRes
        public static final int debugger_end_btn = 0x11e4;
        @IdRes
        public static final int debugger_layout = 0x11e5;
        @IdRes
        public static final int debugger_status_tv = 0x11e6;
        @IdRes
        public static final int decelerate = 0x11e7;
        @IdRes
        public static final int decelerateAndComplete = 0x11e8;
        @IdRes
        public static final int decor_content_parent = 0x11e9;
        @IdRes
        public static final int default_activity_button = 0x11ea;
        @IdRes
        public static final int deltaRelative = 0x11eb;
        @IdRes
        public static final int design_bottom_sheet = 0x11ec;
        @IdRes
        public static final int design_menu_item_action_area = 0x11ed;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x11ee;
        @IdRes
        public static final int design_menu_item_text = 0x11ef;
        @IdRes
        public static final int design_navigation_view = 0x11f0;
        @IdRes
        public static final int detail_item_desc = 0x11f1;
        @IdRes
        public static final int detail_item_title = 0x11f2;
        @IdRes
        public static final int developer_desc = 0x11f3;
        @IdRes
        public static final int developer_desc_layout = 0x11f4;
        @IdRes
        public static final int developer_info_container = 0x11f5;
        @IdRes
        public static final int developer_info_desc = 0x11f6;
        /**
         * The thirteen camel-case dialog IDs span 0x11f7–0x1203. dialog_button (0x1204) and
         * dialog_progress_bar (0x1205) follow them.
         */
        @IdRes
        public static final int dialogBrandBorder = 0x11f7;
        @IdRes
        public static final int dialogCountText = 0x11f8;
        @IdRes
        public static final int dialogDivider = 0x11f9;
        @IdRes
        public static final int dialogEdit = 0x11fa;
        @IdRes
        public static final int dialogEditPicTag = 0x11fb;
        @IdRes
        public static final int dialogImage = 0x11fc;
        @IdRes
        public static final int dialogLeftBtn = 0x11fd;
        @IdRes
        public static final int dialogRightBtn = 0x11fe;
        @IdRes
        public static final int dialogRoot = 0x11ff;
        @IdRes
        public static final int dialogText = 0x1200;
        @IdRes
        public static final int dialogTextContainer = 0x1201;
        @IdRes
        public static final int dialogText_plain_text = 0x1202;
        @IdRes
        public static final int dialogTitle = 0x1203;
        @IdRes
        public static final int dialog_button = 0x1204;
        @IdRes
        public static final int dialog_progress_bar = 0x1205;
        @IdRes
        public static final int disableHome = 0x1206;
        @IdRes
        public static final int disabled = 0x1207;
        @IdRes
        public static final int disjoint = 0x1208;
        @IdRes
        public static final int dots = 0x1209;
        @IdRes
        public static final int downloadProgressBackground = 0x120a;
        @IdRes
        public static final int downloadProgressForeground = 0x120b;
        @IdRes
        public static final int downloadProgressText = 0x120c;
        /**
         * The eight drag IDs, dragAnticlockwise to dragUp, are consecutive at 0x120d–0x1214
         * (4621–4628).
         */
        @IdRes
        public static final int dragAnticlockwise = 0x120d;
        @IdRes
        public static final int dragClockwise = 0x120e;
        @IdRes
        public static final int dragDown = 0x120f;
        @IdRes
        public static final int dragEnd = 0x1210;
        @IdRes
        public static final int dragLeft = 0x1211;
        @IdRes
        public static final int dragRight = 0x1212;
        @IdRes
        public static final int dragStart = 0x1213;
        @IdRes
        public static final int dragUp = 0x1214;
        @IdRes
        public static final int dropdown_editable = 0x1215;
        @IdRes
        public static final int dropdown_menu = 0x1216;
        @IdRes
        public static final int dropdown_noneditable = 0x1217;
        @IdRes
        public static final int dummy2 = 0x1218;
        @IdRes
        public static final int dummyfirstpreviewImage = 0x1219;
        @IdRes
        public static final int duration_image_tip = 0x121a;
        @IdRes
        public static final int duration_progressbar = 0x121b;
        /**
         * easeIn, easeInOut and easeOut are 0x121c–0x121e. easeInOut sits between the other two
         * because the names are sorted.
         */
        @IdRes
        public static final int easeIn = 0x121c;
        @IdRes
        public static final int easeInOut = 0x121d;
        @IdRes
        public static final int easeOut = 0x121e;
        @IdRes
        public static final int east = 0x121f;
        @IdRes
        public static final int editTextMessage = 0x1220;
        @IdRes
        public static final int edit_query = 0x1221;
        @IdRes
        public static final int edit_text_id = 0x1222;
        @IdRes
        public static final int edittext_dropdown_editable = 0x1223;
        @IdRes
        public static final int edittext_dropdown_noneditable = 0x1224;
        @IdRes
        public static final int elastic = 0x1225;
        @IdRes
        public static final int emoj_tab_view = 0x1226;
        @IdRes
        public static final int emoj_tab_view_container = 0x1227;
        @IdRes
        public static final int emojiLayout = 0x1228;
        @IdRes
        public static final int emoji_button = 0x1229;
        @IdRes
        public static final int emoticon_picker_view = 0x122a;
        @IdRes
        public static final int emotion_icon_pager = 0x122b;
        @IdRes
        public static final int emptyLayout = 0x122c;
        @IdRes
        public static final int empty_view = 0x122d;
        @IdRes
        public static final int enabled = 0x122e;
        @IdRes
        public static final int end = 0x122f;
        @IdRes
        public static final int endToStart = 0x1230;
        @IdRes
        public static final int end_padder = 0x1231;
        @IdRes
        public static final int expand_activities_button = 0x1232;
        @IdRes
        public static final int expanded_menu = 0x1233;
        @IdRes
        public static final int fade = 0x1234;
        @IdRes
        public static final int fill = 0x1235;
        @IdRes
        public static final int filled = 0x1236;
        @IdRes
        public static final int first_image = 0x1237;
        @IdRes
        public static final int fitCenter = 0x1238;
        @IdRes
        public static final int fitEnd = 0x1239;
        @IdRes
        public static final int fitStart = 0x123a;
        @IdRes
        public static final int fitXY = 0x123b;
        @IdRes
        public static final int fixed = 0x123c;
        @IdRes
        public static final int flItemLayout = 0x123d;
        @IdRes
        public static final int fl_main = 0x123e;
        @IdRes
        public static final int fl_photo_capture_parent = 0x123f;
        @IdRes
        public static final int fl_time_loading_container = 0x1240;
        @IdRes
        public static final int flex_end = 0x1241;
        @IdRes
        public static final int flex_start = 0x1242;
        @IdRes
        public static final int flip = 0x1243;
        @IdRes
        public static final int floating = 0x1244;
        @IdRes
        public static final int folder_list = 0x1245;
        @IdRes
        public static final int forever = 0x1246;
        @IdRes
        public static final int frag_container = 0x1247;
        @IdRes
        public static final int fragment_container = 0x1248;
        @IdRes
        public static final int fragment_container_view_tag = 0x1249;
        @IdRes
        public static final int frame_preview = 0x124a;
        @IdRes
        public static final int frame_preview_image = 0x124b;
        @IdRes
        public static final int frost = 0x124c;
        @IdRes
        public static final int full_id = 0x124d;
        @IdRes
        public static final int fullscreen = 0x124e;
        @IdRes
        public static final int fullscreen_header = 0x124f;
        @IdRes
        public static final int game_copyright = 0x1250;
        @IdRes
        public static final int game_copyright_info = 0x1251;
        @IdRes
        public static final int game_instruction = 0x1252;
        @IdRes
        public static final int game_name = 0x1253;
        @IdRes
        public static final int game_version_desc = 0x1254;
        @IdRes
        public static final int ghost_view = 0x1255;
        @IdRes
        public static final int ghost_view_holder = 0x1256;
        /**
         * glide_custom_view_target_tag (0x1257) and glide_tag (0x1258) are adjacent IDs.
         */
        @IdRes
        public static final int glide_custom_view_target_tag = 0x1257;
        @IdRes
        public static final int glide_tag = 0x1258;
        @IdRes
        public static final int gone = 0x1259;
        @IdRes
        public static final int grid = 0x125a;
        @IdRes
        public static final int group_divider = 0x125b;
        @IdRes
        public static final int guide_bubble_view = 0x125c;
        @IdRes
        public static final int guideline = 0x125d;
        @IdRes
        public static final int hackyViewPager = 0x125e;
        @IdRes
        public static final int hardware = 0x125f;
        @IdRes
        public static final int header_title = 0x1260;
        @IdRes
        public static final int hide_ime_id = 0x1261;
        @IdRes
        public static final int home = 0x1262;
        @IdRes
        public static final int homeAsUp = 0x1263;
        @IdRes
        public static final int honorRequest = 0x1264;
        @IdRes
        public static final int horizontal = 0x1265;
        @IdRes
        public static final int horizontal_only = 0x1266;
        @IdRes
        public static final int hour_pv = 0x1267;
        @IdRes
        public static final int icon = 0x1268;
        @IdRes
        public static final int icon_group = 0x1269;
        @IdRes
        public static final int icon_only = 0x126a;
        @IdRes
        public static final int ifRoom = 0x126b;
        @IdRes
        public static final int ignore = 0x126c;
        @IdRes
        public static final int ignoreRequest = 0x126d;
        @IdRes
        public static final int image = 0x126e;
        @IdRes
        public static final int imageView = 0x126f;
        @IdRes
        public static final int imageView1 = 0x1270;
        @IdRes
        public static final int imageViewPreview = 0x1271;
        @IdRes
        public static final int image_view_crop = 0x1272;
        @IdRes
        public static final int image_view_logo = 0x1273;
        @IdRes
        public static final int image_view_state_aspect_ratio = 0x1274;
        @IdRes
        public static final int image_view_state_rotate = 0x1275;
        @IdRes
        public static final int image_view_state_scale = 0x1276;
        @IdRes
        public static final int imgEmoji = 0x1277;
        @IdRes
        public static final int immediateStop = 0x1278;
        @IdRes
        public static final int included = 0x1279;
        @IdRes
        public static final int info = 0x127a;
        @IdRes
        public static final int invisible = 0x127b;
        @IdRes
        public static final int inward = 0x127c;
        @IdRes
        public static final int italic = 0x127d;
        /**
         * item1 to item9 take 0x127e–0x1285, and item6 (0x1282) follows item4 (0x1281) directly. A
         * value therefore cannot be computed from the digit in its name.
         */
        @IdRes
        public static final int item1 = 0x127e;
        @IdRes
        public static final int item2 = 0x127f;
        @IdRes
        public static final int item3 = 0x1280;
        @IdRes
        public static final int item4 = 0x1281;
        @IdRes
        public static final int item6 = 0x1282;
        @IdRes
        public static final int item7 = 0x1283;
        @IdRes
        public static final int item8 = 0x1284;
        @IdRes
        public static final int item9 = 0x1285;
        @IdRes
        public static final int itemBg = 0x1286;
        @IdRes
        public static final int itemEdt = 0x1287;
        @IdRes
        public static final int item_separator = 0x1288;
        @IdRes
        public static final int item_text = 0x1289;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x128a;
        /**
         * ivImg is 0x1290 (4752), six above item_touch_helper_previous_elevation (0x128a, 4746),
         * ending the first run.
         */
        @IdRes
        public static final int ivImg = 0x1290;
        /**
         * overlay is 0x1400 (5120). The styleable field ImageFilterView_overlay, 9930, is a
         * different kind.
         */
        @IdRes
        public static final int overlay = 0x1400;
        /**
         * rootView is 0x1500 (5376), 256 above overlay.
         */
        @IdRes
        public static final int rootView = 0x1500;
        /**
         * textView is 0x1580 (5504), 128 above rootView.
         */
        @IdRes
        public static final int textView = 0x1580;
        /**
         * tvName is 0x1600 (5632). The following ysf_iv_close_announcement opens the last run at
         * 0x168e (5774).
         */
        @IdRes
        public static final int tvName = 0x1600;
// This file shows one part of the R2 class: the nested id class with its view ID constants.
    @IdRes
    public static final int ysf_iv_close_announcement = 0x168e;
    /**
     * The thirty-six ysf_iv_ IDs run from 0x168e to 0x16b1 (5774–5809).
     */
    @IdRes
    public static final int ysf_iv_delete = 0x168f;
    @IdRes
    public static final int ysf_iv_dialog_product_list_close = 0x1690;
    @IdRes
    public static final int ysf_iv_dialog_query_product_close = 0x1691;
    @IdRes
    public static final int ysf_iv_file_icon = 0x1692;
    @IdRes
    public static final int ysf_iv_goods_img = 0x1693;
    @IdRes
    public static final int ysf_iv_high_light_view = 0x1694;
    @IdRes
    public static final int ysf_iv_inquiry_form_info_arrow = 0x1695;
    @IdRes
    public static final int ysf_iv_item_bot_product_shop_img = 0x1696;
    @IdRes
    public static final int ysf_iv_item_recommend_empty = 0x1697;
    @IdRes
    public static final int ysf_iv_item_recommend_img = 0x1698;
    @IdRes
    public static final int ysf_iv_item_work_sheet_list_supplement = 0x1699;
    @IdRes
    public static final int ysf_iv_item_work_sheet_list_urge = 0x169a;
    @IdRes
    public static final int ysf_iv_leave_msg_info_arrow = 0x169b;
    @IdRes
    public static final int ysf_iv_leave_msg_video_tag = 0x169c;
    @IdRes
    public static final int ysf_iv_logistic_icon = 0x169d;
    @IdRes
    public static final int ysf_iv_media_selection = 0x169e;
    @IdRes
    public static final int ysf_iv_popup_menu_type_divide = 0x169f;
    @IdRes
    public static final int ysf_iv_popup_menu_type_selected = 0x16a0;
    @IdRes
    public static final int ysf_iv_query_product_item_image = 0x16a1;
    @IdRes
    public static final int ysf_iv_refresh_loading_anim = 0x16a2;
    @IdRes
    public static final int ysf_iv_refund_state_icon = 0x16a3;
    @IdRes
    public static final int ysf_iv_title_bar_avatar = 0x16a4;
    @IdRes
    public static final int ysf_iv_title_bar_right_btn = 0x16a5;
    @IdRes
    public static final int ysf_iv_type = 0x16a6;
    @IdRes
    public static final int ysf_iv_video_progress_btn = 0x16a7;
    @IdRes
    public static final int ysf_iv_video_select = 0x16a8;
    @IdRes
    public static final int ysf_iv_watch_pic_and_video_start = 0x16a9;
    @IdRes
    public static final int ysf_iv_watch_video_finish = 0x16aa;
    @IdRes
    public static final int ysf_iv_work_sheet_empty = 0x16ab;
    @IdRes
    public static final int ysf_iv_work_sheet_info_arrow = 0x16ac;
    @IdRes
    public static final int ysf_iv_work_sheet_search_cancel = 0x16ad;
    @IdRes
    public static final int ysf_iv_work_sheet_search_delete = 0x16ae;
    @IdRes
    public static final int ysf_iv_work_sheet_search_icon = 0x16af;
    @IdRes
    public static final int ysf_iv_work_sheet_status1 = 0x16b0;
    @IdRes
    public static final int ysf_iv_work_sheet_status2 = 0x16b1;
    /**
     * ysf_layout_info and ysf_layout_item_root take 0x16b2 and 0x16b3.
     */
    @IdRes
    public static final int ysf_layout_info = 0x16b2;
    @IdRes
    public static final int ysf_layout_item_root = 0x16b3;
    /**
     * The eight ysf_leave_message_ IDs fill 0x16b4–0x16bb.
     */
    @IdRes
    public static final int ysf_leave_message_close = 0x16b4;
    @IdRes
    public static final int ysf_leave_message_done = 0x16b5;
    @IdRes
    public static final int ysf_leave_message_parent = 0x16b6;
    @IdRes
    public static final int ysf_leave_message_success_close = 0x16b7;
    @IdRes
    public static final int ysf_leave_message_success_content = 0x16b8;
    @IdRes
    public static final int ysf_leave_message_success_title = 0x16b9;
    @IdRes
    public static final int ysf_leave_message_text = 0x16ba;
    @IdRes
    public static final int ysf_leave_message_title = 0x16bb;
    /**
     * The fifty-two ysf_ll_ IDs span 0x16bc–0x16ef (5820–5871), the longest run under one prefix
     * in this class.
     */
    @IdRes
    public static final int ysf_ll_action_list_action_container = 0x16bc;
    @IdRes
    public static final int ysf_ll_bot_product_shop_parent = 0x16bd;
    @IdRes
    public static final int ysf_ll_btn_parent = 0x16be;
    @IdRes
    public static final int ysf_ll_check_robot_answer_parent = 0x16bf;
    @IdRes
    public static final int ysf_ll_clickable_list_category = 0x16c0;
    @IdRes
    public static final int ysf_ll_dialog_product_list_content = 0x16c1;
    @IdRes
    public static final int ysf_ll_dialog_product_list_tab_parent = 0x16c2;
    @IdRes
    public static final int ysf_ll_dialog_query_product_content = 0x16c3;
    @IdRes
    public static final int ysf_ll_dialog_query_product_tab_parent = 0x16c4;
    @IdRes
    public static final int ysf_ll_evaluation_bubble_remark_parent = 0x16c5;
    @IdRes
    public static final int ysf_ll_evaluation_dialog_remark_parent = 0x16c6;
    @IdRes
    public static final int ysf_ll_evaluator_bubble_solve_parent = 0x16c7;
    @IdRes
    public static final int ysf_ll_evaluator_dialog_solve_parent = 0x16c8;
    @IdRes
    public static final int ysf_ll_file_download_container = 0x16c9;
    @IdRes
    public static final int ysf_ll_holder_bubble_list_parent = 0x16ca;
    @IdRes
    public static final int ysf_ll_holder_bubble_node_parent = 0x16cb;
    @IdRes
    public static final int ysf_ll_inquiry_form_item_multiline_parent = 0x16cc;
    @IdRes
    public static final int ysf_ll_inquiry_form_item_parent = 0x16cd;
    @IdRes
    public static final int ysf_ll_inquiry_form_parent = 0x16ce;
    @IdRes
    public static final int ysf_ll_leave_msg_field_parent = 0x16cf;
    @IdRes
    public static final int ysf_ll_leave_msg_item_parent = 0x16d0;
    @IdRes
    public static final int ysf_ll_message_item_body_parent = 0x16d1;
    @IdRes
    public static final int ysf_ll_message_item_quick_container = 0x16d2;
    @IdRes
    public static final int ysf_ll_mix_reply_question_container = 0x16d3;
    @IdRes
    public static final int ysf_ll_msg_event_base_btn_parent = 0x16d4;
    @IdRes
    public static final int ysf_ll_order_detail_order_container = 0x16d5;
    @IdRes
    public static final int ysf_ll_order_detail_order_item_container = 0x16d6;
    @IdRes
    public static final int ysf_ll_product_price_and_count_parent = 0x16d7;
    @IdRes
    public static final int ysf_ll_query_product_item_count = 0x16d8;
    @IdRes
    public static final int ysf_ll_query_product_item_parent = 0x16d9;
    @IdRes
    public static final int ysf_ll_recommend_parent = 0x16da;
    @IdRes
    public static final int ysf_ll_refund_item_container = 0x16db;
    @IdRes
    public static final int ysf_ll_robot_category_change_text = 0x16dc;
    @IdRes
    public static final int ysf_ll_robot_category_content = 0x16dd;
    @IdRes
    public static final int ysf_ll_title_bar_avatar = 0x16de;
    @IdRes
    public static final int ysf_ll_vh_leave_msg_parent = 0x16df;
    @IdRes
    public static final int ysf_ll_work_sheet_annex_item_parent = 0x16e0;
    @IdRes
    public static final int ysf_ll_work_sheet_annex_item_title = 0x16e1;
    @IdRes
    public static final int ysf_ll_work_sheet_annex_parent = 0x16e2;
    @IdRes
    public static final int ysf_ll_work_sheet_custom_field_parent = 0x16e3;
    @IdRes
    public static final int ysf_ll_work_sheet_field_btn_parent = 0x16e4;
    @IdRes
    public static final int ysf_ll_work_sheet_field_parent = 0x16e5;
    @IdRes
    public static final int ysf_ll_work_sheet_field_parent_fl = 0x16e6;
    @IdRes
    public static final int ysf_ll_work_sheet_item_parent = 0x16e7;
    @IdRes
    public static final int ysf_ll_work_sheet_list_parent = 0x16e8;
    @IdRes
    public static final int ysf_ll_work_sheet_record_parent = 0x16e9;
    @IdRes
    public static final int ysf_ll_work_sheet_sort = 0x16ea;
    @IdRes
    public static final int ysf_ll_work_sheet_state = 0x16eb;
    @IdRes
    public static final int ysf_ll_work_sheet_status = 0x16ec;
    @IdRes
    public static final int ysf_ll_work_sheet_submit_success_parent = 0x16ed;
    @IdRes
    public static final int ysf_ll_work_sheet_title_parent = 0x16ee;
    @IdRes
    public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x16ef;
    /**
     * ysf_logistic_ takes 0x16f0–0x16f3, and the four ysf_lv_ IDs follow at 0x16f4–0x16f7.
     */
    @IdRes
    public static final int ysf_logistic_line = 0x16f0;
    @IdRes
    public static final int ysf_logistic_more_layout = 0x16f1;
    @IdRes
    public static final int ysf_logistic_more_text = 0x16f2;
    @IdRes
    public static final int ysf_logistic_transport_info = 0x16f3;
    @IdRes
    public static final int ysf_lv_bot_list = 0x16f4;
    @IdRes
    public static final int ysf_lv_leave_msg_field_select = 0x16f5;
    @IdRes
    public static final int ysf_lv_pick_file_list = 0x16f6;
    @IdRes
    public static final int ysf_lv_work_sheet_field_select = 0x16f7;
    @IdRes
    public static final int ysf_media_thumbnail = 0x16f8;
    /**
     * The eighteen ysf_message_form_ IDs span 0x16f9–0x170a.
     */
    @IdRes
    public static final int ysf_message_form_expand = 0x16f9;
    @IdRes
    public static final int ysf_message_form_item_error = 0x16fa;
    @IdRes
    public static final int ysf_message_form_item_image_delete = 0x16fb;
    @IdRes
    public static final int ysf_message_form_item_image_layout = 0x16fc;
    @IdRes
    public static final int ysf_message_form_item_image_name = 0x16fd;
    @IdRes
    public static final int ysf_message_form_item_image_select = 0x16fe;
    @IdRes
    public static final int ysf_message_form_item_image_size = 0x16ff;
    @IdRes
    public static final int ysf_message_form_item_input_edit = 0x1700;
    @IdRes
    public static final int ysf_message_form_item_label = 0x1701;
    @IdRes
    public static final int ysf_message_form_item_required = 0x1702;
    @IdRes
    public static final int ysf_message_form_item_text_value = 0x1703;
    @IdRes
    public static final int ysf_message_form_request_container = 0x1704;
    @IdRes
    public static final int ysf_message_form_title = 0x1705;
    @IdRes
    public static final int ysf_message_form_window_close = 0x1706;
    @IdRes
    public static final int ysf_message_form_window_item_container = 0x1707;
    @IdRes
    public static final int ysf_message_form_window_placeholder = 0x1708;
    @IdRes
    public static final int ysf_message_form_window_submit = 0x1709;
    @IdRes
    public static final int ysf_message_form_window_title = 0x170a;
    @IdRes
    public static final int ysf_message_include_divider = 0x170b;
    /**
     * The sixteen ysf_message_item_ IDs span 0x170c–0x171b (5900–5915).
     */
    @IdRes
    public static final int ysf_message_item_alert = 0x170c;
    @IdRes
    public static final int ysf_message_item_body = 0x170d;
    @IdRes
    public static final int ysf_message_item_content = 0x170e;
    @IdRes
    public static final int ysf_message_item_left_name = 0x170f;
    @IdRes
    public static final int ysf_message_item_nickname = 0x1710;
    @IdRes
    public static final int ysf_message_item_notification_label = 0x1711;
    @IdRes
    public static final int ysf_message_item_portrait_left = 0x1712;
    @IdRes
    public static final int ysf_message_item_portrait_right = 0x1713;
    @IdRes
    public static final int ysf_message_item_progress = 0x1714;
    @IdRes
    public static final int ysf_message_item_reedit_tv = 0x1715;
    @IdRes
    public static final int ysf_message_item_separator_text = 0x1716;
    @IdRes
    public static final int ysf_message_item_time = 0x1717;
    @IdRes
    public static final int ysf_message_item_trash_icon = 0x1718;
    @IdRes
    public static final int ysf_message_item_trash_tips = 0x1719;
    @IdRes
    public static final int ysf_message_item_withdrawal_ll = 0x171a;
    @IdRes
    public static final int ysf_message_item_withdrawal_tv = 0x171b;
    @IdRes
    public static final int ysf_message_mix_container = 0x171c;
    @IdRes
    public static final int ysf_message_more_close = 0x171d;
    @IdRes
    public static final int ysf_message_more_scroll = 0x171e;
    @IdRes
    public static final int ysf_message_more_text = 0x171f;
    @IdRes
    public static final int ysf_message_quick_entry_container = 0x1720;
    /**
     * The four ysf_message_quote_ IDs take 0x1721–0x1724.
     */
    @IdRes
    public static final int ysf_message_quote_close = 0x1721;
    @IdRes
    public static final int ysf_message_quote_iv = 0x1722;
    @IdRes
    public static final int ysf_message_quote_layout = 0x1723;
    @IdRes
    public static final int ysf_message_quote_text = 0x1724;
    @IdRes
    public static final int ysf_msl_inquiry_form_parent = 0x1725;
    @IdRes
    public static final int ysf_msl_leave_msg_parent = 0x1726;
    @IdRes
    public static final int ysf_msl_work_sheet_parent = 0x1727;
    @IdRes
    public static final int ysf_open_audio = 0x1728;
    @IdRes
    public static final int ysf_order_list_header_divider = 0x1729;
    @IdRes
    public static final int ysf_order_list_order_header_content = 0x172a;
    @IdRes
    public static final int ysf_order_status_action_container = 0x172b;
    @IdRes
    public static final int ysf_original = 0x172c;
    @IdRes
    public static final int ysf_originalLayout = 0x172d;
    @IdRes
    public static final int ysf_pager = 0x172e;
    @IdRes
    public static final int ysf_pb_msl_default_loading = 0x172f;
    @IdRes
    public static final int ysf_pb_video_progress_bar = 0x1730;
    @IdRes
    public static final int ysf_pl_work_sheet_list = 0x1731;
    @IdRes
    public static final int ysf_play_audio_mode_tip_close = 0x1732;
    @IdRes
    public static final int ysf_plv_bot_product_list_body = 0x1733;
    /**
     * The ysf_popup_ IDs span 0x1734–0x1739, six values.
     */
    @IdRes
    public static final int ysf_popup_item_arrow_bottom_left = 0x1734;
    @IdRes
    public static final int ysf_popup_item_arrow_bottom_right = 0x1735;
    @IdRes
    public static final int ysf_popup_item_arrow_top = 0x1736;
    @IdRes
    public static final int ysf_popup_item_container = 0x1737;
    @IdRes
    public static final int ysf_popup_item_tv = 0x1738;
    @IdRes
    public static final int ysf_popup_menu_layout = 0x1739;
    /**
     * The nine ysf_product_ IDs fill 0x173a–0x1742.
     */
    @IdRes
    public static final int ysf_product_content = 0x173a;
    @IdRes
    public static final int ysf_product_description = 0x173b;
    @IdRes
    public static final int ysf_product_image = 0x173c;
    @IdRes
    public static final int ysf_product_note = 0x173d;
    @IdRes
    public static final int ysf_product_order_status = 0x173e;
    @IdRes
    public static final int ysf_product_price = 0x173f;
    @IdRes
    public static final int ysf_product_sku = 0x1740;
    @IdRes
    public static final int ysf_product_tags = 0x1741;
    @IdRes
    public static final int ysf_product_title = 0x1742;
    @IdRes
    public static final int ysf_progress_btn = 0x1743;
    @IdRes
    public static final int ysf_progress_dialog_message = 0x1744;
    @IdRes
    public static final int ysf_progress_dialog_progress = 0x1745;
    @IdRes
    public static final int ysf_ptl_bot_product_list_parent = 0x1746;
    @IdRes
    public static final int ysf_ptl_work_sheet_list_parent = 0x1747;
    /**
     * The nine ysf_ptr_ IDs span 0x1748–0x1750. The footer entries come before the header entries.
     */
    @IdRes
    public static final int ysf_ptr_footer = 0x1748;
    @IdRes
    public static final int ysf_ptr_footer_loading_icon = 0x1749;
    @IdRes
    public static final int ysf_ptr_footer_pull_icon = 0x174a;
    @IdRes
    public static final int ysf_ptr_footer_state_hint = 0x174b;
    @IdRes
    public static final int ysf_ptr_header = 0x174c;
    @IdRes
    public static final int ysf_ptr_header_pull_icon = 0x174d;
    @IdRes
    public static final int ysf_ptr_header_refreshing_icon = 0x174e;
    @IdRes
    public static final int ysf_ptr_header_state_hint = 0x174f;
    @IdRes
    public static final int ysf_ptr_layout_bot_list = 0x1750;
    @IdRes
    public static final int ysf_query_product_list_body = 0x1751;
    @IdRes
    public static final int ysf_query_product_list_empty = 0x1752;
    @IdRes
    public static final int ysf_query_product_list_parent = 0x1753;
    /**
     * The five ysf_quick_entry_ IDs take 0x1754–0x1758.
     */
    @IdRes
    public static final int ysf_quick_entry_icon = 0x1754;
    @IdRes
    public static final int ysf_quick_entry_iv = 0x1755;
    @IdRes
    public static final int ysf_quick_entry_ll = 0x1756;
    @IdRes
    public static final int ysf_quick_entry_text = 0x1757;
    @IdRes
    public static final int ysf_quick_entry_tv = 0x1758;
    @IdRes
    public static final int ysf_quick_reply_list_view = 0x1759;
    @IdRes
    public static final int ysf_recording_cancel_indicator = 0x175a;
    @IdRes
    public static final int ysf_recording_count_down_label = 0x175b;
    @IdRes
    public static final int ysf_recording_view_mic = 0x175c;
    @IdRes
    public static final int ysf_rl_evaluator_bubble_btn_parent = 0x175d;
    @IdRes
    public static final int ysf_rl_item_inquiry_form_input = 0x175e;
    @IdRes
    public static final int ysf_rl_item_work_sheet_input = 0x175f;
    /**
     * ysf_robot_evaluate_ takes 0x1760–0x1765 and ysf_robot_evaluation_ 0x1766–0x1769. The two
     * prefixes differ by a single letter but name separate IDs.
     */
    @IdRes
    public static final int ysf_robot_evaluate_layout = 0x1760;
    @IdRes
    public static final int ysf_robot_evaluate_useful = 0x1761;
    @IdRes
    public static final int ysf_robot_evaluate_useful_text = 0x1762;
    @IdRes
    public static final int ysf_robot_evaluate_useless = 0x1763;
    @IdRes
    public static final int ysf_robot_evaluate_useless_text = 0x1764;
    @IdRes
    public static final int ysf_robot_evaluate_vertical_divider = 0x1765;
    @IdRes
    public static final int ysf_robot_evaluation_content = 0x1766;
    @IdRes
    public static final int ysf_robot_evaluation_submit = 0x1767;
    @IdRes
    public static final int ysf_robot_evaluation_tag_layout = 0x1768;
    @IdRes
    public static final int ysf_robot_evaluation_tag_ll = 0x1769;
    /**
     * The twelve ysf_robot_stream_ IDs span 0x176a–0x1775.
     */
    @IdRes
    public static final int ysf_robot_stream_answer_text = 0x176a;
    @IdRes
    public static final int ysf_robot_stream_content = 0x176b;
    @IdRes
    public static final int ysf_robot_stream_layout = 0x176c;
    @IdRes
    public static final int ysf_robot_stream_progress = 0x176d;
    @IdRes
    public static final int ysf_robot_stream_submit = 0x176e;
    @IdRes
    public static final int ysf_robot_stream_tag_layout = 0x176f;
    @IdRes
    public static final int ysf_robot_stream_tag_ll = 0x1770;
    @IdRes
    public static final int ysf_robot_stream_useful = 0x1771;
    @IdRes
    public static final int ysf_robot_stream_useful_text = 0x1772;
    @IdRes
    public static final int ysf_robot_stream_useless = 0x1773;
    @IdRes
    public static final int ysf_robot_stream_useless_text = 0x1774;
    @IdRes
    public static final int ysf_robot_stream_vertical_divider = 0x1775;
    @IdRes
    public static final int ysf_robot_tab_layout = 0x1776;
    @IdRes
    public static final int ysf_robot_tag_text = 0x1777;
    @IdRes
    public static final int ysf_robot_useful_divider = 0x1778;
    @IdRes
    public static final int ysf_selected_album = 0x1779;
    @IdRes
    public static final int ysf_session_list_entrance = 0x177a;
    @IdRes
    public static final int ysf_size = 0x177b;
    @IdRes
    public static final int ysf_sl_evaluator_dialog_parent = 0x177c;
    @IdRes
    public static final int ysf_sl_inquiry_form_list_parent = 0x177d;
    @IdRes
    public static final int ysf_sl_work_sheet_list_parent = 0x177e;
    @IdRes
    public static final int ysf_sv_work_sheet_detail_parent = 0x177f;
    @IdRes
    public static final int ysf_sv_work_sheet_detail_parent_ll = 0x1780;
    @IdRes
    public static final int ysf_tab_session = 0x1781;
    @IdRes
    public static final int ysf_tag_text = 0x1782;
    /**
     * The five ysf_title_bar_ IDs fill 0x1783–0x1787.
     */
    @IdRes
    public static final int ysf_title_bar = 0x1783;
    @IdRes
    public static final int ysf_title_bar_actions_layout = 0x1784;
    @IdRes
    public static final int ysf_title_bar_back_area = 0x1785;
    @IdRes
    public static final int ysf_title_bar_back_view = 0x1786;
    @IdRes
    public static final int ysf_title_bar_title = 0x1787;
    @IdRes
    public static final int ysf_toolbar = 0x1788;
    @IdRes
    public static final int ysf_top_toolbar = 0x1789;
    @IdRes
    public static final int ysf_translate_cancel_button = 0x178a;
    @IdRes
    public static final int ysf_translated_text = 0x178b;
    /**
     * The thirty-seven ysf_tv_ IDs run from 0x178c to 0x17b0, the end of the id class.
     */
    @IdRes
    public static final int ysf_tv_action_list_label = 0x178c;
    @IdRes
    public static final int ysf_tv_activity_label = 0x178d;
    @IdRes
    public static final int ysf_tv_announcement_text = 0x178e;
    @IdRes
    public static final int ysf_tv_bot_list_title = 0x178f;
    @IdRes
    public static final int ysf_tv_bot_product_detail_info = 0x1790;
    @IdRes
    public static final int ysf_tv_bot_product_detail_money = 0x1791;
    @IdRes
    public static final int ysf_tv_bot_product_detail_sku = 0x1792;
    @IdRes
    public static final int ysf_tv_bot_product_detail_status = 0x1793;
    @IdRes
    public static final int ysf_tv_bot_product_detail_title = 0x1794;
    @IdRes
    public static final int ysf_tv_bot_product_list_empty = 0x1795;
    @IdRes
    public static final int ysf_tv_detail = 0x1796;
    @IdRes
    public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x1797;
    @IdRes
    public static final int ysf_tv_dialog_bot_product_detail_done = 0x1798;
    @IdRes
    public static final int ysf_tv_dialog_message = 0x1799;
    @IdRes
    public static final int ysf_tv_dialog_product_list_empty = 0x179a;
    /**
     * The four tab IDs are consecutive, so tabN is 0x179a + N; for example, tab3 is 0x179d (6045).
     */
    @IdRes
    public static final int ysf_tv_dialog_product_list_tab1 = 0x179b;
    @IdRes
    public static final int ysf_tv_dialog_product_list_tab2 = 0x179c;
    @IdRes
    public static final int ysf_tv_dialog_product_list_tab3 = 0x179d;
    @IdRes
    public static final int ysf_tv_dialog_product_list_tab4 = 0x179e;
    @IdRes
    public static final int ysf_tv_dialog_product_list_title = 0x179f;
    @IdRes
    public static final int ysf_tv_dialog_query_product_tab = 0x17a0;
    @IdRes
    public static final int ysf_tv_dialog_query_product_title = 0x17a1;
    @IdRes
    public static final int ysf_tv_dialog_title = 0x17a2;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x17a3;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_select_score = 0x17a4;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_solve = 0x17a5;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_solve_status_label = 0x17a6;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_title = 0x17a7;
    @IdRes
    public static final int ysf_tv_evaluator_bubble_unsolve = 0x17a8;
    @IdRes
    public static final int ysf_tv_evaluator_problem = 0x17a9;
    @IdRes
    public static final int ysf_tv_evaluator_remark_word_count = 0x17aa;
    @IdRes
    public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x17ab;
    @IdRes
    public static final int ysf_tv_evaluator_select_score = 0x17ac;
    @IdRes
    public static final int ysf_tv_evaluator_solve = 0x17ad;
    @IdRes
    public static final int ysf_tv_evaluator_unsolve = 0x17ae;
    @IdRes
    public static final int ysf_tv_faq_list_item = 0x17af;
    /**
     * ysf_tv_file_pick_back is 0x17b0 (6064), the highest view ID here.
     */
    @IdRes
    public static final int ysf_tv_file_pick_back = 0x17b0;
  }

  /**
   * Holds 239 dimension IDs in two runs: 2554–2774 (221 fields) and 3304–3321 (18 fields). Each
   * run rises by one in declaration order.
   */
  public static final class dimen {

    /**
     * The abc_action_bar_ entries take 2554–2567, fourteen values. The three abc_action_button_
     * entries follow at 2568–2570.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 2554;
    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 2555;
    @DimenRes
    public static final int abc_action_bar_default_height_material = 2556;
    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 2557;
    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 2558;
    @DimenRes
    public static final int abc_action_bar_elevation_material = 2559;
    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 2560;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 2561;
    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 2562;
    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 2563;
    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 2564;
    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 2565;
    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2566;
    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 2567;
    @DimenRes
    public static final int abc_action_button_min_height_material = 2568;
    @DimenRes
    public static final int abc_action_button_min_width_material = 2569;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 2570;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 2571;
    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 2572;
    @DimenRes
    public static final int abc_button_inset_horizontal_material = 2573;
    @DimenRes
    public static final int abc_button_inset_vertical_material = 2574;
    @DimenRes
    public static final int abc_button_padding_horizontal_material = 2575;
    @DimenRes
    public static final int abc_button_padding_vertical_material = 2576;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 2577;
    @DimenRes
    public static final int abc_config_prefDialogWidth = 2578;
    @DimenRes
    public static final int abc_control_corner_material = 2579;
    @DimenRes
    public static final int abc_control_inset_material = 2580;
    @DimenRes
    public static final int abc_control_padding_material = 2581;
    /**
     * The thirteen abc_dialog_ entries span 2582–2594. Its four fixed entries (2583–2586) repeat
     * as dialog_fixed_ (2702–2705) in the same order, 119 higher.
     */
    @DimenRes
    public static final int abc_dialog_corner_radius_material = 2582;
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 2583;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 2584;
    @DimenRes
    public static final int abc_dialog_fixed_width_major = 2585;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 2586;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2587;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 2588;
    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 2589;
    @DimenRes
    public static final int abc_dialog_min_width_major = 2590;
    @DimenRes
    public static final int abc_dialog_min_width_minor = 2591;
    @DimenRes
    public static final int abc_dialog_padding_material = 2592;
    @DimenRes
    public static final int abc_dialog_padding_top_material = 2593;
    @DimenRes
    public static final int abc_dialog_title_divider_material = 2594;
    /**
     * abc_disabled_alpha_material_dark and light (2595, 2596) share suffixes with
     * disabled_alpha_material_dark and light (2706, 2707).
     */
    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 2595;
    @DimenRes
    public static final int abc_disabled_alpha_material_light = 2596;
    @DimenRes
    public static final int abc_dropdownitem_icon_width = 2597;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 2598;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 2599;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 2600;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 2601;
    @DimenRes
    public static final int abc_edit_text_inset_top_material = 2602;
    @DimenRes
    public static final int abc_floating_window_z = 2603;
    @DimenRes
    public static final int abc_list_item_height_large_material = 2604;
    @DimenRes
    public static final int abc_list_item_height_material = 2605;
    @DimenRes
    public static final int abc_list_item_height_small_material = 2606;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 2607;
    @DimenRes
    public static final int abc_panel_menu_list_width = 2608;
    @DimenRes
    public static final int abc_progress_bar_height_material = 2609;
    @DimenRes
    public static final int abc_search_view_preferred_height = 2610;
    @DimenRes
    public static final int abc_search_view_preferred_width = 2611;
    @DimenRes
    public static final int abc_search_view_text_min_width = 2612;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 2613;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 2614;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 2615;
    /**
     * abc_star_big, abc_star_medium and abc_star_small take 2616–2618.
     */
    @DimenRes
    public static final int abc_star_big = 2616;
    @DimenRes
    public static final int abc_star_medium = 2617;
    @DimenRes
    public static final int abc_star_small = 2618;
    @DimenRes
    public static final int abc_switch_padding = 2619;
    /**
     * The eighteen abc_text_size_ entries fill 2620–2637. The two toolbar-specific entries sort
     * after their plain counterparts.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 2620;
    @DimenRes
    public static final int abc_text_size_body_2_material = 2621;
    @DimenRes
    public static final int abc_text_size_button_material = 2622;
    @DimenRes
    public static final int abc_text_size_caption_material = 2623;
    @DimenRes
    public static final int abc_text_size_display_1_material = 2624;
    @DimenRes
    public static final int abc_text_size_display_2_material = 2625;
    @DimenRes
    public static final int abc_text_size_display_3_material = 2626;
    @DimenRes
    public static final int abc_text_size_display_4_material = 2627;
    @DimenRes
    public static final int abc_text_size_headline_material = 2628;
    @DimenRes
    public static final int abc_text_size_large_material = 2629;
    @DimenRes
    public static final int abc_text_size_medium_material = 2630;
    @DimenRes
    public static final int abc_text_size_menu_header_material = 2631;
    @DimenRes
    public static final int abc_text_size_menu_material = 2632;
    @DimenRes
    public static final int abc_text_size_small_material = 2633;
    @DimenRes
    public static final int abc_text_size_subhead_material = 2634;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 2635;
    @DimenRes
    public static final int abc_text_size_title_material = 2636;
    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 2637;
    /**
     * action_bar_size (2638) is separate from abc_action_bar_default_height_material (2556).
     */
    @DimenRes
    public static final int action_bar_size = 2638;
    @DimenRes
    public static final int appcompat_dialog_background_inset = 2639;
    @DimenRes
    public static final int brightness_icon = 2640;
    /**
     * The cardview_ dimensions span 2641–2643, and compat_ follows at 2645–2651.
     */
    @DimenRes
    public static final int cardview_compat_inset_shadow = 2641;
    @DimenRes
    public static final int cardview_default_elevation = 2642;
    @DimenRes
    public static final int cardview_default_radius = 2643;
    @DimenRes
    public static final int clock_face_margin_start = 2644;
    @DimenRes
    public static final int compat_button_inset_horizontal_material = 2645;
    @DimenRes
    public static final int compat_button_inset_vertical_material = 2646;
    @DimenRes
    public static final int compat_button_padding_horizontal_material = 2647;
    @DimenRes
    public static final int compat_button_padding_vertical_material = 2648;
    @DimenRes
    public static final int compat_control_corner_material = 2649;
    @DimenRes
    public static final int compat_notification_large_icon_max_height = 2650;
    @DimenRes
    public static final int compat_notification_large_icon_max_width = 2651;
    @DimenRes
    public static final int def_drawer_elevation = 2652;
    @DimenRes
    public static final int default_dimension = 2653;
    /**
     * design_ dimensions run from 2654 to 2701, forty-eight values.
     */
    @DimenRes
    public static final int design_appbar_elevation = 2654;
    /**
     * The twelve design_bottom_navigation_ entries span 2655–2666.
     */
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 2655;
    @DimenRes
    public static final int design_bottom_navigation_active_item_min_width = 2656;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 2657;
    @DimenRes
    public static final int design_bottom_navigation_elevation = 2658;
    @DimenRes
    public static final int design_bottom_navigation_height = 2659;
    @DimenRes
    public static final int design_bottom_navigation_icon_size = 2660;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 2661;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 2662;
    @DimenRes
    public static final int design_bottom_navigation_label_padding = 2663;
    @DimenRes
    public static final int design_bottom_navigation_margin = 2664;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 2665;
    @DimenRes
    public static final int design_bottom_navigation_text_size = 2666;
    /**
     * design_bottom_sheet_elevation (2667) and design_bottom_sheet_modal_elevation (2668) share
     * names with m3_bottom_sheet_elevation and m3_bottom_sheet_modal_elevation (2748, 2749).
     */
    @DimenRes
    public static final int design_bottom_sheet_elevation = 2667;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2668;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2669;
    /**
     * The seven design_fab_ entries fill 2670–2676.
     */
    @DimenRes
    public static final int design_fab_border_width = 2670;
    @DimenRes
    public static final int design_fab_elevation = 2671;
    @DimenRes
    public static final int design_fab_image_size = 2672;
    @DimenRes
    public static final int design_fab_size_mini = 2673;
    @DimenRes
    public static final int design_fab_size_normal = 2674;
    @DimenRes
    public static final int design_fab_translation_z_hovered_focused = 2675;
    @DimenRes
    public static final int design_fab_translation_z_pressed = 2676;
    /**
     * The nine design_navigation_ entries span 2677–2685.
     */
    @DimenRes
    public static final int design_navigation_elevation = 2677;
    @DimenRes
    public static final int design_navigation_icon_padding = 2678;
    @DimenRes
    public static final int design_navigation_icon_size = 2679;
    @DimenRes
    public static final int design_navigation_item_horizontal_padding = 2680;
    @DimenRes
    public static final int design_navigation_item_icon_padding = 2681;
    @DimenRes
    public static final int design_navigation_item_vertical_padding = 2682;
    @DimenRes
    public static final int design_navigation_max_width = 2683;
    @DimenRes
    public static final int design_navigation_padding_bottom = 2684;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 2685;
    /**
     * The eleven design_snackbar_ entries fill 2686–2696, and design_tab_ follows at 2697–2700.
     */
    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 2686;
    @DimenRes
    public static final int design_snackbar_action_text_color_alpha = 2687;
    @DimenRes
    public static final int design_snackbar_background_corner_radius = 2688;
    @DimenRes
    public static final int design_snackbar_elevation = 2689;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 2690;
    @DimenRes
    public static final int design_snackbar_max_width = 2691;
    @DimenRes
    public static final int design_snackbar_min_width = 2692;
    @DimenRes
    public static final int design_snackbar_padding_horizontal = 2693;
    @DimenRes
    public static final int design_snackbar_padding_vertical = 2694;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 2695;
    @DimenRes
    public static final int design_snackbar_text_size = 2696;
    @DimenRes
    public static final int design_tab_max_width = 2697;
    @DimenRes
    public static final int design_tab_scrollable_min_width = 2698;
    @DimenRes
    public static final int design_tab_text_size = 2699;
    @DimenRes
    public static final int design_tab_text_size_2line = 2700;
    @DimenRes
    public static final int design_textinput_caption_translate_y = 2701;
    /**
     * dialog_fixed_ takes 2702–2705. Each equals the abc_dialog_fixed_ entry with the same suffix
     * plus 119; for example, 2585 + 119 = 2704 for width_major.
     */
    @DimenRes
    public static final int dialog_fixed_height_major = 2702;
    @DimenRes
    public static final int dialog_fixed_height_minor = 2703;
    @DimenRes
    public static final int dialog_fixed_width_major = 2704;
    @DimenRes
    public static final int dialog_fixed_width_minor = 2705;
    @DimenRes
    public static final int disabled_alpha_material_dark = 2706;
    @DimenRes
    public static final int disabled_alpha_material_light = 2707;
    /**
     * fastscroll_ spans 2708–2710. The seven highlight and hint alpha entries follow at 2711–2717.
     */
    @DimenRes
    public static final int fastscroll_default_thickness = 2708;
    @DimenRes
    public static final int fastscroll_margin = 2709;
    @DimenRes
    public static final int fastscroll_minimum_range = 2710;
    @DimenRes
    public static final int highlight_alpha_material_colored = 2711;
    @DimenRes
    public static final int highlight_alpha_material_dark = 2712;
    @DimenRes
    public static final int highlight_alpha_material_light = 2713;
    @DimenRes
    public static final int hint_alpha_material_dark = 2714;
    @DimenRes
    public static final int hint_alpha_material_light = 2715;
    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 2716;
    @DimenRes
    public static final int hint_pressed_alpha_material_light = 2717;
    /**
     * The three item_touch_helper_ dimensions take 2718–2720. The id
     * item_touch_helper_previous_elevation is a different kind.
     */
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2718;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2719;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2720;
    /**
     * m3_ dimensions run from 2721 to 2774, fifty-four values, ending the first run. The seven
     * m3_alert_dialog_ entries come first.
     */
    @DimenRes
    public static final int m3_alert_dialog_action_bottom_padding = 2721;
    @DimenRes
    public static final int m3_alert_dialog_action_top_padding = 2722;
    @DimenRes
    public static final int m3_alert_dialog_corner_size = 2723;
    @DimenRes
    public static final int m3_alert_dialog_elevation = 2724;
    @DimenRes
    public static final int m3_alert_dialog_icon_margin = 2725;
    @DimenRes
    public static final int m3_alert_dialog_icon_size = 2726;
    @DimenRes
    public static final int m3_alert_dialog_title_bottom_margin = 2727;
    /**
     * The eight m3_appbar_ entries span 2728–2735.
     */
    @DimenRes
    public static final int m3_appbar_expanded_title_margin_bottom = 2728;
    @DimenRes
    public static final int m3_appbar_expanded_title_margin_horizontal = 2729;
    @DimenRes
    public static final int m3_appbar_scrim_height_trigger = 2730;
    @DimenRes
    public static final int m3_appbar_scrim_height_trigger_large = 2731;
    @DimenRes
    public static final int m3_appbar_scrim_height_trigger_medium = 2732;
    @DimenRes
    public static final int m3_appbar_size_compact = 2733;
    @DimenRes
    public static final int m3_appbar_size_large = 2734;
    @DimenRes
    public static final int m3_appbar_size_medium = 2735;
    /**
     * The six m3_badge_ entries fill 2736–2741; the three with_text entries follow the three plain
     * ones.
     */
    @DimenRes
    public static final int m3_badge_horizontal_offset = 2736;
    @DimenRes
    public static final int m3_badge_radius = 2737;
    @DimenRes
    public static final int m3_badge_vertical_offset = 2738;
    @DimenRes
    public static final int m3_badge_with_text_horizontal_offset = 2739;
    @DimenRes
    public static final int m3_badge_with_text_radius = 2740;
    @DimenRes
    public static final int m3_badge_with_text_vertical_offset = 2741;
    /**
     * The six m3_bottom_nav_ entries span 2742–2747.
     */
    @DimenRes
    public static final int m3_bottom_nav_item_active_indicator_height = 2742;
    @DimenRes
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2743;
    @DimenRes
    public static final int m3_bottom_nav_item_active_indicator_width = 2744;
    @DimenRes
    public static final int m3_bottom_nav_item_padding_bottom = 2745;
    @DimenRes
    public static final int m3_bottom_nav_item_padding_top = 2746;
    @DimenRes
    public static final int m3_bottom_nav_min_height = 2747;
    @DimenRes
    public static final int m3_bottom_sheet_elevation = 2748;
    @DimenRes
    public static final int m3_bottom_sheet_modal_elevation = 2749;
    /**
     * The three m3_bottomappbar_fab_cradle_ entries fill 2750–2752.
     */
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_margin = 2750;
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2751;
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2752;
    /**
     * The twenty-two m3_btn_ entries span 2753–2774, so m3_btn_text_btn_padding_left ends the
     * first run.
     */
    @DimenRes
    public static final int m3_btn_dialog_btn_min_width = 2753;
    @DimenRes
    public static final int m3_btn_dialog_btn_spacing = 2754;
    @DimenRes
    public static final int m3_btn_disabled_elevation = 2755;
    @DimenRes
    public static final int m3_btn_disabled_translation_z = 2756;
    @DimenRes
    public static final int m3_btn_elevated_btn_elevation = 2757;
    @DimenRes
    public static final int m3_btn_elevation = 2758;
    @DimenRes
    public static final int m3_btn_icon_btn_padding_left = 2759;
    @DimenRes
    public static final int m3_btn_icon_btn_padding_right = 2760;
    @DimenRes
    public static final int m3_btn_icon_only_default_padding = 2761;
    @DimenRes
    public static final int m3_btn_icon_only_default_size = 2762;
    @DimenRes
    public static final int m3_btn_icon_only_icon_padding = 2763;
    @DimenRes
    public static final int m3_btn_icon_only_min_width = 2764;
    @DimenRes
    public static final int m3_btn_inset = 2765;
    @DimenRes
    public static final int m3_btn_max_width = 2766;
    @DimenRes
    public static final int m3_btn_padding_bottom = 2767;
    @DimenRes
    public static final int m3_btn_padding_left = 2768;
    @DimenRes
    public static final int m3_btn_padding_right = 2769;
    @DimenRes
    public static final int m3_btn_padding_top = 2770;
    @DimenRes
    public static final int m3_btn_stroke_size = 2771;
    @DimenRes
    public static final int m3_btn_text_btn_icon_padding_left = 2772;
    @DimenRes
    public static final int m3_btn_text_btn_icon_padding_right = 2773;
    @DimenRes
    public static final int m3_btn_text_btn_padding_left = 2774;
    /**
     * The second run begins here at 3304, 530 above the end of the first run. The eighteen ysf_
     * dimensions continue to 3321.
     */
    @DimenRes
    public static final int ysf_text_size_12 = 3304;

    @DimenRes
    public static final int ysf_text_size_13 = 3305;

    @DimenRes
    public static final int ysf_text_size_14 = 3306;

    @DimenRes
    public static final int ysf_text_size_15 = 3307;

    @DimenRes
    public static final int ysf_text_size_16 = 3308;

    /**
     * ysf_text_size_16sp (3309) sits between ysf_text_size_16 and ysf_text_size_17 because the
     * names are sorted as text.
     */
    @DimenRes
    public static final int ysf_text_size_16sp = 3309;

    @DimenRes
    public static final int ysf_text_size_17 = 3310;

    @DimenRes
    public static final int ysf_text_size_18 = 3311;

    @DimenRes
    public static final int ysf_text_size_19 = 3312;

    @DimenRes
    public static final int ysf_text_size_20 = 3313;

    @DimenRes
    public static final int ysf_text_size_21 = 3314;

    @DimenRes
    public static final int ysf_text_size_22 = 3315;

    @DimenRes
    public static final int ysf_text_size_23 = 3316;

    @DimenRes
    public static final int ysf_text_size_24 = 3317;

    /**
     * ysf_text_size_9 is 3318, after ysf_text_size_24, because '9' sorts after '2' as text. The
     * number in a name does not order the values.
     */
    @DimenRes
    public static final int ysf_text_size_9 = 3318;

    /**
     * The three ysf_title_bar_ dimensions, 3319–3321, end the dimen class.
     */
    @DimenRes
    public static final int ysf_title_bar_height = 3319;

    @DimenRes
    public static final int ysf_title_bar_icon_size = 3320;

    @DimenRes
    public static final int ysf_title_bar_text_size = 3321;
  }

  /**
   * Holds sixty-two drawable IDs from 4280 to 4341, all prefixed ysf_ and rising by one in
   * declaration order.
   */
  public static final class drawable {
    /**
     * The ysf_message_ drawables take 4280–4284, and the two ysf_moon_page_ entries follow at 4285
     * and 4286.
     */
    @DrawableRes
    public static final int ysf_message_separator_right = 4280;
    @DrawableRes
    public static final int ysf_message_unread_news_icon_normal = 4281;
    @DrawableRes
    public static final int ysf_message_unread_news_icon_pressed = 4282;
    @DrawableRes
    public static final int ysf_message_unread_news_icon_selector = 4283;
    @DrawableRes
    public static final int ysf_message_view_bottom = 4284;
    @DrawableRes
    public static final int ysf_moon_page_selected = 4285;
    @DrawableRes
    public static final int ysf_moon_page_unselected = 4286;
    /**
     * The thirteen ysf_msg_ drawables span 4287–4299. Each press variant directly follows its
     * plain entry, for example 4291 and 4292.
     */
    @DrawableRes
    public static final int ysf_msg_back_left_selector = 4287;
    @DrawableRes
    public static final int ysf_msg_blue_back_right = 4288;
    @DrawableRes
    public static final int ysf_msg_blue_back_right_press = 4289;
    @DrawableRes
    public static final int ysf_msg_blue_back_rigth_selector = 4290;
    @DrawableRes
    public static final int ysf_msg_white_back_left = 4291;
    @DrawableRes
    public static final int ysf_msg_white_back_left_press = 4292;
    @DrawableRes
    public static final int ysf_msg_white_back_no_padding_left = 4293;
    @DrawableRes
    public static final int ysf_msg_white_back_no_padding_left_press = 4294;
    @DrawableRes
    public static final int ysf_msg_white_back_no_padding_right = 4295;
    @DrawableRes
    public static final int ysf_msg_white_back_no_padding_right_press = 4296;
    @DrawableRes
    public static final int ysf_msg_white_back_right = 4297;
    @DrawableRes
    public static final int ysf_msg_white_back_right_press = 4298;
    @DrawableRes
    public static final int ysf_msg_white_back_right_selector = 4299;
    @DrawableRes
    public static final int ysf_new_message_notify = 4300;
    @DrawableRes
    public static final int ysf_photograph_close = 4301;
    @DrawableRes
    public static final int ysf_play_audio_mode_earphone1 = 4302;
    @DrawableRes
    public static final int ysf_play_audio_mode_speaker1 = 4303;
    @DrawableRes
    public static final int ysf_progress_bar_grey = 4304;
    @DrawableRes
    public static final int ysf_progress_bar_white = 4305;
    @DrawableRes
    public static final int ysf_progress_dialog_bg = 4306;
    @DrawableRes
    public static final int ysf_ptr_arrow_down = 4307;
    @DrawableRes
    public static final int ysf_ptr_arrow_up = 4308;
    /**
     * ysf_record_start and ysf_record_video (4309, 4310) precede the four ysf_recording_ drawables
     * (4311–4314).
     */
    @DrawableRes
    public static final int ysf_record_start = 4309;
    @DrawableRes
    public static final int ysf_record_video = 4310;
    @DrawableRes
    public static final int ysf_recording_alert = 4311;
    @DrawableRes
    public static final int ysf_recording_background = 4312;
    @DrawableRes
    public static final int ysf_recording_cancel = 4313;
    @DrawableRes
    public static final int ysf_recording_mic = 4314;
    @DrawableRes
    public static final int ysf_scrollbar_handle_holo_dark = 4315;
    @DrawableRes
    public static final int ysf_session_list_entrance_left = 4316;
    @DrawableRes
    public static final int ysf_session_list_entrance_right = 4317;
    @DrawableRes
    public static final int ysf_shape_high_light_view_back = 4318;
    @DrawableRes
    public static final int ysf_sticker_button_background_normal_layer_list = 4319;
    @DrawableRes
    public static final int ysf_sticker_button_background_pressed_layer_list = 4320;
    @DrawableRes
    public static final int ysf_tab_select_back = 4321;
    @DrawableRes
    public static final int ysf_theme_button_shape = 4322;
    /**
     * The five ysf_title_bar_ drawables fill 4323–4327.
     */
    @DrawableRes
    public static final int ysf_title_bar_back_icon = 4323;
    @DrawableRes
    public static final int ysf_title_bar_back_icon_white = 4324;
    @DrawableRes
    public static final int ysf_title_bar_back_selector = 4325;
    @DrawableRes
    public static final int ysf_title_bar_bg = 4326;
    @DrawableRes
    public static final int ysf_title_bar_bg_black = 4327;
    @DrawableRes
    public static final int ysf_unsupport_mime_type = 4328;
    /**
     * The six ysf_video_ drawables span 4329–4334.
     */
    @DrawableRes
    public static final int ysf_video_capture_start_btn = 4329;
    @DrawableRes
    public static final int ysf_video_capture_stop_btn = 4330;
    @DrawableRes
    public static final int ysf_video_play_icon = 4331;
    @DrawableRes
    public static final int ysf_video_play_icon_pressed = 4332;
    @DrawableRes
    public static final int ysf_video_play_icon_selector = 4333;
    @DrawableRes
    public static final int ysf_video_progress_back = 4334;
    @DrawableRes
    public static final int ysf_view_holder_faq_list_item_bg = 4335;
    @DrawableRes
    public static final int ysf_view_pager_indicator_selector = 4336;
    @DrawableRes
    public static final int ysf_watch_video_download_progress_background = 4337;
    @DrawableRes
    public static final int ysf_watch_video_download_progress_foreground = 4338;
    /**
     * The three ysf_work_sheet_ drawables take 4339–4341, the highest drawable values.
     */
    @DrawableRes
    public static final int ysf_work_sheet_priority_urgent = 4339;
    @DrawableRes
    public static final int ysf_work_sheet_priority_very_urgent = 4340;
    @DrawableRes
    public static final int ysf_work_sheet_unread_indicator = 4341;
  }

  public static final class color {
/**
 * Resource identifier constants.
 */
    @ColorRes
    public static final int Red_700 = 1582;

    /**
     * Colour IDs span 1582–1872, 291 fields rising by one; Red_700 above is 1582. This field is
     * next at 1583 because the capital R sorts before the underscore.
     */
    @ColorRes
    public static final int __picker_item_photo_border_n = 1583;

    /**
     * The twenty-six abc_ colours fill 1584–1609.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 1584;

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 1585;

    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 1586;

    @ColorRes
    public static final int abc_btn_colored_text_material = 1587;

    @ColorRes
    public static final int abc_color_highlight_material = 1588;

    @ColorRes
    public static final int abc_decor_view_status_guard = 1589;

    @ColorRes
    public static final int abc_decor_view_status_guard_light = 1590;

    @ColorRes
    public static final int abc_hint_foreground_material_dark = 1591;

    @ColorRes
    public static final int abc_hint_foreground_material_light = 1592;

    @ColorRes
    public static final int abc_input_method_navigation_guard = 1593;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 1594;

    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 1595;

    @ColorRes
    public static final int abc_primary_text_material_dark = 1596;

    @ColorRes
    public static final int abc_primary_text_material_light = 1597;

    @ColorRes
    public static final int abc_search_url_text = 1598;

    @ColorRes
    public static final int abc_search_url_text_normal = 1599;

    @ColorRes
    public static final int abc_search_url_text_pressed = 1600;

    @ColorRes
    public static final int abc_search_url_text_selected = 1601;

    @ColorRes
    public static final int abc_secondary_text_material_dark = 1602;

    @ColorRes
    public static final int abc_secondary_text_material_light = 1603;

    @ColorRes
    public static final int abc_tint_btn_checkable = 1604;

    @ColorRes
    public static final int abc_tint_default = 1605;

    @ColorRes
    public static final int abc_tint_edittext = 1606;

    @ColorRes
    public static final int abc_tint_seek_thumb = 1607;

    @ColorRes
    public static final int abc_tint_spinner = 1608;

    @ColorRes
    public static final int abc_tint_switch_track = 1609;

    /**
     * accent_material_dark and accent_material_light take 1610 and 1611.
     */
    @ColorRes
    public static final int accent_material_dark = 1610;

    @ColorRes
    public static final int accent_material_light = 1611;

    @ColorRes
    public static final int androidx_core_ripple_material_light = 1612;

    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 1613;

    @ColorRes
    public static final int app_bg = 1614;

    @ColorRes
    public static final int background_floating_material_dark = 1615;

    @ColorRes
    public static final int background_floating_material_light = 1616;

    @ColorRes
    public static final int background_material_dark = 1617;

    @ColorRes
    public static final int background_material_light = 1618;

    /**
     * The black colours follow text order: black 1619, black120 1620, black180 1621, black200
     * 1622, black30 1623, black80 1624. The number in a name does not order the values.
     */
    @ColorRes
    public static final int black = 1619;

    @ColorRes
    public static final int black120 = 1620;

    @ColorRes
    public static final int black180 = 1621;

    @ColorRes
    public static final int black200 = 1622;

    @ColorRes
    public static final int black30 = 1623;

    @ColorRes
    public static final int black80 = 1624;

    /**
     * blue_normal (1625) and blue_pressed (1626) are adjacent.
     */
    @ColorRes
    public static final int blue_normal = 1625;

    @ColorRes
    public static final int blue_pressed = 1626;

    @ColorRes
    public static final int bottom_container_bg = 1627;

    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 1628;

    @ColorRes
    public static final int bright_foreground_disabled_material_light = 1629;

    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 1630;

    @ColorRes
    public static final int bright_foreground_inverse_material_light = 1631;

    @ColorRes
    public static final int bright_foreground_material_dark = 1632;

    @ColorRes
    public static final int bright_foreground_material_light = 1633;

    @ColorRes
    public static final int btn_down2 = 1634;

    @ColorRes
    public static final int button_material_dark = 1635;

    @ColorRes
    public static final int button_material_light = 1636;

    @ColorRes
    public static final int c4c4c4 = 1637;

    @ColorRes
    public static final int call_notification_answer_color = 1638;

    @ColorRes
    public static final int call_notification_decline_color = 1639;

    /**
     * The four cardview_ colours fill 1640–1643.
     */
    @ColorRes
    public static final int cardview_dark_background = 1640;

    @ColorRes
    public static final int cardview_light_background = 1641;

    @ColorRes
    public static final int cardview_shadow_end_color = 1642;

    @ColorRes
    public static final int cardview_shadow_start_color = 1643;

    @ColorRes
    public static final int cccccc = 1644;

    @ColorRes
    public static final int checkbox_themeable_attribute_color = 1645;

    @ColorRes
    public static final int close_account = 1646;

    @ColorRes
    public static final int close_account_success = 1647;

    @ColorRes
    public static final int colorControlActivated = 1648;

    @ColorRes
    public static final int colorPrimary = 1649;

    @ColorRes
    public static final int colorPrimaryDark = 1650;

    /**
     * The forty-nine color_ entries span 1651–1699. Digit names come first, then capital-letter
     * names, then lowercase ones, so color_FF9331 (1675) is directly followed by color_b2b2b2
     * (1676).
     */
    @ColorRes
    public static final int color_111111 = 1651;

    @ColorRes
    public static final int color_151515 = 1652;

    @ColorRes
    public static final int color_1795ff = 1653;

    @ColorRes
    public static final int color_199CD5 = 1654;

    @ColorRes
    public static final int color_222222 = 1655;

    @ColorRes
    public static final int color_232323 = 1656;

    @ColorRes
    public static final int color_353938 = 1657;

    @ColorRes
    public static final int color_41c762 = 1658;

    @ColorRes
    public static final int color_60666C = 1659;

    @ColorRes
    public static final int color_686eff = 1660;

    @ColorRes
    public static final int color_75440d = 1661;

    @ColorRes
    public static final int color_797979 = 1662;

    @ColorRes
    public static final int color_7a532a = 1663;

    @ColorRes
    public static final int color_7d7d7d = 1664;

    @ColorRes
    public static final int color_9A9A9A = 1665;

    @ColorRes
    public static final int color_9b9b9b = 1666;

    @ColorRes
    public static final int color_A25707 = 1667;

    @ColorRes
    public static final int color_F14A5E = 1668;

    @ColorRes
    public static final int color_F7F7F7 = 1669;

    @ColorRes
    public static final int color_F99412 = 1670;

    @ColorRes
    public static final int color_FE6600 = 1671;

    @ColorRes
    public static final int color_FF2323 = 1672;

    @ColorRes
    public static final int color_FF7E11 = 1673;

    @ColorRes
    public static final int color_FF8A00 = 1674;

    @ColorRes
    public static final int color_FF9331 = 1675;

    @ColorRes
    public static final int color_b2b2b2 = 1676;

    @ColorRes
    public static final int color_b8b8b8 = 1677;

    @ColorRes
    public static final int color_c1c1c1 = 1678;

    @ColorRes
    public static final int color_d8d8d8 = 1679;

    @ColorRes
    public static final int color_dadada = 1680;

    @ColorRes
    public static final int color_e5e1ea = 1681;

    @ColorRes
    public static final int color_e7e7e7 = 1682;

    @ColorRes
    public static final int color_ed8733 = 1683;

    @ColorRes
    public static final int color_f00000 = 1684;

    @ColorRes
    public static final int color_f4f4f4 = 1685;

    @ColorRes
    public static final int color_f8f8f8 = 1686;

    @ColorRes
    public static final int color_fb455b = 1687;

    @ColorRes
    public static final int color_fb7e24 = 1688;

    @ColorRes
    public static final int color_ff0000 = 1689;

    @ColorRes
    public static final int color_ff2424 = 1690;

    @ColorRes
    public static final int color_ff303e = 1691;

    @ColorRes
    public static final int color_ff4614 = 1692;

    @ColorRes
    public static final int color_ff641d = 1693;

    @ColorRes
    public static final int color_ff9000 = 1694;

    @ColorRes
    public static final int color_ffae00 = 1695;

    @ColorRes
    public static final int color_ffc03f = 1696;

    /**
     * color_gradient_end (1697) precedes color_gradient_start (1698) because the names are sorted.
     */
    @ColorRes
    public static final int color_gradient_end = 1697;

    @ColorRes
    public static final int color_gradient_start = 1698;

    @ColorRes
    public static final int color_orange = 1699;

    /**
     * The eleven common_google_signin_btn_ colours span 1700–1710.
     */
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 1700;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 1701;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 1702;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 1703;

    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 1704;

    @ColorRes
    public static final int common_google_signin_btn_text_light = 1705;

    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 1706;

    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 1707;

    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 1708;

    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 1709;

    @ColorRes
    public static final int common_google_signin_btn_tint = 1710;

    @ColorRes
    public static final int darker_gray = 1711;

    /**
     * design_ colours run from 1712 to 1750, thirty-nine values.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 1712;

    @ColorRes
    public static final int design_box_stroke_color = 1713;

    /**
     * design_dark_default_color_ (1714–1726) and design_default_color_ (1727–1739) list the same
     * thirteen suffixes in the same order. Each plain entry is its dark twin plus 13; for example,
     * primary is 1721 in the dark set and 1734 in the plain one.
     */
    @ColorRes
    public static final int design_dark_default_color_background = 1714;

    @ColorRes
    public static final int design_dark_default_color_error = 1715;

    @ColorRes
    public static final int design_dark_default_color_on_background = 1716;

    @ColorRes
    public static final int design_dark_default_color_on_error = 1717;

    @ColorRes
    public static final int design_dark_default_color_on_primary = 1718;

    @ColorRes
    public static final int design_dark_default_color_on_secondary = 1719;

    @ColorRes
    public static final int design_dark_default_color_on_surface = 1720;

    @ColorRes
    public static final int design_dark_default_color_primary = 1721;

    @ColorRes
    public static final int design_dark_default_color_primary_dark = 1722;

    @ColorRes
    public static final int design_dark_default_color_primary_variant = 1723;

    @ColorRes
    public static final int design_dark_default_color_secondary = 1724;

    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 1725;

    @ColorRes
    public static final int design_dark_default_color_surface = 1726;

    @ColorRes
    public static final int design_default_color_background = 1727;

    @ColorRes
    public static final int design_default_color_error = 1728;

    @ColorRes
    public static final int design_default_color_on_background = 1729;

    @ColorRes
    public static final int design_default_color_on_error = 1730;

    @ColorRes
    public static final int design_default_color_on_primary = 1731;

    @ColorRes
    public static final int design_default_color_on_secondary = 1732;

    @ColorRes
    public static final int design_default_color_on_surface = 1733;

    @ColorRes
    public static final int design_default_color_primary = 1734;

    @ColorRes
    public static final int design_default_color_primary_dark = 1735;

    @ColorRes
    public static final int design_default_color_primary_variant = 1736;

    @ColorRes
    public static final int design_default_color_secondary = 1737;

    @ColorRes
    public static final int design_default_color_secondary_variant = 1738;

    @ColorRes
    public static final int design_default_color_surface = 1739;

    @ColorRes
    public static final int design_error = 1740;

    /**
     * The seven design_fab_ colours fill 1741–1747.
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 1741;

    @ColorRes
    public static final int design_fab_shadow_mid_color = 1742;

    @ColorRes
    public static final int design_fab_shadow_start_color = 1743;

    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 1744;

    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 1745;

    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 1746;

    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 1747;

    @ColorRes
    public static final int design_icon_tint = 1748;

    @ColorRes
    public static final int design_snackbar_background_color = 1749;

    @ColorRes
    public static final int design_tint_password_toggle = 1750;

    /**
     * The four dim_foreground_ colours take 1751–1754, and the three error_color_ entries follow
     * at 1755–1757.
     */
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 1751;

    @ColorRes
    public static final int dim_foreground_disabled_material_light = 1752;

    @ColorRes
    public static final int dim_foreground_material_dark = 1753;

    @ColorRes
    public static final int dim_foreground_material_light = 1754;

    @ColorRes
    public static final int error_color_material = 1755;

    @ColorRes
    public static final int error_color_material_dark = 1756;

    @ColorRes
    public static final int error_color_material_light = 1757;

    @ColorRes
    public static final int foreground_material_dark = 1758;

    @ColorRes
    public static final int foreground_material_light = 1759;

    @ColorRes
    public static final int gold_turn_text = 1760;

    @ColorRes
    public static final int golden_stars = 1761;

    /**
     * The sixteen gray colours span 1762–1777 in text order: gray100 1762 through gray250 1773,
     * then gray50 1774, gray80 1775, gray_aaa 1776 and gray_alpha 1777.
     */
    @ColorRes
    public static final int gray100 = 1762;

    @ColorRes
    public static final int gray120 = 1763;

    @ColorRes
    public static final int gray140 = 1764;

    @ColorRes
    public static final int gray160 = 1765;

    @ColorRes
    public static final int gray180 = 1766;

    @ColorRes
    public static final int gray200 = 1767;

    @ColorRes
    public static final int gray210 = 1768;

    @ColorRes
    public static final int gray220 = 1769;

    @ColorRes
    public static final int gray230 = 1770;

    @ColorRes
    public static final int gray240 = 1771;

    @ColorRes
    public static final int gray245 = 1772;

    @ColorRes
    public static final int gray250 = 1773;

    @ColorRes
    public static final int gray50 = 1774;

    @ColorRes
    public static final int gray80 = 1775;

    @ColorRes
    public static final int gray_aaa = 1776;

    @ColorRes
    public static final int gray_alpha = 1777;

    @ColorRes
    public static final int green_normal = 1778;

    @ColorRes
    public static final int grey_white = 1779;

    @ColorRes
    public static final int half_black = 1780;

    /**
     * The highlighted_text_ and hint_foreground_ material colours take 1781–1784.
     */
    @ColorRes
    public static final int highlighted_text_material_dark = 1781;

    @ColorRes
    public static final int highlighted_text_material_light = 1782;

    @ColorRes
    public static final int hint_foreground_material_dark = 1783;

    @ColorRes
    public static final int hint_foreground_material_light = 1784;

    @ColorRes
    public static final int ic_default_bg_color = 1785;

    @ColorRes
    public static final int invite_friends_brown = 1786;

    @ColorRes
    public static final int invite_friends_red = 1787;

    @ColorRes
    public static final int lighter_gray = 1788;

    @ColorRes
    public static final int limit_time_text_welfare = 1789;

    @ColorRes
    public static final int limit_time_welfare = 1790;

    /**
     * m3_ colours run from 1791 to 1872, eighty-two values, and close the colour class.
     */
    @ColorRes
    public static final int m3_appbar_overlay_color = 1791;

    @ColorRes
    public static final int m3_assist_chip_icon_tint_color = 1792;

    @ColorRes
    public static final int m3_assist_chip_stroke_color = 1793;

    @ColorRes
    public static final int m3_button_background_color_selector = 1794;

    @ColorRes
    public static final int m3_button_foreground_color_selector = 1795;

    @ColorRes
    public static final int m3_button_outline_color_selector = 1796;

    @ColorRes
    public static final int m3_button_ripple_color = 1797;

    @ColorRes
    public static final int m3_button_ripple_color_selector = 1798;

    @ColorRes
    public static final int m3_calendar_item_disabled_text = 1799;

    @ColorRes
    public static final int m3_calendar_item_stroke_color = 1800;

    @ColorRes
    public static final int m3_card_foreground_color = 1801;

    @ColorRes
    public static final int m3_card_ripple_color = 1802;

    @ColorRes
    public static final int m3_card_stroke_color = 1803;

    @ColorRes
    public static final int m3_chip_assist_text_color = 1804;

    @ColorRes
    public static final int m3_chip_background_color = 1805;

    @ColorRes
    public static final int m3_chip_ripple_color = 1806;

    @ColorRes
    public static final int m3_chip_stroke_color = 1807;

    @ColorRes
    public static final int m3_chip_text_color = 1808;

    /**
     * The five m3_dark_ colours (1809–1813) and five m3_dynamic_dark_ colours (1816–1820) share
     * suffixes in the same order, 7 apart.
     */
    @ColorRes
    public static final int m3_dark_default_color_primary_text = 1809;

    @ColorRes
    public static final int m3_dark_default_color_secondary_text = 1810;

    @ColorRes
    public static final int m3_dark_highlighted_text = 1811;

    @ColorRes
    public static final int m3_dark_hint_foreground = 1812;

    @ColorRes
    public static final int m3_dark_primary_text_disable_only = 1813;

    @ColorRes
    public static final int m3_default_color_primary_text = 1814;

    @ColorRes
    public static final int m3_default_color_secondary_text = 1815;

    @ColorRes
    public static final int m3_dynamic_dark_default_color_primary_text = 1816;

    @ColorRes
    public static final int m3_dynamic_dark_default_color_secondary_text = 1817;

    @ColorRes
    public static final int m3_dynamic_dark_highlighted_text = 1818;

    @ColorRes
    public static final int m3_dynamic_dark_hint_foreground = 1819;

    @ColorRes
    public static final int m3_dynamic_dark_primary_text_disable_only = 1820;

    /**
     * m3_dynamic_default_color_primary_text and secondary_text (1821, 1822) share suffixes with
     * m3_default_color_ (1814, 1815).
     */
    @ColorRes
    public static final int m3_dynamic_default_color_primary_text = 1821;

    @ColorRes
    public static final int m3_dynamic_default_color_secondary_text = 1822;

    @ColorRes
    public static final int m3_dynamic_highlighted_text = 1823;

    @ColorRes
    public static final int m3_dynamic_hint_foreground = 1824;

    @ColorRes
    public static final int m3_dynamic_primary_text_disable_only = 1825;

    @ColorRes
    public static final int m3_elevated_chip_background_color = 1826;

    @ColorRes
    public static final int m3_highlighted_text = 1827;

    @ColorRes
    public static final int m3_hint_foreground = 1828;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 1829;

    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 1830;

    @ColorRes
    public static final int m3_navigation_bar_ripple_color_selector = 1831;

    @ColorRes
    public static final int m3_navigation_item_background_color = 1832;

    @ColorRes
    public static final int m3_navigation_item_icon_tint = 1833;

    @ColorRes
    public static final int m3_navigation_item_ripple_color = 1834;

    @ColorRes
    public static final int m3_navigation_item_text_color = 1835;

    @ColorRes
    public static final int m3_popupmenu_overlay_color = 1836;

    @ColorRes
    public static final int m3_primary_text_disable_only = 1837;

    @ColorRes
    public static final int m3_radiobutton_ripple_tint = 1838;

    /**
     * m3_ref_palette_black (1839) comes directly before the dynamic palette entries.
     */
    @ColorRes
    public static final int m3_ref_palette_black = 1839;

    /**
     * The thirteen neutral palette entries (1840–1852) follow text order: neutral0 1840, neutral10
     * 1841, neutral100 1842, neutral20 1843. So 100 falls between 10 and 20.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral0 = 1840;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral10 = 1841;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral100 = 1842;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral20 = 1843;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral30 = 1844;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral40 = 1845;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral50 = 1846;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral60 = 1847;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral70 = 1848;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral80 = 1849;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral90 = 1850;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral95 = 1851;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral99 = 1852;

    /**
     * The thirteen neutral_variant entries (1853–1865) keep the same suffix order as the neutral
     * ones, so each variant is its neutral twin plus 13.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 1853;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 1854;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 1855;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 1856;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 1857;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 1858;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 1859;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 1860;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 1861;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 1862;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 1863;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 1864;

    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 1865;

    /**
     * The primary palette entries span 1866–1872. primary50 is 1872, the highest colour value.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary0 = 1866;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary10 = 1867;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary100 = 1868;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary20 = 1869;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary30 = 1870;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary40 = 1871;

    @ColorRes
    public static final int m3_ref_palette_dynamic_primary50 = 1872;
  }

  /**
   * Holds ninety-six animation IDs from 1 to 96. Each value equals the field's one-based position
   * in declaration order.
   */
  public static final class anim {
    /**
     * The twelve abc_ animations take 1–12, and activity_anim_in_right and activity_anim_out_left
     * follow at 13 and 14.
     */
    @AnimRes
    public static final int abc_fade_in = 1;

    @AnimRes
    public static final int abc_fade_out = 2;

    @AnimRes
    public static final int abc_grow_fade_in_from_bottom = 3;

    @AnimRes
    public static final int abc_popup_enter = 4;

    @AnimRes
    public static final int abc_popup_exit = 5;

    @AnimRes
    public static final int abc_shrink_fade_out_from_bottom = 6;

    @AnimRes
    public static final int abc_slide_in_bottom = 7;

    @AnimRes
    public static final int abc_slide_in_top = 8;

    @AnimRes
    public static final int abc_slide_out_bottom = 9;

    @AnimRes
    public static final int abc_slide_out_top = 10;

    @AnimRes
    public static final int abc_tooltip_enter = 11;

    @AnimRes
    public static final int abc_tooltip_exit = 12;

    @AnimRes
    public static final int activity_anim_in_right = 13;

    @AnimRes
    public static final int activity_anim_out_left = 14;

    /**
     * btn_checkbox_ animations fill 15–20 and btn_radio_ animations 21–26, six each.
     */
    @AnimRes
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;

    @AnimRes
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;

    @AnimRes
    public static final int btn_checkbox_to_checked_icon_null_animation = 17;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;

    @AnimRes
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;

    @AnimRes
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;

    @AnimRes
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;

    /**
     * The four design_ animations take 27–30, and dialog_lower and dialog_upper follow at 31 and
     * 32.
     */
    @AnimRes
    public static final int design_bottom_sheet_slide_in = 27;

    @AnimRes
    public static final int design_bottom_sheet_slide_out = 28;

    @AnimRes
    public static final int design_snackbar_in = 29;

    @AnimRes
    public static final int design_snackbar_out = 30;

    @AnimRes
    public static final int dialog_lower = 31;

    @AnimRes
    public static final int dialog_upper = 32;

    /**
     * The seven fragment_ animations span 33–39, and inner_shake is 40.
     */
    @AnimRes
    public static final int fragment_close_enter = 33;

    @AnimRes
    public static final int fragment_close_exit = 34;

    @AnimRes
    public static final int fragment_fade_enter = 35;

    @AnimRes
    public static final int fragment_fade_exit = 36;

    @AnimRes
    public static final int fragment_fast_out_extra_slow_in = 37;

    @AnimRes
    public static final int fragment_open_enter = 38;

    @AnimRes
    public static final int fragment_open_exit = 39;

    @AnimRes
    public static final int inner_shake = 40;

    /**
     * The twenty-four mini_sdk_ animations span 41–64.
     */
    @AnimRes
    public static final int mini_sdk_actionsheet_enter = 41;

    @AnimRes
    public static final int mini_sdk_actionsheet_exit = 42;

    @AnimRes
    public static final int mini_sdk_activity_slide_in_from_bottom = 43;

    @AnimRes
    public static final int mini_sdk_activity_slide_in_from_right = 44;

    @AnimRes
    public static final int mini_sdk_activity_slide_out_to_back = 45;

    @AnimRes
    public static final int mini_sdk_activity_slide_out_to_bottom = 46;

    @AnimRes
    public static final int mini_sdk_activity_stay = 47;

    @AnimRes
    public static final int mini_sdk_decelerate_cubic = 48;

    @AnimRes
    public static final int mini_sdk_dialog_enter = 49;

    @AnimRes
    public static final int mini_sdk_dialog_exit = 50;

    @AnimRes
    public static final int mini_sdk_page_slide_in_from_right = 51;

    @AnimRes
    public static final int mini_sdk_page_slide_out_to_right = 52;

    @AnimRes
    public static final int mini_sdk_slide_in_down = 53;

    @AnimRes
    public static final int mini_sdk_slide_in_from_bottom = 54;

    @AnimRes
    public static final int mini_sdk_slide_in_left = 55;

    @AnimRes
    public static final int mini_sdk_slide_in_right = 56;

    @AnimRes
    public static final int mini_sdk_slide_in_up = 57;

    @AnimRes
    public static final int mini_sdk_slide_out_down = 58;

    @AnimRes
    public static final int mini_sdk_slide_out_left = 59;

    @AnimRes
    public static final int mini_sdk_slide_out_right = 60;

    @AnimRes
    public static final int mini_sdk_slide_out_up = 61;

    @AnimRes
    public static final int mini_sdk_toast_enter_anim = 62;

    @AnimRes
    public static final int mini_sdk_toast_exit_anim = 63;

    @AnimRes
    public static final int mini_sdk_up_to_down = 64;

    /**
     * The three mtrl_ animations take 65–67.
     */
    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 65;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 66;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 67;

    /**
     * The sixteen ps_anim_ animations fill 68–83. Two of them are named as interpolators (72 and
     * 82).
     */
    @AnimRes
    public static final int ps_anim_album_dismiss = 68;

    @AnimRes
    public static final int ps_anim_album_show = 69;

    @AnimRes
    public static final int ps_anim_alpha_enter = 70;

    @AnimRes
    public static final int ps_anim_alpha_exit = 71;

    @AnimRes
    public static final int ps_anim_anticipate_interpolator = 72;

    @AnimRes
    public static final int ps_anim_down_out = 73;

    @AnimRes
    public static final int ps_anim_enter = 74;

    @AnimRes
    public static final int ps_anim_exit = 75;

    @AnimRes
    public static final int ps_anim_fade_in = 76;

    @AnimRes
    public static final int ps_anim_fade_out = 77;

    @AnimRes
    public static final int ps_anim_fall_enter = 78;

    @AnimRes
    public static final int ps_anim_layout_fall_enter = 79;

    @AnimRes
    public static final int ps_anim_modal_in = 80;

    @AnimRes
    public static final int ps_anim_modal_out = 81;

    @AnimRes
    public static final int ps_anim_overshoot_interpolator = 82;

    @AnimRes
    public static final int ps_anim_up_in = 83;

    /**
     * shake through translucent_exit take 84–90. The anim value 84 and the id values are separate
     * kinds.
     */
    @AnimRes
    public static final int shake = 84;

    @AnimRes
    public static final int slide_in_up = 85;

    @AnimRes
    public static final int slide_out_up = 86;

    @AnimRes
    public static final int slide_right_in = 87;

    @AnimRes
    public static final int slide_up = 88;

    @AnimRes
    public static final int translucent_enter = 89;

    @AnimRes
    public static final int translucent_exit = 90;

    /**
     * The four ucrop_ animations take 91–94, and the two ysf_anim_popup_ entries end the class at
     * 95 and 96.
     */
    @AnimRes
    public static final int ucrop_item_animation_fall_down = 91;

    @AnimRes
    public static final int ucrop_layout_animation_fall_down = 92;

    @AnimRes
    public static final int ucrop_loader_circle_path = 93;

    @AnimRes
    public static final int ucrop_loader_circle_scale = 94;

    @AnimRes
    public static final int ysf_anim_popup_in = 95;

    @AnimRes
    public static final int ysf_anim_popup_out = 96;
  }

  /**
   * Holds 224 attribute IDs from 1349 to 1572, rising by one in declaration order. Many names here
   * match the suffix of a styleable field, but the two kinds carry different numbers and different
   * annotations, so one cannot stand in for the other.
   */
  public static final class attr {
    /**
     * The tab attributes span 1349–1355. tabRippleColor at 1349 is the lowest attr value here.
     */
    @AttrRes
    public static final int tabRippleColor = 1349;

    @AttrRes
    public static final int tabSecondaryStyle = 1350;

    @AttrRes
    public static final int tabSelectedTextColor = 1351;

    @AttrRes
    public static final int tabStyle = 1352;

    @AttrRes
    public static final int tabTextAppearance = 1353;

    @AttrRes
    public static final int tabTextColor = 1354;

    @AttrRes
    public static final int tabUnboundedRipple = 1355;

    @AttrRes
    public static final int tagGroupStyle = 1356;

    @AttrRes
    public static final int targetId = 1357;

    @AttrRes
    public static final int telltales_tailColor = 1358;

    @AttrRes
    public static final int telltales_tailScale = 1359;

    @AttrRes
    public static final int telltales_velocityMode = 1360;

    @AttrRes
    public static final int textAllCaps = 1361;

    /**
     * The thirty-seven textAppearance attributes fill 1362–1398. The Material-style names such as
     * textAppearanceBodyLarge sit among the older ones because the names are sorted.
     */
    @AttrRes
    public static final int textAppearanceBody1 = 1362;

    @AttrRes
    public static final int textAppearanceBody2 = 1363;

    @AttrRes
    public static final int textAppearanceBodyLarge = 1364;

    @AttrRes
    public static final int textAppearanceBodyMedium = 1365;

    @AttrRes
    public static final int textAppearanceBodySmall = 1366;

    @AttrRes
    public static final int textAppearanceButton = 1367;

    @AttrRes
    public static final int textAppearanceCaption = 1368;

    @AttrRes
    public static final int textAppearanceDisplayLarge = 1369;

    @AttrRes
    public static final int textAppearanceDisplayMedium = 1370;

    @AttrRes
    public static final int textAppearanceDisplaySmall = 1371;

    @AttrRes
    public static final int textAppearanceHeadline1 = 1372;

    @AttrRes
    public static final int textAppearanceHeadline2 = 1373;

    @AttrRes
    public static final int textAppearanceHeadline3 = 1374;

    @AttrRes
    public static final int textAppearanceHeadline4 = 1375;

    @AttrRes
    public static final int textAppearanceHeadline5 = 1376;

    @AttrRes
    public static final int textAppearanceHeadline6 = 1377;

    @AttrRes
    public static final int textAppearanceHeadlineLarge = 1378;

    @AttrRes
    public static final int textAppearanceHeadlineMedium = 1379;

    @AttrRes
    public static final int textAppearanceHeadlineSmall = 1380;

    @AttrRes
    public static final int textAppearanceLabelLarge = 1381;

    @AttrRes
    public static final int textAppearanceLabelMedium = 1382;

    @AttrRes
    public static final int textAppearanceLabelSmall = 1383;

    @AttrRes
    public static final int textAppearanceLargePopupMenu = 1384;

    @AttrRes
    public static final int textAppearanceLineHeightEnabled = 1385;

    @AttrRes
    public static final int textAppearanceListItem = 1386;

    @AttrRes
    public static final int textAppearanceListItemSecondary = 1387;

    @AttrRes
    public static final int textAppearanceListItemSmall = 1388;

    @AttrRes
    public static final int textAppearanceOverline = 1389;

    @AttrRes
    public static final int textAppearancePopupMenuHeader = 1390;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 1391;

    @AttrRes
    public static final int textAppearanceSearchResultTitle = 1392;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 1393;

    @AttrRes
    public static final int textAppearanceSubtitle1 = 1394;

    @AttrRes
    public static final int textAppearanceSubtitle2 = 1395;

    @AttrRes
    public static final int textAppearanceTitleLarge = 1396;

    @AttrRes
    public static final int textAppearanceTitleMedium = 1397;

    @AttrRes
    public static final int textAppearanceTitleSmall = 1398;

    @AttrRes
    public static final int textBackground = 1399;

    @AttrRes
    public static final int textBackgroundPanX = 1400;

    @AttrRes
    public static final int textBackgroundPanY = 1401;

    @AttrRes
    public static final int textBackgroundRotate = 1402;

    @AttrRes
    public static final int textBackgroundZoom = 1403;

    @AttrRes
    public static final int textColorAlertDialogListItem = 1404;

    @AttrRes
    public static final int textColorList = 1405;

    @AttrRes
    public static final int textColorSearchUrl = 1406;

    @AttrRes
    public static final int textEndPadding = 1407;

    @AttrRes
    public static final int textFillColor = 1408;

    /**
     * The eight textInput attributes take 1409–1416, including textInputLayoutFocusedRectEnabled
     * at 1412.
     */
    @AttrRes
    public static final int textInputFilledDenseStyle = 1409;

    @AttrRes
    public static final int textInputFilledExposedDropdownMenuStyle = 1410;

    @AttrRes
    public static final int textInputFilledStyle = 1411;

    @AttrRes
    public static final int textInputLayoutFocusedRectEnabled = 1412;

    @AttrRes
    public static final int textInputOutlinedDenseStyle = 1413;

    @AttrRes
    public static final int textInputOutlinedExposedDropdownMenuStyle = 1414;

    @AttrRes
    public static final int textInputOutlinedStyle = 1415;

    @AttrRes
    public static final int textInputStyle = 1416;

    @AttrRes
    public static final int textLocale = 1417;

    @AttrRes
    public static final int textOutlineColor = 1418;

    @AttrRes
    public static final int textOutlineThickness = 1419;

    @AttrRes
    public static final int textPanX = 1420;

    @AttrRes
    public static final int textPanY = 1421;

    @AttrRes
    public static final int textSize = 1422;

    @AttrRes
    public static final int textStartPadding = 1423;

    @AttrRes
    public static final int textureBlurFactor = 1424;

    @AttrRes
    public static final int textureEffect = 1425;

    @AttrRes
    public static final int textureHeight = 1426;

    @AttrRes
    public static final int textureWidth = 1427;

    @AttrRes
    public static final int theme = 1428;

    @AttrRes
    public static final int themeLineHeight = 1429;

    @AttrRes
    public static final int thickness = 1430;

    /**
     * The eight thumb attributes span 1431–1438, and the seven tick attributes follow at
     * 1439–1445.
     */
    @AttrRes
    public static final int thumbColor = 1431;

    @AttrRes
    public static final int thumbElevation = 1432;

    @AttrRes
    public static final int thumbRadius = 1433;

    @AttrRes
    public static final int thumbStrokeColor = 1434;

    @AttrRes
    public static final int thumbStrokeWidth = 1435;

    @AttrRes
    public static final int thumbTextPadding = 1436;

    @AttrRes
    public static final int thumbTint = 1437;

    @AttrRes
    public static final int thumbTintMode = 1438;

    @AttrRes
    public static final int tickColor = 1439;

    @AttrRes
    public static final int tickColorActive = 1440;

    @AttrRes
    public static final int tickColorInactive = 1441;

    @AttrRes
    public static final int tickMark = 1442;

    @AttrRes
    public static final int tickMarkTint = 1443;

    @AttrRes
    public static final int tickMarkTintMode = 1444;

    @AttrRes
    public static final int tickVisible = 1445;

    @AttrRes
    public static final int tileBackgroundColor = 1446;

    @AttrRes
    public static final int tilt = 1447;

    /**
     * The seven time attributes, timeBgColor through timeTextSize, fill 1448–1454.
     */
    @AttrRes
    public static final int timeBgColor = 1448;

    @AttrRes
    public static final int timeBgDivisionLineColor = 1449;

    @AttrRes
    public static final int timeBgDivisionLineSize = 1450;

    @AttrRes
    public static final int timeBgRadius = 1451;

    @AttrRes
    public static final int timeBgSize = 1452;

    @AttrRes
    public static final int timeTextColor = 1453;

    @AttrRes
    public static final int timeTextSize = 1454;

    @AttrRes
    public static final int tint = 1455;

    @AttrRes
    public static final int tintMode = 1456;

    /**
     * The four tip attributes take 1457–1460. Adding 9124 gives the matching ScanBoxView_
     * styleable values 10581–10584.
     */
    @AttrRes
    public static final int tipBackgroundColor = 1457;

    @AttrRes
    public static final int tipTextColor = 1458;

    @AttrRes
    public static final int tipTextMargin = 1459;

    @AttrRes
    public static final int tipTextSize = 1460;

    /**
     * The fourteen title attributes span 1461–1474. titleMargin through titleMargins (1465–1470)
     * map to Toolbar_ styleable values by adding 9550.
     */
    @AttrRes
    public static final int title = 1461;

    @AttrRes
    public static final int titleCentered = 1462;

    @AttrRes
    public static final int titleCollapseMode = 1463;

    @AttrRes
    public static final int titleEnabled = 1464;

    @AttrRes
    public static final int titleMargin = 1465;

    @AttrRes
    public static final int titleMarginBottom = 1466;

    @AttrRes
    public static final int titleMarginEnd = 1467;

    @AttrRes
    public static final int titleMarginStart = 1468;

    @AttrRes
    public static final int titleMarginTop = 1469;

    @AttrRes
    public static final int titleMargins = 1470;

    @AttrRes
    public static final int titlePositionInterpolator = 1471;

    @AttrRes
    public static final int titleTextAppearance = 1472;

    @AttrRes
    public static final int titleTextColor = 1473;

    @AttrRes
    public static final int titleTextStyle = 1474;

    @AttrRes
    public static final int toolbarHeight = 1475;

    @AttrRes
    public static final int toolbarId = 1476;

    @AttrRes
    public static final int toolbarNavigationButtonStyle = 1477;

    @AttrRes
    public static final int toolbarStyle = 1478;

    @AttrRes
    public static final int toolbarSurfaceStyle = 1479;

    /**
     * The four tooltip attributes fill 1480–1483.
     */
    @AttrRes
    public static final int tooltipForegroundColor = 1480;

    @AttrRes
    public static final int tooltipFrameBackground = 1481;

    @AttrRes
    public static final int tooltipStyle = 1482;

    @AttrRes
    public static final int tooltipText = 1483;

    @AttrRes
    public static final int topInsetScrimEnabled = 1484;

    @AttrRes
    public static final int topOffset = 1485;

    @AttrRes
    public static final int touchAnchorId = 1486;

    @AttrRes
    public static final int touchAnchorSide = 1487;

    @AttrRes
    public static final int touchRegionId = 1488;

    /**
     * The nine track attributes span 1489–1497.
     */
    @AttrRes
    public static final int track = 1489;

    @AttrRes
    public static final int trackColor = 1490;

    @AttrRes
    public static final int trackColorActive = 1491;

    @AttrRes
    public static final int trackColorInactive = 1492;

    @AttrRes
    public static final int trackCornerRadius = 1493;

    @AttrRes
    public static final int trackHeight = 1494;

    @AttrRes
    public static final int trackThickness = 1495;

    @AttrRes
    public static final int trackTint = 1496;

    @AttrRes
    public static final int trackTintMode = 1497;

    /**
     * transformPivotTarget (1498) and the five transition attributes (1499–1503) are consecutive.
     */
    @AttrRes
    public static final int transformPivotTarget = 1498;

    @AttrRes
    public static final int transitionDisable = 1499;

    @AttrRes
    public static final int transitionEasing = 1500;

    @AttrRes
    public static final int transitionFlags = 1501;

    @AttrRes
    public static final int transitionPathRotate = 1502;

    @AttrRes
    public static final int transitionShapeAppearance = 1503;

    /**
     * triggerId, triggerReceiver and triggerSlack take 1504–1506, matching KeyTrigger_ 10022–10024
     * in order.
     */
    @AttrRes
    public static final int triggerId = 1504;

    @AttrRes
    public static final int triggerReceiver = 1505;

    @AttrRes
    public static final int triggerSlack = 1506;

    @AttrRes
    public static final int ttcIndex = 1507;

    /**
     * The sixteen ucrop_ attributes span 1508–1523.
     */
    @AttrRes
    public static final int ucrop_artv_ratio_title = 1508;

    @AttrRes
    public static final int ucrop_artv_ratio_x = 1509;

    @AttrRes
    public static final int ucrop_artv_ratio_y = 1510;

    @AttrRes
    public static final int ucrop_aspect_ratio_x = 1511;

    @AttrRes
    public static final int ucrop_aspect_ratio_y = 1512;

    @AttrRes
    public static final int ucrop_circle_dimmed_layer = 1513;

    @AttrRes
    public static final int ucrop_dimmed_color = 1514;

    @AttrRes
    public static final int ucrop_frame_color = 1515;

    @AttrRes
    public static final int ucrop_frame_stroke_size = 1516;

    @AttrRes
    public static final int ucrop_grid_color = 1517;

    @AttrRes
    public static final int ucrop_grid_column_count = 1518;

    @AttrRes
    public static final int ucrop_grid_row_count = 1519;

    @AttrRes
    public static final int ucrop_grid_stroke_size = 1520;

    @AttrRes
    public static final int ucrop_show_frame = 1521;

    @AttrRes
    public static final int ucrop_show_grid = 1522;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame = 1523;

    @AttrRes
    public static final int unlike_drawable = 1524;

    @AttrRes
    public static final int upDuration = 1525;

    @AttrRes
    public static final int useCompatPadding = 1526;

    @AttrRes
    public static final int useMaterialThemeColors = 1527;

    @AttrRes
    public static final int values = 1528;

    @AttrRes
    public static final int verticalOffset = 1529;

    @AttrRes
    public static final int verticalOffsetWithText = 1530;

    /**
     * viewInflaterClass is 1531, and the four viewTransition attributes follow at 1532–1535.
     */
    @AttrRes
    public static final int viewInflaterClass = 1531;

    @AttrRes
    public static final int viewTransitionMode = 1532;

    @AttrRes
    public static final int viewTransitionOnCross = 1533;

    @AttrRes
    public static final int viewTransitionOnNegativeCross = 1534;

    @AttrRes
    public static final int viewTransitionOnPositiveCross = 1535;

    @AttrRes
    public static final int visibilityMode = 1536;

    @AttrRes
    public static final int voiceIcon = 1537;

    /**
     * warmth (1538) precedes the six wave attributes, 1539–1544.
     */
    @AttrRes
    public static final int warmth = 1538;

    @AttrRes
    public static final int waveDecay = 1539;

    @AttrRes
    public static final int waveOffset = 1540;

    @AttrRes
    public static final int wavePeriod = 1541;

    @AttrRes
    public static final int wavePhase = 1542;

    @AttrRes
    public static final int waveShape = 1543;

    @AttrRes
    public static final int waveVariesBy = 1544;

    /**
     * The ten window attributes fill 1545–1554. Adding 9434 gives the Theme_ styleable value with
     * the same suffix.
     */
    @AttrRes
    public static final int windowActionBar = 1545;

    @AttrRes
    public static final int windowActionBarOverlay = 1546;

    @AttrRes
    public static final int windowActionModeOverlay = 1547;

    @AttrRes
    public static final int windowFixedHeightMajor = 1548;

    @AttrRes
    public static final int windowFixedHeightMinor = 1549;

    @AttrRes
    public static final int windowFixedWidthMajor = 1550;

    @AttrRes
    public static final int windowFixedWidthMinor = 1551;

    @AttrRes
    public static final int windowMinWidthMajor = 1552;

    @AttrRes
    public static final int windowMinWidthMinor = 1553;

    @AttrRes
    public static final int windowNoTitle = 1554;

    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle take 1555–1557, which are MaterialCalendar_
     * 10203–10205 minus 8648.
     */
    @AttrRes
    public static final int yearSelectedStyle = 1555;

    @AttrRes
    public static final int yearStyle = 1556;

    @AttrRes
    public static final int yearTodayStyle = 1557;

    /**
     * The fourteen ysf_ attributes span 1558–1571: four ysf_fnt entries, five ysf_progress_btn_
     * entries and five ysf_siv_ entries.
     */
    @AttrRes
    public static final int ysf_fntMaxLines = 1558;

    @AttrRes
    public static final int ysf_fntText = 1559;

    @AttrRes
    public static final int ysf_fntTextColor = 1560;

    @AttrRes
    public static final int ysf_fntTextSize = 1561;

    @AttrRes
    public static final int ysf_progress_btn_bg_color = 1562;

    @AttrRes
    public static final int ysf_progress_btn_bg_second_color = 1563;

    @AttrRes
    public static final int ysf_progress_btn_radius = 1564;

    @AttrRes
    public static final int ysf_progress_btn_text_color = 1565;

    @AttrRes
    public static final int ysf_progress_btn_text_covercolor = 1566;

    /**
     * The five ysf_siv_ attributes take 1567–1571. Adding 9060 gives the ShapedImageView_
     * styleable values.
     */
    @AttrRes
    public static final int ysf_siv_border_color = 1567;

    @AttrRes
    public static final int ysf_siv_border_overlay = 1568;

    @AttrRes
    public static final int ysf_siv_border_width = 1569;

    @AttrRes
    public static final int ysf_siv_fill_color = 1570;

    @AttrRes
    public static final int ysf_siv_shape = 1571;

    /**
     * zoomEnabled is 1572, the highest attr value, and PictureLongScaleImageView_zoomEnabled is
     * 10520.
     */
    @AttrRes
    public static final int zoomEnabled = 1572;
  }
}
