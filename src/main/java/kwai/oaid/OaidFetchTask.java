/*
 * Reads the device's OAID advertising identifier through a manufacturer-specific route and
 * publishes it in the shared EmptyHolder state. run picks a branch from the upper-cased
 * manufacturer string, and each branch works in one of four ways: it calls a helper class, invokes
 * a class by reflection, queries a content provider, or binds a service and talks to its binder.
 * Each branch writes its result into EmptyHolder.oaid. The common tail then logs the elapsed time,
 * either persists the value or marks it empty, notifies readiness and clears the fetching flag, in
 * that order.
 */
package kwai.oaid;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kwai.aidl.HonorIdService;
import kwai.aidl.HuaweiIdService;
import kwai.helper.AsusIdHelper;
import kwai.helper.GenericIdHelper;
import kwai.helper.HonorOaidResult;
import kwai.helper.HonorSettingsHelper;
import kwai.helper.HuaweiServiceHelper;
import kwai.helper.LenovoServiceHelper;
import kwai.helper.OppoServiceHelper;
import kwai.helper.SamsungIdHelper;
import kwai.log.Logger2;
import kwai.storage.OaidStorage;

public class OaidFetchTask implements Runnable {
    /**
     * Used by every branch for content resolvers, service binding and helper construction, and by
     * the tail for OaidStorage.
     */
    public final Context context;

