/*
 * Handles the response to a post submitted from a PublishActivity. On success it records a
 * "publish_game_reviews" analytics event with the game, content and selected type, shows the
 * server message, and posts PostCommentSuccessEvent on RxBus. It then returns the title and
 * content to the caller. When points arrive, onPoints sets pointsShown and opens a dialog whose
 * confirm button returns the result instead. If that happened before onOk, onOk skips its own
 * publishResult. The progress dialog is dismissed on each of the three callbacks.
 */
package com.a3733.cwbgamebox.ui.gamedetail

import com.a3733.gamebox.bean.BeanPoints
import android.app.Activity
import android.content.DialogInterface
import cn.melsavio.libraries.magic.RxBus
import cn.melsavio.libraries.util.AlertDialogUtils
import cn.melsavio.libraries.util.ProgressDialogUtils
import cn.melsavio.libraries.util.ToastUtils
import com.a3733.cwbgamebox.event.PostCommentSuccessEvent
import com.a3733.cwbgamebox.utils.SensorsDataMagic
import com.a3733.gamebox.api.ResponseListener
import com.a3733.gamebox.bean.JBeanBase
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PublishResultListener(
    private val publishActivity: PublishActivity,
    private val content: String,
    private val title: String
) : ResponseListener<JBeanBase?>() {

    /**
     * Set by onPoints; it stops onOk from finishing the activity under the points dialog.
     */
    private var pointsShown = false

    override fun onNg(errCode: Int, errMsg: String?) {
        ProgressDialogUtils.dismiss()
    }

    override fun onPoints(activity: Activity?, points: List<BeanPoints>?) {
        pointsShown = true
        ProgressDialogUtils.dismiss()
        AlertDialogUtils.showDialog(publishActivity.mActivity, null,
            getPointsStr(points),
            { dialog, which -> confirmPublish(publishActivity, title, content, dialog, which) },
            null, false
        )
    }

    override fun onOk(bean: JBeanBase?) {
        ProgressDialogUtils.dismiss()
        SensorsDataMagic.trackEventWithProperties(
            "publish_game_reviews",
            SensorsDataMagic.PublishGameInfoProperties(
                publishActivity.game,
                content,
                publishActivity.publishTypeHelp.getType()
            )
        )
        if (bean != null) {
            bean.msg?.let { ToastUtils.show(publishActivity.mActivity, it) }
        }
        val game = publishActivity.game
        val comment = publishActivity.comment
        RxBus.getDefault().post(PostCommentSuccessEvent(game?.id, comment?.commentId))
        // The success event is still posted; only the finishing step is left to the dialog's
        // confirm button.
        if (pointsShown) {
            return
        }
        publishActivity.publishResult(title, content)
    }

    companion object {

        @SensorsDataInstrumented
        private fun confirmPublish(
            activity: PublishActivity,
            title: String,
            content: String,
            dialog: DialogInterface,
            which: Int
        ) {
            // Finishes with the result first, then reports the dialog click to analytics.
            activity.publishResult(title, content)
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
    }
}
