// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): the SDK's service holder. It keeps the app's
// services and settings, and on setSdkInfo tells the modules' initializers that the SDK has started.
package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final List<Object> services = new ArrayList<>();
    private QfqSdkInfo sdkInfo;

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public void addService(Object service) {
        services.add(service);
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }
}
