/*
 * Sends click-event statistics to HttpApiStatistics when the remote config enables them. The
 * singleton is created lazily with double-checked locking on a volatile field.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.api.HttpApiStatistics;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;

public class StatisticsMagic {

    public static volatile StatisticsMagic instance;

    public static StatisticsMagic getInstance() {
        if (instance == null) {
            synchronized (StatisticsMagic.class) {
                if (instance == null) {
                    instance = new StatisticsMagic();
                }
            }
        }
        return instance;
    }

    /**
     * Returns silently when click events are disabled, and logs then returns for an empty eventId.
     * The time is sent in whole seconds. Error toasts are turned off, so failures are only logged.
     */
    public void recordEvent(Activity context, final String eventId){
        if (!ConfigsMagic.getInstance().isClickEvent()) return;

        if(TextUtils.isEmpty(eventId)){
            Log.e(StatisticsMagic.class.getSimpleName(),"eventId 值不能为空" );
            return;
        }

        Log.e(StatisticsMagic.class.getSimpleName(),"eventId=" + eventId );
        long num = System.currentTimeMillis()/1000;
        HttpApiStatistics.getInstance().reportClickEvent(context, eventId, num, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {

            }

            @Override
            public boolean isShowErrToast() {
                return false;
            }

            @Override
            public void onNg(int code, String msg) {
                Log.e(StatisticsMagic.class.getSimpleName(),msg);
            }
        });
    }

}
