/*
 * Keeps the list of function entries for a grid: it reads the list as JSON from SharedPreferMagic,
 * falls back to a built-in default of 17 titled entries, saves edited lists back as JSON, and maps
 * each entry's key to a local icon. loadFunctionList and parseFunctionList supply the list to
 * callers, and saveFunctionList persists it. isSavedFunctionListOutdated, together with
 * clearIfSizeMismatch, wipes the stored copy when a non-empty new list has a different length, so
 * the next load no longer returns the stale copy. All methods are static and share only the stored
 * preference string.
 */
package com.a3733.gamebox.adapter.myself;

import android.text.TextUtils;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * “我的”功能列表数据的读取、保存及默认数据
 */
public class MySelfDataManager {

    public static final int EXTRA_KEY_BASE = 1001;

    /**
     * The title constants feed FUNCTION_TITLES. The FUNCTION_KEY_n values start at 1, but default
     * entries get zero-based keys, so FUNCTION_TITLE_1 is stored under key 0.
     */
    public static final String FUNCTION_TITLE_1 = "6倍返还";
    public static final int FUNCTION_KEY_1 = 1;

    public static final String FUNCTION_TITLE_2 = "小号回收";
    public static final int FUNCTION_KEY_2 = 2;

    public static final String FUNCTION_TITLE_3 = "返利申请";
    public static final int FUNCTION_KEY_3 = 3;

    public static final String FUNCTION_TITLE_4 = "我的礼包";
    public static final int FUNCTION_KEY_4 = 4;

    public static final String FUNCTION_TITLE_5 = "金币转盘";
    public static final int FUNCTION_KEY_5 = 5;

    public static final String FUNCTION_TITLE_6 = "邀请赚金";
    public static final int FUNCTION_KEY_6 = 6;

    public static final String FUNCTION_TITLE_7 = "金币商城";
    public static final int FUNCTION_KEY_7 = 7;

    public static final String FUNCTION_TITLE_8 = "转游中心";
    public static final int FUNCTION_KEY_8 = 8;

    public static final String FUNCTION_TITLE_9 = "我的游戏";
    public static final int FUNCTION_KEY_9 = 9;

    public static final String FUNCTION_TITLE_10 = "小号管理";
    public static final int FUNCTION_KEY_10 = 10;

    public static final String FUNCTION_TITLE_11 = "联系客服";
    public static final int FUNCTION_KEY_11 = 11;

    public static final String FUNCTION_TITLE_12 = "我的收藏";
    public static final int FUNCTION_KEY_12 = 12;

    public static final String FUNCTION_TITLE_13 = "使用指南";
    public static final int FUNCTION_KEY_13 = 13;

    public static final String FUNCTION_TITLE_14 = "我的问答";
    public static final int FUNCTION_KEY_14 = 14;

    public static final String FUNCTION_TITLE_15 = "我的发布";
    public static final int FUNCTION_KEY_15 = 15;

    public static final String FUNCTION_TITLE_16 = "投诉反馈";
    public static final int FUNCTION_KEY_16 = 16;

    public static final String FUNCTION_TITLE_17 = "微信提醒";
    public static final int FUNCTION_KEY_17 = 17;

    public static final String FUNCTION_TITLE_18 = "开服表";
    public static final int FUNCTION_KEY_18 = 18;
    public static final int FUNCTION_KEY_19 = 19;
    public static final int FUNCTION_KEY_20 = 20;
    public static final int FUNCTION_KEY_21 = 21;
    public static final int FUNCTION_KEY_22 = 22;
    public static final int FUNCTION_KEY_23 = 23;
    public static final int FUNCTION_KEY_24 = 24;
    public static final int FUNCTION_KEY_26 = 26;

    public static final int FUNCTION_KEY_27 = 27;
    public static final int FUNCTION_KEY_28 = 28;
    public static final int FUNCTION_KEY_29 = 29;

    public static final int FUNCTION_KEY_31 = 31;

    public static final int FUNCTION_KEY_32 = 32;
    public static final int FUNCTION_KEY_33 = 33;
    public static final int FUNCTION_KEY_34 = 34;

    //默认功能
    public static final List<String> FUNCTION_TITLES = Arrays.asList(
            FUNCTION_TITLE_1, FUNCTION_TITLE_2, FUNCTION_TITLE_3, FUNCTION_TITLE_4,
            FUNCTION_TITLE_5, FUNCTION_TITLE_6, FUNCTION_TITLE_7, FUNCTION_TITLE_8,
            FUNCTION_TITLE_9, FUNCTION_TITLE_10, FUNCTION_TITLE_11, FUNCTION_TITLE_12,
            FUNCTION_TITLE_13, FUNCTION_TITLE_14, FUNCTION_TITLE_15, FUNCTION_TITLE_16,
            FUNCTION_TITLE_17
    );

