/*
 * Handles the confirm button of the off-shelf dialog: it makes its TradeAdapter send status "3"
 * for the trade it holds, then reports the dialog click to the Sensors Data analytics tracker.
 */
package com.a3733.gamebox.adapter;

import android.content.DialogInterface;

import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

    class TradeStatusClickListener implements
            DialogInterface.OnClickListener {

        final TradeAdapter adapter;
        final BeanXiaoHaoTrade trade;

        TradeStatusClickListener(TradeAdapter adapter, BeanXiaoHaoTrade trade) {
            this.adapter = adapter;
            this.trade = trade;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(DialogInterface dialog, int which) {
            adapter.deleteTrade(String
                    .valueOf(this.trade.getId()), String
                    .valueOf(3));
            // The click is recorded after the request call returns, together with the dialog and
            // button index.
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }
