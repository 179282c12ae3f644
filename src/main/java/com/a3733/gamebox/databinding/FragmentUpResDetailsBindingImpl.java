/*
 * Wires a scrolling details screen into typed fields: a scroll view root, a LinearLayout holding
 * three included item_up_portrait_list layouts, and 31 views found by id. The two-argument
 * constructor walks the inflated tree once with mapBindings into a 36-slot array and hands the
 * slots to the superclass constructor. The included bindings are registered as contained, and
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to them. No
 * variables are bound, so the only state is the mDirtyFlags bitmask: bits 0 to 2 record that an
 * included binding was replaced, and bit 3 marks a full refresh.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUpResDetailsBindingImpl extends FragmentUpResDetailsBinding  {

    /**
     * Only slot 1 holds includes, and its three item_up_portrait_list layouts take slots 2, 3 and
     * 4; 36 is the total slot count that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are absent because the
     * root, the include container and the includes are not looked up by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"item_up_portrait_list", "item_up_portrait_list", "item_up_portrait_list"},
            new int[] {2, 3, 4},
            new int[] {com.a3733.gamebox.R.layout.item_up_portrait_list,
                com.a3733.gamebox.R.layout.item_up_portrait_list,
                com.a3733.gamebox.R.layout.item_up_portrait_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take consecutive slots 5 through 35, so the slot count 36 is the last
        // index plus one.
        sViewsWithIds.put(com.a3733.gamebox.R.id.llCharacteristic, 5);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvProperty, 6);
        sViewsWithIds.put(com.a3733.gamebox.R.id.characteristicUpTv, 7);
        sViewsWithIds.put(com.a3733.gamebox.R.id.download_course_tv, 8);
        sViewsWithIds.put(com.a3733.gamebox.R.id.clWarmHint, 9);
        sViewsWithIds.put(com.a3733.gamebox.R.id.warmHint, 10);
        sViewsWithIds.put(com.a3733.gamebox.R.id.google_installer_tv, 11);
        sViewsWithIds.put(com.a3733.gamebox.R.id.accelerator_down_tv, 12);
        sViewsWithIds.put(com.a3733.gamebox.R.id.courseExpandTextLayout, 13);
        sViewsWithIds.put(com.a3733.gamebox.R.id.clSay, 14);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ivSign, 15);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvTitle, 16);
        sViewsWithIds.put(com.a3733.gamebox.R.id.upExpandTextLayout, 17);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvNote, 18);
        sViewsWithIds.put(com.a3733.gamebox.R.id.rvImage, 19);
        sViewsWithIds.put(com.a3733.gamebox.R.id.expressAdContainer, 20);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ivAvatar, 21);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvUserName, 22);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvFollows, 23);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvFans, 24);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnFocus, 25);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvPermission, 26);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvPrivacy, 27);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvFilingInfo, 28);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llSource, 29);
        sViewsWithIds.put(com.a3733.gamebox.R.id.upAvatarIv, 30);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvUpNickname, 31);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llNetworkType, 32);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvNetworkType, 33);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llApplicableAge, 34);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvApplicableAge, 35);
    }
    // views
    @NonNull
    public final cn.melsavio.libraries.widget.MyNestedScrollView mboundView0;
    /**
     * Slot 1, the container that sIncludes places the three included layouts in.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings fills the 36-element array in a single walk of root, so the three-argument
     * constructor only has to cast slots.
     */
    public FragmentUpResDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public FragmentUpResDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one for each included binding, matching
        // localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.a3733.gamebox.widget.ExpandTextLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[3]
            , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.a3733.gamebox.databinding.ItemUpPortraitListBinding) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[30]
            , (com.a3733.gamebox.widget.ExpandTextLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (cn.melsavio.libraries.widget.MyNestedScrollView) bindings[0];
        // mapBindings found this view through its tag; clearing the tag leaves it unused once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each include as contained in this binding, so its rebind requests go through this
        // binding rather than being scheduled on their own.
        setContainedBinding(this.otherShare);
        setContainedBinding(this.plugs);
        setContainedBinding(this.sameResource);
        // Stores this binding as the root view's tag, which is how later bind lookups on the same
        // view find it.
        setRootTag(root);
        // Runs last because it touches the included bindings and schedules the first rebind, so
        // every field must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 3 alone means a full refresh is due with no
                // particular include marked, replacing the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full refresh of this screen also refreshes their
        // content.
        plugs.invalidateAll();
        otherShare.invalidateAll();
        sameResource.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are set or if any of the three includes still has
     * changes to apply; the includes are checked only after the lock here is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (plugs.hasPendingBindings()) {
            return true;
        }
        if (otherShare.hasPendingBindings()) {
            return true;
        }
        if (sameResource.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout: the value is dropped and true is returned for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each include so that anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        plugs.setLifecycleOwner(lifecycleOwner);
        otherShare.setLifecycleOwner(lifecycleOwner);
        sameResource.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which observed field fired: 0 is plugs, 1 otherShare, 2 sameResource; any
     * other id returns false, meaning no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlugs((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
            case 1 :
                return onChangeOtherShare((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
            case 2 :
                return onChangeSameResource((com.a3733.gamebox.databinding.ItemUpPortraitListBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangePlugs(com.a3733.gamebox.databinding.ItemUpPortraitListBinding Plugs, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; any other fieldId returns false and
        // is left to the include itself. Example: flags 0x0 become 0x1, and hasPendingBindings
        // then returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePlugs with bit 0x2; for example, flags 0x1 become 0x3 once both
     * includes have been replaced.
     */
    public final boolean onChangeOtherShare(com.a3733.gamebox.databinding.ItemUpPortraitListBinding OtherShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4; with all three includes marked, the flags read 0x7.
     */
    public final boolean onChangeSameResource(com.a3733.gamebox.databinding.ItemUpPortraitListBinding SameResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags first, then runs each include's pending bindings in the order plugs,
     * otherShare, sameResource; a change reported during that run sets its bit after the clear and
     * so is kept for the next pass. No view of this layout is written, since it binds no
     * variables.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(plugs);
        executeBindingsOn(otherShare);
        executeBindingsOn(sameResource);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plugs
        flag 1 (0x2L): otherShare
        flag 2 (0x4L): sameResource
        flag 3 (0x8L): null
    flag mapping end*/
}
