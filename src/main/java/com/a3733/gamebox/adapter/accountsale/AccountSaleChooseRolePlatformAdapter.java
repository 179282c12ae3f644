/*
 * Shows PlayFrom entries as a single-choice list with no footer, and returns the picked entry to
 * the caller. Each row shows the name and icon, plus a check box set from isCheck. A tap on the
 * row or a change of the check box puts that PlayFrom into the result Intent under
 * "play_from_bean", sets RESULT_OK and finishes the activity. Both paths skip this when
 * FastClickUtils.isFastClick reports a fast click.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.util.ViewUtil;

/**
 * 选择所属区服
 */
public class AccountSaleChooseRolePlatformAdapter extends HMBaseAdapter<JBeanAccountSaleChooseGameList.PlayFrom> {

    public AccountSaleChooseRolePlatformAdapter(Activity activity) {
        super(activity);
        setEnableFooter(false);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_account_sale_choose_role_platform));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanAccountSaleChooseGameList.PlayFrom playFrom = getItem(position);
            if (playFrom == null) {
                return;
            }
            tvName.setText(playFrom.getName());
            // The old listener is removed before setChecked. Otherwise, setting the state of a
            // recycled row would fire the previous binding's listener, which would finish the
            // activity with a different PlayFrom.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(playFrom.isCheck());
            GlideUtils.loadImage(activity, playFrom.getIcon(), ivIcon);

            // The listener is attached only after the checked state is set, so only later changes
            // by the user reach it. It does the same as the row click.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!cn.melsavio.libraries.util.FastClickUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("play_from_bean", playFrom);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });

            // Tapping anywhere on the row returns the entry too, not only the check box.
            itemView.setOnClickListener(v -> {
                if (!cn.melsavio.libraries.util.FastClickUtils.isFastClick()) {
                    Intent intent = new Intent();
                    intent.putExtra("play_from_bean", playFrom);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        }
    }
}
