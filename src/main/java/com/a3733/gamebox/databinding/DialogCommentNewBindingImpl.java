/*
 * Connects the views of the dialog_comment_new layout to typed fields. A static table maps 13 view
 * ids to slots 1 to 13, and mapBindings fills a 14-slot array from the inflated tree, with the
 * root LinearLayout in slot 0. The private constructor then hands slots 1 to 13 to the superclass
 * in order. The layout binds no variables and observes no fields, so mDirtyFlags is the only
 * state: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0 without
 * writing to any view, and hasPendingBindings reports whether it is non-zero.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds dialog_comment_new: the root is tagged "layout/dialog_comment_new_0", the views below it are found by id.
 */
public class DialogCommentNewBindingImpl extends DialogCommentNewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; for example
        // R.id.tvReply goes to slot 13, which is cast to TextView and passed last to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiLayout, 1);
        sViewsWithIds.put(R.id.emojiList, 2);
        sViewsWithIds.put(R.id.etReply, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.ivEmojiDelete, 5);
        sViewsWithIds.put(R.id.ivEmojiImage, 6);
        sViewsWithIds.put(R.id.ivImage, 7);
        sViewsWithIds.put(R.id.ivSelectEmoji, 8);
        sViewsWithIds.put(R.id.ivSelectImage, 9);
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.rlEmoji, 11);
        sViewsWithIds.put(R.id.rlImage, 12);
        sViewsWithIds.put(R.id.tvReply, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogCommentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogCommentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ProgressBar) bindings[10]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
}
