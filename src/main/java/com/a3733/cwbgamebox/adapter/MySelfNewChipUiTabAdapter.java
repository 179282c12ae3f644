/*
 * Supplies tab-style function entries with no footer, building each row's holder from one item
 * layout. The four static accessors all return the adapter's activity, which the holder uses for
 * the font asset, icon loading, click handling and action dispatch.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineTabListBinding;
import com.zhekouo.yyx.R;

public class MySelfNewChipUiTabAdapter extends HMBaseAdapter<JBeanActionNewList.ListBean> {

    public MySelfNewChipUiTabAdapter(@NonNull Activity activity) {
        super(activity);
        setEnableFooter(false);
    }

    public static Activity getFontActivity(MySelfNewChipUiTabAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getIconActivity(MySelfNewChipUiTabAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getClickActivity(MySelfNewChipUiTabAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getActionActivity(MySelfNewChipUiTabAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder and layout.
        return new MySelfNewChipUiTabAdapter$1(this,
                (ItemChipMineTabListBinding) getBinding(parent, R.layout.item_chip_mine_tab_list));
    }
}
