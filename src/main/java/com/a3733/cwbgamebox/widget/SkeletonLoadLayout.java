/*
 * A BaseView that shows skeleton placeholders while content loads, using the Skeleton library. One
 * constructor binds a skeleton to a RecyclerView and its adapter with ten rows of the given
 * layout; the other sets the layout as content, lets the caller prepare it, then covers it with a
 * skeleton. showSkeleton and hideSkeleton toggle through skeletonHidden, driven by setVisibility
 * and detaching. hideSkeleton acts only when isRecyclerLayout is true, which the second
 * constructor leaves false until the view leaves the window.
 */
package com.a3733.cwbgamebox.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.BaseView;

import com.a3733.gamebox.util.jk.OnListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zhekouo.yyx.R;

public class SkeletonLoadLayout extends BaseView {

    public SkeletonScreen skeletonScreen;
    /**
     * Guards against repeated show or hide calls on the skeleton.
     */
    public boolean skeletonHidden = false;

    /**
     * 为 true 时 hideSkeleton 才会隐藏骨架；RecyclerView 构造或从窗口移除后置为 true
     */
    public boolean isRecyclerLayout = false;

    public SkeletonLoadLayout(@NonNull Context context, @LayoutRes int resId, RecyclerView rvView, RecyclerView.Adapter adapter) {
        super(context);
        isRecyclerLayout = true;
        setContentView(resId);
        skeletonScreen = Skeleton.bind(rvView)
                .adapter(adapter)
                .load(resId)
                .shimmer(false)
                .frozen(true)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(20)
                .count(10)
                .show();
    }

    public SkeletonLoadLayout(@NonNull Context context, @LayoutRes int resId, OnListener<View> action) {
        super(context);
        isRecyclerLayout = false;
        setContentView(resId);
        if (action != null) {
            // The caller's action runs before the skeleton is bound, so it can fill in or adjust
            // the content view first.
            action.onResult(contentView);
        }
        skeletonScreen = Skeleton.bind(contentView)
                .load(resId)
                .duration(1000)
                .color(R.color.color_f0)
                .shimmer(false)
                .angle(20)
                .show();
    }

    public final void hideSkeleton() {
        if (!isRecyclerLayout) {
            return;
        }

        if (skeletonScreen == null) {
            return;
        }

        if (!skeletonHidden) {
            // The flag is set before hide, so a throwing hide still counts as hidden and a later
            // showSkeleton will call show again.
            skeletonHidden = true;
            try {
                skeletonScreen.hide();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showSkeleton() {
        if (skeletonScreen == null) {
            return;
        }

        if (skeletonHidden) {
            skeletonHidden = false;
            skeletonScreen.show();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Forcing the flag lets even the view-based variant drop its skeleton on detach, and later
        // setVisibility calls can then hide it too.
        isRecyclerLayout = true; // 进入RecyclerView分支
        hideSkeleton();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both hide the skeleton; only VISIBLE brings it back.
        if (visibility == View.VISIBLE) {
            showSkeleton();
        } else {
            hideSkeleton();
        }
    }

}
