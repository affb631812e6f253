// Stand-in for the short-drama content SDK's news listener (com.bytedance.sdk.dp): the stand-in serves
// no news, so nothing is reported to it.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPRequestStart(Map<String, Object> extraInfo) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> extraInfo) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPNewsItemClick(Map<String, Object> data) {
    }

    public void onDPVideoOver(Map<String, Object> data) {
    }

    public void onDPVideoPlay(Map<String, Object> data) {
    }

    public void onDPVideoPause(Map<String, Object> data) {
    }

    public void onDPVideoContinue(Map<String, Object> data) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> data) {
    }

    public void onDPNewsDetailExit(Map<String, Object> data) {
    }

    public void onDPNewsLike(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPNewsFavor(Map<String, Object> extraInfo, IDPNativeData data) {
    }

    public void onDPReportResult(boolean success, Map<String, Object> extraInfo) {
    }
}
