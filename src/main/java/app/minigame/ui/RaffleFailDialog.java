package app.minigame.ui;

import android.app.Dialog;
import android.content.Context;

import app.mini.sdk.minigame.raffle.RaffleController.RaffleFailCallback;

/**
 * Dialog for a raffle that won nothing; its share and watch-ad buttons report to the callback.
 */
public class RaffleFailDialog extends Dialog {

    public RaffleFailCallback callback;

    public RaffleFailDialog(Context context, RaffleFailCallback callback) {
        super(context);
        this.callback = callback;
    }
}
