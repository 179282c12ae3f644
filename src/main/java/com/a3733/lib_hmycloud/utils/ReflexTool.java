/*
 * Reflection helpers that read and write fields, call methods by name, log a class's fields,
 * getters or the current stack, find a superclass's generic type arguments, and dump an object's
 * instance fields to JSON. Most helpers catch every exception, print its stack trace and return
 * null or do nothing, so a null result can mean a missing member, a null value or a failure. Field
 * lookups use getDeclaredField, which sees only fields declared by that exact class, while method
 * lookups use getMethod, which sees only public methods, inherited ones included.
 */
package com.a3733.lib_hmycloud.utils;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReflexTool {

    public static void logStackTrace() {
        // Frames come innermost first, so the first lines show the stack-capturing calls and this
        // method before its callers.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : stackTrace) {
            Log.e("appErrStackTrace", "" + element);
        }
    }

    // 沿字段名逐级取值：getFieldChain(parent, "abc", "def") == parent.abc.def
    public static <T> T getFieldChain(Object target, String... fields) throws Exception {
        try {
            for (String field : fields) {
                // Each step searches the current value's runtime class, so a field declared only
                // in a superclass throws NoSuchFieldException, which is caught and returned as
                // null.
                Field f = target.getClass().getDeclaredField(field);
                f.setAccessible(true);
                target = f.get(target);
                // A null midway ends the walk with null instead of failing on the next lookup.
                if (target == null) {
                    return null;
                }
            }
            // The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
            // assignment, not here.
            return (T) target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T getStaticField(Class clz, String fieldNme) throws Exception {
        try {
            Field field = clz.getDeclaredField(fieldNme);
            field.setAccessible(true);
            // A null receiver works only for static fields; for an instance field Field.get throws
            // and null is returned.
            return (T) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T getFieldOf(Object targetObj, Class clz, String fieldName) throws Exception {
        try {
            // Looking the field up on clz rather than on targetObj's class lets callers reach a
            // field that a superclass of the object declares.
            Field field = clz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(targetObj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void logFields(Class cls) {
        Log.e("HookMain", cls.toString());
        {
            Field[] fields = cls.getFields();
            for (Field value : fields) {
                Log.e("HookMain", value.getName());
            }
        }
        {
            // Declared fields include private ones but no inherited ones, so a public field the
            // class declares itself is logged twice.
            Field[] fields = cls.getDeclaredFields();
            for (Field field : fields) {
                Log.e("HookMain", field.getName());
            }
        }
    }

    // 逐级调用无参方法取值
    public static <T> T invokeMethodChain(Object target, String... methods) {
        try {
            for (String method : methods) {
                // Only public no-arg methods match, e.g. invokeMethodChain(obj, "getA", "getB")
                // returns obj.getA().getB().
                Method m = target.getClass().getMethod(method);
                m.setAccessible(true);
                target = m.invoke(target);
                if (target == null) {
                    return null;
                }
            }
            return (T) target;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void logGetters(Class cls) {
        Log.e("HookMain", cls.toString());
        {
            Method[] methods = cls.getMethods();
            for (Method value : methods) {
                Method m = value;
                // Method.toString ends with "()" only when there are no parameters and no throws
                // clause, so no-arg getters that declare exceptions are not logged.
                if (m.toString().endsWith("()")) {
                    if (!m.getName().equals("toString") &&
                            !m.getName().equals("hashCode") &&
                            !m.getName().equals("getClass") &&
                            !m.getName().equals("notify") &&
                            !m.getName().equals("notifyAll")) {
                        if (m.getName().startsWith("get")) {
                            Log.e("HookMain", m.getName());
                        }
                    }
                }
            }
        }
        {
            // Declared methods repeat any public getters the class declares itself, already logged
            // from getMethods above.
            Method[] methods = cls.getDeclaredMethods();
            for (Method method : methods) {
                if (method.toString().endsWith("()")) {
                    if (!method.getName().equals("toString") &&
                            !method.getName().equals("hashCode") &&
                            !method.getName().equals("getClass") &&
                            !method.getName().equals("notify") &&
                            !method.getName().equals("notifyAll")) {
                        if (method.getName().startsWith("get")) {
                            Log.e("HookMain", method.getName());
                        }
                    }
                }
            }
        }
    }

    public static Class getType(Class clz) {
        return getType(clz, 0);
    }

    public static Class getType(Class clz, int index) {
        if (clz == null) return null;
        try {
            // For class Foo extends Base<String, Integer>, getType(Foo.class, 1) returns
            // Integer.class; if the superclass is not parameterized, the cast below throws and
            // null is returned.
            Type superType = clz.getGenericSuperclass();
            ParameterizedType pt = (ParameterizedType) superType;
            if (index >= 0 && pt != null && pt.getActualTypeArguments() != null && pt.getActualTypeArguments().length > index) {
                // A type argument that is itself generic, such as List<String>, is not a Class, so
                // this cast throws and the method returns null.
                return (Class) pt.getActualTypeArguments()[index];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static JSONObject toJsonObject(Object src, int depth) {
        JSONObject jsonObject = new JSONObject();
        // Depth drops by one per nested object or list element; at zero an empty object is
        // returned, so depth 1 writes simple values while nested objects become {}.
        if (src == null || depth == 0) {
            return jsonObject;
        }
        try {
            Class<?> cls = src.getClass();
            // cls.getDeclaredFields()获取的是该类自身声明的成员属性(包含私有，不反射父类)，但不包含继承的属性
            Field[] fields = cls.getDeclaredFields();
            for (int j = 0; j < fields.length; j++) {
                try {
                    Field f = fields[j];
                    // Static fields are skipped, so constants never appear in the output.
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    String fieldName = f.getName();
                    Object obj = f.get(src);
                    // Null fields are left out entirely rather than written as JSON null.
                    if (obj == null) {
                        continue;
                    }
                    if (obj instanceof String) {
                        jsonObject.put(fieldName, (String) obj);
                    } else if (obj instanceof Integer) {
                        jsonObject.put(fieldName, (int) obj);
                    } else if (obj instanceof Boolean) {
                        jsonObject.put(fieldName, (boolean) obj);
                    } else if (obj instanceof Long) {
                        jsonObject.put(fieldName, (long) obj);
                    } else if (obj instanceof Double) {
                        jsonObject.put(fieldName, (double) obj);
                    } else if (obj instanceof List) {
                        List list = (List) obj;
                        JSONArray array = new JSONArray();
                        for (Object o : list) {
                            // Every list element goes through toJsonObject, so elements always
                            // become JSON objects, even when they are strings or numbers.
                            array.put(toJsonObject(o, depth - 1));
                        }
                        jsonObject.put(fieldName, array);
                    } else {
                        // Any type not matched above is recursed into as a nested object built
                        // from its own declared fields.
                        jsonObject.put(fieldName, toJsonObject(obj, depth - 1));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public static <T> T invokeMethod(Object target, Class cls, String method, Class[] clsParams, Object[] params) {
        // A null target returns null before any lookup.
        if (target == null) {
            return null;
        }
        try {
            // Looking the method up on cls rather than on target's class picks the signature from
            // a chosen supertype; clsParams must match the declared parameter types exactly.
            Method m = cls.getMethod(method, clsParams);
            m.setAccessible(true);
            return (T) m.invoke(target, params);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 反射调用不带参的方法
    public static <T> T invokeNoArg(Object thisObj, String method) {
        return invokeMethodOn(thisObj, method, new Class[0], new Object[0]);
    }

    // 反射调用带一个参数的方法
    public static <T> T invokeWithArg(Object thisObj, String method, Class argType, Object arg) {
        // argType must match the declared parameter exactly, e.g. int.class rather than
        // Integer.class for a primitive parameter.
        return invokeMethodOn(thisObj, method, new Class[]{argType}, new Object[]{arg});
    }

    public static <T> T invokeMethodOn(Object thisObj, String method, Class[] clsParams, Object[] params) {
        if (thisObj == null) {
            return null;
        }
        try {
            Class cls;
            Object receiver;

            // Passing a Class selects its static methods and invokes them with a null receiver,
            // e.g. invokeMethodOn(Foo.class, "bar", ...) calls Foo.bar(...).
            if (thisObj instanceof Class) {
                cls = (Class) thisObj;
                receiver = null;
            } else {
                cls = thisObj.getClass();
                receiver = thisObj;
            }

            Method m = cls.getMethod(method, clsParams);
            m.setAccessible(true);
            return (T) m.invoke(receiver, params);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static void setFieldValue(Object thisObj, String fname, Object fVal) throws Exception {
        try {
            Class thisCls;

            // Passing a Class targets its static fields, as in invokeMethodOn.
            if (thisObj instanceof Class) {
                thisCls = (Class) thisObj;
            } else {
                thisCls = thisObj.getClass();
            }

            Field field = thisCls.getDeclaredField(fname);
            if (field == null) {
                return;
            }
            field.setAccessible(true);
            if (thisObj instanceof Class) {
                // Field.set ignores its receiver for a static field, so the name string passed
                // here has no effect there.
                field.set(fname, fVal);
            } else {
                field.set(thisObj, fVal);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFieldOf(Object curObject, Class clz, String fname, Object fVal) throws Exception {
        try {
            // Looking the field up on clz lets callers set a field that a superclass of curObject
            // declares, as getFieldOf does for reads.
            Field field = clz.getDeclaredField(fname);
            if (field == null) {
                return;
            }
            field.setAccessible(true);
            field.set(curObject, fVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setField(Object thisObj, String fname, Object fVal) throws Exception {
        try {
            // This is the same Class-or-instance dispatch as setFieldValue, with the lookup
            // repeated in each branch.
            if (thisObj instanceof Class) {
                Field field = ((Class) thisObj).getDeclaredField(fname);
                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                field.set(fname, fVal);
            } else {
                Field field = thisObj.getClass().getDeclaredField(fname);
                if (field == null) {
                    return;
                }
                field.setAccessible(true);
                field.set(thisObj, fVal);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
