/*
 * Gathers the app's pop-up dialogs behind one shared instance, plus a few server requests whose
 * replies feed either a dialog or a caller's listener. Most show methods return early when the
 * activity is null or finishing, then build the dialog and show it directly or through the
 * activity's support FragmentManager under a tag. Most request methods show a loading indicator
 * with ProgressDialogUtils, call HttpApi, and dismiss the indicator in both the success and the
 * failure callback; where an OnListener is passed it gets the reply on success and null on
 * failure. The only state kept between calls is the PcCloudGameTaskDialog reference, set by
 * showPcCloudGameTaskDialog and cleared by dismissDialog. Several methods are wrappers that fill
 * in defaults and delegate, such as the share chain ending in requestShareInfo and the 648 tip
 * chain ending in showTake648TipDialog.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.melsavio.libraries.base.BaseSdkBackActivity;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.GameDetailInfo;
import com.a3733.cwbgamebox.bean.TakeSign7648CouponData;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.cwbgamebox.widget.dialog.AcceleratingInstallDialog;
import com.a3733.cwbgamebox.widget.dialog.BindEmailDialog;
import com.a3733.cwbgamebox.widget.dialog.BindMobileDialog;
import com.a3733.cwbgamebox.widget.dialog.ClockInRuleDialog;
import com.a3733.cwbgamebox.widget.dialog.CommentDetailEditDialog;
import com.a3733.cwbgamebox.widget.dialog.CommentTipDialog;
import com.a3733.cwbgamebox.widget.dialog.CommonDetailInfoDialog;
import com.a3733.cwbgamebox.widget.dialog.CommonRuleDialog;
import com.a3733.cwbgamebox.widget.dialog.ContinueSignLockDialog;
import com.a3733.cwbgamebox.widget.dialog.ContinueSignTakeDialog;
import com.a3733.cwbgamebox.widget.dialog.DetailAnnouncementDialog;
import com.a3733.cwbgamebox.widget.dialog.DetailOpenServerDialog;
import com.a3733.cwbgamebox.widget.dialog.DetailPlatformFuliDialog;
import com.a3733.cwbgamebox.widget.dialog.GameGiftCopyDialog;
import com.a3733.cwbgamebox.widget.dialog.ImageViewerSaveDialog;
import com.a3733.cwbgamebox.widget.dialog.NewGameFilterDialog;
import com.a3733.cwbgamebox.widget.dialog.NewOrReturn648GameDialog;
import com.a3733.cwbgamebox.widget.dialog.NewOrReturnCoinChargeDialog;
import com.a3733.cwbgamebox.widget.dialog.NicknameUpdate1Dialog;
import com.a3733.cwbgamebox.widget.dialog.NicknameUpdate2Dialog;
import com.a3733.cwbgamebox.widget.dialog.PcCloudGameTaskDialog;
import com.a3733.cwbgamebox.widget.dialog.SecondAllCateFilterDialog;
import com.a3733.cwbgamebox.widget.dialog.SignAgainSuccessDialog;
import com.a3733.cwbgamebox.widget.dialog.SignIn7SuccessDialog;
import com.a3733.cwbgamebox.widget.dialog.SignInSuccessDialog;
import com.a3733.cwbgamebox.widget.dialog.SimulatorDetailInfoDialog;
import com.a3733.cwbgamebox.widget.dialog.Take648TipDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPermission;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBaseBoolean;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.bean.JBeanServerList;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.util.jk.OnSimpleListener;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.dialog.ClockInMsgDialog;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadNew658Dialog;
import com.a3733.gamebox.widget.dialog.ExchangePropTipDialog;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.HomeAdDialog;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;
import com.a3733.gamebox.widget.dialog.PropExchangeSuccessDialog;
import com.a3733.gamebox.widget.dialog.UpCouponCenterTipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Apart from pcCloudGameTaskDialog, no method reads or writes instance state, so the methods
 * behave the same whichever instance runs them.
 */
public class DialogManager {

