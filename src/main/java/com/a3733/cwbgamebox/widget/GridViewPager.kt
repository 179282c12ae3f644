/*
 * Builds a paged grid of image-and-text cells. The setters store counts, dp sizes and colors, and
 * show() turns them into one LinearLayout page per pageSize items, each made of rows of
 * equal-width cells, plus a row of page dots. Each cell gets its content from the loader callback
 * and reports taps by item index. WrapHeightViewPager takes the height of the tallest page, and
 * the page listener recolors the dots. With automatic sliding on and two or more pages, show()
 * schedules a move to page 1 and back to page 0; a touch, a new show() or detaching cancels it.
 */
package com.a3733.cwbgamebox.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView

/**
 * 分页的图标宫格：每页 rowCount 行 × columnCount 列，左右滑动翻页，可选页码圆点与一次自动滑动提示。
 * 用法：链式 setXxx(..) 设置后调用 show()。
 */
class GridViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * 自动滑动状态回调：开始时收到 false，结束（滑完或被手指打断）时收到 true
     */
    abstract class MyAutomaticSlidingListener : (Boolean) -> Unit {
        abstract fun onStartAutomaticSliding()
        abstract fun onStopAutomaticSliding()

        /**
         * Because this class is a (Boolean) -> Unit, a subclass can be passed straight to
         * setAutomaticSlidingListener.
         */
        override fun invoke(stopped: Boolean) {
            if (stopped) onStopAutomaticSliding() else onStartAutomaticSliding()
        }
    }

    /**
     * Its layout params are LinearLayout params, which show() casts in order to set the margins.
     */
    private val viewPager = WrapHeightViewPager(context)
    private val pointLayout = LinearLayout(context)

    /**
     * Total number of cells across all pages; with 0 there are no pages, and show() builds an
     * empty pager.
     */
    private var dataAllCount = 0
    /**
     * Values below 1 are treated as 1 by pageSize and createPage.
     */
    private var rowCount = 2
    private var columnCount = 4
    /**
     * Sizes are stored in dp, and textSize in sp; dp() converts them when the views are built.
     */
    private var imageWidth = 40
    private var imageHeight = 40
    private var pointIsShow = true
    private var pagerMarginTop = 0
    private var textImgMargin = 5
    private var verticalSpacing = 10
    private var automaticSlid = false
    private var pagerMarginHorizontal = 0
    private var pagePaddingHorizontal = 0
    private var pagePaddingVertical = 0
    private var pointMarginPage = 6
    private var textSize = 12
    private var pointSelectColor = Color.parseColor("#FF5C39")
    private var pointNormalColor = Color.parseColor("#E3E5E8")
    /**
     * Called once for each new cell with the cell, its image, its text and the overall item index;
     * without a loader the cells stay blank.
     */
    private var imageTextLoader: ((View, LottieAnimationView, TextView?, Int) -> Unit)? = null
    private var gridItemClickListener: ((Int) -> Unit)? = null
    private var automaticSlidingListener: ((Boolean) -> Unit)? = null
    /**
     * True from the start of an automatic slide until stopSliding reports its end.
     */
    private var sliding = false
    /**
     * The last step of the hint: go back to page 0, then report the stop.
     */
    private val slideBack = Runnable { viewPager.setCurrentItem(0, true); stopSliding() }
    /**
     * Posted SLIDE_DELAY_MS after show(). Page 1 then stays for 1500 ms, so slideBack runs about
     * 2500 ms after show().
     */
    private val slideForward = Runnable {
        viewPager.setCurrentItem(1, true)
        postDelayed(slideBack, SLIDE_STAY_MS)
    }

    init {
        orientation = VERTICAL
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        pointLayout.orientation = HORIZONTAL
        pointLayout.gravity = Gravity.CENTER
        addView(pointLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The dots follow every page change, whether it comes from a swipe, from code or from the
        // auto slide.
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectPoint(position)
            }
        })
    }

    /**
     * These setters only store values and return this for chaining; nothing changes on screen
     * until show(), except with setPagerBg and setPointBgRes, which apply at once.
     */
    fun setDataAllCount(count: Int) = apply { dataAllCount = count }
    fun setRowCount(count: Int) = apply { rowCount = count }
    fun setColumnCount(count: Int) = apply { columnCount = count }
    fun setImageWidth(dp: Int) = apply { imageWidth = dp }
    fun setImageHeight(dp: Int) = apply { imageHeight = dp }
    fun setPointIsShow(show: Boolean) = apply { pointIsShow = show }
    fun setPagerMarginTop(dp: Int) = apply { pagerMarginTop = dp }
    fun setTextImgMargin(dp: Int) = apply { textImgMargin = dp }
    fun setVerticalSpacing(dp: Int) = apply { verticalSpacing = dp }
    fun setAutomaticSlid(slid: Boolean) = apply { automaticSlid = slid }
    fun setPagerMarginHorizontal(dp: Int) = apply { pagerMarginHorizontal = dp }
    fun setPagePaddingHorizontal(dp: Int) = apply { pagePaddingHorizontal = dp }
    fun setPagePaddingVertical(dp: Int) = apply { pagePaddingVertical = dp }
    /** 页码圆点与宫格之间的距离 */
    fun setPointMarginPage(dp: Int) = apply { pointMarginPage = dp }
    fun setTextSize(sp: Int) = apply { textSize = sp }
    /** 宫格区域（ViewPager）的背景 */
    fun setPagerBg(resId: Int) = apply { viewPager.setBackgroundResource(resId) }
    fun setPointSelectColor(color: Int) = apply { pointSelectColor = color }
    fun setPointNormalColor(color: Int) = apply { pointNormalColor = color }
    /** 页码圆点一行的背景 */
    fun setPointBgRes(resId: Int) = apply { pointLayout.setBackgroundResource(resId) }
    fun setImageTextLoaderInterface(loader: (View, LottieAnimationView, TextView?, Int) -> Unit) =
        apply { imageTextLoader = loader }

    fun setGridItemClickListener(listener: (Int) -> Unit) = apply { gridItemClickListener = listener }
    fun setAutomaticSlidingListener(listener: (Boolean) -> Unit) = apply { automaticSlidingListener = listener }

    /** 每页最多的格子数 */
    private val pageSize: Int
        get() = maxOf(1, rowCount) * maxOf(1, columnCount)

    /** 页数，无数据时为 0 */
    val pageCount: Int
        get() = (dataAllCount + pageSize - 1) / pageSize

    /**
     * 按当前设置重建所有页；每次调用都从第一页开始
     */
    fun show() {
        // A slide left over from an earlier show() is cancelled and reported as stopped before the
        // pages are rebuilt.
        removeCallbacks(slideForward)
        removeCallbacks(slideBack)
        stopSliding()
        (viewPager.layoutParams as LayoutParams).topMargin = dp(pagerMarginTop)
        (viewPager.layoutParams as LayoutParams).leftMargin = dp(pagerMarginHorizontal)
        (viewPager.layoutParams as LayoutParams).rightMargin = dp(pagerMarginHorizontal)
        // Example: 10 items at 2 rows by 4 columns give a pageSize of 8 and a pageCount of (10 +
        // 7) / 8 = 2, so there is one page of 8 cells and one of 2.
        val pages = (0 until pageCount).map { createPage(it) }
        // A new adapter replaces the old pages; every page is built up front and kept in the
        // adapter's list.
        viewPager.adapter = GridPagerAdapter(pages)
        viewPager.currentItem = 0
        pointLayout.removeAllViews()
        // Dots are visible only when enabled and there are at least two pages, but one dot per
        // page is added either way.
        pointLayout.visibility = if (pointIsShow && pages.size > 1) VISIBLE else GONE
        for (i in pages.indices) {
            val point = View(context)
            val lp = LayoutParams(dp(6), dp(6))
            // Each dot is 6 dp with 3 dp on each side, pointMarginPage above it and 4 dp below.
            lp.setMargins(dp(3), dp(pointMarginPage), dp(3), dp(4))
            pointLayout.addView(point, lp)
        }
        selectPoint(0)
        // The listener hears false right away, while the pager first moves 1000 ms later.
        if (automaticSlid && pages.size > 1) {
            sliding = true
            automaticSlidingListener?.invoke(false)
            postDelayed(slideForward, SLIDE_DELAY_MS)
        }
    }

    private fun createPage(page: Int): View {
        val pageView = LinearLayout(context)
        pageView.orientation = VERTICAL
        pageView.setPadding(
            dp(pagePaddingHorizontal), dp(pagePaddingVertical), dp(pagePaddingHorizontal), dp(pagePaddingVertical)
        )
        // Example: page 1 of 10 items with a pageSize of 8 covers indices 8 and 9.
        val start = page * pageSize
        val end = minOf(dataAllCount, start + pageSize)
        val columns = maxOf(1, columnCount)
        var row: LinearLayout? = null
        for (index in start until end) {
            // A new row starts every columns cells, counted from the page start; rows after the
            // first get verticalSpacing above them.
            if ((index - start) % columns == 0) {
                row = LinearLayout(context)
                row.orientation = HORIZONTAL
                val rowLp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                if (index > start) rowLp.topMargin = dp(verticalSpacing)
                pageView.addView(row, rowLp)
            }
            // A width of 0 with weight 1 gives each cell an equal share of the row.
            row?.addView(createCell(index), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // 末行不足一行时补空位，保持列宽一致
        val rest = (end - start) % columns
        // Example: 2 cells in 4 columns give a rest of 2, so two empty weighted views fill slots 2
        // and 3.
        if (rest != 0) {
            for (i in rest until columns) {
                row?.addView(View(context), LayoutParams(0, 0, 1f))
            }
        }
        return pageView
    }

    private fun createCell(index: Int): View {
        val cell = LinearLayout(context)
        cell.orientation = VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        val image = LottieAnimationView(context)
        // The image is fixed at imageWidth by imageHeight dp, with the one-line centered text
        // below it.
        cell.addView(image, LayoutParams(dp(imageWidth), dp(imageHeight)))
        val text = TextView(context)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        text.setTextColor(Color.parseColor("#333333"))
        text.gravity = Gravity.CENTER
        text.maxLines = 1
        val textLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textLp.topMargin = dp(textImgMargin)
        cell.addView(text, textLp)
        // The loader runs after both views are added, so it can change them or the cell.
        imageTextLoader?.invoke(cell, image, text, index)
        // The index passed on is the overall item index, not the position within the page.
        cell.setOnClickListener { gridItemClickListener?.invoke(index) }
        return cell
    }

    private fun selectPoint(position: Int) {
        for (i in 0 until pointLayout.childCount) {
            // Each call makes a new oval for every dot; only the dot at position gets
            // pointSelectColor.
            val dot = GradientDrawable()
            dot.shape = GradientDrawable.OVAL
            dot.setColor(if (i == position) pointSelectColor else pointNormalColor)
            pointLayout.getChildAt(i).background = dot
        }
    }

    private fun stopSliding() {
        // The guard means the listener hears true only once per slide.
        if (!sliding) return
        sliding = false
        automaticSlidingListener?.invoke(true)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 手指按下时打断自动滑动
        if (sliding && ev.actionMasked == MotionEvent.ACTION_DOWN) {
            removeCallbacks(slideForward)
            removeCallbacks(slideBack)
            stopSliding()
        }
        // The event is never taken here, so the pager still gets the swipe.
        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        // Pending steps are removed so that they do not run after the view is detached.
        removeCallbacks(slideForward)
        removeCallbacks(slideBack)
        stopSliding()
        super.onDetachedFromWindow()
    }

    /**
     * toInt() rounds down; for example, 6 dp at a density of 2.5 gives 15 px.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()

    private class GridPagerAdapter(val pages: List<View>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        // Each page view serves as its own key object.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * ViewPager 自身不按内容测量高度，这里取各页中最高的一页
     */
    private class WrapHeightViewPager(context: Context) : ViewPager(context) {
        /**
         * Every page is measured at the pager's width with no height limit, and the tallest one
         * sets an exact height; without a GridPagerAdapter the height is 0.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            var height = 0
            val adapter = adapter as? GridPagerAdapter
            if (adapter != null) {
                val childWidthSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY
                )
                for (page in adapter.pages) {
                    page.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    height = maxOf(height, page.measuredHeight)
                }
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }

    companion object {
        /**
         * The wait before the hint moves, and the time it stays on page 1.
         */
        private const val SLIDE_DELAY_MS = 1000L
        private const val SLIDE_STAY_MS = 1500L
    }
}
