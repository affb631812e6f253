package listener;

/**
 * Hears the setting pop-up: its reward step's end (onResult, onSkip) and its two buttons (onCancel, onConfirm).
 */
public interface ConsoleListener {

    default void onResult() {
    }

    default void onSkip() {
    }

    default void onCancel() {
    }

    default void onConfirm() {
    }
}
