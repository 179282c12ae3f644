/*
 * Fills the cloud game view layout from four bound variables and one observable. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the bits under the lock and reapplies only the view groups whose bits are set. The
 * fragment's haveEquipment observable chooses whether the bought views or the try view is visible;
 * equipment fills the bought view and the selection text; data fills the try view; cloud feeds
 * both custom views and both click listeners. invalidateAll sets bit 0x40, which every mask
 * includes, so it forces all groups.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.cwbgamebox.widget.CloudBoughtView;
import com.a3733.cwbgamebox.widget.CloudTryView;
import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FragmentCloudGameViewBindingImpl extends FragmentCloudGameViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views without a bound expression get an id mapping. The root and slots 1
        // to 5 are located by tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPurchased, 6);
        sViewsWithIds.put(R.id.rlContent, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public OnClickListenerImpl mCloudBuyAndCloudTvPurchaseAndroidViewViewOnClickListener;
    /**
     * Like the buy listener above, this listener is created on first need and then retargeted by
     * setValue on each rebind, so no new object is made per pass.
     */
    public OnClickListenerImpl1 mCloudSelectEquipmentAndCloudTvSelectEquipmentAndroidViewViewOnClickListener;

    public FragmentCloudGameViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0, the tagged views at 1 to 5, and the views with ids
        // at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCloudGameViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for fragment.haveEquipment. Each view is
        // read from its slot; rlContent, for example, comes from 7, as mapped in sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.a3733.cwbgamebox.widget.CloudBoughtView) bindings[4]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.a3733.cwbgamebox.widget.CloudTryView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that located the bound views are cleared once the views have been captured.
        this.boughtView.setTag(null);
        this.llBought.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tryView.setTag(null);
        this.tvPurchase.setTag(null);
        this.tvSelectEquipment.setTag(null);
        setRootTag(root);
        // Starts with bit 0x40 set, so the first executeBindings applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags; both the all-ones initial value
            // and the constructor's invalidateAll make a new binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids route to the matching setter: 8 is fragment, 7 equipment, 5 data, 3 cloud and 11
        // view. Each cast throws ClassCastException for an object of the wrong type.
        if (8 == variableId) {
            setFragment((com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2) variable);
        }
        else if (7 == variableId) {
            setEquipment((com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean) variable);
        }
        else if (5 == variableId) {
            setData((com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean) variable);
        }
        else if (3 == variableId) {
            setCloud((com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud) variable);
        }
        else if (11 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            // Unknown ids return false and leave every field unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is in mask 0x43, so a new fragment makes the rebind re-read haveEquipment
            // and update the visibility group.
            mDirtyFlags |= 0x2L;
        }
        // Notifies the property-change callbacks registered on this binding with id 8, the same id
        // that setVariable uses for this variable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setEquipment(@Nullable com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean Equipment) {
        this.mEquipment = Equipment;
        synchronized(this) {
            // Bit 0x4 is only in mask 0x44, so only the bought view's data and the selection text
            // are refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x48, which updates only the try view's data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCloud(@Nullable com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud Cloud) {
        this.mCloud = Cloud;
        synchronized(this) {
            // Bit 0x10 is in mask 0x50, so both custom views and both click listeners are rebound.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value. It sets no dirty bit and asks for no rebind, and executeBindings
        // never reads mView, so a change here does not reach the views.
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, fragment.haveEquipment, is the only registered observable, so changes reported
        // for any other slot return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentHaveEquipment((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFragmentHaveEquipment(androidx.databinding.ObservableField<java.lang.Boolean> FragmentHaveEquipment, int fieldId) {
        // A fieldId of 0 means the whole observable changed, which is what ObservableField.set
        // reports. Bit 0x1 is in mask 0x43, and returning true asks the base class for a rebind.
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
        // Because the flags are copied and zeroed under the lock, a setter that runs during this
        // pass sets fresh bits for the next pass, and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so a setter running concurrently cannot change
        // it partway through this pass.
        com.a3733.cwbgamebox.ui.mine.cloudOnHook.CloudGameViewFragment2 fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.Boolean> fragment1HaveEquipment = null;
        com.a3733.cwbgamebox.bean.BeanCloudEquipment.EquipmentBean equipment = mEquipment;
        java.lang.String equipmentTitle = null;
        boolean fragmentHaveEquipmentGet = false;
        com.a3733.cwbgamebox.bean.BeanCloudOnHook.DataBean data = mData;
        com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud cloud = mCloud;
        int fragmentHaveEquipmentViewVISIBLEViewGONE = 0;
        int fragmentHaveEquipmentViewGONEViewVISIBLE = 0;
        OnClickListenerImpl cloudClickBuyListener = null;
        OnClickListenerImpl1 cloudClickSelectEquipmentListener = null;

        // This group runs on invalidateAll, on a new fragment, or on a change to haveEquipment.
        if ((dirtyFlags & 0x43L) != 0) {



                if (fragment != null) {
                    // read fragment.haveEquipment
                    fragment1HaveEquipment = fragment.isHaveEquipment();
                }
                // Moves the slot-0 listener to the current observable, or drops it when the
                // observable is null, so changes to an old fragment's field no longer mark this
                // binding.
                updateRegistration(0, fragment1HaveEquipment);


                // safeUnbox turns a null Boolean into false, so a missing fragment, field or value
                // each counts as having no equipment. With a null fragment, for example,
                // boughtView and llBought become GONE and tryView becomes VISIBLE.
                if (fragment1HaveEquipment != null) {
                    // read fragment.haveEquipment.get()
                    fragmentHaveEquipmentGet = safeUnbox(fragment1HaveEquipment.get());
                }

                if((dirtyFlags & 0x43L) != 0) {
                    if(fragmentHaveEquipmentGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // read fragment.haveEquipment.get() ? View.VISIBLE : View.GONE
                fragmentHaveEquipmentViewVISIBLEViewGONE = ((fragmentHaveEquipmentGet) ? (View.VISIBLE) : (View.GONE));
                // read fragment.haveEquipment.get() ? View.GONE : View.VISIBLE
                fragmentHaveEquipmentViewGONEViewVISIBLE = ((fragmentHaveEquipmentGet) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // A null equipment leaves the title null, and the ternary below keeps it null, so
                // tvSelectEquipment ends up showing no text.
                if (equipment != null) {
                    // read equipment.title
                    equipmentTitle = equipment.getTitle();
                }


                // read equipment == null
                boolean equipmentNull = (equipment) == (null);

                if((dirtyFlags & 0x44L) != 0) {
                    if(equipmentNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read equipment == null ? null : equipment.title
                equipmentTitle = ((equipmentNull) ? (null) : (equipmentTitle));
        }
        // Listeners are set up only for a non-null cloud. Otherwise both locals stay null and
        // bindOnClick receives null.
        if ((dirtyFlags & 0x50L) != 0) {
                if (cloud != null) {
                    // read cloud::clickBuy
                    if (mCloudBuyAndCloudTvPurchaseAndroidViewViewOnClickListener == null) {
                        mCloudBuyAndCloudTvPurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue here always gets a non-null cloud, so it returns the cached
                    // instance, now aimed at this cloud.
                    cloudClickBuyListener = mCloudBuyAndCloudTvPurchaseAndroidViewViewOnClickListener.setValue(cloud);
                    // read cloud::clickSelectEquipment
                    if (mCloudSelectEquipmentAndCloudTvSelectEquipmentAndroidViewViewOnClickListener == null) {
                        mCloudSelectEquipmentAndCloudTvSelectEquipmentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    cloudClickSelectEquipmentListener = mCloudSelectEquipmentAndCloudTvSelectEquipmentAndroidViewViewOnClickListener.setValue(cloud);
                }
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Runs on invalidateAll or on new equipment; equipment may be null at this point.
            CloudBoughtView.CloudBoughtViewBinding.bindData(this.boughtView, equipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEquipment, equipmentTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Both custom views get the same cloud handler, which may be null.
            CloudBoughtView.CloudBoughtViewBinding.bindCloud(this.boughtView, cloud);
            CloudTryView.CloudTryViewBinding.bindCloud(this.tryView, cloud);
            AnyViewBinding.bindOnClick(this.tvPurchase, cloudClickBuyListener);
            AnyViewBinding.bindOnClick(this.tvSelectEquipment, cloudClickSelectEquipmentListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // boughtView and llBought share one visibility value and tryView gets the opposite
            // one, so exactly one side shows.
            this.boughtView.setVisibility(fragmentHaveEquipmentViewVISIBLEViewGONE);
            this.llBought.setVisibility(fragmentHaveEquipmentViewVISIBLEViewGONE);
            this.tryView.setVisibility(fragmentHaveEquipmentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only the try view uses data, and data may be null here.
            CloudTryView.CloudTryViewBinding.bindData(this.tryView, data);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value;
        /**
         * Stores the target and returns this listener, or null for a null target, so that the view
         * is then given no listener.
         */
        public OnClickListenerImpl setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            // Forwards the click to the cloud handler, then has SensorsDataAutoTrackHelper record
            // the click on the same view. executeBindings only ever passes a non-null cloud to
            // setValue.
            this.value.clickBuy(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value;
        public OnClickListenerImpl1 setValue(com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) { 
            // Follows the same pattern for the selection text: it forwards to
            // clickSelectEquipment, then records the click.
            this.value.clickSelectEquipment(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.haveEquipment
        flag 1 (0x2L): fragment
        flag 2 (0x4L): equipment
        flag 3 (0x8L): data
        flag 4 (0x10L): cloud
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): fragment.haveEquipment.get() is false
        flag 8 (0x100L): fragment.haveEquipment.get() is true
        flag 9 (0x200L): fragment.haveEquipment.get() is false
        flag 10 (0x400L): fragment.haveEquipment.get() is true
        flag 11 (0x800L): equipment != null
        flag 12 (0x1000L): equipment == null
    flag mapping end*/
}
