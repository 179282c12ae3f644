/*
 * Finds the views of item_my_game_list once and hands them to ItemMyGameListBinding. The static
 * sViewsWithIds table maps each view id to a slot in the array that mapBindings fills from the
 * root view. The private constructor casts each slot to the type its field expects. After
 * construction the only changing state is the dirty flag: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Binds item_my_game_list: the root is tagged "layout/item_my_game_list_0", the views below it are found by id.
 */
public class ItemMyGameListBindingImpl extends ItemMyGameListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids start at 1; each slot here must match the index cast
        // in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.downloadBtn, 1);
        sViewsWithIds.put(R.id.installBtn, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivWelfare, 4);
        sViewsWithIds.put(R.id.llDynamic, 5);
        sViewsWithIds.put(R.id.onHookBtn, 6);
        sViewsWithIds.put(R.id.rvBtTab, 7);
        sViewsWithIds.put(R.id.sandboxBtn, 8);
        sViewsWithIds.put(R.id.startBtn, 9);
        sViewsWithIds.put(R.id.tvDProgress, 10);
        sViewsWithIds.put(R.id.tvMore, 11);
        sViewsWithIds.put(R.id.tvServerTime, 12);
        sViewsWithIds.put(R.id.tvSize, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.tvSubscribe, 15);
        sViewsWithIds.put(R.id.tvSubtitle, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.tvVersion, 19);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root in slot 0 plus the 19 ids listed above, so R.id.tvVersion sits at the
        // last index, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ItemMyGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument k comes from bindings[k]; for example, R.id.rvBtTab was put in slot 7 and is
        // cast to RecyclerView here. A slot holding a view of another class would throw
        // ClassCastException at this cast.
        super(bindingComponent, root, 0
            , (DownloadButton) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (View) bindings[6]
            , (RecyclerView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after every field is assigned.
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
        // Any variable id is accepted and reported as set; this binding has no variable fields to
        // store it in.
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
