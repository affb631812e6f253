// Stands in for the maker's SDK (not served anywhere): the answer of qfq.QfqSdk.requestSdkInfo.
package listener;

import ad.config.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

public interface InitListener {

    void onSuccess(QfqSdkInfo sdkInfo, AdConfig2 adConfig);

    void onError(int code, String message);
}
