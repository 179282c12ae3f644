/*
 * Handles the reply to an ad-popup request for NewNewIndexDialogController. When the reply carries
 * a non-empty popup_config list, it builds an AdHelp and shows the first config. Every outcome is
 * passed to recordShow as "show" or "unshow" along with the matching list. The listener, when set,
 * receives false whenever nothing is shown; a shown popup sends it nothing from here.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import com.a3733.cwbgamebox.bean.BeanIndexAdPop;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.util.jk.OnListener;

import java.util.List;
import java.util.Map;

class NewNewIndexDialogController$2 extends ResponseListener<BeanIndexAdPop> {
    /**
     * Values captured at construction: the request parameters, which are reused for recordShow,
     * the caller's listener, the owning controller and the activity used for display.
     */
    public final Map val$params;
    public final NewNewIndexDialogController.OnDialogListener val$listener;
    public final NewNewIndexDialogController this$0;
    public final Activity val$activity;

    public NewNewIndexDialogController$2(NewNewIndexDialogController newNewIndexDialogController, Map map, NewNewIndexDialogController.OnDialogListener dialogListener, Activity activity) {
        this.this$0 = newNewIndexDialogController;
        this.val$params = map;
        this.val$listener = dialogListener;
        this.val$activity = activity;
    }

    /**
     * Returns true, so this class handles errors itself in onNg.
     */
    @Override
    public boolean isSelfDealErr(int i) {
        return true;
    }

    @Override
    public void onNg(int resultCode, String resultMsg) {
        // A failed request is recorded as "unshow" with the same parameters.
        NewNewIndexDialogController.recordShow(this.this$0, this.val$params, "unshow", NewNewIndexDialogController.getUnshowList(this.this$0));
        if (this.val$listener != null) {
            this.val$listener.onResult(false);
        }
    }

    @Override
    public boolean isShowErrToast() {
        return false;
    }

    @Override
    public void onOk(BeanIndexAdPop bean) {
        if (bean != null && bean.getData() != null) {
            List<?> dPopupConfigList = bean.getData().getPopup_config();
            if (CollectionUtil.isNotEmpty(dPopupConfigList)) {
                // AdHelp gets the response data, the controller's box position and the listener.
                // Its callback reports whether the first config was displayed.
                new NewNewIndexDialogController.AdHelp(bean.getData(), NewNewIndexDialogController.getBoxPosition(this.this$0), this.val$listener).showFirstConfig(this.val$activity, new OnListener<Boolean>() {
                    @Override
                    public void onResult(Boolean isShow) {
                        String dHow = "show";
                        List<Object> dList = NewNewIndexDialogController.getShowList(this$0);
                        // When the config was not displayed, the listener is told false and the
                        // unshow list is recorded; otherwise the show list is recorded.
                        if (!isShow.booleanValue()) {
                            if (val$listener != null) {
                                val$listener.onResult(false);
                            }
                            dHow = "unshow";
                            dList = NewNewIndexDialogController.getUnshowList(this$0);
                        }
                        NewNewIndexDialogController.recordShow(this$0, val$params, dHow, dList);
                    }
                });
                return;
            }
            // A reply with an empty config list is treated like a missing body: listener false,
            // recorded as "unshow".
            if (this.val$listener != null) {
                this.val$listener.onResult(false);
            }
            NewNewIndexDialogController.recordShow(this.this$0, this.val$params, "unshow", NewNewIndexDialogController.getUnshowList(this.this$0));
            return;
        }
        if (this.val$listener != null) {
            this.val$listener.onResult(false);
        }
        NewNewIndexDialogController.recordShow(this.this$0, this.val$params, "unshow", NewNewIndexDialogController.getUnshowList(this.this$0));
    }
}
