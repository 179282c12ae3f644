/*
 * Binds the cloud-trial card layout to two variables, an OnCloud handler and a
 * BeanCloudOnHook.DataBean, and pushes their values into the views. Each setter stores its
 * variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. Cloud drives
 * the click listeners on tvCheck and tvTry, while bean drives the recycler list and two text
 * views. Two small static listener classes hold the current OnCloud, so the same listener objects
 * are reused across rebinds.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewCloudTryBindingImpl extends ViewCloudTryBinding  {

    /**
     * Null because the layout embeds no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvPeculiarity is found by id, into slot 6 of the bindings array. The other children
        // reach their slots through their binding tags, which is why the constructor clears those
        // tags and not this one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPeculiarity, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public OnClickListenerImpl mCloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener;
    /**
     * Both listeners are created lazily in executeBindings and kept here, so later rebinds reuse
     * the same objects and only swap the OnCloud they call.
     */
    public OnClickListenerImpl1 mCloudClickCheckAndroidxDatabindingViewViewOnClickListener;
    // state
    public long mDirtyFlags = -1L;

    public ViewCloudTryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root ConstraintLayout and slots 1 to 6
        // are the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewCloudTryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameters. A mismatch shows up
        // as a ClassCastException or as a view bound to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rvPeculiarity.setTag(null);
        this.tvCheck.setTag(null);
        this.tvHint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTry.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules a first full
        // pass so the views reflect the initial null variables.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending cloud or bean bits are replaced.
                // Nothing is lost, because 0x4 matches both the 0x5 and 0x6 masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 routes to setCloud and id 2 to setBean, the same ids those setters pass to
        // notifyPropertyChanged. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setCloud((com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud) variable);
        }
        else if (2 == variableId) {
            setBean((com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloud(@Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud Cloud) {
        this.mCloud = Cloud;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is requested, and the view update itself
        // happens later in executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset inside the lock, so a setter called during this pass sets
            // bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.a3733.cwbgamebox.bean.BeanCloudOnHook.Peculiarity> beanText = null;
        java.lang.String text1String = null;
        java.lang.String toStringText1 = null;
        // Each variable is read once into a local, so the whole pass works from one consistent
        // pair.
        com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud cloud = mCloud;
        com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean bean = mBean;
        OnClickListenerImpl cloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener = null;
        OnClickListenerImpl1 cloudClickCheckAndroidxDatabindingViewViewOnClickListener = null;

        // Mask 0x5 means cloud changed or a full rebind. Example: after only setBean the flags are
        // 0x2; 0x2 & 0x5 is 0, so the listeners are left alone, while 0x2 & 0x6 is 2, so the list
        // and texts refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null cloud both listener locals stay null, and null is what
                // setClickListener receives for tvCheck and tvTry.
                if (cloud != null) {
                    // read cloud::clickTryOrBought
                    cloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener = ((mCloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener == null) ? (mCloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener = new OnClickListenerImpl()) : mCloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener).setValue(cloud);
                    // read cloud::clickCheck
                    cloudClickCheckAndroidxDatabindingViewViewOnClickListener = ((mCloudClickCheckAndroidxDatabindingViewViewOnClickListener == null) ? (mCloudClickCheckAndroidxDatabindingViewViewOnClickListener = new OnClickListenerImpl1()) : mCloudClickCheckAndroidxDatabindingViewViewOnClickListener).setValue(cloud);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean all three locals stay null, and null is passed to the list and
                // to both text views.
                if (bean != null) {
                    // read bean::text
                    beanText = bean.getText();
                    // read bean::text2
                    text1String = bean.getText2();
                    // read bean::text1
                    toStringText1 = bean.getText1();
                }
        }
        // The same masks as the reads above ensure views are touched only when the values just
        // read could have changed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding.setClickListener(this.tvCheck, cloudClickCheckAndroidxDatabindingViewViewOnClickListener);
            com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding.setClickListener(this.tvTry, cloudClickTryOrBoughtAndroidxDatabindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.a3733.cwbgamebox.widget.viewbinding.RecycleViewBinding.submitItemList(this.rvPeculiarity, beanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, text1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toStringText1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value;
        public OnClickListenerImpl setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value) {
            this.value = value;
            // Returning null for a null value means a caller gets no listener rather than one that
            // would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the held OnCloud, then reports the view to the auto-track
            // helper. executeBindings only calls setValue with a non-null cloud, so value is set
            // here.
            this.value.clickTryOrBought(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but it calls clickCheck and is attached to tvCheck.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value;
        public OnClickListenerImpl1 setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.clickCheck(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cloud
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
