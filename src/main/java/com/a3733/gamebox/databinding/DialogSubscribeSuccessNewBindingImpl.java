/*
 * Builds the concrete binding for dialog_subscribe_success_new. A static table maps each view id
 * to a slot, mapBindings walks the root's view tree into an array of that size, and the
 * constructor passes the slots to the parent in its parameter order. Dirty state lives in
 * mDirtyFlags under the object's lock. invalidateAll sets a bit and asks for a rebind, and
 * executeBindings only clears the flags because this class binds no values.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class DialogSubscribeSuccessNewBindingImpl extends DialogSubscribeSuccessNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are positions in the array that mapBindings fills; slot 0 belongs to the
        // root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
        sViewsWithIds.put(R.id.clWechatRemind, 3);
        sViewsWithIds.put(R.id.tvWechatRemindTitle, 4);
        sViewsWithIds.put(R.id.tvWechatRemindSubTitle, 5);
        sViewsWithIds.put(R.id.tvWechatRemindDesc, 6);
        sViewsWithIds.put(R.id.btnWechatRemind, 7);
        sViewsWithIds.put(R.id.clSysRemind, 8);
        sViewsWithIds.put(R.id.tvSysRemindTitle, 9);
        sViewsWithIds.put(R.id.tvSysRemindDesc, 10);
        sViewsWithIds.put(R.id.sysCheckBox, 11);
        sViewsWithIds.put(R.id.clCalendarRemind, 12);
        sViewsWithIds.put(R.id.tvCalendarRemindTitle, 13);
        sViewsWithIds.put(R.id.tvCalendarRemindDesc, 14);
        sViewsWithIds.put(R.id.calendarCheckBox, 15);
        sViewsWithIds.put(R.id.wifiAutoCheckBox, 16);
        sViewsWithIds.put(R.id.ivTopBg, 17);
        sViewsWithIds.put(R.id.gameIcon, 18);
        sViewsWithIds.put(R.id.gameName, 19);
    }
    /**
     * Root ConstraintLayout from slot 0; the parent constructor takes no root field, so it is kept
     * here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSubscribeSuccessNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the 19 mapped ids. A new id needs both a
        // table entry and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogSubscribeSuccessNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match the id's slot in sViewsWithIds. For example, btnWechatRemind
        // is slot 7, so bindings[7] is passed first. 0 local fields means no observable objects
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root view got during inflation, before setRootTag stores this
        // binding on it so the binding can later be found from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses, so assigning it rather than OR-ing loses
                // no other state.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set and the constructor then leaves bit 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and reports the variable as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
