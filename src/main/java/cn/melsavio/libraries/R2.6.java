package cn.melsavio.libraries;

import androidx.annotation.StyleableRes;

/**
 * Every field below is a static final int with a constant initializer, so Java treats each one as
 * a compile-time constant. That is what lets them appear in annotation arguments and in switch
 * case labels. It also means the value is copied into every class that reads it when that class is
 * compiled. Changing a number here has no effect on callers that are already compiled until they
 * are rebuilt. The class is final and has only static members, so nothing creates or extends it;
 * every value is reached as R2.styleable.NAME.
 */
public final class R2 {
    /**
     * Holds 274 constants, running from 10839 for TextInputLayout_endIconContentDescription to
     * 11112 for the last entry. Each value is one more than the line before it, with no gaps and
     * no repeated values. Because the values are all distinct, any of them can share one switch
     * statement; a repeated value would stop that switch compiling with a duplicate case label.
     * Names read as Group_attribute, and android_ right after the group marks a framework
     * attribute, such as Theme_android_windowIsFloating.
     */
    public static final class styleable {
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
         * The Theme_ group runs from 10881 to 10988, 108 entries. ThemeEnforcement_ and Themes_
         * follow as separate groups even though both begin with Theme. A match on the text Theme
         * alone would pull in all three.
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
         * ThemeEnforcement is a group of its own, 10989 to 10991. Its android_textAppearance entry
         * is separate from Tooltip_android_textAppearance (11028), although both carry the same
         * framework attribute name.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 10989;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 10990;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 10991;
        /**
         * Themes_tagGroupStyle (10992) is the only entry in its group. It sits between
         * ThemeEnforcement_enforceTextAppearance and the Toolbar_ block.
         */
        @StyleableRes
        public static final int Themes_tagGroupStyle = 10992;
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
        /**
         * Toolbar_titleMargin (11015) and Toolbar_titleMargins (11020) differ by one letter but
         * are distinct entries five values apart. A typo between them still compiles.
         */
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
        /**
         * Tooltip_backgroundTint (11030) and ViewBackgroundHelper_backgroundTint (11065) share an
         * attribute name but not a value.
         */
        @StyleableRes
        public static final int Tooltip_backgroundTint = 11030;
        /**
         * The Transform_ group has twelve entries, from 11031 to 11042. Eleven are framework
         * attributes and only transformPivotTarget has no android_ part.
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
         * One of three android_id entries with different values: 11043 here, 11068 for
         * ViewStubCompat_android_id and 11073 for ViewTransition_android_id. Swapping one for
         * another still compiles, since all three are plain ints.
         */
        @StyleableRes
        public static final int Transition_android_id = 11043;
        @StyleableRes
        public static final int Transition_autoTransition = 11044;
        @StyleableRes
        public static final int Transition_constraintSetEnd = 11045;
        @StyleableRes
        public static final int Transition_constraintSetStart = 11046;
        /**
         * Shares the attribute name duration with ViewTransition_duration (11075) and
         * YsfDotProgressBar_duration (11088), yet holds its own value, 11047. Pick the constant by
         * its group, because the attribute part of a name does not identify an entry on its own.
         */
        @StyleableRes
        public static final int Transition_duration = 11047;
        @StyleableRes
        public static final int Transition_layoutDuringTransition = 11048;
        @StyleableRes
        public static final int Transition_motionInterpolator = 11049;
        /**
         * Transition_pathMotionArc (11050) and ViewTransition_pathMotionArc (11081) are separate
         * entries. The same holds for motionInterpolator (11049 and 11078) and transitionDisable
         * (11052 and 11083).
         */
        @StyleableRes
        public static final int Transition_pathMotionArc = 11050;
        @StyleableRes
        public static final int Transition_staggered = 11051;
        @StyleableRes
        public static final int Transition_transitionDisable = 11052;
        @StyleableRes
        public static final int Transition_transitionFlags = 11053;
        /**
         * The Variant_ group has five entries, 11054 to 11058. The region_ part is kept in each
         * name exactly as it stands.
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
        @StyleableRes
        public static final int View_android_focusable = 11059;
        /**
         * View_android_theme (11060) names the framework attribute. View_theme (11063) is a
         * different entry, three values later, even though both end in theme.
         */
        @StyleableRes
        public static final int View_android_theme = 11060;
        @StyleableRes
        public static final int View_paddingEnd = 11061;
        @StyleableRes
        public static final int View_paddingStart = 11062;
        @StyleableRes
        public static final int View_theme = 11063;
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 11064;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 11065;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 11066;
        /**
         * ViewPager2_android_orientation (11067) is the only entry for that group.
         */
        @StyleableRes
        public static final int ViewPager2_android_orientation = 11067;
        /**
         * ViewStubCompat has three framework entries, 11068 to 11070. android_id and
         * android_inflatedId are distinct values.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 11068;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 11069;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 11070;
        /**
         * ViewTransition_SharedValue (11071) and ViewTransition_SharedValueId (11072) are adjacent
         * values whose names differ only by the trailing Id.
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
         * The YsfDotProgressBar group has five entries, from 11086 to 11090. Its startColor and
         * endColor are separate values, 11090 and 11089.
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
        /**
         * YsfPagerTabLayout_itemLayout (11091) is the only entry in its group.
         */
        @StyleableRes
        public static final int YsfPagerTabLayout_itemLayout = 11091;
        /**
         * Group and attribute here start with the same word, giving download_download_. The six
         * entries run from 11092 to 11097, in the same order as their names.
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
         * include_constraintSet (11098) is the only entry in its group. Its group name is
         * lowercase, unlike the groups above it.
         */
        @StyleableRes
        public static final int include_constraintSet = 11098;
        /**
         * In this group, both the group part and the attribute part contain underscores and start
         * with mini_sdk. Splitting the name at its first underscore therefore does not give the
         * group. The eight Switch entries run from 11099 to 11106, and the six
         * TextAppearanceSwitch entries follow from 11107 to 11112.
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
        /**
         * This is the highest value in the class, 11112. The class holds nothing after it.
         */
        @StyleableRes
        public static final int mini_sdk_TextAppearanceSwitch_mini_sdk_textColorLink = 11112;
    }
}
