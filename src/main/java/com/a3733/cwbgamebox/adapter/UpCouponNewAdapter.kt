/*
 * Binds coupon-centre entries into game rows that show the icon, name, subtitle, tag chips, score,
 * genres and the coupon count and total value. Each row reads the game from the entry's gameInfo
 * and its totals from couponInfo. Rows are recycled, so each view is either set or reset on every
 * bind. A tap on the row opens the game's detail screen. A tap on the get-coupon button opens that
 * game's coupon list. Entries without gameInfo are shown as blank, unclickable space.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.CouponCenterBean
import com.a3733.gamebox.databinding.ItemUpCouponNewBinding
import com.a3733.gamebox.ui.game.GameDetailActivity
import com.a3733.gamebox.util.AppUtils
import com.a3733.gamebox.util.Navigation
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class UpCouponNewAdapter(activity: Activity) : BaseVBAdapter<CouponCenterBean>(activity){

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        val binding = getBinding(parent, R.layout.item_up_coupon_new) as ItemUpCouponNewBinding
        return CouponHolder(binding)
    }

    inner class CouponHolder(val binding: ItemUpCouponNewBinding) : HMBaseViewHolder(binding.root){

        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as CouponCenterBean
            // A row with no gameInfo is hidden and loses its click handlers before it returns.
            val game = item.gameInfo ?: run {
                binding.root.setOnClickListener(null)
                binding.tvGetCoupon.setOnClickListener(null)
                // INVISIBLE rather than GONE, so the row still takes up its space in the list.
                binding.root.visibility = View.INVISIBLE
                return
            }
            // Made visible again because this holder may have been hidden while it showed an entry
            // with no gameInfo.
            binding.root.visibility = View.VISIBLE
            val imgUrl = game.titlepic
            if (imgUrl != null){
                GlideUtils.loadImage(mActivity, imgUrl, binding.ivIcon)
            } else {
                // Clears the icon so that a recycled row does not keep another game's image.
                binding.ivIcon.setImageDrawable(null)
            }
            binding.tvName.text = game.title
            binding.tvSubTitle.visibility =
                if (TextUtils.isEmpty(game.subtitle)) View.GONE else View.VISIBLE
            binding.tvSubTitle.text = game.subtitle
            // Old chips are removed first; otherwise every rebind would add more chips to those
            // already there.
            binding.layoutTag.removeAllViews()
            val appTagLabels: List<BeanGame.AppTagBean>? = game.extraTag
            if (appTagLabels != null) {
                for ((i, appTagBean) in appTagLabels.withIndex()) {
                    val tagText = appTagBean.name
                    // Each chip gets its position in the list and the game's isAccelerate flag,
                    // along with fixed styling resources.
                    val tagView: View = AppUtils.createTagViewSimple(
                            mActivity, i, tagText,
                            "", 0, 11, R.drawable.shape_white_co4,
                            R.color.half_black, game.isAccelerate
                    )
                    // Each chip is 20dp tall, wraps its text, and has a 6dp gap to its right.
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(20f)
                    )
                    lp.rightMargin = SizeUtils.dp2px(6f)
                    tagView.layoutParams = lp
                    binding.layoutTag.addView(tagView)
                }
            }
            // A zero score is hidden
            if (game.getRating() == null || game.getRating().getRating().toString() == "0" || game.getRating().getRating().toString() == "0.0" || game.getRating().getRating().toString() == "0.00") {
                binding.tvMark.visibility = View.GONE
            } else {
                // The score is compared as a string, so 0, 0.0 and 0.00 are all hidden, while a
                // rating of 4.5 shows as "4.5分".
                binding.tvMark.text = game.getRating().getRating().toString() + "分"
                binding.tvMark.visibility = View.VISIBLE
            }
            // Genres are joined with " | " and no trailing separator, so ["RPG", "Card"] becomes
            // "RPG | Card".
            if (game.type != null && game.type.isNotEmpty()) {
                binding.tvType.visibility = View.VISIBLE
                val stringBuffer = StringBuffer()
                game.type?.forEachIndexed { index, s ->
                    stringBuffer.append(s)
                    if (index < game.type.size - 1) {
                        stringBuffer.append(" | ")
                    }
                }
                binding.tvType.text = stringBuffer.toString()
            } else {
                binding.tvType.visibility = View.GONE
                // The text is also cleared when hidden, so no stale genre text remains in the
                // recycled view.
                binding.tvType.text = ""
            }
            item?.let {
                binding.tvTotalCount.text = String.format(mActivity.getString(R.string.coupons_in_total), it.couponInfo?.count)
                binding.tvPrice.text = it.couponInfo?.sum_money
            }
            // The icon view is passed along with the game when the detail screen opens. Taps
            // repeated within 500 ms are dropped.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
                GameDetailActivity.start(mActivity, game, binding.ivIcon)
            }
            // The button has its own 500 ms throttle, separate from the row's.
            RxView.clicks(binding.tvGetCoupon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe{
                Navigation.openCouponList(mActivity, game)
            }
        }
    }
}
