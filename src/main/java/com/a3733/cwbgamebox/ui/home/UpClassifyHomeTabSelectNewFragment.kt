/*
 * Shows a two-pane category screen: a left navigation list and a right list of category sections
 * share the first group of a classify response, while a second list shows the second group as
 * action entries. Data is requested the first time the fragment is shown, and again from the empty
 * layout's retry. Scrolling the right list moves the left selection and reports a statistics event
 * per newly reached position. Tapping a left entry scrolls both lists and sets suppressScrollSync,
 * so the scroll listener ignores the motion until the right list comes to rest.
 */
package com.a3733.cwbgamebox.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.GiftClassifyAdapter
import com.a3733.cwbgamebox.adapter.UpCateItemNewAdapter
import com.a3733.cwbgamebox.adapter.UpLeftClassifyAdapter
import com.a3733.cwbgamebox.bean.BeanClassify
import com.a3733.cwbgamebox.exts.assertNotNullReceiver
import com.a3733.cwbgamebox.ui.base.BaseVBFragment
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanAction
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.UpFragmentClassifyTabNewBinding
import com.a3733.gamebox.magic.StatisticsMagic
import com.a3733.gamebox.util.ActionUtils
import com.a3733.gamebox.util.CollectionUtils
import com.zhekouo.yyx.R

class UpClassifyHomeTabSelectNewFragment : BaseVBFragment<UpFragmentClassifyTabNewBinding>() {

    lateinit var classifyAdapter: UpLeftClassifyAdapter
    lateinit var giftAdapter: GiftClassifyAdapter
    lateinit var cateItemAdapter: UpCateItemNewAdapter

    override fun getLayoutId() = R.layout.up_fragment_classify_tab_new

    /**
     * Set by a left-list tap and cleared in onScrollStateChanged once the right list goes idle;
     * while true, onScrolled makes no selection changes.
     */
    var suppressScrollSync: Boolean = false

    /**
     * Top padding in pixels for the root view, read from the arguments set by newInstance.
     */
    var height = 0

    override fun init2() {
        super.init2()
        // The `!!` throws if the fragment has no arguments; newInstance always supplies the
        // bundle, and a missing key yields 0.
        height = arguments?.getInt("height", 0)!!
    }

