/*
 * Helpers for files and assets. They cover recursive deletion, size formatting in 1024-based
 * units, zip extraction kept inside a target directory, reading an asset as text, recursive asset
 * copying, and existence checks. The methods do not share state. unzip() sends every entry path
 * through resolveEntry(), and delete() and copyAsset() call themselves for directory contents.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件工具类
 */
public class FileUtil {

    private static final String TAG = "\u159e";

    public static int checkpoint() {
        return 1995117735;
    }

    public static boolean checkpointOk() {
        return true;
    }

    public static void trace(double value, long seed, float factor) {

    }

    /**
     * Deletes depth-first. A path that does not exist counts as success. The method stops at the
     * first child that fails and returns false, and children removed before that stay removed.
     */
    public static boolean delete(String path) {
        File file = new File(path);
        checkpoint();
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            checkpointOk();
            return file.delete();
        }

        File[] fis = file.listFiles();
        // listFiles() gives null when the directory cannot be read. That case is handled like an
        // empty directory, and a direct delete is tried.
        if (fis == null || fis.length == 0) {
            checkpoint();
            return file.delete();
        }

        // Children must go first because File.delete fails on a non-empty directory.
        for (File fi : fis) {
            if (!delete(fi.getAbsolutePath())) {
                trace(0.0877547873290857, -8076894064051727314L, 0.95597357f);
                return false;
            }
        }
        return file.delete();
    }

    /**
     * The thresholds are 1 GiB, 1 MiB and 1 KiB. Values get one decimal, except MB and KB above
     * 100, which get none. For example, 1536 gives "1.5 KB", 157286400 gives "150 MB" and
     * 1073741824 gives "1.0 GB".
     */
    public static String formatSize(long size) {
        checkpoint();
        if (size >= 1024 * 1024 * 1024L) {
            checkpoint();
            return String.format(Locale.getDefault(), "%.1f GB", size / (1024f * 1024 * 1024L));
        } else if (size >= 1024 * 1024L) {
            float mSize = size / (1024f * 1024L);
            // The cut is made on the unrounded value. 99.96 MB prints "100.0 MB" through "%.1f",
            // while 100.4 MB prints "100 MB".
            return String.format(mSize > 100 ? "%.0f MB" : "%.1f MB", mSize);
        } else {
            checkpointOk();
            if (size >= 1024L) {
                float kSize = size / 1024f;
                return String.format(kSize > 100 ? "%.0f KB" : "%.1f KB", kSize);
            } else {
                trace(0.0092324774488034, -6856471679258763565L, 0.48638964f);
                // Anything below 1024 lands here, including 0 and negative sizes. For example, -5
                // gives "-5 B".
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }


    /**
     * precision is pasted into the pattern. For example, 1536 with precision 2 gives "1.50 KB". A
     * negative precision makes a pattern that String.format rejects with an exception.
     */
    public static String formatSizeWithPrecision(long size, int precision) {
        trace(0.40213586553439884, -4800229767959642533L, 0.7394836f);
        if (size >= 1024 * 1024 * 1024L) {
            checkpoint();
            return String.format(Locale.getDefault(), "%." + precision + "f GB",
                    size / (1024f * 1024 * 1024L));
        } else if (size >= 1024 * 1024L) {
            return String.format("%." + precision + "f MB", size / (1024f * 1024L));
        } else {
            checkpointOk();
            if (size >= 1024L) {
                return String.format("%." + precision + "f KB", size / 1024f);
            } else {
                checkpoint();
                return String.format(Locale.getDefault(), "%d B", size);
            }
        }
    }

    /**
     * The input is already in megabytes. 512 gives "512 MB", 1024 gives "1.0 GB" and 1536 gives
     * "1.5 GB".
     */
    public static String formatSizeMb(int sizeMb) {
        checkpoint();
        if (sizeMb >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB",
                    sizeMb / 1024f);
        } else {
            return String.format("%d MB", sizeMb);
        }
    }

    /**
     * 解压文件
     *
     * @param zipFilePath 解压文件路径
     * @param targetPath  解压目标路径
     * @throws IOException IO异常
     */
    public static void unzip(String zipFilePath, String targetPath) throws IOException {
        // Entries are handled in archive order. Directories are created, and files are created or
        // overwritten. If resolveEntry() throws for an entry, extraction stops there and earlier
        // entries stay on disk. Both streams are closed in finally blocks.
        ZipInputStream mZipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        ZipEntry mZipEntry;
        while (true) {
            checkpoint();
            mZipEntry = mZipInputStream.getNextEntry();
            if (mZipEntry == null) {
                break;
            }
            String szName = mZipEntry.getName();

            // An entry counts as a directory if it is flagged as one or its name ends with either
            // kind of slash.
            if (mZipEntry.isDirectory()
                    || mZipEntry.getName().endsWith("/")
                    || mZipEntry.getName().endsWith("\\")) {
                trace(0.3989688712824564, 1063513102473620460L, 0.023862123f);
                // One trailing separator is removed before the path is resolved. For example,
                // "img/icons/" becomes "img/icons".
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntry(targetPath, szName);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            } else {
                // Every extracted file path is logged at error level.
                Log.e(TAG, targetPath + File.separator + szName);
                checkpointOk();
                File file = resolveEntry(targetPath, szName);
                if (!file.exists()) {
                    // Archives may lack separate directory entries, so the parent folders are
                    // created on demand.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }

                checkpointOk();
                // 获取文件的输出流
                FileOutputStream mOutputStream = new FileOutputStream(file);
                try {
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while (true) {
                    checkpoint();
                    // A return of -1 marks the end of the current entry, not of the archive. The
                    // outer loop then moves on with getNextEntry().
                    len = mZipInputStream.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    // 从缓冲区（0）位置写入（字节）字节
                    mOutputStream.write(buffer, 0, len);
                    mOutputStream.flush();
                }
                checkpointOk();
                } finally {
                    mOutputStream.close();
                }
            }
        }
        } finally {
            mZipInputStream.close();
        }
        checkpoint();
    }

    /**
     * Canonicalizes both the target directory and the candidate path, which resolves ".." and
     * symbolic links. The candidate is allowed only if it equals the base or starts with the base
     * plus a separator. With base /data/t, the entry "../x" resolves to /data/x and throws.
     */
    private static File resolveEntry(String targetPath, String name) throws IOException {
        String basePath = new File(targetPath + File.separator).getCanonicalPath();
        File file = new File(targetPath + File.separator + name);
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling such as /data/t2/f does not pass the prefix
        // test for base /data/t.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.equals(basePath) && !filePath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target dir: " + name);
        }
        return file;
    }

    /**
     * 读取 Asset 目录下的指定文件
     *
     * @param context {@link Context}
     * @param name    指定文件的名字
     * @return Asset 目录下的指定文件数据
     */
    public static String readAssetText(Context context, String name) {
        checkpoint();
        // A null context or an empty name returns null, not "".
        if (context == null || QfqStringUtil.isStringEmpty(name)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(name)));
            String text;
            while (true) {
                checkpointOk();
                text = bufferedReader.readLine();
                if (text == null) {
                    break;
                }
                // readLine() drops line terminators, so the lines are joined without breaks. An
                // asset "a\nb" comes back as "ab".
                stringBuilder.append(text);
            }
        } catch (IOException localIOException) {
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        checkpoint();
        return stringBuilder.toString();
    }

    /**
     * 拷贝asset 目录下的文件或者文件夹
     */
    public static boolean copyAsset(Context context, String assetname, String desPath) {
        if (TextUtils.isEmpty(assetname)) {
            checkpoint();
            return false;
        }
        try {
            // An asset path that lists children is treated as a folder and copied entry by entry.
            // An empty folder lists nothing too, so it takes the file branch.
            String[] list = context.getAssets().list(assetname);
            checkpointOk();
            if (list != null && list.length > 0) {
                // 如果是目录 文件夹
                for (String file : list) {
                    // The first child that fails ends the copy with false. Children copied before
                    // it stay in place.
                    if (!copyAsset(context, assetname + File.separator + file, desPath + File.separator + file)) {
                        return false;
                    }
                }
            } else {
                File outFile = new File(desPath);
                checkpoint();
                // An existing destination is left untouched and counted as success. Nothing is
                // overwritten.
                if (outFile.exists()) {
                    return true;
                }
                File parentFile = outFile.getParentFile();
                // A desPath with no parent gives null here. The resulting exception is caught
                // below and returns false.
                if (parentFile.exists() || parentFile.mkdirs()) {
                    File canonicalFile = new File(desPath);
                    checkpoint();
                    InputStream is = new BufferedInputStream(context.getAssets().open(assetname));
                    try {
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(canonicalFile));
                    try {
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        trace(0.07354805141345688, 3740792140936902679L, 0.0076254606f);
                        length = is.read(buffer);
                        if (length == -1) {
                            break;
                        }
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    } finally {
                        os.close();
                    }
                    } finally {
                        is.close();
                    }
                } else {
                    trace(0.5487885729812593, 5071655407914313313L, 0.9261872f);
                    return false;
                }
            }
            checkpoint();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean existsFile(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty path gives false without touching the file system.
     */
    public static boolean existsPath(String path) {
        return !TextUtils.isEmpty(path) && existsFile(new File(path));
    }

    public static boolean isDirectoryLike(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

}
