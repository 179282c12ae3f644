/*
 * A status panel for empty and error states. Each show method sets the icon and the message,
 * falling back to a built-in default text when text is null, and decides whether btnRetry and
 * btnCommon are shown. A tap anywhere on the panel, throttled to 500 ms, goes to mOnRetryListener.
 * showError picks its icon and message from NetworkUtils.isNetworkAvailable. setData touches only
 * the icon and the message.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.magic.OnRetryListener
import cn.melsavio.libraries.util.NetworkUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutNewCommonEmptyTopBinding
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class CommonEmptyTopLayout : BaseView {
    val binding: LayoutNewCommonEmptyTopBinding

    constructor(context: Context) : super(context) {
        binding = LayoutNewCommonEmptyTopBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        initRetryClick()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutNewCommonEmptyTopBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        initRetryClick()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutNewCommonEmptyTopBinding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        initRetryClick()
    }

    /**
     * This is read at every tap, so it can be assigned after construction. While it is null, taps
     * do nothing.
     */
    var mOnRetryListener: OnRetryListener? = null

    @SuppressLint("CheckResult")
    fun initRetryClick() {
        // The subscription is on the panel itself rather than on btnRetry, so a tap reaches
        // mOnRetryListener in every state, including the empty ones.
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o ->
                mOnRetryListener?.onRetry()
            }
    }

    /**
     * A resId of 0 selects the default empty icon. A call with only text, such as showEmpty("x"),
     * resolves to the one-argument overload below, which shows btnCommon. This version runs only
     * when resId is passed explicitly.
     */
    fun showEmpty(text: String?, resId: Int = 0) {
        binding.ivIcon.setImageResource(if (resId == 0) R.mipmap.ic_common_empty else resId)
        binding.tvMsg.text = text ?: "这里空空噢"
        binding.btnRetry.visibility = GONE
        binding.btnCommon.visibility = GONE
    }


    fun showCommentEmpty(text: String?, onToCommentClickListener: () -> Unit) {
        binding.ivIcon.setImageResource(R.mipmap.ic_common_empty)
        binding.tvMsg.text = text ?: "这里空空噢"
        binding.btnRetry.visibility = GONE
        binding.btnCommon.visibility = VISIBLE
        // Only taps on btnCommon reach onToCommentClickListener, at most once per 500 ms.
        RxView.clicks(binding.btnCommon)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o ->
                onToCommentClickListener()
            }
    }

    fun showError(text: String?) {
        var text = text
        // When offline, the caller's text is replaced by network_disconnected. When online, the
        // caller's text or the built-in error text is used. btnRetry is shown in both cases.
        if (!NetworkUtils.isNetworkAvailable(context, false)) {
            binding.ivIcon.setImageResource(R.mipmap.ic_common_no_network)
            text = context.getString(R.string.network_disconnected)
        } else {
            binding.ivIcon.setImageResource(R.mipmap.ic_common_error)
        }
        binding.tvMsg.text = text ?: "出错了，请刷新后查看"
        binding.btnRetry.visibility = VISIBLE
        binding.btnCommon.visibility = GONE
    }

    fun showEmpty2(text: String?) {
        binding.ivIcon.setImageResource(R.mipmap.ic_common_empty)
        binding.tvMsg.text = text ?: "这里空空噢"
        binding.btnRetry.visibility = GONE
        binding.btnCommon.visibility = GONE
    }

    fun showEmpty(text: String?) {
        binding.ivIcon.setImageResource(R.mipmap.ic_common_empty)
        binding.tvMsg.text = text ?: "这里空空噢"
        binding.btnRetry.visibility = GONE
        binding.btnCommon.visibility = VISIBLE
    }

    /**
     * Sets only the icon and the message; the buttons keep the state last shown.
     */
    fun setData(resId: Int, text: String?) {
        binding.ivIcon.setImageResource(resId)
        binding.tvMsg.text = text
    }

    fun showGameDetailCommentEmpty(text: String?) {
        binding.ivIcon.setImageResource(R.mipmap.ic_common_empty)
        binding.tvMsg.text = text ?: "这里空空噢"
        binding.btnRetry.visibility = GONE
        binding.btnCommon.visibility = GONE
    }

}
