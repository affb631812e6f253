// Stand-in for the Alicom fusion number-auth SDK's AlicomFusionAuthUICallBack: UI hooks of the auth pages
// (the stand-in shows no pages).
package com.alicom.fusion.auth;

public interface AlicomFusionAuthUICallBack {
}
