package callback;

/**
 * Hears a choice from a list: its position and the chosen item's id.
 */
public interface SelectCallback {

    void onSelect(int position, int id);
}
