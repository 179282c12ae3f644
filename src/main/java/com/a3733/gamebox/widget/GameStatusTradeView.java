/*
 * Shows an icon whose selected state reflects a trade status code and, on tap, a one-button dialog
 * with the matching message. Status 1 leaves the icon unselected, 0 selects it, and any other
 * value hides the whole view.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameStatusTradeView extends LinearLayout {
    public ImageView statusImage;

    public GameStatusTradeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public GameStatusTradeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameStatusTradeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Passing this as root attaches the inflated layout directly to this LinearLayout, so the
        // returned view is this view and must hold an ImageView with id imageView.
        View view = View.inflate(getContext(), R.layout.game_status_trade_view, this);
        statusImage = view.findViewById(R.id.imageView);
    }

    public void setIvStatusTrade(final Activity activity, final int status) {
        if (status == 1) {
            statusImage.setSelected(false);
        } else if (status == 0){
            statusImage.setSelected(true);
        } else {
            setVisibility(GONE);
        }
        // Each tap, throttled to one per 1000 ms, uses the status captured by this call; for
        // values other than 0 or 1 it does nothing.
        RxView.clicks(statusImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (status == 1) {
                            showMessageDialog(activity,"该游戏暂不支持小号出售服务");
                        }else if (status == 0){
                            showMessageDialog(activity,"该游戏支持小号出售服务");
                        } else {
                            return;
                        }
                    }
                });
    }

    public final void showMessageDialog(Activity activity, String showMessage) {
        Common3Dialog dialog = new Common3Dialog(activity);
        dialog.setMsg(showMessage);
        // One positive button with no click handler of its own.
        dialog.setPositiveBtn("知道了", null);
        dialog.show();
    }
}
