/*
 * Connects an inflated fragment_main24112_mine view tree to the typed view fields of
 * FragmentMain24112MineBinding. The public constructor has mapBindings walk the tree once and fill
 * a twelve-slot array. Slot 0 is the root LinearLayout, and slots 1 to 11 are the views whose ids
 * appear in sViewsWithIds; the private constructor hands those slots to the superclass in that
 * order. The layout has no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll raises it, requestRebind schedules executeBindings, and executeBindings clears it.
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
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds fragment_main24112_mine: the root is tagged "layout/fragment_main24112_mine_0", the views below it are found by id.
 */
public class FragmentMain24112MineBindingImpl extends FragmentMain24112MineBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1 and must match the argument order in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about, 1);
        sViewsWithIds.put(R.id.accountSafe, 2);
        sViewsWithIds.put(R.id.agreement, 3);
        sViewsWithIds.put(R.id.flClearCache, 4);
        sViewsWithIds.put(R.id.itemMyGame, 5);
        sViewsWithIds.put(R.id.llHead, 6);
        sViewsWithIds.put(R.id.outLogin, 7);
        sViewsWithIds.put(R.id.privacy, 8);
        sViewsWithIds.put(R.id.tvCacheSize, 9);
        sViewsWithIds.put(R.id.userImage, 10);
        sViewsWithIds.put(R.id.userName, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentMain24112MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus slots 1 to 11 from sViewsWithIds, so adding an id to the
        // map means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMain24112MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange never observing anything. Each cast
        // must match the view's class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (FrameLayout) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognise the root. setRootTag then
        // stores this binding on the root, so later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the dirty flag from its initial -1 to 1, so the scheduled frame runs
        // executeBindings once; until then hasPendingBindings reports true.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
