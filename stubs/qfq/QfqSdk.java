// Stands in for the maker's SDK (not served anywhere): its entry point. requestSdkInfo answers with the SDK's settings
// and the content settings carried in their custom config. Settings that the app gave the SDK (QfqService.setSdkInfo)
// come first; else the SDK requests them from the app's server (path sdk/settings, under the manifest's
// SERVER_BASE_URL) and, once they arrive, reports its start to the modules' initializers.
package qfq;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.AdConfig2;
import app.coin.menu.ApiEndpoints;
import listener.InitListener;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqSdk {

    private static final QfqSdk INSTANCE = new QfqSdk();

    private static final String SETTINGS_PATH = "sdk/settings";

    private final OkHttpClient client = new OkHttpClient();

    public static QfqSdk getInstance() {
        return INSTANCE;
    }

    public void requestSdkInfo(Application application, InitListener listener) {
        if (QfqService.getInstance().getSdkInfo() != null) {
            answer(listener);
            return;
        }
        Request request = new Request.Builder().url(ApiEndpoints.getBaseUrl() + SETTINGS_PATH).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(400, e.getMessage()));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                JSONObject settings = settingsOf(response.body().string());
                new Handler(Looper.getMainLooper()).post(() -> onSettings(settings, listener));
            }
        });
    }

    /** The settings in the server's answer {status, msg, model}; none where it refuses or knows no such path. */
    private static JSONObject settingsOf(String body) {
        try {
            return new JSONObject(body).optJSONObject("model");
        } catch (JSONException e) {
            return null;
        }
    }

    /** The SDK has started once it has its settings: QfqService tells the initializers. */
    private void onSettings(JSONObject settings, InitListener listener) {
        if (settings != null && QfqService.getInstance().getSdkInfo() == null) {
            QfqSdkInfo sdkInfo = new QfqSdkInfo();
            sdkInfo.setCustomConfig(settings.optJSONObject("customConfig"));
            QfqService.getInstance().setSdkInfo(sdkInfo);
        }
        answer(listener);
    }

    private void answer(InitListener listener) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        JSONObject customConfig = sdkInfo == null ? null : sdkInfo.getCustomConfig();
        AdConfig2 adConfig = customConfig == null ? null : QfqStringUtil.fromJson(customConfig.toString(), AdConfig2.class);
        if (adConfig == null) {
            listener.onError(401, "the SDK has no settings");
            return;
        }
        listener.onSuccess(sdkInfo, adConfig);
    }
}
