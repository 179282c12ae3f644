/*
 * A DialogFragment base that inflates a data-binding layout and controls the window's gravity,
 * width, height, dim and cancel-on-outside-touch. The constructors choose which of these differ
 * from the defaults: bottom gravity, full width, wrap-content height, 0.6 dim and cancelable by an
 * outside touch. onCreate sets the style, onCreateView inflates the binding and calls the
 * subclass's initData, and onStart pushes the stored window values into the dialog's window. The
 * setters also apply at once when a dialog exists. The lifecycle overrides forward to the Sensors
 * analytics FragmentTrackHelper.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

abstract class BaseBottomDialog<D : ViewDataBinding> : DialogFragment {

    lateinit var binding: D

    @LayoutRes
    abstract fun getLayoutRes(): Int

    var hostActivity: Context? = null

    /**
     * Stored so that onStart reapplies it each time the fragment starts.
     */
    private var gravity = Gravity.BOTTOM // 窗口位置，默认底部
    private var touchOutside = true // 是否可以触摸外部

    private var dimAmount = 0.6f // 窗口背景变暗程度
    private var windowWidth = ViewGroup.LayoutParams.MATCH_PARENT // 窗口大小 宽、高
    /**
     * The window height. Set before the dialog shows (as the subclasses do in initData) it is
     * applied on start; set later it is applied at once as well.
     */
    var height = ViewGroup.LayoutParams.WRAP_CONTENT
        set(value) {
            field = value
            // Reassigning attributes is what makes the window take the change; mutating the
            // returned object alone does not notify it.
            dialog?.window?.let { win -> win.attributes = win.attributes.also { it.height = value } }
        }

    constructor()

    constructor(isOnTouchOutSide : Boolean) {
        touchOutside = isOnTouchOutSide
    }

    //声明构造时传入底部位置参数的构造函数
    constructor(site: Int) {
        gravity = site
    }

    /**
     * alpha goes to Window.setDimAmount, where 0 means no dimming and 1 means fully dark.
     */
    constructor(alpha: Float, windowWidth : Int, windowHeight: Int) {
        dimAmount = alpha
        this.windowWidth = windowWidth
        this.height = windowHeight
    }

    //声明构造时传入底部位置参数的构造函数
    constructor(site: Int, isOnTouchOutSide: Boolean) {
        gravity = site
        touchOutside = isOnTouchOutSide
    }

    //声明构造时传入底部位置参数+窗口宽高的构造函数
    constructor(site: Int, windowWidth : Int, windowHeight: Int) {
        gravity = site
        this.windowWidth = windowWidth
        this.height = windowHeight
    }

    //设置对话框样式
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle)
    }

    abstract fun initData()

    //用于初始化显示内容
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        hostActivity = activity
        //获取dialog
        dialog?.setCanceledOnTouchOutside(touchOutside)

        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Lets LiveData bound in the layout update the views only while this fragment is active.
        binding.lifecycleOwner = this

        // Runs after binding is assigned, so subclasses can use it; window values set here are
        // applied in onStart.
        initData()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * 对话框大小样式
     */
    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the window exists, so these sizes override the style's
        // each time the fragment starts.
        applyWindowParams(gravity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 设置窗口参数
     */
    fun applyWindowParams(site:Int) {
        // Without a dialog or window nothing changes here; the stored fields still apply on the
        // next onStart.
        if(dialog!=null && dialog?.window!=null) {
            val window = dialog!!.window
            val windowLayoutParams = window!!.attributes
            windowLayoutParams.width = windowWidth //宽
            windowLayoutParams.height = height //高
            windowLayoutParams.gravity = site
            window.attributes = windowLayoutParams
            window.setDimAmount(dimAmount)
        }
    }

    //设置窗口位置的方法
    fun setViewSite(site: Int): BaseBottomDialog<*> {
        // Stores the gravity so a later onStart keeps it, applies it now if possible, and returns
        // this for chaining.
        gravity = site
        applyWindowParams(site)
        return this
    }

    //设置窗口是否可以触摸外部取消
    fun setOnTouchOutSide(onTouchOutSide : Boolean): BaseBottomDialog<*> {
        // Kept in the field and applied to any existing dialog; returns this for chaining.
        touchOutside = onTouchOutSide
        dialog?.setCanceledOnTouchOutside(onTouchOutSide)
        return this
    }
}
