/*
 * Registers a local audio or video file as the system ringtone. setRingtone builds MediaStore
 * values, picks a media table (through getMediaContentUri unless the brand check keeps the
 * platform's path-based table), reuses an existing row found by findAudioId or inserts one through
 * RingtoneSetter, then writes vendor slots through VendorRingtoneSetter before setting the default
 * ringtone. getMimeType feeds both the stored MIME type and the audio or video table choice.
 * setRingtone returns 0 on success and 2 on any failure.
 */
package ringtone;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.common.RingtoneSetter;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 功能
 * 1.获取媒体文件的MIME类型（音频/视频）
 * 2.将音频/视频设为系统铃声
 */
public class RingtoneUtils {

    public static String getMimeType(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String type = "audio/*";
        if (path != null){
            try {
                mmr.setDataSource(path);
                type = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002,"+e.getMessage());
            }
        }
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    private static Uri resolveUriForBrand(Uri fallbackUri, String path) {
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return fallbackUri;
        }
        return getMediaContentUri(path);
    }

    /**
     * Returns the _ID of the row whose DATA column equals path, or -1 for an empty path or no
     * match. Up to three lookups run, stopping once an id above 0 is found: exact path in the
     * given table, lowercased path in the same table, then lowercased path in the table
     * getMediaContentUri picks. Example: "/sdcard/Ring.mp3" stored as "/sdcard/ring.mp3" is found
     * by the second query.
     */
    public static long findAudioId(Context context, Uri uri, String path) {
        String[] projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID};
        if (TextUtils.isEmpty(path)) {
            return -1L;
        }

        String selection = MediaStore.MediaColumns.DATA + "=?";
        long audioId = -1L;

        Cursor cursor = context.getContentResolver().query(uri, projection, selection, new String[]{path}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
        }
        if (audioId <= 0L) {
            cursor = context.getContentResolver().query(uri, projection, selection, new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        if (audioId <= 0L) {
            cursor = context.getContentResolver().query(getMediaContentUri(path), projection, selection, new String[]{path.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    audioId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        return audioId;
    }


    /**
     * Empty path or no MIME type falls back to external audio. A type starting with "video"
     * selects video; a path whose lowercase form starts with the external storage root selects
     * external, otherwise internal. Example: "/storage/emulated/0/a.mp4" typed video/mp4 gives the
     * external video table. getMimeType runs twice, opening the file each time.
     */
    private static Uri getMediaContentUri(String path) {
        if (TextUtils.isEmpty(path)) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        if (QfqStringUtil.isStringEmpty(getMimeType(path))){
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        boolean isVideo = getMimeType(path).startsWith("video");
        String lowerCasePath = path.toLowerCase();
        boolean isExternalStorage = Environment.getExternalStorageDirectory() != null &&
                lowerCasePath.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase());

        if ((isExternalStorage)) {
            return (isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        }
        return (isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI);
    }


    /**
     * The values are used only when findAudioId finds no row; an existing row is addressed by
     * appending its id to tableUri.
     */
    public static int setRingtone(Context context, String path) {
        File file = new File(path);

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, Boolean.TRUE);
        values.put(MediaStore.Audio.Media.IS_MUSIC, Boolean.TRUE);

        Uri tableUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        tableUri = resolveUriForBrand(tableUri, path);
        long audioId = findAudioId(context, tableUri, file.getAbsolutePath());

        Uri ringtoneUri;
        try {

            if (audioId > 0L) {
                ringtoneUri = tableUri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                ringtoneUri = RingtoneSetter.insertRingtone(context, tableUri, values, file);
            }
            // A null insert result counts as failure before any setting is written.
            if (ringtoneUri == null) {
                return 2;
            }
            VendorRingtoneSetter.setVendorRingtone(context, ringtoneUri, file.getAbsolutePath());
        } catch (Exception e) {
            Log.e("dhtu6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }

        // Failures here toast error code 1001, separate from 1000 for the lookup, insert and
        // vendor step above.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE,
                    ringtoneUri
            );
        } catch (Exception e) {
            Log.e("dhtu6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，"+e.getMessage());
            return 2;
        }

        return 0;
    }

}
