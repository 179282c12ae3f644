/*
 * Binds one search-history entry into a flow-layout item view. It sets the title text and chooses
 * a left-side icon from the entry's numeric type. The index argument plays no part in the result.
 */
package com.a3733.cwbgamebox.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.a3733.gamebox.bean.local.LBeanSearchHistory
import com.zhekouo.yyx.R

internal class FastFlowItemBinder(private val activity: Activity) :
    (View, LBeanSearchHistory, Int) -> Unit {
    override fun invoke(layout: View, item: LBeanSearchHistory, index: Int) {
        val tvTitle = layout.findViewById<TextView>(R.id.tvTitle)
        // Type 1 gets the game icon, 2 the classify icon, 3 the collect icon and 4 the activity
        // icon. Every other type, including 0, has all compound drawables cleared, so no earlier
        // icon remains and only text is shown.
        when (item.type) {
            2 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                activity.resources.getDrawable(R.mipmap.ic_search_hist_classify),
                null,
                null,
                null
            )

            1 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                activity.resources.getDrawable(R.mipmap.ic_search_hist_game),
                null,
                null,
                null
            )

            3 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                activity.resources.getDrawable(R.mipmap.ic_search_hist_collect),
                null,
                null,
                null
            )

            4 -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                activity.resources.getDrawable(R.mipmap.ic_search_hist_activity),
                null,
                null,
                null
            )

            else -> tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        tvTitle.text = item.searchKeyText
    }
}
