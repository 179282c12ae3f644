/*
 * Fills a game-detail strip from a game detail bean. The strip has four entries (648 card, gifts,
 * coupons and rebates) and a row of pay-coin tags. setDataAndUI must run first: it stores the
 * Activity in a lateinit field that the bind, click and dialog methods read, then runs the bind
 * methods. Each bind method writes either a value or the placeholder "无" into its entry's
 * TextView, and those texts act as shared state, since the strip's visibility and every entry
 * click handler decide by comparing them with "无". Claiming the 648 card goes through
 * DialogManager.fetchCardNumber, which switches the button to its use state and posts the claimed
 * data on RxBus.
 */
package com.a3733.cwbgamebox.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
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
import com.a3733.gamebox.bean.JBeanGameDetail
import com.a3733.gamebox.bean.JBeanGameDetailExtraInfo
import com.a3733.gamebox.databinding.LayoutCommonDetail648NewBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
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

@SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "SetTextI18n")
class CommonDetail648NewLayout : BaseView {

    /**
     * Set only by setDataAndUI; reading it earlier throws UninitializedPropertyAccessException, so
     * bind, click and dialog paths depend on setDataAndUI having run.
     */
    private lateinit var mActivity : Activity

    private var dataBean: JBeanGameDetail.DataBean? = null
    /**
     * Always dataBean?.detail; passed to every GameDetailGiftDialog and SignTaskDoneDialog, and
     * its id keys the saved rebate click time.
     */
    private var game: BeanGame? = null

    /**
     * Inflated without a parent; it only joins the view tree through setContentView in init, which
     * works because this property is declared, and so initialised, before the init block.
     */
    private val binding: LayoutCommonDetail648NewBinding =
        LayoutCommonDetail648NewBinding.inflate(LayoutInflater.from(context))

