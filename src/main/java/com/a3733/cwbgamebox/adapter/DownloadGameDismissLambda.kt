/*
 * A dialog callback that relabels the given text view with the cancel string. A throttled click on
 * it then only dismisses the dialog, with no other action.
 */
package com.a3733.cwbgamebox.adapter

import android.widget.TextView
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog
import com.jakewharton.rxbinding2.view.RxView
import com.zhekouo.yyx.R
import java.util.concurrent.TimeUnit

internal class DownloadGameDismissLambda(val adapter: MyGameItemAdapter) :
    Function2<NewCommonDialog, TextView, kotlin.Unit> {
    override fun invoke(dialog: NewCommonDialog, tvCancel: TextView) {
        tvCancel.text = adapter.activity.getString(R.string.cancel)
        RxView.clicks(tvCancel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog.dismiss()
            }
    }
}
