/*
 * Connects the item_up_new_game_list2 views found in an inflated tree to the fields declared by
 * its abstract parent, and keeps the included item_up_game_list binding in step with it. The
 * two-argument constructor asks ViewDataBinding.mapBindings to fill a nine-slot array using
 * sIncludes and sViewsWithIds, and the three-argument constructor then casts each slot into place.
 * Pending state lives in mDirtyFlags, which is guarded by synchronizing on this. invalidateAll and
 * changes reported by the included binding set bits, hasPendingBindings reads those bits together
 * with the child's state, and executeBindings clears them and runs the child's bindings.
 */
package com.a3733.gamebox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpNewGameList2BindingImpl extends ItemUpNewGameList2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 receives the included item_up_game_list binding. Slots 2
        // to 8 hold the views listed below, which is why the array needs nine entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"item_up_game_list"}, new int[]{1}, new int[]{R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. For example, clMoreGame goes to slot 6,
        // which the constructor reads back as bindings[6].
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivSign, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
        sViewsWithIds.put(R.id.clMoreGame, 6);
        sViewsWithIds.put(R.id.mPileRecyclerView, 7);
        sViewsWithIds.put(R.id.tvMoreNewGame, 8);
    }

    /**
     * Bit 0x1 marks a change reported by the included binding, and the value 2 marks a full
     * invalidation. Zero means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemUpNewGameList2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemUpNewGameList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves local field 0 for the included binding,
        // which is the only id that onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Starts with every bit set, until the invalidateAll call below replaces the value with 2.
        this.mDirtyFlags = -1L;
        // Links gameView to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.gameView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed so that mapBindings could locate the view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated as well; otherwise it would keep its old bound state while this
        // binding rebinds.
        gameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (gameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both bindings follow one
        // lifecycle.
        gameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGameView((com.a3733.gamebox.databinding.ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGameView(com.a3733.gamebox.databinding.ItemUpGameListBinding GameView, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags unchanged
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout binds no expressions of its own, so once the flags are cleared the only
            // remaining work is rebinding the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameView);
    }
}