    /**
     * The constructor is public, so an object built with new is separate from the one getInstance
     * returns and has its own pcCloudGameTaskDialog field; dismissDialog on one will not close a
     * dialog opened through the other.
     */
    public DialogManager() {
    }

    public static DialogManager getInstance() {
        // Delegates to the nested holder, so the shared instance is created only when the holder
        // class is first initialised, not when DialogManager itself loads.
        return DialogManagerHolder.getInstance();
    }

    public static final class DialogManagerHolder {
        /**
         * The JVM initialises a class's static fields once, so every getInstance call returns this
         * same object.
         */
        public static final DialogManager instance = new DialogManager();

        public static DialogManager getInstance() {
            return instance;
        }
    }

    // 滞留在页面上的弹窗
    public PcCloudGameTaskDialog pcCloudGameTaskDialog;

    // ****************** 其他页面

    // 显示礼包复制弹窗
    public void showGiftCopyDialog(AppCompatActivity activity, BeanCard card) {
        // Returns without showing anything when there is no activity or it is already closing, so
        // no window is put over a page that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // In the special packages the user gets only a toast; the card is not used on that branch
        // and no dialog opens.
        if (AppUtils.isInSpecialPackages(activity)) {
            ToastUtils.show(activity, "复制成功");
        } else {
            GameGiftCopyDialog dialog = new GameGiftCopyDialog(card);
            // Shown as a fragment under a fixed tag through the activity's support
            // FragmentManager, which is why this method needs an AppCompatActivity and not a plain
            // Activity.
            dialog.show(activity.getSupportFragmentManager(), "GameGiftCopyDialog");
        }
    }

