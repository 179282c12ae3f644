/*
 * Shows every badge returned for the given badge's type_id and record_id, in a banner and a
 * horizontal select bar that move together. start puts the badge and the record flag into the
 * intent, and initData2 reads them back. init wires the views and calls loadBadges, whose list
 * becomes badges and seeds both views in showBadges. showBadge fills in the text for one badge and
 * sets current, which is the badge the wear button acts on. wear flips the worn state on the
 * server, updates is_wear on the loaded badges and posts RxBus message 10015.
 */
package com.a3733.cwbgamebox.ui.mine.badge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.TimeUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.BadgeDetailBannerAdapter
import com.a3733.cwbgamebox.adapter.BadgeDetailSelectAdapter
import com.a3733.cwbgamebox.bean.BeanBadge
import com.a3733.cwbgamebox.bean.BeanBadgeData
import com.a3733.cwbgamebox.bean.BeanBadgeRecord
import com.a3733.cwbgamebox.ui.base.BaseVBActivity
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityBadgeDetailBinding
import com.a3733.gamebox.util.MobUtils
import com.a3733.gamebox.util.select.SelectManager
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

/**
 * <p>
 * 功能描述：勋章详情。展示所给勋章所在系列的全部勋章（大图轮播 + 底部选择条，两者联动），
 * 已获得的勋章可佩戴或取下。
 * </p>
 */
class BadgeDetailActivity : BaseVBActivity<ActivityBadgeDetailBinding>() {

