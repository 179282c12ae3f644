/*
 * Routes a BeanAction to a screen by its action code. Some codes start a target through that
 * screen's own start method and return at once. Others only pick an activity class, which the
 * shared call after the switch opens with no extras. Code 1004 posts an RxBus event instead of
 * opening anything, and unknown codes do nothing.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnCrackGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnGMSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.BtnSpeedupGameSjwListActivity;
import com.a3733.gamebox.sjw.activity.action.OnlineGameSjwActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.ui.index.DynamicMainActivity;
import com.a3733.gamebox.ui.index.OtherGameActivity;

public class ActionSjwUtils {
    
    public static void handleAction(Activity activity, BeanAction action) {
        // Stays null on every path that returns inside the switch; only the break paths reach the
        // shared start call, and each of them sets it first.
        Class<?> cls = null;
        switch (action.getActionCode()) {
            case 1000:
                GameDetailActivity.start(activity, action.getExtraId(), action.getClassId());
                return;
            case 1002:
                // The extra id picks the list. "43" falls through to the generic start with no
                // extras. "40" and any other value start a list that also gets the type and text1;
                // for example "12" opens BtnBtGameSjwListActivity.
                String type = action.getExtraId();
                if ("43".equals(type)) {
                    cls = BtnGMSjwListActivity.class;
                } else {
                    if ("40".equals(type)) {
                        BtnCrackGameSjwListActivity.start(activity, type, action.getText1());
                    } else {
                        BtnBtGameSjwListActivity.start(activity, type, action.getText1());
                    }
                    return;
                }
                break;
            case 1005:
                WebViewActivity.start(activity, action.getWebUrl());
                return;
            case 1013:
                cls = OnlineGameSjwActivity.class; // 在线玩列表
                break;
            case 1007:
                cls = OtherGameActivity.class; // 大家都在玩列表
                break;
            case 1010:
                cls = DynamicMainActivity.class;
                break;
            case 1011:
                cls = BtnSubscribeGameActivity.class; // 预约游戏
                break;
            case 1009:
                BtnSpeedupGameSjwListActivity.start(activity); // 加速游戏列表
                return;
            case 1004:
                // No screen is opened here; only subscribers of the default RxBus receive this
                // string.
                RxBus.getDefault().post("tab_gift"); // 福利界面
                return;
            default:
                return;
        }
        // Reached only from the break cases, so cls is never null here.
        ActivityUtils.startActivity(activity, cls);
    }

}
