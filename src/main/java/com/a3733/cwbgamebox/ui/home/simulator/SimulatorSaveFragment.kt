/*
 * Shows a game's simulator saves in one list, merging cloud archives fetched from the server with
 * saves found on the device. newInstance passes the game as a serialized argument, which init2
 * reads back. initViews sets up the recycler, reloads on each UserEvent posted to RxBus and does
 * the first load itself because auto refresh is off. loadSaveList adds local saves only when
 * logged in, drops local saves whose id matches a cloud entry and sorts the result newest first.
 * It then reports the count through listCountListener and hands the items to the adapter.
 */
package com.a3733.cwbgamebox.ui.home.simulator

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.melsavio.libraries.magic.RxBus
import com.a3733.cwbgamebox.adapter.SimulatorSaveAdapter
import com.a3733.cwbgamebox.bean.SimulatorConfigBean
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerFragment
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration
import com.a3733.gamebox.api.HttpApi
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.BeanGame
import com.a3733.gamebox.databinding.FragmentUpRecyclerBinding
import com.a3733.gamebox.magic.UserMagic
import com.a3733.gamebox.util.GameSaveUtilsBox
import com.a3733.gamebox.util.GameSaveUtilsBoxNew
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.zhekouo.yyx.R
import io.reactivex.disposables.Disposable

class SimulatorSaveFragment : BaseVBRecyclerFragment<FragmentUpRecyclerBinding>() {
    var mGame: BeanGame? = null
    var adapter: SimulatorSaveAdapter? = null
    private lateinit var loginSubscribe: Disposable
    /**
     * Receives the merged list size after each successful load. While it is null, nobody is told.
     */
    var listCountListener: ((Int) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_up_recycler
    }

    override fun init2() {
        // The key must match the one used in newInstance. mGame stays null if there are no
        // arguments.
        mGame = arguments?.getSerializable("serializable") as BeanGame?
    }

    override fun initViews(contentView: View?, container: ViewGroup?, savedInstanceState: Bundle?) {
        super.initViews(contentView, container, savedInstanceState)

        swipeRefreshLayout.setBackgroundResource(R.color.transparent)
        adapter = SimulatorSaveAdapter(mActivity)

        recyclerView.run {
            setLoadMoreEnabled(false)
            itemAnimator = null
            setClipToPadding(false)
            setPadding(0, SizeUtils.dp2px(4f), 0, 0)
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(RecycleViewItemDecoration(SizeUtils.dp2px(12f), true))
            setAdapter(this@SimulatorSaveFragment.adapter)
        }
        // Every user event reloads the whole list. This subscription must be disposed in
        // onDestroyView, or it outlives the view.
        loginSubscribe = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent::class.java)
            .subscribe { onRefresh() }

        // The fragment loads here because isAutoRefreshFirstTime returns false.
        onRefresh()
    }

    override fun getBgRes(): Int {
        return R.color.color_F7F8FA
    }

    override fun isAutoRefreshFirstTime(): Boolean {
        return false
    }

    companion object {
        fun newInstance(mGame: BeanGame?): SimulatorSaveFragment {
            val fragment = SimulatorSaveFragment()
            val bundle = Bundle()
            bundle.putSerializable("serializable", mGame)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        RxBus.disposeSafely(loginSubscribe)
    }

    /**
     * Load more is disabled above and loadSaveList ignores pageIndex, so this call would reload
     * the full list.
     */
    override fun onLoadMore() {
        loadSaveList()
    }

    override fun onRefresh() {
        pageIndex = 1
        loadSaveList()
    }

    /**
     * A built bean always gets id -1, so the id check below keeps it unless some cloud entry also
     * has id -1. It takes the nickname and avatar of the current user, which are null when nobody
     * is logged in.
     */
    fun buildSaveBean(saveBean: GameSaveUtilsBox.GameSaveEntity): SimulatorConfigBean.SaveBean {
        return SimulatorConfigBean.SaveBean(
            -1,
            saveBean.playTime,
            saveBean.name,
            saveBean.previewFile?.absolutePath,
            saveBean.previewUrl,
            null,
            UserMagic.getInstance().currentUser?.nickname,
            UserMagic.getInstance().currentUser?.avatar,
            0,
            "",
            saveBean.lastModified,
            ""
        )
    }

    fun loadSaveList() {
        HttpApi.getInstance().getSimulatorArchive(mActivity, mGame?.id, object :
            ResponseListener<SimulatorConfigBean.SaveDataBean>() {
            override fun onOk(bean: SimulatorConfigBean.SaveDataBean?) {
                runCatching {
                    val saveBeanCloudList = arrayListOf<SimulatorConfigBean.SaveBean>()
                    val saveBeanLocalList_ = arrayListOf<SimulatorConfigBean.SaveBean>()
                    // create_time is parsed into timeMillis so cloud entries can be sorted
                    // together with local ones. An entry with an empty create_time keeps its
                    // existing timeMillis.
                    bean?.data?.simulator_archive?.let {
                        for (saveBean in it) {
                            if (!TextUtils.isEmpty(saveBean.create_time)) {
                                saveBean.timeMillis = TimeUtils.string2Millis(saveBean.create_time)
                            }
                        }
                        saveBeanCloudList.addAll(it)
                    }
                    if (UserMagic.getInstance().isLoggedIn) {
                        val games = mGame?.simulatorInfo?.let {
                            GameSaveUtilsBoxNew.getInstance().listSavesByStringId(it.game_id, it.type)
                        }
                        // A local save flagged as cloud reuses the last cloud entry whose icon
                        // equals its previewUrl, so it carries that cloud id. For example, with
                        // cloud entries A(icon u1) and B(icon u2), a save with previewUrl u2
                        // becomes B. Every other save is built fresh.
                        games?.map {
                            if (it.cloud) {
                                if (CollectionUtils.isEmpty(saveBeanCloudList) || TextUtils.isEmpty(it.previewUrl)) {
                                    buildSaveBean(it)
                                } else {
                                    // Reuse the cloud entry whose icon matches this save's preview
                                    (saveBeanCloudList.findLast { cloudBean ->
                                        cloudBean.icon == it.previewUrl
                                    } ?: buildSaveBean(it))
                                }
                            } else {
                                buildSaveBean(it)
                            }
                        }?.let {
                            saveBeanLocalList_.run {
                                addAll(it)
                            }
                        }
                    }

                    val allSaves = arrayListOf<SimulatorConfigBean.SaveBean>()
                    allSaves.addAll(saveBeanCloudList)
                    // Cloud entries are already in allSaves, so a reused cloud bean is skipped by
                    // the id match. Entries with id 0 are always added.
                    for (saveBeanLocal in saveBeanLocalList_) {
                        if (saveBeanLocal.id != 0L) {
                            if (saveBeanCloudList.none { saveBeanLocal.id == it.id }) {
                                allSaves.add(saveBeanLocal)
                            }
                        } else {
                            allSaves.add(saveBeanLocal)
                        }
                    }
                    // Newest first. Entries with equal timeMillis keep their merged order, with
                    // cloud entries before local ones.
                    val sa = allSaves.sortedByDescending {
                        it.timeMillis
                    }
                    listCountListener?.invoke(sa.size)
                    adapter?.addItems(sa, true)
                    recyclerView.onOk(false, "")
                }.onFailure {
                    it.printStackTrace()
                }
            }

            override fun onNg(errCode: Int, errMsg: String?) {
                // If the cloud request fails, local saves are not shown either, because merging
                // happens only in onOk.
                recyclerView.onNg(errCode, errMsg)
            }
        })
    }
}
