/*
 * A UI-thread task that makes the success dialog's receive button ignore clicks, reading the
 * button only when it runs and doing nothing if it is still unset.
 */
package app.minigame.ui;

import android.view.View;

public class DisableReceiveRunnable implements Runnable {

    public final RaffleSuccessDialog dialog;

    public DisableReceiveRunnable(RaffleSuccessDialog raffleSuccessDialog) {
        this.dialog = raffleSuccessDialog;
    }

    @Override
    public void run() {
        View button = this.dialog.receiveButton;
        if (button != null) {
            button.setClickable(false);
        }
    }
}
