/*
 * Drop-down size filter panel: a mask view over a grid of options filled by setSizeList. show
 * makes it visible and animates the mask in and the grid down; hide animates both out and sets
 * GONE only when the mask's fade ends. Choosing an option marks it in the adapter, reports it to
 * the listener and hides; tapping the mask also hides.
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

public class GameSizeFilterLayout extends FrameLayout {

    /**
     * onShow and onHide are called right after the animations start, not when they finish;
     * onItemSelected runs before the hide begins.
     */
    public interface OnSizeFilterListener {
        void onItemSelected(BeanIdTitle bean);

        void onShow();

        void onHide();
    }

    public View maskView;
    public RecyclerView recyclerView;
    public GameFilterAdapter adapter;

    public OnSizeFilterListener listener;

    public GameSizeFilterLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        maskView = findViewById(R.id.bg);
        recyclerView = findViewById(R.id.rvSizeFilter);

        // In the layout editor preview only the child lookups run and no click handling is set up.
        if (isInEditMode()) {
            return;
        }

        RxView.clicks(maskView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        hide();
                    }
                });
    }

    /**
     * The adapter exists only after setSizeList, so this must not be called earlier.
     */
    public BeanIdTitle getSelectedItem() {
        return adapter.getSelectedItem();
    }

    public void setSizeList(List<BeanIdTitle> list) {
        setSizeList(list, 4);
    }

    public void setSizeList(List<BeanIdTitle> list, int spanCount) {
        // A new adapter on each call drops any previous selection; the cast needs the view's
        // context to be an Activity.
        adapter = new GameFilterAdapter((Activity) getContext());
        adapter.setOnItemClickListener(new GameFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle bean, int position) {
                // The adapter's marked item is updated before the listener reads the item back by
                // position.
                adapter.refreshItems(position);
                if (listener != null) {
                    listener.onItemSelected(adapter.getItem(position));
                }
                hide();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void show() {
        // isShown also checks ancestors, so with a hidden parent show goes ahead even if this view
        // is VISIBLE, and hide returns at once.
        if (isShown()) {
            return;
        }
        setVisibility(VISIBLE);

        maskView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_show_0_1));
        recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_from_top));
        if (listener != null) {
            listener.onShow();
        }
    }

    public void hide() {
        if (!isShown()) {
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_hide_1_0);
        maskView.startAnimation(animation);
        recyclerView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_to_top));
        // GONE is set only when the mask's fade finishes, so the panel stays visible while both
        // animations run.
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

        if (listener != null) {
            listener.onHide();
        }
    }

    public void setOnSizeSelectedListener(OnSizeFilterListener listener) {
        this.listener = listener;
    }
}
