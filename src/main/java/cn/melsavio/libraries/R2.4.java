package cn.melsavio.libraries;

import androidx.annotation.StyleableRes;

/**
 * Every member is a static final int set to a literal, so each one is a compile-time constant that
 * can appear in annotation arguments and switch case labels. Java copies such constants into the
 * classes that use them when those classes are compiled, so changing a value here has no effect on
 * callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Each name is the group name, an underscore, then the attribute name, and the two parts are
     * used exactly as spelled. The values in this class climb by one from 10305 to 10570, in name
     * order, with no gaps or repeats. That makes 266 entries, because 10570 − 10305 + 1 = 266.
     */
    public static final class styleable {
        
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
          * The MiniSdkFormItem entries run from 10331 to 10354, which is 24 values. They are kept
          * in name order, so needSetHeghtSdk sits between needFocusBgSdk and rightIconHeightSdk.
          * Renaming any one of them changes its place in that order.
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
          * The MockView entries run from 10355 to 10360, six values. All of them carry the mock_
          * prefix after the group name.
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
          * Motion_animateRelativeTo at 10362 and Motion_animate_relativeTo at 10363 are separate
          * entries with separate values. Reading one of them never returns what was set under the
          * other.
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
          * The MotionEffect entries run from 10372 to 10379. Each attribute part repeats the
          * motionEffect_ prefix.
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
         @StyleableRes
        public static final int MotionHelper_onHide = 10380;
         @StyleableRes
        public static final int MotionHelper_onShow = 10381;
         /**
          * The MotionLabel entries run from 10382 to 10406, which is 25 values. The nine android_
          * entries come first, then the rest follow in name order.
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
         @StyleableRes
        public static final int MotionScene_defaultDuration = 10413;
         @StyleableRes
        public static final int MotionScene_layoutDuringTransition = 10414;
         @StyleableRes
        public static final int MotionTelltales_telltales_tailColor = 10415;
         @StyleableRes
        public static final int MotionTelltales_telltales_tailScale = 10416;
         @StyleableRes
        public static final int MotionTelltales_telltales_velocityMode = 10417;
         /**
          * The MultipleStatusLayout entries run from 10418 to 10423, six values, one for each view
          * name listed here.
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
          * NavigationBarView, NavigationView and others each define their own elevation,
          * itemBackground and similar entries under different values. For example,
          * NavigationBarView_elevation is 10430 and NavigationView_elevation is 10456, so the
          * group prefix has to match the group being read.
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
          * The NavigationRailView entries run from 10443 to 10447, five values. Its headerLayout
          * at 10443 is a different value from NavigationView_headerLayout at 10457.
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
          * NineGridLayout from 10483 to 10486 and NineGridView from 10487 to 10491 are separate
          * groups. Their maxSize entries differ, with 10484 for one and 10488 for the other.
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
          * The OnClick group has only two entries, 10492 and 10493.
          */
         @StyleableRes
        public static final int OnClick_clickAction = 10492;
         @StyleableRes
        public static final int OnClick_targetId = 10493;
         /**
          * The OnSwipe entries run from 10494 to 10512, which is 19 values in name order.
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
          * The PageMenuLayout group has two entries. Each attribute part begins with pagemenu_.
          */
         @StyleableRes
        public static final int PageMenuLayout_pagemenu_row_count = 10513;
         @StyleableRes
        public static final int PageMenuLayout_pagemenu_span_count = 10514;
         /**
          * The PictureLongScaleImageView entries run from 10515 to 10520, six values.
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
         @StyleableRes
        public static final int PictureMediumBoldTextView_stroke_Width = 10521;
         /**
          * The PictureRoundCornerRelativeLayout entries run from 10522 to 10524, and each
          * attribute part begins with ps.
          */
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal = 10522;
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psCorners = 10523;
         @StyleableRes
        public static final int PictureRoundCornerRelativeLayout_psTopNormal = 10524;
         @StyleableRes
        public static final int PopupWindow_android_popupAnimationStyle = 10525;
         @StyleableRes
        public static final int PopupWindow_android_popupBackground = 10526;
         @StyleableRes
        public static final int PopupWindow_overlapAnchor = 10527;
         /**
          * This group holds a single entry, so it shares no value with the PopupWindow group just
          * above it.
          */
         @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 10528;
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
         @StyleableRes
        public static final int RadialViewGroup_materialCircleRadius = 10534;
         @StyleableRes
        public static final int RangeSlider_minSeparation = 10535;
         @StyleableRes
        public static final int RangeSlider_values = 10536;
         @StyleableRes
        public static final int RecycleListView_paddingBottomNoButtons = 10537;
         @StyleableRes
        public static final int RecycleListView_paddingTopNoTitle = 10538;
         /**
          * The RecyclerView entries run from 10539 to 10550, which is 12 values. The three
          * android_ entries come first.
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
          * The RoundImageView entries run from 10551 to 10554, one for each corner. Each attribute
          * part begins with riv_.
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
          * Scale holds a single entry.
          */
         @StyleableRes
        public static final int Scale_disappearedScale = 10555;
         /**
          * The ScanBoxView entries start at 10556. The last one shown is 10570, which makes 15
          * values. That is also the highest value in this class.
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
        
    }
}
