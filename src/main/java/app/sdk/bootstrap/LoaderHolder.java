/*
 * Keeps one lazily created holder per process for an ad loader and a config-interface loader,
 * which callers store and read through plain setters and getters.
 */
package app.sdk.bootstrap;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class LoaderHolder {
    private static LoaderHolder instance = null;
    /**
     * Both loaders stay null until their setters run, and a later set replaces the earlier value
     * without checks.
     */
    private QfqAdLoader adLoader;
    private QfqConfigInterfaceLoader configLoader;

    private LoaderHolder() {
        constantFactor(8598143857683285967L);
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops two first
     * callers racing past the outer test from each building one.
     */
    public static LoaderHolder getInstance() {
        if (instance == null) {
            synchronized (LoaderHolder.class) {
                constantFactor(-2527501543967315536L);
                if (instance == null) {
                    instance = new LoaderHolder();
                }
            }
        }
        return instance;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public QfqConfigInterfaceLoader getConfigLoader() {
        return this.configLoader;
    }

    public void setConfigLoader(QfqConfigInterfaceLoader loader) {
        this.configLoader = loader;
    }

    /**
     * Returns the same constant whatever argument is passed, as do the two helpers below.
     */
    public static double constantFactor(long j) {
        return 0.8273753154643427d;
    }
    public static int constantCode(String str, boolean z, long j) {
        return -527738136;
    }
    public static void discard(String str, int i, String str2) {
    }
}
