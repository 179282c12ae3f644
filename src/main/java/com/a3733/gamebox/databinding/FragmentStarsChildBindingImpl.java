/*
 * Concrete binding for fragment_stars_child. A static table gives each of the 10 ids a slot,
 * mapBindings fills an 11-element array from the view tree, and the constructor passes the typed
 * slots up to the abstract parent. Slot 0, the root HMSwipeRefreshLayout, becomes the parent's
 * swipeRefreshLayout field, so this class keeps no separate root field. Without variables or
 * observable fields, executeBindings only clears the single pending flag that invalidateAll sets.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentStarsChildBindingImpl extends FragmentStarsChildBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 (container) to 10 (tvDel). Slot 0 is the root refresh layout, which
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.rvContainer, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btnScrollToTop, 5);
        sViewsWithIds.put(R.id.itemEdt, 6);
        sViewsWithIds.put(R.id.cbAll, 7);
        sViewsWithIds.put(R.id.btnDelete, 8);
        sViewsWithIds.put(R.id.itemDelete, 9);
        sViewsWithIds.put(R.id.tvDel, 10);
    }

    public FragmentStarsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11: 10 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentStarsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order. For example, btnDelete comes first but
        // is slot 8, and swipeRefreshLayout takes slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.a3733.gamebox.widget.SlideRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.melsavio.libraries.widget.HMSwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            );
        // The root is reached through the parent's field. Its tag is cleared before setRootTag
        // records this binding on it.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Any non-zero value makes hasPendingBindings
                // return true until executeBindings runs.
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
            // No view receives a bound value, so a pass consists only of zeroing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
