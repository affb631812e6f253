// Stand-in for the short-drama content SDK's privacy controller (com.bytedance.sdk.dp): the stand-in
// reads no device ids, so these answers are only kept.
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {

    public boolean isTeenagerMode() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getImsi() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseICCID() {
        return true;
    }

    public boolean isCanUseMac() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }

    public boolean isCanUseOperatorInfo() {
        return true;
    }

    public boolean isCanUseSerialNumber() {
        return true;
    }

    public boolean isCanUseGAID() {
        return true;
    }
}
