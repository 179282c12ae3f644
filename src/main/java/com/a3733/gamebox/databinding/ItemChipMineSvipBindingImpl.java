/*
 * Connects the item_chip_mine_svip binding to one inflated layout. The static table assigns each
 * id'd view a slot, mapBindings fills the slots from the view tree, and the constructor casts them
 * into the parent's fields. No variables or observed fields exist, so the remaining methods only
 * set, test and clear a single dirty flag under this object's lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemChipMineSvipBindingImpl extends ItemChipMineSvipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so ids use 1 to 9. For example, R.id.svipZheKouTv maps to 9,
        // and bindings[9] becomes the MarqueTextView field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svipLayout, 1);
        sViewsWithIds.put(R.id.svipBg, 2);
        sViewsWithIds.put(R.id.ivTitle, 3);
        sViewsWithIds.put(R.id.subTitle, 4);
        sViewsWithIds.put(R.id.llRight, 5);
        sViewsWithIds.put(R.id.buyButton, 6);
        sViewsWithIds.put(R.id.btnText, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.svipZheKouTv, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChipMineSvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 counts the root plus nine id'd views and must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemChipMineSvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves it tagged with this binding rather than
        // the marker read while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 rather than leaving all bits set is enough, since any nonzero value
                // makes hasPendingBindings return true.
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
