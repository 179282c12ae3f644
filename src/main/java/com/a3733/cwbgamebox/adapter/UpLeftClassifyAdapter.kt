/*
 * Shows a list of classification names with one row highlighted as selected. Tapping a row moves
 * the highlight and hands that row's item to an optional listener. Assigning either the data list
 * or the selected index rebinds every row. Changing the list in place triggers no refresh.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.a3733.cwbgamebox.bean.BeanClassify
import com.zhekouo.yyx.R

class UpLeftClassifyAdapter(var context: Context) :
    RecyclerView.Adapter<UpLeftClassifyAdapter.ClassifyViewHolder>() {
    /**
     * Only assigning a new list calls notifyDataSetChanged; adding to or removing from the current
     * list leaves the rows stale until someone refreshes them.
     */
    var data: MutableList<BeanClassify.Item> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Index into data of the highlighted row. It starts at 0, so the first row is highlighted
     * before any tap.
     */
    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: ClassifyViewHolder, position: Int) {
        val classify = data[position]
        // Both branches set background and text color on every bind, so a recycled view never
        // keeps the highlight of the row it showed before.
        holder.itemView.setBackgroundResource(if (position == selectedPosition) R.color.white else R.color.transparent)
        holder.tvTitle.setTextColor(if (position == selectedPosition) Color.parseColor("#32B768") else Color.BLACK)
        holder.tvTitle.text = classify.name
        holder.itemView.setOnClickListener { v: View? ->
            // the setter refreshes the list
            selectedPosition = position
            // The listener gets the position captured when this row was bound, and is called only
            // after the highlight has already moved.
            if (listener != null) {
                listener!!.onItemClick(position, data[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_up_left_classify, parent, false)
        return ClassifyViewHolder(view)
    }

    inner class ClassifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: BeanClassify.Item)
    }
}
