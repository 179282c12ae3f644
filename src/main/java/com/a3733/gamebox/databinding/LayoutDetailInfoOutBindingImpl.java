/*
 * Concrete binding for the detail-info layout. The static table numbers seven child views 1 to 7,
 * and mapBindings walks the inflated tree to fill an eight-slot array with the root LinearLayout
 * at slot 0. The constructor hands the slots to the parent in the parent's parameter order. The
 * layout binds no data, so executeBindings has nothing to push to the views and only clears the
 * pending state that invalidateAll sets.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class LayoutDetailInfoOutBindingImpl extends LayoutDetailInfoOutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoText1, 1);
        sViewsWithIds.put(R.id.tvInfoText2, 2);
        sViewsWithIds.put(R.id.tvInfoSource, 3);
        sViewsWithIds.put(R.id.llPrivacy, 4);
        sViewsWithIds.put(R.id.tvPermission, 5);
        sViewsWithIds.put(R.id.tvPrivacy, 6);
        sViewsWithIds.put(R.id.tvCheckAllInfo, 7);
    }

    public LayoutDetailInfoOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 8 is one more than the highest slot number, which is 7 for
        // tvCheckAllInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutDetailInfoOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvCheckAllInfo is mapped to slot 7 above but is passed third, because it is
        // third in the parent's parameter list.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.llDetailInfo.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root so that a later lookup on the same view finds
        // it; invalidateAll then schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
