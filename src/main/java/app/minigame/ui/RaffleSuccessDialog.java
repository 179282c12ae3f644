/*
 * A non-cancelable dialog shown after a successful raffle, built from a portrait or a landscape
 * layout. It holds two stacked pages: the prize page, whose receive button opens the controller's
 * url in a mini browser, and the after-receive page, hidden at first, which offers a way back to
 * the game or another try. Each button reports through the controller held by the RaffleListener
 * callback, and the receive flow also posts UI tasks that lock the button and switch pages. The
 * drawable fields are read in onCreate, so they must be set before the dialog is first shown.
 */
package app.minigame.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.core.proxy.ProxyManager;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniAppProxy;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.ui.MiniFragmentLauncher;

import miniapp.browser.MiniBrowserHelper;
import app.ui.dialog.MiniDialogs;
import app.mini.sdk.minigame.raffle.RaffleController;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleCallback;
import app.mini.sdk.minigame.raffle.RaffleController.RaffleListener;

public class RaffleSuccessDialog extends Dialog {

    public RelativeLayout afterReceiveLayout;
    public boolean isLandscape;
    public Context context;
    public Drawable logoDrawable;
    public Drawable wishingDrawable;
    public Drawable prizeDrawable;
    public Drawable afterReceiveDrawable;
    public Drawable goBackDrawable;
    /**
     * May be null, and every handler checks for that; when it is set, it is cast to
     * RaffleListener, so any other RaffleCallback type throws ClassCastException on the first tap.
     */
    public RaffleCallback callback;
    public RelativeLayout prizeLayout;
    /**
     * Assigned only in onCreate; DisableReceiveRunnable reads it later and tolerates null.
     */
    public Button receiveButton;

