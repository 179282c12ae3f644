/*
 * Handles the JBeanXiaoHaoChooseAccount response for a request made from BtGameDetailActivity$21.
 * It dismisses the progress dialog on both success and failure. When the returned list is empty it
 * shows a toast; otherwise it opens the dialog through BtGameDetailActivity.callShowCard648Dialog.
 */
package com.a3733.gamebox.ui.game;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;

class BtGameDetailActivity$21$1 extends ResponseListener<JBeanXiaoHaoChooseAccount> {
    public final BtGameDetailActivity$21 outer;

    public BtGameDetailActivity$21$1(BtGameDetailActivity$21 outer) {
        this.outer = outer;
    }

    @Override
    public void onOk(JBeanXiaoHaoChooseAccount response) {
        ProgressDialogUtils.dismiss();
        // A null response or null data only dismisses the dialog and shows nothing else.
        if (response != null && response.getData() != null) {
            // A null list is treated the same as an empty one, so the dialog is never opened
            // without entries.
            if (response.getData().getList() == null || response.getData().getList().isEmpty()) {
                ToastUtils.show(BtGameDetailActivity.getBasicActivityForTitle(this.outer.this$0), "\u8BE5\u6E38\u620F\u6CA1\u6709\u5C0F\u53F7");
                return;
            }
            BtGameDetailActivity.callShowCard648Dialog(this.outer.this$0);
        }
    }

    @Override
    public void onNg(int code, String msg) {
        ProgressDialogUtils.dismiss();
    }
}
