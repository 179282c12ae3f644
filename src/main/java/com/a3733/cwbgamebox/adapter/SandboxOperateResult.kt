/*
 * Handles operate codes for a sandbox app row. Code 2 runs the cloud on-hook check on the app's
 * game, and 9 clears and stops the package on an IO thread. Code 5 removes the row and uninstalls
 * the app from the sandbox, and 6 moves the row to the top. Other codes do nothing. Exceptions
 * thrown on the calling thread are printed and swallowed.
 */
package com.a3733.cwbgamebox.adapter

import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.utils.SandboxMagic
import com.a3733.gamebox.ui.up.bean.AppInfo
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SandboxOperateResult(
    private val adapter: MyGameListAdapter,
    private val info: AppInfo?,
    private val holder: MyGameListAdapter.SandboxHolder,
) : Function1<Int, Unit> {

    override fun invoke(operateType: Int) {
        try {
            when (operateType) {
                2 -> {
                    adapter.checkCloudOnHook(info?.beanGame)
                }
                9 -> {
                    // The dialog stays up until SandboxClearResult, or on a throw the error handler,
                    // runs on the main thread.
                    ProgressDialogUtils.b(adapter.activity)
                    Observable.create(ObservableOnSubscribe { subscriber: ObservableEmitter<String> ->
                        SandboxMagic.clearPackageData(info?.packageName, info?.userId ?: -1)
                        SandboxMagic.stopPackageSafely(info?.packageName, info?.userId ?: -1)
                        subscriber.onNext("OK.")
                        subscriber.onComplete()
                    }
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SandboxClearResult(adapter)) {
                            ProgressDialogUtils.a()
                            ToastUtils.b(adapter.activity, "清除失败")
                        }
                }
                5 -> {
                    adapter.removeItem(info)
                    adapter.notifyItemRemoved(holder.adapterPosition)
                    // Uninstalling runs on the calling thread. A null info skips it but still goes
                    // through the row removal above.
                    if (info != null) SandboxMagic.uninstallAppInfo(info)
                    val items = adapter.items
                    if (items.isNullOrEmpty()) adapter.onRefreshData?.invoke()
                    ToastUtils.b(adapter.activity, "删除成功")
                }
                6 -> {
                    adapter.removeItem(info)
                    // Removing and then inserting at index 0 moves the entry to the front. The
                    // range change covers the whole list because every row before the old position
                    // shifts down by one.
                    adapter.items.add(0, info)
                    adapter.notifyItemRangeChanged(0, adapter.items.size)
                    SandboxMagic.setInnerAppsTop(info?.packageName, info?.userId ?: -1, true)
                    ToastUtils.b(adapter.activity, "置顶成功")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
