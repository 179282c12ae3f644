/*
 * Lays out simulator tags with random left offsets, and reveals them only after every one has been
 * measured. The first bind of a tag hides it and posts a measurement that stores a random margin
 * on the item and counts it. When the count reaches itemCount, isShow flips and loadFinish is
 * called, and later binds show measured tags with an animation.
 */
package com.a3733.cwbgamebox.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.bean.SimulatorConfigBean
import com.a3733.gamebox.adapter.SelectAdapter
import com.a3733.gamebox.databinding.ItemSimulatorTagBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R
import kotlin.random.Random

class SimulatorTagAdapter(
    val activity: Activity,
    val loadFinish: () -> Unit,
) : SelectAdapter<SimulatorConfigBean.SimulatorTagBean>(activity) {

    /**
     * Counts the finished measurements for the current list; addItems resets it together with
     * isShow.
     */
    var loadCount = 0
    var isShow = false

    override fun addItems(items: List<SimulatorConfigBean.SimulatorTagBean>?, clear: Boolean) {
        loadCount = 0
        isShow = false
        super.addItems(items, clear)
    }

    inner class ItemHolder(val binding: ItemSimulatorTagBinding) : HMBaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val item = getItem(position)
            binding.tvContent.text = item.content
            binding.tvContent.isSelected = item.isSelected
            binding.tvContent.visibility = View.INVISIBLE

            // 计算随机占位
            if (item.margin == 0) {
                // Posting waits until the chip is laid out, so its width is known. For example, a
                // 1080 px screen, 40dp as 120 px and a 300 px chip give maxMargin 660 and a margin
                // in 0..659. coerceAtLeast keeps nextInt's bound positive when the chip is wider
                // than the space left. A drawn margin of 0 leaves the item to be measured again on
                // its next bind.
                binding.tvContent.post {
                    val maxMargin =
                        ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f) - binding.tvContent.width
                    item.margin = Random.nextInt(maxMargin.coerceAtLeast(1))
                    ViewUtil.c(binding.tvContent, item.margin)
                    if (++loadCount >= itemCount) {
                        isShow = true
                        loadFinish.invoke()
                    }
                }
            } else if (isShow) {
                ViewUtil.c(binding.tvContent, item.margin)
                binding.tvContent.showWithAnimation()
            } else {
                // A tag that already has a margin stays hidden until every tag has finished
                // measuring.
                binding.tvContent.visibility = View.INVISIBLE
            }
        }
    }

    fun TextView.showWithAnimation() {
        animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_simulator_danmu_show)
        visibility = View.VISIBLE
    }

    override fun onCreate(parent: ViewGroup?, viewType: Int): HMBaseViewHolder {
        return ItemHolder(
            DataBindingUtil.inflate(
                activity.layoutInflater, R.layout.item_simulator_tag, parent, false
            )
        )
    }
}
