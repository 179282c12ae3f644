package cn.melsavio.libraries;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds int constants grouped by resource kind in nested classes. Every field is static final with
 * a literal initializer, so each is a compile-time constant. javac copies the number into any
 * class that reads it, so a changed value reaches a reader only after that reader is recompiled.
 * Being constants, they may also appear where Java demands one, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {
  /**
   * Animation entries are numbered 1 through 96 with no gaps, in ascending order of name. Because
   * the numbers follow the sort order, inserting a name in the middle shifts every later value by
   * one. For example, adding a name between shake (84) and slide_in_up (85) would move slide_in_up
   * to 86 and ysf_anim_popup_out to 97.
   */
  public static final class anim {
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

    /**
     * Names sort by character, so inner_shake (40) comes between the fragment_ and mini_sdk_
     * groups, and shake (84) stands apart from it.
     */
    @AnimRes
    public static final int inner_shake = 40;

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

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_in = 65;

    @AnimRes
    public static final int mtrl_bottom_sheet_slide_out = 66;

    @AnimRes
    public static final int mtrl_card_lowers_interpolator = 67;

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

    /**
     * This is the last animation value. A new name sorting after ysf_anim_popup_out would take 97
     * and shift nothing already present.
     */
    @AnimRes
    public static final int ysf_anim_popup_out = 96;
  }

  /**
   * Attribute entries are numbered 1349 through 1572 consecutively, again in name order. That
   * range does not meet the animation range 1 to 96, so within this file no anim and attr constant
   * share a value. A switch that takes case labels from both classes compiles only while that
   * holds, because equal values would be duplicate case labels.
   */
  public static final class attr {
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

    /**
     * The order is by character, not by meaning: textAllCaps (1361) precedes textAppearanceBody1
     * (1362) because "Al" sorts before "Ap". Adding an attribute such as one named "textAlign"
     * would fall between them and push every later value, up to zoomEnabled, up by one.
     */
    @AttrRes
    public static final int textAllCaps = 1361;

    /**
     * The numbered names sort by their digit, so Body1 (1362) and Body2 (1363) come before
     * BodyLarge (1364). Likewise Headline1 through Headline6 (1372 to 1377) precede HeadlineLarge
     * (1378).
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

    /**
     * textureBlurFactor (1424) follows textStartPadding (1423) because "textu" sorts after
     * "texts". The texture names are a separate run, not part of the text group.
     */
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

    @AttrRes
    public static final int tipBackgroundColor = 1457;

    @AttrRes
    public static final int tipTextColor = 1458;

    @AttrRes
    public static final int tipTextMargin = 1459;

    @AttrRes
    public static final int tipTextSize = 1460;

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

    @AttrRes
    public static final int triggerId = 1504;

    @AttrRes
    public static final int triggerReceiver = 1505;

    @AttrRes
    public static final int triggerSlack = 1506;

    /**
     * ttcIndex (1507) sits after triggerSlack (1506) because "tt" sorts after "tr". Names are not
     * grouped by prefix family, so related-looking names can be far apart in value.
     */
    @AttrRes
    public static final int ttcIndex = 1507;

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

    /**
     * unlike_drawable (1524) follows the ucrop_ run because "un" sorts after "uc". Any new ucrop_
     * attribute would land inside that run and shift unlike_drawable and everything after it.
     */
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

    @AttrRes
    public static final int yearSelectedStyle = 1555;

    @AttrRes
    public static final int yearStyle = 1556;

    @AttrRes
    public static final int yearTodayStyle = 1557;

    /**
     * Underscored names sort with the rest by character. The ysf_ entries (1558 to 1571) sit
     * between yearTodayStyle and zoomEnabled, not in a block of their own.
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
     * This is the last attribute value. A new name sorting after zoomEnabled would take 1573 and
     * shift nothing already present, while a name sorting before it moves this value too.
     */
    @AttrRes
    public static final int zoomEnabled = 1572;
  }
}
