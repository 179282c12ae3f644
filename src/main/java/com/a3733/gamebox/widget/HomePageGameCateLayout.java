/*
 * Shows a titled block of game categories on the home page as a grid of equal-width tiles, one per
 * entry in a BeanHomeGameCate list. The constructors inflate the layout and compute itemWidth
 * once. initData then either hides the block, when the activity is missing or finishing or the
 * list is empty, or sets the title and gives the TagGroup an adapter whose getView builds each
 * tile through createCateView and buildCateChildView. Each tile keeps its BeanGameCate as the view
 * tag and opens BtnBtGameListActivity when clicked.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePageGameCateLayout extends LinearLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    public View rootView;
    /**
     * Width in pixels of each category tile. It is set once in initViews from the screen width and
     * read by buildCateChildView, so it must be computed before any tile is built.
     */
    public int itemWidth;

    public HomePageGameCateLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageGameCateLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageGameCateLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Entry point used by the adapter in initData; it delegates to the instance builder of the
     * given layout.
     */
    public static View createCateView(HomePageGameCateLayout gameCateLayout,
                                final Activity activity, final BeanGameCate cate) {
        return gameCateLayout.buildCateChildView(activity, cate);
    }

    public final View buildCateChildView(final Activity activity, BeanGameCate cate) {
        final View cateChildView = View.inflate(getContext(), R.layout.item_home_page_game_cate_child, null);
        cateChildView.setTag(cate);
        RadiusTextView tvGameCate = cateChildView.findViewById(R.id.tvGameCate);

        final String cateId = String.valueOf(cate.getId());
        final int cateType = cate.getType(); // 0 不是分类ID 1 是分类ID
        final String title = cate.getTitle();
        tvGameCate.setText(title);

        String bgColor = cate.getBgColor();
        if (!TextUtils.isEmpty(bgColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // non-empty bgColor must be a valid color string; a null or empty value leaves the
            // tile's own background in place.
            tvGameCate.setBackgroundColor(Color.parseColor(bgColor));
        }

        cateChildView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        // throttleFirst lets the first click through and drops further clicks for 1000 ms, so a
        // double tap opens the list only once. Type 1 passes the category id as a string; any
        // other type passes "0" together with the whole bean.
        RxView.clicks(cateChildView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (cateType != 1) {
                            BtnBtGameListActivity.start(activity, "0", title, cate);
                        } else {
                            BtnBtGameListActivity.start(activity, cateId, title);
                        }
                    }
                });

        return cateChildView;
    }

    public final void initViews() {
        // With this layout as parent, View.inflate attaches the inflated content and returns this
        // view, so rootView is this layout and binding searches its subtree.
        rootView = View.inflate(getContext(), R.layout.item_home_page_game_cate, this);
        ButterKnife.bind(this, rootView);

        int contentPadding = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
        int itemPadding = 1;
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080 px screen with 20 px of left and right padding on the TagGroup gives
        // 1080 - 40 - 1 = 1039. Integer division then gives tiles 259 px wide, and the remainder
        // is dropped.
        int widthSize = screenWidth - contentPadding - itemPadding;

        // 四列等宽
        itemWidth = widthSize / 4;
    }

    public void initData(Activity activity, BeanHomeGameCate beanHomeGameCate) {
        if (activity == null || activity.isFinishing() || beanHomeGameCate == null) {
            setVisibility(GONE);
            return;
        }

        List<BeanGameCate> cateList = beanHomeGameCate.getList();
        if (cateList == null || cateList.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        tvTitle.setText(beanHomeGameCate.getTitle());

        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public View getView(String prefix, int position) {
                return createCateView(HomePageGameCateLayout.this, activity, cateList.get(position));
            }

            @Override
            public int getCount() {
                return cateList.size();
            }
        });

    }

    /**
     * 是否给根布局加上底部留白
     */
    public void setPaddingBottom(boolean hasFloatView) {
        if (hasFloatView) {
            // setPadding replaces all four sides, so left, top and right are zero in both
            // branches.
            rootView.setPadding(0, 0, 0, DisplayUtils.dpToPx(138));
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }
    }

}
