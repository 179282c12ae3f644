/*
 * Binds dialog_sign_in_success by mapping thirteen id'd views and the root into a fourteen-slot
 * array, then casting each slot into the parent's fields. sViewsWithIds fixes which id lands in
 * which slot. Those slots must match the order of the parent constructor's parameters. After
 * construction, invalidateAll, hasPendingBindings and executeBindings share only the mDirtyFlags
 * field. executeBindings clears that field without touching the views, because the class holds no
 * variables or observed fields.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds dialog_sign_in_success: the root is tagged "layout/dialog_sign_in_success_0", the views below it are found by id.
 */
public class DialogSignInSuccessBindingImpl extends DialogSignInSuccessBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.llGold, 2);
        // Slot 3 holds the ClockInMsgView, which the constructor casts to its full class name.
        sViewsWithIds.put(R.id.llMsgContent, 3);
        sViewsWithIds.put(R.id.llNoVip, 4);
        sViewsWithIds.put(R.id.llSvipGold, 5);
        sViewsWithIds.put(R.id.llVip, 6);
        sViewsWithIds.put(R.id.tvExp, 7);
        sViewsWithIds.put(R.id.tvGold, 8);
        sViewsWithIds.put(R.id.tvOpenSvip, 9);
        sViewsWithIds.put(R.id.tvRewardTip, 10);
        sViewsWithIds.put(R.id.tvSvipGold, 11);
        sViewsWithIds.put(R.id.tvSvipTake, 12);
        // tvTake takes slot 13, the highest index, so the array needs 14 slots.
        sViewsWithIds.put(R.id.tvTake, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogSignInSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 for the root and indexes 1 to 13 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogSignInSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the slot order in sViewsWithIds. A view of another type under one of
        // these ids makes the constructor throw ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (com.a3733.cwbgamebox.widget.ClockInMsgView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag replaces it with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for "rebind everything". No finer flags exist, because nothing
            // is bound per view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Still true until executeBindings runs after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only. Visibility and text on the containers and text views are left
            // to the caller.
            mDirtyFlags = 0;
        }
    }
}
