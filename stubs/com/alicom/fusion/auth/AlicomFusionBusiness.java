// Stand-in for the Alicom fusion number-auth (sign-in) SDK's AlicomFusionBusiness. No carrier can be reached here:
// a non-empty SDK token is accepted, and every scene then finishes at once without a verified number (code "-1").
// Answers come through the app's callback on the main thread.
package com.alicom.fusion.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

public class AlicomFusionBusiness {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlicomFusionAuthCallBack callBack;
    private String runningTemplateId;

    public void initWithToken(Context context, String schemeCode, AlicomFusionAuthToken token) {
        handler.post(() -> {
            if (callBack == null) {
                return;
            }
            if (token != null && !TextUtils.isEmpty(token.getAuthToken())) {
                callBack.onSDKTokenAuthSuccess();
            } else {
                callBack.onSDKTokenAuthFailure(token, new AlicomFusionEvent("-1", "no SDK token"));
            }
        });
    }

    public void setAlicomFusionAuthCallBack(AlicomFusionAuthCallBack callBack) {
        this.callBack = callBack;
    }

    public void startSceneWithTemplateId(Activity activity, String templateId, AlicomFusionAuthUICallBack uiCallBack) {
        runningTemplateId = templateId;
        handler.post(() -> {
            if (callBack != null && TextUtils.equals(templateId, runningTemplateId)) {
                runningTemplateId = null;
                callBack.onTemplateFinish(new AlicomFusionEvent("-1", "number verification is not available"));
            }
        });
    }

    /** No scene waits for the app here: a scene always finishes on its own. */
    public void continueSceneWithTemplateId(String templateId, boolean success) {
    }

    public void stopSceneWithTemplateId(String templateId) {
        if (TextUtils.equals(templateId, runningTemplateId)) {
            runningTemplateId = null;
        }
    }

    public void destory() {
        callBack = null;
        runningTemplateId = null;
    }
}
