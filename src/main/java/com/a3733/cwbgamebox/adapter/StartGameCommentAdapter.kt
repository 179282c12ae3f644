/*
 * Adds a multi-select delete mode to a comment list. Rows whose deleteStatus is 1 use a separate
 * delete layout, and all other rows use the standard comment layout. Selection is kept by adapter
 * position in checkedStates: setShowCheckBox turns the mode on or off, setCheckAll fills the
 * states, and getSelectGameIds turns checked positions into comment ids. Both holders go through
 * bindCheckAndDelete, which wires the checkbox, the delete button and the row click. After each
 * change, isCheckedAll recounts checkedCount and mListener receives the all-checked flag and the
 * count, with the footer row left out when enableFooter is set.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import com.a3733.cwbgamebox.ui.home.GameCommentDetailsActivity
import com.a3733.gamebox.adapter.MyStarsGameAdapter
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.ItemStarsCommentBinding
import com.a3733.gamebox.databinding.ItemStarsCommentDeleteBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class StartGameCommentAdapter(mActivity: Activity) : GameCommentAdapter(mActivity, 103) {

    // 默认不显示CheckBox
    private var showCheckBox = false
    /**
     * Keys are adapter positions, so a stored state follows a position, not a comment. addItems
     * with clear drops every entry, but addItem keeps them.
     */
    private val checkedStates = SparseBooleanArray() // 默认是空,即全未选中
    /**
     * Only isCheckedAll recounts this value, and setShowCheckBox resets it to 0; read it only
     * after one of these has run.
     */
    private var checkedCount: Int = 0 //当前选中个数
    /**
     * One list is reused and cleared on every getSelectGameIds call, so a list returned earlier
     * changes when the method is called again.
     */
    private val selectedGameIds = ArrayList<String>() //存放当前选中的游戏id集合

    var mDeleteClickListener: MyStarsGameAdapter.OnDeleteClickLister? = null
    var mListener: MyStarsGameAdapter.OnCheckChangeListener? = null

    fun setCheckAll(checkAll: Boolean) {
        // With the footer enabled, 3 comments give an itemCount of 4, so positions 0 to 2 are set
        // and the footer is skipped.
        val count = if (enableFooter) itemCount - 1 else itemCount
        for (i in 0 until count) {
            checkedStates.put(i, checkAll)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int, item: BeanComment?): Int {
        // A null item counts as a normal row.
        return if (item?.deleteStatus == 1) VIEW_TYPE_DELETE else VIEW_TYPE_NORMAL
    }

    fun setShowCheckBox(showCheckBox: Boolean) {
        // The count is zeroed and then rebuilt by isCheckedAll in the listener call below. Hiding
        // the checkboxes clears all states, while showing them keeps any earlier states.
        checkedCount = 0
        this.showCheckBox = showCheckBox
        if (!showCheckBox) {
            checkedStates.clear() // 清空所有选中状态
        }
        notifyDataSetChanged() // 通知数据集发生变化，需要重新绑定所有视图
        mListener?.onCheckChanged(isCheckedAll(), checkedCount)
    }

    override fun addItem(item: BeanComment?) {
        super.addItem(item)
        mListener?.onCheckChanged(this.isCheckedAll(), checkedCount)
    }

    override fun addItems(items: List<BeanComment>?, clear: Boolean) {
        if (clear) {
            // Old states are cleared before the new list goes in, so positions checked in the
            // previous list are not applied to different comments.
            checkedStates.clear()
        }
        super.addItems(items, clear)
        mListener?.onCheckChanged(this.isCheckedAll(), checkedCount)
    }


    /**
     * 检查当前RecyclerView中的所有项目是否都已选中。
     */
    fun isCheckedAll(): Boolean {
        // With no rows, the loop never runs, so this returns true with a count of 0.
        var checkAll = true
        checkedCount = 0
        val count = if (enableFooter) itemCount - 1 else itemCount
        for (i in 0 until count) {
            if (!checkedStates[i]) {
                checkAll = false
            } else {
                checkedCount++
            }
        }
        return checkAll
    }

    /**
     * 获取评论id
     */
    fun getSelectGameIds(): List<String> {
        // This walks only the stored entries, not every position. Keys at or beyond the current
        // list size are skipped, so stale positions add no ids.
        val selectedItemCount = checkedStates.size()
        selectedGameIds.clear()
        for (i in 0 until selectedItemCount) {
            if (checkedStates.valueAt(i)) {
                val key = checkedStates.keyAt(i)
                if (key < items.size) {
                    // 获取当前item 的评论id
                    val item = getItem(key) as BeanComment
                    selectedGameIds.add(item.commentId)
                }
            }
        }
        return selectedGameIds
    }


    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        if (viewType == VIEW_TYPE_DELETE) {
            val itemVB =
                getBinding(parent, R.layout.item_stars_comment_delete) as ItemStarsCommentDeleteBinding
            return DeleteCommentHolder(itemVB)
        } else {
            val itemVB = getBinding(parent, R.layout.item_stars_comment) as ItemStarsCommentBinding
            return StarsCommentHolder(itemVB)
        }
    }


    /**
     * Called from each holder's onBind on every bind. It shows or hides the checkbox, restores its
     * state, wires the delete button and routes row clicks by mode. Clicks are throttled to one
     * per 500 ms.
     */
    private fun bindCheckAndDelete(view: View, position: Int) {
        // --- 处理 CheckBox 逻辑 ---
        val checkBox = view.findViewById<CheckBox>(R.id.cbCheck)
        val deleteView = view.findViewById<TextView>(R.id.tvDelete)
        if (checkBox != null) {
            if (this.showCheckBox) { // 根据全局状态显示或隐藏
                checkBox.visibility = View.VISIBLE
                // 从 SparseBooleanArray 设置选中状态，默认如果不存在则为 false
                checkBox.isChecked =
                    checkedStates.get(position) // 如果未存储 position，get(position) 通常返回 false
                // 设置新的监听器
                RxView.clicks(checkBox).throttleFirst(
                    500,
                    TimeUnit.MILLISECONDS
                ).subscribe {
                    // The click has already toggled the box, so its new isChecked value is what
                    // gets stored.
                    checkedStates.put(position, checkBox.isChecked)
                    // 通知外部(比如activity 中)当前状态是否是全选状态
                    mListener?.onCheckChanged(this.isCheckedAll(), checkedCount)
                }
            } else {
                checkBox.visibility = View.GONE
            }
        }

        // --- 删除 ---
        deleteView?.setTag(position)
        // The listener is attached only once per view, so it reads the position from the tag
        // refreshed on each bind. A recycled view therefore reports its current position rather
        // than the one it first had.
        if (deleteView != null && !deleteView.hasOnClickListeners()) {//假设deleteView 的点击时间只需要设置一次
            deleteView.setOnClickListener { view1: View? ->
                mDeleteClickListener?.onDeleteClick(view1, (view1?.tag as Int))
                SensorsDataAutoTrackHelper.trackViewOnClick(view1)
            }
        }

        // 存储当前点击item 的位置
        view.setTag(position)
        // --- 处理点击事件绑定 ---
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // In select mode a row tap goes through the checkbox's own click, which stores the
                // state and notifies mListener.
                if (this@StartGameCommentAdapter.showCheckBox) {
                     checkBox?.performClick()
                } else {
                    // Normal click delegate (Only if checkbox is NOT visible)
                    val tag = view.getTag()
                    if (tag == null) return@subscribe

                    // The tag holds the position set on this view during the latest bind.
                    val pos = Integer.parseInt(tag.toString())
                    val item = getItem(pos) as BeanComment
                    // The adapter's game and classId are attached and passed along, so the detail
                    // page opens with them.
                    item.game = game
                    GameCommentDetailsActivity.start(
                        mActivity,
                        item,
                        classId
                    )
                }
            }

    }

    /**
     * Holds a normal comment row: it shows the evaluation time, hides time, like and reply count,
     * and forwards content taps to the row.
     */
    inner class StarsCommentHolder(private val mBinding: ItemStarsCommentBinding) :
        HMBaseViewHolder(mBinding.getRoot()) {


        override fun onBind(position: Int) {
            val item = getItem(position) as BeanComment

            // The expand label is blanked in select mode, so a tap there works as selection and
            // does not expand the text.
            mBinding.includeComment.tvContent.setExpandText(if (showCheckBox) "" else "全文")
            setComment(item, mBinding.includeComment, position)

            // 我的点评，需要有显示游戏时间
            mBinding.includeComment.tvPlayTime.text = item.newEvaluationTime
            mBinding.includeComment.tvPlayTime.visibility =
                if (TextUtils.isEmpty(item?.newEvaluationTime)) View.GONE else View.VISIBLE

            // --- 绑定复选框状态 ---
            bindCheckAndDelete(mBinding.root, position)

            // Taps on the text and its container are passed on to the root, so they follow the
            // same select-or-open path as a row tap.
            RxView.clicks(mBinding.includeComment.tvContent)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    mBinding.root.performClick()
                }
            RxView.clicks(mBinding.includeComment.clContent)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    mBinding.root.performClick()
                }

            mBinding.includeComment.tvTime.visibility = View.GONE
            mBinding.includeComment.tvLike.visibility = View.GONE
            mBinding.includeComment.tvReplyNum.visibility = View.GONE
        }
    }

    /**
     * Holds a deleted-comment row, which only has the checkbox and the delete button. The button
     * is hidden while selecting.
     */
    inner class DeleteCommentHolder(private val binding: ItemStarsCommentDeleteBinding) : HMBaseViewHolder(
        binding.getRoot()
    ) {
        override fun onBind(position: Int) {
            // --- 绑定复选框状态 ---
            bindCheckAndDelete(binding.root, position)
            binding.tvDelete.visibility = if (showCheckBox) View.GONE else View.VISIBLE
        }
    }
}
