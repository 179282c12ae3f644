/*
 * Groups unrelated device helpers: vibration, dialing, opening chat and mail apps through intents,
 * clipboard copying, device identifiers, call-stack printing and sizing a ListView to its content.
 * generateUuid ties several of them together, building a UUID from getAndroidId, getSerialNumber,
 * an optional OAID and randomInt. The chat and mail helpers catch a failed startActivity and show
 * a dialog through AlertDialogUtils instead of throwing. The dial and chat helpers reject an empty
 * number with a toast.
 */
package cn.melsavio.libraries.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.HMConfig;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;

/**
 * <p> 其它工具类</p>
 */
public class MixUtils {

    public static final String TAG = "MixUtils";

    /**
     * 震动
     * <p>需申请权限 android.permission.VIBRATE</p>
     *
     * @param activity     Activity instance
     * @param milliseconds milliseconds
     */
    public static void vibrate2(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 按照一个模式震动
     * <p>需申请权限 android.permission.VIBRATE</p>
     *
     * @param activity Activity instance
     * @param pattern  震动的模式 [静止时长，震动时长]成对出现 pattern = new long[]{100, 200, 50,
     *                 400} :表示静止100ms-震动200ms-静止50ms-震动400ms
     * @param isRepeat 是否重复 true:持续震动 false:上面的模式全部结束后不再震动
     */
    public static void vibratePattern(Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The second argument is the repeat index: with isRepeat the pattern restarts at index 1
        // after finishing, so for {100, 200, 50, 400} the first 100 ms pause plays once and then
        // 200-50-400 repeats; -1 plays the pattern once.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * 确认后打开拨号界面
     */
    public static void dialPhone(Activity activity, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(activity, "手机号为空");
            return;
        }
        // The dialer opens only after the user confirms, and ACTION_DIAL prefills the number
        // without placing the call.
        AlertDialogUtils.showMessageWithListener(activity, "拨打电话 " + phoneNumber + " ？",
                (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    activity.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
    }

    /**
     * 强转
     */
    public static <T> T cast(Object target) {
        // Unchecked cast: nothing is verified here, so a wrong type raises ClassCastException
        // where the caller assigns the result.
        return (T) target;
    }


    /**
     * <p/>
     * 打开QQ聊天
     *
     * @param qq 要聊天的对方QQ号
     */
    public static void openQqChat(Activity activity, String qq) {
        if (TextUtils.isEmpty(qq)) {
            ToastUtils.show(activity, "QQ号为空");
            return;
        }
        // 固定格式 mqqwpa://im/chat?chat_type=wpa&uin=QQ号
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            if (HMConfig.isDebug()) e.printStackTrace();
            AlertDialogUtils.showMessage(activity, "未检测到QQ");
        }
    }

    /**
     * 复制文本到剪贴板
     *
     * @param context Context instance
     * @param content 要复制的文本
     */
    public static void copyToClipboard(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("simple text", content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Need API 14.
     * <p/>
     * 带动画展开ExpandableListView的分组
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void expandGroup(ExpandableListView listView, int groupPosition) {
        listView.expandGroup(groupPosition, true);
    }

    /**
     * Return the Android ID
     *
     * @param context Context instance
     */
    public static String getAndroidId(@NonNull final Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Return the device ID.
     * <p>Must hold {@code <uses-permission android:name="android.permission.READ_PHONE_STATE" />}</p>
     *
     * @return the device ID
     */
    public static String getImei(@NonNull final Context context) {
        try {
            if (PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                // getDeviceId needs READ_PHONE_STATE; any exception from it, such as a
                // SecurityException, is printed and the method returns null.
                return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Return the serial number of the device.
     * <p>Must hold {@code <uses-permission android:name="android.permission.READ_PHONE_STATE" />} on Android 8.0 and higher
     *
     * @return the serial number
     */
    public static String getSerialNumber() {
        // From API 26, Build.getSerial replaces Build.SERIAL and needs the permission; without it,
        // or on any exception, null is returned, while older levels read the field directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                if (PermissionUtils.hasPermission(Utils.getApp(), Manifest.permission.READ_PHONE_STATE)) {
                    return Build.getSerial();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        return Build.SERIAL;
    }

    /**
     * 生成uuid
     */
    public static String generateUuid(@NonNull final Context context, String oaid) {
        String m_szAndroidID = getAndroidId(context);
        //ANDROID_ID 可能为 null
        long mostSigBits = m_szAndroidID == null ? randomInt() : m_szAndroidID.hashCode();
        String m_szDevIDShort = getSerialNumber();
        long leastSigBits;
        // The low half comes from the serial unless it is empty or "unknown", then from the OAID,
        // then from a random int; only the random cases change between calls on the same device.
        if (!TextUtils.isEmpty(m_szDevIDShort) && !"unknown".equalsIgnoreCase(m_szDevIDShort)) {
            leastSigBits = m_szDevIDShort.hashCode();
        } else if (!TextUtils.isEmpty(oaid)) {
            leastSigBits = oaid.hashCode();
        } else {
            leastSigBits = randomInt();
        }
        String uuid = new UUID(mostSigBits, leastSigBits).toString();

        Logger.debugWithTag("uuid", "androidId= " + m_szAndroidID + ",mostSigBits= " + mostSigBits
                + ",serial= " + m_szDevIDShort + ",OAID= " + oaid + ",leastSigBits= " + leastSigBits
                + ",UUID= " + uuid);
        return uuid;
    }

    /**
     * <p> 打印调用者路径</p>
     */
    public static void printCallStack() {
        printCallStackWithMessage(TAG + " printStackTrace");
    }

    /**
     * <p> 打印调用者路径</p>
     *
     * @param message 消息
     */
    public static void printCallStackWithMessage(final String message) {
        if (!HMConfig.isDebug()) return;
        if (!TextUtils.isEmpty(message)) {
            System.out.println(message);
        }

        // The trace starts with frames from getStackTrace and these helpers before reaching the
        // caller.
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            System.out.println("\tat " + stackTraceElement);
        }
    }

    public static int randomInt() {
        try {
            // SHA1PRNG may be unavailable on some runtimes; the fallback keeps the method from
            // throwing and returns a plain Random value.
            return SecureRandom.getInstance("SHA1PRNG").nextInt();
        } catch (Exception e) {
            return new Random().nextInt();
        }
    }

    /**
     * 发送email <br>
     * 只是打开email应用，如果有多个则需要用户选择。
     *
     * @param email   接收方的email地址
     * @param subject 邮件主题
     * @param content 邮件内容
     */
    public static void sendEmail(Activity activity, String email, String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps; subject and text are
        // extras those apps may read.
        intent.setData(Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialogUtils.showMessage(activity, "未找到相关应用");
        }
    }

    /**
     * 根据ListView中item的个数动态的设置ListView的高度
     */
    public static void setListViewHeightToContent(ListView listView) {
        // 获取ListView对应的Adapter
        Adapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is built fresh from the adapter with no recycled view, so this creates one new
        // view per row and suits short lists.
        for (int i = 0; i < listAdapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, letting each row report its natural height
            // regardless of the list's width.
            listItem.measure(0, 0); // 计算子项View的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    /**
     * 打开QQ群名片
     *
     * @param groupNumber 要打开的QQ群号
     */
    public static void openQqGroupCard(Activity activity, String groupNumber) {
        if (TextUtils.isEmpty(groupNumber)) {
            ToastUtils.show(activity, "群号为空");
            return;
        }
        // 固定格式 mqqwpa://card/show_pslcard?card_type=group&uin=群号
        String url = "mqqwpa://card/show_pslcard?card_type=group&uin=" + groupNumber;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            if (HMConfig.isDebug()) e.printStackTrace();
            AlertDialogUtils.showMessage(activity, "未检测到QQ");
        }
    }

    /**
     * 复制文本到剪贴板
     *
     * @param context Context instance
     * @param content 要复制的文本
     */
    public static void copyTextToClipboard(Context context, String content) {
        // The clipboard service object is also an android.text.ClipboardManager, so this older API
        // sets the same primary clip as copyToClipboard.
        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(content);
    }

    /**
     * Same result as getImei, including null without READ_PHONE_STATE.
     */
    public static String getDeviceId(Context context) {
        return getImei(context);
    }

    public static void r(Context context, String content) {
        copyToClipboard(context, content);
    }
}
