/*
 * Renders a mixed home feed in which each item's own viewType picks one of seven inner view
 * holders: a signed or unsigned card with a grid, an image card, vertical and horizontal lists, a
 * coupon card with a countdown, a card with a game list, and a paged banner. The holders reach
 * back into the outer adapter for getItem, mActivity, getBinding, removeItem and the shared
 * countDownTimer, so at most one coupon countdown runs for the whole adapter at a time. Claiming
 * tasks goes through receiveTask, which checks login, shows a progress dialog, calls the beginner
 * task collection API and, on success, updates the button, the beginnerInfo flag and the inner
 * task adapter. onRefreshListener has to be set before binding for the grid adapters to receive
 * it.
 */
package com.a3733.cwbgamebox.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.base.HMBaseViewHolder
import cn.melsavio.libraries.glide.GlideUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.util.ViewUtil
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.utils.HmUtil
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.databinding.ItemNewOrReturn648couponBinding
import com.a3733.gamebox.databinding.ItemNewOrReturnCoinDeduceBinding
import com.a3733.gamebox.databinding.ItemNewOrReturnSign7Binding
import com.a3733.gamebox.databinding.ItemUpBanner2Binding
import com.a3733.gamebox.databinding.ItemUpImageBinding
import com.a3733.gamebox.databinding.ItemUpPortraitListBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.ui.coupon.mine.MyCouponActivity
import com.a3733.gamebox.util.DialogManager
import com.a3733.gamebox.util.NewIndexDialogController
import com.blankj.utilcode.util.SizeUtils
import com.jakewharton.rxbinding2.view.RxView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.util.BannerUtils
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

class HomeNewOrReturnAdapter(activity: Activity) : UpIndexItemAdapter(activity) {

    /**
     * One timer shared by every Coupon648Holder: startTimer replaces it and stopTimer cancels it,
     * so starting a second coupon countdown cancels the first one.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Copied into each NewOrReturnClockInAdapter that Sign7Holder creates at bind time, so a value
     * set later only reaches grids bound after that.
     */
    var onRefreshListener: (() -> Unit)? = null

    /**
     * Passes the viewType from the data through unchanged, so the values matched in onCreateOther
     * must be the ones the items carry.
     */
    public override fun getItemViewType(position: Int, item: UpHomeSelectIndex.DataBean): Int {
        return item.viewType
    }

    override fun onCreateOther(
        parent: ViewGroup?,
        viewType: Int
    ): HMBaseViewHolder? {
        // Each recognised view type inflates its own binding; the two list holders share the
        // portrait list layout and differ only in how they bind it. Any other value reaches the
        // null return.
        when (viewType) {
            63 ->
                return Sign7Holder(getBinding<ItemNewOrReturnSign7Binding>(parent, R.layout.item_new_or_return_sign7))

            62 -> return ImageHolder(getBinding<ItemUpImageBinding>(parent, R.layout.item_up_image))
            69 ->
                return LongitudinalListHolder(getBinding<ItemUpPortraitListBinding>(parent, R.layout.item_up_portrait_list))

            66 ->
                return TaskListHolder(getBinding<ItemUpPortraitListBinding>(parent, R.layout.item_up_portrait_list))

            68 ->
                return CoinDeduceHolder(getBinding<ItemNewOrReturnCoinDeduceBinding>(parent, R.layout.item_new_or_return_coin_deduce))

            64 -> return Coupon648Holder(getBinding<ItemNewOrReturn648couponBinding>(parent, R.layout.item_new_or_return_648coupon))
            67 ->
                return BannerHolder(getBinding<ItemUpBanner2Binding>(parent, R.layout.item_up_banner2))
        }
        return null
    }

