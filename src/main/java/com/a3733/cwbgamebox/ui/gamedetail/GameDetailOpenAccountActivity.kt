/*
 * Shows a paged list from HttpApi.getOpeningAccount for one game id, narrowed by a server dropdown
 * and a two-level category dropdown. loadClassicInfo fetches the filter options, builds both
 * dropdowns and gives the rule document to the adapter, while initListener wires throttled header
 * clicks that toggle the dropdowns. Two flags and the header arrows track which dropdown is open,
 * and opening one closes the other. A selection writes serverName or the category ids, then
 * onRefresh resets mPage to 1 and reloads; an RxBus message with code 10005 also triggers a
 * refresh.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import cn.melsavio.libraries.magic.RxBus

import com.a3733.cwbgamebox.adapter.GameDetailOpenAccountAdapter
import com.a3733.cwbgamebox.bean.OpenAccountClassicBean
import com.a3733.cwbgamebox.bean.OpenAccountClassicFilterData
import com.a3733.cwbgamebox.bean.OpenAccountClassicInfo
import com.a3733.cwbgamebox.bean.OpenAccountClassicServerBean
import com.a3733.cwbgamebox.bean.OpenAccountInfo
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.widget.dialog.OpenAccountMoreDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage
import com.a3733.gamebox.databinding.ActivityGameDetailOpenAccountBinding
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class GameDetailOpenAccountActivity : BaseVBRecyclerActivity<ActivityGameDetailOpenAccountBinding>() {
    companion object {
        fun start(context: Context, gameId: String?) {
            Intent(context, GameDetailOpenAccountActivity::class.java).apply {
                putExtra("id", gameId)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Both requests send this id, so it must be assigned before either one runs.
     */
    private lateinit var gameId: String
    private var busSubscription: Disposable? = null
    private var classicInfo: OpenAccountClassicInfo? = null
    /**
     * These flags decide whether a header click hides or shows its dropdown and which arrow is
     * drawn.
     */
    private var serverFilterShown = false
    private var sortFilterShown = false

    /**
     * Passed back to sortFilter.show so the dropdown can mark the current choice; null stands for
     * all categories.
     */
    private var selectedSort: OpenAccountClassicBean? = null

    /**
     * These three values are sent as they are, so they stay empty strings until the user picks
     * something.
     */
    private var serverName = "" // 服务器名称
    private var categoryPid = "" // 开服父类目ID
    private var categoryId = ""  // 开服子类目ID
    /**
     * Compared in onServerSelected so that picking the same server twice does not reload the list.
     */
    private var lastServerName = "" // 上次的服务器名称

    override fun getLayoutId(): Int {
        return R.layout.activity_game_detail_open_account
    }

    override fun initData2() {
        // If the extra is missing, toString on the null String? gives the text "null", which is
        // then used as the id.
        gameId = intent?.getStringExtra("id").toString()
    }

    override fun init() {
        loadClassicInfo()
        initListener()
    }

    @SuppressLint("CheckResult")
    fun initListener() {
        // throttleFirst drops clicks within 500 ms of the last accepted one, so a double tap
        // cannot toggle the dropdown twice.
        RxView.clicks(binding.llServers)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onServerClicked(it)
            }

        RxView.clicks(binding.llSort)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onSortClicked(it)
            }
    }

    private fun onServerClicked(o: Any?) {
        if (serverFilterShown) {
            binding.serverFilter.hide()
        } else {
            sortFilterShown = false
            setFilterArrow(binding.tvSortName, false)
            binding.sortFilter.hide2()
            binding.serverFilter.show()
        }
        // The flag flips after the branch, so the arrow below shows the new state.
        serverFilterShown = !serverFilterShown
        setFilterArrow(binding.tvServerName, serverFilterShown)
    }

    private fun onSortClicked(o: Any?) {
        if (sortFilterShown) {
            binding.sortFilter.hide()
        } else {
            serverFilterShown = false
            setFilterArrow(binding.tvServerName, false)
            binding.serverFilter.hide2()
            binding.sortFilter.show(selectedSort)
        }
        sortFilterShown = !sortFilterShown
        setFilterArrow(binding.tvSortName, sortFilterShown)
    }

    fun onServerSelected(server: String) {
        binding.serverFilter.hide()
        binding.tvServerName.text = server
        serverFilterShown = false
        setFilterArrow(binding.tvServerName, false)

        serverName = server

        // lastServerName starts empty, so the first pick of any non-empty name reloads. Choosing
        // "A" and then "A" again reloads only once.
        if (lastServerName != serverName) {
            onRefresh()
        }
        lastServerName = serverName
    }

    fun onServerFilterDismissed() {
        serverFilterShown = false
        setFilterArrow(binding.tvServerName, false)
    }

    fun onSortSelected(sort: OpenAccountClassicBean?) {
        // A null choice means all categories: the label is reset and both ids are cleared. Unlike
        // server selection, this path refreshes even when the choice is unchanged.
        if (sort == null) {
            binding.tvSortName.text = "分类：全部"
            selectedSort = null
            categoryPid = ""
            categoryId = ""
        } else {
            selectedSort = sort
            binding.tvSortName.text = sort.title
            categoryPid = sort.pid.toString()
            categoryId = sort.id.toString()
        }

        onRefresh()

        binding.sortFilter.hide()
        sortFilterShown = false
        setFilterArrow(binding.tvSortName, false)
    }

    fun onSortFilterDismissed() {
        sortFilterShown = false
        setFilterArrow(binding.tvSortName, false)
        binding.sortFilter.hide()
    }

    private lateinit var adapter: GameDetailOpenAccountAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed here and disposed in onDestroy, so the two calls form a pair.
        registerRxBus()

        setupStatusBar()

        // Both network callbacks use the adapter, so it must exist before any response arrives.
        adapter = GameDetailOpenAccountAdapter(mActivity)
        recyclerView.setAdapter(adapter)
    }

    override fun initToolbar() {
        super.initToolbar()
        toolbar?.setTextTitle("开局号")
        setToolbarLineViewVisibility(View.GONE)
        toolbar.setTextRightTitle(getString(R.string.more_library))
            .setRightTitleColor(R.color.colorPrimary)
        // The right toolbar title opens the rule dialog.
        toolbar.setRightTitleClickListener { view: View ->
            onRuleClicked(view)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.disposeSafely(busSubscription)
    }

    override fun onLoadMore() {
        loadOpenAccounts()
    }

    override fun onRefresh() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        mPage = 1
        loadOpenAccounts()
    }

    fun loadOpenAccounts() {
        val api = HttpApi.getInstance()
        api.getOpeningAccount(
            mActivity,
            mPage,
            gameId,
            categoryPid,
            categoryId,
            if (serverName == "全部区服") "" else serverName,
            object : ResponseListener<OpenAccountInfo?>() {
                override fun onOk(bean: OpenAccountInfo?) {
                    // A null body is reported as a failure with code 0 and an empty message, and
                    // mPage is left as it was.
                    if (bean == null) {
                        recyclerView.onNg(0, "")
                        return
                    }

                    // Page 1 replaces the items and later pages append. For example, a refresh
                    // loads page 1 and leaves mPage at 2, so the next onLoadMore requests page 2.
                    adapter.addItems(bean.data, mPage == 1)
                    // The first argument is false when the page came back null or empty.
                    recyclerView.onOk(!bean.data.isNullOrEmpty(), null)
                    mPage++
                }

                override fun onNg(errCode: Int, errMsg: String?) {
                    recyclerView.onNg(errCode, errMsg);
                }
            }
        )
    }

    fun registerRxBus() {
        // Any earlier subscription is disposed first, so repeated calls do not stack listeners.
        RxBus.disposeSafely(busSubscription)

        busSubscription = RxBus.getDefault().toObservableOfType(RxBusBaseMessage::class.java)
            .subscribe {
                if (it.code == 10005) {
                    onRefresh()
                }
            }
    }

    fun loadClassicInfo() {
        val api = HttpApi.getInstance()
        api.getOpeningAccountCate(mActivity, gameId,
            object : ResponseListener<OpenAccountClassicInfo?>() {
                override fun onOk(info: OpenAccountClassicInfo?) {
                    classicInfo = info
                    setupFilters(info?.data)

                    adapter.ruleDocument = info?.data?.rule_document
                }

                // Failures are ignored. The filters are then never initialised, and classicInfo
                // stays null, so the rule dialog gets a null description.
                override fun onNg(errCode: Int, errMsg: String?) {
                }
            }
        )
    }

    fun setupFilters(data: OpenAccountClassicInfo.Data?) {
        // For Cate
        val cate: List<OpenAccountClassicBean>? = data?.cate;
        // For Sub Cate
        val sub_cate: List<OpenAccountClassicBean>? = data?.sub_cate;
        val list = mutableListOf<OpenAccountClassicServerBean>()
        // A synthetic first entry, marked selected, stands for all servers, and the fetched server
        // list follows it.
        var bean = OpenAccountClassicServerBean()
        bean.area_text = "全部区服"
        bean.selected = true
        list.add(bean)
        data?.area_text?.let {
            list.addAll(it)
        }
        binding.serverFilter.init(list, object : Function1<String, Unit> {
                override fun invoke(server: String) {
                    onServerSelected(server)
                }
            },
            object : Function0<Unit> {
                override fun invoke() {
                    onServerFilterDismissed()
                }
            })

        val dataList = arrayListOf<OpenAccountClassicFilterData>()
        // The sort dropdown is built only when both lists are present; otherwise sortFilter.init
        // is never called.
        if (cate != null && sub_cate != null) {
            // Sub-categories are grouped under a parent whose id equals their pid. For example,
            // parents 1 and 2 with sub pids 1, 1 and 3 give group 1 two items and group 2 none,
            // and pid 3 is dropped.
            for (cate_bean in cate) {
                val sortData = OpenAccountClassicFilterData()
                sortData.title = cate_bean.title
                val shortList = arrayListOf<OpenAccountClassicBean>()
                for (sub_bean in sub_cate) {
                    if (cate_bean.id == sub_bean.pid) {
                        shortList.add(sub_bean)
                    }
                }
                // The same object gets its dataList on the next line, so the order of these two
                // steps does not matter.
                dataList.add(sortData)
                sortData.dataList = shortList
            }
            binding.sortFilter.init(dataList, object : Function1<OpenAccountClassicBean?, Unit> {
                override fun invoke(sort: OpenAccountClassicBean?) {
                    onSortSelected(sort)
                }
            },
                object : Function0<Unit> {
                    override fun invoke() {
                        onSortFilterDismissed()
                    }
                })
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun setFilterArrow(tv: TextView, isExpand: Boolean) {
        tv.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            resources.getDrawable(
                if (isExpand) R.mipmap.open_account_filter_arrow_up
                else R.mipmap.open_account_filter_arrow_down
            ), null
        )
        // A header is highlighted only while expanded and only if its label is not one of the two
        // "all" labels, so the default labels never appear selected.
        if (tv.text.toString() != "全部区服" && tv.text.toString() != "分类：全部") {
            tv.isSelected = isExpand
        } else {
            tv.isSelected = false
        }
    }

    @SensorsDataInstrumented
    fun onRuleClicked(view: View) {
        // classicInfo stays null until loadClassicInfo succeeds, so the dialog may receive a null
        // description.
        OpenAccountMoreDialog(mActivity,
            classicInfo?.data?.rule_document?.rule_description,
            gameId).show()
    }
}
