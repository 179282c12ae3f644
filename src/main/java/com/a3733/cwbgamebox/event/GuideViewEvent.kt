package com.a3733.cwbgamebox.event

import android.view.View

/**
 * 游戏指南浮层
 */
class GuideViewEvent(
    var achorView: View?,
    var guideImg: String?,
    var thumbUrl: String?
)
