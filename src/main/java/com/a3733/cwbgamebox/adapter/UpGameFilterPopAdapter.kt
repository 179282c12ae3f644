/*
 * Shows sort options with one row, at index check, drawn bold in the accent colour. check starts
 * at 0 and changes either through setCheck or through a row click. Both paths rebind every row, so
 * only the new choice stays highlighted. A click also passes the position and bean saved at the
 * last bind to onItemClickListener.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.UpGameMoreData
import com.a3733.gamebox.databinding.ItemUpGameFilterPopBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class UpGameFilterPopAdapter(activity: Activity, val onItemClickListener: (Int, UpGameMoreData.SortBean) -> Unit) :
        BaseVBAdapter<UpGameMoreData.SortBean>(activity) {

    /**
     * Row index to highlight; it is not range-checked, so a value outside the list highlights no
     * row.
     */
    private var check = 0;

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(getBinding(parent, R.layout.item_up_game_filter_pop) as ItemUpGameFilterPopBinding)
    }

    fun setCheck(position: Int) {
        check = position
        notifyDataSetChanged()
    }

    inner class ItemHolder(val binding: ItemUpGameFilterPopBinding) :
            HMBaseViewHolder(binding.root) {
        private var boundPosition = 0
        private lateinit var boundBean: UpGameMoreData.SortBean

        init {
            // Position and bean are recorded at bind time; notifyDataSetChanged rebinds every row
            // so the old highlight is cleared.
            RxView.clicks(binding.root)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        // check is set before the rebind so that rows are redrawn with the new
                        // highlight.
                        check = boundPosition
                        notifyDataSetChanged()
                        onItemClickListener(boundPosition, boundBean)
                    }
        }

        override fun onBind(position: Int) {
            val bean = getItem(position)
            boundPosition = position
            boundBean = bean

            binding.tvTitle.text = bean.title

            // With check at 2, only row 2 gets color_21b98a and bold; every other row is reset to
            // text_333 and normal weight, which matters because holders are reused.
            val isChecked = check == position
            if (isChecked) binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.color_21b98a))
            else binding.tvTitle.setTextColor(mActivity.resources.getColor(R.color.text_333))
            binding.tvTitle.typeface = Typeface.defaultFromStyle(if (isChecked) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
