/*
 * Binds the featured category grid. onBindData configures the GridViewPager with the item's
 * tabActionList, two rows by five columns, and two callbacks that point back into this holder.
 * bindGridItem draws each cell. It prefers a Lottie animation from iconLottieZip and falls back to
 * the static iconUrl through onIconLoadFailed when the animation fails; it also styles the label
 * and reports an exposure for actions not yet flagged. onGridItemClick dispatches the action and
 * records it to both StatisticsMagic and SensorsDataMagic. Each bind captures that bind's list in
 * the lambdas, so callbacks index into the latest bound data.
 */
package com.a3733.cwbgamebox.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.GridViewPager
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemUpGridViewpageBinding
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.util.ActionUtils
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

/**
 * 精选 分类
 */
class SpClassifyGridViewHolder(
    val binding: ItemUpGridViewpageBinding,
    adapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, adapter) {

    override fun onBindData(data: UpHomeSelectIndex.DataBean?, position: Int) {
        data?.let {
            val tabActionList = it.tabActionList
            // The count passed to setDataAllCount and the list the callbacks index both come from
            // the same tabActionList, and show() runs only after every setter is applied.
            binding.gridViewpager
                .setDataAllCount(tabActionList.size)
                .setPointIsShow(false)
                .setRowCount(2)
                .setColumnCount(5)
                .setImageHeight(48)
                .setImageWidth(48)
                .setPagerMarginTop(if (position == 0) {
                    5
                } else {
                    0
                })
                .setTextImgMargin(5)
                .setVerticalSpacing(6)
                .setImageTextLoaderInterface { view, imageView, textView, i ->
                    bindGridItem(tabActionList, position, view, imageView, textView, i)
                }
                .setGridItemClickListener { i ->
                    onGridItemClick(tabActionList, i)
                }
                .show()
        }
        // This runs even when data is null: the divider is hidden and ll is passed to ViewUtil.b
        // with 10dp converted to pixels.
        binding.line.visibility = View.GONE
        val sBPadding = SizeUtils.dp2px(10f)
        ViewUtil.b(binding.ll, sBPadding)
    }


    private fun bindGridItem(
        list: MutableList<BeanAction>,
        position: Int,
        view: View,
        imageView: LottieAnimationView,
        textView: TextView?,
        i: Int
    ) {
        val actionInfo = list[i]
        // 有 Lottie 动画时播放动画，否则加载静态图标
        if (TextUtils.isEmpty(actionInfo?.iconLottieZip)) {
            GlideUtils.f(
                context as Activity,
                list[i].iconUrl,
                imageView
            )
        } else {
            try {
                // The failure listener is registered before the URL is set, so a failed animation
                // load swaps in the static icon. An exception thrown right here is only printed,
                // which leaves the cell without any icon.
                imageView.setFailureListener { e ->
                    onIconLoadFailed(list, i, imageView, e)
                }
                imageView.setAnimationFromUrl(list[i]?.iconLottieZip)
                imageView.playAnimation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView?.text = list[i].text1
        textView?.textSize = 11F
        textView?.paint?.isFakeBoldText = true
        textView?.setTextColor(context.getColor(R.color.color_191b1f))

        // The exposure id joins adapter position, cell index and extraId with underscores:
        // position 2, cell 4 and extraId 17 give "2_4_17".
        if (!list[i].isAddedExposure) {
            SensorsDataMagic.trackExposure(
                view, "icon_exposure",
                "" + position + "_" + i + "_" + list[i].extraId,
                SensorsDataMagic.IconProperties(
                    context,
                    list[i].text1, i
                )
            )
        }
    }

    private fun onGridItemClick(
        list: MutableList<BeanAction>, i: Int
    ) {
        // Clicks act only when ViewUtil.a() returns false. Dispatch comes first, then the
        // StatisticsMagic record by click_id, then the Sensors icon_click event carrying the label
        // and cell index.
        if (!ViewUtil.a()) {
            ActionUtils.dispatchAction(context as Activity, list[i])
            StatisticsMagic.getInstance()
                .recordEvent(context as Activity, list[i]?.click_id)
            SensorsDataMagic.trackEventWithProperties(
                "icon_click",
                SensorsDataMagic.IconProperties(
                    context,
                    list[i].text1, i
                )
            )
        }
    }

    private fun onIconLoadFailed(
        list: MutableList<BeanAction>, i: Int, imageView: LottieAnimationView, e: Throwable?
    ) {
        // Loads the same static iconUrl used for cells without an animation, then logs the failure
        // message only when there is one.
        GlideUtils.f(
            context as Activity,
            list[i].iconUrl,
            imageView
        )
        e?.message?.let { Log.e("LottieView", it) }
    }

}
