/*
 * Shows the avatar of the up user attached to a game's details and opens that user's page when the
 * view is tapped. setDataAndUI returns early when the activity is dead or the data is null, so in
 * those cases neither the avatar nor the click handler is set.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.LayoutDetailUpBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class DetailUpLayout : BaseView {

    val binding: LayoutDetailUpBinding = LayoutDetailUpBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setContentView(binding.root)
        initView()
        initListener()
    }

    fun initView() {
    }

    fun initListener() {
    }

    fun setDataAndUI(mActivity: Activity, mDataBean: JBeanGameDetail.DataBean?) {
        if (ActivityUtils.isActivityDead(mActivity) || mDataBean == null) return

        val data = mDataBean
        if (data.extraInfo?.upInfo != null) {
            val upInfo = data.extraInfo?.upInfo
            val userImage = upInfo?.avatar
            // The avatar load is skipped when upInfo or its avatar is missing, so the image view
            // keeps whatever it already shows.
            if (userImage != null) {
                GlideUtils.loadSquareSmall(mActivity, userImage, binding.upAvatarIv)
            }
        }

        // The whole root is the tap target; the 10 ms throttle drops only events that arrive
        // almost at once.
        RxView.clicks(binding.root).throttleFirst(10, TimeUnit.MILLISECONDS)
            .subscribe {
                // userId is read at tap time from the same data object. With no id the tap does
                // nothing; otherwise the id is passed as a string with request code 1.
                val userId = data.extraInfo?.upInfo?.userId
                if (userId != null) {
                    UpUserPageActivity.startForResult(context, userId.toString(), 1)
                }
            }
    }
}
