/*
 * Concrete binding for activity_up_collection_details. A static table maps each of the twelve view
 * ids to a slot from 1 to 12 in the array that mapBindings fills; slot 0 is the root, found by its
 * layout tag. The private constructor casts each slot to its widget type, passes them to the base
 * constructor in slot order, keeps the root and invalidates so one rebind is queued. The layout
 * has no variables or observed fields, so a rebind only clears the dirty flags.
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
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds activity_up_collection_details: the root is tagged "layout/activity_up_collection_details_0", the views below it are found by id.
 */
public class ActivityUpCollectionDetailsBindingImpl extends ActivityUpCollectionDetailsBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the bindings indices read in the constructor and must stay
        // below the count of 13 given to mapBindings.
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivCollectionCover, 2);
        sViewsWithIds.put(R.id.llCollectUser, 3);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 4);
        sViewsWithIds.put(R.id.mTagGroup, 5);
        sViewsWithIds.put(R.id.tvAllCollection, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvFocus, 8);
        sViewsWithIds.put(R.id.tvGameCount, 9);
        sViewsWithIds.put(R.id.tvHot, 10);
        sViewsWithIds.put(R.id.tvNickname, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityUpCollectionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityUpCollectionDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound. For example, slot 9,
        // filled from R.id.tvGameCount, is the ninth view argument and becomes the tvGameCount
        // field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (DetailLoadLayout) bindings[4]
            , (TagFlowLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves the flags at 1, so hasPendingBindings reports true until the first
            // executeBindings runs.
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
        // No variables are declared, so any id is reported as set and nothing is stored.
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
