/*
 * Wires the item_chip_mine_svip2 binding to the views of one inflated layout. A static table gives
 * each id'd view a slot, mapBindings fills those slots, and the constructor casts them into the
 * parent's fields. Nothing is bound from variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag under this
 * object's lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemChipMineSvip2BindingImpl extends ItemChipMineSvip2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 11. For example, R.id.btnText goes
        // to 8, and bindings[8] later becomes the btnText TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mhCardView, 1);
        sViewsWithIds.put(R.id.svipLayout, 2);
        sViewsWithIds.put(R.id.svipBg, 3);
        sViewsWithIds.put(R.id.ivTitle, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.llRight, 6);
        sViewsWithIds.put(R.id.buyButton, 7);
        sViewsWithIds.put(R.id.btnText, 8);
        sViewsWithIds.put(R.id.svipZheKouTv, 9);
        sViewsWithIds.put(R.id.vipInfo, 10);
        sViewsWithIds.put(R.id.rvVipInfo, 11);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemChipMineSvip2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root plus eleven id'd views; a view added to the table needs this
        // count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemChipMineSvip2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with
        // ClassCastException; the 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[9]
            , (me.grantland.widget.AutofitTextView) bindings[5]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[10]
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
        // With zero observed fields no change can arrive here, so false is returned and no rebind
        // is queued.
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
