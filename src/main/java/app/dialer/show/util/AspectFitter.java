package app.dialer.show.util;

import android.util.Pair;

/**
 * The largest size with the video's aspect ratio that fits in a box.
 */
public class AspectFitter {

    public static Pair<Integer, Integer> fitSize(Pair<Integer, Integer> box, Pair<Integer, Integer> video) {
        float scale = Math.min(box.first / (float) video.first, box.second / (float) video.second);
        return new Pair<>(Math.round(video.first * scale), Math.round(video.second * scale));
    }
}
