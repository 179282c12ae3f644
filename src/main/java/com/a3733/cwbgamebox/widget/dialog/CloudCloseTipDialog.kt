/*
 * Tip dialog whose commit button saves setCloudPlayCloseNotTips(true) in SharedPreferMagic when
 * the no-tips box is checked. Both buttons then fall through to CommonDialog's own click handling.
 */
package com.a3733.cwbgamebox.widget.dialog

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import butterknife.BindView
import butterknife.OnClick
import com.a3733.gamebox.magic.SharedPreferMagic
import com.a3733.gamebox.widget.dialog.CommonDialog
import com.zhekouo.yyx.R
import kotlin.jvm.JvmField

class CloudCloseTipDialog(val mActivity: Activity) : CommonDialog(mActivity, true) {
    @BindView(R.id.cbNoTips)
    @JvmField
    var cbNoTips: CheckBox? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_cloud_close_tip
    }

    @OnClick(R.id.btnCancel, R.id.btnCommit)
    override fun onClick(v: View) {
        if (v.id == R.id.btnCommit) {
            if (cbNoTips?.isChecked == true) {
                SharedPreferMagic.getInstance().setCloudPlayCloseNotTips(true)
            }
        }
        super.onClick(v)
    }
}