    // 显示最低留存价弹窗
    public void showExchangePropTipDialog(Activity activity, int mAction, BeanGame game) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ExchangePropTipDialog dialog = new ExchangePropTipDialog(activity, mAction, game);
        dialog.show();
    }

    // 显示兑换成功弹窗
    public void showPropExchangeSuccessDialog(Activity activity, BeanCard card) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        PropExchangeSuccessDialog dialog = new PropExchangeSuccessDialog(activity, card);
        dialog.show();
    }

    // 剪切板复制的礼包码
    public void showGiftCodeClipDialog(Activity activity, BeanCard beanCard, String gameName) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }
        GiftCodeClipDialog dialog = new GiftCodeClipDialog(activity);
        dialog.setTip(gameName);
        // beanCard must be non-null here, since its pass code is read before the dialog is shown.
        dialog.setCode(beanCard.getCardpass());
        dialog.setBeanCard(beanCard);
        dialog.show();
    }

    public void showDownloadOrOpenDialog(Activity activity, BeanGame game, String message) {
        // Only a null game is checked; the activity is used as given and must be able to host a
        // dialog.
        if (game == null) {
            return;
        }
        ConfirmDownloadNew658Dialog dialog = new ConfirmDownloadNew658Dialog(activity);
        dialog.setTitle("提示");
        dialog.setContent(message);
        // 判断游戏是否已经安装
        boolean installed = PackageUtils.INSTANCE.isPackageInstalled(activity, game.getPackageName());
        dialog.setConfirmText(!installed ? "下载游戏" : "打开游戏", game);
        dialog.setOnClickCallback(new ConfirmDownloadDialog.onClickCallback() {
            @Override
            public void onConfirm() {
                // Whatever the button text, confirming opens the game's detail page through
                // startTop; cancelling does nothing beyond what the dialog itself does.
                GameDetailActivity.startTop(activity, game);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Deprecated
    public void showHomeAdDialog(Activity activity) {
        // Three checks in order: the config object exists, its first-charge field is not empty,
        // and the activity is still alive; any failure means no dialog.
        if (ConfigsMagic.getInstance().getLevitatedSphere() == null) {
            return;
        }
        if (TextUtils.isEmpty(ConfigsMagic.getInstance().getLevitatedSphere().getSend_first_charge_big())) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }

        HomeAdDialog dialog = new HomeAdDialog(activity);
        dialog.show();
    }


    public void showImageViewerSaveDialog(Activity activity, Function0<Unit> onClick) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ImageViewerSaveDialog dialog = new ImageViewerSaveDialog(activity, onClick);
        dialog.show();
    }

    /**
     * Nothing is checked here: activity must be non-null, since its string resource is read, and
     * must be able to host a dialog.
     */
    public void showCommon3Dialog(Activity activity, String msg) {
        Common3Dialog dialog = new Common3Dialog(activity);
        dialog.setMsg(msg);
        // The positive button gets a null listener, so clicking it runs only what Common3Dialog
        // does by default.
        dialog.setPositiveBtn(activity.getString(R.string.got_it), null);
        dialog.show();
    }

    public void showNewGameFilterDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        NewGameFilterDialog dialog = new NewGameFilterDialog(activity);
        dialog.show(activity.getSupportFragmentManager(), "NewGameFilterDialog");
    }

    public void takeSign7648Coupon(Activity activity, BeanGame game, DownloadButton.OnTake648Listener onTake648Listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The loading indicator goes up before the request and is dismissed first thing in both
        // callbacks, so it never outlives the request.
        ProgressDialogUtils.show(activity);
        // 请求648礼包数据
        HttpApi.getInstance().getPopUp648Game(activity, game.getId(), new ResponseListener<TakeSign7648CouponData>() {
            @Override
            public void onOk(TakeSign7648CouponData jBeanCardList) {
                ProgressDialogUtils.dismiss();
                // 有可领取礼包弹出领取弹窗
                if (jBeanCardList.getCode() > 0 && jBeanCardList.getData() != null && jBeanCardList.getData().getCoupon() != null) {
                    // The listener is called before the dialog is shown; false means the dialog is
                    // opening.
                    if (onTake648Listener != null) onTake648Listener.onTake648Result(false);
                    new NewOrReturn648GameDialog(activity, game, jBeanCardList.getData().getCoupon()).show();
                } else {
                    ToastUtils.show(activity, "暂无礼包可领取");
                    if (onTake648Listener != null) onTake648Listener.onTake648Result(true);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                // On failure the listener gets true as in the no-gift case, but no toast is shown.
                if (onTake648Listener != null) onTake648Listener.onTake648Result(true);
            }
        });
    }

    public void showNewOrReturnCoinChargeDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        NewOrReturnCoinChargeDialog dialog = new NewOrReturnCoinChargeDialog(activity);
        dialog.show();
    }


    // 检查用户昵称
    public void checkUserNickname(Activity activity, BeanUser beanUser) {
        if (ActivityUtils.isInvalid(activity)) {
            return;
        }

        Intent intent = activity.getIntent();
        // The SDK launch flag is read from the activity's own intent; a missing intent or missing
        // extra counts as not launched from the SDK.
        if (intent != null && intent.getBooleanExtra(BaseSdkBackActivity.IS_LAUNCH_FROM_SDK, false)) { // 如果是SDK打开的启动页，则不要弹出昵称弹窗
            return;
        }

        // A logged-out user, or a null beanUser, is sent to the login screen for a result and sees
        // no nickname dialog in this call.
        if (!UserMagic.getInstance().isLoggedIn() || beanUser == null) {
            LoginActivity.startForResult(activity);
            return;
        }

        // 有昵称
        if (UserMagic.getInstance().getCurrentUser() != null && !TextUtils.isEmpty(UserMagic.getInstance().getCurrentUser().getNickname())) {
            // 昵称修改标记为 "0"
            if (!TextUtils.isEmpty(beanUser.getNicknameChange()) && "0".equals(beanUser.getNicknameChange())) {
                new NicknameUpdate1Dialog(activity).show();
            }
        }
    }

    public void showNicknameUpdate2Dialog(Activity activity) {
        // No activity check here; the caller must pass a live activity.
        new NicknameUpdate2Dialog(activity).show();
    }

    public void showConfirmDownloadDialog(Activity activity, BeanGame game, String content,
                                          String positiveButtonText, String negativeButtonText,
                                          ConfirmDownloadDialog.onClickCallback onClickCallback) {
        ConfirmDownloadDialog dialog = new ConfirmDownloadDialog(activity);
        // The setters are chained; the title is always the tips string resource, so activity must
        // be non-null.
        dialog.setTitleText(activity.getString(R.string.tips)).setContent(content)
                .setConfirmText(positiveButtonText,game).setCancelText(negativeButtonText);
        dialog.setOnClickCallback(onClickCallback);
        dialog.show();
    }

    // 确认按钮标记为非详情页场景
    public void showConfirmDownloadDialogNotInDetail(Activity activity, BeanGame game, String content,
                                          String positiveButtonText, String negativeButtonText,
                                          ConfirmDownloadDialog.onClickCallback callback) {
        // Built the same way as showConfirmDownloadDialog; the only difference is the isInDetail
        // flag set on the confirm view below.
        ConfirmDownloadDialog dialog = new ConfirmDownloadDialog(activity);
        dialog.setTitleText(activity.getString(R.string.tips)).setContent(content)
                .setConfirmText(positiveButtonText,game).setCancelText(negativeButtonText);
        dialog.setOnClickCallback(callback);
        //加一个在详情和非详情中的字段标识
        dialog.getTvConfirm().isInDetail = false;
        dialog.show();
    }


    public void showConfirmDownloadNew658Dialog(Activity activity, BeanGame game, String content,
                                                String positiveButtonText, String negativeButtonText,
                                                ConfirmDownloadDialog.onClickCallback onClickCallback) {
        // Same setup as showConfirmDownloadDialog but with ConfirmDownloadNew658Dialog, which
        // takes the same onClickCallback type from ConfirmDownloadDialog.
        ConfirmDownloadNew658Dialog dialog = new ConfirmDownloadNew658Dialog(activity);
        dialog.setTitleText(activity.getString(R.string.tips)).setContent(content)
                .setConfirmText(positiveButtonText,game).setCancelText(negativeButtonText);
        dialog.setOnClickCallback(onClickCallback);
        dialog.show();
    }

    public void showPcCloudGameTaskDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Kept in the field, not a local, so dismissDialog can reach it after this method returns.
        pcCloudGameTaskDialog = new PcCloudGameTaskDialog(activity);
        pcCloudGameTaskDialog.show(activity.getSupportFragmentManager(), "PcCloudGameTaskDialog");
    }

    public void showSecondAllCateFilterDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        SecondAllCateFilterDialog dialog = new SecondAllCateFilterDialog(activity);
        dialog.show(activity.getSupportFragmentManager(), "SecondAllCateFilterDialog");
    }

    /**
     * 续签领取弹窗
     */
    public void showSignAgainSuccessDialog(Activity activity, String currency) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        SignAgainSuccessDialog dialog = new SignAgainSuccessDialog(activity, currency);
        dialog.show();
    }

    /**
     * 七天签到成功弹窗
     */
    public void showSignIn7SuccessDialog(Activity activity, String currency, boolean is777Box) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        SignIn7SuccessDialog dialog = new SignIn7SuccessDialog(activity, currency, is777Box);
        dialog.show();
    }

    public void showSignInSuccessDialog(Activity activity, boolean is777Box, JBeanClockIn.RewardInfo rewards, JBeanClockIn.DataBean popBean) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        SignInSuccessDialog dialog = new SignInSuccessDialog(activity, is777Box, rewards, popBean);
        dialog.show();
    }

    public void showSimulatorDetailInfoDialog(FragmentActivity activity, BeanGame gameInfo, List<GameDetailInfo> mDataList) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // When CollectionUtils reports the list empty, no dialog opens at all.
        if (CollectionUtils.isEmpty(mDataList)) {
            return;
        }
        // Builds a new list, but the entries are the caller's own objects, so setValue below also
        // changes the items in mDataList.
        List<GameDetailInfo> trueList = new ArrayList<>();
        for (GameDetailInfo data : mDataList) {
            String key = data.getKey();
            // An "icp_number" entry takes the game's record number, and a "source" entry the
            // company name; either is dropped when that value is empty. Any other key is kept
            // unchanged. Example: icp_number, source and size, with a record number but an empty
            // company name, gives icp_number (with the record number) and size.
            if ("icp_number".equals(key)) {
                // gameInfo must be non-null whenever the list holds either of these two keys.
                if (!TextUtils.isEmpty(gameInfo.getRecordNumber())) {
                    data.setValue(gameInfo.getRecordNumber());
                } else {
                    continue;
                }
            } else if ("source".equals(key)) {
                if (!TextUtils.isEmpty(gameInfo.getCompanyName())) {
                    data.setValue(gameInfo.getCompanyName());
                } else {
                    continue;
                }
            }
            trueList.add(data);
        }
        SimulatorDetailInfoDialog dialog = new SimulatorDetailInfoDialog(activity, gameInfo, trueList);
        dialog.show(activity.getSupportFragmentManager(), "SimulatorDetailInfoDialog");
    }

    // 显示领取648礼包弹窗
    public void showTake648Tip(Activity activity, BeanGame game, int coupon648Id) {
        // Passes an empty message; all checks happen in showTake648TipDialog.
        showTake648TipWithMessage(activity, game, coupon648Id, "");
    }

    // 显示领取648礼包弹窗并带上文字
    public void showTake648TipWithMessage(Activity activity, BeanGame game, int coupon648Id, String message) {
        // 直接使用默认的渐变背景
        int background = R.drawable.shape_gradient_0fb089_5be06f_co29;
        // 调用完整方法，不指定自定义标题和点击事件
        showTake648TipDialog(activity, game, coupon648Id, message, null, background, null);
    }

    /**
     * 二次确认弹窗（自定义按钮）
     *
     * @param activity         上下文
     * @param game             游戏信息
     * @param message          显示的提示文字
     * @param titleText        标题文字
     * @param backgroundId     按钮背景资源ID
     * @param positiveListener 按钮点击监听器
     */
    public void showTake648TipDialog(Activity activity, BeanGame game, int from, String message,
                                     String titleText, int backgroundId,
                                     android.view.View.OnClickListener positiveListener) {
        // The only activity check in the 648 tip chain, so both shorter overloads also get it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Take648TipDialog dialog = new Take648TipDialog(activity, game, from, message,
                titleText, backgroundId, positiveListener);
        dialog.show();
    }

    /**
     * 显示领取提示弹窗
     *
     * @param activity     上下文
     * @param tipType      提示类型
     * @param game         游戏信息
     * @param ruleText     规则提示文案
     * @param showCopyView 是否显示复制提示控件
     */
    public void showUpCouponCenterTipDialog(Activity activity, int tipType, BeanGame game, String ruleText, boolean showCopyView) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        UpCouponCenterTipDialog dialog = new UpCouponCenterTipDialog(activity, tipType, game, ruleText, showCopyView);
        dialog.show();
    }

    public void dismissDialog() {
        // Clears the field after dismissing, so a second call does nothing and the dialog is no
        // longer referenced here.
        if (pcCloudGameTaskDialog != null) {
            pcCloudGameTaskDialog.dismiss();
            pcCloudGameTaskDialog = null;
        }
    }

    public void showPermissionList(Activity activity, String id) {
        // No loading indicator and no activity check; the reply alone decides what the user sees.
        HttpApi.getInstance().getGamePermissionInfo(activity, id, new ResponseListener<JBeanPermissionList>() {
            @Override
            public void onOk(JBeanPermissionList jBeanPermissionList) {
                List<BeanPermission> data = jBeanPermissionList.getData();
                // A null or empty permission list gets the same toast as a failed request, so the
                // user sees one message for both.
                if (data == null || data.isEmpty()) {
                    ToastUtils.show(activity, "权限数据正在录入中...");
                    return;
                }

                PermissionListDialog dialog = new PermissionListDialog(activity);
                dialog.show(data);
            }

            @Override
            public void onNg(int error, String msg) {
                ToastUtils.show(activity, "权限数据正在录入中...");
            }
        });
    }

    /**
     * 快捷分享游戏
     */
    public void shareGame(Activity activity, BeanGame game) {
        // Uses id type "1", shows the loading indicator and passes no listener, so the reply goes
        // straight to the share dialog; game must be non-null.
        shareWithListener(activity, true, "1", game.getId(), null);
    }

    /**
     * 快捷分享
     *
     * @param showProgress 显示loading对话框
     * @param idType       分享类型，"1" 为游戏
     * @param id           对应id
     */
    public void shareWithListener(Activity activity, boolean showProgress, String idType, String id, OnListener<JBeanShareInfo> listener) {
        // Passes a null source id; requestShareInfo then sets that null on the share info.
        requestShareInfo(activity, showProgress, idType, id, null, listener);
    }

    /**
     * 分享
     *
     * @param showProgress 显示loading对话框
     * @param idType       分享类型，"1" 为游戏
     * @param id           对应id
     */
    public void requestShareInfo(Activity activity, boolean showProgress, String idType,
                                 String id, String sourceid, OnListener<JBeanShareInfo> listener) {
        // The same showProgress flag is read in both callbacks, so the indicator is dismissed
        // exactly when it was shown.
        if (showProgress) {
            ProgressDialogUtils.show(activity);
        }

        HttpApi.getInstance().loadShareInfoWithSource(activity, idType, id, sourceid, new ResponseListener<JBeanShareInfo>() {
            @Override
            public void onOk(JBeanShareInfo jBeanShareInfo) {
                if (showProgress) {
                    ProgressDialogUtils.dismiss();
                }

                // With a listener the caller gets the raw reply and no share dialog opens; without
                // one the reply drives the share dialog directly.
                if (listener != null) {
                    listener.onResult(jBeanShareInfo);
                } else {
                    // A reply with no data is ignored. shareInfo may still be null and is handed
                    // to the share dialog as is.
                    if (jBeanShareInfo.getData() == null) {
                        return;
                    }
                    ShareInfo shareInfo = jBeanShareInfo.getData().getShareInfo();
                    if (shareInfo != null) {
                        // The request's id and source id are copied onto the share info before the
                        // dialog gets it.
                        shareInfo.setShareId(id);
                        shareInfo.setSourceId(sourceid);
                    }
                    MobUtils.showShareDialog(activity, shareInfo);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                if (showProgress) {
                    ProgressDialogUtils.dismiss();
                }

                // Without a listener a failed request ends silently, with no toast and no dialog.
                if (listener != null) {
                    listener.onResult(null);
                }
            }
        });
    }

    // ***** 详情icon弹窗
    public void showPlatformFuliDialog(Activity activity, JBeanGameDetail.DataBean data) {
        // Also returns when data is null, so the dialog is never built without detail data.
        if (activity == null || activity.isFinishing() || data == null) {
            return;
        }

        DetailPlatformFuliDialog dialog = new DetailPlatformFuliDialog(activity, data);
        dialog.show();
    }

    public void fetchCardNumber(Activity activity, String id, String sourceId,
                                int cjCode, OnListener<JBeanGetCardNumber> callback) {
        // The loading indicator is always shown here, and nothing checks the activity first.
        ProgressDialogUtils.show(activity);

        HttpApi.getInstance().getCardNumber(id, sourceId, activity, cjCode, new ResponseListener<JBeanGetCardNumber>() {
            @Override
            public void onOk(JBeanGetCardNumber jBeanGetCardNumber) {
                ProgressDialogUtils.dismiss();
                if (callback != null) {
                    // The callback is optional; on failure it gets null instead of a reply, so
                    // callers must handle null.
                    callback.onResult(jBeanGetCardNumber);
                }
            }

            @Override
            public void onNg(int error, String msg) {
                ProgressDialogUtils.dismiss();
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    public void requestBaseBoolean(Activity activity, boolean showProgress, String packageName, String id, boolean isPlay,
                                   OnListener<JBeanBaseBoolean> callback) {
        if (showProgress) {
            ProgressDialogUtils.show(activity);
        }
        // Sends the favoriteGame request with the package name, id and isPlay flag; the method
        // name does not reflect this.
        HttpApi.getInstance().favoriteGame(packageName, id, isPlay, activity, new ResponseListener<JBeanBaseBoolean>() {
            @Override
            public void onOk(JBeanBaseBoolean jBeanBaseBoolean) {
                if (showProgress) {
                    ProgressDialogUtils.dismiss();
                }

                if (callback != null) {
                    callback.onResult(jBeanBaseBoolean);
                }
            }

            @Override
            public void onNg(int error, String msg) {
                if (showProgress) {
                    ProgressDialogUtils.dismiss();
                }

                if (callback != null) {
                    // As in fetchCardNumber, failure reaches the callback as null, and the error
                    // code and message are dropped.
                    callback.onResult(null);
                }
            }
        });
    }


    public void showAcceleratingInstallDialog(Activity activity, String apk, Function0<Unit> function) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AcceleratingInstallDialog dialog = new AcceleratingInstallDialog(activity, apk, function);
        dialog.show();
    }

    public void showBindEmailDialog(Activity activity, Function1<Boolean, Unit> function) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // The Function1 is handed to the dialog unchanged; this method never calls it.
        BindEmailDialog dialog = new BindEmailDialog(activity, function);
        dialog.show();
    }

    public void showBindMobileDialog(Activity activity, Function1<Boolean, Unit> function) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        BindMobileDialog dialog = new BindMobileDialog(activity, function);
        dialog.show();
    }

    /**
     * 打卡之后，需要显示弹窗
     *
     * @param type          弹窗类型
     * @param dialogTitle   标题
     * @param dialogMsg     消息
     * @param clickListener 点击之后回调
     */
    public void showClockInMsgDialog(Activity activity, int type, String dialogTitle, String dialogMsg, View.OnClickListener clickListener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ClockInMsgDialog dialog = new ClockInMsgDialog(activity, type, dialogTitle, dialogMsg);
        // The listener is attached after construction and before show, so it is in place once the
        // dialog is visible; a null listener is passed on as is.
        dialog.setCommitListener(clickListener);
        dialog.show();
    }

    public void showClockInRuleDialog(AppCompatActivity activity, String rule) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Needs an AppCompatActivity because the dialog is shown as a fragment under the
        // "ClockInRuleDialog" tag.
        new ClockInRuleDialog(activity, rule).show(activity.getSupportFragmentManager(), "ClockInRuleDialog");
    }

    public void showCommentDetailEditDialog(Activity activity, BeanComment initialContent) {
        // No null or finishing check; the activity must be live.
        new CommentDetailEditDialog(activity, initialContent).show();
    }

    public void showCommentTipDialog(Activity activity, BeanGame game, int source) {
        // Passes an empty message to the full method, which does the checks.
        showCommentTipDialogWithMessage(activity, game, source, "");
    }

    // 带文字的测评提示弹窗
    public void showCommentTipDialogWithMessage(Activity activity, BeanGame game, int source, String message) {
        // The game is checked before the activity, so a null game returns without touching the
        // activity.
        if (game == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new CommentTipDialog(activity, game, source, message).show();
    }

    public void showCommentTipOnCode(Activity activity, BeanGame game, int source, int code, String message) {
        // Only a code of -37 opens the tip dialog; any other code does nothing.
        if (code == -37) {
            // 显示弹窗提示发布测评
            showCommentTipDialogWithMessage(activity, game, source, message);
        }
    }

    public void showCommonDetailInfoDialog(FragmentActivity activity, BeanGame gameInfo, List<JBeanGameDetail.InformationBean> mDataList) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Unlike the simulator version, the list is passed to the dialog as is, with no filtering
        // or value rewriting.
        if (CollectionUtils.isEmpty(mDataList)) {
            return;
        }
        CommonDetailInfoDialog dialog = new CommonDetailInfoDialog(activity, gameInfo, mDataList);
        dialog.show(activity.getSupportFragmentManager(), "CommonDetailInfoDialog");
    }


    public void showCommonDialog(Activity activity, String title, String msg,
                                 final OnSimpleListener dialogListener) {
        // No activity check; title and button text come from the activity, so it must be non-null.
        CommonDialog dialog = new CommonDialog(activity, true);
        dialog.setTitle(title);
        dialog.setMsg(msg);
        dialog.setPositiveBtnBg(R.drawable.shape_gradient_6ddc8c_21b98a_co29);
        // Both buttons go through the static handlers below, so each click is reported to
        // SensorsData as well as running the listener.
        dialog.setPositiveBtn(activity.getString(R.string.confirm_2), v -> {
            onConfirmClick(dialogListener, v);
        });

        dialog.setCancelBtn(activity.getString(R.string.cancel), v -> {
            onCancelClick(v);
        });
        dialog.show();
    }

    @SensorsDataInstrumented
    public static void onConfirmClick(OnSimpleListener listener, View v) {
        if (listener != null) {
            listener.onCallback();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onCancelClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showCommonRuleDialog(FragmentActivity activity, String title, String rule) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Checked after the activity guard; an empty rule shows a toast and no dialog.
        if (TextUtils.isEmpty(rule)) {
            ToastUtils.show(activity, "未获取到规则数据");
            return;
        }
        new CommonRuleDialog(activity, title, rule).show(activity.getSupportFragmentManager(), "CommonRuleDialog");
    }

    public void showContinueSignLockDialog(Activity activity, BeanClockIn signInfo, JBeanClockInHelpOrGold.DataBean.PopBean popBean) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ContinueSignLockDialog dialog = new ContinueSignLockDialog(activity, signInfo, popBean);
        dialog.show();
    }

    public void showContinueSignTakeDialog(Activity activity, BeanClockIn signInfo, boolean is777Box) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ContinueSignTakeDialog dialog = new ContinueSignTakeDialog(activity, signInfo, is777Box);
        dialog.show();
    }

    public void showDetailAnnouncementDialog(Activity activity, JBeanGameDetail.DataBean data) {
        if (activity == null || activity.isFinishing() || data == null) {
            return;
        }

        DetailAnnouncementDialog dialog = new DetailAnnouncementDialog(activity, data);
        dialog.show();
    }

    public void showDetailOpenServerDialog(Activity activity, BeanGame game) {
        if (activity == null || activity.isFinishing() || game == null) {
            return;
        }

        ProgressDialogUtils.show(activity);
        // The game id is the only changing argument here; the other values are fixed for this
        // call.
        HttpApi.getInstance().getServerListByIds(null, game.getId(), null, 1, activity, new ResponseListener<JBeanServerList>() {
            @Override
            public void onOk(JBeanServerList beanServerList) {
                ProgressDialogUtils.dismiss();

                List<BeanServer> data = beanServerList.getData();
                // The server list goes through AppUtils.setServersInitTime before the dialog
                // receives it.
                AppUtils.setServersInitTime(data);
                DetailOpenServerDialog dialog = new DetailOpenServerDialog(activity, data);
                dialog.show();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * A make-up sign-in refused for want of SVIP: the message, and a button that runs the
     * listener (the caller opens the recharge page).
     */
    public void showSvipNotEnoughDialog(Activity activity, String msg, View.OnClickListener clickListener) {
        // By position, msg goes into the dialogTitle parameter and the button string into
        // dialogMsg, and ClockInMsgDialog receives them in that order.
        showClockInMsgDialog(activity, ClockInMsgDialog.SUP_SIGN, msg, activity.getString(R.string.go_to_open), clickListener);
    }

    /**
     * A make-up sign-in refused for want of gold: the message, and a button that closes it.
     */
    public void showGoldNotEnoughDialog(Activity activity, String msg) {
        // Passes a null listener with the PROP_EXCHANGE type, so the button runs nothing supplied
        // by the caller.
        showClockInMsgDialog(activity, ClockInMsgDialog.PROP_EXCHANGE, msg, activity.getString(R.string.got_it), null);
    }
}
