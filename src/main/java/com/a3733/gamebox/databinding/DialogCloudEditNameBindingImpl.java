/*
 * Concrete binding for the cloud edit-name dialog. The constructor fills six slots: the root
 * LinearLayout at 0, tvCancel and tvSure at 1 and 2 with no id entry, and cl, tvTitle and etName
 * (which have ids) at 3 to 5. setDialog stores the dialog, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the dialog in reusable listener stubs and attaches them to
 * the cancel and confirm texts through AnyViewBinding.bindClickNoFast. Each stub forwards a click
 * to the dialog and then reports it to SensorsDataAutoTrackHelper.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCloudEditNameBindingImpl extends DialogCloudEditNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 3 because slots 1 and 2 belong to tvCancel and tvSure, which have no
        // entry in this table.
        sViewsWithIds.put(R.id.cl, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.etName, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // click listeners, created on first bind
    @Nullable
    public com.a3733.gamebox.databinding.DialogCloudEditNameBindingImpl.OnClickListenerImpl sureListener;
    @Nullable
    public com.a3733.gamebox.databinding.DialogCloudEditNameBindingImpl.OnClickListenerImpl1 cancelListener;

    public DialogCloudEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two click targets and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogCloudEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.melsavio.libraries.widget.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags of the two views that carry binding expressions.
        this.tvCancel.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for everything; executeBindings tests the mask 0x3, so this bit
                // alone triggers the listener pass.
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
        // 6 is the id this binding uses for the dialog variable, the same value setDialog passes
        // to notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setDialog((com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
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
            // Copying and clearing under the lock means a setDialog arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog dialog = mDialog;
        com.a3733.gamebox.databinding.DialogCloudEditNameBindingImpl.OnClickListenerImpl dialogClickSureAndroidViewViewOnClickListener = null;
        com.a3733.gamebox.databinding.DialogCloudEditNameBindingImpl.OnClickListenerImpl1 dialogClickCancelAndroidViewViewOnClickListener = null;

        // Either bit passes: after setDialog the value is 0x1, after invalidateAll it is 0x2, and
        // both 0x1 & 0x3 and 0x2 & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null dialog both listeners stay null, and null is what bindClickNoFast
                // receives.
                if (dialog != null) {
                    // read dialog::clickSure
                    dialogClickSureAndroidViewViewOnClickListener = (((sureListener == null) ? (sureListener = new OnClickListenerImpl()) : sureListener).setValue(dialog));
                    // read dialog::clickCancel
                    dialogClickCancelAndroidViewViewOnClickListener = (((cancelListener == null) ? (cancelListener = new OnClickListenerImpl1()) : cancelListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AnyViewBinding.bindClickNoFast(this.tvCancel, dialogClickCancelAndroidViewViewOnClickListener);
            AnyViewBinding.bindClickNoFast(this.tvSure, dialogClickSureAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set only from executeBindings with a non-null dialog, so it is non-null whenever this
         * stub has been handed to a view.
         */
        public com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The dialog handles the click first, then the view click is reported for tracking.
            this.value.clickSure(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl setValue(com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog value) {
            this.value = value;
            // Returning null for a null value lets the caller use the result directly as the
            // listener, so no stub wraps a missing dialog.
            return value == null ? null : this;
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog value;
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Same order as the confirm stub: clickCancel runs before the tracking call.
            this.value.clickCancel(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
        public OnClickListenerImpl1 setValue(com.a3733.cwbgamebox.widget.dialog.CloudEditNameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
