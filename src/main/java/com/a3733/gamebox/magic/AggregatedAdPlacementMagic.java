/*
 * Reports app start, registration, login, purchase, custom events and the user ID to a tracking
 * SDK by calling its methods through reflection. The singleton's constructor runs initTracker,
 * which creates the shared TrackingSdk object only when the ad-report config exists, is open and
 * has a non-empty app key. Each report method asks findMethod for a tracker method with a
 * (Context, Map) signature, puts its arguments into a map under the Key constants, and invokes the
 * method on that shared object. When the tracker was not set up, findMethod returns null and the
 * report does nothing. Invocation errors are logged and swallowed.
 */
package com.a3733.gamebox.magic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.c3733.sdk.tracking.TrackingSdk;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 统一投放管理
 *
 */
public class AggregatedAdPlacementMagic {

    public static final String TAG = "TrackingSdk";
    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built instance.
     */
    public static volatile AggregatedAdPlacementMagic instance;
    /**
     * Both fields stay null unless initTracker passes all its checks, and findMethod refuses to
     * look anything up while either one is null.
     */
    public Class<?> trackingClass;
    public Object trackingInstance;
    /**
     * Keyed by method name alone, so a later lookup with the same name but other parameter types
     * gets back the Method cached first; this is a plain HashMap with no locking.
     */
    public HashMap<String, Method> methodCache = new HashMap<>();
    /**
     * Config is read only here, once per instance, so turning reporting on later has no effect on
     * the existing singleton.
     */
    public AggregatedAdPlacementMagic() {
        initTracker();
    }
    public static AggregatedAdPlacementMagic getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner check stops
        // two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AggregatedAdPlacementMagic.class) {
                if (instance == null) {
                    instance = new AggregatedAdPlacementMagic();
                }
            }
        }
        return instance;
    }

    //初始化
    public void init(Context context) {
        // All ConfigsMagic values are read inside the try, so a failure while building the map is
        // logged like an invocation error.
        Method method = findMethod(Key.INIT, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.PLATFORM, ConfigsMagic.getInstance().getAdReport().getPlatform());
                mapParams.put(Key.APP_KEY, ConfigsMagic.getInstance().getAdReport().getAppKey());
                mapParams.put(Key.APP_NAME, ConfigsMagic.getInstance().getAdReport().getAppName());
                mapParams.put(Key.CHANNEL, ChannelMagic.getInstance().getChannel());
                // Debug mode is on whenever SharedPreferMagic reports any non-empty test-mode
                // string, for example "1".
                mapParams.put(Key.IS_DEBUG, !TextUtils.isEmpty(SharedPreferMagic.getInstance().getTestMode()));
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, "init error");
                e.printStackTrace();
            }
        }
    }
    /**
     * 获取方法
     */
    public final Method findMethod(String key, Class<?>... parameterTypes) {
        // Returning null here is what makes every report method a silent no-op when tracking is
        // off or unconfigured.
        if (trackingClass == null || trackingInstance == null) {
            return null;
        }

        Method method = null;
        try {
            // On a cache hit no reflection is done; for example, the second login call reuses the
            // Method found by the first.
            if (methodCache.containsKey(key)) {
                return methodCache.get(key);
            } else {
                // getDeclaredMethod sees only methods declared on TrackingSdk itself, including
                // non-public ones, which setAccessible then allows to be invoked. A missing method
                // throws, nothing is cached, and the lookup is tried again on the next call.
                method = trackingClass.getDeclaredMethod(key, parameterTypes);
                method.setAccessible(true);
                methodCache.put(key, method);
                Log.e(TAG, "获取到方法=" + key + "," + methodCache);
            }
        } catch (Exception e) {
            Log.e(TAG, "未找到方法=" + key);
            return null;
        }
        return method;
    }
    //初始化
    public final void initTracker() {
        try {
            // The checks run in order (config present, reporting open, app key set), and each one
            // logs its own reason and leaves both fields null.
            if (ConfigsMagic.getInstance().getAdReport() == null) {
                Log.e(TAG, "投放参数未配置");
                return;
            }
            if (!ConfigsMagic.getInstance().getAdReport().isOpen()) {
                Log.e(TAG, "投放关闭");
                return;
            }
            if (TextUtils.isEmpty(ConfigsMagic.getInstance().getAdReport().getAppKey())) {
                Log.e(TAG, "投放平台key未配置");
                return;
            }
            // If newInstance throws after this line, trackingClass is set but trackingInstance
            // stays null, and findMethod's guard still disables all reports.
            trackingClass = TrackingSdk.class;
            trackingInstance = TrackingSdk.class.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "未找到类=TrackingSdk，请先导入3733_tracking.jar包");
        }
    }
    /**
     * 注册
     */
    public void register(Context context, String userId, String way) {
        // way is passed through unchanged as the registration method under the "way" key.
        Method method = findMethod(Key.REGISTER, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.USER_ID, userId);
                mapParams.put(Key.WAY, way);
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, "register report error");
                e.printStackTrace();
            }
        }
    }
    /**
     * 登录
     *
     */
    public void login(Context context, String userId) {
        Method method = findMethod(Key.LOGIN, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.USER_ID, userId);
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, "login report error");
                e.printStackTrace();
            }
        }
    }

    /**
     * 购买/充值/升级
     *
     */
    public void purchase(Context context, String type, String name, String id, int number, String payWay, String currency, boolean isSuccess, int amount) {
        // Purchases are reported only while UserMagic has a current user; this check runs before
        // any reflection.
        if (UserMagic.getInstance().getCurrentUser() == null) {
            Log.e(TAG, "purchase report error, user close");
            return;
        }
        Method method = findMethod(Key.PURCHASE, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.TYPE, type);//购买物品 type
                mapParams.put(Key.ID, id);//购买物品 id
                mapParams.put(Key.NAME, name);//购买物品名称（商品 name）
                mapParams.put(Key.NUMBER, number);//购买物品数量
                mapParams.put(Key.PAY_WAY, payWay);//支付方式
                mapParams.put(Key.CURRENCY, currency);//币种
                mapParams.put(Key.IS_SUCCESS, isSuccess); // 是否成功
                mapParams.put(Key.AMOUNT, amount);//订单总额
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, "purchase report error");
                e.printStackTrace();
            }
        }
    }


    /**
     * 用户自定义事件
     *
     */
    public void reportEvent(Context context, String action, String name, String content) {
        // action is also put into the error log line, so a failed report shows which event it was.
        Method method = findMethod(Key.EVENT, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.ACTION, action);//事件 event
                mapParams.put(Key.NAME, name);//事件 name
                mapParams.put(Key.CONTENT, content);//事件 content
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, action + " event report error");
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置用户唯一ID
     *
     */
    public void setUserUniqueId(Context context, String userId) {
        // This sends the same user_id map as login but calls the tracker's setUserUniqueID method.
        Method method = findMethod(Key.SET_USER_UNIQUE_ID, Context.class, Map.class);
        if (method != null) {
            try {
                Map<String, Object> mapParams = new HashMap<>();
                mapParams.put(Key.USER_ID, userId);
                method.invoke(trackingInstance, context, mapParams);
            } catch (Exception e) {
                Log.e(TAG, "setUserUniqueID report error");
                e.printStackTrace();
            }
        }
    }

    /**
     * The first group of names is passed to findMethod as tracker method names. The rest are map
     * keys, and they must match what the tracker reads.
     */
    public static class Key {
        public static final String TRACKING_CLASS_NAME = "com.c3733.sdk.tracking.TrackingSdk";

        public static final String INIT = "init";
        public static final String REGISTER = "register";
        public static final String LOGIN = "login";
        public static final String PURCHASE = "purchase";
        public static final String EVENT = "event";
        public static final String SET_USER_UNIQUE_ID = "setUserUniqueID";
        public static final String IS_INIT = "isInit";


        public static final String PLATFORM = "platform";
        public static final String APP_NAME = "app_name";
        public static final String APP_KEY = "app_key";
        public static final String CHANNEL = "channel";
        public static final String IS_DEBUG = "is_debug";

        public static final String USER_ID = "user_id";
        public static final String WAY = "way";

        public static final String TYPE = "type";
        public static final String NAME = "name";
        public static final String ID = "id";
        public static final String PAY_WAY = "pay_way";
        public static final String NUMBER = "number";
        public static final String CURRENCY = "currency";
        public static final String AMOUNT = "amount";
        public static final String IS_SUCCESS = "is_success";

        public static final String ACTION = "action";
        public static final String CONTENT = "content";
    }
}
