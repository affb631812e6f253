package app.systembar;

/** Hears the status bar facts of a window once its immersive mode is applied. */
public interface StatusBarConfig {

    void onSystemBarConfig(SystemBarConfig config);
}
