/*
 * Builds the concrete binding for layout_myself_empty. A static table gives view1 to view66 the
 * slots 1 to 66, and mapBindings fills a 67-slot array from the root. The constructor passes those
 * slots to the base class in its string-sorted parameter order, while slot 0 holds the
 * ConstraintLayout root. Nothing is bound to data, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit under the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class LayoutMyselfEmptyBindingImpl extends LayoutMyselfEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot equal to its number, so viewN lands in bindings[N] and slot 0
        // stays free for the root.
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.view4, 4);
        sViewsWithIds.put(R.id.view5, 5);
        sViewsWithIds.put(R.id.view6, 6);
        sViewsWithIds.put(R.id.view7, 7);
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.view9, 9);
        sViewsWithIds.put(R.id.view10, 10);
        sViewsWithIds.put(R.id.view11, 11);
        // view12 and the other four ConstraintLayout ids share this table with the plain Views;
        // their type comes only from the cast in the constructor.
        sViewsWithIds.put(R.id.view12, 12);
        sViewsWithIds.put(R.id.view13, 13);
        sViewsWithIds.put(R.id.view14, 14);
        sViewsWithIds.put(R.id.view15, 15);
        sViewsWithIds.put(R.id.view16, 16);
        sViewsWithIds.put(R.id.view17, 17);
        sViewsWithIds.put(R.id.view18, 18);
        sViewsWithIds.put(R.id.view19, 19);
        sViewsWithIds.put(R.id.view20, 20);
        sViewsWithIds.put(R.id.view21, 21);
        sViewsWithIds.put(R.id.view22, 22);
        sViewsWithIds.put(R.id.view23, 23);
        sViewsWithIds.put(R.id.view24, 24);
        sViewsWithIds.put(R.id.view25, 25);
        sViewsWithIds.put(R.id.view26, 26);
        sViewsWithIds.put(R.id.view27, 27);
        sViewsWithIds.put(R.id.view28, 28);
        sViewsWithIds.put(R.id.view29, 29);
        sViewsWithIds.put(R.id.view30, 30);
        sViewsWithIds.put(R.id.view31, 31);
        sViewsWithIds.put(R.id.view32, 32);
        sViewsWithIds.put(R.id.view33, 33);
        sViewsWithIds.put(R.id.view34, 34);
        sViewsWithIds.put(R.id.view35, 35);
        sViewsWithIds.put(R.id.view36, 36);
        sViewsWithIds.put(R.id.view37, 37);
        sViewsWithIds.put(R.id.view38, 38);
        sViewsWithIds.put(R.id.view39, 39);
        sViewsWithIds.put(R.id.view40, 40);
        sViewsWithIds.put(R.id.view41, 41);
        sViewsWithIds.put(R.id.view42, 42);
        sViewsWithIds.put(R.id.view43, 43);
        sViewsWithIds.put(R.id.view44, 44);
        sViewsWithIds.put(R.id.view45, 45);
        sViewsWithIds.put(R.id.view46, 46);
        sViewsWithIds.put(R.id.view47, 47);
        sViewsWithIds.put(R.id.view48, 48);
        sViewsWithIds.put(R.id.view49, 49);
        sViewsWithIds.put(R.id.view50, 50);
        sViewsWithIds.put(R.id.view51, 51);
        sViewsWithIds.put(R.id.view52, 52);
        sViewsWithIds.put(R.id.view53, 53);
        sViewsWithIds.put(R.id.view54, 54);
        sViewsWithIds.put(R.id.view55, 55);
        sViewsWithIds.put(R.id.view56, 56);
        sViewsWithIds.put(R.id.view57, 57);
        sViewsWithIds.put(R.id.view58, 58);
        sViewsWithIds.put(R.id.view59, 59);
        sViewsWithIds.put(R.id.view60, 60);
        sViewsWithIds.put(R.id.view61, 61);
        sViewsWithIds.put(R.id.view62, 62);
        sViewsWithIds.put(R.id.view63, 63);
        sViewsWithIds.put(R.id.view64, 64);
        sViewsWithIds.put(R.id.view65, 65);
        sViewsWithIds.put(R.id.view66, 66);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutMyselfEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 67 covers slot 0 for the root plus the 66 slots mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    public LayoutMyselfEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the base constructor's string order, not slot order. After bindings[1]
        // come bindings[10] to bindings[19], then bindings[2], so the thirteenth view argument is
        // bindings[20].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is the root itself, cast to ConstraintLayout and kept here as rootLayout rather
        // than passed to the base constructor.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last step: marks the binding dirty and asks for a rebind once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set; this replaces it with 0x1, the only bit
                // this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never holds this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields passed up is 0, so no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, since no expression reads the views.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
