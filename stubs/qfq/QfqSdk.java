// Stands in for the maker's SDK (not served anywhere): its entry point. requestSdkInfo answers with the settings that
// the app gave the SDK (QfqService.setSdkInfo) and the content settings carried in their custom config.
package qfq;

import android.app.Application;

import org.json.JSONObject;

import ad.config.AdConfig2;
import listener.InitListener;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqSdk {

    private static final QfqSdk INSTANCE = new QfqSdk();

    public static QfqSdk getInstance() {
        return INSTANCE;
    }

    public void requestSdkInfo(Application application, InitListener listener) {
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
