/*
 * Finds the views of an inflated item_up_game_list row and keeps a one-bit dirty state. A static
 * table gives each view id a slot in the array that mapBindings fills. The second constructor
 * casts those slots to their view types in the parent's parameter order. The layout has no
 * variables or expressions, so executeBindings only clears the dirty bit.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemUpGameListBindingImpl extends ItemUpGameListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The ids below take slots 1 to 25 and the root takes slot 0, which is why mapBindings is
        // asked for 26 entries. Adding a view id here needs that count raised to match.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.clContent, 1);
        viewIdMap.put(R.id.ivIcon, 2);
        viewIdMap.put(R.id.tvDiscount, 3);
        viewIdMap.put(R.id.llTitle, 4);
        viewIdMap.put(R.id.tvName, 5);
        // The id is tv_sub_title, yet slot 6 is passed where the parent expects tvSubTitle, so
        // here the field name does not follow the id.
        viewIdMap.put(R.id.tv_sub_title, 6);
        viewIdMap.put(R.id.hsvCenter, 7);
        viewIdMap.put(R.id.tvTimeServer, 8);
        viewIdMap.put(R.id.llCenter, 9);
        viewIdMap.put(R.id.tvRank, 10);
        viewIdMap.put(R.id.tvHot, 11);
        viewIdMap.put(R.id.tvType, 12);
        viewIdMap.put(R.id.tvSubscribe, 13);
        viewIdMap.put(R.id.tvServerDate, 14);
        viewIdMap.put(R.id.hsvBottom, 15);
        viewIdMap.put(R.id.layoutTag, 16);
        viewIdMap.put(R.id.tvBottomText, 17);
        viewIdMap.put(R.id.llDownload, 18);
        viewIdMap.put(R.id.downloadButton, 19);
        viewIdMap.put(R.id.ivSend648, 20);
        viewIdMap.put(R.id.clLabelDeduce, 21);
        viewIdMap.put(R.id.bgDeducePercent, 22);
        viewIdMap.put(R.id.hGuideline, 23);
        viewIdMap.put(R.id.vGuideline, 24);
        viewIdMap.put(R.id.tvDeducePercent, 25);
    }

    @NonNull
    public final LinearLayout layoutRoot;

    public ItemUpGameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIdMap));
    }

    // Each argument is picked by slot, not by position. For example, bgDeducePercent comes first
    // but reads slot 22, which the table gave to R.id.bgDeducePercent, and clContent reads slot 1.
    // An id not found in the inflated tree leaves its slot null.
    public ItemUpGameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[22]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[21]
                , (DownloadButton) bindings[19]
                , (Guideline) bindings[23]
                , (ListHorizontalScrollView) bindings[15]
                , (ListHorizontalScrollView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[20]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[25]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (Guideline) bindings[24]
        );
        // Slot 0 is the root and must be a LinearLayout. Its lookup tag is cleared, and setRootTag
        // then stores this binding on the root view.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, since there are no expressions to evaluate. For example,
        // invalidateAll leaves 0x1 and this pass brings it back to 0, so hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
