/*
 * Shows a tappable SVIP banner on a rounded background. setDataAndUI sets the banner text and
 * hides the banner when that text is null or empty. A tap sends logged-out users to the login
 * screen and everyone else to the SVIP recharge page. Repeat taps within one second are dropped.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.databinding.LayoutDetailSvipBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DrawableUtil
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "SetTextI18n")
class DetailSvipLayout : BaseView {

    val binding: LayoutDetailSvipBinding = LayoutDetailSvipBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        setContentView(binding.root)
        initBackground()
        initListener()
    }

    fun initBackground() {
        // The background is a solid rounded drawable; the 8 dp corner radius is converted to
        // pixels so it keeps the same size on every screen density.
        binding.svipLayout.background = DrawableUtil.createSolidRounded(context.resources.getColor(R.color.color_FFF7E3), DisplayUtils.dpToPx(8f).toFloat())
    }

    fun initListener() {
    }

    fun setDataAndUI(mActivity: Activity, svipText: String?) {
        if (!TextUtils.isEmpty(svipText)) {
            binding.svipLayout.visibility = View.VISIBLE
            binding.ivSvipText.text = svipText
        } else {
            binding.svipLayout.visibility = View.GONE
        }

        RxView.clicks(binding.svipLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            // Login state is read at tap time, not when the data is set, so logging in later takes
            // effect without calling setDataAndUI again.
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.start(mActivity)
                return@subscribe
            }
            ActionUtils.openSvipRechargePage(mActivity)
        }
    }
}
