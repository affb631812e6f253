package ui.layout;

import org.json.JSONObject;

/**
 * A reward dialog's settings as the page sends them (title, reward text, buttons, countdown); it travels to the
 * dialog as its JSON text.
 */
public class RewardInfo {

    private final JSONObject json;

    public RewardInfo(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
