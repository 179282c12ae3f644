/*
 * Builds the dialog_my_game_fanli binding by mapping the inflated tree once. The close ImageView
 * is read from slot 1 and the list from slot 2, then both go to the parent constructor. The root
 * LinearLayout is kept here. With no data bound, the remaining methods only manage a dirty flag
 * that starts set and is cleared by executeBindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds dialog_my_game_fanli: the root is tagged "layout/dialog_my_game_fanli_0", the views below it are found by id.
 */
public class DialogMyGameFanliBindingImpl extends DialogMyGameFanliBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 1 because slot 0 is reserved for the root view.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogMyGameFanliBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, ivClose and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogMyGameFanliBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is cast to the fully qualified HMRecyclerView type, matching the parent's field
        // type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (cn.melsavio.libraries.widget.HMRecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has served its purpose during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind before the binding is returned to the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned under the lock so a concurrent hasPendingBindings sees either the old or
            // the new value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until a rebind has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asked to react, because the local field count passed to the base type is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
