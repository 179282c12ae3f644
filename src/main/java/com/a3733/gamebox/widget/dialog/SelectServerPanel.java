/*
 * Slide-up panel, laid over the whole activity, for picking one server name from a wheel. Creating
 * it attaches it, hidden, to the activity's content view, so the context must be an Activity.
 * setData fills the wheel, show and hide run the fade and slide animations, and confirming passes
 * the chosen item to the listener before hiding. Cancel, confirm and taps on the dimmed mask all
 * end in hide.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectServerPanel extends FrameLayout {

    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvCommit)
    TextView tvCommit;
    @BindView(R.id.wvServer)
    WheelView wvServer;

    public View maskView;
    public View contentView;

    /**
     * True only while the hide animation runs; it stops hide from starting a second time.
     */
    public boolean hiding;

    public SelectServerPanel(@NonNull Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // The cast fails for any context that is not an Activity.
        ViewGroup contentLayout = ((Activity) getContext()).findViewById(android.R.id.content);
        // Added as GONE, so the panel is not displayed until show is called.
        setVisibility(GONE);
        contentLayout.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        // ARGB value: black at alpha 0x88, about half opacity, which dims what lies beneath.
        maskView.setBackgroundColor(0x88000000);
        // The mask is added first, so the content added after it draws on top.
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        contentView = View.inflate(getContext(), R.layout.layout_select_server, null);
        // Views are bound from the inflated content before it is added, so the lookups search only
        // that layout.
        ButterKnife.bind(this, contentView);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.BOTTOM;
        addView(contentView, lp);

        wvServer.setShowLine(false);

        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        RxView.clicks(maskView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });

        RxView.clicks(tvCommit).throttleFirst(500, TimeUnit.MILLISECONDS).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // With no listener set, confirm just hides the panel.
                        if (listener != null) {
                            listener.onServerSelected(wvServer.getSeletedItem());
                        }
                        hide();
                    }
                });

    }

    public void hide() {
        // A call made while the hide animation runs, or while the panel is already gone, is
        // ignored.
        if (hiding || GONE == getVisibility())
            return;
        hiding = true;
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        showAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hiding = false;
                // Visibility switches to GONE only after the fade ends, so the panel stays visible
                // and keeps covering the screen for the length of the animation.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        maskView.startAnimation(showAnim);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_bottom);
        contentView.startAnimation(animation);
    }

    public void setData(List<String> servers) {
        wvServer.setItems(servers);
    }

    public void show() {
        // A call made while the hide animation is still running returns here, since the panel
        // stays VISIBLE until that animation ends.
        if (VISIBLE == getVisibility())
            return;
        hiding = false;
        setVisibility(VISIBLE);
        Animation showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        maskView.startAnimation(showAnim);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_bottom);
        contentView.startAnimation(animation);
    }

    public void setOnSelectedServerListener(OnSelectedServerListener listener) {
        this.listener = listener;
    }

    /**
     * Null until setOnSelectedServerListener is called; it is read on each confirm.
     */
    public OnSelectedServerListener listener;
    public interface OnSelectedServerListener {
        void onServerSelected(String server);
    }
}
