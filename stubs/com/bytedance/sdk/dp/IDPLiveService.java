// Stand-in for the short-drama content SDK's live service (com.bytedance.sdk.dp).
package com.bytedance.sdk.dp;

public interface IDPLiveService {

    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveStateChange(boolean hasLive);
    }
}
