/*
 * Keeps the shared-user list and the cached user record as JSON strings in one private preferences
 * file. A single eager instance is shared app-wide, and init must run with a Context before any
 * read or write, since the preferences field is null until then. Reads decode the JSON with Gson,
 * and writes encode it and commit with apply. Saving the user also pushes the same object into
 * ZuHaoUserMagic's in-memory copy, so the two stay in step.
 */
package com.a3733.gamebox.vest.zuhao.magic;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanUser;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 租号
 * 配置信息存储管理类
 */
public class ZuHaoSharedPreferMagic {

    /**
     * Created when the class loads, but with no preferences yet; init fills them in.
     */
    public static final ZuHaoSharedPreferMagic instance = new ZuHaoSharedPreferMagic();

    public SharedPreferences preferences;

    public static ZuHaoSharedPreferMagic getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public String getString(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    /**
     * A missing key and an empty stored string both give a new empty ArrayList; anything else is
     * parsed as a JSON array of strings.
     */
    public List<String> getShareList() {
        List<String> list = new ArrayList<>();
        String shareList = getString(KEY.SHARE_LIST, "");
        if (TextUtils.isEmpty(shareList)) {
            return list;
        } else {
            // The anonymous TypeToken subclass keeps the generic List<String> type, which a plain
            // List.class would lose to erasure.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            return new Gson().fromJson(shareList, type);
        }
    }

    /**
     * Gives null both when no user was ever saved and when reading or parsing throws; the failure
     * is only printed. A call before init also lands in the catch and gives null.
     */
    public BeanUser getUserInfo() {
        try {
            String string = preferences.getString(KEY.USER_INFO, null);
            if (string == null) {
                return null;
            }
            return GsonUtils.fromJson(string, BeanUser.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any Context works, since the file is looked up by name; a second call replaces the field.
     * Returning the instance lets callers chain a read straight after init.
     */
    public ZuHaoSharedPreferMagic init(Context context) {
        preferences = context.getSharedPreferences("aa.a3733", Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    public void putString(String key, String string) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, string);
        editor.apply();
    }

    public void saveShareList(List<String> list) {
        putString(KEY.SHARE_LIST, GsonUtils.toJson(list));
    }

    /**
     * Updates the in-memory user before persisting. The first call to ZuHaoUserMagic.getInstance
     * runs its constructor, which reads the previously stored user before this one is written.
     * Exceptions are printed and not rethrown.
     */
    public void saveUserInfo(BeanUser user) {
        try {
            ZuHaoUserMagic.getInstance().setUser(user);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(KEY.USER_INFO, GsonUtils.toJson(user));
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Key names inside the preferences file opened by init.
     */
    public static class KEY {
        public static final String SHARE_LIST = "share_list";
        public static final String USER_INFO = "user_info";
    }

}
