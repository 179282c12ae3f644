/*
 * A welfare center tab that loads one list from getWelfareCenter and switches the title bar
 * between transparent and white as the list scrolls. It stays in step with login, logout and
 * clock-in events from RxBus. initViews sets up the title bar, the recycler and then the bus
 * subscriptions; these live until onDestroy. Each time the tab is shown it may open the money-card
 * countdown dialog. It then either reloads fully, when the adapter set isBackRefresh, or only
 * redraws the clock-in rows. Back-to-top visibility is posted on the bus under code 10011.
 */
package com.a3733.cwbgamebox.ui.welfareCenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.DisplayUtils
import com.a3733.cwbgamebox.adapter.UpWelfareCenterIndexAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.dialog.MoneyCardCountdownDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanWelfareCenter
import com.a3733.gamebox.bean.JBeanClockIn
import com.a3733.gamebox.bean.rxbus.LogoutEvent
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentWelafreCenterBinding
import com.a3733.gamebox.magic.ConfigsMagic
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class UpWelfareCenterFragment : BaseVBRecyclerFragment<FragmentWelafreCenterBinding>(), MainTabBackTopView {

    companion object {
        fun newInstance(): UpWelfareCenterFragment {
            return UpWelfareCenterFragment()
        }
    }

    /**
     * 上一次的y坐标
     */
    var lastY = 0

    /**
     * 上半部分的高度
     */
    var topHalfHeight = 0

    lateinit var mAdapter: UpWelfareCenterIndexAdapter

    lateinit var mDisposableUser: Disposable
    lateinit var mDisposableLogout: Disposable
    lateinit var mDisposableClockIn: Disposable


    /**
     * The adapter's onBackRefresh callback sets this flag. On the next show it causes one full
     * onRefresh and is then cleared; without it, only the clock-in rows are redrawn.
     */
    var isBackRefresh = false


    fun initTitleBar() {
        binding.apply {
            llTitle.setPadding(0, DisplayUtils.getStatusBarHeight(resources), 0, 0)
            // The height exists only after layout, so it is read in a posted runnable. Until then
            // topHalfHeight is 0 and any downward scroll turns the title white. A title 200px tall
            // gives a threshold of 100px.
            llTitle.post { topHalfHeight = binding.llTitle.height / 2 }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_welafre_center
    }

    override fun backToTop() {
        recyclerView?.directBackToTop()
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initTitleBar()
        initRecyclerView()
        initRxBus()

    }

    fun initRxBus() {
        // Login changes and logout both reload the whole list, while a JBeanClockIn event only
        // redraws the clock-in rows. All three subscriptions are disposed in onDestroy, not
        // onDestroyView.
        mDisposableUser = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java).subscribe { onRefresh() }

        // 登出
        mDisposableLogout =
            RxBus.getDefault().toObservableOfType(LogoutEvent::class.java).subscribe { onRefresh() }

        // 签到状态变更
        mDisposableClockIn = RxBus.getDefault().toObservableOfType(JBeanClockIn::class.java)
            .subscribe { refreshClockInItems() }
    }

    override fun onDestroy() {
        super.onDestroy()

        RxBus.disposeSafely(mDisposableUser)
        RxBus.disposeSafely(mDisposableLogout)
        RxBus.disposeSafely(mDisposableClockIn)
    }

    override fun onLoadMore() {
        loadData()
    }

    override fun onRefresh() {
        // This zeroes the summed scroll offset that drives the title colour, so the offset is
        // counted again from zero after the reload.
        lastY = 0
        loadData()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // The dialog check and the refresh run on every show, including the first.
        if (isShown) {
            showMoneyCardDialog()
            if (isBackRefresh) {
                isBackRefresh = false
                onRefresh()
            } else {
                refreshClockInItems()
            }
        }

        // Only on later shows, not the first, is the current back-to-top visibility posted again
        // under code 10011.
        if (isShown && !isFirstShown) {
            RxBus.getDefault().post(
                RxBusBaseMessage(
                    10011,
                    recyclerView.isBackToTopVisible
                )
            )
        }
    }

    fun loadData() {
        HttpApi.getInstance()
            .getWelfareCenter(mActivity, object : ResponseListener<BeanWelfareCenter?>() {
                override fun onOk(bean: BeanWelfareCenter?) {
                    // A null body is reported to the recycler as a failure with code 0 and an
                    // empty message.
                    if (bean == null) {
                        recyclerView.onNg(0, "")
                        return
                    }

                    swipeRefreshLayout.setBackgroundResource(R.color.color_def5f7)

                    // The whole list arrives in one response and is always passed with true.
                    // onOk(false, null) reports that no more pages follow; this matches load-more
                    // being disabled in initRecyclerView.
                    mAdapter.addItems(bean.data, true)
                    recyclerView.onOk(false, null)

                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    fun initRecyclerView() {
        recyclerView.setOnScrollToTopVisibleListener {
            // A visibility change is posted only while the fragment is both visible to the user
            // and shown.
            if (userVisibleHint && isShown)
                RxBus.getDefault().post(
                    RxBusBaseMessage(
                        10011,
                        it
                    )
                )
        }
        swipeRefreshLayout.setBackgroundColor(Color.WHITE)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        // With no item animator, the notifyItemChanged calls from refreshClockInItems redraw rows
        // without a change animation.
        recyclerView.itemAnimator = null
        mAdapter = UpWelfareCenterIndexAdapter(mActivity)
        // The adapter calls this to request a full reload, which happens the next time the tab is
        // shown.
        mAdapter.onBackRefresh = { isBackRefresh = true }
        mAdapter.setNoMoreTip("")

        recyclerView.adapter = mAdapter

        lastY = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list cannot scroll up any further it is at the top, so the summed
                // offset is set back to 0. This clears drift left by adding up the dy values.
                if (!recyclerView.canScrollVertically(-1)) {
                    lastY = 0
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // lastY is the running sum of dy. With topHalfHeight at 100, scrolling 60 and then
                // 50 gives 110, so the title turns white. Scrolling back 20 gives 90, so it turns
                // transparent again.
                lastY += dy
                binding.llTitle.setBackgroundResource(
                    if (lastY > topHalfHeight) R.color.white else R.color.transparent
                )
                // A zero dy, as reported after a layout pass, leaves the title transparent only
                // when the list is at the top.
                if (dy == 0 && !recyclerView.canScrollVertically(-1)) binding.llTitle.setBackgroundResource(R.color.transparent)
            }
        })
    }

    fun refreshClockInItems() {
        // If the adapter has no items the method does nothing. index counts every item, so it
        // equals the item's position in the adapter's list, and each row with viewType 35 is
        // redrawn at that position.
        val items = mAdapter.items ?: return
        var index = 0
        for (beanType in items) {
            if (beanType.viewType == 35) {
                mAdapter.notifyItemChanged(index)
            }
            index++
        }
    }


    fun showMoneyCardDialog() {
        // When this preference flag is true, the dialog is never considered.
        if (SharedPreferMagic.getInstance().isAlwaysFalse) return
        try {
            val beanCountdown = ConfigsMagic.getInstance().countdown
            val setTime =
                if (beanCountdown != null) beanCountdown.endTime * 1000 else 0L
            //获取当前系统时间（单位：毫秒）
            val nowTime = System.currentTimeMillis()
            // All five conditions must hold: the user is logged in, is not a member, the dialog
            // setting is on, the card is not yet marked shown, and the countdown has not ended.
            if (//已登录且非省钱卡会员，才显示对话框
                UserMagic.getInstance().isLoggedIn &&
                !UserMagic.getInstance().isSqkMember &&
                SharedPreferMagic.getInstance().isMoneySaveMoneyDialog &&
                SharedPreferMagic.getInstance().isTodayMoneySaveCardNotShown &&
                setTime - nowTime > 0
            ) {
                // The shown mark is written before the dialog opens, so later onShownChanged calls
                // fail the isTodayMoneySaveCardNotShown check and do not open a second dialog.
                SharedPreferMagic.getInstance()
                    .markTodayMoneySaveCardShown()
                MoneyCardCountdownDialog(mActivity).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
