package cn.melsavio.libraries;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field in this class is a static final int with a literal value, so Java treats each one as
 * a compile-time constant. Callers copy the number into their own class files instead of reading
 * it here at run time. If a value is changed, every module that uses it must be recompiled, or it
 * keeps the old number. Because the values are constants, they can also appear in annotation
 * arguments and switch case labels, which fields that are merely static could not.
 */
public final class R2 {

  /**
   * The nested class is named after the resource type, in lowercase, so uses read as
   * R2.string.name in the same shape as the platform's R.string.name. Only names and numbers are
   * kept here. Nothing in this file ties a number to an entry in a resource table.
   */
  public static final class string {

    /**
     * String values start at 6766 and rise by exactly one per field, in the order the names
     * appear. This field is offset 0. A field's position is its value minus 6766; for example
     * app_name is 6809 - 6766 = 43, the 44th entry. If the run is kept unbroken, putting a new
     * name in the middle shifts every later value by one. Adding one at the end only needs the
     * next free number.
     */
    @StringRes public static final int aar_package = 6766;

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

    @StringRes public static final int abc_search_hint = 6799;

    @StringRes public static final int abc_searchview_description_clear = 6800;

    @StringRes public static final int abc_searchview_description_query = 6801;

    @StringRes public static final int abc_searchview_description_search = 6802;

    @StringRes public static final int abc_searchview_description_submit = 6803;

    @StringRes public static final int abc_searchview_description_voice = 6804;

    @StringRes public static final int abc_shareactionprovider_share_with = 6805;

    @StringRes public static final int abc_shareactionprovider_share_with_application = 6806;

    @StringRes public static final int abc_toolbar_collapse_description = 6807;

    /**
     * Names are sorted by plain character order, not by prefix group. Here the abc_ run ends at
     * 6807 and add_tag takes 6808, because 'd' sorts after 'b'. Insert new names where that order
     * puts them.
     */
    @StringRes public static final int add_tag = 6808;

    /**
     * This is the example used above: 6809 - 6766 = 43.
     */
    @StringRes public static final int app_name = 6809;

    @StringRes public static final int appbar_scrolling_view_behavior = 6810;

    @StringRes public static final int banner_adapter_null_error = 6811;

    @StringRes public static final int bottom_sheet_behavior = 6812;

    @StringRes public static final int bottomsheet_action_expand_halfway = 6813;

    @StringRes public static final int call_notification_answer_action = 6814;

    @StringRes public static final int call_notification_answer_video_action = 6815;

    @StringRes public static final int call_notification_decline_action = 6816;

    @StringRes public static final int call_notification_hang_up_action = 6817;

    @StringRes public static final int call_notification_incoming_text = 6818;

    @StringRes public static final int call_notification_ongoing_text = 6819;

    @StringRes public static final int call_notification_screening_text = 6820;

    @StringRes public static final int character_counter_content_description = 6821;

    @StringRes public static final int character_counter_overflowed_content_description = 6822;

    @StringRes public static final int character_counter_pattern = 6823;

    @StringRes public static final int chip_text = 6824;

    @StringRes public static final int clear_text_end_icon_content_description = 6825;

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

    @StringRes public static final int m3_ref_typeface_brand_medium = 6860;

    @StringRes public static final int m3_ref_typeface_brand_regular = 6861;

    @StringRes public static final int m3_ref_typeface_plain_medium = 6862;

    @StringRes public static final int m3_ref_typeface_plain_regular = 6863;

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

    @StringRes public static final int mini_qqauthorization_apply_info = 6919;

    @StringRes public static final int mini_qqauthorization_bottom_text = 6920;

    @StringRes public static final int mini_qqauthorization_hint_content = 6921;

    @StringRes public static final int mini_qqauthorization_manage_phone = 6922;

    @StringRes public static final int mini_qqauthorization_user_other_phone = 6923;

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

    @StringRes public static final int mini_sdk_perm_desc_add_friend = 6973;

    @StringRes public static final int mini_sdk_perm_desc_address = 6974;

    @StringRes public static final int mini_sdk_perm_desc_builtin_call_phone = 6975;

    @StringRes public static final int mini_sdk_perm_desc_builtin_camera = 6976;

    @StringRes public static final int mini_sdk_perm_desc_builtin_location = 6977;

    @StringRes public static final int mini_sdk_perm_desc_builtin_record_audio = 6978;

    /**
     * This is the last string value, 6979. That gives 214 string fields covering 6766 to 6979 with
     * no gaps. Any value handed out after this one must still stay below 8734, where the style
     * range starts.
     */
    @StringRes public static final int mini_sdk_perm_desc_builtin_rw_external_storage = 6979;
  }

  /**
   * Style values live in their own range, 8734 to 8803, which does not overlap the string range
   * 6766 to 6979. No number here means both a string and a style. A value alone is enough to tell
   * which of the two groups it comes from.
   */
  public static final class style {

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

    @StyleRes public static final int Widget_MaterialComponents_Toolbar = 8753;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Primary = 8754;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 8755;

    @StyleRes public static final int Widget_MaterialComponents_Toolbar_Surface = 8756;

    @StyleRes public static final int Widget_MaterialComponents_Tooltip = 8757;

    /**
     * Names beginning with an uppercase letter come before every lowercase name, because the order
     * is plain character order. This is the last uppercase-led entry, at 8758.
     */
    @StyleRes public static final int Widget_Support_CoordinatorLayout = 8758;

    /**
     * This is the first lowercase-led style name. Its offset is 8759 - 8734 = 25. Inside the
     * mini_sdk_ run, names with an uppercase letter after the prefix again sort before the
     * lowercase ones, which is why mini_sdk_TextAppearanceSwitch (8768) comes before
     * mini_sdk_action_sheet_btn_style (8769).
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
     * This name uses camel case among underscore names, but it is still placed by plain character
     * order. 'r' falls between the mini_sdk_ and ucrop_ runs, so it takes 8782.
     */
    @StyleRes public static final int roundedCornerStyle38 = 8782;

    @StyleRes public static final int ucrop_ImageViewWidgetIcon = 8783;

    @StyleRes public static final int ucrop_TextViewCropAspectRatio = 8784;

    @StyleRes public static final int ucrop_TextViewWidget = 8785;

    @StyleRes public static final int ucrop_TextViewWidgetText = 8786;

    @StyleRes public static final int ucrop_WrapperIconState = 8787;

    @StyleRes public static final int ucrop_WrapperRotateButton = 8788;

    @StyleRes public static final int video_popup_toast_anim = 8789;

    @StyleRes public static final int video_style_dialog_progress = 8790;

    @StyleRes public static final int video_vertical_progressBar = 8791;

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

    /**
     * This is the last style value, 8803. That gives 70 style fields covering 8734 to 8803 with no
     * gaps. The name check is per nested class: a name repeated inside one class will not compile,
     * but the same name may appear in both string and style. Two fields can share a number without
     * any compiler error, so keeping the values unique depends on following the one-step sequence.
     */
    @StyleRes public static final int ysf_window_theme = 8803;
  }
}
