/*
 * Serves a supplied list of prebuilt views as ViewPager pages, each view being its own page key;
 * getView gives null outside the list.
 */
package com.a3733.cwbgamebox.widget.vp

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages are the given views, in order; AutoHeightViewPager sizes itself from them.
 */
class AutoHeightPagerAdapter : PagerAdapter(), AutoHeightPager {

    private val views = ArrayList<View>()

    /**
     * Replaces every page.
     */
    fun setViews(list: List<View>) {
        views.clear()
        views.addAll(list)
        notifyDataSetChanged()
    }

    override fun getView(position: Int): View? = views.getOrNull(position)

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        val index = views.indexOf(obj)
        // Pages dropped by setViews report POSITION_NONE, so the pager removes them; pages still
        // in the list report their new index.
        return if (index < 0) POSITION_NONE else index
    }
}
