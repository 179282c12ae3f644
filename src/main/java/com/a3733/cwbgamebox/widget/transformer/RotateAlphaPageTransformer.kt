/*
 * Banner page transformer. The outgoing page (position -1 to 0) stays fully opaque and tilts. The
 * incoming page (0 to 1) fades in, and its translationX of -position × screenWidth works against
 * its scroll offset. Pages beyond ±1 are only made transparent.
 */
package com.a3733.cwbgamebox.widget.transformer

import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.youth.banner.transformer.BasePageTransformer

class RotateAlphaPageTransformer : BasePageTransformer() {

    // 使用手机屏幕宽度
    var screenWidth = ScreenUtils.getScreenWidth()

    override fun transformPage(view: View, position: Float) {
        if (position < -1) { // [-Infinity,-1)
            // 这一页已经离开屏幕范围，即看不到了。
            view.alpha = 0f
        } else if (position <= 0) { // [-1,0]
            // 页面1    <-     页面2
            view.alpha = 1f
            view.translationX = 0f
            // Rotation is linear in position: -0.5 gives -7.5 degrees. Exactly -1 is set back to
            // 0.
            view.rotation = if (position == -1f) 0f else 15 * position
            view.visibility = View.VISIBLE
        } else if (position <= 1) { // (0,1]
            // 页面1    ->     页面2
            view.visibility = View.VISIBLE
            view.alpha =
                1 - position // [1,0]
            view.translationX =
                screenWidth * -position
            view.rotation = 0f
            // At exactly 1 the page is hidden. It becomes visible again once position drops below
            // 1.
            if (position == 1f) view.visibility = View.GONE
        } else { // (1,+Infinity]
            // 这一页已经离开屏幕范围，即看不到了。
            view.alpha = 0f
        }
    }

}
