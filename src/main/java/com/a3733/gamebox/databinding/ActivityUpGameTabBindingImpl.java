/*
 * Concrete binding for activity_up_game_tab. mapBindings fills a nine-slot array: slot 0 is the
 * root LinearLayout found by its layout tag, and slots 1 to 8 are the views listed in the static
 * id table. The private constructor casts those slots into the base constructor, keeps the root
 * and invalidates, which queues one rebind. With nothing bound, that rebind only clears the dirty
 * flags.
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

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;

/**
 * Binds activity_up_game_tab: the root is tagged "layout/activity_up_game_tab_0", the views below it are found by id.
 */
public class ActivityUpGameTabBindingImpl extends ActivityUpGameTabBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        // filterEntrance gets slot 2 and is passed on as a plain View, so a widget of any type
        // with that id satisfies the cast.
        sViewsWithIds.put(R.id.filterEntrance, 2);
        sViewsWithIds.put(R.id.filterEntranceTv, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivMyGame, 5);
        sViewsWithIds.put(R.id.ivRightSearch, 6);
        sViewsWithIds.put(R.id.titleLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityUpGameTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight ids above. Adding an id to the table requires
        // raising this count and passing the new slot in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUpGameTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HMEmptyLayout) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so clearing the flags is the whole rebind and no view is
        // changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
