/*
 * Concrete binding for item_topic_game_banner. It takes the root ConstraintLayout from slot 0 and
 * the banner and indicator from the two mapped slots, then passes all three to the parent. Because
 * the layout has no variables, the binding cycle only moves a dirty flag between 0x1 and 0.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public class ItemTopicGameBannerBindingImpl extends ItemTopicGameBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner takes slot 1 and indicator takes slot 2, and the root takes slot 0 with no id
        // entry.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public ItemTopicGameBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTopicGameBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root cast to ConstraintLayout becomes clContent, so clContent and the root view are
        // the same object.
        super(bindingComponent, root, 0
            , (AutoHeightBanner) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (RectangleIndicator) bindings[2]
            );
        // Clears the tag on clContent, which is the root, before setRootTag stores this binding
        // there.
        this.clContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the runtime, so the flag stays set until the rebind runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means pending, and that holds until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because the layout has no bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
