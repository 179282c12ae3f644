/*
 * Builds java.lang.reflect.Proxy instances of annotated interfaces that reach a real class by
 * reflection. The class is loaded by the name in ClassAnnotate.classStr from a given ClassLoader,
 * or taken from a supplied object's runtime class. proxyClass forwards each interface call to a
 * same-named field or method on the target, with MethodAnnotate flags choosing how the member is
 * looked up. Return values whose declared type extends CProxyBase or ProxyBase are wrapped in new
 * proxies. proxyClassMethod instead returns the Method, Field or Constructor handle, without
 * invoking it. parameterTypesNew translates annotated parameter types so lookups match real
 * signatures, and most lookup failures are logged and turned into a null result.
 */
package com.a3733.gamebox.proxy;

import android.util.Log;

import com.a3733.gamebox.proxy.annotate.ClassAnnotate;
import com.a3733.gamebox.proxy.annotate.MethodAnnotate;
import com.a3733.gamebox.proxy.base.CProxyBase;
import com.a3733.gamebox.proxy.base.ProxyBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ProxyUtils {

    /**
     * Builds the real parameter types for an interface method. Each parameter type annotated with
     * ClassAnnotate is replaced by the class named in classStr and loaded from cl; others are
     * kept. For example, (Foo, int), where Foo names class X, gives [X, int]. If loading fails,
     * that slot is left null.
     */
    public static Class[] parameterTypesNew(ClassLoader cl, Method method) {
        Class[] args = null;
        if (method.getParameterTypes() != null) {
            args = new Class[method.getParameterTypes().length];
            for (int i = 0; i < args.length; i++) {


                if (method.getParameterTypes()[i].getAnnotation(ClassAnnotate.class) != null) {
                    Class tempClass = null;
                    try {
                        String classStr = method.getParameterTypes()[i].getAnnotation(ClassAnnotate.class).classStr();

                        tempClass = cl.loadClass(classStr);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    args[i] = tempClass;
                } else {
                    args[i] = method.getParameterTypes()[i];
                }

            }
        }
        return args;
    }


    /**
     * Without an object, members are resolved against the annotated class loaded by claS's own
     * loader, so only static fields and methods can be reached.
     */
    public static <T> T proxyClass(Class<T> claS) {
        return proxyClass(claS.getClassLoader(), claS, null);
    }


    /**
     * The target class and loader come from objA's runtime class, and every forwarded call uses
     * objA as the receiver.
     */
    public static <T> T proxyClass(Class<T> claS, Object objA) {
        if (objA == null) {
            Log.e("pine2==== ","objA=null "+claS);
        }
        return proxyClass(objA.getClass().getClassLoader(), claS, objA);
    }

    public static <T> T proxyClass(ClassLoader cl, Class<T> claS) {
        return proxyClass(cl, claS, null);
    }

    /**
     * The target is objAA's class when an object is given, otherwise the class named by claS's
     * ClassAnnotate.
     */
    public static <T> T proxyClass(ClassLoader cl, Class<T> claS, Object objAA) {

        final Class[] claA = new Class[]{claS};


        final Object objA = objAA;

        Class claA2 = null;
        try {

            // Without an object, claS must carry ClassAnnotate; otherwise null is returned at
            // once.
            if (objAA == null) {
                if (claS.getAnnotation(ClassAnnotate.class) == null) {
                    Log.e("ProxyUtils======", claS + " 该类没注解");
                    return null;
                }



                String classStr = claS.getAnnotation(ClassAnnotate.class).classStr();
                claA2 = cl.loadClass(classStr);
            } else {
                claA2 = objA.getClass();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (claA2 == null) {
            Log.e("ProxyUtils======", claS + " 加载器找不到该类");
            return null;
        }

        final Class claA2T = claA2;

        T t = null;
        // The proxy class is defined in claS's loader, not in cl, because only the interface must
        // be visible to it.
        t = (T) Proxy.newProxyInstance(claS.getClassLoader(), claA, new InvocationHandler() {

            // Receiver for every reflective access, and per-proxy mutable state: getReturnVal
            // replaces it when a call returns the interface type itself, so later calls act on the
            // returned object.
            Object objectA = objA;

            // Shapes a raw result. If the interface method returns claS, the result becomes the
            // new receiver and the proxy is returned, which allows chained calls such as
            // p.a().b(). Otherwise the result may be wrapped by type.
            public Object getReturnVal(Method method, Object object, Object objectB) {
                Class aClass = method.getReturnType();
                if (aClass == claS) {
                    objectA = objectB;
                    return object;
                }
                try {
                    // A CProxyBase type gets a member-handle proxy, any other ProxyBase type a
                    // call-forwarding proxy; other types return objectB unchanged.
                    if (CProxyBase.class.isAssignableFrom(method.getReturnType())) {
                        // A null objectB throws inside this try and falls through to return null.
                        return proxyClassMethod(method.getReturnType(), objectB.getClass());
                    }
                    if (ProxyBase.class.isAssignableFrom(method.getReturnType())) {
                        return proxyClass(method.getReturnType(), objectB);
                    }
                } catch (Exception ignored) {
                }
                return objectB;
            }


            @Override
            public Object invoke(Object proxy, Method method, Object[] objects) throws Throwable {

                // Logs every forwarded call.
                Log.e("ProxyUtils======", "proxy " + method);

                try {
                    Object object = null;
                    // Proxy passes null args for zero-argument methods, so these three names are
                    // answered locally only when called without arguments.
                    if (method.getName().equals("toString") && objects == null) {
                        return claA2T.toString();
                    } else if (method.getName().equals("getObjectA") && objects == null) {
                        return objectA;
                    } else if (method.getName().equals("getClassA") && objects == null) {

                        return claA2T;
                    }





                    MethodAnnotate methodAnnotate = method.getAnnotation(MethodAnnotate.class);
                    if (methodAnnotate != null) {
                        boolean isAuto = methodAnnotate.isAuto();
                        // Naming a parentClass turns off the automatic hierarchy search, so the
                        // member is looked up on that class instead.
                        if (!methodAnnotate.parentClass().equals("")) {
                            isAuto = false;
                        }
                        // For a field, the interface method's name is the field name; for example,
                        // a method mCount() reads field mCount.
                        if (methodAnnotate.isField()) {
                            // Walks from the target class up through its superclasses and takes
                            // the first declared field with that name. If none is found, the
                            // result is null.
                            if (isAuto) {
                                Class claA3 = claA2T;
                                Field field = null;
                                while (field == null && claA3 != null) {
                                    try {
                                        field = claA3.getDeclaredField(method.getName());
                                    } catch (Exception e) {

                                    }
                                    try {
                                        claA3 = claA3.getSuperclass();
                                    } catch (Exception e) {

                                    }
                                }

                                if (field != null) {
                                    field.setAccessible(true);
                                    // objectA is null when no instance was given, so only static
                                    // fields can be read that way.
                                    Object objectB = field.get(objectA);
                                    object = getReturnVal(method, proxy, objectB);
                                }
                            } else if (!methodAnnotate.isPrivate()) {
                                // getField finds only public fields, including inherited ones.
                                Field field = claA2T.getField(method.getName());

                                Object objectB = field.get(objectA);
                                object = getReturnVal(method, proxy, objectB);
                            } else {
                                if (methodAnnotate.parentClass().equals("")) {

                                    // Only fields declared on the target class itself are found
                                    // here, not inherited ones.
                                    Field field = claA2T.getDeclaredField(method.getName());
                                    field.setAccessible(true);
                                    Object objectB = field.get(objectA);
                                    object = getReturnVal(method, proxy, objectB);
                                } else {

                                    String parentClass = methodAnnotate.parentClass();
                                    // The declaring class is loaded by name from cl; objectA must
                                    // be an instance of it for a non-static field.
                                    Class parentClassA = cl.loadClass(parentClass);
                                    Field field = parentClassA.getDeclaredField(method.getName());
                                    field.setAccessible(true);
                                    Object objectB = field.get(objectA);
                                    object = getReturnVal(method, proxy, objectB);
                                }
                            }
                        } else {
                            boolean isIgnoreParameter = methodAnnotate.isIgnoreParameter();
                            if (isAuto) {
                                Method methodA = null;
                                Class claA3 = claA2T;
                                while (methodA == null && claA3 != null) {
                                    try {
                                        // Ignoring parameters takes the first declared method with
                                        // a matching name. Overloads are then ambiguous, because
                                        // getDeclaredMethods returns methods in no particular
                                        // order.
                                        if (isIgnoreParameter) {
                                            Method[] methodsA = claA3.getDeclaredMethods();
                                            for (int i = 0; i < methodsA.length; i++) {
                                                if (methodsA[i].getName().equals(method.getName())) {
                                                    methodA = methodsA[i];
                                                    Log.e("pine2====", "methodA " + methodA.getName());
                                                    break;

                                                }
                                            }
                                        } else {
                                            // Otherwise the signature must match exactly after
                                            // parameterTypesNew has translated the annotated
                                            // types.
                                            Class[] args = parameterTypesNew(cl, method);

                                            methodA = claA3.getDeclaredMethod(method.getName(), args);

                                        }
                                    } catch (Exception e) {

                                    }
                                    try {
                                        claA3 = claA3.getSuperclass();
                                    } catch (Exception e) {

                                    }
                                }


                                if (methodA != null) {
                                    methodA.setAccessible(true);
                                    // The interface call's arguments are passed through unchanged.
                                    Object objectB = methodA.invoke(objectA, objects);
                                    object = getReturnVal(method, proxy, objectB);
                                }

                            } else if (!methodAnnotate.isPrivate()) {
                                Class[] args = parameterTypesNew(cl, method);
                                Method methodA;
                                Object objectB;
                                if (methodAnnotate.parentClass().equals("")) {
                                    // getMethod finds only public methods, including inherited
                                    // ones.
                                    methodA = claA2T.getMethod(method.getName(), args);
                                    objectB = methodA.invoke(objectA, objects);
                                } else {
                                    String parentClass = methodAnnotate.parentClass();
                                    Class parentClassA = cl.loadClass(parentClass);
                                    methodA = parentClassA.getDeclaredMethod(method.getName(), args);
                                    methodA.setAccessible(true);
                                    objectB = methodA.invoke(objectA, objects);
                                }
                                object = getReturnVal(method, proxy, objectB);
                            } else {
                                // Private lookup walks the hierarchy and needs an exact signature,
                                // so private methods of superclasses are reachable.
                                Method methodA = null;
                                Class[] args = parameterTypesNew(cl, method);
                                Class superclassA = claA2T;
                                while (methodA == null && superclassA != null) {
                                    try {
                                        methodA = superclassA.getDeclaredMethod(method.getName(), args);
                                    } catch (Exception e) {

                                    }
                                    try {
                                        superclassA = superclassA.getSuperclass();
                                    } catch (Exception e) {

                                    }
                                }
                                if (methodA != null) {
                                    methodA.setAccessible(true);
                                    try {
                                        Object objectB = methodA.invoke(objectA, objects);
                                        object = getReturnVal(method, proxy, objectB);
                                    } catch (NoClassDefFoundError err) {
                                        err.printStackTrace();
                                        Log.e("error==", "methodA=" + methodA);
                                        Log.e("error==", "objectA=" + objectA);
                                        for(int i =0;i<objects.length;i++){
                                            Log.e("error==", "objects=" + objects[i]);
                                        }

                                        return null;
                                    }
                                }

                            }

                        }
                    } else {
                        // Unannotated methods use the same exact-signature hierarchy walk as the
                        // private path.
                        Method methodA = null;
                        Class[] args = parameterTypesNew(cl, method);
                        Class superclassA = claA2T;
                        while (methodA == null && superclassA != null) {
                            try {
                                methodA = superclassA.getDeclaredMethod(method.getName(), args);
                            } catch (Exception e) {

                            }
                            try {
                                superclassA = superclassA.getSuperclass();
                            } catch (Exception e) {

                            }
                        }
                        if (methodA != null) {
                            methodA.setAccessible(true);
                            try {
                                Object objectB = methodA.invoke(objectA, objects);
                                object = getReturnVal(method, proxy, objectB);
                            } catch (NoClassDefFoundError err) {
                                err.printStackTrace();
                                Log.e("error==", "methodA=" + methodA);
                                Log.e("error==", "objectA=" + objectA);
                                for(int i =0;i<objects.length;i++){
                                    Log.e("error==", "objects=" + objects[i]);
                                }

                                return null;
                            }
                        }

                    }

                    // null when no matching member was found.
                    return object;
                } catch (Exception e) {

                    Throwable cause = e.getCause();
                    if (cause != null) {
                        Log.e("error==", "getCause.error");
                        cause.printStackTrace();
                    } else {
                        e.printStackTrace();
                    }
                    return null;
                }
            }
        });


        return t;
    }


    public static <T> T proxyClassMethod(Class<T> claS) {
        return proxyClassMethod(claS.getClassLoader(), claS,null);
    }

    /**
     * With no loader, the loader is taken from claA further down.
     */
    public static <T> T proxyClassMethod(Class<T> claS, Class claA) {
        return proxyClassMethod(null, claS,claA);
    }
    public static <T> T proxyClassMethod(ClassLoader cl, Class<T> claS) {
        return proxyClassMethod(cl, claS,null);
    }

    /**
     * Returns a proxy whose methods hand back reflective handles chosen by declared return type:
     * Method, Field or Constructor. The handles come from the target class or its superclasses and
     * are made accessible. Any other return type yields null.
     */
    public static <T> T   proxyClassMethod(ClassLoader cl, Class<T> claS, Class claAA) {

        final Class[] claA = new Class[]{claS};
        Class targetClass = null;

        try {
            // A loader without a class resolves the target through claS's ClassAnnotate; a given
            // class takes priority; if both are null, targetClass stays null.
            if (claAA == null&&cl!=null) {
                if (claS.getAnnotation(ClassAnnotate.class) == null) {
                    Log.e("ProxyUtils======", claS + " 该类没注解");
                    return null;
                }


                String classStr = claS.getAnnotation(ClassAnnotate.class).classStr();
                targetClass = cl.loadClass(classStr);
                if (targetClass == null) {
                    Log.e("ProxyUtils======", classStr + " 加载器找不到该类");
                    return null;
                }
            } else if (claAA != null) {
                targetClass = claAA;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 没有传入加载器时使用目标类的加载器
        if (targetClass != null && cl == null) {
            try {
                cl = targetClass.getClassLoader();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        final Class claA2 = targetClass;
        final ClassLoader clA = cl;
        T t = null;
        // The handler keeps no per-call state, so one proxy can be shared.
        t = (T) Proxy.newProxyInstance(claS.getClassLoader(), claA, (Object proxyAA, Method methodA, Object[] objects) -> {
            Object object = null;
            Class claA2T = claA2;

            Log.e("ProxyUtils======", "Method " + methodA);
            try {
                if (methodA.getName().equals("toStringA") && objects == null) {
                    // toStringA returns the target's toString Method object, not a string.
                    return claA2T.getMethod("toString");
                } else if (methodA.getName().equals("getClassA") && objects == null) {
                    return claA2T;


                } else if (methodA.getName().equals("getObjectA") && objects == null) {
                    // There is no instance behind these proxies, so getObjectA is always null.
                    return null;
                }


                // The interface method's name and translated parameters describe the target method
                // to look up; its arguments are not used.
                if (methodA.getReturnType() == Method.class) {
                    Method methodB = null;
                    Class[] args = parameterTypesNew(clA, methodA);
                    MethodAnnotate methodAnnotate = methodA.getAnnotation(MethodAnnotate.class);
                    boolean isIgnoreParameter = methodAnnotate != null ? methodAnnotate.isIgnoreParameter() : false;
                    Class claA3 = claA2T;
                    while (methodB == null && claA3 != null) {
                        if (isIgnoreParameter) {
                            Method[] methodsA = claA3.getDeclaredMethods();
                            for (int i = 0; i < methodsA.length; i++) {
                                if (methodsA[i].getName().equals(methodA.getName())) {
                                    methodB = methodsA[i];
                                    break;

                                }
                            }
                        } else {
                            try {
                                methodB = claA3.getDeclaredMethod(methodA.getName(), args);
                            } catch (Exception e) {

                            }
                        }
                        try {
                            claA3 = claA3.getSuperclass();
                        } catch (Exception e) {

                        }
                    }

                    if (methodB != null) {
                        methodB.setAccessible(true);
                        object = methodB;
                    } else {
                        // When nothing matches, the target class, the expected parameters and
                        // every same-named method in the hierarchy are logged to help spot
                        // signature mismatches.
                        Log.e("ProxyUtils======", "没有找到："+methodA);
                        Log.e("ProxyUtils======", "claA2："+claA2T);

                        for (int i = 0; i < args.length;i++){
                            Log.e("ProxyUtils======", "参数："+args[i]);
                        }
                        Log.e("ProxyUtils======", "以下类似的方法：");
                        claA3 = claA2T;
                        while ( claA3 != null) {
                            Method[] methodsA = claA3.getDeclaredMethods();
                            for (int i = 0; i < methodsA.length; i++) {
                                if (methodsA[i].getName().equals(methodA.getName())) {
                                    Log.e("ProxyUtils======", ""+methodsA[i]);
                                }
                            }
                            try {
                                claA3 = claA3.getSuperclass();
                            } catch (Exception e) {

                            }
                        }
                        Log.e("ProxyUtils======", "----------------------");
                    }

                } else if (methodA.getReturnType() == Field.class) {
                    Field field = null;
                    Class claA3 = claA2T;
                    while (field == null && claA3 != null) {
                        try {
                            field = claA3.getDeclaredField(methodA.getName());
                        } catch (Exception e) {

                        }

                        try {
                            claA3 = claA3.getSuperclass();
                        } catch (Exception e) {

                        }

                    }
                    if (field != null) {
                        field.setAccessible(true);
                        object = field;
                    }


                } else if (methodA.getReturnType() == Constructor.class) {

                    MethodAnnotate methodAnnotate = methodA.getAnnotation(MethodAnnotate.class);
                    boolean isIgnoreParameter = methodAnnotate != null ? methodAnnotate.isIgnoreParameter() : false;

                    Constructor constructorA = null;
                    Class superclassA = claA2T;
                    Class[] args = parameterTypesNew(clA, methodA);
                    while (constructorA == null && superclassA != null) {
                        try {
                            if (isIgnoreParameter) {
                                // Ignoring parameters takes the first declared constructor in
                                // whatever order reflection returns them.
                                constructorA = superclassA.getDeclaredConstructors()[0];
                            } else {
                                constructorA = superclassA.getDeclaredConstructor(args);
                            }
                        } catch (Exception e) {

                        }

                        try {
                            superclassA = superclassA.getSuperclass();
                        } catch (Exception e) {

                        }

                    }
                    if (constructorA != null) {
                        constructorA.setAccessible(true);
                        object = constructorA;
                    }
                }

                // null when no handle matched or when reflection threw.
                return object;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });
        return t;
    }
}
