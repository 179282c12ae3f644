/*
 * A RelativeLayout holding a ViewPager and, above it at the bottom, a LinearLayout of dots. When
 * looping (canLoop with more than one item), the adapter reports items.size()*600 pages,
 * realPosition maps page p to p % size, and setPages and setCanLoop start at firstPage, the middle
 * of the range, so both directions have room to swipe. Every page is built fresh in
 * instantiateItem by a new holder from holderCreator. updateTurning decides from canTurn, shown,
 * the interval and window attachment whether turnTask runs. Each run advances one page and reposts
 * itself.
 */
package cn.melsavio.libraries.widget.convenientbanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * <p>A banner that pages through its items in a ViewPager, one page per item made by the
 * holder creator, with a row of indicator dots. With more than one item it loops and, once
 * turning is started, moves to the next page at the given interval while it is shown. Positions
 * given to listeners are positions in the item list.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum IndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Pages a looping banner offers on each side of the first: far more than anyone swipes.
     */
    public static final int LOOP_PAGES = 300;

    public final ViewPager viewPager;
    public final LinearLayout indicatorLayout;
    public final List<T> items = new ArrayList<>();
    public final List<ImageView> dots = new ArrayList<>();
    public CBViewHolderCreator<T> holderCreator;
    public CBOnItemClickListener<T> onItemClickListener;
    public final BannerAdapter adapter = new BannerAdapter();

    /**
     * Resource ids for the normal and focused dot. 0 means a drawn dot.
     */
    public int[] indicatorRes = new int[]{0, 0};
    public boolean indicatorVisible = true;
    /**
     * When set, dots ignore indicatorRes.
     */
    public boolean sjwStyle;
    public boolean canLoop = true;
    /**
     * Set by startTurning, cleared by stopTurning; turning runs only while this is set and the
     * banner is shown.
     */
    public boolean canTurn;
    public boolean shown = true;
    /**
     * Computed in updateTurning. turnTask checks it so a run that was already taken off the queue
     * does nothing after a stop.
     */
    public boolean turning;
    /**
     * In milliseconds. 0 or less never turns.
     */
    public long turningInterval;

    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            if (adapter.getCount() > 1) {
                int current = viewPager.getCurrentItem();
                // On the last page, the pager first jumps without animation to the same item in
                // the middle block, then animates forward. With 3 items (1800 pages), page 1799 is
                // item 2, so it jumps to 902 and animates to 903, which is item 0.
                if (current + 1 >= adapter.getCount()) {
                    current = firstPage() + realPosition(current);
                    viewPager.setCurrentItem(current, false);
                }
                viewPager.setCurrentItem(current + 1, true);
            }
            // Reposts even with one item or none, so the chain continues until updateTurning or a
            // detach removes it.
            postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(adapter);
        // The pager fills the banner. The indicator is added after it, so it draws on top.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        int pad = DisplayUtils.dpToPx(8);
        indicatorLayout.setPadding(pad, pad, pad, pad);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(indicatorLayout, lp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots follow the item index, not the pager page.
                updateDots(realPosition(position));
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator<T> creator, List<T> data) {
        holderCreator = creator;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Since getItemPosition returns POSITION_NONE, this rebuilds every page with the new items
        // and creator.
        adapter.notifyDataSetChanged();
        // Starts in the middle block: 4 looping items start at page 1200, which is item 0.
        viewPager.setCurrentItem(firstPage(), false);
        buildDots();
        return this;
    }

    public List<T> getItems() {
        return items;
    }

    public boolean isLooping() {
        // A single item never loops.
        return canLoop && items.size() > 1;
    }

    public int realPosition(int pagerPosition) {
        // For example, 3 items at page 902 gives item 2. An empty list gives 0.
        return items.isEmpty() ? 0 : pagerPosition % items.size();
    }

    public int firstPage() {
        // 3 looping items give 900, the middle of 1800 pages.
        return isLooping() ? items.size() * LOOP_PAGES : 0;
    }

    public int getCurrentItem() {
        return realPosition(viewPager.getCurrentItem());
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        // The item is read before the flag changes, because firstPage and the page count depend on
        // canLoop. This keeps the same item on screen: page 902 of 3 items becomes page 2 when
        // looping is turned off.
        int current = getCurrentItem();
        this.canLoop = canLoop;
        adapter.notifyDataSetChanged();
        viewPager.setCurrentItem(firstPage() + current, false);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(CBOnItemClickListener<T> listener) {
        onItemClickListener = listener;
        return this;
    }

    /**
     * The listener hears positions in the item list, whatever page of the loop is showing.
     */
    public ConvenientBanner<T> addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        // Wraps the caller's listener so every position it hears, including in onPageScrolled, is
        // an item index.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(realPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
        return this;
    }

    public ConvenientBanner<T> setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public ConvenientBanner<T> setPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(false, transformer);
        return this;
    }

    /**
     * Gap between pages, in dp.
     */
    public ConvenientBanner<T> setPageMargin(float dp) {
        viewPager.setPageMargin(DisplayUtils.dpToPx(dp));
        return this;
    }

    /**
     * Height from the screen width and the banner's width-to-height ratio; a ratio of 0 or less
     * leaves the height as it is.
     */
    public ConvenientBanner<T> setHeight(Activity activity, double scale) {
        // scale is width over height: a 1080px-wide screen with 2.0 gives a height of 540. The int
        // cast truncates.
        if (activity == null || scale <= 0) {
            return this;
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            // Before the banner has a parent there are no params, so new ones are made with a
            // matching parent width.
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = (int) (width / scale);
        setLayoutParams(lp);
        return this;
    }

    // ---------------- indicator ----------------

    /**
     * Drawables for the dots, as resource ids; 0 draws plain round dots.
     */
    public ConvenientBanner<T> setPageIndicator(int normalRes, int focusedRes) {
        indicatorRes = new int[]{normalRes, focusedRes};
        // Rebuilds so the new drawables take effect.
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(IndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorLayout.getLayoutParams();
        // RelativeLayout keeps every rule that is added, so the old horizontal rules are removed
        // first. ALIGN_PARENT_BOTTOM stays.
        lp.removeRule(ALIGN_PARENT_LEFT);
        lp.removeRule(ALIGN_PARENT_RIGHT);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.addRule(align == IndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == IndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner<T> setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * The style of the alternate shell: plain round dots whatever drawables were given.
     */
    public ConvenientBanner<T> setSjwStyle() {
        sjwStyle = true;
        buildDots();
        return this;
    }

    public void buildDots() {
        indicatorLayout.removeAllViews();
        dots.clear();
        // No dots for zero items or one.
        if (items.size() <= 1) {
            return;
        }
        int gap = DisplayUtils.dpToPx(3);
        for (int i = 0; i < items.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, 0, gap, 0);
            lp.gravity = Gravity.CENTER_VERTICAL;
            indicatorLayout.addView(dot, lp);
            dots.add(dot);
        }
        // Marks the dot for the item currently shown.
        updateDots(getCurrentItem());
    }

    public void updateDots(int selected) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageDrawable(dotDrawable(i == selected));
        }
    }

    public Drawable dotDrawable(boolean focused) {
        int res = indicatorRes[focused ? 1 : 0];
        // A resource drawable is used only when its id is non-zero and sjwStyle is off. Otherwise
        // each dot is a new oval: white when focused, translucent white otherwise.
        if (res != 0 && !sjwStyle) {
            return getContext().getResources().getDrawable(res, getContext().getTheme());
        }
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        int size = DisplayUtils.dpToPx(6);
        d.setSize(size, size);
        d.setColor(focused ? Color.WHITE : 0x80FFFFFF);
        return d;
    }

    // ---------------- turning ----------------

    public ConvenientBanner<T> startTurning(long interval) {
        turningInterval = interval;
        canTurn = true;
        updateTurning();
        return this;
    }

    public void stopTurning() {
        canTurn = false;
        updateTurning();
    }

    /**
     * Follows the page the banner sits on: it turns only while that page is shown.
     */
    public void onShownChanged(boolean shown) {
        this.shown = shown;
        updateTurning();
    }

    public boolean isTurning() {
        return turning;
    }

    public void updateTurning() {
        // Clears any pending run before deciding, so repeated starts never queue two chains.
        removeCallbacks(turnTask);
        // All four conditions must hold. A start before the banner is attached waits for
        // onAttachedToWindow.
        turning = canTurn && shown && turningInterval > 0 && isAttachedToWindow();
        if (turning) {
            postDelayed(turnTask, turningInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes turning that was started before the banner was attached, or before it was
        // detached and attached again.
        updateTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // canTurn is kept, so attaching again restarts the turning.
        removeCallbacks(turnTask);
        turning = false;
    }

    // ---------------- pages ----------------

    public class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // 3 looping items give 1800 pages. Otherwise there is one page per item, and none when
            // the list is empty.
            return isLooping() ? items.size() * LOOP_PAGES * 2 : items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are made again after setPages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            // Items fill only through setPages, which also sets holderCreator, so a page is
            // requested only after both are set.
            final T item = items.get(real);
            // Each page gets a new holder, so holders are never shared between pages.
            CBViewHolder<T> holder = holderCreator.createHolder();
            View page = holder.createView(container.getContext());
            // Holders and the click listener receive the item index, not the pager page.
            holder.updateUI(container.getContext(), real, item);
            // The listener is looked up at the tap: it may be set after the pages are made.
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(real, item);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page is dropped along with its holder, which nothing else keeps.
            container.removeView((View) object);
        }
    }
}
