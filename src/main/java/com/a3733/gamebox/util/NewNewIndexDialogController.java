/*
 * Decides whether and which home-screen pop-ups to show at a box position, then shows them one
 * after another. showPopWithParams first checks the stored show/unshow records, which are JSON
 * strings holding box_position and an optional system_id kept through SharedPreferMagic.
 * requestPopAd then fetches configs from the server, and AdHelp filters them by type, frequency,
 * conditions and day limits. showConfig chains the dialogs through dismiss listeners and reports
 * true to the caller's OnDialogListener once the list is used up. The singleton shares the record
 * lists, the last user token and the current boxPosition between calls, and checkAppUpdateThenShow
 * runs the app update check before requesting position 1.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.bean.BeanApkInfo;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.bean.BeanAdConfig;
import com.a3733.cwbgamebox.bean.BeanCondition;
import com.a3733.cwbgamebox.bean.BeanIndexAdPop;
import com.a3733.cwbgamebox.bean.BeanUserData;
import com.a3733.cwbgamebox.widget.dialog.BadgeDialog;
import com.a3733.cwbgamebox.widget.dialog.CommonAdDialog;
import com.a3733.cwbgamebox.widget.dialog.GameUpdateTipDialog;
import com.a3733.cwbgamebox.widget.dialog.NewCommonDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.dialog.WifiAutoUpdateDialog;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * 统一管理首页弹窗逻辑
 */
public class NewNewIndexDialogController {

    /**
     * volatile so the double-checked lock in getInstance never hands out a reference to a
     * half-built object.
     */
    public static volatile NewNewIndexDialogController instance;
    public static final String TAG = NewNewIndexDialogController.class.getSimpleName();

    // ========= 常量 =========================================================
    /**
     * 展示
     */
    public static final String SHOW_KEY = "show";

    /**
     * 不展示
     */
    public static final String UNSHOW_KEY = "unshow";

    /**
     * Joined with the box position, e.g. "unified_dialog_current_id_1", to store the pop_id last
     * shown there, which selectNextConfig reads to rotate custom configs.
     */
    public static final String CURRENT_ID_PREFIX = "unified_dialog_current_id_";
    /**
     * Used as a prefix despite its name: LAST_SHOW_TIME_SUFFIX + position gives "_last_show_time1"
     * for position 1, which stores the seconds timestamp of the last custom selection at that
     * position.
     */
    public static final String LAST_SHOW_TIME_SUFFIX = "_last_show_time";

    // ========= 公共接口 =====================================================

    public void reset() {
        // Clearing prefsLoaded makes the next showPopWithParams reload both lists from storage.
        // loaded is left as it is.
        prefsLoaded = false;
        showList.clear();
        unshowList.clear();
    }

