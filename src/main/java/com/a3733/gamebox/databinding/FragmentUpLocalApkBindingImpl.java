/*
 * Concrete binding for the local APK layout. It collects three views: the root LinearLayout, an
 * inner LinearLayout and the id-mapped SandBoxImportLayout. Only the last is passed to the parent.
 * There are no variables, so after construction marks the binding dirty, executeBindings just
 * clears the flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;

public class FragmentUpLocalApkBindingImpl extends FragmentUpLocalApkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only mImportLayout has an id entry, at slot 2. Slot 0 is the root and slot 1 the inner
        // LinearLayout, which is collected without an id entry, so 3 slots are passed below.
        sViewsWithIds.put(R.id.mImportLayout, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;

    public FragmentUpLocalApkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentUpLocalApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only slot 2; the two LinearLayouts stay as fields of this class.
        super(bindingComponent, root, 0
            , (SandBoxImportLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tags on slots 0 and 1 removes the markers used to find these views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts dirty so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value, since no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flag because no view takes bound data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
