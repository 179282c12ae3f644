/*
 * Fills an object's fields from a JSON object by reflection, one field at a time. Each field
 * carrying the JsonField annotation reads the key named by that annotation, and the field's
 * declared type picks the conversion. Fields whose type extends EmptyHolder are built and filled
 * by a recursive call to fillAnnotatedFields. List fields go through parseList, which converts
 * each element with parseValue or recurses for nested lists, and parseValue in turn calls back
 * into fillAnnotatedFields for holder elements. The class keeps no state.
 */
package com.qiyukf.nimlib.ysf.attach;

import com.qiyukf.nimlib.util.JsonHelper;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;
import com.qiyukf.nimlib.log.impl.wrapper.NimLog;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 附件解析
 */
public final class AttachParser {

    /**
     * Converts element i of the array to clazz, checking EmptyHolder subtypes first and then a
     * fixed set of boxed, string and org.json types. It returns null for a holder element that is
     * not a JSON object, when building a holder fails, and for any class not listed.
     */
    @SuppressWarnings("unchecked")
    private static <T> T parseValue(JSONArray jsonArray, int i, Class<T> clazz) {
        if (EmptyHolder.class.isAssignableFrom(clazz)) {

            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                try {
                    // Needs a no-argument constructor that newInstance can call; if construction
                    // or filling throws, the stack trace is printed and the method falls through
                    // to return null.
                    T obj = clazz.newInstance();
                    fillAnnotatedFields(obj, jsonObject);
                    return obj;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (clazz == String.class) {
            // The org.json opt methods give fallbacks instead of throwing, so a missing or
            // mismatched element yields "", 0, NaN, false or null rather than an error.
            return (T) jsonArray.optString(i);
        } else if (clazz == Integer.class) {
            return (T) Integer.valueOf(jsonArray.optInt(i));
        } else if (clazz == Long.class) {
            return (T) Long.valueOf(jsonArray.optLong(i));
        } else if (clazz == Float.class) {
            return (T) Float.valueOf((float) jsonArray.optDouble(i));
        } else if (clazz == Double.class) {
            return (T) Double.valueOf(jsonArray.optDouble(i));
        } else if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(jsonArray.optBoolean(i));
        } else if (clazz == JSONObject.class) {
            return (T) jsonArray.optJSONObject(i);
        } else if (clazz == JSONArray.class) {
            return (T) jsonArray.optJSONArray(i);
        } else if (clazz == Object.class) {
            return (T) jsonArray.opt(i);
        }
        return null;
    }

    /**
     * Gives the first generic argument, for example List<String> for a field declared
     * List<List<String>>, or null for a raw or non-generic type.
     */
    private static Type getFirstTypeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments != null && arguments.length > 0) {
                return arguments[0];
            }
        }
        return null;
    }

    /**
     * Always returns a non-null list, empty for a null or empty array; a null or unsupported
     * element type also leaves the list empty.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> parseList(JSONArray jsonArray, Type type) {
        List<Object> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return list;
        }
        if (type instanceof Class) {
            for (int i = 0; i < jsonArray.length(); i++) {
                Object value = parseValue(jsonArray, i, (Class<Object>) type);
                // Null results are still added, so list positions keep matching the array indexes.
                list.add(value);
            }
        } else if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType)type;
            Type rawType = parameterizedType.getRawType();
            if (rawType instanceof Class && List.class.isAssignableFrom((Class<?>)rawType)) {
                for(int i = 0; i < jsonArray.length(); i++) {
                    JSONArray child = JsonHelper.getJSONArrayAt(jsonArray, i);
                    // Each element must itself be an array; for List<List<Integer>> the input
                    // [[1,2],[3]] gives [[1,2],[3]], with each inner list built by this same
                    // method.
                    List<Object> value = parseList(child, getFirstTypeArgument(parameterizedType));
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * Does nothing when jsonObject is null; fields without the annotation, and fields of any type
     * not listed below, are left unchanged.
     */
    public static void fillAnnotatedFields(Object object, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // getDeclaredFields covers only the runtime class itself, so annotated fields inherited
        // from a superclass are not filled.
        final Field[] fields = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            JsonField jsonField = field.getAnnotation(JsonField.class);
            if (jsonField != null) {
                try {
                    Class<?> fieldType = field.getType();
                    String jsonKey = jsonField.name();
                    field.setAccessible(true);
                    if (fieldType == String.class) {
                        field.set(object, JsonHelper.getString(jsonObject, jsonKey));
                    } else if (fieldType == int.class || fieldType == Integer.class) {
                        field.set(object, JsonHelper.getInt(jsonObject, jsonKey));
                    } else if (fieldType == long.class || fieldType == Long.class) {
                        field.set(object, JsonHelper.getLong(jsonObject, jsonKey));
                    } else if (fieldType == float.class || fieldType == Float.class) {
                        field.set(object, (float) JsonHelper.getDouble(jsonObject, jsonKey));
                    } else if (fieldType == double.class || fieldType == Double.class) {
                        field.set(object, JsonHelper.getDouble(jsonObject, jsonKey));
                    } else if (fieldType == boolean.class || fieldType == Boolean.class) {
                        // The value is read as a string, so only text equal to "true", ignoring
                        // case, becomes true; any other text becomes false.
                        field.set(object, Boolean.valueOf(JsonHelper.getString(jsonObject, jsonKey)));
                    } else if (fieldType == JSONObject.class) {
                        field.set(object, JsonHelper.getJSONObject(jsonObject, jsonKey));
                    } else if (fieldType == JSONArray.class) {
                        field.set(object, JsonHelper.getJSONArray(jsonObject, jsonKey));
                    } else if (fieldType == Object.class) {
                        field.set(object, jsonObject.opt(jsonKey));
                    } else if (EmptyHolder.class.isAssignableFrom(fieldType)) {
                        JSONObject child = JsonHelper.getJSONObject(jsonObject, jsonKey);
                        // When the key holds no JSON object the field keeps its current value
                        // instead of being set to null.
                        if (child != null) {
                            EmptyHolder holder = (EmptyHolder) fieldType.newInstance();
                            fillAnnotatedFields(holder, child);
                            field.set(object, holder);
                        }
                    } else if (List.class.isAssignableFrom(fieldType)) {
                        JSONArray jsonArray = JsonHelper.getJSONArray(jsonObject, jsonKey);
                        Type type = getFirstTypeArgument(field.getGenericType());
                        // A List field is always replaced, with an empty list when the key is
                        // absent, because parseList never returns null.
                        field.set(object, parseList(jsonArray, type));
                    }
                } catch (Exception e) {
                    // Catching inside the loop means one bad field is logged and skipped while the
                    // rest are still filled.
                    NimLog.error("attachparser", "is exception" + e);
                }
            }
        }
    }
}
