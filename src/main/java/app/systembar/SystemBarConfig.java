package app.systembar;

/** The status bar facts of a window: its height, the cut-out height (kept as "color") and whether it has a cut-out. */
public class SystemBarConfig {
    private int statusBarHeight;
    private int statusBarColor;
    private boolean light;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setStatusBarColor(int statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setLight(boolean light) {
        this.light = light;
    }
}
