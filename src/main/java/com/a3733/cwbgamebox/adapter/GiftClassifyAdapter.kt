/*
 * RecyclerView adapter for a single-choice list of classification names, where the chosen row
 * shows a check icon and green title text. Rows come in through setData, which keeps the passed
 * list itself and redraws every row. selectedPosition is the only selection state. Setting it,
 * whether from code or from a row tap, refreshes the whole list, and a tap then reports the
 * position and item to listener. Setting showSelect to false hides the highlight on all rows from
 * the next bind.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.a3733.cwbgamebox.bean.BeanClassify
import com.zhekouo.yyx.R

class GiftClassifyAdapter(context: Context) :
    RecyclerView.Adapter<GiftClassifyAdapter.ClassifyViewHolder>() {
    var context: Context? = context
    private var items: MutableList<BeanClassify.Item> = ArrayList()
    /**
     * Starts at 0, so the first row is highlighted once data arrives.
     */
    var selectedPosition = 0
        set(selectedPosition) {
            field = selectedPosition
            notifyDataSetChanged()
        }
    var showSelect = true
    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: BeanClassify.Item)
    }

    inner class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.iv_select)
        lateinit var ivSelect: ImageView

        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        val item = items[position]
        // A row is highlighted only when it is the selected one and showSelect is true. INVISIBLE
        // keeps the icon's space in the layout.
        holder.ivSelect.visibility =
            if (position == selectedPosition && showSelect) View.VISIBLE else View.INVISIBLE
        holder.tvTitle.setTextColor(
            if (position == selectedPosition && showSelect) Color.parseColor("#32B768") else Color.BLACK
        )
        holder.tvTitle.text = item.name
        holder.itemView.setOnClickListener { view: View? ->
            // the setter already refreshes the list
            selectedPosition = position
            if (listener != null) {
                // The position is captured at bind time, and the item is looked up again from
                // items when the click happens.
                listener!!.onItemClick(position, items[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClassifyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_classify, parent, false)
        return ClassifyViewHolder(view)
    }

    fun setData(data: MutableList<BeanClassify.Item>) {
        // Stores the caller's list directly, so later changes to it only show after another
        // notify.
        items = data
        notifyDataSetChanged()
    }
}
