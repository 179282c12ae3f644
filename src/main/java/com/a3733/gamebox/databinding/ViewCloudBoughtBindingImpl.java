/*
 * Binds the view_cloud_bought card to a CloudBoughtView, an OnCloud click handler and an equipment
 * bean. Each setter stores its variable, sets a dirty bit and requests a rebind. The two
 * observable fields read from CloudBoughtView report changes through onFieldChange, which sets
 * their bits too. executeBindings takes and clears the bits, then recomputes only the values whose
 * bits are set: visibilities from the clouding flag, the thumbnail string, click listeners tied to
 * the OnCloud, and the equipment title.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.a3733.cwbgamebox.bean.BeanCloudEquipment;
import com.a3733.cwbgamebox.ui.mine.cloudOnHook.OnCloud;
import com.a3733.cwbgamebox.widget.CloudBoughtView;
import com.a3733.cwbgamebox.widget.DrawableCenterTextView;
import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.cwbgamebox.widget.viewbinding.ImageViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ViewCloudBoughtBindingImpl extends ViewCloudBoughtBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These five views are found by id rather than by binding tag. They fill slots 16 to 20,
        // after the tagged views in slots 0 to 15.
        viewIdMap.put(R.id.vTopBg, 16);
        viewIdMap.put(R.id.tvTimeLimit, 17);
        viewIdMap.put(R.id.tvOnHook, 18);
        viewIdMap.put(R.id.vTopLine, 19);
        viewIdMap.put(R.id.llBottom, 20);
    }

    /**
     * Holds one listener instance per OnCloud click method; each is created on the first bind with
     * a non-null cloud.
     */
    public OnClickListenerImpl cloudClickEditNameListener;
    public OnClickListenerImpl1 cloudClickRefreshListener;
    public OnClickListenerImpl2 cloudClickCloudPlayListener;
    public OnClickListenerImpl3 cloudClickQuitOnHookListener;
    public OnClickListenerImpl4 cloudClickRenewListener;
    public OnClickListenerImpl5 cloudClickCheckListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * These views are held only by this subclass, and their visibility follows the clouding flag
     * in executeBindings.
     */
    @NonNull
    public final View vDividerBottom;
    @NonNull
    public final View vDividerMiddle;
    @NonNull
    public final View vDividerTop;
    @NonNull
    public final View vEmptyBg;
    // dirty bits: 0x1 clouding, 0x2 thumb, 0x4 cloudBoughtView, 0x8 cloud, 0x20 bean, 0x40 all
    public long dirtyFlags = -1L;

    public ViewCloudBoughtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 21 slots: tagged views 0 to 15 plus the five id-mapped views 16 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21
                , includedLayouts, viewIdMap));
    }

    public ViewCloudBoughtBindingImpl(DataBindingComponent bindingComponent, View root , Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the clouding flag and slot 1 the
        // thumbnail field, matching the ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (DrawableCenterTextView) bindings[13]
                , (TextView) bindings[5]
                , (DrawableCenterTextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (DrawableCenterTextView) bindings[8]
                , (DrawableCenterTextView) bindings[11]
                , (DrawableCenterTextView) bindings[10]
                , (TextView) bindings[17]
                , (View) bindings[16]
                , (View) bindings[19]
        );
        // Clears the tags that were used to locate each bound view during mapping.
        this.ivThumb.setTag(null);
        this.llEmpty.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vDividerBottom = (View) bindings[12];
        this.vDividerBottom.setTag(null);
        this.vDividerMiddle = (View) bindings[14];
        this.vDividerMiddle.setTag(null);
        this.vDividerTop = (View) bindings[2];
        this.vDividerTop.setTag(null);
        this.vEmptyBg = (View) bindings[9];
        this.vEmptyBg.setTag(null);
        this.tvCloudPlay.setTag(null);
        this.tvEnter.setTag(null);
        this.tvEquipment.setTag(null);
        this.tvExit.setTag(null);
        this.tvGameName.setTag(null);
        this.tvGameNameText.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvRenew.setTag(null);
        this.tvSelectGame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x47, 0x45, 0x46, 0x48, 0x60),
                // so the next pass rewrites all bound views.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setCloudBoughtView((CloudBoughtView) variable);
        }
        else if (3 == variableId) {
            setCloud((OnCloud) variable);
        }
        else if (11 == variableId) {
            setView((View) variable);
        }
        else if (2 == variableId) {
            setBean((BeanCloudEquipment.EquipmentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudBoughtView(@Nullable CloudBoughtView CloudBoughtView) {
        this.mCloudBoughtView = CloudBoughtView;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCloud(@Nullable OnCloud Cloud) {
        this.mCloud = Cloud;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable BeanCloudEquipment.EquipmentBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCloudBoughtViewCloudingIsClouding((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeCloudBoughtViewThumbGetThumb((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCloudBoughtViewCloudingIsClouding(ObservableField<Boolean> CloudBoughtViewCloudingIsClouding, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when set, so any new
        // clouding value marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloudBoughtViewThumbGetThumb(ObservableField<String> CloudBoughtViewThumbGetThumb, int fieldId) {
        // Applies the same rule to the thumbnail field, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<Boolean> cloudBoughtViewCloudingIsClouding = null;
        int cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE = 0;
        int cloudBoughtViewCloudingIsCloudingViewGONEViewVISIBLE = 0;
        ObservableField<String> cloudBoughtViewThumbGetThumb = null;
        OnCloud cloud = mCloud;
        String cloudBoughtViewThumbGetThumbJavaLangObjectNull = null;
        String beanTitle = null;
        boolean cloudBoughtViewCloudingIsCloudingJavaLangObjectNull = false;
        CloudBoughtView cloudBoughtView = mCloudBoughtView;
        BeanCloudEquipment.EquipmentBean bean = mBean;
        OnClickListenerImpl cloudClickEditName = null;
        OnClickListenerImpl1 cloudClickRefresh = null;
        OnClickListenerImpl2 cloudClickCloudPlay = null;
        OnClickListenerImpl3 cloudClickQuitOnHook = null;
        OnClickListenerImpl4 cloudClickRenew = null;
        OnClickListenerImpl5 cloudClickCheck = null;

        // 0x47 groups everything that depends on the CloudBoughtView: clouding (0x1), thumbnail
        // (0x2), the view itself (0x4) and a full refresh (0x40).
        if ((dirtyFlags & 0x47L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                    if (cloudBoughtView != null) {
                        cloudBoughtViewCloudingIsClouding = cloudBoughtView.isClouding();
                    }
                    // Re-registers slot 0 on the current field. A null field drops the old
                    // registration, so a replaced CloudBoughtView stops driving this binding.
                    updateRegistration(0, cloudBoughtViewCloudingIsClouding);

                    // safeUnbox turns a null Boolean into false, so a missing view or an unset
                    // flag shows the empty state.
                    cloudBoughtViewCloudingIsCloudingJavaLangObjectNull = ViewDataBinding.safeUnbox(
                            cloudBoughtViewCloudingIsClouding != null ? cloudBoughtViewCloudingIsClouding.get() : null);

                    if((dirtyFlags & 0x45L) != 0) {
                        if(cloudBoughtViewCloudingIsCloudingJavaLangObjectNull) {
                                dirtyFlags |= 0x100L | 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L | 0x200L;
                        }
                    }

                        // For example, clouding true makes the thumbnail, dividers, game names and
                        // play/enter/exit buttons VISIBLE, and makes llEmpty, vEmptyBg and
                        // tvSelectGame GONE. False swaps the two sets.
                        cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE = ((cloudBoughtViewCloudingIsCloudingJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                        cloudBoughtViewCloudingIsCloudingViewGONEViewVISIBLE = ((cloudBoughtViewCloudingIsCloudingJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                }
            if ((dirtyFlags & 0x46L) != 0) {
                    if (cloudBoughtView != null) {
                        cloudBoughtViewThumbGetThumb = cloudBoughtView.getThumb();
                    }
                    // Slot 1 tracks the thumbnail field the same way. The string stays null if
                    // either the view or the field is null.
                    updateRegistration(1, cloudBoughtViewThumbGetThumb);

                    if (cloudBoughtViewThumbGetThumb != null) {
                        cloudBoughtViewThumbGetThumbJavaLangObjectNull = cloudBoughtViewThumbGetThumb.get();
                    }
                }
            }
        // Runs for a new OnCloud or a full refresh. With a null cloud the listener locals stay
        // null, and the click bindings below receive null.
        if ((dirtyFlags & 0x48L) != 0 && cloud != null) {
            // listeners are cached and only rebound to the current cloud
            if (cloudClickEditNameListener == null) {
                cloudClickEditNameListener = new OnClickListenerImpl();
            }
            // setValue returns the cached listener itself because cloud is non-null here.
            cloudClickEditName = cloudClickEditNameListener.setValue(cloud);
            if (cloudClickRefreshListener == null) {
                cloudClickRefreshListener = new OnClickListenerImpl1();
            }
            cloudClickRefresh = cloudClickRefreshListener.setValue(cloud);
            if (cloudClickCloudPlayListener == null) {
                cloudClickCloudPlayListener = new OnClickListenerImpl2();
            }
            cloudClickCloudPlay = cloudClickCloudPlayListener.setValue(cloud);
            if (cloudClickQuitOnHookListener == null) {
                cloudClickQuitOnHookListener = new OnClickListenerImpl3();
            }
            cloudClickQuitOnHook = cloudClickQuitOnHookListener.setValue(cloud);
            if (cloudClickRenewListener == null) {
                cloudClickRenewListener = new OnClickListenerImpl4();
            }
            cloudClickRenew = cloudClickRenewListener.setValue(cloud);
            if (cloudClickCheckListener == null) {
                cloudClickCheckListener = new OnClickListenerImpl5();
            }
            cloudClickCheck = cloudClickCheckListener.setValue(cloud);
        }
        // beanTitle stays null when the bean is null, which blanks the tvEquipment text.
        if ((dirtyFlags & 0x60L) != 0) {
                if (bean != null) {
                    beanTitle = bean.getTitle();
                }
        }
        // Only runs when the thumbnail, the view or a full refresh is dirty (0x46).
        if ((dirtyFlags & 0x46L) != 0) {
            ImageViewBinding.loadSrc(this.ivThumb, cloudBoughtViewThumbGetThumbJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.ivThumb.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.llEmpty.setVisibility(cloudBoughtViewCloudingIsCloudingViewGONEViewVISIBLE);
            this.vDividerBottom.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.vDividerMiddle.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.vDividerTop.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.vEmptyBg.setVisibility(cloudBoughtViewCloudingIsCloudingViewGONEViewVISIBLE);
            this.tvCloudPlay.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.tvEnter.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.tvExit.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.tvGameName.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.tvGameNameText.setVisibility(cloudBoughtViewCloudingIsCloudingViewIVISIBLEViewGONE);
            this.tvSelectGame.setVisibility(cloudBoughtViewCloudingIsCloudingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Two pairs share handlers: llEmpty and tvSelectGame both call clickCheck, and
            // tvCloudPlay and tvEnter both call clickCloudPlay.
            AnyViewBinding.bindClickNoFast(this.llEmpty, cloudClickCheck);
            AnyViewBinding.bindClickNoFast(this.tvCloudPlay, cloudClickCloudPlay);
            AnyViewBinding.bindClickNoFast(this.tvEnter, cloudClickCloudPlay);
            AnyViewBinding.bindClickNoFast(this.tvEquipment, cloudClickEditName);
            AnyViewBinding.bindClickNoFast(this.tvExit, cloudClickQuitOnHook);
            AnyViewBinding.bindClickNoFast(this.tvRefresh, cloudClickRefresh);
            AnyViewBinding.bindClickNoFast(this.tvRenew, cloudClickRenew);
            AnyViewBinding.bindClickNoFast(this.tvSelectGame, cloudClickCheck);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvEquipment, beanTitle);
        }
    }
    /**
     * Forwards a click to OnCloud.clickEditName, then reports the view to the SensorsData click
     * tracker. setValue returns null for a null cloud, so the view is bound with null instead of
     * this listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickEditName(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
    /**
     * Follows the same pattern, forwarding to clickRefresh on tvRefresh.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl1 setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickRefresh(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
    /**
     * Forwards to clickCloudPlay; one instance serves both tvCloudPlay and tvEnter.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl2 setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickCloudPlay(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
    /**
     * Forwards to clickQuitOnHook and is bound on tvExit.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl3 setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickQuitOnHook(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
    /**
     * Forwards to clickRenew and is bound on tvRenew.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl4 setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickRenew(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
    /**
     * Forwards to clickCheck and is shared by llEmpty and tvSelectGame.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        public OnCloud value;
        public OnClickListenerImpl5 setValue(OnCloud value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View view) {
            this.value.clickCheck(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
}
}
