/*
 * Builds the item_gift_648 binding from an inflated view tree and keeps its included game-list
 * binding in step with it. The first constructor lets mapBindings fill six slots. The second hands
 * slots 2 to 5 to the parent's fields, registers gameView as a contained binding and marks the
 * binding dirty. In the dirty mask, bit 0x1 records a change reported by gameView and bit 0x2 is
 * set by invalidateAll. executeBindings clears the mask and then runs gameView's pending bindings,
 * because nothing else in this layout is bound.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ItemGift648BindingImpl extends ItemGift648Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (llInner) holds a single include, item_up_game_list, and mapBindings stores its
        // binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_up_game_list"},
            new int[] {2},
            new int[] {com.a3733.gamebox.R.layout.item_up_game_list});
        // Views that need a field only because they carry an id get slots 3 to 5; slot 0 is the
        // root, llOuter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvGiftValue, 3);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnGet, 4);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvDesc, 5);
    }
    // views
    @NonNull
    public final LinearLayout llOuter;
    @NonNull
    public final LinearLayout llInner;

    public ItemGift648BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemGift648BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.a3733.cwbgamebox.widget.Gift648CodeButton) bindings[4]
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Makes gameView forward its rebind requests to this binding instead of scheduling a pass
        // of its own.
        setContainedBinding(this.gameView);
        this.llOuter = (android.widget.LinearLayout) bindings[0];
        this.llOuter.setTag(null);
        this.llInner = (android.widget.LinearLayout) bindings[1];
        this.llInner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask field starts with every bit set; this call from the constructor narrows
                // it to 0x2. gameView is invalidated as well, so both rebind in the same pass.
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
        // A pending change in the included binding also counts, so this stays true until gameView
        // is clean too.
        if (gameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGameViewChanged((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onGameViewChanged(ItemUpGameListBinding GameView, int fieldId) {
        switch (fieldId) {
            // field id 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // The OR keeps any 0x2 already set by invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before gameView runs, so a change reported during
            // that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameView
        flag 1 (0x2L): null
    flag mapping end*/
}
