/*
 * Text button that shows a gift card's state and claims the gift on click. setCard stores the card
 * and callback, subscribes the click handler, and calls refresh for the label. Clicks are
 * throttled to the first one in each 500 ms. Each click titles and tags the card, then calls
 * CommonUtils.doTakeGift. On success the code is copied into the card, the callback gets it, the
 * button is refreshed and a toast shows the message. The view's context must be an Activity.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.gamebox.bean.BeanCard
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class Gift648CodeButton : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setBackgroundResource(R.drawable.selector_task_btn_bg)
        gravity = Gravity.CENTER
        setTextColor(context.getColor(R.color.white))
    }

    /**
     * Changed in place on click: title, section name and cardpass are written into this object.
     */
    var card: BeanCard? = null
    var onGetCodeListener: ((String?) -> Unit)? = null
    var noneText = "已抢完"
    var getCardText = "领取"
    /**
     * Passed to doTakeGift as 1 when true and 0 when false.
     */
    var isAutoXiaoHao = true


    @SuppressLint("CheckResult")
    fun setClickListener() {
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                card?.title = "648礼包"
                // The section name is null when the context is not a BaseSensorsDataActivity.
                card?.setSection_name((context as? BaseSensorsDataActivity)?.getSourceActName())
                // The cast to Activity throws if the view was created with a different context.
                CommonUtils.doTakeGift(
                    context as Activity, card, if (isAutoXiaoHao) 1 else 0,
             object : CommonUtils.GetGiftCallBack {
                        override fun onFailure(code: Int, message: String?) {
                            // Failures get only the interface's default handling; the card and
                            // label stay as they were.
                            super.onFailure(code, message)
                        }

                        override fun onSuccess(bean: BeanCard?, msg: String?) {
                            card?.cardpass = bean?.cardpass
                            onGetCodeListener?.invoke(card?.cardpass);
                            // Once cardpass is non-empty, refresh switches the label to "去使用".
                            card?.let { refresh(it) }
                            ToastUtils.show(context as Activity, msg);
                        }
                    }
                )
            }
    }

    fun refresh(card: BeanCard) {
        val str: String
        // A code that has been received takes priority over the remaining count.
        if (!card.cardpass.isNullOrEmpty()) {
            isEnabled = true
            str = "去使用"
        } else {
            // Only a remain of exactly 0 disables the button and shows noneText; any other value
            // shows getCardText.
            if (card.remain == 0) {
                isEnabled = false
                str = noneText
            } else {
                isEnabled = true
                str = getCardText
            }
        }
        text = str
    }

    fun setCard(card: BeanCard, onGetCodeListener: (String?) -> Unit) {
        this.card = card
        this.onGetCodeListener = onGetCodeListener
        // The handler is set up here, so clicks do nothing until setCard or setClickListener runs.
        setClickListener()
        refresh(card)
    }
}
