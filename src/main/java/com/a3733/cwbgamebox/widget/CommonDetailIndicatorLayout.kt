/*
 * A selectable indicator row: setCheckPos restyles the TextView children of binding.llContainer so
 * the one at the given index is white, bold and selected, and the others use #99ffffff, normal
 * weight and unselected. Each constructor inflates the binding, hands its root to setContentView
 * and then highlights index 0. setDataAndUI wires taps on tvThumb and tvAlbum, each throttled, to
 * report index 0 or 1 to the caller's listener and then move the highlight to that index.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutCommonDetailIndicatorBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class CommonDetailIndicatorLayout : BaseView {
    val binding: LayoutCommonDetailIndicatorBinding

    constructor(context: Context) : super(context) {
        // The binding must exist before selectFirstTab runs, because setCheckPos reads
        // binding.llContainer.
        binding = LayoutCommonDetailIndicatorBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        selectFirstTab()
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutCommonDetailIndicatorBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        selectFirstTab()
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutCommonDetailIndicatorBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        selectFirstTab()
        initViews()
    }

    fun initViews() {

    }

    /**
     * 选中第一个
     */
    fun selectFirstTab() {
        setCheckPos(0)
    }

    /**
     *
     * @param pos 0:第一个，以此类推
     */
    fun setCheckPos(pos: Int) {
        // i counts every child, not only TextViews, so pos is a position in the container. With
        // children [TextView, TextView], pos 1 bolds the second one. A pos below 0 or at least
        // childCount leaves every TextView unselected.
        var childCount = binding.llContainer.childCount
        for (i in 0 until childCount) {
            val childView = binding.llContainer.getChildAt(i)
            if (childView is TextView) {
                childView.setTextColor(
                    if (pos == i) context.resources.getColor(R.color.white) else Color.parseColor(
                        "#99ffffff"
                    )
                )
                childView.isSelected = pos == i
                childView.typeface = Typeface.defaultFromStyle(if (pos == i) Typeface.BOLD else Typeface.NORMAL)

            }
        }
    }

    @SuppressLint("CheckResult")
    fun setDataAndUI(mActivity: Activity, onClickListener: ((Int) -> Unit)?) {
        // If the activity is already dead, no click handlers are attached, and taps on either tab
        // do nothing.
        if (ActivityUtils.isActivityDead(mActivity)) {
            return;
        }
        // throttleFirst passes a tap and then drops further taps for 1000 ms. Taps at 0, 400 and
        // 1200 ms let the 0 and 1200 ms taps through.
        RxView.clicks(binding.tvThumb)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                onClickListener?.invoke(0)
                setCheckPos(0)
            })
        RxView.clicks(binding.tvAlbum)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                onClickListener?.invoke(1)
                setCheckPos(1)
            })
    }


}
