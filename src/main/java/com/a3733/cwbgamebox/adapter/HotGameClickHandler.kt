/*
 * Opens the game tab screen under the section's header title. It passes 44 when the bean's
 * viewType is 3 and 45 for any other view type.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.ui.home.UpGameTabActivity
import com.a3733.gamebox.bean.UpHomeSelectIndex

internal class HotGameClickHandler(
    private val bean: UpHomeSelectIndex.DataBean,
    private val adapter: HomePcCloudGameAdapter
) : () -> Unit {
    override operator fun invoke() {
        if (bean.viewType == 3) {
            UpGameTabActivity.start(adapter.activity, 44, "", bean.headerTitle)
        } else {
            UpGameTabActivity.start(adapter.activity, 45, "", bean.headerTitle)
        }
    }
}
