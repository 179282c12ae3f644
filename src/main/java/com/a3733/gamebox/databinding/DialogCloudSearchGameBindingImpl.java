/*
 * Connects a CloudSearchGameDialog to the search dialog's views. setDialog stores the dialog,
 * marks bit 0 dirty and requests a rebind. executeBindings then takes and clears the dirty bits
 * under the lock and points five cached click listeners at the dialog. It attaches them to the
 * clear icon, the close icon, the record-back icon, the records panel and the search text. Each
 * listener class forwards its click to one dialog method and then reports the click to the
 * analytics helper.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.cwbgamebox.widget.dialog.CloudSearchGameDialog;
import com.a3733.cwbgamebox.widget.viewbinding.AnyViewBinding;
import com.a3733.gamebox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCloudSearchGameBindingImpl extends DialogCloudSearchGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 6 to 14. Slots 1 to 5 belong to the five clickable views and slot 0
        // to the root, so this table and the constructor casts must change together.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.llRecordView, 7);
        sViewsWithIds.put(R.id.tvRecordTip, 8);
        sViewsWithIds.put(R.id.llSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 11);
        sViewsWithIds.put(R.id.emptyLayout, 12);
        sViewsWithIds.put(R.id.rvGame, 13);
        sViewsWithIds.put(R.id.rvSearchThink, 14);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    public OnClickListenerImpl clearListener;
    public OnClickListenerImpl1 recordListener;
    public OnClickListenerImpl2 recordBackListener;
    public OnClickListenerImpl3 searchListener;
    public OnClickListenerImpl4 closeListener;

    public DialogCloudSearchGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the clickable views at 1 to 5 and the id-table views at 6
        // to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DialogCloudSearchGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // ivClear comes from slot 4 and llRecords from slot 3.
        super(bindingComponent, root, 0
            , (HMEmptyLayout) bindings[12]
            , (EditText) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[9]
            , (HMRecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            , (HMSwipeRefreshLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are cleared only on the five clickable views and the root, the views that have no
        // id-table entry.
        this.ivClear.setTag(null);
        this.ivClose.setTag(null);
        this.ivRecordBack.setTag(null);
        this.llRecords.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone requests a full pass; any pass is entered when bit 0 or bit 1 is
                // set.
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
        // 6 is the dialog's variable id, matching the notifyPropertyChanged call in setDialog;
        // other ids are refused with false.
        if (6 == variableId) {
            setDialog((CloudSearchGameDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable CloudSearchGameDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // OR-ing preserves a pending invalidate-all bit, and the lock pairs with the
            // copy-and-clear in executeBindings.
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
            // Reading and zeroing in one locked step means updates made during the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudSearchGameDialog dialog = this.dialog;
        OnClickListenerImpl androidViewViewOnClickListenerClearClickListenerAny = null;
        OnClickListenerImpl4 androidViewViewOnClickListenerCloseClickListenerAny = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerRecordBackClickListenerAny = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerRecordClickListenerAny = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerSearchClickListenerAny = null;

        // Mask 0x3 covers a dialog change (0x1) and invalidate all (0x2); with flags 0 nothing
        // below runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // All five listener variables stay null when no dialog is set; otherwise each
                // cached instance is created on first use and re-pointed here.
                if (dialog != null) {
                    // read dialog::clickClearSearch
                    androidViewViewOnClickListenerClearClickListenerAny = (((clearListener == null) ? (clearListener = new OnClickListenerImpl()) : clearListener).setValue(dialog));
                    // read dialog::clickClose
                    androidViewViewOnClickListenerCloseClickListenerAny = (((closeListener == null) ? (closeListener = new OnClickListenerImpl4()) : closeListener).setValue(dialog));
                    // read dialog::clickRecordBack
                    androidViewViewOnClickListenerRecordBackClickListenerAny = (((recordBackListener == null) ? (recordBackListener = new OnClickListenerImpl2()) : recordBackListener).setValue(dialog));
                    // read dialog::clickRecord
                    androidViewViewOnClickListenerRecordClickListenerAny = (((recordListener == null) ? (recordListener = new OnClickListenerImpl1()) : recordListener).setValue(dialog));
                    // read dialog::clickSearch
                    androidViewViewOnClickListenerSearchClickListenerAny = (((searchListener == null) ? (searchListener = new OnClickListenerImpl3()) : searchListener).setValue(dialog));
                }
        }
        // Example: setDialog(null) after a dialog was set gives flags 0x1, so all five views are
        // set with null listeners. The cached listener objects keep their old dialog but are no
        // longer attached.
        if ((dirtyFlags & 0x3L) != 0) {
            AnyViewBinding.setClickListener(this.ivClear, androidViewViewOnClickListenerClearClickListenerAny);
            AnyViewBinding.setClickListener(this.ivClose, androidViewViewOnClickListenerCloseClickListenerAny);
            AnyViewBinding.setClickListener(this.ivRecordBack, androidViewViewOnClickListenerRecordBackClickListenerAny);
            AnyViewBinding.setClickListener(this.llRecords, androidViewViewOnClickListenerRecordClickListenerAny);
            AnyViewBinding.setClickListener(this.tvSearch, androidViewViewOnClickListenerSearchClickListenerAny);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        public CloudSearchGameDialog value;
        /**
         * Returns null for a null dialog so no listener is attached; otherwise it returns this
         * cached instance.
         */
        public OnClickListenerImpl setValue(CloudSearchGameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // The dialog handles the click before it is reported for tracking; the same order
            // holds in the four classes below.
            this.value.clickClearSearch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to the records panel llRecords and routed to clickRecord.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        public CloudSearchGameDialog value;
        public OnClickListenerImpl1 setValue(CloudSearchGameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.clickRecord(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to the record-back icon and routed to clickRecordBack.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public CloudSearchGameDialog value;
        public OnClickListenerImpl2 setValue(CloudSearchGameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.clickRecordBack(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to the search text view and routed to clickSearch.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public CloudSearchGameDialog value;
        public OnClickListenerImpl3 setValue(CloudSearchGameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.clickSearch(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Bound to the close icon; closeListener caches its single instance.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public CloudSearchGameDialog value;
        public OnClickListenerImpl4 setValue(CloudSearchGameDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.value.clickClose(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag, bit 0 (0x1L): dialog changed, bit 1 (0x2L): invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
