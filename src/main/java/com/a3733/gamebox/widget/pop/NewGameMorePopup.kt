/*
 * Bottom sheet with the same game list and throttled close button as NewGameInterestPopup, but
 * with no title. It also sets the list's bottom padding so the last rows are not covered. The
 * padding starts at 15 dp. Inside NewGameFilterActivity it grows by the navigation bar height that
 * NavigationUtils reports, and anywhere else it stays at 15 dp.
 */
package com.a3733.gamebox.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.HMRecyclerView
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.ui.home.NewGameFilterActivity
import com.a3733.cwbgamebox.utils.NavigationUtils
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class NewGameMorePopup(val activity: Activity, dataList: List<BeanGame>) : BottomPopupView(activity) {

    val games: List<BeanGame> = dataList

    override fun getImplLayoutId(): Int {
        return R.layout.new_game_more_popup
    }

    /**
     * Same cap as the other popup: 60% of XPopupUtils.getAppHeight(context), truncated.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * .6f).toInt()
    }

    override fun r(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        // Only the first tap in any 1000 ms window closes the sheet.
        RxView.clicks(findViewById(R.id.ivClose))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? ->
                onCloseClick(
                    o
                )
            }
        val recyclerView = findViewById<HMRecyclerView>(R.id.mRecyclerView)
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(SizeUtils.dp2px(12f), 0, false)
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = UpGameListAdapter(activity)
        adapter.type = 15
        adapter.setEnableFooter(true)
        recyclerView.setAdapter(adapter)
        adapter.addItems(games, true)
        recyclerView.onOk(false, null)
        // 15 dp in pixels, the base bottom padding for every case.
        var padding = DisplayUtils.dpToPx(15f)
        // 兼容底部虚拟按键
        if (activity is NewGameFilterActivity) { // 单独处理
            val navigationBarHeight = NavigationUtils.instance.getNavigationBarHeight(activity)
            // A height of 0 reassigns the same 15 dp value, so the padding does not change.
            if (navigationBarHeight == 0) { // 没有底部导航栏，自己添加
                padding = DisplayUtils.dpToPx(15f)
            } else { // 有底部导航栏，加上原有的
                // For example, a 45 px base with a 126 px bar gives 171 px.
                padding += navigationBarHeight
            }
            // Only the bottom padding changes; the left, top and right padding keep their current
            // values.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                padding
            )
        } else {
            // Other activities get the plain 15 dp bottom padding.
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                padding
            )
        }
    }

    override fun onDismiss() {}

    override fun onShow() {
        super.onShow()
    }

    /**
     * The click value is unused; any click that passes the throttle dismisses the sheet.
     */
    private fun onCloseClick(o: Any?) {
        dismiss()
    }
}
