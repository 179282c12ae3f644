/*
 * Binds the classify-tab fragment layout by finding its root FrameLayout and four child views (two
 * RecyclerViews, an HMRecyclerView and an HMEmptyLayout) and handing them to the base binding. It
 * declares no binding variables and observes no fields. Its dirty-flag cycle therefore only marks
 * a pending rebind and then clears it, without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;

public class UpFragmentClassifyTabNewBindingImpl extends UpFragmentClassifyTabNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These views are located by id rather than by binding tag. Each value is the view's slot
        // in the bindings array, so slot 0 stays free for the root.
        viewIdMap.put(R.id.rv_classify, 1);
        viewIdMap.put(R.id.rv_classify2, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.emptyLayout, 4);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags = -1L;

    public UpFragmentClassifyTabNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root at 0 plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , includedLayouts, viewIdMap));
    }

    public UpFragmentClassifyTabNewBindingImpl(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // Zero observed local fields are passed. The array slots match viewIdMap, so slot 4 is the
        // empty layout and slot 1 the first classify list.
        super(bindingComponent, root, 0
                , (HMEmptyLayout) bindings[4]
                , (HMRecyclerView) bindings[3]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit only makes hasPendingBindings report true until executeBindings
                // runs.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
