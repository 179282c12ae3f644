/*
 * Handles file chores for an Android app: choosing internal or external storage paths, and
 * creating, copying, writing, reading, sizing and recursively deleting files. It also queries the
 * media store by file suffix and builds FileProvider URIs. Most methods catch I/O errors
 * themselves and signal failure through null, false, 0 or an empty result, while copyFile lets
 * IOException propagate. Many print stack traces only when HMConfig.isDebug() is true. The cache
 * and download helpers apply the recursive delete and getFileOrDirSize to the same directory
 * pairs, so a reported size matches what clearing removes.
 */
package cn.melsavio.libraries.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import cn.melsavio.libraries.HMConfig;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>文件工具类</p>
 */
@SuppressWarnings("unused")
public class FileUtils {

    public static final String logTag = "FileUtils";

    public static Uri getUriForAuthority(Context context, String authority, File file) {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths; otherwise FileProvider throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, authority, file);
    }

    /**
     * 清空应用的缓存目录和外部缓存目录
     */
    public static void clearCache(Context context) {
        // delete removes the directories themselves, not just their contents. getExternalCacheDir
        // may return null, which delete turns into false.
        delete(context.getCacheDir());
        if (isExternalStorageMounted()) {
            delete(context.getExternalCacheDir());
        }
    }

    /**
     * 清空下载文件夹
     */
    public static void clearDownloads(Context context) {
        // These are the same two locations getDownloadSize measures: files/Download/ in internal
        // storage and the app's external Download directory.
        delete(new File(getInternalDirPath(context, Environment.DIRECTORY_DOWNLOADS)));
        if (isExternalStorageMounted()) {
            delete(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
    }

    /**
     * 复制assets中的文件到指定文件
     */
    public static void copyAssetToFile(@NonNull Context context, @NonNull String assetPath, @NonNull File file) {
        // The old target is removed first, so if the asset cannot be opened or the copy fails, no
        // stale file is left behind.
        if (file.exists()) {
            delete(file);
        }
        InputStream is = openAsset(context, assetPath);
        if (is == null) {
            return;
        }
        writeStreamToFile(is, file);
        try {
            // writeStreamToFile leaves the stream open, so it is closed here.
            is.close();
        } catch (IOException e) {
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        if (HMConfig.isDebug()) {
            if (file.exists()) {
                Log.i(logTag, "文件复制完成 -> " + file.getAbsolutePath());
            } else {
                Log.e(logTag, "文件复制失败 -> " + file.getAbsolutePath());
            }
        }
    }

    /**
     * 复制文件
     */
    public static void copyFile(File src, File target) throws IOException {
        FileChannel in = null;
        FileChannel out = null;
        // Opening the output truncates the target. Failures while opening or transferring reach
        // the caller, while failures while closing are only printed.
        try {
            in = new FileInputStream(src).getChannel();
            out = new FileOutputStream(target).getChannel();
            // 从in通道读取，然后写入out通道
            out.transferFrom(in, 0, in.size());
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除文件、文件夹
     */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        boolean isDir = false;
        // Children go first because File.delete only removes an empty directory. The return value
        // covers only the top entry: a child that fails is logged, and the now non-empty parent
        // then fails too. Failures are logged always, successes only in debug.
        if (file.isDirectory()) {
            isDir = true;
            File[] files = file.listFiles();
            if (files != null) {
                for (File temp : files) {
                    delete(temp);
                }
            }
        }
        boolean isSuccess = file.delete();
        if (isSuccess) {
            if (HMConfig.isDebug()) {
                Log.w(logTag, "已删除文件" + (isDir ? "夹 -> " : " -> ") + file.getAbsolutePath());
            }
        } else {
            Log.e(logTag, (isDir ? "文件夹" : "文件") + "删除失败 -> " + file.getAbsolutePath());
        }
        return isSuccess;
    }

    /**
     * 删除文件、文件夹
     */
    public static boolean delete(String path) {
        return delete(new File(path));
    }

    /**
     * 根据传入的Dir和文件名，获取或创建该文件
     */
    public static File getOrCreateFile(File dir, String name) {
        // Returns null only when the directory is missing and cannot be created. If the file
        // itself cannot be created, the File is still returned, so exists() tells whether it is
        // really there.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(logTag, dir.getAbsolutePath() + " 创建出错");
            return null;
        }

        File newFile = new File(dir, name);
        if (!newFile.exists()) {

            try {
                if (!newFile.createNewFile()) {
                    Log.e(logTag, newFile.getName() + " 创建出错");
                }
            } catch (IOException e) {
                if (HMConfig.isDebug()) {
                    e.printStackTrace();
                }
            }
        }
        return newFile;
    }

    /**
     * 根据传入的Dir和文件名(路径)，获取或创建该文件
     */
    public static File getOrCreateFileAt(String filePath, String fileName) {
        File dir = new File(filePath);
        return getOrCreateFile(dir, fileName);
    }

    /**
     * 判断目录是否存在，不存在则创建
     */
    public static Boolean createOrExistsDir(File dir) {
        // True for an existing directory or a successful mkdirs. False for null, or for a path
        // that exists as a plain file.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * 在文件所在目录下创建以该文件名(去掉后缀名)命名的文件夹
     */
    public static File createDirNamedAfterFile(File file) {
        File dir = null;
        if (file != null && file.exists()) {
            // For /a/b/photo.jpg the directory is /a/b/photo. A file with no extension maps to its
            // own path, which is not a directory, so null is returned.
            String parentPath = file.getParent() + File.separator;
            String dirPath = parentPath + getBaseName(file.getPath());
            if (createOrExistsDir(getFileOrNull(dirPath))) {
                dir = new File(dirPath);
            }
        }
        return dir;
    }

    /**
     * 获取APP的外部文件目录路径，获取不到时使用外部存储根目录
     */
    public static String getExternalFilesRoot() {
        Context context = Utils.getApp();
        String path = null;
        // getExternalFilesDir is called again inside the try. If that second call gives null,
        // requireNonNull throws and the catch falls back to the storage root when it is mounted.
        // The result is null when neither location is available.
        if (context.getExternalFilesDir(null) != null) {
            try {
                File externalFilesDir = Utils.getApp().getExternalFilesDir(null);
                Objects.requireNonNull(externalFilesDir);
                path = externalFilesDir.getAbsolutePath();
            } catch (Exception e) {
                if (isExternalStorageMounted()) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
                e.printStackTrace();
            }
        } else if (isExternalStorageMounted()) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return path;
    }

    public static File getFileOrNull(String path) {
        // Both null and "" give null rather than a File for the current directory.
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 复制stream到文件
     */
    public static void writeStreamToFile(InputStream inputStream, File file) {
        // Overwrites the file. The input stream is left open, so the caller still owns it. Read
        // and write errors are swallowed, and the partial file is removed.
        final int BUFFER_SIZE = 8 * 1024;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            byte[] data = new byte[BUFFER_SIZE];
            int count;
            // The buffer is 8 KB, and read returns -1 only at the end of the stream.
            while ((count = inputStream.read(data, 0, BUFFER_SIZE)) != -1) {
                outputStream.write(data, 0, count);
            }
        } catch (Exception e) {
            file.delete();
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    if (HMConfig.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 写入字符串到文件
     */
    public static void writeStringToFile(String content, File file) {
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // getBytes uses the platform default charset. Unlike writeStreamToFile, a failed write
            // leaves the partial file in place. A null content throws NullPointerException inside
            // the try, where it is swallowed.
            outputStream.write(content.getBytes());
        } catch (Exception e) {
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    if (HMConfig.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 判斷文件大小
     */
    public static boolean isFileLargerThanMb(String path, int size) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        // Uses binary megabytes and a strict comparison: with size 1, a 1.5 MiB file is larger but
        // one of exactly 1 MiB is not. A missing file never counts as larger.
        double sizeInMb = file.length() / (1024.0 * 1024.0);
        //单位为M
        return sizeInMb > size;
    }

    /**
     * 判断路径是否存在
     */
    public static boolean fileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    /**
     * 获取文件名(带后缀名)
     */
    public static String getFileName(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }

        // Splits only on '/': "a/b.txt" gives "b.txt", and a trailing slash gives "".
        int slashIndex = path.lastIndexOf('/');
        if (slashIndex != -1) {
            return path.substring(slashIndex + 1);
        }
        return path;
    }

    /**
     * 获取文件名(去掉后缀名部分)，
     */
    public static String getBaseName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // lastIndexOf takes the final dot, so "a.tar.gz" gives "a.tar". A dot before the last
        // separator belongs to a directory, so "my.dir/file" gives "file".
        int dotIndex = path.lastIndexOf('.');
        int slashIndex = path.lastIndexOf(File.separator);
        if (slashIndex == -1) {
            return dotIndex != -1 ? path.substring(0, dotIndex) : path;
        }

        if (dotIndex != -1 && slashIndex <= dotIndex) {
            return path.substring(slashIndex + 1, dotIndex);
        }
        return path.substring(slashIndex + 1);
    }

    /**
     * 遍历指定路径下的所有文件
     */
    public static ArrayList<String> listAllFiles(String path) {
        ArrayList<String> filePathList = new ArrayList<>();
        File file = new File(path);
        // listFiles returns null for a missing path, a plain file or an unreadable directory, and
        // each of these gives an empty list. The result holds only files, in listFiles order, with
        // subdirectories expanded depth-first.
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return filePathList;
        }
        for (File f : fileList) {
            boolean isDir = f.isDirectory();
            String filePath = f.getAbsolutePath();
            if (isDir) {
                filePathList.addAll(listAllFiles(filePath));
            } else {
                filePathList.add(filePath);
            }
        }
        return filePathList;
    }

    public static String getFilesDirPath(Context context, String type) {
        // Prefers the app's external directory for type when storage is mounted and the platform
        // returns one. Both branches end with a separator, so a file name can be appended
        // directly.
        if (isExternalStorageMounted()) {
            File dir = context.getExternalFilesDir(type);
            if (dir != null) {
                return dir.getAbsolutePath() + File.separator;
            }
        }
        return getInternalDirPath(context, type);
    }

    /**
     * 获取图片后缀名
     */
    public static String getImageSuffix(String filePath) {
        // Returns the suffix with its dot, keeping the case of image types: "a.PNG" gives ".PNG".
        // Any other suffix becomes ".jpg", including the tail after a dotted folder as in
        // "my.dir/file". A path with no dot at all gives null.
        int lastDot = filePath.lastIndexOf(".");
        if (lastDot == -1) {
            return null;
        }
        String suffix = filePath.substring(lastDot);
        // 检查后缀名是不是图片的
        if (TextUtils.isEmpty(suffix)
                || (!suffix.equalsIgnoreCase(".jpg") && !suffix.equalsIgnoreCase(".jpeg") && !suffix.equalsIgnoreCase(".png")
                && !suffix.equalsIgnoreCase(".gif") && !suffix.equalsIgnoreCase(".bmp"))) {
            // 后缀名不是图片的统一当成是jpg格式的
            suffix = ".jpg";
        }
        return suffix;
    }

    /**
     * 读取APP的Asset
     */
    public static InputStream openAsset(Context context, String filePath) {
        // Returns null when the asset cannot be opened. A returned stream must be closed by the
        // caller, as copyAssetToFile does.
        InputStream is = null;
        try {
            AssetManager assetManager = context.getResources().getAssets();
            is = assetManager.open(filePath);
        } catch (IOException e) {
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return is;
    }

    public static InputStream openFileStream(File file) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return fis;
    }

    /**
     * 获取App里内部存储的文件夹路径
     */
    public static String getInternalDirPath(Context context, String type) {
        // Builds files/<type>/ under internal storage as a string only; the directory is not
        // created here.
        return context.getFilesDir().getAbsolutePath() + File.separator + type + File.separator;
    }

    public static String getExternalStorageRoot() {
        return isExternalStorageMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : null;
    }

    /**
     * 获取文件或者文件夹的大小
     */
    public static long getFileOrDirSize(File file) {
        // Sums file lengths recursively; directories add nothing of their own. Null or an
        // unreadable directory adds 0, and a missing path reports 0 through File.length.
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        } else {
            long size = 0;
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    size += getFileOrDirSize(child);
                }
            }
            return size;
        }
    }

    /**
     * 从媒体库获取指定后缀名的文件路径
     */
    public static List<String> queryFilePathsBySuffix(Context context, String[] suffixes) {
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String[] columns = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
        StringBuilder selection = new StringBuilder();
        String[] selectionArgs = new String[suffixes.length];
        // Builds one "DATA LIKE ?" term per suffix, joined by OR, with each argument "%" + suffix
        // so it matches path endings: {".pdf", ".doc"} gives the arguments "%.pdf" and "%.doc".
        for (int i = 0; i < suffixes.length; i++) {
            if (i != 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            selectionArgs[i] = "%" + suffixes[i];
        }
        // Rows are sorted by DATE_MODIFIED ascending and then read from the last row backwards, so
        // the list is newest first. A null cursor returns null, which differs from the empty list
        // returned when nothing matches.
        Cursor cursor = context.getContentResolver().query(fileUri, columns, selection.toString(), selectionArgs, MediaStore.Files.FileColumns.DATE_MODIFIED);
        if (cursor != null) {
            List<String> paths = new ArrayList<>();
            if (cursor.moveToLast()) {
                do {
                    String path = cursor.getString(0);
                    paths.add(path);
                } while (cursor.moveToPrevious());
            }
            cursor.close();
            return paths;
        } else {
            return null;
        }
    }

    /**
     * 读取流的内容
     *
     * @param inputStream inputStream.
     * @return the string of stream.
     */
    public static String readStreamAsString(@NonNull InputStream inputStream) {
        // Decodes with the platform default charset and does not close the stream. Each line gets
        // "\n" appended, so "\r\n" endings become "\n" and non-empty output always ends with a
        // newline. On an IOException, the text read so far is returned.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufReader = new BufferedReader(inputStreamReader);
        String line;
        StringBuilder result = new StringBuilder();
        try {
            while ((line = bufReader.readLine()) != null) {
                result.append(line).append("\n");
            }
        } catch (IOException e) {
            if (HMConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }

    /**
     * 获取缓存的大小
     */
    public static String getCacheSize(Context context) {
        // Measures the same directories clearCache deletes, counting the external one only when
        // storage is mounted.
        long length = getFileOrDirSize(context.getCacheDir());
        if (isExternalStorageMounted()) {
            length += getFileOrDirSize(context.getExternalCacheDir());
        }
        return StringUtils.formatFileSize(length);
    }

    /**
     * 获取下载的大小
     */
    public static String getDownloadSize(Context context) {
        long length = getFileOrDirSize(new File(getInternalDirPath(context, Environment.DIRECTORY_DOWNLOADS)));
        if (isExternalStorageMounted()) {
            length += getFileOrDirSize(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
        }
        return StringUtils.formatFileSize(length);
    }

    /**
     * 获取文件的FileProvider Uri
     */
    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileProvider", so the manifest's provider must
        // declare exactly that authority.
        return getUriForAuthority(
                context,
                context.getPackageName() + ".fileProvider",
                file
        );
    }

    // Other names the callers use for the helpers above.

    public static File createFile(String dirPath, String fileName) {
        return getOrCreateFileAt(dirPath, fileName);
    }

    public static String getAppFilesDir(Context context, String type) {
        return getFilesDirPath(context, type);
    }

    public static String getFilesDir(Context context, String type) {
        return getFilesDirPath(context, type);
    }

    public static String getExternalStoragePath() {
        return getExternalStorageRoot();
    }

    public static String getSdCardPath() {
        return getExternalStorageRoot();
    }

    public static boolean hasSdCard() {
        return isExternalStorageMounted();
    }

    public static File getFileByPath(String path) {
        return getFileOrNull(path);
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static String getSuffix(String path) {
        return getImageSuffix(path);
    }
}
