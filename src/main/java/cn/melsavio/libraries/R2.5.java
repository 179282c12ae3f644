package cn.melsavio.libraries;
import androidx.annotation.StyleableRes;

/**
 * Resource ID constants.
 */
public final class R2 {

    /**
     * Holds one int per attribute, named by the group it belongs to, then an underscore, then the
     * attribute. Every field is static final and set from a literal, so each is a compile-time
     * constant. Java copies such a value into every class that reads it, which lets it appear in
     * annotation arguments and switch case labels. It also means a changed value reaches a reader
     * only after that reader is recompiled.
     */
    public static final class styleable {

        /**
         * The values run from 10571 here to 10838 at the end of the class, each used exactly once.
         * A value therefore names one attribute across the whole class, not a position inside its
         * group. ScanBoxView_isShowDefaultScanLineDrawable is 10571 even though it is not the
         * first ScanBoxView entry by number. The StyleableRes annotation lets lint flag places
         * where one of these is used as an index of a different resource type.
         */
        @StyleableRes
        public static final int ScanBoxView_isShowDefaultScanLineDrawable = 10571;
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
        @StyleableRes
        public static final int ScrimInsetsFrameLayout_insetForeground = 10587;
        @StyleableRes
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10588;
        /**
         * An android_ part in a name marks an attribute from the platform's own namespace.
         * Otherwise the attribute belongs to the library or app that declares the group. A
         * platform attribute gets a separate constant in each group that lists it.
         * SearchView_android_maxWidth (10592), SnackbarLayout_android_maxWidth (10696) and
         * TextInputLayout_android_maxWidth (10817) are three distinct values. Always take the
         * constant from the same group as the code that reads it.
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
        @StyleableRes
        public static final int SignInButton_buttonSize = 10647;
        @StyleableRes
        public static final int SignInButton_colorScheme = 10648;
        @StyleableRes
        public static final int SignInButton_scopeUris = 10649;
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
         * Slider_android_stepSize (10671) is the platform attribute. SimpleRatingBar_srb_stepSize
         * (10669) is a different attribute with the same trailing word, and the two values are not
         * interchangeable.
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
         * Source order and numeric order part ways here. The SnackbarLayout entries hold 10695 to
         * 10702, yet they come before the Snackbar entries, which hold the lower values 10692 to
         * 10694. The names sort this way because 'L' comes before '_' in character order. Code
         * that walks these constants by value must not rely on their order in this file.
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
         * These three values fill the gap between Slider_trackHeight (10691) and
         * SnackbarLayout_actionTextColorAlpha (10695). Moving or renumbering them would leave a
         * hole in, or collide with, the run on either side.
         */
        @StyleableRes
        public static final int Snackbar_snackbarButtonStyle = 10692;
        @StyleableRes
        public static final int Snackbar_snackbarStyle = 10693;
        @StyleableRes
        public static final int Snackbar_snackbarTextViewStyle = 10694;
        /**
         * From here the source order matches numeric order again. Each line is one above the line
         * before, starting at 10703.
         */
        @StyleableRes
        public static final int SpinKitView_SpinKit_Color = 10703;
        @StyleableRes
        public static final int SpinKitView_SpinKit_Style = 10704;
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
        @StyleableRes
        public static final int State_android_id = 10710;
        @StyleableRes
        public static final int State_constraints = 10711;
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
        @StyleableRes
        public static final int SwitchMaterial_useMaterialThemeColors = 10734;
        @StyleableRes
        public static final int TabItem_android_icon = 10735;
        @StyleableRes
        public static final int TabItem_android_layout = 10736;
        @StyleableRes
        public static final int TabItem_android_text = 10737;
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
         * TextAppearance_android_fontFamily (10783) and TextAppearance_fontFamily (10795) are
         * separate attributes with separate values, one from the platform namespace and one not. A
         * read of one never returns what was set for the other.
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
         * TextEffects repeats several platform attribute names already listed under
         * TextAppearance, for example android_fontFamily, android_shadowColor and
         * android_textSize. The group prefix is part of the identity:
         * TextEffects_android_fontFamily is 10799 while TextAppearance_android_fontFamily is
         * 10783.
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
        @StyleableRes
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10813;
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
         * This is the highest value in the class. A new entry added by hand needs a value no other
         * field here already uses. Reusing one would make two attribute names compare equal in any
         * switch or lookup keyed on these ints.
         */
        @StyleableRes
        public static final int TextInputLayout_endIconCheckable = 10838;
    }
}
