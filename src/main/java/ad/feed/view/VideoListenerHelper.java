package ad.feed.view;

/** What a skipped video means to its listener: it ended without its reward. */
public class VideoListenerHelper {

    public static void handleVideoSkip(VideoResultListener listener) {
        listener.onResponse(false, null);
    }
}
