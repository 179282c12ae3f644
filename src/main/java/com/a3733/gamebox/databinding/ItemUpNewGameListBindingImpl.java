/*
 * Wires the item_up_new_game_list views into the fields of ItemUpNewGameListBinding and keeps the
 * included item_up_game_list binding synchronized with this one. The two-argument constructor has
 * mapBindings fill a six-slot array, and the three-argument constructor casts the slots into the
 * parent's fields. mDirtyFlags, guarded by synchronizing on this, records pending work. It is set
 * by invalidateAll and by change reports from the child, read by hasPendingBindings, and cleared
 * by executeBindings before it rebinds the child.
 */
package com.a3733.gamebox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpNewGameListBindingImpl extends ItemUpNewGameListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 is the included item_up_game_list binding, and 2 to 5 are
        // llTop, ivSign, tvTitle and tvTitle2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_up_game_list"}, new int[]{1}, new int[]{R.layout.item_up_game_list});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.ivSign, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTitle2, 5);
    }

    /**
     * Bit 0x1 means the included binding reported a change, and the value 2 means everything was
     * invalidated. Zero means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemUpNewGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemUpNewGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included binding local field id 0, which matches the
        // single case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.a3733.gamebox.databinding.ItemUpGameListBinding) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Every bit is set here until the invalidateAll call below resets the value to 2.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of gameView, so rebinds requested by the child go
        // through this binding.
        setContainedBinding(this.gameView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well makes the whole item, including the embedded layout,
        // rebind.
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
        // The child's pending bindings are reported as this binding's own, because executeBindings
        // runs them.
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
        // Forwards the owner so that the included binding observes the same lifecycle.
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
        // Only field id 0 dirties this binding by setting bit 0x1. Other ids return false and
        // change nothing.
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
        // There are no bound expressions here; after the flags are cleared, only the included
        // layout is rebound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(gameView);
    }
}
