/*
 * Provides the concrete binding for fragment_empty. It has no included layouts, no id map and no
 * variables, so mapBindings collects only the root into a one-slot array. The dirty flag exists
 * only for the base class's rebind scheduling.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        // Both null: the only view bound is the root, which mapBindings finds through its layout
        // tag, not through an id.
        includedLayouts = null;
        viewIdIndexMap = null;
    }

    /**
     * Set to -1 when the field initializer runs after super() returns, then replaced by 1 in
     * invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    public FragmentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because bindings[0], the root, is the only view the binding holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdIndexMap));
    }

    public FragmentEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        // cl is the root itself, so this clears the layout tag that mapBindings read; setRootTag
        // then attaches this binding to the root.
        this.cl.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so the reset in executeBindings cannot interleave with it.
            dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value, since the layout declares no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all the pass does; there is nothing to bind.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