    public RaffleSuccessDialog(Context context, boolean isLandscape, RaffleCallback callback) {
        super(context);
        this.context = context;
        this.isLandscape = isLandscape;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View dialogView;

        // Both layouts must contain every view id looked up below, because a missing one makes
        // findViewById return null and the next call on it throws.
        if (isLandscape) {
            dialogView = LayoutInflater.from(context).inflate(R.layout.mini_sdk_raffle_success_dialog_landscape, null);
        } else {
            dialogView = LayoutInflater.from(context).inflate(R.layout.mini_sdk_raffle_success_dialog, null);
        }

        // The back key and outside touches no longer dismiss the dialog; in this code, dismiss is
        // called only from the go-back image and the again text.
        setCancelable(false);

        if (getWindow() != null) {
            // Window features must be requested before content is set, which is why this runs
            // ahead of setContentView at the end of onCreate.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }


        // 抽奖成功页
        prizeLayout = dialogView.findViewById(R.id.mini_sdk_raffle_success_prize_layout);
        prizeLayout.setVisibility(View.VISIBLE);

        ImageView logoImage = dialogView.findViewById(R.id.mini_sdk_raffle_success_logo_image);
        // A null drawable field leaves this image empty.
        logoImage.setImageDrawable(logoDrawable);

        ImageView wishingImage = dialogView.findViewById(R.id.mini_sdk_raffle_success_wishing_image);
        wishingImage.setImageDrawable(wishingDrawable);

        ImageView prizeImage = dialogView.findViewById(R.id.mini_sdk_raffle_success_prize_image);
        prizeImage.setImageDrawable(prizeDrawable);

        receiveButton = dialogView.findViewById(R.id.mini_sdk_raffle_success_receive_button);
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (callback != null) {
                    RaffleListener listener = (RaffleListener) callback;
                    String str = RaffleController.TAG;
                    QMLog.d(str, "onRaffleSuccessListener onReceive");
                    // The controller's attached activity, not this dialog's context, is used for
                    // the network check, the message and the browser launch.
                    Context context = listener.controller.mMiniAppContext.getAttachedActivity();
                    boolean result;
                    // With no network, result stays false, the no-network text is shown and none
                    // of the follow-up tasks below are queued, so the button can be tapped again.
                    if (RaffleController.isNetworkUnavailable(listener.controller, context)) {
                        result = false;
                        QMLog.e(str, "onRaffleSuccessListener onReceive no network");
                        listener.controller.showMessage(context, context.getResources().getString(R.string.mini_sdk_game_raffle_no_network));
                    } else {
                        result = true;
                        Intent intent = new Intent();
                        // The controller's url gets a fixed suffix before it is passed to the
                        // browser under the extra key url.
                        intent.putExtra("url", listener.controller.url + "&_wwv=13");

                        MiniAppProxy proxy = ProxyManager.get(MiniAppProxy.class);
                        MiniBrowserHelper.openMiniBrowser(context, intent, MiniFragmentLauncher.FragmentType.FRAGMENT_BROWSER);

                        listener.controller.reportEvent("xiaoyouxi_choujiang_open", "clk");
                    }
                    if (result) {
                        // The disable is posted rather than applied directly, so a second
                        // browser is not opened; 2000 ms later the prize page gives way to the
                        // after-receive page.
                        ThreadManager.getUIHandler().post(new DisableReceiveRunnable(RaffleSuccessDialog.this));
                        ThreadManager.getUIHandler().postDelayed((Runnable)(new VisibilityToggle(RaffleSuccessDialog.this)), 2000);
                    }

                }

                // Tracking runs on every path, including a null callback and no network.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 抽奖关闭按钮
        ImageView closeButton = dialogView.findViewById(R.id.mini_sdk_raffle_success_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Only the reporting depends on the callback; the click lock and the confirmation
                // dialog below happen even when it is null.
                if (callback != null) {
                    RaffleListener listener = (RaffleListener) callback;
                    QMLog.d(RaffleController.TAG, "onRaffleSuccessListener onClose");
                    listener.controller.reportEvent("xiaoyouxi_choujiang_close", "clk");
                }

                RaffleSuccessDialog raffleSuccessDialog = RaffleSuccessDialog.this;
                ImageView imageView = closeButton;
                raffleSuccessDialog.getClass();
                ClickableEnabler clickableEnabler = new ClickableEnabler(raffleSuccessDialog, imageView);
                // The close button stops taking clicks here, and ClickableEnabler is posted to run
                // 1000 ms later on the UI handler.
                imageView.setClickable(false);
                ThreadManager.getUIHandler().postDelayed((Runnable)clickableEnabler, 1000L);

                RaffleSuccessDialog raffleSuccessDialog2 = RaffleSuccessDialog.this;
                CloseCancelListener closeCancelListener = new CloseCancelListener(raffleSuccessDialog2);
                CloseConfirmListener closeConfirmListener = new CloseConfirmListener(raffleSuccessDialog2);
                // The confirmation dialog uses this dialog's context, its close hint and its left
                // and right button texts; both listeners are built around this dialog.
                Dialog dialog = MiniDialogs.createCloseDialog(raffleSuccessDialog2.context, R.style.mini_sdk_MiniAppCloseDialog, raffleSuccessDialog2.context.getString(R.string.mini_sdk_game_raffle_success_close_hint), raffleSuccessDialog2.context.getString(R.string.mini_sdk_game_raffle_success_close_left_btn), raffleSuccessDialog2.context.getString(R.string.mini_sdk_game_raffle_success_close_right_btn), 100.0F, true, false, true, closeCancelListener, closeConfirmListener);
                dialog.show();


                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 抽奖完成页
        afterReceiveLayout = dialogView.findViewById(R.id.mini_sdk_raffle_success_after_receive_layout);
        // INVISIBLE rather than GONE keeps this page's layout space while the prize page is
        // showing.
        afterReceiveLayout.setVisibility(View.INVISIBLE);
        ImageView afterReceiveImage = dialogView.findViewById(R.id.mini_sdk_raffle_success_after_receive_image);
        afterReceiveImage.setImageDrawable(afterReceiveDrawable);


        ImageView goBackImage = dialogView.findViewById(R.id.mini_sdk_raffle_success_go_back_main_image);
        goBackImage.setImageDrawable(goBackDrawable);
        goBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Dismissal comes first and does not depend on the callback; when a callback is
                // set, a close action and a return-to-game event are reported.
                RaffleSuccessDialog.this.dismiss();

                if (callback != null) {
                    RaffleListener listener = (RaffleListener) callback;
                    listener.controller.reportAction("close");
                    QMLog.d(RaffleController.TAG, "onRaffleSuccessListener onGoBack");
                    listener.controller.reportEvent("xiaoyouxi_return_game", "clk");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        TextView againTextView = dialogView.findViewById(R.id.mini_sdk_raffle_success_again_text);
        againTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Works the same way as go-back, but reports the again action and a replay event.
                RaffleSuccessDialog.this.dismiss();
                if (callback != null) {
                    RaffleListener listener = (RaffleListener) callback;
                    listener.controller.reportAction("again");
                    QMLog.d(RaffleController.TAG, "onRaffleSuccessListener onAgain");
                    listener.controller.reportEvent("xiaoyouxi_return_again", "clk");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The content fills the window in both directions.
        setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
