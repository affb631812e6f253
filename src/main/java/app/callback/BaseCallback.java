package app.callback;

/** Hears whether a permission was granted; a denial is not handled unless a subclass says so. */
public abstract class BaseCallback {

    public abstract void onGranted();

    public boolean onDenied(String permission) {
        return false;
    }

    public boolean onNeverAsk(String permission) {
        return false;
    }
}
