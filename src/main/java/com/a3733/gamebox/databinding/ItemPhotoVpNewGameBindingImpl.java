/*
 * Concrete binding for item_photo_vp_new_game. It maps the view tree into an array once, hands the
 * twelve id views to the parent constructor and keeps the root LinearLayout itself. It has no
 * variables and observes no fields, so its rebind cycle only moves mDirtyFlags. invalidateAll sets
 * the flags to 1 and asks for a rebind, executeBindings clears them to 0, and hasPendingBindings
 * reports whether that clear is still due. Every read or write of the flags in these methods is
 * done under the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemPhotoVpNewGameBindingImpl extends ItemPhotoVpNewGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 12, which is why the array below has 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.hsvBottom, 3);
        sViewsWithIds.put(R.id.layoutTag, 4);
        sViewsWithIds.put(R.id.llIntro, 5);
        sViewsWithIds.put(R.id.ivYinLeft, 6);
        sViewsWithIds.put(R.id.tvDescribe, 7);
        sViewsWithIds.put(R.id.ivYinRight, 8);
        sViewsWithIds.put(R.id.llDownloadButton, 9);
        sViewsWithIds.put(R.id.downloadButton, 10);
        sViewsWithIds.put(R.id.llMyDownload, 11);
        sViewsWithIds.put(R.id.tvSize, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemPhotoVpNewGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[13]: slot 0 holds the root and slots 1
        // to 12 hold the views listed in sViewsWithIds. sIncludes is null because the layout
        // includes no other layout here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPhotoVpNewGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick their slots by the numbers set in the static block: downloadButton is
        // slot 10, ivIcon slot 1 and tvSize slot 12. A slot number and its cast type must agree
        // with the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.a3733.gamebox.download.DownloadButton) bindings[10]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root tag that mapping relied on. setRootTag then stores this binding on
        // the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisation left mDirtyFlags as all ones. This call sets it to 1 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for every binding at once. With no variables, it is the only flag
                // this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction or
            // invalidation until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored and true is returned for every variableId, so no variable can change
        // what executeBindings does.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, since the field count is 0, so no change notification ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flags. There are no expressions, so the views keep whatever
            // values callers set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
