/*
 * Concrete binding for dialog_simulator. A single walk of the tree fills fourteen slots: the root
 * ConstraintLayout in slot 0 and the thirteen id-tagged views in slots 1 to 13. The constructor
 * casts these views to their widget types and passes them up in the parent's parameter order. The
 * binding then keeps one dirty flag. invalidateAll raises it, hasPendingBindings reports it and
 * executeBindings clears it, and no other view work happens because there are no bound variables
 * or observed fields.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class DialogSimulatorBindingImpl extends DialogSimulatorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each of the thirteen view ids to its slot, from ivTitle at 1 to expressAdContainer at
     * 13.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means nothing is pending; the methods that touch it hold
     * this object's monitor.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSimulatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are needed: the root at 0 plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogSimulatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast matches the slot from the static block: for example, cvAdContainer was put at
        // 12 and expressAdContainer at 13, so those come first here, while ivIcon comes from 4 and
        // tvTitle from 2.
        super(bindingComponent, root, 0, (CardView)bindings[12], (FrameLayout)bindings[13], (ImageView)bindings[4], (ImageView)bindings[1], (LinearLayout)bindings[10], (ProgressBar)bindings[7], (RecyclerView)bindings[11], (TextView)bindings[3], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[6], (TextView)bindings[2]);
        // Set to all ones first, then narrowed to 1 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        // Slot 0 always holds the root, which in this layout is a ConstraintLayout.
        this.rootLayout = (ConstraintLayout)bindings[0];
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called after the lock is released, so requesting the rebind never holds this binding's
        // monitor.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Running bindings only resets the pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // No included layouts; all views are found through the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBackground, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.tvLoading, 8);
        sViewsWithIds.put(R.id.tvSpeed, 9);
        sViewsWithIds.put(R.id.llTags, 10);
        sViewsWithIds.put(R.id.rvTags, 11);
        sViewsWithIds.put(R.id.cvAdContainer, 12);
        sViewsWithIds.put(R.id.expressAdContainer, 13);
    }
}
