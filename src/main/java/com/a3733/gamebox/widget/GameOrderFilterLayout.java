/*
 * An overlay with a dimmed background and a grid of order options that slides in from the top. The
 * inflated XML must contain views with the ids bg and rvOrderFilter, which onFinishInflate looks
 * up. setOrderList then creates the adapter; a tap on an item records the selection, notifies the
 * listener and hides the overlay. show and hide animate both children and notify the listener, and
 * a tap on the background also hides the overlay.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameOrderFilterLayout extends FrameLayout {

    public View background;
    public RecyclerView filterList;

    public GameFilterAdapter adapter;
    /**
     * Optional; every call through it is null-checked.
     */
    public OnOrderFilterListener listener;

    /**
     * This is the only constructor, and it needs an AttributeSet, which is what XML inflation
     * supplies.
     */
    public GameOrderFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        background = findViewById(R.id.bg);
        filterList = (RecyclerView) findViewById(R.id.rvOrderFilter);

        // Layout previews skip the click subscription.
        if (isInEditMode()) {
            return;
        }

        RxView.clicks(background)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });
    }

    public void setOrderList(List<BeanIdTitle> orderList) {
        // Uses a four-column grid by default.
        setOrderList(orderList, 4);
    }

    public void setOrderList(List<BeanIdTitle> orderList, int spanCount) {
        // Each call replaces any earlier adapter. The context must be an Activity for the cast.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle item, int position) {
                // The adapter marks the tapped position as selected before the listener reads the
                // item back.
                adapter.refreshItems(position);
                if (listener != null) {
                    listener.onItemSelected(adapter.getItem(position));
                }
                hide();
            }
        });
        filterList.setAdapter(adapter);
        adapter.setItems(orderList);
        filterList.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setOnOrderSelectedListener(OnOrderFilterListener listener) {
        this.listener = listener;
    }

    public void show() {
        // isShown is false if this view or any ancestor is not visible, so calling show again
        // while visible does nothing.
        if (isShown()) {
            return;
        }

        setVisibility(VISIBLE);

        Animation animAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1);
        background.startAnimation(animAlpha);

        Animation animTo = AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top);
        filterList.startAnimation(animTo);

        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * onHide fires right away, but GONE is set only when the background fade ends.
     */
    public void hide() {
        if (!isShown()) {
            return;
        }

        Animation animAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        background.startAnimation(animAlpha);

        Animation animTo = AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top);
        filterList.startAnimation(animTo);

        animAlpha.setAnimationListener(new Animation.AnimationListener() {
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

        if (listener != null) {
            listener.onHide();
        }
    }

    /**
     * Requires setOrderList to have run first, since the adapter is created there.
     */
    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public interface OnOrderFilterListener {
        void onItemSelected(BeanIdTitle item);

        void onShow();

        void onHide();
    }

}
