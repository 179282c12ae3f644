/*
 * Concrete holder for item_new_game_date: its constructor collects the LinearLayout container and
 * the three text views by id in one tree walk and hands them to the abstract parent in that
 * class's parameter order. It then tags the root with this binding. State is a single dirty-flag
 * word guarded by the instance lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings tests it for nonzero.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemNewGameDateBindingImpl extends ItemNewGameDateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns each id a slot in the mapBindings array, with slot 0 kept for the root; e.g.
        // weekTv gets slot 2, and bindings[2] is passed as the fourth constructor argument,
        // weekTv.
        sViewsWithIds.put(R.id.llContainer, 1);
        sViewsWithIds.put(R.id.weekTv, 2);
        sViewsWithIds.put(R.id.dayTv, 3);
        sViewsWithIds.put(R.id.monthTv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemNewGameDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 5 covers the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNewGameDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not the parameter order: dayTv is slot 3, llContainer 1,
        // monthTv 4 and weekTv 2, so adding a view means updating both places.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root is taken from slot 0 and must be a LinearLayout, or the cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind(view) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 inside the lock and leaves requestRebind outside it.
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
        // Reports true for any variable id and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change causes a rebind from this class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the lock shared with invalidateAll, so a racing invalidate is either
            // absorbed here or stays pending.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
