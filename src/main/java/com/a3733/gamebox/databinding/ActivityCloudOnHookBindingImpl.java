/*
 * Drives the cloud on-hook screen from four variables: an equipment bean, a data bean, a view and
 * the CloudOnHookActivity. The setters for equipment, data and activity set bits in mDirtyFlags
 * and request a rebind. onFieldChange sets bit 0x1 when the activity's isHaveEquipment observable
 * reports a change. executeBindings takes a snapshot of the bits, clears them, and derives the
 * equipment title, the bought/try visibilities and two click listeners. It then writes only the
 * views whose inputs changed. The view variable is stored but not read by any binding here. The
 * two listener objects are created once and re-pointed at the current activity on each rebind.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ActivityCloudOnHookBindingImpl extends ActivityCloudOnHookBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These four views have no bound expressions, so they are found by resource id and placed
        // in slots 6 to 9. Slots 0 to 5 hold the root and the five views that the constructor
        // takes and clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iToolbar, 6);
        sViewsWithIds.put(R.id.tvPurchased, 7);
        sViewsWithIds.put(R.id.rlContent, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mActivityClickSelectEquipmentAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mActivityClickBuyAndroidViewViewOnClickListener;

    public ActivityCloudOnHookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9, including the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCloudOnHookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is slot 0, used for the activity's isHaveEquipment observable.
        super(bindingComponent, root, 1
            , (com.a3733.cwbgamebox.widget.CloudBoughtView) bindings[4]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.a3733.cwbgamebox.widget.CloudTryView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only for slots 0 to 5. The id-mapped views in slots 6 to 9 are left as
        // they are.
        this.boughtView.setTag(null);
        this.llBought.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryView.setTag(null);
        this.tvPurchase.setTag(null);
        this.tvSelectEquipment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask used in executeBindings (0x22, 0x24, 0x30, 0x31),
                // so a full invalidation re-runs every block.
                mDirtyFlags = 0x20L;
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
        // Ids 7, 5, 11 and 1 select equipment, data, view and activity. Any other id returns
        // false, and a value of the wrong type fails its cast.
        if (7 == variableId) {
            setEquipment((com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean) variable);
        }
        else if (5 == variableId) {
            setData((com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setActivity((com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipment(@Nullable com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // Bit 0x2 drives the 0x22 blocks: the null check, the title, the CloudBoughtView data
            // and the tvSelectEquipment text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 only triggers the 0x24 block, which rebinds tryView with the data bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // No dirty bit is set here, so bit 0x8 stays clear and changing the view causes no rebind.
        this.mView = View;
    }
    @Override
    public void setActivity(@Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 feeds two masks: 0x30 rebuilds the click listeners, and 0x31 re-reads
            // isHaveEquipment and the visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the observable registered by updateRegistration(0, ...) in
                // executeBindings, which is why this cast is made.
                return onChangeActivityHaveEquipment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeActivityHaveEquipment(androidx.databinding.ObservableField<java.lang.Boolean> ActivityHaveEquipment, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other id leaves the flags as they are
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so bits set by a concurrent setter
            // trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean equipment = mEquipment;
        java.lang.String equipmentTitleJavaLangStringTvSelectEquipment = null;
        com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean data = mData;
        com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity activity = mActivity;
        android.view.View.OnClickListener activityClickSelectEquipmentAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityHaveEquipment = null;
        boolean activityHaveEquipmentUnboxed = false;
        java.lang.String equipmentTitle = null;
        int boughtViewVisibility = 0;
        int tryViewVisibility = 0;
        android.view.View.OnClickListener activityClickBuyAndroidViewViewOnClickListener = null;
        boolean equipmentIsNull = false;

        // The null test adds a derived bit to the local copy only: 0x800 when equipment is null,
        // 0x400 otherwise. For example, setEquipment(bean) gives 0x2, so 0x400 is set and the
        // title is read further down.
        if ((dirtyFlags & 0x22L) != 0) {


                // read equipment == null
                equipmentIsNull = (equipment) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(equipmentIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // With a null activity both listeners stay null. The cached objects keep their
                // previous target but are not passed on.
                if (activity != null) {
                    // read activity::clickSelectEquipment(view)
                    activityClickSelectEquipmentAndroidViewViewOnClickListener = (((mActivityClickSelectEquipmentAndroidViewViewOnClickListener == null) ? (mActivityClickSelectEquipmentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityClickSelectEquipmentAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::clickBuy(view)
                    activityClickBuyAndroidViewViewOnClickListener = (((mActivityClickBuyAndroidViewViewOnClickListener == null) ? (mActivityClickBuyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityClickBuyAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // This block runs when the activity changed (0x10) or its isHaveEquipment observable fired
        // (0x1).
        if ((dirtyFlags & 0x31L) != 0) {

                if (activity != null) {
                    // read activity.isHaveEquipment()
                    activityHaveEquipment = activity.isHaveEquipment();
                }
            // Points watch slot 0 at the current activity's observable, or clears it when that is
            // null, so later changes reach onFieldChange.
            updateRegistration(0, activityHaveEquipment);

                // read safeUnbox(activity.isHaveEquipment().get())
                activityHaveEquipmentUnboxed = androidx.databinding.ViewDataBinding.safeUnbox((activityHaveEquipment != null) ? activityHaveEquipment.get() : null);
            if((dirtyFlags & 0x31L) != 0) {
                // For example, TRUE makes boughtView and llBought VISIBLE and tryView GONE. FALSE,
                // a null field or a null activity all unbox to false and give the reverse.
                if(activityHaveEquipmentUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(activity.isHaveEquipment()) ? View.VISIBLE : View.GONE
                boughtViewVisibility = ((activityHaveEquipmentUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read safeUnbox(activity.isHaveEquipment()) ? View.GONE : View.VISIBLE
                tryViewVisibility = ((activityHaveEquipmentUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title is read only when equipment was non-null in this pass. Otherwise
        // equipmentTitle stays null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (equipment != null) {
                    // read equipment.title
                    equipmentTitle = equipment.getTitle();
                }
        }
        // tvSelectEquipment receives null text whenever equipment is null.
        if ((dirtyFlags & 0x22L) != 0) {

                // read equipment == null ? null : equipment.title
                equipmentTitleJavaLangStringTvSelectEquipment = ((equipmentIsNull) ? (null) : (equipmentTitle));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // CloudBoughtView receives the equipment bean as it is, including null.
            com.a3733.cwbgamebox.widget.CloudBoughtView.CloudBoughtViewBinding.bindData(this.boughtView, equipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEquipment, equipmentTitleJavaLangStringTvSelectEquipment);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // llBought always shares boughtView's visibility.
            this.boughtView.setVisibility(boughtViewVisibility);
            this.llBought.setVisibility(boughtViewVisibility);
            this.tryView.setVisibility(tryViewVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The data bean is passed through unchanged and may be null.
            com.a3733.cwbgamebox.widget.CloudTryView.CloudTryViewBinding.bindData(this.tryView, data);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons are rebound together whenever the activity changes, and they receive
            // null listeners when the activity is null.
            AnyViewBinding.bindClickNoFast(this.tvPurchase, activityClickBuyAndroidViewViewOnClickListener);
            AnyViewBinding.bindClickNoFast(this.tvSelectEquipment, activityClickSelectEquipmentAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity value;
        /**
         * Re-pointing the cached instance avoids allocating a new listener on each rebind. A null
         * activity yields null instead of this.
         */
        public OnClickListenerImpl setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Forwards the click to the activity first, then reports it to
            // SensorsDataAutoTrackHelper.
            this.value.clickSelectEquipment(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * A separate class for the buy action, so that both listeners can be cached and re-pointed
     * independently.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity value;
        public OnClickListenerImpl1 setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudOnHookActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // value is non-null because setValue returns this only for a non-null activity.
            this.value.clickBuy(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.isHaveEquipment()
        flag 1 (0x2L): equipment
        flag 2 (0x4L): data
        flag 3 (0x8L): view
        flag 4 (0x10L): activity
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(activity.isHaveEquipment()) is false
        flag 7 (0x80L): safeUnbox(activity.isHaveEquipment()) is true
        flag 8 (0x100L): safeUnbox(activity.isHaveEquipment()) is false
        flag 9 (0x200L): safeUnbox(activity.isHaveEquipment()) is true
        flag 10 (0x400L): equipment != null
        flag 11 (0x800L): equipment == null
    flag mapping end*/
}
