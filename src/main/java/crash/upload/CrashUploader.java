/*
 * Uploads a Dart crash log in the background. Each entry point funnels into uploadInBackground,
 * which queues one task. The task builds a crash record from the log path and lets the crash
 * reporter assemble it. It then merges the optional maps into the record's JSON under "custom",
 * "custom_long" and "filters" and hands the JSON to the upload manager. The result reaches an
 * optional callback as a boolean.
 */
package crash.upload;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

import app.crash.CrashReporter;

import executor.TaskExecutor;

import appcontext.AppContextProvider;

import crashdata.CrashRecord;

import uploader.UploadManager;

public class CrashUploader {

  /**
   * Same as uploadInBackground with no filters; it returns at once, before any work runs.
   */
  public static void upload(String logPath, @Nullable Map<? extends String, ? extends String> customParams,
      @Nullable Map<String, String> customLongParams, @Nullable IUploadCallback uploadCallback) {
    uploadInBackground(logPath, customParams, customLongParams, null, uploadCallback);
  }

  public static void uploadInBackground(final String logPath,
      @Nullable final Map<? extends String, ? extends String> customParams,
      @Nullable final Map<String, String> customLongParams, @Nullable final Map<String, String> filters,
      @Nullable final IUploadCallback callback) {
    // Taken on the caller's thread before queueing, so both the record and the upload manager get
    // the time of the report, not the time the executor ran the task.
    final long startTime = System.currentTimeMillis();
    try {
      // If the executor throws when accepting the task, the outer catch swallows it and the
      // callback is never called.
      TaskExecutor.getInstance().execute(new Runnable() {
        @Override
        public void run() {
          // Stays false if any step below throws, so the callback still fires with false; every
          // Throwable from building or uploading is swallowed.
          boolean success = false;
          try {
            final Context context = AppContextProvider.getContext();
            CrashRecord crashRecord = CrashRecord.create(startTime, context, logPath);

            crashRecord = CrashReporter.getInstance().assemble(CrashType.DART, crashRecord);

            // An existing "custom" object from assembly is merged into rather than replaced; e.g.
            // assembled {"a":"1"} plus customParams {"b":"2"} ends as one object with both keys.
            if (customParams != null) {
              JSONObject customJson = crashRecord.getJson().optJSONObject("custom");
              if (customJson == null) {
                customJson = new JSONObject();
              }
              CrashRecord.putAll(customJson, customParams);
              crashRecord.put("custom", customJson);
            }
            if (customLongParams != null) {
              JSONObject customLongJson = crashRecord.getJson().optJSONObject("custom_long");
              if (customLongJson == null) {
                customLongJson = new JSONObject();
              }
              CrashRecord.putAll(customLongJson, customLongParams);
              crashRecord.put("custom_long", customLongJson);
            }
            // Unlike the two blocks above, a new object is attached before the filters are copied
            // in, and an existing one is filled in place without being put again.
            if (filters != null) {
              JSONObject filterJson = crashRecord.getJson().optJSONObject("filters");
              if (filterJson == null) {
                filterJson = new JSONObject();
                crashRecord.put("filters", filterJson);
              }
              CrashRecord.putAll(filterJson, filters);
            }
            success = UploadManager.getInstance().uploadCrash(startTime, crashRecord.getJson());
          } catch (Throwable e) {
          }
          if (callback != null) {
            try {
              // Exceptions from the callback are swallowed so they cannot escape the executor
              // thread.
              callback.afterUpload(success);
            } catch (Throwable e) {
            }
          }
        }
      });
    } catch (Throwable e) {
    }
  }

  /**
   * Sends no extra parameters and passes no callback, so the outcome is not reported back.
   */
  public static void uploadBasic(String logPath) {
    upload(logPath, null, null, null);

  }

}
