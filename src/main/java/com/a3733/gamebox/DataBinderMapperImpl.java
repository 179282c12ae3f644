/*
 * Resolves data-binding classes for this module's layouts from three tables filled once in the
 * static block: layout id to layout name, root tag to binding class name, and root tag to layout
 * id. getDataBinder turns an id into a name, checks that the inflated root's tag belongs to that
 * name, then builds the binding by reflection through its (DataBindingComponent, View)
 * constructor. getLayoutId and convertBrIdToString answer reverse lookups from the same tables and
 * the BR name array. Ids and tags not listed here give null or 0, which leaves them to the library
 * mapper returned by collectDependencies.
 */
package com.a3733.gamebox;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's data-binding mapper: layout id + root tag ("layout/&lt;name&gt;_0", or
 * "layout-land/&lt;name&gt;_0" for the landscape variant) -> binding class in
 * com.a3733.gamebox.databinding. The data-binding compiler would write one "new XBindingImpl(..)"
 * per layout; the classes are named here and created by reflection, so the mapper does not
 * depend on every binding class being compiled. cwbgamebox passes com.zhekouo.yyx.R.layout ids,
 * which carry the same values as com.a3733.gamebox.R.layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Prefix that create joins to a simple class name; the trailing dot is required. For example,
     * PACKAGE + "ActivityBadgeBindingImpl" gives
     * "com.a3733.gamebox.databinding.ActivityBadgeBindingImpl", the fully qualified form
     * Class.forName needs. Without the dot the package would run into the class name, and every
     * lookup would end in the "no binding class" IllegalStateException.
     */
    private static final String PACKAGE = "com.a3733.gamebox.databinding.";

    /** layout id -> layout name */
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>(536);
    /** root tag -> binding class (simple name) */
    private static final HashMap<String, String> BINDINGS = new HashMap<>(537);
    /** root tag -> layout id */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(537);
    /**
     * Indexed by BR id. Position 0 is "_all" and the other names follow in alphabetical order, 12
     * entries in all, so convertBrIdToString answers ids 0 to 11 only. The table stays correct
     * only while each index equals the id callers pass for that name. Inserting a name anywhere
     * but the end shifts every later entry by one.
     */
    private static final String[] BR_NAMES = {"_all", "activity", "bean", "cloud", "cloudBoughtView", "data", "dialog", "equipment", "fragment", "game", "pos", "view"};

    /**
     * Derives the layout name by dropping everything up to the first slash and the last two
     * characters. Example: "layout/activity_badge_0" has its slash at index 6 and length 23, so
     * substring(7, 21) gives "activity_badge". Every tag therefore has to end in a two-character
     * suffix such as "_0". The name stored here is what getDataBinder later rebuilds into
     * "layout/<name>_0" or "layout-land/<name>_0" to check the tag it receives.
     */
    private static void put(int layoutId, String tag, String binding) {
        // Keyed by layout id, so a second put for the same id replaces the earlier name. A layout
        // with both a portrait and a landscape tag runs through here twice. Both tags reduce to
        // the same name, so the stored value ends up unchanged.
        LAYOUT_NAMES.put(layoutId, tag.substring(tag.indexOf('/') + 1, tag.length() - 2));
        // This map and the next are keyed by the full tag, not the id. Two variants of one layout
        // therefore keep separate entries: one binding class each, pointing to one shared layout
        // id.
        BINDINGS.put(tag, binding);
        LAYOUT_IDS.put(tag, layoutId);
    }

    static {
        // Java runs static initialisers in textual order, so this block runs after the three
        // tables above exist. Moving it above the field declarations would make put hit null maps.
        // There are 537 calls in all, and only one layout, dialog_common_ad, is listed twice,
        // which is why the SparseArray starts at 536 and the maps at 537. A HashMap created with
        // capacity 537 rounds up to a 1024-slot table with a resize threshold of 768, so filling
        // it never rehashes.
        put(R.layout.activity_add_sandbox_game, "layout/activity_add_sandbox_game_0", "ActivityAddSandboxGameBindingImpl");
        put(R.layout.activity_badge, "layout/activity_badge_0", "ActivityBadgeBindingImpl");
        put(R.layout.activity_badge_detail, "layout/activity_badge_detail_0", "ActivityBadgeDetailBindingImpl");
        put(R.layout.activity_badge_record, "layout/activity_badge_record_0", "ActivityBadgeRecordBindingImpl");
        put(R.layout.activity_badge_user, "layout/activity_badge_user_0", "ActivityBadgeUserBindingImpl");
        put(R.layout.activity_bind_email, "layout/activity_bind_email_0", "ActivityBindEmailBindingImpl");
        put(R.layout.activity_cloud_feedback, "layout/activity_cloud_feedback_0", "ActivityCloudFeedbackBindingImpl");
        put(R.layout.activity_cloud_on_hook, "layout/activity_cloud_on_hook_0", "ActivityCloudOnHookBindingImpl");
        // Only the final two characters are cut, so a name that itself ends in a digit keeps it.
        // This tag yields "activity_common_game_detail2", and getDataBinder compares the received
        // tag against "layout/activity_common_game_detail2_0".
        put(R.layout.activity_common_game_detail2, "layout/activity_common_game_detail2_0", "ActivityCommonGameDetail2BindingImpl");
        put(R.layout.activity_common_sp, "layout/activity_common_sp_0", "ActivityCommonSpBindingImpl");
        put(R.layout.activity_coupon_usage_details, "layout/activity_coupon_usage_details_0", "ActivityCouponUsageDetailsBindingImpl");
        put(R.layout.activity_feedback, "layout/activity_feedback_0", "ActivityFeedbackBindingImpl");
        put(R.layout.activity_force_bind_email, "layout/activity_force_bind_email_0", "ActivityForceBindEmailBindingImpl");
        put(R.layout.activity_game_accelerate, "layout/activity_game_accelerate_0", "ActivityGameAccelerateBindingImpl");
        put(R.layout.activity_game_comment_details, "layout/activity_game_comment_details_0", "ActivityGameCommentDetailsBindingImpl");
        put(R.layout.activity_game_detail_open_account, "layout/activity_game_detail_open_account_0", "ActivityGameDetailOpenAccountBindingImpl");
        put(R.layout.activity_game_detail_open_account_buy, "layout/activity_game_detail_open_account_buy_0", "ActivityGameDetailOpenAccountBuyBindingImpl");
        put(R.layout.activity_game_detail_open_account_buy_done, "layout/activity_game_detail_open_account_buy_done_0", "ActivityGameDetailOpenAccountBuyDoneBindingImpl");
        put(R.layout.activity_game_detail_open_account_rule, "layout/activity_game_detail_open_account_rule_0", "ActivityGameDetailOpenAccountRuleBindingImpl");
        put(R.layout.activity_game_detail_open_account_trans_record, "layout/activity_game_detail_open_account_trans_record_0", "ActivityGameDetailOpenAccountTransRecordBindingImpl");
        put(R.layout.activity_game_detail_sign_detail, "layout/activity_game_detail_sign_detail_0", "ActivityGameDetailSignDetailBindingImpl");
        put(R.layout.activity_game_intro, "layout/activity_game_intro_0", "ActivityGameIntroBindingImpl");
        // Digits inside the name pass through unchanged: "layout/activity_gift_648_0" gives
        // "activity_gift_648". The class name is written out separately as
        // "ActivityGift648BindingImpl", not built from the tag.
        put(R.layout.activity_gift_648, "layout/activity_gift_648_0", "ActivityGift648BindingImpl");
        put(R.layout.activity_hw_forget_pwd_check_account, "layout/activity_hw_forget_pwd_check_account_0", "ActivityHwForgetPwdCheckAccountBindingImpl");
        put(R.layout.activity_hw_login, "layout/activity_hw_login_0", "ActivityHwLoginBindingImpl");
        put(R.layout.activity_main_play, "layout/activity_main_play_0", "ActivityMainPlayBindingImpl");
        put(R.layout.activity_more_game_sign_in, "layout/activity_more_game_sign_in_0", "ActivityMoreGameSignInBindingImpl");
        put(R.layout.activity_my_video, "layout/activity_my_video_0", "ActivityMyVideoBindingImpl");
        put(R.layout.activity_my_zu_hao_list, "layout/activity_my_zu_hao_list_0", "ActivityMyZuHaoListBindingImpl");
        put(R.layout.activity_new_app_manager, "layout/activity_new_app_manager_0", "ActivityNewAppManagerBindingImpl");
        put(R.layout.activity_new_game_filter, "layout/activity_new_game_filter_0", "ActivityNewGameFilterBindingImpl");
        put(R.layout.activity_online_play, "layout/activity_online_play_0", "ActivityOnlinePlayBindingImpl");
        put(R.layout.activity_pay_loading, "layout/activity_pay_loading_0", "ActivityPayLoadingBindingImpl");
        put(R.layout.activity_pc_cloud_game_detail, "layout/activity_pc_cloud_game_detail_0", "ActivityPcCloudGameDetailBindingImpl");
        put(R.layout.activity_publish, "layout/activity_publish_0", "ActivityPublishBindingImpl");
        put(R.layout.activity_quick_register, "layout/activity_quick_register_0", "ActivityQuickRegisterBindingImpl");
        put(R.layout.activity_quick_reset_password, "layout/activity_quick_reset_password_0", "ActivityQuickResetPasswordBindingImpl");
        put(R.layout.activity_rebate_apply, "layout/activity_rebate_apply_0", "ActivityRebateApplyBindingImpl");
        put(R.layout.activity_sandbox_input, "layout/activity_sandbox_input_0", "ActivitySandboxInputBindingImpl");
        put(R.layout.activity_sandbox_manage, "layout/activity_sandbox_manage_0", "ActivitySandboxManageBindingImpl");
        put(R.layout.activity_sandbox_screen_record, "layout/activity_sandbox_screen_record_0", "ActivitySandboxScreenRecordBindingImpl");
        put(R.layout.activity_sandbox_splash, "layout/activity_sandbox_splash_0", "ActivitySandboxSplashBindingImpl");
        put(R.layout.activity_sdk_launch, "layout/activity_sdk_launch_0", "ActivitySdkLaunchBindingImpl");
        put(R.layout.activity_second_classify, "layout/activity_second_classify_0", "ActivitySecondClassifyBindingImpl");
        put(R.layout.activity_second_classify_new, "layout/activity_second_classify_new_0", "ActivitySecondClassifyNewBindingImpl");
        put(R.layout.activity_set_security, "layout/activity_set_security_0", "ActivitySetSecurityBindingImpl");
        put(R.layout.activity_show_emoji, "layout/activity_show_emoji_0", "ActivityShowEmojiBindingImpl");
        put(R.layout.activity_simulator_game_detail, "layout/activity_simulator_game_detail_0", "ActivitySimulatorGameDetailBindingImpl");
        put(R.layout.activity_simulator_zone, "layout/activity_simulator_zone_0", "ActivitySimulatorZoneBindingImpl");
        put(R.layout.activity_toolbox, "layout/activity_toolbox_0", "ActivityToolboxBindingImpl");
        put(R.layout.activity_transparent_theme, "layout/activity_transparent_theme_0", "ActivityTransparentThemeBindingImpl");
        put(R.layout.activity_up_classify, "layout/activity_up_classify_0", "ActivityUpClassifyBindingImpl");
        put(R.layout.activity_up_collection, "layout/activity_up_collection_0", "ActivityUpCollectionBindingImpl");
        put(R.layout.activity_up_collection_details, "layout/activity_up_collection_details_0", "ActivityUpCollectionDetailsBindingImpl");
        put(R.layout.activity_up_comment_details, "layout/activity_up_comment_details_0", "ActivityUpCommentDetailsBindingImpl");
        put(R.layout.activity_up_coupon_center, "layout/activity_up_coupon_center_0", "ActivityUpCouponCenterBindingImpl");
        put(R.layout.activity_up_cp_games, "layout/activity_up_cp_games_0", "ActivityUpCpGamesBindingImpl");
        put(R.layout.activity_up_draft, "layout/activity_up_draft_0", "ActivityUpDraftBindingImpl");
        put(R.layout.activity_up_game_tab, "layout/activity_up_game_tab_0", "ActivityUpGameTabBindingImpl");
        put(R.layout.activity_up_gameditail_pics, "layout/activity_up_gameditail_pics_0", "ActivityUpGameditailPicsBindingImpl");
        put(R.layout.activity_up_gift_bag, "layout/activity_up_gift_bag_0", "ActivityUpGiftBagBindingImpl");
        put(R.layout.activity_up_online_classify, "layout/activity_up_online_classify_0", "ActivityUpOnlineClassifyBindingImpl");
        put(R.layout.activity_up_post_comment, "layout/activity_up_post_comment_0", "ActivityUpPostCommentBindingImpl");
        put(R.layout.activity_up_rank, "layout/activity_up_rank_0", "ActivityUpRankBindingImpl");
        put(R.layout.activity_up_recycle, "layout/activity_up_recycle_0", "ActivityUpRecycleBindingImpl");
        put(R.layout.activity_up_resources, "layout/activity_up_resources_0", "ActivityUpResourcesBindingImpl");
        put(R.layout.activity_up_user_page, "layout/activity_up_user_page_0", "ActivityUpUserPageBindingImpl");
        // Entries follow the sorted order of layout names; "vest24112" sorts before "vest2411_"
        // because '1' precedes '_'. No lookup depends on this order. Each put writes keys of its
        // own, and only a repeated layout id overwrites an earlier entry.
        put(R.layout.activity_vest24112_gdetail, "layout/activity_vest24112_gdetail_0", "ActivityVest24112GdetailBindingImpl");
        put(R.layout.activity_vest24112_search, "layout/activity_vest24112_search_0", "ActivityVest24112SearchBindingImpl");
        put(R.layout.activity_vest2411_collect_like, "layout/activity_vest2411_collect_like_0", "ActivityVest2411CollectLikeBindingImpl");
        put(R.layout.activity_vest2411_gdetail, "layout/activity_vest2411_gdetail_0", "ActivityVest2411GdetailBindingImpl");
        put(R.layout.activity_vest2411_search, "layout/activity_vest2411_search_0", "ActivityVest2411SearchBindingImpl");
        put(R.layout.activity_video_play, "layout/activity_video_play_0", "ActivityVideoPlayBindingImpl");
        put(R.layout.activity_whale_cloud_game_detail, "layout/activity_whale_cloud_game_detail_0", "ActivityWhaleCloudGameDetailBindingImpl");
        put(R.layout.activity_ys_gift_vest_message, "layout/activity_ys_gift_vest_message_0", "ActivityYsGiftVestMessageBindingImpl");
        put(R.layout.activity_ys_gift_vest_search, "layout/activity_ys_gift_vest_search_0", "ActivityYsGiftVestSearchBindingImpl");
        put(R.layout.activity_zh_collect, "layout/activity_zh_collect_0", "ActivityZhCollectBindingImpl");
        put(R.layout.activity_zh_confirm_order, "layout/activity_zh_confirm_order_0", "ActivityZhConfirmOrderBindingImpl");
        put(R.layout.activity_zh_hao_identity_verification, "layout/activity_zh_hao_identity_verification_0", "ActivityZhHaoIdentityVerificationBindingImpl");
        put(R.layout.activity_zh_search, "layout/activity_zh_search_0", "ActivityZhSearchBindingImpl");
        put(R.layout.activity_zh_server_center, "layout/activity_zh_server_center_0", "ActivityZhServerCenterBindingImpl");
        put(R.layout.activity_zuhao_detail, "layout/activity_zuhao_detail_0", "ActivityZuhaoDetailBindingImpl");
        put(R.layout.banner_up_home_game, "layout/banner_up_home_game_0", "BannerUpHomeGameBindingImpl");
        put(R.layout.banner_welfare_coin, "layout/banner_welfare_coin_0", "BannerWelfareCoinBindingImpl");
        put(R.layout.detail_open_server_header, "layout/detail_open_server_header_0", "DetailOpenServerHeaderBindingImpl");
        put(R.layout.dialog_accelerating_install, "layout/dialog_accelerating_install_0", "DialogAcceleratingInstallBindingImpl");
        put(R.layout.dialog_badge, "layout/dialog_badge_0", "DialogBadgeBindingImpl");
        put(R.layout.dialog_bind_email, "layout/dialog_bind_email_0", "DialogBindEmailBindingImpl");
        put(R.layout.dialog_bind_mobile, "layout/dialog_bind_mobile_0", "DialogBindMobileBindingImpl");
        put(R.layout.dialog_clock_in_more_game, "layout/dialog_clock_in_more_game_0", "DialogClockInMoreGameBindingImpl");
        put(R.layout.dialog_clock_in_rule, "layout/dialog_clock_in_rule_0", "DialogClockInRuleBindingImpl");
        put(R.layout.dialog_cloud_edit_name, "layout/dialog_cloud_edit_name_0", "DialogCloudEditNameBindingImpl");
        put(R.layout.dialog_cloud_equipment_select, "layout/dialog_cloud_equipment_select_0", "DialogCloudEquipmentSelectBindingImpl");
        put(R.layout.dialog_cloud_quit_tip, "layout/dialog_cloud_quit_tip_0", "DialogCloudQuitTipBindingImpl");
        put(R.layout.dialog_cloud_search_game, "layout/dialog_cloud_search_game_0", "DialogCloudSearchGameBindingImpl");
        put(R.layout.dialog_comment, "layout/dialog_comment_0", "DialogCommentBindingImpl");
        put(R.layout.dialog_comment_del_confirm, "layout/dialog_comment_del_confirm_0", "DialogCommentDelConfirmBindingImpl");
        put(R.layout.dialog_comment_detail_edit, "layout/dialog_comment_detail_edit_0", "DialogCommentDetailEditBindingImpl");
        put(R.layout.dialog_comment_new, "layout/dialog_comment_new_0", "DialogCommentNewBindingImpl");
        put(R.layout.dialog_comment_tip, "layout/dialog_comment_tip_0", "DialogCommentTipBindingImpl");
        // Portrait entry of the one layout that is listed twice. This put and the next share the
        // id R.layout.dialog_common_ad.
        put(R.layout.dialog_common_ad, "layout/dialog_common_ad_0", "DialogCommonAdBindingImpl");
        // The only tag with the "layout-land/" prefix. Its slash is at index 11, so put cuts from
        // 12 and derives the same name, "dialog_common_ad", but maps this tag to a class of its
        // own. getDataBinder chooses between DialogCommonAdBindingImpl and
        // DialogCommonAdBindingLandImpl by the tag on the inflated root. getLayoutId returns the
        // same id for either tag.
        put(R.layout.dialog_common_ad, "layout-land/dialog_common_ad_0", "DialogCommonAdBindingLandImpl");
        put(R.layout.dialog_common_rule, "layout/dialog_common_rule_0", "DialogCommonRuleBindingImpl");
        put(R.layout.dialog_confirm_new, "layout/dialog_confirm_new_0", "DialogConfirmNewBindingImpl");
        put(R.layout.dialog_continue_sign_lock, "layout/dialog_continue_sign_lock_0", "DialogContinueSignLockBindingImpl");
        put(R.layout.dialog_continue_sign_take, "layout/dialog_continue_sign_take_0", "DialogContinueSignTakeBindingImpl");
        put(R.layout.dialog_coupon_bag, "layout/dialog_coupon_bag_0", "DialogCouponBagBindingImpl");
        put(R.layout.dialog_coupon_dilate, "layout/dialog_coupon_dilate_0", "DialogCouponDilateBindingImpl");
        put(R.layout.dialog_detail_announcement, "layout/dialog_detail_announcement_0", "DialogDetailAnnouncementBindingImpl");
        put(R.layout.dialog_detail_open_server, "layout/dialog_detail_open_server_0", "DialogDetailOpenServerBindingImpl");
        put(R.layout.dialog_detail_platform_fuli, "layout/dialog_detail_platform_fuli_0", "DialogDetailPlatformFuliBindingImpl");
        put(R.layout.dialog_game_account_default_login, "layout/dialog_game_account_default_login_0", "DialogGameAccountDefaultLoginBindingImpl");
        put(R.layout.dialog_game_detail_gift, "layout/dialog_game_detail_gift_0", "DialogGameDetailGiftBindingImpl");
        put(R.layout.dialog_game_gift_copy, "layout/dialog_game_gift_copy_0", "DialogGameGiftCopyBindingImpl");
        put(R.layout.dialog_game_open_server_date, "layout/dialog_game_open_server_date_0", "DialogGameOpenServerDateBindingImpl");
        put(R.layout.dialog_game_pay, "layout/dialog_game_pay_0", "DialogGamePayBindingImpl");
        put(R.layout.dialog_game_pay_qrcode, "layout/dialog_game_pay_qrcode_0", "DialogGamePayQrcodeBindingImpl");
        put(R.layout.dialog_game_pay_select, "layout/dialog_game_pay_select_0", "DialogGamePaySelectBindingImpl");
        put(R.layout.dialog_game_pay_success, "layout/dialog_game_pay_success_0", "DialogGamePaySuccessBindingImpl");
        put(R.layout.dialog_game_recycle_account, "layout/dialog_game_recycle_account_0", "DialogGameRecycleAccountBindingImpl");
        put(R.layout.dialog_game_speed_common, "layout/dialog_game_speed_common_0", "DialogGameSpeedCommonBindingImpl");
        put(R.layout.dialog_game_update_tip, "layout/dialog_game_update_tip_0", "DialogGameUpdateTipBindingImpl");
        put(R.layout.dialog_get_648_welfare_success, "layout/dialog_get_648_welfare_success_0", "DialogGet648WelfareSuccessBindingImpl");
        put(R.layout.dialog_hmy_queue, "layout/dialog_hmy_queue_0", "DialogHmyQueueBindingImpl");
        put(R.layout.dialog_hmy_server_select, "layout/dialog_hmy_server_select_0", "DialogHmyServerSelectBindingImpl");
        put(R.layout.dialog_hmy_short_of_time, "layout/dialog_hmy_short_of_time_0", "DialogHmyShortOfTimeBindingImpl");
        put(R.layout.dialog_home_index_ad, "layout/dialog_home_index_ad_0", "DialogHomeIndexAdBindingImpl");
        put(R.layout.dialog_image_viewer_save, "layout/dialog_image_viewer_save_0", "DialogImageViewerSaveBindingImpl");
        put(R.layout.dialog_main_paly_channel, "layout/dialog_main_paly_channel_0", "DialogMainPalyChannelBindingImpl");
        put(R.layout.dialog_miui_download_tip, "layout/dialog_miui_download_tip_0", "DialogMiuiDownloadTipBindingImpl");
        put(R.layout.dialog_money_card_count_down, "layout/dialog_money_card_count_down_0", "DialogMoneyCardCountDownBindingImpl");
        put(R.layout.dialog_my_game_fanli, "layout/dialog_my_game_fanli_0", "DialogMyGameFanliBindingImpl");
        put(R.layout.dialog_my_game_more_operate, "layout/dialog_my_game_more_operate_0", "DialogMyGameMoreOperateBindingImpl");
        put(R.layout.dialog_my_game_pre_edit, "layout/dialog_my_game_pre_edit_0", "DialogMyGamePreEditBindingImpl");
        put(R.layout.dialog_my_game_pre_single_more, "layout/dialog_my_game_pre_single_more_0", "DialogMyGamePreSingleMoreBindingImpl");
        put(R.layout.dialog_my_game_welfare, "layout/dialog_my_game_welfare_0", "DialogMyGameWelfareBindingImpl");
        put(R.layout.dialog_network_disconnected, "layout/dialog_network_disconnected_0", "DialogNetworkDisconnectedBindingImpl");
        put(R.layout.dialog_new_common, "layout/dialog_new_common_0", "DialogNewCommonBindingImpl");
        put(R.layout.dialog_new_game_filter, "layout/dialog_new_game_filter_0", "DialogNewGameFilterBindingImpl");
        put(R.layout.dialog_new_or_return_648_game, "layout/dialog_new_or_return_648_game_0", "DialogNewOrReturn648GameBindingImpl");
        put(R.layout.dialog_new_or_return_coin_charge, "layout/dialog_new_or_return_coin_charge_0", "DialogNewOrReturnCoinChargeBindingImpl");
        put(R.layout.dialog_new_user, "layout/dialog_new_user_0", "DialogNewUserBindingImpl");
        put(R.layout.dialog_nickname_update1, "layout/dialog_nickname_update1_0", "DialogNicknameUpdate1BindingImpl");
        put(R.layout.dialog_nickname_update2, "layout/dialog_nickname_update2_0", "DialogNicknameUpdate2BindingImpl");
        put(R.layout.dialog_open_account_buy_notice, "layout/dialog_open_account_buy_notice_0", "DialogOpenAccountBuyNoticeBindingImpl");
        put(R.layout.dialog_open_account_detail, "layout/dialog_open_account_detail_0", "DialogOpenAccountDetailBindingImpl");
        put(R.layout.dialog_open_account_more, "layout/dialog_open_account_more_0", "DialogOpenAccountMoreBindingImpl");
        put(R.layout.dialog_open_hmy_vip, "layout/dialog_open_hmy_vip_0", "DialogOpenHmyVipBindingImpl");
        put(R.layout.dialog_pc_cloud_game_task, "layout/dialog_pc_cloud_game_task_0", "DialogPcCloudGameTaskBindingImpl");
        put(R.layout.dialog_qq_mini_game_inquire, "layout/dialog_qq_mini_game_inquire_0", "DialogQqMiniGameInquireBindingImpl");
        put(R.layout.dialog_qq_mini_game_open_login, "layout/dialog_qq_mini_game_open_login_0", "DialogQqMiniGameOpenLoginBindingImpl");
        put(R.layout.dialog_sandbox_ext, "layout/dialog_sandbox_ext_0", "DialogSandboxExtBindingImpl");
        put(R.layout.dialog_sandbox_ext_uninstall, "layout/dialog_sandbox_ext_uninstall_0", "DialogSandboxExtUninstallBindingImpl");
        put(R.layout.dialog_sandbox_game_update, "layout/dialog_sandbox_game_update_0", "DialogSandboxGameUpdateBindingImpl");
        put(R.layout.dialog_sandbox_install, "layout/dialog_sandbox_install_0", "DialogSandboxInstallBindingImpl");
        put(R.layout.dialog_sdk_authorized_login, "layout/dialog_sdk_authorized_login_0", "DialogSdkAuthorizedLoginBindingImpl");
        put(R.layout.dialog_second_all_cate_filter, "layout/dialog_second_all_cate_filter_0", "DialogSecondAllCateFilterBindingImpl");
        put(R.layout.dialog_sign_again_success, "layout/dialog_sign_again_success_0", "DialogSignAgainSuccessBindingImpl");
        put(R.layout.dialog_sign_in7_success, "layout/dialog_sign_in7_success_0", "DialogSignIn7SuccessBindingImpl");
        put(R.layout.dialog_sign_in_confirm, "layout/dialog_sign_in_confirm_0", "DialogSignInConfirmBindingImpl");
        put(R.layout.dialog_sign_in_success, "layout/dialog_sign_in_success_0", "DialogSignInSuccessBindingImpl");
        put(R.layout.dialog_sign_task_done, "layout/dialog_sign_task_done_0", "DialogSignTaskDoneBindingImpl");
        put(R.layout.dialog_simple_select, "layout/dialog_simple_select_0", "DialogSimpleSelectBindingImpl");
        put(R.layout.dialog_simulator, "layout/dialog_simulator_0", "DialogSimulatorBindingImpl");
        put(R.layout.dialog_simulator_detail_info, "layout/dialog_simulator_detail_info_0", "DialogSimulatorDetailInfoBindingImpl");
        put(R.layout.dialog_subscribe_success_new, "layout/dialog_subscribe_success_new_0", "DialogSubscribeSuccessNewBindingImpl");
        put(R.layout.dialog_svip_exit, "layout/dialog_svip_exit_0", "DialogSvipExitBindingImpl");
        put(R.layout.dialog_take648_tip, "layout/dialog_take648_tip_0", "DialogTake648TipBindingImpl");
        put(R.layout.dialog_today_coin_unclaimed, "layout/dialog_today_coin_unclaimed_0", "DialogTodayCoinUnclaimedBindingImpl");
        put(R.layout.dialog_up_comment_filter, "layout/dialog_up_comment_filter_0", "DialogUpCommentFilterBindingImpl");
        put(R.layout.dialog_up_comment_report, "layout/dialog_up_comment_report_0", "DialogUpCommentReportBindingImpl");
        put(R.layout.dialog_zh_hao_alert, "layout/dialog_zh_hao_alert_0", "DialogZhHaoAlertBindingImpl");
        put(R.layout.float_cloud_panel, "layout/float_cloud_panel_0", "FloatCloudPanelBindingImpl");
        put(R.layout.fragment_cloud_game_view, "layout/fragment_cloud_game_view_0", "FragmentCloudGameViewBindingImpl");
        put(R.layout.fragment_common_game_detail, "layout/fragment_common_game_detail_0", "FragmentCommonGameDetailBindingImpl");
        put(R.layout.fragment_common_game_detail2, "layout/fragment_common_game_detail2_0", "FragmentCommonGameDetail2BindingImpl");
        put(R.layout.fragment_common_game_detail_album, "layout/fragment_common_game_detail_album_0", "FragmentCommonGameDetailAlbumBindingImpl");
        put(R.layout.fragment_common_game_detail_simple, "layout/fragment_common_game_detail_simple_0", "FragmentCommonGameDetailSimpleBindingImpl");
        put(R.layout.fragment_empty, "layout/fragment_empty_0", "FragmentEmptyBindingImpl");
        put(R.layout.fragment_game_detail_gift_dialog, "layout/fragment_game_detail_gift_dialog_0", "FragmentGameDetailGiftDialogBindingImpl");
        put(R.layout.fragment_game_detail_gift_gift, "layout/fragment_game_detail_gift_gift_0", "FragmentGameDetailGiftGiftBindingImpl");
        put(R.layout.fragment_game_detail_gift_rebates, "layout/fragment_game_detail_gift_rebates_0", "FragmentGameDetailGiftRebatesBindingImpl");
        put(R.layout.fragment_game_detail_gift_voucher, "layout/fragment_game_detail_gift_voucher_0", "FragmentGameDetailGiftVoucherBindingImpl");
        put(R.layout.fragment_gift_648, "layout/fragment_gift_648_0", "FragmentGift648BindingImpl");
        put(R.layout.fragment_gift_vest_home, "layout/fragment_gift_vest_home_0", "FragmentGiftVestHomeBindingImpl");
        put(R.layout.fragment_gift_vest_mine, "layout/fragment_gift_vest_mine_0", "FragmentGiftVestMineBindingImpl");
        put(R.layout.fragment_home_tab_new_game_con, "layout/fragment_home_tab_new_game_con_0", "FragmentHomeTabNewGameConBindingImpl");
        put(R.layout.fragment_instant_play, "layout/fragment_instant_play_0", "FragmentInstantPlayBindingImpl");
        put(R.layout.fragment_main24112_game_lib, "layout/fragment_main24112_game_lib_0", "FragmentMain24112GameLibBindingImpl");
        put(R.layout.fragment_main24112_home, "layout/fragment_main24112_home_0", "FragmentMain24112HomeBindingImpl");
        put(R.layout.fragment_main24112_mine, "layout/fragment_main24112_mine_0", "FragmentMain24112MineBindingImpl");
        put(R.layout.fragment_main24112_news, "layout/fragment_main24112_news_0", "FragmentMain24112NewsBindingImpl");
        put(R.layout.fragment_main2411_home, "layout/fragment_main2411_home_0", "FragmentMain2411HomeBindingImpl");
        put(R.layout.fragment_main2411_mine, "layout/fragment_main2411_mine_0", "FragmentMain2411MineBindingImpl");
        put(R.layout.fragment_main_classify, "layout/fragment_main_classify_0", "FragmentMainClassifyBindingImpl");
        put(R.layout.fragment_main_home_rank_tab, "layout/fragment_main_home_rank_tab_0", "FragmentMainHomeRankTabBindingImpl");
        put(R.layout.fragment_main_my_self_new, "layout/fragment_main_my_self_new_0", "FragmentMainMySelfNewBindingImpl");
        put(R.layout.fragment_main_my_zu_hao, "layout/fragment_main_my_zu_hao_0", "FragmentMainMyZuHaoBindingImpl");
        put(R.layout.fragment_main_play, "layout/fragment_main_play_0", "FragmentMainPlayBindingImpl");
        put(R.layout.fragment_main_up_game_library, "layout/fragment_main_up_game_library_0", "FragmentMainUpGameLibraryBindingImpl");
        put(R.layout.fragment_main_up_home, "layout/fragment_main_up_home_0", "FragmentMainUpHomeBindingImpl");
        put(R.layout.fragment_main_up_home_tab_classify, "layout/fragment_main_up_home_tab_classify_0", "FragmentMainUpHomeTabClassifyBindingImpl");
        put(R.layout.fragment_main_zh_home, "layout/fragment_main_zh_home_0", "FragmentMainZhHomeBindingImpl");
        put(R.layout.fragment_main_zu_hao1, "layout/fragment_main_zu_hao1_0", "FragmentMainZuHao1BindingImpl");
        put(R.layout.fragment_main_zu_hao2, "layout/fragment_main_zu_hao2_0", "FragmentMainZuHao2BindingImpl");
        put(R.layout.fragment_main_zu_hao3, "layout/fragment_main_zu_hao3_0", "FragmentMainZuHao3BindingImpl");
        put(R.layout.fragment_main_zu_hao4, "layout/fragment_main_zu_hao4_0", "FragmentMainZuHao4BindingImpl");
        put(R.layout.fragment_main_zu_hao5, "layout/fragment_main_zu_hao5_0", "FragmentMainZuHao5BindingImpl");
        put(R.layout.fragment_main_zu_hao6, "layout/fragment_main_zu_hao6_0", "FragmentMainZuHao6BindingImpl");
        put(R.layout.fragment_main_zu_hao7, "layout/fragment_main_zu_hao7_0", "FragmentMainZuHao7BindingImpl");
        put(R.layout.fragment_my_game, "layout/fragment_my_game_0", "FragmentMyGameBindingImpl");
        put(R.layout.fragment_new_game_filter_reuse, "layout/fragment_new_game_filter_reuse_0", "FragmentNewGameFilterReuseBindingImpl");
        put(R.layout.fragment_play_recycler, "layout/fragment_play_recycler_0", "FragmentPlayRecyclerBindingImpl");
        put(R.layout.fragment_simulator_game_detail, "layout/fragment_simulator_game_detail_0", "FragmentSimulatorGameDetailBindingImpl");
        put(R.layout.fragment_stars_child, "layout/fragment_stars_child_0", "FragmentStarsChildBindingImpl");
        put(R.layout.fragment_up_collection_list, "layout/fragment_up_collection_list_0", "FragmentUpCollectionListBindingImpl");
        put(R.layout.fragment_up_comment, "layout/fragment_up_comment_0", "FragmentUpCommentBindingImpl");
        put(R.layout.fragment_up_comment_new, "layout/fragment_up_comment_new_0", "FragmentUpCommentNewBindingImpl");
        put(R.layout.fragment_up_game_detail_collection_list, "layout/fragment_up_game_detail_collection_list_0", "FragmentUpGameDetailCollectionListBindingImpl");
        put(R.layout.fragment_up_game_detail_collection_list2, "layout/fragment_up_game_detail_collection_list2_0", "FragmentUpGameDetailCollectionList2BindingImpl");
        put(R.layout.fragment_up_home_tab_new_game, "layout/fragment_up_home_tab_new_game_0", "FragmentUpHomeTabNewGameBindingImpl");
        put(R.layout.fragment_up_home_tab_new_game2, "layout/fragment_up_home_tab_new_game2_0", "FragmentUpHomeTabNewGame2BindingImpl");
        put(R.layout.fragment_up_local_apk, "layout/fragment_up_local_apk_0", "FragmentUpLocalApkBindingImpl");
        put(R.layout.fragment_up_local_app, "layout/fragment_up_local_app_0", "FragmentUpLocalAppBindingImpl");
        put(R.layout.fragment_up_rank, "layout/fragment_up_rank_0", "FragmentUpRankBindingImpl");
        put(R.layout.fragment_up_recycler, "layout/fragment_up_recycler_0", "FragmentUpRecyclerBindingImpl");
        put(R.layout.fragment_up_recycler_index, "layout/fragment_up_recycler_index_0", "FragmentUpRecyclerIndexBindingImpl");
        put(R.layout.fragment_up_res_details, "layout/fragment_up_res_details_0", "FragmentUpResDetailsBindingImpl");
        put(R.layout.fragment_up_res_select, "layout/fragment_up_res_select_0", "FragmentUpResSelectBindingImpl");
        put(R.layout.fragment_up_user_game, "layout/fragment_up_user_game_0", "FragmentUpUserGameBindingImpl");
        put(R.layout.fragment_welafre_center, "layout/fragment_welafre_center_0", "FragmentWelafreCenterBindingImpl");
        put(R.layout.fragment_whale_cloud_game_detail, "layout/fragment_whale_cloud_game_detail_0", "FragmentWhaleCloudGameDetailBindingImpl");
        put(R.layout.fragment_ys_gift_vest_game_detail, "layout/fragment_ys_gift_vest_game_detail_0", "FragmentYsGiftVestGameDetailBindingImpl");
        put(R.layout.fragment_ys_gift_vest_gd_tab, "layout/fragment_ys_gift_vest_gd_tab_0", "FragmentYsGiftVestGdTabBindingImpl");
        put(R.layout.include_my_it_bo, "layout/include_my_it_bo_0", "IncludeMyItBoBindingImpl");
        put(R.layout.include_up_home_tab_search, "layout/include_up_home_tab_search_0", "IncludeUpHomeTabSearchBindingImpl");
        put(R.layout.include_up_home_tab_search_new, "layout/include_up_home_tab_search_new_0", "IncludeUpHomeTabSearchNewBindingImpl");
        put(R.layout.include_user_agree, "layout/include_user_agree_0", "IncludeUserAgreeBindingImpl");
        put(R.layout.include_welfare_center_index_item_bottom, "layout/include_welfare_center_index_item_bottom_0", "IncludeWelfareCenterIndexItemBottomBindingImpl");
        put(R.layout.include_welfare_center_index_item_top, "layout/include_welfare_center_index_item_top_0", "IncludeWelfareCenterIndexItemTopBindingImpl");
        // Class names are stored as written and never derived or checked here. A misspelt name
        // passes class initialisation without error. It fails only the first time this layout is
        // bound, as an IllegalStateException reading "no binding class" followed by the name.
        put(R.layout.item_648_coupon, "layout/item_648_coupon_0", "Item648CouponBindingImpl");
        put(R.layout.item_648_welfare, "layout/item_648_welfare_0", "Item648WelfareBindingImpl");
        put(R.layout.item_648_welfare_filter, "layout/item_648_welfare_filter_0", "Item648WelfareFilterBindingImpl");
        put(R.layout.item_648_welfare_get_card, "layout/item_648_welfare_get_card_0", "Item648WelfareGetCardBindingImpl");
        put(R.layout.item_648_welfare_get_coupon, "layout/item_648_welfare_get_coupon_0", "Item648WelfareGetCouponBindingImpl");
        put(R.layout.item_action_recycleview_progress, "layout/item_action_recycleview_progress_0", "ItemActionRecycleviewProgressBindingImpl");
        put(R.layout.item_badge, "layout/item_badge_0", "ItemBadgeBindingImpl");
        put(R.layout.item_badge_detail_select, "layout/item_badge_detail_select_0", "ItemBadgeDetailSelectBindingImpl");
        put(R.layout.item_badge_grid, "layout/item_badge_grid_0", "ItemBadgeGridBindingImpl");
        put(R.layout.item_badge_liner_vertical, "layout/item_badge_liner_vertical_0", "ItemBadgeLinerVerticalBindingImpl");
        put(R.layout.item_badge_record, "layout/item_badge_record_0", "ItemBadgeRecordBindingImpl");
        put(R.layout.item_card_pass, "layout/item_card_pass_0", "ItemCardPassBindingImpl");
        put(R.layout.item_chip_mine_banner, "layout/item_chip_mine_banner_0", "ItemChipMineBannerBindingImpl");
        put(R.layout.item_chip_mine_modular, "layout/item_chip_mine_modular_0", "ItemChipMineModularBindingImpl");
        put(R.layout.item_chip_mine_modular_across, "layout/item_chip_mine_modular_across_0", "ItemChipMineModularAcrossBindingImpl");
        put(R.layout.item_chip_mine_modular_across_list, "layout/item_chip_mine_modular_across_list_0", "ItemChipMineModularAcrossListBindingImpl");
        put(R.layout.item_chip_mine_modular_list, "layout/item_chip_mine_modular_list_0", "ItemChipMineModularListBindingImpl");
        put(R.layout.item_chip_mine_no_data, "layout/item_chip_mine_no_data_0", "ItemChipMineNoDataBindingImpl");
        put(R.layout.item_chip_mine_svip, "layout/item_chip_mine_svip_0", "ItemChipMineSvipBindingImpl");
        put(R.layout.item_chip_mine_svip2, "layout/item_chip_mine_svip2_0", "ItemChipMineSvip2BindingImpl");
        put(R.layout.item_chip_mine_tab, "layout/item_chip_mine_tab_0", "ItemChipMineTabBindingImpl");
        put(R.layout.item_chip_mine_tab_list, "layout/item_chip_mine_tab_list_0", "ItemChipMineTabListBindingImpl");
        put(R.layout.item_clockin_data_banner, "layout/item_clockin_data_banner_0", "ItemClockinDataBannerBindingImpl");
        put(R.layout.item_clockin_data_coin_act, "layout/item_clockin_data_coin_act_0", "ItemClockinDataCoinActBindingImpl");
        put(R.layout.item_clockin_data_coin_exchange_prp, "layout/item_clockin_data_coin_exchange_prp_0", "ItemClockinDataCoinExchangePrpBindingImpl");
        put(R.layout.item_clockin_data_player_voice, "layout/item_clockin_data_player_voice_0", "ItemClockinDataPlayerVoiceBindingImpl");
        put(R.layout.item_clockin_data_today_game_welfare, "layout/item_clockin_data_today_game_welfare_0", "ItemClockinDataTodayGameWelfareBindingImpl");
        put(R.layout.item_clockin_game_banner, "layout/item_clockin_game_banner_0", "ItemClockinGameBannerBindingImpl");
        put(R.layout.item_clockin_more_game, "layout/item_clockin_more_game_0", "ItemClockinMoreGameBindingImpl");
        put(R.layout.item_cloud_feedback, "layout/item_cloud_feedback_0", "ItemCloudFeedbackBindingImpl");
        put(R.layout.item_cloud_game, "layout/item_cloud_game_0", "ItemCloudGameBindingImpl");
        put(R.layout.item_cloud_game_task_earn, "layout/item_cloud_game_task_earn_0", "ItemCloudGameTaskEarnBindingImpl");
        put(R.layout.item_cloud_game_task_play_earn, "layout/item_cloud_game_task_play_earn_0", "ItemCloudGameTaskPlayEarnBindingImpl");
        put(R.layout.item_cloud_on_hook_peculiarity, "layout/item_cloud_on_hook_peculiarity_0", "ItemCloudOnHookPeculiarityBindingImpl");
        put(R.layout.item_cloud_search_think, "layout/item_cloud_search_think_0", "ItemCloudSearchThinkBindingImpl");
        put(R.layout.item_cloud_select_equipment, "layout/item_cloud_select_equipment_0", "ItemCloudSelectEquipmentBindingImpl");
        put(R.layout.item_coin_exchange_prop, "layout/item_coin_exchange_prop_0", "ItemCoinExchangePropBindingImpl");
        put(R.layout.item_coin_exchange_prop_game_n, "layout/item_coin_exchange_prop_game_n_0", "ItemCoinExchangePropGameNBindingImpl");
        put(R.layout.item_coin_exchange_prop_game_p, "layout/item_coin_exchange_prop_game_p_0", "ItemCoinExchangePropGamePBindingImpl");
        put(R.layout.item_comment_emoji, "layout/item_comment_emoji_0", "ItemCommentEmojiBindingImpl");
        put(R.layout.item_common_announcement, "layout/item_common_announcement_0", "ItemCommonAnnouncementBindingImpl");
        put(R.layout.item_common_announcement_dialog, "layout/item_common_announcement_dialog_0", "ItemCommonAnnouncementDialogBindingImpl");
        put(R.layout.item_common_build_plugins, "layout/item_common_build_plugins_0", "ItemCommonBuildPluginsBindingImpl");
        put(R.layout.item_common_comment, "layout/item_common_comment_0", "ItemCommonCommentBindingImpl");
        put(R.layout.item_common_comment_grid, "layout/item_common_comment_grid_0", "ItemCommonCommentGridBindingImpl");
        put(R.layout.item_comprehensive_classify, "layout/item_comprehensive_classify_0", "ItemComprehensiveClassifyBindingImpl");
        put(R.layout.item_comprehensive_top_classify, "layout/item_comprehensive_top_classify_0", "ItemComprehensiveTopClassifyBindingImpl");
        put(R.layout.item_coupon_bag, "layout/item_coupon_bag_0", "ItemCouponBagBindingImpl");
        put(R.layout.item_coupon_usage_details, "layout/item_coupon_usage_details_0", "ItemCouponUsageDetailsBindingImpl");
        put(R.layout.item_detail_gold_finger, "layout/item_detail_gold_finger_0", "ItemDetailGoldFingerBindingImpl");
        put(R.layout.item_detail_open_server, "layout/item_detail_open_server_0", "ItemDetailOpenServerBindingImpl");
        put(R.layout.item_detail_open_server_inner, "layout/item_detail_open_server_inner_0", "ItemDetailOpenServerInnerBindingImpl");
        put(R.layout.item_focus_up_res_game_list, "layout/item_focus_up_res_game_list_0", "ItemFocusUpResGameListBindingImpl");
        put(R.layout.item_game_comment_reply, "layout/item_game_comment_reply_0", "ItemGameCommentReplyBindingImpl");
        put(R.layout.item_game_detail_gift_new, "layout/item_game_detail_gift_new_0", "ItemGameDetailGiftNewBindingImpl");
        put(R.layout.item_game_detail_open_account, "layout/item_game_detail_open_account_0", "ItemGameDetailOpenAccountBindingImpl");
        put(R.layout.item_game_detail_rebates, "layout/item_game_detail_rebates_0", "ItemGameDetailRebatesBindingImpl");
        put(R.layout.item_game_detail_rebates_item, "layout/item_game_detail_rebates_item_0", "ItemGameDetailRebatesItemBindingImpl");
        put(R.layout.item_game_detail_tool_box, "layout/item_game_detail_tool_box_0", "ItemGameDetailToolBoxBindingImpl");
        put(R.layout.item_game_detail_voucher, "layout/item_game_detail_voucher_0", "ItemGameDetailVoucherBindingImpl");
        put(R.layout.item_game_details_only_welfare, "layout/item_game_details_only_welfare_0", "ItemGameDetailsOnlyWelfareBindingImpl");
        put(R.layout.item_game_details_plugs, "layout/item_game_details_plugs_0", "ItemGameDetailsPlugsBindingImpl");
        put(R.layout.item_game_image_and_text, "layout/item_game_image_and_text_0", "ItemGameImageAndTextBindingImpl");
        put(R.layout.item_game_pay_select, "layout/item_game_pay_select_0", "ItemGamePaySelectBindingImpl");
        put(R.layout.item_game_pic, "layout/item_game_pic_0", "ItemGamePicBindingImpl");
        put(R.layout.item_game_sign_detail, "layout/item_game_sign_detail_0", "ItemGameSignDetailBindingImpl");
        put(R.layout.item_gift_648, "layout/item_gift_648_0", "ItemGift648BindingImpl");
        put(R.layout.item_hmy_server_select, "layout/item_hmy_server_select_0", "ItemHmyServerSelectBindingImpl");
        put(R.layout.item_home_game_24112, "layout/item_home_game_24112_0", "ItemHomeGame24112BindingImpl");
        put(R.layout.item_home_news2411, "layout/item_home_news2411_0", "ItemHomeNews2411BindingImpl");
        put(R.layout.item_home_strategy2411, "layout/item_home_strategy2411_0", "ItemHomeStrategy2411BindingImpl");
        put(R.layout.item_home_tab_new_game_link, "layout/item_home_tab_new_game_link_0", "ItemHomeTabNewGameLinkBindingImpl");
        put(R.layout.item_image_text_tab_action, "layout/item_image_text_tab_action_0", "ItemImageTextTabActionBindingImpl");
        put(R.layout.item_image_text_tab_action2, "layout/item_image_text_tab_action2_0", "ItemImageTextTabAction2BindingImpl");
        put(R.layout.item_index_sandbox, "layout/item_index_sandbox_0", "ItemIndexSandboxBindingImpl");
        put(R.layout.item_instant_play, "layout/item_instant_play_0", "ItemInstantPlayBindingImpl");
        put(R.layout.item_main24112_gl_child, "layout/item_main24112_gl_child_0", "ItemMain24112GlChildBindingImpl");
        put(R.layout.item_main_2411_home_banner, "layout/item_main_2411_home_banner_0", "ItemMain2411HomeBannerBindingImpl");
        put(R.layout.item_main_play_channel, "layout/item_main_play_channel_0", "ItemMainPlayChannelBindingImpl");
        put(R.layout.item_main_rent_card, "layout/item_main_rent_card_0", "ItemMainRentCardBindingImpl");
        put(R.layout.item_main_tab_image, "layout/item_main_tab_image_0", "ItemMainTabImageBindingImpl");
        put(R.layout.item_main_zh2_order, "layout/item_main_zh2_order_0", "ItemMainZh2OrderBindingImpl");
        put(R.layout.item_main_zh3_order, "layout/item_main_zh3_order_0", "ItemMainZh3OrderBindingImpl");
        put(R.layout.item_main_zh4_child_list, "layout/item_main_zh4_child_list_0", "ItemMainZh4ChildListBindingImpl");
        put(R.layout.item_main_zh4_hot, "layout/item_main_zh4_hot_0", "ItemMainZh4HotBindingImpl");
        put(R.layout.item_main_zh5_banner, "layout/item_main_zh5_banner_0", "ItemMainZh5BannerBindingImpl");
        put(R.layout.item_main_zh5_child_list, "layout/item_main_zh5_child_list_0", "ItemMainZh5ChildListBindingImpl");
        put(R.layout.item_main_zh6_order, "layout/item_main_zh6_order_0", "ItemMainZh6OrderBindingImpl");
        put(R.layout.item_main_zh_home_banner, "layout/item_main_zh_home_banner_0", "ItemMainZhHomeBannerBindingImpl");
        put(R.layout.item_main_zh_home_order, "layout/item_main_zh_home_order_0", "ItemMainZhHomeOrderBindingImpl");
        put(R.layout.item_main_zu_hao2, "layout/item_main_zu_hao2_0", "ItemMainZuHao2BindingImpl");
        put(R.layout.item_main_zu_hao3, "layout/item_main_zu_hao3_0", "ItemMainZuHao3BindingImpl");
        put(R.layout.item_main_zu_hao6, "layout/item_main_zu_hao6_0", "ItemMainZuHao6BindingImpl");
        put(R.layout.item_main_zu_hao7, "layout/item_main_zu_hao7_0", "ItemMainZuHao7BindingImpl");
        put(R.layout.item_main_zuhao7_left, "layout/item_main_zuhao7_left_0", "ItemMainZuhao7LeftBindingImpl");
        put(R.layout.item_more_collect, "layout/item_more_collect_0", "ItemMoreCollectBindingImpl");
        put(R.layout.item_more_game_sign_in, "layout/item_more_game_sign_in_0", "ItemMoreGameSignInBindingImpl");
        put(R.layout.item_my_game_bt_tab, "layout/item_my_game_bt_tab_0", "ItemMyGameBtTabBindingImpl");
        put(R.layout.item_my_game_empty, "layout/item_my_game_empty_0", "ItemMyGameEmptyBindingImpl");
        put(R.layout.item_my_game_fanli, "layout/item_my_game_fanli_0", "ItemMyGameFanliBindingImpl");
        put(R.layout.item_my_game_instructions_sp, "layout/item_my_game_instructions_sp_0", "ItemMyGameInstructionsSpBindingImpl");
        put(R.layout.item_my_game_list, "layout/item_my_game_list_0", "ItemMyGameListBindingImpl");
        put(R.layout.item_my_game_list_new, "layout/item_my_game_list_new_0", "ItemMyGameListNewBindingImpl");
        put(R.layout.item_my_game_more_operate, "layout/item_my_game_more_operate_0", "ItemMyGameMoreOperateBindingImpl");
        put(R.layout.item_my_game_on_hook_sp, "layout/item_my_game_on_hook_sp_0", "ItemMyGameOnHookSpBindingImpl");
        put(R.layout.item_my_game_play_sp, "layout/item_my_game_play_sp_0", "ItemMyGamePlaySpBindingImpl");
        put(R.layout.item_my_game_pre_edit, "layout/item_my_game_pre_edit_0", "ItemMyGamePreEditBindingImpl");
        put(R.layout.item_my_game_recommend_sp, "layout/item_my_game_recommend_sp_0", "ItemMyGameRecommendSpBindingImpl");
        put(R.layout.item_my_game_sandbox_empty, "layout/item_my_game_sandbox_empty_0", "ItemMyGameSandboxEmptyBindingImpl");
        put(R.layout.item_my_game_subscrube_tips, "layout/item_my_game_subscrube_tips_0", "ItemMyGameSubscrubeTipsBindingImpl");
        put(R.layout.item_my_game_welfare, "layout/item_my_game_welfare_0", "ItemMyGameWelfareBindingImpl");
        // This is a different layout id and tag from include_my_it_bo above, even though the names
        // share a suffix. Each gets its own name, class and id entries, and neither lookup can
        // return the other's binding.
        put(R.layout.item_my_it_bo, "layout/item_my_it_bo_0", "ItemMyItBoBindingImpl");
        put(R.layout.item_my_vip_info_tab, "layout/item_my_vip_info_tab_0", "ItemMyVipInfoTabBindingImpl");
        put(R.layout.item_my_zuhao, "layout/item_my_zuhao_0", "ItemMyZuhaoBindingImpl");
        put(R.layout.item_net_game_collection, "layout/item_net_game_collection_0", "ItemNetGameCollectionBindingImpl");
        put(R.layout.item_net_game_tab_action, "layout/item_net_game_tab_action_0", "ItemNetGameTabActionBindingImpl");
        put(R.layout.item_new_game_date, "layout/item_new_game_date_0", "ItemNewGameDateBindingImpl");
        put(R.layout.item_new_game_filter_top_game, "layout/item_new_game_filter_top_game_0", "ItemNewGameFilterTopGameBindingImpl");
        put(R.layout.item_new_game_pile_avatar, "layout/item_new_game_pile_avatar_0", "ItemNewGamePileAvatarBindingImpl");
        put(R.layout.item_new_game_top_res_one, "layout/item_new_game_top_res_one_0", "ItemNewGameTopResOneBindingImpl");
        put(R.layout.item_new_game_top_res_two, "layout/item_new_game_top_res_two_0", "ItemNewGameTopResTwoBindingImpl");
        put(R.layout.item_new_my_game_exclusive, "layout/item_new_my_game_exclusive_0", "ItemNewMyGameExclusiveBindingImpl");
        put(R.layout.item_new_my_game_tab, "layout/item_new_my_game_tab_0", "ItemNewMyGameTabBindingImpl");
        put(R.layout.item_new_or_return_648coupon, "layout/item_new_or_return_648coupon_0", "ItemNewOrReturn648couponBindingImpl");
        put(R.layout.item_new_or_return_banner, "layout/item_new_or_return_banner_0", "ItemNewOrReturnBannerBindingImpl");
        put(R.layout.item_new_or_return_clock_in, "layout/item_new_or_return_clock_in_0", "ItemNewOrReturnClockInBindingImpl");
        put(R.layout.item_new_or_return_clock_in_last, "layout/item_new_or_return_clock_in_last_0", "ItemNewOrReturnClockInLastBindingImpl");
        put(R.layout.item_new_or_return_coin_deduce, "layout/item_new_or_return_coin_deduce_0", "ItemNewOrReturnCoinDeduceBindingImpl");
        put(R.layout.item_new_or_return_sign7, "layout/item_new_or_return_sign7_0", "ItemNewOrReturnSign7BindingImpl");
        put(R.layout.item_new_or_return_task, "layout/item_new_or_return_task_0", "ItemNewOrReturnTaskBindingImpl");
        put(R.layout.item_new_user_comment, "layout/item_new_user_comment_0", "ItemNewUserCommentBindingImpl");
        put(R.layout.item_news2411, "layout/item_news2411_0", "ItemNews2411BindingImpl");
        put(R.layout.item_online_gift_bag, "layout/item_online_gift_bag_0", "ItemOnlineGiftBagBindingImpl");
        put(R.layout.item_online_gift_bag_list, "layout/item_online_gift_bag_list_0", "ItemOnlineGiftBagListBindingImpl");
        put(R.layout.item_online_play, "layout/item_online_play_0", "ItemOnlinePlayBindingImpl");
        put(R.layout.item_open_account_trans_record, "layout/item_open_account_trans_record_0", "ItemOpenAccountTransRecordBindingImpl");
        put(R.layout.item_pc_cloud_game_bottom, "layout/item_pc_cloud_game_bottom_0", "ItemPcCloudGameBottomBindingImpl");
        put(R.layout.item_pc_cloud_game_eidt_recd, "layout/item_pc_cloud_game_eidt_recd_0", "ItemPcCloudGameEidtRecdBindingImpl");
        put(R.layout.item_pc_cloud_game_member, "layout/item_pc_cloud_game_member_0", "ItemPcCloudGameMemberBindingImpl");
        put(R.layout.item_pc_cloud_game_more_list, "layout/item_pc_cloud_game_more_list_0", "ItemPcCloudGameMoreListBindingImpl");
        put(R.layout.item_pc_cloud_game_recd_you, "layout/item_pc_cloud_game_recd_you_0", "ItemPcCloudGameRecdYouBindingImpl");
        put(R.layout.item_pc_cloud_game_week, "layout/item_pc_cloud_game_week_0", "ItemPcCloudGameWeekBindingImpl");
        put(R.layout.item_photo_vp_new_game, "layout/item_photo_vp_new_game_0", "ItemPhotoVpNewGameBindingImpl");
        put(R.layout.item_play_cloud_equipment_select, "layout/item_play_cloud_equipment_select_0", "ItemPlayCloudEquipmentSelectBindingImpl");
        put(R.layout.item_qq_mini_game_like, "layout/item_qq_mini_game_like_0", "ItemQqMiniGameLikeBindingImpl");
        put(R.layout.item_qq_mini_game_list, "layout/item_qq_mini_game_list_0", "ItemQqMiniGameListBindingImpl");
        put(R.layout.item_qq_mini_game_recently_played, "layout/item_qq_mini_game_recently_played_0", "ItemQqMiniGameRecentlyPlayedBindingImpl");
        put(R.layout.item_quick_search_ad, "layout/item_quick_search_ad_0", "ItemQuickSearchAdBindingImpl");
        put(R.layout.item_quick_search_sort, "layout/item_quick_search_sort_0", "ItemQuickSearchSortBindingImpl");
        put(R.layout.item_sandbox, "layout/item_sandbox_0", "ItemSandboxBindingImpl");
        put(R.layout.item_sandbox_ad, "layout/item_sandbox_ad_0", "ItemSandboxAdBindingImpl");
        put(R.layout.item_sandbox_manage, "layout/item_sandbox_manage_0", "ItemSandboxManageBindingImpl");
        put(R.layout.item_sandbox_my_app, "layout/item_sandbox_my_app_0", "ItemSandboxMyAppBindingImpl");
        put(R.layout.item_sandbox_my_app_download, "layout/item_sandbox_my_app_download_0", "ItemSandboxMyAppDownloadBindingImpl");
        put(R.layout.item_search24112_game, "layout/item_search24112_game_0", "ItemSearch24112GameBindingImpl");
        put(R.layout.item_search_classiy, "layout/item_search_classiy_0", "ItemSearchClassiyBindingImpl");
        put(R.layout.item_search_comprehensive_top_inner, "layout/item_search_comprehensive_top_inner_0", "ItemSearchComprehensiveTopInnerBindingImpl");
        put(R.layout.item_search_guess_like, "layout/item_search_guess_like_0", "ItemSearchGuessLikeBindingImpl");
        put(R.layout.item_search_multi_classify_collect, "layout/item_search_multi_classify_collect_0", "ItemSearchMultiClassifyCollectBindingImpl");
        put(R.layout.item_search_multi_list, "layout/item_search_multi_list_0", "ItemSearchMultiListBindingImpl");
        put(R.layout.item_search_multi_list2, "layout/item_search_multi_list2_0", "ItemSearchMultiList2BindingImpl");
        put(R.layout.item_search_text, "layout/item_search_text_0", "ItemSearchTextBindingImpl");
        put(R.layout.item_second_classify_draw_left, "layout/item_second_classify_draw_left_0", "ItemSecondClassifyDrawLeftBindingImpl");
        put(R.layout.item_second_classify_draw_right, "layout/item_second_classify_draw_right_0", "ItemSecondClassifyDrawRightBindingImpl");
        put(R.layout.item_second_classify_draw_right_inner, "layout/item_second_classify_draw_right_inner_0", "ItemSecondClassifyDrawRightInnerBindingImpl");
        put(R.layout.item_second_classify_new_left, "layout/item_second_classify_new_left_0", "ItemSecondClassifyNewLeftBindingImpl");
        put(R.layout.item_share_dialog, "layout/item_share_dialog_0", "ItemShareDialogBindingImpl");
        put(R.layout.item_simulator_game_detail_info, "layout/item_simulator_game_detail_info_0", "ItemSimulatorGameDetailInfoBindingImpl");
        put(R.layout.item_simulator_game_list, "layout/item_simulator_game_list_0", "ItemSimulatorGameListBindingImpl");
        put(R.layout.item_simulator_game_rank_list, "layout/item_simulator_game_rank_list_0", "ItemSimulatorGameRankListBindingImpl");
        put(R.layout.item_simulator_recent_play, "layout/item_simulator_recent_play_0", "ItemSimulatorRecentPlayBindingImpl");
        put(R.layout.item_simulator_save, "layout/item_simulator_save_0", "ItemSimulatorSaveBindingImpl");
        put(R.layout.item_simulator_tag, "layout/item_simulator_tag_0", "ItemSimulatorTagBindingImpl");
        put(R.layout.item_simulator_zone_new_game, "layout/item_simulator_zone_new_game_0", "ItemSimulatorZoneNewGameBindingImpl");
        put(R.layout.item_single_game_push, "layout/item_single_game_push_0", "ItemSingleGamePushBindingImpl");
        put(R.layout.item_sp_recommend_topic_game_banner, "layout/item_sp_recommend_topic_game_banner_0", "ItemSpRecommendTopicGameBannerBindingImpl");
        put(R.layout.item_sp_sandbox_ad, "layout/item_sp_sandbox_ad_0", "ItemSpSandboxAdBindingImpl");
        put(R.layout.item_sp_video_game, "layout/item_sp_video_game_0", "ItemSpVideoGameBindingImpl");
        put(R.layout.item_sp_video_game_more, "layout/item_sp_video_game_more_0", "ItemSpVideoGameMoreBindingImpl");
        put(R.layout.item_sp_video_game_two, "layout/item_sp_video_game_two_0", "ItemSpVideoGameTwoBindingImpl");
        put(R.layout.item_stars_comment, "layout/item_stars_comment_0", "ItemStarsCommentBindingImpl");
        put(R.layout.item_stars_comment_delete, "layout/item_stars_comment_delete_0", "ItemStarsCommentDeleteBindingImpl");
        put(R.layout.item_strategy2411, "layout/item_strategy2411_0", "ItemStrategy2411BindingImpl");
        put(R.layout.item_tag_search_history, "layout/item_tag_search_history_0", "ItemTagSearchHistoryBindingImpl");
        put(R.layout.item_three_graph, "layout/item_three_graph_0", "ItemThreeGraphBindingImpl");
        put(R.layout.item_toolbox, "layout/item_toolbox_0", "ItemToolboxBindingImpl");
        put(R.layout.item_toolbox_classify, "layout/item_toolbox_classify_0", "ItemToolboxClassifyBindingImpl");
        put(R.layout.item_toolbox_list, "layout/item_toolbox_list_0", "ItemToolboxListBindingImpl");
        put(R.layout.item_topic_game_banner, "layout/item_topic_game_banner_0", "ItemTopicGameBannerBindingImpl");
        put(R.layout.item_transaction_center, "layout/item_transaction_center_0", "ItemTransactionCenterBindingImpl");
        put(R.layout.item_up_announcement, "layout/item_up_announcement_0", "ItemUpAnnouncementBindingImpl");
        put(R.layout.item_up_banner, "layout/item_up_banner_0", "ItemUpBannerBindingImpl");
        put(R.layout.item_up_banner2, "layout/item_up_banner2_0", "ItemUpBanner2BindingImpl");
        put(R.layout.item_up_big_game_list, "layout/item_up_big_game_list_0", "ItemUpBigGameListBindingImpl");
        put(R.layout.item_up_cate_list, "layout/item_up_cate_list_0", "ItemUpCateListBindingImpl");
        put(R.layout.item_up_cate_new, "layout/item_up_cate_new_0", "ItemUpCateNewBindingImpl");
        put(R.layout.item_up_cate_new_inner, "layout/item_up_cate_new_inner_0", "ItemUpCateNewInnerBindingImpl");
        put(R.layout.item_up_cate_new_inner2, "layout/item_up_cate_new_inner2_0", "ItemUpCateNewInner2BindingImpl");
        put(R.layout.item_up_collection, "layout/item_up_collection_0", "ItemUpCollectionBindingImpl");
        put(R.layout.item_up_collection_game, "layout/item_up_collection_game_0", "ItemUpCollectionGameBindingImpl");
        put(R.layout.item_up_collection_list, "layout/item_up_collection_list_0", "ItemUpCollectionListBindingImpl");
        put(R.layout.item_up_collection_list2, "layout/item_up_collection_list2_0", "ItemUpCollectionList2BindingImpl");
        put(R.layout.item_up_comment, "layout/item_up_comment_0", "ItemUpCommentBindingImpl");
        put(R.layout.item_up_comment_filter, "layout/item_up_comment_filter_0", "ItemUpCommentFilterBindingImpl");
        put(R.layout.item_up_coupon, "layout/item_up_coupon_0", "ItemUpCouponBindingImpl");
        put(R.layout.item_up_coupon_list, "layout/item_up_coupon_list_0", "ItemUpCouponListBindingImpl");
        put(R.layout.item_up_coupon_new, "layout/item_up_coupon_new_0", "ItemUpCouponNewBindingImpl");
        put(R.layout.item_up_coupon_svip, "layout/item_up_coupon_svip_0", "ItemUpCouponSvipBindingImpl");
        put(R.layout.item_up_details_gift_bag, "layout/item_up_details_gift_bag_0", "ItemUpDetailsGiftBagBindingImpl");
        put(R.layout.item_up_details_gift_bag_new, "layout/item_up_details_gift_bag_new_0", "ItemUpDetailsGiftBagNewBindingImpl");
        put(R.layout.item_up_game_filter_pop, "layout/item_up_game_filter_pop_0", "ItemUpGameFilterPopBindingImpl");
        put(R.layout.item_up_game_list, "layout/item_up_game_list_0", "ItemUpGameListBindingImpl");
        put(R.layout.item_up_game_rank_list, "layout/item_up_game_rank_list_0", "ItemUpGameRankListBindingImpl");
        put(R.layout.item_up_gift_bag, "layout/item_up_gift_bag_0", "ItemUpGiftBagBindingImpl");
        put(R.layout.item_up_grid_viewpage, "layout/item_up_grid_viewpage_0", "ItemUpGridViewpageBindingImpl");
        put(R.layout.item_up_home_activity, "layout/item_up_home_activity_0", "ItemUpHomeActivityBindingImpl");
        put(R.layout.item_up_home_news, "layout/item_up_home_news_0", "ItemUpHomeNewsBindingImpl");
        put(R.layout.item_up_home_select, "layout/item_up_home_select_0", "ItemUpHomeSelectBindingImpl");
        put(R.layout.item_up_home_special_zone, "layout/item_up_home_special_zone_0", "ItemUpHomeSpecialZoneBindingImpl");
        put(R.layout.item_up_home_update, "layout/item_up_home_update_0", "ItemUpHomeUpdateBindingImpl");
        put(R.layout.item_up_image, "layout/item_up_image_0", "ItemUpImageBindingImpl");
        put(R.layout.item_up_index_category_list, "layout/item_up_index_category_list_0", "ItemUpIndexCategoryListBindingImpl");
        put(R.layout.item_up_index_horizontal_list, "layout/item_up_index_horizontal_list_0", "ItemUpIndexHorizontalListBindingImpl");
        put(R.layout.item_up_index_sandbox, "layout/item_up_index_sandbox_0", "ItemUpIndexSandboxBindingImpl");
        put(R.layout.item_up_index_tab, "layout/item_up_index_tab_0", "ItemUpIndexTabBindingImpl");
        put(R.layout.item_up_mini_game_list, "layout/item_up_mini_game_list_0", "ItemUpMiniGameListBindingImpl");
        put(R.layout.item_up_my_video, "layout/item_up_my_video_0", "ItemUpMyVideoBindingImpl");
        put(R.layout.item_up_new_game_list, "layout/item_up_new_game_list_0", "ItemUpNewGameListBindingImpl");
        put(R.layout.item_up_new_game_list2, "layout/item_up_new_game_list2_0", "ItemUpNewGameList2BindingImpl");
        put(R.layout.item_up_online_classify, "layout/item_up_online_classify_0", "ItemUpOnlineClassifyBindingImpl");
        put(R.layout.item_up_portrait_list, "layout/item_up_portrait_list_0", "ItemUpPortraitListBindingImpl");
        put(R.layout.item_up_res_details_game_list, "layout/item_up_res_details_game_list_0", "ItemUpResDetailsGameListBindingImpl");
        put(R.layout.item_up_res_details_image, "layout/item_up_res_details_image_0", "ItemUpResDetailsImageBindingImpl");
        put(R.layout.item_up_res_game_list, "layout/item_up_res_game_list_0", "ItemUpResGameListBindingImpl");
        put(R.layout.item_up_search_coupon, "layout/item_up_search_coupon_0", "ItemUpSearchCouponBindingImpl");
        put(R.layout.item_up_search_list, "layout/item_up_search_list_0", "ItemUpSearchListBindingImpl");
        put(R.layout.item_up_transverse_list, "layout/item_up_transverse_list_0", "ItemUpTransverseListBindingImpl");
        // The "_0" inside this name survives because put trims only the last two characters, and
        // indexOf finds the first slash. The tag "layout/item_up_welfare_center_0ysc_list_0"
        // yields "item_up_welfare_center_0ysc_list", and the validity check in getDataBinder
        // rebuilds exactly this tag from that name.
        put(R.layout.item_up_welfare_center_0ysc_list, "layout/item_up_welfare_center_0ysc_list_0", "ItemUpWelfareCenter0yscListBindingImpl");
        put(R.layout.item_up_welfare_center_648, "layout/item_up_welfare_center_648_0", "ItemUpWelfareCenter648BindingImpl");
        put(R.layout.item_up_welfare_center_action_list, "layout/item_up_welfare_center_action_list_0", "ItemUpWelfareCenterActionListBindingImpl");
        put(R.layout.item_up_welfare_center_index_top, "layout/item_up_welfare_center_index_top_0", "ItemUpWelfareCenterIndexTopBindingImpl");
        put(R.layout.item_up_welfare_center_jbjyz_list, "layout/item_up_welfare_center_jbjyz_list_0", "ItemUpWelfareCenterJbjyzListBindingImpl");
        put(R.layout.item_up_welfare_center_list, "layout/item_up_welfare_center_list_0", "ItemUpWelfareCenterListBindingImpl");
        put(R.layout.item_up_welfare_center_ptfl_list, "layout/item_up_welfare_center_ptfl_list_0", "ItemUpWelfareCenterPtflListBindingImpl");
        put(R.layout.item_up_welfare_center_rmhd_list, "layout/item_up_welfare_center_rmhd_list_0", "ItemUpWelfareCenterRmhdListBindingImpl");
        put(R.layout.item_vest2411_search, "layout/item_vest2411_search_0", "ItemVest2411SearchBindingImpl");
        put(R.layout.item_welfare_center_bounty_quest, "layout/item_welfare_center_bounty_quest_0", "ItemWelfareCenterBountyQuestBindingImpl");
        put(R.layout.item_welfare_center_index_game_sign_in, "layout/item_welfare_center_index_game_sign_in_0", "ItemWelfareCenterIndexGameSignInBindingImpl");
        put(R.layout.item_welfare_center_sign_in, "layout/item_welfare_center_sign_in_0", "ItemWelfareCenterSignInBindingImpl");
        put(R.layout.item_zh_confirm_order_payment, "layout/item_zh_confirm_order_payment_0", "ItemZhConfirmOrderPaymentBindingImpl");
        put(R.layout.item_zh_confirm_order_price, "layout/item_zh_confirm_order_price_0", "ItemZhConfirmOrderPriceBindingImpl");
        put(R.layout.item_zh_search_result, "layout/item_zh_search_result_0", "ItemZhSearchResultBindingImpl");
        // A name that itself starts with "layout" is still cut correctly, since indexOf('/') stops
        // at the slash at index 6. The stored name is "layout_buy_xiao_hao_item_view", and the tag
        // checked for it is "layout/layout_buy_xiao_hao_item_view_0".
        put(R.layout.layout_buy_xiao_hao_item_view, "layout/layout_buy_xiao_hao_item_view_0", "LayoutBuyXiaoHaoItemViewBindingImpl");
        put(R.layout.layout_comment_nickname_suffix, "layout/layout_comment_nickname_suffix_0", "LayoutCommentNicknameSuffixBindingImpl");
        put(R.layout.layout_common_comment_grid, "layout/layout_common_comment_grid_0", "LayoutCommonCommentGridBindingImpl");
        put(R.layout.layout_common_detail_648, "layout/layout_common_detail_648_0", "LayoutCommonDetail648BindingImpl");
        put(R.layout.layout_common_detail_648_new, "layout/layout_common_detail_648_new_0", "LayoutCommonDetail648NewBindingImpl");
        put(R.layout.layout_common_detail_announce, "layout/layout_common_detail_announce_0", "LayoutCommonDetailAnnounceBindingImpl");
        put(R.layout.layout_common_detail_build_plugins, "layout/layout_common_detail_build_plugins_0", "LayoutCommonDetailBuildPluginsBindingImpl");
        put(R.layout.layout_common_detail_indicator, "layout/layout_common_detail_indicator_0", "LayoutCommonDetailIndicatorBindingImpl");
        put(R.layout.layout_detail_info_out, "layout/layout_detail_info_out_0", "LayoutDetailInfoOutBindingImpl");
        put(R.layout.layout_detail_svip, "layout/layout_detail_svip_0", "LayoutDetailSvipBindingImpl");
        put(R.layout.layout_detail_up, "layout/layout_detail_up_0", "LayoutDetailUpBindingImpl");
        put(R.layout.layout_detail_update_content, "layout/layout_detail_update_content_0", "LayoutDetailUpdateContentBindingImpl");
        put(R.layout.layout_myself_assets, "layout/layout_myself_assets_0", "LayoutMyselfAssetsBindingImpl");
        put(R.layout.layout_myself_empty, "layout/layout_myself_empty_0", "LayoutMyselfEmptyBindingImpl");
        put(R.layout.layout_new_common_empty_top, "layout/layout_new_common_empty_top_0", "LayoutNewCommonEmptyTopBindingImpl");
        put(R.layout.layout_new_game_top_res, "layout/layout_new_game_top_res_0", "LayoutNewGameTopResBindingImpl");
        put(R.layout.layout_sandbox_import, "layout/layout_sandbox_import_0", "LayoutSandboxImportBindingImpl");
        put(R.layout.layout_up_index_bottom, "layout/layout_up_index_bottom_0", "LayoutUpIndexBottomBindingImpl");
        put(R.layout.layout_up_index_top, "layout/layout_up_index_top_0", "LayoutUpIndexTopBindingImpl");
        put(R.layout.layout_zh_confirm_order_num, "layout/layout_zh_confirm_order_num_0", "LayoutZhConfirmOrderNumBindingImpl");
        put(R.layout.load_search_before, "layout/load_search_before_0", "LoadSearchBeforeBindingImpl");
        put(R.layout.up_fragment_classify_tab, "layout/up_fragment_classify_tab_0", "UpFragmentClassifyTabBindingImpl");
        put(R.layout.up_fragment_classify_tab_new, "layout/up_fragment_classify_tab_new_0", "UpFragmentClassifyTabNewBindingImpl");
        put(R.layout.view_cloud_bought, "layout/view_cloud_bought_0", "ViewCloudBoughtBindingImpl");
        put(R.layout.view_cloud_try, "layout/view_cloud_try_0", "ViewCloudTryBindingImpl");
        put(R.layout.view_comment, "layout/view_comment_0", "ViewCommentBindingImpl");
        put(R.layout.view_comment_reply, "layout/view_comment_reply_0", "ViewCommentReplyBindingImpl");
        put(R.layout.view_comment_reply2, "layout/view_comment_reply2_0", "ViewCommentReply2BindingImpl");
        put(R.layout.view_float_remove, "layout/view_float_remove_0", "ViewFloatRemoveBindingImpl");
        put(R.layout.view_transaction_center_header, "layout/view_transaction_center_header_0", "ViewTransactionCenterHeaderBindingImpl");
        put(R.layout.view_welfare_center_task_time, "layout/view_welfare_center_task_time_0", "ViewWelfareCenterTaskTimeBindingImpl");
        put(R.layout.yxldq_activity_about_us, "layout/yxldq_activity_about_us_0", "YxldqActivityAboutUsBindingImpl");
        put(R.layout.yxldq_activity_feedback, "layout/yxldq_activity_feedback_0", "YxldqActivityFeedbackBindingImpl");
        put(R.layout.yxldq_activity_main, "layout/yxldq_activity_main_0", "YxldqActivityMainBindingImpl");
        put(R.layout.yxldq_activity_privacy_policy, "layout/yxldq_activity_privacy_policy_0", "YxldqActivityPrivacyPolicyBindingImpl");
        put(R.layout.yxldq_activity_user_agreement, "layout/yxldq_activity_user_agreement_0", "YxldqActivityUserAgreementBindingImpl");
        put(R.layout.yxldq_activity_web_view, "layout/yxldq_activity_web_view_0", "YxldqActivityWebViewBindingImpl");
        put(R.layout.yxldq_fragment_saved_click_points, "layout/yxldq_fragment_saved_click_points_0", "YxldqFragmentSavedClickPointsBindingImpl");
        put(R.layout.yxldq_include_top_transparent, "layout/yxldq_include_top_transparent_0", "YxldqIncludeTopTransparentBindingImpl");
        put(R.layout.yxldq_item_config_app, "layout/yxldq_item_config_app_0", "YxldqItemConfigAppBindingImpl");
        put(R.layout.yxldq_item_saved_click_point, "layout/yxldq_item_saved_click_point_0", "YxldqItemSavedClickPointBindingImpl");
        put(R.layout.yxldq_item_script_name, "layout/yxldq_item_script_name_0", "YxldqItemScriptNameBindingImpl");
        put(R.layout.yxldq_layout_click_point, "layout/yxldq_layout_click_point_0", "YxldqLayoutClickPointBindingImpl");
        put(R.layout.yxldq_layout_float_clicker, "layout/yxldq_layout_float_clicker_0", "YxldqLayoutFloatClickerBindingImpl");
        // Last entry. A new layout needs a put with its id, its "layout/<name>_0" tag and its
        // binding class name. Without one, getDataBinder returns null for that id, and getLayoutId
        // returns 0 for that tag, leaving the layout to a dependency mapper.
        put(R.layout.zh_item_btn, "layout/zh_item_btn_0", "ZhItemBtnBindingImpl");
    }

    /**
     * Single-root lookup. The id selects a layout name. The root's tag must belong to that name
     * and be listed in BINDINGS, and only then is the class named for that tag constructed. The
     * tag, not the id, decides between portrait and landscape classes, because both variants share
     * one id. Unknown ids return null; a missing or mismatched tag throws before any class is
     * loaded.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get returns null for an id not put in the static block.
        String name = LAYOUT_NAMES.get(layoutId);
        if (name == null) {
            // A null result means this mapper does not own the layout. The data-binding library's
            // merged mapper then asks the other mappers, among them the one from
            // collectDependencies.
            return null;
        }
        // The tag is whatever the inflated root carries. For a landscape inflation of
        // dialog_common_ad it is "layout-land/dialog_common_ad_0", which tells the two class
        // variants apart.
        Object tag = view.getTag();
        if (tag == null) {
            // A known layout id whose root carries no tag cannot be matched to any variant, so
            // this fails outright instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // The tag is an Object. A non-String tag finds no entry, so binding is null and the next
        // check throws with that tag's toString in the message.
        String binding = BINDINGS.get(tag);
        // && binds tighter than ||, so this throws when the tag is unknown, or when it is known
        // but belongs to a different layout. Example: the id of activity_badge with the tag
        // "layout/dialog_badge_0" finds a class in BINDINGS, but matches neither
        // "layout/activity_badge_0" nor "layout-land/activity_badge_0", so it is rejected.
        if (binding == null || !tag.equals("layout/" + name + "_0") && !tag.equals("layout-land/" + name + "_0")) {
            // The message names the layout from the id and echoes the tag received, for example
            // "The tag for activity_badge is invalid. Received: layout/dialog_badge_0".
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Any failure while building the binding surfaces from create as an exception; this method
        // never returns null past the id check.
        return create(binding, component, view);
    }

    /**
     * Multi-root lookup. An unknown id, or a null or empty array, returns null before the tag is
     * read. For a known id, only the first root's tag is examined, and a missing tag throws. A
     * tagged first root still leads to null, so no binding comes from this mapper for a multi-root
     * inflation.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // no layout here has a <merge> root
        if (views == null || views.length == 0 || LAYOUT_NAMES.get(layoutId) == null) {
            // The null and length checks come first, so views[0] below is never read from a null
            // or empty array.
            return null;
        }
        // Only the first root is consulted; tags on views[1] and later are not read.
        Object tag = views[0].getTag();
        if (tag == null) {
            // Same failure as the single-root path: a known id with an untagged first root throws
            // instead of returning null.
            throw new RuntimeException("view must have a tag");
        }
        // Reached for every tagged first root whose id is listed, so this overload yields null in
        // all cases that do not throw.
        return null;
    }

    /**
     * Reverse lookup from a root tag to its layout id, with 0 meaning not found. Both tags of
     * dialog_common_ad give the same id. A tag not listed here, such as one from the library
     * module, gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check avoids a map lookup for a null tag. Either a null tag or a tag with no
        // entry leaves id null.
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        // Unboxes the found id, or falls back to 0. Example: "layout/activity_badge_0" returns
        // R.layout.activity_badge, while "layout/unknown_0" returns 0.
        return id == null ? 0 : id;
    }

    /**
     * Maps a BR id back to its variable name through BR_NAMES. The bounds check turns any
     * out-of-range id into null instead of an ArrayIndexOutOfBoundsException.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Example: 0 gives "_all", 5 gives "data", 11 gives "view", and 12 or -1 gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Lists the mappers that cover layouts outside this module. Here that is just the library
     * module's mapper, so its layouts and tags resolve there whenever this class returns null or
     * 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list is sized for its single element and built anew on every call. Each call
        // therefore also creates a new library mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new cn.melsavio.libraries.DataBinderMapperImpl());
        return result;
    }

    /**
     * Loads the named class from PACKAGE and calls its public (DataBindingComponent, View)
     * constructor. A missing class, a missing public constructor, or one that cannot be called
     * becomes an IllegalStateException. A class that is not a ViewDataBinding fails the cast with
     * a ClassCastException, which is not caught here.
     */
    private static ViewDataBinding create(String binding, DataBindingComponent component, View view) {
        try {
            // getConstructor finds public constructors only, so a binding class whose
            // (DataBindingComponent, View) constructor is not public ends in the "no binding
            // class" branch below.
            return (ViewDataBinding) Class.forName(PACKAGE + binding)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (InvocationTargetException e) {
            // InvocationTargetException wraps whatever the constructor itself threw. Unwrapping it
            // lets callers see the binding's own exception instead of a reflection wrapper. This
            // catch has to stay above the ReflectiveOperationException one, because it is a
            // subclass; Java rejects a subclass catch placed after its superclass.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                // An unchecked exception from the constructor is rethrown as it is, keeping its
                // type and message.
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                // Errors from the constructor, such as a failure while initialising the binding
                // class, also pass through unchanged.
                throw (Error) cause;
            }
            // Only a checked exception is left at this point. It is wrapped with the simple class
            // name as the message and the original as the cause.
            throw new IllegalStateException(binding, cause);
        } catch (ReflectiveOperationException e) {
            // Covers ClassNotFoundException, NoSuchMethodException, InstantiationException and
            // IllegalAccessException. All of them mean the stored name could not be turned into a
            // usable binding.
            throw new IllegalStateException("no binding class " + binding, e);
        }
    }
}
