package cn.melsavio.libraries;

import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds resource identifiers as public static final int fields, so each one is a compile-time
 * constant. It can appear in annotation arguments and in switch case labels, and its value is
 * copied into every class that reads it. A changed value here does not reach a class compiled
 * against the old one until that class is compiled again.
 */
public final class R2 {

  /**
   * Dimension identifiers, numbered consecutively from 2554 in the alphabetical order of their
   * names, each one greater than the entry before it. Every value must stay distinct from every
   * other value in this class and in drawable: two equal constants used in one switch are a
   * duplicate case label and will not compile.
   */
  public static final class dimen {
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
    @DimenRes
    public static final int abc_star_big = 2616;
    @DimenRes
    public static final int abc_star_medium = 2617;
    @DimenRes
    public static final int abc_star_small = 2618;
    @DimenRes
    public static final int abc_switch_padding = 2619;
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
     * The alphabetical numbering continues past the abc_ names without a gap:
     * abc_text_size_title_material_toolbar is 2637 and this entry is 2638.
     */
    @DimenRes
    public static final int action_bar_size = 2638;
    @DimenRes
    public static final int appcompat_dialog_background_inset = 2639;
    @DimenRes
    public static final int brightness_icon = 2640;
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
    @DimenRes
    public static final int design_appbar_elevation = 2654;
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
    @DimenRes
    public static final int design_bottom_sheet_elevation = 2667;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 2668;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 2669;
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
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2718;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 2719;
    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 2720;
    /**
     * The m3_ names start here at 2721 and keep the same one-step sequence. They sort after the
     * item_touch_helper_ names, which end at 2720.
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
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_margin = 2750;
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2751;
    @DimenRes
    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2752;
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
    /**
     * Last dimension entry. The block runs from 2554 to 2774, which is 2774 - 2554 + 1 = 221
     * values. That whole range lies below 4280, where the drawable values begin, so no dimension
     * value equals a drawable value.
     */
    @DimenRes
    public static final int m3_btn_text_btn_padding_left = 2774;
  }

  /**
   * Drawable identifiers, numbered consecutively from 4280 in the alphabetical order of their
   * names, each one greater than the entry before it. They follow the same distinct-value rule as
   * dimen.
   */
  public static final class drawable {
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
    @DrawableRes
    public static final int ysf_msg_back_left_selector = 4287;
    @DrawableRes
    public static final int ysf_msg_blue_back_right = 4288;
    @DrawableRes
    public static final int ysf_msg_blue_back_right_press = 4289;
    /**
     * The field is named as it stands. Code that refers to this drawable has to use this exact
     * spelling, or it will not compile.
     */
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
    @DrawableRes
    public static final int ysf_work_sheet_priority_urgent = 4339;
    @DrawableRes
    public static final int ysf_work_sheet_priority_very_urgent = 4340;
    /**
     * Last drawable entry. The block runs from 4280 to 4341, which is 4341 - 4280 + 1 = 62 values.
     */
    @DrawableRes
    public static final int ysf_work_sheet_unread_indicator = 4341;
  }
}
