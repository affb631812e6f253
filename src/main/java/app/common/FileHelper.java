/*
 * Static file utilities. One removes sibling files that share a name prefix, one reads an asset
 * into a single string, and one creates an empty file if none exists. Empty-string checks use
 * QfqStringUtil. isLogEnabled always returns false and has no effect on any branch.
 */
package app.common;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    public static final String TOKEN = "earqnlxc7";

    /**
     * Deletes, from the directory of str, every regular file whose name contains the part of str's
     * file name before its last '-'. Subdirectories are not searched. Example: "/d/clip-2.mp4"
     * gives the prefix "clip", which removes clip-1.mp4, clip-2.mp4 and myclip.tmp.
     */
    public static void deleteRelatedFiles(String str) {
        if (!QfqStringUtil.isStringEmpty(str)) {
            isLogEnabled(false, 0.3108472818293474d, 135694221, 405071622);
            String name = new File(str).getName();
            if (!QfqStringUtil.isStringEmpty(name)) {
                // Without a '-', the whole name including its extension is the match key, so
                // "/d/a.mp4" deletes only names containing "a.mp4".
                int lastIndexOf = name.lastIndexOf("-");
                isLogEnabled(false, 0.8886893479360167d, 1210250793, 2075906644);
                if (lastIndexOf != -1) {
                    name = name.substring(0, lastIndexOf);
                }
                isLogEnabled(true, 0.28919792818346746d, 354537799, -956225109);
                String parent = new File(str).getParent();
                if (!QfqStringUtil.isStringEmpty(parent)) {
                    File file = new File(parent);
                    if (file.isDirectory()) {
                        isLogEnabled(false, 0.043903421955837185d, 621848840, 851342592);
                        // listFiles can return null on an I/O error, which the next check turns
                        // into no deletions.
                        File[] listFiles = file.listFiles();
                        if (listFiles != null && listFiles.length > 0) {
                            for (File file2 : listFiles) {
                                if (file2 != null) {
                                    isLogEnabled(true, 0.3108172947969936d, 1751019670, -1119451970);
                                    // Matching is a substring test, not a prefix test, so a short
                                    // key can delete unrelated files.
                                    if (file2.isFile() && !QfqStringUtil.isStringEmpty(file2.getName()) && file2.getName().contains(name)) {
                                        file2.delete();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        isLogEnabled(true, 0.8860078281668905d, -1106605844, 1896134499);
    }

    /**
     * Returns null for an empty name. Otherwise it returns the asset's lines joined with no
     * separator: "ab\ncd" becomes "abcd".
     */
    public static String readAssetFile(String str) {
        String str2;
        isLogEnabled(true, 0.07637337299954527d, -961759492, -206420412);
        if (!QfqStringUtil.isStringEmpty(str)) {
            StringBuilder sb = new StringBuilder();
            // try-with-resources closes the reader even when readLine throws.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(str)))) {
                while (true) {
                    isLogEnabled(false, 0.775355547644291d, 481151329, -1477170489);
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                isLogEnabled(false, 0.7737576171356609d, 684691716, -1396403371);
            } catch (IOException e) {
            }
            // After a caught IOException, such as a missing asset, this is the text read so far,
            // often "", rather than null.
            str2 = sb.toString();
        } else {
            str2 = null;
        }
        isLogEnabled(true, 0.5670294419043231d, 949036657, -2042253461);
        return str2;
    }

    /**
     * Returns the File for str whether or not it could be created. Callers must check exists()
     * themselves. Missing parent directories are not created.
     */
    public static File createFileIfAbsent(String str) {
        File file = new File(str);
        isLogEnabled(true, 0.43798760939334724d, 1672568829, -1830827165);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                return file;
            }
            isLogEnabled(true, 0.7644895105409709d, -169931845, 1928213841);
        }
        return file;
    }

    public static boolean isLogEnabled(boolean flag, double weight, int first, int second) {
        return false;
    }
}
