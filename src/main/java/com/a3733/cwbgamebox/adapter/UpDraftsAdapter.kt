/*
 * Lists draft items and, while isSelectStyle is on, lets rows be toggled into a selection.
 * Selection is held in two places: each bean's isSelect flag and the selectRecords list of
 * positions. selectAll, selectNone and the row click handler update both together. onBind stores
 * the row position in the view tag, and the throttled click handler reads it back to find the
 * bean. Every click, in either mode, ends by passing the bean to onItemClickListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.gamebox.bean.BeanUpDrafts
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpDraftsAdapter(activity: Activity?) : HMBaseAdapter<BeanUpDrafts.ItemBean>(activity) {

    // 是否为选择样式
    var isSelectStyle = false

    // 选择的记录
    var selectRecords = arrayListOf<Int>()

    var onItemClickListener: ((BeanUpDrafts.ItemBean) -> Unit)? = null

    override fun onCreate(parent: ViewGroup, viewType: Int): HMBaseViewHolder {
        return ViewHolder(inflateView(parent, R.layout.item_up_draft))
    }

    val isSelectAll: Boolean
        get() {
            // Compares counts only, so it depends on selectRecords holding each position at most
            // once; with no items and no records it is true.
            return items.size == selectRecords.size
        }

    // 全选
    fun selectAll() {
        for ((index, bean) in items.withIndex()) {
            bean.isSelect = true
            // The contains check keeps positions unique, which the count comparison in isSelectAll
            // relies on.
            if (!selectRecords.contains(index)) {
                selectRecords.add(index)
            }
        }
        notifyDataSetChanged()
    }

    // 全不选
    fun selectNone() {
        for (bean in items) {
            bean.isSelect = false
        }
        selectRecords.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : HMBaseViewHolder(itemView) {
        @BindView(R.id.tvContent)
        lateinit var tvContent: TextView

        @BindView(R.id.tvTime)
        lateinit var tvTime: TextView

        init {
            ButterKnife.bind(this, itemView)
        }

        public override fun onBind(position: Int) {
            val bean = getItem(position)
            // The click handler parses this tag back into a position, so it must be set on every
            // bind.
            itemView.tag = position
            tvContent.text = bean.content
            tvTime.text = TimeUtils.formatTimeAgo(bean.create_time)

            val drawableDel = mActivity.resources.getDrawable(R.drawable.selector_up_draft_del)
            // The delete drawable is shown at the left of the content only in select style;
            // otherwise the left drawable is cleared.
            tvContent.setCompoundDrawablesWithIntrinsicBounds(
                if (!isSelectStyle) null else drawableDel,
                null,
                null,
                null
            )

            // This selected state is what the selector drawable reacts to, so the row mirrors
            // bean.isSelect.
            tvContent.isSelected = bean.isSelect
        }

        init {
            // Only the first click in each 500 ms window is handled, so a quick double tap does
            // not toggle the row twice.
            RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    val position = itemView.tag.toString().toInt()
                    val bean = getItem(position)
                    if (isSelectStyle) {
                        bean.isSelect = !bean.isSelect
                        if (bean.isSelect) {
                            if (!selectRecords.contains(position)) {
                                selectRecords.add(position)
                            }
                        } else {
                            // On a list of Int, this remove takes the value, not an index: with
                            // records [0, 3], removing position 3 leaves [0].
                            selectRecords.remove(position)
                        }

                        Log.e("selectRecords", selectRecords.toString())

                        notifyItemChanged(position)
                    }
                    // Called in both modes; in select style it runs after the bean's flag and the
                    // records have been updated.
                    onItemClickListener?.invoke(bean)
                }
        }
    }
}
