/*
 * Concrete binding for item_sandbox_my_app_download, with no variables or observed fields. One
 * mapBindings pass fills an eleven-slot array. The constructor then casts each slot into the
 * superclass's alphabetical parameter order, clears the root tag, attaches itself to the root and
 * flags itself dirty. The only state is mDirtyFlags, synchronized on this. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without updating any view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemSandboxMyAppDownloadBindingImpl extends ItemSandboxMyAppDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 10 in the order the ids are listed here, and slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.downloadButton, 1);
        sViewsWithIds.put(R.id.ivIconLayout, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.stateLayout, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.ivStop, 6);
        sViewsWithIds.put(R.id.ivRetry, 7);
        sViewsWithIds.put(R.id.progressNum, 8);
        sViewsWithIds.put(R.id.waiting, 9);
        sViewsWithIds.put(R.id.tvName, 10);
    }

    public ItemSandboxMyAppDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is root slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemSandboxMyAppDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter positions differ. For example, ivIcon takes bindings[3] and
        // ivIconLayout takes bindings[2], ivRetry takes bindings[7] and ivStop takes bindings[6],
        // and stateLayout, ninth in parameter order, takes bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.a3733.gamebox.download.DownloadButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
