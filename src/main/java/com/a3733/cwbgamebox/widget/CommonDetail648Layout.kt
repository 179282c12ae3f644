/*
 * Renders a game-detail card with four entries (a 648 gift, a gift count, a coupon total and a
 * rebate count) plus a row of payment-support tags, all fed from JBeanGameDetail.ExtraInfo.
 * setDataAndUI is the entry point: it stores the Activity and data, runs the four update methods,
 * rebuilds the tags, decides whether the coupon-and-activities area and the whole card are shown,
 * and posts a simulated tap for the requested tab. The displayed text also acts as state: click
 * handlers and visibility checks compare label text with the "无" placeholder or the to-take string
 * instead of rereading the data. Clicks are bound in every constructor and throttled to one per
 * second, so mActivity must be set through setDataAndUI before any tap reaches a handler.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.melsavio.libraries.base.BaseSensorsDataActivity
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import cn.melsavio.libraries.widget.BaseView

import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.BeanGameLabel
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.databinding.LayoutCommonDetail648Binding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.ui.MainActivity
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialog
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.MathUtils
import com.a3733.gamebox.widget.dialog.Common3Dialog
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * 游戏详情-648礼包组件
 * 功能：展示游戏的648礼包、礼包、优惠券、返利信息，处理相关交互（领取、查看、跳转等）
 */
@SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "SetTextI18n")
class CommonDetail648Layout : BaseView {

    /**
     * Written by updateGiftView: true only when cardCount is above zero, and false for null info
     * or a count of zero or less.
     */
    var hasGift = false         // 是否有礼包
    /**
     * Written by updateCouponView: true only when the combined coupon sum passes
     * MathUtils.isPositive.
     */
    var hasCoupon = false       // 是否有优惠券

    /**
     * Every update method and click handler reads resources, strings or dialogs from this, so
     * calling any of them before setDataAndUI assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: Activity                   // 关联的Activity
    var dataBean: JBeanGameDetail.DataBean? = null     // 游戏详情数据
    /**
     * Taken from dataBean.getDetail() in setDataAndUI and passed into every dialog; it is null
     * whenever dataBean is null.
     */
    var game: BeanGame? = null                          // 游戏基础信息
    private val binding: LayoutCommonDetail648Binding // ViewBinding视图绑定

    // 构造函数：初始化视图并绑定布局、点击事件
    constructor(context: Context) : super(context) {
        // All three constructors take the same four steps: inflate without a parent, hand the root
        // to setContentView, run the empty init hook, then subscribe the clicks.
        // bindClickListeners needs binding to be assigned first.
        binding = LayoutCommonDetail648Binding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        init()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutCommonDetail648Binding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        init()
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutCommonDetail648Binding.inflate(LayoutInflater.from(getContext()))
        setContentView(binding.root)
        init()
        bindClickListeners()
    }

    // 初始化钩子方法（当前为空）
    fun init() {
    }

