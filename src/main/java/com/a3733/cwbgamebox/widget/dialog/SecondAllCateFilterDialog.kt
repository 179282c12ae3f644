/*
 * Bottom sheet for an all-categories filter whose only wired action is closing. initData sets the
 * sheet height, binds the close button and then calls the empty initExtra hook.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity

import com.a3733.gamebox.databinding.DialogSecondAllCateFilterBinding
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class SecondAllCateFilterDialog constructor(mActivity: FragmentActivity) :
    BaseBottomDialog<DialogSecondAllCateFilterBinding>() {
    private val activity: FragmentActivity


    init {
        this.activity = mActivity
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_second_all_cate_filter
    }

    override fun initData() {
        // 62% of screen height, e.g. a 2000 px screen gives (2000 * 0.62).toInt() = 1240 px.
        height = (ScreenUtils.getScreenHeight() * 0.62f).toInt()
        initListener()
        initExtra()
    }

    fun initExtra() {
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // binding!! throws if no binding exists when this runs.
        RxView.clicks(binding!!.ivClose)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { o: Any -> onCloseClick(o) }
    }

    private fun onCloseClick(o: Any) {
        dismiss()
    }

    /**
     * Returns the activity given to the constructor.
     */
    fun getMActivity(): FragmentActivity {
        return activity
    }

}
