/*
 * Drives the left-hand category column of a two-pane classify drawer: each row shows a category
 * icon and name, and at most one row, the one at selectItem, is drawn as selected. A tap, or a
 * call to setSelectedPosition, stores the new index and redraws the whole list, because a change
 * of selection also changes the shape of the rows beside it. The selected row gets a white
 * background, a visible indicator and dark text. The rows just before and after it get grey
 * backgrounds with one or two 12dp radii, and the rest are flat grey. Only a tap fires
 * onSelectListener.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.bean.BeanClassifyCateAll
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.databinding.ItemSecondClassifyDrawLeftBinding
import com.a3733.gamebox.util.DrawableUtil
import com.zhekouo.yyx.R

class SecondClassifyDrawLeftAdapter(activity: Activity) :
    BaseVBAdapter<BeanClassifyCateAll.Category>(activity) {

    /**
     * Index of the selected row, starting at 0 so the first category is selected before any tap.
     * It is not checked against itemCount, so an index past the end highlights no row.
     */
    var selectItem: Int = 0
    /**
     * Called after a tap with the tapped position and its category.
     */
    var onSelectListener: ((Int, BeanClassifyCateAll.Category) -> Unit)? = null

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_second_classify_draw_left) as
                ItemSecondClassifyDrawLeftBinding
        return ItemHolder(binding)
    }

    /**
     * Changes the selection from code without calling onSelectListener. The full redraw is needed
     * because rows beside both the old and the new selection change shape.
     */
    fun setSelectedPosition(position: Int) {
        selectItem = position
        notifyDataSetChanged()
    }

    inner class ItemHolder(
        val binding: ItemSecondClassifyDrawLeftBinding,
    ) : HMBaseViewHolder(binding.root) {

        /**
         * Binds a row in three passes: first icon, indicator and base background by selection
         * state, then a background that depends on the row's place relative to the selection, then
         * title colour and the tap handler.
         */
        override fun onBind(position: Int) {
            val item = getItem(position)
            if (position == selectItem) {
                // An empty URL sets a transparent colour, so a recycled holder does not keep the
                // previous row's icon.
                if (!TextUtils.isEmpty(item.selected_img)) {
                    GlideUtils.loadUrlWithPlaceholder(mActivity, item.selected_img, binding.ivIcon, 0)
                } else {
                    binding.ivIcon.setImageResource(R.color.transparent)
                }
                binding.indicatorView.visibility = View.VISIBLE
                binding.root.setBackgroundResource(R.color.white)
            } else {
                if (!TextUtils.isEmpty(item.not_selected_img)) {
                    GlideUtils.loadUrlWithPlaceholder(
                        mActivity,
                        item.not_selected_img,
                        binding.ivIcon,
                        0
                    )
                } else {
                    binding.ivIcon.setImageResource(R.color.transparent)
                }
                binding.indicatorView.visibility = View.GONE
                binding.root.setBackgroundResource(R.color.transparent)
            }

            // Replaces the white or transparent background set above. Branches are tested in
            // order, so with two items and selectItem 1 the selectItem == 1 branch wins over the
            // last-item branch. Example with five rows and selectItem 2: row 2 is white, row 1
            // gets a 12dp radius in the fourth radius argument, rows 0 and 3 get it in the third,
            // and row 4 is flat grey.
            try {
                if (selectItem == 0) { // 第一个被选中
                    if (position == 0) {
                        binding.root.setBackgroundResource(R.color.white)
                    } else if (position == 1) {
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),  // 背景色
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            0F
                        )
                    } else {
                        binding.root.setBackground(
                            DrawableUtil.createSolidRounded(
                                mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9), 0F)
                        )
                    }
                } else if (selectItem == 1) { // 第二个被选中
                    // Here row 0 sits directly above the selection and gets 12dp in both of the
                    // last two radius arguments, unlike row 0 in the other branches.
                    if (position == selectItem) {
                        // 第二个（被选中的）
                        binding.root.setBackgroundResource(R.color.white)
                    } else if (position == 0) {
                        // 第一个
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),  // 背景色
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            DisplayUtils.dpToPx(12f).toFloat()
                        )
                    } else if (position == selectItem + 1) {
                        // 第三个（选中的后一个）
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),  // 背景色
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            0F
                        )
                    } else {
                        binding.root.setBackground(
                            DrawableUtil.createSolidRounded(
                                mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9), 0F)
                        )
                    }
                } else if (selectItem == itemCount - 1) { // 最后一个
                    // Reached only when selectItem is 2 or more and is the last index, so no row
                    // follows the selection.
                    if (position == selectItem) {
                        // 选中（自己）
                        binding.root.setBackgroundResource(R.color.white)
                    } else if (position == 0) {
                        // 第一个
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),  // 背景色
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            0F
                        )
                    } else if (position == selectItem - 1) {
                        // 选中的前一个
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),  // 背景色
                            0F,
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat()
                        )
                    } else {
                        binding.root.setBackground(
                            DrawableUtil.createSolidRounded(
                                mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9), 0F)
                        )
                    }
                } else { // 第 x (x>2) 个被选中
                    // Covers every other selectItem, such as 2 up to the second-to-last index. The
                    // position == 0 test cannot collide with selectItem - 1 here, because
                    // selectItem is at least 2.
                    if (position == selectItem) {
                        // 选中
                        binding.root.setBackgroundResource(R.color.white)
                    } else if (position == 0) { // 0
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            0F
                        )
                    } else if (position == selectItem - 1) { // 选中的前一个
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),
                            0F,
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat()
                        )
                    } else if (position == selectItem + 1) { // 选中的后一个
                        binding.root.background = DrawableUtil.createRoundRectShape(
                            mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9),
                            0F,
                            0F,
                            DisplayUtils.dpToPx(12f).toFloat(),
                            0F
                        )
                    } else {
                        binding.root.setBackground(
                            DrawableUtil.createSolidRounded(
                                mActivity.getResources().getColor(R.color.ysf_grey_F9F9F9), 0F)
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure while building a drawable is only printed, and the row keeps the
                // background from the first pass.
                e.printStackTrace()
            }

            binding.tvTitle.setTextColor(
                if (position == selectItem) mActivity.getResources()
                    .getColor(R.color.color_111111) else mActivity.getResources()
                    .getColor(R.color.color_c0)
            )
            binding.tvTitle.setText(item.name)
            // position is captured at bind time and stays valid because notifyDataSetChanged
            // rebinds every row and replaces this listener. The callback runs after selectItem is
            // updated, so it sees the new selection.
            binding.root.setOnClickListener { v ->
                selectItem = position
                notifyDataSetChanged()
                onSelectListener?.invoke(position, item)
            }
        }
    }

}
