/*
 * Renders a data bean's tabActionList as a row of icon-and-title tiles inside binding.ll, with the
 * style supplied by a LoadStyleRender. With 1 to 4 items the tiles get a fixed width computed from
 * the screen, and touches on binding.hsv are swallowed. With any other count, each tile takes the
 * render's optional width and touches are passed through. Each tile comes from itemBinding, is
 * filled with the icon, title, click action and exposure tracking, and is appended in list order.
 * A tile's left margin comes from getItemSpacing, except for the first tile.
 */
package com.a3733.cwbgamebox.holder

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.RatioImageView
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpTransverseListBinding
import com.a3733.gamebox.util.ActionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zhekouo.yyx.R

/**
 * Open so that subclasses can swap the tile layout through itemBinding while keeping the same bind
 * logic.
 */
open class SpImageTextTabViewHolder(
    val binding: ItemUpTransverseListBinding,
    private val render: LoadStyleRender,
    adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {


    /**
     * 面向LoadStyleRender编程
     */
    interface LoadStyleRender {
        /**
         * Called once per tab item, before that item's tile is read, with the adapter position
         * rather than the item index.
         */
        fun prepareContainer(container: LinearLayout?, position: Int)
        fun styleTitle(titleView: TextView?)
        /**
         * Returning null leaves the tile's layout width as inflated; this is used only when the
         * tile count is not 1 to 4.
         */
        fun getItemWidth(): Int?
        fun getItemSpacing(): Int

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
        // Both the header and the footer of the shared layout are hidden for this holder.
        binding.layoutTop.root.visibility = View.GONE
        binding.llBottom.visibility = View.GONE//隐藏底部结束部分

        // The holder is reused, so tiles from an earlier bind are removed before rebuilding.
        binding.ll.removeAllViews()
        var useFixedSize = false//使用固定宽度
        val itemTabList = bean?.tabActionList
        val count = itemTabList?.size ?: 0
        // Example: on a 1080px-wide screen at density 3, 51dp is 153px, giving (1080-153)/4 =
        // 231px per tile. Integer division drops the remainder.
        var w = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(51f)) / 4
        when (count) {
            1, 4 -> {
                useFixedSize = true
                w = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(51f)) / 4
            }
            // Example: at 1080px and density 3, 33dp is 99px, giving (1080-99)/2 = 490px per tile.
            2 -> {
                useFixedSize = true
                w = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(33f)) / 2
            }
            // Example: at 1080px and density 3, 42dp is 126px, giving (1080-126)/3 = 318px per
            // tile.
            3 -> {
                useFixedSize = true
                w = (ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(42f)) / 3
            }
            else -> {
                useFixedSize = false
            }
        }
        // 固定宽度时拦截触摸事件，禁止横向滑动
        if (useFixedSize) {
            // An OnTouchListener that returns true consumes the event, so binding.hsv's own touch
            // handling never runs.
            binding.hsv.setOnTouchListener { view, motionEvent ->
                consumeTouchEvent(
                    view,
                    motionEvent
                )
            }
        } else {
            // Returning false lets binding.hsv handle touches normally again, which matters
            // because the listener from the previous bind stays set otherwise.
            binding.hsv.setOnTouchListener { view, motionEvent ->
                passTouchEvent(
                    view,
                    motionEvent
                )
            }
        }
        itemTabList?.forEachIndexed { index, item ->
            render.prepareContainer(binding.ll, position)//准备容器布局

            // The binding is read once per item and its root is kept, so the same tile view gets
            // all the setup below.
            val root = itemBinding.root
            val flContent = root.findViewById<View?>(R.id.flContent)
            val ivIcon = root.findViewById<RatioImageView?>(R.id.ivIcon)
            val tvTitle = root.findViewById<TextView?>(R.id.tvTitle)

            if (useFixedSize) {
                flContent?.layoutParams?.apply {
                    width = w
                }
            } else {
                // In scroll mode the width is applied only when the render supplies one.
                render.getItemWidth()?.let {
                    flContent?.layoutParams?.apply {
                        width = render.getItemWidth()!!
                    }
                }
            }
            render.styleTitle(tvTitle)

            // The image height follows this ratio taken from the item's scale.
            ivIcon?.setRatio(item.scale.toFloat())
            item.iconUrl?.let { iconUrl ->
                ivIcon?.let {
                    GlideUtils.loadUrlWithPlaceholder(
                        context as Activity,
                        iconUrl,
                        it,
                        R.drawable.shape_place_holder
                    )
                }
            }
            tvTitle?.text = item.text1
            // Clicks are throttled by the item's click_id, then dispatch the item's action and
            // report its title and index.
            root.throttleClick(item.click_id) {
                /**
                 * 统一热力图用户主动点击埋点
                 */
                ActionUtils.dispatchAction(context as Activity, item)
                SensorsDataMagic.trackEventWithProperties(
                    "icon_click",
                    SensorsDataMagic.IconProperties(activity, item.text1, index)
                )
            }
            binding.ll.addView(root)
            // Spacing goes only between tiles: index 0 gets 0 and every later tile gets
            // getItemSpacing().
            ViewUtil.setMarginLeft(root, if (index > 0) render.getItemSpacing() else 0)

            /**
                         * 统一热力图曝光埋点
                         */
            if (!item.isAddedExposure && flContent != null) {
                // Skipped when the item is already flagged isAddedExposure. The key joins row,
                // index and action code, e.g. position 3, index 1 gives "3_1_<actionCode>".
                SensorsDataMagic.trackExposure(
                    flContent,
                    "icon_exposure",
                    "${position}_${index}_${item.actionCode}",
                    SensorsDataMagic.IconProperties(activity, item.text1, index)
                )
            }
        }
        // The background and bottom margin of the content are reset on every bind so that recycled
        // views don't keep them.
        binding.llContent.setBackgroundResource(0)
        ViewUtil.setMarginBottom(binding.llContent, 0)
    }

    /**
     * Each read asks the adapter for a binding of item_image_text_tab_action with binding.ll as
     * the parent.
     */
    open val itemBinding: ViewDataBinding
        get() = adapter.getBinding<ViewDataBinding>(
            binding.ll,
            R.layout.item_image_text_tab_action
        )

    companion object {
        // Both helpers ignore their arguments; only the returned flag matters to the touch
        // dispatch.
        private fun consumeTouchEvent(view: View, motionEvent: MotionEvent): Boolean {
            return true// 停止滑动
        }

        private fun passTouchEvent(view: View, motionEvent: MotionEvent): Boolean {
            return false
        }
    }
}
