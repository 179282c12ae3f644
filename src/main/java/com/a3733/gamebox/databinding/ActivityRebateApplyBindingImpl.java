/*
 * Connects the rebate application layout to its abstract binding, with no variables, includes or
 * observed fields. mapBindings fills 23 slots using only the id table. The constructor casts those
 * slots into the parent's fields and calls invalidateAll. From then on the single dirty bit only
 * records that a rebind was requested, and executeBindings just clears it because the layout has
 * no expressions to evaluate.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRebateApplyBindingImpl extends ActivityRebateApplyBinding {

    /**
     * Null because the layout contains no include tags, so mapBindings has no sub-bindings to
     * create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every referenced view is found by id here; slot 0 is left for the root, which has no entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a3733.gamebox.R.id.title_layout, 1);
        sViewsWithIds.put(com.a3733.gamebox.R.id.act_tv, 2);
        sViewsWithIds.put(com.a3733.gamebox.R.id.account_tv, 3);
        sViewsWithIds.put(com.a3733.gamebox.R.id.game_name_edit, 4);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ll_select_xiaohao, 5);
        sViewsWithIds.put(com.a3733.gamebox.R.id.game_xiaohao_tv, 6);
        sViewsWithIds.put(com.a3733.gamebox.R.id.game_server_edit, 7);
        sViewsWithIds.put(com.a3733.gamebox.R.id.game_role_edit, 8);
        sViewsWithIds.put(com.a3733.gamebox.R.id.game_role_id_edit, 9);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ll_guan_ming, 10);
        sViewsWithIds.put(com.a3733.gamebox.R.id.guan_ming_edit, 11);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ll_recharge_date, 12);
        sViewsWithIds.put(com.a3733.gamebox.R.id.recharge_date_edit, 13);
        sViewsWithIds.put(com.a3733.gamebox.R.id.reward_name_edit, 14);
        sViewsWithIds.put(com.a3733.gamebox.R.id.contact_edit, 15);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ll_upload_image, 16);
        sViewsWithIds.put(com.a3733.gamebox.R.id.imageRecyclerView, 17);
        sViewsWithIds.put(com.a3733.gamebox.R.id.apply_remark_edit, 18);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ll_recharge_amount, 19);
        sViewsWithIds.put(com.a3733.gamebox.R.id.recharge_amount_tv, 20);
        sViewsWithIds.put(com.a3733.gamebox.R.id.submit_btn, 21);
        sViewsWithIds.put(com.a3733.gamebox.R.id.rule_tv, 22);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityRebateApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: slot 0 for the root plus slots 1 to 22 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityRebateApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The casts follow the parent's parameter order, not slot order; for
        // example, accountTv comes from slot 3 and actTv from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was tagged for mapping; clearing the tag afterwards leaves a plain
        // LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the invalidate-all one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, this binding's own flags are the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // The switch has no cases because no observable is registered, so every id falls through
        // to false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the full pass; hasPendingBindings returns false afterwards until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
