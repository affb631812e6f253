package app.drama.feature.main.ui.home;

/**
 * Posted on the event bus when a home's app bar moves (offset in pixels, 0 when fully open): the tab pages below
 * re-check which inline video is on screen.
 */
public class RewardInfo {

    public final int offset;

    public RewardInfo(int offset) {
        this.offset = offset;
    }
}