    inner class Sign7Holder internal constructor(val binding: ItemNewOrReturnSign7Binding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            // Returns without touching the views when the item or its beginnerInfo is missing, so
            // a recycled view keeps what it showed before.
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            val beginnerInfo = item.beginnerInfo ?: return

            binding.headTitle.text = beginnerInfo.text1
            // isSign picks one of two layouts, and after this branch exactly one of llSignedLayout
            // and llUnSignedLayout is visible.
            if (beginnerInfo.isSign) {
                binding.llSignedLayout.visibility = View.VISIBLE
                binding.llUnSignedLayout.visibility = View.GONE
                if (!TextUtils.isEmpty(beginnerInfo.bgPic)) {
                    GlideUtils.f(
                        mActivity,
                        beginnerInfo.bgPic,
                        binding.signedBgIv
                    )
                }
                if (!TextUtils.isEmpty(beginnerInfo.againIcon)) {
                    GlideUtils.f(
                        mActivity,
                        beginnerInfo.againIcon,
                        binding.signedLeftIcon
                    )
                }
                binding.tvSignedTitle.text = beginnerInfo.againTxt
                binding.tvSignedDesc.text = beginnerInfo.msg
            } else {
                binding.llSignedLayout.visibility = View.GONE
                binding.llUnSignedLayout.visibility = View.VISIBLE
                // The grid is rebuilt only when goldList has entries; every bind creates a new
                // four-span layout manager, with span sizes from Sign7SpanSizeLookup, and a new
                // adapter.
                if (beginnerInfo.goldList != null && beginnerInfo.goldList.size > 0) {
                    val gridLayoutManager = GridLayoutManager(
                        mActivity,
                        4
                    )
                    gridLayoutManager.spanSizeLookup = Sign7SpanSizeLookup()
                    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
                    binding.rv.layoutManager = gridLayoutManager
                    val adapter = NewOrReturnClockInAdapter(mActivity)
                    adapter.onRefreshListener = onRefreshListener
                    // Nested scrolling is off so the inner grid moves with the outer feed instead
                    // of scrolling on its own.
                    binding.rv.isNestedScrollingEnabled = false
                    binding.rv.adapter = adapter

                    adapter.setEnableFooter(false)
                    adapter.addItems(beginnerInfo.goldList, true)
                }
            }
        }

    }


    inner class ImageHolder internal constructor(val binding: ItemUpImageBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            bean.beginnerInfo?.let {
                if (it.image != null) {
                    GlideUtils.f(
                        mActivity, it.image, binding.image
                    )
                }
            }
            binding.tvTitle.text = bean.beginnerInfo?.statusTxt
            // isValid is true only when beginnerInfo exists and isReceive is false; a missing
            // beginnerInfo gets the second color and, on click, the toast path.
            val isValid = bean.beginnerInfo?.isReceive == false
            binding.tvTitle.setTextColor(mActivity.resources.getColor(if (isValid) R.color.white else R.color.color_D1C7FF))
            // throttleFirst passes the first tap and drops the others in the next 500 ms, so a
            // quick double tap opens only one dialog.
            RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (bean.beginnerInfo?.isReceive == false) {
                    NewIndexDialogController.getInstance().showCouponBagDialog(
                        mActivity, null
                    )
                } else {
                    ToastUtils.b(mActivity, "你已领取该礼包~")
                }
            }
        }
    }


    inner class LongitudinalListHolder internal constructor(private val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        public override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean
            // The header's sign icon, more arrow and button are all hidden, leaving only the title
            // at 18sp.
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvArrowMore.visibility = View.GONE
            binding.layoutTop.tvBtn.visibility = View.GONE
            binding.layoutTop.tvTitle.text = bean.headerTitle
            binding.layoutTop.tvTitle.textSize = 18f
            val adapter = UpGameListAdapter(mActivity)
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter

            adapter.setEnableFooter(false)
            adapter.addItems(bean.gameList, true)

            ViewUtil.g(
                binding.layoutTop.llTop, SizeUtils.dp2px(8f)
            )
            ViewUtil.b(
                binding.layoutTop.llTop, SizeUtils.dp2px(-3f)
            )
        }
    }

    inner class TaskListHolder internal constructor(val binding: ItemUpPortraitListBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            binding.layoutTop.ivSign.visibility = View.GONE
            binding.layoutTop.tvArrowMore.visibility = View.GONE
            binding.layoutTop.tvTitle.text = bean.headerTitle
            binding.layoutTop.tvTitle.textSize = 18f
            // The one-tap button shows only while isOneClickStatus is true; receiveTask changes
            // both this flag and the button's visibility after a successful claim.
            binding.layoutTop.tvBtn.visibility =
                if (bean.beginnerInfo?.isOneClickStatus == true) View.VISIBLE else View.GONE
            val adapter = NewOrReturnTaskAdapter(mActivity)
            // Per-item clicks go to TaskListClickHandler, which is given this adapter, the item,
            // the new inner adapter and this holder.
            adapter.onItemClickListener = (
                TaskListClickHandler(
                    this@HomeNewOrReturnAdapter, bean, adapter, this@TaskListHolder
                )
            )
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager =
                LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
            // Removing the first decoration before adding one keeps a reused holder from stacking
            // extra spacing on each rebind.
            if (binding.rv.itemDecorationCount > 0) {
                binding.rv.removeItemDecorationAt(0)
            }
            binding.rv.addItemDecoration(
                RecycleViewItemDecoration(
                    0, SizeUtils.dp2px(10f), false
                )
            )
            // Side padding with clipToPadding off lets the horizontal cards scroll into the 18dp
            // edges instead of being clipped there.
            binding.rv.setPadding(
                SizeUtils.dp2px(18f),
                SizeUtils.dp2px(5f),
                SizeUtils.dp2px(18f),
                0
            )
            binding.rv.clipToPadding = false
            binding.rv.adapter = adapter

            adapter.setEnableFooter(false)
            // newTaskList is null when beginnerInfo is missing and is passed on as it is.
            adapter.addItems(bean.beginnerInfo?.newTaskList, true)

            ViewUtil.b(
                binding.layoutTop.llTop, SizeUtils.dp2px(4f)
            )
            ViewUtil.g(
                binding.layoutTop.llTop, SizeUtils.dp2px(15f)
            )
            // This button claims everything at once: merge is true and no single task item is
            // given.
            RxView.clicks(binding.layoutTop.tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    receiveTask(
                        true, bean.beginnerInfo, null, adapter, binding.layoutTop.tvBtn
                    )
                }
        }
    }

    inner class Coupon648Holder internal constructor(val binding: ItemNewOrReturn648couponBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val item = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            // All content and the click handler are set only when beginnerInfo exists.
            item.beginnerInfo?.let {
                if (it.bgPic != null) {
                    GlideUtils.g(
                        mActivity, it.bgPic, binding.bgImage, R.color.transparent
                    )
                }
                // Visibility is reset here because a recycled holder may have been hidden by the
                // received-without-expiry case below.
                binding.root.visibility = View.VISIBLE
                binding.tvMoney.text = it.money
                if (it.isReceive) {
                    binding.tvTitle.visibility = View.GONE
                    binding.tvDesc.visibility = View.GONE
                    // A received coupon whose expireTime is null or zero is hidden at once and
                    // removed; with an expiry the time row shows and removal waits for the
                    // countdown's callback.
                    if (it.expireTime == null || it.expireTime.toInt() == 0) {
                        binding.llTime.visibility = View.GONE
                        binding.root.visibility = View.GONE
                        // Removal is posted because RecyclerView does not allow the adapter's data
                        // to change from inside onBind while it is computing a layout; the posted
                        // call checks again that this holder still shows the item.
                        binding.root.post {
                            removeItemAndNotify(
                                position, item
                            )
                        }
                    } else {
                        binding.llTime.visibility = View.VISIBLE
                        startTimer(
                            it.expireTime,
                            {
                                binding.root.post {
                                    removeItemAndNotify(
                                        position, item
                                    )
                                }
                            }
                        )
                    }
                } else {
                    // An unreceived coupon cancels the shared timer, which also stops a countdown
                    // that another coupon holder started.
                    stopTimer()
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.tvDesc.visibility = View.VISIBLE
                    binding.llTime.visibility = View.GONE
                    // Only txt entries 0 and 2 are shown, as title and description; entry 1 and
                    // any after 2 are ignored, and with fewer than three entries the description
                    // keeps its earlier text.
                    it.txt?.forEachIndexed { index, s ->
                        if (index == 0) {
                            binding.tvTitle.text = s
                        } else if (index == 2) {
                            binding.tvDesc.text = s
                        }
                    }
                }
                // Unreceived opens the coupon bag dialog; received sends a logged-out user to
                // login for a result and a logged-in one to the coupon list.
                RxView.clicks(binding.root).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { _ ->
                        if (!it.isReceive) {
                            NewIndexDialogController.getInstance().showCouponBagDialog(
                                mActivity, null
                            )
                        } else {
                            if (!UserMagic.getInstance().isLoggedIn) {
                                ToastUtils.b(
                                    mActivity, mActivity.resources.getString(R.string.please_login2)
                                )
                                LoginActivity.startForResult(mActivity)
                                return@subscribe
                            }
                            MyCouponActivity.start(mActivity)
                        }
                    }
            }
        }

        fun startTimer(endTime: Long?, onFinishCallback: () -> Unit) {
            // A null or zero end time starts nothing and leaves any running timer as it is.
            if (endTime == null || endTime.toInt() == 0) return
            stopTimer()
            // endTime is in seconds
            val remainingTimeMs = endTime * 1000 - System.currentTimeMillis()
            // The timer gets the adapter, this holder and the callback, and is kept in the shared
            // field so stopTimer can cancel it later.
            countDownTimer =
                Coupon648CountDownTimer(
                    remainingTimeMs, this@HomeNewOrReturnAdapter, this@Coupon648Holder,
                    onFinishCallback
                )
            countDownTimer?.start()
        }

        /**
         * Removes the item from the data by identity and reports the removal at the holder's
         * current position, only while this holder still shows that item.
         */
        private fun removeItemAndNotify(position: Int, item: UpHomeSelectIndex.DataBean) {
            val current = adapterPosition
            // Comparing by identity with !== keeps a shifted position after earlier removals, or a
            // holder rebound to another item, from removing the wrong row.
            if (current == RecyclerView.NO_POSITION || getItem(current) !== item) return
            this@HomeNewOrReturnAdapter.removeItem(item)
            notifyItemRemoved(current)
        }
    }




    /**
     * Cancels the countdown started most recently, if there is one; the reference stays set after
     * cancelling.
     */
    fun stopTimer() {
        countDownTimer?.cancel()
    }

    inner class CoinDeduceHolder internal constructor(val binding: ItemNewOrReturnCoinDeduceBinding) :
        HMBaseViewHolder(binding.root) {
        @SuppressLint("CheckResult")
        override fun onBind(position: Int) {
            val bean = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            binding.tvTitle.text = bean.headerTitle
            binding.tvDesc.text = bean.subTitle
            CommonUtils.setUnderlineText(
                binding.toExp
            )
            // The underlined link opens the coin charge dialog and the button opens the game tab
            // screen; both drop repeat taps within 500 ms.
            RxView.clicks(binding.toExp).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    showDialog(
                        this@HomeNewOrReturnAdapter, it
                    )
                }
            RxView.clicks(binding.tvBtn).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    openGameTab(
                        this@HomeNewOrReturnAdapter, bean, it
                    )
                }
            val adapter = UpGameListAdapter(mActivity)
            adapter.type = 0
            binding.rv.isNestedScrollingEnabled = false
            binding.rv.layoutManager = LinearLayoutManager(mActivity)
            binding.rv.adapter = adapter

            adapter.setEnableFooter(false)
            adapter.addItems(bean.gameList, true)
        }

        private fun showDialog(adapter: HomeNewOrReturnAdapter, o: Any) {
            DialogManager.getInstance().showNewOrReturnCoinChargeDialog(
                adapter.mActivity
            )
        }

        private fun openGameTab(
            adapter: HomeNewOrReturnAdapter, bean: UpHomeSelectIndex.DataBean, o: Any
        ) {
            // The screen opens with this item's id and actionSubTitle as its start arguments.
            UpGameTabActivity.startDefault(
                adapter.mActivity, bean.id, bean.actionSubTitle
            )
        }
    }

    inner class BannerHolder internal constructor(private val binding: ItemUpBanner2Binding) :
        HMBaseViewHolder(binding.root) {
        /**
         * Per-holder flag so the banner registers with the activity lifecycle only once, however
         * often this holder is rebound.
         */
        private var lifecycleObserverAdded = false

        public override fun onBind(position: Int) {
            val dataBean = getItem(position) as UpHomeSelectIndex.DataBean? ?: return
            binding.tvTitle.text = dataBean.headerTitle
            binding.tvSubTitle.text = dataBean.subTitle
            val allGames = dataBean.gameList
            if (allGames != null && allGames.size > 0) {
                if (!lifecycleObserverAdded) {
                    // Precondition: mActivity must implement LifecycleOwner, or this cast throws.
                    binding.banner.addBannerLifecycleObserver(mActivity as LifecycleOwner)
                    lifecycleObserverAdded = true
                }
                // Split the games into banner pages of three
                val pageCount = HmUtil.pageCount(allGames.size, 3)
                val data: MutableList<List<BeanGame>> = ArrayList()
                // Example: 7 games with a pageCount of 3 give pages [0,3), [3,6) and [6,7), the
                // last page taking whatever remains.
                for (i in 0 until pageCount) {
                    // If a page would start past the end of the list, subList throws, and the loop
                    // stops while keeping the pages built so far.
                    try {
                        if (i == pageCount - 1) {
                            // Each page is added as its own list, in the original order.
                            data.add(allGames.subList(i * 3, allGames.size).toMutableList())
                        } else {
                            data.add(allGames.subList(i * 3, (i + 1) * 3).toMutableList())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                }
                // A new banner adapter is set on every bind; when gameList is null or empty the
                // banner keeps its earlier setup.
                binding.banner.setAdapter(NewOrReturnBannerAdapter(mActivity, data))
                binding.banner.setIndicator(binding.rlIndicator, false)
                binding.banner.setIndicatorSelectedColor(Color.parseColor("#21b98a"))
                binding.banner.setIndicatorNormalColor(Color.parseColor("#F5F7F8"))
                binding.banner.setIndicatorWidth(
                    BannerUtils.dp2px(12.0f), BannerUtils.dp2px(12.0f)
                )
                binding.banner.setIndicatorHeight(BannerUtils.dp2px(6.0f))
                binding.banner.setIndicatorRadius(BannerUtils.dp2px(25.0f))
                binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                // Pages advance every 5000 ms.
                binding.banner.setLoopTime(5000L)
            }
        }
    }

    /**
     * With merge true it claims all tasks at once, hiding the button, clearing isOneClickStatus
     * and updating the adapter; with merge false it marks the one taskItem and shows the button
     * only while the adapter still has items not taken.
     */
    fun receiveTask(
        merge: Boolean,
        item: UpHomeSelectIndex.BeginnerInfo?,
        taskItem: UpHomeSelectIndex.NewTaskItem?,
        taskAdapter: NewOrReturnTaskAdapter?,
        tvBtn: View?
    ) {
        // Logged-out users get a toast and the login screen, and no request is sent.
        if (!UserMagic.getInstance().isLoggedIn) {
            ToastUtils.b(mActivity, mActivity.getString(R.string.please_login2))
            LoginActivity.start(mActivity)
            return
        }
        // The progress dialog is dismissed in both callbacks, so it closes on failure as well as
        // on success.
        ProgressDialogUtils.b(mActivity)
        HttpApi.getInstance().getBeginnerTaskCollection(mActivity, object : ResponseListener<JBeanBase>() {
            // A failure only closes the dialog: no message is shown and no state changes.
            override fun onNg(errCode: Int, errMsg: String?) {
                ProgressDialogUtils.a()
            }

            override fun onOk(bean: JBeanBase?) {
                ProgressDialogUtils.a()
                // A null body, or a code of zero or below, changes nothing once the dialog is
                // closed.
                if (bean == null) return
                if (bean.code > 0) {
                    ToastUtils.b(mActivity, "领取成功")
                    if (merge) {
                        tvBtn?.visibility = View.GONE
                        item?.isOneClickStatus = false
                        taskAdapter?.takeAllFinish1Item()
                    } else {
                        // Sets is_finish to 2 on the claimed task and redraws the whole task list
                        // before the button state is worked out again.
                        taskItem?.is_finish = 2
                        taskAdapter?.notifyDataSetChanged()
                        if (taskAdapter != null && taskAdapter.hasItemUnTake()) {
                            tvBtn?.visibility = View.VISIBLE
                            item?.isOneClickStatus = true
                        } else {
                            tvBtn?.visibility = View.GONE
                            item?.isOneClickStatus = false
                        }
                    }
                }
            }
        })
    }

}
