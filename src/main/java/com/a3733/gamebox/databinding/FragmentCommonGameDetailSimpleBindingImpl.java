/*
 * Provides the concrete binding for fragment_common_game_detail_simple. It collects the views into
 * a 60-slot array, passes them to the base constructor as typed fields, and keeps a single dirty
 * flag. The layout declares no variables or observable fields, so executeBindings only clears that
 * flag, setVariable ignores its input, and onFieldChange reports no change. Construction ends by
 * setting the root tag and calling invalidateAll, which schedules one empty rebind pass.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.cwbgamebox.widget.CommonDetail648NewLayout;
import com.a3733.cwbgamebox.widget.DetailSvipLayout;
import com.a3733.cwbgamebox.widget.DetailUpLayout;
import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.cwbgamebox.widget.vp.AutoHeightViewPager;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.widget.DetailLoadLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;

public class FragmentCommonGameDetailSimpleBindingImpl extends FragmentCommonGameDetailSimpleBinding {

    /**
     * Null because the layout has no <include> tags whose bindings would need to be mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array built by mapBindings; the array index, not
     * the id, decides which view reaches which constructor argument.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    // maps view ids to their index in the bindings array
    static {
        // Slots 0 and 1 are missing from this map: mapBindings fills them from the binding tags on
        // the root FrameLayout and on bottomLayout.
        viewIdIndexMap = new SparseIntArray();
        // For example, R.id.albumTabLayout maps to slot 10, so bindings[10] is cast to TabLayout
        // and passed as the base constructor's first view argument.
        viewIdIndexMap.put(R.id.bgThumbImage, 2);
        viewIdIndexMap.put(R.id.blurView, 3);
        viewIdIndexMap.put(R.id.mStatusBar, 4);
        viewIdIndexMap.put(R.id.appBarLayout, 5);
        viewIdIndexMap.put(R.id.clPicLayout, 6);
        viewIdIndexMap.put(R.id.albumViewPager, 7);
        viewIdIndexMap.put(R.id.ivShadowDetailTop, 8);
        viewIdIndexMap.put(R.id.flTab, 9);
        viewIdIndexMap.put(R.id.albumTabLayout, 10);
        viewIdIndexMap.put(R.id.roundWhiteLayout, 11);
        viewIdIndexMap.put(R.id.ivNoImageTop, 12);
        viewIdIndexMap.put(R.id.gameLayout, 13);
        viewIdIndexMap.put(R.id.ivGameIcon, 14);
        viewIdIndexMap.put(R.id.tvGameName, 15);
        viewIdIndexMap.put(R.id.tvSubtitle, 16);
        viewIdIndexMap.put(R.id.llCommonInfo, 17);
        viewIdIndexMap.put(R.id.tvGameVersion, 18);
        viewIdIndexMap.put(R.id.tvGameSize, 19);
        viewIdIndexMap.put(R.id.tvGameIconBottom, 20);
        viewIdIndexMap.put(R.id.llPcGameInfo, 21);
        viewIdIndexMap.put(R.id.pcGameTagGroup, 22);
        viewIdIndexMap.put(R.id.pcGameLayoutTag, 23);
        viewIdIndexMap.put(R.id.pcUpLayout, 24);
        viewIdIndexMap.put(R.id.llWhaleGameInfo, 25);
        viewIdIndexMap.put(R.id.whaleUpLayout, 26);
        viewIdIndexMap.put(R.id.tvDescribe, 27);
        viewIdIndexMap.put(R.id.llScore, 28);
        viewIdIndexMap.put(R.id.tvScore, 29);
        viewIdIndexMap.put(R.id.tvScoreCommentNum, 30);
        viewIdIndexMap.put(R.id.horizontalTagGroup, 31);
        viewIdIndexMap.put(R.id.gameLayoutTag, 32);
        viewIdIndexMap.put(R.id.mDetailSvipLayout, 33);
        viewIdIndexMap.put(R.id.mCommonDetail648Layout, 34);
        viewIdIndexMap.put(R.id.mToolbar, 35);
        viewIdIndexMap.put(R.id.toolBarLayout, 36);
        viewIdIndexMap.put(R.id.ivBackLayout, 37);
        viewIdIndexMap.put(R.id.ivBack, 38);
        viewIdIndexMap.put(R.id.tvTitle, 39);
        viewIdIndexMap.put(R.id.ivDetailMoreLayout, 40);
        viewIdIndexMap.put(R.id.ivDetailMore, 41);
        viewIdIndexMap.put(R.id.ivCollectionLayout, 42);
        viewIdIndexMap.put(R.id.ivCollection, 43);
        viewIdIndexMap.put(R.id.tabLayout, 44);
        viewIdIndexMap.put(R.id.viewPager, 45);
        viewIdIndexMap.put(R.id.flBottomLeft, 46);
        viewIdIndexMap.put(R.id.tvBottomFuli, 47);
        viewIdIndexMap.put(R.id.ivBottomFuliFlag, 48);
        viewIdIndexMap.put(R.id.ivBottomFuliFlagText, 49);
        viewIdIndexMap.put(R.id.tvBottomComment, 50);
        viewIdIndexMap.put(R.id.llCommonBtn, 51);
        viewIdIndexMap.put(R.id.btnH5Start, 52);
        viewIdIndexMap.put(R.id.sandBoxButton, 53);
        viewIdIndexMap.put(R.id.btnUcDownload, 54);
        viewIdIndexMap.put(R.id.btnGmUrl, 55);
        viewIdIndexMap.put(R.id.llPcCloudBtn, 56);
        viewIdIndexMap.put(R.id.llWhaleBtn, 57);
        viewIdIndexMap.put(R.id.mDownloadButton, 58);
        // The highest slot is 59, which is why mapBindings is asked for 60 slots.
        viewIdIndexMap.put(R.id.mDetailLoadLayout, 59);
    }

    /**
     * 1 means a rebind is pending and 0 means none; it is read and written only under the instance
     * lock.
     */
    public long dirtyFlags;
    /**
     * The layout's root, held only here because the base class has no field for it.
     */
    @NonNull
    public final FrameLayout rootFrameLayout;

    public FragmentCommonGameDetailSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and returns an array whose indices match
        // viewIdIndexMap plus the tagged slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includedLayouts, viewIdIndexMap));
    }

    public FragmentCommonGameDetailSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException. The slot order here follows the base constructor's alphabetical
        // parameter list, so neighbouring arguments have unrelated indices.
        super(bindingComponent, root, 0, (TabLayout)bindings[10], (AutoHeightViewPager)bindings[7], (AppBarLayout)bindings[5], (ImageView)bindings[2], (BlurView)bindings[3], (ConstraintLayout)bindings[1], (FrameLayout)bindings[55], (TextView)bindings[52], (TextView)bindings[54], (ConstraintLayout)bindings[6], (FrameLayout)bindings[46], (FrameLayout)bindings[9], (ConstraintLayout)bindings[13], (LinearLayout)bindings[32], (HorizontalScrollView)bindings[31], (ImageView)bindings[38], (LinearLayout)bindings[37], (FrameLayout)bindings[48], (TextView)bindings[49], (ImageView)bindings[43], (LinearLayout)bindings[42], (ImageView)bindings[41], (LinearLayout)bindings[40], (ImageView)bindings[14], (ImageView)bindings[12], (ImageView)bindings[8], (LinearLayout)bindings[51], (LinearLayout)bindings[17], (LinearLayout)bindings[56], (LinearLayout)bindings[21], (LinearLayout)bindings[28], (LinearLayout)bindings[57], (LinearLayout)bindings[25], (CommonDetail648NewLayout)bindings[34], (DetailLoadLayout)bindings[59], (DetailSvipLayout)bindings[33], (DownloadButton)bindings[58], (FrameLayout)bindings[4], (Toolbar)bindings[35], (LinearLayout)bindings[23], (HorizontalScrollView)bindings[22], (DetailUpLayout)bindings[24], (LinearLayout)bindings[11], (SandBoxButton)bindings[53], (TabLayout)bindings[44], (ConstraintLayout)bindings[36], (TextView)bindings[50], (TextView)bindings[47], (TextView)bindings[27], (TextView)bindings[20], (TextView)bindings[15], (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[29], (TextView)bindings[30], (TextView)bindings[16], (MarqueTextView)bindings[39], (ViewPager)bindings[45], (DetailUpLayout)bindings[26]);
        // Overwritten to 1 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;
        // Clears the binding tag that mapBindings read, leaving the view's plain tag free for
        // other code.
        this.bottomLayout.setTag(null);
        this.rootFrameLayout = ((FrameLayout)bindings[0]);
        this.rootFrameLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from the root view
        // find this instance.
        this.setRootTag(root);
        // Marks the binding dirty and schedules a rebind; because nothing is bound, that pass only
        // resets the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the flag reset in executeBindings on
        // another thread.
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        // Called outside the lock; requestRebind posts the pass rather than running it inline.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and drops the value; the layout declares no variables to
        // store.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass: there are no expressions to evaluate.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reached in practice, since the binding registers no observable fields (local field
        // count 0).
        return false;
    }
}
