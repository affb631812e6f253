// Stand-in for the ByteDance GroMore mediation's IMediationViewBinder: the ids of a self-rendered feed ad's views.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
