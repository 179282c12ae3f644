/*
 * Shows a floating action icon over the home list. The icon slides off the right edge while the
 * list scrolls and slides back when scrolling stops. The fragment also posts the back-to-top
 * button's visibility on the bus. Each data load through the adapter's getFloatData callback
 * resets the icon to rest, then shows or hides it. Scroll events then call slideFloat, which folds
 * the current translation into the right margin and animates a new translation from zero;
 * updateFloatMargins always writes lastRightMargin minus translationX as that margin.
 */
package com.a3733.cwbgamebox.ui.home

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.exts.throttleClick
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.NewIndexDialogController
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class UpHomeIndexFragment : UpIndexFragment() {

    /**
     * Set by the close button; while true, setFloatVisibility refuses VISIBLE until a data load
     * clears it.
     */
    private var floatClosed = false
    private var floatAction: BeanAction? = null
    /**
     * The one slide in progress; a new slide or a data load cancels it first.
     */
    private var slideAnimator: ValueAnimator? = null
    private var screenWidth = 0f
    private var floatWidth = 0
    private var initialMargin = 0
    /**
     * Offset applied by the running slide, in px; positive values move the icon right, toward and
     * past the screen edge.
     */
    private var translationX = 0
    private var floatLayoutParams: RelativeLayout.LayoutParams? = null
    /**
     * Right margin captured at the start of each slide, the base that translationX is subtracted
     * from.
     */
    private var lastRightMargin = 0
    /**
     * Because -1 is neither VISIBLE nor GONE, slideFloat's equality check cannot skip the first
     * call.
     */
    private var lastVisibility = -1 // 初始化为不可能的值

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        screenWidth = ScreenUtils.getScreenWidth().toFloat() // 获取屏幕宽度
        floatWidth = SizeUtils.dp2px(67f) // 悬浮窗宽度

        initListener()
        
        // 设置滚动监听
        recyclerView.setAutoScrollToTop(false)
        recyclerView.setMyScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A stopped scroll slides the icon back in, while any vertical movement slides it
                // out; slideFloat drops repeats of the same target.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    slideFloat(View.VISIBLE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy != 0) {
                    slideFloat(View.GONE)
                }
            }
        })

        // 监听返回顶部按钮变化
        recyclerView.setOnScrollToTopVisibleListener { visible ->
            onBackToTopVisibleChanged(visible)
        }

        mAdapter.getFloatData = { action ->
            // 每次重新获取数据都重新设置边距
            if (floatLayoutParams == null) {
                floatLayoutParams =
                    binding.clFloat.layoutParams as RelativeLayout.LayoutParams
                // initialMargin is read once, before any slide has folded an offset into the
                // margin, and it is the resting position that showing slides back to.
                initialMargin = floatLayoutParams?.rightMargin ?: 0
            }
            // A data load puts the float back at rest: no slide running, no translation.
            slideAnimator?.cancel()
            lastVisibility = View.VISIBLE
            translationX = 0
            binding.clFloat.translationX = 0f
            lastRightMargin = initialMargin
            updateFloatMargins()
            if (action != null) {
                floatAction = action
                // Clearing the flag lets fresh data show the icon again even after the user closed
                // it.
                floatClosed = false
                GlideUtils.loadUrlWithPlaceholder(
                    activity, action.iconUrl, binding.ivFloatIcon, 0
                )
                setFloatVisibility(View.VISIBLE)
            } else {
                // A null action hides the icon, and slideFloat then ignores scroll events until it
                // is visible.
                setFloatVisibility(View.GONE)
            }
        }
    }


    /**
     * 更新悬浮窗位移
     */
    private fun updateFloatTranslation(animator: ValueAnimator) {
        translationX = animator.animatedValue as Int
        binding.clFloat.translationX = translationX.toFloat()
    }

    /**
     * 创建滑动动画器
     */
    private fun createSlideAnimator(toXDelta: Int, duration: Long): ValueAnimator {
        // The animation starts at 0 because the previous translation has already been folded into
        // the margin.
        return ValueAnimator.ofInt(0, toXDelta).apply {
            this.duration = duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {}
                // On cancel, the partial translation moves into the margin so the icon stays in
                // place: lastRightMargin 30 and translation 100 give a margin of -70.
                override fun onAnimationCancel(animator: Animator) {
                    updateFloatMargins()
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            addUpdateListener { updateFloatTranslation(it) }
        }
    }

    /**
     * 滑动悬浮窗
     */
    private fun slideFloat(visibility: Int) {
        if (lastVisibility == visibility) return
        if (floatLayoutParams == null) return
        // A hidden icon is never animated.
        if (binding.clFloat.visibility == View.GONE) return

        // Folds the current translation into the margin before it is captured below.
        updateFloatMargins()
        lastVisibility = visibility
        slideAnimator?.cancel()

        // Re-reads the folded margin and stores it as the base for this slide.
        val rightMargin = (binding.clFloat.layoutParams as RelativeLayout.LayoutParams).apply {
            floatLayoutParams = this
            lastRightMargin = rightMargin
        }.rightMargin

        // 计算滑动距离
        val toXDelta = if (visibility == View.VISIBLE) {
            // With initialMargin 30 and floatWidth 200, a full hide leaves margin -200, so this
            // gives -230 and ends at an effective margin of 30.
            rightMargin - initialMargin
        } else {
            // With margin 30 and width 200, the slide is 230, which puts the icon just past the
            // right edge.
            rightMargin + floatWidth
        }
        // 按滑动距离计算动画时长
        val duration = (toXDelta * 1.0f / (floatWidth + initialMargin) * 500).toLong()

        slideAnimator = createSlideAnimator(toXDelta, abs(duration)).apply {
            start()
        }
    }

    /**
     * 设置悬浮窗显示/隐藏
     */
    private fun setFloatVisibility(visibility: Int) {
        val clFloat = binding.clFloat
        // Setting the same visibility again is a no-op.
        if (clFloat.visibility == visibility) return

        // 已关闭或没有数据时不显示
        if (visibility == View.VISIBLE &&
            (floatClosed || floatAction == null)
        ) {
            // Showing needs both an action and no close since the last data load.
            return
        }

        clFloat.visibility = visibility
    }
    
    /**
     * 更新悬浮窗的边距
     */
    private fun updateFloatMargins() {
        floatLayoutParams?.let { layoutParams ->
            layoutParams.setMargins(
                0,
                0,
                lastRightMargin - translationX,
                SizeUtils.dp2px(80f)
            )
            // The bottom margin is fixed at 80dp here, whatever it was before.
            binding.clFloat.layoutParams = layoutParams
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // 悬浮窗点击事件
        binding.ivFloatIcon.throttleClick(floatAction?.click_id) {
            // floatAction is read at click time, so the latest loaded action is dispatched.
            floatAction?.let {
                ActionUtils.dispatchAction(activity, it)
            }
        }

        // 悬浮窗关闭
        RxView.clicks(binding.ivFloatClose)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { onFloatCloseClicked(it) }
    }

    /**
     * 悬浮窗点击关闭
     */
    private fun onFloatCloseClicked(o: Any) {
        // Close clicks arrive throttled to the first one per second.
        floatClosed = true
        setFloatVisibility(View.GONE)
        if (floatAction != null) {
            NewIndexDialogController.getInstance().recordDialogShown(
                activity,
                floatAction!!.type,
                floatAction!!.id.toString(),
                floatAction!!.popType
            )
            // popType 3 stores the action's updateTime; any other type stores the current time in
            // epoch seconds.
            val time = if (floatAction!!.popType == 3) floatAction!!.updateTime
            else System.currentTimeMillis() / 1000
            // The key combines type and id: type 2 and id 15 give "_2_15".
            SharedPreferMagic.getInstance()
                .setPopShowTime(String.format("_%d_%d", floatAction!!.type, floatAction!!.id), time)
            removeItemByViewType(70)
        }
    }


    override fun onShownChanged(shown: Boolean, firstShown: Boolean) {
        super.onShownChanged(shown, firstShown)
        // Posts only when the fragment is shown again, not on its first show; a null recyclerView
        // reports false.
        if (shown && !firstShown) {
            RxBus.getDefault().post(RxBusBaseMessage(10008,
                recyclerView != null && recyclerView.isBackToTopVisible))
        }
    }

    /**
     * 返回顶部按钮显示状态变化
     */
    private fun onBackToTopVisibleChanged(visible: Boolean) {
        // While the fragment is hidden, visibility changes are not posted.
        if (isShown()) {
            RxBus.getDefault().post(RxBusBaseMessage(10008, visible))
        }
    }

    companion object {
        fun newInstance(
            type: String,
            extraId: String?,
            isFullScreen: Boolean,
            height: Int
        ): UpHomeIndexFragment {
            // The arguments are stored under keys "type", "extra_id", "is_full_screen" and
            // "height"; a null extraId is stored as null.
            val fragment = UpHomeIndexFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("extra_id", extraId)
            bundle.putBoolean("is_full_screen", isFullScreen)
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }
    }
}
