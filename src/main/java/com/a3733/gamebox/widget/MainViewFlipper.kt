/*
 * Shows a list of search keywords as rows that the ViewFlipper rotates through, one at a time.
 * setData inflates one row per DefaultSearchBean, with its keyword and an optional tag image, and
 * routes each row's throttled clicks to the listener as the row's index. Rotation runs every 3000
 * ms, and only when there are two or more rows. setTextColor restyles rows already built.
 * userPresentReceiver is installed by reflection before attach, and it re-runs ViewFlipper's
 * private updateRunning when the screen is unlocked.
 */
package com.a3733.gamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.DefaultSearchBean
import com.a3733.gamebox.util.CollectionUtils
import com.a3733.gamebox.util.jk.OnListener
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "PrivateApi")
class MainViewFlipper : ViewFlipper {

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    fun init(context: Context?) {
    }

    fun `constructor`(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        init(context)
    }

    fun setData(activity: Activity?, dataList: List<DefaultSearchBean?>, color: Int,
                textSize: Float = 14f, listener: OnListener<Int>?) {
        // Swap the flipper's private receiver so flipping resumes after the screen is unlocked.
        // Once attached, the flipper has registered its own and unregisters the field's value on
        // detach, so it keeps its own then.
        if (!isAttachedToWindow) try {
            // If the lookup or write throws, the exception is only printed and the rows are still
            // built below.
            val declaredField = ViewFlipper::class.java.getDeclaredField("mReceiver")
            declaredField.isAccessible = true
            declaredField[this] = userPresentReceiver
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // An empty list returns here, before removeAllViews, so rows from an earlier call stay
        // shown and the flipping settings are left as they were.
        if (CollectionUtils.isEmpty(dataList)) {
            return
        }
        // Clearing first makes a second call replace the rows rather than append to them.
        removeAllViews()
        var i = 0
        val size = dataList.size
        while (i < size) {
            val view = View.inflate(context, R.layout.item_main_viewflipper, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val ivTag = view.findViewById<ImageView>(R.id.ivTag)
            // Each entry is dereferenced with !!, so a null element throws partway through, and
            // the rows added before it are kept.
            tvTitle.text = dataList[i]!!.keyword
            tvTitle.setTextColor(color)
            tvTitle.textSize = textSize
            // GONE rather than INVISIBLE, so a row without an image gives its tag no space.
            if (!TextUtils.isEmpty(dataList[i]!!.img)) {
                ivTag.visibility = View.VISIBLE
                GlideUtils.loadUrl(activity, dataList[i]!!.img, ivTag)
            } else {
                ivTag.visibility = View.GONE
            }
            addView(view)
            // Copies the current i so each row reports its own position; for example, the third
            // row always reports 2.
            val index = i
            // throttleFirst passes the first click on this row and drops any further clicks within
            // the next 1000 ms.
            RxView.clicks(view)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe { o: Any? ->
                    notifyListener(
                        listener,
                        index,
                        o
                    )
                }
            i++
        }
        // dataList is non-empty here after the early return, so the result depends only on size: 1
        // row gives false and 3 rows give true.
        isAutoStart = !CollectionUtils.isEmpty(dataList) && dataList.size > 1
        flipInterval = 3000
        // isAutoStart is read only on attach, so an attached flipper is started or stopped here.
        if (isAttachedToWindow) {
            if (isAutoStart) startFlipping() else stopFlipping()
        }
    }

    /**
     * Touches only the rows present now; omitting textSize resets every title to 14 even if
     * setData used another size.
     */
    fun setTextColor(textColor: Int, textSize: Float = 14f) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt != null) {
                // Children without a tvTitle give null and are skipped through the safe calls.
                val textView = childAt.findViewById<TextView>(R.id.tvTitle)
                textView?.setTextColor(textColor)
                textView?.textSize = textSize
            }
        }
    }

    /**
     * setData, before the flipper is attached, puts this in place of ViewFlipper's own receiver.
     * It acts only on ACTION_USER_PRESENT and ignores every other action.
     */
    val userPresentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Hands the broadcast to the analytics tracking helper before acting on it.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent.action
            if (Intent.ACTION_USER_PRESENT == action) {
                try {
                    // The method is looked up on ViewFlipper and invoked on the enclosing flipper,
                    // not on the receiver; any failure is printed and ignored.
                    val m = ViewFlipper::class.java.getDeclaredMethod("updateRunning")
                    m.isAccessible = true
                    m.invoke(this@MainViewFlipper)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    companion object {
        /**
         * The click value is dropped and only the row index reaches the listener, so with a null
         * listener the clicks do nothing.
         */
        private fun notifyListener(listener: OnListener<Int>?, data: Int, any: Any?) {
            if (listener != null) {
                listener.onResult(data)
            }
        }
    }
}
