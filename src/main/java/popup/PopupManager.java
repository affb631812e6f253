package popup;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

import java.util.function.IntConsumer;

import ads.sdk.ServiceManager;

import config.ConfigInfo;

/**
 * Shows the popup that the server's config sets for a scene ("popups": {scene: {title, message}}) and reports 1
 * once it is closed, or at once when the scene has none.
 */
public class PopupManager {

    private static final PopupManager INSTANCE = new PopupManager();

    public static PopupManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String scene, IntConsumer onResult) {
        JSONObject popup = popupFor(scene);
        if (activity == null || popup == null) {
            onResult.accept(1);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(popup.optString("title"))
                .setMessage(popup.optString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> onResult.accept(1))
                .show();
    }

    private JSONObject popupFor(String scene) {
        ConfigInfo config = ServiceManager.getInstance().getConfig();
        JSONObject popups = config == null || config.getData() == null ? null : config.getData().optJSONObject("popups");
        return popups == null ? null : popups.optJSONObject(scene);
    }
}
