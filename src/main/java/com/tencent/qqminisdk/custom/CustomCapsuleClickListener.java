/*
 * Handles capsule clicks for one mini-app: the more button opens the SDK's MorePanel, and the
 * close button shows an inquiry dialog, created once and reused, that lists recommended games.
 * getRecommend fetches the list into recommendList and pushes it to the dialog if one exists, so
 * the data can arrive before or after the dialog first opens. The dialog receives refreshRecommend
 * as its callback to start a new fetch.
 */
package com.tencent.qqminisdk.custom;

import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanGameList;
import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;
import com.tencent.qqmini.sdk.ui.MorePanel;
import com.tencent.qqminisdk.dialog.QQMiniGameInquireDialog;

import java.util.List;

import kotlin.Unit;

public class CustomCapsuleClickListener implements CustomCapsuleButton.ClickListener {
    public IMiniAppContext appContext;
    public List<BeanGame> recommendList;
    public QQMiniGameInquireDialog inquireDialog;
    public CustomCapsuleClickListener(IMiniAppContext appContext){
        this.appContext = appContext;
    }

    /**
     * Returns null where Kotlin expects Unit, so this method can be passed to the dialog as its
     * refresh callback.
     */
    private Unit refreshRecommend(){
        getRecommend();
        return null;
    }

    public final void showInquireDialog(){
        if(inquireDialog == null){
            inquireDialog = new QQMiniGameInquireDialog(appContext.getAttachedActivity(), appContext.getMiniAppInfo(),this::refreshRecommend);
        }
        // The dialog shows first and then gets recommendList, which is still null if no fetch has
        // succeeded yet.
        inquireDialog.show();
        inquireDialog.setRecommend(recommendList);
    }

    /**
     * 获取推荐
     */
    public void getRecommend() {
        // Without an attached activity or mini-app info, no request is made and recommendList
        // keeps its previous value.
        if (appContext != null && appContext.getAttachedActivity() != null) {
            if (appContext.getMiniAppInfo() != null) {

                HttpApi.getInstance().getQqMiniGameRecommend(appContext.getAttachedActivity(), appContext.getMiniAppInfo().appId, new ResponseListener<BeanGameList>() {
                    @Override
                    public void onOk(BeanGameList beanGameList) {
                        if(beanGameList != null && beanGameList.getData() != null){
                            recommendList = beanGameList.getData().getList();;
                            if (inquireDialog != null) {
                                inquireDialog.setRecommend(recommendList);
                            }
                        }
                    }

                    // Errors are claimed by this listener and onNg is empty, so a failed fetch
                    // leaves the stored list and the dialog unchanged.
                    @Override
                    public boolean isSelfDealErr(int err) {
                        return true;
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {

                    }
                });
            }
        }


    }
    @Override
    public void onMoreClick() {
        //显示更多菜单
        MorePanel.show(appContext);
    }

    @Override
    public void onCloseClick() {
        //点击关闭按钮的时候
        //显示询问弹窗
        showInquireDialog();
    }
}
