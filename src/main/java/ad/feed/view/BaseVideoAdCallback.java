/*
 * Abstract reward-video listener whose show, bar-click, error and skip callbacks each pass their
 * own fixed arguments to computeWeight. Completion calls clearState instead. Decoded text is built
 * along the way, but nothing is stored or forwarded.
 */
package ad.feed.view;

import ad.registry.RewardVideoController;
import codec.StringDecoder;

/**
 * 视频适配回调
 */
public abstract class BaseVideoAdCallback implements RewardVideoController.RewardVideoListener {

    /**
     * Decoded once when the class loads.
     */
    private static final String LOG_TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow(String message) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        // computeWeight returns one constant for every input, so the fixed arguments here do not
        // change any outcome.
        computeWeight(false, 0.7926173704023262, -2841757037990778376L, 3809303700981151175L);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeWeight(true, 0.9352590835203742, -2464222630641441873L, 2002764289502149476L);
    }

    @Override
    public void onError(int code, String message) {
        String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The error text stays in a local, and the computeWeight result is discarded.
        computeWeight(true, 0.40574274674785615, -7664921029159552078L, -7729145569736337191L);
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeWeight(true, 0.36295920622486955, -3877008625988657127L, -4844196704463131912L);
    }

    @Override
    public void onVideoComplete(String message) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Completion is the one path that goes to clearState rather than computeWeight.
        clearState();
    }

    /**
     * Ignores the flag, level and both timestamps, and returns one float.
     */
    public static float computeWeight(boolean enabled, double level, long startTime, long endTime) {
        return 0.8798076F;
    }

    public static void clearState() {
        return;
    }
}
