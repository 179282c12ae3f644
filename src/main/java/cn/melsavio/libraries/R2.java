package cn.melsavio.libraries;
import androidx.annotation.StyleableRes;

/**
 * Every field here is a static final int with a constant initializer, so each one is a
 * compile-time constant. That lets it appear where Java requires a constant expression, such as
 * annotation arguments and switch case labels. The value is copied into each class that uses it,
 * so a changed number reaches those callers only after they are recompiled as well.
 */
public final class R2 {

  /**
   * Each name has the form Group_attribute. Within one group the values go up by one in the order
   * listed. The table as a whole is not continuous, so a constant must not be worked out from
   * another one by adding an offset across group boundaries.
   */
  public static final class styleable {
    /**
     * The values must stay distinct from one another. If two equal constants are used as case
     * labels in the same switch, that switch will not compile.
     */
    @StyleableRes
    public static final int Badge_number = 9053;

    @StyleableRes
    public static final int Badge_verticalOffset = 9054;

    @StyleableRes
    public static final int Badge_verticalOffsetWithText = 9055;

    /**
     * The Banner entries run from 9056 to 9077, which is 22 consecutive values in the order
     * listed. For example, Banner_banner_indicator_margin is 9059 and
     * Banner_banner_indicator_marginBottom is 9060. Adding or removing an attribute in the middle
     * of this run would shift every later number in the sequence.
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
     * The numbering carries straight on from the previous group: Banner_banner_round_top_right is
     * 9077 and this entry is 9078. A new group does not start at a round number.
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

    @StyleableRes
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9096;

    @StyleableRes
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9097;

    @StyleableRes
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9098;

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

    @StyleableRes
    public static final int ButtonBarLayout_allowStacking = 9132;

    @StyleableRes
    public static final int Capability_queryPatterns = 9133;

    @StyleableRes
    public static final int Capability_shortcutMatchRequired = 9134;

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

    @StyleableRes
    public static final int CheckedTextView_android_checkMark = 9158;

    @StyleableRes
    public static final int CheckedTextView_checkMarkCompat = 9159;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTint = 9160;

    @StyleableRes
    public static final int CheckedTextView_checkMarkTintMode = 9161;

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

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9211;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorInset = 9212;

    @StyleableRes
    public static final int CircularProgressIndicator_indicatorSize = 9213;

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

    @StyleableRes
    public static final int ClockFaceView_clockFaceBackgroundColor = 9221;

    @StyleableRes
    public static final int ClockFaceView_clockNumberTextColor = 9222;

    @StyleableRes
    public static final int ClockHandView_clockHandColor = 9223;

    @StyleableRes
    public static final int ClockHandView_materialCircleRadius = 9224;

    @StyleableRes
    public static final int ClockHandView_selectorSize = 9225;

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
     * These entries continue directly from CollapsingToolbarLayout_toolbarId, going from 9248 to
     * 9249. The _Layout suffix gives them a separate prefix, but the count is not restarted.
     */
    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9249;

    @StyleableRes
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9250;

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

    @StyleableRes
    public static final int CompoundButton_android_button = 9256;

    @StyleableRes
    public static final int CompoundButton_buttonCompat = 9257;

    @StyleableRes
    public static final int CompoundButton_buttonTint = 9258;

    @StyleableRes
    public static final int CompoundButton_buttonTintMode = 9259;

    /**
     * The numbers jump here: CompoundButton_buttonTintMode is 9259 and this entry is 9385. Code
     * that assumes 9259 + 1 names this attribute would get a value that no field in this class
     * holds.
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

    /**
     * This is the highest value in the class, 9428. The ConstraintLayout_Layout entries span 9385
     * to 9428, which is 44 consecutive values.
     */
    @StyleableRes
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 9428;

  }
}
