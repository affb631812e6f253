// Stand-in for the APM Insight crash SDK's uploader: there is no crash collector to send reports to here, so
// nothing is uploaded and every upload answers false.
package uploader;

import org.json.JSONObject;

public class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public boolean uploadCrash(long time, JSONObject report) {
        return false;
    }
}
