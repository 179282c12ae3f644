/*
 * Shows BeanZhuanti entries as cards with a title, a description and a banner whose height follows
 * a ratio taken from the data. addItems copies that ratio from the first item's info into scale.
 * Each new ViewHolder sizes its banner from scale at the moment it is created, so holders made
 * before the first load use the 2.35 default. Tapping a card opens TabZhuantiGameActivity with the
 * banner view and logs a click_zhuanti event.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.index.TabZhuantiGameActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiAdapter extends HMBaseAdapter<BeanZhuanti> {

    private double scale = 2.35;
    /**
     * Set after super(context) returns, so it reads activity as the base constructor left it.
     */
    private final int[] screenSize = DisplayUtils.getScreenSize(activity);

    public ZhuantiAdapter(Activity context) {
        super(context);
    }

    @Override
    public void addItems(List<BeanZhuanti> data, boolean isMore) {
        super.addItems(data, isMore);
        // The ratio comes only from the first item; if that item or its info is null, scale keeps
        // its last value.
        BeanZhuanti bean = getItem(0);
        if (bean != null) {
            if (bean.getInfo() != null)
                scale = bean.getInfo().getScale();
        }
    }

    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        if (position < 4) { // 前四项不加动画
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        // Starts each row one measured height below its place and moves it up to zero while alpha
        // goes from 0 to 1.
        animators.add(ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f));
        return animators;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_zhuanti));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvInfoTitle)
        TextView tvInfoTitle;
        @BindView(R.id.ivInfoIcon)
        ImageView ivInfoIcon;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // For example, a first screenSize entry of 1080 with scale 2.35 gives 1080 / 2.35 =
            // 459.57, cast down to a 459 px banner height.
            DisplayUtils.setHeight(ivInfoIcon, (int) (screenSize[0] / scale));
        }

        @Override
        public void onBind(int position) {
            BeanZhuanti item = getItem(position);
            tvInfoTitle.setText(item.getInfo().getTitle());
            tvDescribe.setText(item.getInfo().getSubjectDesc());
            GlideUtils.loadUrl(activity, item.getInfo().getTitlepic(), ivInfoIcon);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the base holder's isClickTooFast returns true, the tap is ignored.
                    if (isClickTooFast()) {
                        return;
                    }
                    TabZhuantiGameActivity.Element element = new TabZhuantiGameActivity.Element(
                            item.getInfo().getTitlepic());
                    TabZhuantiGameActivity.start(activity, item.getInfo(), ivInfoIcon, element);
                    UmengMagic.getInstance().onEvent(activity, "click_zhuanti");
                }
            });
        }
    }
}
