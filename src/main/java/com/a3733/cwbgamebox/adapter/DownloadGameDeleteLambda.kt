/*
 * A confirm callback for a delete dialog. It makes a throttled click on the given text view remove
 * the bean's row from the adapter and set a download flag chosen by the row's view type. It then
 * asks the list to refresh and closes the dialog.
 */
package com.a3733.cwbgamebox.adapter

import android.widget.TextView
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.a3733.gamebox.bean.UpHomeSelectIndex
import com.a3733.gamebox.download.DownloadMagic
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

internal class DownloadGameDeleteLambda(
    val adapter: MyGameItemAdapter,
    val bean: UpHomeSelectIndex.DataBean,
    val position: Int
) : Function2<NewCommonDialog, TextView, kotlin.Unit> {
    override fun invoke(dialog: NewCommonDialog, tvCancel: TextView) {
        // throttleFirst lets through the first click and drops any further clicks within 500 ms,
        // so a quick double tap removes the row only once.
        RxView.clicks(tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                try {
                    adapter.removeItem(bean)
                    adapter.notifyItemRemoved(position)
                    // A view type other than the three delete types sets no download flag, but the
                    // row is still removed.
                    when (bean.viewType) {
                        viewTypeMultiDelete -> {
                            DownloadMagic.getInstance().setRetryFlags(true, false)
                        }
                        viewTypeBatchDelete -> {
                            DownloadMagic.getInstance().setRetryFlags(true, true)
                        }
                        viewTypeSingleDelete -> {
                            DownloadMagic.getInstance().setAutoPause(true)
                        }
                    }
                    adapter.onRefreshData?.invoke()
                    ToastUtils.show(adapter.activity, "删除成功")
                } catch (e: Exception) {
                    e.printStackTrace()
                    adapter.onRefreshData?.invoke()
                }
                // Runs after both the success path and the failure path, so the dialog always
                // closes after a click.
                dialog.dismiss()
            }
    }
}
