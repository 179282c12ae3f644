/*
 * Fills one trade row with the trade's title, game name, first image (or the game cover), listing
 * date, price, paid amount and platform icons, and wires its click. Both constructors inflate the
 * binding and set it as content, and they require the context to be an Activity. Callers then call
 * setBuyXiaoHaoInfo once per item, and optionally setBottomLineVisible. A click runs the supplied
 * callback if one is given, and otherwise opens AccountSaleDetailActivity for the item.
 */
package com.a3733.gamebox.ui.xiaohao

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.widget.BaseView
import com.a3733.gamebox.R
import com.a3733.gamebox.bean.BeanXiaoHaoTrade
import com.a3733.gamebox.databinding.LayoutBuyXiaoHaoItemViewBinding
import com.a3733.gamebox.util.WidgetUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.Unit
import kotlin.jvm.functions.Function0

class BuyXiaoHaoItemView : BaseView {

    constructor(context: Context) : super(context) {
        binding = LayoutBuyXiaoHaoItemViewBinding.inflate(LayoutInflater.from(context))
        // The cast throws ClassCastException when the view is built from a non-Activity context,
        // such as the application context.
        activity = context as Activity
        setContentView(binding!!.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LayoutBuyXiaoHaoItemViewBinding.inflate(LayoutInflater.from(context))
        activity = context as Activity
        setContentView(binding!!.root)
    }

    /**
     * Both image loads below route their URL through this, adding the square_middle processing
     * style via GlideUtils.appendProcessParam.
     */
    private fun toSquareMiddleUrl(titlePic: String): String {
        return GlideUtils.appendProcessParam(titlePic, "?x-oss-process=style/square_middle")
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it unchanged to
     * the divider.
     */
    fun setBottomLineVisible(visible: Int) {
        binding!!.bottomLine.visibility = visible
    }

    fun setBuyXiaoHaoInfo(item: BeanXiaoHaoTrade?, onClickListener: Function0<Unit>?) {
        // On a null item nothing is rebound, so the row keeps whatever it showed before.
        if (activity == null || item == null) return
        val tradeTitle = item.title
        val createDate = item.showTime
        val tradePrice = item.price
        val game = item.getGame()
        val gameName: String?
        var gamePicUrl: String? = null
        binding!!.tvTitle.text = tradeTitle
        if (game != null) {
            gameName = game.title
            gamePicUrl = game.titlepic
            // A non-empty mainTitle wins; with mainTitle "" the plain title is shown. When the
            // game is null, tvGameName is left as it was.
            if (TextUtils.isEmpty(game.mainTitle)) {
                binding!!.tvGameName.text = gameName
            } else {
                binding!!.tvGameName.text = game.mainTitle
            }
        } else {
            gameName = null
        }

        val images = item.images
        // Whether the platform icon container is shown depends only on there being at least one
        // image; with no images it is hidden even though icons are still filled in below.
        if (images.isNotEmpty()) {
            binding!!.platformContainer.visibility = VISIBLE
            val picUrl = images[0]
            if (!isEmpty(picUrl)) {
                GlideUtils.loadRoundedWithQuality(
                    activity,
                    toSquareMiddleUrl(picUrl),
                    binding!!.ivImgPic,
                    8f,
                    R.drawable.shape_place_holder,
                    95
                )

            } else {
                // A blank first image falls back to the game cover, loaded without rounding; if
                // both are empty, ivImgPic is not touched.
                if (gamePicUrl != null && gamePicUrl.isNotEmpty()) {
                    GlideUtils.loadUrl(activity, toSquareMiddleUrl(gamePicUrl), binding!!.ivImgPic)
                }
            }
        } else {
            binding!!.platformContainer.visibility = GONE
        }

        binding!!.tvShelfDate.text = String.format(
            getString2(R.string.shelf_time_placeholder),
            TimeUtils.formatTimestamp(createDate, TimeUtils.datePattern)
        )
        // The price is shown with plain toString, without currency formatting.
        binding!!.tvPrice.text = tradePrice.toString()
        binding!!.tvRealRecharge.text = String.format(
            getString2(R.string.real_recharge_amount),
            item.paySum
        )
        val platforms = item.platforms
        WidgetUtil.showPlatformIcons(activity, binding!!.platformContainer, platforms)

        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap triggers only one action.
        RxView.clicks(this)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                if (onClickListener != null) {
                    onClickListener()
                } else {
                    AccountSaleDetailActivity.startByTrade(activity, item)
                }
            }

    }

    /**
     * Assigned in both constructors before setContentView uses it.
     */
    lateinit var binding: LayoutBuyXiaoHaoItemViewBinding
    /**
     * Set from the constructor context; used as the Glide and navigation context, and checked
     * before binding.
     */
    var activity: Activity? = null
}
