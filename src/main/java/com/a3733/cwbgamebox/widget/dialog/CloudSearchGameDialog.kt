/*
 * Bottom dialog for choosing a game to run on one cloud device. It switches between two lists that
 * getChooseGame returns: mode 0 (supported games) and mode 1 (play records, which needs a login).
 * The mode is read from the visibility of llRecords, so the click handlers change that view first
 * and everything else follows from it. Each mode keeps its own page counter and a cached snapshot
 * of its unfiltered items, while a typed keyword uses the shared searchPage, and replies that
 * arrive after the mode or keyword changed are dropped. Typing also fetches up to 20 suggestions,
 * one request at a time, and tapping a suggestion runs a full search.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.util.ActivityUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.HMEmptyLayout
import cn.melsavio.libraries.widget.HMRecyclerView
import com.a3733.cwbgamebox.adapter.CloudSearchThinkAdapter
import com.a3733.cwbgamebox.adapter.UpGameListAdapter
import com.a3733.cwbgamebox.bean.BeanCloudEquipment
import com.a3733.cwbgamebox.utils.CloudMagic
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.JBeanGameList
import com.a3733.gamebox.databinding.DialogCloudSearchGameBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.ui.account.LoginActivity
import com.a3733.gamebox.util.ViewUtil
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.zhekouo.yyx.R

const val VALUE_ZERO = 0
const val VALUE_ONE = 1

class CloudSearchGameDialog(
    val activity: Activity,
    private val equipment: BeanCloudEquipment.EquipmentBean?
) : Dialog(activity, R.style.DialogStyleBottomInput) {

    lateinit var binding: DialogCloudSearchGameBinding
    /**
     * Keyword of the last committed search; null or empty means the plain list is shown.
     */
    private var searchKeyword: String? = null
    /**
     * True while a list request is in flight; onRefresh2 ignores pulls while it is set.
     */
    private var isLoading: Boolean = false
    /**
     * True while a suggestion request is in flight. Clearing it also makes a pending suggestion
     * reply be ignored.
     */
    private var isSuggestLoading: Boolean = false

    /**
     * Next page for each plain list. searchPage is used instead whenever searchKeyword is
     * non-empty, in either mode.
     */
    private var supportPage = 1
    private var recordPage = 1
    private var searchPage = 1
    lateinit var searchThinkAdapter: CloudSearchThinkAdapter
    lateinit var adapter: UpGameListAdapter

    /**
     * Copies of the adapter items after the last successful unfiltered load of each mode. They are
     * reused when switching back, with no new request.
     */
    private var supportGameList: List<BeanGame>? = null
    private var recordGameList: List<BeanGame>? = null

    /**
     * Called after the server accepts the removal of a game.
     */
    var onRemoveGame: ((BeanGame) -> Unit)? = null

    init {
        initView()
        // Runs after initView, because loading writes into the adapter and reads llRecords.
        loadInitialGames()
    }


    fun clickClearSearch(view: View) {
        // Clears the search and reloads the current mode from page 1.
        resetSearch()
        loadGames()
    }

    fun clickClose(view: View) {
        this.dismiss()
    }

    fun clickRecord(view: View) {
        // When not logged in, this opens the login screen and leaves the current list as it is.
        if (!UserMagic.getInstance().isLoggedIn) {
            LoginActivity.start(activity)
        } else {
            resetSearch()
            binding.rvGame.clear()
            // Hiding llRecords is what switches getListMode to 1, so it must happen before the
            // adapter flag below is set and before loading.
            binding.llRecords.visibility = View.GONE
            binding.ivRecordBack.visibility = View.VISIBLE
            binding.tvRecordTip.visibility = View.VISIBLE
            binding.tvTitle.text = activity.getString(R.string.cloud_record_game)
            adapter.isCloudRecordList = getListMode() == 1
            // Uses the cached records when there are any; otherwise fetches page 1.
            if (recordGameList.isNullOrEmpty()) {
                loadRecordGames()
            } else {
                adapter.addItems(recordGameList, true)
                binding.rvGame.onOk(true, "")
            }
        }
    }

    fun clickRecordBack(view: View) {
        resetSearch()
        binding.rvGame.clear()
        binding.llRecords.visibility = View.VISIBLE
        binding.ivRecordBack.visibility = View.GONE
        binding.tvRecordTip.visibility = View.GONE
        // Mirror of clickRecord: showing llRecords returns getListMode to 0 and sets the adapter
        // flag to false.
        binding.tvTitle.text = activity.getString(R.string.select_game)
        adapter.isCloudRecordList = getListMode() == 1
        if (supportGameList.isNullOrEmpty()) {
            loadSupportGames()
        } else {
            adapter.addItems(supportGameList, true)
            binding.rvGame.onOk(true, "")
        }
    }

    fun clickSearch(view: View) {
        searchKeyword = binding.etSearch.text?.toString()

        if (searchKeyword.isNullOrEmpty()) {
            ToastUtils.b(activity, activity.getString(R.string.please_enter_the_game_name_2))
            return
        }

        // Clearing this flag makes any pending suggestion reply return without showing, so the
        // suggestion list stays hidden over the results.
        isSuggestLoading = false

        binding.rvGame.clear()
        binding.rvSearchThink.visibility = View.GONE
        loadGames(true, searchKeyword)
    }

    private fun loadGames(isPull: Boolean = true, keyword: String? = searchKeyword) {
        // Dispatches by the mode now visible; isPull true restarts from page 1.
        if (getListMode() == 0) {
            loadSupportGames(isPull, keyword)
        } else {
            loadRecordGames(isPull, keyword)
        }
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(binding.etSearch)
        super.dismiss()
    }

    private fun loadSupportGames(isPull: Boolean = true, keyword: String? = null) {
        if (isPull) {
            // A pull resets only the counter in use: supportPage for the plain list, or searchPage
            // while searching.
            if (searchKeyword.isNullOrEmpty()) supportPage = 1 else searchPage = 1
        }
        // Example with no keyword: a pull sets supportPage to 1 and asks for page 1. On success
        // supportPage becomes 2 and the cache is refreshed, so a load-more then asks for page 2.
        requestGames(
            0,
            keyword,
            if (searchKeyword.isNullOrEmpty()) supportPage else searchPage,
            activity.getString(if (searchKeyword.isNullOrEmpty()) R.string.no_cloud_support_game else R.string.no_search_result)
        ) {
            supportPage++
            supportGameList = ArrayList(adapter.getItems())
        }
    }

    /**
     * 请求游戏列表，封装共用的网络请求逻辑
     * @param listMode 列表模式（0-支持的游戏，1-游玩记录）
     * @param keyword 搜索关键词
     * @param page 当前页码
     * @param message 空列表提示文本
     * @param onDone 请求成功且未在搜索时的回调（可选）
     */
    private fun requestGames(
        listMode: Int,
        keyword: String?,
        page: Int,
        message: String,
        onDone: (() -> Unit)? = null
    ) {
        // Asks for ten items per page. isLoading is cleared on both success and failure.
        isLoading = true
        HttpApi.getInstance().getChooseGame(
            activity, equipment?.id, listMode, keyword, page, 10,
            object : ResponseListener<JBeanGameList>() {

                override fun onNg(errCode: Int, errMsg: String?) {
                    isLoading = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Failures for a list that is no longer shown are not reported on it.
                    if (getListMode() != listMode) return
                    binding.rvGame.onNg(errCode, errMsg)
                }

                override fun onOk(bean: JBeanGameList?) {
                    isLoading = false
                    binding.swipeRefreshLayout.isRefreshing = false
                    // If the user switched between support and record lists while this request was
                    // in flight, the reply must not overwrite the other list. The same holds when
                    // the keyword changed.
                    if (getListMode() != listMode || keyword.orEmpty() != searchKeyword.orEmpty()) return

                    bean?.data?.let { dataList ->
                        adapter.addItems(dataList.list, page == 1)
                        binding.rvGame.onOk(dataList.list.isNotEmpty(), message)

                        // While searching, only searchPage advances and onDone is skipped, so
                        // search results never replace the mode's cache or page counter.
                        if (!searchKeyword.isNullOrEmpty()) {
                            searchPage++
                        } else {
                            onDone?.invoke()
                        }
                    }
                }

                override fun onTokenError(activity: Activity?) {
                    super.onTokenError(activity)
                    // After the base handling, a token error for a list that is no longer shown is
                    // ignored.
                    if (getListMode() != listMode) return
                    // 记录模式登录失效时关闭弹窗
                    if (listMode == 1) this@CloudSearchGameDialog.dismiss()
                }
            })
    }

    private fun loadRecordGames(isPull: Boolean = true, keyword: String? = null) {
        if (isPull) {
            // Same paging rules as loadSupportGames, using recordPage and the records cache.
            if (searchKeyword.isNullOrEmpty()) recordPage = 1 else searchPage = 1
        }
        requestGames(
            1,
            keyword,
            if (searchKeyword.isNullOrEmpty()) recordPage else searchPage,
            activity.getString(if (searchKeyword.isNullOrEmpty()) R.string.no_cloud_records else R.string.no_search_result)
        ) {
            recordPage++
            recordGameList = ArrayList(adapter.getItems())
        }
    }

    /**
     * Mode 1 (records) when llRecords is hidden, otherwise mode 0 (supported games).
     */
    private fun getListMode() = if (binding.llRecords.visibility == View.GONE) 1 else 0

    private fun loadInitialGames() {
        loadGames()
    }

    private fun initSearchListeners() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Emptying the box hides the clear icon and the suggestions. It then reloads the
                // current mode through the same path as switching lists.
                if (s.isNullOrEmpty()) {
                    binding.ivClear.visibility = View.GONE
                    binding.rvSearchThink.visibility = View.GONE
                    refreshCurrentList()
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (ViewUtil.isDoubleClick()) {
                    binding.rvSearchThink.visibility = View.GONE
                }

                if (!s.isNullOrEmpty()) {
                    // Suggestions are fetched only when the text differs from the committed
                    // keyword, so filling the box with a chosen suggestion does not fetch again.
                    if (searchKeyword != s.toString()) {
                        loadSearchSuggestions(s.toString())
                    }
                }
            }
        })


        binding.etSearch.setOnEditorActionListener(::onSearchEditorAction)
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val isSearchButton = actionId == EditorInfo.IME_ACTION_SEARCH
        val isDoneButton = actionId == EditorInfo.IME_ACTION_DONE
        // Enter counts only on key down.
        val isEnterKey = event?.action == KeyEvent.ACTION_DOWN && event?.keyCode == KeyEvent.KEYCODE_ENTER

        if (isSearchButton || isDoneButton || isEnterKey) {
            // Every submit goes through tvSearch's click path; returning true consumes the action.
            binding.tvSearch.performClick()
            return true
        }
        return false
    }

    private fun initGameRecycleView() {
        // Swipe refresh is routed through onRefresh2, because rvGame is attached below without the
        // swipe layout.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh2() }

        adapter = UpGameListAdapter(activity).apply {
            // Tapping a game starts cloud play for it when it is non-null, then closes this
            // dialog.
            onItemClick = { game ->
                game?.let {
                    CloudMagic.startCloudPlayActivity(activity, it)
                }
                dismiss()
            }

            // Removal asks for confirmation first, and only while the activity is alive. A double
            // tap on the confirm button does not remove the game twice.
            onItemRemove = { game, position ->
                if (!ActivityUtils.isActivityDead(activity)) {
                    val dialog = CommonDialog(activity, true).apply {
                        setTitle(activity.getString(R.string.tips))
                        setMsg(activity.getString(R.string.cloud_remove_game_tip))
                        setPositiveBtn(activity.getString(R.string.sure)) {
                            if (!ViewUtil.isDoubleClick())
                                removeGame(game, position)
                        }
                    }
                    dialog.show()
                }
            }

            type = 11
        }
        binding.emptyLayout.let {
            it.setEmptyView(
                View.inflate(activity, R.layout.layout_cloud_on_hook_empty_record, null),
                object : HMEmptyLayout.OnEmptyViewListener {
                    override fun onEmpty(msg: String?) {
                        // The empty-state message is written into tvEmpty of the inflated empty
                        // view.
                        it.findViewById<TextView>(R.id.tvEmpty)?.setText(msg)
                    }

                    override fun onError(msg: String?) {
                    }
                }
            )

        }

        binding.rvGame.layoutManager = LinearLayoutManager(activity)
        binding.rvGame.attach(null, binding.emptyLayout, null)
        binding.rvGame.adapter = adapter

        binding.emptyLayout.setOnRetryListener { onRetry() }

        binding.rvGame.setOnLoadingListener(object : HMRecyclerView.OnLoadingListener {
            override fun onLoadMore() {
                // Load-more keeps the page counters and the current keyword.
                loadGames(false)
            }

            override fun onRefresh() {
                loadGames()
            }
        })

    }

    private fun onRefresh2() {
        // A pull during a list or suggestion request only stops the spinner.
        if (isLoading || isSuggestLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
            return
        }
        loadGames()
    }

    private fun onRetry() {
        loadGames()

    }

    private fun initSearchThinkRecycleView() {
        // A chosen suggestion becomes the keyword before the text is set, so the text watcher
        // skips fetching suggestions for it. The cursor then moves to the end and a search runs.
        searchThinkAdapter = CloudSearchThinkAdapter(activity) {
            searchKeyword = it
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it.length)
            binding.tvSearch.performClick()
        }

        searchThinkAdapter.setEnableFooter(false)

        binding.rvSearchThink.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = searchThinkAdapter
        }
    }

    private fun loadSearchSuggestions(keyword: String) {
        // Only one suggestion request runs at a time; text typed during it is picked up when it
        // returns.
        if (isSuggestLoading) return

        isSuggestLoading = true

        HttpApi.getInstance().let {
            // Asks for the first page, up to 20 items, in the current mode.
            it.getChooseGame(activity, equipment?.id, getListMode(), keyword, 1, 20,
                object : ResponseListener<JBeanGameList>() {
                    override fun onNg(errCode: Int, errMsg: String?) {
                        binding.rvSearchThink.visibility = View.GONE
                        isSuggestLoading = false
                    }

                    override fun isSelfDealErr(errorCode: Int): Boolean {
                        return true
                    }

                    override fun onOk(bean: JBeanGameList?) {
                        val list = bean?.data?.list
                        val currentKeyword = binding.etSearch.text?.toString()

                        // The reply is dropped if the box was emptied, or a search cleared the
                        // flag, while the request was in flight.
                        if (currentKeyword.isNullOrEmpty() || !isSuggestLoading) {
                            isSuggestLoading = false
                            return
                        }

                        isSuggestLoading = false

                        // If the text changed during the request, the suggestions are fetched
                        // again. Example: a request for 'ga' returns after the user typed 'gam',
                        // so 'gam' is requested and the 'ga' list is never shown.
                        if (keyword != currentKeyword) {
                            loadSearchSuggestions(currentKeyword)
                        } else {
                            searchThinkAdapter.addItems(list, true)
                            binding.rvSearchThink.visibility =
                                if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                })
        }
    }

    private fun initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_cloud_search_game, null, false)

        setContentView(binding.root)

        window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Half the screen height plus 50dp, anchored at the bottom at full width.
            it.height = ScreenUtils.getScreenHeight() / 2 + SizeUtils.dp2px(50f)
            window?.attributes = it
        }

        // The listeners and adapters are set up here, so the adapter exists before
        // loadInitialGames runs.
        binding.dialog = this
        initSearchListeners()
        initGameRecycleView()
        initSearchThinkRecycleView()
    }

    private fun refreshCurrentList() {
        if (getListMode() == 0) {
            // Re-enters the click handler for the current mode. That handler resets the search,
            // then either reloads that mode or reuses its cache.
            clickRecordBack(binding.ivRecordBack)
        } else {
            clickRecord(binding.llRecords)
        }
    }

    private fun resetSearch() {
        // Clearing the text fires the watcher, whose empty-text branch calls refreshCurrentList.
        // The non-empty check stops the nested resetSearch from clearing the text again.
        searchPage = 1
        if (binding.etSearch.text.toString().isNotEmpty()) {
            binding.etSearch.setText("")
            binding.llSearch.requestFocus()
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
        searchKeyword = ""
        binding.ivClear.visibility = View.GONE
        isSuggestLoading = false
        binding.rvSearchThink.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false

        adapter.addItems(null, true)

    }

    private fun removeGame(game: BeanGame, position: Int) {
        // Sends no request once the activity is gone.
        if (ActivityUtils.isActivityDead(activity)) return
        ProgressDialogUtils.b(activity)
        HttpApi.getInstance()
            .queryCloudEquip(
                activity,
                equipment?.id,
                game.id,
                object : ResponseListener<JBeanBase>() {
                    override fun onNg(errCode: Int, errMsg: String?) {
                        ProgressDialogUtils.a()
                    }

                    override fun onOk(bean: JBeanBase?) {
                        ProgressDialogUtils.a()
                        adapter.removeItem(game)
                        adapter.notifyItemRemoved(position)
                        // The record cache drops the game. A non-empty support cache is emptied,
                        // so the next switch to that list reloads it from the server.
                        recordGameList = recordGameList?.filterNot { it.id == game.id }
                        if (!supportGameList.isNullOrEmpty()) supportGameList = mutableListOf()
                        bean?.msg?.let { ToastUtils.b(activity, it) }
                        // If that was the last item, the current mode is reloaded from page 1.
                        if (adapter.getItems().isNullOrEmpty()) {
                            binding.emptyLayout.startLoading(true)
                            loadGames()
                        }

                        // The caller is told only after the local lists are updated.
                        onRemoveGame?.invoke(game)
                    }
                })
    }

}
