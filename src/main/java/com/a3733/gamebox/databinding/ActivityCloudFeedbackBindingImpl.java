/*
 * Binds a layout of two LinearLayouts and one TextView to a CloudFeedbackActivity variable, so
 * that a click on the TextView calls the activity's clickCustomerService and is then reported to
 * SensorsDataAutoTrackHelper. The constructors pull the three views out of the mapped array, clear
 * their tags and mark the binding fully dirty. setActivity, or setVariable with id 1, stores the
 * activity, sets a dirty bit and requests a rebind. executeBindings later reads and clears those
 * bits under the object lock and installs the listener. mDirtyFlags is the shared state, and it is
 * only read or written inside synchronized blocks.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityCloudFeedbackBindingImpl extends ActivityCloudFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout llFeedbackTop;
    @NonNull
    public final android.widget.LinearLayout llFeedbackBottom;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    public OnClickListenerImpl mActivityClickCustomerServiceAndroidViewViewOnClickListener;

    public ActivityCloudFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that the three-argument constructor reads at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityCloudFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.llFeedbackTop = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been taken from the mapped array.
        this.llFeedbackTop.setTag(null);
        this.llFeedbackBottom = (android.widget.LinearLayout) bindings[1];
        this.llFeedbackBottom.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by the single
                // 0x2 bit. That bit falls inside the 0x3 mask in executeBindings, so a full
                // invalidation still rebuilds the click binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. Any other id stores nothing and returns false, and a value of the
        // wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is activity-changed. For example, after setActivity alone dirtyFlags is 0x1,
            // and 0x1 & 0x3 is non-zero, so both blocks in executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs after this
        // point sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity activity = mActivity;
        android.view.View.OnClickListener activityClickCustomerServiceAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When activity is null the listener stays null, and null is what gets passed to
                // bindClickNoFast.
                if (activity != null) {
                    // read activity::clickCustomerService(view)
                    activityClickCustomerServiceAndroidViewViewOnClickListener = (((mActivityClickCustomerServiceAndroidViewViewOnClickListener == null) ? (mActivityClickCustomerServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickCustomerServiceAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AnyViewBinding.bindClickNoFast(this.mboundView1, activityClickCustomerServiceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity value;
        /**
         * One cached instance is reused across rebinds and only re-pointed at the current
         * activity.
         */
        public OnClickListenerImpl setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudFeedbackActivity value) {
            this.value = value;
            // Returns null for a null activity, so a listener whose target is null is never handed
            // out.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is non-null here because setValue only returns this after a non-null value is
            // stored.
            this.value.clickCustomerService(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
