package cn.melsavio.libraries;
import androidx.annotation.IdRes;

// This file shows one part of the R2 class: the nested id class with its view ID constants.
public final class R2 {
  /**
   * Holds one int constant per view ID name. Each field is static final with a literal
   * initializer, so it is a compile-time constant. javac copies the number into every class that
   * reads it instead of loading the field at run time. After changing a value, recompile every
   * class that refers to it, or that class keeps the old number. Being constants is also what lets
   * these fields serve as annotation arguments and as switch case labels, since both accept only
   * constant expressions.
   */
  public static final class id {
    @IdRes
    public static final int ysf_iv_close_announcement = 0x168e;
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
     * No two fields in this class share a value. If two did, a switch using both as case labels
     * would not compile because of a duplicate label. Code that tells views apart by ID could also
     * no longer distinguish them.
     */
    @IdRes
    public static final int ysf_layout_info = 0x16b2;
    @IdRes
    public static final int ysf_layout_item_root = 0x16b3;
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
    /**
     * The sequence carries across the hex digit here with no gap: 0x16ff + 1 = 0x1700.
     */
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
    /**
     * This name is mixed-case and, unlike its neighbours, does not use underscores between words.
     * Java field names are case-sensitive, so references must match it exactly. It sorts directly
     * after ysf_original because it begins with that whole name.
     */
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
    /**
     * "ysf_translate_cancel_button" sorts before this name because '_' (0x5f) is below 'd' (0x64).
     * The ordering is by character code, not by word.
     */
    @IdRes
    public static final int ysf_translated_text = 0x178b;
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
     * The four tab IDs are consecutive, 0x179b through 0x179e, only because their names sort next
     * to each other. Nothing here keeps them adjacent if a name is added between them, so code
     * should not derive one tab's ID from another's by adding an offset.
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
     * This is the last and highest value: 0x17b0 = 0x168e + 0x122 (290), so the shown constants
     * number 291 and span 0x168e to 0x17b0. Every value is positive and below 0x1800 (6144), far
     * from int overflow. Continuing the one-step pattern, the next value would be 0x17b1.
     */
    @IdRes
    public static final int ysf_tv_file_pick_back = 0x17b0;
  }
}
