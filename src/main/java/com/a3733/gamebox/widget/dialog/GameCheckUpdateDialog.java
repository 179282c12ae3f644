/*
 * Asks whether to update a game, showing the caller's text and a checkbox to stop the prompts.
 * Cancel and sure each report the choice through the listener, then dismiss, at most once per 500
 * ms. The listener is read at click time, so it can be set after construction with the chaining
 * setter.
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
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCheckUpdateDialog extends Dialog {

    public IGameCheckUpdate checkUpdateListener;

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvShowGameUpdateInfo)
    TextView tvShowGameUpdateInfo;
    @BindView(R.id.cbNoTips)
    CheckBox cbNoTips;

    public GameCheckUpdateDialog(@NonNull Context context, String str) {
        super(context);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = View.inflate(context, R.layout.dialog_game_check_update, null);
        setContentView(contentView);
        ButterKnife.bind(this, contentView);
        // Back press and outside taps do not close it, so the two buttons are its own ways out.
        this.setCancelable(false);
        tvShowGameUpdateInfo.setText(str);
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(checkUpdateListener != null){
                            // The first argument inverts the checkbox: checked gives isChecking
                            // false. Cancel always passes isUpdating false.
                            checkUpdateListener.onUpdateChoice(!cbNoTips.isChecked(),false);
                        }
                        dismiss();
                    }
                });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if(checkUpdateListener != null){
                            // Same as cancel, but with isUpdating true.
                            checkUpdateListener.onUpdateChoice(!cbNoTips.isChecked(),true);
                        }
                        dismiss();
                    }
                });
    }

    public interface IGameCheckUpdate{
        public void onUpdateChoice(boolean isChecking, boolean isUpdating);
    }

    /**
     * Returns this, so construction, listener and show can be chained.
     */
    public GameCheckUpdateDialog setUserChooseGameUpdate(IGameCheckUpdate listener){
        checkUpdateListener = listener;
        return this;
    }

}
