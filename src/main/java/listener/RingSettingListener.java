package listener;

/**
 * Hears the ring-setting pop-up: set for one contact, set as the default ring, or closed.
 */
public interface RingSettingListener {

    void onRingForTa();

    void onRingDefault();

    void onCancel();
}
