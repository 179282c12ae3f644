/*
 * Shows one grid cell per game the user holds sub-accounts in, built from XiaoHaoManageBean items.
 * Each cell shows an icon, a name and a count. Both the icon and the name fall back to other
 * fields of the item when the game's own field is empty. A throttled tap opens
 * XiaoHaoManageGameActivity with that item.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.ui.xiaohao.manage.XiaoHaoManageGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The games the user has sub-accounts in (a grid): icon, name and how many sub-accounts; tapping
 * one lists that game's sub-accounts (XiaoHaoManageGameActivity).
 */
public class XiaoHaoManageByGameAdapter extends HMBaseAdapter<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> {

    public XiaoHaoManageByGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiao_hao_choose_game));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean item = getItem(position);
            // Uses the game icon when it is present, and otherwise the item's titlepic. Glide then
            // loads whichever was chosen.
            String icon = TextUtils.isEmpty(item.getGameIcon()) ? item.getTitlepic() : item.getGameIcon();
            GlideUtils.loadUrl(activity, icon, (ImageView) itemView.findViewById(R.id.ivGameIcon));
            // The name falls back to the title in the same way. The count is appended in
            // full-width brackets: a name "A" with a count of 3 shows as "A（3）".
            String name = TextUtils.isEmpty(item.getGameName()) ? item.getTitle() : item.getGameName();
            ((TextView) itemView.findViewById(R.id.tvGameName)).setText(name + "（" + item.getXhCount() + "）");
            // Only the first tap in each 500 ms is passed on, so a quick double tap starts the
            // activity once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> XiaoHaoManageGameActivity.start(activity, item));
        }
    }
}
