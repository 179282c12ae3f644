/*
 * Bottom sheet that lists the given games under a title with their count, at most 60% of the app
 * height. onCreate fills the title, wires a throttled close button that dismisses the sheet, and
 * hands the whole list to UpGameListAdapter in a single call.
 */
package com.a3733.gamebox.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.widget.HMRecyclerView
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanGame
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class NewGameInterestPopup(val activity: Activity, dataList: List<BeanGame>) : BottomPopupView(activity) {

    val games: List<BeanGame> = dataList

    override fun getImplLayoutId(): Int {
        return R.layout.new_game_interest_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 60% of XPopupUtils.getAppHeight(context), truncated; for example,
        // 2000 gives 1200.
        return (XPopupUtils.getAppHeight(context) * .6f).toInt()
    }

    override fun r(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // The count comes from games.size; for example, 5 games give 可能感兴趣的 5 款游戏.
        tvTitle.text = "可能感兴趣的 " + games.size + " 款游戏"
        // Only the first tap in any 1000 ms window reaches onCloseClick.
        RxView.clicks(findViewById(R.id.ivClose))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { o: Any? ->
                onCloseClick(
                    o
                )
            }
        val recyclerView = findViewById<HMRecyclerView>(R.id.mRecyclerView)
        // The spacing is 12 dp converted to pixels by SizeUtils.
        recyclerView.addItemDecoration(
            RecycleViewItemDecoration(SizeUtils.dp2px(12f), 0, false)
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = UpGameListAdapter(activity)
        // NewGameMorePopup sets the same type and footer, so both sheets render their rows the
        // same way.
        adapter.type = 15
        adapter.setEnableFooter(true)
        recyclerView.setAdapter(adapter)
        // Every game is added in this one call, and nothing else in this class adds more items.
        adapter.addItems(games, true)
        recyclerView.onOk(false, null)
    }

    override fun onDismiss() {}

    override fun onShow() {
        super.onShow()
    }

    private fun onCloseClick(o: Any?) {
        dismiss()
    }
}
