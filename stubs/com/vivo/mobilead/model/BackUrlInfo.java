// Stand-in for the vivo ad SDK's BackUrlInfo: the deep link back into the app after an ad (never followed here).
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