    companion object {
        /**
         * @param isRecord true when opened from a record cell, whose badge carries its record_id
         */
        fun start(context: Context?, badge: BeanBadge.BeanBadgeItem?, isRecord: Boolean = false) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, BadgeDetailActivity::class.java).apply {
                putExtra("item", badge)
                putExtra("is_record", isRecord)
            })
        }
    }

    /**
     * Its type_id and record_id select the list to load, and its id picks the badge shown first.
     */
    var badgeItem: BeanBadge.BeanBadgeItem? = null
    var isRecord = false
    /**
     * The select bar's adapter; its SelectManager reports selections back to the banner.
     */
    var selectAdapter: BadgeDetailSelectAdapter? = null
    /**
     * toMutableList copies only the list itself, so the banner adapter holds these same badge
     * objects, and the is_wear changes made in wear are made on them.
     */
    private var badges: List<BeanBadge.BeanBadgeItem> = emptyList()
    /**
     * Null until a list loads, so the wear button does nothing before then.
     */
    private var current: BeanBadge.BeanBadgeItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_badge_detail
    }

    override fun initData2() {
        // as? gives null for a missing or mismatched extra; the request then sends a null type_id
        // and a null record_id.
        badgeItem = intent?.getSerializableExtra("item") as? BeanBadge.BeanBadgeItem
        isRecord = intent?.getBooleanExtra("is_record", false) ?: false
    }

    @SuppressLint("CheckResult")
    override fun init() {
        binding.emptyView.setOnRetryListener { loadBadges() }

        selectAdapter = BadgeDetailSelectAdapter(this).apply { setEnableFooter(false) }
        binding.rvBadge.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvBadge.adapter = selectAdapter
        // 选择条 -> 轮播
        selectAdapter?.getSelectManager()?.setSelectCallback(object :
            SelectManager.SelectCallback<BeanBadge.BeanBadgeItem> {
            override fun onSelected(position: Int, item: BeanBadge.BeanBadgeItem?) {
                // The banner moves only when it is on a different page, so a change that began at
                // the banner is not sent back to it.
                if (binding.banner.currentItem != position) {
                    binding.banner.setCurrentItem(position, true)
                }
                showBadge(item)
            }

            override fun onNormal(position: Int, item: BeanBadge.BeanBadgeItem?) {
            }
        })
        // 轮播 -> 选择条
        binding.banner.addOnPageChangeListener(BadgeDetailPageChangeListener(this))

        // The wear button acts on current and takes at most one click every 500 ms.
        RxView.clicks(binding.tvWear)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { current?.let { wear(it) } }
        RxView.clicks(binding.tvShare)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { MobUtils.fetchAndShareDefault(this, "15") }

        loadBadges()
    }

    private fun loadBadges() {
        binding.emptyView.startLoading(true)
        HttpApi.getInstance().getBadgeInfo(this, badgeItem?.type_id, badgeItem?.record_id,
            object : ResponseListener<BeanBadgeRecord>() {
                override fun onOk(bean: BeanBadgeRecord?) {
                    val list = bean?.data?.list
                    // A null reply, null data and an empty list all count as no data, which shows
                    // the retry state.
                    if (list.isNullOrEmpty()) {
                        binding.emptyView.onNg(true, "暂无数据")
                        return
                    }
                    binding.emptyView.onOk()
                    showBadges(list)
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    binding.emptyView.onNg(true, errMsg)
                }
            })
    }

    private fun showBadges(list: List<BeanBadge.BeanBadgeItem>) {
        badges = list
        // The badge that was opened is shown first; one not in the series falls back to the first.
        val start = list.indexOfFirst { it.id == badgeItem?.id }.coerceAtLeast(0)
        // Auto loop is off, so the banner moves only by swipe or through the select bar.
        binding.banner.isAutoLoop(false)
        binding.banner.setAdapter(BadgeDetailBannerAdapter(this, list.toMutableList()), false)
        binding.banner.setStartPosition(start)
        selectAdapter?.addItems(list, true)
        selectAdapter?.getSelectManager()?.setSelected(start, true)
        // Set without animation, so the banner opens directly on start.
        binding.banner.setCurrentItem(start, false)
        // list[start] is in range because the list is non-empty and start lies between 0 and size
        // - 1.
        showBadge(list[start])
    }

    fun showBadge(badge: BeanBadge.BeanBadgeItem?) {
        current = badge
        binding.tvName.text = badge?.name
        binding.tvDesc.text = badge?.arrive_text
        binding.tvDesc.visibility = if (badge?.arrive_text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A null have_num shows as 0.
        binding.tvGetNumber.text = "已有${badge?.have_num ?: 0}人获得"
        val have = badge?.isHave() == true
        // create_time is in seconds.
        binding.tvGetDate.visibility = if (have && (badge?.create_time ?: 0) > 0) View.VISIBLE else View.GONE
        if (have && badge != null) {
            binding.tvGetDate.text = TimeUtils.formatTimestamp(badge.create_time * 1000, TimeUtils.dotDatePattern) + " 获得"
        }
        binding.ivWearing.visibility = if (badge?.is_wear == 1) View.VISIBLE else View.GONE
        // Only an earned badge can be worn.
        binding.tvWear.visibility = if (have) View.VISIBLE else View.GONE
        // is_wear 1 offers to take the badge off; any other value offers to wear it.
        binding.tvWear.text = if (badge?.is_wear == 1) "取下" else "佩戴"
    }

    /**
     * Wears the badge, or takes it off when it is being worn; the others of the series are shown
     * as not worn afterwards.
     */
    private fun wear(badge: BeanBadge.BeanBadgeItem) {
        // The request sends 0 to take off and 1 to wear, which is the opposite of the current
        // state.
        val wearing = badge.is_wear == 1
        HttpApi.getInstance().wearBadge(this, badge.id, badge.record_id, if (wearing) 0 else 1,
            object : ResponseListener<BeanBadgeData>() {
                override fun onOk(bean: BeanBadgeData?) {
                    // Every loaded badge is cleared first and then this one is set, so at most one
                    // badge in the list shows as worn.
                    badges.forEach { it.is_wear = 0 }
                    badge.is_wear = if (wearing) 0 else 1
                    showBadge(badge)
                    ToastUtils.show(this@BadgeDetailActivity, if (wearing) "已取下" else "佩戴成功")
                    // BadgeActivity shows the worn badge from this message.
                    RxBus.getDefault().post(RxBusBaseMessage(10015, if (wearing) null else badge))
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    // A failure changes no state; only the message is shown.
                    ToastUtils.show(this@BadgeDetailActivity, errMsg)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The particle animation runs only while the activity is resumed; onPause stops it.
        binding.particleView.startAnimation()
    }

    override fun onPause() {
        super.onPause()
        binding.particleView.stopAnimation()
    }
}
