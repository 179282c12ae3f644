/*
 * Concrete binding for the voucher layout. mapBindings collects the root and four id views into a
 * five-slot array, and the constructor passes four slots to the parent's fields and keeps slot 0
 * as the root LinearLayout. It then tags the root and marks itself dirty. No variable or
 * observable is bound, so the dirty flag, touched only under the object's lock, is all the state a
 * rebind changes.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentGameDetailGiftVoucherBindingImpl extends FragmentGameDetailGiftVoucherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // help is numbered last, in slot 4, even though it is the second constructor parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.notReceived, 2);
        sViewsWithIds.put(R.id.received, 3);
        sViewsWithIds.put(R.id.help, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentGameDetailGiftVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root and the four ids, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentGameDetailGiftVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: all comes from slot 1, help from 4,
        // notReceived from 2 and received from 3.
        super(bindingComponent, root, 0
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[2]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding once every field is set.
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
            // Reads under the same lock that invalidateAll writes under, so a flag set on another
            // thread is seen here.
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
        // No observable was registered, since the parent is given a local field count of 0.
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
