/*
 * Caches objects in a private SharedPreferences file by Java-serializing each object and storing
 * the bytes as a Base64 string under the caller's key. putObject writes the entries and getObject
 * reads them; contains, remove and clear act on the same file. Writes use commit, which blocks
 * until the data is stored and returns whether it succeeded.
 */
package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.a3733.gamebox.app.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ApiCacheMagic {
    /**
     * This instance is built when the class loads, so App's instance must already exist by then.
     */
    public static ApiCacheMagic instance = new ApiCacheMagic();
    public SharedPreferences preferences;

    public static ApiCacheMagic getInstance() {
        if (instance == null) {
            instance = new ApiCacheMagic();
        }
        return instance;
    }

    public ApiCacheMagic() {
        String name = "a3733_apiCache_4319";
        preferences = App.Companion.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public boolean remove(String key) throws Exception {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            return editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *  获取对象
     */
    public Object getObject(final String key) throws Exception {
        try {
            // A missing key gives the "" default, so both absent and empty entries end with null
            // being returned.
            String personBase64 = preferences.getString(key, "");
            if (personBase64 != null && !personBase64.equals("")) {
                byte[] base64Bytes = Base64.decode(personBase64.getBytes(), Base64.NO_WRAP);
                ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
                ObjectInputStream in = new ObjectInputStream(bais);
                // Bad Base64, corrupt bytes or a class that no longer matches all land in the
                // catch, and the method returns null.
                Object obj = in.readObject();
                bais.close();
                in.close();
                return obj;
            }
        } catch (Exception e) {
            // 读取失败时返回 null
        }
        return null;
    }

    /**
     *  保存对象
     */
    public boolean putObject(final String key, final Object obj) throws Exception {
        // 写入字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos;
        try {
            oos = new ObjectOutputStream(baos);
            // An object that cannot be serialized makes writeObject throw an IOException, so the
            // method returns false and preferences are left unchanged.
            oos.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 转换成 Base64 字符串
        String personBase64 = new String(Base64.encode(baos.toByteArray(), Base64.NO_WRAP));

        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, personBase64);
        return editor.commit();
    }

}
