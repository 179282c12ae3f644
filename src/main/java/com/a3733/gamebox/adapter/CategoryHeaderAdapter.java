/*
 * Shows category shortcuts as tabs, each with an icon on a rounded, colored background and a
 * label, and runs the tab's action when it is tapped. Corner radius and vertical padding are
 * converted from 10 dp once, when the adapter is created. Each holder applies the padding in its
 * constructor, and onBind draws the background and wires the click.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

public class CategoryHeaderAdapter extends HMBaseAdapter<BeanAction> {

    public int cornerRadius = DisplayUtils.dpToPx(10.0F);
    public int verticalPadding = DisplayUtils.dpToPx(10.0F);

    public CategoryHeaderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.view_action_tab));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.button)
        FrameLayout button;
        @BindView(R.id.imageView)
        ImageView imageView;
        @BindView(R.id.textView)
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The padding is applied once per holder rather than on every bind, because it does
            // not depend on the item.
            itemView.setPadding(0, verticalPadding, 0, verticalPadding);
        }

        @Override
        public void onBind(int position) {
            BeanAction action = getItem(position);

            GlideUtils.loadRaw(activity, action.getIconUrl(), imageView);

            // RoundRectShape takes an x and a y radius for each of the four corners, so eight
            // equal values round every corner alike.
            float[] r = new float[]{cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius};
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(r, null, null));
            // Color.parseColor throws IllegalArgumentException when the color string is not in a
            // form it accepts, such as #RRGGBB or #AARRGGBB.
            shapeDrawable.getPaint().setColor(Color.parseColor(action.getBgColor()));
            imageView.setBackgroundDrawable(shapeDrawable);

            textView.setText(action.getText1());

            // Taps within 500 ms of the first are dropped before the action is dispatched.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        ActionUtils.dispatchAction(activity, action);
                    });
        }
    }
}
