/*
 * Fetches version info from the server's application/version endpoint. When the answer holds a
 * version model, it shows a dialog whose OK button enqueues the apk download. Otherwise it can
 * toast that the app is current. Errors are shown only when showLatest is set.
 */
package update;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

import app.coin.menu.ApiEndpoints;
import app.http.HttpRequest;
import app.update.bean.UpdateInfo;
import app.update.bean.VersionInfo;
import app.util.Downloader;
import app.util.ToastUtils2;

/**
 * Asks the app server for a newer version of the app: offers to download it, or (when asked to) says that the app
 * is up to date.
 */
public class UpdateChecker {
    private static final UpdateChecker INSTANCE = new UpdateChecker();

    public static UpdateChecker getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, boolean showLatest) {
        HttpRequest.createWithUrl(ApiEndpoints.getBaseUrl(), "application/version").useDirect()
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject json) {
                        // A null model is read as no update, so only the toast branch can run.
                        VersionInfo version = ((UpdateInfo) new UpdateInfo().jsonObjToJavaBean(json)).getModel();
                        // The answer arrives later, so a page that is already finishing gets no
                        // dialog.
                        if (activity.isFinishing()) {
                            return;
                        }
                        if (version != null) {
                            new AlertDialog.Builder(activity).setTitle(version.getVersion()).setMessage(version.getContent())
                                    .setPositiveButton(android.R.string.ok, (dialog, which) -> Downloader.enqueueDownload(activity, version.getApk()))
                                    .setNegativeButton(android.R.string.cancel, null).show();
                        } else if (showLatest) {
                            ToastUtils2.showShortToast(activity, "已是最新版本");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // Checks with showLatest false stay silent on errors; the server's message
                        // is shown only when showLatest is true.
                        if (showLatest && !activity.isFinishing()) {
                            ToastUtils2.showShortToast(activity, message);
                        }
                    }
                });
    }
}