    /**
     * 更新648礼包状态（无/去使用/去领取）
     * @param extraInfo 游戏额外信息（包含648礼包数据）
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateCard648Status(extraInfo: JBeanGameDetail.ExtraInfo?) {
        // A null info or a missing card648Info falls back to the grey "无" state, the same as
        // status 0.
        if (extraInfo != null && extraInfo.card648Info !== null) {
            val card648Info = extraInfo.card648Info
            // Status 0 means no card, 1 means claimed but not used ("去使用"), and 2 means not
            // claimed (the to-take string). Any other value leaves tv648Take's text and style
            // unchanged while the amount turns dark.
            if (card648Info.status == 0) {
                // 无648礼包，显示无状态
                showNoCard648()
            } else {
                binding.cl648Gift.visibility = VISIBLE
                // status=1：已领取未使用
                if (card648Info.status == 1) {
                    setTv648TakeTextToUse()
                } else if (card648Info.status == 2) {
                    // status=2：未领取
                    setTv648TakeToTake()
                }
                // The dark amount colours apply to every nonzero status; showNoCard648 is the only
                // place that greys them again.
                binding.tv648Unit.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
                binding.tv648.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            }
        } else {
            showNoCard648()
        }
    }

    /**
     * 设置648礼包为“去使用”状态
     */
    fun setTv648TakeTextToUse() {
        // Selected state, a cleared background and orange text make up the to-use look. onTake648
        // recognises this state only because the text differs from s_detail_to_take.
        binding.tv648Take.setText("去使用")
        binding.tv648Take.setSelected(true)
        binding.tv648Take.setBackgroundResource(0)
        binding.tv648Take.setTextColor(mActivity.resources.getColor(R.color.color_FF9429))
        binding.tv648Take.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            mActivity.resources.getDrawable(R.mipmap.ic_common_648_to_use),
            null
        )
    }

    /**
     * 设置648礼包为“去领取”状态
     */
    fun setTv648TakeToTake() {
        binding.tv648Take.setSelected(false)
        // onTake648 compares the label against this same string resource, so both places must keep
        // using it.
        binding.tv648Take.setText(mActivity.getString(R.string.s_detail_to_take))
        binding.tv648Take.setBackgroundResource(R.drawable.shape_ff9429_r12)
        binding.tv648Take.setTextColor(mActivity.resources.getColor(R.color.white))
        binding.tv648Take.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            mActivity.resources.getDrawable(R.mipmap.ic_common_648_to_take),
            null
        )
    }

    /**
     * 显示无648礼包状态
     */
    fun showNoCard648() {
        // The section stays visible even with no 648 gift. The "无" written here is what
        // onTake648Click and the all-empty check in setDataAndUI look for.
        binding.cl648Gift.visibility = VISIBLE
        binding.tv648Unit.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        binding.tv648.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        binding.tv648Take.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        binding.tv648Take.setText("无")
        binding.tv648Take.setBackgroundResource(0)
        binding.tv648Take.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    // 获取648礼包领取按钮控件
    val tv648Take: TextView
        get() = binding.tv648Take

    /**
     * 设置文字左侧的图标
     * @param textView 目标文本框
     * @param drawable 图标资源
     */
    private fun setTextDrawableTop(textView: TextView, drawable: Drawable) {
        // Puts the drawable in the left slot, which is the first argument, and clears the other
        // three slots.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * 设置可使用的平台币游戏标签
     */
    fun refreshCoinTags() {
        // This is null when either dataBean or its extraInfo is null; dataBean!! is only reached
        // after that check.
        val payCoinTag =
            if (dataBean?.extraInfo == null) null else dataBean!!.extraInfo.payCoinTag// 获取标签
        // The tags are cleared first, so a repeated call replaces them instead of appending a
        // second set.
        binding.coinLayoutTag.removeAllViews()

        if (payCoinTag != null && payCoinTag.size > 0) {
            binding.coinTagGroup.visibility = VISIBLE
            // 遍历标签,动态添加标签布局
            for ((i, tag) in payCoinTag.withIndex()) {
                // Each tag gets its own inflated row. is_ok drives the row's selected state, its
                // strike-through and the choice of tick or error icon.
                val root = inflate(mActivity, R.layout.item_common_game_detail_tag, null)
                val ivIcon = root.findViewById<ImageView>(R.id.ivIcon)
                val tvTitle = root.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = tag.title
                tvTitle.isSelected = tag.is_ok
                var iconRes = 0
                // 根据状态设置图标和样式
                if (tag.is_ok) {
                    // Clearing with "and inv()" and setting with "or" change only the
                    // strike-through bit and keep the other paint flags.
                    tvTitle.setPaintFlags(tvTitle.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
                    iconRes = R.mipmap.ic_common_detail_pcoin_tick;
                } else {
                    tvTitle.setPaintFlags(tvTitle.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    iconRes = R.mipmap.ic_common_detail_pcoin_err
                }

                ivIcon.setImageResource(iconRes)
                // Each row's clicks are throttled to the first in every second and go to
                // onPayCoinTagClick with that row's tag.
                RxView.clicks(root)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe{
                        onPayCoinTagClick(tag)
                }
                binding.coinLayoutTag.addView(root)
                // Spacing depends on position. Row 0 passes 15dp to ViewUtil.c, each later row
                // passes 11dp to ViewUtil.c, and the last row also passes 11dp to ViewUtil.f. With
                // three tags: i=0 calls c(15dp), i=1 calls c(11dp), and i=2 calls c(11dp) and
                // f(11dp). With one tag only c(15dp) runs, because the last-row test sits inside i
                // > 0.
                if (i > 0) {
                    ViewUtil.c(root, SizeUtils.dp2px(11f))
                    if (i == payCoinTag.size - 1)
                        ViewUtil.f(root, SizeUtils.dp2px(11f))
                } else {
                    ViewUtil.c(root, SizeUtils.dp2px(15f))
                }
            }
        } else {
            // An empty or null list hides the tag group; setDataAndUI reads this visibility when
            // it reports to its listener.
            binding.coinTagGroup.visibility = GONE
        }
    }

    /**
     * 绑定所有点击事件
     */
    private fun bindClickListeners() {
        // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
        // double tap cannot open two dialogs or claim twice.
        RxView.clicks(binding.tv648Take)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { o -> onTake648Click(o) }

        RxView.clicks(binding.clGift)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { o -> onGiftClick(o) }

        RxView.clicks(binding.clCoupon)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { o -> onCouponClick(o) }

        RxView.clicks(binding.clFanli)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { o -> onFanliClick(o) }
    }

    /**
     * 处理648礼包领取按钮点击事件
     * @param o 点击事件（未使用）
     */
    private fun onTake648Click(o: Any?) {
        // The "无" text written by showNoCard648 is the only thing that disables the 648 button;
        // any other text goes on to onTake648.
        if (!tv648Take.getText().toString().equals("无")) {
            onTake648()
        }
    }

    /**
     * 处理礼包按钮点击事件
     * @param o 点击事件（未使用）
     */
    private fun onGiftClick(o: Any?) {
        // Each entry is disabled by comparing its number label with "无", which the matching update
        // or reset method writes.
        if (!binding.tvGift.getText().toString().equals("无")) {
            showGiftDialog()
        }
    }

    /**
     * 处理优惠券按钮点击事件
     * @param o 点击事件（未使用）
     */
    private fun onCouponClick(o: Any?) {
        if (!binding.tvCouponSum.getText().toString().equals("无")) {
            showCouponDialog()
        }
    }

    /**
     * 处理返利按钮点击事件
     * @param o 点击事件（未使用）
     */
    private fun onFanliClick(o: Any?) {
        if (!binding.tvFanli.getText().toString().equals("无")) {
            showRebatesDialog()
        }
    }

    /**
     * 更新优惠券显示状态（有优惠券/无优惠券）
     * @param extraInfo 游戏额外信息（包含优惠券数据）
     */
    fun updateCouponView(extraInfo: JBeanGameDetail.ExtraInfo?) {
        // The section is always made visible; only its content switches between a sum and "无".
        binding.clCoupon.visibility = VISIBLE
        // 有优惠券，显示面值和样式
        if (extraInfo !== null && extraInfo.couponInfo !== null) {

            val couponInfo = extraInfo.couponInfo
            // The sum starts at zero. When the isShowCoupon config is off, or couponInfo is null,
            // it stays 0, fails isPositive, and the entry shows "无" even if coupons exist.
            var sum = BigDecimal(0)
            if (ConfigsMagic.getInstance().isShowCoupon &&
                couponInfo != null
            )
                // Combines getsSum() and sum through MathUtils.add2; the result is shown as-is
                // next to the "¥" label.
                sum = MathUtils.add2(
                    couponInfo.getsSum(),
                    couponInfo.sum
                )
            // Positivity is tested on the string form of the sum; a zero or negative total takes
            // the reset path.
            if (MathUtils.isPositive(sum.toString())) {
                hasCoupon = true
                binding.vCouponLine.setVisibility(View.VISIBLE)
                binding.tvCouponSum.setText(sum.toString())
                binding.tvCouponPrice.setText("¥")
                binding.tvCouponSum.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
                binding.tvCouponText.setTextColor(mActivity.resources.getColor(R.color.color_9F9693))
                binding.tvCouponSum.setTextSize(18f)
                setTextDrawableTop(
                    binding.tvCouponText,
                    mActivity.resources.getDrawable(R.mipmap.ic_cdetail_coupon_p)
                )
            } else {
                hasCoupon = false
                resetCouponView()
            }
        } else {
            hasCoupon = false
            resetCouponView()
        }
    }

    /**
     * 重置优惠券显示状态为“无”
     */
    fun resetCouponView() {
        // "无" uses text size 13, while a real sum uses 18, so the reset must set the size back as
        // well as the text.
        binding.tvCouponSum.setText("无")
        binding.tvCouponSum.setTextSize(13f)
        binding.tvCouponPrice.setText("")
        binding.tvCouponSum.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        binding.tvCouponText.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        setTextDrawableTop(
            binding.tvCouponText,
            mActivity.resources.getDrawable(R.mipmap.ic_cdetail_coupon_n)
        )
    }

    /**
     * 更新返利显示状态（有返利/无返利）
     * @param extraInfo 游戏额外信息（包含返利数据）
     */
    fun updateFanliView(extraInfo: JBeanGameDetail.ExtraInfo?) {
        // A fanLiCount of 0, or a null info, shows "无". Any other value, including a negative one,
        // is printed as a number.
        if (extraInfo === null || extraInfo.fanLiCount == 0) {
            binding.clFanli.visibility = VISIBLE
            binding.tvFanli.text = "无"
            binding.tvFanli.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            binding.tvFanliText.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            binding.tvFanli.setTextSize(13f)
            setTextDrawableTop(
                binding.tvFanliText,
                mActivity.resources.getDrawable(R.mipmap.ic_cdetail_fali_n)
            )
        } else {
            binding.clFanli.visibility = VISIBLE
            // Concatenating with an empty string turns the count into text; for example, 3 becomes
            // "3".
            binding.tvFanli.text = "" + extraInfo.fanLiCount
            binding.vFanliLine.setVisibility(View.VISIBLE)
            binding.tvFanli.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            binding.tvFanliText.setTextColor(mActivity.resources.getColor(R.color.color_9F9693))
            binding.tvFanli.setTextSize(18f)
            setTextDrawableTop(
                binding.tvFanliText,
                mActivity.resources.getDrawable(R.mipmap.ic_cdetail_fali_p)
            )
        }
    }

    /**
     * 更新礼包显示状态（有礼包/无礼包）
     * @param extraInfo 游戏额外信息（包含礼包数据）
     */
    fun updateGiftView(extraInfo: JBeanGameDetail.ExtraInfo?) {
        binding.clGift.visibility = VISIBLE
        // Only a positive cardCount counts as having gifts; a count of 0 or less shows "无".
        if (extraInfo !== null && extraInfo.cardCount > 0) {
            hasGift = true
            binding.tvGift.text = "" + extraInfo.cardCount
            binding.tvGift.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            binding.tvGiftText.setTextColor(mActivity.resources.getColor(R.color.color_9F9693))
            binding.tvGift.setTextSize(18f)
            setTextDrawableTop(
                binding.tvGiftText,
                mActivity.resources.getDrawable(R.mipmap.ic_cdetail_gift_p)
            )
        } else {
            hasGift = false
            binding.tvGift.text = "无"
            binding.tvGift.setTextSize(13f)
            binding.tvGift.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            binding.tvGiftText.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            setTextDrawableTop(
                binding.tvGiftText,
                mActivity.resources.getDrawable(R.mipmap.ic_cdetail_gift_n)
            )
        }
    }

    /**
     * 设置游戏详情数据并更新UI显示
     * @param activity 关联的Activity
     * @param mTabIndex 要切换的Tab索引
     * @param dataBean 游戏详情数据
     * @param visibleListener 可见性回调（用于通知父页面显示/隐藏）
     */
    @SuppressLint("CheckResult")
    fun setDataAndUI(
        activity: Activity, mTabIndex: Int,
        dataBean: JBeanGameDetail.DataBean?,
        visibleListener: ((Int) -> Unit)?
    ) {
        // When ActivityUtils.c returns true, the method returns before assigning mActivity or the
        // data and before posting the tab click.
        if (ActivityUtils.c(activity)) return  // 检查Activity状态
        this.mActivity = activity
        this.dataBean = dataBean
        game = if (dataBean == null) null else dataBean!!.getDetail()

        // 更新648礼包、礼包、优惠券、返利状态
        if (this.dataBean !== null) {
            // With a null dataBean or a null extraInfo, no section, tag or visibleListener call is
            // made; only the tab click below is still posted.
            val extraInfo = dataBean!!.extraInfo
            if (extraInfo != null) {
                // Order matters: all four updates must finish before the text comparisons below,
                // which read the labels these calls just wrote.
                updateCard648Status(extraInfo)
                updateGiftView(extraInfo)
                updateCouponView(extraInfo)
                updateFanliView(extraInfo)

                // 根据内容是否为空控制“优惠券与活动”区域显示
                if (tv648Take.getText().toString().equals("无") &&
                    binding.tvGift.getText().toString().equals("无") &&
                    binding.tvCouponSum.getText().toString().equals("无") &&
                    binding.tvFanli.getText().toString().equals("无")
                ) {
                    // The area hides only when all four labels read "无". For example, a 648 status
                    // of 0 with zero gifts, a zero coupon sum and zero rebates gives GONE.
                    binding.llCouponAndActivities.visibility = GONE
                } else {
                    binding.llCouponAndActivities.visibility = VISIBLE
                }

                // 分类为70、115、41的游戏，按tabControl控制“优惠券与活动”区域显示
                if (game?.getClassid().equals("70") || game?.getClassid()
                        .equals("115") || game?.getClassid().equals("41")
                ) {
                    // For class ids 70, 115 and 41 this replaces the decision above: unless
                    // tabControl reports isCard() as true, the area is hidden whatever it holds. A
                    // null game makes each equals call compare null and return false, so the whole
                    // override is skipped.
                    if (this.dataBean?.tabControl != null && this.dataBean?.tabControl?.isCard() == true) {
                        // This hides the area only when the gift, 648, coupon and rebate texts all
                        // read "无", the same test as the one above.
                        if (binding.tvGift.getText().toString()
                                .equals("无") && tv648Take.getText().toString()
                                .equals("无") && binding.tvCouponSum.getText()
                                .toString().equals("无") && binding.tvFanli
                                .getText().toString().equals("无")
                        ) {
                            binding.llCouponAndActivities.visibility = GONE
                        } else {
                            binding.llCouponAndActivities.visibility = VISIBLE
                        }
                    } else {
                        binding.llCouponAndActivities.visibility = GONE
                    }
                }
                // The tags are rebuilt after the area decision, and their group's visibility feeds
                // the listener check that follows.
                refreshCoinTags()

                // 通知父页面可见性（显示/隐藏）
                if (binding.coinTagGroup.visibility != VISIBLE && binding.llCouponAndActivities.visibility != VISIBLE) {
                    // Reports GONE only when both the tag group and the coupon-and-activities area
                    // are hidden; if either is visible it reports VISIBLE.
                    visibleListener?.invoke(View.GONE)
                } else {
                    visibleListener?.invoke(View.VISIBLE)
                }
            }
        }
        // 切换到指定Tab
        post { performClickByTab(mTabIndex) }
    }

    /**
     * Runs through post after setDataAndUI has updated the labels. An index of -1 selects the
     * coupon entry, -2 the gift entry and -3 the rebate entry; any other index does nothing.
     * performClick goes through the same throttled subscription and "无" guard as a real tap, so an
     * empty entry opens nothing.
     */
    private fun performClickByTab(i: Int) {
        when (i) {
            -1 -> binding.clCoupon.performClick() // 优惠券
            -2 -> binding.clGift.performClick()   // 礼包
            -3 -> binding.clFanli.performClick()  // 返利
        }
    }

    /**
     * 处理648礼包领取逻辑
     */
    fun onTake648() {
        // The text is read before the login check, and the branch is chosen by this label text,
        // not by card648Info.status.
        val bg648 = tv648Take.getText()
        // When ActionUtils.checkLoggedIn returns false, nothing else happens.
        if (!ActionUtils.checkLoggedIn(mActivity, true)) {
            return
        }
        // Any text other than the to-take string, such as "去使用", goes to the branch that shows the
        // password.
        if (bg648 == mActivity.getString(R.string.s_detail_to_take)) {
            // 状态为“去领取”：若无648礼包则返回，否则显示领取对话框
            if (dataBean?.extraInfo?.card648Info == null) return
            showTakeDialog()
        } else {
            // 状态为“去使用”：显示已领取的密码
            if (dataBean?.extraInfo?.card648Info != null) {
                // Reads the cardpass that came with the data or that showTakeDialog stored after a
                // successful claim.
                val cardPass: String? = dataBean?.extraInfo?.card648Info?.cardpass
                SignTaskDoneDialog(
                    mActivity,
                    game,
                    cardPass
                ).show()
            }
        }
    }

    /**
     * 显示648礼包领取对话框
     */
    fun showTakeDialog() {
        // Repeats the guard in onTake648, so the method also behaves when it is called directly.
        if (dataBean?.extraInfo?.card648Info == null) return  // 检查是否有礼包信息
        // The callback receives the claim result; a null bean shows nothing and changes nothing.
        DialogManager.getInstance().fetchCardNumber(
            mActivity,
            dataBean?.extraInfo?.card648Info?.id,
            "0", 1
        ) { bean ->
            // 领取结果回调
            if (bean != null) {
                // bean.msg is passed for every non-null result, before success is checked.
                ToastUtils.b(mActivity, bean.msg)  // 显示领取结果提示
                val data = bean.data
                data?.game = game  // 关联游戏信息
                // A missing or empty title is replaced with "648礼包" before the data is passed on.
                if (data?.title == null || data.title.isEmpty()) {
                    data?.title = "648礼包"  // 默认礼包标题
                }
                // Only a positive code counts as success. The button then switches to the to-use
                // state, and the password is copied into card648Info, so a later tap on "去使用" in
                // onTake648 can show it without another request.
                if (bean.code > 0) {
                    setTv648TakeTextToUse()  // 更新为“去使用”状态
                    dataBean?.extraInfo?.card648Info?.let {
                        it.cardpass = data?.cardpass  // 保存礼包密码
                    }
                    // 显示领取成功对话框
                    SignTaskDoneDialog(
                        mActivity,
                        game,
                        data?.cardpass
                    ).show()
                    // section_name is set to sourceActName only when the Activity is a
                    // BaseSensorsDataActivity, and to null otherwise. The data is then passed to
                    // RxBus.b().e, even when it is null.
                    if (data != null) {
                        // 记录来源页面
                        data.section_name = if ((mActivity is BaseSensorsDataActivity)) (mActivity as BaseSensorsDataActivity).sourceActName else null
                    }
                    // 通过RxBus发送领取结果
                    RxBus.b().e(data)
                }
            }
        }
    }

    /**
     * 显示礼包列表对话框
     */
    fun showGiftDialog() {
        // The three dialog methods differ only in the ShowUi page. No new dialog opens while
        // GameDetailGiftDialog.isShowDialog returns true for mActivity.
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(
                mActivity, game, true, true,
                true, GameDetailGiftDialog.ShowUi.SHOW_GIFT
            )
                .show()
        }
    }

    /**
     * 显示返利列表对话框
     */
    fun showRebatesDialog() {
        // Same guard as showGiftDialog, but it opens the rebates page.
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(
                mActivity, game, true, true,
                true, GameDetailGiftDialog.ShowUi.SHOW_REBATES
            )
                .show()
        }
    }

    /**
     * 显示优惠券列表对话框
     */
    fun showCouponDialog() {
        // Same guard as showGiftDialog, but it opens the voucher page.
        if (!GameDetailGiftDialog.isShowDialog(mActivity)) {
            GameDetailGiftDialog(
                mActivity, game, true, true,
                true, GameDetailGiftDialog.ShowUi.SHOW_VOUCHER
            )
                .show()
        }
    }

    // 处理平台币标签点击
    private fun onPayCoinTagClick(tag: BeanGameLabel) {
        // text and pmb are declared without an initial value. Kotlin accepts the final
        // showCommonDialog call only because every branch that reaches it assigns both, and every
        // other branch returns.
        val text: String?
        val pmb: String
        // index selects the action behind the positive button: it stays 1 (card page) for type 3
        // and becomes 0 (jump to the main page) for type 1.
        var index = 1
        // 根据标签类型设置显示文本和操作
        when (tag.type) {
            // Type 1 with is_ok shows a two-button dialog; without is_ok it shows a single-message
            // dialog and returns.
            1 -> {
                // 小号出售
                if (tag.is_ok) {
                    text = mActivity.getString(R.string.the_game_supports_trumpet_selling_services)
                    pmb = mActivity.getString(R.string.go_check)
                    index = 0
                } else {
                    DialogManager.getInstance().showCommon3Dialog(
                        mActivity,
                        mActivity.getString(R.string.the_game_does_not_support_the_sale_of_trumpets)
                    )
                    return
                }
            }

            // Type 2 only ever shows an information message, whatever is_ok says.
            2 -> {
                // 金币支付
                if (tag.is_ok) {
                    DialogManager.getInstance().showCommon3Dialog(
                        mActivity,
                        getString2(R.string.gold_coins_can_be_used_to_pay_in_the_game)
                    )
                } else {
                    DialogManager.getInstance().showCommon3Dialog(
                        mActivity,
                        getString2(R.string.gold_coins_cannot_be_used_to_pay_in_this_game)
                    )
                }
                return
            }

            // Type 3 with is_ok keeps index 1, so its positive button opens the card page.
            3 -> {
                // 畅玩卡支付
                if (tag.is_ok) {
                    text = getString2(R.string.the_game_supports_the_use_of_changplay_card)
                    pmb = getString2(R.string.to_buy)
                } else {
                    DialogManager.getInstance().showCommon3Dialog(
                        mActivity,
                        getString2(R.string.the_game_does_not_support_the_use_of_changplay_card)
                    )
                    return
                }
            }

            else -> {
                // Unknown types build the message from a fixed prefix plus tag.title. For example,
                // is_ok false with the title "代金券" gives "该游戏内不可使用代金券".
                text = tag.is_ok.let {
                    if (it) "该游戏内可使用" else "该游戏内不可使用"
                }.plus(tag.title)
                DialogManager.getInstance().showCommon3Dialog(mActivity, text)
                return
            }
        }
        // 显示带操作按钮的对话框
        showCommonDialog(text, pmb, index)
    }

    // 显示带操作的通用对话框
    private fun showCommonDialog(msgStr: String?, positiveBtnStr: String?, type: Int) {
        // The cancel button is labelled got_it and has no action; the positive button forwards
        // type to onCommonDialogClick.
        val dialog = Common3Dialog(mActivity, true)
        dialog.setMsg(msgStr)
        dialog.setPositiveBtn(positiveBtnStr){
            onCommonDialogClick(type)
        }
        dialog.setCancelBtn(getString2(R.string.got_it), null)
        dialog.show()
    }

    // 对话框点击回调，处理不同操作类型
    private fun onCommonDialogClick(type: Int) {
        // 0 jumps to the main page and 1 opens the card page; any other value does nothing.
        when (type) {
            0 -> jumpToMainDelayed() // 跳转主页面并发送 jump_xiao_hao_trans 事件
            1 -> // 跳转畅玩卡页面
                ActionUtils.openCardPage(mActivity)
        }
    }

    // 延迟跳转主页面
    private fun jumpToMainDelayed() {
        // Runs on the main thread after 100 ms, so the jump happens just after the dialog click
        // returns rather than inside it.
        Handler(Looper.getMainLooper()).postDelayed({ openConsumeTrans() }, 100)
    }

    // 跳转到主页面并发送 jump_xiao_hao_trans 事件
    private fun openConsumeTrans() {
        // MainActivity is started before the event is posted; the string must match whatever
        // subscriber handles it.
        MainActivity.start(mActivity, null)
        RxBus.b().e("jump_xiao_hao_trans")
    }
}
