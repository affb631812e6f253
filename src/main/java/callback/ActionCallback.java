package callback;

/**
 * An action a pop-up runs when its button is pressed.
 */
public interface ActionCallback {

    void invoke();

    /** The name SettingResultPopup calls it by. */
    default void onAction() {
        invoke();
    }
}
