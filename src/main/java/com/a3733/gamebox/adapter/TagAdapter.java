/*
 * Shows a list of game tag beans as small labels. The constructor fixes the text size and turns
 * off the footer, and setStyleType picks one of three looks. onCreate inflates item_tag into a
 * TagHolder, and onBind fills in the tag's name, size and colours.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

public class TagAdapter extends HMBaseAdapter<BeanGame.AppTagBean> {

    public static final int STYLE_TYPE_DEFAULT = 0;
    public static final int STYLE_TYPE_DARK_GREY = 1;
    public static final int STYLE_TYPE_DARK_WHITE = 2;

    public int textSize;
    public int styleType = STYLE_TYPE_DEFAULT;

    public TagAdapter(Activity activity, int textSize) {
        super(activity);
        this.enableFooter = false;
        // TextView.setTextSize(float) reads this value in sp, so passing 12 gives 12sp text.
        this.textSize = textSize;
    }

    /**
     * The style is only read in onBind, so rows that are already shown keep their old look until
     * they are bound again.
     */
    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new TagHolder(inflateView(parent, R.layout.item_tag));
    }

    public class TagHolder extends HMBaseViewHolder {

        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvTag)
        TextView tvTag;

        public TagHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame.AppTagBean item = getItem(position);
            // A null item returns early, so a recycled holder keeps the text and style of its
            // previous row.
            if (item == null)
                return;

            tvTag.setText(item.getName());
            tvTag.setTextSize(textSize);

            // Any value other than 1 or 2, for example 5, falls through to the default grey
            // background.
            if (styleType == STYLE_TYPE_DARK_GREY) {
                tvTag.setBackgroundResource(R.drawable.shape_gray_dark_radius5);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_9A9A9A));
            } else if (styleType == STYLE_TYPE_DARK_WHITE) {
                tvTag.setBackgroundResource(R.drawable.shape_white_stroke_r5);
                tvTag.setTextColor(Color.WHITE);
            } else {
                tvTag.setBackgroundResource(R.drawable.shape_gray_radius5);
                tvTag.setTextColor(activity.getResources().getColor(R.color.color_9A9A9A));
            }
        }
    }

}
