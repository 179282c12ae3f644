/*
 * Concrete binding for the coupon item: it maps the inflated tree into a six-slot array, with the
 * included game-list binding in slot 2, and ties that child binding to this one. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to gameView, so parent
 * and child refresh together. Two dirty bits are kept: 0x1 when gameView reports a whole-object
 * change and 0x2 for a full invalidation.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class Item648CouponBindingImpl extends Item648CouponBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1 (mboundView1), and its binding is placed in
        // slot 2; this leaves slots 3 to 5 for tvAmount, tvLimit and tvGetCoupon.
        sIncludes.setIncludes(1, 
            new String[] {"item_up_game_list"},
            new int[] {2},
            new int[] {R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.tvLimit, 4);
        sViewsWithIds.put(R.id.tvGetCoupon, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public Item648CouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public Item648CouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for gameView, which setContainedBinding
        // registers so its changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.a3733.cwbgamebox.widget.CouponGetButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.gameView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates the child too, so
                // hasPendingBindings stays true until both have run a pass.
                mDirtyFlags = 0x2L;
        }
        gameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gameView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGameView((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGameView(com.a3733.gamebox.databinding.ItemUpGameListBinding GameView, int fieldId) {
        // Only fieldId 0 marks this binding dirty, e.g. flags 0x2 become 0x3; any other field id
        // returns false and leaves the flags unchanged.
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
        // Clears the flags first, then runs the child's pending pass in the same call so the
        // nested views update together.
        executeBindingsOn(gameView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameView
        flag 1 (0x2L): null
    flag mapping end*/
}
