/*
 * Concrete binding for fragment_main_my_self_new. A static table gives each view id a slot,
 * mapBindings fills an array of those slots from the inflated view tree, and the constructor hands
 * the slots to the base class fields in parameter order. The layout has no variables or observable
 * fields, so setVariable stores nothing, onFieldChange never reacts and executeBindings only
 * clears mDirtyFlags. That flag is the only shared state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it and executeBindings resets it, each under the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentMainMySelfNewBindingImpl extends FragmentMainMySelfNewBinding {

    /**
     * Set to null below, so mapBindings handles no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root, so the 38 entries use slots 1 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.topBg, 3);
        sViewsWithIds.put(R.id.layoutTop, 4);
        sViewsWithIds.put(R.id.llUserItemLayout, 5);
        sViewsWithIds.put(R.id.ivAvatar, 6);
        sViewsWithIds.put(R.id.ivVisitorTag, 7);
        sViewsWithIds.put(R.id.ivAvatarDeco, 8);
        sViewsWithIds.put(R.id.rlUserInfo, 9);
        sViewsWithIds.put(R.id.tvNickname, 10);
        sViewsWithIds.put(R.id.ivBadge, 11);
        sViewsWithIds.put(R.id.ivNicknameEdit, 12);
        sViewsWithIds.put(R.id.loginSubLayout, 13);
        sViewsWithIds.put(R.id.tvLoginTips, 14);
        sViewsWithIds.put(R.id.llLoginStatus, 15);
        sViewsWithIds.put(R.id.tvUsername, 16);
        sViewsWithIds.put(R.id.llExpAndRich, 17);
        sViewsWithIds.put(R.id.svipTag, 18);
        sViewsWithIds.put(R.id.llExpIcon, 19);
        sViewsWithIds.put(R.id.expIconImg, 20);
        sViewsWithIds.put(R.id.expIcon, 21);
        sViewsWithIds.put(R.id.richIconLayout, 22);
        sViewsWithIds.put(R.id.richIcon, 23);
        sViewsWithIds.put(R.id.ivSignIn, 24);
        sViewsWithIds.put(R.id.rvChip, 25);
        sViewsWithIds.put(R.id.btnDebug, 26);
        sViewsWithIds.put(R.id.mProgressBar, 27);
        sViewsWithIds.put(R.id.empty, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.layoutTopAction, 30);
        sViewsWithIds.put(R.id.llUserItemLayoutMini, 31);
        sViewsWithIds.put(R.id.ivAvatarMini, 32);
        sViewsWithIds.put(R.id.tvNicknameMini, 33);
        sViewsWithIds.put(R.id.ivTopService, 34);
        sViewsWithIds.put(R.id.flMessage, 35);
        sViewsWithIds.put(R.id.ivMessageCenter, 36);
        sViewsWithIds.put(R.id.redMessagePoint, 37);
        sViewsWithIds.put(R.id.ivSetting, 38);
    }
    /**
     * The layout's root view, taken from slot 0. The base class has no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentMainMySelfNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 39: the 38 ids in sViewsWithIds plus slot 0 for the root. A smaller
        // size would leave the highest slot, 38 for ivSetting, out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public FragmentMainMySelfNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, which matches onFieldChange having nothing to
        // observe. Each argument reads the slot that sViewsWithIds gave its id, in the base
        // constructor's order. btnDebug comes first and was registered under 26, so bindings[26]
        // is first, then empty from 28, then expIcon from 21.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.view.View) bindings[37]
            , (cn.melsavio.libraries.widget.HMSwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on root, so the binding
        // can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 while holding the lock. requestRebind is called after the lock is released,
        // and it schedules executeBindings through the base class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or invalidateAll until executeBindings runs, because only
        // executeBindings sets the flag back to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is reported as set, and the value passed in is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and there is no observed field that could
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view updates to apply, so a rebind only clears the flag. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
