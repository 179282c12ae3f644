/*
 * Shows a comment's images in a three-column grid and reports taps on the grid's empty space. Each
 * call to setDataAndUI builds a new CommonCommentGridAdapter, resets the 13dp spacing decoration,
 * loads the image list and installs a touch listener. A tap that lands on no item calls the
 * optional callback, and touches on items pass through to them. Nothing is set up if the activity
 * is already dead.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.photoviewer.ImageBean
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.FastClickUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.cwbgamebox.adapter.CommonCommentGridAdapter
import com.a3733.gamebox.databinding.LayoutCommonCommentGridBinding
import com.blankj.utilcode.util.SizeUtils

class CommonCommentGridLayout : BaseView {

    val binding: LayoutCommonCommentGridBinding =
        LayoutCommonCommentGridBinding.inflate(LayoutInflater.from(context))
    var adapter: CommonCommentGridAdapter? = null

    constructor(context: Context) : super(context) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContentView(binding.root)
        initViews()
        initListeners()
    }

    fun initListeners() {}

    fun initViews() {}

    @SuppressLint("ClickableViewAccessibility")
    fun setDataAndUI(
        mActivity: Activity,
        imageList: ArrayList<ImageBean>,
        onListener: (() -> Unit)?
    ) {
        if (ActivityUtils.isActivityDead(mActivity)) {
            return
        }

        adapter = CommonCommentGridAdapter(mActivity, binding.mRecyclerView).apply {
            setEnableFooter(false)
        }
        binding.mRecyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        val margin = SizeUtils.dp2px(13f)
        // Only the decoration at index 0 is removed before a new one is added, so repeated calls
        // do not stack spacing as long as this is the grid's only decoration.
        if (binding.mRecyclerView.itemDecorationCount > 0) {
            binding.mRecyclerView.removeItemDecorationAt(0)
        }
        binding.mRecyclerView.addItemDecoration(RecycleViewItemDecoration(margin, margin, false))
        // With nested scrolling off, the grid moves with its scrolling parent instead of scrolling
        // on its own.
        binding.mRecyclerView.isNestedScrollingEnabled = false
        binding.mRecyclerView.adapter = adapter
        adapter?.addItems(imageList, true)

        binding.mRecyclerView.setOnTouchListener { view: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                // A null child means the finger lifted over a gap, for example the third slot of a
                // row that holds only two images. The UP event is then consumed, while every other
                // touch returns false and reaches the RecyclerView's normal handling.
                if (binding.mRecyclerView.findChildViewUnder(event.x, event.y) == null) {
                    // A rapid repeat tap skips the callback, but the event is still consumed.
                    if (!FastClickUtils.isFastClick()) {
                        // 点击列表空白处时触发回调
                        onListener?.invoke()
                    }
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

}
