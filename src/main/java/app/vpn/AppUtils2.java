package app.vpn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zx.a2_quickfox.bean.line.SocksDefaultListBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Small helpers of the VPN code.
 */
public class AppUtils2 {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(Session.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 32 random hex digits. */
    public static String randomHexId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isDebuggable() {
        return (Session.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The first line, then the first later one with another connect address; one line when all
     * share an address, none for an empty list. A new list, so callers may add to it.
     */
    public static List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> selectTwoDistinctEndpoints(
            List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> lines) {
        List<SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean> out = new ArrayList<>();
        if (lines == null) {
            return out;
        }
        for (SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean line : lines) {
            if (out.isEmpty()) {
                out.add(line);
            } else {
                SocksDefaultListBean.LineListBean.RegionNameListBean.LineInfoListBean first = out.get(0);
                String a = first.getConnectIp() + ":" + first.getConnectPort();
                if (!a.equals(line.getConnectIp() + ":" + line.getConnectPort())) {
                    out.add(line);
                    break;
                }
            }
        }
        return out;
    }

    /** The asset's text as UTF-8, "" when it can't be read. */
    public static String readAssetText(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** Zips the files directly inside dir into zipPath, replacing it. */
    public static void zipDirectory(String dir, String zipPath) {
        File[] files = new File(dir).listFiles();
        File zip = new File(zipPath);
        zip.delete();
        if (files == null) {
            return;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buf = new byte[8192];
            for (File f : files) {
                if (!f.isFile() || f.equals(zip)) {
                    continue;
                }
                out.putNextEntry(new ZipEntry(f.getName()));
                try (FileInputStream in = new FileInputStream(f)) {
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            zip.delete();
        }
    }

    /**
     * Another app holds the always-on VPN: asks the user to turn it off, in a dialog over the
     * activity that started the VPN, or a toast when there is none.
     */
    public static void showVpnPermissionDialog(Context context, String vpnName) {
        String msg = "“" + vpnName + "”已设为始终开启的VPN，请在系统设置中关闭后重试";
        Activity activity = Session.getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setMessage(msg).setPositiveButton(android.R.string.ok, null).show());
        } else {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Overlays the edited bean's JSON on the stored text: keys the bean has replace the stored
     * ones (objects merged key by key), stored keys the bean's class doesn't declare are kept, and
     * declared keys the bean left out (null) are dropped.
     */
    public static String mergeJsonFields(String storedJson, String beanJson, String className) {
        JsonObject stored = JsonParser.parseString(storedJson).getAsJsonObject();
        JsonObject bean = JsonParser.parseString(beanJson).getAsJsonObject();
        Set<String> declared = new HashSet<>();
        try {
            for (Field f : Class.forName(className).getDeclaredFields()) {
                declared.add(f.getName());
            }
        } catch (ClassNotFoundException ignored) {
        }
        for (String key : new ArrayList<>(stored.keySet())) {
            if (declared.contains(key) && !bean.has(key)) {
                stored.remove(key);
            }
        }
        merge(stored, bean);
        return stored.toString();
    }

    private static void merge(JsonObject target, JsonObject source) {
        for (Map.Entry<String, JsonElement> e : source.entrySet()) {
            JsonElement old = target.get(e.getKey());
            if (old != null && old.isJsonObject() && e.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue());
            }
        }
    }
}
