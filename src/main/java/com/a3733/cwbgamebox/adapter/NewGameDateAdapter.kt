/*
 * Drives the date strip of a new-game calendar, where selection is kept by SelectAdapter's
 * selectManager in single, must-have-one mode. Week-flag entries are drawn as disabled month
 * labels, while day entries show their week and day and reflect isSelected. Row clicks, setSelect
 * and setSelectByDate all select through selectManager.setSelected, and clicks also report the
 * position and bean to onItemClick.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.bean.NewGameCalendar
import com.a3733.gamebox.databinding.ItemNewGameDateBinding
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class NewGameDateAdapter constructor(activity: Activity) : SelectAdapter<NewGameCalendar>(activity) {

    init {
        // The mode is set during construction, so every later setSelected call follows it.
        selectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED)
    }

    /**
     * Receives the adapter position and the bean, after the selection update.
     */
    var onItemClick: ((Int, NewGameCalendar) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(DataBindingUtil.inflate(mActivity.layoutInflater, R.layout.item_new_game_date, parent, false))
    }

    inner class ItemHolder
    constructor(val binding: ItemNewGameDateBinding) : HMBaseViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position)

            val textView: TextView
            // Week-flag entries are never shown as selected, and their root is disabled so its
            // clicks are not delivered.
            if (bean.isWeek_flag) {
                binding.llContainer.isSelected = false
                binding.weekTv.visibility = View.GONE
                binding.dayTv.visibility = View.GONE
                binding.monthTv.visibility = View.VISIBLE
                binding.root.isEnabled = false
                textView = binding.monthTv
            } else {
                binding.llContainer.isSelected = bean.isSelected
                binding.weekTv.visibility = View.VISIBLE
                binding.dayTv.visibility = View.VISIBLE
                binding.monthTv.visibility = View.GONE
                binding.root.isEnabled = true
                binding.weekTv.text = bean.week
                textView = binding.dayTv
            }
            // Both branches put bean.day into whichever label is visible.
            textView.text = bean.day

            RxView.clicks(binding.root)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // Requests the opposite of the current flag; what happens to an already
                        // selected day is left to selectManager's mode.
                        selectManager.setSelected(bean, !bean.isSelected) // 单选
                        onItemClick?.invoke(position, bean)
                    }
        }
    }

    fun setSelect(pos: Int) {
        // pos is an index into the adapter's items.
        selectManager.setSelected(pos, true)
    }

    /**
     * Returns the index it selected: the last entry whose date equals the argument, or 0 when the
     * date is empty or nothing matches. For example, dates [a, b, c] with "b" selects 1, and "x"
     * selects 0.
     */
    fun setSelectByDate(date: String): Int {
        var i = 0
        if (items != null) {
            items.forEachIndexed { index, item ->
                if (!TextUtils.isEmpty(date) && date == item.date) {
                    i = index
                }
            }
        }
        // Runs even without a match, which selects index 0.
        selectManager.setSelected(i, true)
        return i
    }

}
