/*
 * Holds a placeholder row built from the no-data layout. Binding does nothing, so the row shows
 * only what that layout inflates, and its item is taken as a plain Object.
 */
package com.a3733.cwbgamebox.adapter;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineNoDataBinding;

class MySelfNewChipUiAdapter$8 extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineNoDataBinding, Object> {
    public final MySelfNewChipUiAdapter this$0$;

    public MySelfNewChipUiAdapter$8(MySelfNewChipUiAdapter adapter, ItemChipMineNoDataBinding binding) {
        adapter.super(binding);
        this$0$ = adapter;
    }

    @Override
    public void onBindNew(int position, Object item) {
    }
}
