/*
 * Builds the detail-dialog binding by collecting its sixteen id'd views in one walk of the
 * inflated tree and handing them to the parent's fields. Nothing is bound from data: setVariable
 * stores nothing and onFieldChange reports no change. So invalidateAll, requestRebind and
 * executeBindings only toggle mDirtyFlags. That flag is touched only under synchronized(this), so
 * hasPendingBindings sees a consistent value across threads.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public class DialogOpenAccountDetailBindingImpl extends DialogOpenAccountDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the array that mapBindings returns; slot 0 is the root
        // ConstraintLayout, and ids use 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.title_line, 3);
        sViewsWithIds.put(R.id.iv_game_icon, 4);
        sViewsWithIds.put(R.id.tv_game_name, 5);
        sViewsWithIds.put(R.id.tv_server_name, 6);
        sViewsWithIds.put(R.id.tv_old_price, 7);
        sViewsWithIds.put(R.id.tv_new_price, 8);
        sViewsWithIds.put(R.id.yuan_sign, 9);
        sViewsWithIds.put(R.id.tv_label_free, 10);
        sViewsWithIds.put(R.id.game_line, 11);
        sViewsWithIds.put(R.id.tv_role_desc_title, 12);
        sViewsWithIds.put(R.id.tv_role_desc, 13);
        sViewsWithIds.put(R.id.iv_server_icon, 14);
        sViewsWithIds.put(R.id.tv_server_publish_time, 15);
        sViewsWithIds.put(R.id.tv_buy, 16);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogOpenAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is sixteen id slots plus the root slot; the map and this count must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogOpenAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order; for example, slot 11 (game_line)
        // goes first as gameLine, and slot 9 (yuan_sign) goes last as yuanSign.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (ShapeableImageView) bindings[14]
            , (View) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root after lookup, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is requested as soon as it is
        // constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced with 1; any non-zero value means a rebind
                // is pending.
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
        // Accepts any variable id and reports success, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
