/*
 * Shows gift groups like the older group adapter, but through view binding, and removes a group
 * once its nested list empties. Each bind creates an inner adapter with the current type and
 * tipXiaoHaoId plus an update callback. When that callback fires and the inner list's real count
 * is zero, the whole group row is removed.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.adapter.UpGiftBagNewAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.databinding.ItemGameDetailGiftNewBinding;

public class GameDetailGiftNewAdapter extends HMBaseAdapter<BeanCardMulti> {

    /**
     * Passed to each inner adapter when a row binds. setType does not redraw, so a new value
     * reaches only rows bound afterwards.
     */
    public int type = 0;
    public String tipXiaoHaoId;

    public GameDetailGiftNewAdapter(Activity activity, String tipXiaoHaoId) {
        super(activity);
        this.tipXiaoHaoId = tipXiaoHaoId;
    }

    @Override
    public int getItemViewType(int position, BeanCardMulti item) {
        return item.getItemType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemGameDetailGiftNewBinding, BeanCardMulti>((ItemGameDetailGiftNewBinding) getBinding(parent,
                R.layout.item_game_detail_gift_new)) {

            // Drops the whole group once its inner gift list has no items left
            private void removeEmptyBag(final UpGiftBagNewAdapter giftBagAdapter, final BeanCardMulti item) {
                if (giftBagAdapter.getItemRealityCount() == 0) {
                    removeItemAndNotify(item);
                }
            }

            @Override
            public void onBindNew(int position, BeanCardMulti item) {
                binding.tvType.setText(item.getType());

                final UpGiftBagNewAdapter giftBagAdapter = new UpGiftBagNewAdapter(activity);
                giftBagAdapter.setType(type);
                // The lambda holds this row's own inner adapter and item, so an update from one
                // group checks and removes only that group.
                giftBagAdapter.setOnItemUpdate(() -> removeEmptyBag(giftBagAdapter, item));
                giftBagAdapter.setEnableFooter(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                binding.rv.setLayoutManager(layoutManager);
                binding.rv.setAdapter(giftBagAdapter);
                giftBagAdapter.setEnableFooter(false);
                giftBagAdapter.addItems(item.getCardList(), true);
                giftBagAdapter.setTipXiaoHaoId(tipXiaoHaoId);
            }
        };
    }

    /**
     * Redraws all rows so each one builds a new inner adapter carrying the new id.
     */
    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
    }
}
