// Stand-in for the Alicom fusion number-auth SDK's AlicomFusionAuthCallBack: the app's callbacks of a sign-in scene.
package com.alicom.fusion.auth;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public interface AlicomFusionAuthCallBack {
    void onSDKTokenAuthSuccess();

    void onSDKTokenAuthFailure(AlicomFusionAuthToken token, AlicomFusionEvent event);

    AlicomFusionAuthToken onSDKTokenUpdate();

    /**
     * This stub's AlicomFusionBusiness never calls this, since it never verifies a number, unlike
     * the real SDK.
     */
    void onVerifySuccess(String token, String sessionId, AlicomFusionEvent event);

    void onHalfWayVerifySuccess(String token, String sessionId, AlicomFusionEvent event, HalfWayVerifyResult result);

    void onVerifyFailed(AlicomFusionEvent event, String token);

    void onVerifyInterrupt(AlicomFusionEvent event);

    void onTemplateFinish(AlicomFusionEvent event);

    void onAuthEvent(AlicomFusionEvent event);

    String onGetPhoneNumberForVerification(String scene, AlicomFusionEvent event);
}
