/*
 * Tool box screen with two linked lists: category titles on the left (rvClass) and groups of tools
 * on the right, filled from one getToolbox response and then filtered locally by the search box.
 * Scrolling the tool list highlights the matching category. Tapping a category smooth-scrolls both
 * lists, and isSmoothScrolling mutes the scroll listener until that scroll becomes idle. Each edit
 * of the search text calls filterData, which rebuilds both adapters from the cached toolboxGroups.
 * onRefresh either fetches again or only refilters, depending on whether there is search text.
 */
package com.a3733.cwbgamebox.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.a3733.cwbgamebox.adapter.ToolboxClassifyAdapter
import com.a3733.cwbgamebox.adapter.ToolboxListAdapter
import com.a3733.cwbgamebox.bean.BeanToolbox
import com.a3733.cwbgamebox.bean.BeanToolbox.BeanToolboxList
import com.a3733.cwbgamebox.bean.BeanToolboxCate
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.ActivityToolboxBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R

import java.util.concurrent.TimeUnit

class ToolBoxActivity : BaseVBRecyclerActivity<ActivityToolboxBinding>() {

    /**
     * Read from the "title" extra in initData2 and shown by initToolbar.
     */
    private var title: String? = ""
    /**
     * Full, unfiltered groups from the last successful fetch. filterData always filters this list,
     * never the one currently shown.
     */
    private var toolboxGroups: List<BeanToolboxList>? = ArrayList()
    /**
     * True while a category tap is driving the scroll. The click callback sets it, and the tool
     * list's idle state clears it.
     */
    private var isSmoothScrolling = false

    private lateinit var mToolboxListAdapter: ToolboxListAdapter
    lateinit var mClassifyAdapter: ToolboxClassifyAdapter

