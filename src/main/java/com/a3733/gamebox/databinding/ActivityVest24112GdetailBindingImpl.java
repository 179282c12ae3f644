/*
 * Concrete binding for activity_vest24112_gdetail that connects the inflated views to the fields
 * its parent declares, plus two container views it keeps for itself. A static table maps view ids
 * to slots in an array that mapBindings fills by walking the tree. The three-argument constructor
 * then casts the slots, records itself on the root and marks itself dirty. executeBindings writes
 * to no view, so the dirty flag only tells whether a rebind is still pending.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadCommonLayout;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public class ActivityVest24112GdetailBindingImpl extends ActivityVest24112GdetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 0 holds the root FrameLayout and slot 1 the LinearLayout
        // kept as contentLayout, and neither has an entry here. The id R.id.title_layout fills
        // slot 2 and is passed on as titleLayout.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.ivAlbum1, 3);
        sViewsWithIds.put(R.id.ivAlbum2, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
        sViewsWithIds.put(R.id.tvGameName, 6);
        sViewsWithIds.put(R.id.tvHot, 7);
        sViewsWithIds.put(R.id.horizontalTag, 8);
        sViewsWithIds.put(R.id.layoutTag, 9);
        sViewsWithIds.put(R.id.elJieshao, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
        sViewsWithIds.put(R.id.tvAge, 12);
        sViewsWithIds.put(R.id.tvRecordNumber, 13);
        sViewsWithIds.put(R.id.tvNet, 14);
        sViewsWithIds.put(R.id.newsRecyclerView, 15);
        sViewsWithIds.put(R.id.bottomLine, 16);
        sViewsWithIds.put(R.id.llBottom, 17);
        sViewsWithIds.put(R.id.downloadButton, 18);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 19);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Declared only in this subclass, so code that holds the abstract binding type cannot reach it
     * without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityVest24112GdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots are the two views without entries in slots 0 and 1 plus the 18 id entries in
        // slots 2 to 19. For example, R.id.downloadButton lands in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityVest24112GdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[16]
                , (com.a3733.gamebox.download.DownloadButton) bindings[18]
                , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[10]
                , (android.widget.HorizontalScrollView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (com.a3733.gamebox.widget.DetailLoadCommonLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast to LinearLayout fails at construction if the layout's second mapped view is
        // another class.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, which lets a later bind on the same view return it
        // instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single bit; requestRebind then schedules executeBindings, which resets the
            // flags to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a reset made on another thread is seen
        // here.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and no
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
