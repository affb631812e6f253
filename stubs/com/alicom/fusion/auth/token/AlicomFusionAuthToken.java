// Stand-in for the Alicom fusion number-auth SDK's AlicomFusionAuthToken: the app server's token for the SDK.
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    private String authToken;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
