/*
 * Concrete binding for up_fragment_classify_tab. In one pass over the view tree it finds the root
 * LinearLayout and both RecyclerViews, and a single dirty flag tracks whether a binding pass is
 * due. The layout binds no expressions, so a binding pass only clears that flag. The fragment is
 * the only variable it accepts, and it is stored without scheduling any work.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds up_fragment_classify_tab: the root is tagged "layout/up_fragment_classify_tab_0", the views below it are found by id.
 */
public class UpFragmentClassifyTabBindingImpl extends UpFragmentClassifyTabBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: rvClassify goes to slot 2 and
        // rvClassify2 to slot 3, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvClassify, 2);
        sViewsWithIds.put(R.id.rvClassify2, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public UpFragmentClassifyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree under root once and fills a four-slot array with the tagged root and the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UpFragmentClassifyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried once mapping is done. setRootTag then stores this
        // binding on the root view, so a later DataBindingUtil lookup on that view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 8 is the variable id of fragment.
        if (8 == variableId) {
            setFragment((com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers zero observable fields, so no field
        // change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This layout has no bound expressions, so a pass only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
}
