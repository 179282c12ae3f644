/*
 * Click handler for the cancel button of the raffle success dialog's close prompt. If the dialog
 * has a callback, it logs and reports a cancel click through that callback's controller. It then
 * dismisses only the prompt and leaves the raffle dialog open.
 */
package app.minigame.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

import app.mini.sdk.minigame.raffle.RaffleController;

public class CloseCancelListener
  implements DialogInterface.OnClickListener
{
  public final RaffleSuccessDialog dialog;

  public CloseCancelListener(RaffleSuccessDialog paramRaffleSuccessDialog)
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
      QMLog.d(RaffleController.TAG, "onRaffleSuccessListener onCloseCancel");
      callback.controller.reportEvent("xiaoyouxi_close_pop_cancel", "clk");
    }
    // Only the prompt is dismissed here. The confirm handler is the one that also closes the
    // raffle dialog and sends a result to the controller.
    paramDialogInterface.dismiss();
    SensorsDataAutoTrackHelper.trackDialog(paramDialogInterface, paramInt);
  }
}
