package base;

/**
 * Where a view's attached (shown) state is passed on; no view of the app listens to it beyond its own override of
 * notifyAttached, so nothing more is done here.
 */
public final class ViewStateHelper {

    private ViewStateHelper() {
    }

    public static void notifyAttached(TextViewCallbacks view, boolean attached) {
    }
}
