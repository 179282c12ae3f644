/*
 * Shows a game's comments as one tab per comment category, each tab backed by a
 * GameCommentFragment page, plus a two-entry sort bar and a floating write-comment popup. After
 * arguments are read in init2, initViews subscribes to comment-posted events, wires retry, and
 * requests the category summary. The summary list (sumList) drives initFragment, which rebuilds
 * pages, tabs, titles and count badges. A later PostCommentSuccessEvent re-fetches only the counts
 * and rebuilds the tabs only when the number of categories changed.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import cn.melsavio.libraries.base.HMFragmentPagerAdapter
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.DisplayUtils
import cn.melsavio.libraries.util.FastClickUtils
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.ui.base.BaseVBTabFragment
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity
import com.a3733.cwbgamebox.utils.CommentUtils
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.cy.JBeanCommentList
import com.a3733.gamebox.bean.homepage.BeanHomeCollect
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.databinding.FragmentUpCommentNewBinding
import com.a3733.gamebox.util.jk.MyOnTabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable
import org.json.JSONObject

@SuppressLint("CheckResult")
class GameCommentNewFragment : BaseVBTabFragment<FragmentUpCommentNewBinding>() {
    /**
     * Category id, game id, game, collection and the two show flags are all filled from arguments
     * in init2.
     */
    private var gameId: String? = null
    private var game: BeanGame? = null
    private var collection: BeanHomeCollect? = null
    /**
     * Pixel height of the top padding view; it is read only in initView, so it must be set before
     * initViews runs for it to take effect.
     */
    var height2 = 0
    /**
     * Sort code passed to the selected page: 0 for the first sort tab, 2 for the second.
     */
    var order = 0
    private var popupWindow: PopupWindow? = null
    private var classId = 0
    var subscribe: Disposable? = null
    /**
     * Category summaries from the last successful response; its order matches the tab and page
     * order, so index i serves tab i.
     */
    private var sumList: List<JBeanCommentList.DataBean.SumBean>? = null

    private var showSearch = false
    private var showFilter = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_comment_new
    }

    /**
     * Missing keys fall back to 0, null or false, so a fragment built without newInstance gets
     * classId 0 and no game.
     */
    override fun init2() {
        super.init2()
        val bundle = arguments
        if (bundle != null) {
            classId = bundle.getInt("class_id", 0)
            gameId = bundle.getString("id")
            game = bundle.getSerializable("game") as BeanGame?
            collection = bundle.getSerializable("collection") as BeanHomeCollect?
            showFilter = bundle.getBoolean("is_show_filter")
            showSearch = bundle.getBoolean("is_show_search")
        }
    }

    /**
     * The adapter is replaced before the request, so a retry starts from an empty pager. The
     * response is used only for its sum list.
     */
    fun initData() {
        mPagerAdapter = HMFragmentPagerAdapter(childFragmentManager)
        HttpApi.getInstance().loadCommentsOrdered(
            "103",
            game?.id,
            "2",
            1,
            10,
            mActivity,
            object : ResponseListener<JBeanCommentList?>() {
                override fun onOk(bean: JBeanCommentList?) {
                    binding.hMEmptyLayout.visibility = View.GONE
                    sumList = bean?.data?.sum
                    initFragment()
                }

                override fun onNg(errCode: Int, errMsg: String) {
                    // Failure shows the error in the empty layout, whose retry listener calls
                    // reloadData and so this method again.
                    binding.hMEmptyLayout.onNg(true, errMsg)
                }
            })
    }



    /**
     * initView attaches the tab listeners before initData's asynchronous response builds any tabs,
     * so the listeners see every later selection.
     */
    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(view, container, savedInstanceState)
        initRxBus()
        setupRetryListener()
        initView()
        initData()
    }

    /**
     * Clears pages and tabs and rebuilds both from sumList, one page per summary keyed by its key.
     * Any exception is printed and leaves the tabs as far as they got.
     */
    fun initFragment() {
        try {
            mPagerAdapter.clear()
            tabLayout.removeAllTabs()
            // If sumList is null, the cleared tabs stay empty and the tab bar's visibility is left
            // as it was.
            sumList?.let { list ->
                list.forEach {
                    mPagerAdapter.addItem(
                        GameCommentFragment.newWithType(
                            game,
                            "${it.key}",
                            false,
                            false
                        ), it.name
                    )
                }
                setupViewPager()
                // An empty category list hides the bar with INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                if (tabLayout.tabCount == 0) {
                    binding.tabLayout.visibility = View.INVISIBLE
                } else {
                    binding.tabLayout.visibility = View.VISIBLE
                }
                val tabCount = tabLayout.tabCount
                for (i in 0 until tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    tab?.let {
                        it.setCustomView(R.layout.tablayout_item_up)
                        val view = it.customView?.findViewById<TextView>(R.id.tvTitle)
                        view?.text = list[i].name
                        // With isFirst true, setTabStyle swaps in its own layout and retitles from
                        // the adapter, so the badge below is looked up in that layout.
                        setTabStyle(it, i == 0, true)
                        val count = sumList?.get(i)?.count
                        count?.let { badge -> setTabBadge(badge, it) }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initRxBus() {
        // The disposable is kept so onDestroy can release the subscription.
        subscribe = RxBus.getDefault().toObservableOfType(
            PostCommentSuccessEvent::class.java
        ).subscribe { event: PostCommentSuccessEvent? -> updateTabNum() }
    }

    fun initView() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStyle(tab, true, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStyle(tab, false, false)
            }
        })
        // With height2 = 0 the padding view is hidden; any other value is written into its layout
        // params as a pixel height.
        if (height2 == 0) {
            binding.paddingView.visibility = View.GONE
        } else {
            binding.paddingView.visibility = View.VISIBLE
            val layoutParams = binding.paddingView.layoutParams
            layoutParams.height = height2
        }
        binding.sortTabLayout.removeAllTabs()
        binding.sortTabLayout.addTab(binding.sortTabLayout.newTab().setText("默认"))
        binding.sortTabLayout.addTab(binding.sortTabLayout.newTab().setText("最新"))
        binding.sortTabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only the currently selected category page gets the new order and refreshes;
                // other pages are not updated here.
                order = if (tab.position == 0) 0 else 2
                val selectedTabPosition = binding.tabLayout.selectedTabPosition
                // The index check covers the case where no tab is selected yet or the pager is
                // empty.
                if (CollectionUtil.isValidIndex(mPagerAdapter.items, selectedTabPosition)) {
                    val item = mPagerAdapter.getItem(binding.tabLayout.selectedTabPosition)
                    val hmBaseFragment = item as? GameCommentFragment
                    hmBaseFragment?.let {
                        it.order = order
                        it.autoAnimationRefresh()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    override fun getTrackProperties(): JSONObject {
        return SensorsDataMagic.GameInfoProperties(game)
    }

    override fun getTrackTitle(): String {
        return "reviews_page_review"
    }
    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops updateTabNum from being triggered after the fragment is gone.
        RxBus.disposeSafely(subscribe)
    }

    /**
     * The write-comment popup is shown each time the fragment becomes visible and dismissed when
     * it is hidden.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (isShown) {
            showPop()
        } else {
            if (popupWindow != null) {
                if (popupWindow!!.isShowing) {
                    if (popupWindow != null) {
                        popupWindow!!.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Selected tabs get 16sp bold text and others 13sp normal; the text always comes from the
     * adapter's title for the tab's position.
     */
    fun setTabStyle(tab: TabLayout.Tab?, isSelect: Boolean, isFirst: Boolean) {
        if (tab != null) {
            if (isFirst) {
                tab.setCustomView(R.layout.tablayout_item_title_common_detail_tab)
            }
            val view = tab.customView?.findViewById<TextView>(R.id.tvTitle)
            view?.textSize = if (isSelect) 16f else 13f
            view?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            view?.text = mPagerAdapter.getPageTitle(tab.position)
        }
    }

    /**
     * One PopupWindow is kept and reused, but its content view is inflated anew on each call. The
     * activity is checked before creating it and again before showing it.
     */
    fun showPop() {
        try {
            if (ActivityUtils.isActivityDead(activity)) return
            if (popupWindow == null) {
                popupWindow = PopupWindow(activity)
            }
            val view = layoutInflater.inflate(R.layout.pop_write_comment, null)
            view.setOnClickListener { onCommentButtonClick() }
            popupWindow?.contentView = view
            popupWindow?.setBackgroundDrawable(null)
            // The popup is 58 by 56 dp, while its position below is in raw pixels.
            popupWindow?.width = DisplayUtils.dpToPx(58f)
            popupWindow?.height = DisplayUtils.dpToPx(56f)
            popupWindow?.isFocusable = false
            popupWindow?.isOutsideTouchable = false
            popupWindow?.isTouchable = true
            val width = resources.displayMetrics.widthPixels
            val height = resources.displayMetrics.heightPixels
            // With NO_GRAVITY the offsets are from the top-left corner: on a 1080 by 2340 pixel
            // screen the popup sits at x 880, y 1840.
            if (!ActivityUtils.isActivityDead(activity)) popupWindow?.showAtLocation(
                this.view,
                Gravity.NO_GRAVITY,
                width - 200,
                height - 500
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupRetryListener() {
        binding.hMEmptyLayout.setOnRetryListener {
            reloadData()
        }
    }

    /**
     * Shows the loading state before requesting again, so the empty layout covers the old content
     * until the reply.
     */
    private fun reloadData() {
        binding.hMEmptyLayout.startLoading(true)
        initData()
    }

    // Refreshes the per-tab counts; rebuilds the tabs when the number of categories changed
    fun updateTabNum() {
        // The game id is read from the game object, so a null game sends a null id.
        HttpApi.getInstance().getCommentSum(
            "103",
            game?.id,
            mActivity,
            object : ResponseListener<JBeanCommentList?>() {
                override fun onOk(bean: JBeanCommentList?) {
                    // If the new list size differs from sumList, the first entry replaces sumList
                    // and rebuilds all tabs. From the next index on the sizes match, so the
                    // remaining entries only update badges. For example, 3 old and 4 new
                    // categories rebuild once, then set badges for indexes 1 to 3.
                    bean?.data?.sum?.forEachIndexed { index, sumBean ->
                        try {
                            if (tabLayout != null) {
                                if (bean.data?.sum?.size == sumList?.size) {
                                    val tab = tabLayout.getTabAt(index)
                                    sumBean.count?.let { setTabBadge(it, tab) }
                                } else {
                                    sumList = bean.data?.sum
                                    initFragment()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // A failed count refresh is ignored, leaving the existing badges as they are.
                override fun onNg(errCode: Int, errMsg: String) {}
            })
    }

    /**
     * Works only when the tab has a custom view that contains tvTitleSub.
     */
    fun setTabBadge(number: String, tab: TabLayout.Tab?) {
        if (tab?.customView != null) {
            val view = tab.customView?.findViewById<TextView>(R.id.tvTitleSub)
            if (view != null) {
                // An empty or "0" count leaves the badge untouched, so a badge shown before stays
                // visible with its old number.
                if (TextUtils.isEmpty(number) || number == "0") {
                } else {
                    view.visibility = View.VISIBLE
                    // Any count longer than two characters is capped: "150" shows "99+", while
                    // "42" shows "42".
                    view.text = if (number.length > 2) "99+" else number
                }
            }
        }
    }

    /**
     * Rapid repeated taps are ignored. With a game, CommentUtils decides whether commenting is
     * allowed; without one, the post screen opens directly with the stored ids and collection.
     */
    private fun onCommentButtonClick() {
        if (!FastClickUtils.isFastClick()) {
            if (game != null) {
                CommentUtils.checkCanComment(mActivity, game)
            } else {
                UpPostCommentActivity.start(mActivity, classId, gameId, game, collection)
            }
        }
    }

    companion object {
        /**
         * Always stores class id 103 and takes the id from the game. It never puts a collection,
         * so onCommentButtonClick passes a null collection for fragments built here. A null flag
         * is stored as false.
         */
        fun newInstance(
            game: BeanGame?,
            isShowFilter: Boolean? = true,
            isShowSearch: Boolean? = false
        ): GameCommentNewFragment {
            val fragment = GameCommentNewFragment()
            val args = Bundle()
            args.putInt("class_id", 103)
            args.putSerializable("game", game)
            args.putString("id", game?.id)
            args.putBoolean("is_show_filter", isShowFilter == true)
            args.putBoolean("is_show_search", isShowSearch == true)
            fragment.arguments = args
            return fragment
        }
    }
}
