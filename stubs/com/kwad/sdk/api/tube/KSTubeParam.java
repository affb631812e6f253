// Stand-in for the Kuaishou content SDK's tube page settings (com.kwad.sdk.api.tube).
package com.kwad.sdk.api.tube;

/**
 * Chained setters store each setting and return this, starting from defaults of zero, false and
 * null; obtain gives a fresh instance on each call.
 */
public class KSTubeParam {
    private int freeEpisodeCount;
    private int unlockEpisodeCount;
    private boolean showTitleBar;
    private String userId;
    private String userName;
    private boolean disableUnLockTipDialog;
    private boolean disableAutoOpenPlayPage;
    private boolean disableShowTubePanelEntry;

    public static KSTubeParam obtain() {
        return new KSTubeParam();
    }

    public int getFreeEpisodeCount() {
        return freeEpisodeCount;
    }

    public int getUnlockEpisodeCount() {
        return unlockEpisodeCount;
    }

    public KSTubeParam setFreeEpisodeCount(int count) {
        freeEpisodeCount = count;
        return this;
    }

    public KSTubeParam setUnlockEpisodeCount(int count) {
        unlockEpisodeCount = count;
        return this;
    }

    public KSTubeParam setShowTitleBar(boolean show) {
        showTitleBar = show;
        return this;
    }

    public KSTubeParam setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public KSTubeParam setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public KSTubeParam setDisableUnLockTipDialog(boolean disable) {
        disableUnLockTipDialog = disable;
        return this;
    }

    public KSTubeParam setDisableAutoOpenPlayPage(boolean disable) {
        disableAutoOpenPlayPage = disable;
        return this;
    }

    public KSTubeParam setDisableShowTubePanelEntry(boolean disable) {
        disableShowTubePanelEntry = disable;
        return this;
    }
}
