/*
 * Modal tip dialog that inflates dialog_game_gold_turn_table_tips and can be closed only through
 * its confirm button. On that tap, it saves whether the tip should appear again, based on the "no
 * tips" checkbox, and then dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GoldTurnTableTipsDialog extends Dialog {

    @BindView(R.id.cbNoTips)
    CheckBox cbNoTips;
    @BindView(R.id.tvSure)
    TextView tvSure;

    public GoldTurnTableTipsDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_game_gold_turn_table_tips, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Together with the next line, this blocks the back key and outside taps, so the confirm
        // button is the only path that saves the preference.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Only the first tap in each 500 ms window is handled, so the preference is written and
        // dismiss is called once per burst.
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The flag is stored as the opposite of the checkbox: ticked saves false,
                        // meaning do not show again, and unticked saves true.
                        SharedPreferMagic.getInstance().setGameGoldTurnTableShowTips(
                                !cbNoTips.isChecked());
                        dismiss();
                    }
                });
    }
}
