/*
 * Lists the apps installed inside the sandbox in a five-column selectable grid and lets the user
 * select all, clear their data or uninstall them. getData builds the list on an IO thread and
 * hands it to the adapter on the main thread. onResume reloads it each time once onCreate has set
 * isInit. clearSelectData and deleteSelect both go through showConfirmDialog, which stops each
 * selected package, runs the given action on it and passes a comma-joined string of failed app
 * names to a callback. The select-all label's selected state is recomputed from the adapter's
 * SelectManager after every selection change, toggle and reload.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.adapter.UpLocalAppSelectAdapter
import com.a3733.cwbgamebox.ui.base.BaseVBRecyclerActivity
import com.a3733.cwbgamebox.utils.AppInfoUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.databinding.ActivitySandboxManageBinding
import com.a3733.gamebox.ui.up.bean.AppInfo
import com.a3733.gamebox.util.select.SelectManager
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SandBoxManageActivity : BaseVBRecyclerActivity<ActivitySandboxManageBinding>() {

    lateinit var mPackageManager: PackageManager
    lateinit var mAdapter: UpLocalAppSelectAdapter

    /**
     * Set at the end of onCreate, after mAdapter exists, so onResume never reloads into an
     * uninitialised adapter.
     */
    var isInit = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SandBoxManageActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sandbox_manage

    override fun onRefresh() {
        getData()
    }

    override fun onLoadMore() {

    }

    override fun initData2() {

    }

    override fun onResume() {
        super.onResume()
        if (isInit) {
            onRefresh()
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setupStatusBar()
        setToolbarLineViewVisibility(View.GONE)
        toolbar?.setTextTitle(this.getString(R.string.sandbox_game_manage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cached here because getData reads it from an IO thread.
        mPackageManager = packageManager
        initRecycleView()
        initListener()
        isInit = true
    }

    fun initRecycleView() {
        binding.root.setBackgroundColor(Color.WHITE)
        // Type 1 with edit mode on. The SelectManager this adapter exposes is what every action on
        // this screen reads.
        mAdapter = UpLocalAppSelectAdapter(this).apply {
            type = 1
            isEdit = true
            noMoreTip = ""
        }
        recyclerView.apply {
            layoutManager = GridLayoutManager(this@SandBoxManageActivity, 5)
            // Load-more is off because getData delivers the whole list in one emission and
            // onLoadMore does nothing.
            isLoadMoreEnabled = false
            itemAnimator = null
            adapter = mAdapter
        }
    }

    fun initListener() {
        // Both callbacks recompute whether all items are selected. Deselecting one item turns the
        // select-all label off, and picking the last remaining one turns it on.
        mAdapter.selectManager.setSelectCallback(object : SelectManager.SelectCallback<AppInfo> {

            override fun onSelected(index: Int, item: AppInfo?) {
                binding.tvSelectAll
                    .isSelected = mAdapter.selectManager.isAllSelected()
            }

            override fun onNormal(index: Int, item: AppInfo?) {
                binding.tvSelectAll
                    .isSelected = mAdapter.selectManager.isAllSelected()
            }
        })

        //全选、取消全选
        RxView.clicks(binding.tvSelectAll).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The state is read before toggling. If all were selected, everything is cleared
                // and the label is set unselected; otherwise all are selected. throttleFirst drops
                // clicks within 500 ms of the last accepted one.
                val allSelected = mAdapter.selectManager.isAllSelected()
                if (allSelected) {
                    mAdapter.selectManager.unselectAll()
                } else {
                    mAdapter.selectManager.selectAll()
                }
                binding.tvSelectAll.isSelected = !allSelected
            }


        //清除数据
        RxView.clicks(binding.tvClearData).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { clearSelectData() }

        //卸载应用
        RxView.clicks(binding.tvDeleteApp).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { deleteSelect() }
    }

    fun clearSelectData() {
        val title = getString(R.string.sandbox_clear_data_title)
        val msg = getString(R.string.sandbox_clear_data_msg)
        val positiveBtnStr = getString(R.string.sandbox_clear_data_positive_btn_str)
        // This action always returns "OK.", so no names are collected. A non-empty name string
        // would switch the toast to a failure message quoting those names.
        showConfirmDialog(title, msg, positiveBtnStr, { packageName, userId ->
            SandboxMagic.clearPackageData(packageName, userId)
            return@showConfirmDialog "OK."
        }) {
            ProgressDialogUtils.dismiss()
            var msg = "清除成功"
            if (!it.isNullOrEmpty()) {
                msg = String.format("\"%s\" 清除数据失败", it)
            }
            ToastUtils.show(this@SandBoxManageActivity, msg)
        }
    }

    fun deleteSelect() {
        val title = getString(R.string.sandbox_delete_title)
        val msg = getString(R.string.sandbox_delete_msg)
        val positiveBtnStr = getString(R.string.sandbox_delete_positive_btn_str)
        showConfirmDialog(title, msg, positiveBtnStr, { packageName, userId ->
            SandboxMagic.uninstallInnerApp(packageName, userId)
            return@showConfirmDialog "OK."
        }) {
            // The callback waits 1000 ms. It then dismisses the progress dialog, posts an empty
            // AppInfo on RxBus, reloads the list and shows the result toast.
            binding.tvDeleteApp.postDelayed({
                ProgressDialogUtils.dismiss()
                RxBus.getDefault().post(AppInfo())
                onRefresh()
                var msg = "卸载成功"
                if (!it.isNullOrEmpty()) {
                    msg = String.format("\"%s\" 卸载失败", it)
                }

                ToastUtils.show(this@SandBoxManageActivity, msg)
            }, 1000)
        }
    }

    @SuppressLint("CheckResult")
    fun getData() {
        // The emitted list is derived from SandboxMagic.getInstalledInnerApps via AppInfoUtils.
        // After the adapter gets it, the select-all label is recomputed against the new items.
        Observable.create<List<AppInfo>> {
            it.onNext(AppInfoUtils.getSqAppInfos(mPackageManager, SandboxMagic.getInstalledInnerApps()))
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mAdapter.addItems(it, true)
                recyclerView.onOk(false, null)
                binding.tvSelectAll.isSelected = mAdapter.selectManager.isAllSelected()
            }
    }

    fun showConfirmDialog(
        title: String,
        msg: String,
        positiveBtnStr: String,
        doNext: (packageName: String, userId: Int) -> String,
        callback: ((packageName: String?) -> Unit)? = null,
    ) {

        // An empty selection only shows a prompt toast. No dialog opens and no action runs.
        if (mAdapter.selectManager.getSelectedList().size == 0) {
            ToastUtils.show(this, "请先选择应用")
            return
        }

        CommonDialog(this, true).apply {
            setTitle(title)
            setMsg(msg)
            setPositiveBtn(positiveBtnStr) {
                dismiss()

                ProgressDialogUtils.show(this@SandBoxManageActivity, null, "请稍等…", false, false)

                // The batch is posted to llBottom, so it runs on a later main-thread pass, after
                // the confirm dialog is dismissed and the progress dialog is shown.
                binding.llBottom.post {
                    var failApp: CharSequence = ""

                    mAdapter.selectManager.getSelectedList()
                        ?.forEach {
                            // Each selected package is stopped before doNext runs on it. Any
                            // result other than "OK." appends the app name, with commas after the
                            // first. For example, failures for A and then B give "A,B".
                            SandboxMagic.stopPackageSafely(it.packageName, it.userId)
                            val msg = doNext.invoke(it.packageName, it.userId)
                            if (msg != "OK.") {
                                failApp = failApp.toString().plus(if (failApp.isEmpty()) it.appName else ",${it.appName}")
                            }
                        }
                    // An empty string means no app failed. The callback receives the string either
                    // way.
                    callback?.invoke(failApp.toString())

                }
            }
        }.show()
    }

    /**
     * Closes any progress dialog still showing so it does not outlive the activity.
     */
    override fun onDestroy() {
        ProgressDialogUtils.dismiss()
        super.onDestroy()
    }
}
