/*
 * Switches MyGameSubscribeFragment into edit mode when invoked with a tab id: the button shows the
 * complete label, the edit bar appears, and the delete button starts at zero.
 */
package com.a3733.cwbgamebox.ui.play

import android.view.View
import android.widget.TextView
import com.zhekouo.yyx.R

/**
 * 编辑模式切换回调：处理编辑模式开关
 */
class EditModeCallback(
    private val button: TextView,
    private val fragment: MyGameSubscribeFragment
) : (Int) -> Unit {

    override fun invoke(whichTabId: Int) {
        button.text = fragment.getString(R.string.complete)
        fragment.binding.llEditLayout.visibility = View.VISIBLE
        fragment.wifiAutoEnabled = whichTabId == 0
        fragment.updateDeleteButton(0)
        fragment.initEditView()
    }
}
