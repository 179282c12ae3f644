/*
 * Home tab fragment that loads cloud game sections page by page with loadHomeSelectIndex and
 * flattens them into one adapter list. The requesting flag lets only one page request run at a
 * time, and both callbacks of the shared responseListener clear it. Reloads come from several
 * sources: user events, a sticky tab event with id "20", a bus message with code 10013, being
 * shown again on a later day, and a change in the fetched VIP flag or play time. When the parent
 * is MainUpHomeFragment, it posts 10008 messages that carry whether the back-to-top control is
 * visible.
 */
package com.a3733.cwbgamebox.ui.home.cloudgame

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.TimeUtils
import com.a3733.cwbgamebox.adapter.HomePcCloudGameAdapter
import com.a3733.cwbgamebox.bean.BeanHmyUserInfo
import com.a3733.cwbgamebox.event.UpHomeTabItemEvent
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.FragmentUpRecyclerIndexBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.maintab.MainTabBackTopView
import com.blankj.utilcode.util.CollectionUtils
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

open class HomePcCloudGameFragment : BaseVBRecyclerFragment<FragmentUpRecyclerIndexBinding>(), MainTabBackTopView {

    private lateinit var cloudGameAdapter: HomePcCloudGameAdapter
    /**
     * Set in onRefresh and onLoadMore and cleared only in responseListener, so further calls are
     * dropped until the current request answers.
     */
    private var requesting = false

    /**
     * Set at creation and on each refresh, and checked by refreshIfStale.
     */
    private var lastRefreshTime: Long = 0

    private lateinit var userSubscription: Disposable
    private lateinit var tabSubscription: Disposable
    private lateinit var durationSubscription: Disposable

