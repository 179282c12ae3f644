/*
 * Builds signed page requests for a game data sync service and hands the actual fetch to
 * HttpApiUC. buildRequest wraps a fixed query (game, platform and package entities, the
 * SYNC_FIELDS columns, 20 rows per page) in an envelope with a request id, caller info and an MD5
 * signature from signParams. The request id and the date window are chosen when page 1 is built
 * and kept in instance fields, so later pages reuse them. Page 1 must therefore be built before
 * higher pages.
 */
package com.a3733.gamebox.magic;

import android.app.Activity;

import cn.melsavio.libraries.util.MD5Utils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.api.HttpApiUC;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.uc.BeanUcGame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class UcAdMagic {

    public static final UcAdMagic INSTANCE = new UcAdMagic();

    public static final boolean DEBUG = false;

    public static final String TEST_SYNC_URL = "http://docker-gdc-interface1.test4.9game.cn/datasync/getdata";
    public static final String RELEASE_SYNC_URL = "http://interface.9game.cn/datasync/getdata";
    /**
     * The endpoint is fixed at compile time by DEBUG.
     */
    public static final String SYNC_URL = DEBUG? TEST_SYNC_URL: RELEASE_SYNC_URL;

    public static final String CALLER = "YOUR_CALLER_ID";
    public static final String SECRET = "YOUR_SECRET";

    public static final int FIRST_PAGE = 1;

    public static final int TYPE_FLAG_TWO = 2;
    public static final int TYPE_FLAG_ONE = 1;


    public static final String ENTITY_GAME = "game";
    public static final String ENTITY_PLATFORM = "platform";
    public static final String ENTITY_PACKAGE = "package";
    public static final String ENTITY_EVENT = "event"; // 未使用

    public static final String SYNC_ENTITIES = ENTITY_GAME + "," + ENTITY_PLATFORM
            + "," + ENTITY_PACKAGE;

    public static final String SYNC_FIELDS = ENTITY_GAME + ".id,"
            + ENTITY_GAME + ".cpId,"
            + ENTITY_GAME + ".name,"
            + ENTITY_GAME + ".deleted,"
            + ENTITY_GAME + ".categoryId,"
            + ENTITY_PACKAGE + ".absUrl,"
            + ENTITY_PACKAGE + ".packageName,"
            + ENTITY_PACKAGE + ".fileSize,"
            + ENTITY_PACKAGE + ".version,"
            + ENTITY_PACKAGE + ".versionCode,"
            + ENTITY_PACKAGE + ".signMd5,"
            + ENTITY_PACKAGE + ".fileSize,"
            + ENTITY_PACKAGE + ".md5,"
            + ENTITY_PACKAGE + ".extendInfo,"
            + ENTITY_PLATFORM + ".id,"
            + ENTITY_PLATFORM + ".logoImageUrl,"
            + ENTITY_PLATFORM + ".instruction,"
            + ENTITY_PLATFORM + ".description,"
            + ENTITY_PLATFORM + ".size,"
            + ENTITY_PLATFORM + ".downloads";


    /**
     * Taken from the clock only when page 1 is built, so every later page carries the same id as
     * its run.
     */
    public long requestId;
    /**
     * Upper end of the requested date window; stays 0 until page 1 has been built.
     */
    public long lastSyncTime;


    public static UcAdMagic getInstance() {
        return INSTANCE;
    }

    public void requestGames(Activity activity, int flag, ResponseListener<BeanUcGame> callback) {
        HttpApiUC.getInstance().requestGameData(activity, flag, callback);
    }

    /**
     * flag is sent as pageNum, and FIRST_PAGE starts a new run. Any exception is only printed, and
     * the partly filled object is still returned.
     */
    public JSONObject buildRequest(int flag) {
        JSONObject request = new JSONObject();

        try {
            // 最上阶请求编号
            if (flag == FIRST_PAGE) {
                requestId = System.currentTimeMillis();
            }
            request.put("id", requestId);

            // 最上阶请求方信息
            JSONObject client = new JSONObject();
            client.put("caller", CALLER);
            client.put("ex", "");
            request.put("client", client);

            //业务数据请求参数
            JSONObject dataJson = new JSONObject();
            dataJson.put("syncType", 1);
            dataJson.put("syncEntity", SYNC_ENTITIES);
            dataJson.put("syncField", SYNC_FIELDS);
            dataJson.put("pageSize", 20);
            dataJson.put("pageNum", flag);

            if (flag == FIRST_PAGE) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: page 1 at t=1,000,000 ms moves lastSyncTime from 0 to 1,000,000.
                // Another page 1 at t=1,030,000 comes only 30,000 ms later, so the window is kept.
                // Repeated first-page loads within 60000 ms therefore ask for the same range.
                if (currentTimeMillis - lastSyncTime > 60000L) {
                    lastSyncTime = currentTimeMillis;
                }
            }

            // The window ends at lastSyncTime and starts 10080000 ms before it. Both ends use the
            // compact date-time pattern.
            dataJson.put("dateFrom", TimeUtils.formatTimestamp(lastSyncTime - 10080000L, TimeUtils.compactDateTimePattern));
            dataJson.put("dateTo", TimeUtils.formatTimestamp(lastSyncTime, TimeUtils.compactDateTimePattern));

            request.put("data", dataJson);

            // Only the data object is signed; id, client and the other envelope fields are outside
            // the signature.
            String sign = signParams(dataJson);
            request.put("sign", sign);
            request.put("encrypt", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return request;
    }


    /**
     * Concatenates CALLER, each sorted key as key=value with no separator between pairs, then
     * SECRET. It returns the lowercase MD5 hex of that string, or null if anything throws.
     */
    public final String signParams(JSONObject data) {
        try {
            JSONObject params = data;
            Iterator<String> iterator = params.keys();
            List<String> keyList = new ArrayList<>();
            while (iterator.hasNext()) {
                keyList.add(iterator.next());
            }

            // 按键名排序
            Collections.sort(keyList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });

            StringBuilder sb = new StringBuilder();
            sb.append(CALLER);
            for (String key : keyList) {
                sb.append(key);
                sb.append("=");
                // getString turns numeric values into text, so pageSize 20 is signed as
                // "pageSize=20".
                sb.append(params.getString(key));
            }
            sb.append(SECRET);

            return MD5Utils.md5(sb.toString()).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
