package callback;

/**
 * Told when a notice pop-up is closed.
 */
public interface PopupCallback {

    void onClose();
}
