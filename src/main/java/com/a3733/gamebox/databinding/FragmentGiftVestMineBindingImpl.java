/*
 * Completes the mine-layout binding, which nests item_chip_mine_svip2 as a child binding. The
 * static tables put the include in slot 2 under the content layout in slot 1 and give the other
 * nineteen views with ids slots 3 to 21. mapBindings fills a 22-slot array, the constructor casts
 * the slots into the parent fields, and setContainedBinding registers the child. Invalidation, the
 * pending check, the lifecycle owner and executeBindings are all passed on to the child so both
 * refresh together. dirtyFlags uses 0x2 for a full invalidate and 0x1 for a child change.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class FragmentGiftVestMineBindingImpl extends FragmentGiftVestMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes says the ViewGroup in slot 1 holds one include of item_chip_mine_svip2,
        // whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"item_chip_mine_svip2"},
            new int[] {2},
            new int[] {R.layout.item_chip_mine_svip2});
        // Plain views take slots 3 to 21. With the root at 0, the content layout at 1 and the
        // include at 2, that gives 22 slots; headArrow, for example, gets the last one, 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 3);
        sViewsWithIds.put(R.id.ivMsg, 4);
        sViewsWithIds.put(R.id.thirdCardView, 5);
        sViewsWithIds.put(R.id.llGift, 6);
        sViewsWithIds.put(R.id.tvGiftCount, 7);
        sViewsWithIds.put(R.id.llCoin, 8);
        sViewsWithIds.put(R.id.tvCoinCount, 9);
        sViewsWithIds.put(R.id.llCoupon, 10);
        sViewsWithIds.put(R.id.tvCouponCount, 11);
        sViewsWithIds.put(R.id.itemCollect, 12);
        sViewsWithIds.put(R.id.smallManage, 13);
        sViewsWithIds.put(R.id.wechatRemind, 14);
        sViewsWithIds.put(R.id.contactServer, 15);
        sViewsWithIds.put(R.id.flSuggest, 16);
        sViewsWithIds.put(R.id.clHead, 17);
        sViewsWithIds.put(R.id.userImage, 18);
        sViewsWithIds.put(R.id.userName, 19);
        sViewsWithIds.put(R.id.tvUid, 20);
        sViewsWithIds.put(R.id.headArrow, 21);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public FragmentGiftVestMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 has to match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentGiftVestMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observer table, which the included binding takes through
        // setContainedBinding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.a3733.gamebox.databinding.ItemChipMineSvip2Binding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        // The root and content layout have no entry in the id table and no parent field; they are
        // kept only here, taken from slots 0 and 1.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers svipLayout as local field 0 so onFieldChange gets its changes; it must come
        // after the super call, which assigns svipLayout.
        setContainedBinding(svipLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate and 0x1 is kept for child changes, so either bit
                // makes hasPendingBindings true.
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, because executeBindings here only runs the child's pending
        // work.
        svipLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (svipLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle as this one.
        svipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one: the included binding registered in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSvipLayout((com.a3733.gamebox.databinding.ItemChipMineSvip2Binding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSvipLayout(com.a3733.gamebox.databinding.ItemChipMineSvip2Binding binding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 next to any 0x2 from invalidateAll, so both can be set at once
                    // as 0x3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's own binding cycle after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(svipLayout);
    }
}