    companion object {
        /**
         * The extra key "title" must match the one read in initData2.
         */
        fun start(context: Context, title: String?) {
            val intent = Intent(context, ToolBoxActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_toolbox
    }

    override fun initData2() {
        val intent = intent
        title = intent?.getStringExtra("title")
    }

    override fun initToolbar() {
        super.initToolbar()
        setToolbarLineViewVisibility(View.GONE)
        setupStatusBar()
        toolbar.setTextTitle(title)
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        // onScrolled casts the layout manager to LinearLayoutManager, so the manager set here must
        // be one.
        recyclerView.layoutManager = ScrollTopLayoutManager(mActivity)
        recyclerView.setRefreshEnabled(false)
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setAutoScrollToTop(false)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped during a tap-driven scroll, so the passing frames do not reselect each
                // category the list moves over.
                if (!isSmoothScrolling) {
                    val layoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                    // Despite the name, this is the first item that is even partly visible.
                    var firstCompletelyVisible = layoutManager.findFirstVisibleItemPosition()
                    val view = layoutManager.findViewByPosition(firstCompletelyVisible)
                    if (view != null) {
                        //暂时不考虑paddingTop了
                        if (view.bottom < view.height / 2 &&
                            firstCompletelyVisible >= 0
                        ) {
                            // On the last item the method returns without changing the selection.
                            if (firstCompletelyVisible >= layoutManager.itemCount - 1) return
                            firstCompletelyVisible++
                        }
                        // Group index i maps to category index i, because populateLists builds the
                        // titles from the same list in the same order.
                        mClassifyAdapter.selectManager.setSelected(firstCompletelyVisible, true)
                        binding.rvClass.smoothScrollToPosition(firstCompletelyVisible)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the tool list going idle ends a tap-driven scroll.
                if (isSmoothScrolling && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isSmoothScrolling = false
                }
            }
        })
        mToolboxListAdapter = ToolboxListAdapter(mActivity)
        mToolboxListAdapter.setNoMoreTip("")
        recyclerView.adapter = mToolboxListAdapter

        binding.rvClass.itemAnimator = null
        binding.rvClass.layoutManager = LinearLayoutManager(mActivity)
        // Scrolls both lists to the tapped position. The flag keeps onScrolled from reselecting
        // categories while the list moves.
        mClassifyAdapter = ToolboxClassifyAdapter(mActivity) { position: Int ->
            isSmoothScrolling = true
            recyclerView.smoothScrollToPosition(position)
            binding.rvClass.smoothScrollToPosition(position)
        }
        mClassifyAdapter.setEnableFooter(false)
        binding.rvClass.adapter = mClassifyAdapter

        binding.edSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only while there is text.
                binding.btnDeleteSearch.visibility = if (s?.length == 0) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit. Emptied text makes filterData restore the full list.
                filterData(s.toString())
            }
        })
        binding.edSearch.setOnEditorActionListener { _ , actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 搜索
                binding.edSearch.requestFocus()
                true
            }else false
        }

        RxView.clicks(binding.btnDeleteSearch)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                KeyboardUtils.hideSoftInput(binding.edSearch)
                binding.btnDeleteSearch.clearFocus()
                binding.root.requestFocus()
                binding.root.isFocusableInTouchMode = true
                binding.root.isFocusable = true
                // Clearing the text goes through afterTextChanged to filterData(""), which shows
                // the full list again.
                binding.edSearch.setText("")
            }
    }

    override fun onDestroy() {
        KeyboardUtils.hideSoftInput(binding.edSearch)
        super.onDestroy()
    }

    override fun onRefresh() {
        // With no search text, fetch from the server. Otherwise only refilter the cached data,
        // without a network call.
        if(binding.edSearch.text.isNullOrEmpty()) {
            getData()
        }else {
            filterData(binding.edSearch.text.toString())
        }
    }

    override fun onLoadMore() {}

    private fun getData() {
        HttpApi.getInstance().getToolbox(
            mActivity,
            object : ResponseListener<BeanToolbox?>() {
                override fun onOk(bean: BeanToolbox?) {
                    // Replaces the cache. A null data field makes both lists empty, with an empty
                    // tip text.
                    toolboxGroups = bean?.data
                    populateLists(toolboxGroups, "")
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg)
                }
            })
    }

    private fun filterData(keyword: String?) {
        if (keyword.isNullOrEmpty()) {
            populateLists(toolboxGroups, "")
        } else {
            // Keeps only groups that have at least one tool whose title contains the keyword, and
            // keeps only those tools. Example: keyword "ab" and a group with "abc" and "xyz"
            // leaves that group with just "abc".
            val filteredLists = ArrayList<BeanToolboxList>()
            toolboxGroups?.let {
                for (group in it) {
                    val toolsList: List<BeanGame>? = group.game_list

                    val filterList = if(toolsList != null) {
                        val tempTools = ArrayList<BeanGame>()
                        for (tool in toolsList) {
                            // String.contains is case-sensitive, so "AB" does not match "abc".
                            if(tool.title.contains(keyword)) tempTools.add(tool)
                        }
                        tempTools
                    } else null

                    if(filterList != null && filterList.isNotEmpty()) {
                        // Builds a new group object, so the cached groups in toolboxGroups stay
                        // whole.
                        filteredLists.add(BeanToolboxList(group.title, filterList, null))
                    }
                }
            }
            // The no-results tip is passed only for a search; the full list passes "".
            populateLists(filteredLists, "未搜索到相关内容" )
        }
    }

    /**
     * Both adapters are filled from the same list, and the true flag replaces their old items,
     * which keeps the category and group indexes aligned.
     */
    private fun populateLists(list: List<BeanToolboxList>?, emptyText: String) {
        val titles: MutableList<BeanToolboxCate> = ArrayList()
        list?.forEach { it ->
            titles.add(BeanToolboxCate(it.title))
        }
        mClassifyAdapter.addItems(titles, true)
        mToolboxListAdapter.addItems(list, true)
        recyclerView.onOk(false, emptyText)
        // Every rebuild highlights the first category again.
        mClassifyAdapter.selectManager.setSelected(0, true)
    }

}
