package listener;

/**
 * Hears which sound the ring-setting pop-up's user picked: the video's own sound or the default ringtone.
 */
public interface RingChoiceListener {

    void onUseVideo();

    void onUseDefault();
}
