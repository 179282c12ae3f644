/*
 * Binds one game per page of a banner on the clock-in screen. Each page shows the coupon icon,
 * game icon, name, discount, tags, subscription count, subtitle, rating, genres and a coupon
 * title. Tapping the page routes by classid to a QQ mini game, a WeChat game or the game detail
 * page. Tapping the coupon area opens the coupon list for that game id. The couponIconUrl field is
 * shared by every page, and each bind reports the game's exposure to WeChatGameManager.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ItemClockinGameBannerBinding
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.AppUtils
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.tencent.qqminisdk.manager.QQMiniGameManager
import com.tencent.wxgame.WeChatGameManager
import com.youth.banner.adapter.BannerAdapter
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class ClockInBannerAdapter(private val mActivity: Activity, list: List<BeanGame>?) :
    BannerAdapter<BeanGame, ClockInBannerAdapter.BannerViewHolder>(list) {

    /**
     * This field is read on every bind, so setting it affects only pages bound afterwards.
     */
    var couponIconUrl = ""

    @SuppressLint("CheckResult")
    override fun onBindView(holder: BannerViewHolder?, game: BeanGame?, position: Int, size: Int) {
        if (holder == null) return

        // The coupon icon is loaded before the null-game check, so a page with no game still shows
        // it.
        GlideUtils.loadUrlWithPlaceholder(mActivity, couponIconUrl, holder.binding.ivCoupon, R.drawable.shape_place_holder)
        if (game == null) return
        GlideUtils.loadUrlWithPlaceholder(
            mActivity, game.titlepic,
            holder.binding.ivIcon, R.drawable.shape_place_holder
        )
        // Each bind subscribes a new click handler, throttled to one tap per 500 ms.
        RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            // classid "120" starts the QQ mini app by appId, and "130" starts the WeChat game. Any
            // other value opens the game detail page and passes the icon view along.
            if (game.classid == "120"){
                QQMiniGameManager.get().startMiniAppById(mActivity, game.appId.toString())
            }else if (game.classid == "130"){
                WeChatGameManager.startWxGame(mActivity, game)
            }else{
                GameDetailActivity.start(mActivity, game, holder.binding.ivIcon)
            }
        }
        RxView.clicks(holder.binding.clTakeCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            CouponListActivity.start(mActivity, game.id)
        }
        holder.binding.tvName.text = game.title

        // tvDiscount stays hidden in this method, although its text is still set in both branches
        // below.
        holder.binding.tvDiscount.visibility = View.GONE
        // For example, "3.5折" becomes "3.5", which is formatted into up_discount_format as HTML
        // and then reused as the discount value for the tags. A discount without "折" is kept as
        // is, and a null or empty one becomes "".
        val discount = if (!game.discount.isNullOrEmpty() && game.discount.contains("折")) {
            val substring = game.discount.replace("折", "")
            holder.binding.tvDiscount.text =
                Html.fromHtml(
                    String.format(
                        mActivity.getString(
                            R.string.up_discount_format
                        ), substring
                    )
                )
            substring
        } else {
            holder.binding.tvDiscount.text = game.discount
            if (game.discount.isNullOrEmpty()) "" else game.discount
        }

        val layoutTag = holder.binding.layoutTag
        layoutTag.removeAllViews()
        layoutTag.visibility = View.VISIBLE

        // For classid "40", every newCateList entry becomes a tag, with no limit on how many.
        if (game.classid == "40") {
            game.newCateList?.forEachIndexed { index, newCateBean ->
                val view: View

                if (game.classid == "120" || game.classid == "130"){
                    view = AppUtils.createTagView(
                        mActivity, index, newCateBean.title, R.drawable.shape_f5f5f6_co4
                    )
                }else{
                    view = AppUtils.createTagViewSimple(
                        mActivity, index, newCateBean.title, discount, 0, 10,
                        R.drawable.bg_home_tag, R.color.color_21b98a, game.isAccelerate
                    )

                }

                layoutTag.addView(view)

                // Each tag gets an 8dp end margin, set after it has been added to layoutTag.
                ViewUtil.setMarginEnd(view, SizeUtils.dp2px(8f))
            }
        } else {
            // In all other cases, the tag list is the discount (when it is non-empty) followed by
            // extraTag. Only the first three are drawn. For example, a discount plus four extra
            // tags shows the discount and the first two extra tags.
            val appTagBeans = mutableListOf<BeanGame.AppTagBean>().apply {
                if (!TextUtils.isEmpty(discount)) {
                    val appTagBean = BeanGame.AppTagBean()
                    appTagBean.name = discount
                    add(appTagBean)
                }
                addAll(game.extraTag)
            }
            appTagBeans.forEachIndexed { index, appTagBean ->
                if (index < 3) {
                    val view: View
                    // Classes "120" and "130" use the plain grey tag. The styled tag is used for
                    // every other class and also receives the discount and isAccelerate.
                    if (game.classid == "120" || game.classid == "130"){
                        view = AppUtils.createTagView(
                            mActivity, index, appTagBean.name, R.drawable.shape_f5f5f6_co4
                        )
                    }else{
                        view = AppUtils.createTagViewSimple(
                            mActivity, index, appTagBean.name, discount, 0, 10,
                            R.drawable.bg_home_tag, R.color.color_21b98a, game.isAccelerate
                        )
                    }

                    layoutTag.addView(view)

                    ViewUtil.setMarginEnd(view, SizeUtils.dp2px(8f))
                }
            }
        }

        // Only state "2" shows the subscription count, formatted into subscribe_number. Every
        // other state hides it.
        if (game.state == "2") {
            holder.binding.tvSubscribe.visibility = View.VISIBLE
            holder.binding.tvSubscribe.text =
                String.format(mActivity.getString(R.string.subscribe_number), game.subscribeNum)
        } else {
            holder.binding.tvSubscribe.visibility = View.GONE
        }

        holder.binding.tvSubTitle.visibility =
            if (TextUtils.isEmpty(game.subtitle)) View.GONE else View.VISIBLE
        holder.binding.tvSubTitle.text = game.subtitle

        // This overrides the name set earlier: the plain title when there is no subtitle,
        // otherwise mainTitle.
        val tvName = holder.binding.root.findViewById<TextView>(R.id.tvName)
        if (TextUtils.isEmpty(game.subtitle)) {
            tvName?.text = game.title
        } else {
            tvName.text = game.mainTitle
        }

        // The rating is hidden when its text is "0", "0.0" or "0.00". For example, 4.5 is shown
        // and 0.0 is hidden.
        if (game.rating != null && game.rating?.rating.toString() != "0" && game.rating?.rating.toString() != "0.0"
            && game.rating?.rating.toString() != "0.00"
        ) {
            holder.binding.tvMark.text = game.rating?.rating.toString()
            holder.binding.tvMark.visibility = View.VISIBLE
        } else {
            holder.binding.tvMark.visibility = View.GONE
        }

        val hasType = (game.type?.isNotEmpty() == true)
        if (hasType) {
            holder.binding.tvType.visibility = View.VISIBLE
            // Up to three genres are joined with two spaces, and no separator follows the third.
            // For example, ["A","B","C","D"] gives "A  B  C".
            val sb = StringBuffer()
            game.type?.forEachIndexed { index, s ->
                if (index < 3) {
                    sb.append(s)
                    if (index != 2) sb.append("  ")
                }
            }
            holder.binding.tvType.text = sb.toString()
        } else {
            holder.binding.tvType.visibility = View.GONE
            holder.binding.tvType.text = ""
        }

        // reach_money and money are placed inside a red font span. For example, 100 and 10 read as
        // "满100-10专属代金券", with "100-10" in red.
        val s = String.format(
            "满<font color='#FF6E6C'>%s-%s</font>专属代金券",
            game.couponGame?.reach_money, game.couponGame?.money
        )
        holder.binding.tvCouponTitle.text = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_LEGACY)

        WeChatGameManager.reportExposureGame(game)
    }

    /**
     * The layout is inflated against the parent without being attached to it. The holder keeps the
     * binding so onBindView can reach the views.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding: ItemClockinGameBannerBinding = DataBindingUtil.inflate(
            mActivity.layoutInflater, R.layout.item_clockin_game_banner, parent, false
        )
        return BannerViewHolder(binding)
    }

    class BannerViewHolder(val binding: ItemClockinGameBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
