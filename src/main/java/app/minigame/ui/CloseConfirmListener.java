/*
 * Click handler for the confirm button of the raffle success dialog's close prompt. When the
 * dialog has a callback, it sends the controller a "close" result, logs, and reports a confirm
 * click. It then dismisses both the prompt and the raffle dialog itself.
 */
package app.minigame.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.mini.sdk.minigame.raffle.RaffleController;

public class CloseConfirmListener
  implements DialogInterface.OnClickListener
{
  public final RaffleSuccessDialog dialog;

  public CloseConfirmListener(RaffleSuccessDialog paramRaffleSuccessDialog)
  {
    this.dialog = paramRaffleSuccessDialog;
  }
  
  @Override
  @SensorsDataInstrumented
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    RaffleController.RaffleListener listener = (RaffleController.RaffleListener) this.dialog.callback;
    if (listener != null) {
      // the listener is the controller's own raffle callback
      RaffleController.RaffleCallback callback = (RaffleController.RaffleCallback) listener;
      callback.controller.notifyResult("close");
      QMLog.d(RaffleController.TAG, "onRaffleSuccessListener onCloseCertain");
      callback.controller.reportEvent("xiaoyouxi_close_pop_confirm", "clk");
    }
    paramDialogInterface.dismiss();
    // Dismissing the raffle dialog as well ends the raffle UI, matching the "close" result already
    // sent to the controller.
    this.dialog.dismiss();
    SensorsDataAutoTrackHelper.trackDialog(paramDialogInterface, paramInt);
  }
}
