/*
 * Handles an operation type chosen for a sandbox app row. Type 2 runs the cloud on-hook check for
 * the app's game. Type 9 stops the app and clears its data on an io thread while a progress dialog
 * shows. Type 5 uninstalls the app and removes its row, and type 6 moves the row to the top and
 * pins it in the sandbox. Other types do nothing, and each branch prints its own exceptions.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils

import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.ui.up.bean.AppInfo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SandboxResultCallback(
    private val adapter: NewMyGameListAdapter,
    private val info: AppInfo?,
    private val holder: NewMyGameListAdapter.SandboxHolder
) : (Int) -> Unit {
    override fun invoke(type: kotlin.Int) {
        when (type) {
            2 -> {
                try {
                    adapter.checkCloudOnHook(info?.beanGame)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                // clear the app's data off the main thread
                try {
                    ProgressDialogUtils.show(adapter.mActivity)
                    // The app is stopped before its data is cleared. A null info passes a null
                    // package name and user id -1 to both calls.
                    val observable: Observable<String> = Observable.create { e ->
                        SandboxMagic.stopPackageSafely(
                            info?.packageName,
                            info?.userId ?: -1
                        )
                        SandboxMagic.clearPackageData(
                            info?.packageName,
                            info?.userId ?: -1
                        )
                        e.onNext("OK.")
                        e.onComplete()
                    }
                    observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ClearResultCallback(adapter)) {
                            ProgressDialogUtils.dismiss()
                            ToastUtils.show(adapter.mActivity, "清除失败")
                        }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            5,
            6 -> {
                try {
                    if (type == 5) {
                        //卸载游戏
                        adapter.removeItem(info)
                        adapter.notifyItemRemoved(holder.getAdapterPosition())
                        if (info != null) {
                            // Uninstall runs only for a non-null info, but the row is removed
                            // either way.
                            SandboxMagic.uninstallAppInfo(info)
                        }
                        adapter.items.let {
                            if (it.isNullOrEmpty()) {
                                adapter.onRefreshData?.invoke()
                            }
                        }
                        ToastUtils.show(adapter.activity, "删除成功")
                    } else {
                        //置顶
                        adapter.removeItem(info)
                        // The item is removed before it is put back at index 0, so it never
                        // appears twice. The range 0 to size is redrawn because moving row 3
                        // shifts rows 0 to 2 down by one.
                        adapter.items.add(0, info)
                        adapter.notifyItemRangeChanged(0, adapter.items.size)
                        SandboxMagic.setInnerAppsTop(
                            info?.packageName,
                            info?.userId ?: -1,
                            true
                        )
                        ToastUtils.show(adapter.activity, "置顶成功")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