    public OaidFetchTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Starts as "" so a branch whose lookup throws still publishes an empty value, which the
        // tail then flags as empty. The binder branches can replace it with null, which
        // TextUtils.isEmpty treats the same way.
        String oaid = "";
        String helperOaid;
        // Start time for the elapsed-time log after the switch.
        long time = System.currentTimeMillis();
        // Locale.ROOT keeps upper-casing independent of the device locale; under a Turkish locale,
        // for example, a lowercase "i" would become a dotted capital and no longer match the
        // labels below.
        String brand = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        // Labels match only the exact upper-cased string; anything else falls to default, where
        // EmptyHolder.oaid is written only for the two OS checks.
        switch (brand) {
            case ("ASUS"):
                AsusIdHelper asusHelper = new AsusIdHelper(context);
                helperOaid = asusHelper.getOaid();
                // Helper branches copy the helper's result straight into the shared field with no
                // local fallback, so a null from getOaid reaches the tail unchanged.
                EmptyHolder.oaid = helperOaid;
                break;
            case ("XIAOMI"):
            case ("BLACKSHARK"): {
                try {
                    // Any reflection failure (missing class, no such method, invocation error) is
                    // caught below, leaving oaid as "".
                    Class<?> idProviderImplClass = Class.forName("com.android.id.impl.IdProviderImpl");
                    // 实例化
                    Object instance = idProviderImplClass.newInstance();
                    Method mth = idProviderImplClass.getMethod("getOAID", Context.class);
                    oaid = (String) mth.invoke(instance, context);

                    Logger2.log("XiaomiDeviceIDHelper", "getOAID oaid:" + oaid);
                } catch (Exception e) {
                    e.printStackTrace();

                    Logger2.log("XiaomiDeviceIDHelper", "getOAID fail");
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("VIVO"): {
                Cursor cursor = null;
                try {
                    // Only the first row's "value" column is read; moveToNext on a fresh cursor
                    // moves to that first row and returns false for an empty result.
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                    cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToNext()) {
                        oaid = cursor.getString(cursor.getColumnIndex("value"));
                        Logger2.log("VivoDeviceIDHelper", "getOAID oaid:" + oaid);
                    }
                } catch (Exception e) {
                    Logger2.log("VivoDeviceIDHelper", "getOAID fail");
                    e.printStackTrace();
                } finally {
                    // Closing in finally releases the cursor whether or not the read threw.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("NUBIA"): {
                try {
                    Uri uri = Uri.parse("content://cn.nubia.identity/identity");
                    // If no provider matches, the client is null and the call below throws; that
                    // exception reaches the outer catch, so oaid stays "".
                    ContentProviderClient contentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
                    Bundle bundle;
                    try {
                        bundle = contentProviderClient.call("getOAID", null, null);
                    } finally {
                        // The inner finally closes the client even when call throws, before the
                        // outer catch sees the exception.
                        contentProviderClient.close();
                    }
                    if (null != bundle) {
                        // A missing "code" key yields the default -1, which counts as failure;
                        // only code 0 copies "id". For example, code 0 with id "x" sets oaid to
                        // "x", while code 2 keeps "" but still logs the message.
                        if (bundle.getInt("code", -1) == 0) {
                            oaid = bundle.getString("id");
                        }
                        Logger2.log("NubiaDeviceIDHelper", "getOAID oaid:" + oaid +
                                "faledMsg:" + bundle.getString("message"));
                    }

                } catch (Exception e) {
                    Logger2.log("NubiaDeviceIDHelper", "getOAID fail");
                    e.printStackTrace();
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("SAMSUNG"): {
                SamsungIdHelper samsungIdHelper = new SamsungIdHelper(context);
                helperOaid = samsungIdHelper.getOaid();
                EmptyHolder.oaid = helperOaid;
                break;
            }
            case ("HUAWEI"): {
                HuaweiServiceHelper huaweiServiceHelper = new HuaweiServiceHelper(context);
                try {
                    Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
                    intent.setPackage("com.huawei.hwid");
                    // A failed bind is unbound too, so the connection is released either way.
                    boolean isBind = huaweiServiceHelper.context.bindService(intent, huaweiServiceHelper.connection,
                            Context.BIND_AUTO_CREATE);
                    // Both outcomes of bindService lead to unbindService on the same connection
                    // object, either in the inner finally or in the else branch.
                    if (isBind) {
                        try {
                            // Blocks on the helper's binderQueue for the binder; unlike the later
                            // latch wait, this take() has no timeout argument.
                            IBinder binder = huaweiServiceHelper.binderQueue.take();
                            HuaweiIdService.HuaweiIdProxy huaweiIdProxy = new HuaweiIdService.HuaweiIdProxy(binder);
                            oaid = huaweiIdProxy.getOaid();

                            // isOaidTrackLimited is called only for the log line; its result is
                            // not stored.
                            Logger2.log("HWDeviceIDHelper", "getOAID oaid:" + oaid + "--boos:" + huaweiIdProxy.isOaidTrackLimited());

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            huaweiServiceHelper.context.unbindService(huaweiServiceHelper.connection);
                        }
                    } else {
                        huaweiServiceHelper.context.unbindService(huaweiServiceHelper.connection);
                    }
                } catch (Exception e) {
                    Logger2.log("HWDeviceIDHelper", "getOAID hw service not found");
                    e.printStackTrace();
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("HONOR"): {
                // The helper supplies the context, the connection and the binderQueue used by the
                // service fallback below.
                HonorSettingsHelper honorSettingsHelper = new HonorSettingsHelper(context);
                // 先读系统设置，取不到再绑定荣耀的 OAID 服务
                String settingsOaid = "";
                try {
                    // Settings.Global is read first and Settings.Secure only when that is null or
                    // empty; any throw leaves settingsOaid as its last assigned value.
                    settingsOaid = Settings.Global.getString(honorSettingsHelper.context.getContentResolver(), "oaid");
                    if (TextUtils.isEmpty(settingsOaid)) {
                        settingsOaid = Settings.Secure.getString(honorSettingsHelper.context.getContentResolver(), "oaid");
                    }
                    Logger2.log("HONORDeviceIDHelper", "getOAID secure: " + settingsOaid);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // A non-empty settings value skips the service route entirely, so no bind happens
                // in that case.
                if (settingsOaid != null && !settingsOaid.isEmpty()) {
                    oaid = settingsOaid;
                } else {
                    HonorOaidResult honorResult = new HonorOaidResult();
                    try {
                        Intent honorIntent = new Intent();
                        honorIntent.setAction("com.hihonor.id.HnOaIdService");
                        honorIntent.setPackage("com.hihonor.id");
                        // Stays false unless the package exists and resolves at least one service
                        // for the action; getPackageInfo throws for a missing package, which the
                        // empty catch absorbs.
                        boolean serviceAvailable = false;
                        try {
                            PackageManager packageManager = honorSettingsHelper.context.getPackageManager();
                            packageManager.getPackageInfo("com.hihonor.id", 0);
                            Intent queryIntent = new Intent("com.hihonor.id.HnOaIdService");
                            queryIntent.setPackage("com.hihonor.id");
                            serviceAvailable = !packageManager.queryIntentServices(queryIntent, 0).isEmpty();
                        } catch (Exception ignore) {
                        }
                        // The && short-circuits, so bindService is attempted only when the service
                        // was found.
                        if (serviceAvailable && honorSettingsHelper.context.bindService(honorIntent,
                                honorSettingsHelper.connection, Context.BIND_AUTO_CREATE)) {
                            try {
                                // info is assigned just after a successful bind; when no bind
                                // succeeds, the oaid read below depends only on whatever
                                // HonorOaidResult's constructor left in info.
                                honorResult.info = new HonorOaidResult.OaidInfo();
                                IBinder binder = honorSettingsHelper.binderQueue.take();
                                HonorIdService.Proxy honorProxy = new HonorIdService.Proxy(binder);
                                // Both requests are asynchronous: results arrive through the two
                                // callbacks held by honorResult, and the latch below waits for
                                // them.
                                honorProxy.requestOaid(honorResult.oaidCallback);
                                honorProxy.requestLimitState(honorResult.limitCallback);
                                // Waits at most 3000 ms; await's boolean result is ignored, so on
                                // timeout the code still goes on to read whatever info holds.
                                honorResult.latch.await(3000L, TimeUnit.MILLISECONDS);
                            } catch (Exception e) {
                                Logger2.log("HONORDeviceIDHelper", e.getMessage());
                            } finally {
                                honorSettingsHelper.context.unbindService(honorSettingsHelper.connection);
                            }
                        } else if (serviceAvailable) {
                            honorSettingsHelper.context.unbindService(honorSettingsHelper.connection);
                        }
                    } catch (Throwable e) {
                        Logger2.log("HONORDeviceIDHelper", "getOAID honor service not found" + e);
                    }
                    // oaid stays "" when info is null and otherwise takes info.oaid, which may be
                    // null.
                    HonorOaidResult.OaidInfo info = honorResult.info;
                    if (info != null) {
                        oaid = info.oaid;
                    }
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("LENOVO"):
            case ("MOTOLORA"): {
                // 联想
                LenovoServiceHelper lenovoServiceHelper = new LenovoServiceHelper(context);
                try {
                    Intent lenovoIntent = new Intent();
                    // An explicit package and class name address the service directly, with no
                    // intent action.
                    lenovoIntent.setClassName("com.zui.deviceidservice",
                            "com.zui.deviceidservice.DeviceidService");
                    if (lenovoServiceHelper.context.bindService(lenovoIntent, lenovoServiceHelper.connection,
                            Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = lenovoServiceHelper.binderQueue.take();
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            String lenovoOaid = null;
                            try {
                                // The interface token must be written first so the remote can
                                // check which interface is called; readException then rethrows any
                                // error the remote reported before the string is read.
                                data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                                binder.transact(1, data, reply, 0);
                                reply.readException();
                                lenovoOaid = reply.readString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                // Recycling in finally returns both parcels to the pool even when
                                // transact or a read throws.
                                reply.recycle();
                                data.recycle();
                            }
                            // Set even when the transaction failed, in which case lenovoOaid is
                            // still null.
                            oaid = lenovoOaid;
                            Logger2.log("LenovoDeviceIDHelper", "getOAID oaid:" + lenovoOaid);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            lenovoServiceHelper.context.unbindService(lenovoServiceHelper.connection);
                        }
                    } else {
                        lenovoServiceHelper.context.unbindService(lenovoServiceHelper.connection);
                    }
                } catch (Exception e) {
                    Logger2.log("LenovoDeviceIDHelper", "getOAID Lenovo service not found");
                    e.printStackTrace();
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("ZTE"):
            case ("SSUI"):
            case ("FERRMEOS"): {
                // 中兴
                GenericIdHelper zteHelper = new GenericIdHelper(context);
                helperOaid = zteHelper.getOaid();
                EmptyHolder.oaid = helperOaid;
                break;
            }
            case ("MEIZU"): {
                Cursor cursor = null;
                try {
                    try {
                        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        // The selection is null and "oaid" is passed only as a selection argument.
                        cursor = context.getContentResolver().query(uri, null, null, new String[]{"oaid"}, null);
                        String meizuOaid;
                        // A null or already-closed cursor gives "" without touching any column.
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.moveToFirst();

                            int oaidIndex = cursor.getColumnIndex("value");
                            // A column index of 0 or below yields "" instead of reading the
                            // column.
                            meizuOaid = oaidIndex > 0 ? cursor.getString(oaidIndex) : "";

                            int codeIndex = cursor.getColumnIndex("code");
                            if (codeIndex > 0) {
                                cursor.getInt(codeIndex);
                            }

                            int ulIndex = cursor.getColumnIndex("expired");
                            if (ulIndex > 0) {
                                cursor.getLong(ulIndex);
                            }
                        } else {
                            meizuOaid = "";
                        }
                        oaid = meizuOaid;

                        Logger2.log("MeizuDeviceIDHelper", "getOAID oaid:" + meizuOaid);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // The inner finally closes the cursor and ignores any close failure.
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception ignore) {
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger2.log("MeizuDeviceIDHelper", "getOAID service not found;");
                    e.printStackTrace();
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            case ("OPPO"):
            case ("ONEPLUS"): {
                OppoServiceHelper oppoServiceHelper = new OppoServiceHelper(context);
                try {
                    Intent oppoIntent = new Intent();
                    oppoIntent.setComponent(new ComponentName("com.heytap.openid",
                            "com.heytap.openid.IdentifyService"));
                    oppoIntent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                    // The intent names both a component and an action; the bind result is logged
                    // before it is used.
                    boolean isBind = oppoServiceHelper.context.bindService(oppoIntent,
                            oppoServiceHelper.connection, Context.BIND_AUTO_CREATE);
                    Logger2.log("OppoDeviceIDHelper", "getOAID isBin=" + isBind);

                    if (isBind) {
                        try {
                            IBinder binder = oppoServiceHelper.binderQueue.take();
                            String packageName = oppoServiceHelper.context.getPackageName();
                            // The calling app's package name and this token are sent to the
                            // service together with the method string.
                            String token = oppoServiceHelper.getToken();
                            String method = "OUID";
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            String oppoOaid = null;
                            try {
                                // The interface token comes first, then the package name, token
                                // and method strings in this order, which is the order the remote
                                // reads them.
                                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                                data.writeString(packageName);
                                data.writeString(token);
                                data.writeString(method);
                                binder.transact(1, data, reply, 0);

                                reply.readException();
                                oppoOaid = reply.readString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                data.recycle();
                                reply.recycle();
                            }
                            // As in the other binder branches, a failed transaction leaves
                            // oppoOaid null, and that null replaces the "" initial value.
                            oaid = oppoOaid;

                            Logger2.log("OppoDeviceIDHelper", "getOAID oaid" + oppoOaid);

                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            oppoServiceHelper.context.unbindService(oppoServiceHelper.connection);
                        }
                    } else {
                        oppoServiceHelper.context.unbindService(oppoServiceHelper.connection);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.log("OppoDeviceIDHelper", "getOAID service not found");
                }
                EmptyHolder.oaid = oaid;
                break;
            }
            default: {
                // When neither OS check is true, EmptyHolder.oaid is not written here, so the tail
                // examines whatever value it already held.
                if (EmptyHolder.isFreemeOs() || EmptyHolder.isSsuiOs()) {
                    GenericIdHelper zteHelper = new GenericIdHelper(context);
                    helperOaid = zteHelper.getOaid();
                    EmptyHolder.oaid = helperOaid;
                }
            }
        }

        // Elapsed milliseconds for the whole lookup, including any blocking waits for a service
        // binder or callbacks.
        Logger2.log("OAIDHelper", "time:" + (System.currentTimeMillis() - time));
        Logger2.log("OAIDHelper", "manufacturer:" + brand + "--OAID:" + EmptyHolder.oaid);

        // Empty covers both null and "". In that case the value is not persisted, and nothing here
        // sets the empty flag back to false.
        if (TextUtils.isEmpty(EmptyHolder.oaid)) {
            EmptyHolder.setOaidEmpty(true);
        } else {
            // Only a non-empty identifier is saved, under the key "ks_oaid".
            OaidStorage.putString(context, "ks_oaid", EmptyHolder.oaid);
        }
        // Readiness is signalled after the value and the empty flag are set, and before the
        // fetching flag is cleared.
        EmptyHolder.notifyOaidReady();
        EmptyHolder.setFetching(false);
    }
}
