/*
 * Lists gift cards in one of two layouts, chosen by viewType, and both layouts are filled by the
 * same bindView. Each holder stores its position in the item view's tag before binding. The click
 * handler reads that tag and passes the following card to the detail screen through getOtherCard.
 * xiaoHaoId, set directly or through setTipXiaoHaoId, is handed to every code button and to the
 * detail screen.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagBinding
import com.a3733.gamebox.databinding.ItemUpGiftBagBinding
import com.a3733.gamebox.ui.game.CwbGameGiftDetailActivity
import com.a3733.gamebox.widget.GiftCodeButton
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * These are values for viewType: DETAILS_TYPE picks the details layout, and any other value picks
 * the default one.
 */
const val DEFAULT_TYPE = 0
const val DETAILS_TYPE = 1

@SuppressLint("CheckResult")
class UpGiftBagAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {
    var xiaoHaoId: String? = null
    var viewType = DEFAULT_TYPE

    /**
     * Returns the next card, wrapping to the first. With 3 cards, position 2 gives index 0, and
     * with a single card the card itself comes back.
     */
    fun getOtherCard(position: Int): BeanCard? {
        return getItem((position + 1) % items.size)
    }

    fun bindView(view: View, bean: BeanCard) {
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescribe = view.findViewById<TextView>(R.id.tvDescribe)
        val tvRemain = view.findViewById<TextView>(R.id.tvRemain)
        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
        val tvGet = view.findViewById<GiftCodeButton>(R.id.tvGet)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        // remain drives both the progress bar and the remaining-percentage text.
        progressBar?.progress = bean.remain
        tvTitle?.text = bean.title
        tvDescribe?.text = bean.cardbody
        tvRemain?.text = String.format(
            mActivity.getString(R.string.up_remaining_percentage),
            bean.remain
        )
        // endtime is in seconds, so it is multiplied by 1000 for Date, which expects milliseconds.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        tvDate?.text = String.format(
            mActivity.getString(R.string.date_end_time),
            simpleDateFormat.format(Date(bean.endtime * 1000))
        )
        if (ivIcon != null) {
            GlideUtils.loadRounded(
                mActivity,
                bean.titlepic,
                ivIcon,
                8f,
                R.drawable.shape_place_holder
            )
        }
        // The button's callback copies the received cardpass into the bean. The card object held
        // by the adapter therefore keeps it for later binds.
        tvGet?.init(mActivity) {
            bean.cardpass = it.cardpass
        }
        tvGet?.tipXiaoHaoId = xiaoHaoId
        tvGet?.detailGift = true
        tvGet?.refresh(bean)
        // Taps arriving within 500 ms of the last one let through are dropped. The position comes
        // from view.tag, so the holders must set the tag before calling bindView.
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                CwbGameGiftDetailActivity.start(
                    mActivity,
                    bean.id,
                    xiaoHaoId,
                    getOtherCard(view.tag as Int)
                )

            }
    }

    /**
     * Every item returns the adapter-wide viewType, so the whole list shares one layout.
     */
    override fun getItemViewType(position: Int, item: BeanCard?): Int {
        return viewType
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return if (viewType == DETAILS_TYPE) {
            DetailsGiftBagHolder(getBinding(parent, R.layout.item_up_details_gift_bag))
        } else {
            GiftBagHolder(getBinding(parent, R.layout.item_up_gift_bag))
        }
    }

    fun setTipXiaoHaoId(xiaoHaoId: String?) {
        this.xiaoHaoId = xiaoHaoId
    }

    inner class DetailsGiftBagHolder(val binding: ItemUpDetailsGiftBagBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            // The tag must be set before bindView, whose click handler reads it. item!! requires
            // every bound position to hold a card.
            itemView.tag = position
            bindView(itemView, item!!)
        }
    }

    inner class GiftBagHolder(val binding: ItemUpGiftBagBinding) :
        HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            itemView.tag = position
            bindView(itemView, item!!)
        }
    }
}
