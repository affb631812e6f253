// Stand-in for the APM Insight crash SDK's report sender: hands a collector's record to the uploader.
package app.crash.report;

import org.json.JSONObject;

import app.crash.ModuleManager;
import crashdata.CrashRecord;
import uploader.UploadManager;

public class ReportUtils {

    public static boolean report(CrashRecord record, JSONObject extra, ModuleManager config) {
        if (extra != null) {
            record.put("extra", extra);
        }
        return UploadManager.getInstance().uploadCrash(System.currentTimeMillis(), record.getJson());
    }
}
