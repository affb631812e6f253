package ks;

import com.kwad.sdk.api.KsContentPage;

/**
 * A Kuaishou video listener for one content scene that ignores playback events; the player overrides what it follows.
 */
public class VideoListenerAdapter implements KsContentPage.VideoListener {

    public final long sceneId;

    public VideoListenerAdapter(long sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem item) {
    }
}
