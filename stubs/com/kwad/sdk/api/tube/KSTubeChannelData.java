// Stand-in for the Kuaishou content SDK's tube (short drama) entry (com.kwad.sdk.api.tube): one tube of
// the stand-in's own catalogue (com/kwad/sdk/api/tubes.json).
package com.kwad.sdk.api.tube;

public class KSTubeChannelData {
    private long tubeId;
    private String tubeName;
    private String secondChannelName;
    private String coverUrl;
    private int totalEpisodeCount;
    private int lastEpisodeNum;
    private boolean isFinished;
    private long playCount;
    private int watchEpisodeNum = 1;

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    public String getSecondChannelName() {
        return secondChannelName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    /** The last episode released so far. */
    public int getLastEpisodeNum() {
        return lastEpisodeNum;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public long getPlayCount() {
        return playCount;
    }

    public int getWatchEpisodeNum() {
        return watchEpisodeNum;
    }

    public void setWatchEpisodeNum(int episode) {
        watchEpisodeNum = episode;
    }
}
