/*
 * Binds a layout made of a LinearLayout root and one TextView to an
 * UpGameDetailCollectionListFragment variable. The TextView shows the play_with_you string
 * resource formatted with the fragment's getName(). setFragment stores the fragment, sets bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later copies and clears
 * the flags under the lock and rewrites the text when either bit is set. mDirtyFlags is the only
 * shared state, and every access to it synchronizes on this.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.gamebox.R;

public class FragmentUpGameDetailCollectionListBindingImpl extends FragmentUpGameDetailCollectionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public FragmentUpGameDetailCollectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array without includes or an id map, so only the root (slot
        // 0) and the TextView (slot 1) are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentUpGameDetailCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags leaves the views without the markers mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty in the constructor, so the text is set on the first pass even if
        // setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2 alone passes the 0x3 mask test in
                // executeBindings, and any 0x1 bit would be redundant.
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
        // Any id other than 8 leaves the value unused and returns false.
        boolean variableSet = true;
        // 8 is the id of the "fragment" variable
        if (8 == variableId) {
            setFragment((UpGameDetailCollectionListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UpGameDetailCollectionListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is requested, not run here. Several setFragment calls before the next pass
        // therefore collapse into one executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields go to super), so this path never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setFragment that arrives
            // mid-binding sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UpGameDetailCollectionListFragment fragment = mFragment;
        java.lang.String fragmentTvPlayWithAndroidStringPlayWithYouGetNameJavaLangObjectArray0 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment leaves the name null, but String.format still runs. The TextView
                // is therefore written even before a fragment arrives.
                if (fragment != null) {
                    // read fragment.name
                    fragmentTvPlayWithAndroidStringPlayWithYouGetNameJavaLangObjectArray0 = fragment.getName();
                }


                // format R.string.play_with_you with the fragment name
                fragmentTvPlayWithAndroidStringPlayWithYouGetNameJavaLangObjectArray0 = String.format(mboundView1.getResources().getString(R.string.play_with_you), fragmentTvPlayWithAndroidStringPlayWithYouGetNameJavaLangObjectArray0);
        }
        // Uses the same 0x3 mask as the compute step, so the text is computed and written together
        // or not at all.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, fragmentTvPlayWithAndroidStringPlayWithYouGetNameJavaLangObjectArray0);
        }
    }
    // dirty flags: 0x1 fragment changed, 0x2 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
