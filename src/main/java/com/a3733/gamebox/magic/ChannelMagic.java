/*
 * Finds the distribution channel the APK was packaged with and caches it in shared preferences.
 * init prefers the stored value and resolves again only when that value is empty or "empty".
 * resolveChannel tries manifest meta-data, Walle, HumeSDK.e, TurboHelper and VasDolly in that
 * order, taking the first non-empty result. getChannel reports "empty" whenever nothing usable is
 * known.
 */
package com.a3733.gamebox.magic;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.bytedance.hume.readapk.HumeSDK;
import com.kwai.monitor.payload.TurboHelper;
import com.meituan.android.walle.ChannelInfo;
import com.meituan.android.walle.WalleChannelReader;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelMagic {

    public static final String TAG = "ChannelMagic";
    public String channel;
    /**
     * Shared by every readWalleChannel call and never reset, so at most two retries happen over
     * the object's lifetime.
     */
    public int retryCount = 0; // 读取渠道失败的重试次数
    public static final String EMPTY_CHANNEL = "empty";
    public static ChannelMagic INSTANCE = new ChannelMagic();

    public static ChannelMagic getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            return EMPTY_CHANNEL;
        }
        return channel;
    }

    /**
     * Scans the APK entries for the first name starting with META-INF/channel_ and returns the
     * part after the first underscore, up to any next one; META-INF/channel_abc gives abc. With no
     * match the prefix stays as is, split drops the trailing empty part, and null is returned.
     */
    @Deprecated
    public final String readChannelFromApk(Context context) {
        String channel = null;
        String fileName = "META-INF/channel_";
        String apkPath = context.getApplicationInfo().sourceDir;
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(fileName)) {
                    fileName = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        String[] split = fileName.split("_");
        if (split.length >= 2) {
            channel = split[1];
        }
        return channel;
    }

    public final String readWalleChannel(Context context) {
        String channel = null;
        ChannelInfo channelInfo = WalleChannelReader.getChannelInfo(context);
        if (channelInfo != null) {
            channel = channelInfo.getChannel();

            // A value like x_y becomes y; a value without an underscore is kept whole.
            String[] split = channel.split("_");
            if (split.length >= 2) {
                channel = split[1];
            }
        }
        // retryCount++ < 2 passes at counts 0 and 1, so there are three reads at most, counted
        // across all calls.
        if (TextUtils.isEmpty(channel) && retryCount++ < 2) { // 加重试
            channel = readWalleChannel(context);
        }
        return channel;
    }

    public final String readMetaDataChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing key gives null, and a missing meta-data bundle also ends as null through
            // the caught exception.
            channel = appInfo.metaData.getString("CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    public String resolveChannel(Context context) {
        String channel = readMetaDataChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = readWalleChannel(context);
            if (TextUtils.isEmpty(channel)) {
                channel = HumeSDK.e(context);
                if (TextUtils.isEmpty(channel)) {
                    channel = TurboHelper.getChannel(context);
                    if (TextUtils.isEmpty(channel)) {
                        channel = ChannelReaderUtil.getChannel(context.getApplicationContext());
                    }
                }
            }
        }

        // Both an empty result and the literal bytedance_hume become "empty".
        if (TextUtils.isEmpty(channel) || (!TextUtils.isEmpty(channel) && "bytedance_hume".equals(channel))) {
            channel = EMPTY_CHANNEL;
        }

        return channel;
    }

    public ChannelMagic init(Context context) {
        channel = SharedPreferMagic.getInstance().getChannel();
        // The comparison ignores case, so "EMPTY" also triggers a new resolve.
        if (TextUtils.isEmpty(channel) || EMPTY_CHANNEL.equalsIgnoreCase(channel)) {
            saveChannel(resolveChannel(context));
        }
        // Returns the singleton so calls can be chained.
        return INSTANCE;
    }

    public boolean isUnknown() {
        return EMPTY_CHANNEL.equals(getChannel());
    }

    public void saveChannel(String channel) {
        // Empty and "empty" values are never written, so an unresolved channel is tried again on
        // the next init.
        if (!TextUtils.isEmpty(channel) && !EMPTY_CHANNEL.equalsIgnoreCase(channel)) {
            this.channel = channel;
            SharedPreferMagic.getInstance().setChannel(channel);
        }
    }

}
