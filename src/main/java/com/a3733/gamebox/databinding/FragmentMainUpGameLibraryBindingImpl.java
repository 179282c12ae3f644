/*
 * Maps the game library view tree into an eight-slot array, hands the slots to the parent
 * constructor, and tracks owed rebinds in one dirty-flag word. Slot 0 is the root FrameLayout,
 * slot 1 the LinearLayout holding the included search bar, and slot 2 that include's own binding.
 * Slots 3 to 7 are the views found by id. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to the nested search binding, so the two stay in step.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class FragmentMainUpGameLibraryBindingImpl extends FragmentMainUpGameLibraryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, ll, the included binding and five id-mapped views; the include
        // entry says the view in slot 1 contains the search layout, whose binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_up_home_tab_search_new"},
            new int[] {2},
            new int[] {R.layout.include_up_home_tab_search_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.llShowDataImport, 4);
        sViewsWithIds.put(R.id.dataImportProgressBar, 5);
        sViewsWithIds.put(R.id.tv_import_progress, 6);
        sViewsWithIds.put(R.id.tv_import_desc, 7);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    /**
     * Bit 0x1 marks a change reported by the search binding and 0x2 a full invalidation; the
     * initial -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainUpGameLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMainUpGameLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on ll and the root are cleared once their views are held in slots; setRootTag then
        // associates the root view with this binding.
        this.ll.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setContainedBinding(this.searchView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchViewChanged((com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchViewChanged(com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding SearchView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared before the nested binding runs, so a change flagged during that run leaves
     * this binding pending again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }
}
