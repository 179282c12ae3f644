/*
 * Converts between Java objects and org.json text using reflection. toJson reads every field
 * collected by getAllFields and turns each value into JSON through toJsonValue, which recurses
 * into lists, maps and nested objects. fromJson reverses this: it creates cls through its
 * no-argument constructor and fills fields from the keys chosen by getJsonKey. Arrays go to
 * fromJsonArray, maps to fromJsonMap, and nested objects back through fromJson. Checked failures
 * at each level are rethrown as JsonException.
 */
package com.uc.channelsdk.base.util.json;

import android.graphics.Bitmap;

import com.uc.channelsdk.base.util.StringUtil2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtil {

    /**
     * 将java对象转换为json字符串
     *
     * @param obj 待转换的对象
     * @return json字符串
     */
    public static String toJson(Object obj) {
        // 创建JSONObject对象
        JSONObject json = new JSONObject();
        try {
            // Covers every declared non-static field of the class and its superclasses, private
            // ones included. obj must not be null. Any failure is rethrown as JsonException.
            List<Field> fields = getAllFields(obj.getClass());
            for (Field field : fields) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Required so that private fields can be read.
                field.setAccessible(true);
                // A null value stays null through toJsonValue, and JSONObject.put with a null
                // value removes the key, so null fields do not appear in the output.
                Object v = field.get(obj);

                //放入结果
                json.put(getJsonKey(field), toJsonValue(v));
            }
        } catch (Exception e) {
            throw new JsonException(e);
        }
        return json.toString();
    }

    /**
     * Order matters: List and Map are handled before the simple-type check. byte[] and Bitmap
     * become empty objects. Any other type, including boxed types outside isSimpleType such as
     * Short, is walked as a bean by toJson.
     */
    public static Object toJsonValue(Object obj) throws Exception {
        if( obj == null ) {
            return null;
        }
        if( obj instanceof List<?> ){
            String s = listToJson((List<?>) obj);
            // Lists and maps are serialized to text and then reparsed to get JSONArray and
            // JSONObject values.
            return new JSONArray(s);
        }

        if( obj instanceof Map ) {
            String s = mapToJson((Map<String, ?>) obj);
            return new JSONObject(s);
        }

        if(isSimpleType(obj)) {
            return obj;
        }

        boolean binaryValue = (obj instanceof byte[]) || (obj instanceof Bitmap);
        if (binaryValue) {
            return new JSONObject();
        }

        String s = toJson(obj);
        return new JSONObject(s);
    }

    /**
     * 将List对象转换为json字符串
     */
    public static String listToJson(List<?> list) {
        // 创建JSONArray对象
        JSONArray json = new JSONArray();
        try {
            for (Object obj : list) {
                json.put(toJsonValue(obj));
            }
        } catch (Exception e) {
            throw new JsonException(e);
        }

        return json.toString();
    }

    /**
     * 将Map对象转换为json字符串
     *
     * @param map 待转换的map
     * @return json字符串
     */
    public static String mapToJson(Map<String, ?> map) {
        // 创建JSONObject对象
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                Object v = toJsonValue( entry.getValue());
                // Null map values are dropped, because put with null removes the key.
                json.put(entry.getKey(), v);
            }

        } catch (Exception e) {
            throw new JsonException(e);
        }

        return json.toString();
    }

    /**
     * 将json格式转换为java对象。
     *
     * @param json 待转换的json字符串
     * @param cls  待转换到的对象类型
     * @return 转换结果。json为空或为"null"时返回null，转换失败时抛出JsonException
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        T result = null;

        // Blank input and the literal text null both give null without parsing.
        if(StringUtil2.isEmpty(json) || StringUtil2.equalsValue(json, "null")){
            return null;
        }
        // 创建json对象
        JSONObject jsonObject = null;
        try {
            // The input must be a JSON object; array text fails here and is rethrown as
            // JsonException.
            jsonObject = new JSONObject(json);

            // 创建object对象
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            result = constructor.newInstance();

            // 遍历对象的每个field，从json中取出对应value，赋值到object中
            List<Field> fields = getAllFields(cls);
            for (Field field : fields) {
                field.setAccessible(true);

                // 默认情况下,json key = field.getName()。

                Object value = jsonObject.opt(getJsonKey(field));
                // Only an absent key is skipped. An explicit JSON null arrives as JSONObject.NULL
                // and is handled by the non-simple branch below.
                if (value == null) {
                    continue;
                }

                //1. 拿到所有list的类型
                if (value instanceof JSONArray) {
                    String jsonSlice = value.toString();
                    // Arrays only fit List-typed fields. An annotated field takes its element
                    // class from type() when one is set. The generic argument is read when the
                    // annotation is absent or leaves type() at its default Object.class.
                    if( List.class == field.getType()|| List.class.isAssignableFrom(field.getType() )){
                        Class<?> t = null;
                        JsonField jsonField = field.getAnnotation(JsonField.class);
                        if (jsonField != null && jsonField.type() != Object.class) {
                            t = jsonField.type();
                        }
                        if (t == null) {
                            // A raw List field has no ParameterizedType, and a wildcard argument
                            // is not a Class, so either case fails here.
                            t = (Class<?>) (((ParameterizedType) field.getGenericType())
                                    .getActualTypeArguments())[0];
                        }

                        //result 此处设置的是解析过的对象
                        value = fromJsonArray(jsonSlice, t);
                    } else {
                        throw new Exception("not a List,ArrayList Field@" + field);
                    }
                } else if (!isSimpleType(value)) {
                    // Only fields declared exactly as Map use fromJsonMap; a HashMap field falls
                    // to the bean branch.
                    if ( Map.class == field.getType()  ){
                        //检查解析Map key-value类型
                        if (Map.class == field.getType() ) {

                            ParameterizedType pt = (ParameterizedType) field.getGenericType();
                            Class<?>[] claList = new Class[2] ;
                            claList[0] = (Class<?>) pt.getActualTypeArguments()[0] ;
                            claList[1] = (Class<?>) pt.getActualTypeArguments()[1] ;
                            if (!(claList[0].equals(String.class))) {
                                throw new Exception("invalid map key type: " + claList[0]);
                            }
                            value = fromJsonMap(value.toString() , claList[1]);
                        } else {
                            throw new Exception("not a Map Field");
                        }

                    }else{
                        // For JSONObject.NULL, toString gives "null", so the recursive call
                        // returns null and the field is set to null. That assignment fails on a
                        // primitive field.
                        value = fromJson(value.toString() , field.getType());
                    }
                }
                // Numbers are converted for Long, Double and Float fields, boxed or primitive. A
                // primitive field also accepts widening, such as an Integer into a long. An int
                // field given a Double throws and fails the whole parse.
                field.set(result, toFieldNumber(value, field.getType()));
            }

        } catch (Exception e) {
            throw new JsonException(e);
        }

        return result;
    }

    /**
     * 通用 获取所有field
     *
     * @param cls type
     * @return field
     */
    public static List<Field> getAllFields(Class<?> cls) {
        // Collects subclass fields first and then each superclass's fields, stopping before
        // Object. cls must be a class below Object, because getSuperclass on Object or an
        // interface returns null.
        List<Field> list = new ArrayList<Field>();
        while (true) {
            Field[] fields = cls.getDeclaredFields();
            for (int i = 0; i < fields.length; ++i) {
                list.add(fields[i]);
            }

            cls = cls.getSuperclass();
            if (cls.equals(Object.class)) {
                break;
            }
        }

        return list;
    }

    private static Object toFieldNumber(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        // org.json yields Integer for small numbers, and Field.set will not turn an Integer into a
        // Long object. This conversion turns 5 into 5L for a Long field.
        if (type == Long.class || type == long.class) {
            return n.longValue();
        }
        if (type == Double.class || type == double.class) {
            return n.doubleValue();
        }
        if (type == Float.class || type == float.class) {
            return n.floatValue();
        }
        return value;
    }

    public static String getJsonKey(Field f){
        JsonField JsonField = f.getAnnotation(JsonField.class);
        // When the annotation is present, its name is used even if left at the empty default.
        return (JsonField == null) ? f.getName() : JsonField.name();
    }

    /**
     * 将json string数组转换为java对象的list
     *
     * @param json 待转换的json字符串
     * @param cls  待转换到的对象类型
     * @return 转换结果。转换失败时抛出JsonException
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        try {
            //result
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); ++i) {
                Object obj = jsonArray.get(i);
                T result = null;
                if (obj instanceof JSONObject) {
                    result = fromJson(obj.toString(), cls);
                } else if (isSimpleType(obj)) {
                    result = (T) obj;
                } else {
                    throw new Exception("toList Exception : unSupportType");
                }

                list.add(result);
            }
        } catch (Exception e) {
            throw new JsonException(e);
        }

        return list;
    }

    /**
     * These are the scalar types that org.json produces, plus Float. JSONObject.NULL is not
     * included.
     */
    public static boolean isSimpleType(Object obj) {
        return obj instanceof String || obj instanceof Integer || obj instanceof Boolean
                || obj instanceof Double || obj instanceof Long || obj instanceof Float;
    }

    /**
     * 将json string对象转换为Map对象
     *
     * @param json 待转换的json字符串
     * @param cls  value的对象类型
     * @return 转换结果。转换失败时抛出JsonException
     */
    public static <T> Map<String, T> fromJsonMap(String json, Class<T> cls) {
        // Returns a HashMap, so the key order from the JSON text is not kept. Nested arrays and
        // null values throw.
        Map<String, T> map = new HashMap<String, T>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object obj = jsonObject.get(key);
                T result = null;
                if (obj instanceof JSONObject) {
                    result = fromJson(obj.toString(), cls);
                } else if (isSimpleType(obj)) {
                    result = (T) obj;
                } else {
                    throw new Exception("toList Exception : unSupportType");
                }

                map.put(key, result);
            }
        } catch (Exception e) {
            throw new JsonException(e);

        }

        return map;
    }
}
