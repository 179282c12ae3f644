/*
 * Concrete holder for item_new_game_filter_top_game: one walk of the view tree collects the seven
 * id'd views, which are handed to the abstract parent, and the root is then tagged with this
 * binding. State is one dirty-flag word guarded by the instance lock. invalidateAll sets it and
 * requests a rebind, executeBindings clears it and writes nothing to the views, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemNewGameFilterTopGameBindingImpl extends ItemNewGameFilterTopGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id a slot in the array mapBindings fills; slot 0 is reserved for the root, so
        // the slots here run from 1 to 7.
        sViewsWithIds.put(R.id.cardBg, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.hotNum, 4);
        sViewsWithIds.put(R.id.discountLayout, 5);
        sViewsWithIds.put(R.id.discount, 6);
        sViewsWithIds.put(R.id.libaoCard, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemNewGameFilterTopGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNewGameFilterTopGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, e.g. the second argument,
        // discount, comes from slot 6 and the last, title, from slot 3; a new view needs both the
        // slot entry and a matching argument.
        super(bindingComponent, root, 0
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must be a LinearLayout root, or the cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Saves this binding on the root view so bind(view) can later retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock; the rebind request is made after leaving it.
                mDirtyFlags = 1L;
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
        // True is returned for any id, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so observed fields never trigger a rebind through this
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so an invalidate arriving meanwhile is either
            // cleared here or left pending.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
