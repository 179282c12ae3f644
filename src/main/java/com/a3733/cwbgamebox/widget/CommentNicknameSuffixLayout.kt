/*
 * Shows a commenter's badge icon and pay-level tag beside a nickname, both filled from a
 * BeanComment in setDataAndUI. Each part is made visible only when its data is present, and is
 * otherwise set to GONE so the row closes up instead of leaving a blank gap. The pay-level tag
 * gets a rounded, left-to-right gradient background built from a comma-separated color list, or
 * from a fixed four-color gradient when that list is empty. Each constructor installs the inflated
 * binding as content before any data is set.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.cwbgamebox.ui.mine.badge.BadgeUserActivity
import com.a3733.gamebox.bean.cy.BeanComment
import com.a3733.gamebox.databinding.LayoutCommentNicknameSuffixBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "SetTextI18n")
class CommentNicknameSuffixLayout : BaseView {
    /**
     * Kotlin runs this initializer after the super call and before any constructor body, so
     * binding.root already exists when setContentView uses it.
     */
    val binding: LayoutCommentNicknameSuffixBinding =
        LayoutCommentNicknameSuffixBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : super(context) {
        setContentView(binding.root)
        initView()
        bindRootClick()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setContentView(binding.root)
        initView()
        bindRootClick()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setContentView(binding.root)
        initView()
        bindRootClick()
    }

    fun bindRootClick() {
        RxView.clicks(binding.root).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { }
    }

    fun initView() {}

    @SuppressLint("CheckResult")
    fun setDataAndUI(mActivity: Activity, bean: BeanComment) {
        // A null badge and an empty icon_url both end in GONE, so a view filled again for another
        // comment does not keep the earlier comment's badge.
        bean.userBadge?.let { userBadge ->
            if (!TextUtils.isEmpty(userBadge.icon_url)) {
                binding.ivBadge.visibility = View.VISIBLE
                userBadge.icon_url?.let {
                    GlideUtils.loadImage(mActivity, it, binding.ivBadge, 0)
                }

                // Taps within 1000 ms of the last accepted tap are dropped. An accepted tap opens
                // BadgeUserActivity with this comment's badge and user id, and that user id may be
                // null.
                RxView.clicks(binding.ivBadge).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                    BadgeUserActivity.start(mActivity, bean.userBadge, bean.user?.userId)
                }
            } else {
                binding.ivBadge.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.ivBadge.visibility = View.GONE
        }

        bean.user?.let { userLevel ->
            if (!TextUtils.isEmpty(userLevel.payLevelName)) {
                binding.clExp.visibility = View.VISIBLE
                userLevel.payLevelIcon?.let {
                    GlideUtils.loadImage(mActivity, it, binding.expIcon, 0)
                }
                binding.expText.text = userLevel.payLevelName
                try {
                    // Each comma-separated entry is trimmed and parsed by Color.parseColor, so
                    // "#112233, #445566" becomes a two-stop gradient. An entry that cannot be
                    // parsed throws into the catch below, and the background then stays as it was.
                    val androidBgStr = userLevel.payLevelBg?.android
                    val drawable = if (!TextUtils.isEmpty(androidBgStr)) {
                        val colors = androidBgStr?.split(",")?.map { Color.parseColor(it.trim()) }?.toIntArray()
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                    } else {
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                                Color.parseColor("#2B5F32"),
                                Color.parseColor("#49844C"),
                                Color.parseColor("#49844E"),
                                Color.parseColor("#2E6430")
                            )
                        )
                    }
                    // The eight values are x and y radii for the four corners, so every corner is
                    // rounded by 8dp.
                    val dp8 = DisplayUtils.dpToPx(8f).toFloat()
                    drawable.cornerRadii = floatArrayOf(dp8, dp8, dp8, dp8, dp8, dp8, dp8, dp8)
                    binding.bgView.background = drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.clExp.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.clExp.visibility = View.GONE
        }


        // Posting the layout request queues it for after the visibility and text changes above, so
        // the row is measured again with its final content.
        binding.root.post {
            binding.root.requestLayout()
        }
    }
}