    /**
     * Icons are looked up by key as a zero-based index. The list holds 19 ids against 17 default
     * titles, so keys 17 and 18 still resolve to an icon, while the defaults only use keys 0 to
     * 16.
     */
    public static final List<Integer> FUNCTION_ICON_RES_IDS = Arrays.asList(
            R.mipmap.my_self_six_return,
            R.mipmap.my_self_xiaohao_recycle,
            R.mipmap.my_self_rebate,
            R.mipmap.my_self_my_gift,
            R.mipmap.my_self_turn_gold_table,
            R.mipmap.my_self_get_gold,
            R.mipmap.my_self_exchange,
            R.mipmap.my_self_trans_form_new,
            R.mipmap.my_self_my_game,
            R.mipmap.my_self_xiao_hao_manage,
            R.mipmap.ic_service_big,
            R.mipmap.my_self_stars,
            R.mipmap.my_self_use_guide,
            R.mipmap.my_self_question,
            R.mipmap.my_self_palt_form_introduce,
            R.mipmap.my_self_recommend,
            R.mipmap.my_self_feed_back,
            R.mipmap.my_self_weixin_remind,
            R.mipmap.my_self_server
    );

    /**
     * 如果有缓存则判断是否过期
     * @param newData 待比较的新数据
     */
    public static boolean isSavedFunctionListOutdated(List<BeanMySelfFunction> newData) {
        // An empty or absent saved string means nothing can be outdated, so nothing is cleared.
        String saved = SharedPreferMagic.getInstance().getMySelfFunctionList();
        if (TextUtils.isEmpty(saved))
            return false;

        try {
            // parseFunctionList may substitute the default list when the saved JSON is empty or
            // its first title is blank; in that case the comparison uses the 17 defaults.
            List<BeanMySelfFunction> oldData = parseFunctionList(saved);
            return clearIfSizeMismatch(oldData, newData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 新旧数据数量不一致时清除已保存的数据
     * @param oldData 已有的旧数据
     * @param newData 待比较的新数据
     */
    public static boolean clearIfSizeMismatch(List<BeanMySelfFunction> oldData, List<BeanMySelfFunction> newData) {
        // An empty list on either side counts as no information rather than a size change, so
        // nothing is cleared.
        if (oldData.isEmpty())
            return false;

        if (newData.isEmpty())
            return false;

        // Example: 17 saved entries against 18 new ones clears the preference and returns true,
        // while 17 against 17 keeps it even if the entries differ.
        if (oldData.size() != newData.size()) {
            SharedPreferMagic.getInstance().clearMySelfFunctionList();
            return true;
        }

        return false;
    }

    public static int getIconResId(int key) {
        int size = FUNCTION_ICON_RES_IDS.size();
        // Example: key 18 returns the last of the 19 icons, and key 19 or higher returns 0 instead
        // of a resource id. Keys must not be negative, since only the upper bound is checked.
        if (size != 0 && key < size)
            return FUNCTION_ICON_RES_IDS.get(key);
        return 0;
    }

    public static List<BeanMySelfFunction> loadFunctionList() {
        List<BeanMySelfFunction> result = new ArrayList<>();
        String saved = SharedPreferMagic.getInstance().getMySelfFunctionList();
        if (!TextUtils.isEmpty(saved)) {
            try {
                result.addAll(parseFunctionList(saved));
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        result.addAll(createDefaultFunctionList());
        return result;
    }

    public static List<BeanMySelfFunction> parseFunctionList(String saved) {
        if (!TextUtils.isEmpty(saved)) {
            List<BeanMySelfFunction> result = GsonUtils.getGson().fromJson(saved, new TypeToken<List<BeanMySelfFunction>>() {
            }.getType());
            // Only the first entry is checked: an empty list, or a blank first title, makes the
            // whole saved list count as invalid, and the defaults are used.
            if (result.isEmpty() || TextUtils.isEmpty(result.get(0).getTitle()))
                return createDefaultFunctionList();
            else
                return result;
        } else {
            return createDefaultFunctionList();
        }
    }

    public static List<BeanMySelfFunction> createDefaultFunctionList() {
        List<BeanMySelfFunction> result = new ArrayList<>();
        // Keys equal positions 0 to 16, which getIconResId then uses as icon indices.
        for (int i = 0; i < FUNCTION_TITLES.size(); i++) {
            BeanMySelfFunction function = new BeanMySelfFunction();
            function.setKey(i);
            function.setTitle(FUNCTION_TITLES.get(i));
            result.add(function);
        }

        return result;
    }

    public static void saveFunctionList(List<BeanMySelfFunction> functionList) {
        try {
            String list = GsonUtils.getGson().toJson(functionList);
            SharedPreferMagic.getInstance().setMySelfFunctionList(list);
        } catch (Exception e) {
            e.printStackTrace();
            SharedPreferMagic.getInstance().clearMySelfFunctionList();
        }
    }
}
