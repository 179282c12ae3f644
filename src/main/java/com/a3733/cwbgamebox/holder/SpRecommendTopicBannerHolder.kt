/*
 * Binds a data bean's tabActionList into an auto-looping banner with page indicators and a
 * rotating page transformer, and sizes it from the screen width and the first item's scale. A
 * page-change listener created per bind reports banner exposure for the selected page while the
 * host fragment and the banner are visible. When bgColorOpen is "1" and the host adapter is an
 * UpIndexItemAdapter, the listener also passes the page's bgColor to that adapter. The listener is
 * run once for page 0 through post, so the first page gets the same treatment without a swipe. The
 * top padding set first is overwritten whenever the adapter is an UpIndexItemAdapter and the list
 * is non-empty.
 */
package com.a3733.cwbgamebox.holder

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import cn.melsavio.libraries.base.HMBaseAdapter
import cn.melsavio.libraries.base.HMBaseDataViewHolder
import cn.melsavio.libraries.base.HMBaseFragment
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.RecommendTopicBannerGameAdapter
import com.a3733.cwbgamebox.adapter.UpIndexItemAdapter
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.cwbgamebox.widget.transformer.RotateAlphaPageTransformer
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.ItemTopicGameBannerBinding
import com.blankj.utilcode.util.SizeUtils
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils

class SpRecommendTopicBannerHolder(
    private val binding: ItemTopicGameBannerBinding,
    val fragment: Fragment?,
    val mAdapter: HMBaseAdapter<*>?
) : HMBaseDataViewHolder<UpHomeSelectIndex.DataBean>(binding.root, mAdapter) {

    override fun onBindData(bean: UpHomeSelectIndex.DataBean?, position: Int) {
        // The first row gets 5dp of top padding and every later row gets 10dp.
        val topPadding = if (position == 0) {
            SizeUtils.dp2px(5f)
        } else {
            SizeUtils.dp2px(10f)
        }
        itemView.setPadding(0, topPadding, 0, 0)

        // With a null bean, a null list or an empty list, only the padding above is applied.
        bean?.let { dataBean ->
            dataBean.tabActionList?.let { list ->

                if (list.size > 0) {
                    binding.banner.addBannerLifecycleObserver(activity as LifecycleOwner)
                    binding.banner.setIntercept(false)
                    binding.banner.setAdapter(RecommendTopicBannerGameAdapter(activity, list))
                    // The banner width is the screen width minus 24dp, e.g. 1080 - 72 = 1008px at
                    // density 3. The height comes from that width and the first item's scale, for
                    // every page.
                    val size = DisplayUtils.getScreenSize(activity)
                    // 设置固定高度
                    binding.banner.setHeight(
                        size[0] - SizeUtils.dp2px(24f),
                        list[0].scale.toFloat()
                    )
                    // Pages advance every 5000 ms.
                    binding.banner.setLoopTime(5000)

                    binding.banner.setIndicator(binding.indicator, false)
                    binding.banner.setIndicatorSelectedColor(Color.WHITE)
                    binding.banner.setIndicatorNormalColor(Color.parseColor("#99FFFFFF"))
                    // Unselected dots are 4dp wide and the selected dot stretches to 10dp.
                    binding.banner.setIndicatorWidth(BannerUtils.dp2px(4f), BannerUtils.dp2px(10f))
                    binding.banner.setIndicatorHeight(BannerUtils.dp2px(4f))
                    binding.banner.setIndicatorSpace(BannerUtils.dp2px(4f))
                    binding.banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)

                    // 设置旋转效果
                    binding.banner.addPageTransformer(RotateAlphaPageTransformer())
                    // 初始化数据后再调用
                    val listener: OnPageChangeListener = object : OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        // Positions outside the list are ignored, so a stale or out-of-range index
                        // does nothing.
                        override fun onPageSelected(position: Int) {
                            if (CollectionUtil.isValidIndex(list, position)) {
                                val temp = list[position]
                                // Exposure is sent only when there is no fragment, or the fragment
                                // is shown, and the banner itself is on screen.
                                if (fragment == null || (fragment as HMBaseFragment).isShown) {
                                    if (binding.banner.isShown) {
                                        if (temp != null && !temp.isAddedExposure) {
                                            // The game name is its title when there is no
                                            // subtitle, otherwise "mainTitle - subtitle", e.g. "A
                                            // - B". The item's own title is preferred over both.
                                            val name =
                                                if (temp.game?.subtitle.isNullOrEmpty()) temp.game?.title else temp.game?.mainTitle + " - " + temp.game?.subtitle
                                            SensorsDataMagic.trackEventWithProperties(
                                                "banner_exposure",
                                                SensorsDataMagic.BannerProperties(
                                                    activity,
                                                    temp?.title ?: name,
                                                    position)
                                            )
                                        }
                                    }
                                }

                                // The page's bgColor is pushed to the adapter only when the row
                                // enables background colors.
                                if ("1" == dataBean.bgColorOpen) {
                                    if (mAdapter is UpIndexItemAdapter) {
                                        (mAdapter as UpIndexItemAdapter).setBannerBg(itemView, list[position].bgColor)
                                    }
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    }
                    binding.banner.addOnPageChangeListener(listener)
                    // Deferred with post so that page 0's exposure and background run after the
                    // current layout pass, instead of waiting for the first page change.
                    binding.banner.post(Runnable { listener.onPageSelected(0) })

                    // When the adapter is an UpIndexItemAdapter, the padding from the top of
                    // onBindData is replaced. With colors on, the row uses the adapter's
                    // topHeight; otherwise it uses no padding, and the banner background is
                    // cleared with null.
                    if (mAdapter is UpIndexItemAdapter) {
                        if ("1" == dataBean.bgColorOpen) {
                            itemView.setPadding(0, (mAdapter as UpIndexItemAdapter).topHeight, 0, 0)
                        } else {
                            itemView.setPadding(0, 0, 0, 0)
                            (mAdapter as UpIndexItemAdapter).setBannerBg(itemView, null)
                        }
                    }
                }
            }
        }
    }
}