    /**
     * Written by bindGiftInfo and bindCouponInfo alongside the text they set.
     */
    private var hasGiftCard = false
    private var hasCouponSum = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setContentView(binding.root)
        initViews()
        // 礼包、优惠券
        bindClickListeners()
    }

    fun initViews() {}

    private fun bindClickListeners() = with(binding) {
        // throttleFirst drops repeat taps within one second, and the "无" check makes an entry that
        // shows nothing ignore taps entirely.
        RxView.clicks(tv648Take).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            if (tv648Take.text.toString() == "无") return@subscribe
            takeCard648()
        }

        RxView.clicks(clGift).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            if (tvGift.text.toString() == "无") return@subscribe
            showGiftDialog()
        }

        RxView.clicks(clCoupon).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            if (tvCouponSum.text.toString() == "无") return@subscribe
            showVoucherDialog()
        }

        // Besides opening the rebates section, a logged-in tap hides the rebate badge and stores
        // the tap time under this game's id; the "game_update_tab" event is posted whether or not
        // the user is logged in.
        RxView.clicks(clFanli).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe {
            if (tvFanli.text.toString() == "无") return@subscribe
            showRebatesDialog()
            if (UserMagic.getInstance().isLoggedIn) {
                clFanliTab.visibility = GONE
                SharedPreferMagic.getInstance().saveFanliClickTime(game?.id, System.currentTimeMillis())
            }
            RxBus.getDefault().post("game_update_tab")
        }
    }

    @SuppressLint("CheckResult")
    fun setDataAndUI(
        activity: Activity,
        mTabIndex: Int,
        dataBean: JBeanGameDetail.DataBean?,
        visibleListener: ((Int) -> Unit)?
    ) {
        // A dead activity leaves all earlier state untouched, and the tab click below is not
        // posted either.
        if (ActivityUtils.isActivityDead(activity)) return
        this.mActivity = activity
        this.dataBean = dataBean
        this.game = dataBean?.detail

        // With no extraInfo nothing is bound and visibleListener is never invoked, though the
        // posted tab click still runs.
        dataBean?.extraInfo?.let { extraInfo ->
            bindCard648Info(extraInfo)
            bindGiftInfo(extraInfo)
            bindCouponInfo(extraInfo)
            bindFanliInfo(extraInfo)

            // The texts are read back after binding, so the checks below see exactly what the four
            // bind methods wrote.
            val card648Text = binding.tv648Take.text.toString()
            val giftCountText = binding.tvGift.text.toString()
            val couponCountText = binding.tvCouponSum.text.toString()
            val rebatesText = binding.tvFanli.text.toString()

            // The strip is hidden only when all four entries show "无"; one real value is enough to
            // show it.
            if (card648Text == "无"
                && giftCountText == "无"
                && couponCountText == "无"
                && rebatesText == "无"
            ) {
                binding.llCouponAndActivities.visibility = GONE
            } else {
                binding.llCouponAndActivities.visibility = VISIBLE
            }

            // For games whose classid is 70, 115 or 41 the rule above is replaced: the strip shows
            // only when tabControl exists, isCard is true, gifts are present and at least one
            // other entry is present. Example: gifts 3, rebates 2, card and coupons "无", isCard
            // true gives VISIBLE; the same data with gifts "无" gives GONE.
            if (game?.classid == "70" || game?.classid == "115" || game?.classid == "41") {
                if (this.dataBean?.tabControl != null) {
                    if (dataBean?.tabControl?.isCard == true
                        && giftCountText != "无" && (card648Text != "无" || couponCountText != "无" || rebatesText != "无")
                    ) {
                        binding.llCouponAndActivities.visibility = VISIBLE
                    } else {
                        binding.llCouponAndActivities.visibility = GONE
                    }
                } else {
                    binding.llCouponAndActivities.visibility = GONE
                }
            }

            bindCoinTags()

            // The listener hears VISIBLE when either the coin-tag group or the strip is shown, so
            // it reflects the whole widget rather than the strip alone.
            if (binding.coinTagGroup.visibility == VISIBLE || binding.llCouponAndActivities.visibility == VISIBLE) {
                visibleListener?.invoke(VISIBLE)
            } else {
                visibleListener?.invoke(GONE)
            }
        }

        // Posted so the click runs from the message queue after this binding pass has finished.
        post {
            clickTabView(mTabIndex)
        }
    }

    // Negative tab indexes open the matching section on start
    private fun clickTabView(mTabIndex: Int) {
        val view = when (mTabIndex) {
            -2 -> binding.clGift
            -1 -> binding.clCoupon
            -3 -> binding.clFanli
            else -> return
        }
        // performClick goes through the RxView listeners, so the "无" check and one-second throttle
        // apply; -3 also triggers the rebate side effects.
        view.performClick()
    }

    /**
     * Null info or status 0 greys the entry and shows "无"; status 1 gives the use state, status 2
     * the take state. Any other status leaves the button text as it was but still darkens the
     * labels.
     */
    private fun bindCard648Info(extraInfo: JBeanGameDetail.ExtraInfo?): Unit = with(binding) {
        if (extraInfo?.card648Info == null) {
            resetCard648View()
            return
        }
        if (extraInfo.card648Info.status == 0) {
            resetCard648View()
            return
        }

        cl648Gift.visibility = VISIBLE

        if (extraInfo.card648Info.status == 1) {
            setTv648TakeTextToUse()
        } else if (extraInfo.card648Info.status == 2) {
            setTakeButtonToTake()
        }

        tv648Unit.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
        tv648.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
    }

    /**
     * clGift is always made visible; a cardCount above zero shows the number at 18sp in dark
     * colours, and zero or missing info shows "无" at 13sp in grey.
     */
    private fun bindGiftInfo(extraInfo: JBeanGameDetail.ExtraInfo?) = with(binding) {
        clGift.visibility = VISIBLE
        if (extraInfo != null && extraInfo.cardCount > 0) {
            hasGiftCard = true
            tvGift.text = "" + extraInfo.cardCount
            tvGift.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            binding.tvGiftText.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            tvGift.textSize = 18f
        } else {
            hasGiftCard = false
            tvGift.text = "无"
            tvGift.textSize = 13f
            tvGift.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            binding.tvGiftText.setTextColor(mActivity.resources.getColor(R.color.color_AEA7A5))
        }
    }

    /**
     * The sum starts at zero and is only computed from getsSum() and sum when the isShowCoupon
     * config is on. With that config off the zero sum fails isPositive and the entry falls back to
     * "无", even when coupon data exists.
     */
    private fun bindCouponInfo(extraInfo: JBeanGameDetail.ExtraInfo?) = with(binding) {
        clCoupon.visibility = VISIBLE
        if (extraInfo?.couponInfo != null) {
            val couponInfo = extraInfo?.couponInfo
            var couponSum = BigDecimal(0)
            if (ConfigsMagic.getInstance().isShowCoupon && couponInfo != null) {
                couponSum = MathUtils.add2(couponInfo.getsSum(), couponInfo.sum)
            }
            if (MathUtils.isPositive(couponSum.toString())) {
                hasCouponSum = true
                // The BigDecimal's string form is shown as is, with a visible "¥" prefix view.
                tvCouponSum.text = couponSum.toString()
                tvCouponPrice.text = "¥"
                tvCouponPrice.visibility = VISIBLE
                tvCouponSum.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
                tvCouponText.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
                tvCouponSum.textSize = 18f
            } else {
                hasCouponSum = false
                resetCouponView()
            }
        } else {
            hasCouponSum = false
            resetCouponView()
        }
    }

    /**
     * Any fanLiCount other than 0 is shown as a number at 18sp; zero or no extraInfo shows "无" at
     * 13sp. clFanli is made visible in both branches.
     */
    private fun bindFanliInfo(extraInfo: JBeanGameDetail.ExtraInfo?) = with(binding) {
        if (extraInfo == null || extraInfo.fanLiCount == 0) {
            clFanli.visibility = VISIBLE
            tvFanli.text = "无"
            tvFanli.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
            tvFanliText.setTextColor(mActivity.resources.getColor(R.color.color_AEA7A5))
            tvFanli.textSize = 13f
        } else {
            clFanli.visibility = VISIBLE
            tvFanli.text = "" + extraInfo.fanLiCount
            tvFanli.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            tvFanliText.setTextColor(mActivity.resources.getColor(R.color.color_30343B))
            tvFanli.textSize = 18f
        }
    }

    private fun showRebatesDialog() {
        // isShowDialog guards against stacking a second gift dialog; the ShowUi value picks which
        // section it opens on, shared with the gift and voucher openers.
        if (GameDetailGiftDialog.isShowDialog(mActivity)) return
        GameDetailGiftDialog(mActivity, game, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_REBATES).show()
    }

    private fun showGiftDialog() {
        if (GameDetailGiftDialog.isShowDialog(mActivity)) return
        GameDetailGiftDialog(mActivity, game, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_GIFT).show()
    }

    fun getTv648Take(): TextView {
        return binding.tv648Take
    }

    /**
     * The click filter already stops "无", so the button here is in one of two states. The take
     * label starts a claim, while any other text (the use state) reopens SignTaskDoneDialog with
     * the stored cardpass, which a successful claim keeps up to date.
     */
    private fun takeCard648() {
        if (!ActionUtils.checkLoggedIn(mActivity, true)) return

        if (binding.tv648Take.text == mActivity.getString(R.string.s_detail_to_take)) {
            if (dataBean?.extraInfo?.card648Info == null) return
            showSignTaskDialog()
        } else {
            if (dataBean?.extraInfo?.card648Info == null) return
            SignTaskDoneDialog(
                mActivity,
                game,
                dataBean?.extraInfo?.card648Info.let { it?.cardpass },
                true
            ).show()
        }
    }

    /**
     * Take state: unselected, with a filled background and white text; this is the text
     * takeCard648 compares against s_detail_to_take.
     */
    private fun setTakeButtonToTake() = with(binding) {
        tv648Take.isSelected = false
        tv648Take.text = mActivity.getString(R.string.s_detail_to_take)
        tv648Take.setBackgroundResource(R.drawable.shape_f8563d_r12)
        tv648Take.setTextColor(mActivity.resources.getColor(R.color.white))
    }

    /**
     * Use state: selected, background removed and a right-hand icon added. It is public, and is
     * also called after a successful claim.
     */
    fun setTv648TakeTextToUse() = with(binding) {
        tv648Take.text = "去使用"
        tv648Take.isSelected = true
        tv648Take.setBackgroundResource(0)
        tv648Take.setTextColor(mActivity.resources.getColor(R.color.color_FF9429))

        @SuppressLint("UseCompatLoadingForDrawables")
        val drawableRight =
            mActivity.resources.getDrawable(R.mipmap.ic_common_648_to_use)
        tv648Take.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
    }

    /**
     * Replaces all four compound drawables, so any top, right or bottom drawable on the view is
     * cleared.
     */
    fun setDrawableLeft(textView: TextView, drawable: Drawable?) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Builds one tag view per payCoinTag entry. removeAllViews runs first so repeated binding does
     * not duplicate tags, and a null or empty list hides the whole group.
     */
    private fun bindCoinTags() {
        val payCoinTag = dataBean?.extraInfo?.payCoinTag
        binding.coinLayoutTag.removeAllViews()
        if (payCoinTag != null && payCoinTag.size > 0) {
            binding.coinTagGroup.visibility = VISIBLE
            var n = 0
            for (beanGameLabel in payCoinTag) {
                val view =
                    View.inflate(mActivity, R.layout.item_common_game_detail_tag, null)
                val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = beanGameLabel.title
                // is_ok drives both selection and styling: ok tags clear the strike-through bit
                // with and(inv()) and get the tick icon, other tags set the bit with or and get
                // the error icon.
                tvTitle.isSelected = beanGameLabel.is_ok
                val resId: Int
                if (beanGameLabel.is_ok) {
                    tvTitle.paintFlags = tvTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    resId = R.mipmap.ic_common_detail_pcoin_tick
                } else {
                    tvTitle.paintFlags = tvTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    resId = R.mipmap.ic_common_detail_pcoin_err
                }
                ivIcon.setImageResource(resId)
                // Each tag's tap is throttled to one per second and picks a message from the tag's
                // type and is_ok. Type 1 or 3 when ok opens a confirm dialog and returns early;
                // every other case falls through to showCommon3Dialog.
                RxView.clicks(view)
                    .throttleFirst((1000).toLong(), TimeUnit.MILLISECONDS).subscribe {
                        val manager: DialogManager
                        val message: String
                        when (beanGameLabel.type) {
                            1 -> {

                                if (beanGameLabel.is_ok) {
                                    message = mActivity.getString(R.string.the_game_supports_trumpet_selling_services)
                                    // Type 0 makes the confirm button call jumpToXiaoHaoDelayed.
                                    showConfirmDialog(
                                        message,
                                        mActivity.getString(R.string.go_check),
                                        0
                                    )
                                    return@subscribe
                                } else {
                                    manager = DialogManager.getInstance()
                                    message = mActivity.getString(R.string.the_game_does_not_support_the_sale_of_trumpets)
                                }
                            }

                            2 -> {
                                if (beanGameLabel.is_ok) {
                                    manager = DialogManager.getInstance()
                                    message = getString2(R.string.gold_coins_can_be_used_to_pay_in_the_game)
                                } else {
                                    manager = DialogManager.getInstance()
                                    message = getString2(R.string.gold_coins_cannot_be_used_to_pay_in_this_game)
                                }
                            }

                            3 -> {
                                if (beanGameLabel.is_ok) {
                                    message = getString2(R.string.the_game_supports_the_use_of_changplay_card)
                                    // Type 1 makes the confirm button open the card page.
                                    showConfirmDialog(
                                        message,
                                        getString2(R.string.to_buy),
                                        1
                                    )
                                    return@subscribe
                                } else {
                                    manager = DialogManager.getInstance()
                                    message = getString2(R.string.the_game_does_not_support_the_use_of_changplay_card)
                                }
                            }

                            else -> {
                                if (beanGameLabel.is_ok) {
                                    manager = DialogManager.getInstance()
                                    // Unknown types build the message from the tag's own title.
                                    message = ("该游戏内可使用" + beanGameLabel.title)
                                } else {
                                    manager = DialogManager.getInstance()
                                    message = ("该游戏内不可使用" + beanGameLabel.title)
                                }
                            }
                        }
                        manager.showCommon3Dialog(mActivity, message)
                    }
                binding.coinLayoutTag.addView(view)
                // Margins: the first tag gets SizeUtils.dp2px(15f) on the left and later tags get
                // SizeUtils.dp2px(11f). The last tag also gets SizeUtils.dp2px(11f) on the right, but only
                // when there are at least two tags. Example with 3 tags: left 15, 11, 11, and
                // right 11 on the third.
                if (n > 0) {
                    ViewUtil.setMarginLeft(
                        view,
                        SizeUtils.dp2px(11f)
                    )
                    if (n == payCoinTag.size - 1) {
                        ViewUtil.setMarginRight(view, SizeUtils.dp2px(11f))
                    }
                } else {
                    ViewUtil.setMarginLeft(
                        view,
                        SizeUtils.dp2px(15f)
                    )
                }
                // n is the tag's position, used by the margin rule above to single out the first
                // and last tags.
                n++
            }
        } else {
            binding.coinTagGroup.visibility = GONE
        }
    }

    private fun showVoucherDialog() {
        if (GameDetailGiftDialog.isShowDialog(mActivity)) {
            return
        }
        GameDetailGiftDialog(mActivity, game, true, true, true, GameDetailGiftDialog.ShowUi.SHOW_VOUCHER).show()
    }

    /**
     * Besides writing "无", it empties and hides the currency symbol so no stray "¥" stays from an
     * earlier bind.
     */
    private fun resetCouponView() = with(binding) {
        tvCouponSum.text = "无"
        tvCouponSum.textSize = 13f
        tvCouponPrice.text = ""
        tvCouponPrice.visibility = GONE
        tvCouponSum.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        tvCouponText.setTextColor(mActivity.resources.getColor(R.color.color_AEA7A5))
    }

    /**
     * The container stays visible; the "无" text is what makes taps on the button do nothing, and
     * clearing compound drawables removes any use-state icon left from an earlier bind.
     */
    private fun resetCard648View() = with(binding) {
        cl648Gift.visibility = VISIBLE
        tv648Unit.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        tv648.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        tv648Take.setTextColor(mActivity.resources.getColor(R.color.color_BCB5B3))
        tv648Take.text = "无"
        tv648Take.setBackgroundResource(0)
        tv648Take.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Each of the four badges shows its title and hides when the title is null or empty. It does
     * not read mActivity, so it can run before setDataAndUI; a rebate tap may later hide
     * clFanliTab again.
     */
    fun updateActivityTab(bean: JBeanGameDetailExtraInfo?) = with(binding) {
        cl648GiftTab.text = bean?.data?.list?.card648Info?.title
        cl648GiftTab.visibility = if (TextUtils.isEmpty(bean?.data?.list?.card648Info?.title)) GONE else VISIBLE

        clGiftTab.text = bean?.data?.list?.cardCount?.title
        clGiftTab.visibility = if (TextUtils.isEmpty(bean?.data?.list?.cardCount?.title)) GONE else VISIBLE

        clCouponTab.text = bean?.data?.list?.couponInfo?.title
        clCouponTab.visibility = if (TextUtils.isEmpty(bean?.data?.list?.couponInfo?.title)) GONE else VISIBLE

        clFanliTab.text = bean?.data?.list?.fanliCount?.title
        clFanliTab.visibility = if (TextUtils.isEmpty(bean?.data?.list?.fanliCount?.title)) GONE else VISIBLE
    }

    /**
     * A null result is ignored. Otherwise the message is always toasted, the game is attached and
     * an empty title defaults to "648礼包", but only a positive code changes the button.
     */
    private fun showSignTaskDialog() {
        if (dataBean?.extraInfo?.card648Info == null) {
            return
        }
        DialogManager.getInstance()
            .fetchCardNumber(mActivity, dataBean?.extraInfo?.card648Info?.id, "0", 1
            ) { result ->
                result?.let {
                    ToastUtils.show(mActivity, result.msg)
                    result.data?.let {
                        it.game = game
                    }
                    if (result.data?.title.isNullOrEmpty()) {
                        result.data?.title = "648礼包"
                    }
                    // With a non-positive code the button stays in the take state, so the user can
                    // try again.
                    if (result.code > 0) {
                        setTv648TakeTextToUse()
                        // 礼包领取后，更新本页的礼包相关数据（按钮改为“去使用”）
                        dataBean?.extraInfo?.card648Info?.cardpass = result.data?.cardpass
                        SignTaskDoneDialog(
                            mActivity,
                            game,
                            result.data?.cardpass,
                            true
                        ).show()
                        // 埋点
                        result.data?.section_name =
                            (mActivity as? BaseSensorsDataActivity)?.sourceActName
                        // section_name is set before this post, so RxBus subscribers receive the
                        // source activity name, or null when the host is not a
                        // BaseSensorsDataActivity.
                        RxBus.getDefault().post(result.data)
                    }
                }
            }
    }

    /**
     * type selects the confirm action: 0 jumps with a delay, 1 opens the card page, other values
     * only close the dialog; the cancel button has no listener.
     */
    private fun showConfirmDialog(msgStr: String, positiveBtnStr: String, type: Int) {
        val dialog = Common3Dialog(mActivity, true)
        dialog.setMsg(msgStr)
        dialog.setPositiveBtn(positiveBtnStr) {
            when (type) {
                0 -> {
                    jumpToXiaoHaoDelayed()
                }

                1 -> {
                    ActionUtils.openCardPage(mActivity)
                }

                else -> {}
            }
        }
        dialog.setCancelBtn(getString2(R.string.got_it), null)
        dialog.show()
    }

    private fun jumpToXiaoHaoDelayed() {
        // Runs jumpToXiaoHao 100 ms later on the main looper, after the confirm click handler has
        // returned.
        Handler(Looper.getMainLooper()).postDelayed({ jumpToXiaoHao() }, 100)
    }

    private fun jumpToXiaoHao() {
        // Opens MainActivity, then posts "jump_xiao_hao_trans" for RxBus subscribers to act on.
        MainActivity.start(mActivity, null)
        RxBus.getDefault().post("jump_xiao_hao_trans")
    }

    /** The 648 card's take button, whose text callers compare with the "to take" label. */
    val tv648Take: TextView
        @JvmName("tv648TakeView") get() = getTv648Take()

}
