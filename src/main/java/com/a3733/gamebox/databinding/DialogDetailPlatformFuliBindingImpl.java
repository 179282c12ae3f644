/*
 * Concrete binding for dialog_detail_platform_fuli. The constructor has mapBindings walk the root
 * hierarchy into 13 slots, with index 0 for the root and 1 to 12 for the ids in sViewsWithIds,
 * then passes those slots to the parent as typed fields. The layout has no variables or observed
 * fields, so the dirty flag only records whether a scheduled rebind has run: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class DialogDetailPlatformFuliBindingImpl extends DialogDetailPlatformFuliBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Each id maps to a slot, and the three-argument constructor must read those same indices;
        // for example, R.id.clOnlineFuli goes to slot 11, which becomes the parent's clOnlineFuli.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.topBar, 2);
        sViewsWithIds.put(R.id.tvTitleSvip, 3);
        sViewsWithIds.put(R.id.svipLayout, 4);
        sViewsWithIds.put(R.id.ivSvipLeft, 5);
        sViewsWithIds.put(R.id.ivSvipText, 6);
        sViewsWithIds.put(R.id.tvSvipRight, 7);
        sViewsWithIds.put(R.id.tvTitleOnlyWelfare, 8);
        sViewsWithIds.put(R.id.rvOnlyWelfare, 9);
        sViewsWithIds.put(R.id.tvOnlineFuli, 10);
        sViewsWithIds.put(R.id.clOnlineFuli, 11);
        sViewsWithIds.put(R.id.tvFuliContent, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogDetailPlatformFuliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root at index 0 plus the twelve ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogDetailPlatformFuliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root itself, which has no entry in sViewsWithIds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried from the layout before setRootTag links the root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class ever sets, since there are no variables to give
                // other bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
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
            // There is nothing to copy into views, so clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
