package app.ads3;

import ad.feed.view.VideoListenerHelper;
import ad.feed.view.VideoResultListener;
import vch.qqf.common.loader.QfqAdLoader;

/** Hands the end of a video ad to the maker SDK's video callback: whether it played through. */
public class VideoCallbackForwarderA implements VideoResultListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoCallbackForwarderA(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    @Override
    public void onVideoSkip() {
        VideoListenerHelper.handleVideoSkip(this);
    }
}
