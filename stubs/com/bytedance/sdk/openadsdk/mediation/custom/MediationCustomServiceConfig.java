// Stand-in for the ByteDance GroMore mediation's MediationCustomServiceConfig: a custom network's slot settings.
package com.bytedance.sdk.openadsdk.mediation.custom;

public interface MediationCustomServiceConfig {
    String getADNNetworkSlotId();
}
