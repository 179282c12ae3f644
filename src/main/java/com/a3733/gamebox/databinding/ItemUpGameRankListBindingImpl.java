/*
 * Wires the two included layouts into the rank row. The static block tells mapBindings that the
 * view in slot 1 holds includes of item_up_game_list and item_simulator_game_rank_list, placed in
 * slots 2 and 3. The constructor registers both as contained bindings. From then on invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass on to both children, and
 * onFieldChange turns a change a child reports into a bit in mDirtyFlags.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemUpGameRankListBindingImpl extends ItemUpGameRankListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The six entries match the six binding slots. setIncludes(1, ...) marks slot 1, the
        // llGameView container, as the parent of the includes. The three arrays line up by
        // position, so item_up_game_list goes to slot 2 and the simulator layout to slot 3.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1
                , new String[]{"item_up_game_list", "item_simulator_game_rank_list"}
                , new int[]{2, 3}
                , new int[]{R.layout.item_up_game_list
                , R.layout.item_simulator_game_rank_list});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivNumber, 4);
        viewIdMap.put(R.id.tvNumber, 5);
    }

    public ItemUpGameRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    public ItemUpGameRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives slot 0 to simulatorGameView and slot 1 to gameView, matching
        // onFieldChange's switch. Slot 0 of the bindings array is the root ConstraintLayout.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (ItemUpGameListBinding) bindings[2]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (ItemSimulatorGameRankListBinding) bindings[3]
                , (TextView) bindings[5]
        );
        this.cl.setTag(null);
        // Links each child to this binding, so a rebind a child requests is forwarded here rather
        // than scheduled on its own.
        setContainedBinding(this.gameView);
        this.llGameView.setTag(null);
        setContainedBinding(this.simulatorGameView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit for the row itself. Both children are invalidated as well, so the
            // next pass reruns the nested rows too.
            mDirtyFlags = 0x4L;
        }
        gameView.invalidateAll();
        simulatorGameView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so the row reports pending even when its own flags
        // are 0.
        if (gameView.hasPendingBindings()) {
            return true;
        }
        if (simulatorGameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gameView.setLifecycleOwner(lifecycleOwner);
        simulatorGameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSimulatorGameView((ItemSimulatorGameRankListBinding) object, fieldId);
            case 1:
                return onChangeGameView((ItemUpGameListBinding) object, fieldId);
        }
        return false;
    }

    //============ onFieldChange ===============
    public final boolean onChangeSimulatorGameView(ItemSimulatorGameRankListBinding object, int fieldId) {
        // Only field id 0 is handled. For example, from 0 a report by simulatorGameView makes the
        // flags 0x1, and a later one by gameView makes them 0x3. Any other field id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGameView(ItemUpGameListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The own flags are cleared first, then each child runs its bindings from here, in
        // gameView then simulatorGameView order.
        executeBindingsOn(gameView);
        executeBindingsOn(simulatorGameView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): simulatorGameView
        flag 1 (0x2L): gameView
        flag 2 (0x4L): null
    flag mapping end*/
}
