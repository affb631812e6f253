/*
 * Carries two display switches, which start as enabled and not cancelable. Both setters return
 * this, so calls can be chained. For example, new
 * ViewFlags().setEnabled(false).setCancelable(true) leaves enabled false and cancelable true. The
 * static helpers keep no state.
 */
package app.prefs;

public class ViewFlags {
    private boolean enabled;
    private boolean cancelable;

    public ViewFlags() {
        configure("", 0.4781441F, 0.50795203F, false);
        enabled = true;
        cancelable = false;
    }

    public ViewFlags setEnabled(boolean enabled) {
        this.enabled = enabled;
        refresh();
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public ViewFlags setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public boolean getCancelable() {
        return cancelable;
    }

    public static boolean configure(String text, float factor, float ratio, boolean flag) {
        return true;
    }

    public static float getRatio() {
        return 0.60408634F;
    }

    public static boolean refresh() {
        return false;
    }
}
