// Stand-in for the short-drama content SDK's drama detail listener (com.bytedance.sdk.dp). The maps
// hold "drama_id" (long), "title" and "index" (the 1-based episode).
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDramaListener {

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> extraInfo) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> extraInfo) {
    }

    public void onDPPageChange(int index, Map<String, Object> extraInfo) {
    }

    public void onDPVideoPlay(Map<String, Object> extraInfo) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDramaSwitch(Map<String, Object> extraInfo) {
    }

    public interface Callback {
        void onDramaRewardArrived();
    }
}
