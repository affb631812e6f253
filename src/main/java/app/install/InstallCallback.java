package app.install;

/** The result of an APK install: 1 when the package is installed afterwards, else 0. */
public interface InstallCallback {
    void onResult(int installed);
}
