package cn.melsavio.libraries;

import androidx.annotation.IdRes;

/**
 * Holds compile-time id constants in nested classes. Every field is a constant expression, so the
 * values can appear in annotation arguments and switch case labels, where non-constant fields are
 * not allowed.
 */
public final class R2 {

    /**
     * Id constants form one unbroken run from 0x1109 to 0x128a, which is 386 fields. Each is one
     * more than the field before it in declaration order, so no two fields share a value. A switch
     * over any set of these ids therefore never hits a duplicate case label.
     */
    public static final class id {
        /**
         * The androidx annotation only tells lint to accept this int where an id resource is
         * expected. It does nothing at run time and does not check the value.
         */
        @IdRes
        public static final int TOP_START = 0x1109;
        /**
         * Names that begin with an uppercase letter sort before all lowercase names. That is why
         * this field and its neighbours come ahead of accelerate.
         */
        @IdRes
        public static final int ThreeBounce = 0x110a;
        @IdRes
        public static final int WanderingCubes = 0x110b;
        @IdRes
        public static final int Wave = 0x110c;
        /**
         * This is the first lowercase name. It directly follows the last uppercase one, Wave at
         * 0x110c, with no gap.
         */
        @IdRes
        public static final int accelerate = 0x110d;
        @IdRes
        public static final int accessibility_action_clickable_span = 0x110e;
        /**
         * The numbered action names sort as text, not as numbers. Here _0 is 0x110f, _1 is 0x1110
         * and _10 is 0x1111, so the digits in a name cannot be used to work out its value.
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
        /**
         * Because of the text ordering, _2 lands after _10 through _19. Its value is 0x111b, not
         * 0x1111.
         */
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
        /**
         * Likewise, _3 follows _29 and gets 0x1126. Code that builds one of these ids by adding an
         * index to action_0 would get the wrong field.
         */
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
        @IdRes
        public static final int action0 = 0x112f;
        /**
         * The actionDown and actionUp variants are separate constants with adjacent values. Code
         * that branches on them must compare exact values, not ranges.
         */
        @IdRes
        public static final int actionDown = 0x1130;
        @IdRes
        public static final int actionDownUp = 0x1131;
        @IdRes
        public static final int actionUp = 0x1132;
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
        /**
         * This is an id constant whose name happens to be a common word. Its value, 0x1161,
         * carries no flag or mode meaning in this class.
         */
        @IdRes
        public static final int always = 0x1161;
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
         * The rotation suffixes also sort as text, giving cw_0, cw_180, cw_270, cw_90 at 0x11db to
         * 0x11de. The angle in the name is not related to the value.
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
        /**
         * Mixed-case names sort by character code, so dialogText (0x1200) comes before
         * dialogTextContainer (0x1201) and dialogText_plain_text (0x1202). The underscore sorts
         * after uppercase letters.
         */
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
         * Ids whose names end in tag are plain ints like the rest. Nothing here stops the same
         * value from being used both as a view id and as a tag key.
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
         * The numbering follows the names that are present, not the digits in them. item4 is
         * 0x1281 and item6 is 0x1282, one apart.
         */
        @IdRes
        public static final int item1 = 0x127e;
        @IdRes
        public static final int item2 = 0x127f;
        @IdRes
        public static final int item3 = 0x1280;
        @IdRes
        public static final int item4 = 0x1281;
        /**
         * The value of this field and of every later item field depends on how many names sort
         * before it. Adding a field such as item5 while keeping the run unbroken would raise each
         * of them by one.
         */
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
        /**
         * This is the last field and the top of the run. A new name sorting after this one could
         * take 0x128b without moving any existing value.
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x128a;
    }
}
