package com.brireren.aizuhao.utils;

import java.lang.reflect.Method;

public class ReflexTool {

    public static <T> T invokeNoArg(Object object, String methodName) {
        return invokeMethod(object, methodName, new Class[0], new Object[0]);
    }



    public static <T> T invokeWithArg(Object object, String methodName, Class<?> paramType, Object param) {
        return invokeMethod(object, methodName, new Class<?>[]{paramType}, new Object[]{param});
    }

    public static <T> T invokeMethod(Object object, String methodName, Class<?>[] paramTypes, Object[] params) {
        try {
            if (object == null) {
                return null;
            }

            Class<?> clazz = null;
            Object instance = null;

            if (object instanceof Class) {
                // 静态调用
                clazz = (Class<?>) object;
            } else {
                // 实例调用
                clazz = object.getClass();
                instance = object;
            }

            Method method = clazz.getMethod(methodName, paramTypes);
            method.setAccessible(true);
            return (T) method.invoke(instance, params);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
