/*
 * Concrete binding for item_pc_cloud_game_member: it finds the layout's views through a table of
 * view ids, passes them to the abstract parent, and keeps one dirty flag word. The binding holds
 * no variables or observed fields, so rebinding writes nothing to the views. executeBindings only
 * clears the flag, and invalidateAll sets it and asks for a rebind. Construction ends with
 * invalidateAll, so a new instance reports pending bindings until executeBindings runs.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemPcCloudGameMemberBindingImpl extends ItemPcCloudGameMemberBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which has no entry here, so the ids take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unLoginLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvUnLoginTitle, 3);
        sViewsWithIds.put(R.id.tvUnLoginDesc, 4);
        sViewsWithIds.put(R.id.loginLayout, 5);
        sViewsWithIds.put(R.id.topLayout, 6);
        sViewsWithIds.put(R.id.bgTopImage, 7);
        sViewsWithIds.put(R.id.ivMemberIcon, 8);
        sViewsWithIds.put(R.id.tvMemberTop, 9);
        sViewsWithIds.put(R.id.tvRemainDuration, 10);
        sViewsWithIds.put(R.id.tvRemainDurationDesc, 11);
        sViewsWithIds.put(R.id.flDoTask, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.tvMemberTitle, 14);
        sViewsWithIds.put(R.id.tvMemberTime, 15);
        sViewsWithIds.put(R.id.memberBtn, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemPcCloudGameMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at index 0 plus the 16 mapped ids, so memberBtn, mapped
        // to 16, lands in the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemPcCloudGameMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are passed in the parent's parameter order, not slot order: bgTopImage
        // comes from slot 7, bottomLayout from 13, and so on. The 0 is the local field count,
        // because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones initial value; one bit is enough because nothing
                // else is tracked, and any nonzero value makes hasPendingBindings return true.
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
            // Nothing is written to the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
