package flags;

/** Build-time switches of the app. */
public final class AppFlags {

    /** The splash shows the app's name (and not its top picture) at its bottom. */
    public static final boolean SHOW_APP_NAME = true;
}
