/*
 * Binds the rank layout's views into typed fields and keeps one included search-bar binding in
 * step with it. The static tables tell mapBindings which array slot each view or include lands in,
 * and the constructor casts those slots into the parent's fields. It then calls invalidateAll to
 * mark everything dirty and schedule a first pass. Dirty state lives in mDirtyFlags, guarded by
 * synchronized(this): onSearchViewChange sets bit 0, invalidateAll sets bit 1, and executeBindings
 * clears both before running the included binding's own pass.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentUpRankBindingImpl extends FragmentUpRankBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 is the include, and 2 to 4 are the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under root slot 0 and its binding is stored in slot 1, which the
        // constructor casts to IncludeUpHomeTabSearchBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_up_home_tab_search"},
            new int[] {1},
            new int[] {R.layout.include_up_home_tab_search});
        // Each id maps to the array index the constructor casts from, so slot 2 must hold a
        // TabLayout and slot 4 a NoScrollViewPager, or the cast throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.ivRightSearch2, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public FragmentUpRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentUpRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to the
        // search include.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (IncludeUpHomeTabSearchBinding) bindings[1]
            , (TabLayout) bindings[2]
            , (NoScrollViewPager) bindings[4]
            );
        this.llTop.setTag(null);
        setContainedBinding(this.searchView);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Field initializers run right after super(...), so mDirtyFlags is all ones here; this
        // call replaces it with 0x2 before requesting the first rebind.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true; any other id returns false and leaves the flags
     * unchanged.
     */
    public final boolean onSearchViewChange(IncludeUpHomeTabSearchBinding SearchView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock before the work starts means a change that arrives during the
        // pass sets bits again and gets its own later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flags at 0, the answer comes from the include: for example,
        // flags 0 with a dirty include still returns true.
        if (searchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Propagates so the include also redoes its whole pass before the rebind runs.
        searchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSearchViewChange((IncludeUpHomeTabSearchBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        searchView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchView
        flag 1 (0x2L): null
    flag mapping end*/
}
