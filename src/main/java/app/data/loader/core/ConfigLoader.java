package app.data.loader.core;

/**
 * Reloads the remote config after a sign-in result (app.config3.DefaultCallback): a successful one
 * loads it again, so that the waiting callbacks and listeners get the signed-in user's config.
 */
public final class ConfigLoader {

    public static void reloadConfig(boolean success) {
        if (success) {
            config.ConfigLoader.getInstance().reload();
        }
    }
}
