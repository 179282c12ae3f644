/*
 * Play-list fragment that reports an upgrade count to its creator through dataResultCallback. The
 * count is read again after every addList and whenever the adapter reports operation result 8.
 * newInstance sets both tab ids and the callback.
 */
package com.a3733.cwbgamebox.ui.play

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.a3733.gamebox.bean.UpHomeSelectIndex

class MyGameUpdateFragment : PlayListFragment() {

    var dataResultCallback: ((Int) -> Unit)? = null

    fun refreshUpgradeCount() {
        // 可更新数量取自第一个类型为 75 的条目
        val dataBean = adapter?.items?.find {
            it.viewType == 75
        }

        // With no type-75 item, the callback receives 0; an empty list, for example, reports 0.
        val count = dataBean?.let {
            it.upgradeCount
        } ?: 0

        dataResultCallback?.invoke(count)
    }

    override fun addList(list: List<UpHomeSelectIndex.DataBean>?, isRefresh: Boolean) {
        // super runs first so that the search sees the newly added items.
        super.addList(list, isRefresh)
        refreshUpgradeCount()
    }

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        adapter?.onOperateResult = { type ->
            if (type == 8) {
                refreshUpgradeCount()
            }
        }
    }

    companion object {
        fun newInstance(
            firstTabId: Int,
            secondTabId: Int = 0,
            getDataResult: (Int) -> Unit
        ): MyGameUpdateFragment {
            return MyGameUpdateFragment().apply {
                this.firstTabId = firstTabId
                this.secondTabId = secondTabId
                dataResultCallback = getDataResult
            }
        }
    }

}
