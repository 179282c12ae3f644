/*
 * Concrete binding for the comment details layout. The constructor maps 33 slots, turns slot 4
 * into the included view_comment binding exposed as llBottom, and keeps slots 0 and 1 as its own
 * root views. The layout has no variables, so the real work is coordinating that child.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to llBottom, and a change reported for llBottom sets bit 0x1 here. Every write to mDirtyFlags,
 * and the read in hasPendingBindings, happens under synchronized(this).
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityGameCommentDetailsBindingImpl extends ActivityGameCommentDetailsBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 33, the same count given to mapBindings. setIncludes(0, ...) records that the
        // view in slot 0 contains the include named view_comment, and that its binding goes into
        // slot 4.
        sIncludedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludedLayouts.setIncludes(0, 
            new String[] {"view_comment"},
            new int[] {4},
            new int[] {R.layout.view_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at 5. Slots 0 to 3 are the root and three tagged views, and slot 4 is the
        // include.
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.ivCollection, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.mAppBarLayout, 9);
        sViewsWithIds.put(R.id.ivAvatar, 10);
        sViewsWithIds.put(R.id.tvNickname, 11);
        sViewsWithIds.put(R.id.suffixLayout, 12);
        sViewsWithIds.put(R.id.tvPlayTime, 13);
        sViewsWithIds.put(R.id.tvCommentTitle, 14);
        sViewsWithIds.put(R.id.richTextView, 15);
        sViewsWithIds.put(R.id.tvClickServer, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvDevice, 18);
        sViewsWithIds.put(R.id.clGame, 19);
        sViewsWithIds.put(R.id.ivGameIcon, 20);
        sViewsWithIds.put(R.id.tvGameTitle, 21);
        sViewsWithIds.put(R.id.tvDescribe, 22);
        sViewsWithIds.put(R.id.hsvBottom, 23);
        sViewsWithIds.put(R.id.layoutTag, 24);
        sViewsWithIds.put(R.id.downloadBtn, 25);
        sViewsWithIds.put(R.id.tvTabCommentNum, 26);
        sViewsWithIds.put(R.id.tvPositiveOrder, 27);
        sViewsWithIds.put(R.id.tvReverseOrder, 28);
        sViewsWithIds.put(R.id.mHMEmptyLayout, 29);
        sViewsWithIds.put(R.id.tvBottomComment, 30);
        sViewsWithIds.put(R.id.tvReplyNum, 31);
        sViewsWithIds.put(R.id.tvLike, 32);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ActivityGameCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, indices 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityGameCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: llBottom, at local index 0. This matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.a3733.gamebox.download.DownloadButton) bindings[25]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (com.a3733.gamebox.databinding.ViewCommentBinding) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (cn.melsavio.libraries.widget.HMEmptyLayout) bindings[29]
            , (com.a3733.cwbgamebox.widget.RichWebView) bindings[15]
            , (com.a3733.cwbgamebox.widget.CommentNicknameSuffixLayout) bindings[12]
            , (cn.melsavio.libraries.widget.HMSwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            );
        // bottomLayout (slot 3) and mCoordinatorLayout (slot 2) are not in sViewsWithIds, so they
        // were found by tag. Their tags are cleared the same way the roots' tags are.
        this.bottomLayout.setTag(null);
        // Makes this binding the container of llBottom, so a rebind that llBottom requests is
        // routed through this binding.
        this.setContainedBinding(this.llBottom);
        this.mCoordinatorLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. 0x1 is kept for llBottom changes, as set in
                // onChangeLlBottom.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requesting the rebind, so the scheduled pass also finds the
        // child dirty.
        llBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so the answer covers the whole screen
        // and not just this level.
        if (llBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding follows the same lifecycle as this
        // one.
        llBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is llBottom, the only one allowed by the count of 1 passed to
                // super.
                return onChangeLlBottom((com.a3733.gamebox.databinding.ViewCommentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLlBottom(com.a3733.gamebox.databinding.ViewCommentBinding LlBottom, int fieldId) {
        // fieldId 0 stands for "every property changed". Any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps an invalidate-all bit that is already set. For example, 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset first. The pass then runs llBottom's bindings, because all bound
            // content lives in the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llBottom);
    }
    // dirty flags: 0x1 = llBottom changed, 0x2 = invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
