/*
 * Shows the subscribed-games list inherited from PlayListFragment and adds an edit mode backed by
 * a second recycler view. Tapping the edit label opens MyGamePreEditDialog, whose result sets
 * wifiAutoEnabled. initEditView then fills a fresh MyGameSubscribeEditAdapter from preGameList,
 * which getData builds from items of view type 75. The batch button either writes the selected ids
 * into a stored WiFi auto-download map or sends them to batchUnsubscribe, which drops them locally
 * and refreshes. Bus events, back presses and hiding the fragment all feed into refresh or leaving
 * edit mode.
 */
package com.a3733.cwbgamebox.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager

import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import cn.melsavio.libraries.widget.HMRecyclerView

import com.a3733.cwbgamebox.adapter.MyGameSubscribeEditAdapter
import com.a3733.cwbgamebox.utils.CommonUtils
import com.a3733.cwbgamebox.widget.dialog.MyGamePreEditDialog
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.cyan.util.CollectionUtil
import com.a3733.gamebox.download.DownloadButton
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.util.SubscribeAutoDownManager
import com.jakewharton.rxbinding2.view.RxView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhekouo.yyx.R

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class MyGameSubscribeFragment : PlayListFragment() {
    /**
     * Holds the edit/complete label handed over by the list adapter. Its text doubles as the
     * edit-mode flag that exitEditIfComplete reads.
     */
    var editTextView: TextView? = null
    /**
     * Assigned in initView and disposed in onDestroyView, so it must not be read before initView
     * runs.
     */
    lateinit var subscribeDisposable: Disposable

    override fun initView(view: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initView(view, container, savedInstanceState)
        // Every SubscribeState event posted on the bus reloads the list through onRefresh,
        // whatever its payload.
        subscribeDisposable = RxBus.getDefault().toObservableOfType(DownloadButton.SubscribeState::class.java)
            .subscribe {  onRefresh() }
        // Mode state lives only in the label text. If preGameList is empty, tapping "edit" does
        // nothing and no dialog opens.
        adapter?.editListener = { tv ->
            editTextView = tv
            if (tv.text.toString() == getString(R.string.edit)) {
                // Start editing
                if (preGameList.isNotEmpty()) {
                    MyGamePreEditDialog(mActivity, preGameList) { isWifiAuto ->
                        wifiAutoEnabled = isWifiAuto == 0
                        // Resets the button text and selectedCount to zero before the edit list is
                        // rebuilt.
                        updateDeleteButton(0)

                        tv.text = getString(R.string.complete)
                        binding.llEditLayout.visibility = View.VISIBLE
                        // Must run after wifiAutoEnabled is set, because initEditView copies that
                        // flag into the new adapter.
                        initEditView()
                    }.show()
                }
            } else {
                // Leaving edit mode only hides the layout; the isSelect flags stay until the next
                // initEditView clears them.
                tv.text = getString(R.string.edit)
                binding.llEditLayout.visibility = View.GONE
            }
        }

        // Pull-to-refresh is off, so only load-more fires, which calls getData(false) to append
        // the next page.
        binding.editRecyclerView.attach(binding.editSwipeRefreshLayout, null, null)
        binding.editRecyclerView.setRefreshEnabled(false)
        binding.editRecyclerView.setOnLoadingListener(object : HMRecyclerView.OnLoadingListener {
            override fun onRefresh() {}

            override fun onLoadMore() {
                getData(false)
            }
        })

        // throttleFirst drops repeat taps within one second. This closes edit mode directly rather
        // than through performClick, so editListener is not run.
        RxView.clicks(binding.completeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    binding.llEditLayout.visibility = View.GONE
                    editTextView?.text = getString(R.string.edit)
                }

        // 批量操作按钮：开启WiFi自动下载或删除
        RxView.clicks(binding.tvBtn) .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // WiFi branch; a zero selection only shows a toast and returns.
                if (wifiAutoEnabled) {
                    if (selectedCount == 0) {
                        ToastUtils.show(mActivity, "请选择要开启WiFi环境自动下载的游戏")
                        return@subscribe
                    }

                    if (!CollectionUtil.isEmpty(editAdapter?.items)) {
                        // The stored map is read, each selected id is set to true while existing
                        // entries are kept, and the whole map is saved back.
                        val map = SharedPreferMagic.getInstance().subscribeWifiAutoDownloadMap
                        editAdapter?.items?.let { items ->
                            for (beanGame in items) {
                                if (beanGame.isSelect) {
                                    map[beanGame.getId()] = true
                                }
                            }
                        }
                        // 多选、批量开启WiFi自动下载保存到本地
                        SharedPreferMagic.getInstance().saveSubscribeWifiAutoDownloadMap(map)
                        // 批量开启WiFi自动下载提示
                        ToastUtils.show(mActivity, "已成功开启${selectedCount}款游戏上线后WiFi自动下载")
                        // The label currently reads "complete", so clicking it runs editListener's
                        // else branch and leaves edit mode.
                        editTextView?.performClick()
                    }
                } else {
                    // Delete branch; it collects the selected games and their ids in matching
                    // order.
                    if (selectedCount == 0) {
                        ToastUtils.show(mActivity, "请选择要删除的游戏")
                        return@subscribe
                    }

                    if (!CollectionUtil.isEmpty(editAdapter?.items)) {
                        val delIdList = ArrayList<String>()
                        val delGameList = ArrayList<BeanGame>()
                        editAdapter?.items?.let { items ->
                            for (itBeanGame in items) {
                                if (itBeanGame.isSelect) {
                                    delGameList.add(itBeanGame)
                                    delIdList.add(itBeanGame.getId())
                                }
                            }
                        }

                        // 批量取消订阅
                        batchUnsubscribe(delIdList, delGameList)
                    }
                }
            }

        // The isPressed guard means programmatic setChecked calls, such as those from
        // onCheckListener or after a delete, skip the select-all loop; click tracking still runs
        // either way.
        binding.checkAllBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (wifiAutoEnabled) {
                    var noneSelectable = true
                    editAdapter?.items?.let { items ->
                        for (itBeanGame in items) {
                            // 游戏已有下载任务：不可更改WiFi一键自动下载开关
                            // 游戏已进行过订阅：不可更改WiFi一键自动下载开关
                            if ((itBeanGame.state != "2" && CommonUtils.getDownloadInfo(itBeanGame) != null)
                                || SubscribeAutoDownManager.getInstance().isSubscribed(itBeanGame.getId())) {
                                continue
                            }
                            itBeanGame.isSelect = isChecked
                            noneSelectable = false
                        }
                    }
                    editAdapter?.notifyDataSetChanged()
                    // 无可选记录提示
                    if (noneSelectable && isChecked) {
                        ToastUtils.show(mActivity, "暂无可选的记录")
                        binding.checkAllBox.isChecked = false
                    }
                } else {
                    editAdapter?.items?.let { items ->
                        for (obj in items) {
                            obj.isSelect = isChecked
                        }
                    }
                    editAdapter?.notifyDataSetChanged()
                }
                // Recounts from the adapter items so that the button text and selectedCount follow
                // the new flags.
                countSelected()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Ids are joined with commas, so ["12","34"] becomes "12,34". An empty list returns before the
     * progress dialog is shown.
     */
    fun batchUnsubscribe(delIdList: List<String>, delGameList: List<BeanGame>) {
        if (CollectionUtil.isEmpty(delIdList)) {
            return
        }

        ProgressDialogUtils.show(mActivity)
        val sb = StringBuilder()
        delIdList.forEachIndexed { index, id ->
            sb.append(id)
            if (index != delIdList.size - 1) {
                sb.append(",")
            }
        }
        HttpApi.getInstance().batchUnsubscribe(mActivity, sb.toString(), object : ResponseListener<JBeanBase>() {
                override fun onOk(bean: JBeanBase?) {
                    // On success, the games are removed from the edit adapter and preGameList by
                    // equality, the trimmed list is pushed to the main adapter, check-all is reset
                    // and the list reloads.
                    editAdapter?.items?.removeAll(delGameList)
                    editAdapter?.notifyDataSetChanged()
                    // 如果预选表中也有，把预选表中的也删除
                    preGameList.removeAll(delGameList)
                    adapter?.preGameList = preGameList
                    ProgressDialogUtils.dismiss()
                    countSelected()
                    binding.checkAllBox.isChecked = false
                    onRefresh()
                }

                // On failure only the dialog closes; selections remain, and the message is shown
                // only if it is non-empty.
                override fun onNg(errCode: Int, errMsg: String?) {
                    ProgressDialogUtils.dismiss()
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtils.show(mActivity, errMsg)
                    }
                }
            })
    }

    /**
     * Chooses which branch the batch button and check-all take; it is true until the dialog sets
     * it.
     */
    var wifiAutoEnabled = true
    /**
     * Cached count from the last updateDeleteButton call, read by the batch button for its zero
     * check and toast.
     */
    var selectedCount = 0
    /**
     * Counts the selected edit items and pushes the number to the button. For example, 3 of 5
     * selected in delete mode gives the label "删除(3)".
     */
    fun countSelected(): Int {
        var count = 0
        editAdapter?.items?.let { items ->
            for (beanGame in items) {
                if (beanGame.isSelect) {
                    count++
                }
            }
        }
        updateDeleteButton(count)
        return count
    }

    fun updateDeleteButton(count: Int) {
        selectedCount = count
        // The prefix follows the mode, and isSelected is true only for a non-zero count, which
        // drives the selected style.
        binding.tvBtn.text = (if (wifiAutoEnabled) "开启WiFi环境自动下载(" else "删除(") + count + ")"
        binding.tvBtn.isSelected = count != 0
    }

    var editAdapter: MyGameSubscribeEditAdapter? = null

    /**
     * Clears every selection in preGameList and builds a new adapter on each entry into edit mode,
     * so its listener and WiFi flag are fresh.
     */
    fun initEditView() {
        for (beanGame in preGameList) {
            beanGame.isSelect = false
        }
        binding.editRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        editAdapter = MyGameSubscribeEditAdapter(mActivity)
        editAdapter?.isWifiAuto = wifiAutoEnabled
        editAdapter?.onCheckListener = setOnCheckListener@{
            // This local shadows the field; countSelected has already updated the field.
            val selectedCount = countSelected()
            if (!CollectionUtil.isEmpty(editAdapter?.items)) {
                // Check-all is ticked only when every item is selected, for example 4 of 4. Any
                // smaller count, or an empty list, unticks it.
                val selectedAll = editAdapter != null && editAdapter?.items != null && selectedCount == editAdapter?.items?.size
                if (selectedAll) {
                    binding.checkAllBox.isChecked = true
                    return@setOnCheckListener
                }
            }
            binding.checkAllBox.isChecked = false
        }

        binding.editRecyclerView.adapter = editAdapter
        editAdapter?.addItems(preGameList, true)
        binding.editRecyclerView.onOk(true, "")
        binding.checkAllBox.setChecked(false)
        updateCheckAllButton()
    }

    fun updateCheckAllButton() {
        // The gray drawable is used when the adapter reports that no item can be checked.
        val isAllCantCheck = editAdapter != null && editAdapter?.isAllCantCheck == true
        binding.checkAllBox.setButtonDrawable(
            if (isAllCantCheck) R.mipmap.c_check_batch_wifi_auto_gray_checked // 禁用样式
            else R.drawable.selector_check_batch_wifi_auto
        )
    }

    override fun getData(isRefresh: Boolean) {
        // Fetches page pageIndex for the two tab ids passed to newInstance.
        HttpApi.getInstance().loadTabSpList(mActivity, firstTabId.toString(), secondTabId.toString(), apkList, pageIndex, object : ResponseListener<UpHomeSelectIndex?>() {
            override fun onOk(bean: UpHomeSelectIndex?) {
                bean?.let {
                    val list = bean.data
                    // On refresh, preGameList is rebuilt from the gameList of each view-type-75
                    // item, and the full page goes to the main list.
                    if (isRefresh) {
                        // 预编辑列表生成
                        preGameList.clear()
                        if (!CollectionUtil.isEmpty(list)) {
                            list.filter { it.viewType == 75 }.forEach {
                                it.gameList?.let {  preGameList.addAll(it) }
                            }
                            adapter?.preGameList = preGameList
                        }
                        addList(list, true)
                    } else {
                        // 预编辑列表生成
                        if (!CollectionUtil.isEmpty(list)) {
                            // On load-more, the view-type-75 games are appended, view-type-80
                            // items are dropped from the appended page, and the edit list is
                            // refilled from the whole preGameList.
                            list.filter { it.viewType == 75 }.forEach {
                                it.gameList?.let {  preGameList.addAll(it) }
                            }
                            adapter?.preGameList = preGameList

                            val newList: MutableList<UpHomeSelectIndex.DataBean> = ArrayList()
                            list.filter { it.viewType != 80 }.forEach {
                                newList.add(it)
                            }
                            addList(newList, false)
                        } else {
                            addList(list, false)
                        }
                        editAdapter?.addItems(preGameList, true)
                        // A non-empty page tells the edit list that more may load.
                        binding.editRecyclerView.onOk(list != null && list.isNotEmpty(), "")
                    }
                }
            }

            // Errors always go to the main list, and to the edit list only during load-more.
            override fun onNg(errCode: Int, errMsg: String?) {
                recyclerView.onNg(errCode, errMsg)
                if (!isRefresh) {
                    binding.editRecyclerView.onNg(errCode, errMsg)
                }
            }
        })
    }

    /**
     * When the fragment is hidden after its first display, edit mode is closed.
     */
    override fun onShownChanged(isShown: Boolean, isFirstShown: Boolean) {
        super.onShownChanged(isShown, isFirstShown)
        if (!isFirstShown && !isShown) {
            exitEditIfComplete()
        }
    }

    /**
     * Returns true only if the label read "complete", meaning edit mode was just closed.
     */
    fun exitEditIfComplete(): Boolean {
        val editing = editTextView?.text.toString() == getString(R.string.complete)
        if (editing) {
            editTextView?.performClick()
            return true
        }
        return false
    }

    /**
     * The first back press leaves edit mode. Otherwise the whole activity finishes, not just this
     * fragment.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (exitEditIfComplete()) return
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(subscribeDisposable)
    }

    companion object {
        /**
         * Stores the tab ids that getData sends; secondTabId defaults to 0.
         */
        fun newInstance(firstTabId: Int, secondTabId: Int = 0): MyGameSubscribeFragment {
            val fragment = MyGameSubscribeFragment()
            fragment.firstTabId = firstTabId
            fragment.secondTabId = secondTabId
            return fragment
        }
    }
}