    override fun initViews(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        binding.root.setPadding(0, height, 0, 0)
        setupScrollListener()
        setupRetryListener()
        binding.recyclerView.layoutManager = ScrollTopLayoutManager(mActivity)
        cateItemAdapter = UpCateItemNewAdapter(mActivity)
        cateItemAdapter.setEnableFooter(false)
        cateItemAdapter.onMoreClickListener = { bean: BeanClassify.Item ->
            if (bean.id == "0") {
                UpCollectionActivity.start(mActivity)
            } else {
                SecondClassifyActivity.start(mActivity, bean.id,"")
            }
            StatisticsMagic.getInstance().recordEvent(mActivity, bean.click_id)
        }
        binding.recyclerView.adapter = cateItemAdapter

        //左边导航页
        binding.rvClassify.setLayoutManager(LinearLayoutManager(activity))
        classifyAdapter = UpLeftClassifyAdapter(mActivity)
        binding.rvClassify.setAdapter(classifyAdapter)
        classifyAdapter.listener = object : UpLeftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                // The left and right lists are indexed alike, so the same position scrolls the
                // right list to the matching section.
                binding.recyclerView.smoothScrollToPosition(position)
                binding.rvClassify.smoothScrollToPosition(position)
                // Without this flag, each intermediate onScrolled during the smooth scroll would
                // reselect and report the positions passed on the way.
                suppressScrollSync = true
                StatisticsMagic.getInstance().recordEvent(mActivity, bean.click_id)
            }
        }
        //左右切换2个分类
        binding.rvClassify2.setLayoutManager(LinearLayoutManager(activity))
        giftAdapter = GiftClassifyAdapter(mActivity)
        giftAdapter.showSelect = false
        binding.rvClassify2.setAdapter(giftAdapter)
        giftAdapter.listener = object : GiftClassifyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, bean: BeanClassify.Item) {
                val action = BeanAction()
                // The `!!` throws if the item has no action code.
                action.setActionCode(bean.action_code!!)
                action.setText1(bean.name)
                action.setExtraId(bean.extra_id)
                action.setCateId(bean.cate_id)
                action.setTabId(bean.tab_id)
                ActionUtils.dispatchAction(getActivity(), action)
                StatisticsMagic.getInstance().recordEvent(mActivity, bean.click_id)
            }
        }
    }

    companion object {

        /**
         * Stores the padding height under "height", the key init2 reads back.
         */
        fun newInstance(height: Int): UpClassifyHomeTabSelectNewFragment {
            val fragment = UpClassifyHomeTabSelectNewFragment()
            val bundle = Bundle()
            bundle.putInt("height", height)
            fragment.arguments = bundle
            return fragment
        }

    }

    fun getData() {
        // Puts the empty layout into its loading state; onOk or onNg below replaces that state.
        binding.emptyLayout.startLoading(true)
        HttpApi.getInstance().getClassifyList(activity, 1, object : ResponseListener<BeanClassify>() {
            override fun onOk(bean: BeanClassify?) {
                if (bean != null) {
                    bean.data?.apply {
                        this.assertNotNullReceiver()
                        try {
                            // Expects at least two groups: group 0 feeds the left list and the
                            // right list, group 1 feeds the action list. With fewer groups the
                            // indexing throws and the catch shows the no-data state, possibly
                            // after the left list has already been filled.
                            classifyAdapter.data = this.list[0].list.toMutableList()
                            giftAdapter.setData(this.list[1].list.toMutableList())
                            // Indexing at 112 succeeded, so the list is non-empty and this call
                            // passes false; the next statement then hides the empty layout.
                            binding.emptyLayout.onOk(this.list.isEmpty(),getString(R.string.no_data)
                            )
                            binding.emptyLayout.visibility= if(CollectionUtils.isNullOrEmpty(this.list)){
                                View.VISIBLE
                            }else{
                                View.GONE
                            }
                            cateItemAdapter.addItems(this.list[0].list, true)
                            binding.recyclerView.onOk(this.list[0].list.isNotEmpty(),null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any exception while filling the lists ends in the no-data state.
                            binding.emptyLayout.onOk(true, getString(R.string.no_data))
                        }
                    }
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // Shows the server's error message; the retry listener can request again.
                binding.emptyLayout.onNg(true,errMsg)
            }
        })
    }


    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        // Loads only on the first show; later shows reuse what is already loaded.
        if (isFirstShown) {
            getData()
        }
        // Each later show, but not the first, posts this bus message.
        if (isShown && !isFirstShown) {
            RxBus.getDefault()
                .post(RxBusBaseMessage(10008, false))
        }
    }

    /**
     * 数据为空时，点击刷新
     */
    fun setupRetryListener() {
        binding.emptyLayout.setOnRetryListener {
            getData()
        }
    }

    /**
     * 使用 lastReportedPosition 变量记录上一个落脚position，只在新的position下进行统计上报
     */
    var lastReportedPosition = -1

    fun scrollReportStatistics(pos :Int) {
        // Reports only when the position changes, the fragment is shown and the position exists in
        // the left list's data. If any of these fails, lastReportedPosition is left as is and the
        // position is tried again on the next scroll event.
        if (lastReportedPosition != pos) {
            if (isShown) {
                val datas = classifyAdapter.data
                if (datas.size > pos) {
                    StatisticsMagic.getInstance().recordEvent(mActivity, datas[pos].click_id)
                    lastReportedPosition = pos
                }
            }
        }
    }

    fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Ends the suppression started by a left-list tap once the smooth scroll has
                // finished.
                if (suppressScrollSync && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    suppressScrollSync = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (suppressScrollSync) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                var firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                if (firstVisibleView != null) {
                    val bottom = firstVisibleView.bottom
                    val halfHeight = firstVisibleView.height / 2
                    // Moves to the next item once less than half of the first visible item remains
                    // on screen. Example: an item 400 px tall whose bottom is at 150 gives 150 <
                    // 200, so the next position is selected. For the last item the method returns
                    // without changing the selection.
                    if (bottom < halfHeight && firstVisibleItemPosition >= 0) {
                        if (firstVisibleItemPosition >= layoutManager.itemCount - 1) {
                            return
                        } else {
                            firstVisibleItemPosition++
                        }
                    }
                    // Highlights the left entry that matches the section now at the top, keeps it
                    // in view, and reports it.
                    classifyAdapter.selectedPosition = firstVisibleItemPosition
                    binding.rvClassify.smoothScrollToPosition(firstVisibleItemPosition)
                    scrollReportStatistics(firstVisibleItemPosition)
                }
            }
        })
    }

}