    /**
     * 从记录列表中移除指定 box 位置的第一条记录并保存
     */
    public final void removeBoxRecord(int boxPosition, String key, List<String> list) {
        // Each entry is a JSON string with at least box_position. Entries that fail to parse or
        // lack the key are skipped through the catch below.
        if(CollectionUtil.isNotEmpty(list)){
            String result = "";
            for (String item : list) {
                try {
                    JSONObject paramsJO = new JSONObject(item);
                    String box_position = paramsJO.getString(Params.BOX_POSITION);
                    // Compared as strings, so boxPosition 7 matches an entry {"box_position":"7"}.
                    // The loop stops at the first match, so only one entry is removed per call.
                    if (String.valueOf(boxPosition).equals(box_position)) {
                        result = item;
                        break;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(result)) {
                // List.remove(Object) drops the first equal string, which is the matched entry.
                // The whole updated list is then written back under key.
                list.remove(result);
                SharedPreferMagic.getInstance().savePopShowRecord(key, list);
            }
        }
    }

    /**
     * 开关标志
     */
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 按位置拉取弹窗
     *
     * @param activity   活动
     * @param boxPosition 展示位置
     */
    public void showPopAt(Activity activity, int boxPosition) {
        // No listener is passed, so the caller never learns whether anything was shown.
        showPopAtPosition(activity, boxPosition, null);
    }

    /**
     * Gate for requesting. It is set true on the first record load and by showDefaultDialog, and
     * showPopWithParams requests nothing while it is false.
     */
    public boolean loaded;

    /**
     * @param activity
     * @param boxPosition boxPosition=0 将不弹框
     * @param listener    处理结果回调，可为空
     */
    public void showPopAtPosition(Activity activity, int boxPosition, OnDialogListener listener) {
        // Only box_position is put in the map. For position 6, containsMatchingRecord also needs a
        // system_id, so a call made through this path never finds a record for 6.
        final Map<String, String> params = new HashMap<>();
        params.put(Params.BOX_POSITION, String.valueOf(boxPosition));
        showPopWithParams(activity, params, listener);
    }

    public void showPopWithParams(Activity activity, Map<String, String> params, OnDialogListener listener) {
        // 检查是不是切换账号了
        if (!Objects.equals(lastUserId, UserMagic.getInstance().getToken())) {
            // 用户更新了，清空不展示列表记录
            unshowList.clear();
            // Saved at once so that the reload from storage below, while prefsLoaded is false,
            // also sees the empty list.
            SharedPreferMagic.getInstance().savePopShowRecord(UNSHOW_KEY, unshowList);
            // On an account change only the box 7 show record is dropped. Show records for other
            // positions stay.
            removeBoxRecord(7, SHOW_KEY, showList);
        }
        // Stored after the comparison so the next call compares against this token.
        lastUserId = UserMagic.getInstance().getToken();

        // 解析 box_position 为 int
        boxPosition = 0;
        if (params != null && !TextUtils.isEmpty(params.get(Params.BOX_POSITION))) {
            try {
                boxPosition = Integer.parseInt(params.get(Params.BOX_POSITION));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 首次使用时从本地读取展示记录
        if (!prefsLoaded) {
            // Set here as well, so the very first call can get past the gate below without
            // showDefaultDialog.
            loaded = true;
            showList = SharedPreferMagic.getInstance().getPopShowRecord(SHOW_KEY);
            unshowList = SharedPreferMagic.getInstance().getPopShowRecord(UNSHOW_KEY);
            prefsLoaded = true;
        }

        // Example: if showList already holds {"box_position":"1"}, a second call for position 1
        // reports false without any network call. A position of 0 always reports false.
        if (boxPosition != 0 && loaded && !containsMatchingRecord(params, showList)
                && !containsMatchingRecord(params, unshowList)) {
            requestPopAd(activity, params, listener);
        } else if (listener != null) {
            listener.onResult(false);
        }
    }

    // ========= 外部输入 ======================
    public interface OnDialogListener {
        /**
         * show is false when the call was skipped, the request failed or no config survived
         * filtering. It is true after the last chained dialog closes.
         */
        void onResult(boolean show);
    }

    /**
     * True once the record lists have been taken from storage, or once checkAppUpdateThenShow has
     * written the in-memory lists over the stored ones.
     */
    public boolean prefsLoaded = false;
    /**
     * 上次使用的用户 token
     */
    public String lastUserId;
    /**
     * 展示记录，用于条件判断
     */
    public List<String> showList = new ArrayList<>();

    /**
     * 不展示记录，用于条件判断
     */
    public List<String> unshowList = new ArrayList<>();
    /**
     * Written by showPopWithParams on every call and copied by requestPopAd when the request
     * starts.
     */
    public int boxPosition = 0;

    /**
     * Double-checked locking: the synchronized block runs only while no instance exists yet.
     */
    public static NewNewIndexDialogController getInstance() {
        if (instance == null) {
            synchronized (NewNewIndexDialogController.class) {
                if (instance == null) {
                    instance = new NewNewIndexDialogController();
                }
            }
        }
        return instance;
    }

    /**
     * 拉取弹窗
     */
    public final void requestPopAd(final Activity activity, Map<String, String> params, OnDialogListener listener) {
        // A dead activity returns here without calling the listener, and no record is saved.
        if (ActivityUtils.isActivityDead(activity)) return;
        final int position = boxPosition;
        HttpApi.getInstance().loadPopUpAds(activity, params, new ResponseListener<BeanIndexAdPop>() {
            @Override
            public void onOk(BeanIndexAdPop bean) {
                if (ActivityUtils.isActivityDead(activity)) return;
                // This uses the position captured when this request was made, not the
                // controller's boxPosition field at the time the response arrives.
                AdHelp adHelp = new AdHelp(bean.getData(), position, listener);
                // showFirstConfig reports at once, before any dialog opens, whether any config
                // survived filtering. The record is therefore saved as display starts, or as the
                // request is skipped.
                adHelp.showFirstConfig(activity, new OnListener<Boolean>() {
                    @Override
                    public void onResult(Boolean canShow) {
                        // 更新展示/不展示列表
                        if (canShow) {
                            // Either record blocks later calls with the same params in
                            // containsMatchingRecord until reset, checkAppUpdateThenShow or an
                            // account change clears it.
                            saveShowRecord(params, SHOW_KEY, showList);
                        } else {
                            saveShowRecord(params, UNSHOW_KEY, unshowList);
                        }
                    }
                });
            }

            @Override
            public void onNg(int errCode, String msg) {
                // No record is saved on a failed request, so the next call for the same params
                // tries the request again.
                if (listener != null)
                    listener.onResult(false);
            }

        });
    }

    /**
     * @param paramsMap 当前参数记录
     * @param list      记录列表
     * @return 是否已有记录
     */
    public final boolean containsMatchingRecord(Map<String, String> paramsMap, List<String> list) {
        // Example: the record {"box_position":"6","system_id":"2"} matches params {box_position=6,
        // system_id=2} but not system_id=3. The loop then goes on to the other records.
        for (String item : list) {
            try {
                JSONObject paramsJO = new JSONObject(item);
                String box_position = paramsJO.getString(Params.BOX_POSITION);
                String box_position_json = paramsMap.get(Params.BOX_POSITION);
                if (!TextUtils.isEmpty(box_position_json) && box_position_json.equals(box_position)) {
                    if (String.valueOf(6).equals(box_position_json)) {
                        // getString throws when the record has no system_id. The catch below then
                        // skips that record.
                        String system_id = paramsJO.getString(Params.SYSTEM_ID);
                        String system_id_json = paramsMap.get(Params.SYSTEM_ID);
                        if (!TextUtils.isEmpty(system_id_json) && system_id_json.equals(system_id)) {
                            return true;
                        }
                        // continue rather than return false, so other position-6 records with
                        // other system_ids are still checked.
                        continue;
                    }
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 记录展示
     *
     * @param paramsMap 参数
     * @param key       展示：show 不展示：unshow
     * @param list      记录
     */
    public final void saveShowRecord(final Map<String, String> paramsMap, String key, List<String> list) {
        //记录show——params
        JSONObject paramsJO = new JSONObject();
        try {
            // Only box_position and system_id are kept in the record. Any other params keys are
            // not stored.
            String pos = paramsMap.get(Params.BOX_POSITION);
            if (!TextUtils.isEmpty(pos)) {
                paramsJO.put(Params.BOX_POSITION, pos);
            }

            String systemId = paramsMap.get(Params.SYSTEM_ID);
            if (!TextUtils.isEmpty(systemId)) {
                paramsJO.put(Params.SYSTEM_ID, systemId);
            }

            // Params with neither key add no entry, but the list is still saved under key.
            if (paramsJO.length() > 0) {
                // Stripping backslashes removes any escape characters that JSONObject.toString
                // added. containsMatchingRecord parses these strings back.
                list.add(paramsJO.toString().replace("\\", ""));
            }
            SharedPreferMagic.getInstance().savePopShowRecord(key, list);
            // Logs both lists at error level, whichever key was saved.
            Log.e(TAG, showList.toString() + "," + unshowList.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: user id 42 and pop id 7 give "_42_7". This per-user, per-pop key is used for show
     * time, show count and remind days.
     */
    public String buildPopKey(BeanAdConfig bean) {
        // userId + 广告id
        return String.format("_%s_%s", UserMagic.getInstance().getUserId(), bean.getPop_id());
    }

    /**
     * 弹窗配置的筛选与依次展示
     */
    public static class AdHelp {

        /**
         * Filtered configs in show order. showConfig removes each one as it is shown, and the
         * field stays null when data is null or popup_config is empty.
         */
        public List<BeanAdConfig> configs;
        /**
         * Flags for the signed-in user. When it is null, every user-based condition in
         * checkCondition passes.
         */
        public BeanUserData userData;
        public OnDialogListener listener;
        /**
         * Box position of this request, appended to the rotation and last-show-time keys.
         */
        public int position;

        /**
         * Filtering runs in the constructor. Frequency, conditions and rotation state are
         * therefore read, and the last show time written, as soon as a response arrives.
         */
        public AdHelp(BeanIndexAdPop.DataBean data, int position, OnDialogListener listener) {
            this.listener = listener;
            this.position = position;
            if (data != null) {
                this.userData = data.getUser_data();
                if (CollectionUtil.isNotEmpty(data.getPopup_config()))
                    this.configs = filterConfigs(data.getPopup_config());
            }
        }

        /**
         * 过滤配置：自定义类型按频率与条件筛选，只保留一个
         */
        public final List<BeanAdConfig> filterConfigs(List<BeanAdConfig> configs) {
            // filter keeps types 1, 8 and 9 without any check. customs collects the other types
            // that pass all three checks.
            List<BeanAdConfig> filter = new ArrayList<>();
            List<BeanAdConfig> customs = new ArrayList<>();
            for (int i = 0; i < configs.size(); i++) {
                BeanAdConfig bean = configs.get(i);
                // setPos stores the server index. The sort below uses it to restore server order
                // after the chosen custom is appended.
                bean.setPos(i);

                if (!isCustomType(bean)) {
                    filter.add(bean);
                } else {
                    // 频率控制、条件检查、间隔天数控制
                    if (checkFrequency(bean)
                            && checkAllConditions(bean)
                            && !isWithinDayLimit(bean)) {
                        customs.add(bean);
                    }
                }
            }

            // Only the first element of the rotated list joins filter, so at most one custom type
            // is shown per request.
            List<BeanAdConfig> customsCondition = this.selectNextConfig(customs);
            if (!CollectionUtil.isEmpty(customsCondition)) {
                BeanAdConfig custom = customsCondition.get(0);
                if (custom != null) {
                    filter.add(custom);
                }
            }
            //排序
            if (filter.size() > 1) {
                // Example: from server [custom at 0, type 8 at 1], filter is built as [type8,
                // custom], and sorting by pos turns it back into [custom, type8].
                Collections.sort(filter, new Comparator<BeanAdConfig>() {
                    @Override
                    public int compare(BeanAdConfig o1, BeanAdConfig o2) {
                        return Integer.compare(o1.getPos(), o2.getPos());
                    }
                });
            }

            return filter;
        }

        /**
         * 基于weight随机选择合适对象
         *
         * @param customs
         * @return
         */
        public final BeanAdConfig pickWeighted(List<BeanAdConfig> customs) {
            // Example: weights [3,1] give a total of 4 and r in 1..4. An r of 1–3 picks the first
            // and 4 picks the second, a 75/25 split. A total of 0 or less picks the first.
            if (CollectionUtil.isEmpty(customs)) return null;
            if (customs.size() == 1) return customs.get(0);
            int totalWeight = 0;
            for (BeanAdConfig config : customs) {
                totalWeight += config.getWeight();
            }
            if (totalWeight <= 0) {
                int idx = 0;
                return customs.get(idx);
            }

            // 随机选一个值落在 totalWeight 范围内
            int idx = 0;
            // nextInt's upper bound is exclusive, hence the +1.
            int r = ThreadLocalRandom.current().nextInt(1, totalWeight + 1); // [1, totalWeight]
            int cum = 0;
            for (int i = 0; i < customs.size(); i++) {
                cum += customs.get(i).getWeight();
                if (r <= cum) {
                    idx = i;
                    return customs.get(idx);
                }
            }
            return null;
        }

        /**
         * 基于权重，然后基于更新时间排序
         *
         * @param customs
         * @return
         */
        public final BeanAdConfig pickHighestWeight(List<BeanAdConfig> customs) {
            // The highest weight wins, and a tie goes to the larger update_time. Example: weights
            // [2,5,5] with update times [..,100,200] pick the third. Full ties keep the earliest
            // entry.
            if (CollectionUtil.isEmpty(customs)) return null;
            BeanAdConfig best = null;
            if (customs.size() == 1) {
                best = customs.get(0);
                return best;
            }
            int hiWeight = Integer.MIN_VALUE;
            long hiUpdateTime = Long.MIN_VALUE;

            for (BeanAdConfig config : customs) {
                if (config.getWeight() > hiWeight
                        || (config.getWeight() == hiWeight && config.getUpdate_time() > hiUpdateTime)) {
                    hiWeight = config.getWeight();
                    hiUpdateTime = config.getUpdate_time();
                    best = config;
                }
            }
            return best;
        }

        /**
         * Types 1, 8 and 9 are the ones showAdDialog handles directly, and every other type counts
         * as custom. A null bean counts as not custom, so filterConfigs adds it to filter
         * unchecked.
         */
        public final boolean isCustomType(BeanAdConfig bean) {
            if (bean == null) return false;
            int type = bean.getType();
            return !(type == 1 || type == 8 || type == 9);
        }

        /**
         * A null condition, an empty value or "0" passes. For the flag, sign, money card and SVIP
         * types, "1" requires the flag to be true and "2" requires it to be false, and any other
         * value fails. Unknown condition types pass.
         */
        public final boolean checkCondition(BeanCondition condition) {
            if (condition == null) return true;
            int symbol = condition.getCondition_type();
            String value = condition.getCondition_value();
            if ("0".equals(value)||TextUtils.isEmpty(value)) return true;
            switch (symbol) {
                case PopAdConditionType.CONDITION_TYPE_FLAG: {
                    // Stored by the update-check callbacks in checkAppUpdateThenShow.
                    boolean latestVersion = SharedPreferMagic.getInstance().isLatestVersion();
                    if ((latestVersion && value.equals(PopAdConditionValue.VALUE_FIRST)) ||
                            (!latestVersion && value.equals(PopAdConditionValue.VALUE_SECOND))) {
                        return true;
                    } else {
                        return false;
                    }
                }
                // Example: value "2" passes only for users whose is_sign is false.
                case PopAdConditionType.CONDITION_TYPE_SIGN: {
                    if (null == userData) return true;
                    if ((userData.is_sign() && value.equals(PopAdConditionValue.VALUE_FIRST))
                            || (!userData.is_sign() && value.equals(PopAdConditionValue.VALUE_SECOND)))
                        return true;
                    else
                        return false;
                }
                case PopAdConditionType.CONDITION_TYPE_MONEY_CARD: {
                    if (null == userData) return true;
                    if ((userData.is_money_card() && value.equals(PopAdConditionValue.VALUE_FIRST))
                            || (!userData.is_money_card() && value.equals(PopAdConditionValue.VALUE_SECOND)))
                        return true;
                    else
                        return false;
                }
                case PopAdConditionType.CONDITION_TYPE_SVIP: {
                    if (null == userData) return true;
                    if ((userData.is_svip() && value.equals(PopAdConditionValue.VALUE_FIRST))
                            || (!userData.is_svip() && value.equals(PopAdConditionValue.VALUE_SECOND)))
                        return true;
                    else
                        return false;
                }
                case PopAdConditionType.CONDITION_TYPE_GAME_TYPE: {
                    if (null == userData) return true;
                    // Exact string match against the user's game_type.
                    return value.equals(userData.getGame_type());
                }
                case PopAdConditionType.CONDITION_TYPE_GAME_ID: {
                    if (null == userData) return true;
                    // Example: "12,34" matches game_id "12" or "34". Parts are not trimmed, so
                    // "12, 34" cannot match "34".
                    if (value.contains(",")) {
                        try {
                            String[] split = value.split(",");
                            // A value of only commas splits into no parts and passes.
                            if (split.length > 0) {
                                return Arrays.asList(split).contains(userData.getGame_id());
                            }
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                    // A single id needs an exact string match.
                    return value.equals(userData.getGame_id());
                }
                default:
                    return true;
            }
        }

        /**
         * Every condition is evaluated, then the results are combined with AND. An empty list
         * passes.
         */
        public final boolean checkAllConditions(BeanAdConfig config) {
            if (CollectionUtil.isEmpty(config.getConditions())) return true;

            List<Boolean> conditionResult = new ArrayList<>();
            for (BeanCondition beanCondition : config.getConditions()) {
                boolean condition = checkCondition(beanCondition);
                conditionResult.add(condition);
            }
            //条件用&&拼接,条件同时满足
            boolean result = true;
            for (Boolean aBoolean : conditionResult) {
                // Once false, result stays false for the rest of the loop.
                if (!result || !aBoolean) {
                    result = false;
                }
            }
            return result;
        }

        /**
         * Pop types 0 and 2 are always allowed, 1 is allowed once per calendar day, and 3 is
         * allowed when update_time differs from the stored last show time. Any other type is
         * refused, and the remind-day window must also have passed.
         */
        public final boolean canShowNow(BeanAdConfig item) {
            String key = NewNewIndexDialogController.getInstance().buildPopKey(item);
            long lastShowTime = SharedPreferMagic.getInstance().getPopShowTime(key);
            String lastShowDay = TimeUtils.formatTimestamp(lastShowTime, TimeUtils.datePattern);
            // Seconds, to match the stored show times and update_time.
            long nowTime = System.currentTimeMillis() / 1000;
            boolean canShow;
            switch (item.getPop_type()) {
                case PopAdConditionSymbol.SYMBOL_0:
                case PopAdConditionSymbol.SYMBOL_2:
                    canShow = true;
                    break;
                case PopAdConditionSymbol.SYMBOL_1:
                    canShow = !TimeUtils.formatTimestamp(nowTime, TimeUtils.datePattern).equals(lastShowDay);
                    break;
                case PopAdConditionSymbol.SYMBOL_3:
                    canShow = item.getUpdate_time() != lastShowTime;
                    break;
                default:
                    canShow = false;
                    break;
            }
            return canShow && !isWithinDayLimit(item);
        }

        /**
         * 检查出现频率
         */
        public final boolean checkFrequency(BeanAdConfig item) {
            // Reads the per-user, per-pop values written under buildPopKey.
            String key = NewNewIndexDialogController.getInstance().buildPopKey(item);
            long lastShowTime = SharedPreferMagic.getInstance().getPopShowTime(key);
            String lastShowDay = TimeUtils.formatTimestamp(lastShowTime, TimeUtils.datePattern);
            long nowTime = System.currentTimeMillis() / 1000;
            // Stays true for types 0 and 2. The default branch refuses unknown pop types.
            boolean effective = true;
            switch (item.getPop_type()) {
                case PopAdConditionSymbol.SYMBOL_0:
                case PopAdConditionSymbol.SYMBOL_2:
                    break;
                case PopAdConditionSymbol.SYMBOL_1:
                    // Type 1 is blocked when the last show day is today.
                    if (TimeUtils.formatTimestamp(nowTime, TimeUtils.datePattern).equals(lastShowDay))
                        effective = false;
                    break;
                case 5:
                    // Type 5 uses a lifetime count kept by incrementShowCount and passes while
                    // count ≤ times. Example: with times 2, counts 0, 1 and 2 pass and 3 blocks,
                    // so it passes three times.
                    int totalCount = SharedPreferMagic.getInstance().getPopShowNTimes(key);
                    if (totalCount > item.getTimes())
                        effective = false;
                    break;
                case 6:
                    //今天
                    if (!TimeUtils.formatTimestamp(nowTime, TimeUtils.datePattern).equals(lastShowDay)) {
                        SharedPreferMagic.getInstance().setPopShowNTimes(key, 1);
                    }

                    int showCount = SharedPreferMagic.getInstance().getPopShowNTimes(key);
                    if (showCount > item.getTimes())
                        effective = false;
                    break;
                case PopAdConditionSymbol.SYMBOL_3:
                    // Type 3 is blocked while the stored last show time equals update_time, so
                    // changing update_time lets it pass again.
                    if (item.getUpdate_time() == lastShowTime)
                        effective = false;
                    break;
                default:
                    effective = false;
                    break;
            }
            return effective;
        }

        /**
         * Example: remindDays 3 with a last show 1 day ago gives 1 < 3, so the pop is inside the
         * window and blocked. With remindDays 0, a gap of zero or more days never blocks.
         */
        public final boolean isWithinDayLimit(BeanAdConfig item) {
            String key = NewNewIndexDialogController.getInstance().buildPopKey(item);
            long lastShowTime = SharedPreferMagic.getInstance().getPopShowTime(key);
            String lastShowDay = TimeUtils.formatTimestamp(lastShowTime, TimeUtils.datePattern);
            long nowTime = System.currentTimeMillis() / 1000;
            String nowDay = TimeUtils.formatTimestamp(nowTime, TimeUtils.datePattern);
            int remindDays = SharedPreferMagic.getInstance().getPopRemindDays(key);
            long daysBetween = TimeUtils.daysBetween(lastShowDay, nowDay);
            return daysBetween < remindDays;
        }

        /**
         * 判断是否是当天再次打开
         */
        public final boolean isLastShowToday() {
            // Per position, not per pop: every custom config at this position shares this
            // timestamp.
            long lastShowTime = SharedPreferMagic.getInstance().getPopShowTime(LAST_SHOW_TIME_SUFFIX + position);
            String lastShowDay = TimeUtils.formatTimestamp(lastShowTime, TimeUtils.datePattern);
            long nowTimeMilli = System.currentTimeMillis();
            long nowTime = nowTimeMilli / 1000;
            String nowDay = TimeUtils.formatTimestamp(nowTime, TimeUtils.datePattern);
            // Compares calendar days, not 24-hour spans.
            return nowDay.equals(lastShowDay);
        }

        /**
         * 选择最近弹窗的下一个弹窗
         */
        public final List<BeanAdConfig> selectNextConfig(List<BeanAdConfig> customs) {

            if (CollectionUtil.isNotEmpty(customs)) {
                // Rotation takes the configs after the last-shown pop id. With customs [A,B,C]: id
                // B gives [C]; id C (the last one) gives [A,B,C]; an id not in the list leaves
                // lastIndex at -1, giving [A,B,C]. If an id appears twice, its later position is
                // used.
                String currentId = SharedPreferMagic.getInstance().getString(CURRENT_ID_PREFIX + position, "");
                List<BeanAdConfig> next = new ArrayList<>();
                if (!TextUtils.isEmpty(currentId)) {
                    int lastIndex = -1;
                    for (int i = 0; i < customs.size(); i++) {
                        BeanAdConfig config = customs.get(i);
                        if (!TextUtils.isEmpty(config.getPop_id())) {
                            if (currentId.equals(config.getPop_id())) {
                                lastIndex = i;
                            }
                        }
                    }
                    if (lastIndex != (customs.size() - 1)) {
                        lastIndex += 1;
                        next.addAll(customs.subList(lastIndex, customs.size()));
                    } else {
                        next.addAll(customs);
                    }
                } else {
                    next.addAll(customs);
                }
                // On a new day, or the first time, rotation resets to the full list and the stored
                // id is cleared. This must run before the timestamp write below, which makes later
                // calls on the same day count as today.
                if (!isLastShowToday()) {
                    next.clear();
                    next.addAll(customs);
                    SharedPreferMagic.getInstance().putString(CURRENT_ID_PREFIX + position, "");
                }
                // 记录当前展示时间
                SharedPreferMagic.getInstance().setPopShowTime(LAST_SHOW_TIME_SUFFIX + position, System.currentTimeMillis() / 1000);

                // If nothing is left, the stored id is cleared and the full list is returned, so
                // rotation starts over.
                if (CollectionUtil.isEmpty(next)) {
                    //全部弹窗都显示过一遍
                    SharedPreferMagic.getInstance().putString(CURRENT_ID_PREFIX + position, "");
                    //重新开始
                    return customs;
                }

                return next;
            }
            return customs;
        }

        /**
         * The dialogListener gets TRUE before the first dialog opens. The outer listener hears
         * true only after the whole chain ends, or false right away when nothing is left.
         */
        public void showFirstConfig(Activity activity, OnListener<Boolean> dialogListener) {
            if (CollectionUtil.isNotEmpty(configs)) {
                if (null != dialogListener)
                    dialogListener.onResult(Boolean.TRUE);
                showConfig(activity, configs.get(0));
            } else {
                if (null != dialogListener)
                    dialogListener.onResult(Boolean.FALSE);
                if (null != listener)
                    listener.onResult(false);
            }
        }

        public final void incrementShowCount(BeanAdConfig item) {
            // Counts only pop types 2, 5 and 6. Types 5 and 6 read this count back in
            // checkFrequency.
            switch (item.getPop_type()) {
                case PopAdConditionSymbol.SYMBOL_2:
                case 5:
                case 6:
                    String key = NewNewIndexDialogController.getInstance().buildPopKey(item);
                    int times = SharedPreferMagic.getInstance().getPopShowNTimes(key) + 1;
                    SharedPreferMagic.getInstance().setPopShowNTimes(key, times);
                    break;
            }
        }

        /**
         * 执行展示
         *
         * @param activity 活动
         * @param bean     当前配置
         */
        public final void showConfig(Activity activity, BeanAdConfig bean) {
            try {
                // Removed before showing, so the dismiss handler's configs.get(0) is the next
                // config in the chain.
                if (null != configs)
                    configs.remove(bean);

                // 累加展示次数
                incrementShowCount(bean);

                //记录本次展示弹窗id
                SharedPreferMagic.getInstance().putString(CURRENT_ID_PREFIX + position, bean.getPop_id());

                NewNewIndexDialogController.getInstance().showAdDialog(activity, bean, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        // 递归逻辑多个弹窗链接
                        if (CollectionUtil.isValidIndex(configs, 0)) {
                            showConfig(activity, configs.get(0));
                        } else {
                            // 配置处理完毕通知外部
                            if (listener != null)
                                listener.onResult(true);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Codes matched against BeanCondition.getCondition_type in checkCondition.
         */
        public interface PopAdConditionType {
            int CONDITION_TYPE_NONE = 0;    /*   0-无条件 */
            int CONDITION_TYPE_FLAG = 1;    /*   1-是否最新版本 */
            int CONDITION_TYPE_SIGN = 2;    /*   2-是否签到 */
            int CONDITION_TYPE_MONEY_CARD = 3;  /*   3-是否月卡*/
            int CONDITION_TYPE_SVIP = 4;    /*   4-是否SVIP */
            int CONDITION_TYPE_GAME_TYPE = 5;  /*   5-游戏类型 */
            int CONDITION_TYPE_GAME_ID = 6;    /*   6-指定游戏ID */
        }

        /**
         * Codes matched against getPop_type in canShowNow, checkFrequency and incrementShowCount.
         * Those methods also use the literal pop types 5 and 6.
         */
        public interface PopAdConditionSymbol {
            int SYMBOL_0 = 0;
            int SYMBOL_1 = 1;
            int SYMBOL_2 = 2;
            int SYMBOL_3 = 3;
            int SYMBOL_4 = 4;
        }

        /**
         * Values for the yes/no conditions: "1" requires the flag to be true and "2" requires it
         * to be false. "0" makes checkCondition pass.
         */
        public interface PopAdConditionValue {
            String VALUE_NONE = "0";
            String VALUE_FIRST = "1";
            String VALUE_SECOND = "2";
        }

    }

    //记录展示
    private void onDialogShown(Activity activity, BeanAdConfig config, DialogInterface dialog) {
        // Called only from the show listener of the type 8 dialog.
        reportPopShow(activity, config);
    }

    /**
     * 展示统计
     *
     * @param config
     */
    public final void reportPopShow(Activity activity, BeanAdConfig config) {
        if (config == null) return;
        // Sends the config type, pop id, pop type and 0L. The response and any error are ignored.
        HttpApi.getInstance().closePopupLog(activity, config.getType(), config.getPop_id(), config.getPop_type(), 0L, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
            }

            @Override
            public void onNg(int errCode, String msg) {

            }
        });
    }

    //==========================以下广告与App、游戏服务合并逻辑===========================//

    /**
     * 统一显示弹窗
     */
    public void showAdDialog(Activity activity, BeanAdConfig config, DialogInterface.OnDismissListener listener) {
        // An early return here never calls listener, so a chain in showConfig stops and the outer
        // OnDialogListener is not told.
        if (ActivityUtils.isActivityDead(activity) || null == config) return;
        Dialog currentDialog = null;
        // Type 1 creates no Dialog here. The prompt flow calls onDismiss(null) whatever show value
        // it reports.
        if(config.getType()==1) {
            // WiFi自动更新游戏提示
            showWifiAutoUpdatePrompt(activity, new OnDialogListener() {
                @Override
                public void onResult(boolean show) {
                    if (listener != null)
                        listener.onDismiss(null);
                }
            });
        }else {
            if (config.getType() == 8) {
                // 显示带标题和内容的弹框
                currentDialog = NewCommonDialog.Companion.create(
                        activity,
                        config.getTitle(),
                        config.getTxt1(),
                        // 去掉副标题
                        (dialog, type) -> hideTextView(dialog, type),
                        (dialog, confirmBtn) -> bindClickAction(config, activity, dialog, confirmBtn)
                );

                if (currentDialog != null) {
                    // 设置为不可取消
                    currentDialog.setCancelable(false);
                    currentDialog.setCanceledOnTouchOutside(false);
                    currentDialog.setOnDismissListener(listener);
                    // The show is reported only once the dialog is actually displayed.
                    currentDialog.setOnShowListener(dialog -> {
                        onDialogShown(activity, config, dialog);
                    });
                    currentDialog.show();
                }
            } else {
                if (config.getType() == 9) {
                    // Type 9 uses BadgeDialog, and every other type uses CommonAdDialog built from
                    // the config.
                    currentDialog = new BadgeDialog(activity, config);
                } else {
                    currentDialog = new CommonAdDialog(activity, config);
                }

                currentDialog.setOnDismissListener(listener);
                currentDialog.show();
            }
        }

        Dialog finalCurrentDialog = currentDialog;
        // When the activity is destroyed, any open dialog is dismissed and the callback
        // unregisters itself. That dismiss fires the chain listener, and showAdDialog then rejects
        // the next config because the activity is dead. For type 1 the dialog is null, so the
        // callback only unregisters.
        com.blankj.utilcode.util.ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity act) {
                if (null != finalCurrentDialog)
                    finalCurrentDialog.dismiss();

                com.blankj.utilcode.util.ActivityUtils.removeActivityLifecycleCallbacks(activity, this);
            }
        });
    }

    //hide副标题
    public static Unit hideTextView(NewCommonDialog dialog, TextView subtitle) {
        // Returns null in place of Unit, which the Kotlin lambda signature asks for.
        subtitle.setVisibility(View.GONE);
        return null;
    }

    public static Unit bindClickAction(BeanAdConfig config, Activity activity, NewCommonDialog dialog, TextView confirmBtn) {
        // 绑定确认按钮点击事件
        RxView.clicks(confirmBtn)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(ignored -> {
                    // 处理点击事件
                    onConfirmClick(config, activity, dialog, ignored);
                });
        return null;
    }

    public static void onConfirmClick(BeanAdConfig config, Activity activity, NewCommonDialog dialog, Object o) throws Exception {
        // The action runs first, if there is one. dismiss then fires the OnDismissListener set in
        // showAdDialog.
        if (config.getAction() != null)
            ActionUtils.dispatchAction(activity, config.getAction());
        dialog.dismiss();
    }

    public final void checkGameUpdates(Activity activity, boolean defVal, OnDialogListener dialogListener) {
        // With no installed APKs, defVal is reported at once and no request is sent.
        List<BeanApkInfo> list = ApkUtils.getBeanApkInfoList(activity);
        if (list.isEmpty()) {
            dialogListener.onResult(defVal);
            return;
        }

        // Stored before the request. showWifiAutoUpdatePrompt reads it for its one-hour quiet
        // period.
        SharedPreferMagic.getInstance().setGameUpgradeMillis(System.currentTimeMillis());
        HttpApi.getInstance().getUpdatableGames(list, activity, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList bean) {
                if (ActivityUtils.isActivityDead(activity)) return;
                List<BeanGame> beans = bean.getData().getList();
                if (beans != null && !beans.isEmpty()) {
                    // With update checks on, WiFi and auto update on, the updates are queued and
                    // defVal is reported. Otherwise GameUpdateTipDialog is shown and true is
                    // reported when it closes.
                    if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
                        if (NetworkUtils.isWifiConnected() && SharedPreferMagic.getInstance().isWifiAutoUpdateGame()) {
                            SubscribeAutoDownManager.getInstance().enableAutoUpdate(activity, beans);
                        } else {
                            Dialog dialog = new GameUpdateTipDialog(activity, beans);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialogListener.onResult(true);
                                }
                            });
                            dialog.show();
                            // return so that defVal below is not reported as well; the listener
                            // then fires only from the dialog's dismiss.
                            return;
                        }
                    }
                    dialogListener.onResult(defVal);
                } else {
                    dialogListener.onResult(defVal);
                }
            }

            @Override
            public void onNg(int errCode, String msg) {
                dialogListener.onResult(defVal);
            }
        });
    }

    // 检查应用更新后展示首页弹窗
    public void checkAppUpdateThenShow(Activity activity) {
        if (ActivityUtils.isActivityDead(activity)) return;

        // Marks the records as loaded, so showPopWithParams will not read them from storage. The
        // in-memory lists are written over the stored ones next, e.g. after reset both empty lists
        // wipe the stored records.
        prefsLoaded = true;

        SharedPreferMagic.getInstance().savePopShowRecord(SHOW_KEY, showList);
        SharedPreferMagic.getInstance().savePopShowRecord(UNSHOW_KEY, unshowList);

        AppVersionMagic appVersionMagic = new AppVersionMagic(activity);
        appVersionMagic.requestUpdateCheck(false, true);
        appVersionMagic.setUpdateCallback(new AppVersionMagic.UpdateCallback() {
            @Override
            public void onCancel() {
                // Both outcomes record the version state that CONDITION_TYPE_FLAG reads, then
                // request position 1.
                SharedPreferMagic.getInstance().setIsLatestVersion(false);
                showDefaultDialog(activity);
            }

            @Override
            public void onNoUpdate() {
                SharedPreferMagic.getInstance().setIsLatestVersion(true);
                showDefaultDialog(activity);
            }
        });
    }

    public final void showDefaultDialog(Activity activity) {
        // Sets the gate so the request for position 1 can go ahead.
        loaded = true;
        showPopAt(activity, 1);
    }

    public final void showWifiAutoUpdatePrompt(Activity activity, OnDialogListener dialogListener) {
        // A dead activity returns without calling the listener, so a type 1 chain stops here.
        if (ActivityUtils.isActivityDead(activity) ) return;
        // 判断用户没有登陆 不弹出
        if (!UserMagic.getInstance().isLoggedIn()){
            dialogListener.onResult(false);
            return;
        }
        // 判断是否非静默时间
        long time = SharedPreferMagic.getInstance().getGameUpgradeMillis();
        long now = System.currentTimeMillis();
        // 60 * 60 * 1000 is 3,600,000 ms. Example: a check stored 30 minutes ago reports false and
        // shows nothing.
        if (now - time < 60 * 60 * 1000) {//一个小时内最多执行一次
            dialogListener.onResult(false);
            return;
        }

        // Raised only by the decline button. The prompt is offered while it is 0 or 1, so two
        // declines stop it, and closing the dialog does not count.
        final int installedAppTimes = SharedPreferMagic.getInstance().getInstalledAppTimes();
        if (SharedPreferMagic.getInstance().isCheckGameUpdate()) {
            // Update checks already on: checks with defVal false, so the result is true only if
            // the update tip dialog was shown.
            checkGameUpdates(activity, false, dialogListener);
        } else { // 未打开wifi自动更新
            if (installedAppTimes == 0 || installedAppTimes == 1) {
                WifiAutoUpdateDialog dialog = new WifiAutoUpdateDialog(activity);
                dialog.setPositiveBtn(activity.getString(R.string.agree_and_enable), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferMagic.getInstance().setCheckGameUpdate(true);
                        ToastUtils.show(activity, activity.getString(R.string.game_update_check_turned_on));
                        // Agreeing turns checks on and runs them with defVal true, so the result
                        // is true even when no update is found.
                        checkGameUpdates(activity, true, dialogListener);
                    }
                });
                dialog.setCancelBtn(activity.getString(R.string.not_open_for_the_time_being), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferMagic.getInstance().setInstalledAppTimes(installedAppTimes + 1);
                        ToastUtils.show(activity, activity.getString(R.string.game_update_check_not_enabled));
                        dialogListener.onResult(true);
                    }
                });
                dialog.setCloseListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogListener.onResult(true);
                    }
                });
                dialog.show();
            } else {
                dialogListener.onResult(false);
            }
        }
    }

    /**
     * Map keys used for request params and stored records. Only BOX_POSITION and SYSTEM_ID are
     * read in record matching.
     */
    public interface Params {
        String BOX_POSITION = "box_position";    //展示位置
        String SYSTEM_ID = "system_id";
        String GAME_ID = "gameId";    //游戏
    }
}
