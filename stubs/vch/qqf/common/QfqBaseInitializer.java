// Stands in for the maker's SDK (vch.qqf.common, not served anywhere): the base of the modules' androidx.startup
// initializers. Each one created is kept, and hears of the privacy consent (notifyPrivacyConfirm) and of the SDK's
// start (QfqService.setSdkInfo), also when these came before it was created.
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {

    private static final List<QfqBaseInitializer<?>> INITIALIZERS = new ArrayList<>();
    private static boolean privacyConfirmed;

    protected Context mContext;

    @Override
    public T create(@NonNull Context context) {
        mContext = context;
        INITIALIZERS.add(this);
        if (privacyConfirmed) {
            onPrivacyConfirm();
        }
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            onQfqSdkInitSuccess(sdkInfo);
        }
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public void onPrivacyConfirm() {
    }

    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        for (QfqBaseInitializer<?> initializer : new ArrayList<>(INITIALIZERS)) {
            initializer.onPrivacyConfirm();
        }
    }

    /** Called by QfqService once the SDK has its settings. */
    public static void notifySdkInitSuccess(QfqSdkInfo sdkInfo) {
        for (QfqBaseInitializer<?> initializer : new ArrayList<>(INITIALIZERS)) {
            initializer.onQfqSdkInitSuccess(sdkInfo);
        }
    }
}
