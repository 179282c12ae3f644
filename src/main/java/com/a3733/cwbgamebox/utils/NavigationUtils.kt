package com.a3733.cwbgamebox.utils

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 底部导航栏相关
 */
class NavigationUtils {

    /**
     * Height in px of the navigation bar the window currently shows at the bottom, 0 when there is
     * none (gesture navigation without a bar, or before the window is attached).
     */
    fun getNavigationBarHeight(activity: Activity): Int {
        val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return 0
        return insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }

    companion object {
        val instance: NavigationUtils by lazy { NavigationUtils() }
    }
}
