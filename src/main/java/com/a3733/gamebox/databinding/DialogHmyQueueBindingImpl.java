/*
 * Concrete binding for dialog_hmy_queue. A static table assigns each view id a slot, and the
 * constructor resolves the root's view tree into an array through mapBindings. It passes those
 * slots to the parent fields, then marks the binding dirty. Nothing is bound from variables here,
 * so the rebind cycle only touches mDirtyFlags: invalidateAll sets one bit and requests a rebind,
 * hasPendingBindings reports whether that bit is set, and executeBindings resets it to zero.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class DialogHmyQueueBindingImpl extends DialogHmyQueueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots. Slot 0 is kept for the root, so the fifteen ids fill slots
        // 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBackground, 3);
        sViewsWithIds.put(R.id.tvRemainTime, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.tvThe, 6);
        sViewsWithIds.put(R.id.tvRank, 7);
        sViewsWithIds.put(R.id.tvWaitingTime, 8);
        sViewsWithIds.put(R.id.llServer, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvServer, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.tvChange, 13);
        sViewsWithIds.put(R.id.ivSvip, 14);
        sViewsWithIds.put(R.id.ivTask, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogHmyQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 16 covers the root slot plus the fifteen mapped ids. sIncludes is null
        // because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogHmyQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's alphabetical parameter order rather than slot order. For
        // example, ivSvip is slot 14 but the second view argument. The 0 tracks no observable
        // fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (View) bindings[12]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root ConstraintLayout. The tag that marked it during mapping is cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view, then
        // schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones field initializer, or zero after a pass, with the single bit 0x1.
        // It takes the same lock that executeBindings uses.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; clearing the flags is the whole pass. After it, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
