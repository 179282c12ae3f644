/*
 * Binds layout activity_my_video by scanning its tree once in the constructor. The five views with
 * ids are cast to their widget types and passed to the parent in slot order, while the root
 * LinearLayout stays private. A one-bit dirty flag then marks pending work: invalidateAll sets it
 * and schedules a pass, and executeBindings clears it without changing the views.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SlideRecyclerView;

/**
 * Binds activity_my_video: the root is tagged "layout/activity_my_video_0", the views below it are found by id.
 */
public class ActivityMyVideoBindingImpl extends ActivityMyVideoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, or a view
        // lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.btnScrollToTop, 1);
        sViewsWithIds.put(R.id.emptyLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.rvContainer, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityMyVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root at slot 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMyVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base fields receive the views in slot order 1 to 5, with 0 observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (HMEmptyLayout) bindings[2]
            , (SlideRecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            , (HMSwipeRefreshLayout) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after the scan.
        this.mboundView0.setTag(null);
        // Makes the root point back to this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and means rebind all.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view values are bound.
            mDirtyFlags = 0;
        }
    }
}
