/*
 * Supplies the modular-list function entries with no footer row, creating the same holder type for
 * every position from one item layout. All the static accessors return the same activity, which
 * the holder uses for image loading, click handling, the login check and dispatch.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineModularListBinding;
import com.zhekouo.yyx.R;

public class MySelfNewChipUiModularAdapter extends HMBaseAdapter<JBeanActionNewList.ListBean> {

    public MySelfNewChipUiModularAdapter(@NonNull Activity activity) {
        super(activity);
        setEnableFooter(false);
    }

    public static Activity getIconActivity(MySelfNewChipUiModularAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getClickActivity(MySelfNewChipUiModularAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginActivity(MySelfNewChipUiModularAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getActionActivity(MySelfNewChipUiModularAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is not consulted, so a second row kind would need its own branch here.
        return new MySelfNewChipUiModularAdapter$1(this,
                (ItemChipMineModularListBinding) getBinding(parent, R.layout.item_chip_mine_modular_list));
    }
}
