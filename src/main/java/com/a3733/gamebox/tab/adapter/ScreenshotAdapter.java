/*
 * Shows a strip of screenshot URLs, each loaded into a rounded image with margins set by its place
 * in the list. The list shows no footer.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.blankj.utilcode.util.SizeUtils;

public class ScreenshotAdapter extends HMBaseAdapter<String> {

    public ScreenshotAdapter(Activity activity) {
        super(activity);
        // Off, so getItemCount counts only the screenshots, which the last-item margin check below
        // relies on.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_strategy_game_screenshot));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            String imgUrl = getItem(position);

            // first item gets a wider left margin, last item an extra right margin
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // With four items, position 0 gets 15dp left, positions 1 and 2 get 10dp left, and
            // position 3 gets 10dp left and 15dp right. With one item, position 0 takes the first
            // branch and gets no right margin.
            int p = getBindingAdapterPosition();
            if (p == 0) {
                lp.leftMargin = SizeUtils.dp2px(15);
                lp.rightMargin = SizeUtils.dp2px(0);
            } else if (p == getItemCount() - 1) {
                lp.leftMargin = SizeUtils.dp2px(10);
                lp.rightMargin = SizeUtils.dp2px(15);
            } else {
                lp.leftMargin = SizeUtils.dp2px(10);
                lp.rightMargin = SizeUtils.dp2px(0);
            }

            // Corner radius 8 with a blank mipmap shown while loading.
            GlideUtils.loadRounded(activity, imgUrl, iv, 8.0F, R.mipmap.img_loader_blank);
        }
    }
}
