package cn.melsavio.libraries;
import androidx.annotation.StyleableRes;

/**
 * A holder of int constants for styleable attribute indices. It is final so it cannot be
 * subclassed, and it has no behaviour of its own. Each value is a constant expression, so it can
 * be used in annotation arguments and in switch case labels.
 */
public final class R2 {

    /**
     * Groups the attribute constants by a prefix naming the owning component, followed by the
     * attribute name. For example, Layout_minWidth belongs to the Layout group and
     * LikeButton_liked belongs to the LikeButton group. Within this class every value is distinct,
     * so no two names share a number.
     */
    public static final class styleable {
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
        @StyleableRes
        public static final int Layout_maxHeight = 10100;
        @StyleableRes
        public static final int Layout_maxWidth = 10101;
        @StyleableRes
        public static final int Layout_minHeight = 10102;
        @StyleableRes
        public static final int Layout_minWidth = 10103;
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
         * This is the only LinearConstraintLayout entry, and its value, 10115, sits between the
         * LikeButton block ending at 10114 and the LinearLayoutCompat block starting at 10116.
         * Adding another entry under this prefix means either choosing an unused value or shifting
         * the numbers that follow.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 10115;
        /**
         * Constants are ordered by name, not by value. The four LinearLayoutCompat_Layout entries
         * hold 10125 to 10128, yet they sit above the LinearLayoutCompat_android entries that hold
         * 10116 to 10124. Do not assume a neighbour's value is one higher or lower. Check the
         * number itself before inserting or moving an entry.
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
         * This run continues the numbering directly after
         * LinearConstraintLayout_android_orientation at 10115. LinearLayoutCompat_Layout picks up
         * at 10125, where this run stops after showDividers at 10124. Every value from 10055 to
         * 10304 is used exactly once, so a new entry needs a value outside that range or a full
         * renumbering.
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
         * From here on, textual order and numeric order agree again. Each entry is one higher than
         * the one above it, up to MenuItem_android_checkable at 10304.
         */
        @StyleableRes
        public static final int LinearProgressIndicator_indeterminateAnimationType = 10129;
        @StyleableRes
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 10130;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 10131;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 10132;
        @StyleableRes
        public static final int LoadingImageView_circleCrop = 10133;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatio = 10134;
        @StyleableRes
        public static final int LoadingImageView_imageAspectRatioAdjust = 10135;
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
        @StyleableRes
        public static final int LuckyMonkeyPanelView_prizeImg = 10157;
        @StyleableRes
        public static final int LuckyMonkeyPanelView_prizeName = 10158;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetBottom = 10159;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetEnd = 10160;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetStart = 10161;
        @StyleableRes
        public static final int MaterialAlertDialog_backgroundInsetTop = 10162;
        /**
         * MaterialAlertDialogTheme is a separate prefix from MaterialAlertDialog above it, even
         * though one name begins with the other. Its constants continue the sequence at 10163
         * rather than starting a new range.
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
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_android_inputType = 10169;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 10170;
        @StyleableRes
        public static final int MaterialAutoCompleteTextView_simpleItems = 10171;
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
        @StyleableRes
        public static final int MaterialButtonToggleGroup_checkedButton = 10193;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_selectionRequired = 10194;
        @StyleableRes
        public static final int MaterialButtonToggleGroup_singleSelection = 10195;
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
        /**
         * The same attribute name under different prefixes gets different values.
         * MaterialButton_rippleColor is 10188 and MaterialCardView_rippleColor is 10223. Always
         * use the constant whose prefix matches the component being read, because the values are
         * not interchangeable.
         */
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
        @StyleableRes
        public static final int MaterialCheckBox_buttonTint = 10229;
        @StyleableRes
        public static final int MaterialCheckBox_centerIfNoTextEnabled = 10230;
        @StyleableRes
        public static final int MaterialCheckBox_useMaterialThemeColors = 10231;
        /**
         * The MaterialComponentsTheme entries are grouped under one prefix, but each is still an
         * independent int with no shared base. Code must not compute one of them by adding an
         * offset to another. Reference each one by name.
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
         * Name collisions across prefixes hold here too. MaterialRadioButton_buttonTint is 10269
         * and MaterialCheckBox_buttonTint is 10229. The text after the underscore alone does not
         * identify a constant.
         */
        @StyleableRes
        public static final int MaterialRadioButton_buttonTint = 10269;
        @StyleableRes
        public static final int MaterialRadioButton_useMaterialThemeColors = 10270;
        @StyleableRes
        public static final int MaterialShape_shapeAppearance = 10271;
        @StyleableRes
        public static final int MaterialShape_shapeAppearanceOverlay = 10272;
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
         * MaterialTextAppearance, MaterialTextView and MaterialShape each reuse attribute names
         * that appear under other prefixes, such as lineHeight and shapeAppearance. Values here
         * run 10280 to 10285 for the text entries, and are distinct from the similarly named ones
         * elsewhere.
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
        @StyleableRes
        public static final int MaterialTimePicker_clockIcon = 10286;
        @StyleableRes
        public static final int MaterialTimePicker_keyboardIcon = 10287;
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
    }
}
