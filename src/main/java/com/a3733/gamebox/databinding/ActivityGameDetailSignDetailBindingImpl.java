/*
 * Concrete binding for the sign detail layout: it finds the views in one pass over the inflated
 * tree and hands them to the abstract parent's constructor. The static id table decides which
 * array slot each view lands in. mapBindings builds the array, the second constructor unpacks it,
 * and the binding is then linked to its root and marked dirty. No variables are stored and no
 * fields are observed, so the rebind cycle only clears a dirty flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.google.android.material.imageview.ShapeableImageView;

public class ActivityGameDetailSignDetailBindingImpl extends ActivityGameDetailSignDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves nothing beyond the ids below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.taskRv maps to 20, so bindings[20] becomes taskRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.ivGameIcon, 2);
        sViewsWithIds.put(R.id.tvGameName, 3);
        sViewsWithIds.put(R.id.tvGameLabel, 4);
        sViewsWithIds.put(R.id.tvSignTime, 5);
        sViewsWithIds.put(R.id.mDownloadButton, 6);
        sViewsWithIds.put(R.id.tv_sign_desc, 7);
        sViewsWithIds.put(R.id.llSignCalendar, 8);
        sViewsWithIds.put(R.id.iv_calendar, 9);
        sViewsWithIds.put(R.id.tv_sign_calendar, 10);
        sViewsWithIds.put(R.id.tv_sup_sign_day, 11);
        sViewsWithIds.put(R.id.iv_calendar_arrow, 12);
        sViewsWithIds.put(R.id.llSignIn, 13);
        sViewsWithIds.put(R.id.sign_calendar_root, 14);
        sViewsWithIds.put(R.id.tv_selected_date, 15);
        sViewsWithIds.put(R.id.iv_date_back, 16);
        sViewsWithIds.put(R.id.iv_date_forward, 17);
        sViewsWithIds.put(R.id.ll_week, 18);
        sViewsWithIds.put(R.id.sign_calendar_container, 19);
        sViewsWithIds.put(R.id.taskRv, 20);
        sViewsWithIds.put(R.id.tv_rule, 21);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the parent class has no field for it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityGameDetailSignDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 must be one more than the largest slot, 21 for tv_rule, or that view
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityGameDetailSignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot from the table above and must sit in the matching parent
        // parameter, e.g. slot 20 in the taskRv position; 0 local fields because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[18]
            , (DownloadButton) bindings[6]
            , (FrameLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's tag on the root once the views are mapped; setRootTag then links
        // this binding to root so later lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags; it narrows the flag
        // to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; one bit is enough as there is
                // nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate or views to write; clearing the flag ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
