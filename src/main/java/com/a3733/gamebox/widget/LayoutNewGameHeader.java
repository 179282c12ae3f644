/*
 * Collapsible header built in code from three layers: a content frame, a tinted mask over it, and
 * a navigation bar with a back button and two tabs inflated from a layout. setHeaderHeight fixes
 * the scroll range and resets to the expanded state. onScroll then takes an offset from 0 to 1 to
 * move the bar, fade the mask and resize the whole view, switching the root background and status
 * bar mode on reaching 0 and again on leaving it. onPageScroll slides the header sideways with a
 * ViewPager, and attach ties the tabs to that pager.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class LayoutNewGameHeader extends FrameLayout {

    @BindView(R.id.btnBack)
    TextView btnBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public View rootView;
    public RelativeLayout navContainer;
    public FrameLayout contentContainer;
    public View maskView;
    public float headerHeight;
    public float scrollRange;
    public float screenWidth;
    public boolean statusBarChanged;

    public OnBackPressedListener backPressedListener;

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    public LayoutNewGameHeader(@NonNull Context context) {
        this(context, null);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutNewGameHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // The cast requires an Activity context. rootView is searched in the activity's window, so
        // R.id.rootView must already be in its content view when this header is built, or the
        // field stays null.
        Activity act = ((Activity) getContext());
        rootView = act.findViewById(R.id.rootView);
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        // 内容区域
        FrameLayout.LayoutParams flp;
        contentContainer = new FrameLayout(getContext());
        // The content frame starts 230dp tall below the 86dp bar slot; setContentView later
        // resizes it to headerHeight.
        flp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(230));
        flp.topMargin = DisplayUtils.dpToPx(86);
        addView(contentContainer, flp);

        // 遮罩层
        maskView = new View(getContext());
        maskView.setBackgroundColor(0xeeaaaaaa);
        maskView.setAlpha(0);
        flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(maskView, flp);

        // 导航栏
        navContainer = new RelativeLayout(getContext());
        navContainer.setClickable(true);
        navContainer.setBackgroundColor(0xff00ffff);
        flp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(86));
        // The bar starts pushed down by the full screen height, out of view, until onScroll sets
        // its real top margin.
        flp.topMargin = getResources().getDisplayMetrics().heightPixels;
        addView(navContainer, flp);

        // 根据布局文件初始化
        View navView = View.inflate(getContext(), R.layout.item_new_game_nav, navContainer);
        // Binding against navView finds btnBack and tabLayout among the inflated nav children.
        ButterKnife.bind(this, navView);
        tabLayout = navView.findViewById(R.id.tabLayout);
        tabLayout.addTab(tabLayout.newTab().setText("新游"));
        tabLayout.addTab(tabLayout.newTab().setText("预约"));

        // throttleFirst passes the first click in each 500 ms window and drops the rest. Nothing
        // happens when no listener is set.
        RxView.clicks(btnBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (backPressedListener != null) {
                    backPressedListener.onBackPressed();
                }
            }
        });
    }

    public boolean isShowing() {
        // Exact equality holds only after onScroll got offset 0, the fully collapsed state, since
        // the mask alpha is 1 - offset.
        return maskView.getAlpha() == 1;
    }

    public void setHeaderHeight(float headerHeight) {
        this.headerHeight = headerHeight;
        // For example, a 200px header with 86dp at 3x density (258px) gives a range of 458px.
        // onScroll(1) then puts the bar's top at 458px, right below the content frame, which spans
        // 258 to 458.
        scrollRange = DisplayUtils.dpToPx(86) + headerHeight;
        onScroll(1);
    }

    public void setContentView(View view) {
        contentContainer.removeAllViews();
        // Call this after setHeaderHeight; before that, headerHeight is 0 and the frame gets zero
        // height.
        contentContainer.getLayoutParams().height = (int) headerHeight;
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        contentContainer.addView(view, flp);
    }

    public void onScroll(float offset) {
        // Offsets outside 0..1 are ignored entirely, including the mask update.
        if (offset > 1 || offset < 0) {
            return;
        }

        maskView.setAlpha(1 - offset);

        // Example: with range 458, offset 0.5 puts the bar's top margin at 229px. The int cast
        // truncates, so 0.999 gives 457.
        int ty = (int) (scrollRange * offset);

        LayoutParams lp = (LayoutParams) navContainer.getLayoutParams();
        // An unchanged margin returns before the status bar and height work; the mask alpha above
        // has already been applied.
        if (ty == lp.topMargin) {
            return;
        }

        // statusBarChanged records that offset 0 switched to the primary colour with dark mode
        // off. The white background and dark mode are restored only on the first nonzero offset
        // after that.
        if (offset == 0) {
            statusBarChanged = true;
            rootView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            ActivityUtils.setStatusBarDarkMode((Activity) getContext(), false);

        } else {
            if (statusBarChanged) {
                rootView.setBackgroundColor(0xffffffff);

                ActivityUtils.setStatusBarDarkMode((Activity)getContext(), true);
            }
            statusBarChanged = false;

        }

        lp.topMargin = ty;

        // The view's height tracks the offset: 86dp plus that share of headerHeight. For example,
        // 258px + 100px at offset 0.5 for a 200px header.
        getLayoutParams().height = DisplayUtils.dpToPx(86) + (int) (headerHeight * offset);
        requestLayout();
    }

    public void onPageScroll(int position, float positionOffset) {
        // Simplifies to -(position + positionOffset) * screenWidth. Page 0 at rest leaves the
        // header in place, and each page to the right moves it one screen width left; position 0
        // with offset 0.5 on a 1080px screen gives -540.
        float tx = (1 - position) * screenWidth - positionOffset * screenWidth - screenWidth;
        setTranslationX(tx);
    }

    public void attach(ViewPager viewPager) {
        // With autoRefresh false, the tabs are not rebuilt when the adapter's data changes later.
        tabLayout.setupWithViewPager(viewPager, false);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        this.backPressedListener = listener;
    }
}
