/*
 * Supplies the across-list function entries, building every row from one item layout with no
 * footer. While subscribed, it listens on the app's RxBus for String events. On the beta refresh
 * event it rebinds only the row whose position the holder last stored in selectedPosition, and
 * only if that index is valid for the current items. The static accessors give the row holder the
 * adapter's activity and read or write the selected position.
 */
package com.a3733.cwbgamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.databinding.ItemChipMineModularAcrossListBinding;
import com.zhekouo.yyx.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MySelfNewChipUiModularAcrossAdapter extends HMBaseAdapter<JBeanActionNewList.ListBean> {

    /**
     * Static, so only the latest adapter constructed stays subscribed. Its callback acts on that
     * instance.
     */
    public static Disposable refreshSubscription;

    /**
     * Position of the last bound beta entry. It starts at 0, so a refresh before any beta row
     * binds targets the first row when the list is not empty.
     */
    public int selectedPosition = 0;

    public MySelfNewChipUiModularAcrossAdapter(@NonNull Activity activity) {
        super(activity);
        setEnableFooter(false);

        // 监听刷新事件
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        refreshSubscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String event) throws Exception {
                        if ("refresh_my_function_beta".equals(event)) {
                            // The index check guards against an empty or shortened list after the
                            // position was stored.
                            if (CollectionUtil.isValidIndex(getItems(), selectedPosition)) {
                                notifyItemChanged(selectedPosition);
                            }
                        }
                    }
                });
    }

    public static int getSelectedPosition(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.selectedPosition;
    }

    public static void setSelectedPosition(MySelfNewChipUiModularAcrossAdapter adapter, int selectedPosition) {
        adapter.selectedPosition = selectedPosition;
    }

    public static Activity getIconActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getRightIconActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getApkActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getClickActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getLoginActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getActionActivity(MySelfNewChipUiModularAcrossAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is not consulted; every row uses the same holder and layout.
        return new MySelfNewChipUiModularAcrossAdapter$2(this,
                (ItemChipMineModularAcrossListBinding) getBinding(parent, R.layout.item_chip_mine_modular_across_list));
    }
}
