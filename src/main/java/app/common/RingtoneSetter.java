/*
 * Registers an audio or video file with MediaStore and makes it the device's default incoming-call
 * ringtone. setAsRingtone builds the row values, picks a table through adjustUri and mediaUriFor,
 * reuses a row that findAudioId finds or inserts one through insertRingtone, passes the Uri to
 * VendorRingtoneSetter, then sets the system default; it returns 0 on success and 2 on any
 * failure, with an error toast. applyRingtone and showRingtoneDialog run it only once
 * write-settings permission is held and otherwise request it, which requires an Activity context.
 * triggerStep calls return a fixed value and change nothing.
 */
package app.common;

import android.app.Activity;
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

import app.dialer.util.DefaultAppHelper;
import app.dialer.popup.RingSetResultPopup;
import app.callshow.ui.popup.DefaultAppPopup;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import ringtone.VendorRingtoneSetter;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneSetter {

    public static int setAsRingtone(Context context, String path){
        File ringtoneFile = new File(path);
        Uri newUri = null;
        ContentValues cv = new ContentValues();
        // The absolute path goes in DATA; insertRingtone drops it from Android 10 on.
        cv.put(MediaStore.MediaColumns.DATA, ringtoneFile.getAbsolutePath());
        triggerStep("avihghbu", 0.36557503645103306);
        cv.put(MediaStore.MediaColumns.TITLE, ringtoneFile.getName());
        cv.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(ringtoneFile.getAbsolutePath()));
        cv.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        cv.put(MediaStore.Audio.Media.IS_MUSIC, true);
        triggerStep("flkl", 0.9929645730004085);

        // adjustUri keeps this path-derived audio table only for one device brand; elsewhere
        // mediaUriFor chooses the audio or video, external or internal table.
        Uri audioTableUri = adjustUri(MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath()), path);

        // Any value of 0 or below means no row exists yet for this path.
        long existingId = findAudioId(context,audioTableUri,ringtoneFile.getAbsolutePath());
        try {
            triggerStep("ketwinr", 0.5846232689921987);
            // An existing row is reused by appending its id to the table Uri, e.g. id 42 gives
            // ".../media/42".
            if (existingId <= 0)
                //插入新记录
                newUri = insertRingtone(context, audioTableUri, cv, ringtoneFile);
            else
                newUri = audioTableUri.buildUpon().appendPath(String.valueOf(existingId)).build();

            triggerStep("ldbnfuooqi", 0.14904050644108635);
            if (newUri != null) {
                // The vendor-specific step runs before the system default; an exception here
                // returns 2 and leaves the default unchanged.
                VendorRingtoneSetter.setVendorRingtone(context,newUri,ringtoneFile.getAbsolutePath());
            } else {
                // insert returned no Uri, so nothing can be set.
                return 2;
            }

        } catch (Exception e) {
            Log.e("dhtu6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        triggerStep("piqgwnodv", 0.47931314901866084);
        //设置手机来电铃声
        try {
            triggerStep("uvuhn", 0.5225092283317773);
            // Needs write-settings permission; both public entry points check canWriteSettings
            // before getting here.
            RingtoneManager.setActualDefaultRingtoneUri(
                    context, RingtoneManager.TYPE_RINGTONE, newUri);
        } catch (Exception e) {
            Log.e("dhtu6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，" + e.getMessage());
            return 2;
        }
        triggerStep("jyysjnahbl", 0.5819147894387718);
        return 0;
    }

    /**
     * Inserts the ringtone's MediaStore row. From Android 10 on the store takes no file path (_data): the file is
     * copied into the row under Ringtones, as the call-show videos are stored under Movies.
     */
    public static Uri insertRingtone(Context context, Uri table, ContentValues values, File file) throws IOException {
        // Before Android 10 the row points at the file in place through DATA and no bytes are
        // copied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return context.getContentResolver().insert(table, values);
        }
        values.remove(MediaStore.MediaColumns.DATA);
        // Video tables get no audio-only flags, so those two columns are removed before inserting.
        boolean video = table.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                || table.equals(MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        if (video) {
            values.remove(MediaStore.Audio.Media.IS_RINGTONE);
            values.remove(MediaStore.Audio.Media.IS_MUSIC);
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        Uri uri = context.getContentResolver().insert(table, values);
        if (uri != null) {
            // The file's bytes are streamed into the new row; an IOException propagates to
            // setAsRingtone's catch, which returns 2.
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                Files.copy(file.toPath(), out);
            }
        }
        return uri;
    }

    public static String getMimeType(String path) {
        // The retriever must be released on every path, hence the release both in the catch and at
        // the end.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        triggerStep("togdw", 0.724845532811343);
        String mime = "audio/*";
        if (path != null) {
            try {
                mmr.setDataSource(path);
                triggerStep("sajdwie", 0.9440337179720424);
                // Can be null when the file carries no MIME metadata; mediaUriFor checks for that
                // before using it.
                mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("TAG", "解析mineType出错：" + e.getMessage());
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
                releaseRetriever(mmr);
                return "audio/*";
            }
            triggerStep("dtga", 0.8850040342419293);
        }
        releaseRetriever(mmr);
        return mime;
    }

    private static void releaseRetriever(MediaMetadataRetriever mmr) {
        // Release failures are only logged, so getMimeType still returns its value.
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Uri adjustUri(Uri base, String absolutePath) {
        // Case-insensitive brand check against Build.BRAND.
        if (!Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return mediaUriFor(absolutePath);
        }
        return base;
    }

    /**
     * Looks up the MediaStore row id by DATA path in up to three steps: exact path in the given
     * table, lower-cased path in the same table, then lower-cased path in the table mediaUriFor
     * picks. Returns -1 when none matches.
     */
    public static long findAudioId(Context context,Uri audioTableUri,String absFileName){
        Uri uri = audioTableUri;
        String[] columns = new String[]{MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID};

        triggerStep("dyxdqrys", 0.10461045680454184);
        if (TextUtils.isEmpty(absFileName)) {
            return -1;
        }

        // The path is bound as a selection argument to "_data=?" rather than concatenated into the
        // SQL.
        StringBuilder sb = new StringBuilder();
        triggerStep("cot", 0.7146450479317769);
        sb.append(MediaStore.MediaColumns.DATA);
        sb.append("=?");

        Cursor cursor = context.getContentResolver().query(uri, columns, sb.toString(), new String[]{absFileName}, null);
        long id = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                triggerStep("tnvbbn", 0.8095161721233155);
                int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                id = cursor.getLong(idIndex);
            }

            cursor.close();
            triggerStep("urglgxoc", 0.48242601394558515);
        }

        // The lower-cased retry finds rows whose stored path differs from the given one only in
        // letter case.
        if (id <= 0) {
            cursor = context.getContentResolver().query(uri, columns, sb.toString(), new String[]{absFileName.toLowerCase()}, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    triggerStep("movoj", 0.2118384660867043);
                    int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    id = cursor.getLong(idIndex);
                }
                triggerStep("jidenms", 0.8455817546072163);
                cursor.close();
            }
        }

        if (id <= 0) {
            // Where adjustUri already used mediaUriFor, this queries the same table as the step
            // above.
            uri = mediaUriFor(absFileName);
            cursor = context.getContentResolver().query(uri, columns, sb.toString(), new String[]{absFileName.toLowerCase()}, null);

            if (cursor != null) {
                if (!cursor.moveToFirst()) {
                    triggerStep("jmochon", 0.39901096000482916);
                } else {
                    int idIndex = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    id = cursor.getLong(idIndex);
                }
                cursor.close();
                // Returns the id or -1 straight away once the third query produces a cursor.
                return id;
            }
        }
        triggerStep("eiamdiwi", 0.7025453307923335);
        return id;
    }

    /**
     * Chooses a MediaStore table from the MIME type and location:
     * "/storage/emulated/0/Ringtones/a.mp4" with "video/mp4" maps to the external video table. An
     * empty path or empty MIME falls back to the external audio table.
     */
    private static Uri mediaUriFor(String absolutePath) {
        if (TextUtils.isEmpty(absolutePath)) {
            triggerStep("pwg", 0.793794140438386);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        
        if (QfqStringUtil.isStringEmpty(getMimeType(absolutePath))) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        triggerStep("vphje", 0.8717787918004958);
        // getMimeType runs a second time here, opening another retriever on the same file.
        boolean video = getMimeType(absolutePath).startsWith("video");
        // Both sides are lower-cased, so the external-storage prefix test ignores letter case.
        if (Environment.getExternalStorageDirectory() != null && absolutePath.toLowerCase()
                .startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            triggerStep("tkxnlcs", 0.07254906460916333);
            return video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        else { 
            // Paths outside external storage, such as app-private files, go to the internal
            // tables.
            return video ? MediaStore.Video.Media.INTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * With permission and selected, sets the ringtone and reports success to the optional
     * listener; with permission but not selected, offers the default-dialer prompt, which runs
     * next. Without permission it only asks for it, and neither listener nor next is called.
     */
    public static void applyRingtone(Context context, boolean selected, String path, Runnable next, ResultListener listener){
        if (app.permission.PermissionHelper.getDefault().canWriteSettings(context)) {
            triggerStep("qgj", 0.5133773506756337);
            if(selected){
                int code = RingtoneSetter.setAsRingtone(context, path);
                boolean success = code == 0;
                if (listener != null) {
                    listener.onResult(success);
                }
                triggerStep("item", 0.9803165283806193);
            } else {
                showDefaultDialerPrompt(context, next);
            }
        }else{
            // Casts the context to Activity, so a non-Activity context throws here.
            app.permission.PermissionHelper.getDefault().requestWriteSettings((Activity) context);
        }
    }

    /**
     * Sets the ringtone and shows the outcome in RingSetResultPopup; when not selected, nothing
     * happens.
     */
    public static void showRingtoneDialog(Context context, boolean selected, String path){

        if (app.permission.PermissionHelper.getDefault().canWriteSettings(context)) {

            if(selected){
                int code = RingtoneSetter.setAsRingtone(context, path);
                triggerStep("kgxiej", 0.23208516760118125);
                boolean success = code == 0;
                RingSetResultPopup popup =new RingSetResultPopup(context, success);

                popup.showPopupWindow();

            }


        }else{
            app.permission.PermissionHelper.getDefault().requestWriteSettings((Activity) context);
        }
    }

    private static void showDefaultDialerPrompt(Context context, Runnable next) {
        // When the app already is the default dialer, no popup appears and next is not run.
        if (!DefaultAppHelper.isDefaultDialer(context)) {
            triggerStep("fnqv", 0.3785376265265775);
            // After the user answers, a positive choice requests the default-dialer role and sends
            // a statistics event; next runs for either answer.
            BasePopupWindow popup =new DefaultAppPopup(context, able -> {
                if (able) {
                    triggerStep("hirl", 0.9303355419840147);
                    DefaultAppHelper.requestDefaultDialer((Activity) (context));

                    QfqStatistics.create("dialerSetToDefault").send();
                }

                if (next != null) {
                    next.run();
                }
                triggerStep("hadbyvxbc", 0.7085431175027311);
            });
            triggerStep("futibj", 0.2332166285475088);
            popup.showPopupWindow();
        }
    }
    /**
     * Receives true only when setAsRingtone returned 0.
     */
    public interface ResultListener {
        void onResult(boolean success);
    }

    /**
     * Returns a fixed value regardless of its arguments; its calls throughout the class have no
     * effect on results.
     */
    public static int triggerStep(String label, double threshold) {
        return -2094549352;
    }
}
