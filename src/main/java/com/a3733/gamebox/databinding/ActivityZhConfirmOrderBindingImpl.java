/*
 * Concrete binding for activity_zh_confirm_order. The constructor maps the view tree into a
 * ten-slot array, passes slots 1 through 9 to the parent's constructor in its alphabetical
 * argument order, and keeps slot 0 as the root LinearLayout. With no bound variables or observed
 * fields, the remaining methods only keep the dirty flag that says whether a rebind has been
 * requested.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityZhConfirmOrderBindingImpl extends ActivityZhConfirmOrderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in which ids are registered here, starting at 1 because slot 0 is
        // the root; for instance tvRealPay is registered eighth and is later read from
        // bindings[8].
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvGameName, 4);
        sViewsWithIds.put(R.id.priceRecyclerView, 5);
        sViewsWithIds.put(R.id.numLayout, 6);
        sViewsWithIds.put(R.id.paymentRecyclerView, 7);
        sViewsWithIds.put(R.id.tvRealPay, 8);
        sViewsWithIds.put(R.id.tvToPay, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityZhConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityZhConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, not by position in this argument list: priceRecyclerView comes
        // from slot 5 and paymentRecyclerView from slot 7, so a slot number and its cast type must
        // change together whenever the id map changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.a3733.gamebox.vest.zuhao.widget.ZhConfirmOrderNumLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a nonzero flag is what makes hasPendingBindings report true until
                // executeBindings clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
