/*
 * Builds the up home binding from a five-slot view array. Slot 0 is the root RelativeLayout, slot
 * 1 llTop, slot 2 the included search bar's binding, and slots 3 and 4 the view pager and tab
 * layout found by id. A single dirty-flag word records whether a rebind is owed. Invalidation,
 * pending checks, lifecycle changes and execution are each forwarded to the nested search binding
 * as well.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class FragmentMainUpHomeBindingImpl extends FragmentMainUpHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include entry ties the view in slot 1 to the search layout and puts its binding in
        // slot 2; ids then fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_up_home_tab_search_new"},
            new int[] {2},
            new int[] {R.layout.include_up_home_tab_search_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x2, and
     * onSearchViewChanged adds 0x1, so after construction and one search change the word is 0x3
     * until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentMainUpHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMainUpHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.a3733.gamebox.widget.NoScrollViewPager) bindings[3]
            );
        this.llTop.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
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

    /**
     * Reports pending work when this binding's flags are nonzero or the nested search binding
     * still has some, since executeBindings runs both.
     */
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
            // Local field 0 is the nested search binding registered by setContainedBinding; no
            // other id is observed, so every other id returns false.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }
}
