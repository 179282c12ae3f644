/*
 * Shows a home-page block of game trade listings. The block has a header with a title, an optional
 * subtitle and a total count; a grid of four equal-width tiles built from the bean's game list;
 * and a more link that opens AccountTransactionActivity. The constructors inflate the layout and
 * compute itemWidth. initData fills the header and gives the TagGroup an adapter that builds each
 * tile through createRoleView and buildRoleChildView. Each tile opens the sale detail for its
 * trade id when clicked. setVisibility is overridden so that a hidden block also collapses its
 * layout size to zero.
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
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageRoleTradingLayout extends LinearLayout {
    @BindView(R.id.rvRoot)
    RelativeLayout rvRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    @BindView(R.id.tvSum)
    TextView tvSum;

    @BindView(R.id.llMore)
    View llMore;

    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    public View rootView;
    /**
     * Tile width in pixels, set in initViews and read by buildRoleChildView.
     */
    public int itemWidth;

    public HomePageRoleTradingLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageRoleTradingLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageRoleTradingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public static View createRoleView(HomePageRoleTradingLayout roleTradingLayout,
                               final Activity activity, final BeanGame beanGame) {
        return roleTradingLayout.buildRoleChildView(activity, beanGame);
    }

    public final View buildRoleChildView(final Activity activity, final BeanGame beanGame) {
        final View roleChildView = View.inflate(getContext(), R.layout.item_game_list_role_trading_child, null);
        roleChildView.setTag(beanGame);
        ImageView ivGameIcon = roleChildView.findViewById(R.id.ivGameIcon);
        MarqueeTextView tvTitle = roleChildView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = roleChildView.findViewById(R.id.tvSubTitle);
        TextView tvMoney = roleChildView.findViewById(R.id.tvMoney);

        GlideUtils.loadUrl(activity, beanGame.getTitlepic(), ivGameIcon);
        // With no main title, the game name is shown and the subtitle removed. With a main title,
        // the subtitle is shown if present, or made INVISIBLE so it still keeps its space.
        if (TextUtils.isEmpty(beanGame.getMainTitle())) {
            tvTitle.setText(beanGame.getName());
            tvSubTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(beanGame.getMainTitle());
            if (!TextUtils.isEmpty(beanGame.getSubtitle())) {
                tvSubTitle.setVisibility(VISIBLE);
                tvSubTitle.setText(beanGame.getSubtitle());
            } else {
                tvSubTitle.setVisibility(INVISIBLE);
            }
        }
        // Scrolling depends on the game name, even when tvTitle shows the main title.
        if (!TextUtils.isEmpty(beanGame.getName())) {
            tvTitle.startScroll();
        } else {
            tvTitle.stopScroll();
        }
        tvMoney.setText(beanGame.getPrice());

        // itemWidth must already be set; the constructors ensure this by calling initViews.
        roleChildView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        RxView.clicks(roleChildView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Integer.parseInt throws NumberFormatException for a trade id that is not
                        // a decimal integer.
                        AccountSaleDetailActivity.startByTradeId(activity, Integer.parseInt(beanGame.getTradeId()));
                    }
                });

        return roleChildView;
    }

    public final void initViews() {
        rootView = View.inflate(getContext(), R.layout.item_game_list_role_trading, this);
        ButterKnife.bind(this, rootView);

        int contentPadding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        int itemPadding = 1;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen with 24 px of padding on each side of the TagGroup gives 1080
        // - 48 - 1 = 1031, and 1031 / 4 gives tiles 257 px wide.
        int widthSize = screenWidth - contentPadding - itemPadding;

//  四列等宽
        itemWidth = widthSize / 4;
    }

    public void initData(final Activity activity, BeanCommon beanCommon) {
        if (activity == null || activity.isFinishing() || beanCommon == null) {
            setVisibility(GONE);
            return;
        }

        final List<BeanGame> gameList = beanCommon.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        tvTitle.setText(beanCommon.getHeaderTitle());

        if (TextUtils.isEmpty(beanCommon.getSubTitle())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(beanCommon.getSubTitle());
        }

        int count = beanCommon.getCount();
        tvSum.setText(String.format(activity.getString(R.string.string_number), count));

        // The adapter reads the captured list itself on each call, so its count and tiles follow
        // that list.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String prefix, int position) {
                return createRoleView(HomePageRoleTradingLayout.this, activity, gameList.get(position));
            }

            @Override
            public int getCount() {
                return gameList.size();
            }
        });

        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, AccountTransactionActivity.class);
                    }
                });
    }

    @Override
    public void setVisibility(int visibility) {
        // getLayoutParams is null until the view has been given parameters, for example before it
        // is added to a parent; in that case only the plain visibility change applies.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            // Hidden: width and height become 0. Shown: full parent width and content height,
            // which replaces any size given in XML.
            if (visibility == GONE) {
                layoutParams.width = 0;
                layoutParams.height = 0;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // setLayoutParams is needed to apply the changed fields and request a new layout.
            setLayoutParams(layoutParams);
        }

        super.setVisibility(visibility);
    }
}
