/*
 * Concrete binding for the feedback layout that finds its four views and one nested binding in a
 * single mapping pass and keeps a dirty-flag word for rebinding. The layout defines no variables
 * or expressions, so its binding pass only clears flags and runs the included top bar.
 * Invalidation, pending queries and lifecycle owner changes are passed on to topBar. A
 * whole-object change reported by topBar sets bit 0x1 so that the next pass runs.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class YxldqActivityFeedbackBindingImpl extends YxldqActivityFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root LinearLayout, 1 the included top bar, 2 the feedback input, 3 the
        // contact input and 4 the submit control. The total of five matches the array size given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"yxldq_include_top_transparent"},
            new int[] {1},
            new int[] {R.layout.yxldq_include_top_transparent});
        // Trace: R.id.et_contact_info maps to 3, and bindings[3] becomes etContactInfo in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_feedback_content, 2);
        sViewsWithIds.put(R.id.et_contact_info, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public YxldqActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of root fills a 5-entry array from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public YxldqActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, topBar as id 0. Each cast assumes the view type found at that
        // slot in the static tables.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (YxldqIncludeTopTransparentBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried for mapping; setRootTag then places this binding there.
        this.mboundView0.setTag(null);
        // Chains topBar under this binding so that its rebind requests are routed here.
        setContainedBinding(this.topBar);
        setRootTag(root);
        // Overwrites the all-ones field initializer with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the general invalid bit; the child is invalidated by its own call
                // below, not through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; topBar is asked only when they are 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, since the layout has none to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is topBar; unknown ids return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onTopBarChanged((YxldqIncludeTopTransparentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarChanged(YxldqIncludeTopTransparentBinding TopBar, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears before the child runs, so a change flagged meanwhile is kept for a later
            // pass.
            mDirtyFlags = 0;
        }
        // All binding work here belongs to the included top bar.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
