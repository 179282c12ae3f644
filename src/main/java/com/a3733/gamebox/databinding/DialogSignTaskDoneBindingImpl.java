/*
 * Concrete binding for dialog_sign_task_done. It walks the inflated tree once, finds the root
 * LinearLayout and the seven id-tagged views, and passes those views to the abstract parent in the
 * order its constructor expects. After that it tracks only one dirty flag: setVariable,
 * onFieldChange and executeBindings do no view work, so the flag just records whether a rebind was
 * requested. The constructor maps the views first, then sets up the root tag, and calls
 * invalidateAll last so that the first pending rebind is raised only after every field exists.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class DialogSignTaskDoneBindingImpl extends DialogSignTaskDoneBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * A value of 1 means a rebind is pending and 0 means bindings are up to date; apart from the
     * constructor, it is read and written under synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogSignTaskDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: slot 0 for the root plus the seven ids in sViewsWithIds, which use
        // slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogSignTaskDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches a put in the static block; for example, tv_title was put at 1, so
        // bindings[1] becomes tvTitle, and iv_close was put at 7, so bindings[7] becomes ivClose.
        super(bindingComponent, root, 0, (ImageView)bindings[7], (DownloadButton)bindings[6], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[4]);
        // -1 sets every bit for a moment, and invalidateAll at the end of the constructor lowers
        // the flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag on the root view before setRootTag records this binding on it.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Runs outside the synchronized block, so the monitor is not held while the rebind is
        // requested.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any variable id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is to clear the pending flag; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // There are no included layouts, so every bound view comes from the id map below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_exchange_code, 3);
        sViewsWithIds.put(R.id.tv_to_check, 4);
        sViewsWithIds.put(R.id.tvBtn, 5);
        sViewsWithIds.put(R.id.mDownloadButton, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
    }
}
