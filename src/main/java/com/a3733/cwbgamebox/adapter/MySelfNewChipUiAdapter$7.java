/*
 * Binds a row that takes no visible space: the item view is hidden and its height set to zero. The
 * row exists only to pass the item's info to the adapter's data-load listener.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;

import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineNoDataBinding;

class MySelfNewChipUiAdapter$7 extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineNoDataBinding, JBeanActionNewList.ListBean> {
    public final MySelfNewChipUiAdapter this$0$;

    public MySelfNewChipUiAdapter$7(MySelfNewChipUiAdapter adapter, ItemChipMineNoDataBinding binding) {
        adapter.super(binding);
        this$0$ = adapter;
    }

    @Override
    public void onBindNew(int position, JBeanActionNewList.ListBean item) {
        this.itemView.setVisibility(View.GONE);
        this.itemView.getLayoutParams().height = 0;
        // A null item or a missing listener skips the callback.
        if (item != null && MySelfNewChipUiAdapter.getDataLoadListener(this.this$0$) != null) {
            MySelfNewChipUiAdapter.getDataLoadListener(this.this$0$).onInfoLoaded(item.getInfo());
        }
    }
}
