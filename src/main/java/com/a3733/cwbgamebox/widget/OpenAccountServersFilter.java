/*
 * A dropdown overlay: a dimmed background plus a list of server entries that slides in from the
 * top. onFinishInflate inflates the layout into this view and binds bg and rvType, so the other
 * methods need the view to have been inflated from XML first. init stores the callback and fills
 * the list with a linear layout. show and hide run fade and slide animations; hide switches to
 * GONE only when the background fade ends, while hide2 hides at once. A tap-down on the background
 * reports the simple listener and then animates closed.
 */
package com.a3733.cwbgamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.cwbgamebox.bean.OpenAccountClassicServerBean;
import com.a3733.gamebox.adapter.OpenAccountServersFilterAdapter;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.util.jk.OnSimpleListener;
import com.zhekouo.yyx.R;

import java.util.List;

public class OpenAccountServersFilter extends FrameLayout {

    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.rvType)
    HMRecyclerView rvType;

    public OnSimpleListener simpleListener;

    public OpenAccountServersFilter(@NonNull Context context) {
        super(context);
    }

    public OpenAccountServersFilter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OpenAccountServersFilter(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void hide() {
        // isShown also checks every ancestor, so a hidden parent makes this a no-op.
        if (!isShown()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        bg.startAnimation(animation);
        rvType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // Only the background fade has a listener, so visibility switches to GONE when the fade
        // finishes, whatever the list's slide is doing.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Immediate hide with no animation; same isShown guard as hide.
     */
    public void hide2() {
        if (!isShown()) {
            return;
        }
        setVisibility(GONE);
    }

    public void init(List<OpenAccountClassicServerBean> dataList, OnListener<String> listener, OnSimpleListener simpleListener) {
        // Stored before the empty check, so background taps still report even when no list was
        // built.
        this.simpleListener = simpleListener;
        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // The host context is cast to Activity; any other context type throws ClassCastException
        // here.
        HMBaseAdapter<OpenAccountClassicServerBean> adapter = new OpenAccountServersFilterAdapter((Activity) getContext(), R.layout.item_open_account_servers_filter, listener);
        adapter.setEnableFooter(false);
        rvType.setLayoutManager(new LinearLayoutManager((Activity) getContext()));
        rvType.setAdapter(adapter);
        adapter.addItems(dataList, true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // inflate attaches the layout into this FrameLayout; binding must precede the touch
        // listener below because bg is null until bound.
        View inflate = inflate(getContext(), R.layout.filter_open_account_servers, this);
        ButterKnife.bind(this, inflate);

        bg.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (simpleListener != null) {
                        simpleListener.onCallback();
                    }
                    hide();
                }
                // Every event on the background is consumed so touches never reach views beneath
                // the overlay, but only ACTION_DOWN closes it.
                return true;
            }
        });
    }

    public void show() {
        // Guard against restarting the enter animations while already visible.
        if (isShown()) {
            return;
        }

        setVisibility(VISIBLE);

        bg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        rvType.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
    }
}
