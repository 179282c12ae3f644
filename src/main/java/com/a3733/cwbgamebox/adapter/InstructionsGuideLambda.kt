/*
 * Opens a row's guide. When guideImg is null or empty, the page at webUrl opens in a web view
 * without a toolbar; otherwise guideImg plays in the video player.
 */
package com.a3733.cwbgamebox.adapter

import com.a3733.cwbgamebox.ui.play.VideoPlayActivity
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.ui.etc.WebViewActivity
import kotlin.Unit

internal class InstructionsGuideLambda(
    val bean: UpHomeSelectIndex.DataBean,
    val adapter: MyGameItemAdapter

) : Function0<Unit> {
    override fun invoke() {
        if (bean.guideImg == null || bean.guideImg.length == 0) {
            WebViewActivity.startNoToolBar(adapter.activity, bean.webUrl)
        } else {
            VideoPlayActivity.start(adapter.activity, bean.guideImg)
        }
    }
}
