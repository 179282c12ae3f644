/*
 * Handles the JBeanClockIn server response for the date given at construction. Both outcomes first
 * dismiss the progress dialog. Failure code -14 fills and shows the activity's shared top-image
 * dialog with the server message and an activate button, and any other failure code is shown as a
 * toast. Success fills the activity's message dialog with the returned gold amount, and its commit
 * button, through ClockInActivity$7$2, calls supplementClockIn again for the same date.
 */
package com.a3733.gamebox.ui.user;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanClockIn;
import com.a3733.gamebox.widget.dialog.ClockInMsgDialog;
import com.a3733.gamebox.widget.dialog.CommonTopImageDialog;

class ClockInActivity$7 extends ResponseListener<JBeanClockIn> {
    public final ClockInActivity this$0;
    public final String date;

    public ClockInActivity$7(ClockInActivity clockInActivity, String str) {
        this.this$0 = clockInActivity;
        this.date = str;
    }

    @Override // com.a3733.gamebox.api.ResponseListener
    public boolean isShowErrToast() {
        return false;
    }

    @Override // com.a3733.gamebox.api.ResponseListener
    public void onNg(int code, String msg) {
        ProgressDialogUtils.dismiss();
        if (code == -14) {
            // The image dialog is created once and kept on the activity, so later failures reuse
            // it and only replace its message, image and button.
            if (ClockInActivity.getTopImageDialog(this.this$0) == null) {
                ClockInActivity clockInActivity = this.this$0;
                ClockInActivity.setTopImageDialog(clockInActivity, new CommonTopImageDialog(this.this$0, true));
            }
            ClockInActivity.getTopImageDialog(this.this$0).setMsg(msg);
            ClockInActivity.getTopImageDialog(this.this$0).setImage(R.mipmap.ic_clock_tip_svip);
            ClockInActivity.getTopImageDialog(this.this$0).setPositiveBtn(this.this$0.getString(R.string.activate_now), new ClockInActivity$7$1(this));
            // Shows the dialog only when it is not already visible, so a repeated failure just
            // refreshes its contents instead of opening a second window.
            if (!ClockInActivity.getTopImageDialog(this.this$0).isShowing()) {
                ClockInActivity.getTopImageDialog(this.this$0).show();
                return;
            }
            return;
        }
        ToastUtils.show(this.this$0, msg);
    }

    @Override // com.a3733.gamebox.api.ResponseListener
    public void onOk(JBeanClockIn data) {
        ProgressDialogUtils.dismiss();
        // The dialog is rebuilt with this response's gold amount and text whenever it is not
        // showing.
        if (ClockInActivity.getMsgDialog(this.this$0) == null || !ClockInActivity.getMsgDialog(this.this$0).isShowing()) {
            ClockInActivity clockInActivity = this.this$0;
            ClockInActivity.setMsgDialog(clockInActivity, new ClockInMsgDialog(ClockInActivity.getDialogActivity(this.this$0), 1, data.getData().getGoldNum(), this.this$0.getString(R.string.supplementary_signature)));
        }
        // Attached on every success, even when an already showing dialog was kept, so the commit
        // button acts on this listener's date.
        ClockInActivity.getMsgDialog(this.this$0).setCommitListener(new ClockInActivity$7$2(this));
        if (!ClockInActivity.getMsgDialog(this.this$0).isShowing()) {
            ClockInActivity.getMsgDialog(this.this$0).show();
        }
    }

}
