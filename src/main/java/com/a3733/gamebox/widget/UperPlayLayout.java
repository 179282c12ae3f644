/*
 * Shows a section with a header title, an optional subtitle and a set of game tiles laid out by a
 * TagGroup. Each tile opens GameDetailActivity. setupViews inflates the layout into this
 * LinearLayout, binds the fields through ButterKnife and fixes the tile width. initData then fills
 * the section from a BeanCommon or hides it. The more button only posts a string event on RxBus.
 * setVisibility is overridden so a hidden section also collapses to zero size in its parent.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UperPlayLayout extends LinearLayout {

    @BindView(R.id.rvRoot)
    RelativeLayout rvRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llMore)
    View llMore;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;

    public View inflatedView;
    /**
     * Tile width in pixels: a quarter of the screen width after removing the TagGroup's horizontal
     * padding and one more pixel.
     */
    public int itemWidth;

    public UperPlayLayout(Context context) {
        super(context);
        setupViews();
    }

    public UperPlayLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public UperPlayLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public final void setupViews() {
        inflatedView = View.inflate(getContext(), R.layout.item_home_uper_play, this);
        ButterKnife.bind(this, inflatedView);

        int padding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        int itemSpaces = 1;
        // The screen width is used rather than this view's own width, and padding is read before
        // layout. Example: 1080 px with 12 px padding on each side gives (1080 - 1 - 24) / 4 = 263
        // after integer division.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - itemSpaces - padding) / 4;
    }

    public void initData(Activity activity, BeanCommon independentGamePlaysBean) {
        // A finishing activity or a null bean hides the section, and so does a null or empty game
        // list below.
        if (activity == null || activity.isFinishing() || independentGamePlaysBean == null) {
            setVisibility(GONE);
        } else {
            List<BeanGame> gameList = independentGamePlaysBean.getGameList();
            if (gameList == null || gameList.isEmpty()) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                tvTitle.setText(independentGamePlaysBean.getHeaderTitle());
                if (!TextUtils.isEmpty(independentGamePlaysBean.getSubTitle())) {
                    tvSubTitle.setVisibility(View.VISIBLE);
                    tvSubTitle.setText(independentGamePlaysBean.getSubTitle());
                } else {
                    tvSubTitle.setVisibility(View.GONE);
                }
                // The adapter ignores its data argument and builds each tile from gameList by
                // position, so getCount alone decides how many tiles appear.
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public View getView(String data, int position) {
                        return createGameItem(activity, gameList.get(position));
                    }

                    @Override
                    public int getCount() {
                        return gameList.size();
                    }
                });
                // Clicks within 1000 ms are dropped, and a click only posts the string event on
                // RxBus for whichever subscriber reacts to it.
                RxView.clicks(llMore)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                RxBus.getDefault().post("jump_xiao_hao_trans");
                            }
                        });
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // getLayoutParams is null until the view has a parent, so earlier calls only change
        // visibility.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // GONE forces a size of 0 by 0. Any other value, INVISIBLE included, resets the size
            // to MATCH_PARENT by WRAP_CONTENT and overwrites any size given in XML.
            if (visibility == View.GONE) {
                lp.width = 0;
                lp.height = 0;
            } else {
                lp.width = LayoutParams.MATCH_PARENT;
                lp.height = LayoutParams.WRAP_CONTENT;
            }
            setLayoutParams(lp);
        }

        super.setVisibility(visibility);
    }


    public final View createGameItem(Activity activity, BeanGame bean) {
        // The view is inflated without a parent, so its layout params are set explicitly below.
        View view = View.inflate(getContext(), R.layout.item_game_list_role_trading_child, null);
        view.setTag(bean);

        ImageView ivIcon = view.findViewById(R.id.ivGameIcon);
        MarqueeTextView tvTitle = view.findViewById(R.id.tvTitle);// 游戏名称
        TextView tvSubTitle = view.findViewById(R.id.tvSubTitle);
        TextView tvMoney = view.findViewById(R.id.tvMoney); // 号价
        LinearLayout llMoney = view.findViewById(R.id.llMoney);

        GlideUtils.loadRounded(activity, bean.getTitlepic(), ivIcon, 10.0F, R.drawable.shape_place_holder);

        // 标题
        if (TextUtils.isEmpty(bean.getMainTitle())) {
            // Without a main title, the name is shown and the subtitle removed. With one, an empty
            // subtitle is only made INVISIBLE, which keeps its space.
            tvTitle.setText(bean.getName());
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(bean.getMainTitle());
            if (TextUtils.isEmpty(bean.getSubtitle())) {
                tvSubTitle.setVisibility(View.INVISIBLE);
            } else {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(bean.getSubtitle());
            }
        }
        // Scrolling depends on the name even when the main title is the text shown.
        if (!TextUtils.isEmpty(bean.getName())) {
            tvTitle.startScroll();
        } else {
            tvTitle.stopScroll();
        }

        // 号价
        llMoney.setVisibility(View.GONE);

        // 布局
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each tile gets the fixed itemWidth so four fit across the screen after padding.
        view.setLayoutParams(lp);
        // The bean is captured per tile, so each tile opens its own game; repeat taps within a
        // second are ignored.
        RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, bean);
                    }
                });

        return view;
    }

}
