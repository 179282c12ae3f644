/*
 * Lists gift cards and binds each row through bindDetail. In bindDetail, a GiftCodeButton handles
 * claiming, and its callback writes the claimed code back onto the BeanCard. Depending on type,
 * the callback then either reveals the code row or removes the card and fires onItemUpdate.
 * xiaoHaoId is shared by every button and detail launch, so it should be set before rows bind.
 * onBind stores the row position in the view's tag, and the click handlers read it back to pass
 * the following card to the detail page through getOtherCard.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.MixUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.ui.base.BaseVBAdapter
import com.a3733.gamebox.bean.BeanCard
import com.a3733.gamebox.databinding.ItemUpDetailsGiftBagNewBinding
import com.a3733.gamebox.ui.game.CwbGameGiftDetailActivity
import com.a3733.gamebox.widget.GiftCodeButton
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class UpGiftBagNewAdapter(activity: Activity) : BaseVBAdapter<BeanCard>(activity) {

    /**
     * Passed to every GiftCodeButton and to each detail page opened from this adapter.
     */
    var xiaoHaoId: String? = null

    interface OnItemUpdate {
        fun onUpdate()
    }

    /**
     * Called only in mode 1, after a claimed card has been removed.
     */
    var onItemUpdate: OnItemUpdate? = null

    //礼包列表模式
    var type: Int = 0

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return DetailsGiftBagHolder(getBinding<ItemUpDetailsGiftBagNewBinding>(parent, R.layout.item_up_details_gift_bag_new))
    }

    //获取另一个礼包卡
    fun getOtherCard(position: Int): BeanCard? {
        // Wraps around the end of the list. With 3 items, position 2 gives item 0, and with a
        // single item the card returns itself.
        return getItem((position+1)%items.size)
    }

    /**
     * Binds a card layout by looking up child ids. Every lookup uses a safe call, so a layout
     * missing some of these views still binds. The click handler casts view.tag to Int, so the
     * caller must set the tag to the row position first.
     */
    fun bindCardView(view: View, bean: BeanCard) {

        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescribe=view.findViewById<TextView>(R.id.tvDescribe)
        val tvRemain=view.findViewById<TextView>(R.id.tvRemain)
        val ivIcon=view.findViewById<ImageView>(R.id.ivIcon)
        val tvGet = view.findViewById<GiftCodeButton>(R.id.tvGet)
        val tvDate=view.findViewById<TextView>(R.id.tvDate)

        progressBar?.progress = bean.remain
        tvTitle?.text = bean.title
        tvDescribe?.text = bean.cardbody
        tvRemain?.text=String.format(mActivity.getString(R.string.up_remaining_percentage), bean.remain)

        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // endtime is in seconds and is multiplied by 1000 for the millisecond Date constructor.
        tvDate?.text = String.format(
            mActivity.getString(R.string.date_end_time),
            sdf.format(Date(bean.endtime * 1000))
        )

        if (ivIcon != null) {
            GlideUtils.loadRounded(mActivity, bean.titlepic, ivIcon, 8f, R.drawable.shape_place_holder)
        }

        // Here the claim callback only stores the code and leaves the other views as they are.
        tvGet?.init(mActivity) {
            bean.cardpass = it.cardpass
        }
        tvGet?.setTipXiaoHaoId(xiaoHaoId)
        tvGet?.setDetailGift(true)
        tvGet?.refresh(bean)

        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val pos = view.tag as Int
                CwbGameGiftDetailActivity.start(mActivity, bean.id,xiaoHaoId,getOtherCard(pos))
            }
    }

    fun bindDetail(binding: ItemUpDetailsGiftBagNewBinding, bean: BeanCard) {
        GlideUtils.loadUrl(mActivity, bean.cardIcon, binding.image)
        binding.tvTitle.text = bean.title
        binding.tvDescribe.text=bean.cardbody
        // The code is stored before setStatus runs, so the code row can see it.
        binding.tvGet.init(mActivity) {
            bean.cardpass = it.cardpass
            if (type == 0) {
                setStatus(binding,it)
            }else if(type == 1) {
                removeItemAndNotify(bean)
                onItemUpdate?.onUpdate()
            }
        }
        binding.tvGet.setTipXiaoHaoId(xiaoHaoId)
        binding.tvGet.setDetailGift(true)
        binding.tvGet.refresh(bean)
        // The copy reads bean.cardpass at click time, so it picks up a code claimed after binding.
        binding.copyCode.setOnClickListener {
            MixUtils.copyTextToClipboard(mActivity, bean.cardpass)
            ToastUtils.show(mActivity, "礼包码已复制~")
        }
        // Runs on every bind, so a recycled row shows or hides the code row for the current bean.
        setStatus(binding,bean)
        RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val pos = binding.root.tag as Int
                CwbGameGiftDetailActivity.start(mActivity, bean.id,xiaoHaoId,getOtherCard(pos))
            }
    }

    /**
     * A null or empty code hides the code row, and any other value shows it with the code text.
     */
    fun setStatus(binding: ItemUpDetailsGiftBagNewBinding, bean: BeanCard) {
        if (TextUtils.isEmpty(bean.cardpass)) {
            binding.codeLayout.visibility = View.GONE
        } else {
            binding.codeLayout.visibility = View.VISIBLE
            binding.code.text = "礼包码：${bean.cardpass}"
        }
    }

    inner class DetailsGiftBagHolder(val binding: ItemUpDetailsGiftBagNewBinding) :
        HMBaseViewHolder(binding.root) {

        override fun onBind(position: Int) {
            val bean = getItem(position)
            // Reset on each bind so that a recycled view reports its current position to the click
            // handler.
            itemView.tag = position
            bindDetail(binding, bean)
        }
    }

    /**
     * Has the same effect as assigning xiaoHaoId directly. It only reaches rows bound after the
     * call.
     */
    fun setTipXiaoHaoId(xiaoHaoId: String?) {
        this.xiaoHaoId = xiaoHaoId
    }

}
