package listener;

/**
 * Hears the default-dialer pop-up: whether the user chose to make this app the default dialer.
 */
public interface DefaultAppListener {

    void onChoose(boolean able);
}
