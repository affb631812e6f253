// Stand-in for the APM Insight crash SDK's IUploadCallback: told whether a report was uploaded.
package com.apm.insight;

public interface IUploadCallback {
    void afterUpload(boolean success);
}
