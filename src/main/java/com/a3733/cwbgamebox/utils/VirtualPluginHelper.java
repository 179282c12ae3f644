package com.a3733.cwbgamebox.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.a3733.gamebox.magic.AdPluginMagic;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Security;

/**
 * Creates the Application of the plugin package and forwards activity lifecycle events to it.
 */
public class VirtualPluginHelper {

    public static final String TAG = "VirtualPluginHelper";

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object.
     */
    public static volatile VirtualPluginHelper instance;

    public static final VirtualPluginHelper getInstance() {
        if (instance == null) {
            synchronized (VirtualPluginHelper.class) {
                if (instance == null) {
                    instance = new VirtualPluginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Null until init succeeds. While null, init may run again and every lifecycle forward is a
     * no-op.
     */
    public Application application;

    /**
     * Walks the class chain up to, but not including, Object. Returns null when no class declares
     * the method.
     */
    public static Method findMethod(Object targetObj, String name, Class<?>[] paramTypes) {
        Class<?> cls = targetObj.getClass();
        while (cls != Object.class) {
            try {
                return cls.getDeclaredMethod(name, paramTypes);
            } catch (NoSuchMethodException e) {
                cls = cls.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Throws IllegalArgumentException when the method is missing. Failures during the call are
     * printed and give null, as does a void method.
     */
    public static Object invokeMethod(Object targetObj, String name,
                                      Class[] paramTypes,
                                      Object[] args) {
        Method method = findMethod(targetObj, name, paramTypes);
        if (method != null) {
            method.setAccessible(true);
            try {
                return method.invoke(targetObj, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            throw new IllegalArgumentException(
                    "Could not find method [" + name +
                            "] on target [" + targetObj + ']');
        }

        return null;
    }

    /**
     * Looks only at fields declared by the object's exact class, not inherited ones. Returns null
     * on any failure.
     */
    public static Object getField(Object targetObj, String name) {
        try {
            Field field = targetObj.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(targetObj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup rule as getField. Failures are printed and ignored.
     */
    public static void setField(Object targetObj, String name, Object val) {
        try {
            Field field = targetObj.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(targetObj, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
自主创建Application
     */
    public void init(Context context, String packageName) {
        try {
            // Builds the plugin Application at most once per process.
            if (application != null) {
                return;
            }
            // These package names never trigger creation, nor does the ad plugin package saved in
            // sandbox preferences.
            if ("com.example.foza.test3".equals(packageName)) {
                return;
            }
            if ("com.zhekouo.yyx.ext".equals(packageName)) {
                return;
            }
            if ("com.zhekouo.yyx".equals(packageName)) {
                return;
            }
            // Skip the package name stored for the ad plugin
            if (TextUtils.equals(
                    packageName,
                    SandBoxSpUtils.INSTANCE.getString(AdPluginMagic.instance.getSpPkgNameKey(), "")))
                return;
            if ("com.kuaiyou.ios.app".equals(packageName)) {
                return;
            }
            if ("com.a3733.plugin.cloud".equals(packageName)) {
                return;
            }

            try {
                // The context is always created for this fixed plugin package. packageName only
                // decides whether to skip. It includes the plugin's code, so its Application class
                // can load.
                Context appContext = context.createPackageContext("com.example.foza.test3",
                        Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
                installNetworkSecurityProvider(appContext);

                // The context's mPackageInfo object provides makeApplication. The call passes
                // false and no Instrumentation.
                Object loadedApk = getField(appContext, "mPackageInfo");
                application = (Application) invokeMethod(loadedApk, "makeApplication",
                        new Class[]{boolean.class, Instrumentation.class},
                        new Object[]{false, null});

                // Runs again after makeApplication, so the provider last registered under that
                // name is the one installed here with the plugin context.
                installNetworkSecurityProvider(appContext);

                // If creation failed, application stays null and a later init call retries.
                if (application == null) {
                    return;
                }

                // onCreate runs before the host context and package name are handed over below.
                application.onCreate();

                Class<?> gameBoxApplicationClz = application.getClass();
                try {
                    // Both setters are looked up on the Application's exact class only. If either
                    // is absent, it is skipped and the Application still runs.
                    Method method = gameBoxApplicationClz
                            .getDeclaredMethod("setMainContext", Application.class);
                    method.invoke(application, context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Method method = gameBoxApplicationClz
                            .getDeclaredMethod("setMainPackageName", String.class);
                    method.invoke(application, "com.zhekouo.yyx");
                    Log.i(TAG, "mainPackageName:com.zhekouo.yyx :set by host");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any provider named AndroidNSSP with one installed for the given context. Every
     * failure is printed and ignored.
     */
    public final void installNetworkSecurityProvider(Context appContext) {
        try {
            Security.removeProvider("AndroidNSSP");
            final Class<?> providerClass = Class.forName("android.security.net.config.NetworkSecurityConfigProvider");

            // 获取install方法
            final Method install = providerClass.getDeclaredMethod("install", Context.class);
            install.setAccessible(true);
            install.invoke(null, appContext);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The forwarding methods below call the matching dispatch method on the plugin Application and
     * do nothing before init has succeeded.
     */
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityCreated",
                    new Class[]{Activity.class, Bundle.class},
                    new Object[]{activity, savedInstanceState});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityStarted(Activity activity) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityStarted",
                    new Class[]{Activity.class},
                    new Object[]{activity});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityResumed(Activity activity) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityResumed",
                    new Class[]{Activity.class},
                    new Object[]{activity});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityPaused(Activity activity) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityPaused",
                    new Class[]{Activity.class},
                    new Object[]{activity});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityStopped(Activity activity) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityStopped",
                    new Class[]{Activity.class},
                    new Object[]{activity});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivitySaveInstanceState",
                    new Class[]{Activity.class, Bundle.class},
                    new Object[]{activity, outState});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onActivityDestroyed(Activity activity) {
        if (application == null) {
            return;
        }
        try {
            invokeMethod(application, "dispatchActivityDestroyed",
                    new Class[]{Activity.class},
                    new Object[]{activity});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
