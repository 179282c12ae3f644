/*
 * Shows one badge together with the user who holds it. The launch intent carries a badge item and
 * a member id, and initData2 must read them before loadUserBadge sends them to the server. The
 * reply fills the avatar, nickname, badge image, name, holder count and condition text. The empty
 * view covers loading and failure, and its retry repeats the same request. While the screen is
 * open, the badge image floats up and down in an endless loop that onDestroy cancels.
 */
package com.a3733.cwbgamebox.ui.mine.badge

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.bean.BeanBadgeData
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanUser
import com.a3733.gamebox.databinding.ActivityBadgeUserBinding
import com.a3733.gamebox.magic.UserMagic
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * <p>
 * 功能描述：查看勋章用户
 * </p>
 */
class BadgeUserActivity : BaseVBActivity<ActivityBadgeUserBinding>() {

    /**
     * Read from the "item" extra in initData2, and its id and record_id go into the request; it
     * stays null if the extra is missing or is not a badge item.
     */
    var badgeItem: BeanBadge.BeanBadgeItem? = null
    /**
     * The empty-string start value is replaced in initData2 by the extra, which can itself be
     * null.
     */
    var userId: String? = ""
    /**
     * Kept so that a later showBadgeInfo can cancel the running loop before starting another, and
     * so that onDestroy can stop it.
     */
    private var badgeAnimator: ObjectAnimator? = null

    companion object {
        /**
         * memId defaults to UserMagic's userId when the caller leaves it out, and a null context
         * makes the call do nothing.
         */
        fun start(
            context: Context?,
            badge: BeanBadge.BeanBadgeItem?,
            memId: String? = UserMagic.getInstance().userId
        ) {
            context?.startActivity(Intent(context, BadgeUserActivity::class.java).apply {
                // The keys "item" and "plugin_USER_ID" must match the ones read back in initData2.
                putExtra("item", badge)
                putExtra("plugin_USER_ID", memId)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_badge_user
    }

    override fun initData2() {
        // The as? cast gives null rather than throwing when the extra is absent or of another
        // type.
        badgeItem = intent?.getSerializableExtra("item") as? BeanBadge.BeanBadgeItem
        userId = intent?.getStringExtra("plugin_USER_ID")
    }

    override fun init() {
        // If the colour cannot be parsed or set, the error is only printed and the screen still
        // opens.
        try {
            window.navigationBarColor = Color.parseColor("#151412")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        binding.emptyView.apply {
            setBackIcon(R.mipmap.ic_badge_back)
            setBackgroundResource(R.drawable.shape_gradation_151412_1d1c1a)
            // Retry sends the same badge and user values again.
            setOnRetryListener { retryLoad() }
        }

        // throttleFirst lets through only the first click in each 500 ms window, so a double tap
        // opens BadgeActivity once.
        RxView.clicks(binding.tvCheckMy)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(this::onCheckMyClick)

        loadUserBadge()
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.apply {
            setTitleNavigationIcon(R.mipmap.ic_badge_back)
            setBackgroundResource(R.color.transparent)
            // The top margin equals the status bar height, so the transparent toolbar sits below
            // the status bar.
            ViewUtil.setTopMargin(this, DisplayUtils.getStatusBarHeight(resources))
        }
    }

    private fun retryLoad() {
        loadUserBadge()
    }

    private fun onCheckMyClick(obj: Any?) {
        BadgeActivity.start(selfActivity)
    }

    fun loadUserBadge() {
        // When badgeItem is null, id and record_id are sent as null, but the request still goes
        // out.
        HttpApi.getInstance().getBadgeUserInfo(
            this,
            badgeItem?.id,
            badgeItem?.record_id,
            userId,
            object : ResponseListener<BeanBadgeData>() {
                override fun onOk(bean: BeanBadgeData?) {
                    // Only a non-null bean with non-null data shows content, and the return then
                    // skips the error line; any other case falls through to the "暂无数据" state.
                    if (bean != null) {
                        bean.data?.let {
                            binding.emptyView.onOk()
                            showUserInfo(it.user)
                            showBadgeInfo(it.badge)
                            return
                        }
                    }
                    binding.emptyView.onNg(true, "暂无数据")
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // errMsg is handed over as is and may be null.
                    binding.emptyView.onNg(true, errMsg)
                }
            }
        )
    }

    fun showBadgeInfo(badge: BeanBadge.BeanBadgeItem?) {
        // Without an icon_url no image load is started.
        badge?.icon_url?.let {
            GlideUtils.loadUrlWithPlaceholder(
                this,
                it,
                binding.ivBadge,
                0
            )
        }
        // A null badge clears the name text.
        binding.tvName.text = badge?.name
        // For example, a have_num of 12 shows "已有12人获得".
        binding.tvGetNumber.text = "已有${badge?.have_num}人获得"

        // isNullOrEmpty is also true when badge is null, so the description is hidden in that
        // case.
        if (badge?.arrive_text.isNullOrEmpty()) {
            binding.tvDesc.visibility = View.GONE
        } else {
            binding.tvDesc.visibility = View.VISIBLE
        }
        binding.tvDesc.text = badge?.arrive_text

        // The animation restarts on every showBadgeInfo, including after a retry.
        startBadgeAnimation()
    }

    fun showUserInfo(user: BeanUser?) {
        user?.let {
            // The avatar loads only for a non-null user, but the nickname is always set, and a
            // null user clears it.
            GlideUtils.loadSquareSmall(selfActivity, it.avatar, binding.ivAvatar)
        }

        binding.tvNickname.text = user?.nickname
    }

    /**
     * 开始勋章动画
     */
    fun startBadgeAnimation() {
        // The previous animator is cancelled so two loops never drive the same view.
        badgeAnimator?.cancel()
        // The view moves from -10 to +10 px over 2000 ms, then REVERSE brings it back. With
        // INFINITE this repeats until cancel.
        badgeAnimator = ObjectAnimator.ofFloat(binding.ivBadge, "translationY", -10f, 10f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops the endless loop from running on after the
        // screen is gone.
        badgeAnimator?.cancel()
        badgeAnimator = null
        super.onDestroy()
    }
}
