/*
 * Concrete binding for the welfare item: it maps the inflated tree into a five-slot array and
 * holds the included game-list binding from slot 1 as a child. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are all relayed to that child. Its own dirty word uses 0x1
 * for a whole-object change reported by gameView and 0x2 for a full invalidation; no variables are
 * bound.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class Item648WelfareBindingImpl extends Item648WelfareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Here the include is a direct child of the root in slot 0, and its binding takes slot 1;
        // llRight, tvBtn and tvNumber follow in slots 2 to 4.
        sIncludes.setIncludes(0, 
            new String[] {"item_up_game_list"},
            new int[] {1},
            new int[] {R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRight, 2);
        sViewsWithIds.put(R.id.tvBtn, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Item648WelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public Item648WelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers gameView as local field 0, the single field counted in the constructor call
        // above, so its change events arrive in onFieldChange.
        setContainedBinding(this.gameView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x2, then marks the child dirty as well; hasPendingBindings checks
                // both, so it stays true until the next pass clears each.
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
        // The owner is passed on after the parent stores it, so the parent and child react to the
        // same lifecycle.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 counts, e.g. right after construction 0x2 becomes 0x3 here;
                    // any other id returns false and leaves the flags alone.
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
        executeBindingsOn(gameView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameView
        flag 1 (0x2L): null
    flag mapping end*/
}
