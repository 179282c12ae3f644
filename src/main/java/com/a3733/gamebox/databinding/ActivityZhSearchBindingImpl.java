/*
 * Concrete binding for activity_zh_search. The constructor maps the view tree into a nine-slot
 * array, feeds slots 1 to 8 to the parent in its alphabetical order, and keeps slot 0 as the root
 * LinearLayout. No variables or observed fields exist for this layout, so the remaining overrides
 * only maintain the dirty flag, and executeBindings writes nothing to the views.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityZhSearchBindingImpl extends ActivityZhSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow registration order from 1, since slot 0 is the root, which yields 9
        // slots for the eight ids and matches the size given to mapBindings.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.mEditText, 3);
        sViewsWithIds.put(R.id.inSearchClose, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(R.id.beforeLayout, 6);
        sViewsWithIds.put(R.id.historyTagGroup, 7);
        sViewsWithIds.put(R.id.resultContainer, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityZhSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityZhSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parent argument, beforeLayout, is read from slot 6, while titleLayout, the
        // last argument, comes from slot 1; both are LinearLayouts, so swapping their slots would
        // pass the casts yet give each field the other's view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (cn.melsavio.libraries.widget.TagGroup) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
