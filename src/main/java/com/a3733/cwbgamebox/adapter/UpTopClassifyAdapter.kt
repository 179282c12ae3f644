/*
 * Shows category names as a selectable strip. The one selected row is drawn in white bold 14sp
 * text on a drawable background, and every other row in 13sp normal text. The grid flag picks
 * between two item layouts when holders are created, so it must be set before rows are inflated.
 * setData and setSelectedPosition both redraw every row. A tap makes that row the selected one,
 * redraws all rows and then gives the listener its position and category.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll.Category
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R

class UpTopClassifyAdapter(private val context: Context) :
    RecyclerView.Adapter<UpTopClassifyAdapter.ClassifyViewHolder?>() {
    private var listener: OnItemClickListener? = null
    private var grid = false
    /**
     * Index into data of the highlighted row, starting at 0. It is never checked against the list
     * size, so a value outside the range simply highlights no row.
     */
    private var selectedPosition = 0
    fun setGrid(grid: Boolean) {
        this.grid = grid
    }

    fun isGrid(): Boolean {
        return grid
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: Category)
    }


    fun setListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    fun getListener(): OnItemClickListener? {
        return listener
    }

    private var data: List<Category> = arrayListOf()
    /**
     * Replaces the list and redraws all rows. selectedPosition is kept as it was, so after a
     * shorter list is set it may point past the end.
     */
    fun setData(data: List<Category>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun getData(): List<Category> {
        return data
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ClassifyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val classifyBean = data[position]
        // Both branches set all four style properties because holders are recycled; otherwise a
        // row would keep the look of the row it last showed.
        if (position == selectedPosition) {
            holder.tvTitle.setTextColor(context.resources.getColor(R.color.white))
            holder.tvTitle.textSize = 14f
            holder.tvTitle.setBackgroundResource(R.drawable.shape_21b98a_co6)
            holder.tvTitle.setTypeface(null, Typeface.BOLD)
        } else {
            holder.tvTitle.setTextColor(context.resources.getColor(R.color.text_333))
            holder.tvTitle.textSize = 13f
            holder.tvTitle.setBackgroundResource(R.color.transparent)
            holder.tvTitle.setTypeface(null, Typeface.NORMAL)
        }
        holder.tvTitle.text = classifyBean.name

        // position is captured at bind time. Because every tap calls notifyDataSetChanged, all
        // rows rebind and get fresh listeners with current positions.
        holder.itemView.setOnClickListener { v ->
            selectedPosition = position
            notifyDataSetChanged()
            if (listener != null) {
                listener!!.onItemClick(
                    position,
                    data[position]
                )
            }
            // Reports the click to the Sensors analytics auto-tracker after the listener has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val view = if (grid) {
            LayoutInflater.from(context).inflate(R.layout.item_up_top_classify_g, parent, false)
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_up_top_classify, parent, false)
        }
        
        return ClassifyViewHolder(view)
    }

    inner class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
