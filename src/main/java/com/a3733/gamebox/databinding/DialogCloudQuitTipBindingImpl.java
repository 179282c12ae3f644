/*
 * Wires a CloudQuitTipDialog into the quit-tip layout. setDialog stores the dialog, sets dirty bit
 * 0 and schedules a rebind. executeBindings later reads and clears the dirty bits under the lock,
 * then attaches cancel and confirm click listeners to the two buttons. The listener objects are
 * created once, cached in fields and re-pointed at the current dialog on each rebind. Each click
 * forwards to the matching dialog method and then reports the click to the analytics helper.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.dialog.CloudQuitTipDialog;
import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCloudQuitTipBindingImpl extends DialogCloudQuitTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only title and tip are listed here. The two buttons occupy slots 1 and 2 without an
        // entry, and the constructor clears their tags along with the root's.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public OnClickListenerImpl sureListener;
    public OnClickListenerImpl1 cancelListener;

    public DialogCloudQuitTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, cancel and confirm at 1 and 2, title and tip at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DialogCloudQuitTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means invalidate all; executeBindings handles it exactly like a dialog
                // change because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 6 is the dialog's variable id, the same id setDialog passes to notifyPropertyChanged;
        // any other id returns false.
        if (6 == variableId) {
            setDialog((CloudQuitTipDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable CloudQuitTipDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // OR-ing keeps any invalidate-all bit that is already pending, and the lock stops
            // executeBindings from clearing flags mid-update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setDialog call made during this pass sets
            // fresh bits and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudQuitTipDialog dialog = this.dialog;
        OnClickListenerImpl androidViewViewOnClickListenerSureCancelListenerAny = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerCancelCancelListenerAny = null;

        // Mask 0x3 admits both causes, for example 0x2 right after construction or 0x1 after
        // setDialog.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog both listeners stay null; otherwise each cached instance is
                // reused, or created once, and pointed at the dialog.
                if (dialog != null) {
                    // read dialog::clickSure
                    androidViewViewOnClickListenerSureCancelListenerAny = (((sureListener == null) ? (sureListener = new OnClickListenerImpl()) : sureListener).setValue(dialog));
                    // read dialog::clickCancel
                    androidViewViewOnClickListenerCancelCancelListenerAny = (((cancelListener == null) ? (cancelListener = new OnClickListenerImpl1()) : cancelListener).setValue(dialog));
                }
        }
        // Both buttons are reset in the same pass, so a null dialog leaves neither holding a
        // listener from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            AnyViewBinding.setClickListener(this.tvCancel, androidViewViewOnClickListenerCancelCancelListenerAny);
            AnyViewBinding.setClickListener(this.tvSure, androidViewViewOnClickListenerSureCancelListenerAny);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        public CloudQuitTipDialog value;
        /**
         * Returns null for a null dialog, so the caller attaches no listener; otherwise it returns
         * this instance.
         */
        public OnClickListenerImpl setValue(CloudQuitTipDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The dialog handles the click first, and only then is the click reported for
            // tracking.
            this.value.clickSure(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public CloudQuitTipDialog value;
        public OnClickListenerImpl1 setValue(CloudQuitTipDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Cancel counterpart of the listener above, routed to clickCancel.
            this.value.clickCancel(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag, bit 0 (0x1L): dialog changed, bit 1 (0x2L): invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
