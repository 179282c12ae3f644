/*
 * Shows the user's sub-accounts, one row per XiaoHaoManageBean. Each row shows the nickname, the
 * game (or the title as a fallback), the id, the total recharge and the sale state. A tap opens a
 * new XiaoHaoManageDialog for that item. When the dialog reports a new nickname, the listener
 * writes it into the item and rebinds just that row, so the list does not need to be loaded again.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.widget.dialog.XiaoHaoManageDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The user's sub-accounts (xiaohao), one row each: nickname, game, id, what has been paid on it
 * and its sale state. Tapping a row opens XiaoHaoManageDialog for it (rename, sell).
 */
public class XiaoHaoManageAdapter extends HMBaseAdapter<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> {

    public XiaoHaoManageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_account_sale_choose_xiaohao));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean item = getItem(position);
            ((TextView) itemView.findViewById(R.id.tvXiaohao)).setText(item.getNickname());
            ((TextView) itemView.findViewById(R.id.tvInfo)).setText(
                    TextUtils.isEmpty(item.getGameName()) ? item.getTitle() : item.getGameName());
            ((TextView) itemView.findViewById(R.id.tvID)).setText("ID：" + item.getXhId());
            ((TextView) itemView.findViewById(R.id.tvRecharge)).setText(
                    TextUtils.isEmpty(item.getPaySum()) ? "" : "累计充值：" + item.getPaySum());
            ((TextView) itemView.findViewById(R.id.tvStatus)).setText(item.getSellStatusStr());
            // Taps within 500 ms of the first are dropped, so a double tap opens one dialog, not
            // two.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        XiaoHaoManageDialog dialog = new XiaoHaoManageDialog(activity, item);
                        // a new nickname shows in the row at once
                        dialog.setOnManageListener(nickname -> {
                            // The bean is changed first, so the rebind triggered by
                            // notifyItemChanged reads the new nickname. This uses the position
                            // captured when the row was bound.
                            item.setNickname(nickname);
                            notifyItemChanged(position);
                        });
                        dialog.show();
                    });
        }
    }
}
