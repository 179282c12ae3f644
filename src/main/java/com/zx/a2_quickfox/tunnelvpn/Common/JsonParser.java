/*
 * Static helpers over org.json and Gson that tolerate null. Getters read a key or index and fall
 * back to a default or null instead of throwing. Parsers turn text into JSONObject, JSONArray or
 * lists. Setters store a value, printing and swallowing any error. Gson handles bean conversion.
 * The array variants of setValueforKey delegate to the single-object setters.
 */
package com.zx.a2_quickfox.tunnelvpn.Common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import app.vpn.InstanceRegistry;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    /**
     * Returns defaultValue when json is null or the key is missing or not convertible to boolean,
     * and the JSONException is discarded.
     */
    public static boolean getBoolean(JSONObject json, String key, boolean defaultValue) {
        if (json == null) {
            return defaultValue;
        } else {
            try {
                defaultValue = json.getBoolean(key);
            } catch (JSONException e) {
            }

            return defaultValue;
        }
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        if (json == null) {
            return defaultValue;
        } else {
            try {
                defaultValue = json.getInt(key);
            } catch (JSONException e) {
            }

            return defaultValue;
        }
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        if (json == null) {
            return null;
        } else {
            try {
                return json.getJSONArray(key);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    public static long getLong(JSONObject json, String key, long defaultValue) {
        if (json == null) {
            return defaultValue;
        } else {
            try {
                defaultValue = json.getLong(key);
            } catch (JSONException e) {
            }

            return defaultValue;
        }
    }

    public static JSONObject getObject(JSONObject json, String key) {
        if (json == null) {
            return null;
        } else {
            try {
                return json.getJSONObject(key);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * An index outside the array makes get throw JSONException, so the result is null.
     */
    public static JSONObject getObjectFromArray(JSONArray array, int index) {
        if (array == null) {
            return null;
        } else {
            try {
                return (JSONObject)array.get(index);
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * Unlike the other getters, a null json yields null rather than defaultValue, while a missing
     * key still yields defaultValue.
     */
    public static String getString(JSONObject json, String key, String defaultValue) {
        if (json == null) {
            return null;
        } else {
            try {
                defaultValue = json.getString(key);
            } catch (JSONException e) {
            }

            return defaultValue;
        }
    }

    /**
     * Returns defaultValue for a null array or an index out of range.
     */
    public static String getStringFromArray(JSONArray array, int index, String defaultValue) {
        if (array == null) {
            return defaultValue;
        } else {
            try {
                defaultValue = (String)array.get(index);
            } catch (JSONException e) {
            }

            return defaultValue;
        }
    }

    /**
     * Uses the Gson instance supplied by InstanceRegistry rather than building one on each call.
     */
    public static <T> String javabeanToJson(T bean) {
        return InstanceRegistry.getOrCreate(Gson.class).toJson(bean);
    }

    public static <T> ArrayList<T> jsonStringToArrayList(String jsonString, Class<T> clazz) {
        // Decoding takes two steps: the text is first read as a list of generic JsonObject trees,
        // then each tree is bound to clazz with a new Gson, so [{"id":1},{"id":2}] gives two clazz
        // objects.
        Type listType = (new TypeToken<ArrayList<JsonObject>>() {
        }).getType();
        ArrayList jsonObjects = (ArrayList)(new GsonBuilder()).create().fromJson(jsonString, listType);
        ArrayList result = new ArrayList();
        // Gson returns null for null input, and that case gives an empty list rather than null.
        if (jsonObjects == null) {
            return result;
        }
        Iterator iterator = jsonObjects.iterator();

        while(iterator.hasNext()) {
            JsonObject item = (JsonObject)iterator.next();
            result.add((new Gson()).fromJson(item, clazz));
        }

        return result;
    }

    /**
     * A null json throws inside the try, so the result is then the empty string.
     */
    public static String objectToString(JSONObject json) {
        String text = "";

        try {
            text = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Joins the elements with separator, so ["a","b","c"] with ", " gives "a, b, c". A null or
     * empty array gives "". If reading an element fails, the text joined so far is returned.
     */
    public static String parseArrayToString(JSONArray array, String separator) {
        String result = "";
        if (array != null && array.length() != 0) {
            try {
                for(int i = 0; i < array.length(); ++i) {
                    if (i == 0) {
                        result = array.getString(i);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        builder.append(result);
                        builder.append(separator);
                        builder.append(array.getString(i));
                        result = builder.toString();
                    }
                }
            } catch (JSONException e) {
            }

            return result;
        } else {
            return "";
        }
    }

    /**
     * Returns null for null or malformed input and never throws.
     */
    public static JSONObject parseString(String jsonString) {
        if (jsonString == null) {
            return null;
        } else {
            JSONObject json;
            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                json = null;
            }

            return json;
        }
    }

    /**
     * Null or empty input gives null. Malformed JSON gives an empty list, or the elements read
     * before the failure.
     */
    public static ArrayList<String> parseToArray(String jsonString) {
        if (jsonString != null && jsonString.length() != 0) {
            ArrayList list = new ArrayList();

            try {
                JSONArray array = new JSONArray(jsonString);

                for(int i = 0; i < array.length(); ++i) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
            }

            return list;
        } else {
            return null;
        }
    }

    /**
     * Sets the key on json, then appends that same object to array. The inner call binds to the
     * Object overload. A null array is caught and printed.
     */
    public static void setValueforKey(JSONArray array, String key, Object value, JSONObject json) {
        try {
            setValueforKey(json, key, value);
            array.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like the Object variant, except that the inner call binds to the String overload.
     */
    public static void setValueforKey(JSONArray array, String key, String value, JSONObject json) {
        try {
            setValueforKey(json, key, value);
            array.put(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Every single-object setter prints and swallows failures, such as a null json or a null key,
     * so the caller gets no signal that nothing was stored.
     */
    public static void setValueforKey(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, JSONArray value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, JSONObject value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setValueforKey(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies list into a JSONArray and serializes it, so ["x","y"] gives the text ["x","y"]. A
     * null or empty list gives "", not "[]", because only a non-empty array is serialized.
     */
    public static String toJSONString(ArrayList<String> list) {
        if (list == null) {
            return "";
        } else {
            String result = "";

            try {
                JSONArray array = new JSONArray();

                int i;
                for(i = 0; i < list.size(); ++i) {
                    array.put(i, list.get(i));
                }

                i = array.length();
                if (i > 0) {
                    result = array.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }
}
