/*
 * Shows each adapter item, a list of BeanMySelfFunction entries, as a group of rows inside one
 * LinearLayout. onBind fetches the list for its position and hands it to bindChildren, which
 * rebuilds the container by inflating one child row per entry through createChildView. Each row
 * loads its icon and optional hint icon with GlideUtils and shows an optional description. It
 * hides its divider if it is the last row. A click on the row runs
 * ActionUtils.dispatchMySelfFunction through ViewExtKt.clickEventWithLogin.
 */
package com.a3733.gamebox.adapter.myself;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

public class MySelfLinearAdapter extends HMBaseAdapter<List<BeanMySelfFunction>> {

    public MySelfLinearAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_my_self_linear));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        LinearLayout layoutContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bindChildren(LinearLayout container, List<BeanMySelfFunction> datas) {
            // A null or empty list hides the whole group instead of leaving earlier rows visible.
            if (datas == null || datas.size() == 0) {
                container.setVisibility(View.GONE);
                return;
            }

            container.setVisibility(View.VISIBLE);
            // The container may still hold rows from an earlier bind, so it is emptied first to
            // keep rows from piling up.
            container.removeAllViews();

            for (int i = 0; i < datas.size(); i++) {
                BeanMySelfFunction beanFunction = datas.get(i);
                // Only the final entry gets isLast true, so with three entries the dividers show
                // under the first two rows only.
                container.addView(createChildView(beanFunction, i == datas.size() - 1));
            }
        }

        public final View createChildView(BeanMySelfFunction beanFunction, boolean isLast) {
            // The row is inflated with no parent and attached later by addView in bindChildren.
            View root = View.inflate(MySelfLinearAdapter.this.activity, R.layout.item_my_self_linear_child, null);
            View itemView = root.findViewById(R.id.itemView);
            ImageView ivIcon = root.findViewById(R.id.ivIcon);
            TextView tvTitle = root.findViewById(R.id.tvTitle);
            TextView tvHint = root.findViewById(R.id.tvHint);
            View line = root.findViewById(R.id.line);
            ImageView ivHint = root.findViewById(R.id.ivHint);

            if (TextUtils.isEmpty(beanFunction.getHintIcon())) {
                ivHint.setVisibility(View.GONE);
            } else {
                ivHint.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(MySelfLinearAdapter.this.activity, beanFunction.getHintIcon(), ivHint);
            }

            GlideUtils.loadUrl(MySelfLinearAdapter.this.activity, beanFunction.getIcon(), ivIcon);
            tvTitle.setText(beanFunction.getTitle());

            if (TextUtils.isEmpty(beanFunction.getDesc())) {
                tvHint.setVisibility(View.GONE);
            } else {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(beanFunction.getDesc());
                // Entries whose action is 28 get the text_666 color for their description, and
                // every other action gets color_orange.
                tvHint.setTextColor((beanFunction.getAction() == 28 ? MySelfLinearAdapter.this.activity.getResources() : MySelfLinearAdapter.this.activity.getResources()).getColor(beanFunction.getAction() == 28 ? R.color.text_666 : R.color.color_orange));
            }

            line.setVisibility(isLast ? View.GONE : View.VISIBLE);

            // The lambda returns null because the helper's callback expects a return value.
            ViewExtKt.clickEventWithLogin(itemView, beanFunction.getClick_id(), false, MySelfLinearAdapter.this.activity, () -> {
                ActionUtils.dispatchMySelfFunction(MySelfLinearAdapter.this.activity, beanFunction);
                return null;
            });

            return root;
        }

        @Override
        public void onBind(int position) {
            List<BeanMySelfFunction> datas = MySelfLinearAdapter.this.getItem(position);
            // A null list changes nothing here, so the container keeps whatever visibility it had
            // before.
            if (datas != null) {
                if (!datas.isEmpty()) {
                    layoutContainer.setVisibility(View.VISIBLE);
                    bindChildren(layoutContainer, datas);
                } else {
                    layoutContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