    /**
     * The values last seen by loadUserInfo, which compares each new fetch against them.
     */
    private var isHmyVip = false
    private var playTime = 0
    /**
     * Suppresses the autoRefresh that the first detected difference would otherwise trigger.
     */
    private var firstUserInfo = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler_index
    }

    override fun backToTop() {
        if (recyclerView != null) recyclerView.backToTop()
    }

    override fun init2() {
        // Needs arguments to be set, as newInstance does; the !! throws when arguments is null,
        // and a missing key gives 0.
        height = arguments?.getInt("height", 0)!!
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        // Pushes the content down by the height passed to newInstance.
        binding.root.setPadding(0, height, 0, 0)
        lastRefreshTime = System.currentTimeMillis()
        initRecycleView()
        initRxBus()
        initListener()
    }

    fun initListener() {

    }

    open fun initRxBus() {
        userSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { autoRefresh() }
        tabSubscription =
            RxBus.getDefault().toObservableSticky(UpHomeTabItemEvent::class.java).subscribe {
                if (it.id == "20") {
                    onRefresh()
                }
            }
        durationSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe {
                if (it.code == 10013) {
                    autoRefresh()
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(userSubscription)
        RxBus.disposeSafely(tabSubscription)
        RxBus.disposeSafely(durationSubscription)
    }

    override fun onRefresh() {
        // A refresh that arrives while load-more is in flight is dropped, not queued.
        if (requesting) return
        requesting = true

        recyclerView?.setNestedScrollingEnabled(true)
        swipeRefreshLayout?.setNestedScrollingEnabled(true)
        mPage = 1
        lastRefreshTime = System.currentTimeMillis()
        loadPage()
    }

    override fun onLoadMore() {
        if (requesting) return
        requesting = true
        loadPage()
    }

    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown) {
            // On the first show nothing is done here; only later shows check staleness, reload
            // user info and report back-to-top state.
            if (isFirstShown) return
            refreshIfStale()
            loadUserInfo()
            if (parentFragment is MainUpHomeFragment) {
                RxBus.getDefault().post(
                    RxBusBaseMessage(
                        10008,
                        recyclerView?.isBackToTopVisible == true
                    )
                );
            }
        }
    }

    private fun refreshIfStale() {
        // Refreshes only when the last refresh was on an earlier day, for example content loaded
        // yesterday evening and shown again today.
        if (!TimeUtils.isToday(lastRefreshTime)) {
            onRefresh()
        }
    }

    private fun loadUserInfo() {
        // Logged-out users skip the fetch, so the cached VIP flag and play time stay as they are.
        if (!UserMagic.getInstance().isLoggedIn) return
        HttpApi.getInstance().getHmyUserInfo(mActivity, object : ResponseListener<BeanHmyUserInfo?>() {
            override fun onOk(bean: BeanHmyUserInfo?) {
                if (bean != null) {
                    val data = bean.data
                    if (data != null) {
                        // The first difference from the initial false/0 values is only recorded; a
                        // later change, such as is_hmy_vip flipping from false to true, reloads
                        // the list.
                        if (isHmyVip != data.is_hmy_vip || playTime != data.play_time) {
                            if (firstUserInfo) {
                                firstUserInfo = false
                            } else {
                                autoRefresh()
                            }
                        }
                        isHmyVip = data.is_hmy_vip
                        playTime = data.play_time
                        UserMagic.getInstance().updateHmyVip(data.is_hmy_vip)
                    }
                }
            }

            // Failures are ignored and the cached values are kept.
            override fun onNg(errCode: Int, errMsg: String?) {
            }
        })
    }

    private fun initRecycleView() {
        if (parentFragment is MainUpHomeFragment) {
            recyclerView.setOnScrollToTopVisibleListener {
                if (isShown) {
                    // Posted only while this fragment is shown, so a hidden tab does not change
                    // the shared back-to-top state.
                    RxBus.getDefault().post(RxBusBaseMessage(10008, it))
                }
            }
        }
        recyclerView.setAutoScrollToTop(false)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        cloudGameAdapter = HomePcCloudGameAdapter(mActivity as FragmentActivity)
        // The adapter can overwrite the cached VIP flag, and the next loadUserInfo compares
        // against that value.
        cloudGameAdapter.onRefreshListener = { isHmyVip = it }
        recyclerView.itemAnimator = null
        // Child views cannot take focus, so focus changes inside items do not scroll the list.
        recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        recyclerView.adapter = cloudGameAdapter
    }

    private fun loadPage() {
        // Reads height from the arguments again before every page request.
        init2()
        HttpApi.getInstance().loadHomeSelectIndex(mActivity, "9", mPage, responseListener)
    }

    open fun autoRefresh() {
        // Skipped while the spinner or loading state is already active, so repeated bus events do
        // not stack refreshes.
        if (recyclerView != null && swipeRefreshLayout != null && swipeRefreshLayout?.isRefreshing != true && recyclerView?.isLoading != true) {
            recyclerView.scrollToPosition(0)
            swipeRefreshLayout.isRefreshing = true
            recyclerView.setLoading(true)
            onRefresh()
        }
    }

    /**
     * Shared by refresh and load-more, and it reads mPage only when the response arrives.
     */
    private var responseListener: ResponseListener<UpHomeSelectIndex> = object :
        ResponseListener<UpHomeSelectIndex>() {
        override fun onOk(bean: UpHomeSelectIndex?) {
            requesting = false
            if (bean == null) {
                // A null body is reported as a failure with code 0 and an empty message, and the
                // page is not advanced.
                recyclerView?.onNg(0, "")
                return
            }

            val list = mutableListOf<UpHomeSelectIndex.DataBean>()

            if (!CollectionUtils.isEmpty(bean.data)) {
                for (beanX in bean.data) {
                    // A viewType 6 entry is expanded into one viewType 8 item per game, and other
                    // entries are kept as they are. For example, a 6 entry with 3 games plus one
                    // other entry gives 4 items.
                    when (beanX.viewType) {
                        6 -> {
                            if (!CollectionUtils.isEmpty(beanX.gameList)) {
                                for (dataBean in beanX.gameList) {
                                    val item = UpHomeSelectIndex.DataBean()
                                    item.viewType = 8
                                    item.game = dataBean
                                    list.add(item)
                                }
                            }
                        }

                        else -> {
                            list.add(beanX)
                        }
                    }
                }
            }

            // Page 1 replaces the adapter contents; later pages are appended.
            cloudGameAdapter.addItems(list, mPage == 1)
            recyclerView?.onOk(!CollectionUtils.isEmpty(list), null)
            // Advances even when the flattened list is empty.
            mPage++
        }

        override fun onNg(errCode: Int, errMsg: String) {
            requesting = false
            recyclerView?.onNg(errCode, errMsg)
        }
    }

    /**
     * Returns the index of the first item with the given viewType after notifying it changed. It
     * returns -1 when no item matches and 0 when the adapter is not yet created, which looks the
     * same as a match at index 0.
     */
    private fun notifyViewTypeChanged(viewType: Int): Int {
        if (!::cloudGameAdapter.isInitialized) return 0
        val beanList = cloudGameAdapter.items
        val data = beanList.firstOrNull { it.viewType == viewType }
        return data?.let {
            val itemIndex: Int = cloudGameAdapter.items.indexOf(data)
            cloudGameAdapter.notifyItemChanged(itemIndex)
            itemIndex
        } ?: -1
    }

    companion object {
        /**
         * The height stored here is what init2 reads to set the top padding.
         */
        fun newInstance(height: Int): HomePcCloudGameFragment {
            val args = Bundle()
            args.putInt("height", height)
            val fragment = HomePcCloudGameFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
