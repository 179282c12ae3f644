/*
 * Concrete binding for the local app layout. It collects nine views into slots: the root
 * ConstraintLayout, llApps and seven id-mapped views. It passes eight of them to the parent in the
 * parent's parameter order and keeps the root itself. There are no variables, so after
 * construction marks the binding dirty, executeBindings only clears the flag.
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
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.ClearEditText;

import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;

public class FragmentUpLocalAppBindingImpl extends FragmentUpLocalAppBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 2 through 8. Slot 0 is the root and slot 1 is llApps, which has no id
        // entry here, so 9 slots are passed below.
        sViewsWithIds.put(R.id.llMsg, 2);
        sViewsWithIds.put(R.id.tvNote, 3);
        sViewsWithIds.put(R.id.ivCloseNote, 4);
        sViewsWithIds.put(R.id.edSearch, 5);
        sViewsWithIds.put(R.id.tvCopyApk, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.mImportLayout, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentUpLocalAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentUpLocalAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order. For example, edSearch comes
        // first but lives in slot 5, and llApps, fourth, lives in slot 1.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[5]
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (SandBoxImportLayout) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // llApps, like the root, fills a slot with no id entry, and it is the one parent field
        // whose tag is cleared here.
        this.llApps.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so hasPendingBindings is true until the first executeBindings.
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
            // Returns true for any id and ignores the value; the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view shows bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
