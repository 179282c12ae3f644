/*
 * Finds the fifteen child views of item_game_comment_reply by id in one pass and tracks whether a
 * rebind is due. mapBindings fills a sixteen-slot array using the static id table. Slots 1 to 15
 * go to the parent's fields in constructor order, and slot 0, the root LinearLayout, is kept here.
 * invalidateAll sets a dirty bit and requests a rebind; executeBindings only clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.a3733.cwbgamebox.widget.CommentNicknameSuffixLayout;
import com.a3733.gamebox.R;

/**
 * Binds item_game_comment_reply: the root is tagged "layout/item_game_comment_reply_0", the views below it are found by id.
 */
public class ItemGameCommentReplyBindingImpl extends ItemGameCommentReplyBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must equal the position of the matching cast in the private constructor, from
        // clContent at 1 to replyRecyclerView at 15; a mismatch would hand a view to the wrong
        // field or fail a cast.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.cvImage, 2);
        sViewsWithIds.put(R.id.divideLine, 3);
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.llLoading, 6);
        sViewsWithIds.put(R.id.suffixLayout, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.tvExpand, 9);
        sViewsWithIds.put(R.id.tvLandLord, 10);
        sViewsWithIds.put(R.id.tvLike, 11);
        sViewsWithIds.put(R.id.tvNickname, 12);
        sViewsWithIds.put(R.id.tvReplyNum, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.replyRecyclerView, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemGameCommentReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: index 0 for the root plus the fifteen ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemGameCommentReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts to View at indexes 2 and 3 accept any view; the other casts throw
        // ClassCastException if the view found for that id is of another type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (CommentNicknameSuffixLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the single invalidate bit, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag is set; the initial -1 counts, so a new binding reports
            // pending work until it first executes.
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
        // No observed fields are registered (count 0), so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is all a rebind does, since no view in this layout has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
}
